/*
 * Tests AbstractXMLizable through a small Item subclass that reads a name attribute and a note
 * element and records whatever else it meets. One round trip checks reading from a string, the
 * unhandled list, and writing with and without indentation.
 */
package oracle.bi.nanserver.fwk.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Map;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import oracle.bi.nanserver.fwk.util.XMLUtils;

import org.junit.Test;

public class AbstractXMLizableTest
{
  public static class Item extends AbstractXMLizable<Item>
  {
    String name;
    String note;

    @Override
    protected void fromXMLAttributes(Map<String, String> attribs)
    {
      // Consuming name leaves only the other attributes, such as extra, to be reported as
      // unhandled.
      name = consumeAttribute(attribs, "name");
    }

    @Override
    public Item fromXML(XMLStreamReader reader) throws XMLStreamException
    {
      // Moves to the item start tag before its attributes are read.
      reader.nextTag();
      fromXMLAttributes(reader);
      // The loop stops when nextTag reaches the item end tag. getElementText leaves the reader on
      // each child's end tag, so the next nextTag reaches the following sibling.
      while (reader.nextTag() == XMLStreamConstants.START_ELEMENT) {
        String element = reader.getLocalName();
        String text = reader.getElementText();
        if (element.equals("note")) {
          note = text;
        } else {
          addUnhandledElement(element, logger, getClass().getName());
        }
      }
      return this;
    }

    @Override
    public void toXML(StringBuilder sb)
    {
      sb.append("<item name=\"").append(XMLUtils.XMLizeString(name)).append("\"><note>")
        .append(XMLUtils.XMLizeString(note)).append("</note></item>");
    }
  }

  @Test
  public void readsAndWritesXMLKeepingWhatItDidNotHandle() throws Exception
  {
    Item item = new Item().fromXML("<item name=\"a&lt;\" extra=\"1\"><note>n &amp; m</note><other>x</other></item>");
    assertEquals("a<", item.name);
    assertEquals("n & m", item.note);
    // Unhandled attribute names come first, followed by the unhandled element names in their own
    // nested list.
    assertEquals("[extra, [other]]", item.getUnhandledElementsAttributes());

    assertEquals("<item name=\"a&lt;\"><note>n &amp; m</note></item>", item.toXML());
    String pretty = item.toXML(3);
    // toXML(3) pretty-prints with three spaces per nesting level.
    assertTrue(pretty, pretty.contains("\n   <note>n &amp; m</note>"));
  }
}
