package oracle.bi.nanserver.fwk.servlet;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The real web app (src/main/webapp with its web.xml) in an embedded Jetty on a free port of
 * 127.0.0.1, started once for all tests.
 */
public class WebApp
{
  /**
   * Set once, under the lock of baseURL().
   */
  private static String baseURL;

  public static synchronized String baseURL() throws Exception
  {
    if (baseURL == null) {
      Server server = new Server();
      ServerConnector connector = new ServerConnector(server);
      connector.setHost("127.0.0.1");
      // Port 0 lets the system pick a free port; getLocalPort after start reads it back.
      connector.setPort(0);
      server.addConnector(connector);
      WebAppContext app = new WebAppContext("src/main/webapp", "/saw");
      // Classes are looked up on the test classpath first, ahead of the web app's own.
      app.setParentLoaderPriority(true);
      server.setHandler(app);
      // The server is never stopped; it lasts as long as the JVM.
      server.start();
      baseURL = "http://127.0.0.1:" + connector.getLocalPort() + "/saw";
    }
    return baseURL;
  }

  /** Status, then the Set-Cookie header, then the body, of a GET on /saw/bi?query with the given header names and values. */
  public static String[] get(String query, String... headers) throws Exception
  {
    HttpURLConnection con = (HttpURLConnection)new URL(baseURL() + "/bi?" + query).openConnection();
    // Headers come in name, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
    for (int i = 0; i < headers.length; i += 2) {
      con.setRequestProperty(headers[i], headers[i + 1]);
    }
    int status = con.getResponseCode();
    // Status 400 and up answers on the error stream, which can be null; the read loop checks for
    // that.
    InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
    ByteArrayOutputStream body = new ByteArrayOutputStream();
    byte[] buf = new byte[4096];
    for (int n; in != null && (n = in.read(buf)) > 0;) {
      body.write(buf, 0, n);
    }
    // With no Set-Cookie header, the second element is the text "null".
    return new String[] { String.valueOf(status), String.valueOf(con.getHeaderFields().get("Set-Cookie")), body.toString("UTF-8").trim() };
  }
}
