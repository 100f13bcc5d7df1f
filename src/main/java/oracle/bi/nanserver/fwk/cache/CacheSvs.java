/*
 * Cache service interface that adds no methods to BISvs.
 */
package oracle.bi.nanserver.fwk.cache;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.service.BISvs;

/**
 * Remotable(false) makes hasRemotableAnnotationTrue return false for this interface.
 */
@Service
@Remotable(false)
public interface CacheSvs extends BISvs {

}
