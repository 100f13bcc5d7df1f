/*
 * Holds a greeting word and a name and renders them two ways: as one XML element whose attribute
 * and text are escaped, and as the plain text that greet returns.
 */
package oracle.bi.nanserver.svs.example;

import javax.xml.stream.XMLStreamException;

import oracle.bi.nanserver.fwk.common.AbstractXMLizable;
import oracle.bi.nanserver.fwk.util.XMLUtils;

/**
 * A greeting that writes itself as XML.
 */
public class Greeting extends AbstractXMLizable<Greeting>
{
  private String greeting;
  private String name;

  public Greeting(String greeting, String name)
  {
    this.greeting = greeting;
    this.name = name;
  }

  @Override
  public void toXML(StringBuilder sb) throws XMLStreamException
  {
    // Both values go through XMLizeString, so markup characters cannot break the element; a name
    // of A&B is written as name="A&amp;B".
    sb.append("<greeting name=\"").append(XMLUtils.XMLizeString(name)).append("\">")
      .append(XMLUtils.XMLizeString(greeting)).append("</greeting>");
  }

  @Override
  public String toString()
  {
    // This text is not escaped; with greeting Hello and name world it reads Hello, world!
    return greeting + ", " + name + "!";
  }
}
