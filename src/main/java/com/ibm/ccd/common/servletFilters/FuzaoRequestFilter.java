/*
 * Wraps each incoming HTTP request in a FuzaoRequest and passes that wrapper, with the response
 * unchanged, down the rest of the filter chain. The container calls init to store the filter
 * configuration, then doFilter for each request, then destroy to drop the stored configuration.
 */
package com.ibm.ccd.common.servletFilters;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.logger.Logger;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

/**
 * Filter that wraps each request in a FuzaoRequest before passing it
 * down the chain.
 */
public class FuzaoRequestFilter implements Filter {

    private static Logger logger=Logger.getLogger(ResponseHeaderFilter.class.getName());
	FilterConfig fc;
	
	public FuzaoRequestFilter() {

	}
	
	/**
	 * Clean up resources
	 */
	public void destroy() {
		fc=null;
	}

	/**
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	public void doFilter(ServletRequest req, ServletResponse res,
			FilterChain chain) throws IOException, ServletException {
		// The cast assumes an HTTP request, so any other ServletRequest type fails here with a
		// ClassCastException.
		FuzaoRequest fzRequest = new FuzaoRequest((HttpServletRequest)req);
		// Later filters and the servlet see the wrapper in place of the original request object.
		chain.doFilter(fzRequest, res);
	}

	/**
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	public void init(FilterConfig arg0) throws ServletException {
		fc=arg0;
	}

}
