/*
 * Command-line tool that instruments compiled class files in place. main parses -rootdir (default
 * "."), -rootpkgs and the -useclientmodel flag, then lists the class files under the root. Each
 * file's bytes go through ClassWorker.transform together with its internal class name. A file for
 * which transform returns bytes is overwritten with them, and a null result leaves the file
 * untouched. Any failure, bad arguments included, is passed to BISvsException.throwException.
 */
package oracle.bi.nanserver.fwk.codegen;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.FileUtil;

import org.apache.commons.cli.CommandLine;
import org.apache.commons.cli.CommandLineParser;
import org.apache.commons.cli.GnuParser;
import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;

//-----------------------------------------------------------------------------
/**
 * This class is the main top-level entry point for manipulating the bytecode of 
 * class files to supply additional functionality.
 */
public class ClassWorkerDriver {
    protected static final Logger logger = Logger.getLogger(ClassWorkerDriver.class.getPackage().getName());
    /**
     * Built during class initialization, before main runs.
     */
    protected static final Options options = setOptions();    
    
    //-------------------------------------------------------------------------
    //
    //-------------------------------------------------------------------------    
    protected static final Options setOptions() {
        Options theOptions = new Options();
        
        // OptionBuilder keeps its settings in static state that create consumes, so each hasArg or
        // hasArgs call must come directly before the create it applies to; rootdir takes one value
        // and rootpkgs may take several.
        OptionBuilder.hasArg();
        theOptions.addOption(OptionBuilder.create("rootdir"));
        
        OptionBuilder.hasArgs();
        theOptions.addOption(OptionBuilder.create("rootpkgs"));
        
        // A flag with no argument and no description.
        theOptions.addOption(new Option("useclientmodel", null));
        
        return theOptions;
    }
    
    public static void main (String[] args) throws BISvsException {
        try {
            CommandLineParser parser = new GnuParser();
            CommandLine commands = null;
            
            try {
                commands = parser.parse(options, args);
            }catch (Exception ex ) {
                printUsage(args);
                // The usage is logged and the parse error is rethrown to the outer catch.
                throw ex;
            }
            
            String rootDir = ".";
            if (commands.hasOption("rootdir")) {
                rootDir = commands.getOptionValue("rootdir");
            }
            
            String[] rootPkgs = null;
            if (commands.hasOption("rootpkgs")) {
                rootPkgs = commands.getOptionValues("rootpkgs");
            }
            
            // The flag's presence alone turns on annotation-based selection in ClassWorker.
            boolean useClientModel = commands.hasOption("useclientmodel");
            
            File root = new File(rootDir);
            if (!root.exists()) {
                throw new Exception("Root Dir does not exist: " + root.getAbsolutePath());
            }
            
            if (!root.isDirectory()) {
                throw new Exception("Root not a directory: " + root.getAbsolutePath());
            }
            
            File[] files = FileUtil.list(root, new String[] {"class"}, true);
            ClassWorker worker = new ClassWorker(rootPkgs, useClientModel);
            
            for (File file : files) {
                // The internal name, in slash form, is what transform matches against the root
                // package prefixes.
                String className = FileUtil.getInternalClassName(file, root);
                byte[] classFileBuffer = FileUtil.readFileToByteArray(file);
                
                byte[] classFileBufferTransform = worker.transform(null,   // ClassLoader
                                                                   className, 
                                                                   null, // Class<?>
                                                                   null, // Protection Domain
                                                                   classFileBuffer);
                
                // If the class member functions were updated then write out the in-memory bytecode to the updated 
                //  class file 
                if (classFileBufferTransform != null) {
                    // Same directory and name as the source file, so the class file is overwritten
                    // in place.
                    File updatedFile = new File(file.getParentFile(), file.getName());
                    FileOutputStream fos = new FileOutputStream(updatedFile);
                    
                    try {
                        fos.write(classFileBufferTransform);
                    }finally {
                        // A failed close is only logged, so the loop continues with the next file.
                        try {
                            fos.close();
                        }catch (IOException ioe) {
                            logger.log(Level.SEVERE, ioe.getMessage(), ioe);
                        }
                    }
                }
            }
        }catch (Exception ex) {
            BISvsException.throwException(ex, logger);
        }
    }
    
    private static void printUsage (String[] args) {
        logger.severe("Invalid args: " + Arrays.toString(args));
        logger.severe("Usage: java oracle.bi.nanserver.codegen.ClassWorkerDriver [-rootdir <root-dir-name>] [-rootpkgs (<class-package-root-name> )+] [-useclientmodel]");
    }    
}
