/*
 * Declares a remotable service with a single method that returns a name; tests use it as the child
 * reached through the parent service's getChild.
 */
package oracle.bi.nanserver.svs.test;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.service.BISvs;

/** Test service reached through ParentSvs.getChild. */
@Service
@Remotable
public interface ChildSvs extends BISvs
{
  public String name() throws oracle.bi.nanserver.fwk.exception.BISvsException;
}
