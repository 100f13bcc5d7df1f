package oracle.bi.nanserver.fwk.util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

/**
 * Generic type information. Contains Collection's elements type or Map's key and value types.
 * Information from JDK reflection's java.lang.reflect.Type is used for ParameterizedType or WildcardType or GenericArrayType. 
 * 
 */
@ClientModel
public class GenericTypeInfo implements Externalizable {

	/**
	 * Only the four string and nested fields cross the wire; the two Class fields are not
	 * serialized and are null after readExternal.
	 */
	private String elementTypeName;
	private GenericTypeInfo elementType;
	private String keyType;
	private String rawType;

	@ClientModel(false)
	private Class<?> rawClass;
	
	@ClientModel(false)
	private Class<?> elementClass;
	
	/*
	 * getters and setters
	 */
	public String getElementTypeName() {
		return elementTypeName;
	}
	public void setElementTypeName(String elementTypeName) {
		this.elementTypeName = elementTypeName;
	}
	public GenericTypeInfo getElementType() {
		return elementType;
	}
	public void setElementType(GenericTypeInfo elementType) {
		this.elementType = elementType;
	}
	public String getKeyType() {
		return keyType;
	}
	public void setKeyType(String keyType) {
		this.keyType = keyType;
	}
	public String getRawType() {
		return rawType;
	}
	public void setRawType(String rawType) {
		this.rawType = rawType;
	}
	public Class<?> getRawClass() {
		return rawClass;
	}
	public void setRawClass(Class<?> rawClass) {
		this.rawClass = rawClass;
	}
	public Class<?> getElementClass() {
		return elementClass;
	}
	public void setElementClass(Class<?> elementClass) {
		this.elementClass = elementClass;
	}

	/**
	 * Get Generic Type Info from JDK reflection's java.lang.reflect.Type,
	 * for ParameterizedType or WildcardType or GenericArrayType. 
	 * 
	 * @param type
	 * @param svs
	 * @throws BISvsException
	 */
	public static GenericTypeInfo getGenericTypeInfo(Type type, ClassProxySvs svs) throws BISvsException {
		
		//null
		if (type == null) {
			return null;
		}
		
		//ParameterizedType
		else if (type instanceof ParameterizedType) {
			// Dispatch order matters only for readability; a plain Class falls through to the last
			// branch, and any other Type kind would fail its cast.
			return getGenericParamResultType((ParameterizedType)type, svs);
		}
		
		//GenericArrayType
		else if (type instanceof GenericArrayType) {
			return getGenericArrayResultType((GenericArrayType)type, svs);
		}
		
		//WildcardType
		else if (type instanceof WildcardType) {
			return getWildcardResultType((WildcardType)type, svs);
		}
		
		//Class<?>, or a type variable as its bound
		else {
			return getGenericTypeInfo(TypeUtil.getRawType(type), svs);
		}
		
	}

	/**
	 * Get Generic Type Info from Class.
	 * Only handles array class.
	 * Otherwise return null.
	 * 
	 * @param cls
	 * @param svs
	 * @throws BISvsException
	 */
	public static GenericTypeInfo getGenericTypeInfo(Class<?> cls, ClassProxySvs svs) throws BISvsException {
		
		//null or not array
		if ((cls == null) || (!cls.isArray())) {
			return null;
		}
		
		//array
		else {
			//create GenericTypeInfo
			GenericTypeInfo genTypeInfo = new GenericTypeInfo();
			
			//rawType
			genTypeInfo.rawType = TypeUtil.ARRAY_SIMPLE_NAME;
			genTypeInfo.rawClass = TypeUtil.CLASS_ARRAY;
			
			//elementClass
			genTypeInfo.elementClass = cls.getComponentType();
			
			//elementType
			if (genTypeInfo.elementClass.isArray()) {
				genTypeInfo.elementType = getGenericTypeInfo(genTypeInfo.elementClass, svs);
			} else {
				genTypeInfo.elementTypeName = svs.getAliasClassName(genTypeInfo.elementClass);
			}
			
			//return
			return genTypeInfo;
		}
	}
	
	/**
	 * Get Generic Type Info from WildcardType.
	 * <BR>
	 * Use the rawtype, for example,
	 * Given <? extends T>, use the class of type(T)<BR>
	 * Given <? extends HashMap>, use the class of HashMap<BR>
	 * Given <? super KeyTyp>, use the class of KeyTyp<BR>
	 * 
	 * @param type
	 * @param svs
	 * @throws BISvsException
	 */
	public static GenericTypeInfo getWildcardResultType(WildcardType type, ClassProxySvs svs) throws BISvsException {
		return getGenericTypeInfo(TypeUtil.getRawType(type), svs);
	}

