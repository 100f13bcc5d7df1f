/*
 * Command-line entry point for the CS client-model generator. main builds a driver and passes the
 * arguments to the inherited generate. This subclass supplies the CS generation service and its
 * own usage text through two overrides.
 */
package oracle.bi.nanserver.fwk.codegen.cs;

import java.util.Arrays;

import oracle.bi.nanserver.fwk.codegen.ClientModelGenDriver;
import oracle.bi.nanserver.fwk.codegen.ClientModelGenSvs;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

public class CSClientModelGenDriver extends ClientModelGenDriver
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
    (new CSClientModelGenDriver()).generate(args);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected ClientModelGenSvs getClientModelGenSvs()
  {
    // Returns the CS service held by the service manager instead of building one here, so the
    // driver uses whatever instance the manager gives back.
    return BISvsManagerBase.getCSClientModelGenSvs();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  protected void printUsage(String[] args)
  {
    // Logs the rejected arguments and then the usage line; bracketed options are optional, and "(
    // ... )+" marks one or more values.
    logger.severe("Invalid args: " + Arrays.toString(args));
    logger.severe("Usage: java oracle.bi.nanserver.codegen." + 
                  CSClientModelGenDriver.class.getSimpleName() + 
                  " [-rootpkgs (<source-package-root-name> )+]" + 
                  " [-outputdir <output-directory-name>]" + 
                  " [-norecurse]" + 
                  " [-forced]" +
                  " [-useclientmodel]" +
                  " [-javapkgroot <java-pkg-root>]" + 
                  " [-cmpkgroot <cm-pkg-root>]" +
                  " -targets (<file-name> )+");
  }
}
