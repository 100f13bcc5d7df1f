package oracle.bi.nanserver.fwk.util.amf;

import java.util.HashMap;
import java.util.Map;

public enum AMF3DataType {

	UNDEFINED(0), // Undefined data type
	NULL(1), // null data type
	FALSE(2), // false data type
	TRUE(3), // true data type
	INTEGER(4), // integer data type
	DOUBLE(5), // IEEE-754 double-precision data type
	STRING(6), // string data type
	XML_DOC(7), // Flash using an XML Document type - an AMF3 extension
	DATE(8), // date data type
	ARRAY(9), // array data type
	OBJECT(10), // object data type
	XML(11), // E4X XML
	BYTEARRAY(12), // ByteArray class
	LOCALE(13); // Locale class

	private final int value;
	/**
	 * valueMap must stay without an initialiser. Static fields are set after the constants, so an
	 * initialiser would replace the map the constants have already filled.
	 */
	private static Map<Integer, AMF3DataType> valueMap;

	AMF3DataType(int value) {
		this.value = value;
		addToValueMap();
	}

	private void addToValueMap() {
		if (valueMap == null) {
			valueMap = new HashMap<Integer, AMF3DataType>(13);
		}
		valueMap.put(value, this);
	}

	public int getValue() {
		return value;
	}

	/**
	 * Returns null for a code with no constant.
	 */
	public static AMF3DataType find(int code) {
		return valueMap.get(code);
	}
}
