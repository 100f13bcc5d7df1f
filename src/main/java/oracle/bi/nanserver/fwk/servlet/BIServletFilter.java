/*
 * Prepares the shared ContextSvs around each request, except those whose URI contains a configured
 * skip pattern. It sets the DHTML channel, the request, TEXT output form, the session id from the
 * cookie and the base URL parts, then validates the session against the context's connection
 * before passing the request down the chain. After the chain, it ends the request and clears the
 * channel. At init it reads the skip pattern and loads the SAW config with a FilterConfig
 * signature; whichever of this filter or BIServlet runs first stores it.
 */
package oracle.bi.nanserver.fwk.servlet;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;

import oracle.bi.nanserver.fwk.common.OutputForm;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.config.NanServerConfig;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;

/**
 * It provides a generic way to read servlet request
 * and then prepopulate the context with information
 * to be used by rest of the application.
 */


public class BIServletFilter implements Filter 
{
  /** A logger instance to be used for logging */
  protected static Logger logger = Logger.getLogger(BIServletFilter.class.getPackage().getName());
  
  /**
   * Name of the filter init parameter that holds the skip pattern.
   */
  private static String SKIP_URL_PATTERN_KEY = "oracle.bi.nanserver.fwk.servlet.SKIP_URL_PATTERN";
  
  /**
   * A null pattern means no request is skipped. Matching is a plain substring test on the request
   * URI, so the pattern "/static" skips "/bi/static/a.js".
   */
  private String _skipURLPattern = null;
    

	
  /* (non-Java-doc)
   * @see javax.servlet.Filter#destroy()
   */
  public void destroy() 
  {
    logger.info(this.getClass().getName() + " destroy");      
  }
  
  /* (non-Java-doc)
   * @see javax.servlet.Filter#init(FilterConfig fconfig)
   */
  public void init(FilterConfig fconfig) throws ServletException 
  {
    logger.info(this.getClass().getName() + " init");      
    _skipURLPattern = fconfig.getInitParameter(SKIP_URL_PATTERN_KEY);
    readSAWConfig(fconfig);
  }

  /* (non-Java-doc)
   * @see javax.servlet.Filter#doFilter(ServletRequest 
   *                                    request,ServletResponse 
   *                                    response, FilterChain chain)
   */
  public void doFilter(ServletRequest request, 
                       ServletResponse response,
                       FilterChain chain) 
    throws IOException, ServletException 
  {
    // Check if a connection is available in the current session request scope
    ContextSvs ctxSvs = null;
    // Set only after the chain returns normally, so a cleanup failure is rethrown only when no
    // earlier exception is already leaving the method.
    boolean chainDone = false;
    try {
    
        ctxSvs = BISvsManagerBase.getContextSvs();

        if(ctxSvs == null)
        {
          // With no context service, only this is logged and the chain still runs.
          logger.severe("No implementor for Context Service");
        }
        else if ((_skipURLPattern == null) || 
                 (!(((HttpServletRequest)request).getRequestURI().contains(_skipURLPattern))))
        {
          ctxSvs.setUIChannel(UIChannel.DHTML);
          ctxSvs.setRequest(request);

          ctxSvs.setValue(ContextVars.OP_FORM, Scope.REQUEST, OutputForm.TEXT);

          // The cookie value must be in the context before validateSession reads the session state
          // below.
          readCookies((HttpServletRequest)request);                // read the cookies first
          readParams(request);                                     // and then read any special params
          setBaseURL(request);                   
          JBIPSConnection con = ctxSvs.getJBIPSConnection();
          // With the returned value ignored here, only its side effects on the context matter.
          ctxSvs.validateSession(con, true);

        }

        // Skipped URLs reach the chain too, just without context preparation.
        chain.doFilter(request, response);  
        chainDone = true;
        

    }
    catch (BISvsException bise) {
      // Only BISvsException is wrapped; IOException, ServletException and runtime exceptions from
      // the chain propagate unchanged.
      logger.log(Level.SEVERE, null, bise);
      throw new ServletException(bise);
    }
    finally {
      try {
        if (ctxSvs != null) {
          // Runs whether or not the request was skipped, ending the request before clearing the
          // channel.
          ctxSvs.endRequest();
          ctxSvs.setUIChannel(null);
        }
      }
      catch (Exception e) {
        // logged; thrown only where it hides no earlier failure of the request
        BISvsException.logException(e, null, logger);
        if (chainDone) throw new ServletException(e);
      }
    }
  }
  
  // read the params
  protected void readParams(ServletRequest request) throws BISvsException {
  }


