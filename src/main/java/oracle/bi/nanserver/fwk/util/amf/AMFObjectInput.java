package oracle.bi.nanserver.fwk.util.amf;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.util.Arrays;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.ClassProxySvs;

/**
 * Base class for the AMF Object Serialization InputStreams. This class implements the ObjectInput highest level interface.
 */
public abstract class AMFObjectInput implements ObjectInput{
		/**
		 * One logger per package, shared by all input streams.
		 */
		protected static final Logger logger = Logger.getLogger(AMFObjectInput.class.getPackage().getName());
		
		protected DataInputStream strm;

		protected ClassProxySvs proxySvs = BISvsManagerBase.getClassProxySvs();
		
		private boolean ignorePersistable = true;


		protected AMFObjectInput(DataInputStream stream) {
			// Runs the no-argument constructor first so default proxies get registered.
			this();
			strm = stream;
		}
		
		protected AMFObjectInput() {
			// make sure the default proxies are registered before any reading
			proxySvs.registerDefaultProxies();
		} 
		
		/**
		 * Resets the reference tables so one instance can read a new message.
		 */
		protected abstract void clear(); //concrete class must define how to reset/clear itself.
		
		@Override
		public int available() throws IOException {return strm.available();}

		@Override
		public void close() throws IOException {strm.close();}

		@Override
		public int read() throws IOException {return strm.read();}

		@Override
		public int read(byte[] b) throws IOException {return strm.read(b);}

		@Override
		public int read(byte[] b, int off, int len) throws IOException { return strm.read(b, off, len);}

		@Override
		public long skip(long n) throws IOException { return strm.skip(n); }

		@Override
		public boolean readBoolean() throws IOException { return strm.readBoolean();}

		@Override
		public byte readByte() throws IOException { return strm.readByte(); }

		@Override
		public char readChar() throws IOException { return strm.readChar(); }

		@Override
		public double readDouble() throws IOException { return strm.readDouble(); }

		@Override
		public float readFloat() throws IOException { return strm.readFloat();}

		@Override
		public void readFully(byte[] b) throws IOException { strm.readFully(b); }

		@Override
		public void readFully(byte[] b, int off, int len) throws IOException { strm.readFully(b, off, len); }

		@Override
		public int readInt() throws IOException { return strm.readInt(); }

		/**
		 * Delegates to DataInputStream.readLine, which does not decode bytes as proper characters.
		 */
		@Deprecated
		@Override
		public String readLine() throws IOException {return strm.readLine();}

		@Override
		public long readLong() throws IOException { return strm.readLong(); }

		@Override
		public short readShort() throws IOException { return strm.readShort(); }

		@Override
		public String readUTF() throws IOException { return strm.readUTF();	}

		@Override
		public int readUnsignedByte() throws IOException { return strm.readUnsignedByte();}

		@Override
		public int readUnsignedShort() throws IOException { return strm.readUnsignedShort(); }

		@Override
		public int skipBytes(int n) throws IOException { return strm.skipBytes(n);	}

		/**
		 * A negative length is rejected here; readFully throws EOFException if the stream holds
		 * fewer bytes. The array grows as the bytes arrive, so a length that the stream does not hold
		 * allocates no more than twice what arrives.
		 */
		protected byte[] readByteArray(int strlen) throws IOException {
			if (strlen < 0) {
				throw new IOException("Invalid byte array length: " + strlen);
			}
			// read straight into the result, which doubles (up to strlen) each time it is full
			byte[] bytes = new byte[Math.min(strlen, 8192)];
			for (int read = 0; read < strlen;) {
				if (read == bytes.length)
					bytes = Arrays.copyOf(bytes, (int) Math.min(2L * bytes.length, strlen));
				int n = bytes.length - read;
				readFully(bytes, read, n);
				read += n;
			}
			return bytes;
		}

		public DataInputStream getStrm() {
			return strm;
		}

		public void setStrm(DataInputStream strm) {
			this.strm = strm;
		}

		public void setIgnorePersistable(boolean ignorePersistable) {
			this.ignorePersistable = ignorePersistable;
		}

		public boolean isIgnorePersistable() {
			return ignorePersistable;
		}
		
}
