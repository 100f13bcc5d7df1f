/*
 * Wraps every value in AMF 0 marker 17 and hands it to the AMF 3 writer, which writes the value
 * itself; clear is forwarded to that writer so its reference tables reset.
 */
package oracle.bi.nanserver.fwk.util.amf;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ObjectOutput;

public class LegacyObjectOutput extends AMFObjectOutput implements ObjectOutput {
	protected AMFObjectOutput amf3ObjectOutput;
	
	public LegacyObjectOutput(DataOutputStream stream, AMFObjectOutput delegate) {
		super(stream);

		amf3ObjectOutput = delegate;
	}
	
	@Override
	public void clear() {
		amf3ObjectOutput.clear();
	}

	@Override
	public void writeObject(Object obj) throws IOException {
		writeType(LegacyDataType.AVMPLUS_OBJECT);

		amf3ObjectOutput.writeObject(obj);
	}
	
	protected void writeType(LegacyDataType dType) throws IOException {
		strm.write(dType.getValue());
	}
}
