/*
 * Implements ChildSvs by putting "child of " before the page id the framework gave it, so with no
 * page id it returns "child of null".
 */
package oracle.bi.nanserver.svs.test;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.service.BISvsImpl;

@Service(ChildSvs.class)
public class ChildSvsImpl extends BISvsImpl implements ChildSvs
{
  public String name() throws oracle.bi.nanserver.fwk.exception.BISvsException
  {
    return "child of " + getPageId();
  }
}
