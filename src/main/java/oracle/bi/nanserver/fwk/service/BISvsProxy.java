/*
 * Dynamic-proxy handler that forwards every call on a service interface to the wrapped provider by
 * reflection, unwrapping InvocationTargetException so callers see the provider's own exception.
 * When the failure is a BISvsConnectionException with the timed-out code, it checks the context
 * for an auto-reconnect flag and a ReconnectReference. If both allow it, it reconnects and retries
 * the call once.
 */
package oracle.bi.nanserver.fwk.service;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.exception.BISvsConnectionException;
import oracle.bi.nanserver.fwk.message.FwkMessage;

public final class BISvsProxy implements InvocationHandler {

    protected static final Logger logger =
        Logger.getLogger(BISvsProxy.class.getPackage().getName());

    private String svsName;
    private Object provider;

    public BISvsProxy(String svsName, Object provider) {
        this.svsName = svsName;
        this.provider = provider;
    }

    public Object getProvider() {
        return provider;
    }

    /**
     * Delegates all methods called through this proxy to the real provider.
     * @param proxy - The proxy instance
     * @param method - The method
     * @param args - args passed in
     * @return the result of the provider's method
     * @throws Throwable - pass up anything from the real provider
     */
    public Object invoke(Object proxy, Method method, Object[] args)
        throws Throwable {
        long startTime = 0l;
        boolean isFinestLoggable = logger.isLoggable(Level.FINEST);
        if (isFinestLoggable) {
            startTime = System.currentTimeMillis();
            logger.finest("Invoking thru proxy: " + svsName + " meth: " +
                          method.getName() + " Args: " +
                          BISvsManagerBase.getArgsString(args));
        }
        Object result = null;
        try {
            // args is null for a no-argument method, which Method.invoke accepts.
            result = method.invoke(provider, args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getTargetException();

            if (cause instanceof BISvsConnectionException) {
                BISvsConnectionException exc = (BISvsConnectionException) cause;
                // Only a timed-out connection leads to a retry, and only one; the context service
                // comes from the default resolver.
                if (FwkMessage.CONNECTION_TIMEDOUT.getCode().equals(exc.getCode())) {
                    ContextSvs contextSvs = BISvsManagerBase.getContextSvs();
                    Boolean autoReconnect =
                        (Boolean) contextSvs.getValue(ContextVars.AUTO_RECONNECT);
                    // A missing flag counts as false.
                    if (autoReconnect == null) {
                        autoReconnect = false;
                    }
                    ReconnectReference reconnectRef =
                        (ReconnectReference) contextSvs.getValue(ContextVars.AUTO_RECONNECT_REF);
                    if (autoReconnect && reconnectRef != null) {
                        logger.info("Attempting auto re-connect on timeout...");
                        // If reconnect throws, that exception leaves invoke directly and no retry
                        // happens.
                        reconnectRef.reconnect();
                        logger.info("Auto re-connect succeeded");
                        try {
                            // cause is cleared so that a successful retry returns its result; a
                            // failing retry sets cause to its own target exception.
                            cause = null;
                            result = method.invoke(provider, args);
                        } catch (InvocationTargetException ee) {
                            cause = ee.getTargetException();
                        }
                    }
                }
            }
            // An Error is logged and handed to FwkMessage.throwGenericFwkError instead of being
            // rethrown as it is.
            if (cause instanceof Error) {
                logger.log(Level.SEVERE, "Error", cause);
                FwkMessage.throwGenericFwkError();
            }
            // A non-Error failure reaches the caller as the provider's own exception.
            if (cause != null)
                throw cause;

        }
        if (isFinestLoggable) {
            logger.finest(method.getName() + " Invocation Time (ms): " +
                          (System.currentTimeMillis() - startTime));
        }
        return result;
    }
}
