/*
 * Supplies the Simplified Chinese message texts for the same keys as the Turkish class, and
 * ResourceBundle.getBundle selects it from the _zh_CN suffix. Each key is also exposed as a String
 * constant. The table is handed to ListResourceBundle through getContents, and texts containing
 * {0} or {1} are returned unformatted for the caller to fill in.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

public class JBIPSFwkBundle_zh_CN extends ListResourceBundle {
  /**
   * Hands ListResourceBundle the static array directly; it is turned into a lookup map once, on
   * first use, so later changes to the array are ignored.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Rows are {key, text} pairs; a key absent here is looked up next in the bundle for language zh,
   * then in the base bundle for the same name.
   */
  static final Object[][] contents = {
      {"OBI_CLIENTMODEL_SVS_ERROR", "错误"},
      {"CONNECTION_FAILED", "连接失败"},
      {"OBI_ERROR", "错误"},
      {"INVALID_VALUE", "值无效: {0}"},
      {"OBI_MISSING_FILE", "缺少文件"},
      {"OBI_CONNECTION_FAILED", "连接到服务器失败"},
      {"ERROR", "出现系统错误。请与管理员联系。"},
      {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "服务提供方定义无效"},
      {"INVALID_SVS_IMPL_ANNOT", "尚未为了实施服务 {1} 而注释服务提供方 {0} "},
      {"OBI_CONTEXT_SVS_ERROR", "错误"},
      {"UNAVAILABLE_SVS_PROVIDER", "服务提供方无法用于服务: {0} 版本: {1} "},
      {"UNAVAILABLE_PARENT_SVS_PROVIDER", "服务提供方父级无法用于服务: {0}  "},
      {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "客户机版本已过期"},
      {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "消息数据无效"},
      {"INVALID_CONNECTION_CONFIG", "连接配置无效: {0}"},
      {"OBI_CLASSPROXY_SVS_ERROR", "错误"},
      {"SESSION_EXPIRED", "会话失效"},
      {"CONNECTION_FAILED_TO", "未能连接到{0}"},
      {"OBI_REMOTING_SVS_ERROR", "错误"},
      {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "不支持客户机版本"},
      {"INVALID_SVS_IMPL", "服务提供方未实施 BISvs: {0}"},
      {"INVALID_CONNECTION_ID", "连接标识符无效: {0}"},
      {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "找不到以下项的远程目标类: {0}"},
      {"OBI_CONNECTION_TIMEDOUT", "连接超时"},
      {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "输入流不可用"},
      {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "服务提供方不可用"},
      {"MISSING_FILE", "缺少文件: {0}"},
      {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "输出流不可用"},
      {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "服务提供方父级在会话中不可用"},
      {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "重新建立连接失败"}
  };    
  
  // ***********************************************************************************
  // STRING KEY CONSTANTS
  // definitions of keys for extracting values from the bundle ...
  // ***********************************************************************************
  public static final String OBI_CLIENTMODEL_SVS_ERROR = "OBI_CLIENTMODEL_SVS_ERROR";
  /**
   * Each constant's string equals its name and must match a key in the table above; a string that
   * matched no row anywhere in the bundle chain would make getString throw
   * MissingResourceException.
   */
  public static final String CONNECTION_FAILED = "CONNECTION_FAILED";
  public static final String OBI_ERROR = "OBI_ERROR";
  public static final String INVALID_VALUE = "INVALID_VALUE";
  public static final String OBI_MISSING_FILE = "OBI_MISSING_FILE";
  public static final String OBI_CONNECTION_FAILED = "OBI_CONNECTION_FAILED";
  public static final String ERROR = "ERROR";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN = "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
  /**
   * The Chinese text places {1} before {0}; MessageFormat substitutes by index, not position, so
   * with arguments "P", "S" it still fills {0} with P and {1} with S, the same argument order as
   * the Turkish text.
   */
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
   * Formatting this text with argument "db1" yields "未能连接到db1", since the pattern has no space
   * before {0}.
   */
  public static final String CONNECTION_FAILED_TO = "CONNECTION_FAILED_TO";
  public static final String OBI_REMOTING_SVS_ERROR = "OBI_REMOTING_SVS_ERROR";
  public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION = "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
  /**
   * Unlike the Turkish text for this key, this one has no apostrophe, so it needs no doubled quote
   * for MessageFormat.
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
