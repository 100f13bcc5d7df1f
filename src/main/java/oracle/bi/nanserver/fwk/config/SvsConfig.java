package oracle.bi.nanserver.fwk.config;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * NanServer services configuration by name.
 *
 */
public class SvsConfig {
    
    // no version constant
    public static final String NOVER = "-1";
    
    /**
     * Constructor.
     * 
     * @param curversion curversion
     * @param svMap svmap
     */
    public SvsConfig(String curversion, Map<String,SvConfig> svMap){
        // svMap is stored as given; passing null replaces the empty default and makes later
        // lookups throw NullPointerException.
        this.curVersion = curversion;
        this.svMap = svMap;
    }
    
    /**
     * Gets curversion.
     * 
     * @return curversion
     */
    public String getCurVersion(){
        return this.curVersion;
    }
    
    /**
     * Gets service configuration.
     * 
     * @param name name
     * @return service configuration
     */
    public SvConfig getSvConfig(String name){
        return getSvConfig(name, false);
    }
    
    /**
     * Gets service configuration.
     * 
     * @param name name
     * @param createIfMissing createIfMissing
     * @return service configuration
     */
    public SvConfig getSvConfig(String name, boolean createIfMissing){
        // Looked up and created under one lock, so two callers get the same new entry.
        synchronized(svMap){
            SvConfig result = svMap.get(name);
            if(result != null){
                return result;
            }else if(createIfMissing){
                // New entries get version -1, no implementations and an empty property map, so
                // property setters work on them right away.
                result = new SvConfig(NOVER, null, new HashMap<String,Object>(), null);
                svMap.put(name, result);
            }
            return result;
        }
    }
    
    /**
     * Creates an iterator over all service configurations.
     * 
     * @return iterator
     */
    public Iterator<?> getSvConfigIterator() {
        // Iterates the live map without the lock that getSvConfig takes when adding entries.
        return this.svMap.entrySet().iterator();
    }
    
    // instance variables
    private String curVersion = NOVER;
    private Map<String,SvConfig> svMap = new HashMap<String,SvConfig>();
}
