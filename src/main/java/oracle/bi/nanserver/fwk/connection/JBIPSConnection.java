package oracle.bi.nanserver.fwk.connection;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.exception.BISvsConnectionException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * Defines a NanServer connection to a SawServer.
 *
 */
@ClientModel
public class JBIPSConnection implements Externalizable {
    
    // Logger
    protected final static Logger logger = Logger.getLogger(JBIPSConnection.class.getPackage().getName());

    /** The IP or host name for the sawserver */
    public static final String SAW_HOST = "oracle.bi.presentation.sawserver.Host";

    /** The port on which the sawserver listens for connections */
    public static final String SAW_PORT = "oracle.bi.presentation.sawserver.Port";

    /** The comma separated list of saw servers */
    public static final String SAW_SERVERS = "oracle.bi.presentation.sawservers";

    /** The BIPS URL */
    public static final String BIPS_URL = "oracle.bi.presentation.url";

    /** Secure connection flag */
    public static final String SAW_OBI_SECURE = "oracle.bi.Secure";

    /** SSL protocol */
    public static final String SAW_SSL_PROTOCOL = "oracle.bi.ssl.Protocol";

    /** The file that contains the certificate and private key to be used for SSL client authentication. */
    public static final String SAW_SSL_CERT_STORE = "oracle.bi.ssl.CertStoreFile";

    /** Use default certificate and private key passwords or not */
    public static final String SAW_SSL_DEFAULT_PW = "oracle.bi.ssl.UseDefaultCertStorePasswords";

    /** Establish all peer SSL connections or not */
    public static final String SAW_SSL_TRUST_ANY_PEER = "oracle.bi.ssl.TrustAnyPeer";

    /** The trust store file used to verify the server certificate */
    public static final String SAW_SSL_TRUST_STORE = "oracle.bi.ssl.TrustStoreFile";

    /** The alias to be used for SSL client authentication  */
    public static final String SAW_SSL_CERT_ALIAS = "oracle.bi.ssl.CertAlias";
    
    /** Use hardware acceleration */
    public static final String SAW_HW_ACCELERATION = "oracle.bi.presentation.OracleHardwareAcceleration";

    /** The default connection id */
    public static final String DEFAULT_CONN_ID = "_default_";
    
    /** Default for using SawTcp */
    public static final boolean DEFAULT_USE_SAW_TCP = true;
    
    /** Constructor for the default connection */
    public JBIPSConnection() throws BISvsConnectionException {
        // The default connection uses the reserved id _default_ and skips validateConnection,
        // which rejects that prefix.
        this(DEFAULT_CONN_ID);
    }
    
    /**
     * Creates a <code>JBIPSConnection</code> with the passed
     * connection id.
     * 
     * @param connectionId
     * @param sessionId
     * @return JBIPSConnection
     * @throws BISvsConnectionException 
     */
    public static JBIPSConnection createConnection(String connectionId, String sessionId) throws BISvsConnectionException {
        // Rejects null, empty and reserved ids before any object is built.
        validateConnection(connectionId);
        return new JBIPSConnection(connectionId, sessionId);
    }
    
    /**
     * Creates a default <code>JBIPSConnection</code> with an existing sessionId
     * 
     * @param sessionId
     * @return
     * @throws BISvsConnectionException
     */
    public static JBIPSConnection createDefaultConnection(String sessionId) throws BISvsConnectionException {
        // Built through the no-argument constructor, so it gets the reserved default id without
        // validation, and the session id is added afterwards.
        JBIPSConnection conn = new JBIPSConnection();
        conn.sessionId = sessionId;
        return conn;
    }
    
    /**
     * Creates a <code>JBIPSConnection</code> with the passed
     * connection id but without a sessionId.
     * 
     * @param connectionId
     * @return JBIPSConnection
     * @throws BISvsConnectionException 
     */
    public static JBIPSConnection createConnection(String connectionId) throws BISvsConnectionException {
        // Same validation as the two-argument form; the session id stays null until setSessionId
        // is called.
        validateConnection(connectionId);
        return new JBIPSConnection(connectionId);
    }
    
