package oracle.bi.nanserver.fwk.codegen;

import oracle.bi.nanserver.fwk.util.TypeUtil;

/**
 * Utility container class for dependent type info.
 */
public class ClientModelType {
    
    /**
     * Simple type name used in generated declarations.
     */
    public String                            type;
    
    //#@pkg only set for gen classes(not enum or service)
    public String                         pkg;
    
    public boolean                         typeCMAnnotation = false;
    
    /**
     * Java class behind the type; null when unknown, in which case isEnum and isNullableValueType
     * return false.
     */
    public Class<?>                         typeClass;
    
    public String                         elementType;
    
    //#@pkg only set for gen classes(not enum or service)
    public String                         elementPkgType;

    public boolean                         elementTypeCMAnnotation = false;
    
    public String                         elementJavaType;
    
    public String                         keyType;

    //#@pkg only set for gen classes(not enum or service)
    public String                         keyPkgType;

    public boolean                         keyTypeCMAnnotation = false;
    
    public String                         keyJavaType;
    
    public static final String            ARRAY = "Array";
    
    public static final String            STRING = "String";
    
    public static final String            OBJECT = "Object";
    
    public ClientModelType(String type, String pkg) {
        this.type = type;
        this.pkg = pkg;
    }

    public ClientModelType(String type) {
        this(type, null);
    }

    /**
     * Get full types decl for this type.
     * 
     * @return the type declaration
     */
    public String getTypeName() {
        StringBuilder sb = new StringBuilder();
        appendGenericTypeName(sb);
        return sb.toString();
    }
    
    /**
     * Append full types decl for this type.
     * 
     *@param sb
     */
    public void appendGenericTypeName(StringBuilder sb) {
        // A key type means a map-like type, e.g. type "Map", key "String", element "Object" gives
        // "Map<String, Object>".
        if (keyType != null) {
            sb
                .append(type)
                .append('<').append(keyType).append(", ").append(elementType).append('>');
        }
        else if (elementType!= null) {
            // Arrays are written in element form, e.g. element "String" gives "String[]" rather
            // than "Array<String>".
            if (isArray()) {
                sb.append(elementType).append("[]");
            }
            else {
                sb
                    .append(type)
                    .append('<').append(elementType).append('>');
            }
        }
        else {
            sb.append(type);
        }
    }
    
    public boolean isArray() {
        return ARRAY.equals(type);
    }
    
    public boolean isEnum() {
        if (typeClass == null) {
            return false;
        }
        return typeClass.isEnum();
    }
    
    /**
     * Return if the actual type allows null output practically.
     * This is more subtle than the declared Java type in that
     * enums allow null output and the Java wrapper types will
     * cause non-receipts instead of null receipts which is valid
     * sometimes(assumption is this is acceptable behavior).
     *@return true for enums and primitive wrapper types
     */
    public boolean isNullableValueType() {
        // Without a Java class nothing can be inferred, so the type is treated as not nullable.
        if (typeClass == null) {
            return false;
        }
        if (typeClass.isEnum()) {
            return true;
        }
        if (TypeUtil.isPrimitiveWrapperType(typeClass)) {
            return true;
        }
        return false;
    }
    
}
