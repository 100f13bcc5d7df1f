package oracle.bi.nanserver.fwk.util;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.bi.nanserver.fwk.util.remoting.Serializer;

/**
 * {@link GenericResult} wraps a generic result with {@link GenericTypeInfo}. The generic type information contains Collection's elements type or Map's key and value types.
 * 
 *
 */
public class GenericResult implements Externalizable {

	private Object result; 
	private GenericTypeInfo resultType;
	
	public GenericResult() {
		//empty for serialization
	}
	
	public GenericResult(Object result, GenericTypeInfo resultType) {
		super();
		this.result = result;
		this.resultType = resultType;
	}

	public Object getResult() {
		return result;
	}
	
	public void setResult(Object result) {
		this.result = result;
	}

	public GenericTypeInfo getResultType() {
		return resultType;
	}
	
	public void setResultType(GenericTypeInfo resultType) {
		this.resultType = resultType;
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException,
			ClassNotFoundException {
		
		// Reads must mirror writeExternal's order: type information first, then the result.
		this.resultType = (GenericTypeInfo) Serializer.readObject(in);
		this.result = Serializer.readObject(in);
		
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException {
		
		Serializer.writeObject(out, resultType);
		Serializer.writeObject(out, result);
		
	}
	
}
