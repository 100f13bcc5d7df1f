/*
 * Base class for service providers: invoke looks up a method by name and arguments through
 * reflection and calls it on the subclass, after publishing the chosen Method in the request scope
 * of the context service. Availability is just whether errorMessage is null, so disable switches a
 * provider off for every later invoke. Config getters and setters go through the context service's
 * SvsConfig under the service name read from the subclass's @Service annotation. registerProvider
 * and unregisterProvider key the provider in the user session by interface name, version,
 * connection and page ID, so the package-private setters need to run first for that key to carry
 * those values.
 */
package oracle.bi.nanserver.fwk.service;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.config.SvConfig;
import oracle.bi.nanserver.fwk.config.SvsConfig;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.util.ClassUtil;

public abstract class BISvsImpl implements BISvs
{
  protected static final Logger logger = Logger.getLogger(BISvsImpl.class.getPackage().getName());
  protected static final String LINE_SEP = System.getProperty("line.separator");
  // The service error message set when the service provider was disabled
  protected String errorMessage;

  protected JBIPSConnection connection;
  protected String pageId;
  /**
   * NOVER stays until setVersion is called, and it feeds into the provider ID built by
   * registerProvider.
   */
  protected String version = SvsConfig.NOVER;
  
  
  protected BISvsImpl ()
  {
    super();
  }

  public Object invoke (String methodName, Object... args) throws BISvsException
  {
    Object methodReturnVal = null;
    try
    {
      if(isAvailable() == false)
      {
        throw new BISvsException(getServiceName() + " unavailable due to: " + errorMessage);
      }

      // Resolve the matching method and publish it in the request scope
      ContextSvs cntxSvs = BISvsManagerBase.getContextSvs();
      // Clearing SVS_METHOD before the lookup means a failed match leaves null in the request
      // scope instead of the method from an earlier call.
      cntxSvs.setValue(ContextVars.SVS_METHOD, Scope.REQUEST, null);
      final Method method = ClassUtil.getMatchingMethod(this.getClass(), methodName, args);
      cntxSvs.setValue(ContextVars.SVS_METHOD, Scope.REQUEST, method);

      // Dispatch to the appropriate method
      methodReturnVal = method.invoke(this, args);
    }
    catch (InvocationTargetException ite)
    {
      // Unwraps the exception the target method threw, so callers see that cause rather than the
      // reflection wrapper.
      BISvsException.throwException(ite.getTargetException(), logger);
    }
    catch (NoClassDefFoundError e)
    {
      // Linkage errors switch the provider off and are only logged; this call returns null, and
      // later calls fail the availability check.
      disable(e.getMessage());
      logger.log(Level.SEVERE, e.getMessage(), e);
    }
    catch (ClassFormatError e)
    {
      disable(e.getMessage());
      logger.log(Level.SEVERE, e.getMessage(), e);
    }
    catch (Exception e)
    {
      BISvsException.throwException(e, logger);
    }
    return methodReturnVal;
  }

  public boolean supportsAsyncExec ()
  {
    return true;
  }

  public boolean shutdown () throws BISvsException
  {
    return true;
  }

  public boolean init (Object... args) throws BISvsException
  {
    return true;
  }

  public void disable (String errorMessage)
  {
    // A null message is replaced by "Error" because a null errorMessage is what marks the provider
    // as available.
    if (errorMessage == null)
      this.errorMessage ="Error";
    else
    this.errorMessage = errorMessage;
  }

  public boolean isAvailable ()
  {
    return errorMessage == null;
  }

  public String getServiceName ()
  {
    // getAnnotation returns null when the runtime class lacks @Service, so every concrete subclass
    // needs that annotation or this line throws NullPointerException.
    return this.getClass().getAnnotation(Service.class).value().getName();
  }

  public Object getConfigProperty (String propertyName)
  {
    SvsConfig conf = BISvsManagerBase.getContextSvs().getSvsConfig();
    // Returns null both when no configuration is loaded and when this service has no entry,
    // without throwing.
    if(conf == null)
      return null;
    SvConfig svConfig = conf.getSvConfig(getServiceName());
    if(svConfig == null)
      return null;
    return svConfig.getPropertyValue(propertyName);
  }

  public Object getFlattenedConfigProperty (String propertyName)
  {
    SvsConfig conf = BISvsManagerBase.getContextSvs().getSvsConfig();
    if(conf == null)
      return null;
    SvConfig svConfig = conf.getSvConfig(getServiceName());
    if(svConfig == null)
      return null;
    return svConfig.getFlattenedPropertyValue(propertyName);
  }

  public void setConfigProperty (String propertyName, Object propertyValue) throws BISvsException
  {
    // Unlike the getters, this chain has no null checks, so it assumes getSvsConfig returns a
    // configuration.
    BISvsManagerBase.getContextSvs()
                            .getSvsConfig()
                            .getSvConfig(getServiceName(), true)
                            .setPropertyValue(propertyName, propertyValue);

  }

  public void setConfigProperties (Map<String, Object> propertyValues) throws BISvsException
  {
    BISvsManagerBase.getContextSvs()
                            .getSvsConfig()
                            .getSvConfig(getServiceName(), true)
                            .setPropertyValues(propertyValues);
  }

  public String getVersion () throws BISvsException
  {
    return version;
  }

  public JBIPSConnection getJBIPSConnection () throws BISvsException
  {
    return connection;
  }

  public String getPageId () throws BISvsException
  {
    return pageId;
  }

  protected void registerProvider (String interfaceName) throws BISvsException
  {
    // Stores this instance in the user session under the provider ID; unregisterProvider must see
    // the same version, connection and page ID, or it clears a different key.
    BISvsManagerBase.getContextSvs().setValue(BISvsManagerBase.getProviderId(interfaceName, getVersion(), getJBIPSConnection(), getPageId()), Scope.USER_SESSION,
      this);
  }

  protected void unregisterProvider (String interfaceName) throws BISvsException
  {
    BISvsManagerBase.getContextSvs().clearValue(BISvsManagerBase.getProviderId(interfaceName, getVersion(), getJBIPSConnection(), getPageId()),
      Scope.USER_SESSION);
  }
  
  /**
   * Package-private, so only code in this package sets the connection, version and page ID used to
   * build the provider ID.
   */
  void setJBIPSConnection(JBIPSConnection connection)
  {
    this.connection = connection; 
  }
  
  void setVersion(String version)
  {
    this.version = version; 
  }

  void setPageId(String pageId)
  {
    this.pageId = pageId; 
  }
  
}
