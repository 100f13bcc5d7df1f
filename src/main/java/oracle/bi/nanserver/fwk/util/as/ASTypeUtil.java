package oracle.bi.nanserver.fwk.util.as;

import java.util.HashMap;
import java.util.Map;

/**
 * Utilities to maintain 1:1 mapping between java types and action script types.
 * <br><br>
 * Main reason for this class is there is no direct 1:1 mapping between few java and action script types.
 */
public class ASTypeUtil
{

    // maps java name to ActionScript name
    private static Map<String, String> typeMap = new HashMap<String, String>();

    // maps java primitive type names to flex object serialization method names
    private static Map<String, String> serMethNameMap = new HashMap<String, String>();

    // maps flex object serialization method names to Action Script type names
    private static Map<String, String> serMethRetMap = new HashMap<String, String>();

    /**
     * All three maps are filled once here and only read afterwards. Byte and Short map to int and
     * long maps to Number, so two different Java types can share one ActionScript name and the
     * mapping cannot be reversed.
     */
    static
    {
        // Note: Byte and Short must be returned as int

        typeMap.put("void", "void");

        typeMap.put("java.lang.String", "String");
        typeMap.put("java.lang.Character", "String");
        typeMap.put("char", "String");

        typeMap.put("java.lang.Boolean", "Boolean");
        typeMap.put("boolean", "Boolean");

        typeMap.put("java.lang.Integer", "int");
        typeMap.put("int", "int");

        typeMap.put("java.lang.Short", "int");
        typeMap.put("short", "int");

        typeMap.put("java.lang.Byte", "int");
        typeMap.put("byte", "int");

        // ActionScript int is 32-bit, so long falls back to Number (a double). Values beyond 2^53
        // lose precision on the client.
        typeMap.put("java.lang.Long", "Number");
        typeMap.put("long", "Number");

        typeMap.put("java.lang.Double", "Number");
        typeMap.put("double", "Number");

        typeMap.put("java.lang.Float", "Number");
        typeMap.put("float", "Number");

        typeMap.put("java.lang.Object", "Object");

        typeMap.put("org.w3c.dom.Document", "XML");

        typeMap.put("java.lang.Number", "Number");

        serMethNameMap.put("boolean", "Boolean");
        serMethNameMap.put("int", "Int");
        serMethNameMap.put("short", "Short");
        serMethNameMap.put("byte", "Byte");
        // There is no Long serialization method, so long is written through the Double method. A
        // value such as 2^53+1 arrives rounded.
        serMethNameMap.put("long", "Double");
        serMethNameMap.put("double", "Double");
        serMethNameMap.put("float", "Float");
        
        // The keys are method-name suffixes such as "UTF" or "Int", not Java types. The values
        // must be ActionScript names that appear in typeMap.
        serMethRetMap.put("UTF", "String");
        serMethRetMap.put("Boolean", "Boolean");
        serMethRetMap.put("Int", "int");
        serMethRetMap.put("Short", "int");
        serMethRetMap.put("Byte", "int");
        serMethRetMap.put("Double", "Number");
        serMethRetMap.put("Float", "Number");
        serMethRetMap.put("Object", "Object");
    }

    /**
     * Get Action Script Type from Java Type.
     *
     * @param pType java type
     * @return Action Script type name
     */
    public static String getTypeValue(final String pType)
    {
        // Returns null for any type not listed, including arrays and user classes, so callers must
        // handle that case.
        return typeMap.get(pType);
    }

    /**
     * Gets object serialization method name value for primitive type.
     *
     * @param pType java primitive type
     * @return serialization method name suffix
     */
    public static String getSerMethNameValue(final String pType)
    {
        return serMethNameMap.get(pType);
    }

    /**
     * Gets Action Script type returned by a serialization method.
     *
     * @param pType serialization method name suffix
     * @return Action Script type name
     */
    public static String getSerMethRetValue(final String pType)
    {
        return serMethRetMap.get(pType);
    }

    /**
     * Gets default return value for the specified return type.
     *
     * @param pReturnType return type
     * @return default return value. eg. "0"; "true"; "null"; ""
     */
    public static String getReturnValueStr(final String pReturnType)
    {
        // The input is an ActionScript type name as returned by getTypeValue, not a Java name. A
        // null argument throws NullPointerException.
        if (pReturnType.equals("Boolean"))
        {
            // The default for Boolean is true, not false.
            return "true";
        }
        else if (pReturnType.equals("void"))
        {
            return "";
        }
        else if (pReturnType.equals("int") || pReturnType.equals("Number"))
        {
            return "0";
        }
        else
        {
            // Covers String, Object, XML and any unknown name, so generated code returns null for
            // them.
            return "null";
        }
    }
}
