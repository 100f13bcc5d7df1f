package oracle.bi.nanserver.fwk.util.amf;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.UTFDataFormatException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.stream.XMLStreamException;

import oracle.bi.nanserver.fwk.annotation.AnnotationHelper;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassMetadata;
import oracle.bi.nanserver.fwk.util.ClassProxy;
import oracle.bi.nanserver.fwk.util.GenericResult;
import oracle.bi.nanserver.fwk.util.GenericTypeInfo;
import oracle.bi.nanserver.fwk.util.TypeRegistrar;
import oracle.bi.nanserver.fwk.util.TypeUtil;
import oracle.bi.nanserver.fwk.util.XMLUtils;
import oracle.bi.nanserver.fwk.util.remoting.messages.RemotingMessage;

/**
 * Reads AMF3 values from strm. Strings, objects and class traits each go into their own reference
 * table, and later bytes refer back to entries by index. The tables hold entries until clear().
 */
public class AMF3ObjectInput extends AMFObjectInput implements ObjectInput {
	// must read non-Object types in order to determine the type
	// clear() method clears the lists at the beginning of processing a new
	// message

	protected List<Object> objectRefList = new ArrayList<Object>(64); // array maps,
																		// SOs
																		// and
																		// complex
																		// objects
	protected List<String> stringRefList = new ArrayList<String>(64);
	protected List<ClassMetadata> clsMetadataRefList = new ArrayList<ClassMetadata>(32);
	/**
	 * Replacement objects from readResolve, keyed by object-table index. getVisitedObject checks
	 * this map first.
	 */
	protected Map<Integer, Object> alternateObjectMap = new HashMap<Integer, Object>(16);

	public AMF3ObjectInput() {
	}

	public void clear() {
		// clear can be called at any time, because it clears each list
		stringRefList.clear();
		objectRefList.clear();
		clsMetadataRefList.clear();
		alternateObjectMap.clear();
	}

	/**
	 * The byte is signed, so codes from 0x80 up arrive negative, match no constant and throw like
	 * any unknown code.
	 */
	public AMF3DataType readDataType() throws ClassNotFoundException, IOException {
		byte val = strm.readByte();
		AMF3DataType type = AMF3DataType.find(val);
		if (type == null) {
			throw new IOException("Invalid AMF3 data type: " + val);
		}
		return type;
	}

	/**
	 * Read method for reading what can be a top-level object of any type but
	 * must prefix the object with a type byte.
	 */
	public Object readObject() throws ClassNotFoundException, IOException {
		return readObjectByType(readDataType());
	}

	/**
	 * Read method led by a generic type of Class<T> and perhaps parametrization
	 * of <T>. The data type read is an Object so the generic type info is
	 * passed through to readComplexObject().
	 */
	public Object readObject(GenericTypeInfo targetGenInfo) throws ClassNotFoundException, IOException {
		// The caller has already consumed the OBJECT type byte.
		try {
			return readComplexObject(targetGenInfo);
		} catch (BISvsException e) {
			throw new IOException(e);
		}
	}

	protected Object readObjectByType(AMF3DataType type) throws ClassNotFoundException, IOException {
		try {
			switch (type) {
			case STRING:
				return readAMF3String();
			case OBJECT:
				return readComplexObject();
			case INTEGER:
				// negative signed numbers are encoded as as 0xFFFFFFFF,
				// 0xFFFFFFFE, and so on.
				// These numbers always use 4 bytes, and the initial 0xFF values
				// are
				// garbage bits excluded by the 3-bit offset.
				int temp = readAMF3IntegerVal();
				// readAMF3IntegerVal gives 29 bits. Shifting left 3 and arithmetically right 3
				// copies bit 28 upward. Example: 0x1FFFFFFF becomes -1, and 0x0FFFFFFF stays
				// 268435455.
				temp <<= 3; // removes sign bits for negatives (1 bit for each
							// byte above 1st)
				temp >>= 3; // preserves sign bit for negatives by copying sign
							// bit
				return temp;
			case TRUE:
				return readAMF3Boolean(Boolean.TRUE);
			case FALSE:
				return readAMF3Boolean(Boolean.FALSE);
			case DOUBLE:
				return readAMF3Double();
			case NULL:
				return readAMF3Null();
			case ARRAY:
				return readAMF3Array();
			case UNDEFINED:
				// UNDEFINED reads no further bytes and maps to null, like NULL.
				return null;
			case XML:
			case XML_DOC:
				return readAMF3XML();
			case DATE:
				return readAMF3Date();
			case BYTEARRAY:
				return readAMF3ByteArray();
			case LOCALE:
				return readAMF3Locale();
			default:
				throw new IOException("Unsupported type: " + type);
			}
		} catch (BISvsException e) {
			throw new IOException(e);
		}
	}

