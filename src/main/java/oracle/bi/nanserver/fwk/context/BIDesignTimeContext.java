/*
 * Keeps context variables for a single design-time user in static maps that every thread and
 * caller share. There is one map for request values, one map for session values, and one current
 * session id. Unlike the runtime context, session values are not keyed by session id, and nothing
 * is held per thread. Session reads and clears need a current session set by startSession or
 * startRequest, but session writes do not, and SYSTEM scope falls through to BIContext.
 */
package oracle.bi.nanserver.fwk.context;

import java.util.Hashtable;
import java.util.Map;

import oracle.bi.nanserver.fwk.exception.BISvsException;

public class BIDesignTimeContext extends BIContext {
    protected static final long serialVersionUID = 1L;
    private static final Map<String, Object>
        sessionCtxtVarVals = new Hashtable<String, Object>();
    private static final Map<String, Object>
        requestCtxtVarVals = new Hashtable<String, Object>();
    /**
     * The single current session id for the whole process. A new startSession or startRequest
     * simply replaces it.
     */
    private static String curSessionId;
    private static transient BIDesignTimeContext theInstance;

    static BIDesignTimeContext getInstance() {
        if (theInstance == null)
            theInstance = new BIDesignTimeContext();
        return theInstance;
    }

    @Override
    public Object getValue(String varName,
                           Scope requestedScope) {
        Object result = null;
        if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals;
            if (reqCtxtVars == null) return null;
            result = reqCtxtVars.get(varName);
        } else if (requestedScope == Scope.USER_SESSION) {
            // SESSION_ID comes from the current id, not from the map. Other names read as null
            // while no session is current, even if the map holds values.
            if (ContextVars.SESSION_ID.equals(varName))
                result = curSessionId;
            else {
                String sessionId = curSessionId;
                if (sessionId == null) return null;
                Map<String, Object> locVarVals = sessionCtxtVarVals;
                if (locVarVals == null) return null;
                result = locVarVals.get(varName);
            }
        } else if (requestedScope == Scope.REQUEST_OR_USER_SESSION) {
            // The request value is returned first, and the session value only when the request
            // value is null.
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
        if (requestedScope == Scope.SYSTEM)
            return super.hasValue(varName, requestedScope);
        else
            return getValue(varName, requestedScope) != null;
    }

    @Override
    protected Object setValue(String varName,
                              Scope requestedScope,
                              Object value) throws BISvsException {
        // A null value turns into clearValue, so the Hashtable never receives null.
        if (value == null) return clearValue(varName,
                                             requestedScope);

        if (requestedScope == Scope.SYSTEM)
            return super.setValue(varName, requestedScope, value);
        // Unlike reads and clears, the session write does not check for a current session, so it
        // stores values even before startSession.
        if (requestedScope == Scope.USER_SESSION) {
            Map<String, Object> locVarVals =
                sessionCtxtVarVals;
            return locVarVals.put(varName, value);
        } else if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals;
            return reqCtxtVars.put(varName, value);
        } else
            throwInvalidScope(requestedScope);
        return null;
    }

    /**
     * The write goes ahead only when the variable is unset or already equal to the new value. A
     * differing old value goes to checkInvariance, which logs it as severe.
     */
    @Override
    protected Object setValueInvariant(String varName,
                                       Scope requestedScope,
                                       Object value) throws BISvsException {
        if (requestedScope == Scope.SYSTEM) {
            Object oldVal = super.getValue(varName, requestedScope);
            checkInvariance(varName, oldVal, value);
            return super.setValue(varName, requestedScope, value);
        } else if (requestedScope == Scope.USER_SESSION) {
            Map<String, Object> locVarVals = sessionCtxtVarVals;
            Object oldVal = locVarVals.get(varName);
            checkInvariance(varName, oldVal, value);
            return locVarVals.put(varName, value);
        } else if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals;
            Object oldVal = reqCtxtVars.get(varName);
            checkInvariance(varName, oldVal, value);
            return reqCtxtVars.put(varName, value);
        } else
            throwInvalidScope(requestedScope);
        return null;
    }

    @Override
    protected void clearValues(Scope requestedScope) throws BISvsException {
        // USER_SESSION and REQUEST empty the shared maps in place, for every caller at once.
        if (requestedScope == Scope.SYSTEM)
            super.clearValues(requestedScope);
        else if (requestedScope == Scope.USER_SESSION)
            sessionCtxtVarVals.clear();
        else if (requestedScope == Scope.REQUEST)
            requestCtxtVarVals.clear();
        else
            throwInvalidScope(requestedScope);
    }

    @Override
    protected Object clearValue(String varName,
                                Scope requestedScope) throws BISvsException {
        if (requestedScope == Scope.SYSTEM) {
            return super.clearValue(varName, requestedScope);
        } else if (requestedScope == Scope.USER_SESSION) {
            // With no current session the clear is skipped, so the values stay in the map.
            String sessionId = curSessionId;
            if (sessionId == null) return null;
            Map<String, Object> locVarVals = sessionCtxtVarVals;
            if (locVarVals == null) {
                String msgStr =
                    "No Session; Ignoring clearValue: " + varName;
                logger.warning(msgStr);
                return null;
            }
            return locVarVals.remove(varName);
        } else if (requestedScope == Scope.REQUEST) {
            Map<String, Object> reqCtxtVars = requestCtxtVarVals;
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
        // This is set before the base call because that call writes a null user id, which turns
        // into clearValue, and clearValue needs a current session.
        curSessionId = sessionId;
        super.startSession(sessionId, userId, authState);
    }

    /**
     * The base call clears SESSION_ID and USER_ID from the session map first, because clearValue
     * does nothing once the current id is null.
     */
    @Override
    protected void endSession() throws BISvsException {
        //...do session end...
        super.endSession();
        // now unset current session
        curSessionId = null;
    }

    /**
     * The id passed here becomes the current session id. Request values are kept, and endRequest
     * leaves them too, so they last until they are cleared.
     */
    @Override
    protected void startRequest(String userId) {
        // set the current session context
        curSessionId = userId;
    }

    @Override
    protected void endRequest() {
    }
}
