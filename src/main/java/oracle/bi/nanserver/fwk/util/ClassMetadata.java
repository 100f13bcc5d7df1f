/*
 * Describes a class for field-by-field access: a name, an alias, flags, and a map from field name
 * to a Field that holds its type and the Method objects that write and read it. Lookups go through
 * that map, and the name array is either set directly or derived from the map's keys.
 */
package oracle.bi.nanserver.fwk.util;

import java.lang.reflect.Method;
import java.util.Map;

public class ClassMetadata
{

    static public class Field {
    	public String name;
    	public Class<?> type;
		public Method writer;
		public Method reader;

		public Field() {
		}
		
		public Field(String name, Class<?> type, Method writer, Method reader) {
			this.name = name;
			this.type = type;
			this.writer = writer;
			this.reader = reader;
		}
    }

	public String name;
	public String clientModelAlias;
	public boolean externalizable = false;
	public boolean dynamic = false;
	public boolean cacheable = true;

	private Map<String,Field> fields;
	private String[] fieldNames;

	/**
	 * Returns null both when no field map is set and when the name has no entry, so callers cannot
	 * tell these cases apart.
	 */
	public Method getWriter(String fieldName) {
		if (fields == null) return null;
		Field f = fields.get(fieldName);
		if (f==null) return null;
		return f.writer;
	}

	public Method getReader(String fieldName) {
		if (fields == null) return null;
		Field f = fields.get(fieldName);
		if (f==null) return null;
		return f.reader;
	}

	public String[] getFieldNames()
	{
		return fieldNames;
	}

	public void setFieldNames(String[] fieldNames)
	{
		this.fieldNames = fieldNames;
	}

	public Map<String, Field> getFields() {
		return fields;
	}

	/**
	 * The name array follows the map's key iteration order; passing null leaves the earlier array
	 * in place.
	 */
	public void setFields(Map<String, Field> fields) {
		this.fields = fields;
		if (fields != null) {
			fieldNames = fields.keySet().toArray(new String[0]);
		}
	}
	
}