  // read the cookies and mediate the session cookie
  protected void readCookies(HttpServletRequest request) throws BISvsException  
  {  
    // The stored session id is cleared first, so a request without the cookie does not reuse the
    // id from an earlier request. The cookie name is compared case-insensitively with
    // BIServlet.SESSION_COOKIE_NAME, so an init override applies here.
    ContextSvs ctxs = BISvsManagerBase.getContextSvs();
    // clear the cookie
    ctxs.clearValue(ContextVars.SESSION_ID_COOKIE, Scope.USER_SESSION);
    Cookie[] cookies = request.getCookies();
    if (cookies == null)
      return;
    for (Cookie cookie : cookies) { 
      String attrName = cookie.getName();

      String attrValue = null;
      if (attrName.equalsIgnoreCase (BIServlet.SESSION_COOKIE_NAME)) {
        attrValue = cookie.getValue();
        if (attrValue != null) {
          if (logger.isLoggable(Level.FINEST))
            logger.finest("Got sessionId from cookie: "+attrValue);  
          ctxs.setValue(ContextVars.SESSION_ID_COOKIE, Scope.USER_SESSION, attrValue);
        }
        // Stops at the first cookie with the session name, even when its value is null.
        break;
      }
    }    
  }
  
  // set the baseURL for scheme, host, port, context
  protected void setBaseURL(ServletRequest request) throws BISvsException   {

    String scheme = request.getScheme(); // http https
    String host = request.getServerName(); // name / ip addr
    String port = String.valueOf(request.getServerPort());
    String context = ((HttpServletRequest)request).getContextPath(); //e.g. /bi in 203.0.113.10:9704/bi/test
    
    String base = scheme + "://" + host + ":" + port + context;
   
    logger.fine("baseURL : " + base);
    
    BISvsManagerBase.getContextSvs().setValue(ContextVars.BASE_URL, Scope.REQUEST, base);
    BISvsManagerBase.getContextSvs().setValue(ContextVars.BASE_URL_SCHEME, Scope.REQUEST, scheme);
    BISvsManagerBase.getContextSvs().setValue(ContextVars.BASE_URL_HOST, Scope.REQUEST, host);
    BISvsManagerBase.getContextSvs().setValue(ContextVars.BASE_URL_PORT, Scope.REQUEST, port);
    BISvsManagerBase.getContextSvs().setValue(ContextVars.BASE_URL_CONTEXT, Scope.REQUEST, context);
  }
  /**
   * Same flow as BIServlet's readSAWConfig, but looks up the factory overload that takes a
   * FilterConfig and a Logger. For InvocationTargetException it logs the exception thrown by the
   * factory itself.
   */
  private static void readSAWConfig(FilterConfig fConfig){
    try{ 
      ContextSvs ctxs = BISvsManagerBase.getContextSvs();
      Object sawConfig = ctxs.getConfigProperty(NanServerConfig.SAW_CONFIG);
      if(sawConfig != null){
          if(logger.isLoggable(Level.INFO))
              logger.info("SAW Config already exists: "+sawConfig);
          return;
      }
      Class<?> c = Class.forName(BIServlet.SAW_ABSTRACT_CONFIG_LOADER_CLASS);
      Method meth = c.getMethod(BIServlet.SAW_ABSTRACT_CONFIG_METH,
                                new Class[] {FilterConfig.class, Logger.class});
      sawConfig = meth.invoke(null, new Object[]{fConfig, logger});
      ctxs.setStartupConfigProperty(NanServerConfig.SAW_CONFIG, sawConfig);
      // Now print this filter config and saw config
      Enumeration<?> attrNames = fConfig.getInitParameterNames();
      if(logger.isLoggable(Level.INFO)){
        while(attrNames.hasMoreElements()){
          String propName = (String)attrNames.nextElement();
          String propVal = fConfig.getInitParameter(propName);
          logger.info("Filter Config Prop Name: "+propName+" Value: "+propVal);
        }
        if(logger.isLoggable(Level.INFO))
          logger.info("SAW Config read through "+BIServlet.SAW_ABSTRACT_CONFIG_LOADER_CLASS+" : "+sawConfig);
      }    }
    // Failures here are only logged as warnings
    catch (ClassNotFoundException ex) {
      logger.warning("Unable to load class: "+BIServlet.SAW_ABSTRACT_CONFIG_LOADER_CLASS+"; "+ex.toString());
    } catch (java.lang.NoSuchMethodException ex) {
      logger.warning("Unable to read SAW config: "+ex.getMessage());
    } catch (InvocationTargetException ex) {
      logger.warning("Unable to read SAW config: "+ex.getTargetException());
    } catch (IllegalAccessException ex) {
      logger.warning("Unable to read SAW config: "+ex.getMessage());
    } catch (IllegalArgumentException ex){
      logger.warning("Unable to read SAW config: "+ex.getMessage());
    } catch(BISvsException ex){
      logger.warning("Unable to read/set SAW config: "+ex.getMessage());
    }
  }// end of read and store SAW config
}
