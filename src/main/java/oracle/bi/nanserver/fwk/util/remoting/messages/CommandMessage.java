/*
 * An AsyncMessage carrying an integer operation code, with a random UUID id and a creation
 * timestamp set at construction. The operation stays UNKNOWN_OPERATION until a constructor
 * argument or setOperation changes it, and until then validate rejects the message.
 */
package oracle.bi.nanserver.fwk.util.remoting.messages;

import java.util.UUID;

import oracle.bi.nanserver.fwk.exception.BISvsException;

public class CommandMessage extends AsyncMessage
{
  private static final long serialVersionUID = 1L;
  
  // Name of the messaging version header.
  public static final String  MESSAGING_VERSION  = "DSMessagingVersion";

  // Operation which represents an unknown.
  public static final int     UNKNOWN_OPERATION  = 10000;

  /**
   * Client ping operation.
   */
  public static final int     CLIENT_PING_OPERATION      = 5;

  public static final int DISCONNECT_OPERATION = 12;
  
  protected int operation = CommandMessage.UNKNOWN_OPERATION;
  
  public CommandMessage() {
    messageId   = UUID.randomUUID().toString();
    timestamp   = System.currentTimeMillis(); 
  }

  public CommandMessage(int op) {
    // Runs the no-argument constructor first, so the id and timestamp are set as well.
    this();
    operation = op;
  }
  
  public int getOperation() {
    return operation;
  }

  public void setOperation(int operation) {
    this.operation = operation;
  }

  @Override
  public void validate() throws BISvsException {
    // Only the value 10000 is rejected: new CommandMessage() fails validation, while new
    // CommandMessage(5) passes.
    if( this.operation == CommandMessage.UNKNOWN_OPERATION ) {
      throw new BISvsException( "Invalid Message; Operation unknown" );
    }
  }
}
