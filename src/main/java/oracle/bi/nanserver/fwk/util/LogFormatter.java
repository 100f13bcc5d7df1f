package oracle.bi.nanserver.fwk.util;

import java.text.MessageFormat;
import java.util.Date;
import java.util.logging.Level;
import java.util.logging.LogRecord;

/**
 * Writes one line per record as "[LEVEL] date time message [source]" followed by any stack trace;
 * FINEST records use the short format of SimpleLogFormatter instead.
 */
public class LogFormatter extends java.util.logging.Formatter
{
  /*
   * -----------------------------------------------------
   *              Class Instance Data Members
   * -----------------------------------------------------
   */ 
  private Date dat = new Date();
  private final static String format = "{0,date} {0,time}";
  private MessageFormat formatter;
  private Object args[] = new Object[1];

  // Line separator string. This is the value of the line.separator
  // property at the moment that this formatter was created.
  private String lineSeparator = System.getProperty("line.separator");

  // Use Simple Log Formatter for 'FINEST' (debugging)
  private static final SimpleLogFormatter simple = new SimpleLogFormatter();

  /**
  * Format the given LogRecord.
  * @param record the log record to be formatted.
  * @return a formatted log record
  */
  public String format(LogRecord record) 
  {
    // Level is compared by identity, so only the FINEST constant itself takes the short path.
    if (record.getLevel() == Level.FINEST) return simple.format(record);

    StringBuffer sb = new StringBuffer();
    // Minimize memory allocations here.
    dat.setTime(record.getMillis());
    // The Date and argument array are reused across calls, so one instance must not format from
    // several threads at once.
    args[0] = dat;
    // Level and Date put in brackets
    sb.append("[")
      .append( record.getLevel().getLocalizedName() )
      .append("] ");
    StringBuffer text = new StringBuffer();
    // The MessageFormat is built lazily on first use and then kept for later records.
    if (formatter == null) {
        formatter = new MessageFormat(format);
    }
    formatter.format(args, text, null);
    sb.append(text)
      .append(" ");
    // Message
    sb.append(formatMessage(record));
    sb.append(" [");
    // The source class is preferred; the logger name is the fallback when no class was recorded.
    if (record.getSourceClassName() != null) 
    {
      sb.append(record.getSourceClassName());
    } 
    else 
    {
      sb.append(record.getLoggerName());
    }
    if (record.getSourceMethodName() != null) 
    {
      sb.append(" ");
      sb.append(record.getSourceMethodName());
    }
    sb.append("]");
    sb.append(lineSeparator);
    if (record.getThrown() != null) 
    {
      try 
      {
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);
        record.getThrown().printStackTrace(pw);
        pw.close();
        sb.append(sw.toString());
      } 
      catch (Exception ex) 
      {
        // If printing the trace fails, only the failure message is kept so the record is still
        // returned.
        sb.append(ex.getMessage());
      }
    }
    return sb.toString();
  }
}
