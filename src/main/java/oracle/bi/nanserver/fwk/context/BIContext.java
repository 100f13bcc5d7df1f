package oracle.bi.nanserver.fwk.context;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.config.NanServerConfig;
import oracle.bi.nanserver.fwk.config.SvConfig;
import oracle.bi.nanserver.fwk.config.SvsConfig;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.message.FwkMessage;
import oracle.bi.nanserver.fwk.res.JBIPSFwkBundle;

import org.apache.commons.configuration.HierarchicalConfiguration;
import org.apache.commons.configuration.SubnodeConfiguration;
import org.apache.commons.configuration.XMLConfiguration;

/**
 * Base for the context kinds. It holds the service configuration shared by all of them, loaded
 * once when the class loads. System scope reads come from the configuration file first, then from
 * System properties. At this level, writes and clears in any scope go to
 * BISvsException.throwException.
 */
public abstract class BIContext implements Serializable {
  private static final long serialVersionUID = 1L;
  protected static final Logger logger =
    Logger.getLogger(BIContext.class.getPackage().getName());
  /**
   * Holds an XMLConfiguration when the file loaded, otherwise null. isValid, getValue and hasValue
   * test it for null before casting through getServerProps.
   */
  static Object serverProps;

  /**
   * Set by the static block to either the configuration built from the file or an empty default.
   */
  static SvsConfig biSvsConfig; 

  //need to load various sorts of Service Configuration properties here
  static {
    // A failure while loading or reading the file leaves serverProps null and installs the empty
    // default, so class loading does not fail on a missing file.
    try {
      // Construct XML-Property configuration via Java Reflection
      Constructor<XMLConfiguration> xmlConfigConstructor = 
        (Constructor<XMLConfiguration>)
          Class.forName("org.apache.commons.configuration.XMLConfiguration")
               .getConstructor(String.class);
      // The constructor reads the named file, so a missing or malformed file surfaces as
      // InvocationTargetException.
      serverProps =
        xmlConfigConstructor.newInstance(FwkConstants.CONFIG_FILE_NAME);
      // Must run after serverProps is set, since it reads through getServerProps. If it throws,
      // the catches below reset serverProps to null so a partly read file is never used.
      populateBISvsConfig();
    } 
    catch (InvocationTargetException exc) {
      // Report the cause raised by the configuration constructor, if any
      Throwable orig = exc.getTargetException();
      // The target exception may be null; the wrapper's own message is used then.
      String msg = exc.getMessage();
      if (orig != null) msg = orig.getMessage();
      String msgStr = "File-based configuration not supported: " + msg;
      logger.warning(msgStr);
      serverProps = null;
      defaultBISvsConfig();
    }
    catch (Exception exc) {
      String msgStr = "File-based configuration not supported: " + exc.getMessage();
      logger.warning(msgStr);
      serverProps = null;
      defaultBISvsConfig();
    }
  }
  //Create a default, dummy BISvsConfig for "missing/non-existent" config file cases
  private static void defaultBISvsConfig() {
    // NOVER stands for no configured version. With an empty service map, a lookup of any service
    // name finds nothing.
    String curVersion = SvsConfig.NOVER;
    Map<String, SvConfig> svConfigs = 
                    new HashMap<String, SvConfig>();
    biSvsConfig = new SvsConfig(curVersion, svConfigs);       
  }

  
  /**
   * The cast holds only while serverProps is non-null; callers check first.
   */
  private static XMLConfiguration getServerProps() {
    return (XMLConfiguration)serverProps;
  }

