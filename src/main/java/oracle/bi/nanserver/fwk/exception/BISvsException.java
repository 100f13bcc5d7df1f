package oracle.bi.nanserver.fwk.exception;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * This class represents an exception specific to the BI Object model. Information specific to this exception should be
 * added to this class.
 * 
 */
public class BISvsException extends Exception
{
    /** Constant for serialVersionUID */
    protected static final long  serialVersionUID = 1L;
    /** Flag to indicate if this exception has been logged. */
    protected boolean            logged           = false;
    /** Error code. */
    protected String             code;
    /** Error code message. */
    protected String             codeMessage;
    /** End of line string. */
    protected static final String LINE_SEP          = System.getProperty("line.separator");

    /**
     * Default constructor
     */
    public BISvsException()
    {
        super();
    }

    /**
     * Constructor with message
     * 
     * @param message
     */
    public BISvsException(String message)
    {
        super(message);
    }

    /**
     * Constructor with message and code
     * 
     * @param message
     */
    public BISvsException(String message, String code, String codeMessage)
    {
        super(message);

        setCode(code);
        setCodeMessage(codeMessage);
    }

    /**
     * Constructor with message, code and code text
     * 
     * @param message
     */
    public BISvsException(String message, String[] codeAndMessage)
    {
        // Reads { code, codeMessage } from the array; null or empty leaves both null, one element
        // sets only the code, extra elements are ignored.
        super(message);

        String code = null;
        String codeMsg = null;
        if (codeAndMessage != null)
        {
            if (codeAndMessage.length > 0)
            {
                code = codeAndMessage[0];
            }

            if (codeAndMessage.length > 1)
            {
                codeMsg = codeAndMessage[1];
            }
        }

        setCode(code);
        setCodeMessage(codeMsg);
    }

    /**
     * Constructor with message and cause
     * 
     * @param message
     * @param cause
     */
    public BISvsException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructor with message, code, and cause
     * 
     * @param message
     * @param cause
     */
    public BISvsException(String message, String code, String codeMessage, Throwable cause)
    {
        super(message, cause);

        setCode(code);
        setCodeMessage(codeMessage);
    }

    /**
     * Constructor with message, code and code text, and cause
     * 
     * @param message
     * @param codeAndMessage
     * @param cause
     */
    public BISvsException(String message, String[] codeAndMessage, Throwable cause)
    {
        super(message, cause);

        String code = null;
        String codeMsg = null;
        if (codeAndMessage != null)
        {
            if (codeAndMessage.length > 0)
            {
                code = codeAndMessage[0];
            }

            if (codeAndMessage.length > 1)
            {
                codeMsg = codeAndMessage[1];
            }
        }

        setCode(code);
        setCodeMessage(codeMsg);
    }

    /**
     * Constructor with cause
     * 
     * @param cause
     */
    public BISvsException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Throws a BISvsException and logs the message.
     * 
     * @param message
     * @param logger
     * @throws BISvsException
     */
    public static void throwException(String message, Logger logger) throws BISvsException
    {
        if (logger != null)
        {
            // Logged before throwing, so the caller never logs this exception a second time; the
            // new exception's logged flag stays false.
            logger.log(Level.SEVERE, message);
        }

        throw new BISvsException(message);
    }

    /**
     * Throws a BISvsException and logs the message.
     * 
     * @param message
     * @param code
     * @param codeMessage
     * @param logger may be null, in which case nothing is logged
     * @throws BISvsException
     */
    public static void throwException(String message, String code, String codeMessage, Logger logger) throws BISvsException
    {
    	if (logger != null)
        {
	    	StringBuffer buf = new StringBuffer();

	        if (code != null)
	        {
	        	buf.append(code);
	        }
	        
	        if (codeMessage != null)
	        {
	        	buf.append(" ").append(codeMessage);
	        }
	        
	        // The ':' is always added, so with no code the log line reads ":message"; with only
	        // codeMessage it reads " text:message".
	        buf.append(":").append(message);

	        logger.log(Level.SEVERE, buf.toString());
        }

        // Code and message are set after construction so the thrown exception carries them even
        // when no logger is given.
        BISvsException exp = new BISvsException(message);
        exp.setCode(code);
        exp.setCodeMessage(codeMessage);

        throw exp;
    }

    /**
     * Throws a BISvsException and logs the message.
     * 
     * @param message
     * @param codeAndMessage
     * @param logger
     * @throws BISvsException
     */
    public static void throwException(String message, String[] codeAndMessage, Logger logger) throws BISvsException
    {
        String code = null;
        String codeMsg = null;
        if (codeAndMessage != null)
        {
            if (codeAndMessage.length > 0)
            {
                code = codeAndMessage[0];
            }

            if (codeAndMessage.length > 1)
            {
                codeMsg = codeAndMessage[1];
            }
        }

        throwException(message, code, codeMsg, logger);
    }

