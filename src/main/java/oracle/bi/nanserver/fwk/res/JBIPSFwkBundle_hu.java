/*
 * Maps the framework's message keys to Hungarian text for ResourceBundle lookups in the hu
 * language. ResourceBundle.getBundle loads this class for a Hungarian locale, and
 * ListResourceBundle reads the table from getContents once and answers later getString calls from
 * its map. Keys not found here fall through to the parent bundle. The String constants mirror the
 * keys so callers can refer to them by name, and patterns containing {0} or {1} take arguments at
 * formatting time.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * An &lt;code&gt;ListResourceBundle&lt;/code&gt; of messages for MAGYAR language.
 *
 **/
public class JBIPSFwkBundle_hu extends ListResourceBundle
{
  /**
   * ListResourceBundle invokes this lazily, on the first key lookup, and gets back the shared
   * static array rather than a copy. Any null key or value in it causes NullPointerException
   * during that load.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Several keys, such as OBI_ERROR, OBI_CONTEXT_SVS_ERROR and OBI_REMOTING_SVS_ERROR, map to the
   * same text "Hiba", so the shown message alone does not reveal which key produced it. With the
   * argument "db01", CONNECTION_FAILED_TO formats as "Sikertelen kapcsolat a következővel: db01".
   */
  static final Object[][] contents =
  {
    {"OBI_CLIENTMODEL_SVS_ERROR", "Hiba"},
    {"CONNECTION_FAILED", "Hiba a kapcsolatban"},
    {"OBI_ERROR", "Hiba"},
    {"INVALID_VALUE", "Érvénytelen érték: {0}"},
    {"OBI_MISSING_FILE", "Hiányzó fájl"},
    {"OBI_CONNECTION_FAILED", "Nem sikerült kiszolgálóhoz kapcsolódni"},
    {"ERROR", "Rendszerhiba történt. Lépjen kapcsolatba a rendszergazdával."},
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Érvénytelen a szolgáltató definiálása"},
    {"INVALID_SVS_IMPL_ANNOT", "Szolgáltató: {0} nem lett széljegyzetelve az implementáláshoz: {1}"},
    {"OBI_CONTEXT_SVS_ERROR", "Hiba"},
    {"UNAVAILABLE_SVS_PROVIDER", "Nem érhető el szolgáltató a szolgáltatáshoz: {0} verzió: {1} "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER", "Nem érhető el szolgáltató fölérendeltje a szolgáltatáshoz: {0}  "},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Az ügyfélprogram verziója elévült"},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Érvénytelen üzenetadatok"},
    {"INVALID_CONNECTION_CONFIG", "Érvénytelen kapcsolatkonfiguráció: {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR", "Hiba"},
    {"SESSION_EXPIRED", "A munkamenet lejárt"},
    {"CONNECTION_FAILED_TO", "Sikertelen kapcsolat a következővel: {0}"},
    {"OBI_REMOTING_SVS_ERROR", "Hiba"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Az ügyfélprogram verziója nem támogatott."},
    {"INVALID_SVS_IMPL", "A szolgáltató nem végzi a BISvs implementálását: {0}"},
    {"INVALID_CONNECTION_ID", "Érvénytelen kapcsolati azonosító: {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Nem található távelérési célosztály ehhez: {0}"},
    {"OBI_CONNECTION_TIMEDOUT", "Kapcsolat időtúllépése"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Bemeneti adatfolyam nem érhető el"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "A szolgáltató nem érhető el"},
    {"MISSING_FILE", "Hiányzó fájl: {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Kimeneti adatfolyam nem érhető el"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Nem érhető el szolgáltató fölérendeltje a munkamenetben"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Sikertelen az ismételt kapcsolatfelvétel."}
  };
  /**
   * Each value repeats its constant's name and equals a key in contents exactly, so keys and
   * constants must be kept in step. Being compile-time constants, they are inlined at each use
   * site.
   */
  public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
  public static final String CONNECTION_FAILED = "CONNECTION_FAILED";
  public static final String OBI_ERROR = "OBI_ERROR";
  public static final String INVALID_VALUE = "INVALID_VALUE";
  public static final String OBI_MISSING_FILE = "OBI_MISSING_FILE";
  public static final String OBI_CONNECTION_FAILED = "OBI_CONNECTION_FAILED";
  public static final String ERROR = "ERROR";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN = "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
  /**
   * Its pattern takes two arguments: {0} for the provider and {1} for the service.
   */
  public static final String INVALID_SVS_IMPL_ANNOT = "INVALID_SVS_IMPL_ANNOT";
  public static final String OBI_CONTEXT_SVS_ERROR = "OBI_CONTEXT_SVS_ERROR";
  public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";
  /**
   * Its pattern takes a single argument, {0}, for the service.
   */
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
  /**
   * Closes the list of 30 constants, one for each row of contents and in the same order.
   */
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