	/**
	 * Get Generic Type Info from ParameterizedType.
	 * e.g. Map<String, Object>, HashMap<Object, Value>
	 * 
	 * @param paramTyp
	 * @param svs
	 * @throws BISvsException
	 */
	private static GenericTypeInfo getGenericParamResultType(ParameterizedType paramTyp, ClassProxySvs svs) throws BISvsException {

		//get actualTypeArguments (generic types)
		Type[] actualTypArguments = paramTyp.getActualTypeArguments();

		//return null if there is no actualTypArguments
		if ((actualTypArguments == null) || (actualTypArguments.length == 0)) {
			return null;
		}
		
		//create GenericTypeInfo
		GenericTypeInfo genTypeInfo = new GenericTypeInfo();
		
		//raw type
		Class<?> rawClass = TypeUtil.getRawType(paramTyp);
		genTypeInfo.rawType = svs.getAliasClassName(rawClass);
		genTypeInfo.rawClass = rawClass;

		//<Object>
		if (actualTypArguments.length == 1) {
			//elementClass
			genTypeInfo.elementClass = TypeUtil.getRawType(actualTypArguments[0]);
			
			//generic type
			GenericTypeInfo typ = getGenericTypeInfo(actualTypArguments[0], svs);
			
			//elementTypeName
			if (typ == null) {
				// a wildcard or type variable is named by its bound, as elementClass is
				genTypeInfo.elementTypeName = svs.getAliasClassName(genTypeInfo.elementClass);
			}
			//elementType
			else {
				genTypeInfo.elementType = typ;
			}
		} 
		
		//<String, Object>
		else if (actualTypArguments.length == 2) {
			//if keyType is generic, this is not supported
			if (getGenericTypeInfo(actualTypArguments[0], svs) != null) {
				throw new RuntimeException("Generic key type not handled: " + paramTyp);
			}
			//keyType
			genTypeInfo.keyType = svs.getAliasClassName(TypeUtil.getRawType(actualTypArguments[0]));
			
			//elementClass
			genTypeInfo.elementClass = TypeUtil.getRawType(actualTypArguments[1]);
			
			//generic type
			GenericTypeInfo typ = getGenericTypeInfo(actualTypArguments[1], svs);
			
			//elementTypeName
			if (typ == null) {
				// a wildcard or type variable is named by its bound, as elementClass is
				genTypeInfo.elementTypeName = svs.getAliasClassName(genTypeInfo.elementClass);
			}
			//elementType
			else {
				genTypeInfo.elementType= typ;
			}
		} 
		
		//other unhandled ParameterizedType
		else {
            // Types with three or more arguments are rejected.
            throw new RuntimeException("Unhandled ParameterizedType: " + paramTyp);	
		}
		
		//return genTypeInfo
		return genTypeInfo;
	}

	/**
	 * Get Generic Type Info from GenericArrayType. 
	 * e.g. T[], List<String>[], List<?>[] 
	 * 
	 * @param arrayTyp
	 * @param svs
	 * @throws BISvsException
	 */
	private static GenericTypeInfo getGenericArrayResultType(GenericArrayType arrayTyp, ClassProxySvs svs) throws BISvsException {
		//create new GenericTypeInfo
		GenericTypeInfo genTypeInfo = new GenericTypeInfo();

		//rawType
		genTypeInfo.rawType = TypeUtil.ARRAY_SIMPLE_NAME;
		genTypeInfo.rawClass = TypeUtil.CLASS_ARRAY;

		//get genericComponentType 
		Type genComponent = arrayTyp.getGenericComponentType();
		
		//elementClass
		genTypeInfo.elementClass = TypeUtil.getRawType(genComponent);
		
		//generic type
		GenericTypeInfo typ = getGenericTypeInfo(genComponent, svs);
		
		//elementTypeName
		if (typ == null) {
			genTypeInfo.elementTypeName = svs.getAliasClassName(genTypeInfo.elementClass);
		}
		//elementType
		else {
			genTypeInfo.elementType = typ;
		}
			
		//return genTypeInfo
		return genTypeInfo;
	}

	/**
	 * Check if this contains array. This include checks to the deep of elementType.
	 * Useful to check if there is byte array, e.g. byte[], Map<String, byte[]>
	 */
	public boolean hasArray() {
		
		// Presumably TypeUtil.isArrayType tests a class for array-ness; a null elementType ends
		// the recursion.
		if (TypeUtil.isArrayType(rawClass) 
				|| TypeUtil.isArrayType(elementClass)) {
			return true;
		} 
		else if (this.elementType != null) {
			return this.elementType.hasArray();
		} 
		else {
			return false;
		}
		
	}
	
	@Override
	public String toString() {
		return ClassUtil.toStr(this);
	}
	
	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
		
		// Field order must match writeExternal exactly: elementType, elementTypeName, keyType,
		// then rawType.
		this.elementType = 
			(GenericTypeInfo) Serializer.readObject(in, false);
		
		this.elementTypeName = 
			(String) Serializer.readObject(in, false);
		
		this.keyType = 
			(String) Serializer.readObject(in, false);
		
		this.rawType = 
			(String) Serializer.readObject(in, false);
				
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		
		Serializer.writeObject(out, this.elementType, false);

		Serializer.writeObject(out, this.elementTypeName, false);
		
		Serializer.writeObject(out, this.keyType, false);
		
		Serializer.writeObject(out, this.rawType, false);
		
	}
}