    /**
     * Throws a BISvsException and logs the message and the stack trace.
     * 
     * @param message
     * @param cause
     * @param logger
     * 
     * @throws BISvsException when this method is called.
     */
    public static void throwException(String message, Throwable cause, Logger logger) throws BISvsException
    {
        // With a null cause getCauseMsg returns "", leaving the message followed by a bare line
        // separator.
        String causeMsg = message + LINE_SEP + getCauseMsg(cause);
        // Code and code message are taken only from a BISvsException cause; any other cause yields
        // null for both.
        String causeCode = getCauseCode(cause);
        String causeCodeMessage = getCauseCodeMessage(cause);

        throw logNewException(cause, causeMsg, causeCode, causeCodeMessage, logger);
    }

    /**
     * Throws a BISvsException and logs the message and stack trace.
     * 
     * @param message
     * @param code
     * @param codeMessage
     * @param cause
     * @param logger
     * 
     * @throws BISvsException when this method is called.
     */
    public static void throwException(String message, String code, String codeMessage, Throwable cause, Logger logger) throws BISvsException
    {
    	String causeMsg;
    	if (code == null)
        {
    		causeMsg = message + LINE_SEP + getCauseMsg(cause);
        }
    	else
    	{
    		// A null codeMessage prints as empty, e.g. code "OBI-00002" gives "OBI-00002  : msg"
    		// with two spaces.
    		String msg = codeMessage == null ? "" : codeMessage; 
    		causeMsg = code + " " + msg + " : " + message + LINE_SEP + getCauseMsg(cause);
    	}
    	
    	throw logNewException(cause, causeMsg, code, codeMessage, logger);
    }

    /**
     * Throws a BISvsException and logs the message and stack trace.
     * 
     * @param message
     * @param codeAndMessage
     * @param cause
     * @param logger
     * 
     * @throws BISvsException when this method is called.
     */
    public static void throwException(String message, String[] codeAndMessage, Throwable cause, Logger logger)
    		throws BISvsException
    {
    	String code = null;
        String codeMsg = null;
        if (codeAndMessage != null)
        {
            if (codeAndMessage.length > 0)
            {
                code = codeAndMessage[0];
            }

            if (codeAndMessage.length > 1)
            {
                codeMsg = codeAndMessage[1];
            }
        }

        throwException(message, code, codeMsg, cause, logger);
    }

    /**
     * Throws a BISvsException and logs stack trace. The cause message is taken from <cause>, not from this exception.
     * 
     * @param cause
     * @param logger
     * 
     * @throws BISvsException when this method is called.
     */
    public static void throwException(Throwable cause, Logger logger) throws BISvsException
    {
        String code = null;
        String codeMessage = null;

        throwException(cause, code, codeMessage, logger);
    }

    /**
     * Throws a BISvsException and logs stack trace. The cause message is taken from <cause>, not from this exception.
     * 
     * @param cause
     * @param code
     * @param codeMessage
     * @param logger
     * 
     * @throws BISvsException when this method is called.
     */
    public static void throwException(Throwable cause, String code, String codeMessage, Logger logger) throws BISvsException
    {
        // The cause's own code wins; the given code and codeMessage are used only when the cause
        // carries no code, and then both are replaced together.
        String causeMsg = getCauseMsg(cause);
        String causeCode = getCauseCode(cause);
        String codeMsg = getCauseCodeMessage(cause);
        if (causeCode == null)
        {
        	causeCode = code;
        	codeMsg = codeMessage;
        }

        throw logNewException(cause, causeMsg, causeCode, codeMsg, logger);
    }

    /**
     * Throws a BISvsException and logs stack trace. The cause message is taken from <cause>, not from this exception.
     * 
     * @param cause
     * @param codeAndMessage
     * @param logger
     * 
     * @throws BISvsException when this method is called.
     */
    public static void throwException(Throwable cause, String[] codeAndMessage, Logger logger) throws BISvsException
    {
        String code = null;
        String codeMsg = null;
        if (codeAndMessage != null)
        {
            if (codeAndMessage.length > 0)
            {
                code = codeAndMessage[0];
            }

            if (codeAndMessage.length > 1)
            {
                codeMsg = codeAndMessage[1];
            }
        }

        throwException(cause, code, codeMsg, logger);
    }

    // Gets the code from a BISvsException; otherwise null.
    private static String getCauseCode(Throwable cause)
    {
        if (cause instanceof BISvsException)
        {
            return ((BISvsException) cause).getCode();
        }

        return null;
    }

    // Gets the code message from a BISvsException; otherwise null.
    private static String getCauseCodeMessage(Throwable cause)
    {
        if (cause instanceof BISvsException)
        {
            return ((BISvsException) cause).getCodeMessage();
        }

        return null;
    }

