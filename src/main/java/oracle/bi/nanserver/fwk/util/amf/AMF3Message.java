package oracle.bi.nanserver.fwk.util.amf;

import java.io.IOException;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.remoting.messages.AcknowledgeMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.ErrorMessage;

/**
 * This class contains the functions to implement AMF message formats.
 * 
 */
public class AMF3Message {
	protected String targetURI;
	protected String responseURI; // response reference
	protected int length;
	protected AMF3Data data;

	/**
	 * Read raw message data from the input stream, and assign to local fields.
	 * 
	 * @param in
	 *            InputStream to read the message from
	 */
	public void deserialize(LegacyObjectInput in) throws BISvsException, IOException, ClassNotFoundException {
		// Same layout as a header except for the two URIs: target, response, declared length, then
		// one typed value.
		targetURI = in.readUTF();
		responseURI = in.readUTF();
		length = in.readInt();
		in.clear(); // must clear before calling readObject
		data = new AMF3Data();
		data.deserialize(in);
	}

	public String toString() {
		return ClassUtil.toStr(this);
	}

	/**
	 * @return the targetURI
	 */
	public String getTargetURI() {
		return targetURI;
	}

	/**
	 * @param targetURI
	 *            the targetURI to set
	 */
	public void setTargetURI(String targetURI) {
		this.targetURI = targetURI;
	}

	/**
	 * @return the responseURI
	 */
	public String getResponseURI() {
		return responseURI;
	}

	/**
	 * @param responseURI
	 *            the responseURI to set
	 */
	public void setResponseURI(String responseURI) {
		this.responseURI = responseURI;
	}

	/**
	 * @return the responseHandler based on data value type
	 */
	public String getStatusSuffix() {
		// same as responseURI/onResult or responseURI/onStatus
		Object dataValue = getDataValue();
		// ErrorMessage is tested before AcknowledgeMessage, so a value that is both reports
		// /onStatus. Null and any other value also fall through to /onStatus.
		if (dataValue != null) {
			if (dataValue instanceof ErrorMessage)
				return "/onStatus";
			if (dataValue instanceof AcknowledgeMessage)
				return "/onResult";
		}
		return "/onStatus";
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
		if (data == null) {
			return null;
		}
		return data.getValue();
	}

	public void setData(AMF3Data amf3Data) {
		data = amf3Data;
	}

	/**
	 * Overloads are chosen at compile time. A reference typed Object picks this method even when
	 * it holds an AMF3Data. This keeps the existing holder and forces its type to OBJECT.
	 */
	public void setData(Object obj) {
		if (data == null) {
			data = new AMF3Data();
		}
		data.setType(LegacyDataType.OBJECT);
		data.setValue(obj);
	}
}
