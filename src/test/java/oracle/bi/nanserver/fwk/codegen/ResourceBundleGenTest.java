/*
 * Checks that ResourceBundleGen turns .properties files into Java bundle sources that compile and
 * resolve like property bundles. Two property files are written in ISO-8859-1 and generated in
 * place. They are then compiled with the JDK compiler against the test class path and loaded
 * through a URLClassLoader rooted at the temporary folder.
 */
package oracle.bi.nanserver.fwk.codegen;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.tools.ToolProvider;

import org.apache.commons.io.FileUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ResourceBundleGenTest
{
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void turnsPropertiesIntoCompilableBundles() throws Exception
  {
    File dir = new File(tmp.getRoot(), "demo/res");
    // The base file holds a MessageFormat placeholder and double quotes, both of which must
    // survive as Java string literals.
    FileUtils.writeStringToFile(new File(dir, "DemoBundle.properties"), "HELLO=Hello {0}\nQUOTE=say \"hi\"\n", "ISO-8859-1");
    FileUtils.writeStringToFile(new File(dir, "DemoBundle_fr.properties"), "HELLO=Bonjour {0} \\u00e9\n", "ISO-8859-1");
    // The arguments are the root folder and the bundle's folder relative to it.
    ResourceBundleGen.main(new String[] { tmp.getRoot().getPath(), "demo/res" });

    // DemoBundle_en.java is compiled too, so the generator writes an English bundle even though no
    // _en properties file exists.
    int rc = ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", System.getProperty("java.class.path"),
        "-d", tmp.getRoot().getPath(), new File(dir, "DemoBundle.java").getPath(),
        new File(dir, "DemoBundle_en.java").getPath(), new File(dir, "DemoBundle_fr.java").getPath());
    assertEquals(0, rc);

    // The test's loader is the parent, so the types the generated bundles refer to resolve there.
    ClassLoader loader = new URLClassLoader(new URL[] { tmp.getRoot().toURI().toURL() }, getClass().getClassLoader());
    assertEquals("say \"hi\"", ResourceBundle.getBundle("demo.res.DemoBundle", Locale.ENGLISH, loader).getString("QUOTE"));
    ResourceBundle fr = ResourceBundle.getBundle("demo.res.DemoBundle", Locale.FRENCH, loader);
    // The placeholder comes back as written, not formatted, and the escape has become é.
    assertEquals("Bonjour {0} \u00e9", fr.getString("HELLO"));
    // QUOTE is absent from the French file and comes from the base bundle through the parent
    // chain.
    assertEquals("say \"hi\"", fr.getString("QUOTE"));
  }
}
