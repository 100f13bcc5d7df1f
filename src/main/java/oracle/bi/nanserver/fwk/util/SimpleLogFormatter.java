package oracle.bi.nanserver.fwk.util;

import java.util.logging.LogRecord;

/**
 * Emits only the formatted message and a line separator, plus a blank line and stack trace when
 * the record carries a throwable.
 */
public class SimpleLogFormatter extends java.util.logging.Formatter 
{
  /*
  -----------------------------------------------------
               Class Instance Data Members
   -----------------------------------------------------
  */
 

  // Line separator string. This is the value of the line.separator
  // property at the moment that this formatter was created.
  private String lineSeparator = System.getProperty("line.separator");


  /**
  * Format the given LogRecord.
  * @param record the log record to be formatted.
  * @return a formatted log record
  */
  public String format(LogRecord record) 
  {
    StringBuffer sb = new StringBuffer();

    // Message
    sb.append(formatMessage(record))
      .append(lineSeparator);

    // Stack trace
    if (record.getThrown() != null) 
    {
      try 
      {
        // The extra separator leaves a blank line between the message and the stack trace.
        sb.append(lineSeparator);
        java.io.StringWriter sw = new java.io.StringWriter();
        java.io.PrintWriter pw = new java.io.PrintWriter(sw);
        record.getThrown().printStackTrace(pw);
        pw.close();
        sb.append(sw.toString());
      } 
      catch (Exception ex) 
      {
        // A failure while printing the trace keeps just its message so the record text is still
        // returned.
        sb.append(ex.getMessage());
      }
    }
    return sb.toString();
  }
}
