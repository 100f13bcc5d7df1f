package oracle.bi.nanserver.fwk.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.AnnotationHelper;
import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.config.SvConfig;
import oracle.bi.nanserver.fwk.config.SvsConfig;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.BIContext;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;
import oracle.bi.nanserver.fwk.util.ClassProxySvs;
import oracle.bi.nanserver.fwk.util.ObjectRef;

/**
 * The default implementation of the service resolver interface. This performs the
 * following:
 * <br/>1. Determines the name of the implementation class
 * <br/>2. Determines if the implementation will be a singleton for java svs
 * <br/>3. Validates the implementation class if java svs
 * <br/>4. Determines if implementation is to be proxied (i.e. BISvsProxy)
 */
public class DefaultBISvsResolver extends BISvsResolver {
    protected static final Logger             logger           = 
    		Logger.getLogger(BISvsManagerBase.class.getPackage().getName());
    
    // The service implementation singleton cache. This is used to
    // cache implementation instances based on the service interface name.
    // This is only used for java service providers. 
    protected static final Map<String, BISvs> svsImplMap       =
    		new ConcurrentHashMap<String, BISvs>();
                                                        
    // This is a cache of service interface name to implementation class name
    // map. This is only used for java service providers. 
    protected static final Map<String,String> svsImplNameMap = new HashMap<String, String>();
    // The service implementation class name suffix
    protected static final String SVS_IMPL_SUFFIX = "Impl";
    
	/**
	 * {@inheritDoc BISvsResolver#getService(String, String, JBIPSConnection, String, 
	 *      String, String, boolean, BIContext)}
	 */	
	@Override 
	public BISvs getService(String svsName, String version, JBIPSConnection conn, 
			String pageId, String parentClsName, String accessorName, boolean isProxy, 
			BIContext biContext) throws BISvsException {
		
	    // A cached singleton is returned only when there is no non-default connection, no explicit
	    // version ("-1" or null) and no pageId; any of those makes the provider per-call.
	    BISvs svs = null;
        final String svsClsName = ContextSvs.class.getName();
	    // ContextSvs is resolved without consulting ContextSvs itself, since the request-scope
	    // lookups below would need the very service being resolved.
	    boolean isContextSvs = svsClsName.equals(svsName);
        boolean isSingleton = false;
        
        // Process pushed service overrides
        if (!isContextSvs) {
            ContextSvs contextSvs = BISvsManagerBase.getContextSvs();
            // A null version inherits the request-scope version, and an explicit one is pushed
            // into request scope so later nested lookups in the same request reuse it. "-1" means
            // no explicit version and is never stored.
            if (version == null) {
                String rVersion = (String)contextSvs.getValue(FwkConstants.API_VERSION, 
                        Scope.REQUEST);
                if (rVersion != null && !SvsConfig.NOVER.equals(rVersion)) {
                    logger.fine("Using version from request scope: " + rVersion);
                    version = rVersion;
                }
            }
            else {
                if (!SvsConfig.NOVER.equals(version)) {
                    contextSvs.setValue(FwkConstants.API_VERSION, Scope.REQUEST, version);
                }
            }
            if (pageId == null) {
                String rPageId = (String)contextSvs.getValue(FwkConstants.PAGE_ID, 
                        Scope.REQUEST);
                if (rPageId != null) {
                    logger.fine("Using pageId from request scope: " + rPageId);
                    pageId = rPageId;
                }
            }
            else {
                contextSvs.setValue(FwkConstants.PAGE_ID, Scope.REQUEST, pageId);
            }
            // Default connections are neither stored nor picked up from request scope, so they
            // never override the singleton path.
            if (conn == null) {
                JBIPSConnection rConn = 
                        (JBIPSConnection)contextSvs.getValue(FwkConstants.CONNECTION_OBJ, 
                                        Scope.REQUEST);
                if (rConn != null && !rConn.isDefault()) {
                    logger.fine("Using connection obj from request scope: " + rConn);
                    conn = rConn;
                }
            }
            else if (!conn.isDefault()) {
                contextSvs.setValue(FwkConstants.CONNECTION_OBJ, Scope.REQUEST, 
                    conn);
            }
        }
                
        // From here version is never null; "-1" stands for the current configured version.
        if (version == null) {
            version = SvsConfig.NOVER;
        }
        // Determine if the service provider is to be singleton cached
        if ((conn == null || conn.isDefault()) && 
                 (version.equals(SvsConfig.NOVER)) && 
                 pageId == null) {
        	
            isSingleton = true;
            svs = svsImplMap.get(svsName);
            if (svs != null) {
                return svs;
            }
        }
        	
		// Check the current API version to see if we've cached the impl class name 
		String svsImplClsName = null;
		// The name cache is consulted only for "-1"; it is never written in this method, so a miss
		// always falls through to the configuration lookup.
		if (SvsConfig.NOVER.equals(version)) {
			svsImplClsName = svsImplNameMap.get(svsName);
		}
		// Set to 1 when the class name was built by appending "Impl", e.g. "a.b.FooSvs" gives
		// "a.b.FooSvsImpl"; only such guessed classes are passed to validateSvsImpl.
		int defaultName = 0;
		if (svsImplClsName == null) {
		    // the name wasn't cached -- determine it
	        SvsConfig sc = null;
	        if (isContextSvs) {
	            defaultName = 1;
	            svsImplClsName = svsClsName + SVS_IMPL_SUFFIX;
	        }
	        else {
	            sc = BISvsManagerBase.getContextSvs().getSvsConfig();
	            if (sc != null) {
	                SvConfig svC = sc.getSvConfig(svsName);
	                if (svC != null) {
	                    if (version != null && !SvsConfig.NOVER.equals(version)) {
	                        svsImplClsName = svC.getImplClassName(version);
	                    }
	                    else {
	                        // With no explicit version, the service's current version
	                        // selects the implementation class.
	                        svsImplClsName = svC.getImplClassName();
	                    }
	                }
	            }
	        }
            if (svsImplClsName == null) {
                // append Impl at the end and determine if the default 
                // name found
                defaultName = 1;
                svsImplClsName = svsName + SVS_IMPL_SUFFIX;
		    }
		}
		try {
			// Get the impl class 
			Class svsImplClass = Class.forName(svsImplClsName);
			// Validate the svsImplClass if default name
			if (defaultName == 1) {
				BISvsManagerBase.validateSvsImpl(svsName, svsImplClass);
				logger.fine("Using default Impl class: " + svsImplClsName + 
								" for Svs: " + svsName);
			}
			boolean checkSession = true;
			// Request-level eligibility alone is not enough: the implementation class must also
			// carry a singleton annotation set to true, or a fresh instance is built and not
			// cached.
			if (isSingleton && !AnnotationHelper.hasSingletonAnnotationTrue(svsImplClass)) {
				isSingleton = false;
			}
			svs = getSvsProviderInstance(svsName, 
										 svsImplClass, 
										 version, 
										 checkSession, 
										 conn,
										 pageId,
										 parentClsName,
										 accessorName,
										 isProxy,
										 biContext,
										 isSingleton);
			if (isSingleton) {
			    // The cache is a ConcurrentHashMap, but the get-then-put is not atomic, so two
			    // threads may each build an instance and the later put wins.
			    svsImplMap.put(svsName, svs);
			}
		}
		catch (Exception e) {
			String[] msgCode = FwkMessage.BI_SVS_SERVICE_PROVIDER_INVALID_DEFN.
                                                getCodeAndMessage();
			// Any failure, including a class not found or a reflective error, is rethrown as a
			// BISvsException with the invalid-definition message code.
			BISvsException.throwException(e.getMessage(), msgCode, e, logger);
		}
		return svs;
	}
	
