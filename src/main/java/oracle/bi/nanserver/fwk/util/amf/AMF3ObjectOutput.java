/*
 * Serializes Java values into AMF 3. writeObject chooses a type marker from the value's runtime
 * type and hands the value to one writer per type. Complex objects go through the class proxy
 * service, which may substitute a replacement, supplies class metadata and reads field values, and
 * each field value is written back through writeObject. Three tables give each first-seen object,
 * string or class metadata the next index, so a repeat is sent as a short reference; the reader
 * builds the same tables in the same order, so clear() must be called at matching points on both
 * sides.
 */
package oracle.bi.nanserver.fwk.util.amf;

import java.io.IOException;
import java.io.ObjectOutput;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Locale;

import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.stream.XMLStreamException;

import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.ClassMetadata;
import oracle.bi.nanserver.fwk.util.ClassProxy;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.TypeUtil;
import oracle.bi.nanserver.fwk.util.XMLUtils;

import org.w3c.dom.Document;

/**
 * 
 * This is the custom AMF 3 serialization output. No annotation based custom classing is used.
 * We make use of the ClassProxySvs to figure out how to serialize classes that do not directly support
 * serializing into the AMF simple encoding scheme we have.
 */

public class AMF3ObjectOutput extends AMFObjectOutput implements ObjectOutput {
	/**
	 * Bounds of the 29-bit signed range the variable-length integer can carry, 268435455 and
	 * -268435456; ints outside it are sent as doubles.
	 */
	protected static final int INT_MAX_VALUE = 0x0FFFFFFF;
	protected static final int INT_MIN_VALUE = 0xF0000000;	

	/**
	 * Keyed by identity, so equal but distinct objects get separate entries; objects, object
	 * arrays, byte arrays, dates and XML documents all draw from this one index sequence.
	 */
	protected IdentityHashMap<Object, Integer> objectRefMap = new IdentityHashMap<Object, Integer>(32);
	/**
	 * Lookup relies on ClassMetadata's equals and hashCode, so metadata that compare equal share
	 * one trait index.
	 */
	protected HashMap<ClassMetadata, Integer> clsMetadataRefMap = new HashMap<ClassMetadata, Integer>(32);
	/**
	 * Keyed by string equality, so any repeat of the same text is sent as a reference; empty
	 * strings are never entered.
	 */
	protected HashMap<String, Integer> stringRefMap = new HashMap<String, Integer>(32);
	
	/**
	 * Read from the request-scoped context when the writer is constructed, so a writer holds the
	 * channel of the request that created it.
	 */
	protected UIChannel chnl = (UIChannel)BISvsManagerBase.getContextSvs().getValue(ContextVars.UI_CHANNEL, Scope.REQUEST);
	
	@Override
	public void clear() {
		// Resets all three tables, so the next value numbers its references from 0 again.
		stringRefMap.clear();
		objectRefMap.clear();
		clsMetadataRefMap.clear();
	}

	@Override
	public void writeObject(Object obj) throws IOException {
		if (obj == null) {
			writeAMF3Null();
		} else {
			// A Character is sent as a one-character string, so the reader gets a string back.
			if ((obj instanceof String) || (obj instanceof Character)) {
				writeAMF3String(obj.toString());
			} else {
				if (obj instanceof Boolean) {
					writeAMF3Boolean((Boolean) obj);
				} else if (obj instanceof Number) {
					// Only Integer, Short and Byte use the integer encoding; Long, Float and any
					// other Number become doubles, so a long above 2^53 loses precision.
					if ((obj instanceof Integer) || (obj instanceof Short) || (obj instanceof Byte)) {
						this.writeAMF3Integer(((Number) obj).intValue());
					} else {
						writeAMF3Double(((Number) obj).doubleValue());
					}
				} else if (obj instanceof java.util.Date) {
					writeAMF3Date((java.util.Date) obj);
				} else if (obj instanceof Document) {
					writeAMF3XML((Document) obj);	
				}else if (obj instanceof Calendar) {
					writeAMF3Date(((Calendar) obj).getTime());
				} else if (obj instanceof XMLGregorianCalendar) {
					Date date = TypeUtil.getDateFromCalendar(obj);
					writeAMF3Date(date);
				} else if (obj instanceof Locale) {
					writeAMF3Locale((Locale) obj);
				} else {
					Class<?> cls = obj.getClass();
					if (cls.isArray()) {
						// Only byte[] gets the byte-array encoding; every other array goes through
						// the general array writer.
						if (cls.getComponentType() == byte.class) {
							writeAMF3ByteArray((byte[])obj);
						} else {
							writeAMF3ObjectArray((Object[])obj);
						}
					} else {
						// The object marker precedes both a reference and an inline object, so it
						// is written before the table lookup.
						writeType(AMF3DataType.OBJECT);
		
						int visitMarker = hasObjectReference(obj);
		
						if (visitMarker != -1) {
							writeObjectReference(visitMarker, obj);
							return;// early return for seen object .
						}
		
						// Marked before the fields are written, so a field that leads back to this
						// object, directly or through a cycle, becomes a reference instead of
						// recursing without end.
						markObjectVisited(obj);//mark newly seen object.
		
						writeComplexObject(obj);
					}
				}
			}
		}
	}
	
