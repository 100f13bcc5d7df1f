/*
 * Command-line example that runs three calls in order: it logs on through the security service,
 * calls greet on the remote HelloSvs, and logs off. The base URL and the name come from the
 * optional arguments.
 */
package oracle.bi.nanserver.svs.example;

import oracle.bi.nanserver.fwk.common.LoginResultBase;
import oracle.bi.nanserver.svs.security.SecuritySvs;
import oracle.bi.ui.jclient.BIController;
import oracle.bi.ui.jclient.BISvsManagerBaseClient;

/**
 * Example Java client: logs on, calls HelloSvs on the server and logs off.
 * Arguments: [base URL [name]]
 */
public class HelloClient
{
  public static void main(String[] args) throws Exception
  {
    // The base URL is set before any service is fetched, and falls back to a local default when no
    // argument is given.
    BIController.getInstance().setBaseURL(args.length > 0 ? args[0] : "http://localhost:8080/saw");
    // Without a second argument the greeting below prints Hello, world!
    String name = args.length > 1 ? args[1] : "world";

    SecuritySvs security = BISvsManagerBaseClient.getService(SecuritySvs.class);
    // The returned login result supplies the session id that is printed next.
    LoginResultBase login = security.logon("alice", "secret");
    System.out.println("Logged on, session " + login.getSessionId());

    HelloSvs hello = BISvsManagerBaseClient.getService(HelloSvs.class);
    System.out.println(hello.greet("Hello", name));

    security.logoff();
    System.out.println("Logged off");
  }
}
