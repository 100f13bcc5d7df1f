/*
 * Implements the generation service by handing each request to a JavaToClientModel that the
 * subclass supplies, and sends every failure through handleException so callers receive a
 * BISvsException.
 */
package oracle.bi.nanserver.fwk.codegen;

import java.io.File;
import java.util.List;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.service.BISvsImpl;

public abstract class ClientModelGenSvsImpl
    extends BISvsImpl implements ClientModelGenSvs {

    @Override
    public void generateClientModel(List<File> sources,
        String[] pkgRoots,
        File tgtDir, boolean 
        recurse, 
        boolean forced, 
        boolean generateClientModels, 
        String javaPkgRoot,
        String cmPkgRoot) 
            throws BISvsException {
        // Catching Exception, not just BISvsException, lets runtime errors from reflection or file
        // handling also get the service error code.
        try {
        getJavaToClientModel().generateClientModel(sources, pkgRoots, tgtDir, recurse, 
            forced, generateClientModels, javaPkgRoot, cmPkgRoot);
        } catch (Exception e) {
            handleException(e);
        }
    }

    /**
     * Subclass provides JavaToClientModel instance
     *
     */
    protected abstract JavaToClientModel getJavaToClientModel();

    /**
     * Rethrows the exception, adding the ClientModel service error code
     * unless it already carries one.
     */
    protected void handleException(Exception e) throws BISvsException {
        if (e instanceof BISvsException) {
            // An existing code is kept, so a more specific error raised deeper down is not
            // replaced by the generic one.
            if (((BISvsException)e).hasCode()) {
                BISvsException.throwException(e, logger);
            }
            else {
                BISvsException.throwException(e, 
                    FwkMessage.CLIENTMODEL_SVS_ERROR.getCodeAndMessage(),
                    logger);
            }
        }
        else {
            // Exceptions that are not service exceptions are wrapped with the generic ClientModel
            // service code and message.
            BISvsException.throwException(e, 
                FwkMessage.CLIENTMODEL_SVS_ERROR.getCodeAndMessage(),
                logger);
        }
    }
}
