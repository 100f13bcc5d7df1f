/*
 * Supplies Italian texts for error and status messages, keyed by the string constants declared at
 * the end of the class. Java's ResourceBundle lookup reads the key-to-text pairs from getContents
 * when this bundle is chosen for an Italian locale. Callers can name entries through the constants
 * instead of typing the keys. Several texts are patterns whose {0} and {1} slots are filled with
 * arguments when the message is formatted.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle.getBundle match this class to the Italian locale; a
 * key it does not hold is looked up in the parent bundle along the locale fallback chain.
 */
public class JBIPSFwkBundle_it extends ListResourceBundle
{
  /**
   * Hands back the shared static array itself, not a copy; ListResourceBundle reads it to build
   * its lookup table, so each row must be a pair whose first element is a non-null String key and
   * whose second is a non-null value.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is a key followed by its Italian text, and the trailing comma after the last row is
   * legal Java. In MessageFormat patterns a doubled apostrophe stands for one literal apostrophe,
   * so "l''implementazione" prints as l'implementazione. For example, CONNECTION_FAILED_TO
   * formatted with the argument server1 gives "Connessione a server1 non riuscita".
   */
  static final Object[][] contents = 
{{"OBI_CLIENTMODEL_SVS_ERROR","Errore"},
 {"CONNECTION_FAILED","Connessione non riuscita"},
 {"OBI_ERROR","Errore"},
 {"INVALID_VALUE","Valore non valida: {0}"},
 {"OBI_MISSING_FILE","File mancante"},
 {"OBI_CONNECTION_FAILED","Connessione al server non riuscita"},
 {"ERROR","Si \u00E8 verificato un errore di sistema. Contattare l'amministratore."},
 {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN","Definizione provider di servizi non valida"},
 {"INVALID_SVS_IMPL_ANNOT","Provider di servizi: {0} non annotato per l''implementazione del servizio: {1}"},
 {"OBI_CONTEXT_SVS_ERROR","Errore"},
 {"UNAVAILABLE_SVS_PROVIDER","Provider di servizi non disponibile per il servizio: {0}, versione: {1} "},
 {"UNAVAILABLE_PARENT_SVS_PROVIDER","Origine del provider di servizi non disponibile per il servizio: {0}  "},
 {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION","La versione del client \u00E8 obsoleta"},
 {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA","Dati messaggio non validi"},
 {"INVALID_CONNECTION_CONFIG","Configurazione connessione non valida: {0}"},
 {"OBI_CLASSPROXY_SVS_ERROR","Errore"},
 {"SESSION_EXPIRED","Sessione scaduta"},
 {"CONNECTION_FAILED_TO","Connessione a {0} non riuscita"},
 {"OBI_REMOTING_SVS_ERROR","Errore"},
 {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION","Versione del client non supportata"},
 {"INVALID_SVS_IMPL","Il provider di servizi non implementa BISvs: {0}"},
 {"INVALID_CONNECTION_ID","Identificativo connessione non valido: {0}"},
 {"OBI_REMOTING_SVS_CLASS_NOT_FOUND","Impossibile trovare la classe di destinazione remota per: {0}"},
 {"OBI_CONNECTION_TIMEDOUT","Timeout connessione"},
 {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE","Flusso di input non disponibile"},
 {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE","Provider di servizi non disponibile"},
 {"MISSING_FILE","File mancante: {0}"},
 {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE","Flusso di output non disponibile"},
 {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT","Origine del provider di servizi non disponibile nella sessione"},
 {"OBI_CONNECTION_AUTO_RECONNECT_FAILED","Riconnessione non riuscita"},
};
  /**
   * Each constant's value is identical to its own name and to one key in contents, listed in the
   * same order, so the thirty constants match the thirty rows one to one. A key changed in only
   * one of the two places no longer resolves through its constant.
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
