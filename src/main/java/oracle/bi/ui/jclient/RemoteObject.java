package oracle.bi.ui.jclient;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.util.List;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.amf.AMF3Data;
import oracle.bi.nanserver.fwk.util.amf.AMF3Message;
import oracle.bi.nanserver.fwk.util.amf.AMF3Packet;
import oracle.bi.nanserver.fwk.util.remoting.RemotingSvs;
import oracle.bi.nanserver.fwk.util.remoting.messages.AbstractMessage;

/**
 * Minimal AMF3-over-HTTP client; each connect() opens a new connection, and sendMessage uses the
 * most recent one.
 */
public class RemoteObject
{
  protected static final Logger logger = Logger.getLogger(RemoteObject.class.getPackage().getName());
  
  private BIController controller = BIController.getInstance();

  protected URL url;
  protected HttpURLConnection httpURLConnection;
  protected Proxy proxy   = Proxy.NO_PROXY;

  protected int respURICount = 0;

  /**
   * Creates a <code>RemoteObject</code>.
   */
  public RemoteObject()
  {
    super();
  }

  /**
   * Creates a <code>RemoteObject</code> with the specified url to
   * the end point.
   *
   * @param url String The url to the end point.
   */
  public RemoteObject(String url) throws BISvsException
  {
    super();
    setUrl(url);
  }

  /**
   * Returns the URL that this remote object connects to.
   *
   * @return URL The URL this remote object connects to.
   */
  public URL getUrl()
  {
    return url;
  }

  /**
   * Sets the URL that this remote object connects to.
   *
   * @param url String The URL this remote object connects to.
   * @throws BISvsException if the URL is malformed
   */
  public void setUrl(String url) throws BISvsException
  {
    try {
    	  // On a malformed URL the field is set to null before rethrowing, so a later connect()
    	  // fails with "Connection URL not specified".
    	  this.url = new URL(url);
    }
    catch(Exception ex) {
    	this.url = null;

    	BISvsException.throwException(ex, logger);
    }
  }

  /**
   * Sets the Proxy that this remote object connects to.
   *
   * @param proxy Proxy The Proxy that this remote object connects to.
   */
  public void setProxy(Proxy proxy)
  {
    if (proxy == null)
    {
      this.proxy = Proxy.NO_PROXY;
    }
    else
    {
      this.proxy = proxy;
    }
  }

  // connect
  public void connect() throws BISvsException {

	  if (url==null) {
		  throw new BISvsException("Connection URL not specified");
	  }
	  
	  try {
	    httpURLConnection = (HttpURLConnection)url.openConnection(proxy);
	    httpURLConnection.setDoOutput(true);
	    
	    // read and connect timeout are controlled together
	    int timeout = controller.getInvocationTimeout();
	    httpURLConnection.setConnectTimeout(timeout);
	    // The same value is used for both timeouts, so a 60000 ms setting allows up to 60 s to
	    // connect and another 60 s per read.
	    httpURLConnection.setReadTimeout(timeout);
	    
	    httpURLConnection.connect();
	  }
	  catch(Exception ex) {
	    BISvsException.throwException(ex, logger);
	  }
  }
  
  /**
   * Sends a <code>RemoteMessage</code> to the call. Synchronous.
   *
   * @param message RemoteMessage The message to send.
   * @return RemoteMessage Returns <code>ResultMessage</code>,
   *                                     <code>StatusMessage</code>,
   *                                     <code>ErrorMessage</code>.
   * @throws BISvsException if sending or receiving fails
   */
  public Object sendMessage(AbstractMessage message) throws BISvsException
  {
    try {
      if (httpURLConnection == null) {
        throw new BISvsException("Not connected to server");
      }
      
       AMF3Packet pkt = new AMF3Packet();
       AMF3Message msg = new AMF3Message();
       msg.setResponseURI(getResponseURI());
       msg.setTargetURI(null);
       msg.setData(message);
       pkt.addMessage(msg, true);

       RemotingSvs remoteSvcInt = BISvsManagerBase.getRemotingSvsInternal();
       // serialize for the version the message declares
       BISvsManagerBase.getContextSvs().setClientVersion(message.getClientVersion());
       
       writeHeaders();
       
       ByteArrayOutputStream baos = new ByteArrayOutputStream();

       // serialize packet
       remoteSvcInt.serializePacket(pkt, new DataOutputStream(baos));
       
       // The packet is fully serialized into memory first, so a serialization error sends nothing
       // over the connection.
       baos.writeTo(httpURLConnection.getOutputStream());
       baos.flush();
       baos.close();

       readHeaders();

       InputStream is = httpURLConnection.getInputStream();
       
       // Deserialize message; the stream is closed whatever comes of it
       DataInputStream dis = new DataInputStream(is);
       AMF3Packet amf3Pkt;
       try {
         amf3Pkt = remoteSvcInt.deserializePacket(dis);
       } finally {
         dis.close();
       }

       // extract message body
       Object o = null;
       List msgs = amf3Pkt.getMessages();
       if (msgs != null && msgs.size() > 0)
       {
         // Only the first message in the response is used; any others are ignored.
         AMF3Message amf3Msg = (AMF3Message) msgs.get(0);
         AMF3Data data = amf3Msg.getData();
         if (data != null)
           o = data.getValue();
       }

       return o;

  } catch (IOException e) {

    try {
        
      // An HTTP error surfaces as an IOException from getInputStream; the response code and error
      // body are read to report it.
      int responseCode = httpURLConnection.getResponseCode();
      InputStream es = httpURLConnection.getErrorStream();
      if (es != null)
      {
        // drain the stream, so that it is closed nicely and we can
        // retry right away without getting message size was too large
        int read = 0;
        int all = 0;
        byte[] readBuff = new byte[512];
        while ((read = es.read(readBuff)) > 0) {
          all += read;
        }
        
        es.close();
        
        BISvsException.throwException("Response Code: " + responseCode + " Bytes: " + all, e, logger);
      }
      // with no error body, the failure itself is reported
      BISvsException.throwException(e, logger);
    }
    catch (IOException e2) {
        BISvsException.throwException(e2, logger);
    }
  } catch (Exception e) {
    BISvsException.throwException(e, logger);
  }

  return null;
}

protected void writeHeaders() {
  
}

protected void readHeaders() {
  
}

protected String getResponseURI() {
  // Response URIs run "/0", "/1", ... per instance; the post-increment is not synchronized.
  return "/" + respURICount++;
}


}
