/*
 * Lists the states an asynchronous invocation result can be in, each paired with a lowercase text
 * from getValue that AsyncInvocResultImpl.toString prints.
 */
package oracle.bi.nanserver.fwk.service;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.annotation.ClientVersion;

@ClientModel
public enum AsyncInvocResultStatus
{
  COMPLETE ("complete"), PENDING ("pending"), TIMEDOUT ("timedout"), ERROR ("error"), UNDEFINED ("undefined"), NO_RESULTS ("no results"),  @ClientVersion(4.0)
  CANCELLED ("cancelled");
  private final String value;

  AsyncInvocResultStatus (String value)
  {
    this.value = value;
  }

  public String getValue ()
  {
    return value;
  }
}
