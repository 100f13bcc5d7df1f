/*
 * Static facade that hands out framework services by name or by interface class, optionally
 * narrowed by version, connection, page, object class and id, and context. Every lookup overload
 * ends in the protected eight-argument getService, which asks a BISvsResolver and rewraps any
 * failure as a BISvsException. The public methods use the configured resolver, and each Internal
 * twin uses the built-in DefaultBISvsResolver; the static initializer sets up both when the class
 * loads. invoke and invokeAsync look a service up and call one of its methods by name; the async
 * path also reads the status and errors that the call leaves in the request-scope context.
 * shutdown stops every service cached in the maps shared with the default resolver and then
 * empties them.
 */
package oracle.bi.nanserver.fwk.service;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.AnnotationHelper;
import oracle.bi.nanserver.fwk.codegen.ClientModelGenSvs;
import oracle.bi.nanserver.fwk.config.SvsConfig;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.BIContext;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;
import oracle.bi.nanserver.fwk.util.ClassProxySvs;
import oracle.bi.nanserver.fwk.util.TypeUtil;
import oracle.bi.nanserver.fwk.util.remoting.RemotingSvs;

public class BISvsManagerBase {
    
    /**
     * System property read once by setResolver during class initialization; it names the
     * BISvsResolver subclass behind the public lookups. Changing it later has no effect, so
     * setSvsResolver is the way to switch resolvers at runtime.
     */
    public static final String BI_SVS_RESOLVER_CLASS_PROP  = "oracle.bi.jbips.resolver.class";

    /**
     * Named after the package rather than the class, so BISvsProxy in the same package gets this
     * same Logger and one level setting covers both.
     */
    protected static final Logger logger = 
        Logger.getLogger(BISvsManagerBase.class.getPackage().getName());

    /**
     * This is the very map instance DefaultBISvsResolver fills, not a copy. shutdown walks its
     * values, and clear() and the initializer's failure path empty it.
     */
    protected static final Map<String,BISvs> svsImplMap;
    /**
     * Also the default resolver's own map, emptied together with svsImplMap.
     */
    protected static final Map<String,String> svsImplNameMap;
    protected static final String SVS_IMPL_SUFFIX = "Impl";

    /**
     * Separators used only by getProviderId. The key is always built in version, connection, page
     * order, whatever the declaration order here, and each separator is written even when its part
     * is empty.
     */
    private static final String VER_SEP = "_VS_";
    private static final String PAGE_SEP = "_PS_";
    private static final String CONN_SEP = "_CS_";

    static {
        // the caches that the default resolver fills, so that shutdown reaches its singletons
        svsImplMap = DefaultBISvsResolver.svsImplMap;
        svsImplNameMap = DefaultBISvsResolver.svsImplNameMap;
        // setResolver runs first, so both resolver fields are assigned before populateSvsImpl and
        // any lookup it makes has a resolver to ask.
        try {
            setResolver();
            populateSvsImpl();
        }catch (Throwable t) {
            //Reset in case of failure
                svsImplMap.clear();
                svsImplNameMap.clear();
            logger.log(Level.SEVERE, "Service Initialization Error", t);
        }
    }

    /**
     * All members are static. The protected constructor lets subclasses and same-package code
     * create instances, and those instances carry no state.
     */
    protected BISvsManagerBase() {
    }


    //To modify in bootstrap specific manager if needed

    //called by the static method above
    protected static void populateSvsImpl() throws Exception {
    }

    /**
     * Empties both shared caches without stopping the services in them; shutdown() calls it only
     * after asking each service to shut down.
     */
    protected static void clear() {
        svsImplMap.clear();
        svsImplNameMap.clear();
    }

