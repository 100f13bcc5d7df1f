package oracle.bi.nanserver.fwk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies an associated alias name for the annotated type or interface
 * in the client model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
@Documented
public @interface ClientModelAlias {
  /**
   * Has no default, so every use must supply a value; a blank string is still read as no alias.
   */
  String value();
}
