/*
 * Supplies Brazilian Portuguese (pt_BR) texts for the same message keys as the other bundles in
 * this package, as a java.util.ListResourceBundle. When ResourceBundle.getBundle loads it for
 * pt_BR, JBIPSFwkBundle_pt becomes its parent. A key missing from this table is then answered with
 * the European Portuguese text rather than failing. getContents gives the key table, read once on
 * first lookup, and the constants restate each key for callers.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Kept public and constructible without arguments so that ResourceBundle.getBundle can build it
 * from the class name, which ends in _pt_BR.
 */
public class JBIPSFwkBundle_pt_BR extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle when it first builds its lookup table, so it should stay a
     * plain return with no side effects.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the shared static array rather than a copy. The bundle copies the rows into its
        // own map on loading.
        return contents;
    }

    /**
     * Rows are {key, text} pairs, and their order does not affect lookup. A duplicated key keeps
     * only the later row, and a null key or text stops loading with NullPointerException.
     * UNAVAILABLE_SVS_PROVIDER needs two arguments: getString returns the pattern with {0} and {1}
     * still present, for the caller to fill with the service and the version.
     */
    static final Object[][] contents =
    {
        { "OBI_CLIENTMODEL_SVS_ERROR", "Erro" },
        { "CONNECTION_FAILED", "Falha na conex\u00e3o" },
        { "OBI_ERROR", "Erro" },
        { "INVALID_VALUE", "Valor Inv\u00e1lido: {0}" },
        { "OBI_MISSING_FILE", "Arquivo n\u00e3o encontrado" },
        { "OBI_CONNECTION_FAILED", "Falha ao conectar-se ao servidor" },
        { "ERROR", "Ocorreu um erro de sistema. Entre em contato com o administrador." },
        { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Defini\u00e7\u00e3o de provedor de servi\u00e7os inv\u00e1lida" },
        { "INVALID_SVS_IMPL_ANNOT", "Provedor de Servi\u00e7os {0} n\u00e3o anotado para implementar o servi\u00e7o: {1}" },
        { "OBI_CONTEXT_SVS_ERROR", "Erro" },
        { "UNAVAILABLE_SVS_PROVIDER", "Provedor de servi\u00e7os indispon\u00edvel para o servi\u00e7o: {0}; vers\u00e3o: {1} " },
        { "UNAVAILABLE_PARENT_SVS_PROVIDER", "Pai do provedor de servi\u00e7os indispon\u00edvel para o servi\u00e7o: {0}  " },
        { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "A Vers\u00e3o do cliente est\u00e1 desatualizada" },
        { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Dados de mensagem inv\u00e1lidos" },
        { "INVALID_CONNECTION_CONFIG", "Configura\u00e7\u00e3o de conex\u00e3o inv\u00e1lida: {0}" },
        { "OBI_CLASSPROXY_SVS_ERROR", "Erro" },
        { "SESSION_EXPIRED", "Sess\u00e3o Expirada" },
        { "CONNECTION_FAILED_TO", "Falha na Conex\u00e3o a {0}" },
        { "OBI_REMOTING_SVS_ERROR", "Erro" },
        { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "A vers\u00e3o do cliente n\u00e3o \u00e9 suportada" },
        { "INVALID_SVS_IMPL", "O Provedor de Servi\u00e7os n\u00e3o implementa BISvs: {0}" },
        { "INVALID_CONNECTION_ID", "Identificador de conex\u00e3o inv\u00e1lido: {0}" },
        { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "N\u00e3o \u00e9 poss\u00edvel localizar a Classe de Destino Remota para: {0}" },
        { "OBI_CONNECTION_TIMEDOUT", "Tempo limite da conex\u00e3o" },
        { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Fluxo de Entrada indispon\u00edvel" },
        { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Provedor de servi\u00e7os indispon\u00edvel" },
        { "MISSING_FILE", "Arquivo n\u00e3o Encontrado; {0}" },
        { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Fluxo de sa\u00edda indispon\u00edvel" },
        { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Pai do provedor de servi\u00e7os indispon\u00edvel na sess\u00e3o" },
        { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Falha na reconex\u00e3o" },
    };

    /**
     * Each constant's value equals its own name and one key in contents. The constants are
     * compile-time values, so they are copied into the classes that use them, and those classes
     * must be recompiled after a change.
     */
    public static final String OBI_CLIENTMODEL_SVS_ERROR                        = "OBI_CLIENTMODEL_SVS_ERROR";
    public static final String CONNECTION_FAILED                                = "CONNECTION_FAILED";
    public static final String OBI_ERROR                                        = "OBI_ERROR";
    public static final String INVALID_VALUE                                    = "INVALID_VALUE";
    public static final String OBI_MISSING_FILE                                 = "OBI_MISSING_FILE";
    public static final String OBI_CONNECTION_FAILED                            = "OBI_CONNECTION_FAILED";
    public static final String ERROR                                            = "ERROR";
    public static final String OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN         = "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN";
    public static final String INVALID_SVS_IMPL_ANNOT                           = "INVALID_SVS_IMPL_ANNOT";
    public static final String OBI_CONTEXT_SVS_ERROR                            = "OBI_CONTEXT_SVS_ERROR";
    /**
     * UNAVAILABLE_SVS_PROVIDER and INVALID_SVS_IMPL_ANNOT take two arguments, {0} and {1}. The
     * other keys with a placeholder take only {0}.
     */
    public static final String UNAVAILABLE_SVS_PROVIDER                         = "UNAVAILABLE_SVS_PROVIDER";
    public static final String UNAVAILABLE_PARENT_SVS_PROVIDER                  = "UNAVAILABLE_PARENT_SVS_PROVIDER";
    public static final String OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION         = "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION";
    public static final String OBI_REMOTING_SVS_INVALID_MESSAGE_DATA            = "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA";
    public static final String INVALID_CONNECTION_CONFIG                        = "INVALID_CONNECTION_CONFIG";
    public static final String OBI_CLASSPROXY_SVS_ERROR                         = "OBI_CLASSPROXY_SVS_ERROR";
    public static final String SESSION_EXPIRED                                  = "SESSION_EXPIRED";
    public static final String CONNECTION_FAILED_TO                             = "CONNECTION_FAILED_TO";
    public static final String OBI_REMOTING_SVS_ERROR                           = "OBI_REMOTING_SVS_ERROR";
    public static final String OBI_REMOTING_SVS_INVALID_CLIENT_VERSION          = "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION";
    public static final String INVALID_SVS_IMPL                                 = "INVALID_SVS_IMPL";
    /**
     * The key set matches the pt and ro bundles. A key added in only one locale is found elsewhere
     * only through fallback, and only if a parent bundle defines it.
     */
    public static final String INVALID_CONNECTION_ID                            = "INVALID_CONNECTION_ID";
    public static final String OBI_REMOTING_SVS_CLASS_NOT_FOUND                 = "OBI_REMOTING_SVS_CLASS_NOT_FOUND";
    public static final String OBI_CONNECTION_TIMEDOUT                          = "OBI_CONNECTION_TIMEDOUT";
    public static final String OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE        = "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE";
    public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE          = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE";
    public static final String MISSING_FILE                                     = "MISSING_FILE";
    public static final String OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE       = "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE";
    public static final String OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT   = "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT";
    /**
     * This constant, like the others, has no compile-time link to its row in contents, so the two
     * must be edited together.
     */
    public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED             = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
