package oracle.bi.nanserver.fwk.common;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.util.ClassUtil;
import oracle.bi.nanserver.fwk.util.remoting.Serializer;

/**
 * This class represents a version.
 */
@ClientModel
public class Version implements Externalizable {
	
	/**
	 * Required by Externalizable so the object can be created before readExternal runs.
	 */
	public Version() {}
	
	@Override
	public int hashCode(){
		final int prime = 31;
		int result = 1;
		// Only versionId takes part; a null id hashes as 31, matching equals treating two null ids
		// as equal.
		result = prime * result + ((versionId == null) ? 0 : versionId.hashCode());
		return result;
	}
	
	@Override
	public boolean equals(Object obj){
		if (this == obj){
			return true;
		}
		if (obj == null) {
			return false;
		}
		// Exact class comparison keeps equals symmetric if Version is subclassed.
		if (getClass() != obj.getClass()) {
			return false;
		}
		final Version other = (Version) obj;
		if (this.versionId == null) {
			if (other.versionId != null) {
				return false;
			}
		}
		else if (!versionId.equals(other.versionId)) {
			return false;
		}
		return true;
	}
	
	@Override
	public String toString() {
		return ClassUtil.toStr(this);
	}

	// version id
	public String versionId;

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
		// Single field, so this read must stay paired with the single write in writeExternal.
		this.versionId = (String) Serializer.readObject(input, false);
	}

	/**
	 * Write itself to an ObjectOutput stream
	 *
	 * @param output out
	 * @throws IOException IOException
	 */
	@Override
	public void writeExternal(ObjectOutput output) throws IOException {
		Serializer.writeObject(output, this.versionId, false);
	}
}
