package oracle.bi.nanserver.fwk.util;

/**
 * Methods for manipulating strings
 */
public class StringUtil
{
   /**
    * Doublequote a string. Initial string won't be modified.
    * @param s initial string, may be quoted, maybe not
    * @return doublequoted string or null if s is null
    */
   public static String doubleQuote(String s)
   {
      if (s == null)
      {
         return null;
      }
      
      String d = null;
      // Only the missing quote is added, so "a -> "a" and a" -> "a"; a lone " counts as both
      // starting and ending and is returned as is.
      if (!s.startsWith("\""))
      {
         if (!s.endsWith("\""))
         {
            d = "\"" + s + "\"";
         }
         else
         {
            d = "\"" + s;
         }
      }
      else if (!s.endsWith("\""))
      {
         d = s + "\"";
      }
      else
      {
         d = s;
      }
      
      return d;
   }

   /**
    * Remove doublequotes from a string. Initial string won't be modified.
    * @param s initial string, may be quoted, maybe not
    * @return string without quotes or null if s is null
    */
   public static String unDoubleQuote(String s)
   {
      if (s == null)
      {
         return null;
      }
      
      String d = null;
      // A lone " is an opening quote with nothing after it.
      if (s.startsWith("\""))
      {
         if (s.endsWith("\"") && s.length() > 1)
         {
            d = s.substring(1, s.length()-1);
         }
         else
         {
            d = s.substring(1, s.length());
         }
      }
      else if (s.endsWith("\""))
      {
         d = s.substring(0, s.length()-1);
      }
      else
      {
         // Unquoted input is returned as an equal new substring.
         d = s.substring(0, s.length());
      }
      
      return d;
   }
   
   /**
    * Remove enclosing parentheses that matches each other.<br>
    * For example:
    * ((name)) -> name<br>
    * (full(name)) -> full(name)
    * @param s initial string
    * @return string without enclosing parentheses
    */
   public static String removeEnclosingBraces(String s)
   {
      // Strings shorter than two chars cannot hold an enclosing pair and are returned unchanged.
      if (s == null || s.length() < 2)
      {
         return s;
      }
      
      char fch = s.charAt(0); // First char
      char lch = s.charAt(s.length() - 1); // Last char
      if (fch == '(' && lch == ')' && enclosingBracesMatch(s))
      {
         // Recursion strips nested outer pairs one layer at a time, e.g. ((a)) -> (a) -> a.
         return removeEnclosingBraces(s.substring(1, s.length()-1));
      }
      
      return s;
   }

   /**
    * Checks that the opening parenthesis at the start is closed only by the last char.
    * @param s string starting with '(' and ending with ')'
    * @return true if first and last parentheses match each other
    */
   private static boolean enclosingBracesMatch(String s)
   {
      int depth = 0;
      // The last char is excluded; depth returning to 0 before it means the first '(' closed
      // early, as in (a)(b).
      for (int i = 0; i < s.length() - 1; i++)
      {
         char ch = s.charAt(i);
         if (ch == '(')
         {
            depth++;
         }
         else if (ch == ')')
         {
            depth--;
            if (depth == 0)
            {
               return false;
            }
         }
      }
      return true;
   }

   public static final String LINE_SEP = System.getProperty("line.separator");
}
