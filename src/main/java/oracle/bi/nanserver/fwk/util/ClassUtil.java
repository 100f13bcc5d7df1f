package oracle.bi.nanserver.fwk.util;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.NumberFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.AnnotationHelper;
import oracle.bi.nanserver.fwk.exception.BISvsException;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Class Introspection and Manipulation Utility class
 * 
 */
public class ClassUtil {
	protected static final Logger logger = Logger.getLogger(ClassUtil.class
			.getPackage().getName());

	public static final byte MULTI_LINE_STYLE = 0;
	public static final byte SINGLE_LINE_STYLE = 1;

	/**
	 * Get package and class name for a fully qualified class name.
	 * 
	 * @param fullyQualifiedClassName
	 *            fully qualified class name. eg: com.myapp.MyClass
	 * @return String[0]: package name. String[1]: Simple Name
	 */
	public static String[] getPkgClassNames(String fullyQualifiedClassName) {
		// Only one slot of this array is ever used; it holds the index of the last dot.
		int lstAry[] = new int[1];
		String pkg = null;
		String cls = null;

		String name = fullyQualifiedClassName;

		// A name with no dot yields a null package and the whole name as the simple name, e.g.
		// "MyClass" gives {null, "MyClass"}.
		lstAry[0] = name.lastIndexOf('.');
		if (lstAry[0] != -1) {
			pkg = name.substring(0, lstAry[0]);
			cls = name.substring(lstAry[0] + 1, name.length());
		} else {
			cls = name;
		}
		return new String[] { pkg, cls };
	}

