/*
 * Collects SAX parser diagnostics as text in three buffers, one per severity, rather than
 * throwing, so a caller can register it as a parser's error handler, parse, and then read the
 * buffers and check the flag. Nothing here clears the buffers or the flag.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.logger.Logger;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXParseException;

public class AustinXMLHandler implements ErrorHandler {
	
	// The canonical Copyright String
	public static final String copyright = "Licensed Material"
			+ " - Property of IBM "
			+ ", 5724-I68. "
			+ "Copyright IBM Corp. 2000, 2007"
			+ " - All Rights Reserved. "
			+ "US Government Users Restricted Rights"
			+ " - Use, duplication or disclosure restricted by"
			+ " GSA ADP Schedule Contract with IBM Corp.";
	
	private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/AustinXMLHandler.java#1 $";
	private final static String cvsTagName = "$Name:  $";
	
	private static Logger logger = Logger.getLogger(XMLUtils.class.getName());

	
	/**
	 * Public and filled only by appending, so messages from every parse that uses the same
	 * instance build up in order.
	 */
	public StringBuffer sbWarning;
    public StringBuffer sbError;
    public StringBuffer sbFatal;

    /**
     * Warnings and recoverable errors leave this false; only fatalError sets it, and nothing sets
     * it back.
     */
    public boolean bError;
    
    
// Constructor:
    public AustinXMLHandler() {
    	sbWarning = new StringBuffer(1024);
    	sbError = new StringBuffer(1024);
    	sbFatal = new StringBuffer(1024);
    	
        // default false
       bError = false;
    }

    // the Error Handler interface:
    public void warning(SAXParseException ex) {
        sbWarning.append("\nWarning: "+ ex.getMessage() + " (L:"
             + ex.getLineNumber() + ",C:" + ex.getColumnNumber() + ')');
    }

    public void error(SAXParseException ex) {
        sbError.append("\nRecoverable Error: " + ex.getMessage() + " (L:"
            + ex.getLineNumber() + ",C:" + ex.getColumnNumber() + ')');
    }

    public void fatalError(SAXParseException ex) {
        bError = true;
        sbFatal.append("\nFatal Error: " + ex.getMessage() + " (L:"
        	+ ex.getLineNumber() + ",C:" + ex.getColumnNumber() + ')');
    }

}
// end class AustinXMLHandler
