/*
 * An AsyncMessage that gets a random UUID message id and the current time as its timestamp when
 * constructed.
 */
package oracle.bi.nanserver.fwk.util.remoting.messages;

import java.util.UUID;

public class AcknowledgeMessage
    extends AsyncMessage
{
  private static final long serialVersionUID = 1L;

  public AcknowledgeMessage()
  {
    messageId = UUID.randomUUID().toString();
    timestamp = System.currentTimeMillis();
  }
}
