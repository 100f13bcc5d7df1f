/*
 * Error reply among the remoting messages: an acknowledgement that additionally carries a fault
 * code, a fault text and a fault detail. Each is a plain string with its own accessor pair, and
 * each is null until set.
 */
package oracle.bi.nanserver.fwk.util.remoting.messages;

/**
 * Acknowledgement that reports a fault instead of a result.
 */
public class ErrorMessage extends AcknowledgeMessage
{
  private static final long serialVersionUID = 1L;

  protected String faultCode;

  protected String faultString;

  protected String faultDetail;

  public String getFaultCode()
  {
    return faultCode;
  }

  public void setFaultCode(String faultCode)
  {
    this.faultCode = faultCode;
  }

  public String getFaultString()
  {
    return faultString;
  }

  public void setFaultString(String faultString)
  {
    this.faultString = faultString;
  }

  public String getFaultDetail()
  {
    return faultDetail;
  }

  public void setFaultDetail(String faultDetail)
  {
    this.faultDetail = faultDetail;
  }
}
