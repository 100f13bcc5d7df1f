/*
 * Dispatches each GET or POST to a service method named by request parameters through
 * BISvsManagerBase, and writes the result in the requested output form. doGet first loads the
 * request, UI channel and output form into the shared ContextSvs. handleRequest then reads the
 * service, method, connection and numbered p-parameters, sets the content type, and either gives
 * the service a binary stream through the context or collects text from a context StringWriter or
 * the returned object. The session cookie is then written and the response flushed, and
 * depopulateContext clears the request values afterwards. At init the cookie name may be
 * overridden and the SAW config is loaded once by reflection.
 */
package oracle.bi.nanserver.fwk.servlet;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.TreeSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.annotation.XmlRootElement;

import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.common.OutputForm;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.common.XMLizable;
import oracle.bi.nanserver.fwk.config.NanServerConfig;
import oracle.bi.nanserver.fwk.connection.JBIPSConnection;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.util.XMLUtils;

public class BIServlet extends javax.servlet.http.HttpServlet {

  private static final long serialVersionUID = 1L;
  protected static final Logger logger = 
    Logger.getLogger(BIServlet.class.getPackage().getName());

  /**
   * Request parameter names read by handleRequest and populateContext; the "s" value is prefixed
   * with FwkConstants.SVS_PKG_ROOT when it does not already start with it.
   */
  protected static final String SVS_PARAM = "s";
  protected static final String METH_PARAM = "m";
  protected static final String UI_CHANNEL_PARAM = "c";
  protected static final String OP_FORM_PARAM = "o";
  protected static final String CONN_ID_PARAM = "d";
  protected static final String PAGE_ID_PARAM = "p";
  protected static final String VERSION_PARAM = "v";
  protected static final String PARENT_CLS_PARAM = "pc";
  protected static final String CHILD_SVS_ACC_PARAM = "ca";


  // Variables used by readSAWConfig()
  static final String SAW_ABSTRACT_CONFIG_LOADER_CLASS = "com.siebel.analytics.web.j2eeutils.AbstractConfigLoader";  // Java class for obtaining the SAW config
  static final String SAW_ABSTRACT_CONFIG_METH = "createAbstractConfig"; // Static factory method on the config loader class
  
  /**
   * Not final because init may replace it, and BIServletFilter.readCookies reads this same static
   * field, so an override applies to every servlet instance and to the filter alike.
   */
  protected static String SESSION_COOKIE_NAME = "ORA_BIPS_NQID";
  /**
   * Init parameter whose non-empty value replaces SESSION_COOKIE_NAME in init.
   */
  private static final String SESSION_COOKIE_NAME_PARAM = "oracle.bi.presentation.SesssionCookieName";

  /* (non-Java-doc)
   * @see javax.servlet.http.HttpServlet#HttpServlet()
   */
  public BIServlet() {
    super();
  }

  /**
   * Exceptions are logged and wrapped in ServletException, while NoClassDefFoundError and
   * ClassFormatError are logged and rethrown unchanged. depopulateContext runs in finally so
   * request values are cleared even when the call fails, and a failure there is only logged so it
   * cannot replace the original outcome.
   */
  @Override
  public void doGet(HttpServletRequest request, HttpServletResponse response) 
    throws ServletException, IOException 
  {
    try {
      populateContext(request);
      handleRequest(request, response);
    }
    catch (Exception e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
      throw new ServletException(e);
    }
    catch (NoClassDefFoundError e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
      throw e;
    }
    catch (ClassFormatError e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
      throw e;
    }
    finally {
      try {
        depopulateContext();
      }
      catch (Exception e) {
        logger.log(Level.SEVERE, e.getMessage(), e);
      }
    }
  }
    
  /**
   * POST is handled exactly like GET, so parameters may come from the query string or a form body.
   */
  @Override
  public void doPost(HttpServletRequest request, HttpServletResponse response) 
    throws ServletException, IOException 
  {
    this.doGet(request,response);
  }

