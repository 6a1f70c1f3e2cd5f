/*
 * Wraps a servlet request so that parameter values read through it come back in Unicode NFC form.
 * The constructor registers the raw request as the current request context, asks for UTF-8
 * decoding and hands the request to HTTPUtils.outputRequestData. getParameter and
 * getParameterValues then read from the wrapped request, normalize each non-null value and pass
 * nulls through unchanged.
 */
package com.ibm.ccd.common.appsvr.current.context;

import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.connectivity.common.HTTPUtils;
import com.ibm.icu.text.Normalizer;

import java.io.UnsupportedEncodingException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

/**
 * Wrapper over the HttpServletRequest which decorates it with normalization. 
 */
public class FuzaoRequest extends HttpServletRequestWrapper {

    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/projects/2007/usability/src/java/com/ibm/ccd/common/appsvr/tomcat60/context/FuzaoRequest.java#1 $";
    private static final String cvsTagName = "$Name:  $";
    private static Logger logger = Logger.getLogger(FuzaoRequest.class.getName());
    
    public FuzaoRequest(HttpServletRequest request) {
        super(request);
        HTTPUtils.setRequestCtxToCurrent(request);
        try {      	
        	// The servlet API ignores a character encoding set after parameters have been read, so
        	// this must come before any parameter access.
        	request.setCharacterEncoding("UTF-8");
        }
        catch (UnsupportedEncodingException ex) {
			// Failure is only logged; construction continues with the container's default
			// encoding.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ex);
        }
        HTTPUtils.outputRequestData(request);
    }

    /* (non-Javadoc)
     * @see javax.servlet.ServletRequest#getParameter(java.lang.String)
     */
    public String getParameter(String param_name) {
        String tmp = super.getParameter(param_name);
        String res = null;
        if (tmp != null) {
            // NFC composes, for example, "e" plus a combining acute accent into the single
            // character "é", so equivalent input compares equal.
            res = Normalizer.normalize(tmp, Normalizer.NFC);
        }
        return res;
    }

    /* (non-Javadoc)
     * @see javax.servlet.ServletRequest#getParameterValues(java.lang.String)
     */
    public String[] getParameterValues(String param_name) {
        String tmp [] = super.getParameterValues(param_name);
        String res [] = null;
        if (tmp != null) {
            // A new array is filled, so the wrapped request's own array is left unchanged.
            res = new String[tmp.length];
            for (int i=0; i<tmp.length; ++i) {
                res[i] = (tmp[i] != null) ? Normalizer.normalize(tmp[i], Normalizer.NFC) : tmp[i];
            }
        }
        return res;
    }
}
