package oracle.bi.nanserver.fwk.util;

import java.lang.reflect.AnnotatedElement;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.AnnotationHelper;
import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

/**
 * Utility function around versions, compatibilities
 *
 */
public class VersionUtil
{
  protected final static Logger logger = Logger.getLogger(VersionUtil.class.getPackage().getName());
  
  /**
   * Returns true if client version meets the minimum requirements for the
   * current NanoServer version.<br>
   * By default, minor version is being checked as well, if one is present.
   * @param clientVersion client version string (ex: 2, 4.9)
   * @param checkMinor true if minor version should be checked
   * @return true if client version if compatible with current server, false
   * otherwise
   */
  public static boolean isSupportedClientVersion(String clientVersion, boolean checkMinor)
  {
    if (clientVersion == null)
    {
      return false;
    }
    try
    {
      // Versions are parsed as decimals, so "4.10" becomes 4.1 and compares lower than 4.9.
      Double version = Double.valueOf(clientVersion);
      return isSupportedClientVersion(version, checkMinor);
    }
    catch(Exception ex)
    {
      // An unparsable version is logged and treated as unsupported.
      logger.warning("Failed to parse client version: \"" + clientVersion + "\"");
    }
    return false;
  }

  /**
   * Returns true if client version meets the minimum requirements for the
   * current NanoServer version.<br>
   * By default, minor version is being checked as well, if one is present.
   * @param clientVersion client version number (ex: 2->2.0, 4.9)
   * @param checkMinor true if minor version should be checked
   * @return true if client version if compatible with current server, false
   * otherwise
   */
  public static boolean isSupportedClientVersion(Double clientVersion, boolean checkMinor)
  {
    return isGreaterOrEqualVersion(clientVersion, FwkConstants.SERVER_VERSION_NUMBER, checkMinor);
  }
  
  /**
   * Returns true if client version is greater or equal than server version.<br>
   * By default, minor version is being checked as well, if one is present.
   * @param clientVersion client version number (ex: 2->2.0, 4.9)
   * @param serverVersion server version
   * @param checkMinor true if minor version should be checked
   * @return true if client version if compatible with current server, false
   * otherwise
   */
  protected static boolean isGreaterOrEqualVersion(Double clientVersion, Double serverVersion, boolean checkMinor)
  {
    boolean res = false;
    
    if(clientVersion != null && serverVersion != null)
    {
      if(checkMinor)
      {
        // Compared as whole decimals, e.g. client 4.9 against server 5.0 is false.
        res = clientVersion >= serverVersion;
      }
      else
      {
        // Only the integer part counts, e.g. client 4.9 against server 4.0 is true, and 5.0
        // against 4.9 is true.
        res = clientVersion.intValue() >= serverVersion.intValue();
      }
    }
    
    return res;
  }
  
  /**
   * Returns true if server support is part of specified server version list.<br>
   * The client version (major part) should be one of the one listed.<br>
   * @param clientVersion client version number (ex: 2->2.0, 4.9)
   * @param versions array of support version requirements. Format is major.minor (format is not validated so invalid version may be evaluated positively)
   * @return true if client supports the required version, false otherwise
   */
  public static boolean isSupportedByClient(Double clientVersion, double... versions)
  {
    // No requirements means every client is supported.
    if (versions == null || versions.length == 0)
    {
      //always positive
      return true;
    }
    if (clientVersion == null)
    {
      //take the client version from the context
      clientVersion = BISvsManagerBase.getContextSvs().getClientVersionNumber();
    }
    if (clientVersion == null)
    {
      logger.warning("Cannot find client version in context. Assume default version.");
      //set default version  
      clientVersion = FwkConstants.DEFAULT_VERSION;
    }
    // With one requirement a plain decimal compare is used, e.g. client 3.0 meets 2.5 even though
    // the major parts differ.
    if (versions.length == 1)  
    {
      //optimization for most likely case
      return clientVersion >= versions[0];
    }
    final int intClientVersion = clientVersion.intValue(); 
    int maxVersion = intClientVersion;

    for(double version : versions)
    {
      //I am only interested in the major part
      int intVersion = (int)version;
      // When a requirement shares the client's major part, the client must reach that minor, e.g.
      // client 4.2 against 4.5 is false.
      if (intVersion == intClientVersion)
      {
         //that's the family that I am interested in
        return clientVersion >= version;
      }
      if (intVersion > maxVersion)
      {
        maxVersion = intVersion;
      }
    }
    //only minor supported is the latest major version
    return intClientVersion >= maxVersion;
  }

  /**
   * Determines supportibility or deprecation for the specified element version
   * @param ae annotated element
   * @param version given version
   * @return true if the specified element is supported.
   */
  @SuppressWarnings("deprecation")
  public static boolean isElementSupported(AnnotatedElement ae, double version)
  {
    boolean res = false;
    
    if(ae == null)
    {
      return res;
    }
    
    // The element's version requirements come from its annotation and are checked with
    // isSupportedByClient; a null element is always unsupported.
    double values[] = AnnotationHelper.getClientVersionValues(ae);
    
    res = isSupportedByClient(Double.valueOf(version), values);
    
    return res;
  }
}
