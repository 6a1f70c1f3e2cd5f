package com.ibm.ccd.common.script;

import com.ibm.ccd.common.austinBeans.DataSourceBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DataSourceEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSource;
import com.ibm.ccd.common.gendb.GenCtgDsoDataSourceTable;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.EmailBean;
import com.ibm.ccd.common.util.FTPBean;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.Distribution;
import com.ibm.ccd.connectivity.common.GetFullHTTPResponseHelper;
import com.ibm.ccd.connectivity.common.HTTPUtils;
import com.ibm.ccd.connectivity.common.QueueManager;
import com.ibm.ccd.connectivity.common.SendMultipartPostHelper;
import com.ibm.ccd.connectivity.common.SendPostOperation;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Static entry points called from scripts. Each takes the script context map first and the
 * AustinContext among its arguments, and returns an Object to the script.
 */
public class ScriptOperationsDistribution {

    public static final String copyright = "Licensed Material - Property of Acme Corp , 5724-I68. Copyright Acme Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

    private static Logger logger = Logger.getLogger(ScriptOperationsDistribution.class.getName());

    public ScriptOperationsDistribution() {
    }

    /**
     * Send an email.<br/>
     * Example: $result=[ScriptOperation sendEmail x y z] Returns: undefined
     * 
     * @param hmContext
     *            context
     * @param emailTos
     * @param emailSubject
     * @param emailBody
     * @param emailAttachment
     *            - is one doc or hashmap of docs
     * @param ccList
     * @param bccList
     * @param ctx
     *            AustinContext
     */
    public static Object sendEmail(HashMap hmContext, String emailTos, String emailSubject, String emailBody, Object emailAttachment, String ccList,
            String bccList, AustinContext ctx) {
        EmailBean email = new EmailBean(emailTos, emailSubject, emailBody, ccList, bccList, false);

        if (emailAttachment != null) {
            if (emailAttachment instanceof HashMap) {
                HashMap hmAttachments = (HashMap) emailAttachment;
                // Attachments are read by the string keys "0", "1", ... up to size minus one, so
                // keys must run from "0" without gaps. With keys "0" and "2", size is 2, "1" is
                // null and skipped, and "2" is never reached.
                for (int i = 0; i < hmAttachments.size(); i++) {
                    IDoc doc = (IDoc) hmAttachments.get(i + "");
                    if (doc != null) {
                        email.attachDocument(doc);
                    }
                }
            } else {
                // Anything that is not a HashMap must be an IDoc, or this cast throws
                // ClassCastException.
                IDoc doc = (IDoc) emailAttachment;
                email.attachDocument(doc);
            }
        }

        QueueManager.sendEmail(email);
        return null;
    }

    /**
     * Send an file to FTP.
     * 
     * @param hmContext
     *            context
     * @param sHostname
     * @param sPort
     * @param sUserId
     * @param sPassword
     * @param sPath
     * @param docs
     *            one document or a hashmap of documents to be sent to FTP.
     */
    public static Object sendFtp(HashMap hmContext, String sHostname, String sPort, String sUserId, String sPassword, String sPath, Object docs,
            AustinContext ctx) {
        boolean bSuccess = false;
        // ctx must be non-null; the FTP bean is tied to the effective company id of its security
        // context.
        FTPBean ftp = new FTPBean(ctx.getSecurityContext().getEffCmpId(), sHostname, sPort);
        if (docs instanceof HashMap) {
            HashMap hmIDocs = (HashMap) docs;
            // Documents are read by the string keys "0" to size minus one. A missing key passes
            // null to sendDoc, and there is no null check here as there is in sendEmail.
            for (int i = 0; i < hmIDocs.size(); i++) {
                IDoc doc = (IDoc) hmIDocs.get(i + "");
                // bSuccess is overwritten on each pass, so the returned value reflects only the
                // last document sent. An empty map sends nothing and returns false.
                bSuccess = ftp.sendDoc(doc, sUserId, sPassword, sPath);
            }
        } else {
            IDoc doc = (IDoc) docs;
            bSuccess = ftp.sendDoc(doc, sUserId, sPassword, sPath);
        }

        return new Boolean(bSuccess);
    }

