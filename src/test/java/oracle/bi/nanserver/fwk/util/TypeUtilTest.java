/*
 * Checks TypeUtil.DataType conversions between text, numbers and dates under a given locale and
 * time zones. It also covers setting a long field by reflection from doubles and TypeRegistrar's
 * lookup of method parameter types. The nested classes are fixtures: Counter has a long property,
 * Calls has overloads and generic parameters, and MoreCalls inherits them unchanged. The test that
 * changes the default locale restores it in a finally block.
 */
package oracle.bi.nanserver.fwk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.math.BigInteger;
import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

import oracle.bi.nanserver.fwk.util.TypeUtil.DataType;

import org.junit.Test;

public class TypeUtilTest
{
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

  public static class Counter
  {
    private long count;
    public long getCount() { return count; }
    public void setCount(long count) { this.count = count; }
  }

  /** Methods whose parameter types the remoting reader looks up. */
  public static class Calls
  {
    public void m(String s) {}
    public void m(List<byte[]> l, String s) {}
    public <T> void each(List<T> items, T[] more) {}
    public void keys(Map<? extends Number, byte[]> values) {}
  }

  /**
   * Declares nothing, so a lookup by its name must find the m it inherits.
   */
  public static class MoreCalls extends Calls
  {
  }

  @Test
  public void convertsAndFormatsValues() throws Exception
  {
    // find takes the type's own spelling, "bigInt", and rejects the constant name, as the try
    // below checks.
    assertEquals(DataType.BIGINT, DataType.find("bigInt"));
    // Grouping marks follow the locale: a comma in the US and a dot in Germany both give 1234.
    assertEquals(1234, DataType.INT.getObject("1,234", Locale.US, null, null, null));
    assertEquals(1234, DataType.INT.getObject("1.234", Locale.GERMANY, null, null, null));
    // The value exceeds the range of long, so it is parsed as a BigInteger.
    assertEquals(new BigInteger("12345678901234567890"), DataType.BIGINT.getObject("12,345,678,901,234,567,890", Locale.US, null, null, null));
    assertTrue(TypeUtil.isArrayType(int[].class));
    // Upper-case "TRUE" still gives Boolean.TRUE.
    assertEquals(Boolean.TRUE, DataType.BOOLEAN.getObject("TRUE", null, null, null, null));
    assertEquals("1,234,567", DataType.INT.formatValue(1234567, null, Locale.US, null));
    // The epoch formatted in Tokyo, nine hours ahead of UTC, reads 09:00.
    assertEquals("1970-01-01 09:00", DataType.DATETIME.formatValue(new Date(0), "yyyy-MM-dd HH:mm", Locale.US, TimeZone.getTimeZone("Asia/Tokyo")));
    // a date value is expressed in the base time zone, with the fields of its type
    Date time = new Date(1234);
    // 1234 ms after the epoch, seen in Tokyo, is 09:00:01 with offset +09:00; a TIME keeps only
    // time fields and shows no milliseconds.
    assertEquals("09:00:01+09:00", ((XMLGregorianCalendar)DataType.TIME.getObject(time, null, UTC, TimeZone.getTimeZone("Asia/Tokyo"), null)).toXMLFormat());
    // TIMESTAMP keeps the date, the time and the 234 ms, with UTC written as Z.
    assertEquals("1970-01-01T00:00:01.234Z", ((XMLGregorianCalendar)DataType.TIMESTAMP.getObject(time, null, UTC, UTC, null)).toXMLFormat());
    try {
      DataType.find("BIGINT");
      fail("constant name accepted");
    } catch (IllegalArgumentException expected) {
    }
    try {
      // A plain Object is neither a number nor numeric text, so the LONG conversion throws
      // IllegalArgumentException.
      DataType.LONG.getObject(new Object(), null, null, null, null);
      fail("object converted to a number");
    } catch (IllegalArgumentException expected) {
    }
  }

  @Test
  public void aLongFieldTakesOnlyWholeNumbers() throws Exception
  {
    Locale locale = Locale.getDefault();
    // Germany's decimal mark is a comma, so the conversions below must not depend on the default
    // locale; the old default is put back in finally.
    Locale.setDefault(Locale.GERMANY);
    try {
      Counter counter = new Counter();
      // 42.0 has no fraction and is stored as 42.
      ClassUtil.setFieldValue(counter, "count", 42.0, null);
      assertEquals(42, counter.getCount());
      // a value with a fraction is not cut to a long
      ClassUtil.setFieldValue(counter, "count", 7.5, null);
      // Neither 7.5 nor 7.0001 is stored, and no exception reaches here, so the field keeps 42.
      ClassUtil.setFieldValue(counter, "count", 7.0001, null);
      assertEquals(42, counter.getCount());
    } finally {
      Locale.setDefault(locale);
    }
  }

  @Test
  public void typeInfoOfMethodParameters() throws Exception
  {
    // a method by its name and parameter count, in whatever order the methods are listed
    assertNull(TypeRegistrar.getMethodParamTypeInfo(Calls.class.getName(), "m", 1));
    // The two-parameter m is found through the subclass, giving one entry per parameter.
    assertEquals(2, TypeRegistrar.getMethodParamTypeInfo(MoreCalls.class.getName(), "m", 2).length);
    // type variables and a wildcard key stand for their bounds
    assertEquals(1, TypeRegistrar.getMethodParamTypeInfo(Calls.class.getName(), "keys", 1).length);
    // after clear the lookups are made again
    TypeRegistrar.clear();
    // The same lookup after clear still gives one entry for each of the two parameters.
    assertEquals(2, TypeRegistrar.getMethodParamTypeInfo(Calls.class.getName(), "m", 2).length);
  }

  @Test
  public void dateFormatsInTheGivenZone()
  {
    Date lateOnNewYearsDay = new Date(1704151800000L); // 2024-01-01T23:30Z
    // Late in the day in UTC is already the next day in Tokyo, so the date formats as the next
    // day.
    assertEquals("Jan 2, 2024", DataType.DATE.formatValue(lateOnNewYearsDay, null, Locale.US, TimeZone.getTimeZone("Asia/Tokyo")));
  }

  @Test
  public void dateFromText() throws Exception
  {
    // ISO text and the locale's medium format both parse to the same XML date in UTC.
    XMLGregorianCalendar xml = (XMLGregorianCalendar)DataType.DATE.getObject("2026-12-12", Locale.US, UTC, UTC, null);
    assertEquals("2026-12-12Z", xml.toXMLFormat());
    XMLGregorianCalendar medium = (XMLGregorianCalendar)DataType.DATE.getObject("Dec 12, 2026", Locale.US, UTC, UTC, null);
    assertEquals("2026-12-12Z", medium.toXMLFormat());
    try {
      // Unparsable text raises ParseException rather than returning null.
      DataType.DATE.getObject("not a date", Locale.US, UTC, UTC, null);
      fail("unparsable date accepted");
    } catch (ParseException expected) {
    }
  }
}
