package oracle.bi.nanserver.fwk.util;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

import oracle.bi.nanserver.fwk.annotation.ClientModel;

/**
 * Convenience access to Type specific conversions and checks
 */
public class TypeUtil {

	public static final Class<?> CLASS_LIST = List.class;
	public static final Class<?> CLASS_MAP = Map.class;
	/**
	 * This is java.lang.reflect.Array, and isOfType tests assignability against it.
	 */
	public static final Class<?> CLASS_ARRAY = Array.class;

	public static final String ARRAY_SIMPLE_NAME = "Array";
	public static final String STRING_SIMPLE_NAME = "String";
	public static final String OBJECT_SIMPLE_NAME = "Object";
	
    private static Map<String, String> serMethNameMap = new HashMap<String, String>();
	
    private static Map<String, Class<?> > primTypes = new HashMap<String, Class<?> >();
    private static Map<String, Class<?> > primWrapperTypes = new HashMap<String, Class<?> >();
    private static Map<String, String> primWrapperDescMap = 
											new HashMap<String, String>(); 
    
    static {
    	// Suffix for each primitive type name, keyed by keyword. Lookups of any other key return
    	// null.
    	serMethNameMap.put("boolean", "Boolean");
    	serMethNameMap.put("byte", "Byte");
    	serMethNameMap.put("short", "Short");
    	serMethNameMap.put("int", "Int");
    	serMethNameMap.put("long", "Long");
    	serMethNameMap.put("char", "Char");
    	serMethNameMap.put("float", "Float");
    	serMethNameMap.put("double", "Double");
    }
    
    static {
		
    	// Keyed by keyword and maps to the wrapper class. Only the keys are used by
    	// isPrimitiveType.
    	primTypes.put("boolean", Boolean.class);
    	primTypes.put("byte", Byte.class);
    	primTypes.put("short", Short.class);
    	primTypes.put("int", Integer.class);
    	primTypes.put("long", Long.class);
    	primTypes.put("char", Character.class);
    	primTypes.put("float", Float.class);
    	primTypes.put("double", Double.class);
    }
    
    static {
	
    	// Keyed by fully qualified wrapper name, mapping to the primitive class.
    	primWrapperTypes.put("java.lang.Boolean", boolean.class);
        primWrapperTypes.put("java.lang.Byte", byte.class);
        primWrapperTypes.put("java.lang.Short", short.class);
        primWrapperTypes.put("java.lang.Integer", int.class);
        primWrapperTypes.put("java.lang.Long", long.class);
        primWrapperTypes.put("java.lang.Character", char.class);
        primWrapperTypes.put("java.lang.Float", float.class);
        primWrapperTypes.put("java.lang.Double", double.class);
    }

    static {
		
    	// Keys are JVM descriptor letters, and the values are the descriptors of their wrappers.
    	// Note that J is long and Z is boolean.
    	primWrapperDescMap.put("Z", "Ljava/lang/Boolean;");
    	primWrapperDescMap.put("C", "Ljava/lang/Character;");
    	primWrapperDescMap.put("B", "Ljava/lang/Byte;");
        primWrapperDescMap.put("S", "Ljava/lang/Short;");
        primWrapperDescMap.put("I", "Ljava/lang/Integer;");
        primWrapperDescMap.put("F", "Ljava/lang/Float;");
        primWrapperDescMap.put("J", "Ljava/lang/Long;");
        primWrapperDescMap.put("D", "Ljava/lang/Double;");
    }

	@ClientModel
	public enum PrimitiveType{
		
		/**
		 * The default values are boxed objects matching each primitive, such as a Byte for BYTE.
		 * Callers can use them where a primitive has no value.
		 */
		BOOLEAN("boolean", false),		
		BYTE("byte", (byte)0),
		SHORT("short", (short)0),		
		INT("int", 0),		
		LONG("long", 0L),
		CHAR("char", '\0'),		
		FLOAT("float", new Float(0.0f)),
		DOUBLE("double",new Double(0.0));
		
		private final String value;	
		/**
		 * Created lazily from the constructor because constants are built before static
		 * initializers run. An initializer here would wipe the entries already added.
		 */
		private static Map<String, PrimitiveType> valueMap;
		private final Object defaultValue;	
		private PrimitiveType(String value, Object defaultValue){
			this.value = value;
			this.defaultValue = defaultValue;
			addToValueMap();
		}
		private void addToValueMap(){
			if(valueMap == null){
				valueMap = new HashMap<String, PrimitiveType>(8);
			}
			valueMap.put(value, this);			
		}
		public String getValue(){
			return value;
		}		
		public Object getDefaultValue(){
			return defaultValue;
		}
		public static PrimitiveType find(String value){
			PrimitiveType type = valueMap.get(value);
			if(type != null){
				return type;
			}
			throw new IllegalArgumentException("Invalid PrimitiveType: " + value);
		}
	}

