package oracle.bi.nanserver.fwk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies that a 'field' has a type specified along with transform logic
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
@Documented
public @interface ClientModelTypeXfrm {
  /**
   * All three members lack defaults and must be given; an empty type makes the lookup helper
   * return null.
   */
  String type();
  String outXfrm();
  String inXfrm();
}
