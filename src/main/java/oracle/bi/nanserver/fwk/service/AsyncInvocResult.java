/*
 * Declares the read/write view of an asynchronous invocation's outcome: a status, an optional
 * result object and a list of InvocError entries.
 */
package oracle.bi.nanserver.fwk.service;

import java.util.List;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.annotation.ClientModelAlias;

@ClientModel
@ClientModelAlias("IAsyncInvocResult")
public interface AsyncInvocResult
{
  public AsyncInvocResultStatus getStatus ();
  public boolean isError ();
  public void setStatus (AsyncInvocResultStatus status);
  public String getMessage ();
  public void setMessage (String message);
  public String getErrorDetails ();
  public void setErrorDetails (String errorDetails);
  public String getErrorCode ();
  /**
   * Code and code message are supplied together in one call, unlike message and details, which
   * each have their own setter.
   */
  public void setErrorCodeAndMessage (String errorCode, String errorCodeMessage);
  public String getErrorCodeMessage ();
  public Object getResult ();
  public void setResult (Object result);
  public List<InvocError> getInvocErrorList();
  public void setInvocErrorList(List<InvocError> errors);
  public InvocError getInvocError();
  public void setInvocError(InvocError invocError);
}
