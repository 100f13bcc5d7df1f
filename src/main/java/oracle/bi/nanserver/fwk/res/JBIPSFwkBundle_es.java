/*
 * Spanish texts for the framework's error and status message keys, served through the standard
 * ResourceBundle mechanism. ResourceBundle.getBundle chooses this class when the requested
 * locale's language is Spanish and the base name equals this class name without the _es suffix. It
 * then calls getContents once and answers key lookups from that table. The String constants at the
 * end repeat the keys, so callers can name a key without typing the literal.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * By extending ListResourceBundle, this class only has to supply key/value pairs. The superclass
 * handles lookup and caching, and it falls back to any parent bundle in the locale chain for keys
 * that are missing here.
 */
public class JBIPSFwkBundle_es extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this on the first key lookup and copies the pairs into its own map.
   * The method returns the shared static array itself, not a copy.
   */
  @Override
  public Object[][] getContents()
  {
    return ( contents );
  }


  static final Object[][] contents = {
    {"OBI_CLIENTMODEL_SVS_ERROR","Error"},
    {"CONNECTION_FAILED","Fallo de Conexi\u00f3n"},
    {"OBI_ERROR","Error"},
    {"INVALID_VALUE","Valor No V\u00e1lido: {0}"},
    {"OBI_MISSING_FILE","Falta el archivo"},
    {"OBI_CONNECTION_FAILED","Fallo al conectar con el servidor"},
    {"ERROR", "Se ha producido un error del sistema. P\u00f3ngase en contacto con el administrador del sistema."},
    {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Definici\u00f3n de proveedor de servicios no v\u00e1lida"},
    {"INVALID_SVS_IMPL_ANNOT", "El proveedor de servicios: {0} no se ha anotado para implantar el servicio: {1}"},
    {"OBI_CONTEXT_SVS_ERROR","Error"},
    {"UNAVAILABLE_SVS_PROVIDER","Proveedor de servicios no disponible para el servicio: {0} versi\u00f3n: {1} "},
    {"UNAVAILABLE_PARENT_SVS_PROVIDER","Principal de proveedor de servicios no disponible para el servicio: {0}  "},
    {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION","La versi\u00f3n del cliente est\u00e1 anticuada"},
    {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA","Datos de mensaje no v\u00e1lidos"},
    {"INVALID_CONNECTION_CONFIG","Configuraci\u00f3n de conexi\u00f3n no v\u00e1lida: {0}"},
    {"OBI_CLASSPROXY_SVS_ERROR","Error"},
    {"SESSION_EXPIRED","Sesi\u00f3n Vencida"},
    {"CONNECTION_FAILED_TO","Fallo de conexi\u00f3n a {0}"},
    {"OBI_REMOTING_SVS_ERROR","Error"},
    {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION","La versi\u00f3n del cliente no est\u00e1 soportada."},
    {"INVALID_SVS_IMPL","El proveedor de servicios no implanta BISvs: {0}"},
    {"INVALID_CONNECTION_ID","Identificador de conexi\u00f3n no v\u00e1lido: {0}"},
    {"OBI_REMOTING_SVS_CLASS_NOT_FOUND","No se ha encontrado la clase de destino remota para: {0}"},
    {"OBI_CONNECTION_TIMEDOUT","Timeout de Conexi\u00f3n"},
    {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE","Flujo de entrada no disponible"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Proveedor de servicios no disponible"},
    {"MISSING_FILE","Falta Archivo: {0}"},
    {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE","Flujo de salida no disponible"},
    {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT","Principal de proveedor de servicios no disponible en la sesi\u00f3n"},
    {"OBI_CONNECTION_AUTO_RECONNECT_FAILED","Fallo al volver a realizar la conexi\u00f3n"}
  };
  
  /**
   * Each constant's value equals its own name and matches exactly one key in contents, and the 30
   * constants pair one-to-one with the 30 rows. Renaming a key therefore means changing both the
   * row and the constant.
   */
  public static final String OBI_CLIENTMODEL_SVS_ERROR ="OBI_CLIENTMODEL_SVS_ERROR";
  public static final String CONNECTION_FAILED ="CONNECTION_FAILED";
  public static final String OBI_ERROR ="OBI_ERROR";
  public static final String INVALID_VALUE ="INVALID_VALUE";
  public static final String OBI_MISSING_FILE ="OBI_MISSING_FILE";
  public static final String OBI_CONNECTION_FAILED ="OBI_CONNECTION_FAILED";
  public static final String ERROR ="ERROR";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN ="OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
  public static final String INVALID_SVS_IMPL_ANNOT ="INVALID_SVS_IMPL_ANNOT";
  public static final String OBI_CONTEXT_SVS_ERROR ="OBI_CONTEXT_SVS_ERROR";
  public static final String UNAVAILABLE_SVS_PROVIDER ="UNAVAILABLE_SVS_PROVIDER";
  public static final String UNAVAILABLE_PARENT_SVS_PROVIDER ="UNAVAILABLE_PARENT_SVS_PROVIDER";
  public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION ="OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
  public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA ="OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
  public static final String INVALID_CONNECTION_CONFIG ="INVALID_CONNECTION_CONFIG";
  public static final String OBI_CLASSPROXY_SVS_ERROR ="OBI_CLASSPROXY_SVS_ERROR";
  public static final String SESSION_EXPIRED ="SESSION_EXPIRED";
  public static final String CONNECTION_FAILED_TO ="CONNECTION_FAILED_TO";
  public static final String OBI_REMOTING_SVS_ERROR ="OBI_REMOTING_SVS_ERROR";
  public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION ="OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
  public static final String INVALID_SVS_IMPL ="INVALID_SVS_IMPL";
  public static final String INVALID_CONNECTION_ID ="INVALID_CONNECTION_ID";
  public static final String OBI_REMOTING_SVS_CLASS_NOT_FOUND ="OBI_REMOTING_SVS_CLASS_NOT_FOUND";
  public static final String OBI_CONNECTION_TIMEDOUT ="OBI_CONNECTION_TIMEDOUT";
  public static final String OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE ="OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE ="OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE";
  public static final String MISSING_FILE ="MISSING_FILE";
  public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE ="OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
  public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT ="OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
  public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED ="OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
