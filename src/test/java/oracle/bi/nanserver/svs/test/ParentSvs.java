package oracle.bi.nanserver.svs.test;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;

/** Test service for lookup, async results, reconnect and child services. */
@Service
@Remotable
public interface ParentSvs extends BISvs
{
  /**
   * Fully qualified interface name; ParentSvsImpl.register passes it to registerProvider.
   */
  public static final String NAME = "oracle.bi.nanserver.svs.test.ParentSvs";

  // Reports the given status and an error in the request context
  public String report(String status) throws BISvsException;

  /**
   * Always throws a BISvsException carrying the framework's ERROR code and message.
   */
  public String fail() throws BISvsException;

  // Times out until reconnected
  public String reconnecting() throws BISvsException;

  public ChildSvs getChild();

  public void register() throws BISvsException;

  /**
   * Returns the array length.
   */
  public int size(byte[] data);
}
