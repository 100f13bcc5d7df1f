/*
 * Supplies the Czech texts for the framework's error and connection messages as a
 * java.util.ListResourceBundle, which ResourceBundle.getBundle picks by the _cs suffix when the
 * requested locale is Czech. On the first lookup the base class calls getContents and builds a
 * key-to-message table from the pairs. The String constants at the end repeat those keys so
 * callers can name a message without a literal. A key that contents lacks falls through to the
 * parent bundle chain, and if no bundle has it getString throws MissingResourceException.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Public with the implicit no-argument constructor, which ResourceBundle.getBundle needs in order
 * to create the class reflectively.
 */
public class JBIPSFwkBundle_cs extends ListResourceBundle {
	/**
	 * Returns the shared static array itself on every call, not a copy. Each pair must have a
	 * non-null key and value, or building the lookup table throws NullPointerException.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {{"OBI_CLIENTMODEL_SVS_ERROR", "Chyba"}
			, {"CONNECTION_FAILED", "P\u0159ipojen\u00ed selhalo"}
			, {"OBI_ERROR", "Chyba"}
			, {"INVALID_VALUE", "Neplatn\u00e1 hodnota: {0}"}
			, {"OBI_MISSING_FILE", "Sch\u00e1z\u00ed soubor"}
			, {"OBI_CONNECTION_FAILED", "P\u0159ipojen\u00ed k serveru selhalo"}
			, {"ERROR", "Vyskytla se syst\u00e9mov\u00e1 chyba. Obra\u0165te se na spr\u00e1vce."}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Neplatn\u00e1 definice poskytovatele slu\u017eby"}
			, {"INVALID_SVS_IMPL_ANNOT", "Poskytovatel slu\u017eby: {0} nem\u00e1 anotaci pro implementaci slu\u017eby: {1}"}
			, {"OBI_CONTEXT_SVS_ERROR", "Chyba"}
			, {"UNAVAILABLE_SVS_PROVIDER", "Poskytovatel slu\u017eby nen\u00ed dostupn\u00fd pro slu\u017ebu: {0} verze: {1} "}
			, {"UNAVAILABLE_PARENT_SVS_PROVIDER", "Nad\u0159\u00edzen\u00fd poskytovatele slu\u017eby nen\u00ed dostupn\u00fd pro slu\u017ebu: {0}  "}
			, {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Klientsk\u00e1 verze ji\u017e nen\u00ed aktu\u00e1ln\u00ed"}
			, {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Neplatn\u00e1 data zpr\u00e1vy"}
			, {"INVALID_CONNECTION_CONFIG", "Neplatn\u00e1 konfigurace p\u0159ipojen\u00ed: {0}"}
			, {"OBI_CLASSPROXY_SVS_ERROR", "Chyba"}
			, {"SESSION_EXPIRED", "Platnost relace vypr\u0161ela"}
			, {"CONNECTION_FAILED_TO", "P\u0159ipojen\u00ed k {0} selhalo"}
			, {"OBI_REMOTING_SVS_ERROR", "Chyba"}
			, {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Verze klientu nen\u00ed podporov\u00e1na"}
			, {"INVALID_SVS_IMPL", "Poskytovatel slu\u017eby neimplementuje BISvs: {0}"}
			, {"INVALID_CONNECTION_ID", "Neplatn\u00fd identifik\u00e1tor p\u0159ipojen\u00ed: {0}"}
			, {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Nelze naj\u00edt t\u0159\u00eddu d\u00e1lkov\u00e9ho zpracov\u00e1n\u00ed c\u00edle pro: {0}"}
			, {"OBI_CONNECTION_TIMEDOUT", "\u010casov\u00fd limit p\u0159ipojen\u00ed"}
			, {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Vstupn\u00ed tok je nedostupn\u00fd"}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Poskytovatel slu\u017eby nen\u00ed dostupn\u00fd"}
			, {"MISSING_FILE", "Sch\u00e1z\u00ed soubor: {0}"}
			, {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Odchoz\u00ed tok je nedostupn\u00fd"}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Nad\u0159\u00edzen\u00fd poskytovatele slu\u017eby nen\u00ed dostupn\u00fd v relaci"}
			, {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Op\u011btovn\u00e9 otev\u0159en\u00ed p\u0159ipojen\u00ed selhalo"}};

	/**
	 * Each constant's value equals its own name and one key in contents. Being compile-time
	 * constants, they are copied into the classes that use them, so renaming one also means
	 * rebuilding those callers.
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
	/**
	 * Adding a message takes both a new pair in contents and a matching constant here.
	 */
	public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
