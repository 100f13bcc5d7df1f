/*
 * Stand-in for the sign-in service, which is not part of this project: it lets the framework's
 * logon, logoff and session restore run. It checks no password.
 */
package oracle.bi.nanserver.svs.security;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.common.LoginResultBase;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsImpl;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

@Service(SecuritySvs.class)
public class SecuritySvsImpl extends BISvsImpl implements SecuritySvs
{
  // The user of each session started here and not yet ended
  private static final Map<String, String> sessions = new ConcurrentHashMap<String, String>();

  public LoginResultBase logon(String userId, String password) throws BISvsException
  {
    if (userId == null || userId.trim().length() == 0) {
      throw new BISvsException("User not specified");
    }
    String sessionId = UUID.randomUUID().toString();
    ContextSvs ctx = BISvsManagerBase.getContextSvs();
    ctx.startSession(sessionId, userId, null);
    ctx.addSessionStateValue(ContextVars.USER_ID, userId);
    sessions.put(sessionId, userId);

    LoginResultBase result = new LoginResultBase();
    result.connection = JBIPSConnection.createDefaultConnection(sessionId);
    return result;
  }

  public void logoff() throws BISvsException
  {
    ContextSvs ctx = BISvsManagerBase.getContextSvs();
    String sessionId = ctx.validateSession(getJBIPSConnection(), true);
    if (sessionId != null) {
      sessions.remove(sessionId);
    }
    ctx.endSession();
  }

  public void restoreSessionState(String sessionId) throws BISvsException
  {
    String userId = sessions.get(sessionId);
    if (userId == null) {
      throw new BISvsException("Unknown session: " + sessionId);
    }
    BISvsManagerBase.getContextSvs().addSessionStateValue(ContextVars.USER_ID, userId);
  }
}
