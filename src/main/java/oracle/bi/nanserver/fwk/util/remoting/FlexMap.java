package oracle.bi.nanserver.fwk.util.remoting;

import java.util.HashMap;

/**
 * Marker HashMap subclass to indicate to the FlexDeserializer that the object should
 * be deserialized as an Action Script Object, not a Map.  Flex does not support Map
 * AS objects, they are instead deserialized into ASObjects.
 */
public class FlexMap<K, V> extends HashMap<K, V>
{
    /**
     * Adds no state, so only the runtime type distinguishes it from a plain HashMap.
     */
    private static final long serialVersionUID = 1L;
}
