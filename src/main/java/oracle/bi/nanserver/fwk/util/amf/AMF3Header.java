package oracle.bi.nanserver.fwk.util.amf;

import java.io.IOException;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassUtil;

/**
 * This class is used for working with AMF 3.
 * <p>
 */
public class AMF3Header {
	protected String name;
	protected boolean mustUnderstand;
	protected int length;
	protected AMF3Data data;

	/**
	 * Read raw message data from the input stream, and assign to local fields.
	 * 
	 * @param in
	 *            the input to read from
	 * @throws ClassNotFoundException
	 * @throws IOException
	 */
	public void deserialize(LegacyObjectInput in) throws BISvsException, IOException, ClassNotFoundException {
		// Header layout is name, mustUnderstand flag, declared length, then one typed value. The
		// length is stored but does not limit how much is read.
		name = in.readUTF();
		mustUnderstand = in.readBoolean();
		length = in.readInt();
		// The typed value's back-references are expected to count from this point, not from
		// anything read before it.
		in.clear(); // must clear before calling readObject
		data = new AMF3Data();
		data.deserialize(in);
	}

	public String toString() {
		return ClassUtil.toStr(this);
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @return the mustUnderstand
	 */
	public boolean isMustUnderstand() {
		return mustUnderstand;
	}

	/**
	 * @return the length
	 */
	public int getLength() {
		return length;
	}

	/**
	 * @return the data
	 */
	public AMF3Data getData() {
		return data;
	}

	/**
	 * @return the value
	 */
	public Object getDataValue() {
		// Null until deserialize has run.
		if (data == null) {
			return null;
		}
		return data.getValue();
	}
}