	protected void writeAMF3XML(Document xmlDoc) throws IOException {

		try {
			writeType(AMF3DataType.XML);
			// The reader enters each inline XML value in the object table; keep the same table.
			int visitMarker = hasObjectReference(xmlDoc);
			if (visitMarker != -1) {
				writeObjectReference(visitMarker, xmlDoc);
				return;
			}
			markObjectVisited(xmlDoc);
			String xmlStr = XMLUtils.toXMLStringFromDoc(xmlDoc);	
			writeAMF3UTF8(xmlStr);
		} catch ( XMLStreamException e ) {
			throw new IOException(e);
		}
	}

	protected void writeComplexObject(Object obj) throws IOException {
		try {
			Class<?> clsType = ClassUtil.getObjClass(obj);
			ClassProxy proxy = proxySvs.getProxy(clsType);
			
			// A substitute from writeResolve is written in the original's place; the table entry
			// made in writeObject stays under the original object, so later repeats of the
			// original refer to this output.
			Object writeResolveRep = proxySvs.writeResolve(obj);

			/*
				If writeResolve returns a different object, we will use the new objects proxy to discern 
				how it should be serialized instead of the original object.
			 */
			if (writeResolveRep != obj) {
				if (writeResolveRep == null)
					throw new BISvsException("writeResolve() invalid null object for : " + obj);
				
				Class<?> clsResolveType = ClassUtil.getObjClass(writeResolveRep);
				proxy = proxySvs.getProxy(clsResolveType);
				obj = writeResolveRep;
			}
			// Metadata is resolved for the client's version (1.0 when none is set); a missing
			// metadata is an error.
			Double clientVersion = BISvsManagerBase.getContextSvs().getClientVersionNumber();
			ClassMetadata metaData = proxySvs.getClassMetadata(obj, proxy,
					clientVersion == null ? FwkConstants.DEFAULT_VERSION : clientVersion.doubleValue());
			if (metaData == null)
				throw new BISvsException("Class Metadata unavailable for class: " + clsType.getName());

			// The trait always precedes the values, and its field order fixes the order in which
			// the values follow.
			writeClassMetadata(metaData, proxy);
			
			 // Externalizable class writes the field values all by itself into the stream
			
			if (!metaData.externalizable) {
				String[] fieldNames = metaData.getFieldNames();							
				// Values come back in fieldNames order, matching the names written in the trait,
				// and each goes back through writeObject, so nested values share the same
				// reference tables.
				Object[] values =  proxySvs.getFieldValues(obj, fieldNames, proxy);

				if (values != null) {
					for (Object value : values) {
						writeObject(value);
					}
				}
			} else {
				// The proxy writes whatever it needs through this writer, and the reader must
				// consume exactly the same bytes.
				proxy.writeExternal(obj, this);
			}
		} catch (BISvsException bisvse) {
			throw new IOException(bisvse);
		}
	}

	protected void writeClassMetadata(ClassMetadata classMetadata, ClassProxy proxy) throws IOException {
		try {
			int classMetaRefVal = hasClassMetadataReference(classMetadata);
	
			if (classMetaRefVal != -1) {
				writeClassMetadataReference(classMetaRefVal, classMetadata);
				return; //early return for seen class meta data.
			}
	
			// The trait gets its index before its names are written, in first-seen order, which
			// matches the reader's table.
			markClassMetadataVisited(classMetadata);
	
			// The value of n is the number of property names that follow the class-name field of the class definition.
			int n = 0;
			String[] fieldNames = classMetadata.getFieldNames();
			if (!classMetadata.externalizable && fieldNames != null) {
				n = fieldNames.length;
			}
	
			// Bits 0x03 mark an inline object with inline traits, 0x04 externalizable and 0x08
			// dynamic, and the field count sits from bit 4 up; e.g. two fields with neither flag
			// gives (2 << 4) | 3 = 0x23.
			int val = (n << 4) | (classMetadata.externalizable ? 0x04 : 0)
					| (classMetadata.dynamic ? 0x08 : 0)
					| 0x03;
	
			writeAMF3IntegerVal(val);
	
			String clsName = proxySvs.getAliasClassName(classMetadata, proxy);
	
			writeStringVal(clsName);
			if (!classMetadata.externalizable && n > 0) {
		    	// Property names are only written for non-externalizable classes
				for (String fieldName : fieldNames) {
					writeStringVal(fieldName);
				}
			}
		} catch (BISvsException bisvse) {
			throw new IOException(bisvse);
		}
	}
	