	protected Double readAMF3Double() throws IOException {
		double d = strm.readDouble();
		return new Double(d);
	}

	protected Boolean readAMF3Boolean(Boolean val) throws IOException {
		return val;
	}

	protected Object readAMF3Null() {
		return null;
	}

	protected String readAMF3String() throws IOException {
		String val = null;
		int temp = readAMF3IntegerVal();
		// Low bit 0 means a reference: temp>>1 indexes the string table. Otherwise temp>>1 is the
		// byte length. Examples: 0x04 refers to entry 2, and 0x0B means 5 inline bytes. Empty
		// strings are never added, so indexes count non-empty strings only.
		if ((temp & 1) == 0) { // reference
			val = getVisitedString(temp >> 1);
		} else {
			temp >>= 1;
			if (temp == 0) {
				val = "";
			} else {
				val = readAMF3UTF8(temp);
				markStringVisited(val);
			}
		}
		return val;
	}

	protected Locale readAMF3Locale() throws IOException {
		// Written as Locale.toString(): language, country and variant joined by "_".
		String[] temp = readAMF3String().split("_", 3);
		return new Locale(temp[0], temp.length > 1 ? temp[1] : "", temp.length > 2 ? temp[2] : "");
	}

	public Object readArrayObject(GenericTypeInfo targetGenInfo) throws ClassNotFoundException, IOException {
		AMF3DataType eleType = readDataType();
		Object result = null;
		// NULL yields null. Only ARRAY and BYTEARRAY are accepted after that.
		if (eleType == AMF3DataType.NULL) {
		} else if (eleType == AMF3DataType.ARRAY) {
			result = readAMF3Array(targetGenInfo);
		} else if (eleType == AMF3DataType.BYTEARRAY) {
			result = readAMF3ByteArray();
		} else {
			throw new IOException("Invalid readArrayObject() call with type: " + eleType);
		}
		return result;
	}

	public Object readElemTypedObject(GenericTypeInfo targetGenInfo) throws ClassNotFoundException, IOException {
		Object obj = null;
		Class<?> rawType = targetGenInfo.getRawClass();
		if (TypeUtil.isSupportedGenericType(rawType)) // must use readGenericObject() for generics and must use
												// readObject() for anything else, especially strings and primitives
			obj = readGenericObject(targetGenInfo);
		else if (TypeUtil.isArrayType(rawType))
			obj = readArrayObject(targetGenInfo);
		else
			throw new IOException("Unhandled generic rawType: " + rawType.getName());
		return obj;
	}

	/**
	 * The targetGenInfo is of Generic class, which means it can be for a generic
	 * class or derived generic class
	 */
	public Object readGenericObject(GenericTypeInfo targetGenInfo) throws ClassNotFoundException, IOException {
		AMF3DataType eleType = readDataType();
		Object result = null;
		if (eleType == AMF3DataType.NULL) // only OBJECT allowed for DTO
		{
		} else if (eleType == AMF3DataType.OBJECT) {
			result = readObject(targetGenInfo); // this implies reading a GenericResult.
		} else {
			throw new IOException("Invalid readGenericObject() call with type: " + eleType);
		}
		return result;
	}

	protected Object readAMF3Array() throws ClassNotFoundException, IOException {
		return readAMF3Array(null);
	}