  /**
   * Any exception inside is logged and turned into a 500 through sendError with its message, so
   * doGet normally sees only failures from that error path or from closing the binary stream.
   */
  protected void handleRequest(HttpServletRequest request, 
                               HttpServletResponse response) 
    throws ServletException, IOException 
  {
    DataOutputStream os = null;
    try {
      // set service instance key if present as a request attribute
      String serviceInstanceKey = (String)request.getAttribute(FwkConstants.BI_SECURITY_SERVICE_INSTANCE_KEY_ATTR);
      // Only a non-empty key is stored, in request scope under SERVICE_INSTANCE_KEY, for the
      // invoked service to read.
      if(serviceInstanceKey != null && !serviceInstanceKey.isEmpty())
      {
         BISvsManagerBase.getContextSvs().setValue("SERVICE_INSTANCE_KEY", 
                                   Scope.REQUEST, serviceInstanceKey);
      }
      String svsName = request.getParameter(SVS_PARAM);
      if (svsName == null) {
        throw new ServletException("Service not specified");
      }
      // Example: with s=foo.Bar and a root R, the name becomes "R.foo.Bar"; a name already
      // starting with R is left as is.
      if (!svsName.startsWith(FwkConstants.SVS_PKG_ROOT)) {
        svsName = FwkConstants.SVS_PKG_ROOT + "." + svsName;
      }
      String meth = request.getParameter(METH_PARAM);
      if (meth == null) {
        throw new ServletException("Service method not specified");
      }
      JBIPSConnection con = null;
      String cnId = request.getParameter(CONN_ID_PARAM);
      // A connection is built only when the "d" parameter is present; otherwise null is passed to
      // invoke.
      if (cnId != null) {
        con = JBIPSConnection.createDefaultConnection(cnId);
      }
      String pageId = request.getParameter(PAGE_ID_PARAM);
      String vers = request.getParameter(VERSION_PARAM);
      String pcls = request.getParameter(PARENT_CLS_PARAM);
      String childSvsAcc = request.getParameter(CHILD_SVS_ACC_PARAM);
      // Numbered p-parameters become the positional arguments of the service method, in numeric
      // order.
      List paramsList = getParamsList(request, response);
      String frmS = request.getParameter(OP_FORM_PARAM);
      OutputForm frm;
      // valueOf needs the exact constant name; an unknown name already fails earlier in
      // populateContext's setOutputForm, before this runs.
      if (frmS != null) {
        frm = OutputForm.valueOf(frmS);
      }
      else {
        frm = OutputForm.TEXT;
      }
      // The content type is set before any body is written, because headers can no longer change
      // once the response is committed.
      setContentType(response, frm);

      if (frm.isBinaryForm()) {
        // Add an output stream instance in the context 
        // so that the called service call handle it out
        // headers first: a large output commits the response while it is written
        response.setContentLength(-1);
        // Only SWF, PDF, IPDF and OIR get an attachment header; other binary forms are sent
        // inline.
        setContentDisposition(frm, response);
        // The service writes bytes itself through the stream stored under OP_STREAM; the value
        // returned by invoke is ignored in this branch. The stream is closed in finally.
        os = new DataOutputStream(response.getOutputStream());
        BISvsManagerBase.getContextSvs().setValue(ContextVars.OP_STREAM, 
                                  Scope.REQUEST, os);
        BISvsManagerBase.invoke(svsName, meth, vers, con, pageId, pcls, childSvsAcc, 
                      paramsList.toArray());
      } else {
        // text of any language: written through the response's writer in UTF-8
        response.setCharacterEncoding("UTF-8");
        if (frm.isXMLForm()) {
          // The service may write its output into this writer instead of returning a value.
          StringWriter wr = addWriter();
          Object result = BISvsManagerBase.invoke(svsName, meth, vers, con, pageId, pcls, childSvsAcc, 
                                       paramsList.toArray());
          // Writer text takes precedence: if the service wrote anything, that is sent and the
          // returned object is ignored. Otherwise a non-null result is rendered, and a null result
          // with an empty writer gives an empty body.
          if (!writerResponse(wr, response) && (result!=null)) {
            if (result instanceof XMLizable) {
              response.getWriter().println(((XMLizable)result).toXMLNS());
            } 
            else { 
              // Check if the result is a JAXB enabled class
              if (result.getClass().isAnnotationPresent(XmlRootElement.class)) {
                // Marshall the result to the OutputStream
                JAXBContext cnt = JAXBContext.newInstance(result.getClass());
                // This path writes to getOutputStream. It is reached only when writerResponse did
                // not call getWriter, since the servlet API forbids using both on one response.
                cnt.createMarshaller().marshal(result, response.getOutputStream());
              } else {
                // use toString() but protect any < or >
                response.getWriter().println(XMLUtils.XMLizeString(result.toString()));
              }
            }
          } 
        } else {
          // For all other outputs (text, html, etc) .
          StringWriter wr = addWriter();
          Object result = BISvsManagerBase.invoke(svsName, meth, vers, con, pageId, pcls, childSvsAcc, 
                                       paramsList.toArray());

          // Same precedence as the XML branch, and the returned object's text is escaped even when
          // the form is HTML.
          if (!writerResponse(wr, response) && (result!=null)) {
            // use toString() but protect any < or >
              response.getWriter().println(XMLUtils.XMLizeString(result.toString()));
          }
        }
      }


      // set the session cookie, then commit the response
      writeCookies(request, response);
      // Cookies are headers, so writeCookies must run before flushBuffer commits the response.
      response.flushBuffer();
    }
    catch (Exception e) {
      logger.log(Level.SEVERE, e.getMessage(), e);
      response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
    }
    finally {
      // A close failure here propagates as IOException out to doGet.
      if (os != null) {
        os.close();
      }
    }
  }

