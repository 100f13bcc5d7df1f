/*
 * Maps Java classes to ClassProxy handlers, caches per-class metadata, and translates between
 * concrete class names and the aliases sent to clients. Proxy lookup walks the superclass chain
 * and then the interfaces, and caches every answer per class, including a "none found" marker. The
 * resolve, field-access and metadata methods take an optional proxy, fall back to getProxy when it
 * is null, and delegate the real work to the proxy or to ClassUtil. Alias lookups depend on the
 * request's UI channel and, for the CS channel, on the client version held by the context service.
 * All four maps are shared mutable state, emptied together by clearRegistry on shutdown.
 */
package oracle.bi.nanserver.fwk.util;

import java.beans.IntrospectionException;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.annotation.Singleton;
import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.service.BISvsImpl;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.cs.CSTypeUtil;
import oracle.bi.nanserver.fwk.util.remoting.CollectionProxy;
import oracle.bi.nanserver.fwk.util.remoting.EnumProxy;
import oracle.bi.nanserver.fwk.util.remoting.FlexMap;
import oracle.bi.nanserver.fwk.util.remoting.MapProxy;
import oracle.bi.nanserver.fwk.util.remoting.MessageProxy;
import oracle.bi.nanserver.fwk.util.remoting.messages.Message;

@Service(ClassProxySvs.class)
@Singleton
public class ClassProxySvsImpl extends BISvsImpl implements ClassProxySvs
{
  /* BISvsImpl methods */

  @Override
  public boolean shutdown() throws BISvsException
  {
    try {
      // Registries are cleared only after the base shutdown succeeds; a false result leaves them
      // intact.
      if (super.shutdown() == false) {
        return false;
      }
      clearRegistry();

      logger.info("ClassProxySvs Service shutdown");
      return true;
    }
    catch(Exception e){
      // handleException passes a coded BISvsException through and wraps anything else with the
      // class-proxy error code.
      handleException(e);
    }
    return false;
  }

  @Override
  public synchronized void registerAlias(String alias, String concrete)
  {
    synchronized(aliasToConcreteMap){
      aliasToConcreteMap.put(alias, concrete);
    }
  }

  @Override
  public void registerDefaultProxies()
  {
    // Each of these proxies is keyed by its target type, so getProxy finds it for any subclass or
    // implementing class. For example, an ArrayList resolves to the Collection proxy through its
    // interfaces.
    registerProxy(new EnumProxy(Enum.class));
    registerProxy(new MessageProxy(Message.class));
    registerProxy(new MapProxy(Map.class));
    registerProxy(new CollectionProxy(Collection.class));
  }

  @Override
  public ClassProxy registerProxy(ClassProxy proxy)
  {
    if (proxy == null) throw new IllegalArgumentException("Cannot register null proxy");
    ClassProxy existing = null;
    synchronized(proxyRegistry){
      // The returned previous proxy is the one that was mapped to the exact same Class object,
      // because the registry compares keys by identity.
      existing = proxyRegistry.put(proxy.getTargetClass(), proxy);
      // classes looked up before found no proxy; they may find this one now
      proxyRegistry.values().removeAll(Collections.singleton(ClassProxy.noProxy));
    }
    logger.finest("Registered proxy: " + proxy + " for class: " + proxy.getTargetClass());
    proxy.onRegister(this);
    return existing;
  }

  @Override
  public ClassProxy unregisterProxy(Class<?> clazz)
  {
    ClassProxy proxy = null;
    synchronized(proxyRegistry){
      // Only an exact Class key is removed here; entries cached for subclasses are cleared by the
      // removeAll below.
      proxy = proxyRegistry.remove(clazz);
      // subclasses that found this proxy look again
      if (proxy != null) proxyRegistry.values().removeAll(Collections.singleton(proxy));
    }
    if (proxy != null) proxy.onUnRegister(this);
    return proxy;
  }

  @Override
  public ClassProxy unregisterProxy(String clsName) throws ClassNotFoundException
  {
    // Class.forName can throw ClassNotFoundException before any registry change, leaving the
    // registry untouched.
    return unregisterProxy(Class.forName(clsName));
  }