    /**
     * Checks a provider class in two steps: it must implement BISvs, and AnnotationHelper must
     * accept its service annotation for the given name. Both failures carry the invalid-definition
     * code, and their messages differ so the log shows which check failed.
     */
    protected static void validateSvsImpl(String name, Class<?> implClzz) throws BISvsException {
        if (!(BISvs.class.isAssignableFrom (implClzz)) ) {
            String[] codeParam = FwkMessage.BI_SVS_SERVICE_PROVIDER_INVALID_DEFN.getCodeAndMessage();
            String message = JBIPSFwkBundle.format("INVALID_SVS_IMPL", implClzz.getName());
            BISvsException.throwException(message, codeParam, logger);
        }

        if (!AnnotationHelper.validateServiceImplAnnotation(implClzz, name))  {
            String[] codeParam = FwkMessage.BI_SVS_SERVICE_PROVIDER_INVALID_DEFN.getCodeAndMessage();
            String message = JBIPSFwkBundle.format("INVALID_SVS_IMPL_ANNOT", implClzz.getName(), name);
            BISvsException.throwException(message, codeParam, logger);
        }
    }


    // ------------------- Methods by Service Name and Connection -------------

    public static BISvs getService (String serviceName, JBIPSConnection connection)
        throws BISvsException
    {
        // Each public lookup goes through the configured resolver, which may be a custom class
        // named by the system property or set by setSvsResolver. Each getServiceInternal twin
        // passes defaultResolver instead and so never reaches a custom resolver.
        return getService(serviceName, connection, resolver);
    }

    public static BISvs getServiceInternal (String serviceName, JBIPSConnection connection)
        throws BISvsException
    {
        return getService(serviceName, connection, defaultResolver);
    }

    protected static BISvs getService (String serviceName, JBIPSConnection connection,
                                       BISvsResolver resolver)
        throws BISvsException
    {
        // Only the name and connection take part; version, page, object class and id, and context
        // are passed as null.
        return getService(serviceName, null, connection, null, null, null, null, resolver);
    }

    // ---------------- By Service Name, Version & Context ------------

    public static BISvs getService(String serviceName, String version, BIContext context)
        throws BISvsException
    {
        return getService(serviceName, version, context, resolver);
    }

    public static BISvs getServiceInternal(String serviceName, String version, BIContext context)
        throws BISvsException
    {
        return getService(serviceName, version, context, defaultResolver);
    }

    protected static BISvs getService(String serviceName, String version, BIContext context,
                                      BISvsResolver resolver)
        throws BISvsException
    {
        // Context-based lookup: the connection, page and object identifiers are passed as null.
        return getService(serviceName, version, null, null, null, null, context, resolver);
    }



    // //////////////////////////////////////////////////////////////////////////
    // -----------------------------------------
    // BISvsProvider getService()
    // -----------------------------------------

    //Main way to get a service
    public static BISvs getService(String serviceName,
                                   String version,
                                   JBIPSConnection connection,
                                   String pageId,
                                   String objClass,
                                   String objId,
                                   BIContext context) throws BISvsException {
        // Takes every criterion. This method and all the narrower overloads end in the protected
        // eight-argument getService below, and the narrower ones pass null for the criteria they
        // lack.
        return getService(serviceName, version, connection, pageId,
                          objClass, objId, context, resolver);
    }


    public static BISvs getServiceInternal(String serviceName, String version,
                                   JBIPSConnection connection, String pageId,
                                   String objClass, String objId, BIContext context)
            throws BISvsException {
        return getService(serviceName, version, connection, pageId,
                          objClass, objId, context, defaultResolver);
    }

    //Does the real work by asking the given resolver
    protected static BISvs getService(String serviceName,
                                      String version,
                                      JBIPSConnection connection,
                                      String pageId,
                                      String objClass,
                                      String objId,
                                      BIContext context,
                                      BISvsResolver resolver) throws BISvsException {
        // Every lookup in this class ends here, whichever resolver is chosen.
        BISvs result = null;

        try {
            // The session-storage flag is not a parameter of any public lookup. It is read from
            // the static field on each call, so setStoreStatefulServicesInSession affects every
            // later lookup through any resolver.
            result = resolver.getService(serviceName, version,
                                         connection, pageId, objClass, objId,
                                         storeStatefulServicesInSession, context);
        } catch (Exception exc) {
            String[] codeParam =  FwkMessage.BI_SVS_SERVICE_PROVIDER_INVALID_DEFN.getCodeAndMessage();
            // Any Exception from the resolver, checked or unchecked and including a BISvsException
            // it throws itself, is rewrapped with the invalid-definition code while keeping the
            // original message and cause.
            BISvsException.throwException(exc.getMessage(), codeParam, exc, logger);
        }
        // A null from the resolver is passed back unchanged. invoke and invokeAsync turn it into
        // an unavailable-provider error, and the class-based overloads pass it through Class.cast,
        // which returns null for null.
        return result;
    }

