package oracle.bi.nanserver.fwk.util.cs;

import java.util.HashMap;
import java.util.Map;

/**
 * Type utility for C#.
 */
public class CSTypeUtil
{

    // maps java type/class name to C# name
    private static Map<String, String> typeMap = new HashMap<String, String>();

    // maps java type/class name to fully qualified WebService type name
    private static Map<String, String> nsTypeMap = new HashMap<String, String>();

    // maps java primitive type names to flex object serialization method names
    private static Map<String, String> serMethNameMap = new HashMap<String, String>();

    // maps flex object serialization method names to CSharp type names
    private static Map<String, String> serMethRetMap = new HashMap<String, String>();

    /**
     * Unlike ASTypeUtil, typeMap keeps short, byte, long and float distinct. nsTypeMap, however,
     * widens short and byte to System.Int32.
     */
    static
    {
        typeMap.put("void", "void");

        typeMap.put("java.lang.String", "string");
        typeMap.put("java.lang.Character", "string");
        typeMap.put("char", "string");

        typeMap.put("java.lang.Boolean", "bool");
        typeMap.put("boolean", "bool");

        typeMap.put("java.lang.Integer", "int");
        typeMap.put("int", "int");

        typeMap.put("java.lang.Short", "short");
        typeMap.put("short", "short");

        typeMap.put("java.lang.Byte", "byte");
        typeMap.put("byte", "byte");

        typeMap.put("java.lang.Long", "long");
        typeMap.put("long", "long");

        typeMap.put("java.lang.Double", "double");
        typeMap.put("double", "double");

        typeMap.put("java.lang.Float", "float");
        typeMap.put("float", "float");

        typeMap.put("java.lang.Object", "object");

        // "XML" is not a built-in C# type name. nsTypeMap maps the same Java class to
        // System.Xml.XmlDocument.
        typeMap.put("org.w3c.dom.Document", "XML");

        typeMap.put("java.util.Date", "DateTime");

        nsTypeMap.put("java.lang.String", "System.String");
        nsTypeMap.put("java.lang.Character", "System.String");
        nsTypeMap.put("char", "System.String");

        nsTypeMap.put("java.lang.Boolean", "System.Boolean");
        nsTypeMap.put("boolean", "System.Boolean");

        nsTypeMap.put("java.lang.Integer", "System.Int32");
        nsTypeMap.put("int", "System.Int32");

        // Short and byte share Int32 with int here, while typeMap gives them short and byte. The
        // two maps therefore disagree for these types.
        nsTypeMap.put("java.lang.Short", "System.Int32");
        nsTypeMap.put("short", "System.Int32");

        nsTypeMap.put("java.lang.Byte", "System.Int32");
        nsTypeMap.put("byte", "System.Int32");

        nsTypeMap.put("java.lang.Long", "System.Int64");
        nsTypeMap.put("long", "System.Int64");

        nsTypeMap.put("java.lang.Double", "System.Double");
        nsTypeMap.put("double", "System.Double");

        nsTypeMap.put("java.lang.Float", "System.Single");
        nsTypeMap.put("float", "System.Single");

        nsTypeMap.put("java.lang.Object", "System.Object");

        nsTypeMap.put("org.w3c.dom.Document", "System.Xml.XmlDocument");

        nsTypeMap.put("java.util.Date", "System.DateTime");

        serMethNameMap.put("boolean", "Boolean");
        serMethNameMap.put("int", "Int");
        serMethNameMap.put("short", "Short");
        serMethNameMap.put("byte", "Byte");
        // long goes through the Double serialization method, so precision is lost above 2^53.
        serMethNameMap.put("long", "Double");
        serMethNameMap.put("double", "Double");
        serMethNameMap.put("float", "Float");

        serMethRetMap.put("UTF", "string");
        serMethRetMap.put("Boolean", "bool");
        serMethRetMap.put("Int", "int");
        // The "Long" key is never produced by serMethNameMap, because long maps to "Double". It is
        // only reached if a caller passes "Long" directly.
        serMethRetMap.put("Long", "double");
        serMethRetMap.put("Short", "short");
        serMethRetMap.put("Byte", "byte");
        serMethRetMap.put("Double", "double");
        serMethRetMap.put("Float", "float");
        serMethRetMap.put("Object", "object");
    }

    /**
     * Get C# Type name from Java Type name.
     *
     * @param pType java type/class name
     * @return C# type name
     */
    public static String getTypeValue(final String pType)
    {
        // Returns null for unmapped types. Note that java.lang.Number is absent here, although
        // ASTypeUtil maps it.
        return typeMap.get(pType);
    }

    /**
     * Get Fully Qualified C# type name for the web services.
     *
     * @param pType java type/class name
     * @return fully qualified C# type name
     */
    public static String getNSTypeValue(final String pType)
    {
        return nsTypeMap.get(pType);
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
     * Gets C# type returned by a serialization method.
     *
     * @param pType serialization method name suffix
     * @return C# type name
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
        // Expects a C# name from getTypeValue. Passing null throws NullPointerException.
        if (pReturnType.equals("bool"))
        {
            return "true";
        }
        else if (pReturnType.equals("void"))
        {
            return "";
        }
        else if (pReturnType.equals("int") || pReturnType.equals("long") ||
            pReturnType.equals("float") || pReturnType.equals("double") ||
            pReturnType.equals("short") || pReturnType.equals("byte"))
        {
            return "0";
        }
        else if (pReturnType.equals("DateTime"))
        {
            // a value type too: its default is its smallest value
            return "DateTime.MinValue";
        }
        else
        {
            return "null";
        }
    }

    /**
     * Gets "return (Type)" statement for a return type.
     *
     * @param pReturnType return type
     * @return return statement with return type cast
     */
    public static String getReturnWithCastStr(final String pReturnType)
    {
        // A void method gets no return statement at all.
        if (pReturnType.equals("void"))
        {
            return "";
        }

        // Produces only a prefix with no trailing space or operand. For example, "int" becomes
        // "return (int)" and the caller appends the expression.
        return "return (" + pReturnType + ")";
    }
}
