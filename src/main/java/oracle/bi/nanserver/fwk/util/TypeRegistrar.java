package oracle.bi.nanserver.fwk.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

/**
 * Class that keeps track of method parameters and field types and their family
 */
public final class TypeRegistrar
{
    protected final static Logger logger = Logger.getLogger(TypeRegistrar.class.getName());
    
    /** Field type info per UI channel, keyed by class/field */
    private static Map<UIChannel, Map<String, GenericTypeInfo> > fieldTypeInfoMap = new EnumMap<UIChannel, Map<String, GenericTypeInfo> >(UIChannel.class);
    
    /** Method parameter type info per UI channel, keyed by class/method */
    private static Map<UIChannel, Map<String, GenericTypeInfo[]> > methParamTypeInfoMap = new EnumMap<UIChannel, Map<String, GenericTypeInfo[]> >(UIChannel.class);
    
    /**
     * Each channel gets its own cache so type info built for one channel is never served to
     * another.
     */
    static 
    {
        fieldTypeInfoMap.put(UIChannel.CS, new HashMap<String, GenericTypeInfo>());
        fieldTypeInfoMap.put(UIChannel.FLASH, new HashMap<String, GenericTypeInfo>());
        fieldTypeInfoMap.put(UIChannel.JAVA, new HashMap<String, GenericTypeInfo>());
        
        methParamTypeInfoMap.put(UIChannel.CS, new HashMap<String, GenericTypeInfo[]>());
        methParamTypeInfoMap.put(UIChannel.FLASH, new HashMap<String, GenericTypeInfo[]>());
        methParamTypeInfoMap.put(UIChannel.JAVA, new HashMap<String, GenericTypeInfo[]>());
        
    }
    
    /**
     * Get array of generic type info for parameters of specified method.<br> 
     * The array order it the same as the parameter order of the method.<br>
     * Do not modify the array.<br>
     * @param className class name
     * @param methodName method name
     * @param paramCount param count to identity method
     * @return array of generic type info or null if none found or method name is invalid
     * @throws BISvsException
     */
    public static GenericTypeInfo[] getMethodParamTypeInfo(String className, String methodName, int paramCount) throws BISvsException 
    {
      // The channel is read per request from the context; an absent value falls back to JAVA.
      UIChannel currentChannel = (UIChannel) BISvsManagerBase.getContextSvs().getValue(ContextVars.UI_CHANNEL, Scope.REQUEST);
      
      //If nothing is set, it is using JAVA as default channel.
      if (currentChannel == null)
      {
          currentChannel = UIChannel.JAVA;
      }
      
      Map<String, GenericTypeInfo[]> currentMap = methParamTypeInfoMap.get(currentChannel);
      
      // A null map means the channel has no cache.
      if (currentMap == null)
      {
          logger.severe("Invalid Channel: " + currentChannel);
          return null;
      }
      return getMethodParamTypeInfo(currentMap, className, methodName, paramCount);
    }

    /**
     * Get field type info for specified field name.<br> 
     * Do not modify type info.<br>
     * @param className class name
     * @param fieldName field name
     * @return generic type info or null if no field found
     * @throws BISvsException
     */
    public static GenericTypeInfo getFieldTypeInfo(String className, String fieldName) throws BISvsException 
    {
        UIChannel currentChannel = (UIChannel) BISvsManagerBase.getContextSvs().getValue(ContextVars.UI_CHANNEL, Scope.REQUEST);
        
        //If nothing is set, it is using JAVA as default channel.
        if (currentChannel == null)
        {
            currentChannel = UIChannel.JAVA;
        }
        
        Map<String, GenericTypeInfo> currentMap = fieldTypeInfoMap.get(currentChannel);
        
        if (currentMap == null)
        {
            logger.severe("Invalid Channel: " + currentChannel);
            return null;
        }
        return getFieldTypeInfo(currentMap, className, fieldName);
    }

