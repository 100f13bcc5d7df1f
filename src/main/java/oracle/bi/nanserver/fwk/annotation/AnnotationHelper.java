package oracle.bi.nanserver.fwk.annotation;

import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.Field;

/**
 * Every check reads the annotation from the given element alone, so an element with no annotation
 * gets false or null, never an exception.
 */
public class AnnotationHelper  {

  /**
   * Obtain the ClientModelTypeXfrm#type() value for the specified <code>field</code>. If the field doesn't have the @ClientModelTypeXfrm annotation, or its type is empty, returns <code> null</code>
   * 
   * @param field field for which transform type is to be obtained.
   * 
   * @return Class of transform type if the field has @ClientModelTypeXfrm annotation with a non-empty type. null otherwise
   * @throws ClassNotFoundException when the class specified in the <code>ClientModelTypeXfrm#type()</code> is not found
   * 
   */
  public static Class<?> getXfrmedTypeClass(Field field) throws ClassNotFoundException {
    ClientModelTypeXfrm anTypeXfrm = field.getAnnotation(ClientModelTypeXfrm.class);
    // An empty type is treated like a missing annotation, so Class.forName never sees an empty
    // name. A blank type such as " " is not empty and reaches Class.forName.
    return (anTypeXfrm != null && anTypeXfrm.type().length() > 0) ? Class.forName(anTypeXfrm.type()) : null;
  }
  
  /**
   * Reflection helper method. Checks if the <code>AnnotatedElement</code> has <code>oracle.bi.nanserver.fwk.
   * annotation.ClientModel</code> annotation with value <code>true</code>
   * 
   * @param e any element that can have an annotation such as (Fields, methods, types etc). 
   * 
   * @return <code>true</code> if the annotated element has a <code>@ClientModel(true)</code> annotation, <code>false</code> otherwise
   * 
   */
  public static boolean hasClientModelAnnotationTrue(AnnotatedElement e) {
    ClientModel anCm = e.getAnnotation(ClientModel.class);
    // A bare @ClientModel counts as true because value defaults to true; only an explicit false or
    // no annotation gives false.
    return (anCm != null && anCm.value());
  }
  
  /**
   * Reflection helper method. Checks if the <code>AnnotatedElement</code> has <code>oracle.bi.nanserver.fwk.
   * annotation.Persistable</code> annotation with value <code>true</code>
   * 
   * @param e any element that can have an annotation such as (Fields, methods, types etc). 
   * 
   * @return <code>true</code> if the annotated element has a <code>@Persistable(true)</code> annotation, <code>false</code> otherwise
   * 
   */
  public static boolean hasPersistableAnnotationTrue(AnnotatedElement e) {
    Persistable anPersistable = e.getAnnotation(Persistable.class);
    // A bare @Persistable gives true through its default, just as @ClientModel does.
    return (anPersistable != null && anPersistable.value());
  }

  /**
   * Obtain the alias name for the client model entity defined.
   * 
   * @param ae entity for which name information is queried
   * @return entity's alias name, or null if the ClientModelAlias annotation is absent or its value is blank
   */
  public static String getClientModelAliasValue(AnnotatedElement ae) {
    ClientModelAlias clientModelAlias = ae.getAnnotation(ClientModelAlias.class);
    if (clientModelAlias == null) {
      return null;
    }
    String clientModelAliasValue = clientModelAlias.value();
    // Trimming means an alias of only whitespace is treated as no alias, so callers never get a
    // blank name back.
    if (clientModelAliasValue == null || clientModelAliasValue.trim().length() <= 0) {
      return null;
    } else {
      return clientModelAliasValue;
    }
  }
  
  /**
   * Get the @ClientVersion double array value if present on the <code>AnnotatedElement</code>.
   * 
   * @param e any element that can have an annotation such as (Fields, methods, types etc). 
   * 
   * @return array of double values if the @ClientVersion annotation is present on the elements. null otherwise.
   */
  public static double[] getClientVersionValues(AnnotatedElement e) {
    ClientVersion anVer = e.getAnnotation(ClientVersion.class);
    // The array comes straight from the annotation, so an empty @ClientVersion({}) returns an
    // empty array rather than null.
    return (anVer != null) ? anVer.value() : null;
  }
  
