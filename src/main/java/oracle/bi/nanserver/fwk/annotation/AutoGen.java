package oracle.bi.nanserver.fwk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * AutoGen is a method annotation which on <code>true</code> indicates that the method body
 * is to be generated, otherwise skipped.
 */
@Target(ElementType.METHOD)
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface AutoGen {
  
  boolean value() default true;
  
}
