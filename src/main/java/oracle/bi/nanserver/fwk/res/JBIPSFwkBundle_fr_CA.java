/*
 * Supplies Canadian French text for the framework's message keys through the standard
 * ResourceBundle lookup. ResourceBundle.getBundle picks this class when the requested locale is
 * fr_CA, calls getContents once to load the key/value table, and answers getString from it. A key
 * absent here is sought in the parent bundles, for instance a plain French or base bundle if one
 * exists. The public String constants hold the same text as the keys, so callers can name a
 * message without writing its literal. Some values hold numbered slots such as {0} and {1} that a
 * message formatter fills in.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * An &lt;code&gt;ListResourceBundle&lt;/code&gt; of messages for FRANCAIS-CAN language.
 *
 **/
public class JBIPSFwkBundle_fr_CA extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when it first needs a key and builds its lookup map from the
   * rows. It returns the same static array on every call, not a copy. Every row must pair a
   * non-null String key with a non-null value, or loading fails with NullPointerException.
   */
  public Object[][] getContents()
  {
    return contents;
  }

  /**
   * Each row is {key, translated text}, and row order carries no meaning. If a key appeared twice,
   * the later row would replace the earlier one in the lookup map. In MessageFormat syntax the
   * pattern "Fichier manquant : {0}" with the argument "a.txt" gives "Fichier manquant : a.txt",
   * and a doubled apostrophe, as in "n''est", prints as one apostrophe.
   */
  static final Object[][] contents =
  {
    {"OBI_CLIENTMODEL_SVS_ERROR", "Erreur"},
    {"CONNECTION_FAILED", "Échec de la connexion"},
    {"OBI_ERROR", "Erreur"},
    {"INVALID_VALUE", "Valeur non valide : {0}"},
    {"OBI_MISSING_FILE", "Fichier manquant"},
    {"OBI_CONNECTION_FAILED", "Échec de la connexion au serveur"},
    {"ERROR", "Une erreur système s'est produite. Communiquez avec l'administrateur."},
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Définition du fournisseur de services non valide"},
    {"INVALID_SVS_IMPL_ANNOT", "Fournisseur de services : {0} non annoté pour mettre en oeuvre le service : {1}"},
    {"OBI_CONTEXT_SVS_ERROR", "Erreur"},
    {"UNAVAILABLE_SVS_PROVIDER", "Le fournisseur de services n''est pas disponible pour le service : {0} version : {1} "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER", "Le parent du fournisseur de services n''est pas disponible pour le service : {0}  "},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "La version du client est obsolète"},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Données de message non valides"},
    {"INVALID_CONNECTION_CONFIG", "Configuration de connexion non valide : {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR", "Erreur"},
    {"SESSION_EXPIRED", "Session arrivée à expiration"},
    {"CONNECTION_FAILED_TO", "Échec de la connexion à {0}"},
    {"OBI_REMOTING_SVS_ERROR", "Erreur"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "La version du client n'est pas prise en charge"},
    {"INVALID_SVS_IMPL", "Le fournisseur de services ne met pas en oeuvre BISvs : {0}"},
    {"INVALID_CONNECTION_ID", "Identificateur de connexion non valide : {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Classe de destination distante introuvable pour : {0}"},
    {"OBI_CONNECTION_TIMEDOUT", "Temporisation de la connexion"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Flux d'entrée non disponible"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Le fournisseur de services n'est pas disponible"},
    {"MISSING_FILE", "Fichier manquant : {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Flux de sortie non disponible"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Le parent du fournisseur de services n'est pas disponible dans la session"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Échec de la reconnexion à la connexion"}
  };
  /**
   * Each constant's value is its own name and matches one key in contents exactly, so renaming a
   * key means changing both places. As compile-time constants, they are copied into the classes
   * that use them.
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
   * Its pattern takes two arguments: {0} is the service and {1} the version.
   */
  public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";
  public static final String UNAVAILABLE_PARENT_SVS_PROVIDER = "UNAVAILABLE_PARENT_SVS_PROVIDER";
  public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
  public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
  public static final String INVALID_CONNECTION_CONFIG = "INVALID_CONNECTION_CONFIG";
  public static final String OBI_CLASSPROXY_SVS_ERROR = "OBI_CLASSPROXY_SVS_ERROR";
  public static final String SESSION_EXPIRED = "SESSION_EXPIRED";
  /**
   * Its pattern takes one argument, which is placed after "à".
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
  /**
   * This is the last of the 30 constants, and the table above has one row for each, in the same
   * order.
   */
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
