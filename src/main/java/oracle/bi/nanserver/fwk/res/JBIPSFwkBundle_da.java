/*
 * Provides the Danish versions of the framework's messages, chosen by ResourceBundle.getBundle
 * through the _da suffix. It holds the same thirty keys as the Czech bundle, in the same order,
 * and only the message texts differ. The base ListResourceBundle turns the pairs from getContents
 * into its lookup table once, and the constants below let code refer to each key by name.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Needs to stay public with a no-argument constructor so that getBundle can instantiate it.
 */
public class JBIPSFwkBundle_da extends ListResourceBundle {
	/**
	 * Gives back the static array directly. The base class reads it only when it first builds its
	 * table, so later lookups do not call this method again.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Placeholders follow MessageFormat numbering. For UNAVAILABLE_SVS_PROVIDER with arguments "X"
	 * and "2", {0} becomes X and {1} becomes 2. INVALID_SVS_IMPL_ANNOT takes the provider as {0}
	 * and the service as {1}. A translation that drops a placeholder simply leaves that argument
	 * out of the text. Null keys or values are rejected with NullPointerException when the table
	 * is built. Several generic error keys map to the same single word.
	 */
	static final Object[][] contents = {{"OBI_CLIENTMODEL_SVS_ERROR", "Fejl"}
			, {"CONNECTION_FAILED", "Forbindelsen fejlede"}
			, {"OBI_ERROR", "Fejl"}
			, {"INVALID_VALUE", "Ugyldig v\u00e6rdi: {0}"}
			, {"OBI_MISSING_FILE", "Manglende fil"}
			, {"OBI_CONNECTION_FAILED", "Oprettelse af forbindelse til serveren fejlede."}
			, {"ERROR", "En systemfejl er opst\u00e5et. Kontakt administratoren."}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Ugyldig serviceudbyderdefinition"}
			, {"INVALID_SVS_IMPL_ANNOT", "Serviceudbyder: {0} er ikke angivet til at implementere service: {1}"}
			, {"OBI_CONTEXT_SVS_ERROR", "Fejl"}
			, {"UNAVAILABLE_SVS_PROVIDER", "Serviceudbyder er ikke tilg\u00e6ngelig for service: {0} version: {1} "}
			, {"UNAVAILABLE_PARENT_SVS_PROVIDER", "Den overordnede serviceudbyder er ikke tilg\u00e6ngelig for service: {0}  "}
			, {"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Klientversion er for\u00e6ldet"}
			, {"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Ugyldige meddelsesdata"}
			, {"INVALID_CONNECTION_CONFIG", "Ugyldig forbindelseskonfiguration: {0}"}
			, {"OBI_CLASSPROXY_SVS_ERROR", "Fejl"}
			, {"SESSION_EXPIRED", "Session udl\u00f8b"}
			, {"CONNECTION_FAILED_TO", "Forbindelse til {0} fejlede"}
			, {"OBI_REMOTING_SVS_ERROR", "Fejl"}
			, {"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Klientversion underst\u00f8ttes ikke"}
			, {"INVALID_SVS_IMPL", "Serviceudbyder implementerer ikke BISvs: {0}"}
			, {"INVALID_CONNECTION_ID", "Ugyldig forbindelsesidentifikator: {0}"}
			, {"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Kan ikke finde ekstern destinationsklasse for: {0}"}
			, {"OBI_CONNECTION_TIMEDOUT", "Forbindelsestimeout"}
			, {"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Inputstr\u00f8m er ikke tilg\u00e6ngelig"}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Serviceudbyder er ikke tilg\u00e6ngelig"}
			, {"MISSING_FILE", "Manglende fil: {0}"}
			, {"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Outputstr\u00f8m er ikke tilg\u00e6ngelig"}
			, {"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Den overordnede serviceudbyder er ikke tilg\u00e6ngelig i session"}
			, {"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Genoprettelse af forbindelse fejlede"}};

	/**
	 * Each constant repeats its key string exactly, and a spelling mismatch with contents would
	 * surface only at run time as a missing resource.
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
	 * Final key, matching the last pair in contents.
	 */
	public static final String OBI_CONNECTION_AUTO_RECONNECT_FAILED = "OBI_CONNECTION_AUTO_RECONNECT_FAILED";
}
