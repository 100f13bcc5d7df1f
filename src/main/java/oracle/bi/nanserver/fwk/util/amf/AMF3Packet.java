/*
 * Holds one AMF packet read from a stream. deserialize reads a 2-byte version, which must be 3,
 * then a 2-byte header count and that many headers, then a 2-byte message count and that many
 * messages, each parsed by its own class from the same LegacyObjectInput. Counts read from the
 * stream are kept as given, and each list stays null until something is added to it.
 */
package oracle.bi.nanserver.fwk.util.amf;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassUtil;

public class AMF3Packet {
	public static final int AMF3_VERSION = 3;
	protected int version = AMF3_VERSION;
	protected int headerCount = 0;
	protected List<AMF3Header> headers;
	protected int messageCount = 0;
	protected List<AMF3Message> messages;

	public void deserialize(LegacyObjectInput dstrm) throws BISvsException, IOException, ClassNotFoundException {
		version = dstrm.readUnsignedShort();

		if (version != AMF3_VERSION) {
			throw new BISvsException("Unsupported AMF version: " + version);
		}

		headerCount = dstrm.readUnsignedShort();

		// The list is only pre-sized when headers follow; with a count of 0 and nothing added,
		// getHeaders returns null.
		if (headerCount > 0)
			headers = new ArrayList<AMF3Header>(headerCount);

		for (int i = 0; i < headerCount; i++) {
			AMF3Header amfHeader = new AMF3Header();

			amfHeader.deserialize(dstrm);

			// Added without raising headerCount, since the count was already read from the stream.
			addHeader(amfHeader);
		}

		messageCount = dstrm.readUnsignedShort();

		if (messageCount > 0)
			messages = new ArrayList<AMF3Message>(messageCount);

		for (int i = 0; i < messageCount; i++) {
			AMF3Message amfMsg = new AMF3Message();

			amfMsg.deserialize(dstrm);

			addMessage(amfMsg);
		}
	}

	public boolean addMessage(AMF3Message message) {
		return addMessage(message, false);
	}

	/**
	 * Pass true when building a packet in code, so messageCount follows the list; deserialize
	 * passes false because the count came from the stream.
	 */
	public boolean addMessage(AMF3Message message, boolean incrementCount) {
		if (this.messages == null) 
			this.messages = new ArrayList<AMF3Message>();

		if (incrementCount)
			this.messageCount++;

		return this.messages.add(message);
	}

	public boolean addHeader(AMF3Header header) {
		return addHeader(header, false);
	}


	public boolean addHeader(AMF3Header header, boolean incrementCount) {
		if (headers == null) 
			headers = new ArrayList<AMF3Header>();

		if (incrementCount)
			headerCount++;

		return headers.add(header);
	}


	@Override
	public String toString() {
		return ClassUtil.toStr(this);
	}

	public int getHeaderCount() {
		return headerCount;
	}

	public List<AMF3Header> getHeaders() {
		return headers;
	}

	public int getMessageCount() {
		return messageCount;
	}

	public List<AMF3Message> getMessages() {
		return messages;
	}

	public int getVersion() {
		return version;
	}
}
