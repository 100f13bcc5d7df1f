/*
 * Builds the Apache Commons CLI option set once, when the class loads, and shares it with every
 * ClientModel code generation command line driver; subclasses parse arguments against these static
 * options and implement generate and printUsage.
 */
package oracle.bi.nanserver.fwk.codegen;

import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.exception.BISvsException;

import org.apache.commons.cli.Option;
import org.apache.commons.cli.OptionBuilder;
import org.apache.commons.cli.Options;

/**
 * Base for command line drivers of the ClientModel code generation.
 */
public abstract class ClientModelGenDriverBase {

    protected static final Logger logger =
        Logger.getLogger(ClientModelGenDriverBase.class.getPackage().getName());

    protected static final Options options = setOptions();

    protected static final Options setOptions() {
        Options opts = new Options();
        //@formatter:off
        OptionBuilder.hasArgs();
        // OptionBuilder keeps its settings in static state until create uses and clears them, so
        // each hasArg or hasArgs call must come directly before its create; rootpkgs and targets
        // accept several values.
        opts.addOption(OptionBuilder.create("rootpkgs"));
        OptionBuilder.hasArg();
        opts.addOption(OptionBuilder.create("outputdir"));
        // Plain flags with no argument or description, so being present is all they carry.
        opts.addOption(new Option("norecurse", null));
        opts.addOption(new Option("forced", null));
        opts.addOption(new Option("useclientmodel", null));
        OptionBuilder.hasArg();
        opts.addOption(OptionBuilder.create("javapkgroot"));
        OptionBuilder.hasArg();
        opts.addOption(OptionBuilder.create("cmpkgroot"));
        OptionBuilder.hasArgs();
        opts.addOption(OptionBuilder.create("targets"));
        //@formatter:on
        return opts;
    }

    protected abstract void generate(String[] args) throws BISvsException;
    protected abstract void printUsage(String[] args);
}