	/**
	 * Does the fully qualified name start with any of the package root
	 * 
	 * @param fullyQualifiedName
	 *            fully qualified package name
	 * @param pkgRoot
	 *            One or more package root
	 * @return true if any if the pkgRoots is a root to fullyQualifiedName
	 */
	public static boolean startsWithPkgRoot(String fullyQualifiedName,
			String[] pkgRoot) {
		// Two nulls count as a match, while exactly one null does not; an empty root array never
		// matches.
		if (fullyQualifiedName == null && pkgRoot == null) {
			return true;
		}
		if (fullyQualifiedName == null || pkgRoot == null) {
			return false;
		}
		// This is a plain string prefix test, not a package boundary test: root "com.my" also
		// matches "com.myapp.X".
		for (String p : pkgRoot) {
			if (fullyQualifiedName.startsWith(p)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Does the fully qualified name equals any of the package root
	 * 
	 * @param fullyQualifiedName
	 *            fully qualified package name
	 * @param pkgRoot
	 *            One or more package root
	 * @return true if any of the pkgRoots equals fullyQualifiedName
	 */
	public static boolean equalsPkgRoot(String fullyQualifiedName,
			String[] pkgRoot) {
		// Null handling mirrors startsWithPkgRoot: both null is true, exactly one null is false.
		if (fullyQualifiedName == null && pkgRoot == null) {
			return true;
		}
		if (fullyQualifiedName == null || pkgRoot == null) {
			return false;
		}
		for (String p : pkgRoot) {
			if (fullyQualifiedName.equals(p)) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Short prefix style String representation of the Object, built by
	 * reflection. This is useful when no meaningful toString() is available.
	 * 
	 * @param obj
	 *            Object to be converted
	 */
	public static String toStr(Object obj) {
		return ReflectionToStringBuilder
				.toString(obj, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**
	 * Single line or multiple line style String representation of the Object,
	 * built by reflection. This is useful when no meaningful toString() is
	 * available.
	 * 
	 * @param obj
	 *            Object to be converted
	 * @param style
	 *            SINGLE_LINE_STYLE or MULTI_LINE_STYLE
	 * @throws IllegalArgumentException
	 *             if the style is unknown
	 */
	public static String toStr(Object obj, byte style) {
		// Any byte other than the two style constants is rejected, so new styles need a branch
		// here.
		if (style == SINGLE_LINE_STYLE) {
			return ReflectionToStringBuilder.toString(obj,
					ToStringStyle.DEFAULT_STYLE);
		} else if (style == MULTI_LINE_STYLE) {
			return ReflectionToStringBuilder.toString(obj,
					ToStringStyle.MULTI_LINE_STYLE);
		}

		throw new IllegalArgumentException("Invalid toStr() style: " + style);
	}

	/**
	 * Find the matching method from a class hierarchy
	 * 
	 * @param targetClass
	 * @param methodName
	 * @param args
	 * @return found method
	 * @throws NoSuchMethodException
	 *             If there is no such method
	 */
	public static Method getMatchingMethod(Class<?> targetClass,
			String methodName, Object args[]) throws NoSuchMethodException {
		Class<?>[] methodIntfs = null;

		int i;
		// With null args the exact lookup below asks for a no-argument method, and numOfArgs stays
		// 0.
		if (args != null) {
			methodIntfs = new Class[args.length];
			for (i = 0; i < args.length; i++) {
				// A null argument carries no type, so Object stands in for the exact lookup; the
				// loose scan below accepts it for any non-primitive parameter.
				if (args[i] == null) {
					methodIntfs[i] = Object.class;
				} else {
					methodIntfs[i] = getObjClass(args[i]);
				}
			}
		}
		Method m = null;
		NoSuchMethodException notFound = null;

		// An exact signature match wins; its exception is kept and rethrown only if the loose scan
		// also fails.
		try {
			m = targetClass.getMethod(methodName, methodIntfs);
			return m;
		} catch (NoSuchMethodException e) {
			notFound = e;
		}

		// Only public methods, inherited ones included, are scanned, in whatever order getMethods
		// returns, and the first compatible one wins.
		Method methods[] = targetClass.getMethods();
		int numOfArgs = 0;
		if (methodIntfs != null) {
			numOfArgs = methodIntfs.length;
		}

		for (i = 0; i < methods.length; i++) {
			if (!methods[i].getName().equals(methodName))
				continue;

			// Do parameters match ?
			Class<?>[] paramTypes = methods[i].getParameterTypes();
			if (paramTypes.length != numOfArgs)
				continue; // No

			boolean nameMatched = true;

			for (int j = 0; j < numOfArgs; j++) {
				if (paramTypes[j] == methodIntfs[j]) {
					// YES
					continue;
				}
				if (args[j] == null) {
					if (TypeUtil.isPrimitiveType(paramTypes[j])) {
						nameMatched = false;
						break;
					}
				} else if (TypeUtil.isPrimitiveOrPrimitiveWrapperType(paramTypes[j])
						&& TypeUtil.isPrimitiveOrPrimitiveWrapperType(methodIntfs[j])) {
					if (!TypeUtil.autoBoxable(paramTypes[j], methodIntfs[j])) {
						nameMatched = false;
						break;
					}
				} else if (List.class.isAssignableFrom(paramTypes[j])
						&& methodIntfs[j].getName().equals("[Ljava.lang.Object;")) {
					Object[] objs = (Object[]) args[j];
					List<Object> list = new ArrayList<Object>();
					for (int k = 0; k < objs.length; k++) {
						list.add(objs[k]);
					}
					args[j] = list;
				} else {
					if (!paramTypes[j].isAssignableFrom(methodIntfs[j])) {
						nameMatched = false;
						break;
					}
				}
			}
			if (nameMatched) {
				return methods[i];
			}
		}
		throw notFound;
	}

	public static Object newInstance(Class<?> objFactory, ClassProxy cp)
			throws InstantiationException, IllegalAccessException {
		// Without a proxy the class is created through its no-argument constructor.
		if (cp == null)
			return objFactory.newInstance();
		return cp.newInstance(objFactory);
	}

	/**
	 * Let the object's cp (if present) return a representation that is suitble
	 * to use in the DataContext.
	 * <p>
	 * If cp == null or cp.isNoProxy(), the passed in value is returned
	 * 
	 * @param obj
	 * @param cp
	 *            that can do the translation
	 */
	public Object readResolve(Object obj, ClassProxy cp) {
		if (cp == null || cp.isNoProxy())
			return obj;
		return cp.readResolve(obj);
	}

	public static Map<String, ClassMetadata.Field> getFields(Class<?> cls, double clientVersion)
			throws IntrospectionException {

		if (cls == null)
			return null;

		// Versions below 1.0, such as the -1.0 the two-argument getClassMetadata passes, turn off
		// version filtering.
		if (clientVersion >= 1.0) {
			if (!VersionUtil.isElementSupported(cls, clientVersion))
				return null;
		}

		// Interfaces and classes unsupported at the given version yield null rather than an empty
		// map.
		if (cls.isInterface())
			return null;
		Map<String, ClassMetadata.Field> m = null;
		// Passing Object.class as the stop class leaves out the "class" property that getClass
		// would add.
		BeanInfo bi = Introspector.getBeanInfo(cls, Object.class);
		PropertyDescriptor[] pds = bi.getPropertyDescriptors();
		m = new HashMap<String, ClassMetadata.Field>(pds.length);
		for (int i = 0; i < pds.length; i++) {
			String fieldName = pds[i].getName();
			Class fieldType = pds[i].getPropertyType();
			Method w = pds[i].getWriteMethod();
			Method r = pds[i].getReadMethod();
			m.put(fieldName, new ClassMetadata.Field(fieldName, fieldType, w, r));
		}

		return m;
	}

	public static ClassMetadata getClassMetadata(Object obj, ClassProxy cp)
			throws IntrospectionException {
		return getClassMetadata(obj, cp, -1.0);
	}

	public static ClassMetadata getClassMetadata(Object obj, ClassProxy cp,
			double clientVersion) throws IntrospectionException {

		// An active proxy decides the metadata by itself, even for a null object.
		if (cp != null && !cp.isNoProxy())
			return cp.getClassMetadata(obj, clientVersion);

		if (obj == null)
			return null;
		ClassMetadata cd = new ClassMetadata();
		// The runtime class is widened to the nearest superclass supported at clientVersion, so the
		// metadata may describe a parent type.
		Class<?> cls = getSupportedClass(getObjClass(obj), clientVersion);
		cd.name = cls.getName();
		cd.clientModelAlias = AnnotationHelper.getClientModelAliasValue(cls);
		cd.externalizable = java.io.Externalizable.class.isAssignableFrom(cls);
		// Externalizable classes write their own state, so no bean fields are gathered and their
		// field map stays unset.
		if (!cd.externalizable) {
			cd.setFields(getFields(cls, clientVersion));
		}
		return cd;
	}

	public static ClassMetadata getClassMetadata(Class<?> cls, ClassProxy cp,
			double clientVersion) throws IntrospectionException {

		if (cp != null && !cp.isNoProxy())
			return cp.getClassMetadata(cls, clientVersion);

		ClassMetadata cd = new ClassMetadata();
		Class<?> supportedClass = getSupportedClass(cls, clientVersion);
		cd.name = supportedClass.getName();
		cd.clientModelAlias = AnnotationHelper
				.getClientModelAliasValue(supportedClass);
		cd.externalizable = java.io.Externalizable.class.isAssignableFrom(supportedClass);
		if (!cd.externalizable) {
			cd.setFields(getFields(supportedClass, clientVersion));
		}
		return cd;
	}

	public static Object[] getFieldValues(Object obj, String fieldNames[],
			ClassProxy cp) throws BISvsException, IntrospectionException,
			IllegalAccessException, InvocationTargetException {

		if (cp != null && !cp.isNoProxy())
			return cp.getFieldValues(obj, fieldNames);

		if (fieldNames == null || obj == null)
			return null;
		// The result is parallel to fieldNames, one slot per requested name.
		Object[] values = new Object[fieldNames.length];
		if (fieldNames.length == 0)
			return values; // no fields present
		ClassMetadata cd = getClassMetadata(obj, null);
		if (cd == null)
			throw new BISvsException("No Readers for class: "
					+ obj.getClass().getName());
		for (int i = 0; i < fieldNames.length; i++) {
			Method r = cd.getReader(fieldNames[i]);
			// A missing reader does not abort the call; the error text is stored in that field's
			// slot instead of a value.
			if (r == null) {
				String s = "No Readers for field: " + fieldNames[i] + " class: "
						+ obj.getClass().getName();
				BISvsException e = new BISvsException(s);
				logger.log(Level.WARNING, s, e);
				values[i] = e.getMessage();
				continue;
			}

			try {
				values[i] = r.invoke(obj);
			} catch (InvocationTargetException e) {
				// as for a missing reader, the slot holds the error text of the getter's failure
				logger.log(Level.WARNING, "Read failed for field: " + fieldNames[i], e.getTargetException());
				values[i] = String.valueOf(e.getTargetException());
			}
		}

		return values;
	}

	public static void setFieldValue(Object obj, String fName, Object value,
			ClassProxy cp) throws BISvsException, IntrospectionException,
			IllegalAccessException, InvocationTargetException {
		setFieldValues(obj, new String[] { fName }, new Object[] { value }, cp);
	}

	public static void setFieldValues(Object obj, String fieldNames[],
			Object values[], ClassProxy cp) throws BISvsException,
			IntrospectionException, IllegalAccessException,
			InvocationTargetException {

		if (cp != null && !cp.isNoProxy()) {
			cp.setFieldValues(obj, fieldNames, values);
			return;
		}

		if (fieldNames == null || values == null || obj == null)
			return;
		// Names and values are matched by position, so both arrays must have the same length.
		if (fieldNames.length != values.length)
			throw new BISvsException("Field names and values mis-match; Names: "
					+ Arrays.toString(fieldNames) + " Values: "
					+ Arrays.toString(values));
		if (fieldNames.length == 0)
			return; // no fields present
		ClassMetadata cd = getClassMetadata(obj, null);
		if (cd == null)
			throw new BISvsException("No Writers for class: "
					+ obj.getClass().getName());
		for (int i = 0; i < fieldNames.length; i++) {

			Map<?, ?> fields = cd.getFields();
			// A null field map usually means the class is Externalizable, since getClassMetadata
			// skips its fields.
			if (fields == null)
				throw new BISvsException(
						"No fields for class. Check Externalizable "
								+ cd.name);
			ClassMetadata.Field f = (ClassMetadata.Field) fields.get(fieldNames[i]);
			if (f == null)
				throw new BISvsException("Field not found: " + fieldNames[i]);
			Method w = f.writer;
			if (w == null) {
				throw new BISvsException("No Writers for field: " + fieldNames[i]
						+ " class: " + obj.getClass().getName());
			}
			
			Object value = values[i];
			// A primitive setter cannot take null, so the primitive's default value is written
			// instead.
			if (f.type.isPrimitive() && value == null) {
				TypeUtil.PrimitiveType pt = TypeUtil.PrimitiveType.find(f.type.getName());
				value = pt.getDefaultValue();  // set the default value of the primitive
			}

			Object newValues = getTypeConvertedValue(value, f);
			// Failing setters are only logged, so later fields are still written and the caller
			// gets no error.
			try {
				w.invoke(obj, newValues);
			} catch (InvocationTargetException e) {
				logger.log(Level.WARNING, "Write failed for field: " + fieldNames[i], e);
			}
			catch(IllegalArgumentException ex) {
				logger.log(Level.WARNING, "Write failed for field: " + fieldNames[i], ex);				
			}
		}

	}
	
	private static Object getTypeConvertedValue(Object value, ClassMetadata.Field f) {

		if (value == null || f == null) return null;
		
		Object newValue = value;
		//
		// A Double whose fractional part is 0 is converted to a long when the
		// field type is long or Long; otherwise the value is returned unchanged.
		//
		if (value instanceof Double 
				 && (f.type == Long.TYPE 
				 	|| f.type == Long.class)) {
		
			// Formatting without grouping, with a '.' and every fraction digit, lets the digits after
			// the decimal point be read directly, e.g. 42.0 formats as "42" and 42.5 as "42.5".
			NumberFormat nf = NumberFormat.getNumberInstance(Locale.ROOT); 		
			nf.setGroupingUsed(false); 
			nf.setMaximumFractionDigits(340);
			String val = nf.format(((Double)value).doubleValue());
			int pidx = val.indexOf('.');
			if (pidx != -1 
					&& val.length() > pidx + 1) {
				String l = val.substring(pidx+1, val.length());
				// Only a nonzero fraction keeps the value a Double.
				if (!l.matches("0*")) return value;
			}
			// longValue truncates toward zero, and values beyond the long range clamp to its
			// limits.
			long newVal = ((Double)value).longValue();
			newValue = Long.valueOf(newVal);  //truncation
		}
		
		return newValue;
	}
	
	public static Class<?> getObjClass(Object obj) {
		if (obj == null)
			return null;

		// Enum constants with bodies are anonymous subclasses; the declaring class gives the enum
		// type itself.
		if (obj instanceof Enum) {
			return ((Enum<?>) obj).getDeclaringClass();

		}

		return obj.getClass();
	}
	
	public static Class<?> getSupportedClass(Class<?> cls, double clientVersion) {
		if (cls == null)
			return null;
		if (clientVersion >= 1.0) {
			Class<?> superCls = cls;
			// Walks up until a supported class is found; it relies on some ancestor being
			// supported, or getSuperclass eventually returns null.
			while (!VersionUtil.isElementSupported(superCls, clientVersion)) {
				superCls = superCls.getSuperclass();
			}

			return superCls;
		}

		return cls;
	}

    public static List<AbstractMap.SimpleEntry<String, Object>> getFieldNameValues(Object obj) {
    	final List<AbstractMap.SimpleEntry<String, Object>> l = new ArrayList<AbstractMap.SimpleEntry<String, Object>>();
        if (obj == null) return l;
        final Class c = getObjClass(obj);
        try {
            // Only fields declared on this class are read; inherited fields are left out.
            final java.lang.reflect.Field[] f = c.getDeclaredFields();
            if (f == null || f.length == 0) return l;
            for(int i = 0; i < f.length; i++) {
                // Compiler-generated fields such as an inner class's outer reference are skipped.
                if (f[i].isSynthetic()) continue;
                f[i].setAccessible(true);
                Object value = f[i].get(obj);
                AbstractMap.SimpleEntry<String,Object> entry = new AbstractMap.SimpleEntry<String, Object>(f[i].getName(), value);
                l.add(entry);
            }
        } catch (SecurityException e) {
            logger.warning(e.getMessage());
        } catch (IllegalAccessException e) {
            logger.warning(e.getMessage());
        }
        return l;
    }

}