	/**
     * Return a general svs implementation for the svs class
	 * @param svsName  Name of the svs class
	 * @param svsClass The svs implementation class
	 * @param version  Version string
	 * @param checkSession Indicates if svs implementation in session is be to be obtained
	 * @param conn     the JBIPSConnection object
	 * @param pageId   Bookmark support
	 * @param parentClsName The name of the svs parent class if object has a parent
	 * @param accessorName The name of the method invoked on parent to get child object
	 * @param isProxy  Indicates if the provider may be wrapped in a proxy
	 * @param biContext Contextual state to link this provider instance to
	 * @param isSingleton Indicates if the provider is singleton cached (no connection is set)
	 * @return The svs implementation instance
	 * @throws IllegalAccessException
	 * @throws InstantiationException
	 * @throws NoSuchMethodException
	 * @throws InvocationTargetException
	 * @throws BISvsException
	 */
	protected static BISvs getSvsProviderInstance(String svsName,
								    			  Class<?> svsClass,
								    			  String version, 
								    			  boolean checkSession, 
								    			  JBIPSConnection conn,
								    			  String pageId,
								    			  String parentClsName,
											      String accessorName,
								    			  boolean isProxy,
								    			  BIContext biContext,
								    			  boolean isSingleton)
										throws IllegalAccessException, 
											   InstantiationException,
											   NoSuchMethodException,
											   InvocationTargetException,
											   BISvsException {
	// If thread is in a session, determine whether an equivalent service provider already exists
	// for the same connection/version/pageId combination.
		boolean isParent = (parentClsName != null && !parentClsName.isEmpty());
		// Session reuse is skipped for ContextSvs and for child services; children are reached
		// through their parent's accessor instead.
		if (checkSession  
			&& !ContextSvs.class.getName().equals(svsName) 
			&& !isParent) {
			// The provider id is keyed on name, version, connection and pageId, so only an
			// equivalent provider is reused.
			String pId = BISvsManagerBase.getProviderId(svsName, version, conn, pageId);
			BISvs svs = getSvsProviderInSession(pId, biContext);
			if (svs != null) {
				logger.finest("Found service provider in session for svs: " +
							   svsName + " provider Id: " + pId);
				return svs;
			}
		}
		// If the current svs has a parent class, attempt to get the child
	    // instance from the session based on the parent object name
        BISvs svs = null;
		if (isParent) {
			String pId = BISvsManagerBase.getProviderId(parentClsName, version, conn, pageId);
			BISvs pSvs = getSvsProviderInSession(pId, biContext); 
			if (pSvs != null) {
				logger.finest("Found parent service provider in session for parentClsName: " +
							   parentClsName + " provider Id: " + pId);				
				// Get the accessor to the svsClass (child). 
				try {
					// The accessor must be a public no-argument method on the parent provider's
					// class; any failure here ends in a generic framework error.
					Method method = pSvs.getClass().getMethod(accessorName, (Class[])null);
					Object obj = method.invoke(pSvs, (Object[])null);
					if (obj != null) {
						svs = (BISvs)obj;
						// A proxied child is unwrapped to its provider so that the setters below
						// act on the real implementation and the result is not proxied twice.
						if (Proxy.isProxyClass(svs.getClass())) {
							BISvsProxy handler = (BISvsProxy)Proxy.getInvocationHandler(svs);
							if (handler != null) {
								svs = (BISvs)handler.getProvider();
							}
						}
					}
				}
				catch (Exception e) {
					logger.severe("Accessor error; method: " + accessorName + 
						" for class: " + pSvs.getClass().getName() + " Msg: " + 
						e.getMessage());
					FwkMessage.throwGenericFwkError();
				}	
			}
			else {
                // A child service cannot be created without its parent already present in the
                // session.
                String msg = JBIPSFwkBundle.format(
                                    "UNAVAILABLE_PARENT_SVS_PROVIDER",                   
                                    svsName);  
                String[] msgCode = FwkMessage.BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT.getCodeAndMessage();
				BISvsException.throwException(msg, msgCode, logger);
			}
		}
		if (svs == null) {
			svs = (BISvs)svsClass.newInstance();
		}
	    // If this is a BISvsImpl object, set the connection and proxy
	   	if (svs instanceof BISvsImpl) {
	   		BISvsImpl svsImpl = (BISvsImpl)svs;
	   		// Singletons are shared across callers, so no connection is attached to them; version
	   		// and pageId are still set.
	   		if (!isSingleton) {
	   		    svsImpl.setJBIPSConnection(conn);
	   		}
	   		svsImpl.setVersion(version);
	   		svsImpl.setPageId(pageId);
	   	}
	   	else {
	   		logger.severe("Provider: " + svs.getClass().getName() + 
	   				" does not extend BISvsImpl; possible loss of functionality");
	   	}
	   	// ContextSvs and ClassProxySvs are never proxied; the proxy exposes only the interfaces
	   	// the implementation class declares directly.
	   	if (isProxy  && isProxiedService(svsName, svsClass)) {
	   		return (BISvs)Proxy.newProxyInstance(svsClass.getClassLoader(),
									       		 svsClass.getInterfaces(),
									       		 new BISvsProxy(svsName, svs));
	   	}
	   	else {
	   		return svs;
	   	}
	}
	
