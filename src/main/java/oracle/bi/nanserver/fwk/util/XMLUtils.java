/*
 * Static XML helpers over JAXP: text escaping, a shared StAX input factory, DOM parsing and
 * serializing, pretty printing, and conversion of date/time values to XML calendars. Parsing and
 * printing both go through newTransformer and transform, which wrap every JAXP failure in
 * XMLStreamException so that callers face one checked type. getXMLCalendarFromObject first builds
 * a GregorianCalendar from the input, with parse handling text. It then optionally moves that
 * calendar to a base zone and finally blanks the fields the data type does not carry.
 */
package oracle.bi.nanserver.fwk.util;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeConstants;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Source;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

import oracle.bi.nanserver.fwk.util.TypeUtil.DataType;

import org.apache.commons.lang.StringEscapeUtils;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;

/**
 * XML helpers: text escaping, StAX and DOM access, pretty printing and
 * conversion of date/time values to XML calendars.
 */
public class XMLUtils
{
  /**
   * Created once when the class loads; getXMLInputFactory hands this same instance to every
   * caller.
   */
  private static final XMLInputFactory inputFactory = XMLInputFactory.newInstance();

  // Escapes the XML special characters of a text
  public static String XMLizeString(String s)
  {
    // Delegates to Commons Lang, which replaces XML special characters with entity references; for
    // example, a<b becomes a&lt;b.
    return StringEscapeUtils.escapeXml(s);
  }

  public static XMLInputFactory getXMLInputFactory()
  {
    return inputFactory;
  }

  // Re-formats an XML text with the given indentation (2 when null)
  public static String prettyPrintXML(String xml, Integer indentAmount) throws XMLStreamException
  {
    // Each call gets its own Transformer, because transformers are not meant to be shared between
    // threads; the new one already omits the XML declaration.
    Transformer tr = newTransformer();
    tr.setOutputProperty(OutputKeys.INDENT, "yes");
    // The indent-amount key is the Apache Xalan output extension; with indentAmount 3, each
    // nesting level is indented by three spaces.
    tr.setOutputProperty("{http://xml.apache.org/xslt}indent-amount",
                         String.valueOf(indentAmount != null ? indentAmount : 2));
    return transform(tr, new StreamSource(new StringReader(xml)));
  }

  public static Document toDocFromXMLString(String xml) throws XMLStreamException
  {
    try {
      DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
      // Namespace awareness keeps namespace URIs and local names in the DOM instead of raw
      // qualified names only.
      dbf.setNamespaceAware(true);
      return dbf.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
    } catch (Exception ex) {
      // Parser and configuration errors alike are rethrown with their cause kept.
      throw new XMLStreamException(ex);
    }
  }

  public static String toXMLStringFromDoc(Document doc) throws XMLStreamException
  {
    // The text has no XML declaration, because newTransformer turns it off.
    return transform(newTransformer(), new DOMSource(doc));
  }

