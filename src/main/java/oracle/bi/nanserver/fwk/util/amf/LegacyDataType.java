/*
 * Maps the AMF 0 marker bytes this code handles to enum constants; find returns the constant for a
 * marker, or null for any other code.
 */
package oracle.bi.nanserver.fwk.util.amf;

import java.util.HashMap;
import java.util.Map;

public enum LegacyDataType {
	OBJECT(3),
	STRICT_ARRAY(10), 
	AVMPLUS_OBJECT(17);
	
	private final int value;
	/**
	 * Left without an initializer because enum constants are built before static initializers run,
	 * so an initializer would run afterwards and replace the map the constants just filled.
	 */
	private static Map<Integer, LegacyDataType> valueMap;

	private LegacyDataType(int val) {
		value = val;
		addToValueMap();
	}

	private void addToValueMap() {
		if (valueMap == null)
			valueMap = new HashMap<Integer, LegacyDataType>(18);
		
		valueMap.put(value, this);
	}

	public int getValue() {
		return value;
	}
	
	public static LegacyDataType find(int val) {
		return valueMap.get(val);
	}	
}