  /**
   * Synchronized on this; each read and write of proxyRegistry also takes the map's own lock,
   * which registerProxy and unregisterProxy hold.
   */
  @Override
  public synchronized ClassProxy getProxy(Class<?> clazz)
  {
    if (clazz == null)
      return null;

    // does class have a proxy ?
    ClassProxy proxy = proxyRegistry.get(clazz);
    // A cached hit may be the noProxy marker, which is returned as is without searching again.
    if (proxy != null)
      return proxy;  // return proxy

    // Get proxy of super class
    Class<?> superClass = clazz.getSuperclass();
    // The recursion caches an entry for each ancestor on the way. For example, if only B has proxy
    // P and C extends B, getProxy(C) calls getProxy(B), gets P, skips the interfaces and stores C
    // to P.
    if (superClass != null)
      proxy = getProxy(superClass);

    // If no proxy from super class try interfaces
    if (proxy == null || proxy.isNoProxy()) {
      Class<?>[] interfaces = clazz.getInterfaces();
      // The first interface yielding a real proxy wins, in getInterfaces order. If every interface
      // yields noProxy, the last result stays in proxy.
      for (Class<?> iface : interfaces) {
        proxy = getProxy(iface);
        if (proxy != null && proxy.isNoProxy() == false)
          break;
      }
    }

    // No proxy found ? use marker to avoid further look ups
    if (proxy == null)
      proxy = ClassProxy.noProxy;

    // Register found proxy for class
    proxyRegistry.put(clazz, proxy);
    // Only a class with no superclass and no interfaces reaches here with proxy null, such as
    // Object itself. Every other miss inherits the noProxy marker from its superclass.
    logger.finest("Registered proxy: " + proxy + " for class: " + clazz);

    return proxy;

  }

  @Override
  public ClassProxy getProxy(String clsName) throws ClassNotFoundException
  {
    return getProxy(Class.forName(clsName));
  }

  @Override
  public Object readResolve(Object obj)
  {
    return readResolve(obj, null);
  }

  @Override
  public Object readResolve(Object obj, ClassProxy proxy)
  {
    // A null obj skips the lookup. With no explicit proxy, null is returned unchanged.
    if (obj != null)
      proxy = proxy != null ? proxy : getProxy(ClassUtil.getObjClass(obj));
    return proxy != null ? proxy.readResolve(obj) : obj;
  }

  @Override
  public Object writeResolve(Object obj) throws BISvsException
  {
    return writeResolve(obj, null);
  }

  @Override
  public Object writeResolve(Object obj, ClassProxy proxy) throws BISvsException
  {
    try {
      if (obj != null)
        proxy = proxy != null ? proxy : getProxy(ClassUtil.getObjClass(obj));
      // When there is no proxy, the object is written as is.
      return proxy != null ? proxy.writeResolve(obj) : obj;
    }
    catch(Exception e){
      handleException(e);
    }
    return null;
  }

  @Override
  public Object[] getFieldValues(Object obj, String[] names) throws BISvsException
  {
    return getFieldValues(obj, names, null);
  }

  @Override
  public Object[] getFieldValues(Object obj, String[] fldNames, ClassProxy proxy)  throws BISvsException
  {
    try {
      // The given proxy overrides the registry lookup. ClassUtil does the actual field access with
      // it.
      proxy = proxy != null ? proxy : getProxy(ClassUtil.getObjClass(obj));
      return ClassUtil.getFieldValues(obj, fldNames, proxy);
    }
    catch(Exception e){
      handleException(e);
    }
    return null;
  }

  @Override
  public void setFieldValues(Object obj, String[] names, Object[] values)  throws BISvsException
  {
    setFieldValues(obj, names, values, null);
  }

  @Override
  public void setFieldValues(Object obj, String[] fldNames, Object[] fldVals, ClassProxy proxy)  throws BISvsException
  {
    try {
      proxy = proxy != null ? proxy : getProxy(ClassUtil.getObjClass(obj));
      ClassUtil.setFieldValues(obj, fldNames, fldVals, proxy);
    }
    catch(Exception e){
      handleException(e);
    }
  }

  @Override
  public void setFieldValue(Object obj, String name, Object value)  throws BISvsException
  {
    setFieldValue(obj, name, value, null);
  }

  @Override
  public void setFieldValue(Object obj, String name, Object value, ClassProxy proxy) throws BISvsException
  {
    try {
      proxy = proxy != null ? proxy : getProxy(ClassUtil.getObjClass(obj));
      ClassUtil.setFieldValue(obj, name, value, proxy);
    }
    catch(Exception e){
      handleException(e);
    }
  }

