/*
 * Provides Croatian message text, keyed by the framework's message identifiers, for ResourceBundle
 * lookups whose locale language is hr. The class name carries only a language suffix, so it serves
 * hr with any country unless a more specific bundle exists. Keys it lacks are looked up in its
 * parent bundle. getContents hands the static table to ListResourceBundle, which reads it into a
 * map on first use, and the String constants below repeat the keys for callers. Values with {0} or
 * {1} are patterns whose slots are filled from arguments when the message is formatted.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * An &lt;code&gt;ListResourceBundle&lt;/code&gt; of messages for HRVATSKI language.
 *
 **/
public class JBIPSFwkBundle_hr extends ListResourceBundle
{
  /**
   * Called by ListResourceBundle on the first lookup, and it returns the shared static array
   * itself. A null key or value in any row makes loading throw NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * A key missing here is not an error on its own, because getString goes on to the parent bundle
   * and throws MissingResourceException only if no bundle in the chain has the key. Formatted with
   * the argument 42, INVALID_CONNECTION_ID gives "Identifikator veze nije valjan: 42".
   */
  static final Object[][] contents =
  {
    {"OBI_CLIENTMODEL_SVS_ERROR", "Pogreška"},
    {"CONNECTION_FAILED", "Povezivanje nije uspjelo"},
    {"OBI_ERROR", "Pogreška"},
    {"INVALID_VALUE", "Vrijednost nije valjana: {0}"},
    {"OBI_MISSING_FILE", "Datoteka nedostaje"},
    {"OBI_CONNECTION_FAILED", "Povezivanje s poslužiteljem nije uspjelo"},
    {"ERROR", "Došlo je do sistemske pogreške. Obratite se administratoru."},
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Definicija davatelja usluge nije valjana"},
    {"INVALID_SVS_IMPL_ANNOT", "Davatelj usluge: {0} nije definiran za primjenu usluge: {1}"},
    {"OBI_CONTEXT_SVS_ERROR", "Pogreška"},
    {"UNAVAILABLE_SVS_PROVIDER", "Davatelj usluge nije dostupan za uslugu: {0} verzija: {1} "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER", "Nadređeni davatelj usluge nije dostupan za uslugu: {0}"},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Verzija klijenta je zastarjela"},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Podaci poruke nisu valjani"},
    {"INVALID_CONNECTION_CONFIG", "Konfiguracija veze nije valjana: {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR", "Pogreška"},
    {"SESSION_EXPIRED", "Sesija je istekla"},
    {"CONNECTION_FAILED_TO", "Povezivanje s {0} nije uspjelo"},
    {"OBI_REMOTING_SVS_ERROR", "Pogreška"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Verzija klijenta nije podržana"},
    {"INVALID_SVS_IMPL", "Davatelj usluge ne primjenjuje BISvs: {0}"},
    {"INVALID_CONNECTION_ID", "Identifikator veze nije valjan: {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Klasa udaljenog odredišta nije pronađena za: {0}"},
    {"OBI_CONNECTION_TIMEDOUT", "Istek povezivanja"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Ulazni niz nije dostupan"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Davatelj usluge nije dostupan"},
    {"MISSING_FILE", "Datoteka koja nedostaje: {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Izlazni niz nije dostupan"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Nadređeni davatelj usluge nije dostupan u sesiji"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Ponovno uspostavljanje veze nije uspjelo"}
  };
  /**
   * Every constant equals its own name and one key of contents, so a change to a key must be made
   * in both the table and here. The values are compile-time constants and are inlined into the
   * code that uses them.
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
   * Its pattern expects two arguments: {0} for the service and {1} for the version.
   */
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
  /**
   * Unlike OBI_MISSING_FILE, whose text has no slot, this key's pattern has a {0} slot that takes
   * the file.
   */
  public static final String MISSING_FILE = "MISSING_FILE";
  public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
  /**
   * The 30 constants match the 30 rows of contents one for one, in the same order.
   */
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