  public static boolean hasRemotableAnnotationTrue(AnnotatedElement e) {
    Remotable anRemotable = e.getAnnotation(Remotable.class);
    return (anRemotable != null && anRemotable.value());
  }
 
  
  /**
   * Check if the supplied <code>AnnotatedElement</code> <code>e</code> has @Singleton annotation
   * with value <code>true</code>
   * 
   * @param e any element that can have an annotation such as (Fields, methods, types etc). 
   * 
   * @return <code>true</code> if <code>e</code> has @Singleton annotation
   * with value <code>true</code>, false otherwise
   * 
   */
  public static boolean hasSingletonAnnotationTrue(AnnotatedElement e) {

    Singleton anSingleton = e.getAnnotation(Singleton.class);

    // A bare @Singleton gives true because value defaults to true.
    return ((anSingleton != null) && anSingleton.value());
  }
  
  /**
   * Checks if the supplied <code>AnnotatedElement</code> <code>e</code> is annotated with @Service annotation
   * which names the <code>svsIntfName</code> interface.
   * 
   * If <code>@Service.interfaces</code> is non-empty, only those interfaces are checked; otherwise
   * <code>@Service.value</code> is checked.
   * 
   * @param e Any element that can have an annotation such as (Fields, methods, types 
   *  etc). Generally this is supplied as a Class<?> object.
   * @param svsIntfName fully qualified name of the service interface to look for.
   * 
   * @return true if <code>e</code> is annotated with @Service annotation which names
   * <code> svsIntfName </code>, false otherwise.
   */
  public static boolean validateServiceImplAnnotation(AnnotatedElement e, String svsIntfName) {

    Service anSvc = e.getAnnotation(Service.class);

    if (anSvc == null) { // no annotation
      return false;
    } else {

      // Check for multiple intf definition
      Class<?>[] svsIntfs = anSvc.interfaces();

      // A non-empty interfaces list takes precedence, and value is then ignored even when set.
      // With an empty list, a bare @Service compares against Void.class.
      if (svsIntfs.length > 0) {
        for (Class<?> curSvsIntf : svsIntfs) {
          // Matching is by fully qualified name, so a simple name never matches.
          if (curSvsIntf.getName().equals(svsIntfName)) {
            return true;
          }
        }
      } else {
        if (anSvc.value().getName().equals(svsIntfName)) {
          return true;
        }
      }
    }

    return false;
  }

  /**
   * Check if the <code>@CustomSvsMethod</code> annotation is set on the element and has the requested value.
   * If <code>CustomSvsMethod.customVals()</code> is non-empty, that array is searched for customVal;
   * otherwise <code>CustomSvsMethod.value()</code> is matched against customVal.
   * 
   * @param e any element that can have an annotation such as (Fields, methods, types etc). 
   * @param customVal enum value to look for
   * 
   * @return <code>true</code> if the annotation for the element is set and holds customVal, <code>false</code> otherwise
   * @see CustomSvsMethod
   */
  public static boolean hasCustomSvsMethodAnnotationWithValue(AnnotatedElement e, CustomSvsMethodEnum customVal) {
    CustomSvsMethod anCustomSvsMethod = e.getAnnotation(CustomSvsMethod.class);
    if (anCustomSvsMethod == null) {
      return false;
    }
    
    CustomSvsMethodEnum[] valsToCheck = anCustomSvsMethod.customVals();
    
    // A non-empty customVals overrides value completely. For example, with customVals
    // {CHILD_SVS_ACCESSOR} and value CHILD_SVS_ACCESSOR, asking for NONE gives false.
    if (valsToCheck.length > 0) {
      for (CustomSvsMethodEnum curCustomEnum : valsToCheck) {
        if (curCustomEnum == customVal) {
          return true;
        }
      }
    } else if (anCustomSvsMethod.value() == customVal) {
      return true;
    }

    return false;
  }
}