    // set by setResolver() from the static initializer above
    private static BISvsResolver defaultResolver;
    /**
     * Neither field has an initializer, so the values assigned by setResolver from the earlier
     * static block survive class initialization. An initializer here would run after that block
     * and overwrite them.
     */
    private static BISvsResolver resolver;

    private static void setResolver()
        throws ClassNotFoundException, InstantiationException,
                    IllegalAccessException
    {
        // The default resolver is created before the property is read, so the Internal lookups
        // have a resolver whatever the property holds.
        defaultResolver = new DefaultBISvsResolver();
        String resolverClassName = System.getProperty(BI_SVS_RESOLVER_CLASS_PROP);
        // If the property is unset or empty, both fields refer to the same DefaultBISvsResolver
        // instance.
        if (resolverClassName == null || "".equals(resolverClassName)) {
            resolver = defaultResolver;
            return;
        }

        // Assigned before loading, so a failed load or cast leaves the default in place.
        resolver = defaultResolver;
        try {
            // The class must be loadable by Class.forName, have an accessible no-argument
            // constructor and extend BISvsResolver. A failed cast also lands in the catch below.
            Class clzz = Class.forName(resolverClassName);
            resolver = (BISvsResolver) clzz.newInstance();
        }
        catch (Throwable e) {
            // The Throwable is logged and not rethrown, so a bad class name never stops class
            // initialization or the populateSvsImpl call after this.
            logger.log(Level.SEVERE, "Error initializing custom resolver", e);
        }
    }

    public static BISvsResolver getDefaultSvsResolver() {
        return defaultResolver;
    }

    /**
     * The resolver behind the public lookups. It is the same object as the default unless the
     * property or setSvsResolver changed it.
     */
    public static BISvsResolver getSvsResolver() {
        return resolver;
    }

    /**
     * Replaces only the resolver behind the public methods; the Internal methods, getContextSvs
     * and getClassProxySvs keep using the default. With null, later public lookups hit a
     * NullPointerException inside the eight-argument getService, which rewraps it as a
     * BISvsException.
     */
    public static void setSvsResolver(BISvsResolver resolver) {
        BISvsManagerBase.resolver = resolver;
    }

    // ------------------- Methods by Service Name-------------

    public static BISvs getService(String serviceName)
        throws BISvsException
    {
        return getService(serviceName, resolver);
    }

    public static BISvs getServiceInternal(String serviceName)
        throws BISvsException
    {
        return getService(serviceName, defaultResolver);
    }

    protected static BISvs getService(String serviceName, BISvsResolver resolver)
        throws BISvsException
    {
        // Name-only lookup: version and context are null, which in turn leaves the connection,
        // page and object identifiers null.
        return getService(serviceName, null, (BIContext)null, resolver);
    }

    // ------------------- Methods by Service Name, Version-------------

    public static BISvs getService(String serviceName, String version)
        throws BISvsException
    {
        return getService(serviceName, version, resolver);
    }

    public static BISvs getServiceInternal(String serviceName, String version)
        throws BISvsException
    {
        return getService(serviceName, version, defaultResolver);
    }

    protected static BISvs getService(String serviceName, String version, BISvsResolver resolver)
        throws BISvsException
    {
        // Version-only lookup, routed through the context overload with a null context.
        return getService(serviceName, version, null, resolver);
    }



    // ------------------- Methods by Class Name-------------


    public static <T>T getService(Class<T> svc)
        throws BISvsException
    {
        return getService(svc, resolver);
    }

    public static <T>T getServiceInternal(Class<T> svc)
        throws BISvsException
    {
        return getService(svc, defaultResolver);
    }

