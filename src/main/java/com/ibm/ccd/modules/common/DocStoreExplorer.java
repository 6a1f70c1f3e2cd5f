/*
 * Servlet that answers a doc store query with an XML document. doPost first writes the XML prolog
 * and the opening root element. It then reads the "method" parameter, and for the one handled
 * value it has list build a directory listing in a buffer and prints it. An unknown method or any
 * exception produces an error element instead. The thread registration made before dispatch is
 * undone in the finally block, and the closing root tag is written after the try.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DocStoreExplorerEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * This servlet provides an xml query interface to the doc store.
 * 
 */
public class DocStoreExplorer extends HttpServlet {

    public static final String copyright =
            "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    /**
     * GET requests follow exactly the same path as POST.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		doPost(request, response);
	}

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {

		response.setContentType("text/xml;charset=UTF-8");
		PrintWriter out = response.getWriter();

		String beginTag = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";
		String initialTag = "<docStoreService>";
		String finalTag = "</docStoreService>";
		out.println(beginTag);
		out.println(initialTag);
		
		StringBuffer buf = null; 
		
		try {
			// This registration is paired with the unregisterJSP call in the finally block, so it
			// is released even when dispatch throws.
			FuzaoThread.registerJSP( "DocStoreExplorer", request );

			request = new FuzaoRequest( request );
			DocStoreExplorerEnum method;

			String mtdStr = request.getParameter("method");
			method = DocStoreExplorerEnum.getEnumFromDbName(mtdStr);
			buf = new StringBuffer();

			// Only method number 0 is handled. The buffer is printed only after list returns, so
			// if list fails partway, no partial listing is output, only the error element from the
			// catch block.
			switch( method.num ) {
				case 0:
					list(request, response, buf);
					out.println( buf.toString() );
					break;
				default:
					reportError( request, response, "Unknown Method");
					break;
			}

		} catch( Exception e ) {
			e.printStackTrace();
			reportError( request, response, "Exception Occurred" );
		} finally {
			FuzaoThread.unregisterJSP( request );
		}

		out.println(finalTag);
	}


	private static final void reportError( HttpServletRequest request, HttpServletResponse response, String error ) throws IOException {
		PrintWriter out = response.getWriter();
		// Callers here pass only fixed literal messages, so the text goes into the attribute
		// unescaped.
		out.println("  <error str=\"" + error + "\"/>");
	}
    
	private static final void list( HttpServletRequest request, HttpServletResponse response, StringBuffer buf ) throws AustinException, IOException {
        
        String path = request.getParameter("path");
        
        // A missing path throws, and doPost turns that into an "Exception Occurred" error element.
        if( path == null ) {
            throw new AustinException();
        } 
        
        AustinContext ctx = AustinContext.getCurrentContext();
        IDocStoreMgr docStoreMgr = ctx.getDocStoreMgr();
        response.getWriter();
        buf.append( "  <list>\n" );
        String[] dirNames = docStoreMgr.getDirsInDir(path);
        
        // For each directory name, a trailing slash is stripped first. Any entry whose trimmed
        // name equals the path with a slash appended is skipped. Otherwise only the last segment
        // is kept. For example, with path "/a", entry "/a/b/" becomes "/a/b" and is emitted as
        // "b".
        if( dirNames != null ) {
            for(int i = 0; i < dirNames.length; i ++ ) {
                String subdirName = dirNames[i];
                if( subdirName != null ) {
                    if( subdirName.endsWith("/")  ) {
                        subdirName = subdirName.substring( 0, subdirName.length() -1 );
                    }
                    
                    // The slash is appended only when the path lacks one, so "/a" and "/a/"
                    // compare the same way.
                    String pathDir = ( path.endsWith("/") ) ? path: path + '/';                
                    if( !subdirName.trim().equals( pathDir ) ) {
                        subdirName = subdirName.substring( subdirName.lastIndexOf('/') + 1 );
                        buf.append( "    <entry type=\"d\" name=\"" + StringUtils.escapeForHTML( subdirName ) + "\"/>\n");
                    }
                }
            }
        }
        
        String[] fileNames = docStoreMgr.getFilesInDir(path);
        for( int i = 0; i < fileNames.length; i ++ ) {
            // A name ending in '/' leaves an empty last segment and is skipped.
            String fileName = fileNames[i].substring( fileNames[i].lastIndexOf('/') + 1 );
            if( !"".equals( fileName ) ) {
                IDoc doc = docStoreMgr.get( fileNames[i] );
                HashMap attribs = doc.getAttributes();
                buf.append( "    <entry type=\"f\" name=\"" + StringUtils.escapeForHTMLNoPreserve(fileName) + "\">\n");
                 
                Iterator it = attribs.entrySet().iterator();
                while( it.hasNext() ) {
                    Map.Entry me = (Map.Entry) it.next();
                    // Keys and values go through String.valueOf, so a null key or value is written
                    // as the text "null".
                    buf.append("     <attrib name=\"" + StringUtils.escapeForHTMLNoPreserve(String.valueOf(me.getKey())) + "\" value=\"" + StringUtils.escapeForHTMLNoPreserve(String.valueOf(me.getValue())) + "\"/>\n");
                }
                buf.append("    </entry>\n");
            }
        }
        buf.append( "  </list>\n");
	}

}
