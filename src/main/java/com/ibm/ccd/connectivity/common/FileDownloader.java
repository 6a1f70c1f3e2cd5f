/*
 * Serves a file from the requesting company's catalog directory, named by the file_name request
 * parameter. The name first has non-breaking spaces turned into plain spaces. It is then split at
 * its first slash into a subdirectory and a URL-encoded file name, and the file is streamed to the
 * response in bufferSize chunks.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * 
 * File Downloader servlet for downloading files from the company's catalog directory.
 * 
 */



public class FileDownloader extends HttpServlet
{
  public final static String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
  /**
   * Size of each read and write chunk while streaming.
   */
  public static int bufferSize=1024;
  private static Logger logger = Logger.getLogger(FileDownloader.class.getName());
 
  
  /*
   * Replaces every non-breaking space (U+00A0) in the given file name with a plain space.
   */
  public static String escapeEncodedEntities(String s) {
	    StringBuffer sbResult = new StringBuffer();
	    for (int i = 0; i < s.length(); i++) {
	    	char c = s.charAt(i);
	    	// Only the char 0xA0 gives exactly "a0". U+10A0 gives "10a0" and is kept.
	    	String charCode = Integer.toHexString(s.charAt(i));
	    	if (charCode.equals("a0"))
	    		sbResult.append(" ");
	    	else
	    		sbResult.append(s.charAt(i));
	    }
	    return sbResult.toString();
	  }

  public  void service(HttpServletRequest req, HttpServletResponse resp)  {
	  
	  
	String requestedFile=req.getParameter("file_name");
	String newrequestedFile = escapeEncodedEntities(requestedFile);
	String subdir = DirectoriesEnum.CATALOG_DIR_ENUM.str;
	FileInputStream input;
	long bytes=0;
	
	// Only the first slash splits the name. For "a/b/c.txt", subdir ends with "/a" and the file
	// part is "b/c.txt".
	int indexOfSlash = newrequestedFile.indexOf('/');
	if (indexOfSlash >= 0) {
	    // a directory part climbing out of the catalog directory is not served
	    if (newrequestedFile.substring(0,indexOfSlash).indexOf("..") >= 0)
	        return;
	    subdir = subdir + "/" + newrequestedFile.substring(0,indexOfSlash);
	}
		
	AustinContext  ctx = AustinContext.getCurrentContext();
	String realFile = null;
	try {
	// URLEncoder turns the file part "a b.csv" into "a+b.csv" and "b/c.txt" into "b%2Fc.txt".
	if ( indexOfSlash < 0 )
		realFile = URLEncoder.encode(newrequestedFile, "UTF8");
	else
		realFile = URLEncoder.encode(newrequestedFile.substring(indexOfSlash + 1), "UTF8");
	}
	catch (UnsupportedEncodingException uee) {
		// If UTF-8 encoding fails, the unencoded file part is used instead.
		logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_UNSUPPORTED_ENCODING), uee);
		if ( indexOfSlash < 0 )
			realFile = newrequestedFile;
		else
			realFile = newrequestedFile.substring(indexOfSlash + 1);
	}
	// The base directory depends on the company id from the security context.
	File file = new File(FileUtils.getDirOffSupplierBase(ctx.getSecurityContext().getCompanyId(), subdir) + realFile);
	try  {
	  input = new FileInputStream(file);
	  byte[] buf = new byte[bufferSize];
	  resp.setContentType("application/x-msdownload"); 
	  // The header carries the requested name, including any directory part, quoted and with control
	  // characters, quotes and backslashes replaced.
	  resp.setHeader("Content-Disposition","inline; filename=\"" + newrequestedFile.replaceAll("[\\p{Cntrl}\"\\\\]", "_") + "\"");
	  // Stops once the bytes read reach the file length. For example, a 2500-byte file is sent as
	  // 1024, 1024 and 452 bytes.
	  while (bytes < file.length()) {
		  int read = input.read(buf,0,bufferSize);
		  bytes+= read;
		   resp.getOutputStream().write(buf,0,read);
	  }
	  input.close();
	}  catch (Exception e) {
		// Any failure, including a missing file, is only printed. No error status is set on the
		// response.
		e.printStackTrace();
	}   
  }

}