	// Restricted to only primitive number types
	@ClientModel	
	public enum PrimitiveNumberType {
		
		BYTE("byte"),
		SHORT("short"),		
		INT("int"),
		LONG("long"),
		FLOAT("float"),
		DOUBLE("double");		
		
		private final String value;			
		/**
		 * Same lazy creation as in PrimitiveType, for the same ordering reason.
		 */
		private static Map<String, PrimitiveNumberType> valueMap;
		private PrimitiveNumberType(String value){
			this.value = value;
			addToValueMap();			
		}
		private void addToValueMap(){
			if(valueMap == null){
				valueMap = new HashMap<String, PrimitiveNumberType>(6);
			}
			valueMap.put(value, this);			
		}
		public String getValue(){
			return value;
		}		
		public static PrimitiveNumberType find(String value){
			PrimitiveNumberType type = valueMap.get(value);
			if(type != null){
				return type;
			}
			throw new IllegalArgumentException("Invalid PrimitiveNumberType: " + value);
		}
	}
	
	/**
	 * Defines the various API value types.
	 */
	@ClientModel
	public enum DataType {
		
		INVALID("invalid") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale,  TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				// INVALID discards its input and always converts to null.
				return null;
			}
		},
		// Boolean
		BOOLEAN("boolean") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getBooleanObject(value);
			}
			
		},
		// Numeric
		BYTE("byte") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getByteObject(value);
			}
			
		},
		SHORT("short") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale,  TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getShortObject(value, locale, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();
				// The integer instance rounds any fraction when formatting. A pattern, when given,
				// replaces its grouping and digit rules.
				NumberFormat nf = NumberFormat.getIntegerInstance(loc);
				if(pattern != null && nf instanceof DecimalFormat) {
					((DecimalFormat)nf).applyPattern(pattern);
				}
				// The cast throws ClassCastException for a non-Number, and NumberFormat.format
				// rejects null.
				return nf.format((Number) value);
			}
		},
		INT("int") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getIntObject(value, locale, pattern);
			}
			

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();
				NumberFormat nf = NumberFormat.getIntegerInstance(loc);
				if(pattern != null && nf instanceof DecimalFormat) {
					((DecimalFormat)nf).applyPattern(pattern);
				}
				return nf.format((Number) value);
			}
		},
		LONG("long") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getLongObject(value, locale, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();			
				NumberFormat nf = NumberFormat.getIntegerInstance(loc);
				if(pattern != null && nf instanceof DecimalFormat) {
					((DecimalFormat)nf).applyPattern(pattern);
				}
				return nf.format((Number) value);
			}
		},
		BIGINT("bigInt") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale,  TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getBigIntegerObject(value, locale, pattern);
			}
		

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();			
				NumberFormat nf = NumberFormat.getIntegerInstance(loc);
				if(pattern != null && nf instanceof DecimalFormat) {
					((DecimalFormat)nf).applyPattern(pattern);
				}
				return nf.format((Number) value);
			}
		},
		// String
		CHAR("char"){
			
			//value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				// CHAR converts like STRING, so the result can be longer than one character.
				return getStringObject(value, locale, baseTimeZone);
			}
			
		},
		STRING("string") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getStringObject(value, locale, baseTimeZone);
			}
			
		},
		// Real
		FLOAT("float") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale,  TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getFloatObject(value, locale, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();			
				// A number instance keeps fraction digits up to its default maximum, which is
				// usually three.
				NumberFormat nf = NumberFormat.getNumberInstance(loc);
				if(pattern != null && nf instanceof DecimalFormat) {
					((DecimalFormat)nf).applyPattern(pattern);
				}
				return nf.format((Number) value);
			}
		},
		DOUBLE("double") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getDoubleObject(value, locale, pattern);
			}
		

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();			
				NumberFormat nf = NumberFormat.getNumberInstance(loc);
				if(pattern != null && nf instanceof DecimalFormat) {
					((DecimalFormat)nf).applyPattern(pattern);
				}
				return nf.format((Number) value);
			}
		},
		DECIMAL("decimal") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getBigDecimalObject(value, locale, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value,String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();			
				NumberFormat nf = NumberFormat.getNumberInstance(loc);
				if(pattern != null && nf instanceof DecimalFormat) {
					((DecimalFormat)nf).applyPattern(pattern);
				}
				return nf.format((Number) value);
			}
		},
		// Date/time
		DATE("date") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				// The date and time types delegate to XMLUtils, which receives this constant to
				// tell them apart.
				return XMLUtils.getXMLCalendarFromObject(this, value, locale, defaultTimeZone, baseTimeZone, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				loc = locale != null ? locale : Locale.getDefault();			
				// Formats the date only, in the given zone, else the JVM default one.
				DateFormat df = DateFormat.getDateInstance(DateFormat.MEDIUM, loc);
				df.setTimeZone(timeZone != null ? timeZone : TimeZone.getDefault());
				if(pattern != null && df instanceof SimpleDateFormat) {
					((SimpleDateFormat)df).applyPattern(pattern);
				}
				return df.format((java.util.Date) value);
			}
		},
		TIME("time") {
			
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return XMLUtils.getXMLCalendarFromObject(this, value, locale, defaultTimeZone, baseTimeZone, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				TimeZone tz = null;
				loc = locale != null ? locale : Locale.getDefault();			
				// A null zone falls back to the JVM default.
				tz = timeZone != null ? timeZone :TimeZone.getDefault();			
				DateFormat df = DateFormat.getTimeInstance(DateFormat.MEDIUM, loc);
				// The zone is set before the pattern is applied. applyPattern leaves the zone
				// unchanged.
				df.setTimeZone(tz);
				if(pattern != null && df instanceof SimpleDateFormat) {
					((SimpleDateFormat)df).applyPattern(pattern);
				}
				return df.format((java.util.Date) value);
			}
		},
		DATETIME("dateTime") {

			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return XMLUtils.getXMLCalendarFromObject(this, value, locale, defaultTimeZone, baseTimeZone, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				TimeZone tz = null;				
				loc = locale != null ? locale : Locale.getDefault();			
				tz = timeZone != null ? timeZone :TimeZone.getDefault();			
				DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, loc);
				df.setTimeZone(tz);
				if(pattern != null && df instanceof SimpleDateFormat) {
					((SimpleDateFormat)df).applyPattern(pattern);
				}
				return df.format((java.util.Date) value);
			}
		},
		TIMESTAMP("timestamp") {

			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return XMLUtils.getXMLCalendarFromObject(this, value, locale, defaultTimeZone, baseTimeZone, pattern);
			}

			// value format
			@Override
			public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
				Locale loc = null;
				TimeZone tz = null;				
				loc = locale != null ? locale : Locale.getDefault();			
				tz = timeZone != null ? timeZone :TimeZone.getDefault();			
				DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, loc);
				df.setTimeZone(tz);
				if(pattern != null && df instanceof SimpleDateFormat) {
					((SimpleDateFormat)df).applyPattern(pattern);
				}
				return df.format((java.util.Date) value);
			}
		},		
		BINARY("binary") {

			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return getByteArrayObject(value);
			}
		},		
		// Unknown types (including collections) treat as opaque values.
		OBJECT("object") {

			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone,String pattern) throws ParseException {
				// Opaque values pass through unconverted.
				return value;
			}
		},
		UNKNOWN("untypedLiteral") {
	
			// value conversion
			@Override
			public Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException {
				return value;
			}
		};
		
		// value conversion
		public abstract Object getObject(Object value, Locale locale, TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern ) throws ParseException;

		/**
		 * The default for types without their own formatting. null stays null, and every other
		 * value uses toString().
		 */
		public String formatValue(Object value, String pattern, Locale locale, TimeZone timeZone) {
			
			if(value == null) {
				return null;
			}
			return value.toString();
		}
		
		private final String value;
		/**
		 * Keyed by the lower-camel names passed to the constructors, such as "bigInt", "dateTime"
		 * and "untypedLiteral", not by the constant names.
		 */
		private static Map<String, DataType> valueMap;
		private DataType(String value){
			this.value = value;
			addToValueMap();			
		}
		private void addToValueMap(){
			if(valueMap == null){
				valueMap = new HashMap<String, DataType>(20);
			}
			valueMap.put(value, this);			
		}

		public String getValue(){
			return value;
		}		

		/**
		 * Looks up by getValue() text, so "BIGINT" fails and "bigInt" succeeds. Unknown or null
		 * text throws IllegalArgumentException rather than returning INVALID.
		 */
		public static DataType find(String value){
			DataType type = valueMap.get(value);
			if(type != null){
				return type;
			}
			throw new IllegalArgumentException("Invalid DataType: " + value);
		}		
		
		public boolean isNumeric(){
			// CHAR, STRING, BOOLEAN and the date types are not numeric.
			return this == INT || this == FLOAT || this == DOUBLE || this == DECIMAL || this == BYTE || this == SHORT || this == LONG || this == BIGINT;
		}

	}

	/**
	 * Get Primitive Type Serialization Method (value) By Type Name (key)
	 * 
	 * @return method name value
	 */
	public static String getSerMethNameValue(String key) {
		return serMethNameMap.get(key);
	}

	/**
	 * Get Primitive Types By Primitive Wrapper Types
	 * 
	 * @return Primitive types
	 */
	public static Class<?>[] getPrimForPrimWrapper( Class<?>[] primWrapperTypes ) {
		
		if (primWrapperTypes == null) {
			return null;
		}
		
		// The output array always has the same length as the input. Non-wrapper entries are copied
		// unchanged, so {Integer, String} gives {int, String}.
		Class<?>[] primTypes = new Class[primWrapperTypes.length];
		// if primitive wrapper type not found, then keep the
		// original type at that spot in the array
		for (int i = 0; i < primWrapperTypes.length; i++) {
			Class<?> primType = getPrimForPrimWrapper(primWrapperTypes[i]);
			if (primType != null) {
				primTypes[i] = primType;
			}
			else {
				primTypes[i] = primWrapperTypes[i];
			}
		}
		
		return primTypes;
	}

	/**
	 * Get Primitive Type By Primitive Wrapper Type
	 * 
	 * @return Primitive type
	 */
	public static Class<?> getPrimForPrimWrapper( Class<?> primWrapperType ) {
		// Looks up by the class name, so only the java.lang wrappers match. A null argument throws
		// NullPointerException.
		return primWrapperTypes.get( primWrapperType.getName() );
	}
	
	/**
	 * Is class a primitive wrapper type?
	 * 
	 * @return True if primitive wrapper type, false otherwise
	 */
	public static boolean isPrimitiveWrapperType(Class<?> type) {
		return primWrapperTypes.containsKey(type.getName());
	}

	/**
	 * Is class a primitive wrapper type?
	 * 
	 * @return True if primitive wrapper type, false otherwise
	 */
	public static boolean isPrimitiveWrapperType(String type) {
		// Expects a fully qualified name such as "java.lang.Integer". A simple name such as
		// "Integer" returns false.
		return primWrapperTypes.containsKey(type);
	}

	/**
	 * Is class a primitive type?
	 * 
	 * @return True if primitive type, false otherwise
	 */
	public static boolean isPrimitiveType(Class<?> type) {
		// Matches on getName(), which for the primitive classes is the keyword, such as "int".
		// Wrapper classes do not match.
		return primTypes.containsKey(type.getName());
	}

	/**
	 * Is class a primitive type?
	 * 
	 * @return True if primitive type, false otherwise
	 */
	public static boolean isPrimitiveType(String type) {
		// Expects a keyword such as "int", not a wrapper name.
		return primTypes.containsKey(type);
	}

	/**
	 * Returns true if an arg is a primitive or
	 * a primitive wrapper type, false otherwise.
	 * 
	 * @return True if primitive or primitive wrapper type, false otherwise
	 */
	public static boolean isPrimitiveOrPrimitiveWrapperType(Class<?> type) {
		return isPrimitiveType(type) || isPrimitiveWrapperType(type);
	}

	/**
	 * Returns true if an arg is a primitive or
	 * a primitive wrapper type, false otherwise.
	 * 
	 * @return True if primitive or primitive wrapper type, false otherwise
	 */
	public static boolean isPrimitiveOrPrimitiveWrapperType(String type) {
		return isPrimitiveType(type) || isPrimitiveWrapperType(type);
	}

	/**
	 * Figures out if one type can be converted to another
	 * by value via auto-boxing or no conversion.
	 * 
	 * @param currentArgType
	 * @param argType
	 * @return true if currentArgType can be converted to argType
	 * @throws IllegalArgumentException
	 */
	public static boolean autoBoxable(Class<?> currentArgType, Class<?> argType) {
		
		boolean isCurrentArgPrimitive = TypeUtil.isPrimitiveType(currentArgType);
		boolean isTestArgPrimitive = TypeUtil.isPrimitiveType(argType);
		boolean isCurrentArgPrimitiveWrapper = TypeUtil.isPrimitiveWrapperType(currentArgType);
		boolean isTestArgPrimitiveWrapper = TypeUtil.isPrimitiveWrapperType(argType);

		// ensure both args are primitive or primitive wrapper types
		// invalid or malformed target or arg type pair
		if(!(isCurrentArgPrimitive || isCurrentArgPrimitiveWrapper) || 
				!(isTestArgPrimitive || isTestArgPrimitiveWrapper)) {
			throw new IllegalArgumentException("Both args have to be primitive or primitive wrapper types");
		}
		
		// no conversion necessary
		if(currentArgType == argType) {
			return true;
		}
		
		// if current type can be auto-boxed or unboxed to match the expected type always return success
		// otherwise return false
		Class<?> primCandidateArgType = isCurrentArgPrimitive ? 
				currentArgType : TypeUtil.getPrimForPrimWrapper(currentArgType);
		
		Class<?> primTestArgType = isTestArgPrimitive ? argType : TypeUtil.getPrimForPrimWrapper(argType);
		
		return primCandidateArgType == primTestArgType;
	}
	

	/**
	 * Gets raw class for a type.
	 * 
	 * @param type
	 * @return raw class
	 */
	public static Class<?> getRawType(Type type) {

		if(type instanceof ParameterizedType){
			return (Class<?>) ((ParameterizedType)type).getRawType();
		}
		else if(type instanceof WildcardType){
			Class<?> clazz = null;
			Type[] bounds = ((WildcardType) type).getUpperBounds();
			if(bounds != null && bounds.length > 0){
				clazz = getRawType(bounds[0]);
			}
			return clazz;
		}
		else if(type instanceof GenericArrayType){
			GenericArrayType genericArrayType = (GenericArrayType) type;
			
			// The loop starts from the array type itself so that its first pass counts the
			// outermost dimension.
			Type genericComponentType = genericArrayType;
		
			// retrieve component type of array
			short dimension = 0;

			// The recursive getRawType call turns a parameterized element into its raw class, so
			// the cast after the loop sees a Class.
			while(genericComponentType instanceof GenericArrayType) {
				genericComponentType = ((GenericArrayType)genericComponentType).getGenericComponentType();
				genericComponentType = TypeUtil.getRawType(genericComponentType);
				++dimension;
			}

			Class<?> componentClass = (Class<?>)genericComponentType;

			// loop through dimension creating array instance to
			// get class type that we can use to construct name
			int[] initSize = new int[dimension];
			for(int index = 0; index < dimension; ++index) {
				initSize[index] = 0;
			}
		
			Object instance = Array.newInstance(componentClass, initSize);
			return instance.getClass();
		}

		// A type variable stands for its first bound.
		else if(type instanceof TypeVariable){
			return getRawType(((TypeVariable<?>) type).getBounds()[0]);
		}

		// Any other Type is assumed to already be a Class, and the cast throws ClassCastException
		// otherwise.
		return (Class<?>) type;
	}
	
	/**
	 * Get Primitive Wrapper Type Signature By Primitive Type Descriptor
	 * 
	 * @return Wrapper type signature
	 */
	public static String getPrimWrapperDesc(String primWrapperType) {
		return primWrapperDescMap.get(primWrapperType);
	}

	/**
	 * Is this a supported generic type?
	 * 
	 * @return True if List or Map type, false otherwise
	 */
	public static boolean isSupportedGenericType(Class<?> type) {
		if (isListType(type) || isMapType(type)) {
			return true;
		}
		
		return false;
	}

	/**
	 * Is this a supported generic type?
	 * 
	 * @return True if List or Map type, false otherwise
	 */
	public static boolean isSupportedGenericType(String type) {
		
		try {
			// An unknown class name throws RuntimeException wrapping ClassNotFoundException.
			return isSupportedGenericType(Class.forName(type));
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}
	
	/**
	 * Is this a supported element typed property type?
	 * 
	 * @return True if List, Map or Array type, false otherwise
	 */
	public static boolean isSupportedElemTypedType(Class<?> type) {
		
		if (isSupportedGenericType(type) || isArrayType(type)) {
			return true;
		}
		
		return false;
	}
	
	/**
	 * Is List type?
	 * 
	 * @return True if List type, false otherwise
	 */
	public static boolean isListType(String type) {
		return isOfType(TypeUtil.CLASS_LIST, type);
	}

	/**
	 * Is Map type?
	 * 
	 * @return True if Map type, false otherwise
	 */
	public static boolean isMapType(String type) {
		return isOfType(TypeUtil.CLASS_MAP, type);
	}

	/**
	 * Is Array type?
	 * 
	 * @return True if Array type, false otherwise
	 */
	public static boolean isArrayType(String type) {
		return isOfType(TypeUtil.CLASS_ARRAY, type);
	}

	/**
	 * Is List type?
	 * 
	 * @return True if List type, false otherwise
	 */
	public static boolean isListType(Class<?> type) {
		return isOfType(TypeUtil.CLASS_LIST, type);
	}

	/**
	 * Is Map type?
	 * 
	 * @return True if Map type, false otherwise
	 */
	public static boolean isMapType(Class<?> type) {
		return isOfType(TypeUtil.CLASS_MAP, type);
	}

	/**
	 * Is Array type?
	 * 
	 * @return True if Array type, false otherwise
	 */
	public static boolean isArrayType(Class<?> type) {
		// a real array class, or CLASS_ARRAY that stands for arrays in GenericTypeInfo
		return type.isArray() || isOfType(TypeUtil.CLASS_ARRAY, type);
	}
	
	/**
	 * Is of given type?
	 * 
	 * @return True if given type, false otherwise
	 */
	public static boolean isOfType(Class<?> clazz, String type) {

		try {
			// Class.forName resolves the name with this class's loader. An unknown name throws
			// RuntimeException rather than returning false.
			Class<?> valClass = Class.forName(type);
			if (!clazz.isAssignableFrom(valClass)) {
				return false;
			}
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}

		return true;
	}

	/**
	 * Is of given type?
	 * 
	 * @return True if given type, false otherwise
	 */
	public static boolean isOfType(Class<?> clazz, Class<?> type) {

		// True for the class itself as well as for any subtype or implementer, so a specific List
		// implementation counts as a List.
		if (!clazz.isAssignableFrom(type)) {
			return false;
		}

		return true;
	}

	/**
	 * 
	 *   This method accepts the value, locale and pattern
	 *   and returns a Float.
	 * 
	 * @return Float object
	 */
	public static Float getFloatObject(Object value, Locale locale, String pattern) throws ParseException {
		
		Locale loc = null;
	
		if(value == null) {
			return null;
		}

		loc = locale != null ? locale : Locale.getDefault();

		if(value instanceof Number) {
			return ((Number)value).floatValue();
		}
		else if (value instanceof String) {
			
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			if(pattern != null && nf instanceof DecimalFormat) {
				((DecimalFormat)nf).applyPattern(pattern);
			}
			
			// NumberFormat.parse reads the longest leading number and ignores trailing text, so
			// "12abc" gives 12. Text with no leading number throws ParseException.
			Number number = nf.parse(value.toString());
						
			return number.floatValue();
		}
		else {
			throw new IllegalArgumentException("Illegal Float conversion target: " + value);
		}		
	}
	
	/**
	 * Returns a double object from the value.
	 * 
	 * @param value
	 * @param locale
	 * @param pattern
	 * @return double object.
	 * @throws ParseException
	 */
	public static Double getDoubleObject(Object value, Locale locale, String pattern) throws ParseException {
		
		Locale loc = null;
	
		if(value == null) {
			return null;
		}

		loc = locale != null ? locale : Locale.getDefault();

		if(value instanceof Number) {
			return ((Number)value).doubleValue();
		}
		else if (value instanceof String) {
			
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			if(pattern != null && nf instanceof DecimalFormat) {
				((DecimalFormat)nf).applyPattern(pattern);
			}
			
			Number number = nf.parse(value.toString());
						
			return number.doubleValue();
		}
		else {
			throw new IllegalArgumentException("Illegal Double conversion target: " + value);
		}	
	}
	
	/**
	 * Returns a boolean object.
	 * 
	 * @param value
	 * @return boolean object.
	 */
	public static Boolean getBooleanObject(Object value) {
		
		if(value == null) {
			return null;
		}
		else if(value instanceof Boolean){
			return (Boolean) value;
		}
		else if (value instanceof String) {
			// Only "true", ignoring case, gives TRUE. Every other string, including "yes" and "1",
			// gives FALSE.
			return Boolean.parseBoolean(value.toString());
		}
		else {
			throw new IllegalArgumentException("Illegal Boolean conversion target: " + value);
		}		
	}
	
	/**
	 * Returns a byte object.
	 * 
	 * @param value
	 * @return byte object.
	 */
	public static Byte getByteObject(Object value) {
		
		if(value == null) {
			return null;
		}
		else if(value instanceof Byte){
			return (Byte) value;
		}		
		// Any non-Byte value goes through its text, so Integer 5 gives 5. A fraction or a value
		// outside -128..127 throws NumberFormatException, and no locale or pattern is used.
		return Byte.parseByte(value.toString());
	}

	/**
	 * Returns a Short object.
	 * 
	 * @param value
	 * @param locale
	 * @param pattern
	 * @return Short object.
	 * @throws ParseException
	 */
	public static Short getShortObject(Object value, Locale locale, String pattern) throws ParseException {
		
		Locale loc = null;		
		if(value == null) {
			return null;
		}

		loc = locale != null ? locale : Locale.getDefault();

		if(value instanceof Number) {
			// Number input is narrowed the same way, so Integer 70000 also becomes 4464.
			return ((Number)value).shortValue();
		}
		else if (value instanceof String) {
			
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			if(pattern != null && nf instanceof DecimalFormat) {
				((DecimalFormat)nf).applyPattern(pattern);
			}
			// NumberFormat.parse returns a Long or a Double. shortValue then narrows without a
			// range check, so "70000" becomes 4464 (70000 - 65536), and "12.9" becomes 12.
			Number number = nf.parse(value.toString());			
			return number.shortValue();
		}
		else {
			throw new IllegalArgumentException("Illegal Short conversion target: " + value);
		}		
	}

	/**
	 * Returns a Long object.
	 * 
	 * @param value
	 * @param locale
	 * @param pattern
	 * @return Long object.
	 * @throws ParseException
	 */
	public static Long getLongObject(Object value, Locale locale, String pattern) throws ParseException { 

		Locale loc = null;		
		if(value == null) {
			return null;
		}

		loc = locale != null ? locale : Locale.getDefault();
		if(value instanceof Number) {
			return ((Number)value).longValue();
		}
		else if (value instanceof String) {
			
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			if(pattern != null && nf instanceof DecimalFormat) {
				((DecimalFormat)nf).applyPattern(pattern);
			}
			// Fractions are truncated toward zero, so "-3.7" gives -3. With an English locale,
			// "1,234" parses as 1234 because grouping separators are accepted.
			Number number = nf.parse(value.toString());			
			return number.longValue();
		}
		else {
			throw new IllegalArgumentException("Illegal Long conversion target: " + value);
		}		 
	}

	/**
	 * Returns a Integer object.
	 * 
	 * @param value
	 * @param locale
	 * @param pattern
	 * @return Integer object.
	 * @throws ParseException
	 */
	public static Integer getIntObject(Object value, Locale locale, String pattern) throws ParseException {
		
		Locale loc = null;		
		if(value == null) {
			return null;
		}

		loc = locale != null ? locale : Locale.getDefault();

		if(value instanceof Number) {
			return ((Number)value).intValue();
		}
		else if (value instanceof String) {
			
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			if(pattern != null && nf instanceof DecimalFormat) {
				((DecimalFormat)nf).applyPattern(pattern);
			}
			// Narrowing to int wraps on overflow and drops any fraction, so "2.5" gives 2.
			Number number = nf.parse(value.toString());			
			return number.intValue();
		}
		else {
			throw new IllegalArgumentException("Illegal Integer conversion target: " + value);
		}		
	}

	/**
	 * Returns a Byte array object.
	 * 
	 * @param value
	 * @return Byte array object.
	 * @throws ParseException
	 */
	public static byte[] getByteArrayObject(Object value) throws ParseException {		
		
		if(value == null) {
			return null;
		}
		else if(value instanceof byte[]){
			return (byte[])value;
		}	
		// Non-byte[] values become the bytes of their text in the platform default charset.
		return value.toString().getBytes();
	}

	/**
	 * Returns a String object.
	 * 
	 * @param value
	 * @param locale
	 * @param timeZone
	 * @return String object.
	 */
	public static String getStringObject(Object value, Locale locale, TimeZone timeZone) {
			
		if(value == null) {
			return null;
		}
		else if (value instanceof String) {
			return (String) value;
		}
		else if (value instanceof java.util.Date) {
			// Dates and Calendars are rendered as MEDIUM date-time text in the given locale, with
			// a null locale falling back to the JVM default.
			return getDateTimeString((java.util.Date) value, locale, timeZone);
		}
		else if (value instanceof Calendar) {
			return getDateTimeString(((Calendar) value).getTime(), locale, timeZone);
		}
		else {
			return value.toString();
		}		
	}
	
	/**
	 * Returns a String object.
	 * 
	 * @param date
	 * @param locale
	 * @param timeZone
	 * @return String object.
	 */
	public static String getDateTimeString(java.util.Date date, Locale locale, TimeZone timeZone) {
		Locale loc = null;
		loc = locale != null ? locale : Locale.getDefault();
		DateFormat df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, loc);
		// A null zone keeps the DateFormat's own zone, which is the JVM default.
		if(timeZone != null) {
			df.setTimeZone(timeZone);
		}
		return df.format(date);
	}
	
	/**
	 * Returns the BigDecimal object.
	 * 
	 * @param value
	 * @param locale
	 * @param pattern
	 * @return
	 * @throws ParseException
	 */
	public static BigDecimal getBigDecimalObject(Object value, Locale locale, String pattern) throws ParseException {
			
		Locale loc = null;
		if(value == null) {
			return null;
		}

		loc = locale != null ? locale : Locale.getDefault();

		if(value instanceof BigDecimal) {
			return (BigDecimal)value;
		}
		else if(value instanceof Number) {
			// Building from toString() keeps the decimal text of a Double, so 0.1 becomes exactly
			// 0.1 rather than its binary expansion.
			return new BigDecimal(value.toString());
		}					
		else if (value instanceof String) {
			
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			if(pattern != null && nf instanceof DecimalFormat) {
				((DecimalFormat)nf).applyPattern(pattern);
			}
			Number number = nf.parse(value.toString());
			// The parsed Number is a Long or a Double. Converting it through its text means large
			// values arrive already rounded to double precision.
			return new BigDecimal(number.toString());
		}
		else {
			throw new IllegalArgumentException("Illegal BigDecimal conversion target: " + value);
		}
	}
	
	/**
	 * Returns the BigInteger object.
	 * 
	 * @param value
	 * @param locale
	 * @param pattern
	 * @return
	 * @throws ParseException
	 */
	public static BigInteger getBigIntegerObject(Object value, Locale locale, String pattern) throws ParseException {
			
		Locale loc = null;
		if(value == null) {
			return null;
		}

		loc = locale != null ? locale : Locale.getDefault();

		if(value instanceof BigInteger) {
			return (BigInteger)value;
		}
		else if(value instanceof Number) {
			// new BigInteger only accepts integer text, so a Double or BigDecimal such as 12.5
			// throws NumberFormatException here.
			return new BigInteger(value.toString());
		}					
		else if (value instanceof String) {
			
			NumberFormat nf = NumberFormat.getNumberInstance(loc);
			if(pattern != null && nf instanceof DecimalFormat) {
				((DecimalFormat)nf).applyPattern(pattern);
			}
			// parsed as a BigDecimal, so that digits past the long range are kept
			if(nf instanceof DecimalFormat) {
				((DecimalFormat)nf).setParseBigDecimal(true);
			}
			Number number = nf.parse(value.toString());
			// A fractional string such as "12.5" keeps its fraction, and its text then throws
			// NumberFormatException in this constructor.
			return new BigInteger(number.toString());
		}
		else {
			throw new IllegalArgumentException("Illegal BigInteger conversion target: " + value);
		}
	}

	/**
	 * Returns Date instance from Calendar instance.
	 * 
	 * @param value
	 * @return Date instance.
	 */
	public static Date getDateFromCalendar(Object value) {
		if (value instanceof XMLGregorianCalendar) {
			// The XMLGregorianCalendar conversion applies its own timezone offset, so the returned
			// Date is an absolute instant.
			GregorianCalendar cal = ((XMLGregorianCalendar) value).toGregorianCalendar();
			return cal.getTime();
		}
		else if (value instanceof Calendar) {
			return ((Calendar) value).getTime();
		}
		else {
			throw new IllegalArgumentException("Illegal Date conversion target: " + value);
		}
	}
	
	/**
	 * Determines if two <code>TimeZone</code> are equal based on the raw offset
	 * and DST savings. The time zone id is not taken into account.
	 * 
	 * @param tz1
	 * @param tz2
	 * @return true when raw offset and DST saving are equivalent
	 */
	public static boolean timeZoneEquals( TimeZone tz1, TimeZone tz2 ) {
		
		boolean rc = false;
		
		// Covers both arguments being null, which counts as equal.
		if ( tz1 == tz2 ) {
			rc = true;
		} else if( tz1 == null || tz2 == null ) {
			rc = false;				
		} else {
			if( tz1.getID() != null ) {
				if( tz1.getID().equals( tz2.getID() )) {
					// ok so id is equal, hope raw offsets are equal too
				}
			}
		
			// Zones are equal when their raw offset and DST amount match, whatever their ids, so
			// two ids with the same rules compare equal.
			if( (tz1.getRawOffset() == tz2.getRawOffset()) &&
				(tz1.getDSTSavings() == tz2.getDSTSavings()) ) {
				rc = true;
			} else {
				rc = false;				
			}
		}

		return rc;
	}
}
