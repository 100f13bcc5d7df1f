package oracle.bi.nanserver.fwk.codegen.cs;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.codegen.ClientModelGenSvs;

/**
 * The client-model generating service for CS.
 */
@Service @Remotable(false)
public interface CSClientModelGenSvs extends ClientModelGenSvs
{
}
