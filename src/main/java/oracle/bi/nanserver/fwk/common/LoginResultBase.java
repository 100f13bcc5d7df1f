/*
 * Carries a login outcome (an optional connection, a server version string and a status code) and
 * moves it across a stream through the Externalizable hooks. The session and connection ids are
 * not stored here: they are read through the held connection and come back null when there is
 * none. Equality and hashing use the same three fields, so they stay consistent with each other.
 */
package oracle.bi.nanserver.fwk.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

/**
 *  This result indicates the state of the connection. 
 */
@ClientModel
public class LoginResultBase implements Externalizable {
	
	/**
	 * Public no-arg constructor that Externalizable needs to rebuild the object before
	 * readExternal fills the fields.
	 */
	public LoginResultBase() {}
	
	/**
	 * Connection id.
	 */
	public String getConnectionId() {
		// Null when no connection is attached, as for a result built with the no-arg constructor
		// and never given one.
		if (connection == null){
			return null;
		}
		else {
			return connection.getConnectionId();
		}
	}
	
	/**
	 * Session id.
	 */
	public String getSessionId() {
		if (connection == null){
			return null;
		}
		else {
			return this.connection.getSessionId();
		}
	}
	
	/**
	 * Standard 31-based fold over the three fields, with null counting as 0; for example, all
	 * three null gives 31 * (31 * (31 * 1 + 0) + 0) + 0 = 29791.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((connection == null) ? 0 : connection.hashCode());
		result = prime * result
				+ ((serverVersion == null) ? 0 : serverVersion.hashCode());
		result = prime * result
				+ ((statusCode == null) ? 0 : statusCode.hashCode());
		return result;
	}
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class match, so an instance of a subclass is never equal to a base instance even
		// when the fields match.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final LoginResultBase other = (LoginResultBase) obj;
		// The connection's own equals ignores its session id, so two results that differ only in
		// session id compare equal.
		if (this.connection == null) {
			if (other.connection != null) {
				return false;
			}
		}
		else if (!this.connection.equals(other.connection)) {
			return false;
		}
		if (this.serverVersion == null) {
			if (other.serverVersion != null) {
				return false;
			}
		}
		else if (!this.serverVersion.equals(other.serverVersion)) {
			return false;
		}
		if (this.statusCode == null) {
			if (other.statusCode != null) {
				return false;
			}
		}
		else if (!this.statusCode.equals(other.statusCode)) {
			return false;
		}
		return true;
	}
	@Override
	public String toString() {
		return ClassUtil.toStr(this);
	}
	
	// instance variables
	/** Connection */
	public JBIPSConnection connection;
	
	/** Server version */
	public String serverVersion = FwkConstants.SERVER_VERSION_STRING;
	
	/** Status code */
	public String statusCode;

	/**
	 * Populate itself from an ObjectInput stream
	 *
	 * @param input in
	 * @throws IOException IOException
	 * @throws ClassNotFoundException ClassNotFoundException
	 */
	@SuppressWarnings("unchecked")
    @Override
	public void readExternal(ObjectInput input) throws IOException, ClassNotFoundException {
		// Reads in the same order that writeExternal writes; reordering either side would put
		// values into the wrong fields. The stream value replaces the default server version, even
		// when it is null.
		this.connection = (JBIPSConnection) Serializer.readObject(input, false);
		this.serverVersion = (String) Serializer.readObject(input, false);
		this.statusCode = (String) Serializer.readObject(input, false);
	}

	/**
	 * Write itself to an ObjectOutput stream
	 *
	 * @param output out
	 * @throws IOException IOException
	 */
	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		Serializer.writeObject(output, this.connection, false);
		Serializer.writeObject(output, this.serverVersion, false);
		Serializer.writeObject(output, this.statusCode, false);
	}
}