  /**
   * Builds one SvConfig per service node, keyed by its name attribute. A later node with the same
   * name replaces an earlier one without a warning.
   */
  private static void populateBISvsConfig() {
    // The top-level version, NOVER when absent; it is the default for each service's own version.
    String curVersion = getServerProps().getString(NanServerConfig.SERVICES_CURVERSION, SvsConfig.NOVER);
    List svcsNodes = getServerProps().configurationsAt(NanServerConfig.SERVICES_SERVICE); 
    Map<String, SvConfig> svConfigs =
                        new HashMap<String, SvConfig>();
    for (HierarchicalConfiguration svcNode : (List<HierarchicalConfiguration>)svcsNodes) {
      // The name is null when the attribute is missing, and HashMap then files the service under a
      // null key.
      String svcName = svcNode.getString("[@" + NanServerConfig.SERVICES_SERVICE_NAME + "]");
      String svVersion = svcNode.getString(NanServerConfig.SERVICES_SERVICE_CURVERSION, curVersion);
      List implNodes = svcNode.configurationsAt(NanServerConfig.SERVICES_SERVICE_IMPLEMENTOR); // get 0 to many implementor nodes
      Map<String, String> implClsNames = null;
      // implClsNames stays null, not empty, when a service has no implementor nodes.
      if (implNodes.size() > 0) {
        implClsNames = new HashMap<String, String>();
        for (HierarchicalConfiguration implNode : (List<HierarchicalConfiguration>)implNodes) {
          // Implementor version falls back to the service version, which falls back to the
          // top-level one. Two implementors that resolve to the same version: the later one wins.
          String implVersion = implNode.getString("[@" + NanServerConfig.SERVICES_SERVICE_VERSION + "]", svVersion); // by default, use svc versions for implmtr vers
          String implClsName = implNode.getString("[@" + NanServerConfig.SERVICES_SERVICE_NAME + "]");
          implClsNames.put(implVersion, implClsName);
        }    
      }
      // Get the optional svc properties as a set of java.util.Map structures:
      SubnodeConfiguration svcPropsNode = null;
      // configurationAt throws IllegalArgumentException unless the key selects exactly one node.
      try {
        svcPropsNode = svcNode.configurationAt(NanServerConfig.SERVICES_SERVICE_PROPERTIES); // Note: returns subnode for property extraction
      } 
      catch (IllegalArgumentException exc) {
        // properties node is optional so err here indicates it is missing
        svcPropsNode = null;
      }

      // Both entries are null when there are no properties, so SvConfig receives null maps.
      Object[] propsPayload = getPropertiesMaps(svcPropsNode);
      Map<String, Object> propMaps = (Map<String,Object>)propsPayload[0];
      Map<String, Object> propValMaps = (Map<String,Object>)propsPayload[1];

      SvConfig svConfig = 
        new SvConfig(svVersion, implClsNames, propMaps, propValMaps);

      svConfigs.put(svcName, svConfig);
    }
    
    biSvsConfig = 
      new SvsConfig(curVersion,                       
                    svConfigs);
  }

  // Returns an array with 2 entries, both null if there are no properties:
  // The first entry contains a Map which has per-level-based, property-values
  // The second entry contains a Map which has only leaf-level properties with "." delim paths as
  //   the keys of the map. This map is suitable for inspecting key paths but individual values 
  //   should be treated with care.  For example, they may be String objects, XML nodes or 
  //   multi-valued List instances (i.e., have multiple values per property).
  private static Object[] getPropertiesMaps(SubnodeConfiguration propsSubNodes) {
    Object[] retObjs = new Object[2];
    retObjs[0] = null;
    retObjs[1] = null;

    if (propsSubNodes == null) return retObjs;

    List propNodes = propsSubNodes.configurationsAt(NanServerConfig.SERVICES_SERVICE_PROPERTIES_PROPERTY);
    // An empty properties section yields the same nulls as a missing one, not empty maps.
    if (propNodes.size() == 0)  // No property entries
      return retObjs;

    // Your basic top-level Map object
    Map<String, Object> propsMap = new HashMap<String, Object>();
    // Put all properties relative to top-level into here in a "full key path" name
    Map<String, Object> propsRelMap = new HashMap<String, Object>();

    // A null prefix marks the top level, so top-level key paths are the bare property names.
    String propRelPrefix = null;
    for (HierarchicalConfiguration propNode : (List<HierarchicalConfiguration>)propNodes) {
      populateProperties(propNode, propRelPrefix, propsMap, propsRelMap);
    }
    // Now return our complete graph of properties
    retObjs[0] = propsMap;
    retObjs[1] = propsRelMap;
    return retObjs;
  }

  
  /**
   * Recursive walk of one property node. A node with child property nodes becomes a nested Map
   * under its name. A leaf's value attribute is stored in curPropsMap by name and in relPropsMap
   * by dotted path. Example: property a holding b=1 gives {a={b=1}} and {a.b=1}.
   */
  private static void populateProperties(HierarchicalConfiguration propNode, String propRelPrefix, 
                                         Map<String, Object> curPropsMap, Map<String, Object> relPropsMap) {
    String prop = propNode.getString("[@" + NanServerConfig.SERVICES_SERVICE_PROPERTIES_PROPERTY_NAME + "]");
    String keyPath = null;
    if (propRelPrefix == null)
      keyPath = prop;
    else
      keyPath = propRelPrefix + "." + prop;
    
    // The value attribute of a node that has child nodes is ignored.
    List childPropNodes = propNode.configurationsAt(NanServerConfig.SERVICES_SERVICE_PROPERTIES_PROPERTY);
    if (childPropNodes.size() == 0) {
      // This must be leaf level so insert this prop as a leaf property into cur props Map
      String propVal = propNode.getString("[@" + NanServerConfig.SERVICES_SERVICE_PROPERTIES_PROPERTY_VALUE + "]");
      // The warning fires only when the earlier value was non-null, so a repeated leaf without a
      // value attribute goes unreported.
      Object prevPropVal = curPropsMap.put(prop, propVal); // put new into cur props and return old value if exists
      if (prevPropVal != null) {
        // We had a property with duplicated path so log a warning
        logger.warning("Duplicate config property entry for: " + prop);
      }
      Object prevRelPropVal = relPropsMap.put(keyPath, propVal); // put new into rel props and return old value if exists
      if (prevRelPropVal != null) {
        // We had a property with duplicated path so log a warning
        logger.warning("Duplicate config property entry for: " + keyPath);
      }
    }
    else {
      // Loop over each of the child props either putting them in here if they are 
      // leaf-level, or otherwise getting a new prop map back and then putting that as a Map
      // instance into here.
      Map<String, Object> childPropsMap = new HashMap<String, Object>();
      for (HierarchicalConfiguration childPropNode: (List<HierarchicalConfiguration>)childPropNodes) {
        populateProperties(childPropNode, keyPath, childPropsMap, relPropsMap);
      }
      // Now put the properties for this prop level into our parent chain's map
      curPropsMap.put(prop, childPropsMap);
    }
  }  

