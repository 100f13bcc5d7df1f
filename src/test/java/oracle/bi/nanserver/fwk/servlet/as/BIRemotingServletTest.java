/*
 * Talks to the message broker's two AMF channels, as and cs, over HTTP. send goes through the
 * RemoteObject client and returns the decoded reply, while postRaw builds a one-message packet
 * itself and returns the raw reply bytes. call builds a remoting message for HelloSvs with client
 * version 4.2. The tests check command replies, async results on each channel, and the error
 * messages for failing, unknown, version-refused and malformed requests.
 */
package oracle.bi.nanserver.fwk.servlet.as;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.DataOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;

import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.service.AsyncInvocResult;
import oracle.bi.nanserver.fwk.servlet.WebApp;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.amf.AMF3Message;
import oracle.bi.nanserver.fwk.util.amf.AMF3Packet;
import oracle.bi.nanserver.fwk.util.remoting.messages.AbstractMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.AcknowledgeMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.CommandMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.ErrorMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.RemotingMessage;
import oracle.bi.ui.jclient.RemoteObject;

import org.apache.commons.io.IOUtils;
import org.junit.Test;

public class BIRemotingServletTest
{
  private static final String HELLO = "oracle.bi.nanserver.svs.example.HelloSvs";

  private static Object send(String channel, AbstractMessage msg) throws Exception
  {
    // connect is called before sendMessage on a client made for the channel's URL.
    RemoteObject remote = new RemoteObject(WebApp.baseURL() + "/messagebroker/" + channel + "/amf");
    remote.connect();
    return remote.sendMessage(msg);
  }

  /** The response to a packet of one message, as the text of its bytes. */
  private static String postRaw(String channel, AbstractMessage msg) throws Exception
  {
    AMF3Message amf = new AMF3Message();
    amf.setResponseURI("/1");
    amf.setData(msg);
    AMF3Packet packet = new AMF3Packet();
    packet.addMessage(amf, true);
    HttpURLConnection con = (HttpURLConnection)new URL(WebApp.baseURL() + "/messagebroker/" + channel + "/amf").openConnection();
    con.setDoOutput(true);
    // Sets the message's client version in this thread's context before serializing, so the packet
    // is written for the version the message carries.
    BISvsManagerBase.getContextSvs().setClientVersion(msg.getClientVersion());
    BISvsManagerBase.getRemotingSvsInternal().serializePacket(packet, new DataOutputStream(con.getOutputStream()));
    // ISO-8859-1 maps each byte to one char, so class names and markers in the binary reply can be
    // found with contains.
    return new String(IOUtils.toByteArray(con.getInputStream()), "ISO-8859-1");
  }

  private static RemotingMessage call(String operation, String method, Object... args)
  {
    RemotingMessage msg = new RemotingMessage();
    msg.setMessageId("call-1");
    msg.setClientVersion("4.2");
    msg.setOperation(operation);
    // The body's first item is null, followed by the service name, the method, and the array of
    // its arguments.
    msg.setBody(new Object[] { null, HELLO, method, args });
    return msg;
  }

  @Test
  public void answersCommandsAndRemotingCallsOnBothChannels() throws Exception
  {
    CommandMessage ping = new CommandMessage(CommandMessage.CLIENT_PING_OPERATION);
    ping.setClientVersion("4.2");
    // A ping is answered with an acknowledgement that is correlated to the ping's message id and
    // carries the messaging version header.
    AcknowledgeMessage pong = (AcknowledgeMessage)send("as", ping);
    assertEquals(ping.getMessageId(), pong.getCorrelationId());
    assertTrue(pong.headerExists(CommandMessage.MESSAGING_VERSION));
    CommandMessage logout = new CommandMessage(CommandMessage.DISCONNECT_OPERATION);
    logout.setClientVersion("4.2");
    // A disconnect on the cs channel is acknowledged too.
    assertEquals(AcknowledgeMessage.class, send("cs", logout).getClass());

    // The list [a, b] comes back from "a  b", so the double space yields no empty item; the
    // acknowledgement's body is the async result itself.
    AcknowledgeMessage flash = (AcknowledgeMessage)send("as", call("invokeAsyncSid", "split", "a  b"));
    assertEquals("call-1", flash.getCorrelationId());
    assertEquals(Arrays.asList("a", "b"), ((AsyncInvocResult)flash.getBody()).getResult());
    // a collection result is wrapped on the C# channel, under its C# class names
    String cs = postRaw("cs", call("invokeAsyncSid", "split", "a b"));
    assertTrue(cs, cs.contains("oracle.bi.ui.cs.fwk.util.GenericResult"));
    assertTrue(cs, cs.contains("onResult"));
  }

  @Test
  public void answersFaultsWithAnErrorMessage() throws Exception
  {
    // A null name makes greet fail; the fault carries the generic ERROR code and the service's
    // message.
    ErrorMessage failing = (ErrorMessage)send("as", call("invokeAsyncSid", "greet", "Hi", null));
    assertEquals(FwkMessage.ERROR.getCode(), failing.getFaultCode());
    assertEquals("Name not specified", failing.getFaultString());

    // An operation the broker does not handle is answered with the generic ERROR code as well.
    ErrorMessage unknown = (ErrorMessage)send("as", call("noSuchOperation", "greet", "Hi", "Bob"));
    assertEquals(FwkMessage.ERROR.getCode(), unknown.getFaultCode());

    RemotingMessage old = call("invokeAsyncSid", "greet", "Hi", "Bob");
    // The cs channel refuses client version 3.9 with its own fault code.
    old.setClientVersion("3.9");
    ErrorMessage refused = (ErrorMessage)send("cs", old);
    assertEquals(FwkMessage.REMOTING_SVS_INVALID_CLIENT_VERSION.getCode(), refused.getFaultCode());

    // Command operation 7 is not handled, and the fault string names it.
    CommandMessage bad = new CommandMessage(7);
    bad.setClientVersion("4.2");
    ErrorMessage badCommand = (ErrorMessage)send("as", bad);
    assertTrue(badCommand.getFaultString().contains("Invalid CommandMessage operation: 7"));
  }
}
