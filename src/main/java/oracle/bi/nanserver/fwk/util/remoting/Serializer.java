/*
 * Conditionally writes and reads values on Java object streams, so a field can be left out for
 * some client versions or for streams that ignore persistable values. Each write drops the value
 * when it is persistable-only and an AMFObjectOutput ignores persistable values, or when
 * VersionUtil.isSupportedByClient rejects the listed versions. Each read runs the matching checks
 * and, if either skips, returns null, false or zero without reading. Writer and reader must pass
 * the same flags and versions for each field, or the reader consumes bytes that belong to the next
 * field. Generic and array reads fetch the field's GenericTypeInfo from TypeRegistrar and let
 * AMF3ObjectInput decode it.
 */
package oracle.bi.nanserver.fwk.util.remoting;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.GenericTypeInfo;
import oracle.bi.nanserver.fwk.util.TypeRegistrar;
import oracle.bi.nanserver.fwk.util.VersionUtil;
import oracle.bi.nanserver.fwk.util.amf.AMF3ObjectInput;
import oracle.bi.nanserver.fwk.util.amf.AMFObjectInput;
import oracle.bi.nanserver.fwk.util.amf.AMFObjectOutput;

/**
 * a simplified serializer. The writeXXX and readXXX methods skip the value
 * depending on the client version and, for persistable-only values, on whether
 * the stream ignores persistable values.<br>
 * Only AMFObjectOutput / AMFObjectInput streams can ask for persistable
 * values to be ignored.
 */
public final class Serializer {
	/**
	 * Persistable flag used by the overloads that take none, so values passed through them are
	 * skipped only by the version check.
	 */
	private static boolean DEFAULT_PERSISTABLE = false;

	public static void writeObject( ObjectOutput out,
									Object v,
									boolean persistableOnly,
									double... versions ) throws IOException {
		// The persistable check runs before the version check, so an ignoring stream drops the
		// value even for a supported client version.
		if (persistableOnly && ignorePersistable(out)) return;
		// Nothing is written when the version check fails, so the matching read must fail the same
		// check to stay aligned with the stream.
		if( VersionUtil.isSupportedByClient(null, versions) ) {
      out.writeObject( v );
    }
	}
	
  /**
   * Convenience overload for values that are not persistable-only.
   */
  public static void writeObject( ObjectOutput out,
                                  Object v,
                                  double... versions ) throws IOException {
    writeObject(out, v, DEFAULT_PERSISTABLE, versions);
  }

	public static void writeBoolean( ObjectOutput out,
								  boolean v,
								  boolean persistableOnly,
								  double... versions ) throws IOException {
    if (persistableOnly && ignorePersistable(out)) return;
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeBoolean( v );
	}

	public static void writeByte( ObjectOutput out,
								  int v,
								  boolean persistableOnly,
								  double... versions ) throws IOException {
		if (persistableOnly && ignorePersistable(out)) return;
		// ObjectOutput.writeByte keeps only the low 8 bits of the int: 300 (0x12C) is written as
		// 0x2C, which reads back as 44.
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeByte( v );
	}

	public static void writeShort( ObjectOutput out,
								   int v,
								   boolean persistableOnly,
								   double... versions ) throws IOException {
		if (persistableOnly && ignorePersistable(out)) return;
		// Only the low 16 bits of the int are written, so 70000 (0x11170) is stored as 0x1170,
		// which is 4464.
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeShort( v );
	}

	public static void writeInt( ObjectOutput out,
								 int v,
								 boolean persistableOnly,
								 double... versions ) throws IOException {
		if (persistableOnly && ignorePersistable(out)) return;
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeInt( v );
	}

	public static void writeLong( ObjectOutput out,
								  long v,
								  boolean persistableOnly,
								  double... versions ) throws IOException {
		if (persistableOnly && ignorePersistable(out)) return;
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeLong( v );
	}

	public static void writeChar( ObjectOutput out,
								  int v,
								  boolean persistableOnly,
								  double... versions ) throws IOException {
		if (persistableOnly && ignorePersistable(out)) return;
		// The int is written as a two-byte char built from its low 16 bits.
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeChar( v );
	}

	public static void writeFloat( ObjectOutput out,
								   float v,
								   boolean persistableOnly,
								   double... versions ) throws IOException {
		if (persistableOnly && ignorePersistable(out)) return;
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeFloat( v );
	}

	public static void writeDouble( ObjectOutput out,
									double v,
									boolean persistableOnly,
									double... versions ) throws IOException {
		if (persistableOnly && ignorePersistable(out)) return;
		if( VersionUtil.isSupportedByClient(null, versions) ) out.writeDouble( v );
	}
	
	/**
	 * check if the output will allow its caller to skip persistable logic
	 * @return false if the ObjectOutput is not our AMFObjectOutput.
	 *         Otherwise, return the result of the isIgnorePersistable()
	 *         method
	 */
	private static boolean ignorePersistable(ObjectOutput out) {
    // Any other stream type never skips persistable values, so persistableOnly fields are written
    // to it whenever the version check passes.
    if (out instanceof AMFObjectOutput) {
      return (((AMFObjectOutput)out).isIgnorePersistable());
    }
    else
      return false;
	}
	
  public static Object readObject( ObjectInput input,
                                   boolean persistableOnly, 
                                   double... versions ) 
    throws IOException, ClassNotFoundException {
    // A skipped read consumes no bytes and returns null, mirroring the skipped write.
    if (persistableOnly && ignorePersistable(input)) return null;
    
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      return( input.readObject() );
    }
    
