/*
 * Exercises client calls against the running web app: a logon through the security service must
 * leave its session id in the controller from BIController.getInstance, and service calls must
 * return results or rethrow server faults as BISvsException with the fault's code. After logoff
 * the controller must be logged out and offline. It also checks the controller's cache, and that a
 * RemoteObject reports a second send on one connection as an exception.
 */
package oracle.bi.ui.jclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import oracle.bi.nanserver.fwk.common.LoginResultBase;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.servlet.WebApp;
import oracle.bi.nanserver.fwk.util.remoting.messages.CommandMessage;
import oracle.bi.nanserver.svs.example.HelloSvs;
import oracle.bi.nanserver.svs.security.SecuritySvs;

import org.junit.Test;

public class BISvsInvokerTest
{
  @Test
  public void clientLogsOnCallsAndLogsOff() throws Exception
  {
    BIController controller = BIController.getInstance();
    controller.setBaseURL(WebApp.baseURL());
    SecuritySvs security = BISvsManagerBaseClient.getService(SecuritySvs.class);
    HelloSvs hello = BISvsManagerBaseClient.getService(HelloSvs.class);

    LoginResultBase login = security.logon("alice", "secret");
    // The controller must hold the same session id that the logon result carries, so the client
    // has taken up the session from the reply.
    assertEquals(login.getSessionId(), controller.getSessionId());
    assertTrue(controller.isLoggedIn());
    assertFalse(controller.isOffline());

    assertEquals("Hi, Bob!", hello.greet("Hi", "Bob"));
    try {
      hello.greet("Hi", null);
      fail("server fault not raised");
    } catch (BISvsException e) {
      // A server-side fault arrives as BISvsException carrying the generic framework error code,
      // with the server's text in its message.
      assertEquals(FwkMessage.ERROR.getCode(), e.getCode());
      assertTrue(e.getMessage(), e.getMessage().contains("Name not specified"));
    }

    security.logoff();
    assertFalse(controller.isLoggedIn());
    assertTrue(controller.isOffline());
  }

  @Test
  public void cachesUnderAnyKey()
  {
    BIController controller = BIController.getInstance();
    try {
      controller.addToCache(1, "doc1");
      controller.addToCache(2, "doc2");
      assertEquals("doc1", controller.findInCache(1));
    } finally {
      // Cleared in finally so the entries do not stay in the controller after the test, even when
      // an assertion fails.
      controller.clearCache();
    }
  }

  @Test
  public void aFailedSendIsReported() throws Exception
  {
    RemoteObject remote = new RemoteObject(WebApp.baseURL() + "/messagebroker/as/amf");
    remote.connect();
    CommandMessage ping = new CommandMessage(CommandMessage.CLIENT_PING_OPERATION);
    ping.setClientVersion("4.2");
    remote.sendMessage(ping);
    try {
      // the connection has been used: nothing can be sent on it
      remote.sendMessage(ping);
      fail("no failure reported");
    } catch (BISvsException expected) {
    }
  }
}