	protected void writeAMF3Date(java.util.Date date) throws IOException {
		writeType(AMF3DataType.DATE);
		int visitMarker = hasObjectReference(date);
		if (visitMarker != -1) {
			writeObjectReference(visitMarker, date);
			return;// early return for seen object .
		}
		markObjectVisited(date);//mark newly seen object.
		// 0x01 is the inline flag with no further payload; the milliseconds since the epoch follow
		// as an 8-byte double.
		writeAMF3IntegerVal(0x01);
		strm.writeDouble(date.getTime());
	}
	
	protected void writeAMF3Double(double d) throws IOException {
		writeType(AMF3DataType.DOUBLE);
		strm.writeDouble(d);
	}	
	
	protected void writeAMF3Boolean(boolean b) throws IOException {
		if (b) {
			writeType(AMF3DataType.TRUE);
		} else {
			writeType(AMF3DataType.FALSE);
		}
	}

	protected void writeAMF3Integer(int i) throws IOException {
		if ((i < INT_MIN_VALUE) || (i > INT_MAX_VALUE) ) {
			logger.warning("Upgrading out-of-range int to double: " + i);
			writeAMF3Double((double) i);
		} else {
			// Masking keeps the low 29 bits, so negatives become 29-bit two's complement: -1
			// becomes 0x1FFFFFFF and is sent as the four bytes FF FF FF FF.
			int intValue = (i & 0x1fffffff);		
			writeType(AMF3DataType.INTEGER);
			writeAMF3IntegerVal(intValue);
		}
	}	

	protected void writeAMF3Null() throws IOException {
		writeType(AMF3DataType.NULL);
	}

	protected void writeAMF3String(String value) throws IOException {
		writeType(AMF3DataType.STRING);

		writeStringVal(value);
	}

	protected void writeStringVal(String value) throws IOException {
		if (value.length() == 0) {
				writeAMF3IntegerVal(0x01);// empty strings are never sent by ref
		} else {
			int visitMarker = hasStringReference(value);
	
			if (visitMarker != -1) {
					// String references use the same index << 1 form as object references, but the
					// index is into the separate string table.
					writeObjectReference(visitMarker, value);
					return;// early return for seen string .
			}
	
			markStringVisited(value);
	
			writeAMF3UTF8(value);
		}
	}	
	
	protected void writeAMF3Locale(Locale value) throws IOException {
		writeType(AMF3DataType.LOCALE);
		// The locale is sent in its toString form, e.g. en_US, through the string table, so a
		// locale whose text equals an earlier string is sent as that string's reference.
		writeStringVal(value.toString());
	}
	
	protected void writeAMF3ByteArray(byte[] xs) throws IOException {
		writeType(AMF3DataType.BYTEARRAY);
		
		int visitMarker = hasObjectReference(xs);
		if (visitMarker != -1) {
				writeObjectReference(visitMarker, xs);
		} else {
			markObjectVisited(xs);//mark newly seen object.
			// Length shifted left with the inline bit set: a 5-byte array gives 11.
			int val = (xs.length << 1) | 1;
	
			writeAMF3IntegerVal(val);
	
			strm.write(xs);	
		}
	}	
	
	protected void writeAMF3ObjectArray(Object[] objAry) throws IOException {
		writeType(AMF3DataType.ARRAY);

		int visitMarker = hasObjectReference(objAry);
		if (visitMarker != -1) {
				writeObjectReference(visitMarker, objAry);
		} else {
			markObjectVisited(objAry);//mark newly seen object.
			// Dense count with the inline bit, so 3 elements give 7; the following 1 is an inline
			// empty string that ends the named part, and the elements come after it.
			int val = (objAry.length << 1) | 1;	
			writeAMF3IntegerVal(val);
	
			writeAMF3IntegerVal(1); //no named values at all
	
			for (Object value : objAry) {
				writeObject(value);
			}	
		}
	}	
	
	/**
	 * Writes AMF 3's variable-length integer, most significant group first: the first three bytes
	 * carry 7 bits each with 0x80 meaning more bytes follow, and a fourth byte carries a full 8
	 * bits, for 29 bits in all; e.g. 300 becomes 0x82 0x2C. Callers pass values already shifted
	 * and flagged, and a value of 0x40000000 or above throws.
	 */
	protected void writeAMF3IntegerVal(int i) throws IOException {
		if (i < 0x80) {
			strm.writeByte(i);
		} else if (i < 0x4000) {
			strm.writeByte(((i >> 7) & 0x7f) | 0x80);
			strm.writeByte(i & 0x7f);
		} else if (i < 0x200000) {
			strm.writeByte(((i >> 14) & 0x7f) | 0x80);
			strm.writeByte(((i >> 7) & 0x7f) | 0x80);
			strm.writeByte(i & 0x7f);
		} else if (i < 0x40000000) {
			strm.writeByte(((i >> 22) & 0x7f)| 0x80);
			strm.writeByte(((i >> 15) & 0x7f)| 0x80);
			strm.writeByte(((i >> 8) & 0x7f)| 0x80);
			strm.writeByte(i & 0xff);
		} else {
			throw new IllegalArgumentException("Invalid out-of-range integer: " + i);
		}	
	}

