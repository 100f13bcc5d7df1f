/*
 * Keeps request- and session-scoped context variables in memory for runtime calls, while SYSTEM
 * scope goes to BIContext's configuration and system properties. Request values live in a
 * per-thread map, and session values live in one shared table keyed by session id. Each thread's
 * current session id picks which table entry that thread sees. startSession or startRequest must
 * set that id on the thread before session values can be stored, and endSession drops the whole
 * session entry. One instance serves all threads, because the per-thread and per-session state
 * sits in static fields.
 */
package oracle.bi.nanserver.fwk.context;

import java.util.Hashtable;
import java.util.Map;

import oracle.bi.nanserver.fwk.exception.BISvsException;

public class BIDefaultContext extends BIContext {
    protected static final long serialVersionUID = 1L;
    /**
     * Created on the first getInstance call and returned on every later call.
     */
    private static transient BIDefaultContext theInstance;
    //we keep our own case of statics for get/set/ctx correlation  
    private static final Map<String, Map<String, Object>>
        sessionCtxtVarVals = new Hashtable<String, Map<String, Object>>();
    /**
     * Holds each thread's request variables. It is null until the first REQUEST-scope write, and
     * it is reset to null when a request starts or ends, so the next write makes a fresh map.
     */
    private static final ThreadLocal<Map<String, Object>>
        requestCtxtVarVals = new ThreadLocal<Map<String, Object>>();
    /**
     * The session id bound to the calling thread. It picks the entry in the shared session table,
     * and it is returned directly when SESSION_ID is read in USER_SESSION scope.
     */
    private static ThreadLocal<String> curSessionId =
        new ThreadLocal<String>();

    static BIDefaultContext getInstance() {
        if (theInstance == null)
            theInstance = new BIDefaultContext();
        return theInstance;
    }

