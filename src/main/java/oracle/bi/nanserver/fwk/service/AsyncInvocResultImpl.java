/*
 * Holds the outcome of an asynchronous call as a status, a result object and a lazily created list
 * of InvocError entries, and writes itself to and from streams through Externalizable with the
 * Serializer helpers. The single-value error getters always read the first list entry, while the
 * message, details and code setters each append a new entry, so several setter calls build a list
 * rather than fill in one error. readExternal and writeExternal must handle errors, result and
 * status in the same order.
 */
package oracle.bi.nanserver.fwk.service;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.ArrayList;
import java.util.List;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.annotation.ClientModelAlias;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

@ClientModel
@ClientModelAlias("AsyncInvocResult")
public class AsyncInvocResultImpl implements AsyncInvocResult, Externalizable
{
  /**
   * UNDEFINED is only the default for the no-argument constructor; the other constructors store
   * whatever status they receive, null included.
   */
  private AsyncInvocResultStatus status = AsyncInvocResultStatus.UNDEFINED;
  private Object result;
  private List<InvocError> errors;

  public AsyncInvocResultImpl (AsyncInvocResultStatus status)
  {
    super();
    this.status = status;
  }

  public AsyncInvocResultImpl (AsyncInvocResultStatus status, InvocError invocError)
  {
    super();
    this.status = status;
    this.errors = new ArrayList<InvocError>(1);
    errors.add(invocError);

  }

  /**
   * Stores the caller's list itself, so later changes to that list show up in this result and in
   * equals and hashCode.
   */
  public AsyncInvocResultImpl (AsyncInvocResultStatus status, List<InvocError> errors)
  {
    super();
    this.status = status;
    this.errors = errors;
  }

  /**
   * Externalizable needs a public no-argument constructor to create the instance before
   * readExternal fills it.
   */
  public AsyncInvocResultImpl ()
  {
    super();
  }

  @Override
  public AsyncInvocResultStatus getStatus ()
  {
    return status;
  }

  @Override
  public boolean isError ()
  {
    // Only ERROR counts; TIMEDOUT, CANCELLED, or any other status with error entries present all
    // give false.
    return status == AsyncInvocResultStatus.ERROR;
  }

  @Override
  public void setStatus (AsyncInvocResultStatus status)
  {
    this.status = status;
  }

  @Override
  public Object getResult ()
  {
    return result;
  }

  @Override
  public void setResult (Object result)
  {
    this.result = result;
  }

  @Override
  public String getErrorCode ()
  {
    // Null and empty lists both give null, so a caller cannot tell "no errors" apart from "first
    // error has no code" here.
    return(errors == null || errors.size() == 0) ? null : errors.get(0).errorCode;
  }

  @Override
  public String getErrorCodeMessage ()
  {
    return(errors == null || errors.size() == 0) ? null : errors.get(0).errorCodeMessage;
  }

  @Override
  public String getErrorDetails ()
  {
    return(errors == null || errors.size() == 0) ? null : errors.get(0).errorDetails;
  }

  @Override
  public String getMessage ()
  {
    return(errors == null || errors.size() == 0) ? null : errors.get(0).message;

  }

  @Override
  public InvocError getInvocError ()
  {
    return(errors == null || errors.size() == 0) ? null : errors.get(0);
  }

  @Override

  public void setInvocError (InvocError invocError)
  {
    // Appends rather than replaces, so getInvocError keeps returning the first entry ever added.
    if (this.errors == null)
      errors = new ArrayList<InvocError>(1);
    errors.add(invocError);
  }

  @Override
  public List<InvocError> getInvocErrorList ()
  {
    return this.errors;
  }

  @Override
  public void setInvocErrorList (List<InvocError> errors)
  {
    this.errors = errors;
  }

  @Override
  public void setErrorCodeAndMessage (String errorCode, String errorCodeMessage)
  {
    if (errors == null)
      errors = new ArrayList<InvocError>(1);
    // Each setter adds its own entry: after setMessage("m") then setErrorCodeAndMessage("E1", "x")
    // the list holds two entries, and getErrorCode reads entry 0, the one setMessage built, not
    // the new one.
    InvocError ie = new InvocError(null, null, errorCode, errorCodeMessage);
    this.errors.add(ie);
  }

  @Override
  public void setErrorDetails (String errorDetails)
  {
    if (errors == null)
      errors = new ArrayList<InvocError>(1);
    InvocError ie = new InvocError(null, errorDetails, null, null);
    this.errors.add(ie);
  }

  @Override
  public void setMessage (String message)
  {
    if (errors == null)
      errors = new ArrayList<InvocError>(1);
    InvocError ie = new InvocError(message, null, null, null);
    this.errors.add(ie);
  }

  @Override
  public String toString ()
  {
    StringBuilder sb = new StringBuilder();
    // A null status, possible through the constructors or setStatus, prints as the UNDEFINED
    // value.
    String statusTmp = (this.status == null) ? AsyncInvocResultStatus.UNDEFINED.getValue() : this.status.getValue();
    sb.append("status:" + statusTmp + " message:" + getMessage() + " errorCode:" + getErrorCode() + " errorDetails:" + getErrorDetails() + " result:" + getResult());
    return sb.toString();
  }

  @Override
  public int hashCode ()
  {
    final int prime = 31;
    int result = 1;
    // With errors, result and status all null this yields ((31*1+0)*31+0)*31+0 = 29791; list hash
    // codes depend on element order, matching equals.
    result = prime * result + ((errors == null) ? 0 : errors.hashCode());
    result = prime * result + ((this.result == null) ? 0 : this.result.hashCode());
    result = prime * result + ((status == null) ? 0 : status.hashCode());
    return result;
  }

  @Override
  public boolean equals (Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Uses getClass rather than instanceof, so a subclass instance never equals an
    // AsyncInvocResultImpl.
    if (getClass() != obj.getClass())
      return false;
    AsyncInvocResultImpl other = (AsyncInvocResultImpl) obj;
    if (errors == null)
    {
      if (other.errors != null)
        return false;
    }
    else if (!errors.equals(other.errors))
      return false;
    if (result == null)
    {
      if (other.result != null)
        return false;
    }
    else if (!result.equals(other.result))
      return false;
    // Identity comparison is enough because each enum constant is a single instance.
    if (status != other.status)
      return false;
    return true;
  }

  @SuppressWarnings("unchecked")
  public void readExternal (ObjectInput in) throws IOException, ClassNotFoundException
  {
    // Fields are read in the same order writeExternal writes them
    this.errors = (List<InvocError>) Serializer.readGenericObject(in, "oracle.bi.nanserver.fwk.service.AsyncInvocResultImpl", "errors", false);
    this.result = Serializer.readObject(in, false);
    // The cast assumes the third value in the stream is an AsyncInvocResultStatus or null; a
    // stream written in another field order fails here with ClassCastException.
    this.status = (AsyncInvocResultStatus) Serializer.readObject(in, false);
  }

  public void writeExternal (ObjectOutput out) throws IOException
  {
    // Fields are written in the order readExternal reads them
    Serializer.writeObject(out, this.errors, false);
    Serializer.writeObject(out, this.result, false);
    Serializer.writeObject(out, this.status, false);
  }

}
