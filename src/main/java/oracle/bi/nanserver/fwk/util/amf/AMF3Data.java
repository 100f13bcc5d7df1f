package oracle.bi.nanserver.fwk.util.amf;

import java.io.IOException;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassUtil;

/**
 * This class is used for working with AMF 3.
 */
public class AMF3Data {
	protected LegacyDataType type;
	protected Object value;

	/**
	 * Read raw message data from the input stream, and assign to local fields.
	 * The first byte on the input stream is read as the data type.
	 * 
	 * @param in
	 *            the input to read from
	 * @throws ClassNotFoundException
	 * @throws IOException
	 */
	public void deserialize(LegacyObjectInput in) throws BISvsException, IOException, ClassNotFoundException {
		// The type byte is read and stored in type before the value, because it decides how
		// readObjectByType reads the bytes that follow.
		value = in.readObjectByType(type = LegacyDataType.find(in.readByte()));
	}

	/**
	 * Delegates to ClassUtil.toStr, so the output follows whatever that helper prints for these
	 * fields.
	 */
	public String toString() {
		return ClassUtil.toStr(this);
	}

	/**
	 * @return the type
	 */
	public LegacyDataType getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(LegacyDataType type) {
		this.type = type;
	}

	/**
	 * @return the value
	 */
	public Object getValue() {
		return value;
	}

	/**
	 * @param value
	 *            the value to set
	 */
	public void setValue(Object value) {
		this.value = value;
	}

}
