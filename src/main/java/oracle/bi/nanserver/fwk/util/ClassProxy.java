/*
 * Base for per-class hooks that control how objects of a target class are described, created,
 * resolved, and read or written field by field. Each default either delegates to ClassUtil with a
 * null proxy argument or returns its input unchanged, so a subclass overrides only the steps it
 * changes. Metadata lookups ask getAliasClassName for a name and use it only when it is non-null.
 */
package oracle.bi.nanserver.fwk.util;

import java.beans.IntrospectionException;
import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.lang.reflect.InvocationTargetException;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

public abstract class ClassProxy
{
	protected Class<?>			targetClass;
	/**
	 * Fetched from BISvsManagerBase each time an instance is constructed, including the static
	 * noProxy when this class loads.
	 */
	protected ClassProxySvs		proxySvs = BISvsManagerBase.getClassProxySvs();
	
	public ClassProxy(Class<?> targetClass)
	{
		if (targetClass == null)
		{
			throw new IllegalArgumentException("Proxy target cannot be null");
		}
		this.targetClass = targetClass;
	}
	
	public Class<?> getTargetClass()
	{
		return targetClass;
	}

	public String getTargetClassName()
	{
		return targetClass.getName();
	}

	/**
	 * With the default null alias, metadata.name keeps whatever ClassUtil set; an override that
	 * returns an alias replaces it.
	 */
	public ClassMetadata getClassMetadata(Object obj, double clientVersion) throws IntrospectionException
	{
		ClassMetadata metadata = ClassUtil.getClassMetadata(obj, null, clientVersion);
		String className = getAliasClassName(obj);
		if (className != null)
		{
			metadata.name = className;
		}
		return metadata;
	}

	public ClassMetadata getClassMetadata(Class<?> clazz, double clientVersion) throws IntrospectionException
	{
		ClassMetadata metadata = ClassUtil.getClassMetadata(clazz, null, clientVersion);
		String className = getAliasClassName(clazz);
		if (className != null)
		{
			metadata.name = className;
		}
		return metadata;
	}

	public Object newInstance(Class<?> clazz) throws InstantiationException, IllegalAccessException
	{
		return ClassUtil.newInstance(clazz, null);
	}
	
	public Object readResolve(Object obj)
	{
		return obj;
	}
	
	public Object writeResolve(Object obj) throws InstantiationException
	{
		return obj;
	}
	
	public Object [] getFieldValues(Object obj, String [] fields) throws BISvsException, IntrospectionException, IllegalAccessException, InvocationTargetException
	{
		return ClassUtil.getFieldValues(obj, fields, null);
	}

	public void setFieldValues(Object obj, String [] fields, Object [] values) throws BISvsException, IntrospectionException, IllegalAccessException, InvocationTargetException
	{
		ClassUtil.setFieldValues(obj, fields, values, null);
	}

	public void onRegister(ClassProxySvs proxySvs)
	{
	}
	
	public void onUnRegister(ClassProxySvs proxySvs)
	{
	}

	public String getAliasClassName(Object target)
	{
		return null;
	}

	public boolean hasCanonicalAliasClassName() 
	{
		return true;
	}

	public String getAliasClassName(Class<?> clazz)
	{
  		return null;
	}

	public boolean isNoProxy()
	{
		return false;
	}

	/**
	 * Marker proxy: isNoProxy returns true and hasCanonicalAliasClassName returns false, and every
	 * other behavior stays at the defaults.
	 */
	public static class NoProxy extends ClassProxy
	{
		public NoProxy(Class<?> targetClass)
		{
			super(targetClass);
		}

		@Override
		public boolean isNoProxy()
		{
			return true;
		}

		@Override
		public boolean hasCanonicalAliasClassName()
		{
			return false;
		}		
	}
	
	/**
	 * Shared instance whose target is NoProxy.class, because the constructor rejects a null
	 * target.
	 */
	public static final NoProxy noProxy = new NoProxy(NoProxy.class);

	/**
	 * The object must implement Externalizable, or the cast throws ClassCastException;
	 * readExternal has the same requirement.
	 */
	public void writeExternal(Object obj, ObjectOutput out) throws IOException
	{
		((Externalizable)obj).writeExternal(out);
	}

	public void readExternal(Object obj, ObjectInput in) throws IOException, ClassNotFoundException
	{
		((Externalizable)obj).readExternal(in);
	}
}
