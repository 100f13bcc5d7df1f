package oracle.bi.nanserver.fwk.message;

import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;

/**
 * Message object for BI Service Model.
 */
public enum FwkMessage 
{
	// 00XXX
	ERROR("OBI-00001"),
	CONNECTION_FAILED("OBI-00002"),
	CONNECTION_AUTO_RECONNECT_FAILED("OBI-00003"),
    CONNECTION_TIMEDOUT("OBI-00004"),
    BI_SVS_SERVICE_PROVIDER_INVALID_DEFN("OBI-00005"),
    BI_SVS_SERVICE_PROVIDER_UNAVAILABLE("OBI-00006"),
	BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT("OBI-00007"),

	// 001XX - Remoting service
	MISSING_FILE("OBI-00101"),
	REMOTING_SVS_INVALID_MESSAGE_DATA("OBI-00102"),
	REMOTING_SVS_INPUT_STREAM_UNAVAILABLE("OBI-00103"),
	REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE("OBI-00104"),
	REMOTING_SVS_CLASS_NOT_FOUND("OBI-00105"),
	REMOTING_SVS_INVALID_CLIENT_VERSION("OBI-00106"),
    REMOTING_SVS_OUTDATED_CLIENT_VERSION("OBI-00107"),
    
	// 002XX
	REMOTING_SVS_ERROR("OBI-00201"),
	CONTEXT_SVS_ERROR("OBI-00202"),
	CLIENTMODEL_SVS_ERROR("OBI-00203"),
	CLASSPROXY_SVS_ERROR("OBI-00204")
    ;
	
    private String code;
    
    /** 
     * Ctor for message object 
     * @param code 
     */
    FwkMessage(String code) 
    {
        this.code = code;
    }
	
    public String getCode() 
    {
        return code;
    }
	
    /** 
     * Get error code and message as a two element array: { code, message }
     * @return
     */
    public String[] getCodeAndMessage()
    {
    	// Order matches what the String[] constructors and throwException overloads expect: index
    	// 0 code, index 1 text.
    	return new String[] {this.getCode(), this.getCodeMessage()};
    }
	
    /**
     * Convenience method throws generic error.
     * @throws BISvsException
     */
    public static void throwGenericFwkError() throws BISvsException
    {
   		String message = JBIPSFwkBundle.get("ERROR");
    	
		throw new BISvsException(message, FwkMessage.ERROR.getCode(), FwkMessage.ERROR.getCodeMessage());
    }
    
    /**
     * Convenience method throws generic error.
     * @param logger
     * @throws BISvsException
     */
    public static void throwGenericFwkError(Logger logger) throws BISvsException
    {
   		String message = JBIPSFwkBundle.get("ERROR");
   		String code = FwkMessage.ERROR.getCode();
   		String codeMessage = FwkMessage.ERROR.getCodeMessage();

   		if (logger != null)
        {
   			// Logged here and again if the thrown exception later reaches logException, since its
   			// logged flag is false.
   			logger.log(Level.SEVERE, code + " " + codeMessage + " : " + message);
        }

    	throw new BISvsException(message, code, codeMessage);

    }
    
    /** 
     * Gets the text corresponding to the code of the message.
     * 
     * @return text
     */
    public String getCodeMessage()
    {
    	// Resource key is "OBI_" plus the constant name, e.g. CONNECTION_FAILED looks up
    	// "OBI_CONNECTION_FAILED".
    	String key = FwkConstants.MSG_CODE_MESSAGE_PREFIX + this.name();
    	String text;
    	
    	try
    	{
    		// Any failure from the bundle lookup is swallowed and the key itself returned, so this
    		// never throws from here.
    		text = JBIPSFwkBundle.get(key);
    	}
    	catch (Exception ex)
    	{
    		// Return key instead
    		text = key;
    	}
    	
    	return text;
    }
}
