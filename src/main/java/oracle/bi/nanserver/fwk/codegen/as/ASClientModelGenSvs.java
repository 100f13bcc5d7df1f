package oracle.bi.nanserver.fwk.codegen.as;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.codegen.ClientModelGenSvs;

/**
 * The client-model generating service for AS.
 */
@Service @Remotable(false)
public interface ASClientModelGenSvs extends ClientModelGenSvs
{
}