    /**
     * Constructor
     * 
     * @param newConnectionId
     * @param newSessionId
     * @throws BISvsConnectionException
     */
    protected JBIPSConnection(String newConnectionId, String newSessionId) throws BISvsConnectionException {
        this.connectionId = newConnectionId;
        this.sessionId = newSessionId;
    }
    
    /**
     * Constructor
     * 
     * @param newConnectionId
     * @throws BISvsConnectionException
     */
    protected JBIPSConnection(String newConnectionId) throws BISvsConnectionException {
        this(newConnectionId, null);
    }

    /**
     * Does basic validation on connection id
     * 
     * @param connectionId
     * @throws BISvsConnectionException
     */
    protected static void validateConnection(String connectionId) throws BISvsConnectionException {
        // Any id starting with _default_ is rejected, not only an exact match, so no custom
        // connection can be mistaken for the default one.
        if (connectionId == null || connectionId.isEmpty()
                || connectionId.startsWith(DEFAULT_CONN_ID))
        {
            // The message is logged at severe level before the exception is thrown, so every
            // rejection is recorded even if the caller catches it.
            String errMessage = JBIPSFwkBundle.format("INVALID_CONNECTION_ID", connectionId);
            String[] errorMsg = FwkMessage.ERROR.getCodeAndMessage();
            logger.severe(errMessage);
            throw new BISvsConnectionException(errMessage, errorMsg);
        }
    }

    /**
     * The connection's id
     * 
     * @return
     */
    public String getConnectionId() {
        return connectionId;
    }
    
    /**
     * The session associated with this connection.
     * @return
     */
    public String getSessionId() {
        return sessionId;
    }
    
    /**
     * Sets the sessionId for this connection
     * @param sessionId
     */
    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Indicates if this is the default connection
     * 
     * @return
     */
    public boolean isDefault() {
        // Exact match only; validation keeps ids with this prefix out of other connections.
        return DEFAULT_CONN_ID.equals(connectionId);
    }
    
    /**
     * Sets the sawserver host
     * 
     * @param newHost
     */
    public void setSawHost(String newHost) {
        sawHost = newHost;
    }

    /**
     * Returns the defined sawserver host.
     * 
     * @return
     */
    public String getSawHost() {
        return sawHost;
    }
    
    /**
     * Sets the sawserver port
     * 
     * @param newPort
     */
    public void setSawPort(String newPort) {
        sawPort = newPort;
    }
    
    /**
     * Returns the defined sawserver port.
     * 
     * @return
     */
    public String getSawPort() {
        return sawPort;
    }

    /**
     * Sets the sawservers
     * 
     * @param newServers
     */
    public void setSawServers(String newServers) {
        sawServers = newServers;
    }
    
    /**
     * Returns the defined sawservers.
     * 
     * @return
     */
    public String getSawServers() {
        return sawServers;
    }

    /**
     * Sets the bips url
     * 
     * @param newURL
     */
    public void setBipsURL(String newURL) {
        bipsURL = newURL;
    }
    
    /**
     * Returns the defined bips url.
     * 
     * @return
     */
    public String getBipsURL() {
        return bipsURL;
    }
  
    /**
     * Use tcp to talk to the saw, or call via http
     * 
     * @param newValue
     */
    public void setUseSawTcp(boolean newValue) {
        useSawTcp = newValue;
    }
    
    /**
     * Returns if this connection uses a tcp connection to the saw or not.
     * 
     * @return
     */
    public boolean isUseSawTcp() {
        return useSawTcp;
    }
    
    /**
     * Is the connection secure?
     * 
     * @return
     */
    public boolean isSecure() {
        return isSecure;
    }
    
    /**
     * Indicates if the connection is considered to be secure or not.
     * 
     * @param isSecure
     */
    public void setSecure(boolean isSecure) {
        this.isSecure = isSecure;
    }
    
    /**
     * Does the connection use the default certificate store passwords.
     * 
     * @return
     */
    public boolean isSslUseDefaultCertPasswords() {
        return sslUseDefaultCertPasswords;
    }
    
    /**
     * Indicates if the connection should use the default certificate store passwords or not.
     * 
     * @param sslUseDefaultCertPasswords
     */
    public void setSslUseDefaultCertPasswords(boolean sslUseDefaultCertPasswords) {
        this.sslUseDefaultCertPasswords = sslUseDefaultCertPasswords;
    }
    