	/**
	 * The byte count must precede the bytes, so a first pass measures the UTF-8 length and a
	 * second writes it; e.g. "aé" is 1 + 2 = 3 bytes with header (3 << 1) | 1 = 7. This method
	 * bypasses the string table, so callers handle references.
	 */
	public void writeAMF3UTF8(String v) throws IOException {
		int strlen = v.length();
		int utflen = 0;

	    // use charAt instead of copying String to char array
		for (int i = 0; i < strlen; i++) {
			int c = v.charAt(i);
			// codePointAt exceeds 0xFFFF only at a high surrogate followed by a low one; i++ then
			// skips the low half, which the pair's 4 bytes already cover.
			if (v.codePointAt(i) > 0xFFFF) {
				utflen += 4;
				i++;
			} else if (c <= 0x007F) {
				utflen++;
			} else if (c > 0x07FF) {
				utflen += 3;
			} else {
				utflen += 2;
			}
		}	

		writeAMF3IntegerVal((utflen << 1) | 1);

		int i = 0;

		// The ASCII prefix is written one byte per char; the loop stops at the first other char,
		// and the general loop below resumes at that index.
		for (i = 0; i < strlen; i++) {
			int c = v.charAt(i);
			if (!(c <= 0x007F))
				break;
			write(c);
		}

		// A surrogate pair is encoded as one 4-byte UTF-8 sequence.
		for (; i < strlen; i++) {
			int c = v.charAt(i);
			if (v.codePointAt(i) > 0xFFFF) {
			    c = v.codePointAt(i++);
			    // e.g. U+1F600 is written as F0 9F 98 80.
			    write(0xF0 | (c >> 18));
			    write(0x80 | ((c >> 12) & 0x3F));
			    write(0x80 | ((c >> 6) & 0x3F));
			    write(0x80 | (c & 0x3F));
			} else if (c <= 0x007F) {
			    write(c);
			} else if (c > 0x07FF) {
			    write(0xE0 | ((c >> 12) & 0x0F));
			    write(0x80 | ((c >> 6) & 0x3F));
			    write(0x80 | ((c >> 0) & 0x3F));
			} else {
			    write(0xC0 | ((c >> 6) & 0x1F));
			    write(0x80 | ((c >> 0) & 0x3F));
			}
		}
	}
	
	protected void writeObjectReference(int visitMarker, Object obj)
			throws IOException {
		// A clear low bit marks a reference, so index 3 is sent as 6; obj plays no part in the
		// encoding.
		int val = (visitMarker << 1);

		writeAMF3IntegerVal(val);
	}

	protected void writeClassMetadataReference(int classMetaRefVal, ClassMetadata classMetadata) throws IOException {
		// Trait reference: index << 2 with bit 0x01 set and bit 0x02 clear, so index 1 is sent as
		// 5.
		int val = (classMetaRefVal << 2);
		val |= 1;
		writeAMF3IntegerVal(val);
	}

	protected int hasObjectReference(Object obj) {
		Integer objIndex =  objectRefMap.get(obj);
		if (objIndex == null)
			return -1;
		
		return (objIndex);
	}
	

	protected void markObjectVisited(Object obj) {
		// The next index is the table size, so indices run 0, 1, 2 in first-seen order; marking
		// the same object twice would give it a new index.
		int objIndex = objectRefMap.size();
		objectRefMap.put(obj, objIndex);
	}

	protected int hasStringReference(String v) {
		Integer strIndex =  stringRefMap.get(v);
		if (strIndex == null)
			return -1;
		
		return (strIndex);
	}
	
	protected void markStringVisited(String v) {
		int sz = stringRefMap.size();
		stringRefMap.put(v, sz);
	}
	
protected int hasClassMetadataReference(ClassMetadata classMetadata) {
		Integer clsMetaIndex =  clsMetadataRefMap.get(classMetadata);
		if (clsMetaIndex == null)
			return -1;
		
		return (clsMetaIndex);
	}
	

	protected void markClassMetadataVisited(ClassMetadata classMetadata) {
		int clsMetadataSz = clsMetadataRefMap.size();
		clsMetadataRefMap.put(classMetadata, clsMetadataSz);
	}
	 
	protected void writeType(AMF3DataType dType) throws IOException {
		// Writes the single marker byte that starts each value.
		strm.write(dType.getValue());
	}
}
