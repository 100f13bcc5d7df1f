/*
 * Supplies localized message text for the services framework, choosing the language from the
 * current user's localisation locale held by the context service. getBundle resolves and caches
 * one ResourceBundle per locale. get and res read a plain string from that bundle, and format
 * fills numbered placeholders such as {0} through MessageFormat. The class is itself the default
 * list bundle: its contents table holds the fallback text and the constants below name each key,
 * so a locale subclass only needs to supply translated values under the same keys.
 */
package oracle.bi.nanserver.fwk.res;

import java.text.MessageFormat;
import java.util.ListResourceBundle;
import java.util.Locale;
import java.util.Map;
import java.util.ResourceBundle;
import java.util.concurrent.ConcurrentHashMap;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

/**
* This class manages locale-specific services framework resources
*/ 
public class JBIPSFwkBundle extends ListResourceBundle 
{ 
  /**
   * Cache of resolved bundles keyed by the current user's localisation locale, safe for reads
   * that run beside a put.
   */
  private static Map<Locale, ResourceBundle> bundles = new ConcurrentHashMap<Locale, ResourceBundle>();
  /**
   * Returns the bundle for the calling user's locale, loading it on the first request for that
   * locale and serving later requests from the cache without another lookup.
   */
  public static final ResourceBundle getBundle()
  {
    try 
    {
      // The locale is read on every call, so users with different locales in the same process get
      // different bundles from this one static method.
      Locale curUserLocaleL10N = BISvsManagerBase.getContextSvs().getCurUserLocaleL10N();
      // ConcurrentHashMap rejects null keys, so a null locale ends here in a NullPointerException
      // rather than in a default bundle.
      ResourceBundle bundle = bundles.get(curUserLocaleL10N);
      if (bundle == null)
      {
        // Resolution tries candidate class names from most to least specific. A locale of ar_EG
        // finds JBIPSFwkBundle_ar, while a locale with no matching class can fall back through the
        // default locale's candidates and finally to this class's own contents.
        bundle = ResourceBundle.getBundle("oracle.bi.nanserver.fwk.res.JBIPSFwkBundle", curUserLocaleL10N);
        // Two threads that miss at the same moment each load a bundle for the same locale and base
        // name. The later put replaces the earlier one, and each thread still returns the bundle
        // it loaded.
        synchronized(bundles)
        {
          bundles.put(curUserLocaleL10N, bundle);
        }
      }
      return bundle;
    }
    catch (BISvsException e)
    {
      // A failure in the context-service lookup is rethrown unchecked, so get, res and format can
      // be called without declaring the checked BISvsException.
      throw new RuntimeException(e);
    }
  }
  
  /**
   * Throws MissingResourceException when the key is absent from the resolved bundle and from every
   * parent in its chain; this class's contents is the last parent searched.
   */
  public static String get(String key)
  {
    return getBundle().getString(key);
  }

  /**
   * Gives the same result as get under a second name.
   */
  public static String res(String key)
  {
    return get(key);
  }

