package oracle.bi.nanserver.fwk.util.remoting;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassMetadata;
import oracle.bi.nanserver.fwk.util.ClassProxy;
import oracle.bi.nanserver.fwk.util.GenericResult;
import oracle.bi.nanserver.fwk.util.GenericTypeInfo;
import oracle.bi.nanserver.fwk.util.amf.AMF3ObjectInput;

/**
 * Map ClassProxy implementation for a generic Java Map classes
 * Handles AMF specific marshaling and and unmarshaling of java class to proxy
 * AS class.
 *
 * This proxy maps all Java Map objects to a single java.util.HashMap alias;
 * FlexMap objects are written as anonymous AS objects keyed by their entries.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class MapProxy extends ClassProxy
{
    /**
     * Constructor
     */
    public MapProxy(final Class<?> pTargetClass)
    {
        super(pTargetClass);

        if (!Map.class.isAssignableFrom(pTargetClass))
        {
            throw new IllegalArgumentException(
                "Invalid non-Map target class for MapProxy: " +
                pTargetClass.getName());
        }
    }

    /**
     * Return ClassMetadata for the given map.  A FlexMap is described by its
     * keys as field names; any other map is externalizable and aliased to
     * java.util.HashMap.
     * 
     * @throws IntrospectionException 
     */
    @Override
    public ClassMetadata getClassMetadata(final Object pObject,
                                          final double pClientVersion)
        throws IntrospectionException
    {
        // FlexMap must be tested before the generic branch. Otherwise it would be sent as an
        // externalized HashMap instead of a plain object.
        if (pObject instanceof FlexMap)
        {
            return getFlexMapClassMetadata((FlexMap) pObject);
        }
        ClassMetadata cm = new ClassMetadata();
        cm.name = getAliasClassName(pObject);
        cm.externalizable = true;
        return cm;
    }

    /**
     * Return ClassMetadata for the given map class.  FlexMap class metadata is
     * not supported without an instance; any other map is externalizable and
     * aliased to java.util.HashMap.
     * 
     * @throws IntrospectionException
     */
    @Override
    public ClassMetadata getClassMetadata(final Class<?> pClass,
                                          final double pClientVersion)
        throws IntrospectionException
    {
        // Only the exact FlexMap class is matched here. Subclasses take the generic HashMap
        // branch.
        if (pClass == FlexMap.class)
        {
            // This branch always throws UnsupportedOperationException, because field names need an
            // instance.
            return getFlexMapClassMetadata(pClass);
        }

        ClassMetadata cm = new ClassMetadata();
        cm.name = getAliasClassName(pClass);
        cm.externalizable = true;
        return cm;
    }

    @Override
    public String getAliasClassName(final Object o)
    {
        return getAliasClassName();
    }

    @Override
    public String getAliasClassName(final Class<?> pTargetClass)
    {
        return getAliasClassName();
    }

    private String getAliasClassName()
    {
        // All Map types, including TreeMap and custom maps, are sent under this one alias, so
        // their ordering and type are not kept on the client.
        return "java.util.HashMap";
    }

    /**
     * Probe the properties of a FlexMap (object version -- for in-context info)
     * that will be marshaled to an anonymous Action Script object.
     * 
     * @param map
     * @return metadata with the map keys as field names
     */
    protected ClassMetadata getFlexMapClassMetadata(final FlexMap<?, ?> map)
    {
        ClassMetadata cm = new ClassMetadata();
        // An empty name makes the object anonymous on the client.
        cm.name = ""; // anonymous object

        cm.dynamic = false;
        cm.externalizable = false;
        cm.cacheable = false;

        String[] fieldNames = new String[map.size()];

        // The key order here sets the field order. getFlexMapFieldValues must be called with these
        // same names so that the values line up.
        Object[] keys = map.keySet().toArray();
        // fieldName is "toString()" of the java Map entry key
        for (int i = 0; i < keys.length; i++)
        {
            // Keys become strings through toString(). A null key throws NullPointerException, and
            // two keys with the same text give duplicate field names.
            fieldNames[i] = keys[i].toString();
        }

        cm.setFieldNames(fieldNames);

        return cm;
    }

    /**
     * Probe the properties of a FlexMap class (class version -- no in-context
     * info). Not supported.
     * 
     * @param pClass
     * @return never returns
     */
    protected ClassMetadata getFlexMapClassMetadata(final Class<?> pClass)
    {
        throw new UnsupportedOperationException("getFlexMapClassMetadata(Class<?>)");
    }

    /**
     * Gets field values of the given target object for the specified field
     * names.
     * 
     * @param pTarget target object
     * @param pFieldNames field names
     */
    @Override
    public Object[] getFieldValues(final Object pTarget, final String[] pFieldNames)
        throws BISvsException, IntrospectionException, IllegalAccessException,
               InvocationTargetException
    {
        if (pTarget instanceof FlexMap)
        {
            return getFlexMapFieldValues((FlexMap) pTarget, pFieldNames);
        }
        return super.getFieldValues(pTarget, pFieldNames);
    }

    /**
     * Gets a set of values for FlexMap object-Map.
     *
     * @param pMap
     * @param pFieldNames
     * @return values for the field names, or null
     * @throws BISvsException 
     * @throws IntrospectionException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     */
    protected Object[] getFlexMapFieldValues(final FlexMap<?, ?> pMap,
                                             final String[] pFieldNames) throws BISvsException, IntrospectionException, IllegalAccessException, InvocationTargetException
    {
        Object[] propValues = null;
        int i;

        // Returns null, not an empty array, when either argument is null.
        if (pFieldNames != null && pMap != null)
        {
            propValues = new Object[pFieldNames.length];

            for (i = 0; i < pFieldNames.length; i++)
            {
                // The lookup uses the String field name. A map with non-String keys returns null
                // here even for keys that exist.
                propValues[i] = pMap.get(pFieldNames[i]);
            }
        }

        return propValues;
    }

    /**
     * Sets given field values on to the given target object.
     * 
     * @param pTarget
     * @param pFieldNames
     * @param pFieldValues
     * @throws BISvsException 
     * @throws IntrospectionException 
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     */
    @Override
    public void setFieldValues(final Object pTarget,
                               final String[] pFieldNames,
                               final Object[] pFieldValues) throws BISvsException, IntrospectionException, IllegalAccessException, InvocationTargetException
    {
        if (pTarget instanceof FlexMap)
        {
            setFlexMapFieldValues((FlexMap) pTarget, pFieldNames, pFieldValues);
        }
        else
        {
            super.setFieldValues(pTarget, pFieldNames, pFieldValues);
        }
    }

    /**
     * Sets a set of values for FlexMap object-Map.
     *
     * @param pFlexMap
     * @param pFieldNames
     * @param pFieldValues
     * @throws BISvsException
     * @throws InvocationTargetException 
     * @throws IllegalAccessException 
     * @throws IntrospectionException 
     */
    protected void setFlexMapFieldValues(final FlexMap<?, ?> pFlexMap,
                                         final String[] pFieldNames,
                                         final Object[] pFieldValues) throws BISvsException, IntrospectionException, IllegalAccessException, InvocationTargetException
    {
        int i;

        // Null input is ignored silently, and nothing is written into the map.
        if (pFieldNames == null || pFieldValues == null || pFlexMap == null)
            return;

        // Only the lengths are compared. If they differ, the map is left untouched because the
        // check runs before any put.
        if (pFieldNames.length != pFieldValues.length)
        {
            throw new BISvsException("Field names and values mis-match; Names: " +
                                  Arrays.toString(pFieldNames) + " Values: " +
                                  Arrays.toString(pFieldValues));
        }

        // Keys are stored as String field names, replacing existing entries with the same name.
        for (i = 0; i < pFieldNames.length; i++)
        {
            ((Map) pFlexMap).put(pFieldNames[i], pFieldValues[i]);
        }
    }

    /**
     * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
     */
    @Override
    public void readExternal(final Object pObject,
                             final ObjectInput pObjectInput)
        throws IOException, ClassNotFoundException
    {
        if (pObject instanceof GenericResult)
        {
            readExternal((GenericResult) pObject, pObjectInput);
        }
        else
        {
            Map map = (Map) pObject;
            // The wire format is a count followed by alternating key and value objects. It must
            // mirror writeExternal exactly. A negative count reads nothing.
            int num = pObjectInput.readInt();

            for (int i = 0; i < num; i++)
            {
                Object key = pObjectInput.readObject();
                Object value = pObjectInput.readObject();
                // Later duplicate keys overwrite earlier ones.
                map.put(key, value);
            }
        }
    }

    /**
     * Reads externalized object input stream into target GenericResult
     * instance.
     *
     * @param pGenericResult
     * @param pObjectInput
     * @throws IOException
     * @throws ClassNotFoundException
     */
    public void readExternal(final GenericResult pGenericResult,
                             final ObjectInput pObjectInput)
        throws IOException, ClassNotFoundException
    {
        Map map = (Map) pGenericResult.getResult();
        // For a map, getElementType() on the result type is treated as the value type. Keys are
        // always read untyped.
        GenericTypeInfo elemType = pGenericResult.getResultType();
        GenericTypeInfo valueType = null;
        int num;

        if (elemType != null)
        {
            // get the value type
            valueType = elemType.getElementType();
        }

        num = pObjectInput.readInt();

        for (int i = 0; i < num; i++)
        {
            Object key = pObjectInput.readObject();
            Object value;

            // de-serialize the value object based on declared type
            if (valueType == null)
            {
                value = pObjectInput.readObject();
            }
            else
            {
                // This cast requires an AMF3 stream whenever a declared value type exists.
                value = ((AMF3ObjectInput) pObjectInput).readElemTypedObject(valueType);
            }

            map.put(key, value);
        }
    }

    /**
     * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
     */
    @Override
    public void writeExternal(final Object pObject,
                              final ObjectOutput pObjectOutput)
        throws IOException
    {
        Map map = (Map) pObject;
        // The size is written before the entries, and readExternal relies on this order.
        pObjectOutput.writeInt(map.size());

        Map.Entry entry = null;
        Set entries = map.entrySet();

        for (Object entry1 : entries)
        {
            entry = (Map.Entry) entry1;
            pObjectOutput.writeObject(entry.getKey());
            pObjectOutput.writeObject(entry.getValue());
        }
    }

    /**
     * For generic Map we instantiate native HashMap, for SortedMap a TreeMap.
     *
     * @param pClass eg. Map
     * @return HashMap(), TreeMap() or an instance of the given class
     */
    @Override
    public Object newInstance(final Class<?> pClass)
        throws InstantiationException, IllegalAccessException
    {
        // Target Map Class is generic java.util.Map
        // -- Instantiate default HashMap()
        if (pClass == Map.class)
        {
            return new HashMap<>();
        }
        // Target Map Class is sorted - instantiate default TreeMap()
        else if (pClass == SortedMap.class)
        {
            // SortedMap defaults to natural ordering, so the keys must be mutually Comparable or
            // put fails.
            return new TreeMap<>();
        }
        else
        {
            return super.newInstance(pClass);
        }
    }
}