	protected Object readAMF3Array(GenericTypeInfo targetGenInfo) throws ClassNotFoundException, IOException {
		// all MAP and tuple types must have been previously declared as
		// implementing Map
		int temp = readAMF3IntegerVal();
		// A reference returns the table entry as stored, which can be a map or an array, whatever
		// targetGenInfo asks for.
		if ((temp & 1) == 0)
			return getVisitedObject(temp >> 1);

		// varying sized array - may not have a key for each i index
		// multi-dimensional not handled specially (becomes one-dimensional)
		//
		int size = temp >> 1;
		Object result = null;
		String key = readAMF3String(); // read first key
		if (key.length() != 0) {
			// this is actually a MAP - i.e. uses String keys
			Map<String, Object> map = new HashMap<String, Object>();
			// Registered before its values are read, so nested references to this map resolve to
			// it.
			markObjectVisited(map);
			while (key.length() > 0) { // empty key (just length) signifies end
				Object value = readObject();
				map.put(key, value);
				key = readAMF3String();
			}
			// the dense elements follow the named ones, under their indexes
			for (int i = 0; i < size; i++) {
				map.put(String.valueOf(i), readObject());
			}
			result = map;
		} else {
			if (targetGenInfo == null)
				result = newArray(Object.class, size);
			else // use the resolved raw class
				result = newArray(targetGenInfo.getElementClass(), size);
			// ref is the array's slot, so roomFor can put grown copies there. Array.set throws
			// IllegalArgumentException if an element does not fit the element class.
			int ref = objectRefList.size();
			markObjectVisited(result);
			GenericTypeInfo eleType = null;
			if (targetGenInfo != null)
				eleType = targetGenInfo.getElementType();
			if (eleType == null) {
				for (int i = 0; i < size; i++) {
					Object element = readObject();
					result = roomFor(result, i, size, ref);
					Array.set(result, i, element);
				}
			} else {
				for (int i = 0; i < size; i++) {
					Object element = readElemTypedObject(eleType);
					result = roomFor(result, i, size, ref);
					Array.set(result, i, element);
				}
			}
		}
		return result;
	}

	protected Object readComplexObject() throws BISvsException {
		return readComplexObject(null);
	}

	/**
	 * The targetGenInfo is of Generic class, which means it can be for a generic
	 * class or derived generic class
	 */
	protected Object readComplexObject(GenericTypeInfo targetGenInfo) throws BISvsException {
		try {
			int temp = readAMF3IntegerVal();
			if ((temp & 1) == 0)
				return getVisitedObject(temp >> 1);
			// The whole header goes in, because its bits also carry the traits flags and field
			// count.
			ClassMetadata cls = readClassMetadata(temp);
			String name = proxySvs.getConcreteClassName(cls.name);
			Class<?> clazz;
			if (name == null) {
				// A name outside the proxy mapping is taken only for a client model class or a
				// type that a registered proxy makes (map, collection, enum, message), and is not
				// initialised before that is known.
				clazz = Class.forName(cls.name, false, AMF3ObjectInput.class.getClassLoader());
				if (!AnnotationHelper.hasClientModelAnnotationTrue(clazz) && proxySvs.getProxy(clazz).isNoProxy())
					throw new BISvsException("Class not accepted from a client: " + cls.name);
			}
			else
				clazz = Class.forName(name);
			ClassProxy proxy = proxySvs.getProxy(clazz);
			Object result = proxy.newInstance(clazz);
			// index is taken before registering, so a readResolve replacement lands on this
			// object's slot. Registering before the fields lets back-references inside the fields
			// resolve.
			int index = objectRefList.size(); // current index
			markObjectVisited(result);
			// Externalizable bodies are read entirely by the proxy. GenericResult carries the
			// generic target info along with the instance.
			if (cls.externalizable) {
				if (targetGenInfo != null)
					proxy.readExternal(new GenericResult(result, targetGenInfo), this);
				else
					proxy.readExternal(result, this);
			} else if (clazz == RemotingMessage.class) {
				populateRemotingMessage(result, cls, proxy);
			} else {
				// Sealed values come in traits order and are applied together. Dynamic members
				// follow as name/value pairs up to an empty name.
				String[] fieldNames = cls.getFieldNames();
				Object[] fieldValues = new Object[fieldNames.length];
				for (int i = 0; i < fieldNames.length; i++) {
					fieldValues[i] = readObject();
				}
				proxySvs.setFieldValues(result, fieldNames, fieldValues, proxy);

				if (cls.dynamic) {
					for (;;) {
						String memberName = readAMF3String();
						if (memberName == null || memberName.length() == 0)
							break;

						Object fieldValue = readObject();
						proxySvs.setFieldValue(result, memberName, fieldValue, proxy);
					}
				}
			}
			Object readResolveObj = proxySvs.readResolve(result, proxy);
			// References read inside this object's own fields already got the original. Only later
			// references see the replacement.
			if (readResolveObj != result) { // if readResolve returns different object store it
				alternateObjectMap.put(index, readResolveObj);
				result = readResolveObj;
			}
			return result;
		} catch (Exception e) {
			// Any failure, including a class that cannot be found or is refused, surfaces as
			// BISvsException.
			throw new BISvsException(e);
		}
	}

