/*
 * Provides Norwegian message texts for framework errors, which java.util.ResourceBundle selects
 * through the _no suffix when a Norwegian locale is asked for. The contents table pairs each key
 * with its text and is handed to ListResourceBundle via getContents. The constants after it give
 * the same keys as named values. Some texts hold {0} or {1} slots that a caller fills after
 * fetching them.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it supplies data only. Lookup, key listing and parent-bundle
 * fallback come from the base class, and a key found nowhere in the chain makes getString throw
 * MissingResourceException.
 */
public class JBIPSFwkBundle_no extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this when its lookup map is first needed. Each row's first element is
   * cast to String as the key, so a non-String key makes that load fail.
   */
  public Object[][] getContents()
  {
    // No copy is made, so every instance shares the one static array.
    return contents;
  } 
  
  /**
   * Non-ASCII letters appear as backslash-u escapes, which Java translates before parsing, so the
   * source reads the same under any ASCII-compatible encoding. Texts are returned exactly as
   * written, including trailing spaces.
   */
  static final Object[][] contents =
  {
    { "OBI_CLIENTMODEL_SVS_ERROR", "Feil" },
    { "CONNECTION_FAILED", "Tilkoblingen mislyktes" },
    { "OBI_ERROR", "Feil" },
    { "INVALID_VALUE", "Ugyldig verdi: {0}" },
    { "OBI_MISSING_FILE", "Manglende fil" },
    { "OBI_CONNECTION_FAILED", "Tilkobling til tjeneren mislyktes" },
    { "ERROR", "Det har oppst\u00e5tt en intern feil. Ta kontakt med systemansvarlig." },
    { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Ugyldig tjenesteleverand\u00f8rdefinisjon" },
    { "INVALID_SVS_IMPL_ANNOT", "Tjenesteleverand\u00f8ren {0} ble ikke merket for \u00e5 implementere tjeneste: {1}" },
    { "OBI_CONTEXT_SVS_ERROR", "Feil" },
    { "UNAVAILABLE_SVS_PROVIDER", "Tjenesteleverand\u00f8ren er utilgjengelig for tjenesten: {0} versjon: {1} " },
    { "UNAVAILABLE_PARENT_SVS_PROVIDER", "Overordnet for tjenesteleverand\u00f8ren er utilgjengelig for tjenesten: {0}  " },    
    { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Klientversjonen er utdatert" },
    { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Ugyldige meldingsdata" },
    { "INVALID_CONNECTION_CONFIG", "Ugyldig tilkoblingskonfigurasjon: {0}" },
    { "OBI_CLASSPROXY_SVS_ERROR", "Feil" },     
    { "SESSION_EXPIRED", "\u00D8kten er utl\u00F8pt" },
    { "CONNECTION_FAILED_TO", "Tilkobling til {0} mislyktes." },
    { "OBI_REMOTING_SVS_ERROR", "Feil" },
    { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Klientversjonen st\u00F8ttes ikke" },
    { "INVALID_SVS_IMPL", "Tjenesteleverand\u00F8ren implementerer ikke BISvs: {0}" },
    { "INVALID_CONNECTION_ID", "Ugyldig tilkoblings-ID: {0}" },
    { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Finner ikke klassen for m\u00E5l for ekstern kommunikasjon for {0}" },
    { "OBI_CONNECTION_TIMEDOUT", "Tidsavbrudd for tilkobling" },   
    { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Inndatastr\u00F8m utilgjengelig" },
    { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Tjenesteleverand\u00F8r utilgjengelig" },   
    { "MISSING_FILE", "Manglende fil: {0}" },
    { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Utdatastr\u00F8m utilgjengelig" }, 
    { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Overordnet for tjenesteleverand\u00F8ren er ikke tilgjengelig i \u00F8kten" },   
    { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Ny tilkobling mislyktes" },
  };

  //  Resource key constants

  public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
  /**
   * Each value repeats its name and a key in contents, listed in the same order, so a change to a
   * key must be made in both lists.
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
   * Its text expects two arguments, {0} for the service and {1} for its version. MessageFormat
   * with "X" and "2" yields text ending "tjenesten: X versjon: 2 ", trailing space kept.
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
   * Differs from OBI_MISSING_FILE, whose text has no slot: this text appends the missing file's
   * name through {0}.
   */
  public static final String MISSING_FILE = "MISSING_FILE";
  public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";  
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
