package oracle.bi.nanserver.fwk.common;

import java.util.List;
import java.util.logging.Logger;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * Converts objects to and from XML.
 *
 * @param <T> T
 *
 */
public interface XMLizable<T>
{

    ///////////////////////////////////////////////////////////////////////////
    //                     Public Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Adopt the XML to represent this object.
     *
     * @return String
     * @throws XMLStreamException x
     */
    String toXML()
        throws XMLStreamException;

    /**
     * Appends a string representation of this object to the given buffer.
     *
     * @param newString
     * @throws XMLStreamException x
     */
    void toXML(StringBuilder newString)
        throws XMLStreamException;

    /**
     * Adopt the XML without namespace (default namespace is used) to represent this object.
     * @param indentSize indentSize
     *
     * @return String
     * @throws XMLStreamException x
     */
    String toXML(Integer indentSize)
        throws XMLStreamException;

    /**
     * XML to represent beginning of the XmlStruct class.
     * @return string
     *
     * @throws XMLStreamException x
     */
    String toXMLNS()
        throws XMLStreamException;

    /**
     * Returns an XmlStruct derived from the given XML, with name and xsi:type attributes.
     *
     * @param xml
     * @return T
     * @throws XMLStreamException
     */
    T fromXML(String xml)
        throws XMLStreamException;

    /**
     * Returns an XmlStruct derived from the given XML, with name and xsi:type attributes.
     *
     * @param reader
     * @return T
     * @throws XMLStreamException
     */
    T fromXML(XMLStreamReader reader)
        throws XMLStreamException;

    /**
     * This methods returns all the elements found during unmarshalling that were not handled
     * by type specific fromXML method.
     * @return List&lt;String&gt;
     */
    List<String> getUnhandledElements();

    /**
     * This methods clears the list that was returned by getUnhandledElements().
     */
    void clearUnhandledElements();

    /**
     * This methods returns all the attributes found during unmarshalling that were not handled
     * by type specific fromXML method.
     * @return List&lt;String&gt;
     */
    List<String> getUnhandledAttributes();

    /**
     * This methods clears the list that was returned by getUnhandledAttributes().
     */
    void clearUnhandledAttributes();

    /**
     * This method returns XML that represents all the unhandled elements in
     * this structure.
     *
     * @return Returns string with XML for unhandled elements or empty string.
     */
    String getUnhandledElementsAttributes();

    /**
     * This method returns XML that represents all the unhandled elements in
     * this structure and its chained structures.
     *
     * @return Returns string with XML for unhandled elements or empty string.
     */
    String getChainedUnhandledElementsAttributes();

    /**
     * Adds the given name and value into the unhandled node list.
     *
     * @param name name
     * @param ui_logger ui_logger
     * @param value value
     */
    void addUnhandledAttribute(String name, Logger ui_logger, String value);

    /**
     * Adds the given name and value into the unhandled node list.
     *
     * @param name name
     * @param ui_logger ui_logger
     * @param value value
     */
    void addUnhandledElement(String name, Logger ui_logger, String value);
}
