package oracle.bi.nanserver.fwk.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a svs method whose implementation needs to be called differently.
 * 
 * @see AnnotationHelper#hasCustomSvsMethodAnnotationWithValue
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
@Documented
public @interface CustomSvsMethod {
  
  // Used only when customVals is empty; a bare annotation then stands for NONE.
  CustomSvsMethodEnum value() default CustomSvsMethodEnum.NONE;
  
  // When non-empty, this list replaces value in the matching done by the helper.
  CustomSvsMethodEnum[] customVals() default {}; 
}
