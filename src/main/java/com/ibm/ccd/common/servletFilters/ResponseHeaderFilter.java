package com.ibm.ccd.common.servletFilters;

import com.ibm.ccd.common.logger.Logger;

import java.io.IOException;
import java.util.Enumeration;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Filter that can add or set response headers based on parameter values.
 * The parameter names indicate the name of the response header; the parameter
 * values indicate the value it should be set to. The names are:
 * 
 * <table border="1">
 *   <tr><td><b>Attribute</b></td><td><b>Description</b></td></tr>
 *   <tr><td>&nbsp;</td><td>Parameter must adhere to the rules that apply to
 *                          setHeader() and addHeader(). Check the API
 *                          documentaion for those two methods.
 *   </td></tr>
 * </table>
 */

public class ResponseHeaderFilter implements Filter {
  
    /**
     * Declare logger
     */
    private static Logger logger=Logger.getLogger(ResponseHeaderFilter.class.getName());

	
	FilterConfig fc;
	
	/**
	 * Nothing to do
	 */
	public ResponseHeaderFilter() {

	}

	/**
	 * Clean up resources
	 */
	public void destroy() {
		fc=null;
	}

	/**
	 * We look through all the parameter names; if we already have a response
	 * header with that name, we call setHeader, otherwise addHeader.
	 * Parameter values are the value of the header.
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(ServletRequest req, ServletResponse res,
			             FilterChain chain) throws IOException, ServletException {
		HttpServletResponse httpRes;
		String reqUrl;
		String msg;

		httpRes = (HttpServletResponse)res;
		// Both casts assume an HTTP request and response. Other kinds throw ClassCastException
		// before any header is touched.
		reqUrl = ((HttpServletRequest)req).getRequestURL().toString();
		
		// Each init parameter becomes one response header, named after the parameter. fc is set in
		// init and cleared in destroy, so this loop relies on init having run first.
		for (Enumeration e=fc.getInitParameterNames() ; e.hasMoreElements() ;) {
			String hdrName;
			String hdrValue;
			
			hdrName = (String)e.nextElement();
			hdrValue = fc.getInitParameter(hdrName);
			
			// setHeader replaces every existing value under that name with the configured one.
			// addHeader is used only when no header of that name exists yet.
			if ( httpRes.containsHeader(hdrName) ) {
				msg = "Replacing header '"+hdrName+"', new value='"+hdrValue+"'" +
				      "for URL '"+reqUrl+"'";
				httpRes.setHeader(hdrName, hdrValue);
			} else {
				msg = "Adding header '"+hdrName+"', value='"+hdrValue+"'" +
			          "for URL '"+reqUrl+"'";
				httpRes.addHeader(hdrName, hdrValue);
			}

			if ( logger.isDebugEnabled() ) logger.debug(msg);
		}
			
		// Headers are applied before the chain runs, so later filters or the servlet can still
		// replace or add to them.
		chain.doFilter(req, httpRes);
	}

	/**
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig arg0) throws ServletException {
		fc=arg0;
	}

}
