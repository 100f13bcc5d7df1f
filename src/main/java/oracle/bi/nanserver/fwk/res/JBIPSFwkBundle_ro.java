/*
 * Supplies Romanian (ro) texts for the framework's message keys, as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle selects it by the _ro suffix and, on
 * first lookup, reads getContents into an internal map. getString then resolves keys from that map
 * and falls back to the parent bundle chain for a key it lacks. The constants give callers a named
 * reference to each key.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Must remain public and have a public no-argument constructor, here the implicit one, since the
 * bundle loader instantiates it reflectively.
 */
public class JBIPSFwkBundle_ro extends ListResourceBundle
{
    /**
     * Invoked lazily by ListResourceBundle the first time a lookup needs the table, not on each
     * getString call.
     */
    @Override
    public Object[][] getContents()
    {
        // Returns the same static array on every call. Its contents are copied into the bundle's
        // map when the bundle loads.
        return contents;
    }

    static final Object[][] contents =
    {
        { "OBI_CLIENTMODEL_SVS_ERROR", "Eroare" },
        { "CONNECTION_FAILED", "Conectarea a e\u015fuat" },
        { "OBI_ERROR", "Eroare" },
        { "INVALID_VALUE", "Valoare nevalid\u0103: {0}" },
        { "OBI_MISSING_FILE", "Fi\u015fier lips\u0103" },
        { "OBI_CONNECTION_FAILED", "Conexiunea la server a e\u015fuat" },
        { "ERROR", "A survenit o eroare de sistem. Contacta\u0163i administratorul." },
        { "OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Defini\u0163ia furnizorului de servicii este nevalid\u0103" },
        { "INVALID_SVS_IMPL_ANNOT", "Furnizorul de servicii: {0} nu este adnotat pentru implementarea serviciului: {1}" },
        { "OBI_CONTEXT_SVS_ERROR", "Eroare" },
        { "UNAVAILABLE_SVS_PROVIDER", "Furnizorul de servicii este nedisponibil pt. serviciul: {0} versiunea: {1} " },
        { "UNAVAILABLE_PARENT_SVS_PROVIDER", "P\u0103rintele furnizorului de servicii este indisponibil pt. serviciul: {0}" },
        { "OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Versiunea clientului este perimat\u0103" },
        { "OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Date nevalide mesaj" },
        { "INVALID_CONNECTION_CONFIG", "Configura\u0163ie de conectare nevalid\u0103: {0}" },
        { "OBI_CLASSPROXY_SVS_ERROR", "Eroare" },
        { "SESSION_EXPIRED", "Sesiunea a expirat" },
        { "CONNECTION_FAILED_TO", "Conectarea la {0} a e\u015fuat" },
        { "OBI_REMOTING_SVS_ERROR", "Eroare" },
        { "OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Versiunea clientului nu este acceptat\u0103" },
        { "INVALID_SVS_IMPL", "Furnizorul de servicii nu implementeaz\u0103 BISvs: {0}" },
        { "INVALID_CONNECTION_ID", "ID de conectare nevalid: {0}" },
        { "OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Nu s-a putut g\u0103si clasa destina\u0163iei la distan\u0163\u0103 pt.: {0}" },
        { "OBI_CONNECTION_TIMEDOUT", "Expirare conexiune" },
        { "OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Fluxul de intrare nu este disponibil" },
        { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Furnizorul de servicii este nedisponibil" },
        { "MISSING_FILE", "Lipse\u015fte fi\u015fierul: {0}" },
        { "OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Fluxul de ie\u015fire nu este disponibil" },
        { "OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "P\u0103rintele furnizorului de servicii este indisponibil \u00een sesiune" },
        { "OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Restabilirea conexiunii a e\u015fuat" },
    };

    /**
     * Each constant's value equals its own name and a key in contents. Nothing ties the two
     * together, so a constant and its row must be changed at the same time.
     */
    public static final String OBI_CLIENTMODEL_SVS_ERROR                        = "OBI_CLIENTMODEL_SVS_ERROR";
    public static final String CONNECTION_FAILED                                = "CONNECTION_FAILED";
    public static final String OBI_ERROR                                        = "OBI_ERROR";
    public static final String INVALID_VALUE                                    = "INVALID_VALUE";
    public static final String OBI_MISSING_FILE                                 = "OBI_MISSING_FILE";
    public static final String OBI_CONNECTION_FAILED                            = "OBI_CONNECTION_FAILED";
    /**
     * ERROR carries the full system-error sentence, while the several *_SVS_ERROR keys and
     * OBI_ERROR map to the bare word.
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
     * CONNECTION_FAILED_TO is the only connection-failure key here that takes an argument, {0}.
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
     * Being compile-time constants, these values are copied into the classes that use them. A
     * changed value reaches those classes only after they are recompiled.
     */
    public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED             = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