  /**
   * False when the file failed to load, even though a default SvsConfig exists.
   */
  public boolean isValid() {return serverProps != null;}

  //utilize serverProps if available, otherwise fall back to System properties
  public Object getValue(String name,
                         Scope requestedScope) {
    // Scope is ignored here. The configuration file wins over a System property of the same name;
    // the result is null when neither has it.
    Object retVal = null;
    if (serverProps != null)
      retVal = getServerProps().getProperty(name);

    if (retVal != null)
      return retVal;
      
    // System.getProperty throws for a null or empty name; such failures are logged and yield null.
    try {
      if (retVal == null)
        retVal = System.getProperty(name);
    } 
    catch (Exception exc) {
      String msgStr = "Failed attempt to get system prop: " + name;
      logger.warning(msgStr); // Just log indicate failed read attempt
    }
    return retVal;
  }

  protected boolean hasValue(String name,
                             Scope requestedScope) {
    if (serverProps == null)
      return false;
    // Consults only the configuration file, unlike getValue, so this can be false while getValue
    // finds a System property.
    return getServerProps().containsKey(name);    
  }
        
  // System properties cannot be set dynamically
  protected Object setValue(String name,
                            Scope requestedScope,
                            Object value) throws BISvsException {

        BISvsException.throwException("Dynamic system props setting dis-allowed", null);
        return null;
    }

  protected Object setValueInvariant(String name,
                                     Scope requestedScope,
                                     Object value) throws BISvsException {
        BISvsException.throwException("Dynamic system props setting dis-allowed", null);
        return null;
    }

  protected void checkInvariance(String name,
                                 Object currentValue,
                                 Object newValue) throws BISvsException {
        // A null current value counts as unset, so any first value passes and an equal value may
        // be set again. A null new value against a set one is rejected.
        if (currentValue != null && !currentValue.equals(newValue)) {
            String msgStr = "Invariant context var override attempt; var: " + name + 
                                       " old val: " + currentValue + " new val: " + newValue;
            logger.severe(msgStr);
            FwkMessage.throwGenericFwkError();
        }
    }

  /**
   * Throws an unchecked exception carrying only the bundled message; the scope goes to the log.
   */
  protected void throwInvalidScope(Scope scope) {
        String msgStr = "Invalid scope: " + scope;
        logger.severe(msgStr);
        String fromBundle = JBIPSFwkBundle.get("ERROR");
        RuntimeException excp = new RuntimeException(fromBundle);
        throw excp;
    }

  protected void clearValues(Scope requestedScope) throws BISvsException {
        BISvsException.throwException("Clearing system props setting dis-allowed", null);
  }

  protected Object clearValue(String name,
                            Scope requestedScope) throws BISvsException {
        BISvsException.throwException("Clearing system props setting dis-allowed", null);
        return null;
    }

  protected void endRequest() throws BISvsException {
        clearValue(ContextVars.SESSION_ID, Scope.REQUEST);
    }

  protected void endSession() throws BISvsException {
    // Clear user info from session:
    Scope session = Scope.USER_SESSION;
    clearValue(ContextVars.SESSION_ID, session);
    clearValue(ContextVars.USER_ID, session);
  }

  protected void startRequest(String requestId) throws BISvsException {
    // Flag the request in request scope
    setValue(ContextVars.SESSION_ID,
             Scope.REQUEST,
             requestId);
    }
  
  /**
   * authState is not stored.
   */
  protected void startSession(String sessionId,
                            String userId,
                            String authState) throws BISvsException {
        // Set user info in session scope
        Scope session = Scope.USER_SESSION;
        setValue(ContextVars.SESSION_ID, session, sessionId);
        setValue(ContextVars.USER_ID, session, userId);
    }

  /**
   * Passes a null user. In subclasses where setValue with null clears, this removes USER_ID rather
   * than leaving it.
   */
  protected void startSession(String sessionId) throws BISvsException {
        startSession(sessionId, null, null);
    }
  
  /**
   * Assigned by the static block on class load.
   */
  public static SvsConfig getSvsConfig() {
    return biSvsConfig;
  }

  String getRealPath(String name) throws BISvsException {
      return null;
    }

  String getRemoteUser(String attrNm, String remoteUserKey) throws BISvsException {
    return null;
  }
}
