/*
 * Supplies the Korean text for the framework's messages as a ListResourceBundle, with the same
 * thirty keys and the same key order as the Japanese bundle. getContents gives ResourceBundle the
 * table, which is turned into a lookup map on first access. The String constants mirror the keys
 * so callers can refer to them by name. Placeholders such as {0} and {1} stay in the returned text
 * until the caller substitutes values.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class when the requested locale is Korean, because the
 * class name is the base name JBIPSFwkBundle plus _ko. A lookup for a key absent here falls
 * through to the parent bundle in the chain, and getString throws MissingResourceException when no
 * bundle has the key.
 */
public class JBIPSFwkBundle_ko extends ListResourceBundle {
  /**
   * Hands back the static contents array directly, and ListResourceBundle builds its map from it
   * once and serves later lookups from that map.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Rows are key/text pairs, and each key must be a String because ListResourceBundle casts it.
   * Trailing spaces in UNAVAILABLE_SVS_PROVIDER and UNAVAILABLE_PARENT_SVS_PROVIDER are part of
   * the returned text. INVALID_SVS_IMPL_ANNOT takes two arguments, provider {0} and service {1}.
   * In the Korean sentence, {1} comes after the colon at the end, so a caller passing the provider
   * and then the service sees the provider first and the service last.
   */
  static final Object[][] contents = {
    {"OBI_CLIENTMODEL_SVS_ERROR", "오류"},
    {"CONNECTION_FAILED", "접속을 실패했습니다."},
    {"OBI_ERROR", "오류"},
    {"INVALID_VALUE", "부적합한 값: {0}"},
    {"OBI_MISSING_FILE", "파일 누락"},
    {"OBI_CONNECTION_FAILED", "서버에 접속을 실패했습니다."},
    {"ERROR", "시스템 오류가 발생했습니다. 관리자에게 문의하십시오."},
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "부적합한 서비스 제공자 정의"},
    {"INVALID_SVS_IMPL_ANNOT", "서비스 제공자 {0}이(가) 서비스 구현을 위한 주석을 달지 않음: {1}"},
    {"OBI_CONTEXT_SVS_ERROR", "오류"},
    {"UNAVAILABLE_SVS_PROVIDER", "서비스 제공자를 서비스 {0}, 버전 {1}에 사용할 수 없음 "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER", "서비스에 대해 서비스 제공자 상위 항목을 사용할 수 없음: {0}  "},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "클라이언트 버전이 오래되었습니다."},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "부적합한 메시지 데이터"},
    {"INVALID_CONNECTION_CONFIG", "부적합한 접속 구성: {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR", "오류"},
    {"SESSION_EXPIRED", "세션 만료"},
    {"CONNECTION_FAILED_TO", "{0}에 대한 접속을 실패했습니다."},
    {"OBI_REMOTING_SVS_ERROR", "오류"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "클라이언트 버전이 지원되지 않습니다."},
    {"INVALID_SVS_IMPL", "서비스 제공자가 BISvs를 구현하지 않음: {0}"},
    {"INVALID_CONNECTION_ID", "부적합한 접속 식별자: {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "원격 대상 클래스를 찾을 수 없음: {0}"},
    {"OBI_CONNECTION_TIMEDOUT", "접속 시간 초과"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "입력 스트림을 사용할 수 없음"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "서비스 제공자를 사용할 수 없음"},
    {"MISSING_FILE", "누락된 파일: {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "출력 스트림을 사용할 수 없음"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "세션에서 서비스 제공자 상위 항목을 사용할 수 없음"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "접속 재접속을 실패했습니다."}
  };
  /**
   * Every constant holds a string identical to its own name and to one key of contents, in the
   * same order as the rows. A new message needs a matching row and constant; otherwise lookups
   * through the constant find no text in this bundle.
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