    // For an unsupported version the field was not written, so nothing is read.
    return( null );
  }
	
  public static Object readObject( ObjectInput input, 
                                   double... versions ) 
    throws IOException, ClassNotFoundException {
    // Uses the same default as the matching write overload, so a field written with
    // writeObject(out, v, versions) is read back by this overload.
    return readObject(input, DEFAULT_PERSISTABLE, versions);
	}
	
	public static boolean readBoolean( ObjectInput input, 
                                     boolean persistableOnly,
	                                   double... versions ) 
	  throws IOException, ClassNotFoundException {
    if (persistableOnly && ignorePersistable(input)) return false;
    
	  if( VersionUtil.isSupportedByClient(null, versions) ) {
	    return( input.readBoolean() );
	  }
	  
	  // A skipped boolean reads as false, which callers cannot tell apart from a written false.
	  return( false );
	}
	
	public static byte readByte( ObjectInput input, 
                               boolean persistableOnly,
                               double... versions ) 
    throws IOException, ClassNotFoundException {
    if (persistableOnly && ignorePersistable(input)) return 0;
        
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      // DataInput.readByte returns a signed value, so a byte written from 200 reads back as -56.
      return( input.readByte() );
    }
    
    // Each numeric read returns zero when skipped, the same result as a written zero.
    return( 0 );
  }
	
	public static short readShort( ObjectInput input, 
                                 boolean persistableOnly,
                                 double... versions ) 
    throws IOException, ClassNotFoundException {
    if (persistableOnly && ignorePersistable(input)) return 0;
        
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      return( input.readShort() );
    }
    
    return( 0 );
  }
	
	public static int readInt( ObjectInput input, 
                             boolean persistableOnly,
                             double... versions ) 
    throws IOException, ClassNotFoundException {
    if (persistableOnly && ignorePersistable(input)) return 0;
    
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      return( input.readInt() );
    }
    
    return( 0 );
  }
	
	public static long readLong( ObjectInput input, 
                               boolean persistableOnly,
                               double... versions ) 
    throws IOException, ClassNotFoundException {
    if (persistableOnly && ignorePersistable(input)) return 0;
        
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      return( input.readLong() );
    }
    
    return( 0 );
  }
	
	public static char readChar( ObjectInput input, 
                               boolean persistableOnly,
                               double... versions ) 
    throws IOException, ClassNotFoundException {
    // The 0 returned here is the char U+0000.
    if (persistableOnly && ignorePersistable(input)) return 0;
        
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      return( input.readChar() );
    }
    
    return( 0 );
  }
	
	public static float readFloat( ObjectInput input, 
                                 boolean persistableOnly,
                                 double... versions ) 
    throws IOException, ClassNotFoundException {
    if (persistableOnly && ignorePersistable(input)) return 0;
        
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      return( input.readFloat() );
    }
    
    return( 0 );
  }
	
	public static double readDouble( ObjectInput input, 
                                   boolean persistableOnly,
                                   double... versions ) 
    throws IOException, ClassNotFoundException {
    if (persistableOnly && ignorePersistable(input)) return 0;
        
    if( VersionUtil.isSupportedByClient(null, versions) ) {
      return( input.readDouble() );
    }
    
    return( 0 );
  }
	
  /**
   * read a generic object for the given field, based on the class type.
   */
  public static Object readGenericObject(ObjectInput input, 
                                         String typeName, 
                                         String fieldName, 
                                         boolean persistableOnly, 
                                         double... versions) 
    throws IOException, ClassNotFoundException 
  {
    // Any BISvsException raised in the block is rethrown as an IOException with it as the cause,
    // so callers handle only stream exceptions.
    try
    {
      // check if we can skip the read given the persistable case
      if (persistableOnly && 
          ignorePersistable(input)) return null;
      
      // check if we can skip the actual read if the client version does not exist
      if (!VersionUtil.isSupportedByClient(null, versions)) return null;
      
      // look up the registered type info of the field to read
      GenericTypeInfo gti = TypeRegistrar.getFieldTypeInfo(typeName, fieldName);
      
      // The input must be an AMF3ObjectInput once both skip checks pass; for any other stream this
      // cast throws ClassCastException.
      return ((AMF3ObjectInput)input).readGenericObject(gti);
    }
    catch (BISvsException e)
    {
      throw new IOException(e);
    }
  }

  /**
   * read a generic array for the given field, that might contain element of different
   * types.
   */  
  public static Object readArrayObject(ObjectInput input, 
                                       String typeName, 
                                       String fieldName, 
                                       boolean persistableOnly, 
                                       double... versions) 
    throws IOException, ClassNotFoundException 
  {
    // Same skip checks and exception wrapping as readGenericObject; only the final decoding call
    // differs.
    try
    {
      // check if we can skip the read given the persistable case
      if (persistableOnly && 
          ignorePersistable(input)) return null;
      
      // check if we can skip the actual read if the client version does not exist
      if (!VersionUtil.isSupportedByClient(null, versions)) return null;
      
      // look up the registered type info of the field to read
      GenericTypeInfo gti = TypeRegistrar.getFieldTypeInfo(typeName, fieldName);

      // The looked-up type info lets the AMF3 input decode an array whose elements may differ in
      // type.
      return ((AMF3ObjectInput)input).readArrayObject(gti);
    }
    catch (BISvsException e)
    {
      throw new IOException(e);
    }
  }
  
  /**
   * Input-side twin of the output check: only an AMFObjectInput can ask for persistable values to
   * be skipped, and every other input reads them whenever the version check passes.
   */
  private static boolean ignorePersistable(ObjectInput input) {
    if (input instanceof AMFObjectInput) {
      return (((AMFObjectInput)input).isIgnorePersistable());
    }
    else
      return false;
  }
  
}
