/*
 * Checks the AMF serializer of RemotingSvs directly on byte streams. It covers whole packets of
 * messages, single values written and read back, and the reader's refusal of classes that are not
 * client models and of lengths the input cannot hold. setUp sets client version 4.2 in the shared
 * context before every test, so the one test that clears it leaves no effect on the others.
 * serialize, deserialize and roundTrip pass false as the last flag of each call.
 */
package oracle.bi.nanserver.fwk.util.remoting;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import oracle.bi.nanserver.fwk.common.CompositeKey;
import oracle.bi.nanserver.fwk.common.OutputForm;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.service.AsyncInvocResult;
import oracle.bi.nanserver.fwk.service.AsyncInvocResultImpl;
import oracle.bi.nanserver.fwk.service.AsyncInvocResultStatus;
import oracle.bi.nanserver.fwk.service.InvocError;

import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.XMLUtils;
import oracle.bi.nanserver.fwk.util.amf.AMF3Message;
import oracle.bi.nanserver.fwk.util.amf.AMF3Packet;
import oracle.bi.nanserver.fwk.util.remoting.messages.ErrorMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.RemotingMessage;

import org.junit.Before;
import org.junit.Test;
import org.w3c.dom.Document;

import com.sun.management.ThreadMXBean;

public class RemotingSvsTest
{
  /**
   * Fetched in setUp, after the client version is set.
   */
  private RemotingSvs svs;

  @Before
  public void setUp()
  {
    // as BIRemotingServlet does with the client's version header
    BISvsManagerBase.getContextSvs().setClientVersion("4.2");
    svs = BISvsManagerBase.getRemotingSvsInternal();
  }

  /** A bean that is not a client model. */
  public static class Plain
  {
    /**
     * Unlike Node it has no ClientModel annotation, so the reader is expected to refuse it even
     * though it is an ordinary bean.
     */
    private String name = "p";
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
  }

  private byte[] serialize(Object value) throws Exception
  {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // Writes one bare value without a packet around it; reading passes the same false flag.
    svs.serializeObject(value, new DataOutputStream(out), false);
    return out.toByteArray();
  }

  private Object deserialize(byte... bytes) throws Exception
  {
    // Reads one value; the varargs let a test pass raw bytes inline.
    return svs.deSerializeObject(new DataInputStream(new ByteArrayInputStream(bytes)), false);
  }

  private Object roundTrip(Object value) throws Exception
  {
    return deserialize(serialize(value));
  }

  /**
   * Wraps data in an AMF3 message under the response URI that identifies it within the packet.
   */
  private static AMF3Message message(String responseURI, Object data)
  {
    AMF3Message msg = new AMF3Message();
    msg.setResponseURI(responseURI);
    msg.setData(data);
    return msg;
  }

  @Test
  public void packetCarriesRemotingAndErrorMessages() throws Exception
  {
    RemotingMessage call = new RemotingMessage();
    call.setMessageId("m1");
    call.setDestination("nanserver");
    call.setOperation("invoke");
    // The body holds the service name, the method and the argument array; the nested array must
    // come back as an array.
    call.setBody(new Object[] { "oracle.bi.nanserver.fwk.context.ContextSvs", "getValue", new Object[] { "key" } });
    ErrorMessage error = new ErrorMessage();
    error.setCorrelationId("m1");
    error.setFaultCode("OBI-1");
    error.setFaultString("failed");
    AMF3Packet packet = new AMF3Packet();
    // Both messages go in with the same true flag and must come back in this order.
    packet.addMessage(message("/1", call), true);
    packet.addMessage(message("/2", error), true);

    ByteArrayOutputStream out = new ByteArrayOutputStream();
    svs.serializePacket(packet, new DataOutputStream(out));
    // Reads back the bytes just written; every field set above must survive the trip.
    AMF3Packet back = svs.deserializePacket(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));

