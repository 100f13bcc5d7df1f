/*
 * Supplies the Turkish message texts for the JBIPSFwkBundle family as a fixed table of key and
 * text pairs, and repeats every key as a public String constant so callers can name keys without
 * typing them. ResourceBundle.getBundle picks this class for a Turkish locale from the _tr suffix,
 * and ListResourceBundle calls getContents to build its lookup map. Texts holding {0} or {1} are
 * patterns whose numbered arguments are filled in by whoever formats them; the bundle itself only
 * returns the raw text.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * A lookup for a key not listed here falls through to the parent bundle that
 * ResourceBundle.getBundle links in for the same base name, so it yields the parent's text rather
 * than an error.
 */
public class JBIPSFwkBundle_tr extends ListResourceBundle {
  /**
   * Returns the shared static array itself, not a copy; ListResourceBundle reads it into its own
   * map on the first lookup, so edits to the array after that are not seen by getString.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is a two-element {key, text} pair; ListResourceBundle throws NullPointerException
   * while loading if a key or text is null, and a key given twice would have its later row replace
   * the earlier one.
   */
  static final Object[][] contents = {
      {"OBI_CLIENTMODEL_SVS_ERROR", "Hata"},
      {"CONNECTION_FAILED", "Bağlantı başarısız oldu"},
      {"OBI_ERROR", "Hata"},
      {"INVALID_VALUE", "Geçersiz Değer: {0}"},
      {"OBI_MISSING_FILE", "Eksik dosya"},
      {"OBI_CONNECTION_FAILED", "Sunucuya bağlanılamadı"},
      {"ERROR", "Sistem hatası oluştu. Lütfen yöneticinize başvurun."},
      {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Geçersiz servis sağlayıcı tanımı"},
      {"INVALID_SVS_IMPL_ANNOT", "{0} Servis Sağlayıcısı {1} hizmetini uygulamaya alacağına dair not belirtmedi"},
      {"OBI_CONTEXT_SVS_ERROR", "Hata"},
      {"UNAVAILABLE_SVS_PROVIDER", "Servis sağlayıcı, {0} hizmeti, {1} sürümü için kullanılamıyor "},
      {"UNAVAILABLE_PARENT_SVS_PROVIDER", "Servis sağlayıcı üst öğesi, bu hizmet için kullanılamıyor: {0}  "},
      {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "İstemci sürümünün süresi doldu"},
      {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Geçersiz mesaj verisi"},
      {"INVALID_CONNECTION_CONFIG", "Geçersiz bağlantı konfigürasyonu: {0}"},
      {"OBI_CLASSPROXY_SVS_ERROR", "Hata"},
      {"SESSION_EXPIRED", "Oturumun Süresi Doldu"},
      {"CONNECTION_FAILED_TO", "{0} bağlantısı başarısız oldu"},
      {"OBI_REMOTING_SVS_ERROR", "Hata"},
      {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "İstemci sürümü desteklenmiyor"},
      {"INVALID_SVS_IMPL", "Servis Sağlayıcı BISvs''yi uygulamıyor: {0}"},
      {"INVALID_CONNECTION_ID", "Geçersiz bağlantı tanımlayıcısı: {0}"},
      {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "{0} için Uzak Hedef Sınıfı bulunamıyor"},
      {"OBI_CONNECTION_TIMEDOUT", "Bağlantı zaman aşımı"},
      {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Girdi Veri Akışı kullanılamıyor"},
      {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Servis sağlayıcı kullanılamıyor"},
      {"MISSING_FILE", "Eksik Dosya: {0}"},
      {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Çıktı Veri Akışı kullanılamıyor"},
      {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Servis sağlayıcı üst öğesi oturum dahilinde kullanılamıyor"},
      {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Yeniden bağlantı kurma girişimi başarısız oldu."},
  };    
  
  // ***********************************************************************************
  // STRING KEY CONSTANTS
  // definitions of keys for extracting values from the bundle ...
  // ***********************************************************************************
  public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
  /**
   * Every constant's value is exactly its own name, so getString(CONNECTION_FAILED) looks up the
   * row keyed "CONNECTION_FAILED"; renaming a key means changing both the row and the constant in
   * each locale class.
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
  public static final String UNAVAILABLE_SVS_PROVIDER = "UNAVAILABLE_SVS_PROVIDER";
  public static final String UNAVAILABLE_PARENT_SVS_PROVIDER = "UNAVAILABLE_PARENT_SVS_PROVIDER";
  public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
  public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
  public static final String INVALID_CONNECTION_CONFIG = "INVALID_CONNECTION_CONFIG";
  public static final String OBI_CLASSPROXY_SVS_ERROR = "OBI_CLASSPROXY_SVS_ERROR";
  public static final String SESSION_EXPIRED = "SESSION_EXPIRED";
  /**
   * Worked example: java.text.MessageFormat.format on this text with the argument "db1" gives "db1
   * bağlantısı başarısız oldu".
   */
  public static final String CONNECTION_FAILED_TO = "CONNECTION_FAILED_TO";
  public static final String OBI_REMOTING_SVS_ERROR = "OBI_REMOTING_SVS_ERROR";
  public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION = "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
  /**
   * The text writes the apostrophe as two single quotes because MessageFormat treats one quote as
   * an escape; formatted with argument "X" it reads "Servis Sağlayıcı BISvs'yi uygulamıyor: X",
   * while plain getString returns both quotes.
   */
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
