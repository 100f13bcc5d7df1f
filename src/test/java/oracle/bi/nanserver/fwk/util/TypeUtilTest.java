package oracle.bi.nanserver.fwk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.text.ParseException;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.datatype.XMLGregorianCalendar;

import oracle.bi.nanserver.fwk.util.TypeUtil.DataType;

import org.junit.Test;

public class TypeUtilTest
{
  private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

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
