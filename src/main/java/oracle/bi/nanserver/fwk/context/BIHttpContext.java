/*
 * Maps request and session context variables onto the servlet request's attributes and the HTTP
 * session's attributes, and passes SYSTEM scope to BIContext. setRequest binds the current request
 * to the calling thread, and every non-SYSTEM method and getRemoteUser read it back from there. So
 * setRequest must run first on that thread and endRequest must run last. Session reads and writes
 * create the HTTP session when it is missing, while clears and endSession do not. getRemoteUser
 * takes the user id from a request attribute map, from the container, or from a header, in that
 * order.
 */
package oracle.bi.nanserver.fwk.context;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;

public class BIHttpContext extends BIContext {
    protected static final long serialVersionUID = 1L;
    private static transient BIHttpContext theInstance;
    /**
     * The request is held weakly per thread, so this field alone does not keep a finished request
     * alive. endRequest removes the entry.
     */
    private static final ThreadLocal<WeakReference<HttpServletRequest>>
        request = new ThreadLocal<WeakReference<HttpServletRequest>>();

    static BIHttpContext getInstance() {
                if (theInstance == null)
            theInstance = new BIHttpContext();
                return theInstance;
        }

    static void setRequest(HttpServletRequest req) {
        request.set(new WeakReference<HttpServletRequest>(req)); }

