/*
 * Supplies the Japanese text for the framework's messages as a ListResourceBundle. getContents
 * hands ResourceBundle the key/value table, and ResourceBundle turns it into a lookup map the
 * first time a key is asked for. The String constants below repeat each key, so callers can name a
 * message without typing its literal. Messages that contain {0} or {1} come back with those
 * placeholders untouched, and the code that reads the string fills them in.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for the base name
 * oracle.bi.nanserver.fwk.res.JBIPSFwkBundle with a Japanese locale, because the class name is
 * that base name plus _ja. A key not found here is then searched in the parent bundle that
 * getBundle links, and getString throws MissingResourceException if no bundle in the chain has it.
 */
public class JBIPSFwkBundle_ja extends ListResourceBundle {
  /**
   * Returns the static array itself rather than a copy, and ListResourceBundle reads it once to
   * build its key map.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row pairs a String key with its Japanese text, and ListResourceBundle casts the first
   * element of every row to String, so keys must be Strings. Text is returned exactly as written,
   * including the trailing spaces in UNAVAILABLE_SVS_PROVIDER and UNAVAILABLE_PARENT_SVS_PROVIDER.
   * For example, getString on CONNECTION_FAILED_TO returns {0}への接続に失敗しました with {0} still literal.
   * Substituting a host name for {0} puts that name first, because the sentence order is Japanese.
   */
  static final Object[][] contents = {
    {"OBI_CLIENTMODEL_SVS_ERROR", "エラー"},
    {"CONNECTION_FAILED", "接続に失敗しました"},
    {"OBI_ERROR", "エラー"},
    {"INVALID_VALUE", "無効な値: {0}"},
    {"OBI_MISSING_FILE", "ファイルがありません"},
    {"OBI_CONNECTION_FAILED", "サーバーへの接続に失敗しました"},
    {"ERROR", "システム・エラーが発生しました。管理者に連絡してください。"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "無効なサービス・プロバイダ定義"},
    {"INVALID_SVS_IMPL_ANNOT", "サービス・プロバイダ{0}がサービス{1}を実装するよう注釈付けられていません"},
    {"OBI_CONTEXT_SVS_ERROR", "エラー"},
    {"UNAVAILABLE_SVS_PROVIDER", "サービス・プロバイダをサービス{0}、バージョン{1}で使用できません "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER", "サービス・プロバイダ親をサービスで使用できません: {0}  "},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "クライアントのバージョンは最新ではありません"},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "メッセージ・データが無効です"},
    {"INVALID_CONNECTION_CONFIG", "無効な接続構成: {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR", "エラー"},
    {"SESSION_EXPIRED", "セッションの有効期限切れ"},
    {"CONNECTION_FAILED_TO", "{0}への接続に失敗しました"},
    {"OBI_REMOTING_SVS_ERROR", "エラー"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "クライアントのバージョンがサポートされていません"},
    {"INVALID_SVS_IMPL", "サービス・プロバイダがBISvsを実装していません: {0}"},
    {"INVALID_CONNECTION_ID", "無効な接続識別子: {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "{0}のリモート宛先クラスが見つかりません"},
    {"OBI_CONNECTION_TIMEDOUT", "接続タイムアウト"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "入力ストリームは使用できません"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "サービス・プロバイダ使用不可"},
    {"MISSING_FILE", "欠落ファイル: {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "出力ストリームは使用できません"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "サービス・プロバイダ親をセッションで使用できません"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "接続の再接続に失敗しました"}
  };
  /**
   * Each constant's value equals its own name and matches one key of contents, with thirty rows
   * and thirty constants in the same order. Adding a message therefore needs both a row and a
   * constant with identical spelling, or lookups through the constant miss the row.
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
