/*
 * Runs the ActionScript, C# and Java-to-ActionScript client model generators on the example and
 * common packages and checks the files they write. Each run points -targets at compiled classes
 * under target, or at a jar built on the fly, and -outputdir at a fresh temporary folder. The
 * generated sources are then read back. The tests cover which classes -rootpkgs, -useclientmodel
 * and -norecurse select, when an existing file is overwritten, details of the generated syntax,
 * and refusal of bad arguments.
 */
package oracle.bi.nanserver.fwk.codegen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import oracle.bi.nanserver.fwk.codegen.as.ASClientModelGenDriver;
import oracle.bi.nanserver.fwk.codegen.as.J2AClientModelGenDriver;
import oracle.bi.nanserver.fwk.codegen.cs.CSClientModelGenDriver;
import oracle.bi.nanserver.fwk.exception.BISvsException;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.IOUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ClientModelGenDriverTest
{
  /**
   * Package path of the example classes, relative to an output folder.
   */
  private static final String EXAMPLE = "oracle/bi/nanserver/svs/example/";

  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  private static String[] args(String roots, File out, String... more)
  {
    // Puts -rootpkgs and -outputdir first and appends the remaining options in order. For example,
    // args("a.b", dir, "-forced") gives -rootpkgs a.b -outputdir dir -forced.
    String[] head = { "-rootpkgs", roots, "-outputdir", out.getPath() };
    String[] all = new String[head.length + more.length];
    System.arraycopy(head, 0, all, 0, head.length);
    System.arraycopy(more, 0, all, head.length, more.length);
    return all;
  }

  @Test
  public void generatorsWriteClientModelsOfFoldersAndJars() throws Exception
  {
    File as = tmp.newFolder("as");
    // -javapkgroot and -cmpkgroot map the Java package prefix to the ActionScript one, so HelloSvs
    // lands under oracle/bi/ui/flex instead of oracle/bi/nanserver.
    ASClientModelGenDriver.main(args("oracle.bi.nanserver.svs.example", as, "-useclientmodel",
        "-javapkgroot", "oracle.bi.nanserver", "-cmpkgroot", "oracle.bi.ui.flex", "-targets", "target/classes"));
    String hello = FileUtils.readFileToString(new File(as, "oracle/bi/ui/flex/svs/example/HelloSvs.as"), "UTF-8");
    // Each service method becomes a static function that takes a BISvsInvocation before its own
    // parameters, named p0 and p1. The file content is the failure message, so a mismatch shows
    // what was generated.
    assertTrue(hello, hello.contains("public static function greet(invoc:BISvsInvocation, p0:String, p1:String):String"));

    File cs = tmp.newFolder("cs");
    CSClientModelGenDriver.main(args("oracle.bi.nanserver.svs.example", cs, "-useclientmodel", "-targets", "target/classes"));
    // With no package mapping given, the C# file keeps the Java package path.
    assertTrue(new File(cs, EXAMPLE + "HelloSvs.cs").isFile());

    File jar = new File(tmp.getRoot(), "common.jar");
    JarOutputStream out = new JarOutputStream(new FileOutputStream(jar));
    // A jar holding only LoginResultBase.class shows that -targets accepts archives as well as
    // folders.
    out.putNextEntry(new JarEntry("oracle/bi/nanserver/fwk/common/LoginResultBase.class"));
    IOUtils.copy(new FileInputStream("target/classes/oracle/bi/nanserver/fwk/common/LoginResultBase.class"), out);
    out.close();
    File j2a = tmp.newFolder("j2a");
    J2AClientModelGenDriver.main(args("oracle.bi.nanserver.fwk.common", j2a, "-useclientmodel", "-targets", jar.getPath()));
    String login = FileUtils.readFileToString(new File(j2a, "oracle/bi/nanserver/fwk/common/LoginResultBase.as"), "UTF-8");
    // The RemoteClass alias carries the full Java class name, which Flex remoting uses to map
    // objects between the two sides.
    assertTrue(login, login.contains("[RemoteClass(alias=\"oracle.bi.nanserver.fwk.common.LoginResultBase\")]"));
    // without -rootpkgs every class of the jar is taken, as of a folder
    File noRoots = tmp.newFolder("noroots");
    J2AClientModelGenDriver.main(new String[] { "-useclientmodel", "-outputdir", noRoots.getPath(), "-targets", jar.getPath() });
    assertTrue(new File(noRoots, "oracle/bi/nanserver/fwk/common/LoginResultBase.as").isFile());
  }

  @Test
  public void generatesOnlyWhatTheOptionsSelect() throws Exception
  {
    // without -useclientmodel every class of the roots is generated, with it only annotated ones
    File all = tmp.newFolder("all");
    ASClientModelGenDriver.main(args("oracle.bi.nanserver.svs.example", all, "-targets", "target/classes"));
    // Without the filter, each of the four example types yields one file.
    assertEquals(4, new File(all, EXAMPLE).list().length);
    File annotated = tmp.newFolder("annotated");
    ASClientModelGenDriver.main(args("oracle.bi.nanserver.svs.example", annotated, "-useclientmodel", "-targets", "target/classes"));
    // With -useclientmodel, one of those four files remains.
    assertEquals(1, new File(annotated, EXAMPLE).list().length);
    // Classes outside the root packages that the example refers to produce no files.
    assertFalse(new File(annotated, "oracle/bi/nanserver/fwk").exists());

    // an up-to-date file is kept unless -forced
    File hello = new File(annotated, EXAMPLE + "HelloSvs.as");
    // Overwriting the generated file with a marker makes regeneration visible: the marker survives
    // a normal run and is replaced only by the forced run.
    FileUtils.writeStringToFile(hello, "kept", "UTF-8");
    ASClientModelGenDriver.main(args("oracle.bi.nanserver.svs.example", annotated, "-useclientmodel", "-targets", "target/classes"));
    assertEquals("kept", FileUtils.readFileToString(hello, "UTF-8"));
    ASClientModelGenDriver.main(args("oracle.bi.nanserver.svs.example", annotated, "-useclientmodel", "-forced", "-targets", "target/classes"));
    assertTrue(FileUtils.readFileToString(hello, "UTF-8").contains("class HelloSvs"));

    // -norecurse takes the classes of the root packages and not of their subpackages, as on a jar
    File flat = tmp.newFolder("flat");
    ASClientModelGenDriver.main(args("oracle.bi.nanserver.svs.example", flat, "-useclientmodel", "-norecurse", "-targets", "target/classes"));
    // The result matches the recursive run's single file for this root.
    assertEquals(1, new File(flat, EXAMPLE).list().length);
    File parent = tmp.newFolder("parent");
    ASClientModelGenDriver.main(args("oracle.bi.nanserver.svs", parent, "-useclientmodel", "-norecurse", "-targets", "target/classes"));
    // The parent package has no selected classes at its own level, so not even a folder is
    // written.
    assertEquals(0, parent.list().length);
  }

  @Test
  public void writesSourcesThatTheirLanguagesAccept() throws Exception
  {
    // an ActionScript constructor declares no return type
    File as = tmp.newFolder("enums");
    J2AClientModelGenDriver.main(args("oracle.bi.nanserver.fwk.common", as, "-useclientmodel", "-targets", "target/classes"));
    String form = FileUtils.readFileToString(new File(as, "oracle/bi/nanserver/fwk/common/OutputForm.as"), "UTF-8");
    // (?s) lets .* span lines. The check requires the constructor's optional string parameter,
    // defaulting to null, to be followed directly by its body.
    assertTrue(form, form.matches("(?s).*public function OutputForm\\(val:String=null\\)\\s*\\{.*"));

    // the C# key class registers under its full C# name
    File cs = tmp.newFolder("keys");
    CSClientModelGenDriver.main(args("oracle.bi.nanserver.fwk.common", cs, "-useclientmodel", "-targets", "target/classes"));
    String key = FileUtils.readFileToString(new File(cs, "oracle/bi/nanserver/fwk/common/CompositeKey.cs"), "UTF-8");
    // The registered name uses the oracle.bi.ui.cs prefix, not the Java package of the class.
    assertTrue(key, key.contains("\"oracle.bi.ui.cs.fwk.common.CompositeKey\""));

    // a service of two services has the methods of their common ancestor once
    CSClientModelGenDriver.main(args("oracle.bi.nanserver.svs.test", cs, "-useclientmodel", "-targets", "target/test-classes"));
    String family = FileUtils.readFileToString(new File(cs, "oracle/bi/nanserver/svs/test/FamilySvs.cs"), "UTF-8");
    // Equal first and last positions mean the inherited shutdown method is written only once, even
    // though it reaches FamilySvs through both parent services.
    assertEquals(family.indexOf("public bool shutdown()"), family.lastIndexOf("public bool shutdown()"));
  }

  @Test
  public void refusesABadCommandLine() throws Exception
  {
    // The bad cases are an unknown option, a missing output folder and a missing target folder;
    // each must throw BISvsException.
    String[][] bad = {
      { "-nosuchoption" },
      { "-outputdir", new File(tmp.getRoot(), "missing").getPath(), "-targets", "target/classes" },
      { "-outputdir", tmp.getRoot().getPath(), "-targets", "no/such/folder" },
    };
    for (String[] args : bad) {
      try {
        CSClientModelGenDriver.main(args);
        // Only args[0] is named, which for the last two cases is -outputdir.
        fail("accepted " + args[0]);
      } catch (BISvsException expected) {
      }
    }
  }
}
