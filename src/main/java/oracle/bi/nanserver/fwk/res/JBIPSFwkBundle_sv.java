/*
 * Supplies Swedish texts for status and error messages as a Java ListResourceBundle. The _sv
 * suffix lets ResourceBundle.getBundle pick this class for a Swedish locale. Any key missing here
 * is looked up in the parent bundle along the normal fallback chain. getContents hands the
 * key/message table to the ListResourceBundle machinery. The string constants at the end repeat
 * each key so callers can name a message without typing the literal.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep a
 * public no-argument constructor, here the implicit one.
 */
public class JBIPSFwkBundle_sv extends ListResourceBundle
{
   /**
    * ListResourceBundle calls this lazily on the first lookup and builds its own lookup map from
    * the pairs, so the static array is returned as is rather than copied.
    */
   public Object[][] getContents() {
      return contents;
   }

   static final Object[][] contents =
   {
      { "OBI_CLIENTMODEL_SVS_ERROR", "Fel" },
      { "CONNECTION_FAILED", "Kunde inte ansluta" },
      { "OBI_ERROR", "Fel" },
      { "INVALID_VALUE", "Ogiltigt v\u00E4rde: {0}" },
      { "OBI_MISSING_FILE", "Fil saknas" },
      { "OBI_CONNECTION_FAILED", "Anslutningen till servern uppr\u00E4ttades inte" },
      { "ERROR", "Ett systemett fel intr\u00E4ffade. Kontakta systemadministrat\u00F6ren." },
      { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Ogiltig definition av tj\u00E4nsteleverant\u00F6r" },
      { "INVALID_SVS_IMPL_ANNOT", "Tj\u00E4nsteleverant\u00F6r: {0} \u00E4r inte antecknad f\u00F6r implementering av tj\u00E4nst: {1}" },
      { "OBI_CONTEXT_SVS_ERROR", "Fel" },
      { "UNAVAILABLE_SVS_PROVIDER", "Tj\u00E4nsteleverant\u00F6ren \u00E4r inte tillg\u00E4nglig f\u00F6r tj\u00E4nst: {0} version: {1} " },
      { "UNAVAILABLE_PARENT_SVS_PROVIDER", "\u00D6verordnad tj\u00E4nsteleverant\u00F6r otillg\u00E4nglig f\u00F6r tj\u00E4nsten: {0}  " },
      { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Klientversion \u00E4r utg\u00E5ngen" },
      { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Ogiltiga meddelandedata" },
      { "INVALID_CONNECTION_CONFIG", "Ogiltig anslutningskonfiguration: {0}" },
      { "OBI_CLASSPROXY_SVS_ERROR", "Fel" },
      { "SESSION_EXPIRED", "Sessionen har upph\u00F6rt" },
      { "CONNECTION_FAILED_TO", "Kunde inte ansluta till {0}" },
      { "OBI_REMOTING_SVS_ERROR", "Fel" },
      { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Klientversionen st\u00F6ds inte" },
      { "INVALID_SVS_IMPL", "Tj\u00E4nsteleverant\u00F6ren implementerar inte BISvs: {0}" },
      { "INVALID_CONNECTION_ID", "Ogiltigt anslutnings-id: {0}" },
      { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Hittar inte fj\u00E4rrdestinationsklass f\u00F6r: {0}" },
      { "OBI_CONNECTION_TIMEDOUT", "Tidsgr\u00E4ns f\u00F6r anslutning" },
      { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Indatastr\u00F6m \u00E4r inte tillg\u00E4nglig" },
      { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Tj\u00E4nsteleverant\u00F6ren \u00E4r inte tillg\u00E4nglig" },
      { "MISSING_FILE", "Saknad fil: {0}" },
      { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Utdatastr\u00F6m \u00E4r inte tillg\u00E4nglig" },
      { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "\u00D6verordnad tj\u00E4nstleverant\u00F6r otillg\u00E4nglig i sessionen" },
      { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "\u00C5teranslutningen uppr\u00E4ttades inte" }
   };

  	/***************************************************************************
  	 * Public constants used for resource lookup
    **************************************************************************/
   public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
   /**
    * Each constant's value equals its key string in the table above. Because these are
    * compile-time constants, the compiler inlines them into calling classes, so changing a value
    * means recompiling those callers. A constant whose string has no row here would make getString
    * throw MissingResourceException unless a parent bundle supplies it.
    */
   public static final String CONNECTION_FAILED = "CONNECTION_FAILED";
   public static final String OBI_ERROR = "OBI_ERROR";
   public static final String INVALID_VALUE = "INVALID_VALUE";
   public static final String OBI_MISSING_FILE = "OBI_MISSING_FILE";
   public static final String OBI_CONNECTION_FAILED = "OBI_CONNECTION_FAILED";
   public static final String ERROR = "ERROR";
   public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN = "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
   /**
    * The message takes two arguments in order: the provider as {0}, then the service as {1}.
    */
   public static final String INVALID_SVS_IMPL_ANNOT = "INVALID_SVS_IMPL_ANNOT";
   public static final String OBI_CONTEXT_SVS_ERROR = "OBI_CONTEXT_SVS_ERROR";
   /**
    * The message takes the service as {0} and its version as {1}.
    */
   public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";
   public static final String UNAVAILABLE_PARENT_SVS_PROVIDER = "UNAVAILABLE_PARENT_SVS_PROVIDER";
   public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
   public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
   public static final String INVALID_CONNECTION_CONFIG = "INVALID_CONNECTION_CONFIG";
   public static final String OBI_CLASSPROXY_SVS_ERROR = "OBI_CLASSPROXY_SVS_ERROR";
   public static final String SESSION_EXPIRED = "SESSION_EXPIRED";
   /**
    * Unlike CONNECTION_FAILED, this message expects the connection target as argument {0}.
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
