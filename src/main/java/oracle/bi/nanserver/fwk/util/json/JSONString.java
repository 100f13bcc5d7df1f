package oracle.bi.nanserver.fwk.util.json;

/**
 * Interface enabling custom serialization to JSON string format.
 */
public interface JSONString 
{
    /**
     * Serialized object to string in JSON format.
     * @return string in JSON format
     */
    public String toJSONString();
}
