package oracle.bi.nanserver.svs.test;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;

/** A service of two services that share their ancestor, for the C# generator. */
@Service
@Remotable
public interface FamilySvs extends ParentSvs, ChildSvs
{
}
