package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Generic HTTP request submitter that returns both headers and response stream
 * reader. Knows how to send file contents to output stream.
 * NOTE: This class can be used for sending/receiving large responses.
 *
 */
public class GetFullHTTPResponseHelper
{
    /**
     * Logger.
     */
    private static Logger logger = Logger.getLogger(GetFullHTTPResponseHelper.class.getName());
    
    /**
     * Constructor.
     */
    public GetFullHTTPResponseHelper()
    {
    }
   
    /** Sends request to url represented by HTTP verb indicated in
     * sRequestMethod parameter.
     *
     * @param sUrl The URL
     * @param hmRequestProperties The request properties
     * @param sRequestMethod the request method (e.g., GET, PUT, etc)
     * @param bGetResponseReader true if response reader is to be returned; for
     * the potential situation when subsequent streaming of data is required.
     * @param bPostUserInfo append the invoking user and company code to the URL given.
     * @param sDocStorePath DocStore path to store the response in, or null.
     * @param sContentType The content type
     * @param sEncoding the character set
     * @param hmParameters the name/value parameter map or null.
     * @param doc The document to send in the body of a POST request, or null.
     * @return A HashMap with a "RESPONSE_HEADER_FIELDS" element holding the response
     * header fields and, if requested, a "RESPONSE_READER" element holding the response reader
     * @throws AustinException if an error occurs.
     */
    public HashMap get(String sUrl,
                                 final HashMap hmRequestProperties,
                                 final HashMap hmParameters,
                                 final String sRequestMethod,
                                 final String sContentType,
                                 final String sEncoding,
                                 final boolean bGetResponseReader,
                                 final boolean bPostUserInfo,
                                 final String sDocStorePath,
                                 final IDoc doc) throws AustinException
    {
    	BufferedReader br = null;
    	AustinContext ctx = AustinContext.getCurrentContext();
        
        HashMap hmHeaderFields = new HashMap();

        String sContentTypeLocal = sContentType;
        if (sContentType == null) sContentTypeLocal = "text/plain";
   
        String sEncodingLocal = sEncoding;
        if (sEncoding == null) sEncodingLocal = "UTF-8";
        
        try
        {
	        String sParameters = "";
	        
	        //SET UP PARAMETERS
        	if (hmParameters != null)
            {
           		// Each pair is URL-encoded and followed by "&", so a non-empty map always leaves a
           		// trailing "&"; an empty map leaves sParameters empty.
           		for (Iterator i = hmParameters.keySet().iterator(); i.hasNext(); )
	            {
                    String sRawKey = (String)i.next();
                    String sKey = URLEncoder.encode(sRawKey, Const.CHARSET_VALUE);
                    // Concatenating with "" turns a null value into the text "null" rather than
                    // failing.
                    String sValue = URLEncoder.encode(hmParameters.get(sRawKey)+"", Const.CHARSET_VALUE);
                        	
                    sParameters += sKey + "=" + sValue + "&";
                }
        		
                // Only an exact, case-sensitive "GET" puts the parameters in the query string;
                // POST sends them in the body, and any other method drops them.
                if (sRequestMethod.equals("GET"))
                {
                	//append parameters onto GET url
                	sUrl += "?" + sParameters;
                }
            }
        	
	        //ADD USER/COMPANY INFO TO URL
	        if (bPostUserInfo == true) 
	        {
	        	String sInitialDelimiter = "?";
	        	// Picks "&" when a query string already exists, e.g. from the GET parameters
	        	// above, so the user info joins it instead of starting a second "?".
	        	if(sUrl.indexOf("?")>=0)
	        		sInitialDelimiter = "&";
	        	sUrl += sInitialDelimiter +
			        	 "invoking_user=" + URLEncoder.encode(ctx.getSecurityContext().getUsername() + "", Const.CHARSET_VALUE) + "/" +
							URLEncoder.encode(ctx.getSecurityContext().getCompanyCode() + "", Const.CHARSET_VALUE);
	        }
			
			//CREATE THE CONNECTION OBJECT
	        URL url = new URL(sUrl);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            // Output is enabled for every method, although only POST writes a body below.
            connection.setDoOutput(true);
            connection.setRequestMethod(sRequestMethod);

            //SET CONNECTION PROPERTIES
            Iterator iterator = hmRequestProperties.keySet().iterator();
            while (iterator.hasNext())
            {
                String sKey   = iterator.next() + "";
                String sValue = hmRequestProperties.get(sKey) + "";
                connection.setRequestProperty(sKey, sValue);
            }
            
            //SEND OUTPUT TO CONNECTION, IF NECESSARY
            if (sRequestMethod.equals("POST"))
            {
            	// A content type given in hmRequestProperties takes precedence; the argument, or
            	// "text/plain", is only a fallback.
            	if (connection.getRequestProperty("content-type") == null)
	            {
            		connection.setRequestProperty("content-type", sContentTypeLocal);
	            }
            	
            	//SEND PARAMETERS
            	PrintStream ps = new PrintStream(connection.getOutputStream());
            	
            	if (hmParameters != null)
                {
	            	// The parameters and the document go into one body with no separator between
	            	// them.
	            	ps.print(sParameters);
                }
            	
            	if (doc != null)
            	{
            		sendDoc(ps, sContentTypeLocal, doc);
            	}
                
                // Closing the stream finishes the request body; the response is read only after
                // this.
                ps.close();
            }
            
            //STORE THE RESPONSE IN A DOCUMENT STORE, IF NECESSARY
            if (sDocStorePath != null)
            {
            	//CREATE THE DOC
	            IDoc responseDoc = ctx.getDocStoreMgr().create(sDocStorePath,false);
	            
	            // Reading the input stream sends the request and waits for the response, so the
	            // stored document holds the full response body.
	            InputStream is = connection.getInputStream();
	    		try
	    		{
	    			// The network stream is closed in finally even if storing fails, so the
	    			// connection is not left open.
	    			responseDoc.setContent(is);
	    		}
	    		finally
	    		{
	    			if (is != null)
	    			{
	    				is.close();
	    			}
	    		}
	    		
	    		if (bGetResponseReader)
		        {
		            // The reader comes from the stored document, because the network stream has
		            // already been read and closed.
		            br = new BufferedReader(responseDoc.getContentReader(false,sEncodingLocal));
		        }
	        }
	        else
	        {
	        	if (bGetResponseReader)
		        {
	        		// The caller owns this reader and must close it; the response is streamed from
	        		// the connection rather than buffered.
	        		br = new BufferedReader(new InputStreamReader(connection.getInputStream(),sEncodingLocal));
		        }
	        }
	        
            //STORE THE RESPONSE HEADERS
        	int iHeader = 0;
            boolean bDone = false;
            
            // Headers are read by index until the first null value. Index 0 is usually the status
            // line, whose key is null, so it is stored under a null key.
            while (!bDone)
            {
                String sHeaderFieldValue = connection.getHeaderField(iHeader);
                bDone = sHeaderFieldValue == null;
                if (!bDone)
                {
                	hmHeaderFields.put(connection.getHeaderFieldKey(iHeader), sHeaderFieldValue);
                }
                iHeader++;
            }
        }
        catch (Throwable t)
        {
        	// Every failure, including Errors, is printed and rethrown as an AustinException, so
        	// callers see only that type.
        	t.printStackTrace();
            throw new AustinException(t);
        }
        
        HashMap hmRet = new HashMap();
        hmRet.put("RESPONSE_HEADER_FIELDS", hmHeaderFields);
        // Without a reader request the map holds only the headers, and the response stream is
        // never opened unless sDocStorePath is set.
        if (bGetResponseReader)
        {
        	hmRet.put("RESPONSE_READER", br);
        }
        
        return hmRet;
    }
	
    
    /**
     * Sends a document to the supplied output stream. The document will be
     * downloaded from the docstore.
     * 
     * @param outStream output stream to send the document to.
     * @param sContentType content type of the document.
     * @param document doc to send.
     * @throws AustinException.
     */
    private void sendDoc(final OutputStream outStream,
    		final String sContentType,
    		final IDoc document) throws AustinException
    {
    	AustinContext ctx = AustinContext.getCurrentContext();
    	
        // A document without a path is skipped without error, so nothing is written to the body.
        if (document.getPath() != null)
        {
            //DOWNLOAD THE FILE FROM THE DOCUMENT STORE
            String sTmpFileName = null;
            try
            {
            	String sPrefix = FileUtils.getDirOffSupplierBase(  
            			ctx.getCompanyId(), DirectoriesEnum.TMP_DIR_ENUM.str);
            	String sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
            	// A random number from 0 to 9999 is appended to lower the chance that concurrent
            	// sends of documents with the same name share a temp file, e.g. "report.xml4821".
            	sTmpFileName = sPrefix + sRelativeFileName + (int) (Math.random() * 10000);
            
            	ctx.getDocStoreMgr().download(document, sTmpFileName);
            	
                //STREAM THE FILE TO THE OUTPUT STREAM
                byte[] buffer = new byte[1024];
                int length = -1;
                
                InputStream is = new FileInputStream(sTmpFileName);
                while ((length = is.read(buffer)) != -1)
                {
                    outStream.write(buffer, 0, length);
                }
                // The input is not closed if a read or write throws, and the temp file is then
                // left behind as well.
                is.close();
                
                File file = new File(sTmpFileName);
                boolean bSuccess = file.delete();
                // Failing to delete the temp file is only logged, because the document has already
                // been sent.
                if (!bSuccess)
                {
                     logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_DELETING_FILE,new Object[]{file.getName()}));
                }
            }
            catch (Exception e)
            {
            	logger.error(MessageUtils.getErrorMessage(
            			ResourceList.CONNECTIVITY_ERROR_SENDING_FILE_TO_OUTSTREAM), e);
            	// The error is logged here and wrapped again by get, so one failure is reported
            	// twice.
            	throw new AustinException(e);
            }
        }
    }
}
