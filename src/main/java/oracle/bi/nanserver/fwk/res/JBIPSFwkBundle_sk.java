package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/*
 * Slovak messages of the framework bundle.
 * */
public class JBIPSFwkBundle_sk extends ListResourceBundle {

  /**
   * Returns the contents of this <code>ListResourceBundle</code>.
   *
   * @return the contents of this <code>ListResourceBundle</code>.
   */
  @Override
  public Object[][] getContents() {
    // ListResourceBundle calls this method once, the first time a key is looked up. It copies the
    // pairs into its own hash map, and later lookups read only that map. Because the shared static
    // array is returned directly, a change made to it after that first load does not change what
    // this bundle instance returns. The order of pairs does not affect lookup. If a key appears
    // twice, the later pair wins. A null key or null value makes the load fail with a
    // NullPointerException. A key that is absent here is looked up in the parent bundle chosen by
    // the ResourceBundle locale fallback, such as the base bundle. In that case the text comes
    // back in another language and no exception is thrown.
    return contents;
  }

  /**
   * Each row is a pair: the key, then the Slovak text. Keys must match the string constants below
   * and the keys of the other locale bundles exactly, because lookup is case-sensitive. A
   * misspelled key silently falls back to the parent bundle's text. Placeholders such as {0} and
   * {1} are numbered arguments in MessageFormat style. They must keep the same indexes as the
   * other locales, because callers pass arguments by position. For example, CONNECTION_FAILED_TO
   * with the argument "host" gives "Pripojenie ku host zlyhalo". Spaces at the end of some values,
   * as in UNAVAILABLE_SVS_PROVIDER, are returned exactly as written. If these values are passed
   * through MessageFormat, a single quote in a value would start a quoted section and hide the
   * placeholders after it. An apostrophe therefore has to be written as two quotes.
   */
  static final Object[][] contents = {

            { "OBI_CLIENTMODEL_SVS_ERROR", "Chyba" },
            { "CONNECTION_FAILED", "Pripojenie zlyhalo" },
            { "OBI_ERROR", "Chyba" },
            { "INVALID_VALUE", "Neplatná hodnota: {0}" },
            { "OBI_MISSING_FILE", "Chýbajúci súbor" } ,
            { "OBI_CONNECTION_FAILED", "Pripojenie k serveru zlyhalo" },
            { "ERROR", "Nastala systémová chyba. Kontaktujte administrátora."},
            { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Neplatná definícia poskytovateľa služby" },
            { "INVALID_SVS_IMPL_ANNOT", "Poskytovateľ služby: {0} nie je anotovaný na implementovanie služby: {1}" },
            { "OBI_CONTEXT_SVS_ERROR", "Chyba" },
            { "UNAVAILABLE_SVS_PROVIDER", "Poskytovateľ služby nie je k dispozícii pre službu: {0}, verzia: {1} " },
            { "UNAVAILABLE_PARENT_SVS_PROVIDER", "Nadradený poskytovateľ služby nie je k dispozícii pre službu: {0}  " },
            { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Verzia klienta je zastaraná" },
            { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Neplatné dáta hlásenia" },
            { "INVALID_CONNECTION_CONFIG", "Neplatná konfigurácia pripojenia: {0}" },
            { "OBI_CLASSPROXY_SVS_ERROR", "Chyba" },
            { "SESSION_EXPIRED", "Relácia exspirovala" },
            { "CONNECTION_FAILED_TO", "Pripojenie ku {0} zlyhalo" },
            { "OBI_REMOTING_SVS_ERROR", "Chyba" },
            { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Verzia klienta nie je podporovaná" },
            { "INVALID_SVS_IMPL", "Poskytovateľ služby neimplementuje BISvs: {0}" },
            { "INVALID_CONNECTION_ID", "Neplatný identifikátor pripojenia: {0}" },
            { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Nenašla sa trieda cieľového umiestnenia služby Remoting pre: {0}" },
            { "OBI_CONNECTION_TIMEDOUT", "Časový limit pripojenia" },
            { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Vstupný tok je nedostupný" },
            { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Poskytovateľ služby nie je k dispozícii" },
            { "MISSING_FILE", "Chýbajúci súbor: {0}" },
            { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Výstupný tok je nedostupný" },
            { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Nadradený poskytovateľ služby nie je k dispozícii v relácii" },
            { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Obnovenie pripojenia zlyhalo" }

          };

  /**
   * <code>static final String</code> identifying key for OBI_CLIENTMODEL_SVS_ERROR
   */
  public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
  /**
   * <code>static final String</code> identifying key for CONNECTION_FAILED
   */
  public static final String CONNECTION_FAILED = "CONNECTION_FAILED";
  /**
   * <code>static final String</code> identifying key for OBI_ERROR
   */
  public static final String OBI_ERROR = "OBI_ERROR";
  /**
   * <code>static final String</code> identifying key for INVALID_VALUE
   */
  public static final String INVALID_VALUE = "INVALID_VALUE";
  /**
   * <code>static final String</code> identifying key for OBI_MISSING_FILE
   */
  public static final String OBI_MISSING_FILE = "OBI_MISSING_FILE";
  /**
   * <code>static final String</code> identifying key for OBI_CONNECTION_FAILED
   */
  public static final String OBI_CONNECTION_FAILED = "OBI_CONNECTION_FAILED";
  /**
   * <code>static final String</code> identifying key for ERROR
   */
  public static final String ERROR = "ERROR";
  /**
   * <code>static final String</code> identifying key for OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN
   */
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN = "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
  /**
   * <code>static final String</code> identifying key for INVALID_SVS_IMPL_ANNOT
   */
  public static final String INVALID_SVS_IMPL_ANNOT = "INVALID_SVS_IMPL_ANNOT";
  /**
   * <code>static final String</code> identifying key for OBI_CONTEXT_SVS_ERROR
   */
  public static final String OBI_CONTEXT_SVS_ERROR = "OBI_CONTEXT_SVS_ERROR";
  /**
   * <code>static final String</code> identifying key for UNAVAILABLE_SVS_PROVIDER
   */
  public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";
  /**
   * <code>static final String</code> identifying key for UNAVAILABLE_PARENT_SVS_PROVIDER
   */
  public static final String UNAVAILABLE_PARENT_SVS_PROVIDER = "UNAVAILABLE_PARENT_SVS_PROVIDER";
  /**
   * <code>static final String</code> identifying key for OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION
   */
  public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
  /**
   * <code>static final String</code> identifying key for OBI_REMOTING_SVS_INVALID_MESSAGE_DATA
   */
  public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
  /**
   * <code>static final String</code> identifying key for INVALID_CONNECTION_CONFIG
   */
  public static final String INVALID_CONNECTION_CONFIG = "INVALID_CONNECTION_CONFIG";
  /**
   * <code>static final String</code> identifying key for OBI_CLASSPROXY_SVS_ERROR
   */
  public static final String OBI_CLASSPROXY_SVS_ERROR = "OBI_CLASSPROXY_SVS_ERROR";
  /**
   * <code>static final String</code> identifying key for SESSION_EXPIRED
   */
  public static final String SESSION_EXPIRED = "SESSION_EXPIRED";
  /**
   * <code>static final String</code> identifying key for CONNECTION_FAILED_TO
   */
  public static final String CONNECTION_FAILED_TO = "CONNECTION_FAILED_TO";
  /**
   * <code>static final String</code> identifying key for OBI_REMOTING_SVS_ERROR
   */
  public static final String OBI_REMOTING_SVS_ERROR = "OBI_REMOTING_SVS_ERROR";
  /**
   * <code>static final String</code> identifying key for OBI_REMOTING_SVS_INVALID_CLIENT_VERSION
   */
  public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION = "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
  /**
   * <code>static final String</code> identifying key for INVALID_SVS_IMPL
   */
  public static final String INVALID_SVS_IMPL = "INVALID_SVS_IMPL";
  /**
   * <code>static final String</code> identifying key for INVALID_CONNECTION_ID
   */
  public static final String INVALID_CONNECTION_ID = "INVALID_CONNECTION_ID";
  /**
   * <code>static final String</code> identifying key for OBI_REMOTING_SVS_CLASS_NOT_FOUND
   */
  public static final String OBI_REMOTING_SVS_CLASS_NOT_FOUND = "OBI_REMOTING_SVS_CLASS_NOT_FOUND";
  /**
   * <code>static final String</code> identifying key for OBI_CONNECTION_TIMEDOUT
   */
  public static final String OBI_CONNECTION_TIMEDOUT = "OBI_CONNECTION_TIMEDOUT";
  /**
   * <code>static final String</code> identifying key for OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE
   */
  public static final String OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE";
  /**
   * <code>static final String</code> identifying key for OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE
   */
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE";
  /**
   * <code>static final String</code> identifying key for MISSING_FILE
   */
  public static final String MISSING_FILE = "MISSING_FILE";
  /**
   * <code>static final String</code> identifying key for OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE
   */
  public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
  /**
   * <code>static final String</code> identifying key for OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT
   */
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
  /**
   * <code>static final String</code> identifying key for OBI_CONNECTION_AUTO_RECONNECT_FAILED
   */
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";

}
