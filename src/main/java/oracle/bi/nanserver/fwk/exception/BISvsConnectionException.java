package oracle.bi.nanserver.fwk.exception;

/**
 * This exception represents that a connection error has been encountered.
 * 
 */
public class BISvsConnectionException extends BISvsException
{
    private static final long serialVersionUID = 1L;

    /**
     * Default constructor
     */
    public BISvsConnectionException()
    {
    }

    /**
     * Constructor with message
     * 
     * @param message
     */
    public BISvsConnectionException(String message)
    {
        // Passes straight to BISvsException, so code and codeMessage stay null and the logged flag
        // starts false.
        super(message);
    }

    /**
     * Constructor with message and code
     * 
     * @param message
     */
    public BISvsConnectionException(String message, String code, String codeMessage)
    {
        super(message, code, codeMessage);
    }

    /**
     * Constructor with message and code and code text
     * 
     * @param message
     */
    public BISvsConnectionException(String message, String[] codeAndMessage)
    {
        // The array is read as { code, codeMessage }; a null, short or longer array is handled by
        // the superclass the same way as in BISvsException.
        super(message, codeAndMessage);
    }

    /**
     * Constructor with message and cause
     * 
     * @param message
     * @param cause
     */
    public BISvsConnectionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Constructor with message, code, and cause
     * 
     * @param message
     * @param cause
     */
    public BISvsConnectionException(String message, String code, String codeMessage, Throwable cause)
    {
        super(message, code, codeMessage, cause);
    }

    /**
     * Constructor with message, code and code text, and cause
     * 
     * @param message
     * @param codeAndMessage
     * @param cause
     */
    public BISvsConnectionException(String message, String[] codeAndMessage, Throwable cause)
    {
        super(message, codeAndMessage, cause);
    }

    /**
     * Constructor with cause
     * 
     * @param cause
     */
    public BISvsConnectionException(Throwable cause)
    {
        // Message defaults to the cause's toString() per Throwable, and no code is copied from the
        // cause even if it is a BISvsException.
        super(cause);
    }
}
