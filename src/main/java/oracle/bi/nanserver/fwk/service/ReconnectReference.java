package oracle.bi.nanserver.fwk.service;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.exception.BISvsConnectionException;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;
import oracle.bi.nanserver.fwk.util.ObjectRef;

/**
 * The base class for providing an auto-reconnect framework at the service provider level.
 * This class is extended by objects requiring such support. Note that the reconnect
 * method must be called on an instance of this class.
 */
public class ReconnectReference extends ObjectRef implements Serializable {
	
    /**
	 *  Ensures classes extending this one can be serialized
	 */
	private static final long serialVersionUID = 1L;
	protected static final Logger logger =
        Logger.getLogger(ReconnectReference.class.getPackage().getName());
	// Name of the public reconnect method invoked on the target
    private static final String RECONNECT_METHOD  =  "reconnect";
    
    /**	
     * Constructor.
     * @param target The target provider object
     */
    public ReconnectReference(Object target) {
      super(target);
    }
    
    /**
     * 
     * @return The reference/proxy target instance
     */
    private Object getReconnectTarget() {
        return getTarget();
    }
    
    /**
     * Perform the reconnect on the target provider object. 
     * @throws BISvsException
     */
    public Object reconnect() throws BISvsException {
       // A null target is reported as a connection failure rather than a null pointer error.
       Object obj = getReconnectTarget();
       if (obj == null) {
           logger.severe("Invalid auto-reconnect target");
           String msg = 
               JBIPSFwkBundle.get("CONNECTION_FAILED");
           String[] msgCode = 
               FwkMessage.CONNECTION_AUTO_RECONNECT_FAILED.getCodeAndMessage();
           throw new BISvsConnectionException(msg, msgCode);           
       }
       Class cls = obj.getClass();
       try {
           // The target must expose a public no-argument method named reconnect; a missing method,
           // access error or exception from it is logged and rethrown as BISvsConnectionException.
           Method method = cls.getMethod(RECONNECT_METHOD, (Class[])null);

           // Invoke the reconnect on the target object
           return method.invoke(obj, (Object[])null);
       }
       catch (Exception e) {
           logger.severe(e.getMessage());
           String msg = 
               JBIPSFwkBundle.get("CONNECTION_FAILED");
           String[] msgCode = 
               FwkMessage.CONNECTION_AUTO_RECONNECT_FAILED.getCodeAndMessage();
           throw new BISvsConnectionException(msg, msgCode);           
       }
    }
}
