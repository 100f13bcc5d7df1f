package oracle.bi.nanserver.fwk.codegen;

import java.lang.instrument.Instrumentation;
import java.util.logging.Logger;

/**
 * Java agent entry point which registers a ClassWorker transformer
 * to inspect and transform classes as they are loaded.
 */
public class Instrument {
    
    private static Logger logger =
        Logger.getLogger(Instrument.class.getPackage().getName());
    
    public static void premain(String agentArgs, Instrumentation instr) {
        logger.info("Instrument Args: " + agentArgs);
        
        // With no agent arguments the worker receives null rather than an empty array.
        String[] args = null;
        
        if (agentArgs != null) {
            args = new String[1];
            args[0] = agentArgs;
        }
        
        // The whole agent argument string becomes a single element; it is not split.
        instr.addTransformer(new ClassWorker(args, true));
    }
}
