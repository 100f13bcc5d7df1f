package oracle.bi.nanserver.fwk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Indicates whether a svs interface or method is eligible to be remoted.
 * Svs interfaces whose impl has to be invoked from the same layer are annotated
 * as @Remotable(false).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE, ElementType.METHOD})
@Documented
public @interface Remotable {
  // Defaults to true, so only an explicit @Remotable(false) marks an interface or method as not
  // remotable.
  boolean value() default true;
}
