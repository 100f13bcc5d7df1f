/*
 * Supplies a fixed table of message texts for the zh_TW locale through the standard
 * ListResourceBundle mechanism: ResourceBundle.getBundle picks a class whose name ends in _zh_TW
 * for that locale, the base class calls getContents to read the key/value rows, and lookups such
 * as getString then resolve keys against them. The public String constants repeat every key so
 * callers can name a message without typing the key literal. Each of the 30 rows has a constant
 * with exactly the same text.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

public class JBIPSFwkBundle_zh_TW extends ListResourceBundle {

  /**
   * Hands back the static array itself, not a copy; ListResourceBundle reads it to build its key
   * lookup.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a {key, value} pair; the key must be a String, and row order does not matter
   * because lookup is by key. Values are written as Unicode escapes, and several keys, such as
   * OBI_ERROR, OBI_CONTEXT_SVS_ERROR and OBI_REMOTING_SVS_ERROR, carry the identical escape
   * sequence. Texts holding {0} or {1} follow java.text.MessageFormat placeholder syntax, so a
   * caller formatting INVALID_SVS_IMPL_ANNOT or UNAVAILABLE_SVS_PROVIDER supplies two arguments in
   * that order, while most other texts take one argument or none.
   */
  final static Object[][] contents = {

           {"OBI_CLIENTMODEL_SVS_ERROR", "\u932f\u8aa4"},
           {"CONNECTION_FAILED", "\u9023\u7dda\u5931\u6557"},
           {"OBI_ERROR", "\u932f\u8aa4"},
           {"INVALID_VALUE", "\u7121\u6548\u7684\u503c: {0}"},
           {"OBI_MISSING_FILE", "\u907a\u6f0f\u6a94\u6848"},
           {"OBI_CONNECTION_FAILED", "\u9023\u7dda\u81f3\u4f3a\u670d\u5668\u5931\u6557"},
           {"ERROR", "\u767c\u751f\u7cfb\u7d71\u932f\u8aa4. \u8acb\u6d3d\u8a62\u60a8\u7684\u7ba1\u7406\u54e1."},
           {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "\u7121\u6548\u7684\u670d\u52d9\u63d0\u4f9b\u8005\u5b9a\u7fa9"},
           {"INVALID_SVS_IMPL_ANNOT", "\u672a\u8a3b\u89e3\u670d\u52d9\u63d0\u4f9b\u8005: {0} \u4ee5\u5be6\u884c\u670d\u52d9: {1}"},
           {"OBI_CONTEXT_SVS_ERROR", "\u932f\u8aa4"},
           {"UNAVAILABLE_SVS_PROVIDER", "\u7121\u6cd5\u53d6\u5f97\u4e0b\u5217\u670d\u52d9\u7684\u670d\u52d9\u63d0\u4f9b\u8005: {0} \u7248\u672c: {1} "},
           {"UNAVAILABLE_PARENT_SVS_PROVIDER", "\u7121\u6cd5\u53d6\u5f97\u4e0b\u5217\u670d\u52d9\u7684\u670d\u52d9\u63d0\u4f9b\u8005\u7236\u9805: {0}  "},
           {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "\u5f9e\u5c6c\u7aef\u7248\u672c\u5df2\u904e\u6642"},
           {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "\u7121\u6548\u7684\u8a0a\u606f\u8cc7\u6599"},
           {"INVALID_CONNECTION_CONFIG", "\u7121\u6548\u7684\u9023\u7dda\u7d44\u614b: {0}"},
           {"OBI_CLASSPROXY_SVS_ERROR", "\u932f\u8aa4"},
           {"SESSION_EXPIRED", "\u968e\u6bb5\u4f5c\u696d\u5df2\u904e\u671f"},
           {"CONNECTION_FAILED_TO", "\u9023\u7dda {0} \u5931\u6557"},
           {"OBI_REMOTING_SVS_ERROR", "\u932f\u8aa4"},
           {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "\u4e0d\u652f\u63f4\u6b64\u5f9e\u5c6c\u7aef\u7248\u672c"},
           {"INVALID_SVS_IMPL", "\u670d\u52d9\u63d0\u4f9b\u8005\u672a\u5be6\u884c BISvs: {0}"},
           {"INVALID_CONNECTION_ID", "\u7121\u6548\u7684\u9023\u7dda ID: {0}"},
           {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "\u627e\u4e0d\u5230 {0} \u7684\u300c\u9060\u7aef\u76ee\u7684\u5730\u985e\u5225\u300d"},
           {"OBI_CONNECTION_TIMEDOUT", "\u9023\u7dda\u903e\u6642"},
           {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "\u6c92\u6709\u300c\u8f38\u5165\u8cc7\u6599\u6d41\u300d"},
           {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "\u7121\u6cd5\u53d6\u5f97\u670d\u52d9\u63d0\u4f9b\u8005"},
           {"MISSING_FILE", "\u907a\u6f0f\u6a94\u6848: {0}"},
           {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "\u6c92\u6709\u300c\u8f38\u51fa\u8cc7\u6599\u6d41\u300d"},
           {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "\u968e\u6bb5\u4f5c\u696d\u4e2d\u6c92\u6709\u670d\u52d9\u63d0\u4f9b\u8005\u7236\u9805"},
           {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "\u91cd\u65b0\u9023\u7dda\u5931\u6557"},

 };

     /**
      * Each constant's value is its own name and equals a key in contents; if the two drift apart,
      * getString for that constant throws MissingResourceException unless a parent bundle has the
      * key.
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
     
     /**
      * CONNECTION_FAILED_TO names the text that takes a {0} argument, unlike CONNECTION_FAILED,
      * which takes none.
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
     
     /**
      * MISSING_FILE and OBI_MISSING_FILE are distinct keys, and only the MISSING_FILE text has a
      * {0} placeholder.
      */
     public static final String MISSING_FILE = "MISSING_FILE";
     
     public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
     
     public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
     
     /**
      * Adding a message means adding a row to contents and a matching constant here with the same
      * text.
      */
     public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
     
}