  @Override
  public ClassMetadata getClassMetadata(Object obj, ClassProxy proxy, double clientVersion) throws BISvsException
  {
    try {
      if (obj == null)
        return null;

      Class<?> clazz = ClassUtil.getObjClass(obj);

      // check registry
      String clsKey = getClassKey(clazz, clientVersion);
      // The cache key uses the requested class, not the supported class chosen below. Two versions
      // of the same class therefore get separate entries.
      if (clsMetadataRegistry.containsKey(clsKey))
        return clsMetadataRegistry.get(clsKey);

      // Lookup compatibility
      Class<?> supportedClass = ClassUtil.getSupportedClass(clazz, clientVersion);

      // ClassUtil.getSupportedClass answering Object means no form of the class exists for this
      // client version. The method then throws instead of building metadata.
      if (Object.class == supportedClass)
        BISvsException.throwException("Backward compatibility check failure: " + clazz.getName() + " is not supported by client version " + clientVersion, logger);

      // Get class meta data
      ClassMetadata metadata = ClassUtil.getClassMetadata(obj, proxy != null ? proxy : getProxy(supportedClass), clientVersion);

      // cache metadata (if cacheable)
      if (metadata != null && metadata.cacheable){
        synchronized(clsMetadataRegistry){
          clsMetadataRegistry.put(clsKey, metadata);
        }
      }
      return metadata;
    }
    catch (IntrospectionException e) {
      handleException(e);
    }
    return null;
  }

  @Override
  public ClassMetadata getClassMetadata(Class<?> clazz, ClassProxy proxy, double clientVersion) throws BISvsException
  {
    try {
      String clsKey = getClassKey(clazz, clientVersion);
      if (clsMetadataRegistry.containsKey(clsKey))
        return clsMetadataRegistry.get(clsKey);

      // Lookup compatibility
      Class<?> supportedClass = ClassUtil.getSupportedClass(clazz, clientVersion);

      if (Object.class == supportedClass)
        BISvsException.throwException("Backward compatibility check failure: " + clazz.getName() + " is not supported by client version " + clientVersion, logger);

      // This overload works from the Class alone, so it serves callers that have no instance, such
      // as the CS alias path.
      ClassMetadata metadata = ClassUtil.getClassMetadata(clazz, proxy != null ? proxy : getProxy(supportedClass), clientVersion);
      if (metadata != null && metadata.cacheable){
        synchronized(clsMetadataRegistry){
          clsMetadataRegistry.put(clsKey, metadata);
        }
      }
      return metadata;
    }
    catch (IntrospectionException e) {
      handleException(e);
    }
    return null;
  }

  @Override
  public ClassMetadata getClassMetadata(Object obj, double clientVersion) throws BISvsException
  {
    return getClassMetadata(obj, null, clientVersion);
  }

  @Override
  public synchronized void clearRegistry()
  {
    // All proxies, including the defaults, and all aliases are gone after this until they are
    // registered again.
    proxyRegistry.clear();
    clsMetadataRegistry.clear();
    aliasToConcreteMap.clear();
    concreteToCSAliasMap.clear();
  }

  @Override
  public String getAliasClassName(Class<?> clazz) throws BISvsException
  {
    try {
      return getAliasClassName(clazz, getProxy(clazz));
    }
    catch(Exception e){
      handleException(e);
    }
    return null;
  }

  @Override
  public String getAliasClassName(Class<?> clazz, ClassProxy proxy) throws BISvsException
  {
    try {
      UIChannel channel = (UIChannel) BISvsManagerBase.getContextSvs().getValue(ContextVars.UI_CHANNEL, Scope.REQUEST);
      // CS clients get generated or namespace type names. Other channels get the proxy's alias, or
      // the plain class name when the proxy returns null.
      if (channel ==  UIChannel.CS) {
        return getCSAliasClassName(clazz, proxy);
      }
      else{
        String alias = proxy.getAliasClassName(clazz);
        return alias != null ? alias : clazz.getName();
      }
    }
    catch(Exception e){
      handleException(e);
    }
    return null;
  }

  @Override
  public String getAliasClassName(ClassMetadata metadata, ClassProxy proxy) throws BISvsException
  {
    try {
      UIChannel channel = (UIChannel) BISvsManagerBase.getContextSvs().getValue(ContextVars.UI_CHANNEL, Scope.REQUEST);
      // For channels other than CS, the metadata name is used directly, without any alias mapping.
      if (channel == UIChannel.CS)
        return getCSAliasClassName(metadata, proxy);
      else
        return metadata.name;
    }
    catch(Exception e){
      handleException(e);
    }
    return null;
  }

  @Override
  public String getConcreteClassName(String alias)
  {
    // A null, empty or blank alias maps to FlexMap. An alias never registered through
    // registerAlias yields null.
    if (alias == null || alias.trim().length() == 0){
      return FlexMap.class.getName();
    }
    return aliasToConcreteMap.get(alias);
  }