    /**
     * This method sends an http POST request with the given content to the url specified
     * and returns a reader on the response.
     * 
     * @param hmContext
     *            the context
     * @param url
     *            the url for POST as a string
     * @param content
     *            the POST data
     * @param contentType
     *            the content type
     * @return a reader on the http response
     */
    public static Object sendHttpString(HashMap hmContext, String url, String content, String contentType, AustinContext ctx) {
        // sendPostString takes the content type before the content, the reverse of this method's
        // parameter order.
        return SendPostOperation.sendPostString(url, contentType, content);
    }

    /**
     * Simple wrapper to get a Reader To the URL specified in the "sUrl" parameter. It is assumed this is a GET request
     * and that no inputstream has to be set! You can send this method request properties, eg // hmRequestProperties
     * which may look like: Content-Type = application/x-www-form-urlencoded User-Agent = Mozilla/4.0 (compatible; MSIE
     * 5.0 Windows 98;) // hmParameters are meant to be URL params in the Format "?hmKEY=hmValue & ..."
     * 
     */
    public static Object getHTTPResponse(HashMap hmContext, String sUrl, HashMap hmRequestProperties, HashMap hmParameters, String sRequestMethod,
            String sEncoding, AustinContext ctx) {
        GetFullHTTPResponseHelper gfh = new GetFullHTTPResponseHelper();
        // Fixed arguments: no content type, response reader requested, user info not posted, no
        // doc store path and no document. Only the reader is returned; the rest of the response
        // map is dropped.
        HashMap hm = gfh.get(sUrl, hmRequestProperties, hmParameters, sRequestMethod, null, sEncoding, true, false, null, null);
        return hm.get("RESPONSE_READER");
    }

    /**
     * Set the header response status code before returning a response.
     * 
     * @param hmContext
     *            the context
     * @param sStatusCode
     *            the status code to set as a string valid values are: SC_ACCEPTED SC_ACCEPTED SC_BAD_REQUEST
     *            SC_BAD_REQUEST SC_CONFLICT SC_CONFLICT SC_CONTINUE SC_CONTINUE SC_CREATED SC_CREATED SC_GONE SC_GONE
     *            SC_INTERNAL_SERVER_ERROR SC_INTERNAL_SERVER_ERROR SC_LENGTH_REQUIRED SC_LENGTH_REQUIRED SC_MOVED_PERMENTLY
     *            SC_MOVED_PERMANENTLY SC_MOVED_TEMPORARILY SC_MOVED_TEMPORARILY SC_NON_AUTHORITATIVE_INFORMATION
     *            SC_NON_AUTHORITATIVE_INFORMATION SC_NO_CONTENT SC_NO_CONTENT SC_OK SC_OK SC_PARTIAL_CONTENT
     *            SC_PARTIAL_CONTENT SC_PRECONDITION_FAILED SC_PRECONDITION_FAILED SC_REQUEST_TIMEOUT SC_REQUEST_TIMEOUT
     *            SC_SWITCHING_PROTOCOLS SC_SWITCHING_PROTOCOLS SC_UNAUTHORIZED SC_UNAUTHORIZED SC_UNSUPPORTED_MEDIA_TYPE
     *            SC_UNSUPPORTED_MEDIA_TYPE SC_USE_PROXY SC_USE_PROXY
     * @param ctx
     *            AustinContext
     * @param httpResponse
     *            HttpServletResponse object which will be used.
     */
    public static Object setHttpServletResponseStatus(HashMap hmContext, String sStatusCode, AustinContext ctx, HttpServletResponse httpResponse) {

        // Without a servlet response there is nothing to set, so the call is a no-op.
        if (httpResponse == null)
            return null;

        try {
            Class c = HttpServletResponse.class;
            // The name is looked up as a declared constant of HttpServletResponse, so it must
            // match exactly, e.g. "SC_NOT_FOUND" resolves to 404. An unknown name throws
            // NoSuchFieldException, which the catch below rethrows as AustinException.
            Field f = c.getDeclaredField(sStatusCode);
            // The field is static, so the argument to getInt is ignored and any value would do.
            int statusCode = f.getInt(c);

            // Every listed case falls through to default, so any constant that resolves is passed
            // to setStatus unchanged.
            switch (statusCode) {
            case HttpServletResponse.SC_CONTINUE:
            case HttpServletResponse.SC_SWITCHING_PROTOCOLS:
            case HttpServletResponse.SC_OK:
            case HttpServletResponse.SC_CREATED:
            case HttpServletResponse.SC_ACCEPTED:
            case HttpServletResponse.SC_NO_CONTENT:
            case HttpServletResponse.SC_PARTIAL_CONTENT:
            default:
                httpResponse.setStatus(statusCode);
                break;
            }
        } catch (Throwable t) {
            throw new AustinException(t);
        }

        return null;
    }

