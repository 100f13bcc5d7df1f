/*
 * Extends the default resolver so each service lookup through it adds one to a static counter
 * before delegating, letting tests measure how many lookups a call makes.
 */
package oracle.bi.nanserver.fwk.service;

import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.BIContext;
import oracle.bi.nanserver.fwk.exception.BISvsException;

/** A custom resolver, named by oracle.bi.jbips.resolver.class, that counts its lookups. */
public class CountingResolver extends DefaultBISvsResolver
{
  /**
   * Static and shared by all instances; tests compare it before and after a call.
   */
  static int lookups;

  @Override
  public BISvs getService(String svsName, String version, JBIPSConnection conn, String pageId,
      String parentClsName, String accessorName, boolean isProxy, BIContext biContext) throws BISvsException
  {
    lookups++;
    return super.getService(svsName, version, conn, pageId, parentClsName, accessorName, isProxy, biContext);
  }
}
