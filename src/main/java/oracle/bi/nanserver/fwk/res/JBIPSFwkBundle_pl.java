/*
 * Holds the Polish texts for framework error and status messages, which java.util.ResourceBundle
 * chooses by the _pl class-name suffix for a Polish locale. ListResourceBundle obtains the
 * contents table through getContents and answers key lookups from it. The trailing constants
 * repeat every key as a named value. Texts with {0} or {1} leave slots for arguments supplied
 * after lookup.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Server Framework resource constants.
 */
public class JBIPSFwkBundle_pl
extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this on its first lookup and keeps the map it builds. Any row with
   * a null key or value makes that build throw NullPointerException.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself, shared by all instances.
    return contents;
  }
  
  /**
   * Rows are {key, text}. Polish letters use backslash-u escapes, which Java resolves before
   * parsing, keeping the source ASCII-only. For example, "Brak pliku: {0}" under
   * java.text.MessageFormat with argument a.xml becomes "Brak pliku: a.xml". An apostrophe added
   * to a text formatted that way would need to be doubled.
   */
  static final Object[][] contents =
  {
    { "OBI_CLIENTMODEL_SVS_ERROR", "B\u0142\u0105d" },
    { "CONNECTION_FAILED", "Niepowodzenie po\u0142\u0105czenia" },
    { "OBI_ERROR", "B\u0142\u0105d" },
    { "INVALID_VALUE", "Niepoprawna warto\u015B\u0107: {0}" },
    { "OBI_MISSING_FILE", "Brak pliku" },
    { "OBI_CONNECTION_FAILED", "Nie uda\u0142o si\u0119 po\u0142\u0105czy\u0107 z serwerem" }, 
    { "ERROR", "Wyst\u0105pi\u0142 b\u0142\u0105d systemu. Prosz\u0119 si\u0119 skontaktowa\u0107 z administratorem." },  
    { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN",  "Niepoprawna definicja dostawcy us\u0142ug" },
    { "INVALID_SVS_IMPL_ANNOT",  "Dostawca us\u0142ug: {0} nie ma adnotacji implementacji us\u0142ugi: {1}" },
    { "OBI_CONTEXT_SVS_ERROR", "B\u0142\u0105d" },    
    { "UNAVAILABLE_SVS_PROVIDER", "Dostawca us\u0142ug nie jest dost\u0119pny dla us\u0142ugi {0}, wersja {1} " },
    { "UNAVAILABLE_PARENT_SVS_PROVIDER", "Obiekt nadrz\u0119dny dostawcy us\u0142ug nie jest dost\u0119pny dla us\u0142ugi: {0}  " },  
    { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Wersja klienta jest nieaktualna" },    
    { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Niepoprawne dane komunikatu" },   
    { "INVALID_CONNECTION_CONFIG", "Niepoprawna konfiguracja po\u0142\u0105czenia: {0}" },  
    { "OBI_CLASSPROXY_SVS_ERROR", "B\u0142\u0105d" },
    { "SESSION_EXPIRED", "Sesja wygas\u0142a" },        
    { "CONNECTION_FAILED_TO", "Niepowodzenie po\u0142\u0105czenia z {0}" },   
    { "OBI_REMOTING_SVS_ERROR", "B\u0142\u0105d" },    
    { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Nieobs\u0142ugiwana wersja klienta" },   
    { "INVALID_SVS_IMPL", "Dostawca us\u0142ug nie implementuje us\u0142ug BI (BISvs): {0}" },  
    { "INVALID_CONNECTION_ID", "Niepoprawny identyfikator po\u0142\u0105czenia: {0}" },   
    { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Nie znaleziono klasy Remoting Destination dla: {0}" },   
    { "OBI_CONNECTION_TIMEDOUT", "Limit czasu po\u0142\u0105czenia" },  
    { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Strumie\u0144 wej\u015Bciowy niedost\u0119pny" },
    { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Dostawca us\u0142ug jest niedost\u0119pny" },
    { "MISSING_FILE", "Brak pliku: {0}" },
    { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Strumie\u0144 wyj\u015Bciowy niedost\u0119pny" },
    { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Obiekt nadrz\u0119dny dostawcy us\u0142ug nie jest dost\u0119pny w sesji" },
    { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Nie uda\u0142o si\u0119 ponownie po\u0142\u0105czy\u0107 z serwerem" }, 
  };

  /**
   * Key constants follow. Each value equals its constant's name and a key of the table, in the
   * same order, so callers get names the compiler checks, and a renamed key must be changed in
   * both places.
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
  /**
   * Its text takes {0} for the service and {1} for the version, in that order.
   */
  public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";  
  public static final String UNAVAILABLE_PARENT_SVS_PROVIDER = "UNAVAILABLE_PARENT_SVS_PROVIDER";  
  public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";  
  public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";   
  public static final String INVALID_CONNECTION_CONFIG = "INVALID_CONNECTION_CONFIG";   
  public static final String OBI_CLASSPROXY_SVS_ERROR = "OBI_CLASSPROXY_SVS_ERROR";   
  public static final String SESSION_EXPIRED = "SESSION_EXPIRED";  
  /**
   * Unlike CONNECTION_FAILED, which has no slot, this text names the target in {0}.
   */
  public static final String CONNECTION_FAILED_TO = "CONNECTION_FAILED_TO";
  public static final String OBI_REMOTING_SVS_ERROR = "OBI_REMOTING_SVS_ERROR";
  public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION = "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
  public static final String INVALID_SVS_IMPL = "INVALID_SVS_IMPL";
  public static final String INVALID_CONNECTION_ID = "INVALID_CONNECTION_ID";
  public static final String OBI_REMOTING_SVS_CLASS_NOT_FOUND  = "OBI_REMOTING_SVS_CLASS_NOT_FOUND";
  public static final String OBI_CONNECTION_TIMEDOUT  = "OBI_CONNECTION_TIMEDOUT";  
  public static final String OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE";  
  /**
   * The slot-bearing counterpart of OBI_MISSING_FILE: {0} receives the file name.
   */
  public static final String MISSING_FILE = "MISSING_FILE";  
  public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";  
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";  
  /**
   * A key added to the table needs a matching constant here too, or callers must use the literal
   * key.
   */
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
