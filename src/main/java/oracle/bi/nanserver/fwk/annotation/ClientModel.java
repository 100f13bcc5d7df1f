package oracle.bi.nanserver.fwk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Specifies whether a type or field is included in the client model.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.FIELD})
@Documented
public @interface ClientModel {
  // Defaults to true, so a bare @ClientModel includes the element in the client model.
  boolean value() default true;
}
