/*
 * Names the scopes in which context values are read and written.
 */
package oracle.bi.nanserver.fwk.context;

public enum Scope
{
	SYSTEM, USER_SESSION, MODULE, REQUEST, SERVICE, METHOD, REQUEST_OR_USER_SESSION;
}
