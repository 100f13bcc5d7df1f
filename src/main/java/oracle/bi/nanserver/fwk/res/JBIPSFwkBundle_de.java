/*
 * Holds the German message texts, which ResourceBundle.getBundle loads for a German locale by the
 * _de suffix. Its thirty keys match those of the other language bundles one to one, so callers get
 * the same set of messages in whichever locale resolves. The String constants below spell out the
 * keys, and getContents hands the pair array to ListResourceBundle, which indexes it by key on
 * first use.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Public with an implicit no-argument constructor, as required for reflective creation by
 * getBundle.
 */
public class JBIPSFwkBundle_de extends ListResourceBundle {
	/**
	 * Returns the same static array every time; the base class copies its pairs into an internal
	 * map once and serves lookups from that map.
	 */
	public Object[][] getContents() {
		return contents;
	}

	static final Object[][] contents = {{"OBI_CLIENTMODEL_SVS_ERROR", "Fehler"}
			, {"CONNECTION_FAILED", "Verbindung konnte nicht hergestellt werden"}
			, {"OBI_ERROR", "Fehler"}
			, {"INVALID_VALUE", "Ung\u00fcltiger Wert: {0}"}
			, {"OBI_MISSING_FILE", "Datei fehlt"}
			, {"OBI_CONNECTION_FAILED", "Verbindung zum Server konnte nicht hergestellt werden"}
			, {"ERROR", "Ein Systemfehler ist aufgetreten. Wenden Sie sich an den Systemadministrator."}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Ung\u00fcltige Definition des Serviceproviders"}
			, {"INVALID_SVS_IMPL_ANNOT", "Serviceprovider: {0} hat keine Anmerkung f\u00fcr die Implementierung von Service: {1}"}
			, {"OBI_CONTEXT_SVS_ERROR", "Fehler"}
			, {"UNAVAILABLE_SVS_PROVIDER", "Serviceprovider nicht verf\u00fcgbar f\u00fcr Service: {0}, Version: {1} "}
			, {"UNAVAILABLE_PARENT_SVS_PROVIDER", "\u00dcbergeordneter Serviceprovider nicht verf\u00fcgbar f\u00fcr Service: {0}  "}
			, {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Clientversion ist veraltet"}
			, {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Ung\u00fcltige Nachrichtendaten"}
			, {"INVALID_CONNECTION_CONFIG", "Ung\u00fcltige Verbindungskonfiguration: {0}"}
			, {"OBI_CLASSPROXY_SVS_ERROR", "Fehler"}
			, {"SESSION_EXPIRED", "Session abgelaufen"}
			, {"CONNECTION_FAILED_TO", "Verbindung zu {0} konnte nicht hergestellt werden"}
			, {"OBI_REMOTING_SVS_ERROR", "Fehler"}
			, {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Clientversion wird nicht unterst\u00fctzt"}
			, {"INVALID_SVS_IMPL", "Serviceprovider implementiert keine BISvs: {0}"}
			, {"INVALID_CONNECTION_ID", "Ung\u00fcltige Connector-ID: {0}"}
			, {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Remoting-Zielklasse f\u00fcr {0} kann nicht gefunden werden"}
			, {"OBI_CONNECTION_TIMEDOUT", "Verbindungstimeout"}
			, {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Input Stream nicht verf\u00fcgbar"}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Serviceprovider nicht verf\u00fcgbar"}
			, {"MISSING_FILE", "Fehlende Datei: {0}"}
			, {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Output Stream nicht verf\u00fcgbar"}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "\u00dcbergeordneter Serviceprovider nicht in Session verf\u00fcgbar"}
			, {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Wiederherstellung der Verbindung nicht erfolgreich"}};

	/**
	 * The constants mirror the keys one to one. As compile-time constants they are inlined
	 * wherever they are used.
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
	 * Closes the key list, matching the final pair in contents.
	 */
	public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
