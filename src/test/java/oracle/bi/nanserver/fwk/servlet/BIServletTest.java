/*
 * Drives the servlet at /saw/bi over real HTTP through WebApp.get, which returns the status, the
 * Set-Cookie header and the body. The query names the service with s and the method with m, passes
 * arguments as p followed by a number, and picks the output form with o. The tests check argument
 * order, empty values, escaping, XML, writer and binary output, the session cookie, and the 500
 * answers.
 */
package oracle.bi.nanserver.fwk.servlet;

import static oracle.bi.nanserver.fwk.servlet.WebApp.get;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class BIServletTest
{
  @Test
  public void callsServiceWithParamsInOrderAndWritesTheOutputForm() throws Exception
  {
    // p1 comes before p0 in the query yet greet still gets "Hi" first, and the angle brackets of
    // the name come back escaped.
    assertEquals("Hi, &lt;bob&gt;!", get("s=example.HelloSvs&m=greet&p1=%3Cbob%3E&p0=Hi")[2]);
    // an empty parameter is passed as null
    assertEquals("Hello, bob!", get("s=example.HelloSvs&m=greet&p0=&p1=bob")[2]);
    // in the order of their numbers, whatever the case of the prefix
    assertEquals("Hi, bob!", get("s=example.HelloSvs&m=greet&P1=bob&p0=Hi")[2]);
    // With o=XML the returned object is written as a greeting element holding the name as an
    // attribute.
    String[] xml = get("s=example.HelloSvs&m=getGreeting&p0=Hi&p1=bob&o=XML");
    assertEquals("200", xml[0]);
    assertEquals("<greeting name=\"bob\">Hi</greeting>", xml[2]);
  }

  @Test
  public void writesJAXBWriterAndBinaryForms() throws Exception
  {
    // text of any language that the service writes to the request's writer
    assertEquals("\u0141ukasz", get("s=test.OutputSvs&m=write&p0=%C5%81ukasz")[2]);
    // The returned Item is written as XML through its XmlRootElement annotation, so the body ends
    // with its element.
    assertTrue(get("s=test.OutputSvs&m=item&p0=pen&o=XML")[2].endsWith("<item><name>pen</name></item>"));
    // With o=PNG the bytes the service wrote to the output stream are sent unescaped, so the "<"
    // stays as it is.
    String[] png = get("s=test.OutputSvs&m=bytes&p0=raw%3C&o=PNG");
    assertEquals("200", png[0]);
    assertEquals("raw<", png[2]);
  }

  @Test
  public void aRemoteUserHeaderIsNotTakenFromTheClient() throws Exception
  {
    // The client's header is not used as the remote user; the service sees none, and the body is
    // empty.
    assertEquals("", get("s=test.OutputSvs&m=remoteUser", "OAM_REMOTE_USER", "mallory")[2]);
  }

  @Test
  public void logonSetsTheSessionCookie() throws Exception
  {
    String[] res = get("s=security.SecuritySvs&m=logon&p0=alice&p1=pw");
    assertEquals("200", res[0]);
    // Pulls the session id out of the logon result's text, then expects the same id in the
    // ORA_BIPS_NQID cookie.
    String sessionId = res[2].replaceAll(".*sessionId=([-0-9a-f]+).*", "$1");
    assertTrue(res[1], res[1].contains("ORA_BIPS_NQID=" + sessionId));
  }

  @Test
  public void errorsAnswer500WithTheMessage() throws Exception
  {
    // Each pair is a query and text its 500 body must contain. A missing service or method, an
    // unknown service (whose implementation class name ends in Impl) and an empty required
    // argument all fail this way.
    String[][] cases = {
      { "m=greet", "Service not specified" },
      { "s=example.HelloSvs", "Service method not specified" },
      { "s=example.NoSuchSvs&m=greet", "oracle.bi.nanserver.svs.example.NoSuchSvsImpl" },
      { "s=example.HelloSvs&m=greet&p0=Hi&p1=", "Name not specified" },
    };
    for (String[] c : cases) {
      String[] res = get(c[0]);
      assertEquals(c[0], "500", res[0]);
      assertTrue(res[2], res[2].contains(c[1]));
    }
  }
}