  /**
   * Each call stores a new empty writer in request scope under OP_WRITER, replacing any earlier
   * one.
   */
  private StringWriter addWriter() throws BISvsException {
    StringWriter wr = new StringWriter();
    BISvsManagerBase.getContextSvs().setValue(ContextVars.OP_WRITER, Scope.REQUEST, wr);
    return wr;
  }
  
  /**
   * Returns true only when the service wrote at least one character; in that case the text is sent
   * with a trailing line break.
   */
  private boolean writerResponse(StringWriter wr, HttpServletResponse response) throws IOException {
    String out=wr.toString();
    if (out!=null && out.length()>0) {
      response.getWriter().println(out);     
      return true;
    }
    return false;
  }
  
  /**
   * Example: for PDF the header is attachment; filename="Briefing Book.pdf". Every other form
   * returns early without a header.
   */
  private void setContentDisposition(OutputForm frm, HttpServletResponse response) {
    String st;
    String suffix; 
    st="Briefing Book";
    if (frm == OutputForm.SWF){
        suffix = ".swf";
    }
    else if (frm == OutputForm.PDF || frm == OutputForm.IPDF) {
        suffix = ".pdf";    
    } 
    else if (frm == OutputForm.OIR) {
        suffix = ".oir";
    }
    else {
        return;
    }
    response.setHeader("Content-Disposition", "attachment; filename=\""+st+suffix+"\"");
  }
  
  /**
   * Collects parameters named p or P followed by digits, sorted numerically. Example: p10, P2 and
   * p2 compare by number first (2 before 10), and the P2/p2 tie is broken by string order with
   * uppercase first, giving P2, p2, p10. Gaps are not padded, so p1 and p3 give two arguments, not
   * three.
   */
  @SuppressWarnings("rawtypes")
  private List<Object> getParamsList(HttpServletRequest request,
                             HttpServletResponse response) {
    List<Object> paramsList = new ArrayList<Object>();
    // sorted by number (p2 before p10), whatever the case of the prefix
    TreeSet<String> ts = new TreeSet<String>(new Comparator<String>() {
      public int compare(String a, String b) {
        int byNumber = new BigInteger(a.substring(1)).compareTo(new BigInteger(b.substring(1)));
        return byNumber != 0 ? byNumber : a.compareTo(b);
      }
    });

    // Get all parameters names  
    Enumeration paramNames = request.getParameterNames();

    // Gather all parameters in the set (sorted as it is filled)  
    while (paramNames.hasMoreElements()) {

      String paramName = (String)paramNames.nextElement();
      // matches requires the whole name to fit, so "p1x" or "pp1" are not collected.
      if (paramName.matches("(P|p)(\\d)+")) {
        ts.add(paramName);
      }
    }

    for (String paramName : ts) {
      logger.fine("Param: " + paramName);
      // getParameter returns the first value of a repeated parameter; after trimming, a blank
      // value becomes a null argument.
      String paramValue = request.getParameter(paramName).trim();
      //if the value is empty, pass null to corresponding parameter
      if(paramValue.length() == 0) {
          paramsList.add(null);
      } else{
          paramsList.add(paramValue);
      }
    }
    return paramsList;
  }

