/*
 * Base for the AMF writers: every ObjectOutput primitive goes straight to the wrapped
 * DataOutputStream, while subclasses supply writeObject and clear. Construction registers the
 * default proxies with the shared proxy service before any writing, and a writer built without a
 * stream needs setStrm before its first write.
 */
package oracle.bi.nanserver.fwk.util.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.ClassProxySvs;

public abstract class AMFObjectOutput implements ObjectOutput {
	protected static final Logger logger = Logger.getLogger(AMFObjectOutput.class.getPackage().getName());
	
	/**
	 * Target of every write; null after the no-argument constructor until setStrm is called.
	 */
	protected DataOutputStream strm;

	/**
	 * Fetched from the framework manager when the writer is created; subclasses use it to map
	 * classes to proxies and metadata.
	 */
	protected ClassProxySvs proxySvs = BISvsManagerBase.getClassProxySvs();

	/**
	 * Defaults to true and is reached here only through the accessors below.
	 */
	private boolean ignorePersistable = true;

	protected AMFObjectOutput(DataOutputStream stream) {
		// Chains to the no-argument constructor, so the default proxies are registered before the
		// stream is set.
		this();
		strm = stream;
	}

	protected AMFObjectOutput() {
		// make sure the default proxies are registered before any writing
		proxySvs.registerDefaultProxies();
	}

	/**
	 * Subclasses reset their reference state here, and wrapping writers forward the call to their
	 * delegate.
	 */
	public abstract void clear();

	@Override
	public void close() throws IOException {strm.close();	}

	@Override
	public void flush() throws IOException { strm.flush(); }

	@Override
	public void write(int b) throws IOException {strm.write(b);	}

	@Override
	public void write(byte[] b) throws IOException {strm.write(b);	}

	@Override
	public void write(byte[] b, int off, int len) throws IOException {strm.write(b, off, len); 	}

	@Override
	public void writeBoolean(boolean v) throws IOException { strm.writeBoolean(v); }

	@Override
	public void writeByte(int v) throws IOException {	strm.writeByte(v);}

	/**
	 * writeBytes keeps only the low byte of each char, as DataOutputStream defines it.
	 */
	@Override
	public void writeBytes(String s) throws IOException { strm.writeBytes(s);	}

	@Override
	public void writeChar(int v) throws IOException {	strm.writeChar(v); 	}

	@Override
	public void writeChars(String s) throws IOException {strm.writeChars(s); }

	@Override
	public void writeDouble(double v) throws IOException {strm.writeDouble(v);	}

	@Override
	public void writeFloat(float v) throws IOException {strm.writeFloat(v);	}

	@Override
	public void writeInt(int v) throws IOException { strm.writeInt(v); }

	@Override
	public void writeLong(long v) throws IOException { strm.writeLong(v); }

	@Override
	public void writeShort(int v) throws IOException {strm.writeShort(v);	}

	/**
	 * Writes DataOutputStream's modified UTF-8 with a 2-byte length, not the AMF 3 string form.
	 */
	@Override
	public void writeUTF(String str) throws IOException { strm.writeUTF(str);	}

	public DataOutputStream getStrm() {
		return strm;
	}

	public void setStrm(DataOutputStream strm) {
		this.strm = strm;
	}

	public void setIgnorePersistable(boolean ignorePersistable) {
		this.ignorePersistable = ignorePersistable;
	}

	public boolean isIgnorePersistable() {
		return ignorePersistable;
	}
}