    List<AMF3Message> msgs = back.getMessages();
    assertEquals(2, msgs.size());
    assertEquals("/1", msgs.get(0).getResponseURI());
    RemotingMessage call2 = (RemotingMessage)msgs.get(0).getDataValue();
    assertEquals("m1", call2.getMessageId());
    assertEquals("invoke", call2.getOperation());
    Object[] body = (Object[])call2.getBody();
    assertEquals("getValue", body[1]);
    assertArrayEquals(new Object[] { "key" }, (Object[])body[2]);
    ErrorMessage error2 = (ErrorMessage)msgs.get(1).getDataValue();
    assertEquals("OBI-1", error2.getFaultCode());
    assertEquals("failed", error2.getFaultString());
    assertEquals("m1", error2.getCorrelationId());
    // No suffix was set on the message, so the /onStatus suffix for an error entry comes from its
    // data.
    assertEquals("/onStatus", msgs.get(1).getStatusSuffix());
  }

  @Test
  public void valuesRoundTrip() throws Exception
  {
    Map<String, Object> map = new HashMap<String, Object>();
    map.put("list", new ArrayList<Object>(Arrays.asList("x", 2)));
    // Each of these must come back equal: numbers, booleans, strings including the empty one, a
    // date, a map holding a list, enums, null, and locales with and without a variant.
    Object[] same = { 1, 2.5, true, "h\u00e9", "", new Date(86400000L), map, OutputForm.XML, AsyncInvocResultStatus.CANCELLED, null, Locale.US, new Locale("de", "CH", "x1") };
    for (Object value : same) {
      assertEquals(value, roundTrip(value));
    }
    // ints past 29 bits, longs and chars take the AMF types that hold them
    assertEquals(3.0E8, roundTrip(300000000));
    assertEquals(7.0, roundTrip(7L));
    assertEquals("c", roundTrip('c'));
    // Object arrays and byte arrays come back as arrays of the same kind.
    assertArrayEquals(new Object[] { "a", 2 }, (Object[])roundTrip(new Object[] { "a", 2 }));
    assertArrayEquals(new byte[] { 1, 2 }, (byte[])roundTrip(new byte[] { 1, 2 }));
    // a character past the BMP is one 4-byte UTF-8 sequence
    byte[] smile = { 6, 9, (byte)0xF0, (byte)0x9F, (byte)0x98, (byte)0x80 };
    // Java holds the character as a surrogate pair, and it must be written as one sequence rather
    // than as two encoded halves; reading those bytes gives the pair back.
    assertArrayEquals(smile, serialize("\uD83D\uDE00"));
    assertEquals("\uD83D\uDE00", deserialize(smile));
  }

  @Test
  public void readsOnlyClientModelClassesAndNoMoreThanArrives() throws Exception
  {
    try {
      // Plain has no ClientModel annotation, so reading it back throws BISvsException.
      roundTrip(new Plain());
      fail("a class that is no client model was read");
    } catch (BISvsException expected) {
    }
    // an array and a string whose declared lengths are far past the bytes that follow
    ThreadMXBean threads = (ThreadMXBean)ManagementFactory.getThreadMXBean();
    long before = threads.getThreadAllocatedBytes(Thread.currentThread().getId());
    for (byte type : new byte[] { 9, 6 }) {
      try {
        // Each input is a type marker, a length field far larger than the one byte that follows
        // it, and that byte; the read must end in BISvsException.
        deserialize(type, (byte)0xBF, (byte)0xFF, (byte)0xFF, (byte)0xFF, (byte)1);
        fail("read past the end");
      } catch (BISvsException expected) {
      }
    }
    long allocated = threads.getThreadAllocatedBytes(Thread.currentThread().getId()) - before;
    // Staying under 20,000,000 bytes for both reads shows the reader did not reserve space for the
    // declared length before the data arrived.
    assertTrue("allocated " + allocated, allocated < 20000000);
  }

  @Test
  public void writesBeforeAClientVersionIsSet() throws Exception
  {
    // With no client version, a list holding an enum must still round-trip.
    BISvsManagerBase.getContextSvs().setClientVersion(null);
    List<Object> value = Arrays.<Object>asList("x", AsyncInvocResultStatus.COMPLETE);
    assertEquals(value, roundTrip(value));
  }

  @Test
  public void externalizableClientModelsRoundTrip() throws Exception
  {
    // A connection is an externalizable client model, and comparing toString checks the fields it
    // prints.
    JBIPSConnection conn = JBIPSConnection.createConnection("c1", "s1");
    conn.setSawHost("host");
    assertEquals(conn.toString(), roundTrip(conn).toString());

    // An error result built with an InvocError must keep its status, error code and list result.
    AsyncInvocResultImpl result = new AsyncInvocResultImpl(AsyncInvocResultStatus.ERROR, new InvocError("m", "d", "OBI-1", "cm"));
    result.setResult(Arrays.asList("r"));
    AsyncInvocResult back = (AsyncInvocResult)roundTrip(result);
    assertEquals(AsyncInvocResultStatus.ERROR, back.getStatus());
    assertEquals("OBI-1", back.getErrorCode());
    assertEquals(Arrays.asList("r"), back.getResult());

    // a key read back hashes as the same key made here
    CompositeKey key = new CompositeKey(new Object[] { "a", 1 });
    assertEquals(key.hashCode(), roundTrip(key).hashCode());
  }

  @Test
  public void xmlDocumentRoundTrips() throws Exception
  {
    // The &amp; in the source must come back as the text t&u and be escaped again when written.
    Document doc = XMLUtils.toDocFromXMLString("<a x=\"1\"><b>t&amp;u</b></a>");
    Date date = new Date(0);
    // The same Date object appears twice, so the second occurrence checks that a repeated object
    // is read back equal.
    Object[] values = (Object[])roundTrip(new Object[] { doc, date, date });
    assertEquals(date, values[2]);
    Document back = (Document)values[0];
    assertEquals("1", back.getDocumentElement().getAttribute("x"));
    assertEquals("t&u", back.getDocumentElement().getTextContent());
    assertTrue(XMLUtils.toXMLStringFromDoc(back).contains("<b>t&amp;u</b>"));
  }
}