    /**
     * Session lookups call getSession(true), so reading a session variable creates an HTTP session
     * when the request has none.
     */
    @Override
    public Object getValue(String varName, Scope requestedScope) {
        HttpServletRequest req = request.get().get();
        if (requestedScope == Scope.REQUEST) return req.getAttribute(varName);
        else if (requestedScope == Scope.USER_SESSION)
            return req.getSession(true).getAttribute(varName);
        else if (requestedScope == Scope.REQUEST_OR_USER_SESSION) {
            // A request attribute wins over a session attribute of the same name. The session is
            // read, and possibly created, only when the request attribute is null.
            Object result = getValue(varName, Scope.REQUEST);
            if (result != null) return result;
            return getValue(varName, Scope.USER_SESSION);
        }
        else if (requestedScope == Scope.SYSTEM)
            return super.getValue(varName, requestedScope);
        else
            throw new RuntimeException("Invalid scope: " + requestedScope);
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
    protected Object setValue(String varName, Scope requestedScope, Object value)
                                    throws BISvsException {
        // A null value becomes a removal of the attribute.
        if (value == null) return clearValue(varName,
                                             requestedScope);
        HttpServletRequest req = request.get().get();
        if (requestedScope == Scope.SYSTEM)
            return super.setValue(varName, requestedScope, value);
        else if (requestedScope == Scope.USER_SESSION) {
            // The old value is read before the write so that the previous attribute can be
            // returned to the caller.
            HttpSession sess = req.getSession(true);
            Object oldVal = sess.getAttribute(varName);
            sess.setAttribute(varName, value);
            return oldVal;
        } else if (requestedScope == Scope.REQUEST) {
            Object oldVal = req.getAttribute(varName);
            req.setAttribute(varName, value);
            return oldVal;
        } else
            throw new RuntimeException("Invalid scope: " + requestedScope);
    }

    /**
     * The write goes ahead only if the attribute is unset or equal to the new value, which
     * checkInvariance checks before setAttribute.
     */
    @Override
    protected Object setValueInvariant(String varName,
                                       Scope requestedScope,
                                       Object value) throws BISvsException {
        HttpServletRequest req = request.get().get();
        if (requestedScope == Scope.SYSTEM) {
            Object oldVal = super.getValue(varName, requestedScope);
            checkInvariance(varName, oldVal, value);
            return super.setValue(varName, requestedScope, value);
        } else if (requestedScope == Scope.USER_SESSION) {
            HttpSession sess = req.getSession(true);
            Object oldVal = sess.getAttribute(varName);
            checkInvariance(varName, oldVal, value);
            sess.setAttribute(varName, value);
            return oldVal;
        } else if (requestedScope == Scope.REQUEST) {
            Object oldVal = req.getAttribute(varName);
            checkInvariance(varName, oldVal, value);
            req.setAttribute(varName, value);
            return oldVal;
        } else {
            String msgStr = "Invalid scope: " + requestedScope;
            logger.severe(msgStr);
            String fromBundle = JBIPSFwkBundle.get("ERROR");
            RuntimeException excp = new RuntimeException(fromBundle);
            throw excp;
        }
    }

    @Override
    protected void clearValues(Scope requestedScope) throws BISvsException {
        // No scope is cleared here. SYSTEM goes to the base method, which calls
        // BISvsException.throwException, and every other scope goes to throwInvalidScope.
        if (requestedScope == Scope.SYSTEM)
            super.clearValues(requestedScope);
        else if (requestedScope == Scope.USER_SESSION) {
            throwInvalidScope(requestedScope);
        } else if (requestedScope == Scope.REQUEST) {
            throwInvalidScope(requestedScope);
        } else
            throwInvalidScope(requestedScope);
    }

    @Override
    protected Object clearValue(String varName, Scope requestedScope)
                                    throws BISvsException {
        if (requestedScope == Scope.SYSTEM)
            return super.clearValue(varName, requestedScope);
        else if (requestedScope == Scope.USER_SESSION) {
            // cannot instantiate session with this method
            HttpSession sess = request.get().get().getSession(false);
            // With no existing session there is nothing to remove. Null is returned in both cases,
            // not the old value.
            if (sess != null) sess.removeAttribute(varName);
            return null;
        } else if (requestedScope == Scope.REQUEST) {
            request.get().get().removeAttribute(varName);
            return null;
        } else
            throw new RuntimeException("Invalid scope: " + requestedScope);
    }

    @Override
    public String getRealPath(String fileName) throws BISvsException {
        // creates a session if needed to reach the servlet context
        ServletContext servCntxt = request.get().get().getSession(true)
                                          .getServletContext();
        return servCntxt.getRealPath(fileName);
    }

    /**
     * Constructing an instance initializes BIContext and so runs its static configuration load.
     * The object itself is discarded.
     */
    public static void main(String[] args) {
        new BIHttpContext();
    }

    @Override
    protected void endRequest() {
        // remove() drops the thread's entry, so any later call on this thread that reads the
        // request needs a new setRequest.
        request.remove();
    }
    
    @Override
    protected void endSession() throws BISvsException {
        // This needs the thread's request still bound, so it must run before endRequest. The base
        // call removes SESSION_ID and USER_ID, and then the session, if one exists, is
        // invalidated.
        super.endSession();
        HttpSession httpSession =
            request.get().get().getSession(false);
        if (httpSession != null) httpSession.invalidate();
    }

    @Override
    String getRemoteUser(String attrNm, String remoteUserKey) throws BISvsException {
        Object remoteUserObj = null;

        //Get the request object
        HttpServletRequest req = request.get().get();
        Map<String, String> authAttrsMap = null;

        // Get map of auth attributes stored as a request attribute
        if (attrNm != null)
            authAttrsMap = 
                (Map<String, String>)req.getAttribute(attrNm);

        // The attribute map is used only when both names are given and the attribute is present.
        // Its entry is then returned even if null, with no fallback to the container.
        if ((authAttrsMap != null) && (remoteUserKey != null)) {
            remoteUserObj = authAttrsMap.get(remoteUserKey);
            String msgStr = "Remote User ID from request attributes: " + remoteUserObj;
            logger.fine(msgStr);
        }
        else {
            // The container user is tried first. The header below is read only when that user is
            // null and the SYSTEM setting trustRemoteUserHeader reads exactly "true".
            // String.valueOf turns a missing setting into "null", so the header is skipped when
            // the setting is absent.
            remoteUserObj = req.getRemoteUser();
            String msgStr = "Remote User ID from servlet container: " + remoteUserObj;
            logger.fine(msgStr);
            // The OAM_REMOTE_USER header of OAM authentication is taken only where the settings
            // say that a trusted gateway in front of the server sets it; a client may send it too.
            if (remoteUserObj == null
                && "true".equals(String.valueOf(super.getValue("trustRemoteUserHeader", Scope.SYSTEM)))) {
                remoteUserObj = req.getHeader("OAM_REMOTE_USER");
                msgStr = "Remote User ID from reqest header: " + remoteUserObj;
                logger.fine(msgStr);
            }
        }
        return (String)remoteUserObj;
    }
}
