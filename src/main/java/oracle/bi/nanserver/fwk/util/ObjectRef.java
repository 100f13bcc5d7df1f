package oracle.bi.nanserver.fwk.util;

import java.io.Serializable;

/**
 * Serializable holder of one target object, so that the target can be
 * replaced while the holder stays where it is stored.
 */
public class ObjectRef implements Serializable
{
  private static final long serialVersionUID = 1L;

  private Object target;

  public ObjectRef(Object target)
  {
    this.target = target;
  }

  public Object getTarget()
  {
    return target;
  }

  /**
   * Every place that holds this reference sees the new target.
   */
  public void setTarget(Object target)
  {
    this.target = target;
  }
}
