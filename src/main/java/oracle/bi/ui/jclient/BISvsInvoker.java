/*
 * Turns each call on a dynamic proxy into a remote service invocation. A call opens a new HTTP
 * connection on a RemoteObject aimed at the controller's base URL plus the AMF suffix. It wraps
 * the cached session id, service name, method name and arguments in a RemotingMessage for the
 * "invokeAsyncSid" operation and sends it. An ErrorMessage reply becomes a BISvsException, and an
 * AcknowledgeMessage yields its body. Logon and logoff on the security service also update the
 * shared controller's session id and offline state.
 */
package oracle.bi.ui.jclient;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.UUID;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.common.LoginResultBase;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.AsyncInvocResult;
import oracle.bi.nanserver.fwk.service.BISvs;
import oracle.bi.nanserver.fwk.util.remoting.messages.AbstractMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.AcknowledgeMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.ErrorMessage;
import oracle.bi.nanserver.fwk.util.remoting.messages.RemotingMessage;

public final class BISvsInvoker implements InvocationHandler
{
  protected static final Logger logger = Logger.getLogger(BISvsInvoker.class.getPackage().getName());

  private Class<? extends BISvs> svs;
  private String svsName;
  private BIController controller = BIController.getInstance();
  private RemoteObject conn;

  private static final String AMF_URI_SUFFIX = "/messagebroker/as/amf";  
	private static final String DEFAULT_DEST = "nanserver";
    
  /**
   * The proxy implements every interface of obj's class, not the svs type; obj supplies only the
   * class loader and those interfaces and never receives the calls.
   */
  public static Object newInstance(Object obj, Class<? extends BISvs> svs)
  {
    return Proxy.newProxyInstance(
      obj.getClass().getClassLoader(),
      obj.getClass().getInterfaces(),
      new BISvsInvoker(svs));
  }

  public static Object newInstance(Object obj, String svsName)
  {
    return Proxy.newProxyInstance(
      obj.getClass().getClassLoader(),
      obj.getClass().getInterfaces(),
      new BISvsInvoker(svsName));
  }

  private BISvsInvoker(Class<? extends BISvs> svs)
  {
    this.svs = svs;
    setupRemoteObject();	        
  }

  private BISvsInvoker(String svsName)
  {
    this.svsName = svsName;
    setupRemoteObject();	        
  }

  /**
   * The URL is read from the controller once, here, so a later setBaseURL does not reach proxies
   * already built. A malformed URL is only logged; conn then holds a null URL, and every connect()
   * throws "Connection URL not specified".
   */
  private void setupRemoteObject() {
    try {

			// Initialize the remote object
			conn = new RemoteObject();
			conn.setUrl(controller.getBaseURL()+AMF_URI_SUFFIX);
	        
    } catch(Exception ex) {
      BISvsException.logException(ex, "setupRemoteObject", logger);
    }	  
  }

  public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
  {
    try
    {
      String svsName = getSvsName();
      String methodName = method.getName();

      // A logoff while no session id is cached returns null without contacting the server.
      if (BIController.SECURITY_SVS_LOGOFF.equals(methodName) && !controller.isLoggedIn()) {
    	  logger.warning("logoff() attempt when not logged in");
    	  return null;
      }

      // make sure we have the current sessionId!
		  conn.connect();
      // Read just before sending, so a session id cached by an earlier logon is always used;
      // before logon it is null.
      String sId = controller.getSessionId();

    	RemotingMessage message = getRemotingMessage("source", "invokeAsyncSid", new Object[] {sId, svsName, methodName, args});
    	
    	Object result = conn.sendMessage(message);
    	
    	if (result instanceof ErrorMessage) {
    		ErrorMessage errMsg = (ErrorMessage) result;
    		
    		throw new BISvsException(errMsg.getFaultString(), errMsg.getFaultCode(), null);
    	}
    	else if (result instanceof AcknowledgeMessage) {
    		// An AsyncInvocResult body is unwrapped so the caller sees the plain result.
    		Object msgResult = ((AcknowledgeMessage)result).getBody();
    		
    		if (msgResult instanceof AsyncInvocResult) {
    			msgResult = ((AsyncInvocResult) msgResult).getResult();
    		}
    		
    		// manage session
        sessionMgmt(svsName, methodName, msgResult);
    		
    		return msgResult;
    	}
    	else {
    		throw new BISvsException("Unhandled result type: " + result);
    	}
    }
    catch(Exception ex)
    {
      // Rethrow as a BISvsException
    	BISvsException.throwException(ex, logger);
      return null;
    }
  }
  
  private String getSvsName() {
	  
	  // When built from a class, that class's name wins over any stored name.
	  if (svs != null) {
		  return svs.getName();
	  }
	  
	  return svsName;
  }
  
  private void sessionMgmt(String svsName, String methodName, Object result) {
	  // Logon caches its session id, and setOffline(false) leaves the cache intact. Logoff calls
	  // setOffline(true), which clears the whole cache, session id included, so isLoggedIn then
	  // returns false.
	  if (BIController.SECURITY_SVS.equals(svsName)) {
		  if (BIController.SECURITY_SVS_LOGON.equals(methodName)) {
			  
			  LoginResultBase loginResult = (LoginResultBase) result;
			 
			  // Always cache the sessionId from the currently logged in user.
			  controller.addToCache(BIController.SESSION_ID_KEY, loginResult.getSessionId());
			  logger.fine("Cached session id: "+loginResult.getSessionId());

			  // Always go responsive on login
			  controller.setOffline(false);
		 }
	    else if (BIController.SECURITY_SVS_LOGOFF.equals(methodName)) {
	    	
	    	// Always go offline on logoff.
	    	
			  controller.setOffline(true);
	   }
	  }
  }

  	/**
	 * Construct an RemotingMessage.
	 * 
	 */
	private RemotingMessage getRemotingMessage(String source, String operation, Object[] params) {
		
		RemotingMessage msg = new RemotingMessage();
		
		// Each message gets its own random client id and message id.
		msg.setClientId(UUID.randomUUID().toString());
		msg.setClientVersion(FwkConstants.SERVER_VERSION_STRING);
		msg.setDestination(DEFAULT_DEST);
		msg.setMessageId(UUID.randomUUID().toString());
		msg.setTimestamp(0);
        msg.setTimeToLive(0);
        msg.setHeader(AbstractMessage.ENDPOINT_HEADER, "nil");
        msg.setHeader(AbstractMessage.FLEX_CLIENT_ID_HEADER, "nil");
        
        msg.setSource(source);
        msg.setOperation(operation);
        msg.setBody(params);
				
		return msg;
	}
  
}
