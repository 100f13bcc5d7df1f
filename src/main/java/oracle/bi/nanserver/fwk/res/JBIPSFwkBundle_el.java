/*
 * A Greek-locale resource bundle that maps message keys to Greek text for errors about
 * connections, sessions, service providers, remoting and missing files. Java's ResourceBundle
 * lookup picks this class by the el suffix when a Greek locale is requested. The class supplies
 * its key/value rows through getContents, and public constants repeat each key so callers can look
 * up texts without typing literals. Some texts carry numbered placeholders, such as {0} and {1},
 * which come back unfilled and must be filled by the caller.
 */
package oracle.bi.nanserver.fwk.res;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so only getContents has to be supplied. The superclass turns the
 * rows into its lookup table on first use and answers getString and getObject from that table.
 */
public class JBIPSFwkBundle_el extends ListResourceBundle {

	/**
	 * Returns the shared static array itself, not a copy, so every call hands back the same rows.
	 * ListResourceBundle reads it once when building its table. A null key or value in any row
	 * makes that build fail with a NullPointerException. If a key is repeated, the later row
	 * replaces the earlier one.
	 */
	public Object [][] getContents() {
		return contents;
	}
	
	/**
	 * Each row is a {key, text} pair. A key absent here is looked up in the parent bundle, if one
	 * is set. If no bundle has it, getString throws MissingResourceException. For example,
	 * INVALID_VALUE returns text with {0} still in it, ready for formatting.
	 */
	static final Object[][] contents = {


		{"OBI_CLIENTMODEL_SVS_ERROR", "Σφάλμα"},
		{"CONNECTION_FAILED", "Η σύνδεση απέτυχε"},
		{"OBI_ERROR", "Σφάλμα"},
		{"INVALID_VALUE", "Μη έγκυρη τιμή: {0}"},
		{"OBI_MISSING_FILE", "Λείπει αρχείο"},
		{"OBI_CONNECTION_FAILED", "Αποτυχία σύνδεσης με τον server"},
		{"ERROR", "Προέκυψε σφάλμα συστήματος. Ενημερώστε τον διαχειριστή σας."},
		{"OBI_BI_SVS_SERVICE_PROVIDER_INVALID_DEFN", "Μη έγκυρος ορισμός παροχέα υπηρεσιών"},
		{"INVALID_SVS_IMPL_ANNOT", "Δεν υπάρχει σημείωση στον παροχέα υπηρεσιών {0} για την υλοποίηση της υπηρεσίας: {1}"},
		{"OBI_CONTEXT_SVS_ERROR", "Σφάλμα"},
		{"UNAVAILABLE_SVS_PROVIDER", "Ο παροχέας υπηρεσιών δεν είναι διαθέσιμος για την υπηρεσία: {0} έκδοση: {1} "},
		{"UNAVAILABLE_PARENT_SVS_PROVIDER", "Το γονικό στοιχείο του παροχέα υπηρεσιών δεν είναι διαθέσιμο για την υπηρεσία: {0}  "},
		{"OBI_REMOTING_SVS_OUTDATED_CLIENT_VERSION", "Η έκδοση του client έχει λήξει"},
		{"OBI_REMOTING_SVS_INVALID_MESSAGE_DATA", "Μη έγκυρα δεδομένα μηνύματος"},
		{"INVALID_CONNECTION_CONFIG", "Μη έγκυρη διαμόρφωση σύνδεσης: {0}"},
		{"OBI_CLASSPROXY_SVS_ERROR", "Σφάλμα"},
		{"SESSION_EXPIRED", "Η περίοδος λειτουργίας έληξε"},
		{"CONNECTION_FAILED_TO", "Η σύνδεση στο {0} απέτυχε"},
		{"OBI_REMOTING_SVS_ERROR", "Σφάλμα"},
		{"OBI_REMOTING_SVS_INVALID_CLIENT_VERSION", "Η έκδοση Client δεν υποστηρίζεται"},
		{"INVALID_SVS_IMPL", "Ο παροχέας υπηρεσιών δεν υλοποιεί την BISvs: {0}"},
		{"INVALID_CONNECTION_ID", "Μη έγκυρο αναγνωριστικό σύνδεσης: {0}"},
		{"OBI_REMOTING_SVS_CLASS_NOT_FOUND", "Δεν ήταν δυνατή η εύρεση της απομακρυσμένης κλάσης προορισμού για: {0}"},
		{"OBI_CONNECTION_TIMEDOUT", "Τέλος διαθέσιμου χρόνου για τη σύνδεση"},
		{"OBI_REMOTING_SVS_INPUT_STREAM_UNAVAILABLE", "Δεν υπάρχει διαθέσιμη ροή δεδομένων εισόδου."},
		{"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE", "Μη διαθέσιμος παροχέας υπηρεσιών"},
		{"MISSING_FILE", "Αρχείο που λείπει: {0}"},
		{"OBI_REMOTING_SVS_OUTPUT_STREAM_UNAVAILABLE", "Δεν υπάρχει διαθέσιμη ροή δεδομένων εξόδου."},
		{"OBI_BI_SVS_SERVICE_PROVIDER_UNAVAILABLE_PARENT", "Το γονικό στοιχείο του παροχέα υπηρεσιών δεν είναι διαθέσιμο στην περίοδο λειτουργίας"},
		{"OBI_CONNECTION_AUTO_RECONNECT_FAILED", "Η εκ νέου προσπάθεια σύνδεσης απέτυχε"},

	};

	/**
	 * Each constant's value equals its own name and matches one key in contents. Renaming a key
	 * therefore means changing both the row and its constant, or lookups by the constant will
	 * miss.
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
