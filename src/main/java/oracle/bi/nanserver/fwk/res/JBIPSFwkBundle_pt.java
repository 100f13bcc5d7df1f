/*
 * Supplies European Portuguese (pt) texts for the framework's message keys, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle picks this class by its _pt name suffix.
 * On the first lookup the bundle reads getContents into its own key table. getString then answers
 * from that table and, for a key not found, from the parent bundle chain. The string constants
 * repeat each key so callers can name a message without spelling its key by hand.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Must stay public with a public no-argument constructor, here the implicit one, because
 * ResourceBundle.getBundle creates it by reflection from its class name.
 */
public class JBIPSFwkBundle_pt extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this when the bundle first needs its key table, not on every
     * getString.
     */
    @Override
    public Object[][] getContents()
    {
        // Hands back the static array itself. Its rows are copied into the bundle's hash map when
        // loaded, so a bundle that is already loaded keeps the texts it read.
        return contents;
    }

    static final Object[][] contents =
    {
        { "OBI_CLIENTMODEL_SVS_ERROR", "Erro" },
        { "CONNECTION_FAILED", "Falha na liga\u00e7\u00e3o" },
        { "OBI_ERROR", "Erro" },
        { "INVALID_VALUE", "Valor Inv\u00e1lido: {0}" },
        { "OBI_MISSING_FILE", "Ficheiro em falta" },
        { "OBI_CONNECTION_FAILED", "Falha na liga\u00e7\u00e3o ao servidor" },
        { "ERROR", "Ocorr\u00eancia de erro do sistema. Contacte o administrador." },
        { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "A defini\u00e7\u00e3o do fornecedor de servi\u00e7os \u00e9 inv\u00e1lida" },
        { "INVALID_SVS_IMPL_ANNOT", "O Fornecedor de Servi\u00e7os: {0} n\u00e3o est\u00e1 anotado para implementar o servi\u00e7o: {1}" },
        { "OBI_CONTEXT_SVS_ERROR", "Erro" },
        { "UNAVAILABLE_SVS_PROVIDER", "O Fornecedor de Servi\u00e7os n\u00e3o est\u00e1 dispon\u00edvel para o servi\u00e7o: {0} vers\u00e3o: {1} " },
        { "UNAVAILABLE_PARENT_SVS_PROVIDER", "O pai do fornecedor de servi\u00e7os n\u00e3o est\u00e1 dispon\u00edvel para o servi\u00e7o: {0}  " },
        { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "A vers\u00e3o do cliente est\u00e1 desatualizada" },
        { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Os dados da mensagem s\u00e3o inv\u00e1lidos" },
        { "INVALID_CONNECTION_CONFIG", "Configura\u00e7\u00e3o da liga\u00e7\u00e3o inv\u00e1lida: {0}" },
        { "OBI_CLASSPROXY_SVS_ERROR", "Erro" },
        { "SESSION_EXPIRED", "A Sess\u00e3o Expirou" },
        { "CONNECTION_FAILED_TO", "Falha na liga\u00e7\u00e3o a {0}" },
        { "OBI_REMOTING_SVS_ERROR", "Erro" },
        { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "A vers\u00e3o do cliente n\u00e3o \u00e9 suportada" },
        { "INVALID_SVS_IMPL", "O Fornecedor de Servi\u00e7os n\u00e3o implementa BISvs: {0}" },
        { "INVALID_CONNECTION_ID", "Identificador da liga\u00e7\u00e3o inv\u00e1lido: {0}" },
        { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Incapaz de encontrar a Classe do Destino Remoto de: {0}" },
        { "OBI_CONNECTION_TIMEDOUT", "Tempo de espera da liga\u00e7\u00e3o" },
        { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "O Fluxo de Entrada de Dados n\u00e3o est\u00e1 dispon\u00edvel" },
        { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "O fornecedor de servi\u00e7os n\u00e3o est\u00e1 dispon\u00edvel" },
        { "MISSING_FILE", "Ficheiro em Falta: {0}" },
        { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "O Fluxo de Sa\u00edda de Dados n\u00e3o est\u00e1 dispon\u00edvel" },
        { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "O pai do fornecedor de servi\u00e7os n\u00e3o est\u00e1 dispon\u00edvel na sess\u00e3o" },
        { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Falha na repeti\u00e7\u00e3o da liga\u00e7\u00e3o" },
    };

    /**
     * Each constant's value equals its own name and one key in contents, but nothing checks that
     * the two lists match. A key renamed only in the table is no longer found through this
     * constant.
     */
    public static final String OBI_CLIENTMODEL_SVS_ERROR                        = "OBI_CLIENTMODEL_SVS_ERROR";
    public static final String CONNECTION_FAILED                                = "CONNECTION_FAILED";
    public static final String OBI_ERROR                                        = "OBI_ERROR";
    public static final String INVALID_VALUE                                    = "INVALID_VALUE";
    public static final String OBI_MISSING_FILE                                 = "OBI_MISSING_FILE";
    public static final String OBI_CONNECTION_FAILED                            = "OBI_CONNECTION_FAILED";
    /**
     * ERROR and OBI_ERROR are separate keys. ERROR holds the full advice sentence and OBI_ERROR
     * the single word.
     */
    public static final String ERROR                                            = "ERROR";
    public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN         = "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
    public static final String INVALID_SVS_IMPL_ANNOT                           = "INVALID_SVS_IMPL_ANNOT";
    public static final String OBI_CONTEXT_SVS_ERROR                            = "OBI_CONTEXT_SVS_ERROR";
    public static final String UNAVAILABLE_SVS_PROVIDER                         = "UNAVAILABLE_SVS_PROVIDER";
    public static final String UNAVAILABLE_PARENT_SVS_PROVIDER                  = "UNAVAILABLE_PARENT_SVS_PROVIDER";
    public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION         = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
    public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA            = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
    public static final String INVALID_CONNECTION_CONFIG                        = "INVALID_CONNECTION_CONFIG";
    public static final String OBI_CLASSPROXY_SVS_ERROR                         = "OBI_CLASSPROXY_SVS_ERROR";
    public static final String SESSION_EXPIRED                                  = "SESSION_EXPIRED";
    /**
     * CONNECTION_FAILED_TO takes the target as {0}, whereas CONNECTION_FAILED has no placeholder.
     */
    public static final String CONNECTION_FAILED_TO                             = "CONNECTION_FAILED_TO";
    public static final String OBI_REMOTING_SVS_ERROR                           = "OBI_REMOTING_SVS_ERROR";
    public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION          = "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
    public static final String INVALID_SVS_IMPL                                 = "INVALID_SVS_IMPL";
    public static final String INVALID_CONNECTION_ID                            = "INVALID_CONNECTION_ID";
    public static final String OBI_REMOTING_SVS_CLASS_NOT_FOUND                 = "OBI_REMOTING_SVS_CLASS_NOT_FOUND";
    public static final String OBI_CONNECTION_TIMEDOUT                          = "OBI_CONNECTION_TIMEDOUT";
    public static final String OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE        = "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE";
    public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE          = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE";
    public static final String MISSING_FILE                                     = "MISSING_FILE";
    public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE       = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
    public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT   = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
    /**
     * These are compile-time constants, so classes that use them carry a copy of the value.
     * Changing a value here only takes effect in those classes after they are recompiled.
     */
    public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED             = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
