package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/*
 * Russian messages of the framework bundle.
 * */
public class JBIPSFwkBundle_ru extends ListResourceBundle {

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
   * Each row is a pair: the key, then the Russian text. Keys must match the string constants below
   * and the keys of the other locale bundles exactly, because lookup is case-sensitive. A
   * misspelled key silently falls back to the parent bundle's text. Placeholders such as {0} and
   * {1} are numbered arguments in MessageFormat style. They must keep the same indexes as the
   * other locales, because callers pass arguments by position. For example,
   * UNAVAILABLE_SVS_PROVIDER with arguments "X" and "2" gives text ending in "услуги: X версия:
   * 2". Several keys share the same text, "Ошибка", so the shown message cannot tell which key
   * produced it. If these values are passed through MessageFormat, a single quote in a value would
   * start a quoted section and hide the placeholders after it. An apostrophe therefore has to be
   * written as two quotes.
   */
  static final Object[][] contents = {

            { "OBI_CLIENTMODEL_SVS_ERROR", "Ошибка" },
            { "CONNECTION_FAILED", "Сбой соединения" },
            { "OBI_ERROR", "Ошибка" },
            { "INVALID_VALUE", "Недопустимое значение: {0}" },
            { "OBI_MISSING_FILE", "Отсутствует файл" } ,
            { "OBI_CONNECTION_FAILED", "Сбой при соединении с сервером" },
            { "ERROR", "Возникла внутренняя ошибка. Обратитесь к системному администратору."},
            { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Недопустимое определение поставщика услуг" },
            { "INVALID_SVS_IMPL_ANNOT", "Поставщик услуг: {0} не объявил о реализации услуги: {1}" },
            { "OBI_CONTEXT_SVS_ERROR", "Ошибка" },
            { "UNAVAILABLE_SVS_PROVIDER", "Поставщик услуг недоступен для услуги: {0} версия: {1}" },
            { "UNAVAILABLE_PARENT_SVS_PROVIDER", "Родитель поставщика услуг недоступен для службы: {0}" },
            { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Версия клиента устарела" },
            { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Недопустимые данные сообщения" },
            { "INVALID_CONNECTION_CONFIG", "Недопустимая конфигурация соединения: {0}" },
            { "OBI_CLASSPROXY_SVS_ERROR", "Ошибка" },
            { "SESSION_EXPIRED", "Время сеанса истекло" },
            { "CONNECTION_FAILED_TO", "Сбой при установлении соединения с {0}" },
            { "OBI_REMOTING_SVS_ERROR", "Ошибка" },
            { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Версия клиента не поддерживается" },
            { "INVALID_SVS_IMPL", "Поставщик услуг не реализует BISvs: {0}" },
            { "INVALID_CONNECTION_ID", "Недопустимый идентификатор соединения: {0}" },
            { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Невозможно найти удаленный класс назначения для: {0}" },
            { "OBI_CONNECTION_TIMEDOUT", "Время ожидания соединения" },
            { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Входной поток недоступен" },
            { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Поставщик услуг недоступен" },
            { "MISSING_FILE", "Пропуск файла: {0}" },
            { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Выходной поток недоступен" },
            { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Родитель поставщика услуг недоступен в сеансе" },
            { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Ошибка восстановления соединения" }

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