	/**
	 * Returns the cached implementation from the BIContext object
	 * @param providerId	The unique id for the implementation
	 * @param biContext		The BIContext object
	 * @return	The BISvs implementation instance
	 */
	private static BISvs getSvsProviderInSession(String providerId, 
										 		 BIContext biContext) {		
		Object obj = null;
		BISvs svs = null;
		if (biContext == null) {
		    ContextSvs contextSvs = BISvsManagerBase.getContextSvs();
			// Use the ContextSvs instance 
			obj = contextSvs.getValue(providerId, Scope.USER_SESSION);
			// A provider held by reference is taken from its holder.
			if (obj instanceof ObjectRef) {
				obj = ((ObjectRef)obj).getTarget();
			}
			svs = (BISvs)obj;
		}
		else {
			// Use the biContext instance
			svs = (BISvs)biContext.getValue(providerId, Scope.USER_SESSION);
		}
		return svs;
	}
	
	/**
	 * Provides (quick) non-annotation-based check to see if it is a proxied service.
	 * @param svsName The name of the service
	 * @param svsClass The service class
	 */
	private static boolean isProxiedService(String svsName, Class<?> svsClass) {
        final String contextSvsClsName = ContextSvs.class.getName();
        boolean proxyService = true;
        if (contextSvsClsName.equals(svsName) || 
        		ClassProxySvs.class.getName().equals(svsName)) {
        	proxyService = false;
        }
        return proxyService;
	}
}
