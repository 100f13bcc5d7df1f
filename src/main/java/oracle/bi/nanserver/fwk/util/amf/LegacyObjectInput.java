/*
 * Reads the AMF 0 layer of a value. A marker byte selects the branch: 17 hands the value to the
 * AMF 3 reader given as the delegate, and 10 reads a strict array whose elements each carry their
 * own marker. Any other marker, including plain object 3, ends in an IOException.
 */
package oracle.bi.nanserver.fwk.util.amf;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.util.ArrayList;

public class LegacyObjectInput extends AMFObjectInput implements ObjectInput {
	protected AMFObjectInput amf3DeSerializer;
	
	public LegacyObjectInput(DataInputStream stream, AMFObjectInput delegate) {
		super(stream);
		amf3DeSerializer = delegate;
	}

	@Override
	public void clear() {
		amf3DeSerializer.clear();		
	}

	@Override
	public Object readObject() throws ClassNotFoundException, IOException {		
		// readByte is signed, so markers 0x80 and above come back negative, find returns null and
		// the read fails.
		int dtVal = strm.readByte();
		LegacyDataType dType = LegacyDataType.find(dtVal);
		return readObjectByType(dType);
	}

	public Object readObjectByType(LegacyDataType dType)
			throws ClassNotFoundException, IOException {
		Object obj =  null; 
		
		// An unknown code gives no type, and the stream is malformed.
		if (dType == null)
			throw new IOException("AMF0 Unsupported; unknown type");
		switch(dType) {
			case AVMPLUS_OBJECT: {
				obj = amf3DeSerializer.readObject();
				break;
			}
			case STRICT_ARRAY: {
				obj = readStrictArray();
				break;
			}
			default:
				throw new IOException("AMF0 Unsupported; type: "+ dType);
		}
		
			return obj;
	}

	protected Object readStrictArray() throws ClassNotFoundException,
			IOException {
		// A 4-byte signed element count.
		int len = strm.readInt();

		if (len < 0) {
			throw new IOException("Invalid strict array length: " + len);
		}

		// the list grows with the elements actually read from the stream
		ArrayList<Object> objList = new ArrayList<Object>();

		// Nested strict arrays recurse through readObjectByType, and the result is returned as an
		// Object[].
		for (int i = 0; i < len; i++) {
			int dTypeVal = strm.readByte();
			LegacyDataType dataType = LegacyDataType.find(dTypeVal);
			Object obj =  readObjectByType(dataType);
			objList.add(obj);
		}

		return objList.toArray();
	}
}