    protected static <T>T getService(Class<T> svc, BISvsResolver resolver)
        throws BISvsException
    {
        // The class's fully qualified name serves as the service name; for example,
        // getService(ContextSvs.class) asks the resolver for
        // "oracle.bi.nanserver.fwk.context.ContextSvs". Class.cast runs outside the wrapping try,
        // so a service that is not a T raises ClassCastException rather than BISvsException.
        return svc.cast(getService(svc.getName(), resolver));
    }


    // ------------------- Methods by Class Name & Connection -------------

    public static <T>T getService (Class<T> serviceName, JBIPSConnection connection)
        throws BISvsException
    {
        return getService(serviceName, connection, resolver);
    }

    public static <T>T getServiceInternal (Class<T> serviceName, JBIPSConnection connection)
        throws BISvsException
    {
        return getService(serviceName, connection, defaultResolver);
    }

    protected static <T>T getService (Class<T> serviceName, JBIPSConnection connection,
                                       BISvsResolver resolver)
        throws BISvsException
    {
        // Same name derivation and cast as above, with the connection as the only extra criterion.
        return serviceName.cast(getService(serviceName.getName(), null, connection, null, null, null, null, resolver));
    }

    // ---------------- By Service Name, Version & Connection ------------
    // Simple case, just using connection

    public static <T>T getService(Class<T> svc,
                                   String version,
                                   JBIPSConnection connection, String pageId)
        throws BISvsException
    {
        return getService(svc, version, connection, pageId, resolver);
    }

    public static <T>T getServiceInternal(Class<T> svc,
                                   String version,
                                   JBIPSConnection connection, String pageId)
        throws BISvsException
    {
        return getService(svc, version, connection, pageId, defaultResolver);
    }

    protected static <T>T getService(Class<T> svc,
                                                     String version,
                                                     JBIPSConnection connection, String pageId,
                                                     BISvsResolver resolver)
        throws BISvsException
    {
        // The object class and id and the context stay null.
        return svc.cast(getService(svc.getName(), version, connection, pageId, null, null, null, resolver));
    }

    // ---------------- By Service Name, Version & Context ------------

    public static <T>T getService(Class<T> svc,
                                   String version,
                                   JBIPSConnection connection,
                                   String pageId,
                                   BIContext context)
        throws BISvsException
    {
        return getService(svc, version, connection, pageId, context, resolver);
    }

    public static <T>T getServiceInternal(Class<T> svc,
                                   String version,
                                   JBIPSConnection connection, String pageId,
                                   BIContext context)
        throws BISvsException
    {
        return getService(svc, version, connection, pageId, context, defaultResolver);
    }

    protected static <T>T getService(Class<T> svc,
                                      String version,
                                      JBIPSConnection connection, String pageId,
                                      BIContext context,
                                      BISvsResolver resolver)
        throws BISvsException
    {
        // As above plus the context; only the object class and id stay null.
        return svc.cast(getService(svc.getName(),version, connection, pageId, null, null, context, resolver));
    }


    // ---------------- By Class Name & Version------------

    public static <T>T getService(Class<T> serviceName, String version)
        throws BISvsException
    {
        return getService(serviceName, version, resolver);
    }

    public static <T>T getServiceInternal(Class<T> serviceName, String version)
        throws BISvsException
    {
        return getService(serviceName, version, defaultResolver);
    }

    protected static <T>T getService(Class<T> serviceName, String version, BISvsResolver resolver)
        throws BISvsException
    {
        return serviceName.cast((BISvs) getService(serviceName.getName(), version, resolver));
    }

    public static Object invoke(String serviceName,
                                String method,
                                String version,
                                JBIPSConnection connection,
                                String pageId,
                                String objClass,
                                String objId,
                                Object... args)
        throws BISvsException
    {
        return invoke(serviceName, method, version, connection,
                      pageId, objClass, objId, resolver, args);
    }

    public static Object invokeInternal(String serviceName,
                                        String method,
                                        String version,
                                        JBIPSConnection connection,
                                        String pageId,
                                        String objClass,
                                        String objId,
                                        Object... args)
        throws BISvsException
    {
        return invoke(serviceName, method, version, connection,
                      pageId, objClass, objId, defaultResolver, args);
    }