	private void populateRemotingMessage(Object obj, ClassMetadata cls, ClassProxy proxy)
			throws BISvsException, IOException, ClassNotFoundException {
		String[] fieldNames = cls.getFieldNames();
		Object[] fieldValues = new Object[fieldNames.length];
		for (int i = 0; i < fieldNames.length; i++) {
			// The body is read separately so method parameters can be typed from the registered
			// destination and operation.
			if (fieldNames[i].equals(RemotingMessage.BODY_FIELD_NAME)) {
				fieldValues[i] = this.readRemotingMessageBody();
			} else {
				fieldValues[i] = readObject();
			}
		}
		proxySvs.setFieldValues(obj, fieldNames, fieldValues, proxy);

	}

	private Object readRemotingMessageBody()
			throws IOException, ClassNotFoundException, BISvsException { // ARRAYS ONLY!
		AMF3DataType type;
		int temp;

		type = readDataType();
		if (type == AMF3DataType.NULL)
			return null;
		if (type != AMF3DataType.ARRAY)
			throw new BISvsException("Expected ARRAY; Invalid data type: " + type);

		// array of calls (bi method) to call on bi services
		temp = readAMF3IntegerVal();
		if ((temp & 1) == 0)
			return getVisitedObject(temp >> 1);

		// The last three dense elements are destination, operation and parameters. With size 5,
		// indexes 2 and 3 give the names and index 4 the parameters. With size 1 both names stay
		// null. With size 0 the final Array.set at -1 throws ArrayIndexOutOfBoundsException.
		int size = temp >> 1; // varying sized array - may not have a key for each i index

		// the key is read and ignored; keyed (Map) arrays are not handled here
		readAMF3String();
		Object result = newArray(Object.class, size);
		int ref = objectRefList.size();
		markObjectVisited(result);

		String destination = null;
		String operation = null;
		// the service and method names come just before the method parameters
		for (int i = 0; i < size - 1; i++) {
			Object tempObj = readObject();
			if (i == size - 3) {
				// A non-String in either position throws ClassCastException.
				destination = (String) tempObj;
			} else if (i == size - 2) {
				operation = (String) tempObj;
			}
			result = roomFor(result, i, size, ref);
			Array.set(result, i, tempObj);
		}
		
		// the last element holds the method parameters
		Object obj = readSvsMethodParams(destination, operation);

		result = roomFor(result, size - 1, size, ref);
		Array.set(result, size - 1, obj);
		return result;
	}

	/**
	 * For an ARRAY, methodParams are not mapped by object's fields. Index maps to
	 * the array of the method call(s).
	 * This method is similar to readElemTypedObject() except it is only called for
	 * arrays.
	 * Having this method separate makes it possible to reuse what is shared with
	 * readRemotingMessageBody.
	 */
	private Object readSvsMethodParams(String destination, String operation)
			throws IOException, ClassNotFoundException, BISvsException {
		AMF3DataType type = readDataType();
		if (type == AMF3DataType.NULL) {
			return null;
		}
		if (type != AMF3DataType.ARRAY) {
			throw new BISvsException("Expected ARRAY; Invalid data type: " + type);
		}

		int temp = readAMF3IntegerVal(); // size
		if ((temp & 1) == 0) {
			return getVisitedObject(temp >> 1);
		}
		int size = temp >> 1; // varying sized array - may not have a key for each
								// i index

		// would be an array with keys (i.e. a Map) but that is not handled
		readAMF3String();

		Object result = newArray(Object.class, size);
		int ref = objectRefList.size();
		markObjectVisited(result);

		GenericTypeInfo[] methodTypeInfo = TypeRegistrar.getMethodParamTypeInfo(destination, operation, size);

		// Without registered type info every parameter is read by its own type byte. A null entry
		// does the same for one parameter.
		if (methodTypeInfo == null || methodTypeInfo.length == 0) { // read data types without generic type info
			for (int i = 0; i < size; i++) {
				Object element = readObject();
				result = roomFor(result, i, size, ref);
				Array.set(result, i, element);
			}
		} else { // read from generic type info
			for (int i = 0; i < size; i++) {
				Object element = null;
				if (methodTypeInfo[i] == null) // not generic type; read data type;
				{
					element = readObject();
				} else {
					element = readElemTypedObject(methodTypeInfo[i]);

				}
				result = roomFor(result, i, size, ref);
				Array.set(result, i, element);
			}
		}
		return result;
	}

