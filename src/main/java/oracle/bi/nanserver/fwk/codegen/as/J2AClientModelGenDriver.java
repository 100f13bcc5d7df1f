/*
 * Generates AS client-model output from the command line without the service manager. generate
 * parses the arguments with Apache Commons CLI against the inherited options, gives each setting a
 * default, and passes them directly to a new JavaToAS. Any failure, including a parse error after
 * the usage text is logged, goes to BISvsException.throwException together with the logger.
 */
package oracle.bi.nanserver.fwk.codegen.as;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import oracle.bi.nanserver.fwk.codegen.ClientModelGenDriverBase;
import oracle.bi.nanserver.fwk.exception.BISvsException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;

/**
 * Java-to-AS client model generator.
 */
public class J2AClientModelGenDriver extends ClientModelGenDriverBase
{
  /**
   * The main method.
   * 
   * @param args The arguments.
   * 
   * @throws BISvsException When a failure occurs.
   */
  public static void main(String[] args) throws BISvsException
  {
    (new J2AClientModelGenDriver()).generate(args);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void printUsage(String[] args)
  {
    logger.severe("Invalid args: " + Arrays.toString(args));
    logger.severe("Usage: java oracle.bi.nanserver.codegen." + 
                  J2AClientModelGenDriver.class.getSimpleName() + 
                  " [-rootpkgs (<source-package-root-name> )+]" + 
                  " [-outputdir <output-directory-name>]" + 
                  " [-norecurse]" + 
                  " [-forced]" +
                  " [-useclientmodel]" +
                  " [-javapkgroot <java-pkg-root>]" + 
                  " [-cmpkgroot <cm-pkg-root>]" +
                  " -targets (<file-name> )+");
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void generate(String[] args) throws BISvsException
  {
    try
    {
      logger.fine("Args: " + Arrays.toString(args));
      // GnuParser lets an option such as -targets take several space-separated values.
      CommandLineParser parser = new GnuParser();
      CommandLine line = null;
      try
      {
        // A parse error logs the usage text and is rethrown, so the outer catch handles it like
        // every other failure.
        line = parser.parse(options, args);
      }
      catch (Exception pe)
      {
        printUsage(args);
        throw pe;
      }
      
      // Stays null when -rootpkgs is not given; the converter receives null, not an empty array.
      String[] rootPkg = null;
      if (line.hasOption("rootpkgs"))
      {
        rootPkg = line.getOptionValues("rootpkgs");
      }
      
      String outputDir = ".";
      if (line.hasOption("outputdir"))
      {
        outputDir = line.getOptionValue("outputdir");
      }
      
      // Recursion is on by default, and -norecurse turns it off.
      boolean recurse = !line.hasOption("norecurse");
      boolean forced = line.hasOption("forced");
      boolean useClientModel = line.hasOption("useclientmodel");
      // Commons CLI returns null for an option that is absent, so both package roots may reach the
      // converter as null.
      String javaRootPkg = line.getOptionValue("javapkgroot");
      String cmRootPkg = line.getOptionValue("cmpkgroot");
      
      // With no -targets, the current directory is the only target.
      String[] targets = new String[] {"."};
      if (line.hasOption("targets"))
      {
        targets = line.getOptionValues("targets");
      }
  
      // Each target string becomes one File; for example, "-targets a.java b" gives two Files,
      // a.java and b.
      List<File> targetFiles = new ArrayList<File>();
      for (String target : targets)
      {
        targetFiles.add(new File(target));
      }
  
      (new JavaToAS()).generateClientModel(targetFiles,
                                             rootPkg,
                                             new File(outputDir),
                                             recurse,
                                             forced,
                                             useClientModel,
                                             javaRootPkg,
                                             cmRootPkg);
    }
    catch (Exception e)
    {
      // Every exception from the try block, checked or not, ends up here.
      BISvsException.throwException(e, logger);
    }
  }
}
