package oracle.bi.nanserver.fwk.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StringReader;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.XMLUtils;

/**
 * Namespace-aware variant; every one-argument method forwards to its namespace overload with a
 * null namespace.
 */
@ClientModel
public abstract class AbstractXMLizable2<T>
  extends AbstractXMLizable<T>
  implements XMLizable2<T>, Externalizable
{
  public T fromXML(String body, String ns) throws XMLStreamException
  {
    XMLInputFactory factory = XMLUtils.getXMLInputFactory();
    XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(body));
    return fromXML(reader, ns);
  }
  
  /**
   * This method calls the 2-arg version to maintain existing behavior
   */
  @Override
  public T fromXML(String body) throws XMLStreamException
  {
    return fromXML(body, null);
  }
  
  public T fromXML(XMLStreamReader reader, String ns) throws XMLStreamException
  {    
    throw new UnsupportedOperationException("fromXML() not implemented for: " + this.getClass().getName());
  }
  
  /**
   * The 2-arg version must be called to ensure we correctly deserialize a namespace-aware instance. 
   * To make this more robust, this method forwards to the 2-arg fromXML() method. Each class overriding the 2-arg method 
   * is responsible for guarding against an invocation of the base method.
   * 
   * {@inheritDoc}
   */
  @Override
  public T fromXML(XMLStreamReader reader) throws XMLStreamException
  {
    // Subclasses overriding only the namespace overload still work when callers use this form.
    return fromXML(reader, null);
  }
  
  
  public String toXML(String ns) throws XMLStreamException
  {
    StringBuilder sb = new StringBuilder();
    toXML(sb, ns);
    return sb.toString();
  }
  
  public void toXML(StringBuilder sb, String ns) throws XMLStreamException
  {
    throw new UnsupportedOperationException("toXML() not implemented for: " + this.getClass().getName());
  }

  /**
   * This method calls the 2-arg version to maintain existing behavior
   */
  @Override
  public String toXML() throws XMLStreamException
  {
    // The cast selects toXML(String) over toXML(Integer) for the null argument.
    return toXML((String) null);
  }
  
  public String toXML(Integer indentAmount, String ns) throws XMLStreamException
  {
    return (XMLUtils.prettyPrintXML(toXML(ns), indentAmount));
  }

  /**
   * Namespace-aware serialization; forwards to toXML(String).
   */
  public String toXMLNS(String ns) throws XMLStreamException
  {
    return toXML(ns);
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public String toString()
  {
    return (ClassUtil.toStr(this));
  }

  @Override
  public void readExternal(ObjectInput inStream) throws IOException, ClassNotFoundException
  {
    super.readExternal(inStream);        
  }

  @Override
  public void writeExternal(ObjectOutput outStream) throws IOException
  {
    super.writeExternal(outStream);
  }
}
