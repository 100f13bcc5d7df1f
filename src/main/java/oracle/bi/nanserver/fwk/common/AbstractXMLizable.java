/*
 * Base for objects that read and write themselves as XML and record any attributes and child
 * elements they do not map. The string forms of fromXML and toXML wrap the reader and
 * StringBuilder forms, which throw UnsupportedOperationException unless a subclass overrides them.
 * For attributes, fromXMLAttributes(reader) gathers them into a map and calls the map hook. The
 * subclass consumes the ones it knows through consumeAttribute, and the rest are recorded as
 * unhandled. The unhandled lists drive equals, hashCode and externalization.
 */
package oracle.bi.nanserver.fwk.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.StringReader;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.StringUtil;
import oracle.bi.nanserver.fwk.util.XMLUtils;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

@ClientModel
public abstract class AbstractXMLizable<T>
  implements XMLizable<T>, Externalizable
{
  /**
   * One static logger named after the package, shared by all subclasses.
   */
  protected static final Logger logger = Logger.getLogger(AbstractXMLizable.class.getPackage().getName());
  
  /**
   * Null until the first addUnhandledElement call; after a clear it is empty rather than null.
   */
  protected List<String> unhandledElements;

  protected List<String> unhandledAttributes;


  /**
   * Builds a stream reader over the text with the XMLUtils factory, so a subclass only has to
   * override the reader overload.
   */
  public T fromXML(String body) throws XMLStreamException
  {
    XMLInputFactory factory = XMLUtils.getXMLInputFactory();
    XMLStreamReader reader = factory.createXMLStreamReader(new StringReader(body));
    return fromXML(reader);
  }
  
  public T fromXML(XMLStreamReader reader) throws XMLStreamException
  {    
    throw new UnsupportedOperationException("fromXML() not implemented for: " + this.getClass().getName());
  }
  
  
  public String toXML() throws XMLStreamException
  {
    StringBuilder sb = new StringBuilder();
    toXML(sb);
    return sb.toString();
  }
  
  public void toXML(StringBuilder sb) throws XMLStreamException
  {
    throw new UnsupportedOperationException("toXML() not implemented for: " + this.getClass().getName());
  }

  /**
   * Pretty-prints the output of toXML(), so a subclass only has to supply the StringBuilder form.
   */
  public String toXML(Integer indentAmount) throws XMLStreamException
  {
    return (XMLUtils.prettyPrintXML(toXML(), indentAmount));
  }

  /**
   * Here the namespace-aware form is the same as toXML().
   */
  public String toXMLNS() throws XMLStreamException
  {
    return toXML();
  }
  
  
  public List<String> getUnhandledElements()
  {
    return (this.unhandledElements);
  }
  
  /**
   * Creates the list on first use and keeps duplicates; the finest-level trace is skipped when no
   * logger is passed.
   */
  public void addUnhandledElement(String unhandledElem, Logger logger, String className)
  {
    if (this.unhandledElements == null)
    {
     this.unhandledElements = new ArrayList<String>();
    }

    this.unhandledElements.add(unhandledElem);

    if (logger != null)
    {
      // Verbose tracing only
      logger.finest("Unhandled " + className + " child element: " + unhandledElem);
    }
  }
  
  /**
   * Empties the list but keeps it, so the getter then returns an empty list instead of null.
   */
  public void clearUnhandledElements()
  {
    if (this.unhandledElements != null)
    {
      this.unhandledElements.clear();
    }
  }
  
  
  public List<String> getUnhandledAttributes()
  {
    return (this.unhandledAttributes);
  }

  public void addUnhandledAttribute(String unhandledAttrib, Logger logger, String className)
  {
    if (this.unhandledAttributes == null)
    {
     this.unhandledAttributes = new ArrayList<String>();
    }

    this.unhandledAttributes.add(unhandledAttrib);
    
    if (logger != null)
    {
      // Verbose tracing only
      logger.finest("Unhandled " + className + " attribute: " + unhandledAttrib);
    }
  }
  
  public void clearUnhandledAttributes()
  {
    if (this.unhandledAttributes != null)
    {
      this.unhandledAttributes.clear();
    }
  }

  
  /**
   * Returns null when both lists are null or empty. Attributes [a, b] with elements [x] give "[a,
   * b, [x]]", only [x] gives "[[x]]", and only [a] gives "[a]".
   */
  public String getUnhandledElementsAttributes()
  {
    List<String> unhandledElems = getUnhandledElements();
    List<String> unhandledAttrs = getUnhandledAttributes();
    
    if ((unhandledAttrs == null || unhandledAttrs.size() == 0) &&
        (unhandledElems == null || unhandledElems.size() == 0))
    {
      return (null);
    }

    StringBuilder builder = new StringBuilder();
    String delim = ""; // initially empty, then ", "
    
    int unhandledAttrsSize = unhandledAttrs == null ? 0 : unhandledAttrs.size();
    int unhandledElemsSize = unhandledElems == null ? 0 : unhandledElems.size();
    
    /* Attributes and elements together, e.g.:
     *   [demoattr1, demoattr2, .., [demoelem1, demoelem2, ..]]
     */

    builder.append("[");
    if (unhandledAttrsSize > 0)
    {
      for (int i = 0; i < unhandledAttrsSize; i++)
      {
        builder.append(delim).append(unhandledAttrs.get(i));
        delim = ", ";
      }
    }
    
    if (unhandledElemsSize > 0)
    {
      // Resets the delimiter so the first element is not preceded by ", ".
      delim = "";
      if (unhandledAttrsSize > 0)
      {
        builder.append(", [");
      }
      else
      {
        builder.append("[");
      }
      
      for (int i = 0; i < unhandledElemsSize; i++)
      {
        builder.append(delim).append(unhandledElems.get(i));
        delim = ", ";
      }
      builder.append("]");
    }
    builder.append("]");

    return (builder.toString());
  }
  
  public String getChainedUnhandledElementsAttributes()
  {
    // An identity map tracks visited objects by reference, because equals compares only the
    // unhandled lists and would merge distinct children.
    return (getChainedUnhandledElementsAttributesHelper(new IdentityHashMap<Object, Object>()));
  }
  
  private String getChainedUnhandledElementsAttributesHelper(IdentityHashMap<Object, Object> objs)
  {
    // Marks this object before descending, so a field cycle that leads back here is skipped.
    objs.put(this, this);
    
    StringBuilder builder = new StringBuilder();
    String thisUnhandledString = getUnhandledElementsAttributes();
    if (thisUnhandledString != null && !thisUnhandledString.isEmpty())
    {
      builder.append(thisUnhandledString);
    }
    
    // Only field values that are themselves AbstractXMLizable are followed; a collection holding
    // such objects is skipped.
    List<SimpleEntry<String, Object>> members = ClassUtil.getFieldNameValues(this);
    
    if (members == null || members.size() == 0)
    {
      return (builder.toString());
    }
    
    for (SimpleEntry<String, Object> member : members)
    {
      Object value = member.getValue();
      if (!(value instanceof AbstractXMLizable<?>))
      {
        continue;
      }
      
      // Also means a child reached through two fields is reported once, under the first field
      // name.
      if (objs.containsKey(value))
      {
        // Prevents infinite recursion
        continue;
      }
      
      AbstractXMLizable<?> castVal = ((AbstractXMLizable<?>)value);
      String memberUnhandledString = castVal.getChainedUnhandledElementsAttributesHelper(objs);
      
      if (memberUnhandledString != null && !memberUnhandledString.isEmpty())
      {
        String memberName = member.getKey();
        
        // Each nested report goes on its own line as a tab, the field name, ":" and the child's
        // own chained report.
        builder.append(StringUtil.LINE_SEP);
        
        builder.append("\t");
        builder.append(memberName).append(":").append(memberUnhandledString);
      }
    }
    
    // Trimming drops the leading separator when this object has nothing of its own; the result is
    // "" rather than null when nothing is unhandled anywhere.
    return (builder.toString().trim());
  }
  
  /**
   * Clears earlier unhandled attributes so parsing again does not add to the list. A prefixed
   * attribute becomes a key such as "p:a", and a repeated key is logged and thrown as
   * XMLStreamException.
   */
  protected void fromXMLAttributes(XMLStreamReader reader) throws XMLStreamException
  {
    clearUnhandledAttributes();
    
    int count = reader.getAttributeCount();
    // With no attributes the map hook is never called.
    if (count == 0)
    {
      return;
    }
    
    Map<String, String> attribs = new HashMap<String, String>(count);
    
    for (int i = 0; i < count; i++)
    {
      String name = reader.getAttributeLocalName(i);
      String value = reader.getAttributeValue(i);
      
      String prefix = reader.getAttributePrefix(i);
      if (prefix != null && !prefix.isEmpty())
      {
        name = prefix + ":" + name;
      }
      
      String curValue = attribs.put(name, value);
      if (curValue != null)
      {
        String errorMsg = "Duplicated attributes: " + name + this.getClass().getName();
        logger.severe(errorMsg);
        throw(new XMLStreamException(errorMsg));
      }
    }

    // The hook must run before the check, so that the attributes it removed are not reported as
    // unhandled.
    fromXMLAttributes(attribs);
    
    checkUnhandledXMLAttributes(attribs);
  }
  
  /**
   * Hook for subclasses to consume the attributes they handle from the given map.
   * Attributes still left in the map afterwards are reported as unhandled.
   */
  protected void fromXMLAttributes(Map<String, String> attribs) throws XMLStreamException 
  {
    // Deliberately left `protected` and non-abstract, for selective overriding 
  }
  
  /**
   * Removing the key marks the attribute as consumed; a null map or key returns null and changes
   * nothing.
   */
  protected String consumeAttribute(Map<String, String> attribs, String key)
  {
    if (attribs == null || key == null)
    {
      return (null);
    }
    
    return (attribs.remove(key));
  }
  
  /**
   * Each key still in the map is recorded as an unhandled attribute.
   */
  protected void checkUnhandledXMLAttributes(Map<String, String> attribs)
  {
    if (attribs == null || attribs.size() == 0)
    {
      return;
    }
    
    for (String key : attribs.keySet())
    {
      addUnhandledAttribute(key, logger, this.getClass().getName());
    }
  }
  
  
  /**
   * The hash comes only from the two unhandled lists, so fields that subclasses add do not affect
   * it.
   */
  @Override
  public int hashCode()
  {
    final int prime = 31;
    int result = 1;
    result = prime * result + ((unhandledAttributes == null) ? 0 : unhandledAttributes.hashCode());
    result = prime * result + ((unhandledElements == null) ? 0 : unhandledElements.hashCode());
    return (result);
  }
  
  @Override
  public boolean equals(Object obj)
  {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Classes must match exactly, so a subclass instance never equals an instance of its
    // superclass.
    if (getClass() != obj.getClass())
      return false;
    AbstractXMLizable<?> other = (AbstractXMLizable<?>)obj;
    if (unhandledAttributes == null)
    {
      if (other.unhandledAttributes != null)
        return false;
    }
    else if (!unhandledAttributes.equals(other.unhandledAttributes))
      return false;
    if (unhandledElements == null)
    {
      if (other.unhandledElements != null)
        return false;
    }
    else if (!unhandledElements.equals(other.unhandledElements))
      return false;
    return true;
  }
  
  @Override
  @SuppressWarnings("unchecked")
  public String toString()
  {
    return (ClassUtil.toStr(this));
  }
  
  @Override @SuppressWarnings("unchecked")
  public void readExternal(ObjectInput inStream) throws IOException, ClassNotFoundException
  {
    // Reads attributes before elements, the same order writeExternal writes them, so the two
    // methods must stay in step.
    unhandledAttributes = (List<String>)Serializer.readGenericObject(inStream, AbstractXMLizable.class.getName(), "unhandledAttributes", false);
    unhandledElements = (List<String>)Serializer.readGenericObject(inStream, AbstractXMLizable.class.getName(), "unhandledElements", false);
  }
  
  @Override
  public void writeExternal(ObjectOutput outStream) throws IOException
  {
    Serializer.writeObject(outStream, this.unhandledAttributes, false);
    Serializer.writeObject(outStream, this.unhandledElements, false);
  }
}
