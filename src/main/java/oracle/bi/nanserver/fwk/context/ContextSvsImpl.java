/*
 * Sends each context call to one of four shared context singletons, picked from the calling
 * thread's UI channel and the design-time flag. Per-user session state is a map wrapped in an
 * ObjectRef, which is stored under SESSION_STATE in USER_SESSION scope. The synchronized methods
 * that read and change this map all lock this singleton. Session start and validation find a
 * session id from the connection or from stored values. When the state is missing, they restore it
 * by reflection. Caught exceptions are passed to handleException, and the null returns after each
 * catch are reached only if it returns without throwing.
 */
package oracle.bi.nanserver.fwk.context;

import java.beans.Beans;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletRequest;
import javax.servlet.http.HttpServletRequest;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.annotation.Singleton;
import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.config.SvsConfig;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.exception.BISvsConnectionException;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;
import oracle.bi.nanserver.fwk.service.BISvs;
import oracle.bi.nanserver.fwk.service.BISvsImpl;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.ObjectRef;

/**
 * <p>
 * Implementation class for <code>ContextSvs</code>.
 * 
 * @see  oracle.bi.nanserver.fwk.context.ContextSvs
 */
@Service(ContextSvs.class)
@Singleton
public class ContextSvsImpl extends BISvsImpl implements ContextSvs
{
	/**
	 * Holds the parsed client version for each thread; it is set only by setClientVersion and is
	 * null when unset or when parsing failed.
	 */
	private static final ThreadLocal<Double> curClientVersion = new ThreadLocal<Double>();
	/**
	 * Holds the UI channel for each thread and drives getCurrentContext; a value stays with its
	 * thread until setUIChannel replaces it.
	 */
	private static final ThreadLocal<UIChannel> uiChannel = new ThreadLocal<UIChannel>();
	private static final BIHttpContext httpContext = BIHttpContext.getInstance();
	private static final BIEJBContext ejbContext = BIEJBContext.getInstance();
	private static final BIDefaultContext defaultContext = BIDefaultContext.getInstance();
	private static final BIDesignTimeContext designTimeContext = BIDesignTimeContext.getInstance();
	/**
	 * This flag becomes true only after setConfigProperty or setConfigProperties succeeds on the
	 * superclass. Being volatile, the write is seen by isConfigured on other threads.
	 */
	private volatile boolean configured = false;

	/**
	 * The HTTP channels are tested before the design-time flag, so DHTML, FLASH and CS always get
	 * the HTTP context. JAVA in design time gets the design-time context, not the EJB one. A null
	 * or any other channel falls through to the default context.
	 */
	private BIContext getCurrentContext()
	{
		if( this.uiChannel.get() == UIChannel.DHTML || 
			this.uiChannel.get() == UIChannel.FLASH ||
			this.uiChannel.get() == UIChannel.CS)
			return httpContext;
		if (Beans.isDesignTime())
			return designTimeContext;
		if( this.uiChannel.get() == UIChannel.JAVA )
			return ejbContext;
		return defaultContext;
		
	}

	@Override
	public Object getValue(String name, Scope scope)
	{
		return getCurrentContext().getValue(name, scope);
	}

	/**
	 * Example: if a name is present in USER_SESSION and SYSTEM but not in REQUEST, the session
	 * value is returned. A null found in one scope does not stop the search.
	 */
	@Override
	public Object getValue(String name)
	{
		BIContext curCtx = getCurrentContext();
		Object value = curCtx.getValue(name, Scope.REQUEST);
		if (value != null) {
			return value;
		}

		value = curCtx.getValue(name, Scope.USER_SESSION);
		if (value != null) {
			return value;
		}

		value = curCtx.getValue(name, Scope.SYSTEM);
		if (value != null) {
			return value;
		}

		return getConfigProperty(name);
	}

	@Override
	public boolean hasValue(String name, Scope scope)
	{
		return getCurrentContext().hasValue(name, scope);
	}

	@Override
	public boolean hasValue(String name)
	{
		BIContext curCtx = getCurrentContext();
		boolean has = curCtx.hasValue(name, Scope.REQUEST);
		if (has) {
			return has;
		}

		has = curCtx.hasValue(name, Scope.USER_SESSION);
		if (has) {
			return has;
		}

		has = curCtx.hasValue(name, Scope.SYSTEM);
		if (has) {
			return has;
		}

		// The config property counts only when its value is non-null.
		return getConfigProperty(name) != null;
	}