  /**
   * Converts a Date, Calendar, XML calendar or text to an XML calendar holding the fields of the
   * given type (DATE: the day, TIME: the time of day, DATETIME: both, TIMESTAMP: with milliseconds).
   * Text is read in the XML form, else with the pattern or the locale's medium format, in the
   * default time zone; the result is expressed in the base time zone when one is given.
   */
  public static Object getXMLCalendarFromObject(DataType type, Object value, Locale locale,
      TimeZone defaultTimeZone, TimeZone baseTimeZone, String pattern) throws ParseException
  {
    // A null value gives null for every type, before locale or zone are looked at.
    if (value == null) {
      return null;
    }
    Locale loc = locale != null ? locale : Locale.getDefault();
    // A missing locale or zone falls back to the JVM default; inZone is the zone in which input is
    // placed when it becomes a GregorianCalendar.
    TimeZone inZone = defaultTimeZone != null ? defaultTimeZone : TimeZone.getDefault();
    DatatypeFactory factory = getDatatypeFactory();

    GregorianCalendar cal;
    if (value instanceof XMLGregorianCalendar) {
      cal = ((XMLGregorianCalendar)value).toGregorianCalendar(inZone, loc, null);
    } else if (value instanceof Date || value instanceof Calendar) {
      cal = new GregorianCalendar(inZone, loc);
      // A Calendar contributes only its instant; its own zone is replaced by inZone, so its fields
      // are recomputed there.
      cal.setTime(value instanceof Date ? (Date)value : ((Calendar)value).getTime());
    } else if (value instanceof String) {
      cal = parse(type, (String)value, loc, inZone, pattern, factory);
    } else {
      // Any other type, such as a number, is refused, and the message names the data type by its
      // value.
      throw new IllegalArgumentException("Illegal " + type.getValue() + " conversion target: " + value);
    }
    if (baseTimeZone != null) {
      // getTime fixes the instant before the zone changes, and setTime recomputes the fields in
      // the base zone. The moment stays the same while the clock fields move, so 10:00 UTC becomes
      // 19:00 Asia/Tokyo. The base zone's offset is then the one written into the XML calendar.
      Date time = cal.getTime();
      cal.setTimeZone(baseTimeZone);
      cal.setTime(time);
    }

    XMLGregorianCalendar xcal = factory.newXMLGregorianCalendar(cal);
    // DATE keeps year, month, day and offset; the three-argument setTime clears hour, minute and
    // second.
    if (type == DataType.DATE) {
      xcal.setTime(DatatypeConstants.FIELD_UNDEFINED, DatatypeConstants.FIELD_UNDEFINED,
                   DatatypeConstants.FIELD_UNDEFINED);
    } else if (type == DataType.TIME) {
      xcal.setYear(DatatypeConstants.FIELD_UNDEFINED);
      xcal.setMonth(DatatypeConstants.FIELD_UNDEFINED);
      xcal.setDay(DatatypeConstants.FIELD_UNDEFINED);
    }
    // The fractional second survives only for TIMESTAMP. This also applies to DATE, because the
    // three-argument setTime above leaves milliseconds in place.
    if (type != DataType.TIMESTAMP) {
      xcal.setMillisecond(DatatypeConstants.FIELD_UNDEFINED);
    }
    return xcal;
  }

  private static GregorianCalendar parse(DataType type, String text, Locale loc, TimeZone zone,
      String pattern, DatatypeFactory factory) throws ParseException
  {
    // The XML lexical form is tried only when no pattern is given; with a pattern, the text must
    // match that pattern.
    if (pattern == null) {
      try {
        // Trimmed text in XML form, such as 12:30:00 for a time, is accepted here whatever the
        // data type.
        return factory.newXMLGregorianCalendar(text.trim()).toGregorianCalendar(zone, loc, null);
      } catch (IllegalArgumentException notXMLForm) {
        // not in the XML form: read it with the locale's format below
      }
    }
    DateFormat df;
    // A pattern wins. Otherwise DATE and TIME use the locale's medium date or time format, and
    // every other type uses the medium date-time format.
    if (pattern != null) {
      df = new SimpleDateFormat(pattern, loc);
    } else if (type == DataType.DATE) {
      df = DateFormat.getDateInstance(DateFormat.MEDIUM, loc);
    } else if (type == DataType.TIME) {
      df = DateFormat.getTimeInstance(DateFormat.MEDIUM, loc);
    } else {
      df = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.MEDIUM, loc);
    }
    // Setting the zone on the format makes parsed wall-clock text read as time in the default
    // zone.
    df.setTimeZone(zone);
    // Strict parsing refuses out-of-range fields, such as a thirteenth month, instead of rolling
    // them over.
    df.setLenient(false);
    GregorianCalendar cal = new GregorianCalendar(zone, loc);
    // A text that matches none of these formats throws ParseException out to the caller.
    cal.setTime(df.parse(text));
    return cal;
  }

  private static DatatypeFactory getDatatypeFactory()
  {
    try {
      // A new factory is made on each conversion. A missing JAXP implementation is turned into an
      // unchecked IllegalStateException.
      return DatatypeFactory.newInstance();
    } catch (DatatypeConfigurationException ex) {
      throw new IllegalStateException(ex);
    }
  }

  private static Transformer newTransformer() throws XMLStreamException
  {
    try {
      Transformer tr = TransformerFactory.newInstance().newTransformer();
      // All output built on this transformer, pretty-printed or not, starts directly with the root
      // element.
      tr.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
      return tr;
    } catch (Exception ex) {
      throw new XMLStreamException(ex);
    }
  }

  private static String transform(Transformer tr, Source src) throws XMLStreamException
  {
    try {
      StringWriter sw = new StringWriter();
      // The whole output is collected in memory and returned as one string.
      tr.transform(src, new StreamResult(sw));
      return sw.toString();
    } catch (Exception ex) {
      throw new XMLStreamException(ex);
    }
  }
}
