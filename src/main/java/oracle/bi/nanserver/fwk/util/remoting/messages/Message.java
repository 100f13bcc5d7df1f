/*
 * Contract shared by the remoting message types: accessors for payload, routing, identity, timing
 * and headers, plus a validate hook that throws BISvsException for a message the implementation
 * considers invalid. Because it extends Serializable and Cloneable, every implementation is
 * serializable and marked cloneable.
 */
package oracle.bi.nanserver.fwk.util.remoting.messages;

import java.io.Serializable;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.remoting.FlexMap;

public interface Message
    extends Serializable, Cloneable
{
  public Object getBody();
  public void setBody(Object body);

  public String getClientId();
  public void setClientId(String clientId);

  public String getClientVersion();
  public void setClientVersion(String clientVersion);

  public String getDestination();
  public void setDestination(String destination);

  public FlexMap<String, Object> getHeaders();
  public void setHeaders(FlexMap<String, Object> headers);
  public void setHeader(String name, Object value);

  public String getMessageId();
  public void setMessageId(String messageId);

  public long getTimestamp();
  public void setTimestamp(long timestamp);

  public long getTimeToLive();
  public void setTimeToLive(long timeToLive);

  public String toString();
  public void validate() throws BISvsException;
}
