/*
 * Declares a service contract for mapping classes or class names to ClassProxy objects, for
 * registering aliases against concrete class names, and for metadata lookup, resolving and field
 * access. Metadata, alias, resolve and field-access operations each have a variant that takes an
 * explicit ClassProxy. The interface is annotated as a Service with Remotable set to false.
 */
package oracle.bi.nanserver.fwk.util;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;

@Service @Remotable(false) public interface ClassProxySvs extends BISvs
{
	public void registerDefaultProxies();
	public ClassProxy registerProxy(ClassProxy proxy);
	public ClassProxy unregisterProxy(Class<?> cls);
	/**
	 * Only the class-name forms of unregisterProxy and getProxy declare ClassNotFoundException;
	 * the Class forms do not.
	 */
	public ClassProxy unregisterProxy(String className) throws ClassNotFoundException;
	public ClassProxy getProxy(Class<?> cls);
	public ClassProxy getProxy(String className) throws ClassNotFoundException;
	public void clearRegistry();
	public ClassMetadata getClassMetadata(Object o, double clientVersion) throws BISvsException;
	public ClassMetadata getClassMetadata(Object o, ClassProxy proxy, double clientVersion) throws BISvsException;
	public ClassMetadata getClassMetadata(Class<?> clazz, ClassProxy proxy, double clientVersion) throws BISvsException;
	public String getConcreteClassName(String concreteClassName);
	public String getAliasClassName(Class<?> clazz) throws BISvsException;
	public String getAliasClassName(Class<?> clazz, ClassProxy proxy) throws BISvsException;
	public String getAliasClassName(ClassMetadata metadata, ClassProxy proxy) throws BISvsException;
	public void registerAlias(String alias, String concreteClassName);
	public Object readResolve(Object obj);
	public Object readResolve(Object obj, ClassProxy proxy);
	/**
	 * writeResolve declares BISvsException, but readResolve declares no checked exception, which
	 * matches ClassProxy, where only writeResolve declares one.
	 */
	public Object writeResolve(Object obj) throws BISvsException;
	public Object writeResolve(Object obj, ClassProxy proxy) throws BISvsException;
	public Object[] getFieldValues(Object obj, String[] fields) throws BISvsException;
	public Object[] getFieldValues(Object obj, String[] fields, ClassProxy proxy) throws BISvsException;
	public void setFieldValues(Object obj, String[] fields, Object[] values) throws BISvsException;
	public void setFieldValues(Object obj, String[] fields, Object[] values, ClassProxy proxy) throws BISvsException;
	/**
	 * Single-field counterpart of setFieldValues.
	 */
	public void setFieldValue(Object obj, String field, Object value) throws BISvsException;
	public void setFieldValue(Object obj, String field, Object value, ClassProxy proxy) throws BISvsException;
}