  /**
   * Example: format(CONNECTION_FAILED_TO, "db1") turns "Connection to {0} failed" into "Connection
   * to db1 failed". MessageFormat treats single quotes in a pattern as quoting, so a literal
   * apostrophe must be doubled in any entry read through here.
   */
  public static String format(String key, Object... args)
  {
    return MessageFormat.format(get(key), args);
  }

  
  /**
   * ListResourceBundle calls this when it first builds its key lookup, and the table returned is
   * the shared static array itself.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Each row is a key and its text. {0} and {1} mark arguments that format fills by position, and
   * entries without them read the same through get or format.
   */
  static final Object[][] contents =
  {
     { "OBI_CLIENTMODEL_SVS_ERROR", "Error" },
     { "CONNECTION_FAILED", "Connection failed" },
     { "OBI_ERROR", "Error" },
     { "INVALID_VALUE", "Invalid Value: {0}" },
     { "OBI_MISSING_FILE", "Missing file" },
     { "OBI_CONNECTION_FAILED", "Connection to server failed" },
     { "ERROR", "A system error has occurred. Please contact your administrator." },
     { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Invalid service provider definition" },
     { "INVALID_SVS_IMPL_ANNOT", "Service Provider: {0} not annotated to implement service: {1}" },
     { "OBI_CONTEXT_SVS_ERROR", "Error" },
     { "UNAVAILABLE_SVS_PROVIDER", "Service provider unavailable for service: {0} version: {1} " },
     { "UNAVAILABLE_PARENT_SVS_PROVIDER", "Service provider parent unavailable for service: {0}  " },
     { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Client version is out of date" },
     { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Invalid message data" },
     { "INVALID_CONNECTION_CONFIG", "Invalid connection configuration: {0}" },
     { "OBI_CLASSPROXY_SVS_ERROR", "Error" },
     { "SESSION_EXPIRED", "Session Expired" },
     { "CONNECTION_FAILED_TO", "Connection to {0} failed" },
     { "OBI_REMOTING_SVS_ERROR", "Error" },
     { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Client version is not supported" },
     { "INVALID_SVS_IMPL", "Service Provider does not implement BISvs: {0}" },
     { "INVALID_CONNECTION_ID", "Invalid connection identifier: {0}" },
     { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Unable to find Remoting Destination Class for: {0}" },
     { "OBI_CONNECTION_TIMEDOUT", "Connection timeout" },
     { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Input Stream unavailable" },
     { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Service provider unavailable" },
     { "MISSING_FILE", "Missing File: {0}" },
     { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Output Stream unavailable" },
     { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Service provider parent unavailable in session" },
     { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Connection re-connect failed" },
  };

 /**
  * Each constant's value equals its own name and a key in contents, so callers can pass a
  * compile-checked name instead of a literal. A new message needs both a row and a constant.
  */
 public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
 public static final String CONNECTION_FAILED = "CONNECTION_FAILED";
 public static final String OBI_ERROR = "OBI_ERROR";
 public static final String INVALID_VALUE = "INVALID_VALUE";
 public static final String OBI_MISSING_FILE = "OBI_MISSING_FILE";
 public static final String OBI_CONNECTION_FAILED = "OBI_CONNECTION_FAILED";
 public static final String ERROR = "ERROR";
 public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN = "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
 public static final String INVALID_SVS_IMPL_ANNOT = "INVALID_SVS_IMPL_ANNOT";
 public static final String OBI_CONTEXT_SVS_ERROR = "OBI_CONTEXT_SVS_ERROR";
 public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";
 public static final String UNAVAILABLE_PARENT_SVS_PROVIDER = "UNAVAILABLE_PARENT_SVS_PROVIDER";
 public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
 public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
 public static final String INVALID_CONNECTION_CONFIG = "INVALID_CONNECTION_CONFIG";
 public static final String OBI_CLASSPROXY_SVS_ERROR = "OBI_CLASSPROXY_SVS_ERROR";
 public static final String SESSION_EXPIRED = "SESSION_EXPIRED";
 public static final String CONNECTION_FAILED_TO = "CONNECTION_FAILED_TO";
 public static final String OBI_REMOTING_SVS_ERROR = "OBI_REMOTING_SVS_ERROR";
 public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION = "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
 public static final String INVALID_SVS_IMPL = "INVALID_SVS_IMPL";
 public static final String INVALID_CONNECTION_ID = "INVALID_CONNECTION_ID";
 public static final String OBI_REMOTING_SVS_CLASS_NOT_FOUND = "OBI_REMOTING_SVS_CLASS_NOT_FOUND";
 public static final String OBI_CONNECTION_TIMEDOUT = "OBI_CONNECTION_TIMEDOUT";
 public static final String OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE";
 public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE";
 public static final String MISSING_FILE = "MISSING_FILE";
 public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
 public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
 public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
