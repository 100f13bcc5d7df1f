/*
 * Provides the Arabic text for the same message keys the base framework bundle defines.
 * ResourceBundle.getBundle selects this class for a locale whose language is ar and sets the base
 * bundle as its parent, so a key missing here is served in the base language instead of failing.
 * The base class's getBundle does the lookup and caching, and this class only answers getContents.
 * Placeholders keep the numbers used in the base entries, so arguments passed to format land in
 * the matching place.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
* Arabic locale services framework resources
*/ 
public class JBIPSFwkBundle_ar extends ListResourceBundle 
{   
  
  /**
   * Hands the shared static table to ListResourceBundle, which indexes it by key on first lookup.
   */
  @Override
  public Object[][] getContents()
  {
    return contents;
  }
  
  /**
   * Rows use the same keys as the base table, one for one, and each keeps the base entry's
   * placeholders. For example, {0} and {1} in INVALID_SVS_IMPL_ANNOT appear in the same order, and
   * the trailing space after {1} in UNAVAILABLE_SVS_PROVIDER is kept. A key renamed here stops
   * matching, and the parent's text is shown instead. A dropped placeholder makes format leave
   * that argument out of the Arabic message.
   */
  static final Object[][] contents =
  {
     { "OBI_CLIENTMODEL_SVS_ERROR", "خطأ" },
     { "CONNECTION_FAILED", "فشل الاتصال" },
     { "OBI_ERROR", "خطأ" },
     { "INVALID_VALUE", "قيمة غير صالحة: {0}" },
     { "OBI_MISSING_FILE", "ملف مفقود" },
     { "OBI_CONNECTION_FAILED", "فشل الاتصال بالخادم" },
     { "ERROR", "حدث خطأ في النظام. الرجاء الاتصال بالمسئول." },
     { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "تعريف مزود الخدمة غير صالح" },
     { "INVALID_SVS_IMPL_ANNOT", "مزود الخدمة: {0} لم يتم وضع تسمية توضيحية عليه لتنفيذ الخدمة: {1}" },
     { "OBI_CONTEXT_SVS_ERROR", "خطأ" },
     { "UNAVAILABLE_SVS_PROVIDER", "مزود الخدمة غير متاح للخدمة: {0} الإصدار: {1} " },
     { "UNAVAILABLE_PARENT_SVS_PROVIDER", "العنصر الرئيسي لمزود الخدمة غير متاح للخدمة: {0}  " },
     { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "إصدار العميل قديم" },
     { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "بيانات الرسالة غير صالحة" },
     { "INVALID_CONNECTION_CONFIG", "تكوين اتصال غير صالح: {0}" },
     { "OBI_CLASSPROXY_SVS_ERROR", "خطأ" },
     { "SESSION_EXPIRED", "انتهت صلاحية جلسة العمل" },
     { "CONNECTION_FAILED_TO", "فشل الاتصال بـ {0}" },
     { "OBI_REMOTING_SVS_ERROR", "خطأ" },
     { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "إصدار العميل غير مدعوم" },
     { "INVALID_SVS_IMPL", "لا يقوم مزود الخدمة بتنفيذ وحدات BISv: {0}" },
     { "INVALID_CONNECTION_ID", "معرف اتصال غير صالح: {0}" },
     { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "يتعذر العثور على كلاس وجهة العمل عن بُعد لـ: {0}" },
     { "OBI_CONNECTION_TIMEDOUT", "انتهاء وقت الاتصال" },
     { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "تدفق المدخلات غير متاح" },
     { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "مزود الخدمة غير متاح" },
     { "MISSING_FILE", "الملف غير الموجود: {0}" },
     { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "تدفق المخرجات غير متاح" },
     { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "العنصر الرئيسي لمزود الخدمة غير متاح في جلسة العمل" },
     { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "فشلت إعادة الاتصال" },
  };

 /**
  * These constants repeat the base class's names and values, so a constant from either class names
  * the same key. Lookup goes by the key string alone, so these constants play no part in choosing
  * the Arabic text.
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
