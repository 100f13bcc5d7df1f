package oracle.bi.nanserver.fwk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

import oracle.bi.nanserver.fwk.util.TypeUtil.DataType;

import org.junit.Test;

public class TypeUtilTest
{
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  @Test
  public void convertsAndFormatsValues() throws Exception
  {
    assertEquals(DataType.BIGINT, DataType.find("bigInt"));
    assertEquals(1234, DataType.INT.getObject("1,234", Locale.US, null, null, null));
    assertEquals(1234, DataType.INT.getObject("1.234", Locale.GERMANY, null, null, null));
    assertEquals(Boolean.TRUE, DataType.BOOLEAN.getObject("TRUE", null, null, null, null));
    assertEquals("1,234,567", DataType.INT.formatValue(1234567, null, Locale.US, null));
    assertEquals("1970-01-01 09:00", DataType.DATETIME.formatValue(new Date(0), "yyyy-MM-dd HH:mm", Locale.US, TimeZone.getTimeZone("Asia/Tokyo")));
    // a date value is expressed in the base time zone, with the fields of its type
    Date time = new Date(1234);
    assertEquals("09:00:01+09:00", ((XMLGregorianCalendar)DataType.TIME.getObject(time, null, UTC, TimeZone.getTimeZone("Asia/Tokyo"), null)).toXMLFormat());
    assertEquals("1970-01-01T00:00:01.234Z", ((XMLGregorianCalendar)DataType.TIMESTAMP.getObject(time, null, UTC, UTC, null)).toXMLFormat());
    try {
      DataType.find("BIGINT");
      fail("constant name accepted");
    } catch (IllegalArgumentException expected) {
    }
    try {
      DataType.LONG.getObject(new Object(), null, null, null, null);
      fail("object converted to a number");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void dateFormatsInTheGivenZone()
  {
    Date lateOnNewYearsDay = new Date(1704151800000L); // 2024-01-01T23:30Z
    assertEquals("Jan 2, 2024", DataType.DATE.formatValue(lateOnNewYearsDay, null, Locale.US, TimeZone.getTimeZone("Asia/Tokyo")));
  }

  @Test
  public void dateFromText() throws Exception
  {
    XMLGregorianCalendar xml = (XMLGregorianCalendar)DataType.DATE.getObject("2026-12-12", Locale.US, UTC, UTC, null);
    assertEquals("2026-12-12Z", xml.toXMLFormat());
    XMLGregorianCalendar medium = (XMLGregorianCalendar)DataType.DATE.getObject("Dec 12, 2026", Locale.US, UTC, UTC, null);
    assertEquals("2026-12-12Z", medium.toXMLFormat());
    try {
      DataType.DATE.getObject("not a date", Locale.US, UTC, UTC, null);
      fail("unparsable date accepted");
    } catch (ParseException expected) {
    }
  }
}