	protected ClassMetadata readClassMetadata(int temp) throws IOException {
		ClassMetadata cls;
		// Bit 0 is already 1 here. Bit 1 clear means a traits reference at temp>>2. Otherwise bit
		// 2 marks externalizable, bit 3 dynamic, and temp>>4 is the sealed field count. Example:
		// 0x0B is inline traits, dynamic, no sealed fields.
		if ((temp & 3) == 0x01) {
			cls = getVisitedClassMetadata(temp >> 2);
		} else {
			cls = new ClassMetadata();
			cls.externalizable = (temp & 4) == 4;
			cls.dynamic = (temp & 8) == 8;
			int fieldCount = temp >> 4;
			cls.name = readAMF3String();
			String[] fieldNames = new String[fieldCount];
			for (int i = 0; i < fieldCount; i++)
				fieldNames[i] = readAMF3String();
			cls.setFieldNames(fieldNames);
			markClassMetadataVisited(cls);
		}
		return cls;
	}

	protected byte[] readAMF3ByteArray() throws IOException {
		byte[] val = null;
		int temp = readAMF3IntegerVal();
		if ((temp & 1) == 0) { // reference
			val = (byte[]) getVisitedObject(temp >> 1);
		} else {
			// temp>>1 is the byte length. Byte arrays share the object table.
			val = readByteArray(temp >> 1);
			markObjectVisited(val);
		}
		return val;
	}

	protected Date readAMF3Date() throws IOException {
		Date val = null;
		int temp = readAMF3IntegerVal();
		if ((temp & 1) == 0) { // reference
			val = (Date) getVisitedObject(temp >> 1);
		} else {
			// Milliseconds arrive as a double and are truncated toward zero. Dates share the
			// object table.
			long time = (long) strm.readDouble();
			val = new Date(time);
			markObjectVisited(val);
		}
		return val;
	}

	protected String readAMF3UTF8(int utflen) throws IOException {
		byte[] arrAsBytes = readByteArray(utflen);

		int byteIdx = 0, charIdx = 0;
		// The char buffer never overflows. Each sequence yields at most one char per byte, and
		// four bytes yield a two-char surrogate pair.
		char charAsArr[] = new char[utflen];

		while (byteIdx < utflen) {
			int c = (int) arrAsBytes[byteIdx++] & 0xff;
			switch (c >> 4) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
				/* 0xxxxxxx */
				charAsArr[charIdx] = (char) c;
				break;
			case 12:
			case 13:
				/* 110x xxxx 10xx xxxx */
				byte b1 = arrAsBytes[byteIdx++];
				if ((b1 & 0xC0) != 0x80) {
					throw new UTFDataFormatException();
				}
				charAsArr[charIdx] = (char) (((c & 0x1F) << 6) | (b1 & 0x3F));
				break;
			case 14:
				/* 1110 xxxx 10xx xxxx 10xx xxxx */
				byte b2 = arrAsBytes[byteIdx++];
				byte b3 = arrAsBytes[byteIdx++];
				if (((b2 & 0xC0) != 0x80) || ((b3 & 0xC0) != 0x80))
					throw new UTFDataFormatException();
				charAsArr[charIdx] = (char) (((c & 0x0F) << 12) | ((b2 & 0x3F) << 6) | ((b3 & 0x3F) << 0));
				break;
			case 15:
				/* 1111 0xxx 10xx xxxx 10xx xxxx 10xx xxxx: past the BMP, as a surrogate pair */
				byte b4 = arrAsBytes[byteIdx++];
				byte b5 = arrAsBytes[byteIdx++];
				byte b6 = arrAsBytes[byteIdx++];
				// c & 0x08 rejects lead bytes F8 to FF. The range check below rejects overlong and
				// out-of-Unicode four-byte forms.
				if ((c & 0x08) != 0 || ((b4 & 0xC0) != 0x80) || ((b5 & 0xC0) != 0x80) || ((b6 & 0xC0) != 0x80))
					throw new UTFDataFormatException();
				int codePoint = ((c & 0x07) << 18) | ((b4 & 0x3F) << 12) | ((b5 & 0x3F) << 6) | (b6 & 0x3F);
				if (codePoint < 0x10000 || codePoint > 0x10FFFF)
					throw new UTFDataFormatException();
				charAsArr[charIdx++] = Character.highSurrogate(codePoint);
				charAsArr[charIdx] = Character.lowSurrogate(codePoint);
				break;
			default:
				/* 10xx xxxx */
				throw new UTFDataFormatException();
			}
			// One step per sequence. The surrogate case has already advanced once for its high
			// half.
			charIdx++;
		}

