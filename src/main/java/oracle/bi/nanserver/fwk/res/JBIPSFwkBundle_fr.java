/*
 * French texts for the framework message keys, held in a ListResourceBundle.
 * ResourceBundle.getBundle resolves this class for French locales from the base name plus the _fr
 * suffix. It calls getContents once and answers getString lookups from the result. The String
 * constants name each key so callers avoid literal key strings.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * The superclass does all lookup, caching and parent-bundle fallback. This class contributes only
 * the table.
 */
public class JBIPSFwkBundle_fr extends ListResourceBundle
{
  /**
   * The superclass calls this once, on the first lookup, and caches the pairs in its own map. The
   * method hands back the static array directly.
   */
  @Override
  public Object[][] getContents()
  {
    return ( contents );
  }


  /**
   * Each row pairs a key with its French text, and null entries make the first lookup throw
   * NullPointerException. Rows that contain {0} or {1} write the apostrophe as '', which
   * MessageFormat reduces to a single apostrophe. For example, INVALID_SVS_IMPL with the argument
   * X formats to "Le fournisseur de services n'implémente pas BISvs : X". Rows without
   * placeholders hold a single apostrophe, which getString returns as written. The space before
   * each colon follows French typography.
   */
  static final Object[][] contents = {
    {"OBI_CLIENTMODEL_SVS_ERROR","Erreur"},
    {"CONNECTION_FAILED","Echec de la connexion"},
    {"OBI_ERROR","Erreur"},
    {"INVALID_VALUE","Valeur non valide : {0}"},
    {"OBI_MISSING_FILE","Fichier manquant"},
    {"OBI_CONNECTION_FAILED","Echec de la connexion au serveur"},
    {"ERROR", "Une erreur syst\u00e8me s'est produite. Contactez l'administrateur." },
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "D\u00e9finition du fournisseur de services non valide"},
    {"INVALID_SVS_IMPL_ANNOT", "Fournisseur de services : {0} non annot\u00e9 pour impl\u00e9menter le service : {1}"},
    {"OBI_CONTEXT_SVS_ERROR","Erreur"},
    {"UNAVAILABLE_SVS_PROVIDER","Le fournisseur de services n''est pas disponible pour le service : {0} version : {1} "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER","Le parent du fournisseur de services n''est pas disponible pour le service : {0}  "},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION","Version client obsol\u00e8te"},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA","Donn\u00e9es de message non valides"},
    {"INVALID_CONNECTION_CONFIG","Configuration de connexion non valide : {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR","Erreur"},
    {"SESSION_EXPIRED","Session arriv\u00e9e \u00e0 expiration"},
    {"CONNECTION_FAILED_TO","Echec de la connexion \u00e0 {0}"},
    {"OBI_REMOTING_SVS_ERROR","Erreur"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION","Version client non prise en charge"},
    {"INVALID_SVS_IMPL","Le fournisseur de services n''impl\u00e9mente pas BISvs : {0}"},
    {"INVALID_CONNECTION_ID","Identificateur de connexion non valide : {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND","Classe de destination distante introuvable pour : {0}"},
    {"OBI_CONNECTION_TIMEDOUT","Expiration de la connexion"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE","Flux en entr\u00e9e non disponible"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Le fournisseur de services n'est pas disponible"},
    {"MISSING_FILE","Fichier manquant : {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE","Flux en sortie non disponible"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT","Le parent du fournisseur de services n'est pas disponible dans la session"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED","Echec de la reconnexion de connexion"}
  };
  
  /**
   * Each constant's value is its own name and matches one row key, with 30 constants for 30 rows.
   * Adding a message therefore means adding both a row and a constant, and keeping the key spelled
   * the same in the other language bundles.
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
