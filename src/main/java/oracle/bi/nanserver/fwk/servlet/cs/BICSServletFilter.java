package oracle.bi.nanserver.fwk.servlet.cs;

import java.io.IOException;
import java.util.logging.Level;

import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import oracle.bi.nanserver.fwk.common.OutputForm;
import oracle.bi.nanserver.fwk.common.UIChannel;
import oracle.bi.nanserver.fwk.context.ContextSvs;
import oracle.bi.nanserver.fwk.context.ContextVars;
import oracle.bi.nanserver.fwk.context.Scope;
import oracle.bi.nanserver.fwk.exception.BISvsException;
import oracle.bi.nanserver.fwk.service.BISvsManagerBase;
import oracle.bi.nanserver.fwk.servlet.BIServletFilter;

/**
 * The CS specific servlet filter <code>BICSServletFilter</code> implements the javax.servlet.Filter interface
 * with the added capability of populating the context from various aspects of the request.
 * <p>
 * <code>BICSServletFilter</code> populates request scope attributes, reads cookies and parses the incoming
 * request parameters. It also sets the base URL from the request. The context is populated through the
 * context service <code>ContextSvs</code> and cleaned up once the chain has completed.
 */

public class BICSServletFilter extends BIServletFilter
{
	public void init(FilterConfig config) throws ServletException 
	{
		logger.info(getClass().getName() + " init");
		super.init(config);
	}

	/**
	 * Intercepts the incoming request and populates the context for later use by the framework.
	 * The context is populated via <code> ContextSvs </code>
	 */
	public void doFilter(ServletRequest request, ServletResponse response,
			FilterChain chain) throws IOException, ServletException {
		ContextSvs contextSvs = null;
		boolean chainDone = false;
		try {
			contextSvs = BISvsManagerBase.getContextSvs();
			if (contextSvs == null) {
				logger.severe("No implementor for Context Service");
			}
			else {
				contextSvs.setUIChannel(UIChannel.CS);
				contextSvs.setRequest(request);
				contextSvs.setValue(ContextVars.OP_FORM,Scope.REQUEST,OutputForm.AMF3);
				super.readCookies((HttpServletRequest)request);
				super.readParams(request);
				super.setBaseURL(request);
			}
		
			chain.doFilter(request, response);
			chainDone = true;
		}
		catch (BISvsException e) {
			logger.log(Level.SEVERE, null, e);
			throw new ServletException(e);
		} 
		finally {
			try {
				if (contextSvs != null) {
					contextSvs.endRequest();
					contextSvs.setUIChannel(null);
				}
			}
			catch (Exception e) {
				// logged; thrown only where it hides no earlier failure of the request
				BISvsException.logException(e, null, logger);
				if (chainDone) throw new ServletException(e);				
			}
		}
	}

}