    protected static Object invoke(String serviceName,
                                String method,
                                String version,
                                JBIPSConnection connection,
                                String pageId,
                                String objClass,
                                String objId,
                                BISvsResolver resolver,
                                Object... args)
        throws BISvsException
    {
        // The start time is read only when FINE is enabled. The elapsed time is logged only when
        // the call returns normally, so a call that throws leaves no timing line.
        long startTime = 0l;
        boolean isFineLoggable = logger.isLoggable(Level.FINE);
        if (isFineLoggable) {
            startTime = System.currentTimeMillis();
        }
        // A null connection is allowed here. The session id appears only in the log lines and logs
        // as null.
        String sessionId = connection == null ? null : connection.getSessionId();
        // FINEST logs full argument values through getArgsString. When only FINE is on,
        // getArgsStringInfo keeps values only for simple types and logs class names for everything
        // else.
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("Invoking: " + serviceName + " meth: " + method +
                          " version: " + version +
                          " sessionId: " + sessionId + " pageId: " + pageId +
                          " Args: " + getArgsString(args));
        } else if (isFineLoggable) {
            logger.fine("Invoking: " + serviceName + " meth: " + method +
                        " version: " + version +
                        " sessionId: " + sessionId + " pageId: " + pageId +
                        " Args: " + getArgsStringInfo(args));
        }
        // On this path the context is always null.
        BISvs svsProvider = getService(serviceName, version, connection, pageId, objClass, objId, null, resolver);
        // A null provider is reported as unavailable, naming both the service and the version.
        if (svsProvider == null) {
            String[] codeParam =  FwkMessage.BI_SVS_SERVICE_PROVIDER_UNAVAILABLE.getCodeAndMessage();
            String message = JBIPSFwkBundle.format("UNAVAILABLE_SVS_PROVIDER", serviceName, version);
            BISvsException.throwException(message, codeParam, logger);
        }
        