  /* Private helper */

  private String getCSAliasClassName(Class<?> clazz, ClassProxy proxy) throws BISvsException
  {
    try {
      String nsType = CSTypeUtil.getNSTypeValue(clazz.getName());
      // A namespace type found by CSTypeUtil takes precedence over any generated alias and skips
      // the metadata lookup.
      if (nsType != null)
        return nsType;

      Double version = BISvsManagerBase.getContextSvs().getClientVersionNumber();
      // A client that has sent no version number is treated as FwkConstants.DEFAULT_VERSION, so
      // its metadata is cached under that version's key.
      version = version == null ? FwkConstants.DEFAULT_VERSION : version;

      return getCSAliasClassName(getClassMetadata(clazz, proxy, version), proxy);
    }
    catch(Exception e){
      handleException(e);
    }
    return null;
  }

  private String getCSAliasClassName(ClassMetadata metadata, ClassProxy proxy) throws BISvsException
  {
    try {
      // Aliases are cached under the concrete metadata name, which generateCSAliasClassName fills
      // on first use.
      String alias = concreteToCSAliasMap.get(metadata.name);
      if (alias != null)
        return alias;
      else
        return generateCSAliasClassName(metadata);
    }
    catch(Exception e){
      handleException(e);
    }
    return null;
  }

  protected String generateCSAliasClassName (ClassMetadata metadata)
  {
    String className = metadata.name;
    if (className == null || className.length() == 0){
      return className;
    }

    String cached = concreteToCSAliasMap.get(className);
    if (cached != null)
    {
      return cached;
    }

    // String.replace substitutes every occurrence of the root, not only the leading one.
    if (className.startsWith(FwkConstants.NANSERVER_PKG_ROOT))
    {
      className = className.replace(FwkConstants.NANSERVER_PKG_ROOT, FwkConstants.CS_PKG_ROOT);
    }

    // A client model alias replaces the simple class name but keeps the package. For example,
    // pkg.Foo with alias Bar becomes pkg.Bar, and without a package it becomes just Bar.
    if (metadata.clientModelAlias != null)
    {
      String[] packageAndClassNames = ClassUtil.getPkgClassNames(className);
      if (packageAndClassNames[0] != null)
      {
        className = packageAndClassNames[0] + '.' + metadata.clientModelAlias;
      }
      else
      {
        className = metadata.clientModelAlias;
      }
    }

    // Inner-class separators are substituted last, so a name such as pkg.Outer$Inner becomes
    // pkg.Outer, then INNER_CLS_SUBST, then Inner.
    className = className.replace("$", FwkConstants.INNER_CLS_SUBST);
    synchronized (concreteToCSAliasMap){
      // The key is the original metadata name, not the rewritten className, matching the lookup in
      // getCSAliasClassName.
      concreteToCSAliasMap.put(metadata.name, className);
    }
    return className;
  }


  private String getClassKey(Class<?> clazz, double version)
  {
    return clazz.getName() + "@V"  + version;
  }

  protected void handleException(Exception e) throws BISvsException
  {
    if (e instanceof BISvsException == false){
      // Exceptions without a code get the class-proxy error code and message attached.
      BISvsException.throwException(e, FwkMessage.CLASSPROXY_SVS_ERROR.getCodeAndMessage(), logger);
    }
    else{
      if (!((BISvsException) e).hasCode())
        BISvsException.throwException(e, FwkMessage.CLASSPROXY_SVS_ERROR.getCodeAndMessage(), logger);
      else
        BISvsException.throwException(e, logger);
    }
  }

  /* Attributes */

  // logger
  protected static final Logger logger = Logger.getLogger(ClassProxySvsImpl.class.getName());

  // registry of class proxies
  // Each map is synchronized on itself, so lookups, registrations and clearing exclude each other.
  private Map<Class<?>, ClassProxy> proxyRegistry = Collections.synchronizedMap(new IdentityHashMap<Class<?>, ClassProxy>());

  // registry of class meta data
  private Map<String, ClassMetadata> clsMetadataRegistry = Collections.synchronizedMap(new HashMap<String, ClassMetadata>());

  // Map of alias <-> Concrete class names
  private Map<String, String> aliasToConcreteMap = Collections.synchronizedMap(new HashMap<String, String>());
  /**
   * Initial capacity 32. Maps concrete class names to generated CS alias names, filled lazily by
   * generateCSAliasClassName.
   */
  protected Map<String, String> concreteToCSAliasMap = Collections.synchronizedMap(new HashMap<String, String>(32));
}
