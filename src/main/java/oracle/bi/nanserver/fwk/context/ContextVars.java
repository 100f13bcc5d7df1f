/*
 * Defines the keys under which the context service stores and looks up framework values. Some of
 * these keys are read from context scopes and others from the session-state map.
 */
package oracle.bi.nanserver.fwk.context;

public final class ContextVars
{
	public static final String UI_CHANNEL = "nanserver.fwk.UIChannel";
	public static final String OP_STREAM = "nanserver.fwk.OutputStream";
	public static final String OP_WRITER = "nanserver.fwk.OutputWriter";
	public static final String IP_STREAM = "nanserver.fwk.InputStream";
	public static final String OP_FORM = "nanserver.fwk.OutputForm";
	/**
	 * getSessionId reads this key from REQUEST scope first, then from USER_SESSION scope.
	 */
	public static final String SESSION_ID = "nanserver.fwk.sessionid";
	/**
	 * This key is the last fallback in getSessionId, read from USER_SESSION only.
	 */
	public static final String SESSION_ID_COOKIE = "nanserver.fwk.sessionidcookie";
	/**
	 * Under this key, USER_SESSION scope holds an ObjectRef whose target is the session-state map.
	 */
	public static final String SESSION_STATE = "nanserver.fwk.sessionState";
	/**
	 * This key is read from the session-state map when startSession gets a null userId.
	 */
	public static final String USER_ID = "nanserver.fwk.userid";
	public static final String ASYNC_INVOC = "nanserver.fwk.asyncInvoc";
	public static final String ASYNC_TOKEN = "nanserver.fwk.asyncToken";
	public static final String ASYNC_WAIT_DURATION = "nanserver.fwk.asyncWaitDuration";
	public static final String ASYNC_INVOC_STATUS = "nanserver.fwk.asyncInvocStatus";
	public static final String INVOC_ERROR = "nanserver.fwk.invocError";
	public static final String BASE_URL = "nanserver.fwk.baseURL";
	public static final String BASE_URL_SCHEME = "nanserver.fwk.baseURLScheme";
	public static final String BASE_URL_HOST = "nanserver.fwk.baseURLHost";
	public static final String BASE_URL_PORT = "nanserver.fwk.baseURLPort";
	public static final String BASE_URL_CONTEXT = "nanserver.fwk.baseURLContext";
	public static final String SVS_METHOD = "nanserver.fwk.svsMethod";
	/**
	 * LOCALE, LOCALE_L10N and TIME_ZONE are read from the session-state map, not from a context
	 * scope.
	 */
	public static final String LOCALE = "nanserver.fwk.locale";
	public static final String LOCALE_L10N = "nanserver.fwk.localeL10N";
	public static final String TIME_ZONE = "nanserver.fwk.timezone";
	public static final String TENANT_ID = "nanserver.fwk.tenantId";
	public static final String AUTO_RECONNECT = "nanserver.fwk.autoReconnect";
	public static final String AUTO_RECONNECT_REF = "nanserver.fwk.autoReconnectRef";
}