    /**
     * Set name value pair(s) in the http response header.
     * 
     * @param hmContext
     *            the context
     * @param hmNameValuePairs
     *            the hashmap of name value pairs.
     * @param ctx
     *            AustinContext
     * @param httpResponse
     *            HttpServletResponse object which will be used.
     */
    public static Object setHttpServletResponseHeader(HashMap hmContext, HashMap hmNameValuePairs, AustinContext ctx, HttpServletResponse httpResponse) {

        // Without a servlet response the call is a no-op.
        if (httpResponse == null)
            return null;

        try {
            if (hmNameValuePairs != null) {
                Iterator i = hmNameValuePairs.keySet().iterator();
                while (i.hasNext()) {
                    // Keys and values must be Strings; any other type throws ClassCastException,
                    // which is rethrown as AustinException.
                    String sKey = (String) i.next();
                    String sValue = (String) hmNameValuePairs.get(sKey);
                    // setHeader replaces any earlier value for the same header name instead of
                    // adding a second one.
                    httpResponse.setHeader(sKey, sValue);
                }
            }
        } catch (Throwable t) {
            throw new AustinException(t);
        }

        return null;
    }

    /**
     * Simple wrapper to send an HTTP request and get the response The complete list of parameters is: sUrl = target
     * Url:String hmRequestProperties = these are properties sent out as part of the request header default objects
     * are: 'User-Agent' = GenWPCRequestContants.HTTP_PROPERTY_REQUEST_AGENT 'Content-type' = postUserInfo ?
     * GenWPCRequestContants.HTTP_PROPERTY_CONTENT_CLASSIC_TYPE : else-> null
     * GenWPCRequestContants.HTTP_PROPERTY_CONTENT_TYPE default objects are can be updated by users and/or new objects
     * added in Example: hmRequestProperties.put ( HttpReqProperties.ENUM_ACCEPT_CHARSET , "UTF-16" ); //
     * hmParameters = are Parameter(s) which are part of the URL when specifing a URL for a get! They are in the format
     * of a QUERY SELECT: ?key1=value1&key2=value2..... sRequestMethod = Request method Get or Post, though the 'Get' is
     * simulated with a Post!!! valid RequestMethodEnum values sContentType = type of content, not valid when doing a
     * simulated 'GET' via the Simple Wrapper, but makes sense for a 'POST'. If this parameter is null it will be set to
     * the default " javax.xml.rpc.encoding.Constants.URI_ENCODING_BINARY " value! Content types are: binary or
     * classic(=name,value pair list) or Constants.URI_LITERAL_ENC or Constants.URI_ENCODING_XML sEncoding = encoding
     * used, if not set it will be set to Constants.URI_ENCODING_BINARY The GetFullHTTPResponseHelper Class allows for
     * setting of an inputstream. It is assumed that when an inputstream is set the sContentType is explicitely set to
     * " javax.xml.rpc.encoding.Constants.URI_ENCODING_BINARY " or
     * " javax.xml.rpc.encoding.Constants.URI_ENCODING_XML " ! doc = document to send as a stream of Bytes bGetResponse
     * = do you need the Response Reader? You should set this to true bPostUserInfo = should the UserInfo be sent as
     * well? default is false sDocStorePath = If you expect the response header to contain the
     * path to ONE DOCSTORE file, set this to the path on which the document will be stored to. Make sure the path
     * exists! If you value passed in is null, the default docstore path and filename specified in the
     * DIPropertyDelegate will be used. Returnvalue is a hashmap containing a list of all keys holding response values.
     */

