package oracle.bi.nanserver.fwk.util.remoting.messages;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.remoting.FlexMap;

/**
 * Base message holding the common fields; equality and hashing are driven by messageId only.
 */
public abstract class AbstractMessage
    implements Message
{
  private static final long serialVersionUID = 1L;

  public static final String ENDPOINT_HEADER = "DSEndpoint";
  public static final String FLEX_CLIENT_ID_HEADER = "DSId";

  public static final String DEFAULT_CLIENT_VERSION = "1.0";
  
  protected Object                     body;

  protected String                     clientId;

  protected String                     clientVersion;

  protected String                     destination;

  protected FlexMap<String, Object>    headers;

  protected String                     messageId;

  protected long                       timeToLive;

  protected long                       timestamp;

  /**
   * Accesses the body contents of the message.
   */
  @Override
  public Object getBody()
  {
    return body;
  }

  /**
   * Accesses the identity of the message source.
   */
  @Override
  public String getClientId()
  {
    return clientId;
  }

  /**
   * The version of the client that sent a message; defaults to
   * DEFAULT_CLIENT_VERSION when not set.
   */
  @Override
  public String getClientVersion()
  {
    // Null is never returned; an unset version reads as "1.0".
    return (((clientVersion != null) ? clientVersion : DEFAULT_CLIENT_VERSION));
  }

  /**
   * Accesses the endpoint or configured service at which the message was
   * targeting.
   */
  @Override
  public String getDestination()
  {
    return destination;
  }

  /**
   * Accesses the headers/properties associated with a message.
   */
  @Override
  public FlexMap<String, Object> getHeaders()
  {
    // Lazily created so callers always get a live map they can modify; headerExists reads the
    // field directly to avoid creating it.
    if (headers == null)
    {
      headers = new FlexMap<String, Object>();
    }
    return headers;
  }

  /**
   * Accesses the unique identity of this message.
   */
  @Override
  public String getMessageId()
  {
    return messageId;
  }

  /**
   * Accesses the number of milliseconds the message is valid.
   */
  @Override
  public long getTimeToLive()
  {
    return timeToLive;
  }

  /**
   * Accesses the timestamp of when the message was generated.
   */
  @Override
  public long getTimestamp()
  {
    return timestamp;
  }

  /**
   * Sets the body contents of the message.
   * 
   * @param body
   *          The message body.
   */
  @Override
  public void setBody(Object body)
  {
    this.body = body;
  }

  /**
   * Sets the identity of the message source.
   * 
   * @param clientId
   *          The source identity String.
   */
  @Override
  public void setClientId(String clientId)
  {
    this.clientId = clientId;
  }

  /**
   * Sets the version of the client that sent the message.
   * 
   * @param clientVersion
   *          The version of the client that sent a message.
   */
  @Override
  public void setClientVersion(String clientVersion)
  {
    this.clientVersion = clientVersion;
  }

  /**
   * Sets the routing information for the message to a particular endpoint or
   * service.
   * 
   * @param destination
   *          The message destination.
   */
  @Override
  public void setDestination(String destination)
  {
    this.destination = destination;
  }

  /**
   * Sets the headers/properties associated with a message.
   * 
   * @param headers
   *          The Map of headers.
   */
  @Override
  public void setHeaders(FlexMap<String, Object> headers)
  {
    // a null map is ignored; otherwise the given headers are merged into
    // the existing map instead of replacing it
    if (headers == null)
    {
      return;
    }
    // Called for its side effect of creating the map when absent, so putAll below never sees a
    // null field.
    getHeaders();
    this.headers.putAll(headers);
  }

  /**
   * Sets the unique identity of the message.
   * 
   * @param messageId
   *          The unique identity String for the message.
   */
  @Override
  public void setMessageId(String messageId)
  {
    this.messageId = messageId;
  }

  /**
   * Sets the length of time in milliseconds in which a message is valid.
   * 
   * @param timeToLive
   *          Remaining lifespan of the message.
   */
  @Override
  public void setTimeToLive(long timeToLive)
  {
    this.timeToLive = timeToLive;
  }

  /**
   * Sets the timestamp for when the message was generated.
   * 
   * @param timestamp
   *          Creation time.
   */
  @Override
  public void setTimestamp(long timestamp)
  {
    this.timestamp = timestamp;
  }

  /**
   * Adds a header to the message; a null value removes the header.
   * 
   * @param name
   *          Name of the header.
   * @param value
   *          Header value.
   */
  @Override
  public void setHeader(String name, Object value)
  {
    // make sure the headers map exists
    getHeaders();

    // A null value is stored as absence, so headerExists returns false for it afterwards.
    if (value == null)
    {
      headers.remove(name);
    }
    else
    {
      headers.put(name, value);
    }
  }

  /**
   * Returns boolean indicating whether a particular header exists on a message.
   * 
   * @param headerName
   *          The header to check for existence on this message.
   * 
   * @return true if the header is present - regardless of value - otherwise
   *         false.
   */
  public boolean headerExists(String headerName)
  {
    // With no map yet, no header can exist; answers false without allocating one.
    if (headers != null) { return (headers.containsKey(headerName)); }
    return (false);
  }
  
  /**
   * Returns <code>true</code> if <code>o</code> is a <code>Message</code> with
   * the same message id. Without a message id, only the same instance is equal.
   * 
   * @param o
   *          Object to compare equality with.
   * 
   * @return <code>true</code> if the objects are the same, <code>false</code>
   *         otherwise.
   */
  @Override
  public boolean equals(Object o)
  {
    if (!(o instanceof Message))
    {
      return (false);
    }

    // if the messageId is set, then we need only compare messageid's
    if (messageId == null)
    {
      // Without a messageId only identity counts, and hashCode falls back to the identity hash to
      // stay consistent with this.
      return (this == o);
    }
    Message m = (Message) o;
    // Two messages of different classes with the same id are equal, since only the Message
    // interface is checked.
    if (messageId.equals(m.getMessageId()))
    {
      return (true);
    }
    return (false);
  }

  @Override
  public int hashCode()
  {
    // A messageId assigned after the message is placed in a hashed collection changes its hash and
    // loses it there.
    if (messageId == null)
    {
      return (super.hashCode());
    }
    return (messageId.hashCode());
  }

  // -----------------------------------------------------------------------
  // --- Methods that are not supported
  // -----------------------------------------------------------------------
  @Override
  public void validate() throws BISvsException {}

  /**
   * Externalized writing through this class is not supported and always throws.
   */
  public void writeExternal(ObjectOutput out) throws IOException
  {
    throw new RuntimeException("Who's calling this?");
  }

  public void readExternal(ObjectInput in) throws IOException,
      ClassNotFoundException
  {
    throw new RuntimeException("Who's calling this?");
  }

  @Override
  public String toString()
  {
    return (ClassUtil.toStr(this));
  }
}
