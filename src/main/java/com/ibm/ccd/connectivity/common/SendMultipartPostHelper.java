package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.BitMapUtils;
import com.ibm.ccd.common.util.FileUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Random;

// This is a utility class that can be used by various classes to:
//  - send a multipart post request 
//  - send parameters along with documents
//
// This class is able to send both parameters and documents.

public class SendMultipartPostHelper
{
   private static Logger logger = Logger.getLogger(SendMultipartPostHelper.class.getName());
   
   public SendMultipartPostHelper()
   {
   }



   // Helper method to send a multipart post request with parameters and/or documents.
   // Note that there is support for multiple files to be sent along with the request
   // but assumes the fields are "file1", "file2"...as field names.
   //
   // @param sUrl                  The URL the request is sent to.     
   // @param hmRequestProperties   HashMap of key value pairs for NVPs that must 
   //                              accompany the HTTP headers of the request.
   // @param hmParameters          HashMap of key value pairs needing to be sent.
   // @param sRequestMethod        The type of HTTP Request ie. GET or POST.
   // @param hmDocs                HashMap of key=docUUID value=mimeType for each
   //                              document to be sent out with the request.
   // @return                      HashMap holding the response reader and the
   //                              response header fields.
   //
   // @link type='AustinException'

   public Object send(String sUrl, HashMap hmRequestProperties, HashMap hmParameters,
                      String sRequestMethod, HashMap hmDocs) throws AustinException
   {
      AustinContext ctx = AustinContext.getCurrentContext();
      // The boundary is stored on the instance because sendDoc reads it, so it must be set here
      // before any document is written. Two calls running at once on the same instance share this
      // field.
      boundary = "----------------" + BitMapUtils.convertStringToHexString("THIS_STRING_SEPARATES")
                    + Integer.toHexString(this.hashCode() + new Random(this.hashCode()).nextInt()); 
      HashMap hmRet = null;
      HashMap hmHeaderFields = new HashMap();
      BufferedReader reader = null;
      boolean bDone = false;

      try
      {
         if (hmParameters == null)
         {
            hmParameters = new HashMap();
         }

         // This entry is always added, so the parameter map is never empty when it is written
         // below, and the closing delimiter on line 144 is always sent for POST. A map passed in
         // by the caller is changed in place.
         hmParameters.put("invoking_user", new StringBuilder(String.valueOf(ctx.getSecurityContext().getUsername())).
                                                 append("/").append(
                                                         ctx.getSecurityContext().getCompanyCode()).toString());
         
         URL u = new URL(sUrl);
         HttpURLConnection conn = (HttpURLConnection)u.openConnection();
         conn.setDoOutput(true);
         conn.setRequestMethod(sRequestMethod);

         // Write the Request Properties.
         for (Iterator it = hmRequestProperties.keySet().iterator(); it.hasNext();)
         {
            // Concatenation turns a null key or value into the text "null". The lookup uses the
            // string form of the key, so the keys should be Strings.
            String sKey = it.next() + "";
            String sValue = hmRequestProperties.get(sKey) + "";
            conn.setRequestProperty(sKey, sValue);
         }

         // Only POST writes a body. Other methods send the headers and the request properties
         // only.
         if (sRequestMethod.equals("POST"))
         {
            // Set the content type
            String sContentType = "multipart/form-data; boundary=" + boundary;
            conn.setRequestProperty("content-type", sContentType);

            DataOutputStream dataOutStream = new DataOutputStream(conn.getOutputStream());
            // This opening delimiter comes before the first part. Each document part ends with its
            // own delimiter, so the parameters can follow directly after the documents.
            dataOutStream.writeBytes("--" + boundary + "\r\n");

            if (hmDocs != null)
            {
               // Enumerating number of the parts that we have
               int fieldCnt = 1;
               String key = null;

               // Send Docs
               for (Iterator it = hmDocs.keySet().iterator(); it.hasNext();)
               {
                  key = (String)it.next();
                  String sMimeType = (String)hmDocs.get(key);
                  IDoc doc = ctx.getDocStoreMgr().get(key);

                  // A null or blank mime type falls back to text/plain.
                  if (sMimeType == null || sMimeType.trim().equals(""))
                  {
                     sMimeType = "text/plain";
                  }

                  if (doc != null)
                  {
                     // The field number goes up only for documents found in the doc store. If two
                     // UUIDs are given and the first is missing, the found document is sent as
                     // "file1".
                     sendDoc(dataOutStream, sMimeType, doc, "file" + fieldCnt++);
                  }
               }
            }
            if (hmParameters != null && hmParameters.size() > 0)
            {
               String sName;
               String sValue;

               // Send Parms
               for (Iterator iter = hmParameters.keySet().iterator(); iter.hasNext();)
               {
                  sName = (String) iter.next();
                  sValue = (String) hmParameters.get(sName);
                  sendParam(dataOutStream, sName, sValue);

                  // A delimiter goes only between parameters. After the last one, the closing form
                  // "--boundary--" is written instead.
                  if(iter.hasNext())
                  {
                     dataOutStream.writeBytes("--" + boundary + "\r\n");
                  }
               }
               dataOutStream.writeBytes("--" + boundary + "--" + "\r\n");
            }
            dataOutStream.flush();
            dataOutStream.close();
         }

         String sDefEncoding = StringUtils.checkString("UTF-8", "");
         reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), sDefEncoding));
         int iHeader = 0;
         // Header index 0 holds the status line, whose key is null, so the map stores it under a
         // null key. The loop stops at the first null value.
         while (!bDone)
         {
            String sHeaderFieldValue = conn.getHeaderField(iHeader);
            bDone = (sHeaderFieldValue == null);
            if (!bDone)
            {
               hmHeaderFields.put(conn.getHeaderFieldKey(iHeader), sHeaderFieldValue);
            }
            iHeader++;
         }
      }
      catch (Throwable e)
      {
         // Any failure, including Errors, is rethrown wrapped in AustinException.
         throw new AustinException(e);
      }

      hmRet = new HashMap();
      // The reader is returned still open, so the caller must read it and close it.
      hmRet.put("RESPONSE_READER", reader);
      hmRet.put("RESPONSE_HEADER_FIELDS", hmHeaderFields);
      
      return hmRet;
   }
   
   
   /**
    * A null name writes nothing. A null value is written as the text "null".
    */
   private void sendParam(DataOutputStream outStream, String name, String value) throws AustinException
   {
      if (name != null)
      {
         try
         {
            outStream.writeBytes("content-disposition: form-data; name=\"" + name  + "\"\r\n");
            outStream.writeBytes("\r\n");
            outStream.writeBytes(value + "\r\n");
         }
         catch(Exception e)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SENDING_FILE_TO_OUTSTREAM), e);
            throw new AustinException(e);
         }
      }
   }

   private void sendDoc(DataOutputStream outStream, String sContentType, 
                          IDoc document, String fieldName) throws AustinException
   {
      String sFullPathName = null;
       AustinContext ctx = AustinContext.getCurrentContext();
      
      // A document with no path writes no part and no delimiter.
      if(document.getPath() != null)
      {
         try
         {
            String sPrefix = FileUtils.getDirOffSupplierBase(ctx.getCompanyId(), DirectoriesEnum.TMP_DIR_ENUM.str);
            String sRelativeFileName = StringUtils.getNameFromPath(document.getPath());
            // A random suffix from 0 to 9999 is added to lower the chance of name clashes in the
            // temp directory. For example, "report.pdf" may become "report.pdf4821".
            sFullPathName = sPrefix + sRelativeFileName + (int) ((Math.random()*10000));
            
            ctx.getDocStoreMgr().download(document, sFullPathName);
            
            byte[] buffer = new byte[1024];
            int length = -1;
            InputStream instream = new FileInputStream(sFullPathName);

            outStream.writeBytes("content-disposition: form-data; name=\"" + fieldName 
                                     + "\"; filename=\"" + sRelativeFileName  + "\";\r\n");
            outStream.writeBytes("content-type: " + sContentType  + "\r\n");
            outStream.writeBytes("\r\n");
   
            // The file is copied in chunks of up to 1024 bytes, and only the bytes actually read
            // are written each time.
            while ((length = instream.read(buffer)) != -1)
            {
               outStream.write(buffer, 0, length);
            }
            outStream.writeBytes("\r\n");
            // Every document part is followed by a delimiter, so the next part (a document or a
            // parameter) can start right away.
            outStream.writeBytes("--" + boundary + "\r\n");
            outStream.flush();
            instream.close();
            
            File file = new File(sFullPathName);
            // If the temp file cannot be deleted, this is only logged and the send goes on.
            boolean deleteFlag = file.delete();
            
            if (deleteFlag == false)
            {
               logger.error(MessageUtils.getErrorMessage(
                       ResourceList.CONNECTIVITY_ERROR_DELETING_FILE, new Object[]
                       { file.getName()}));
            }
         }
         catch (Exception e)
         {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SENDING_FILE_TO_OUTSTREAM), e);
            throw new AustinException(e);
         }
      }
   }

   protected String boundary;
}
