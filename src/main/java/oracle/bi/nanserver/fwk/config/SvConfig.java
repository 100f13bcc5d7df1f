package oracle.bi.nanserver.fwk.config;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.exception.BISvsException;

/**
 * Service configuration.
 *
 */
public class SvConfig {
    
    // Logger
    protected final static Logger logger = Logger.getLogger(SvConfig.class.getPackage().getName());
    
    /**
     * Constructor.
     * 
     * @param curversion curversion
     * @param implMap implmap
     * @param propMap propmap
     * @param flatPropMap flatpropmap
     */
    public SvConfig(String curversion, Map<String, String> implMap, Map<String, Object> propMap, Map<String, Object> flatPropMap) {
        // The maps are stored as given, not copied, so the caller and this object share them.
        this.curVersion = curversion;
        this.implMap = implMap;
        this.propMap = propMap;
        this.flatPropMap = flatPropMap;
    }
    
    /**
     * Gets curversion.
     * 
     * @return curversion
     */
    public String getCurVersion() {
        return this.curVersion;
    }
    
    /**
     * Gets version impl class name.
     * 
     * @param version version
     * @return impl class name
     */
    public String getImplClassName(String version){
        // A missing implementation map or an unknown version both yield null.
        if(implMap == null)
            return null;
        else
            return implMap.get(version);
    }
    
    /**
     * Gets current implClassName of current nanservice impl.
     * @return className
     */
    public String getImplClassName() {
        // Looks up the implementation for curVersion, which defaults to -1 when no version is set.
        return getImplClassName(this.curVersion);
    }

    /**
     * Gets flattened property value.
     * 
     * @param name name
     * @return property value
     */
    public Object getFlattenedPropertyValue(String name) {
        // Flattened properties are a separate map from propMap; the setters below never change
        // this map.
        if (flatPropMap == null)
            return null;
        else
            return flatPropMap.get(name);
    }
    
    /**
     * Gets flattened property map.
     * 
     * @return flattened property map
     */
    public Map<String, Object> getFlattenedPropertyMap() {
        // Returns the stored map itself, so changes made through it are seen here.
        return flatPropMap;
    }
    
    /**
     * Gets property value.
     * 
     * @param name name
     * @return property value
     */
    public Object getPropertyValue(String name){
        if(propMap == null)
            return null;
        else
            return propMap.get(name);
    }
    
    /**
     * Gets property map.
     * 
     * @return property map
     */
    public Map<String, Object> getPropertyMap(){
        // Returns the live map; reads here are not synchronized against the setters.
        return propMap;
    }
    
    /**
     * Sets property value.
     * 
     * @param name name
     * @param value value
     * @throws BISvsException BISvsException
     */
    synchronized public void setPropertyValue(String name, Object value) throws BISvsException{
        // Creates the map lazily so a config built with a null property map can still take values.
        if(propMap == null)
            propMap = new HashMap<String, Object>();
        propMap.put(name, value);
    }
    
    /**
     * Sets property values.
     * 
     * @param values values
     * @throws BISvsException BISvsException
     */
    public synchronized void setPropertyValues(Map<String, Object> values) throws BISvsException {
        // Same lazy creation as setPropertyValue; a null values argument makes putAll throw
        // NullPointerException.
        if (propMap == null) {
            propMap = new HashMap<String, Object>();
        }
        propMap.putAll(values);
    }
    
    // instance variables
    private String curVersion = SvsConfig.NOVER;
    private Map<String, String> implMap;
    private Map<String,Object> propMap;
    private Map<String, Object> flatPropMap;
    
}
