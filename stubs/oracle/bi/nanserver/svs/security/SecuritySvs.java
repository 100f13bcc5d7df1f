/*
 * Stand-in for the sign-in service, which is not part of this project: it lets the framework's
 * logon, logoff and session restore run. It checks no password.
 */
package oracle.bi.nanserver.svs.security;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.common.LoginResultBase;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;

@Service
public interface SecuritySvs extends BISvs
{
  // Starts a session under a new id for the user; the result's connection carries the id
  public LoginResultBase logon(String userId, String password) throws BISvsException;

  // Ends the current session
  public void logoff() throws BISvsException;

  // Puts the user of a known session back into the session state
  public void restoreSessionState(String sessionId) throws BISvsException;
}
