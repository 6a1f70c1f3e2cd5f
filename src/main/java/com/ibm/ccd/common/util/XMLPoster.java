/*
 * Sends an XML DOM document as an HTTP request body to one fixed URL and keeps the server's answer
 * as status code, raw text and parsed document. Each call to send clears these three results,
 * writes the request, reads the status, then reads and parses the body. The getters return
 * whatever the last send managed to store. Any exception is logged as a warning and not rethrown,
 * so a response code of -1 means the status line was never read. The main method drives one send
 * from the command line and prints the request and all three results.
 */
package com.ibm.ccd.common.util;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.io.FileReader;
import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.w3c.dom.Document;

public class XMLPoster extends Object {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; //$NON-NLS-1$
	
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/util/XMLPoster.java#1 $"; //$NON-NLS-1$
	private static final String cvsTagName = "$Name:  $"; //$NON-NLS-1$
	
	private static Logger logger = Logger.getLogger(XMLPoster.class.getName());
	
	protected String  m_sURL;                    
	protected String  m_sResponse;               
	protected Document  m_xmlResponse;         
	/**
	 * Stays -1 until send reads a status code, which is how callers tell a connection failure from
	 * a real HTTP status.
	 */
	protected int  m_nResponseCode;

	/**
	 * The URL string is only parsed inside send, so a malformed URL shows up there as a logged
	 * warning and a -1 result, not here.
	 */
	public XMLPoster(String sURL) {

		super(); 

		m_sResponse = "";      
		m_xmlResponse  = null;  
		m_nResponseCode = -1;   

		m_sURL  = sURL;
	} // XMLPoster

	public Document getXmlResponse() {
		return m_xmlResponse;
	} // getXmlResponse
 
	public int getResponseCode() {
		return m_nResponseCode;
	} // getResponseCode
	
	public String getResponse() {
		return m_sResponse;
	} // getResponse

	public int send(Document xmlRequest) throws AustinException {

		// Resetting first means a failed call never leaves the previous call's response behind.
		m_sResponse = "";
		m_xmlResponse  = null;
		m_nResponseCode = -1;

		try {   
			URL              url              = new URL(m_sURL);
			HttpURLConnection conn              = (HttpURLConnection )url.openConnection();
		
			// Enabling output lets the document be written as the request body; HttpURLConnection
			// then sends the request as a POST.
			conn.setDoOutput(true);		
			conn.setRequestProperty("content-type", "text/xml");

			PrintStream      out              = new PrintStream(conn.getOutputStream());
		
			// write the request document to the connection's output stream
			XMLUtils.write(xmlRequest,new PrintWriter(out));
			// The body must be complete and closed before getResponseCode, which sends the request
			// and waits for the status.
			out.close();

			// now read the response
			m_nResponseCode = conn.getResponseCode();
		
			// For error statuses (400 and above) HttpURLConnection throws here, so the code is
			// already stored but the text and XML results stay empty and null.
			AustinReader inReader         = new AustinReader(conn.getInputStream());
		
			String sLine =  "";
			StringBuffer sbResponse =  new StringBuffer("");
			// Blank lines are dropped and every kept line ends with a newline, so lines "a", "",
			// "b" become "a\nb\n".
			while ((sLine = inReader.readLine()) != null) {
				if (! (sLine).equals("") ) {
					sbResponse.append(sLine);
					sbResponse.append("\n");
				}
			}
			    
			m_sResponse = sbResponse.toString();
				 
			// If the body is not well-formed XML, parsing throws after m_sResponse is set, leaving
			// the raw text available but the XML result null.
			m_xmlResponse = XMLUtils.read(new StringReader(m_sResponse),false);
		} // try
		catch (Exception e) {
			logger.warn (MessageUtils.getWarnMessage(ResourceList.COMMON_WARN_URL_CONNECTION_ERROR,
                                                 new Object [] {e.toString()}));

		} // catch
 
		// The caller gets -1 or the HTTP status, depending on how far the exchange got before any
		// failure.
		return m_nResponseCode;
	} // send 

	/**
	 * argv[0] is the target URL and argv[1] a path to the request XML file; missing arguments
	 * throw and the stack trace is printed.
	 */
	public static void main(String[] argv) {

		try {

			String url       = argv[0];
			Document xmlDoc = XMLUtils.read(new FileReader(argv[1]),true);
			System.out.println("url: " + url);

			XMLPoster cp = new XMLPoster(url);
			cp.send(xmlDoc);
			 
			XMLUtils.write(xmlDoc,new PrintWriter(System.out));
			System.out.println ("===" + "\n" + "Response code:" + "\n" + cp.getResponseCode());
			System.out.println ("===" + "\n" + "Response String:" + "\n" + cp.getResponse());
			System.out.println ("===" + "\n" + "Response XML:"    + "\n");
			XMLUtils.write(cp.getXmlResponse(),new PrintWriter(System.out));

		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	} // main

} // XMLPoster
