/*
 * Abstract lookup behind BISvsManagerBase, which passes each lookup's criteria and its
 * session-storage flag here. A class named by the resolver system property must extend this and
 * have an accessible no-argument constructor.
 */
package oracle.bi.nanserver.fwk.service;

import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.BIContext;
import oracle.bi.nanserver.fwk.exception.BISvsException;

public abstract class BISvsResolver {

    /**
     * @param storeStatefulServiceInSession
     *                    Should stateful services be stored in a session object
     */
    public abstract BISvs getService(String serviceName, String version,
                                     JBIPSConnection connection, String pageId,
                                     String objClass, String objId,
                                     boolean storeStatefulServiceInSession, BIContext context)
        throws BISvsException ;
}
