package oracle.bi.nanserver.fwk.util.remoting.messages;

/**
 * Message that carries the id of the message it correlates to.
 */
public class AsyncMessage extends AbstractMessage
{
  private static final long serialVersionUID = 1L;

  /**
   * Id of the message this one correlates to; null until set.
   */
  protected String correlationId;

  public String getCorrelationId()
  {
    return correlationId;
  }

  public void setCorrelationId(String correlationId)
  {
    this.correlationId = correlationId;
  }
}
