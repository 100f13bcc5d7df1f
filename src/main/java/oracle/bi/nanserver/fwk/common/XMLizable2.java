package oracle.bi.nanserver.fwk.common;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

/**
 * A second XMLizable interface to manage default namespace.
 *
 * @param <T> T
 *
 */
public interface XMLizable2<T> extends XMLizable<T>
{
    
    ///////////////////////////////////////////////////////////////////////////
    //                     Public Methods
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Adopt the XML to represent this object.
     * @param defaultNS defaultNS
     * @throws XMLStreamException x
     * @return String
     */
    String toXML(String defaultNS)
        throws XMLStreamException;

    /**
     * Appends a string representation of this object to the given buffer.
     * 
     * @param newString newString
     * @param defaultNS defaultNS
     * @throws XMLStreamException x
     */
    void toXML(StringBuilder newString, String defaultNS)
        throws XMLStreamException;


    /**
     * Adopt the XML to represent this object.
     * @param indentSize indentSize
     * @param defaultNS defaultNS
     * @throws XMLStreamException t
     * @return String
     */
    String toXML(Integer indentSize, String defaultNS)
        throws XMLStreamException;


    /**
     * XML to represent beginning of the XmlStruct class.
     * 
     * @return string
     * @param defaultNS defaultNS
     * @throws XMLStreamException x
     */
    String toXMLNS(String defaultNS)
        throws XMLStreamException;

    /**
     * Returns an XmlStruct derived from the given XML, with name and xsi:type attributes.
     * @param xml xml
     * @param defaultNS default namespace
     * @throws XMLStreamException T
     * @return T
     */
    T fromXML(String xml, String defaultNS)
        throws XMLStreamException;

    /**
     * Returns an XmlStruct derived from the given XML, with name and xsi:type attributes.
     * @param reader reader
     * @param defaultNS defaultNS
     * @throws XMLStreamException T
     * @return T
     */
    T fromXML(XMLStreamReader reader, String defaultNS)
        throws XMLStreamException;
}
