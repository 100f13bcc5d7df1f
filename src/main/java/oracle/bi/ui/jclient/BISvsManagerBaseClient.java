package oracle.bi.ui.jclient;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvs;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

/**
 * Static helpers that wrap a service from BISvsManagerBase in a remoting proxy.
 */
public class BISvsManagerBaseClient {

  protected static BIController controller = BIController.getInstance();

  // Returns an invokable instance of the service identified by name.
  // Parameters:
  // svsName - The name of any BISvs subclass.
  // Returns:
  // BISvs instance - For asynch invocations
  public static BISvs getService(String svsName) throws BISvsException {
    
    BISvs svs = BISvsManagerBase.getService(svsName);
    // The name passed in, not the local object's class, selects the remote service.
    return (BISvs)controller.getSvsInvoker(svs, svsName);
  }

  // Returns an invokable instance of the service passed in as the Class parameter.
  // Parameters:
  // svsClass - A Class instance for any BISvs subclass.
  // Returns:
  // BISvs instance - For asynch invocations
  public static <T> T getService(Class<T> svsClass) throws BISvsException {
    // Lookup goes by svsClass.getName(); the cast fails if the proxy does not implement svsClass.
    return svsClass.cast(getService(svsClass.getName()));
  }
}
