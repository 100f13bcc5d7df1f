/*
 * Declares the context service that callers use to read and write named values in a chosen scope,
 * and to start and end requests and sessions. It also keeps a per-user session-state map and
 * exposes locale, time zone, remote user and client version. In ContextSvsImpl, which context
 * backs a call depends on the UI channel set for the calling thread. Because of that, setUIChannel
 * comes before the other calls on a thread.
 */
package oracle.bi.nanserver.fwk.context;

import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.servlet.ServletRequest;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.config.SvsConfig;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;

/**
 * <p>
 * Web content context services. This service provides easy access to request
 * parameters and request attributes.
 * 
 */
@Service
@Remotable(false)
public interface ContextSvs extends BISvs
{
	public Object getValue(String name, Scope scope);

	/**
	 * In ContextSvsImpl this searches REQUEST, USER_SESSION and SYSTEM in that order, and only
	 * then falls back to the service's config properties.
	 */
	public boolean hasValue(String name);
	
	/**
	 * This uses the same search order as hasValue(String), and the first non-null value found
	 * wins.
	 */
	public Object getValue(String name);

	public boolean hasValue(String name, Scope scope);

	public Object setValue(String name, Scope scope, Object value) throws BISvsException;
	
	/**
	 * ContextSvsImpl passes this straight to the current context's setValueInvariant.
	 */
	public Object setValueInvariant(String name, Scope scope, Object value) throws BISvsException;

	public Object clearValue(String name, Scope scope) throws BISvsException;

	public void clearValues(Scope scope) throws BISvsException;

	/**
	 * A null userId is filled from the USER_ID entry of session state after any restore or clear
	 * step has run.
	 */
	public void startSession(String sessionId, String userId, String controlCookieLocation) throws BISvsException;
	
	public void startSession(String sessionId) throws BISvsException;

	public void endSession() throws BISvsException;
	
	public String validateSession(JBIPSConnection conn) throws BISvsException;
	
	/**
	 * With quiet true, a missing session id is returned as null instead of being reported as an
	 * error.
	 */
	public String validateSession(JBIPSConnection conn, boolean quiet) throws BISvsException;
	
	public SvsConfig getSvsConfig();
	
	public String getRealPath(String path) throws BISvsException;
	
	/**
	 * The channel returned is the calling thread's previous one, so a caller can put it back
	 * afterwards.
	 */
	public UIChannel setUIChannel(UIChannel channel) throws BISvsException;

	public void setRequest(ServletRequest request) throws BISvsException;

	public void endRequest() throws BISvsException;

	public void startRequest(String baseURL) throws BISvsException;
	
	public Locale getCurUserLocale() throws BISvsException;
	
	public Locale getCurUserLocaleL10N() throws BISvsException;
	
	public TimeZone getCurUserTimeZone() throws BISvsException;
	
	public boolean isConfigured();
	
	public Object getSessionStateValue(String name) throws BISvsException;
	
	public Object addSessionStateValue(String name, Object value) throws BISvsException;

	public void addSessionStateValues(Map<String, Object> map) throws BISvsException;
	
	public void clearSessionStateValues() throws BISvsException;
	
	public void clearSessionStateValue(String name) throws BISvsException;
	
	public void clearSessionState() throws BISvsException;
	
	public void setStartupConfigProperty(String key, Object value) throws BISvsException;
	
	public String getRemoteUser(String attrNm, String remoteUserKey) throws BISvsException;
	
	public String getRemoteUser() throws BISvsException;
	
	/**
	 * The result is null until setClientVersion succeeds on the calling thread.
	 */
	public Double getClientVersionNumber();
	
	public void setClientVersion(String clientVer);
	
}