    /**
     * Does the connection use hardware acceleration.
     * 
     * @return
     */
    public boolean isUseHWAcceleration() {
        return useHWAcceleration;
    }

    /**
     * Indicates if this connection is configured for hardware acceleration.
     * 
     * @param useHardwareAcceleration
     */
    public void setUseHWAcceleration(boolean useHardwareAcceleration) {
        this.useHWAcceleration = useHardwareAcceleration;
    }

    /**
     * Returns the ssl protocol for this connection.
     * 
     * @return
     */
    public String getSslProtocol() {
        return sslProtocol;
    }
    
    /**
     * Sets the ssl protocol.
     * 
     * @param newSslProtocol
     */
    public void setSslProtocol(String newSslProtocol) {
        sslProtocol = newSslProtocol;
    }
    
    /**
     * Returns the ssl cert store.
     * 
     * @return
     */
    public String getSslCertStore() {
        return sslCertStore;
    }
    
    /**
     * Sets the ssl cert store.
     * @param newSslCertStore
     */
    public void setSslCertStore(String newSslCertStore) {
        sslCertStore = newSslCertStore;
    }
    
    /**
     * Returns the ssl cert alias.
     * 
     * @return
     */
    public String getSslCertAlias() {
        return sslCertAlias;
    }
    
    /**
     * Sets the ssl cert alias.
     * 
     * @param newSslCertAlias
     */
    public void setSslCertAlias(String newSslCertAlias) {
        sslCertAlias = newSslCertAlias;
    }
    
    /**
     * Returns the ssl trust store.
     * 
     * @return
     */
    public String getSslTrustStore() {
        return sslTrustStore;
    }
    
    /**
     * Sets the ssl trust store.
     * 
     * @param newSslTrustStore
     */
    public void setSslTrustStore(String newSslTrustStore) {
        sslTrustStore = newSslTrustStore;
    }
    
    /**
     * Indicates if the ssl connection for this connection should trust any peer.
     * 
     * @return
     */
    public boolean isSslTrustAnyPeer() {
        return sslTrustAnyPeer;
    }
    
    /**
     * Sets if the ssl connection for this connection should trust any peer.
     * 
     * @param newSslTrustAnyPeer
     */
    public void setSslTrustAnyPeer(boolean newSslTrustAnyPeer) {
        sslTrustAnyPeer = newSslTrustAnyPeer;
    }
    
    /**
     * Is the connection properly initialized?
     * 
     * @return
     */
    public boolean isInitialized() {
        // The TCP mode needs either a server list or both host and port, while the HTTP mode needs
        // only the URL. For example, with only sawHost set and TCP on, the result is false.
        if (useSawTcp) {
            return sawServers != null || (sawHost != null && sawPort != null);
        }

        return bipsURL != null;
        
    }
    
    @Override
    public int hashCode()
    {
        // Covers the same fields as equals but leaves out sessionId, so two connections that
        // differ only by session are equal and hash alike.
        return new HashCodeBuilder()
            .append(connectionId)
            .append(sawHost)
            .append(sawPort)
            .append(sawServers)
            .append(bipsURL)
            .append(useSawTcp)
            .append(isSecure)
            .append(useHWAcceleration)
            .append(sslUseDefaultCertPasswords)
            .append(sslCertAlias)
            .append(sslCertStore)
            .append(sslProtocol)
            .append(sslTrustStore)
            .append(sslTrustAnyPeer)
            .toHashCode();
    }
    
    @Override
    public boolean equals(Object object)
    {
        boolean isEqual = false;
        
        // An instanceof check means null gives false and a subclass instance can equal a base
        // instance.
        if (object instanceof JBIPSConnection) {
            final JBIPSConnection castedObject = (JBIPSConnection) object;
            
            // sessionId is deliberately absent here as in hashCode; adding it to one method
            // without the other breaks hashed collections.
            isEqual = new EqualsBuilder()
                .append(connectionId, castedObject.connectionId)
                .append(sawHost, castedObject.sawHost)
                .append(sawPort, castedObject.sawPort)
                .append(sawServers, castedObject.sawServers)
                .append(bipsURL, castedObject.bipsURL)
                .append(useSawTcp, castedObject.useSawTcp)
                .append(isSecure, castedObject.isSecure)
                .append(useHWAcceleration, castedObject.useHWAcceleration)
                .append(sslUseDefaultCertPasswords, castedObject.sslUseDefaultCertPasswords)
                .append(sslCertAlias, castedObject.sslCertAlias)
                .append(sslCertStore, castedObject.sslCertStore)
                .append(sslProtocol, castedObject.sslProtocol)
                .append(sslTrustStore, castedObject.sslTrustStore)
                .append(sslTrustAnyPeer, castedObject.sslTrustAnyPeer)
                .isEquals();
        }
        
        return isEqual;
    }
    