	@Override
	public Object setValue(String name, Scope scope, Object value) throws BISvsException
	{
		try {
			return getCurrentContext().setValue(name, scope, value);
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}

	@Override
	public Object setValueInvariant(String name, Scope scope, Object value) throws BISvsException
	{
		try {
			return getCurrentContext().setValueInvariant(name, scope, value);
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}

	@Override
	public Object clearValue(String name, Scope scope) throws BISvsException
	{
		try {
			return getCurrentContext().clearValue(name, scope);
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}

	@Override
	public void clearValues(Scope scope) throws BISvsException
	{
		try {
			getCurrentContext().clearValues(scope);
		} catch (Exception e) {
			handleException(e);
		}	
		
	}
	
	@Override
	public SvsConfig getSvsConfig()
	{
		return BIContext.biSvsConfig;
	}

	@Override
	public String getRealPath(String path) throws BISvsException
	{
		try {
			return getCurrentContext().getRealPath(path); 
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}

	/**
	 * Changing the channel switches which context every later call on this thread uses.
	 */
	@Override
	public UIChannel setUIChannel(UIChannel channel) throws BISvsException
	{
		try {
			UIChannel old = this.uiChannel.get();
			this.uiChannel.set(channel);
			return old;
		} catch (Exception e) {
			handleException(e);
		}
		return null;		
	}

	@Override
	public void setRequest(ServletRequest request) throws BISvsException
	{
		try {
			// The cast fails for a request that is not an HttpServletRequest, and that failure
			// goes to handleException.
			BIHttpContext.setRequest((HttpServletRequest)request);	
			// This write reaches the request only if the current channel already selects the HTTP
			// context, so setUIChannel must run first.
			this.setValue(ContextVars.UI_CHANNEL, Scope.REQUEST, this.uiChannel.get());
		} catch (Exception e) {
			handleException(e);
		}				
	}

	@Override
	public void endRequest() throws BISvsException
	{
		try {
			getCurrentContext().endRequest();
		} catch (Exception e) {
			handleException(e);
		}	
	}

	@Override
	public void endSession() throws BISvsException
	{
		try {
			// The session-state holder is cleared before the context ends its session.
			clearSessionState();
			getCurrentContext().endSession();
		} catch (Exception e) {
			handleException(e);
		}			
	}

	@Override
	public void startRequest(String baseURL) throws BISvsException
	{
		try {
			getCurrentContext().startRequest(baseURL);
		} catch (Exception e) {
			handleException(e);
		}	
	}

	@Override
	public void startSession(String sessionId, String userId, String controlCookieLocation) throws BISvsException
	{
		try {
			// The id from the service's current connection is compared with the one passed in. If
			// they match and there is no state, the state is restored. If they differ, the state
			// left from the other session is dropped. If the id is null, nothing is done.
			String sid = getSessionId(getJBIPSConnection());
			if (sid != null) {
				if (sid.equals(sessionId)) {
					ObjectRef sessState = (ObjectRef)getValue(ContextVars.SESSION_STATE);
					if (sessState == null) {
						restoreSessionState(sessionId);
					}
				}
				else {
					clearSessionState();
				}
			}
			
			if (userId == null) {
				// This reads the state that the step above may have just restored or cleared.
				userId = (String)getSessionStateValue(ContextVars.USER_ID);
			}
			getCurrentContext().startSession(sessionId, userId, controlCookieLocation);
		} catch (Exception e) {
			handleException(e);
		}			
		
	}

	@Override
	public void startSession(String sessionId) throws BISvsException
	{
		try {
			// The userId and cookie location are left null, so the user comes from session state.
			startSession(sessionId,null,null);
		} catch (Exception e) {
			handleException(e);
		}			
		
	}	
	
	@Override
	public String validateSession(JBIPSConnection conn) throws BISvsException
	{
		try {
			return validateSession(conn, false);
		} catch (Exception e) {
			handleException(e);
		}		
		return null;
	}
	
	@Override
	public String validateSession(JBIPSConnection conn, boolean quiet) throws BISvsException
	{
		String sessionId = null;
		try {
			
			sessionId = getSessionId(conn);
			if (sessionId != null) {
				ObjectRef sessState = (ObjectRef)getValue(ContextVars.SESSION_STATE);
				if (sessState == null) {
					restoreSessionState(sessionId);
				}			
			}
			
			// The exception is thrown inside the try block, so handleException gets it. Since it
			// is a BISvsException, the outcome depends on whether it has a code.
			if (sessionId == null  && quiet == false) {
				String errMsg = JBIPSFwkBundle.get("SESSION_EXPIRED");
				logger.severe("Session Expired");
				throw new BISvsConnectionException(errMsg,FwkMessage.CONNECTION_FAILED.getCode(), FwkMessage.CONNECTION_FAILED.getCodeMessage());
			}
		} catch (Exception e) {
			handleException(e);
		}		
		return sessionId;
	}

	/**
	 * An initialized connection's id wins. Otherwise the id is looked for in REQUEST SESSION_ID,
	 * then USER_SESSION SESSION_ID, then USER_SESSION SESSION_ID_COOKIE, and the first non-null
	 * value is used.
	 */
	private String getSessionId(JBIPSConnection conn)
	{
		String sessionId;
		if (conn != null && conn.isInitialized()) {
			sessionId = conn.getSessionId();
		} else {
			sessionId = (String) getValue(ContextVars.SESSION_ID, Scope.REQUEST);
			if (sessionId == null) {
				sessionId = (String) getValue(ContextVars.SESSION_ID, Scope.USER_SESSION);
			}
			
			if (sessionId == null) {
				sessionId = (String) getValue(ContextVars.SESSION_ID_COOKIE, Scope.USER_SESSION);
			}
		}
		return sessionId;
	}
	
	@Override
	public Locale getCurUserLocale() throws BISvsException
	{
		try 
		{
			Locale locale = (Locale)getSessionStateValue(ContextVars.LOCALE);
			if ( locale != null )
			{
				return locale;
			}
			// If no LOCALE is set in session state, the JVM default locale is used.
			return Locale.getDefault();
		} 
		catch (Exception e) 
		{
			handleException(e);
		}		
		return null;
	}	
	
	@Override
	public Locale getCurUserLocaleL10N() throws BISvsException
	{
		try 
		{
			Locale locale = (Locale)getSessionStateValue(ContextVars.LOCALE_L10N);
			if ( locale != null )
			{
				return locale;
			}
			// The fallback chain is LOCALE_L10N, then LOCALE, then the JVM default.
			return getCurUserLocale();
		} 
		catch (Exception e) 
		{
			handleException(e);
		}		
		return null;
	}

	@Override
	public TimeZone getCurUserTimeZone() throws BISvsException
	{
		try 
		{
			TimeZone timezone = (TimeZone)getSessionStateValue(ContextVars.TIME_ZONE);
			if ( timezone != null )
			{
				return timezone;
			}
			return TimeZone.getDefault();
		} 
		catch (Exception e) 
		{
			handleException(e);
		}		
		return null;
	}	
	
	@Override
	public boolean isConfigured()
	{
		return this.configured;
	}

	@Override
	public void setConfigProperty(String key, Object val) throws BISvsException
	{
		try {
			super.setConfigProperty(key, val);
			this.configured = true;
		} catch (Exception e) {
			handleException(e);
		}		
	}

	@Override
	public void setConfigProperties(Map<String, Object> props) throws BISvsException
	{
		try {
			super.setConfigProperties(props);
			this.configured = true;
		} catch (Exception e) {
			handleException(e);
		}		
	}
	
	/**
	 * Unlike setConfigProperty, this leaves the configured flag unchanged and does not route
	 * exceptions through handleException.
	 */
	@Override
	public void setStartupConfigProperty(String key, Object val) throws BISvsException 
	{
		super.setConfigProperty(key, val);
	}
	
	/**
	 * Null is returned when there is no holder, when the holder's target is null, or when the name
	 * is absent.
	 */
	@Override
	public synchronized Object getSessionStateValue(String name) throws BISvsException
	{
		try {
			ObjectRef sessState = (ObjectRef)getValue(ContextVars.SESSION_STATE);
			if (sessState == null) {
				return null;
			}
			
			Map map = (Map)sessState.getTarget();
			if (map == null) {
				return null;
			}

			return map.get(name);
		} catch (Exception e) {
			handleException(e);
		}
		return null;
	}
	
	@SuppressWarnings("unchecked")
	private void restoreSessionState(String sessionId)
	{
		try {
			boolean quiet = true;
			// validateSession calls this method back only with a non-null id, so this quiet lookup
			// cannot loop.
			if (sessionId == null) {
				sessionId = validateSession(getJBIPSConnection(), quiet);
			}
			if (sessionId != null) {
				// SecuritySvs is looked up reflectively
				Class secSvsClass = Class.forName(FwkConstants.SEC_SVS_NAME);
				// The class and method names come from FwkConstants. The method must take exactly
				// one String argument.
				Method method = secSvsClass.getMethod(FwkConstants.SEC_SVS_SESSION_STATE_METH_NAME, String.class);
				BISvs secSvs = (BISvs)BISvsManagerBase.getService(secSvsClass, getVersion(), getJBIPSConnection(),getPageId());
				method.invoke(secSvs, sessionId);
				logger.info("restoreSessionState suceeded for sessionId: " + sessionId);
			}
			else {
				logger.warning("restoreSessionState failed; sessionId null");
			}
		} catch (Exception e) {
			// Failures are only logged, so callers carry on with session state still missing.
			logger.warning("restoreSessionState failed: " + e.getMessage());
		} 		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public synchronized Object addSessionStateValue(String name, Object value) throws BISvsException
	{
		Object retVal = null;
		try {
			ObjectRef sessState = (ObjectRef)getValue(ContextVars.SESSION_STATE);
			// When there is no holder, a fresh map and ObjectRef are created and stored in
			// USER_SESSION scope.
			if (sessState == null) {
				Map map = new HashMap();
				retVal = map.put(name, value);
				sessState = new ObjectRef(map);
				setValue(ContextVars.SESSION_STATE, Scope.USER_SESSION, sessState);
			}
			else {
				Map map = (Map)sessState.getTarget();
				// A null target gets a new map attached to the existing holder, so the holder
				// already stored in the session sees the change.
				if (map == null) {
					map = new HashMap();
					sessState.setTarget(map);
				}
				map.put(name,value);
			}
		} catch (Exception e) {
			handleException(e);
		}
		return retVal;
	}

	@SuppressWarnings("unchecked")
	@Override
	public synchronized void addSessionStateValues(Map<String, Object> values)
			throws BISvsException {
		try {		
			ObjectRef sessState = (ObjectRef) getValue(ContextVars.SESSION_STATE);
			if (sessState == null) {
				Map map = new HashMap();
				// A null argument makes putAll throw NullPointerException, which goes to
				// handleException.
				map.putAll(values);
				sessState = new ObjectRef(map);
				setValue(ContextVars.SESSION_STATE, Scope.USER_SESSION,
						sessState);
			} else {
				Map map = (Map) sessState.getTarget();
				if (map == null) {
					map = new HashMap();
					sessState.setTarget(map);
				}
				map.putAll(values);
			}
		} catch (Exception e) {
			handleException(e);
		}
	}

	/**
	 * The whole holder is removed, so the next add creates a new map. clearSessionStateValues
	 * keeps the holder and only empties it.
	 */
	@Override
	public synchronized void clearSessionState() throws BISvsException
	{
		try {
			clearValue(ContextVars.SESSION_STATE, Scope.USER_SESSION);
		} catch (Exception e) {
			handleException(e);
		}
		
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public synchronized void clearSessionStateValue(String name) throws BISvsException
	{
		try {
			ObjectRef sessState = (ObjectRef)getValue(ContextVars.SESSION_STATE);
			if (sessState == null) {
				return;
			}
			Map map = (Map)sessState.getTarget();
			if (map == null) {
				return;
			}
			map.remove(name);
		} catch (Exception e) {
			handleException(e);
		}	
	}

	@SuppressWarnings("unchecked")
	@Override
	public synchronized void clearSessionStateValues() throws BISvsException
	{
		try {
			ObjectRef sessState = (ObjectRef)getValue(ContextVars.SESSION_STATE);
			if (sessState == null) {
				return;
			}
			Map map = (Map)sessState.getTarget();
			if (map == null) {
				return;
			}
			map.clear();
		} catch (Exception e) {
			handleException(e);
		}	
	}
	
	/**
	 * A BISvsException that has a code is passed on with that code. An uncoded BISvsException, or
	 * any other exception, is given the CONTEXT_SVS_ERROR code and message.
	 */
	protected void handleException(Exception e) throws BISvsException 
	{
		if (e instanceof BISvsException) {
			if (((BISvsException)e).hasCode()) {
				BISvsException.throwException(e, logger);
			}
			else {
				BISvsException.throwException(e, FwkMessage.CONTEXT_SVS_ERROR.getCodeAndMessage(),logger);
			}
		}
		else {
			BISvsException.throwException(e, FwkMessage.CONTEXT_SVS_ERROR.getCodeAndMessage(),logger);
		}
		
	}
	
	@Override
	public String getRemoteUser() throws BISvsException 
	{
		// Null attribute name and key are passed straight through to the current context.
		return getRemoteUser(null, null);
	}
	@Override
	public String getRemoteUser(String attrNm, String remoteUserKey)	throws BISvsException 
	{
		return getCurrentContext().getRemoteUser(attrNm, remoteUserKey);
	}	
	
	/**
	 * Reads only the calling thread's value.
	 */
	@Override
	public Double getClientVersionNumber() {
		return curClientVersion.get();
	}

	@Override
	public void setClientVersion(String clientVer) 
	{
		try {
			// Example: "7.5" stores 7.5. "abc" throws NumberFormatException, and null throws
			// NullPointerException; both are logged and leave the thread's version null.
			curClientVersion.set(Double.valueOf(clientVer));
		}
		catch (Exception e)
		{
			logger.warning("Failed to parse client version: \"" + clientVer + "\"");
			curClientVersion.set(null);
		}
	}
}
