package oracle.bi.nanserver.fwk.servlet.as;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.logging.Level;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.bi.nanserver.fwk.common.FwkConstants;
import oracle.bi.nanserver.fwk.common.OutputForm;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.servlet.BIServlet;

/**
 * The <code>BIRemotingServlet</code> is the entry point for JBIPS remoting requests. 
 */

public class BIRemotingServlet extends BIServlet
{
	
	protected static final long serialVersionUID = 1L;

	public void init(ServletConfig config) throws ServletException 
	{
		logger.info(getClass().getName() + " init");
		super.init(config);
	}

	public void destroy()
	{
		logger.info(getClass().getName() + " destroy");
	}

	public String getServletInfo() 
	{
		return "The BI Remoting Servlet";
	}

	/**
	 * Sets up the request streams in the context and delegates the processing of the call to the
	 * remoting service. The AMF3 response is then written back to the client. Errors are reported
	 * to the client with a 500 status.
	 */
	
	@Override
	protected void handleRequest(HttpServletRequest request, HttpServletResponse response) 
							throws ServletException, IOException 
	{
		try {
			String serviceInstanceKey = 
			   (String)request.getAttribute(FwkConstants.BI_SECURITY_SERVICE_INSTANCE_KEY_ATTR);
			// An empty key is treated the same as a missing one and is not stored.
			if( serviceInstanceKey != null && serviceInstanceKey.isEmpty() == false) {
				BISvsManagerBase.getContextSvs().setValue("SERVICE_INSTANCE_KEY", Scope.REQUEST,
							serviceInstanceKey);
				if(logger.isLoggable(Level.INFO)) logger.info("serverinstancekey is set to "+serviceInstanceKey);
			}

			// The remoting service writes its reply into this buffer, so the full length is known
			// before anything reaches the client.
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			BISvsManagerBase.getContextSvs().setValue(ContextVars.OP_STREAM,Scope.REQUEST, bos);
			
			DataInputStream dis =
				new DataInputStream(request.getInputStream());
			BISvsManagerBase.getContextSvs().setValue(ContextVars.IP_STREAM,Scope.REQUEST, dis);
			
			// Extract the JBIPS-ClientVersion from the request, and setup contextsvs with that value.
			String clientVersion = request.getHeader("JBIPS-ClientVersion");
			// An empty header is ignored, leaving any client version already in the context
			// unchanged.
			if(clientVersion != null && clientVersion.isEmpty() == false) {
				BISvsManagerBase.getContextSvs().setClientVersion(clientVersion);
			}
	
			// Reads from the input stream and writes to the output buffer registered above under
			// the request scope.
			BISvsManagerBase.getRemotingSvs().processCall();
	
			super.setContentType(response, OutputForm.AMF3);
			// Set from the buffer size before writing, so the declared length matches the bytes
			// sent.
			response.setContentLength(bos.size());
			bos.writeTo(response.getOutputStream());
			response.flushBuffer();
		}
		catch (Exception e) {
			logger.log(Level.SEVERE,e.getMessage(),e);
			// Passes only the message to the error page and the new exception, not the cause.
			response.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, e.getMessage());
			// Trigger the error handler for the web-container for handling arbitrary errors.
			throw new ServletException(e.getMessage());
		}
	}

	/**
	 * Overrides the populateContext method of <code>BIServlet</code>.
	 * This method creates the javax.servlet.http.HttpSession for the incoming request if needed
	 * and sets the request in the context.
	 * 
	 * @param request The incoming javax.servlet.ServletRequest
	 */
	
	@Override
	protected void populateContext(HttpServletRequest request) throws BISvsException 
	{
		/* Create the session if it is null */
		
		request.getSession(true);
		// The session is created first, so later code in the request can rely on it existing.
		BISvsManagerBase.getContextSvs().setRequest(request);
	}

/**
 *  Clears the request streams from the context and ends the request.
 */
	@Override
	protected void depopulateContext() throws BISvsException
	{
		// The streams are removed before the request ends, so the request scope no longer refers
		// to them.
		BISvsManagerBase.getContextSvs().setValue(ContextVars.OP_STREAM,Scope.REQUEST, null);
		BISvsManagerBase.getContextSvs().setValue(ContextVars.IP_STREAM,Scope.REQUEST, null);
		BISvsManagerBase.getContextSvs().endRequest();
	}
}