    @Override
    public String toString() {
        return ClassUtil.toStr(this);
    }

    /**
     * Populate itself from an ObjectInput stream
     *
     * @param input in
     * @throws IOException IOException
     * @throws ClassNotFoundException ClassNotFoundException
     */
    @SuppressWarnings("unchecked")
    @Override
    public void readExternal(ObjectInput input)
    throws IOException, ClassNotFoundException {
        // The read order (bipsURL, connectionId, isSecure, sawHost, sawPort, sawServers,
        // sessionId, the SSL fields, useHWAcceleration, useSawTcp) must match writeExternal field
        // for field; booleans go through readBoolean, not readObject.
        this.bipsURL = (String) Serializer.readObject(input, false);
        this.connectionId = (String) Serializer.readObject(input, false);
        // Read as a boolean; reading it as an object would misalign every later field.
        this.isSecure = Serializer.readBoolean(input, false);
        this.sawHost = (String) Serializer.readObject(input, false);
        this.sawPort = (String) Serializer.readObject(input, false);
        this.sawServers = (String) Serializer.readObject(input, false);
        // Unlike equals, the session id is carried over the stream, so it survives a round trip.
        this.sessionId = (String) Serializer.readObject(input, false);
        this.sslCertAlias = (String) Serializer.readObject(input, false);
        this.sslCertStore = (String) Serializer.readObject(input, false);
        this.sslProtocol = (String) Serializer.readObject(input, false);
        this.sslTrustAnyPeer = Serializer.readBoolean(input, false);
        this.sslTrustStore = (String) Serializer.readObject(input, false);
        this.sslUseDefaultCertPasswords = Serializer.readBoolean(input, false);
        this.useHWAcceleration = Serializer.readBoolean(input, false);
        this.useSawTcp = Serializer.readBoolean(input, false);
    }

    /**
     * Write itself to an ObjectOutput stream
     *
     * @param output out
     * @throws IOException IOException
     */
    @Override
    public void writeExternal(ObjectOutput output) throws IOException {
        // Writes in the exact order readExternal reads; a new field has to go into both methods at
        // the same position.
        Serializer.writeObject(output, this.bipsURL, false);
        Serializer.writeObject(output, this.connectionId, false);
        Serializer.writeBoolean(output, this.isSecure, false);
        Serializer.writeObject(output, this.sawHost, false);
        Serializer.writeObject(output, this.sawPort, false);
        Serializer.writeObject(output, this.sawServers, false);
        Serializer.writeObject(output, this.sessionId, false);
        Serializer.writeObject(output, this.sslCertAlias, false);
        Serializer.writeObject(output, this.sslCertStore, false);
        Serializer.writeObject(output, this.sslProtocol, false);
        Serializer.writeBoolean(output, this.sslTrustAnyPeer, false);
        Serializer.writeObject(output, this.sslTrustStore, false);
        Serializer.writeBoolean(output, this.sslUseDefaultCertPasswords, false);
        Serializer.writeBoolean(output, this.useHWAcceleration, false);
        Serializer.writeBoolean(output, this.useSawTcp, false);
    }

    // instance variables
    private String connectionId, sessionId;
    private String sawHost;
    private String sawPort;
    private String sawServers;
    private String bipsURL;
    /**
     * Defaults to TCP, so isInitialized needs host details unless this is switched off.
     */
    private boolean useSawTcp = DEFAULT_USE_SAW_TCP;
    private boolean isSecure;
    private boolean useHWAcceleration;
    private boolean sslUseDefaultCertPasswords;
    private boolean sslTrustAnyPeer;
    private String sslProtocol;
    private String sslCertStore;
    private String sslCertAlias;
    private String sslTrustStore;
}
