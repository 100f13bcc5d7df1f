package oracle.bi.nanserver.fwk.service;

import java.util.Map;

import oracle.bi.nanserver.fwk.annotation.Remotable;
import oracle.bi.nanserver.fwk.annotation.Service;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.exception.BISvsException;

/**
 * JBIPS Service interface 
 */
@Service
@Remotable
public interface BISvs
{
  // Common framework service providers
  public static final String CACHE = "oracle.bi.nanserver.fwk.cache.CacheSvs";
  /**
   * Class names of the built-in framework services, used as service identifiers.
   */
  public static final String CONTEXT = "oracle.bi.nanserver.fwk.context.ContextSvs";
  public static final String AS_CLIENTMODEL = "oracle.bi.nanserver.fwk.codegen.as.ASClientModelGenSvs";
  public static final String CS_CLIENTMODEL = "oracle.bi.nanserver.fwk.codegen.cs.CSClientModelGenSvs";
  public static final String REMOTING = "oracle.bi.nanserver.fwk.util.remoting.RemotingSvs";
  public static final String CLASS_PROXY = "oracle.bi.nanserver.fwk.util.ClassProxySvs";

  /**
   * Invokes the specified method on a service provider instance.
   * 
   * @param methodName Name of the method to invoke
   * @param args Method arguments
   * @return Any method invocation result or null if void
   * @throws BISvsException Throws if method invocation fails
   */
  @Remotable(false)
  public Object invoke(String methodName, Object... args) throws BISvsException;

  /**
   * Returns true if this service provider supports asynchronous executions.
   * 
   * @return true if this service provider supports asynchronous executions
   */
  public boolean supportsAsyncExec();

  /**
   * Invoked when the Service Provider is shutdown.
   * 
   * @return The shutdown result
   * @throws BISvsException Throws if service provider wants to signal that shutdown failed
   */
  public boolean shutdown() throws BISvsException;

  /**
   * Invoked when the Service Provider is created.
   * 
   * @param args Initialization arguments
   * @throws BISvsException
   * @return The initialization result
   */
  @Remotable(false)
  public boolean init(Object... args) throws BISvsException;

  /**
   * Marks the service provider as disabled, e.g. when an invocation fails with a
   * NoClassDefFoundError or ClassFormatError.
   * 
   * @param errorMessage The error message when disabling the provider
   */
  public void disable(String errorMessage);

  /**
   * Returns true if the Service Provider is available 
   * 
   * @return True if the Service Provider is available, false otherwise
   */
  public boolean isAvailable();

  /**
   * Returns the service name
   * 
   * @return The service name
   */
  public String getServiceName();

  /**
   * Returns a service configuration property based on dotted property name
   * 
   * @param propertyName The property name in dotted notation.
   * @return The service configuration property if found, otherwise null
   */
  public Object getFlattenedConfigProperty(String propertyName);

  /**
   * Returns a service configuration property 
   * 
   * @param propertyName The property name.
   * @return The service configuration property if found, otherwise null
   */
  public Object getConfigProperty(String propertyName);

  /**
   * Sets a service configuration property value.
   * 
   * @param propertyName The property name to set
   * @param propertyValue The property value to set
   * @throws BISvsException
   */
  @Remotable(false)
  public void setConfigProperty(String propertyName, Object propertyValue) throws BISvsException;

  /**
   * Sets multiple configuration properties.
   * 
   * @param propertyValues Map of names and values
   * @throws BISvsException
   */
  @Remotable(false)
  public void setConfigProperties(Map<String, Object> propertyValues) throws BISvsException;

  /**
   * Returns the JBIPS connection that provides this service
   * 
   * @return The JBIPS connection that provides this service
   * @throws BISvsException
   */
  @Remotable(false)
  public JBIPSConnection getJBIPSConnection() throws BISvsException;

  /**
   * Returns the service version for its service name
   * 
   * @return The service version for its service name
   * @throws BISvsException
   */
  @Remotable(false)
  public String getVersion() throws BISvsException;

  /**
   * Returns the service instance page ID. This is used to distinguish between multiple instances of
   * the same service version from the same connection.
   * 
   * @return The service Instance Page ID
   * @throws BISvsException
   */
  @Remotable(false)
  public String getPageId() throws BISvsException;

}
