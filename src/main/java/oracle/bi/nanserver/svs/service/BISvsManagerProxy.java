package oracle.bi.nanserver.svs.service;

import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.AsyncInvocResult;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

/**
 * The remoting destination: RemotingSvsImpl creates one for each remoting message and calls the
 * message's operation on it.
 */
public class BISvsManagerProxy
{
  /**
   * Runs a service method in the session the id names (none before logon), as the Java client
   * sends it.
   */
  public AsyncInvocResult invokeAsyncSid(String sessionId, String serviceName, String methodName, Object[] args)
    throws BISvsException
  {
    // Without a session id the call runs with no session started and no connection, as logon
    // needs.
    JBIPSConnection conn = null;
    if (sessionId != null) {
      // The session is started in the context before the connection for it is made.
      BISvsManagerBase.getContextSvs().startSession(sessionId);
      conn = JBIPSConnection.createDefaultConnection(sessionId);
    }
    return BISvsManagerBase.invokeAsync(serviceName, methodName, null, conn, null, null, null, args);
  }
}