        // The method is named by a string and resolved by the provider. Nothing here catches
        // exceptions from this call.
        Object result = svsProvider.invoke(method, args);
        if (isFineLoggable) {
            logger.fine("\tInvocation Time (ms): " + (System.currentTimeMillis() - startTime));
        }
        return result;
    }

    public static AsyncInvocResult invokeAsync(String serviceName,
                                               String method,
                                               String version,
                                               JBIPSConnection connection,
                                               String pageId,
                                               String objClass,
                                               String objId,
                                               Object... args)
        throws BISvsException
    {
        return invokeAsync(serviceName, method, version, connection,
                           pageId, objClass, objId, resolver,
                           args);
    }
        
    /**
     * Same lookup and logging as invoke, but a failure of the call itself comes back as an ERROR
     * result instead of an exception. Lookup failures, a null provider and missing async support
     * are still reported through BISvsException.throwException.
     */
    protected static AsyncInvocResult invokeAsync(String serviceName,
                                                  String method,
                                                  String version,
                                                  JBIPSConnection connection,
                                                  String pageId,
                                                  String objClass,
                                                  String objId,
                                                  BISvsResolver resolver,
                                                  Object... args)
        throws BISvsException
    {
        long startTime = 0l;
        boolean isFineLoggable = logger.isLoggable(Level.FINE);
        if (isFineLoggable) {
            startTime = System.currentTimeMillis();
        }
        String sessionId = connection == null ? null : connection.getSessionId();
        if (logger.isLoggable(Level.FINEST)) {
            logger.finest("Invoking Async: " + serviceName + " meth: " + method +
                          " version: " + version +
                          " sessionId: " + sessionId + " pageId: " + pageId +
                          " Args: " + getArgsString(args));
        } else if (isFineLoggable) {
            logger.fine("Invoking Async: " + serviceName + " meth: " +
                        method + " version: " + version +
                        " sessionId: " + sessionId + " pageId: " + pageId +
                        " Args: " + getArgsStringInfo(args));
        }
        BISvs svsProvider = getService(serviceName, version, connection, pageId, objClass, objId, null, resolver);
        if (svsProvider == null) {
            String[] codeParam =  FwkMessage.BI_SVS_SERVICE_PROVIDER_UNAVAILABLE.getCodeAndMessage();
            String message = JBIPSFwkBundle.format("UNAVAILABLE_SVS_PROVIDER", serviceName, version);
            BISvsException.throwException(message, codeParam, logger);
        }

        // Do an async invocation if the service has supportsAsyncExec()
        if (!svsProvider.supportsAsyncExec()) {
            // Reported without a message code, unlike the lookup errors above.
            BISvsException.throwException("No Async Execution support for service: " + serviceName, logger);
        }

        // Marks the current request as an async invocation before the call is made. getContextSvs
        // asks the default resolver for the context service.
        ContextSvs ctx = getContextSvs();
        ctx.setValue(ContextVars.ASYNC_INVOC, Scope.REQUEST, true);

        AsyncInvocResult result = null;
        Object retVal = null;
        // Any Exception from the call becomes an ERROR result. The timing is logged here as well
        // because of the early return.
        try {
            retVal = svsProvider.invoke(method, args);
        } catch (Exception e) {
            result = getErrorAsyncInvocResult(e);
            if (isFineLoggable) {
                logger.fine("\tInvocation Time (ms): " + (System.currentTimeMillis() - startTime));
            }
            return result;
        }

        // The invocation might be a sync (with error) or an async. Find out.
        if (retVal instanceof AsyncInvocResult) {
            result = (AsyncInvocResult) retVal;
        }
        else {
            result = getAsyncInvocResultFromCtxt(ctx, retVal);
        }
        if (isFineLoggable) {
            logger.fine("\tInvocation Time (ms): " + (System.currentTimeMillis() - startTime));
        }
        return result;
    }

    /**
     * Builds the result from two request-scope values. If both are unset, the no-argument form is
     * used. If the status is unset and INVOC_ERROR holds one InvocError, the result is
     * AsyncInvocResultImpl(null, error). If a status is set and there is no error, the result is
     * AsyncInvocResultImpl(status).
     */
    private static AsyncInvocResult getAsyncInvocResultFromCtxt(ContextSvs ctx,
                                                                Object retVal) throws BISvsException {
        AsyncInvocResult result;
        Object invocError = null;

        AsyncInvocResultStatus status = (AsyncInvocResultStatus) ctx.
            getValue(ContextVars.ASYNC_INVOC_STATUS, Scope.REQUEST);
        invocError = ctx.getValue(ContextVars.INVOC_ERROR, Scope.REQUEST);
        if (status == null && invocError == null) {
            result = new AsyncInvocResultImpl();
        } else if (invocError instanceof InvocError) {
            result = new AsyncInvocResultImpl(status,
                                              (InvocError) invocError);
        } else if (invocError instanceof List) {
            // The cast to List<InvocError> is unchecked, so the element types are not verified
            // here.
            result = new AsyncInvocResultImpl(status,
                                              (List<InvocError>) invocError);
        } else if (invocError != null) {
            // An error value of any other type raises an exception, and the call's return value is
            // discarded with it.
            String message = "Unhandled error type: " + invocError;
            throw new BISvsException(message);
        } else {
            result = new AsyncInvocResultImpl(status);
        }

        // Every result built here carries the call's return value, which may be null.
        result.setResult(retVal);
        return result;
    }


    private static AsyncInvocResult getErrorAsyncInvocResult(Exception e) {
        // Only a BISvsException supplies a code and a code message; any other exception gives null
        // for both. The exception message fills both message fields of the InvocError.
        String code = e instanceof BISvsException ?
            ((BISvsException) e).getCode() : null;
        String codeMsg = e instanceof BISvsException ?
            ((BISvsException) e).getCodeMessage() : null;

        InvocError invocError = new InvocError(e.getMessage(),
                                               e.getMessage(), code,
                                               codeMsg);
        AsyncInvocResult result =
            new AsyncInvocResultImpl(AsyncInvocResultStatus.ERROR, invocError);
        return result;
    }

    /**
     * Prints each value with spaces between values and brackets around the whole. For example, {1,
     * "a", new String[]{"x","y"}, null} gives "[1 a [x, y] null]". Both a null array and an empty
     * array give "[]".
     */
    public static String getArgsString(Object[] args) {
        StringBuilder buf = new StringBuilder();
        buf.append('[');
        if (args == null) {
            buf.append(']');
            return buf.toString();
        }

        for (int i = 0; i < args.length; i++) {
            if (i != 0) {
                buf.append(' ');
            }
            Object arg = args[i];
            if (arg == null) {
                buf.append("null");
            } else if (arg instanceof Object[]) {
                // Object arrays show their elements; a primitive array such as int[] is printed as
                // it is.
                buf.append(Arrays.toString((Object[])arg));
            } else {
                buf.append(arg);
            }
        }

        buf.append(']');
        return buf.toString();
    }

    /**
     * Like getArgsString but reduces each value: strings, enums and the types TypeUtil accepts
     * print as text, and anything else prints as its class name. For example, {"abc", new
     * java.util.HashMap()} gives "[abc java.util.HashMap]". An Object[] argument is reduced
     * element by element, one level deep.
     */
    public static String getArgsStringInfo(Object[] args) {
        StringBuilder buf = new StringBuilder();
        buf.append('[');
        if (args == null) {
            buf.append(']');
            return buf.toString();
        }

        for (int i = 0; i < args.length; i++) {
            if (i != 0) {
                buf.append(' ');
            }
            Object arg = args[i];
            if (arg == null) {
                buf.append("null");
            } else if (arg instanceof Object[]) {
                Object[] arr = (Object[])arg;
                String[] str = new String[arr.length];
                for (int j = 0; j < arr.length; j++) {
                    str[j] = getArgStringInfo(arr[j]);
                }
                buf.append(Arrays.toString(str));
            } else {
                buf.append(getArgStringInfo(arg));
            }
        }

        buf.append(']');
        return buf.toString();
    }

    private static String getArgStringInfo(Object arg) {
        // Expects a non-null argument, since it calls getClass() on it.
        Class clzz = arg.getClass();
        if (TypeUtil.isPrimitiveOrPrimitiveWrapperType(clzz) || clzz.isEnum() ||
            arg instanceof String)
            return arg.toString();
        else
            return arg.getClass().getName();
    }

    /**
     * Uses the default resolver, not the configured one; getContextSvsExternal is the variant that
     * follows the property or setSvsResolver.
     */
    public static ContextSvs getContextSvs() {
        return getContextSvsInternal();
    }

    public static ContextSvs getContextSvsInternal() {
        return getContextSvs(getDefaultSvsResolver());
    }

    public static ContextSvs getContextSvsExternal() {
        return getContextSvs(getSvsResolver());
    }

    /**
     * Lookup failures are logged at SEVERE and not rethrown, so callers get null instead of an
     * exception and must check for it.
     */
    protected static ContextSvs getContextSvs(BISvsResolver resolver) {
        ContextSvs svc = null;
        try {
            svc = (ContextSvs) BISvsManagerBase.getService(BISvs.CONTEXT, null,
                                                           (BIContext)null, resolver);
        } catch (BISvsException e) {
            logger.severe(e.getMessage());
        }
        return svc;
    }

    /**
     * The public form uses the configured resolver, unlike getContextSvs.
     */
    public static ClientModelGenSvs getASClientModelGenSvs() {
        return getASClientModelGenSvs(resolver);
    }

    public static ClientModelGenSvs getASClientModelGenSvsInternal() {
        return getASClientModelGenSvs(defaultResolver);
    }

    /**
     * Same log-and-return-null handling as getContextSvs(BISvsResolver).
     */
    protected static ClientModelGenSvs getASClientModelGenSvs(BISvsResolver resolver) {
        ClientModelGenSvs svc = null;
        try {
            svc = (ClientModelGenSvs) BISvsManagerBase.getService(BISvs.AS_CLIENTMODEL,
                                                                  null, (BIContext)null, resolver);
        } catch (BISvsException e) {
            logger.severe(e.getMessage());
        }
        return svc;
    }

    public static ClientModelGenSvs getCSClientModelGenSvs() {
        return getCSClientModelGenSvs(resolver);
    }

    public static ClientModelGenSvs getCSClientModelGenSvsInternal() {
        return getCSClientModelGenSvs(defaultResolver);
    }

    /**
     * Same log-and-return-null handling, for the service registered under BISvs.CS_CLIENTMODEL.
     */
    protected static ClientModelGenSvs getCSClientModelGenSvs(BISvsResolver resolver) {
        ClientModelGenSvs svc = null;
        try {
            svc = (ClientModelGenSvs) BISvsManagerBase.getService(BISvs.CS_CLIENTMODEL,
                                                                  null, (BIContext)null, resolver);
        } catch (BISvsException e) {
            logger.severe(e.getMessage());
        }
        return svc;
    }

    public static RemotingSvs getRemotingSvs() {
        return getRemotingSvs(resolver);
    }

    public static RemotingSvs getRemotingSvsInternal() {
        return getRemotingSvs(defaultResolver);
    }

    /**
     * Same log-and-return-null handling, for the remoting service.
     */
    protected static RemotingSvs getRemotingSvs(BISvsResolver resolver) {
        RemotingSvs svc = null;
        try {
            svc = (RemotingSvs) BISvsManagerBase.getService(BISvs.REMOTING, null,
                                                            (BIContext)null, resolver);
        } catch (BISvsException e) {
            logger.severe(e.getMessage());
        }
        return svc;
    }

    /**
     * Offers no choice of resolver: it always asks the default one, logs failures and returns
     * null.
     */
    public static ClassProxySvs getClassProxySvs() {
        ClassProxySvs svc = null;
        try {
            svc = (ClassProxySvs) BISvsManagerBase.getService(BISvs.CLASS_PROXY, null,
                                                              (BIContext)null, defaultResolver);
        } catch (BISvsException e) {
            logger.severe(e.getMessage());
        }
        return svc;
    }

    //optional shutdown/cleanup of all cached services
    public static boolean shutdown()
        throws BISvsException {
        // A false from one service sets the result to false but does not stop the loop; with an
        // empty cache the result is true.
        boolean isOk = true;
        logger.info("Services shutdown initiated...");
        // Only services held in svsImplMap are asked to shut down.
        Collection<BISvs> svsColl = svsImplMap.values();
        for (BISvs svs : svsColl) {
            if (!svs.shutdown()) {
                isOk = false;
            }
        }
        // Both caches are emptied whatever the individual results were.
        clear();
        logger.info("Services shutdown status: " + isOk);
        return isOk;
    }

    static String getProviderId(String svsNm, String serviceVersion, JBIPSConnection conn, String pageId)
    {
        // Builds a composite key from name, version, connection id and page id. For example,
        // ("Report", "2", a connection with id "c7", "p1") gives "Report_VS_2_CS_c7_PS_p1", and
        // ("Report", null, null, null) gives "Report_VS__CS__PS_".
        StringBuilder id = new StringBuilder();
        id.append(svsNm);
        id.append(VER_SEP);
        //A version of "-1" is treated like no version
        if (serviceVersion != null && !SvsConfig.NOVER.equals(serviceVersion)) {
            id.append(serviceVersion);
        }
        id.append(CONN_SEP);
        if (conn != null) {
            // A connection whose id is null adds nothing, the same as a null connection.
            String connId = conn.getConnectionId();
            if (connId != null)
                id.append(connId);
        }
        id.append(PAGE_SEP);
        if (pageId != null) {
            id.append(pageId);
        }
        return id.toString();
    }

    /**
     * This initializer runs after the static block at the top, so the field reads false until
     * class initialization passes this line and true afterward.
     */
    private static boolean storeStatefulServicesInSession = true;

    public static void setStoreStatefulServicesInSession(boolean configVal) {
        // Takes effect on the next lookup, since the eight-argument getService reads the field on
        // every call.
        storeStatefulServicesInSession = configVal;
    }

    public static boolean isStoreStatefulServicesInSession() {
        return storeStatefulServicesInSession;
    }

}