    public static Object getFullHTTPResponse(HashMap hmContext, String sUrl, HashMap hmRequestProperties, HashMap hmParameters, String sRequestMethod,
            String sEncoding, IDoc doc, String sContentType, Boolean bGetResponseReader, Boolean bPostUserInfo, String sDocStorePath, AustinContext ctx) {
        GetFullHTTPResponseHelper gfh = new GetFullHTTPResponseHelper();
        // Null Booleans from the script default to requesting the response reader and to not
        // posting user info.
        HashMap hm = gfh.get(sUrl, hmRequestProperties, hmParameters, sRequestMethod, sContentType, sEncoding,
                bGetResponseReader == null ? true : bGetResponseReader.booleanValue(), bPostUserInfo == null ? false : bPostUserInfo.booleanValue(), sDocStorePath, doc);
        // The whole response map is returned, unlike getHTTPResponse, which returns only its
        // reader.
        return hm;
    }

    /**
     * Simple wrapper to send an HTTP request via multi part post. This method will then call another method that takes
     * the parameters, erzeugt the multipart request and send it to the url specified Parameter:$MultipartPostUrl,
     * $MultipartPostPropertyHM, $MultipartPostParametersHM, $_SE_GET_HTTP_RESPONSE_METHOD,
     * $MultipartPostContentDocHM
     */
    public static Object sendMultipartPost(HashMap hmContext, String sUrl, HashMap hmRequestProperties, HashMap hmParameters, String sRequestMethod,
            HashMap hmDocs, AustinContext ctx) {
        SendMultipartPostHelper smp = new SendMultipartPostHelper();
        return (smp.send(sUrl, hmRequestProperties, hmParameters, sRequestMethod, hmDocs));
    }

    /**
     * Saves multipart request data including uploaded data. Parameters: 1. hmContext 2. sSaveDir - Destination directory
     * to save uploaded data. 3. sCharSet - ISO-8859_1 , this is used while receiving the stream from InputStream.
     * 
     * @param hmContext
     * @param sSaveDir
     * @param sCharSet
     * @param ctx
     * @return - HashArray of saved data
     */
    public static Object saveMultipartRequestData(HashMap hmContext, String sSaveDir, String sCharSet, AustinContext ctx, MultipartRequest multi, HttpServletRequest request) {
        HashMap hmret = null;

        // Without both a request and a parsed multipart request, nothing is saved and null is
        // returned.
        if (request != null && multi != null) {
            if (sCharSet == null) {
                // A null charset falls back to the configured default download charset.
                sCharSet = StringUtils.checkString(Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
            }
            try {
                // Only the saved values are kept; they are rebuilt into a HashMap for the script.
                hmret = ScriptUtils.buildHashMapFromCollection(HTTPUtils.saveMultipartData(request, multi, sSaveDir, sCharSet).values());
            } catch (IOException e) {
                // The failure is logged here and also rethrown, so the caller still sees it.
                logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_SAVING_MULTIPART_REQUEST_DATA), e);
                throw new AustinException(e);
            }
        }

