/*
 * Declares the service contract for generating ClientModel helpers from compiled Java classes; it
 * is marked as a service but not remotable.
 */
package oracle.bi.nanserver.fwk.codegen;

import java.io.File;
import java.util.List;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;

/**
 *  BISvs which creates ClientModel helpers
 */
@Service
@Remotable(false)
public interface ClientModelGenSvs extends BISvs {

    /**
     * The sixth flag reaches JavaToClientModel as useClientModel, which decides whether
     * ClientModel annotations filter classes.
     */
    public void generateClientModel(List<File> sources,
        String[] pkgRoots,
        File tgtDir,
        boolean recurse,
        boolean forced,
        boolean generateClientModels,
        String javaPkgRoot,
        String cmPkgRoot) throws BISvsException;
}
