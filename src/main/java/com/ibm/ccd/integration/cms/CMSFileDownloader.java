package com.ibm.ccd.integration.cms;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.pim.context.Context;
import com.ibm.pim.integration.CMSContentURN;
import com.ibm.pim.integration.CMSInstance;
import com.ibm.pim.integration.CMSManager;
import com.venetica.vbr.client.Content;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * This class is used by [Content Integrator] to download the content.
 * 
 * 
 */

public class CMSFileDownloader extends HttpServlet {

	private static final long serialVersionUID = 1L;			
	public static final String copyright = "Licensed Material - Property of IBM " +
			", 5724-I68. " +
			"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
			"US Government Users Restricted Rights - Use, duplication or disclosure restricted by " +
			"GSA ADP Schedule Contract with IBM Corp.";
	/**
	 * Size in bytes of each chunk copied from the content stream to the response. It is public and
	 * not final, so a new value applies to every request served after the change.
	 */
	public static int bufferSize = 1024;
	
	// Each servlet has the characteristic of: Initialization; Dealing with Clients requests; Destroy
	// A servlet is usually created when a Web server is started, and then remains in memory until the server is shutdown
	// The interface definition of the Servlet includes three life-cycle methods (init, service and destroy) 
	// and two non-life-cycle (getServletConfig and getServletInfo).
	
	// Constructor
    public CMSFileDownloader() {
        super();
    }

    // Not overriding init() method, just using default. 

    // Actual job. Will be called by Web server whenever there is a client request.
    public void service(HttpServletRequest req, HttpServletResponse resp) {
        
        String requestedFile = null;
        InputStream fileinputstream = null;
        ServletOutputStream outputStream=null;
        
        // Retrieve the file URN from the request
        requestedFile = req.getParameter("file_urn");
        try {
        	//Collect info needed
        	outputStream = resp.getOutputStream();
        	// Lets shared caches as well as the browser store the download.
        	resp.setHeader("Cache-Control", "public");
        	
    		Context ptx = new  DefaultContextImpl();						// Declare a new context.          
            CMSManager CMSMgr = ptx.getCMSManager();						// Get a context Content Management System manager,
            CMSInstance CMSInst = CMSMgr.getCMSInstance();					// get a content management system instance,
            CMSInst.logon();												// log on to a content management system,
            CMSContentURN urn= CMSInst.getCMSContentURN(requestedFile);		// get the content uniform resource name.  	
            
    		// Retrieve the stream from the Content Integrator
            fileinputstream = CMSInst.getURNContent(urn);
    		byte[] buf = new byte[bufferSize];
    		
        	// The content object is used only for its default file name, which names the download
        	// in the header below.
        	Content content = CMSInst.getContentIntegratorContentObject(urn);
    		String defaultFileName = content.getDefaultFileName();
            
    		resp.setContentType("application/x-msdownload");
    		resp.setHeader("Content-Disposition","inline; filename=" + defaultFileName);

    		int len = -1;
    		// read returns -1 only at end of stream. Every positive count is written as it is, so
    		// a short last chunk goes out without padding.
    		while ( ( len = fileinputstream.read(buf)) != -1   ){
    			outputStream.write(buf, 0, len);
    		}
            
        }
        catch(Throwable e) {
        	try {
        		resp.setContentType("text/html;charset=UTF-8");
        		// On any failure the browser gets a script that shows the message in an alert and
        		// then closes its own window.
        		outputStream.println("<script>alert('"+escapeForScript(e.getMessage())+"');self.close();</script>");
        	}
        	catch(Exception aa) {
        		aa.printStackTrace();
        	}
        }
        finally {
        	try {
        		// The flush runs only when the content stream was opened. A failure before that
        		// point leaves nothing flushed here.
        		if( fileinputstream != null) {
        			fileinputstream.close();
        			outputStream.flush();
        		}
        	}catch(IOException ioe) {
        		ioe.printStackTrace();
        	}
        }
    }

    // Makes the text safe to embed in a single-quoted JavaScript string inside a script block.
    private static String escapeForScript(String text) {
        // String.valueOf turns a null message into "null". Backslashes are replaced first so the
        // ones added by later replacements are not doubled. For example, it's <b> becomes it\'s
        // \x3Cb\x3E.
        return String.valueOf(text).replace("\\", "\\\\").replace("'", "\\'").replace("\"", "\\\"")
                .replace("<", "\\x3C").replace(">", "\\x3E").replace("\r", "\\r").replace("\n", "\\n");
    }
}
