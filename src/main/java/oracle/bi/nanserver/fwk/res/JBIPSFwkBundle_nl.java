/*
 * Supplies Dutch texts for framework error and status messages through java.util.ResourceBundle,
 * which picks this class by its _nl suffix when a Dutch locale is requested. getContents hands the
 * key-to-text table to ListResourceBundle, which indexes it on the first lookup. The string
 * constants at the end repeat the keys so callers can name them instead of typing literals. Texts
 * containing {0} or {1} have argument slots that are filled after lookup.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Only the data comes from here. ListResourceBundle does the lookups, and a key absent from this
 * table falls back to any parent bundle before getString throws MissingResourceException.
 */
public class JBIPSFwkBundle_nl extends ListResourceBundle
{
  /**
   * ListResourceBundle reads this once to build its map. A null key or value makes that load throw
   * NullPointerException, and a repeated key keeps the later row.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned as is, so all instances read one table.
    return contents;
  } 
  
  /**
   * Rows are {key, text}, and texts come back verbatim, trailing spaces included; for example
   * "Ongeldige waarde: {0}" formatted by java.text.MessageFormat with 42 gives "Ongeldige waarde:
   * 42". A literal apostrophe in a text sent through MessageFormat would need doubling.
   */
  static final Object[][] contents =
  {
    { "OBI_CLIENTMODEL_SVS_ERROR", "Fout" },
    { "CONNECTION_FAILED", "Verbindingsfout" },
    { "OBI_ERROR", "Fout" },
    { "INVALID_VALUE", "Ongeldige waarde: {0}" },
    { "OBI_MISSING_FILE", "Bestand ontbreekt." },
    { "OBI_CONNECTION_FAILED", "Het is niet gelukt verbinding te maken met de server." },
    { "ERROR", "Er is een systeemfout opgetreden. Neem contact op met de systeembeheerder." },
    { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Ongeldige serviceproviderdefinitie" },
    { "INVALID_SVS_IMPL_ANNOT", "Serviceprovider {0} is niet geannoteerd voor implementeren van service: {1}." },
    { "OBI_CONTEXT_SVS_ERROR", "Fout" },
    { "UNAVAILABLE_SVS_PROVIDER", "Serviceprovider is niet beschikbaar voor service: {0} versie: {1} . " },
    { "UNAVAILABLE_PARENT_SVS_PROVIDER", "Bovenliggende serviceprovider is niet beschikbaar voor service: {0}.  " },    
    { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Clientversie is verouderd." },
    { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Ongeldige berichtgegevens" },
    { "INVALID_CONNECTION_CONFIG", "Ongeldige verbindingsconfiguratie: {0}" },
    { "OBI_CLASSPROXY_SVS_ERROR", "Fout" }, 
    { "SESSION_EXPIRED", "Sessie is verstreken." },
    { "CONNECTION_FAILED_TO", "Verbinding met {0} is mislukt." },
    { "OBI_REMOTING_SVS_ERROR", "Fout" }, 
    { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Clientversie wordt niet ondersteund." },
    { "INVALID_SVS_IMPL", "Serviceprovider implementeert geen BISvs: {0}" },
    { "INVALID_CONNECTION_ID", "Ongeldige verbindings-ID: {0}" },
    { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Externe bestemmingsklasse niet gevonden voor: {0}" },
    { "OBI_CONNECTION_TIMEDOUT", "Verbindingstime-out" }, 
    { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Invoerstroom niet beschikbaar" },
    { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Serviceprovider is niet beschikbaar." },
    { "MISSING_FILE", "Ontbrekend bestand: {0}." }, 
    { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Uitvoerstroom niet beschikbaar" },  
    { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Bovenliggende serviceprovider is niet beschikbaar in de sessie." },  
    { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Opnieuw verbinden is mislukt." }, 
  };

  //  Resource key constants

  public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
  /**
   * Each constant's value equals its name and a key above, in the same order. Renaming a key means
   * changing both, or lookups through the constant find nothing here.
   */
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
   * Its text takes two arguments, {0} for the service and {1} for its version, in that order.
   */
  public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";
  public static final String UNAVAILABLE_PARENT_SVS_PROVIDER = "UNAVAILABLE_PARENT_SVS_PROVIDER";  
  public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
  public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
  public static final String INVALID_CONNECTION_CONFIG = "INVALID_CONNECTION_CONFIG";
  public static final String OBI_CLASSPROXY_SVS_ERROR = "OBI_CLASSPROXY_SVS_ERROR";
  public static final String SESSION_EXPIRED = "SESSION_EXPIRED";
  /**
   * Unlike CONNECTION_FAILED, whose text has no slots, this text names the failed target in {0}.
   */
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
