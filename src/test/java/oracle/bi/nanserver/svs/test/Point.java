package oracle.bi.nanserver.svs.test;

import oracle.bi.nanserver.fwk.annotation.ClientModel;
import oracle.bi.nanserver.fwk.annotation.ClientVersion;

/** A client model, not yet Externalizable, for the class instrumentation tests. */
@ClientModel
@ClientVersion(3.0)
public class Point
{
  /**
   * No accessors, setters or no-argument constructor; fields are set only here.
   */
  private int x;
  private String label;

  public Point(int x, String label)
  {
    this.x = x;
    this.label = label;
  }
}