        return hmret;
    }

    /**
     * This method creates a data source or DSO
     * 
     * @param hmContext
     *            - Current DI context
     * @param name
     *            - Name of the Data Source that needs to be created
     * @param type
     *            - Type of Data Source that needs to be created. The type is string here but translated into integer
     *            based on the enum DataSourceEnum.
     * @param extraAttribs
     *            - A hash map of all extra attribute names and their values for the data source that needs to be
     *            created. This is optional.
     * @param ctx
     *            - AustinContext.
     */
    public static Object createDataSource(HashMap hmContext, String name, String type, HashMap extraAttribs, AustinContext ctx) {
        // Check to see if the data source already exists.
        final GenCtgDsoDataSource[] dss = GenCtgDsoDataSourceTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), name);
        // The name is checked within the current company. A match is reported by the string
        // "Already Exists" rather than by an exception, so scripts must compare the returned
        // string.
        if (dss != null && dss.length > 0) {
            return "Already Exists";
        }

        try {
            DataSourceBean dataSource = new DataSourceBean(ctx.getCompanyId());
            dataSource.set(DataSourceEnum.SOURCE_NAME_ENUM.db, name);
            dataSource.set(DataSourceEnum.SOURCE_TYPE_ENUM.db, type);

            if (extraAttribs != null) {
                dataSource.setAll(extraAttribs);
            }

            dataSource.insert();

            // "Done" and "Already Exists" are the only values returned; every failure is thrown.
            return "Done";
        } catch (Exception e) {
            // Any failure in building or inserting the bean is wrapped with a localized message
            // that includes the original exception.
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_ERROR_MSG, new Object[] { e }), e);
        }
    }

    /**
     * Get file from FTP
     * 
     * @param hmContext
     *            context
     * @param ftpHostname
     *            (required) ; the hostname of the ftp server
     * @param ftpPort
     *            (required) : the server port if 'null' there is no Port specified
     * @param ftpUserid
     *            (required)
     * @param ftpPassword
     *            (required)
     * @param ftpPath
     *            (required) : server directory path
     * @param ftpFileName
     *            (required)
     * @param DocStorePath
     *            (required) : Set this to the DocStorePath including the FILE NAME!!!
     * @param ftpDeleteRemoteFile
     *            (required) : this is a boolean value! Optional Parameters: specified as a null value in the script code
     * @param ftpDetailedTransferStatus
     *            (optional) : this is a boolean value that will indicate if the transfer status should be returned, if
     *            not available only, success or fail will be returned
     * @param ftpLogMessages
     *            (optional) : if this parameter is set to true all messages send by the FTP server will be logged to
     *            the system out and to the DCF Logpage (only in an eWP enviroment). This is a boolean value
     * @param ctx
     *            AustinContext
     */
    public static Object getFtp(HashMap hmContext, String ftpHostname, String ftpPort, String ftpUserid, String ftpPassword, String ftpPath, String ftpFileName,
            String DocStorePath, Boolean ftpDeleteRemoteFile, Boolean ftpDetailedTransferStatus, Boolean ftpLogMessages, AustinContext ctx) {
        FTPBean ftp = new FTPBean(ctx.getSecurityContext().getEffCmpId(), ftpHostname, ftpPort);
        boolean bSuccess = true;
        ArrayList alret = null;
        boolean bLogMessage = false;
        boolean bDetailedTransfer = false;
        try {
            /**
             * No boolean and 2 missing values
             **/
            if (ftpDetailedTransferStatus == null && ftpLogMessages == null) {
                // ftpDeleteRemoteFile is unboxed without a check. If it is null, the
                // NullPointerException is caught below and the method returns Boolean.FALSE.
                bSuccess = ftp.getFile(ftpUserid, ftpPassword, "BINARY", ftpPath, ftpFileName, DocStorePath, ftpDeleteRemoteFile
                        .booleanValue());
                return new Boolean(bSuccess);

            } else {
                // When only one flag is given, the other defaults to false.
                bDetailedTransfer = ftpDetailedTransferStatus != null ? ftpDetailedTransferStatus.booleanValue() : false;
                bLogMessage = ftpLogMessages != null ? ftpLogMessages.booleanValue() : false;

                /**
                 * This method gets a file from the FTP server
                 * 
                 * @param ftpUserName - login name to the FTP server
                 * @param ftpPassword - login password for the server
                 * @param getType - Get the file either "ASCII", "BINARY" or "EBCIDIC" Can be set in the constants
                 *            as: Cost.FTPBEAN_GETTYPE_ASCII
                 * @param sFilePath - server directory path used as Working Path
                 * @param sFileName - the file name to fetch
                 * @param sDocStorePath - Set this to the DocStorePath including the FILE NAME
                 * @param bDeleteFromServer - indicator to delete file from server after fetch (true=delete; false=don't
                 *            delete)
                 * @param bReturnStatusList - indicator to return a LIST OF STATUS
                 * @param bLogMessage : if this parameter is set to true all messages send by the FTP server will be
                 *            logged to the system; HINT: you can use the log Messages for checking, for every command
                 *            host you will get the command you send , the response code and the response text!!!
                 * @throws Exception
                 * 
                 *             class FTPBean !!!
                 */
                alret = ftp.getFile(ftpUserid, ftpPassword, "BINARY", ftpPath, ftpFileName, DocStorePath, ftpDeleteRemoteFile
                        .booleanValue(), bLogMessage, bDetailedTransfer);

                /**
                 * If the detailed status is required, transform the Arraylist into a hashmap first
                 **/
                if (bDetailedTransfer) {
                    // With detailed status, the whole status list is returned as a HashMap.
                    return ScriptUtils.buildHashMapFromArray(alret);

                } else {
                    // Without detailed status, only the first list entry is returned as the
                    // overall result.
                    return alret.get(0);
                }
            }
        } catch (Exception e) {
            // Every failure, including a bad argument, is logged with the host and the last FTP
            // message, then reported as Boolean.FALSE instead of being thrown.
            String ftpMsg = (ftp != null ? ftp.getMessage() : "");
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_RETRIEVING_FILE_VIA_FTP, new Object[] { ftpHostname, ftpMsg }), e);

            return Boolean.FALSE;
        }
    }

    /**
     * Send an html email.<br/>
     * Example: $result=[ScriptOperation sendHTMLEmail x y z] Returns: undefined
     * 
     * @param hmContext
     *            context
     * @param emailTos
     * @param emailSubject
     * @param emailBody
     * @param emailAttachment
     *            - is one doc or hashmap of docs
     * @param ccList
     * @param bccList
     * @param ctx
     *            AustinContext
     */
    public static Object sendHTMLEmail(HashMap hmContext, String emailTos, String emailSubject, String emailBody, Object emailAttachment, String ccList,
            String bccList, AustinContext ctx) {
        // Same as sendEmail except that the body is flagged as HTML.
        EmailBean email = new EmailBean(emailTos, emailSubject, emailBody, ccList, bccList, true);

        if (emailAttachment != null) {
            if (emailAttachment instanceof HashMap) {
                HashMap hmAttachments = (HashMap) emailAttachment;
                // Attachments follow the same "0", "1", ... key rule as in sendEmail.
                for (int i = 0; i < hmAttachments.size(); i++) {
                    IDoc doc = (IDoc) hmAttachments.get(i + "");
                    if (doc != null) {
                        email.attachDocument(doc);
                    }
                }
            } else {
                IDoc doc = (IDoc) emailAttachment;
                email.attachDocument(doc);
            }
        }

        QueueManager.sendEmail(email);
        return null;
    }

    /**
     * This method creates a new content distribution object and returns it.
     * 
     * @param hmContext
     *            - the current DI context.
     * @param name
     *            - name of the Content Distribution object.
     * @param type
     *            - type of the Content Distribution object
     * @param extraAttribs
     *            - Collection of key value pairs of the note objects to set.
     * @param ctx
     *            - AustinContext
     */
    public static Object newDistribution(HashMap hmContext, String name, String type, HashMap extraAttribs, AustinContext ctx) {
        HashMap parameters = new HashMap();

        String type1 = null;
        try {
            // type is sent as a enum string value which is the string value of the enum int.
            type1 = ScriptUtils.getStringValueForClassMember("com.ibm.ccd.common.enums.gen.LocModeEnum", type + "_ENUM");
        } catch (Exception e) {
            throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.COMMON_ERROR_INVALID_TYPE_SPECIFIED), e);
        }

        if (extraAttribs != null) {
            // extraAttribs are copied first so that the name and type put below replace any
            // entries under the same keys.
            parameters.putAll(extraAttribs);
        }

        parameters.put("distribution_name", name);
        parameters.put("type", type1);

        return Distribution.createDistribution(parameters);
    }

    /**
     * This method uses name to retrieve a Content Distribution object and returns it.
     * 
     * @param hmContext
     *            - the current DI context.
     * @param name
     *            - name of the Content Distribution object.
     * @param ctx
     *            - AustinContext
     */
    public static Object getDistributionByName(HashMap hmContext, String name, AustinContext ctx) {
        return Distribution.getByName(name);
    }
}