    /**
     * Get array of generic type info for parameters of specified method.<br> 
     * The array order it the same as the parameter order of the method.<br>
     * Do not modify the array.<br>
     * @param map map where information is stored
     * @param className class name
     * @param methodName method name
     * @param paramCount param count to identity method
     * @return array of generic type info or null if none found or method name is invalid
     * @throws BISvsException
     */
    private static GenericTypeInfo[] getMethodParamTypeInfo(Map<String, GenericTypeInfo[]> map, String className, String methodName, int paramCount) throws BISvsException 
    {
      try
      {
          String key = generateMethodKey(className, methodName, paramCount);
          
          // A key present with a null value still returns null; this marks a method already
          // inspected that has no array parameters or is overloaded.
          synchronized(map)
          {
              if (map.containsKey(key))
              {
                  return map.get(key);
              }
          }
          Class<?> clazz = Class.forName(className);
          Method[] meths = clazz.getMethods();
          GenericTypeInfo[] data = null;
          ClassProxySvs classProxySvs = BISvsManagerBase.getClassProxySvs();
          boolean hasArrays;
          // Results are gathered locally and merged under one lock to limit synchronisation; the
          // containsKey/get reads above take no lock.
          Map<String, GenericTypeInfo[]> tmp = new HashMap<String, GenericTypeInfo[]>(); //optimization: to reduce the number of synchronise calls
          
          for (Method meth : meths)
          {
              Type types[] = meth.getGenericParameterTypes(); 
              // Every public method of the class is cached on the first lookup, not just the
              // requested one.
              key = generateMethodKey(className, meth.getName(), types.length);
              
              // Methods with the same name and parameter count share a key, so all such overloads
              // are stored as null and their info is ignored.
              if (tmp.containsKey(key))
              {
                  //overloaded method
                  logger.warning("GenericTypeInfo ignored for overloaded method of class:" + className + " meth:" + meth.getName() + " numArg: " + types.length); 
                  // we put null as the value to be able to differentiate between we looked for and we didn't
                  tmp.put(key, null); 
                  continue;
              }
              hasArrays = false;
              GenericTypeInfo[] paramTypeInfos = new GenericTypeInfo[types.length];
              int cnt=0;
              for (Type type : types)
              {
                  GenericTypeInfo ti = GenericTypeInfo.getGenericTypeInfo(type, classProxySvs);
                  if (ti != null)
                  {
                      if (!ti.hasArray())
                      {
                          // Only the presence of arrays matters, so non-array entries are stored
                          // as null inside the array.
                          ti = null; //no need to keep the info besides the fact that there is not array
                      }
                      else
                      {
                          hasArrays = true;
                      }
                  }
                  paramTypeInfos[cnt++] = ti;
              }
              if (hasArrays)
              {
                  //add it to the list
                  tmp.put(key, paramTypeInfos);
              }
              else
              {
                  paramTypeInfos = null; //no need to to build the arrays
                  tmp.put(key, paramTypeInfos);
              }
              // the requested method is the one with its name and parameter count
              if (meth.getName().equals(methodName) && types.length == paramCount)
              {
                  data = paramTypeInfos;
              }
          }
          if (tmp.size() >0)
          {
              synchronized(map)
              {
                  map.putAll(tmp);
              }
          }
          return data;
      }
      catch(Exception ex)
      {
          // Any reflection or lookup failure is handed to BISvsException; the null return follows
          // that call.
          BISvsException.throwException(ex, logger);
          return null;
      }
    }
    
    /**
     * Get type info for specified field name.<br> 
     * Do not modify type info.<br>
     * @param map map where information is stored
     * @param className class name
     * @param fieldName field name
     * @return generic type info or null if no field found or if the type isn't generic (no arrays)
     * @throws BISvsException
     */
    private static GenericTypeInfo getFieldTypeInfo(Map<String, GenericTypeInfo> map, String className, String fieldName) throws BISvsException 
    {
      try
      {
          String key = generateFieldKey(className, fieldName);
          synchronized(map)
          {
              if (map.containsKey(key))
              {
                  return map.get(key);
              }
          }
          Class<?> clazz = Class.forName(className);
          Field[] fields = clazz.getDeclaredFields();
          GenericTypeInfo data = null;
          ClassProxySvs classProxySvs = BISvsManagerBase.getClassProxySvs();
          Map<String, GenericTypeInfo> tmp = new HashMap<String, GenericTypeInfo>(); //optimization: to reduce the number of synchronise calls
          
          for (Field field : fields)
          {
              // Compiler-generated fields are skipped so they never enter the cache.
              if (field.isSynthetic())
              {
                  continue; //skip synthetic fields
              }
              // getDeclaredFields covers only this class, so inherited fields are never found and
              // give null.
              GenericTypeInfo ti = GenericTypeInfo.getGenericTypeInfo(field.getGenericType(), classProxySvs);
              if (ti != null)
              {
                  if (!ti.hasArray())
                  {
                      ti = null; //no need to keep the info besides the fact that there is not array
                  }
              }
              if (field.getName().equals(fieldName))
              {
                  data = ti;
              }
              key = generateFieldKey(className, field.getName());
              // Every declared field is cached, with null when it has no array, so a repeat lookup
              // is answered from the map.
              tmp.put(key, ti);
          }
          if (tmp.size() >0)
          {
              synchronized(map)
              {
                  map.putAll(tmp);
              }
          }
          return data;
      }
      catch(Exception ex)
      {
          BISvsException.throwException(ex, logger);
          return null;
      }
    }
    
    /**
     * Generate key for specified class name and field name
     * @param className class name
     * @param fieldName field name
     * @return field key
     */
    private static String generateFieldKey(String className, String fieldName)
    {
        // The separator keeps field keys apart from method keys, which use "_/_".
        return className + "_._" + fieldName;
    }
    
    /**
     * Generate key for specified class name, method name and param count
     * @param className class name
     * @param methodName method Name
     * @param paramCount param count
     * @return method key
     */
    private static String generateMethodKey(String className, String methodName, int paramCount)
    {
        // The count is appended directly to the name, e.g. class C, method get, 2 params ->
        // "C_/_get2".
        return className + "_/_" + methodName + paramCount;
    }
    
    /**
     * Clear field and method param type info maps
     */
    public static void clear()
    {
      // The entries of each channel's map go; the maps stay for later lookups.
      for (Map<String, GenericTypeInfo> map : fieldTypeInfoMap.values())
      {
        synchronized (map)
        {
          map.clear();
        }
      }
      for (Map<String, GenericTypeInfo[]> map : methParamTypeInfoMap.values())
      {
        synchronized (map)
        {
          map.clear();
        }
      }
    }
}