  /**
   * valueOf needs the exact constant name and throws IllegalArgumentException otherwise; a missing
   * parameter gives DHTML.
   */
  protected void setChannel(String ch) throws BISvsException {
    if (ch != null) {
      BISvsManagerBase.getContextSvs().setUIChannel(UIChannel.valueOf(ch));
    } 
    else {
      BISvsManagerBase.getContextSvs().setUIChannel(UIChannel.DHTML);
    }
  }

  /**
   * Stores the form in request scope, defaulting to TEXT when the parameter is absent.
   */
  protected void setOutputForm(String of) throws BISvsException {
    if (of != null) {
      BISvsManagerBase.getContextSvs().setValue(ContextVars.OP_FORM, 
                                Scope.REQUEST, OutputForm.valueOf(of));
    }
    else {
      BISvsManagerBase.getContextSvs().setValue(ContextVars.OP_FORM, 
                                Scope.REQUEST, OutputForm.TEXT);
    }
  }

  /**
   * A null name gives text/plain; a non-null name must match an OutputForm constant or valueOf
   * throws.
   */
  protected void setContentType(HttpServletResponse response, String of) {
    if (of != null) {
      setContentType(response, OutputForm.valueOf(of));
    } else {
      response.setContentType("text/plain");
    }
  }

  /**
   * Maps each form to its MIME type; TEXT and any form not listed, such as AMF3's siblings not
   * named here, fall through to text/plain.
   */
  protected void setContentType(HttpServletResponse response, OutputForm form) {
    if (form == OutputForm.PDF || form == OutputForm.IPDF) {
      response.setContentType("application/pdf");
    }
    else if (form == OutputForm.SWF) {
      response.setContentType("application/x-shockwave-flash");
    }
    else if (form == OutputForm.AMF3) {
      response.setContentType("application/x-amf");
    }
    else if (form == OutputForm.OIR) {
      response.setContentType("application/oir");
    }
    else if (form == OutputForm.HTML) {
        response.setContentType("text/html");
    }
    else if (form == OutputForm.XML) {
        response.setContentType("text/xml");
    }
    else if (form == OutputForm.PNG) {
        response.setContentType("image/png");
    }
    else if (form == OutputForm.SVG) {
        response.setContentType("image/svg+xml");
    }
    else {
      response.setContentType("text/plain");
    }
  }// setContentTypeForm

  /* (non-Java-doc)
   * @see javax.servlet.Servlet#getServletInfo()
   */
  @Override
  public String getServletInfo() {
    return "The BI Servlet";
  }

  /**
   * Creates the HttpSession if none exists before handing the request to the context, then sets
   * the channel and output form from the "c" and "o" parameters.
   */
  protected void populateContext(HttpServletRequest request) throws BISvsException {
    request.getSession(true);
    BISvsManagerBase.getContextSvs().setRequest(request);
  
    setChannel(request.getParameter(UI_CHANNEL_PARAM));
    setOutputForm(request.getParameter(OP_FORM_PARAM));
  }

  /**
   * Clears the stream and channel from request scope before endRequest.
   */
  protected void depopulateContext() throws BISvsException {
    ContextSvs ctxs = BISvsManagerBase.getContextSvs();
    ctxs.setValue(ContextVars.OP_STREAM, Scope.REQUEST, null);
    ctxs.setValue(ContextVars.UI_CHANNEL, Scope.REQUEST, null);
    ctxs.endRequest();
  }

