package oracle.bi.nanserver.fwk.util.remoting;

import java.beans.IntrospectionException;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.Field;

import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.ClassMetadata;
import oracle.bi.nanserver.fwk.util.ClassProxy;
import oracle.bi.nanserver.fwk.util.ClassProxySvs;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.VersionUtil;

/**
 * Generic ClassProxy implementation for a generic Java Enum classes
 * Handles AMF specific marshaling and and unmarshaling of java class to proxy
 * AS class.
 * 
 * Enum objects are written as an EnumWrapper carrying the enum class name and
 * the constant's name.
 */
public class EnumProxy extends ClassProxy
{
    /**
     * Constructor
     */
    public EnumProxy(final Class<?> pTargetClass)
    {
        super(pTargetClass);

        // Enum.class itself is accepted even though isEnum() is false for it, so one proxy can be
        // registered for the base type.
        if (!(pTargetClass.isEnum()) && pTargetClass != java.lang.Enum.class)
        {
            throw new IllegalArgumentException("Invalid non-Enum target class for EnumProxy: " +
                                               pTargetClass.getName());
        }
    }

    /**
     * Registers a proxy for Enum wrapper object.
     */
    @Override
    public void onRegister(final ClassProxySvs pProxySvs)
    {
        // register generic Enum java wrapper object proxy
        pProxySvs.registerProxy(new EnumWrapperProxy(EnumWrapper.class));
    }

    /**
     * Un-registers the proxy objects for Enum objects.
     */
    @Override
    public void onUnRegister(final ClassProxySvs pProxySvs)
    {
        EnumWrapperProxy proxy =
            (EnumWrapperProxy) pProxySvs.getProxy(EnumWrapper.class);

        // if Enum wrapper class proxy is registered, unregister it now
        if (proxy != null)
        {
            pProxySvs.unregisterProxy(proxy.getTargetClass());
        }

    }

    @Override
    public Object newInstance(final Class<?> pClass)
        throws InstantiationException
    {
        // A null class, for example from a null target object, is reported as an
        // InstantiationException rather than a NullPointerException.
        if (pClass == null)
            throw new InstantiationException();

        if (pClass.isEnum())
        {
            // Only the class is set here. value is filled later by writeResolve or readExternal.
            return new EnumWrapper(pClass);
        }
        else
        {
            throw new IllegalArgumentException("Invalid non-Enum Class: " +
                                               pClass.getName());
        }
    }

    /**
     * Reads/converts proxy AS Enum class to java Enum class
     * 
     * @see ClassProxy#readResolve(java.lang.Object)
     */
    @Override
    public Object readResolve(final Object pTarget)
    {
        EnumWrapper wrapper = (EnumWrapper) pTarget;
        // Throws IllegalArgumentException if the received name is not a constant of enumClass, and
        // NullPointerException if no name was read.
        return Enum.valueOf(wrapper.enumClass, wrapper.value);
    }

    /**
     * Resolves a writable java object
     * 
     * @see ClassProxy#writeResolve(Object)
     */
    @Override
    public Object writeResolve(final Object pTarget) throws InstantiationException
    {
        // target class is Enum so we need an instance of EnumWrapper
        EnumWrapper wrapper =
            (EnumWrapper) newInstance(ClassUtil.getObjClass(pTarget));
        // The constant's name() is used rather than toString(), so readResolve can find it again
        // with valueOf.
        wrapper.value = ((Enum) pTarget).name();
        return wrapper;
    }

    /**
     * Java Enum/AS Enum, does not have an alias class name
     *
     * @return false
     */
    @Override
    public boolean hasCanonicalAliasClassName()
    {
        return false;
    }

    /**
     * Java wrapper class to be used as AS proxy for java Enum.
     * 
     * Conceptually EnumWrapperProxy marshals any java enum object to 
     * EnumWrapper instance and unmarshals it back to java Enum object on the
     * server.
     * 
     * Implementation supports Enum serialization and de-serialization.
     */
    class EnumWrapper implements Externalizable
    {
        // name of the enum constant as string
        String value;

        // target enum class
        Class enumClass;

        /**
         * Constructor for Flex marshaling
         */
        EnumWrapper(final Class<?> pEnumClass)
        {
            enumClass = pEnumClass;
        }

        /**
         * Reads enum's name
         * 
         * @param pInputStream
         * @throws IOException
         * @throws ClassNotFoundException
         * 
         * @see java.io.Externalizable#readExternal(java.io.ObjectInput)
         */
        @Override
        public void readExternal(final ObjectInput pInputStream)
            throws IOException, ClassNotFoundException
        {
            value = pInputStream.readUTF();
        }

        /**
         * Externalizes/Writes out enum's name on to the given object stream.
         * 
         * Does a back compatibility check for the current enum value which is
         * about to be written out. 
         * 
         * @param pOutputStream
         * 
         * @see java.io.Externalizable#writeExternal(java.io.ObjectOutput)
         */
        @Override
        public void writeExternal(final ObjectOutput pOutputStream)
            throws IOException
        {
            // The client version is read from the current service context; 1.0 when none is set.
            Double contextVersion =
                BISvsManagerBase.getContextSvs().getClientVersionNumber();
            double clientVersion = contextVersion == null ? FwkConstants.DEFAULT_VERSION : contextVersion;

            try
            {
                // Access enum constant field and do back compatibility check
                // for the requested client version.
                Field enumConstant = enumClass.getField(value);
                
                // The constant is looked up as a public field by name, so constants whose value is
                // unknown fail with NoSuchFieldException.
                if (!VersionUtil.isElementSupported(enumConstant,clientVersion))
                {
                    // enum constant is not supported by the client version
                    throw new BISvsException("Backward " +
                                          "compatibility check failure: " + enumClass.getName() +"."+value+ " is not supported by client version " + clientVersion);
                                             
                }
            }
            catch (Exception e)
            {
                // Both a lookup failure and a version-check failure abort serialization as an
                // IOException, and nothing is written.
                throw new IOException(e);
            }
            
            // write out enum name if it supports backward compatibility
            pOutputStream.writeUTF(value);
        }
    }

    /**
     * Proxy class for java enum wrapper java class - EnumWrapper.
     */
    static class EnumWrapperProxy extends ClassProxy
    {
        public EnumWrapperProxy(final Class<?> pTargetClass)
        {
            super(pTargetClass);

            // The proxy is bound to exactly one class. Any other target throws at construction
            // time.
            if (pTargetClass != EnumWrapper.class)
                throw new RuntimeException("Invalid use of EnumWrapperProxy");
        }

        @Override
        public ClassMetadata getClassMetadata(final Object pTarget,
                                              final double pClientVersion)
            throws IntrospectionException
        {
            ClassMetadata cm = new ClassMetadata();
            EnumWrapper enumWrapper = (EnumWrapper) pTarget;

            // The client sees the real enum class name rather than a wrapper alias.
            cm.name = enumWrapper.enumClass.getName();
            // Marked not cacheable, because each wrapper names a different enum class and cannot
            // reuse cached traits.
            cm.cacheable = false;
            cm.externalizable = true;

            return cm;
        }

        /**
         * Java wrapper class does not have any alias class name.
         *
         * @return false
         */
        @Override
        public boolean hasCanonicalAliasClassName()
        {
            return false;
        }
    }
}