    // Gets the cause message with an optional prefix added.
    private static String getCauseMsg(Throwable cause)
    {
        // If there is no cause, return ""
        if (cause == null)
        {
            return "";
        }

        // Get the cause message.
        String causeMsg = cause.getMessage();
        if (causeMsg == null)
        {
            // Falls back to the class name so the message is never null, for example
            // "java.lang.IllegalStateException".
            causeMsg = cause.getClass().getName();
        }

        // Get the cause prefix...
        String causePrefix = getCausePrefix(cause);

        if (causePrefix != null)
        {
            causeMsg = causePrefix + " : " + causeMsg;
        }

        return causeMsg;
    }

    // Gets the cause message prefix for a few reflection exceptions.
    // Otherwise null.
    private static String getCausePrefix(Throwable cause)
    {
        // If the message is associate with these exceptions, then
        // pre-pend the exception so it's more understandable to the
        // user.
        if (cause.getClass() == NoSuchMethodException.class)
        {
            return "NoSuchMethodException";
        }
        else if (cause.getClass() == ClassNotFoundException.class)
        {
            return "ClassNotFoundException";
        }
        else if (cause.getClass() == InstantiationException.class)
        {
            return "InstantiationException";
        }

        return null;
    }

    private static BISvsException logNewException(Throwable cause, String causeMsg, String code, String codeMessage, Logger logger)
    {
    	// Without a logger nothing is logged and a new wrapper is always returned, even when the
    	// cause is a BISvsException, and its logged flag stays false.
    	if (logger == null)
    	{
    		BISvsException exp = new BISvsException(causeMsg, cause);
            exp.setCode(code);
            exp.setCodeMessage(codeMessage);
            
            return exp;
    	}
    	
        // Don't issue error log message if already issued by the cause.
        boolean causeLogged = false;
        BISvsException svsExp = null;
        if (cause instanceof BISvsException)
        {
            // Save the cause logged state and update
            svsExp = (BISvsException) cause;
            // The cause's prior state is read before marking it, so the first pass through here
            // logs and later passes skip logging.
            causeLogged = svsExp.logged;
            svsExp.logged = true;
        }

        if (!causeLogged)
        {
        	if (code == null)
        	{
        		logger.log(Level.SEVERE, causeMsg, cause);
        	}
        	else
        	{
        		String msg = codeMessage == null ? "" : codeMessage; 
        		logger.log(Level.SEVERE, code + " " + msg + " : " + causeMsg, cause);
        	}
        }

        // A BISvsException cause is rethrown itself rather than wrapped; its code and code message
        // are overwritten, which can set them to null, while its original message is kept and
        // causeMsg is only logged.
        if (svsExp != null)
        {
            svsExp.code = code;
            svsExp.codeMessage = codeMessage;

            return svsExp;
        }

        BISvsException exp = new BISvsException(causeMsg, cause);
        exp.setCode(code);
        exp.setCodeMessage(codeMessage);
        // Marked as logged so a later logException or throwException on this exception does not
        // log it again.
        exp.logged = true;
        
        return exp;
    }

    /**
     * Logs the specified throwable with the specified caused message. If the throwable is already logged, it in't logged
     * again.
     * 
     * @param cause
     * @param causeMsg
     * @param logger
     */
    public static void logException(Throwable cause, String causeMsg, Logger logger)
    {
        String code = null;
        String codeMessage = null;

        // Only BISvsException carries the logged flag; any other throwable is logged on every
        // call.
        if (cause instanceof BISvsException)
        {
            BISvsException svsExp = (BISvsException) cause;
            code = svsExp.getCode();
            codeMessage = svsExp.getCodeMessage();
            if (codeMessage == null)
            {
                // Empty text keeps the log line free of "null", giving "code  : causeMsg".
                codeMessage = "";
            }

            // Checked before the flag is set, so a repeated call for the same exception writes
            // nothing.
            if (svsExp.logged)
            {
                return;
            }

            svsExp.logged = true;
        }

        if (code == null)
        {
            // The logger must be non-null here; unlike throwException there is no null check.
            logger.log(Level.SEVERE, causeMsg, cause);
        }
        else
        {
            logger.log(Level.SEVERE, code + " " + codeMessage + " : " + causeMsg, cause);
        }
    }

    public String getCodeAndMessage()
    {
    	if (this.code == null)
    	{
    		// Without a code only the plain message is returned, even if codeMessage is set.
    		return this.getMessage();
    	}
    	
    	String cmsg = codeMessage == null ? "" : codeMessage;
    	return code + " " + cmsg + " : " + this.getMessage();
    }
    
    /**
     * @return code
     */
    public String getCode()
    {
        return code;
    }

    /**
     * @param code The code to set.
     */
    public void setCode(String code)
    {
        this.code = code;
    }

    /**
     * @return codeMessage
     */
    public String getCodeMessage()
    {
        return codeMessage;
    }

    /**
     * @param codeMessage The code message to set.
     */
    public void setCodeMessage(String codeMessage)
    {
        this.codeMessage = codeMessage;
    }

    /**
     * @return true if code specified
     */
    public boolean hasCode()
    {
        // A code of only whitespace counts as no code, though getCodeAndMessage still prefixes it.
        return code != null && code.trim().length() > 0;
    }
}