  /**
   * validateSession is called with no connection; a non-null id is sent as a cookie scoped to the
   * application's context path, and a null id sends no cookie.
   */
  protected void writeCookies(HttpServletRequest request, HttpServletResponse response)
      throws BISvsException {
    String logicalSessionId = BISvsManagerBase.getContextSvs().validateSession(null, true);
    if (logicalSessionId != null) {
      Cookie cookie = new Cookie(SESSION_COOKIE_NAME, logicalSessionId);
      cookie.setPath(request.getContextPath());
      response.addCookie(cookie);
      logger.fine("Set sessionId cookie: "+logicalSessionId);
    }
  }

  public void init(ServletConfig config) throws ServletException {
    logger.info(this.getClass().getName() + " init");      
    //read SESSION_COOKIE_NAME from param while initialising. If param is missing or empty default is used.
        String paramVal = config.getInitParameter(SESSION_COOKIE_NAME_PARAM);
        // A missing or empty parameter keeps the current name.
        if(paramVal != null && !paramVal.isEmpty())
        {
            SESSION_COOKIE_NAME = paramVal;
            logger.info("SESSION_COOKIE_NAME: "+SESSION_COOKIE_NAME);
        }
        
        //Read and store the SAW Config
        readSAWConfig(config);
  }
  
  /**
   * Loads the SAW config once: if the context already holds it, for example from BIServletFilter's
   * init, this returns at once. Otherwise the static factory is found and called by reflection
   * with this ServletConfig and the logger, and the result is stored as a startup property. The
   * listed reflection and context failures are only logged as warnings, so init still completes
   * without a config.
   */
  private static void readSAWConfig(ServletConfig servletConfig){ 
    try{
      ContextSvs ctxs = BISvsManagerBase.getContextSvs();
      Object sawConfig = ctxs.getConfigProperty(NanServerConfig.SAW_CONFIG);
      if(sawConfig != null){
        if(logger.isLoggable(Level.INFO))
          logger.info("SAW Config already exists: "+sawConfig);
        return;
      }
      // Use Java reflection for instantiating the class
      Class<?> c = Class.forName(SAW_ABSTRACT_CONFIG_LOADER_CLASS);
      Method meth = c.getMethod(SAW_ABSTRACT_CONFIG_METH,
                    new Class[] {ServletConfig.class, Logger.class});
      // The null target is the receiver argument for a static method.
      sawConfig = meth.invoke(null, new Object[]{servletConfig, logger});
      ctxs.setStartupConfigProperty(NanServerConfig.SAW_CONFIG, sawConfig);
      // Now print this servlet config and saw config
      Enumeration<?> attrNames = servletConfig.getInitParameterNames();
      // Init parameters are listed only when INFO logging is enabled.
      if(logger.isLoggable(Level.INFO)){
        while(attrNames.hasMoreElements()){
          String propName = (String)attrNames.nextElement();
          String propVal = servletConfig.getInitParameter(propName);
          logger.info("Servlet Config Prop Name: "+propName+" Value: "+propVal);
        }
        logger.info("SAW Config read through "+SAW_ABSTRACT_CONFIG_LOADER_CLASS+" : "+sawConfig);
      }
    }
    // Failures here are only logged as warnings
    catch (ClassNotFoundException ex) {
      logger.warning("Unable to load class: "+SAW_ABSTRACT_CONFIG_LOADER_CLASS);
    } catch (java.lang.NoSuchMethodException ex) {
      logger.warning("Unable to read SAW config: "+ex.getMessage());
    } catch (InvocationTargetException ex) {
      logger.warning("Unable to read SAW config: "+ex.getMessage());
    } catch (IllegalAccessException ex) {
      logger.warning("Unable to read SAW config: "+ex.getMessage());
    } catch (IllegalArgumentException ex){
      logger.warning("Unable to read SAW config: "+ex.getMessage());
    } catch(BISvsException ex){
      logger.warning("Unable to read/set SAW config: "+ex.getMessage());
    }
  }// end of read and store SAW config

}
