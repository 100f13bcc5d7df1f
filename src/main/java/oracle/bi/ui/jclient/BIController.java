package oracle.bi.ui.jclient;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.service.BISvs;

/**
 * Process-wide singleton holding the midtier base URL, invocation timeout, offline flag and an LRU
 * cache that also carries the session id.
 */
public class BIController
{
  protected static final Logger logger = Logger.getLogger(BIController.class.getPackage().getName());

  public static final String SECURITY_SVS = "oracle.bi.nanserver.svs.security.SecuritySvs";                                              
  public static final String SECURITY_SVS_LOGON = "logon";                                              
  public static final String SECURITY_SVS_LOGOFF = "logoff";  

  public static final String SESSION_ID_KEY = "__sessionId";
  
  private int timeout = 60000;
  /**
   * Zero or any negative value means no size limit; a positive value caps the number of entries.
   */
  private int maxDocsInCache = -1; // disabled by default

  private boolean offline = true;

  // put the accessOrder flag to be 'true', so eviction is least recently used
  private Map<Object, Object> cache = new LinkedHashMap<Object, Object>(16, 0.75f, true) {
	  
		private static final long serialVersionUID = 1L;

		// Called after each put; returning true evicts the least recently used entry, which get()
		// also refreshes because of access order.
		protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
			// never remove any system stuff from cache
			if (isSystemKey(eldest.getKey())) {
				// The session id entry is never evicted; past the limit the least recently used
				// other entry goes in its place.
				if (maxDocsInCache > 0 && size() > maxDocsInCache) {
					for (Iterator<Object> it = keySet().iterator(); it.hasNext();) {
						if (!isSystemKey(it.next())) {
							it.remove();
							break;
						}
					}
				}
				return false;
			}
			
			if (maxDocsInCache > 0) {
				// With a limit of 3, the fourth put evicts the least recently used entry unless
				// that entry is the session id.
				return size() > maxDocsInCache;
			}
			else {
				return false;
			}
		}
  };

  /**
   * Created eagerly at class load, so getInstance never returns null.
   */
  private static BIController controller = new BIController();
  
  // Return singleton BIController instance  
  public static BIController getInstance()
  {
    return controller;
  }
  
  private String baseURL = "http://localhost:8080/saw";
  // Returns base URL for midtier

  public String getBaseURL()
  {
    return baseURL;
  }
  
  // Set base URL for midtier
  
  public void setBaseURL(String baseURL)
  {
    this.baseURL = baseURL;
  }
  
  // Returns a proxied instance of the service passed in as the Class parameter.
  // Parameters:
  //   service - BISvs instance
  //   svsInt - Interface class for BISvs instance
  // Returns:
  //   Proxied instance for J2EE remote processing.
  
  public Object getSvsInvoker(Object service, Class<? extends BISvs> svsInt)
  {
    return BISvsInvoker.newInstance(service, svsInt);
  }
  
  // Returns a proxied instance of the service identified by name.
  // Parameters:
  //   service - BISvs instance
  //   svsName - Name of BISvs instance
  // Returns:
  //   Proxied instance for J2EE remote processing.
  
  public Object getSvsInvoker(Object service, String svsName)
  {
    return BISvsInvoker.newInstance(service, svsName);
  }

  // Returns the number of milliseconds to wait for a Svs invocation to complete

  public int getInvocationTimeout()
  {
    return timeout;
  }

  // Set number of milliseconds to wait for a Svs invocation to complete

  public void setInvocationTimeout(int value)
  {
    this.timeout = value;
  }

  // Store object in cache, with the specified id. Return object
  // currently cached under this id, or null if none.
  
  public Object addToCache(Object key, Object obj)
  {
    logger.fine("Added obj to cache; key: "+key);
    return cache.put(key, obj);
  }
  
  /**
   * Keys of any type may be cached; only the session id key is a system key.
   */
  private boolean isSystemKey(Object key) {
	  if (SESSION_ID_KEY.equals(key)) {
		  return true;
	  }
	  
	  return false;
  }
  
  // Return currently cached session id
  // Returns:
  //   String - session id, null if not logged on
  
  public String getSessionId()
  {
    return (String)findInCache(SESSION_ID_KEY);
  }
  
  // Return an object that was previously cached via a corresponding call 
  // to addToCache(). Return null if not found in cache.
  
  public Object findInCache(Object key)
  {
    return cache.get(key);
  }

  // Remove previously cached Object identified by the supplied key

  public void clearFromCache(Object key)
  {
    cache.remove(key);
  }
    
  // Reset the cache.
  
  public void clearCache()
  {
    cache.clear();
  
    logger.fine("Cleared Cache");
  }

  // Returns the current offline state.
  
  public boolean isOffline()
  {
    return offline;
  }
  
  // Set the current offline state.
  
  public void setOffline(boolean state)
  {
    this.offline = state;
    // Going offline clears the whole cache, including the session id, so isLoggedIn then returns
    // false.
    if (state) clearCache();
  }

  public boolean isLoggedIn()
  {      
    // check if there is a session id in cache
    if (cache.get(SESSION_ID_KEY) != null) {
      return true;
    }
    
    return false;
  }

  /**
   * Clearing first also drops the session id, so changing the limit logs the client out locally.
   */
  public void setMaxDocsInCache(int maxDocsInCache) {
	  
	  // always clean, whatever old value and we can tell whether we need to have one at all from new value
	  clearCache();
	  
	  this.maxDocsInCache = maxDocsInCache;
  }
}
