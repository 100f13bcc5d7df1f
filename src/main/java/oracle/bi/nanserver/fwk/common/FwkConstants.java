/*
 * Framework-wide constants: the config file name, the package roots for server, AS and CS code,
 * string keys under the oracle.bi.nanserver prefix, message bundle and code prefixes, security
 * service names, and version values.
 */
package oracle.bi.nanserver.fwk.common;

/**
 * Framework constants.
 */
public class FwkConstants
{
  public static final String CONFIG_FILE_NAME = "binanserverconfig.xml";

  public static final String NANSERVER_PKG_ROOT = "oracle.bi.nanserver";
  public static final String SVS_PKG_ROOT = NANSERVER_PKG_ROOT + ".svs";
  public static final String AS_PKG_ROOT = "oracle.bi.ui.flex";
  public static final String CS_PKG_ROOT = "oracle.bi.ui.cs";
  
  public static final String API_VERSION = "oracle.bi.nanserver.apiversion";
  public static final String PAGE_ID = "oracle.bi.nanserver.pageid";
  public static final String CONNECTION_OBJ = "oracle.bi.nanserver.connectionobj";
  public static final String CLIENT_VERSION = "oracle.bi.nanserver.clientversion";
  
  public static final String INNER_CLS_SUBST = "__";
  /**
   * Checked by CompositeKey.isNull to recognise the null key.
   */
  public static final int NULL_COMPOSITE_KEY = -999;
  
  // Message Handling
  public static final String FWK_BUNDLE_NAME = "oracle.bi.nanserver.fwkmessages";
  public static final String TYPE_REGISTER_CLASS = "oracle.bi.nanserver.TypeRegister";
      
  public static final String MSG_CODE_PREFIX = "OBI-";
  public static final String MSG_CODE_MESSAGE_PREFIX = "OBI_"; 
 
  public static final String SEC_SVS_NAME = "oracle.bi.nanserver.svs.security.SecuritySvs";
  public static final String SEC_SVS_SESSION_STATE_METH_NAME = "restoreSessionState";
  
  public static final String BI_SECURITY_SERVICE_INSTANCE_KEY_ATTR = "oracle.bi.security.context.serviceInstanceKey";
  
  public static final double DEFAULT_VERSION = 1.0;
  public static final String SERVER_VERSION_STRING = "4.2";
  /**
   * Parsed from SERVER_VERSION_STRING when the class loads, so the number (4.2) always matches the
   * string.
   */
  public static final Double SERVER_VERSION_NUMBER = Double.valueOf(FwkConstants.SERVER_VERSION_STRING);
}
