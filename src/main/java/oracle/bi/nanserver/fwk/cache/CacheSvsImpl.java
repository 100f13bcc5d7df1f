/*
 * Singleton CacheSvs implementation that inherits all behavior from BISvsImpl.
 */
package oracle.bi.nanserver.fwk.cache;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.annotation.Singleton;
import oracle.bi.nanserver.fwk.service.BISvsImpl;

/**
 * With interfaces empty, validateServiceImplAnnotation matches this class by CacheSvs's name.
 */
@Service(CacheSvs.class)
@Singleton
public class CacheSvsImpl extends BISvsImpl implements CacheSvs {

}
