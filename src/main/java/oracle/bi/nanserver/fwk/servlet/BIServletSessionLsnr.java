package oracle.bi.nanserver.fwk.servlet;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.http.HttpSessionActivationListener;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

public class BIServletSessionLsnr implements HttpSessionListener,
                                             HttpSessionActivationListener {
  /**
   * Uses the package of BIServletContextLsnr, which is this same package, so both listeners share
   * one logger.
   */
  protected static final Logger logger = Logger.getLogger(BIServletContextLsnr.class.getPackage().getName());
  public BIServletSessionLsnr() {
  }

    public void sessionCreated(HttpSessionEvent se) {
        // this is called when a new jsession is established.
    }

    /**
     * Failures are only logged, so the container's session teardown continues.
     */
    public void sessionDestroyed(HttpSessionEvent se) {
        // the HttpSession is gone, so end the context session too
        try {
            BISvsManagerBase.getContextSvs().endSession();
        } catch (BISvsException bisEx) {
            logger.log(Level.SEVERE, null, bisEx);
        }
    }

    public void sessionDidActivate(HttpSessionEvent hse) {
        // this is called when the container recreates the session 
        // from a serialized store; nothing to do here
    }

    /**
     * sessionDidActivate does not restore what is ended here. Failures are only logged.
     */
    public void sessionWillPassivate(HttpSessionEvent hse) {
        // this is called when the container serializes the HttpSession;
        // end our session instead of keeping it across serialization
        try {
            BISvsManagerBase.getContextSvs().endSession();
        } catch (BISvsException bisEx) {
            logger.log(Level.SEVERE, null, bisEx);
        }
    }
}