    @Override
    public Object getValue(String varName,
                           Scope requestedScope) {
        Object result = null;
        if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals.get();
            if (reqCtxtVars == null) return null;
            result = reqCtxtVars.get(varName);
        } else if (requestedScope == Scope.USER_SESSION) {
            // SESSION_ID is answered from the thread's id rather than from the table, so it still
            // reads back after clearValue has removed the stored copy.
            if (ContextVars.SESSION_ID.equals(varName))
                result = curSessionId.get();
            else {
                String sessionId = curSessionId.get();
                if (sessionId == null) return null;
                Map<String, Object> locVarVals =
                    sessionCtxtVarVals.get(sessionId);
                if (locVarVals == null) return null;
                result = locVarVals.get(varName);
            }
        } else if (requestedScope == Scope.REQUEST_OR_USER_SESSION) {
            // The request scope wins. With x set to 1 in the request and 2 in the session, this
            // returns 1, and the session is read only when the request value is null.
            result = getValue(varName, Scope.REQUEST);
            if (result != null) return result;
            return getValue(varName,
                            Scope.USER_SESSION);
            }
        else if (requestedScope == Scope.SYSTEM)
            return super.getValue(varName, requestedScope);
        else
            throwInvalidScope(requestedScope);
        return result;
    }

    @Override
    protected boolean hasValue(String varName,
                               Scope requestedScope) {
        // Outside SYSTEM, a variable counts as present only when getValue returns non-null, so
        // REQUEST_OR_USER_SESSION checks both maps.
        if (requestedScope == Scope.SYSTEM)
            return super.hasValue(varName, requestedScope);
        else
            return getValue(varName, requestedScope) != null;
    }

    // The current session's values, made under the lock when it has none yet, so two requests
    // of a session share one map.
    private static Map<String, Object> curSessionValues() {
        synchronized (sessionCtxtVarVals) {
            Map<String, Object> locVarVals =
                sessionCtxtVarVals.get(curSessionId.get());
            if (locVarVals == null) {
                locVarVals = new Hashtable<String, Object>();
                sessionCtxtVarVals.put(curSessionId.get(), locVarVals);
            }
            return locVarVals;
        }
    }

    @Override
    protected Object setValue(String varName,
                              Scope requestedScope,
                              Object value) throws BISvsException {
        // A null value becomes a removal, which also keeps null out of the Hashtable maps, because
        // Hashtable rejects null values.
        if (value == null) return clearValue(varName,
                                             requestedScope);

        if (requestedScope == Scope.SYSTEM)
            return super.setValue(varName, requestedScope, value);
        if (requestedScope == Scope.USER_SESSION) {
            // With no current session on this thread, the write is dropped and null is returned,
            // so startSession or startRequest must come first.
            if (curSessionId.get() == null) return null;
            Map<String, Object> locVarVals = curSessionValues();
            return locVarVals.put(varName, value);
        } else if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals.get();
            if (reqCtxtVars == null) {
                reqCtxtVars = new Hashtable<String, Object>();
                // The first REQUEST write on this thread since the last start or end of a request
                // creates the map.
                requestCtxtVarVals.set(reqCtxtVars);
            }
            return reqCtxtVars.put(varName, value);
        } else
            throwInvalidScope(requestedScope);
        return null;
    }

    /**
     * checkInvariance lets a write through only when no value exists yet or the new value equals
     * the old one. For example, old "a" with new "a" passes, while old "a" with new "b" is logged
     * as severe and handed to FwkMessage.throwGenericFwkError.
     */
    @Override
    protected Object setValueInvariant(String varName,
                                       Scope requestedScope,
                                       Object value) throws BISvsException {
        if (requestedScope == Scope.SYSTEM) {
            Object oldVal = super.getValue(varName, requestedScope);
            checkInvariance(varName, oldVal, value);
            // After the check, the base setValue turns the write down through
            // BISvsException.throwException.
            return super.setValue(varName, requestedScope, value);
        } else if (requestedScope == Scope.USER_SESSION) {
            if (curSessionId.get() == null) return null;
            Map<String, Object> locVarVals = curSessionValues();
            // Hashtable methods lock on the map itself, so holding that lock makes the read, the
            // check and the put one step against other writers to this session.
            synchronized (locVarVals) {
                Object oldVal = locVarVals.get(varName);
                checkInvariance(varName, oldVal, value);
                return locVarVals.put(varName, value);
            }
        } else if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals.get();
            if (reqCtxtVars == null) {
                reqCtxtVars = new Hashtable<String, Object>();
                requestCtxtVarVals.set(reqCtxtVars);
            }
            Object oldVal = reqCtxtVars.get(varName);
            checkInvariance(varName, oldVal, value);
            return reqCtxtVars.put(varName, value);
        } else
            throwInvalidScope(requestedScope);
        return null;
    }

    @Override
    protected void clearValues(Scope requestedScope) throws BISvsException {
        // USER_SESSION drops the current session's whole entry, so a later write starts a new map.
        // REQUEST unsets the thread's map.
        if (requestedScope == Scope.SYSTEM)
            super.clearValues(requestedScope);
        else if (requestedScope == Scope.USER_SESSION)
            sessionCtxtVarVals.remove(curSessionId.get());
        else if (requestedScope == Scope.REQUEST)
            requestCtxtVarVals.set(null);
        else
            throwInvalidScope(requestedScope);
    }

    @Override
    protected Object clearValue(String varName,
                                Scope requestedScope) throws BISvsException {
        if (requestedScope == Scope.SYSTEM) {
            return super.clearValue(varName, requestedScope);
        } else if (requestedScope == Scope.USER_SESSION) {
            String sessionId = curSessionId.get();
            if (sessionId == null) return null;
            Map<String, Object> locVarVals =
                sessionCtxtVarVals.get(sessionId);
            // A session id with no table entry means nothing was ever stored for it, so the clear
            // is logged and ignored.
            if (locVarVals == null) {
                String msgStr =
                    "No Session; Ignoring clearValue: " + varName;
                logger.warning(msgStr);
                return null;
            }
            return locVarVals.remove(varName);
        } else if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals.get();
            if (reqCtxtVars == null) {
                String msgStr =
                    "Request Unitialized; Ignoring clearValue: " + varName;
                logger.warning(msgStr);
                return null;
            }
            return reqCtxtVars.remove(varName);
        } else
            throwInvalidScope(requestedScope);
        return null;
    }

    @Override
    protected void startSession(String sessionId,
                                String userId,
                                String authState) throws BISvsException {
        // The id must be bound before the base call, because that call makes session-scope
        // setValue calls, and those drop their writes when no current session is set.
        curSessionId.set(sessionId);
        super.startSession(sessionId, userId, authState);
    }

    @Override
    protected void endSession() throws BISvsException {
        // wrap up request 1st...
        endRequest();
        //...then do session end...
        super.endSession();
        // drop the session's values, then unset current session
        if (curSessionId.get() != null) clearValues(Scope.USER_SESSION);
        // The id is unset only after clearValues, which finds the entry to remove through this id.
        curSessionId.set(null);
    }

    /**
     * The given id becomes this thread's current session id, and request values left from an
     * earlier request on the thread are dropped.
     */
    @Override
    protected void startRequest(String requestId) {
        // first, set the current session for this thread
        curSessionId.set(requestId);
        // now we make sure we clean-up existing request scoped context var vals
        requestCtxtVarVals.set(null);
    }

    @Override
    protected void endRequest() {
        // now we make sure we clean-up existing request scoped context var vals
        requestCtxtVarVals.set(null);
    }

}
