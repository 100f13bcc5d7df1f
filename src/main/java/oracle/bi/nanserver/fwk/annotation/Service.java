package oracle.bi.nanserver.fwk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotates a bi nanserver svs implementation and names the svs interface(s) it implements.
 * 
 * @see oracle.bi.nanserver.fwk.annotation.Singleton
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(value = {ElementType.TYPE})
@Documented
public @interface Service {
    
  /**
   * The single svs interface implemented, used when <code>interfaces()</code> is empty.
   */
  Class<?> value() default Void.class;
  
  /**
   * multiple svs interfaces that the svs implementation implements.
   */
  Class<?>[] interfaces() default {};

}
