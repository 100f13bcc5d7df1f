package oracle.bi.nanserver.fwk.annotation;

/**
 * Values for the <code>@CustomSvsMethod</code> annotation.
 */
public enum CustomSvsMethodEnum {
  /**
   * Default for value, meaning no custom handling.
   */
  NONE,
  /**
   *  accessor method delegates to underlying child SVS.
   */
  CHILD_SVS_ACCESSOR,
}
