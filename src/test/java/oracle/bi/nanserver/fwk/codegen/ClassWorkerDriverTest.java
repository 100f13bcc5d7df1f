/*
 * Tests the bytecode rewriter that makes classes Externalizable, both as a command-line driver
 * over a class folder and as a load-time agent. The compiled test class Point is copied to a
 * temporary folder, rewritten there, and defined through a private class loader, so the rewritten
 * copy exists beside the test's own copy. Serialization round trips then check that the rewritten
 * class keeps its fields and that the client version held by the context service decides whether
 * it may be written.
 */
package oracle.bi.nanserver.fwk.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Externalizable;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClassWorkerDriverTest
{
  /**
   * Internal slash-separated name, used both as a relative file path and as the class name handed
   * to the transformer.
   */
  private static final String POINT = "oracle/bi/nanserver/svs/test/Point";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  /** Defines the rewritten class apart from the test's own copy of it. */
  private static class Loader extends ClassLoader
  {
    Class<?> define(byte[] bytes)
    {
      // A null name lets defineClass take the name from the bytes. Each test makes a new Loader,
      // so the same name is never defined twice in one loader.
      return defineClass(null, bytes, 0, bytes.length);
    }
  }

  private static byte[] pointBytes() throws IOException
  {
    // Reads from the Maven test output folder relative to the working directory, so the tests
    // expect to run from the project root.
    return FileUtils.readFileToByteArray(new File("target/test-classes/" + POINT + ".class"));
  }

  private static Object roundTrip(final Object obj) throws Exception
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    ObjectOutputStream out = new ObjectOutputStream(bytes);
    out.writeObject(obj);
    out.close();
    // resolveClass returns the class of the written object, so the stream reads back the rewritten
    // Point from the private loader. A lookup by name in the default loader would find the
    // unrewritten copy instead.
    return new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())) {
      @Override
      protected Class<?> resolveClass(ObjectStreamClass desc)
      {
        return obj.getClass();
      }
    }.readObject();
  }

  @Test
  public void rewritesClassFilesToBeExternalizable() throws Exception
  {
    File classFile = new File(tmp.getRoot(), POINT + ".class");
    FileUtils.writeByteArrayToFile(classFile, pointBytes());
    // The class file is rewritten in place in the temporary root, limited to classes under the
    // given root package.
    ClassWorkerDriver.main(new String[] { "-rootdir", tmp.getRoot().getPath(), "-rootpkgs", "oracle.bi.nanserver.svs", "-useclientmodel" });

    Class<?> point = new Loader().define(FileUtils.readFileToByteArray(classFile));
    Object p = point.getConstructor(int.class, String.class).newInstance(3, "here");
    assertTrue(p instanceof Externalizable);
    assertEquals("Point[x=3,label=here]", p.toString());
    // The no-argument constructor leaves the defaults: x is 0 and the label is null, shown as
    // <null>.
    assertEquals("Point[x=0,label=<null>]", point.newInstance().toString());

    BISvsManagerBase.getContextSvs().setClientVersion("4.2");
    // Version 4.2 is above the class's minimum, so the round trip keeps both fields.
    assertEquals(p.toString(), roundTrip(p).toString());
    // the class is for clients of version 3.0 and later
    BISvsManagerBase.getContextSvs().setClientVersion("2.0");
    try {
      roundTrip(p);
      fail("written for an older client");
    } catch (IOException expected) {
    } finally {
      // Restored in finally, so later tests see version 4.2 even when the assertion fails.
      BISvsManagerBase.getContextSvs().setClientVersion("4.2");
    }
  }

  @Test
  public void agentInstrumentsClassesOfItsRootAsTheyLoad() throws Exception
  {
    // A one-element array lets the anonymous handler hand the registered transformer back to the
    // test.
    final ClassFileTransformer[] added = new ClassFileTransformer[1];
    // A dynamic proxy implements Instrumentation and treats any call as the transformer
    // registration, keeping its first argument. If premain made several calls, only the last
    // argument would remain.
    Instrumentation instr = (Instrumentation)Proxy.newProxyInstance(getClass().getClassLoader(),
        new Class<?>[] { Instrumentation.class }, new InvocationHandler() {
          public Object invoke(Object proxy, Method method, Object[] args)
          {
            added[0] = (ClassFileTransformer)args[0];
            return null;
          }
        });
    // The agent argument names the root package whose classes are rewritten.
    Instrument.premain("oracle.bi.nanserver.svs", instr);

    // transform receives the slash-separated internal name; the loader, the class being redefined
    // and the protection domain are left null.
    byte[] bytes = added[0].transform(null, POINT, null, null, pointBytes());
    assertNotNull(bytes);
    assertTrue(Externalizable.class.isAssignableFrom(new Loader().define(bytes)));
    // Null is the ClassFileTransformer convention for leaving a class unchanged, here for a class
    // outside the root package.
    assertNull(added[0].transform(null, "other/pkg/Point", null, null, pointBytes()));

    // a class that refers to itself is rewritten without being loaded meanwhile, which under the
    // agent would define it twice
    String node = "oracle/bi/nanserver/svs/test/Node";
    bytes = added[0].transform(null, node, null, null, FileUtils.readFileToByteArray(new File("target/test-classes/" + node + ".class")));
    assertTrue(Externalizable.class.isAssignableFrom(new Loader().define(bytes)));
    assertNull(System.getProperty("node.loaded"));
  }

  @Test
  public void refusesABadCommandLine() throws Exception
  {
    // The bad command lines are an unknown option and a root folder that does not exist; each must
    // end in BISvsException.
    String[][] bad = { { "-nosuchoption" }, { "-rootdir", new File(tmp.getRoot(), "missing").getPath() } };
    for (String[] args : bad) {
      try {
        ClassWorkerDriver.main(args);
        // The failure message names only the first argument of the accepted command line.
        fail("accepted " + args[0]);
      } catch (BISvsException expected) {
      }
    }
  }
}
