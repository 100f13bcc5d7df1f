/*
 * Parses the client model generator's command line and passes the results to the ClientModelGenSvs
 * that a subclass supplies through getClientModelGenSvs. The options and printUsage come from
 * ClientModelGenDriverBase, and any error is passed to BISvsException.throwException.
 */
package oracle.bi.nanserver.fwk.codegen;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Level;

import oracle.bi.nanserver.fwk.exception.BISvsException;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;

/**
 * This class encapsulates the command line options customized for the Client Model Generator.
 */
public abstract class ClientModelGenDriver extends ClientModelGenDriverBase {
    //-------------------------------------------------------------------------
    //
    //-------------------------------------------------------------------------
    @Override
    protected void generate (String[] args) throws BISvsException {
        try {
            if (logger.isLoggable(Level.FINE)) {
                logger.fine("Args: " + Arrays.toString(args));
            }
            
            CommandLineParser parser = new GnuParser();
            CommandLine commands = null;
            
            try {
                commands = parser.parse(options, args);
            }
            catch (Exception ex ) {
                printUsage(args);
                // The usage is logged and the parse error is rethrown to the outer catch.
                throw ex;
            }
            
            String[] rootPkgs = null;
            if (commands.hasOption("rootpkgs")) {
                rootPkgs = commands.getOptionValues("rootpkgs");
            }
            
            // Defaults to the current directory when -outputdir is absent.
            String rootDir = ".";
            if (commands.hasOption("outputdir")) {
                rootDir = commands.getOptionValue("outputdir");
            }
            
            // Recursion is on unless -norecurse is given.
            boolean recursive = !commands.hasOption("norecurse");
            boolean force = commands.hasOption("forced");
            boolean useClientModel = commands.hasOption("useclientmodel");
            // getOptionValue returns null when the option is absent, so either package root can
            // reach the service as null.
            String javaPkgRoot = commands.getOptionValue("javapkgroot");
            String cmPkgRoot = commands.getOptionValue("cmpkgroot");
            
            // With no -targets, the current directory is the only target.
            String[] targets = {"."};
            if (commands.hasOption("targets")) {
                targets = commands.getOptionValues("targets");
            }
            List<File> targetFiles = new ArrayList<File>();
            
            for (String target : targets) {
                targetFiles.add(new File(target));
            }
            
            getClientModelGenSvs().generateClientModel(targetFiles,
                                                       rootPkgs,
                                                       new File(rootDir),
                                                       recursive,
                                                       force,
                                                       useClientModel,
                                                       javaPkgRoot,
                                                       cmPkgRoot);
        }
        catch (Exception ex) {
            BISvsException.throwException(ex, logger);
        }
    }
    
    //-------------------------------------------------------------------------
    //
    //-------------------------------------------------------------------------
    protected abstract ClientModelGenSvs getClientModelGenSvs ();
}
