/*
 * Finnish texts for the same framework message keys, supplied as a ListResourceBundle.
 * ResourceBundle.getBundle selects this class for locales whose language is Finnish, using the
 * base name without the _fi suffix. It reads the pair table once through getContents and then
 * resolves getString calls against it. The String constants give compile-time names for every key
 * in the table.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Only the data comes from this class. Lookup, caching and fallback to a parent bundle for absent
 * keys come from ListResourceBundle.
 */
public class JBIPSFwkBundle_fi extends ListResourceBundle
{
  /**
   * The superclass invokes this lazily on the first lookup and builds its internal map from the
   * returned array. It is the static array itself, not a copy.
   */
  @Override
  public Object[][] getContents()
  {
    return ( contents );
  }


  static final Object[][] contents = {
    {"OBI_CLIENTMODEL_SVS_ERROR","Virhe"},
    {"CONNECTION_FAILED","Yhteys ep\u00e4onnistui"},
    {"OBI_ERROR","Virhe"},
    {"INVALID_VALUE","Virheellinen arvo: {0}"},
    {"OBI_MISSING_FILE","Tiedosto puuttuu"},
    {"OBI_CONNECTION_FAILED","Yhteyden muodostus palvelimeen ep\u00e4onnistui"},
    {"ERROR", "J\u00e4rjestelm\u00e4virhe. Ota yhteys p\u00e4\u00e4k\u00e4ytt\u00e4j\u00e4\u00e4n"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Virheellinen palveluntarjoajan m\u00e4\u00e4ritys"},
    {"INVALID_SVS_IMPL_ANNOT", "Palveluntarjoaja: kohdetta {0} ei ole merkitty toteuttamaan palvelua: {1}"},
    {"OBI_CONTEXT_SVS_ERROR","Virhe"},
    {"UNAVAILABLE_SVS_PROVIDER","Palveluntarjoaja ei ole k\u00e4ytett\u00e4viss\u00e4 palveluun: {0}, versio: {1} "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER","P\u00e4\u00e4tason palveluntarjoaja ei ole k\u00e4ytett\u00e4viss\u00e4 palveluun: {0}  "},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION","Ty\u00f6aseman versio on vanhentunut"},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA","Virheelliset sanoman tiedot"},
    {"INVALID_CONNECTION_CONFIG","Virheellinen yhteyskokoonpano: {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR","Virhe"},
    {"SESSION_EXPIRED","Istunto on vanhentunut"},
    {"CONNECTION_FAILED_TO","Yhteys kohteeseen {0} ep\u00e4onnistui"},
    {"OBI_REMOTING_SVS_ERROR","Virhe"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION","Asiakkaan versiota ei tueta"},
    {"INVALID_SVS_IMPL","Palveluntarjoaja ei toteuta BISvs-palvelua: {0}"},
    {"INVALID_CONNECTION_ID","Virheellinen yhteystunniste: {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND","Et\u00e4k\u00e4yt\u00f6n kohdeluokkaa kohteelle: {0} ei l\u00f6ydy"},
    {"OBI_CONNECTION_TIMEDOUT","Yhteyden aikakatkaisu"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE","Sy\u00f6tevirta ei ole k\u00e4ytett\u00e4viss\u00e4"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Palveluntarjoaja ei ole k\u00e4ytett\u00e4viss\u00e4"},
    {"MISSING_FILE","Puuttuva tiedosto: {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE","Tulostevirta ei ole k\u00e4ytett\u00e4viss\u00e4"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT","P\u00e4\u00e4tason palveluntarjoaja ei ole k\u00e4ytett\u00e4viss\u00e4 istunnossa"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED","Yhteyden uudelleenluonti ep\u00e4onnistui"}
  };
  
  /**
   * The value of every constant is identical to its name and to one key in contents: 30 constants
   * for 30 rows. A key renamed in one place but not the other will fail lookup with
   * MissingResourceException unless a parent bundle still holds it.
   */
  public static final String OBI_CLIENTMODEL_SVS_ERROR ="OBI_CLIENTMODEL_SVS_ERROR";
  public static final String CONNECTION_FAILED ="CONNECTION_FAILED";
  public static final String OBI_ERROR ="OBI_ERROR";
  public static final String INVALID_VALUE ="INVALID_VALUE";
  public static final String OBI_MISSING_FILE ="OBI_MISSING_FILE";
  public static final String OBI_CONNECTION_FAILED ="OBI_CONNECTION_FAILED";
  public static final String ERROR ="ERROR";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN ="OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
  public static final String INVALID_SVS_IMPL_ANNOT ="INVALID_SVS_IMPL_ANNOT";
  public static final String OBI_CONTEXT_SVS_ERROR ="OBI_CONTEXT_SVS_ERROR";
  public static final String UNAVAILABLE_SVS_PROVIDER ="UNAVAILABLE_SVS_PROVIDER";
  public static final String UNAVAILABLE_PARENT_SVS_PROVIDER ="UNAVAILABLE_PARENT_SVS_PROVIDER";
  public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION ="OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
  public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA ="OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
  public static final String INVALID_CONNECTION_CONFIG ="INVALID_CONNECTION_CONFIG";
  public static final String OBI_CLASSPROXY_SVS_ERROR ="OBI_CLASSPROXY_SVS_ERROR";
  public static final String SESSION_EXPIRED ="SESSION_EXPIRED";
  public static final String CONNECTION_FAILED_TO ="CONNECTION_FAILED_TO";
  public static final String OBI_REMOTING_SVS_ERROR ="OBI_REMOTING_SVS_ERROR";
  public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION ="OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
  public static final String INVALID_SVS_IMPL ="INVALID_SVS_IMPL";
  public static final String INVALID_CONNECTION_ID ="INVALID_CONNECTION_ID";
  public static final String OBI_REMOTING_SVS_CLASS_NOT_FOUND ="OBI_REMOTING_SVS_CLASS_NOT_FOUND";
  public static final String OBI_CONNECTION_TIMEDOUT ="OBI_CONNECTION_TIMEDOUT";
  public static final String OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE ="OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE ="OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE";
  public static final String MISSING_FILE ="MISSING_FILE";
  public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE ="OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT ="OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED ="OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