		// The number of chars produced may be less than utflen
		return new String(charAsArr, 0, charIdx);
	}

	/**
	 * Up to four bytes. The first three give 7 bits each, with the high bit meaning more follows,
	 * and the fourth gives all 8. The result is 0 to 0x1FFFFFFF. Example: 0x81 0x00 gives 128.
	 */
	protected int readAMF3IntegerVal() throws IOException {
		int ch0, ch1, ch2, ch3;
		ch0 = readUnsignedByte();
		if (ch0 < 0x80)
			return ch0;

		ch0 &= 0x7f;
		ch1 = readUnsignedByte();
		if (ch1 < 0x80)
			return (ch0 << 7) | ch1;

		ch0 = (ch0 << 7) | (ch1 & 0x7f);
		ch2 = readUnsignedByte();
		if (ch2 < 0x80)
			return (ch0 << 7) | ch2;

		ch2 &= 0x7f;
		ch3 = readUnsignedByte(); // fourth byte uses all 8 bits

		return (((ch0 << 7) | ch2) << 8) | ch3;
	}

	protected Object readAMF3XML() throws IOException {
		String val = null;
		try {
			int temp = readAMF3IntegerVal();
			if ((temp & 1) == 0) { // reference
				val = (String) getVisitedObject(temp >> 1);
			} else {
				temp >>= 1;
				if (temp == 0) {
					val = "";
				} else {
					val = readAMF3UTF8(temp);
				}
				// Unlike readAMF3String, XML text goes into the object table and is registered
				// even when empty. It is parsed anew on every reference.
				markObjectVisited(val);
			}
			return XMLUtils.toDocFromXMLString(val);
		} catch (XMLStreamException e) {
			throw new IOException(e);
		}
	}

	// --------------------- Utility methods

	// Arrays are allocated as their elements arrive, not at the length that the stream declares.
	private static final int ARRAY_CHUNK = 1024;

	/** An array for size elements: whole up to ARRAY_CHUNK, else grown by roomFor. */
	private Object newArray(Class<?> elemClass, int size) {
		// Caps the first allocation at 1024, so a large declared size costs memory only as
		// elements arrive.
		return Array.newInstance(elemClass, Math.min(size, ARRAY_CHUNK));
	}

	/**
	 * The array, or a copy twice as long (size at most) when it has no room for index i; the copy
	 * takes the array's place at ref in the object table.
	 */
	private Object roomFor(Object array, int i, int size, int ref) {
		int length = Array.getLength(array);
		if (i < length)
			return array;
		// Doubles up to size. Example: size 3000 grows 1024, 2048, 3000.
		Object grown = Array.newInstance(array.getClass().getComponentType(), (int) Math.min(2L * length, size));
		System.arraycopy(array, 0, grown, 0, length);
		// Later references to this array then get the grown copy.
		objectRefList.set(ref, grown);
		return grown;
	}

	protected Object getVisitedObject(int index) {
		// A null replacement from readResolve cannot be told from none, so the original is
		// returned.
		Object o = alternateObjectMap.get(index);
		if (o != null) {
			return o;
		}
		// An index past the table throws IndexOutOfBoundsException.
		return objectRefList.get(index);
	}

	protected void markObjectVisited(Object obj) {
		objectRefList.add(obj);
	}

	protected String getVisitedString(int index) {
		return stringRefList.get(index);
	}

	protected void markStringVisited(String s) {
		stringRefList.add(s);
	}

	protected ClassMetadata getVisitedClassMetadata(int index) {
		return clsMetadataRefList.get(index);
	}

	protected void markClassMetadataVisited(ClassMetadata cm) {
		clsMetadataRefList.add(cm);
	}
}
