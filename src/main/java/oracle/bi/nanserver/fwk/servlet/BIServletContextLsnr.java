/*
 * Calls BISvsManagerBase.shutdown when the web application is destroyed, logging any
 * BISvsException instead of rethrowing it.
 */
package oracle.bi.nanserver.fwk.servlet;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

public class BIServletContextLsnr implements ServletContextListener {

  protected static final Logger logger = Logger.getLogger(BIServletContextLsnr.class.getPackage().getName());
  public BIServletContextLsnr() {
  }

  public void contextDestroyed(ServletContextEvent contextEvent) {
    try {
      BISvsManagerBase.shutdown();
      }
      catch (BISvsException e) {
        logger.log(Level.SEVERE, null, e);
      }
  }

  /**
   * Nothing is set up here; the SAW config is loaded in the init of BIServlet and BIServletFilter.
   */
  public void contextInitialized(ServletContextEvent contextEvent) {
   }
}
