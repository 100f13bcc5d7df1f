package oracle.bi.nanserver.fwk.util.remoting;

import java.beans.IntrospectionException;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import oracle.bi.nanserver.fwk.util.ClassMetadata;
import oracle.bi.nanserver.fwk.util.ClassProxy;
import oracle.bi.nanserver.fwk.util.GenericResult;
import oracle.bi.nanserver.fwk.util.amf.AMF3ObjectInput;

/**
 * Collection ClassProxy implementation for a generic Java Collection classes
 * Handles AMF specific marshaling and and unmarshaling of java class to proxy
 * AS class.
 *
 * This proxy maps all of types of java Collections in to a single
 * flex.messaging.io.ArrayCollection.
 */
public class CollectionProxy extends ClassProxy
{
    /**
     * Constructor
     */
    public CollectionProxy(Class<?> pTargetClass)
    {
        super(pTargetClass);

        // The check runs after super() has already been called with the class, so an invalid class
        // still goes through the ClassProxy constructor first.
        if (!Collection.class.isAssignableFrom(pTargetClass))
        {
            throw new IllegalArgumentException(
                "Invalid non-Collection target class for CollectionProxy: " +
                pTargetClass.getName());
        }

        // alias all collection types - including custom collection classes to
        // java.util.Collection
        proxySvs.registerAlias(getAliasClassName(null),
                               "java.util.Collection");
    }

    /**
     * CollectionProxy is generic single object for all Collection classes,
     * does not need to know target class
     */
    @Override
    public ClassMetadata getClassMetadata(final Object pObject,
                                          final double pClientVersion)
        throws IntrospectionException
    {
        // Every collection yields identical metadata, so the runtime class of the instance is
        // never inspected.
        return getClassMetadata();
    }

    /**
     * CollectionProxy is generic single object for all Collection classes,
     * does not need to know target class
     */
    @Override
    public ClassMetadata getClassMetadata(final Class<?> pClass,
                                          final double pClientVersion)
        throws IntrospectionException
    {
        return getClassMetadata();
    }

    /**
     * Gets Class metadata for all Collection classes
     *
     * @return externalizable metadata aliased to ArrayCollection
     */
    private ClassMetadata getClassMetadata()
    {
        // A new instance is created on each call, so callers may modify it without affecting other
        // results.
        ClassMetadata cm = new ClassMetadata();
        cm.name = getAliasClassName(null);
        // Externalizable means the body is written by writeExternal/readExternal as a single
        // array, not as fields.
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
        // Every Collection, whether a List, a Set or a custom subclass, is sent as this single
        // client type.
        return "flex.messaging.io.ArrayCollection";
    }

    /**
     * (non-Javadoc)
     *
     * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
     */
    @Override
    public void readExternal(final Object pObject,
                             final ObjectInput pObjectInput)
        throws IOException, ClassNotFoundException
    {
        // A GenericResult carries the declared element type, which lets array elements be read
        // with their typed form.
        if (pObject instanceof GenericResult)
        {
            readExternal((GenericResult) pObject, pObjectInput);
        }
        else
        {
            // Assumes the stream is an AMF3ObjectInput and that the array holds Object[]. Any
            // other stream fails with a ClassCastException.
            Object[] objArray =
                (Object[]) ((AMF3ObjectInput) pObjectInput).readArrayObject(null);

            Collection collection = (Collection) pObject;
            // Elements are appended to whatever the collection already contains. A Set silently
            // drops duplicates.
            collection.addAll(Arrays.asList(objArray));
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
        // The result must already hold a Collection instance. This method fills it and does not
        // create it.
        Collection collection = (Collection) pGenericResult.getResult();

        Object[] objArray =
            (Object[]) ((AMF3ObjectInput) pObjectInput).readArrayObject(pGenericResult.getResultType());

        collection.addAll(Arrays.asList(objArray));
    }

    /**
     * (non-Javadoc)
     *
     * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
     */
    @Override
    public void writeExternal(final Object pObject,
                              final ObjectOutput pObjectOutput)
        throws IOException
    {
        // Element order follows the collection's iterator. A HashSet therefore sends elements in
        // no fixed order.
        pObjectOutput.writeObject(((Collection) pObject).toArray());
    }

    /**
     * For generic Collection and List we instantiate native ArrayList, for
     * Set a HashSet.
     *
     * @param pClass eg. List
     * @return ArrayList(), HashSet() or an instance of the given class
     */
    @Override
    public Object newInstance(final Class<?> pClass)
        throws InstantiationException, IllegalAccessException
    {
        // Target Collection Class is generic java.util.Collection or
        // java.util.List
        // -- Instantiate default ArrayList()
        if (pClass == Collection.class || pClass == List.class)
        {
            // Interfaces cannot be instantiated reflectively, so concrete defaults are picked
            // here.
            return new ArrayList<>();
        }
        // Target Collection Class is set - instantiate default Set()
        else if (pClass == Set.class)
        {
            return new HashSet<>();
        }
        else
        {
            return super.newInstance(pClass);
        }
    }
}
