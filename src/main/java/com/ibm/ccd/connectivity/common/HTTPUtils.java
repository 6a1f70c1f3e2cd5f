/*
 * Bridges HTTP requests into the message queue system. The handler sets up a context and receives
 * a message posted for a named queue. It stores the body, or the multipart files, in the docstore,
 * runs the queue's synchronous script with a variable map built from the request, and writes a
 * response to the JSP writer: the script output, an HTML diagnostic page, "SUCCESS" or "ERROR".
 * handleIncomingHTTPMessage drives this flow and calls saveMultipartData for uploads; that method
 * stores each file, writes a parameter dump and enqueues an HTML summary. Both share the thread's
 * current context and DB context, whose transaction the handler opens around the script and then
 * commits or rolls back.
 */
package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.DocAttrsEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.common.gendb.GenQueMquQueue;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Debug;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspWriter;

import org.w3c.dom.Document;


public class HTTPUtils {
    public static final String copyright =
        "Licensed Material - Property of IBM " +
        ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government " +
        "Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule " +
        "Contract with IBM Corp.";

    /**
     * Logger object for logging.
     */
    private static Logger logger = Logger.getLogger(HTTPUtils.class.getName());

    /**
     * Sets _ctx to existing context (in HTTP session) or builds new one (if not existing)
     * @param request - HTTP request
     */
    public static void setRequestCtxToCurrent(HttpServletRequest request) {
        // The context is kept under the session attribute "ctx", so all requests of one HTTP
        // session share a single context object, which is made current for the calling thread.
        AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) request.getSession().
                getAttribute("ctx");
        if (ctx != null) {
            AustinContext.setCurrentContext(ctx);
        }
        else {
            // On the first request of a session, or once the attribute is gone, a fresh context is
            // made current and stored so that later requests in the session reuse it.
            ctx = new AustinContext();
            AustinContext.setCurrentContext(ctx);
            request.getSession().setAttribute("ctx", ctx);
            if(logger.isDebugEnabled()) logger.debug("Received NULL ctx in request session. Setting to " + ctx);
        }
    }

    /**
     * Handles incoming HTTP messages
     * @param request - HTTP request
     * @param response - HTTP response
     * @param out - HTTP output stream
     * @throws IOException - thrown from saveMultipartData, or in out if we cannot write output
     */
    public static void handleIncomingHTTPMessage(HttpServletRequest request,
                                                 HttpServletResponse response,
                                                 JspWriter out)
            throws IOException {

        // The diagnostic HTML page is produced only when bUserOutput is exactly "true", compared
        // case-sensitively; any other value, or none, selects the plain output at the end.
        boolean bUserOutput = "true".equals(com.ibm.ccd.common.util.StringUtils.
                checkString(request.getParameter("bUserOutput"),
                            "false"));
        // Menu id passed to every TableBean below and to getPageURL when the request is
        // registered.
        final int subMenu = 297;

        // Variable map handed to the sync script. It collects connection data, every request
        // parameter, the request and response objects, the new message, and the input and output
        // streams.
        HashMap hmContext = new HashMap();
        // Starts from a context initialized for a fixed company and user; it is replaced further
        // down when invoking_user names another user.
        AustinContext ctx = AustinContext.getInitializedContext("trigo","Admin");

        boolean bRunSyncProcessingScript = true;
        Script script = null;
        TableBean table = null;
        StringWriter outWriter;

        try {
            //
            // For multipart: retreive multipart data if relevant
            //
            String contentType = request.getContentType();
            boolean bMultipart = false;
            System.out.println("content-type = " + contentType);
            // Multipart bodies are detected by content-type prefix, with the type lowercased
            // first. The request variable is then replaced by the wrapper, with uploads going to
            // the configured tmp_dir, so every later parameter read and the body handling go
            // through the wrapper.
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                String dir = com.ibm.ccd.common.util.Configuration.getValue("tmp_dir");
                request = new MultipartRequest(request, dir, true);
                bMultipart = true;
            }

            String sQueueName = null;
            String sUserName = null;
            String sUserCompany = null;
            IMessage message;
            GenQueMquQueue queue;

            // Need to set security/effective company id:
            // - Retrieve queue name and send out-message in that queue
            ctx.getSecurityContext().setCompanyId(1);

            // User and company default to those of the initial context; a well-formed
            // invoking_user overrides both.
            sUserName = ctx.getSecurityContext().getUsername();
            sUserCompany = ctx.getSecurityContext().getCompanyCode();

            // - Retrieve queue for message
            sQueueName = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("queue"), "");
            // The queue named by the "queue" parameter decides which queue receives the message,
            // which script runs and, without an invoking user, which company the request acts
            // under.
            queue = com.ibm.ccd.common.gendb.GenQueMquQueueTable.getByName(com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext(), sQueueName);

            // An unknown queue aborts before any message exists; the catch block below prints
            // ERROR and rolls back.
            if (queue == null) {
                throw new com.ibm.ccd.common.error.AustinException(
                        com.ibm.ccd.common.context.AustinContext.getCurrentContext().
                        getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INVALID_QUEUE_NAME,
                        new Object[] {sQueueName}));
            }

            // Initialize ctx using invoking user and company
            String sInvokingUser = com.ibm.ccd.common.util.StringUtils.checkString(request.getParameter("invoking_user"), "");
            // invoking_user is split on "/" as user then company, so "user1/cmp1" gives sUserName
            // user1 and sUserCompany cmp1. A value without exactly two parts keeps the defaults,
            // but the context is still re-initialized with them.
            if (sInvokingUser != null && !sInvokingUser.equals("")) {
                com.ibm.ccd.common.util.AustinTokenizer at = new com.ibm.ccd.common.util.AustinTokenizer(sInvokingUser, "/");
                if (at.countTokens() == 2) {
                    sUserName = at.nextToken();
                    sUserCompany = at.nextToken();
                }
                ctx = AustinContext.getInitializedContext(sUserCompany, sUserName);
            }
            else {
                // Without an invoking user the context keeps its identity, but its effective
                // company becomes the company that owns the queue; if that cannot be set, the
                // request is aborted.
                boolean bSucc = ctx.getSecurityContext().setEffCmpUsingId(queue.getCmpId());
                if (!bSucc) {
                    throw new com.ibm.ccd.common.error.AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_SET_THE_EFFECTIVE));
                }
            }

            // Create message
            // [note that we create message in the context of the receiving queue]
            message = ctx.getQueueMgr().newMessage(queue.getQueueId(), false, MsgStatusEnum.MSG_SYNC_PROCESSING_ENUM, null);

            String sScriptPath;
            // An empty script path means the queue has no synchronous script. The handler then
            // only stores the message and answers SUCCESS, or the diagnostic page.
            sScriptPath = com.ibm.ccd.common.util.StringUtils.checkString(queue.getSyncScriptPath(), "");

            System.out.println("Script for queue is " + sScriptPath);
            bRunSyncProcessingScript = !"".equals(sScriptPath);

            if (bRunSyncProcessingScript) {
                // script is loaded only when a path exists, and the later run is guarded by the
                // same flag, so a null script is never run.
                script = Script.getScriptFromDocstore(null, sScriptPath, true);
            }

            hmContext.put("remote_addr", request.getRemoteAddr());
            hmContext.put("remote_host", request.getRemoteAddr());

            hmContext.put("scheme", request.getScheme());
            hmContext.put("protocol", request.getProtocol());

            // Boxed because the map holds objects; the script sees a Boolean.
            hmContext.put("is_secure", new Boolean(request.isSecure()));

            HashMap hmRequest = new HashMap();
            // Every parameter goes into hmRequest and also straight into hmContext, so a parameter
            // named like an earlier key (for example "scheme") replaces that value. The enum keys
            // written after this loop overwrite any parameter with the same name.
            for (Enumeration parameterNames = request.getParameterNames();
                 parameterNames.hasMoreElements();
                 ) {
                String sParameterName = (String)parameterNames.nextElement();
                String[] asValues = request.getParameterValues(sParameterName);

                // A single value is stored as a plain string. A repeated parameter such as
                // id=1&id=2 becomes the map built by ScriptUtils.buildHashMapFromArray.
                Object oValue = asValues.length == 1 ? asValues[0] : ScriptUtils.buildHashMapFromArray(asValues);

                hmRequest.put(sParameterName, oValue);
                hmContext.put(sParameterName, oValue);
            }

            // Written after the parameter loop, so a request parameter with the same name cannot
            // displace these objects.
            hmContext.put(ScriptContextEnum.HTTP_RESPONSE_ENUM.db, response);
            hmContext.put(ScriptContextEnum.REQUEST_ENUM.db, hmRequest);
            hmContext.put(ScriptContextEnum.HTTP_REQUEST_ENUM.db, request);
            hmContext.put(ScriptContextEnum.CURRENT_MESSAGE_ENUM.db, message);

            // If multipart, save data and add to ctx
            if (bMultipart)
            {
                System.out.println("Multipart message");
                hmContext.put(ScriptContextEnum.MULTI_REQUEST_ENUM.db, request);

                // Files are saved with the new message's id and the default download charset. If
                // no transaction is open on the thread's DB context at this point,
                // saveMultipartData commits each file itself, apart from the script transaction
                // opened later.
                Map attachments = saveMultipartData(request, (MultipartRequest)request, null,
                        com.ibm.ccd.common.util.StringUtils.
                        checkString(Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE), message.getMsgId());
                // No saved file at all is an error. Exactly one file also becomes the message's
                // document. With several files the message gets no doc path, and the script finds
                // them all in the attachments map keyed by form field name.
                if (attachments.size() <= 0) {
                    throw new com.ibm.ccd.common.error.AustinException(
                            com.ibm.ccd.common.context.AustinContext.getCurrentContext().
                            getErrorMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_HANDLE_MULTIPART));
                } else if (attachments.size() == 1) {
                    message.setDocPath(((IDoc)attachments.values().toArray()[0]).
                                         getPath());
                }
                hmContext.put(ScriptContextEnum.MSG_ATTACHMENTS_ENUM.db, attachments);
            }
            else {
              System.out.println("Messasge is NOT multipart.");
              String sMsg = "";
              // A body with no declared length is treated as empty, whether the length is 0 or
              // unknown (-1 in the servlet API); otherwise each line read is appended followed by
              // "\n".
              if (request.getContentLength() > 0) {
                  com.ibm.ccd.common.util.AustinReader reader = new com.ibm.ccd.common.util.AustinReader(request.
                          getInputStream());
                  StringBuffer sbFile = new StringBuffer();
                  String sLine = "";
                  while ( (sLine = reader.readLine()) != null) {
                      sbFile.append(sLine);
                      sbFile.append("\n");
                  }
                  sMsg = sbFile.toString();
              }
              System.out.println("Request body is "+sMsg);

              // The script reads the body from a new reader over the stored string, because the
              // servlet input stream has already been consumed.
              hmContext.put(ScriptContextEnum.IN_ENUM.db, new BufferedReader(new StringReader(sMsg)));

              String suggestedPath = com.ibm.ccd.common.enums.gen.DirectoriesEnum.DOCSTORE_DIR_ENUM.str +
                                         com.ibm.ccd.common.enums.gen.DirectoriesEnum.INCOMING_MSG_SUBDIR_ENUM.str +"httpMessage";
              // The suggested incoming-message path is passed through getUniquePath. The resulting
              // path names the stored document and is also set as the message's doc path.
              String docPath = ctx.getDocStoreMgr().getUniquePath(suggestedPath);
              System.out.println("Saving message in docstore at "+docPath);
              IDoc incomingDoc = ctx.getDocStoreMgr().create(docPath, true);
              incomingDoc.setContent(sMsg);
              message.setDocPath(docPath);

              // Look for root of XML document
              try {
                  // XML parsing is best effort: for a body that is not XML the stack trace is
                  // printed, the XML root key stays unset, and the request carries on.
                  BufferedReader readerforXML = new BufferedReader(new
                          StringReader(sMsg));
                  Document doc = com.ibm.ccd.common.util.XMLUtils.read(
                          readerforXML, false, true);
                  if (doc != null) {
                      AustinNode root = new AustinNode(doc.getDocumentElement());
                      hmContext.put(ScriptContextEnum.XML_ROOT_ENUM.db, root);
                  }
                }
              catch (Throwable t) {
                  t.printStackTrace();
              }

            }
            // Script output is buffered so it can be shown either raw or inside the diagnostic
            // table.
            outWriter = new StringWriter();
            hmContext.put(ScriptContextEnum.OUT_ENUM.db, outWriter);
            // The script runs inside a transaction on the thread's DB context; the commit is
            // reached only when the script returns normally, otherwise the catch block rolls back.
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            if (bRunSyncProcessingScript) {
                System.out.println("running the script at:"+sScriptPath);
                script.run(sScriptPath, hmContext);
            }
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().commit();

            if (bRunSyncProcessingScript) {
                //Do the callback for the trigger script
                String remote_user = StringUtils.checkString(sInvokingUser, request.getRemoteUser());
                remote_user = (remote_user != null ? remote_user : "Remote User");
                String user_name = remote_user + "@" + request.getRemoteHost() + ":" + request.getRemoteAddr();
                String cur_date = (new java.util.Date()) + "";
                Object[] args = { sScriptPath, user_name, cur_date };
                ctx.getMessage(
                        ResourceList.COMMON_INFO_TRIGGERSCRIPTINVOKED, args);
                logger.info(MessageUtils.
                                             getInfoMessage(
                                                     ResourceList.
                                                     COMMON_INFO_TRIGGERSCRIPTINVOKED,
                                                     args));
                // Besides the log line, the invocation is enqueued as an audit event with the
                // formatted message, user, script path and date.
                com.ibm.ccd.common.event.Enqueue.enQueueTriggerScriptInvoked(com.ibm.ccd.common.audit.AuditLog.getFormattedXMLForMessages("COMMON_INFO_TRIGGERSCRIPTINVOKED",
                                                                                                                                           args),
                                                                             user_name, sScriptPath, cur_date, null);
                // Only messages whose queue has a script are marked sync-processing done, and only
                // they get their completion time and doc path written back. Without a script the
                // message keeps the status it was created with.
                message.setStatus(com.ibm.ccd.common.enums.gen.MsgStatusEnum.MSG_SYNC_PROCESSING_DONE_ENUM);
                message.setSyncCompletionTime(new java.util.Date());
                com.ibm.ccd.common.gendb.GenQueMsgMessageTable.
                        updateSyncCompletionWithDocPath(com.ibm.ccd.common.context.ThreadResource.
                                                        getResourceForCurrentThread().getDBContext(),
                                                        message.getDBObject());

                // Register this request
                FuzaoThread.registerJSP(ctx.getPageURL(subMenu), request);
            }
            // With bUserOutput, an HTML page of tables for client, server, request, parameters,
            // script context and script output is written. Otherwise the raw script output is
            // written if a script ran, else "SUCCESS".
            if (bUserOutput) {
                out.println(
                        "<html>     <body>     " +
                        "<table border=0 with=\"100%\">  <tr> <td>");
                table = new TableBean(null, subMenu, "Client", 2, null, null,
                                      "width=\"100%\"");
                table.addRow(new String[] {"Remote Addr", request.getRemoteAddr()});
                table.addRow(new String[] {"Remote Host", request.getRemoteHost()});
                out.println(table.displayTable());
                out.println(" </td>   </tr>" +
                            " <tr> <td>");

                table = new TableBean(null, subMenu, "Server", 2, null, null,
                                      "width=\"100%\"");
                table.addRow(new String[] {"Server Name", request.getServerName()});
                table.addRow(new String[] {"Server Port", request.getServerPort() +
                                           ""});
                out.println(table.displayTable());
                out.println(" </td>  </tr>" +
                            " <tr> <td> ");

                table = new TableBean(null, subMenu, "Request", 2, null, null,
                                      "width=\"100%\"");
                table.addRow(new String[] {"Protocol", request.getProtocol()});
                table.addRow(new String[] {"Scheme", request.getScheme()});
                table.
                        addRow(new String[] {"IsSecure", request.isSecure() + ""});
                out.println(table.displayTable());
                out.println("  </td> </tr>" +
                            "   <tr>   <td> ");

                table = new TableBean(null, subMenu, "Parameters", 2, null, null,
                                      "width=\"100%\"");
                // Only the first value of each parameter is shown here, while the script context
                // keeps repeated values as a map.
                for (Enumeration parameterNames = request.getParameterNames();
                     parameterNames.hasMoreElements(); ) {
                    String sParameterName = (String)parameterNames.nextElement();
                    table.addRow(new String[] {sParameterName,
                                 request.getParameter(sParameterName)});
                }
                out.println(table.displayTable());
                out.println("  </td>   </tr> ");

                /* Show the script context variables      */
                if (hmContext != null) {
                    out.println("<tr>   <td> ");
                    table = new TableBean(null, subMenu, "Script Context", 2,
                                          null, null, "width=\"100%\"");

                    Iterator i = hmContext.keySet().iterator();
                    Object key;
                    while (i.hasNext()) {
                        key = i.next();
                        // Each context value is shown through its string form, so entries such as
                        // the request, response and message appear as their toString output.
                        table.addRow(new String[] {key + "", hmContext.get(key) + ""});
                    }

                    out.println(table.displayTable());
                    out.println(" </td>   </tr>");
                }

                out.println("<tr>  <td> ");
                table = new TableBean(null, subMenu, "Script Output", 1,
                                      null, null, "width=\"100%\"");
                // One-column table holding everything the script wrote to its output writer.
                table.addRow(new String[] {outWriter.toString()});
                out.println(table.displayTable());
                out.println(" </td> </tr> ");

            }
            else if (bRunSyncProcessingScript)
                out.println(outWriter.toString());
            else {
                out.println("SUCCESS");
            }
        }
        catch (Exception e) {
            // On any exception ERROR is written after whatever output was already printed, and the
            // thread's DB transaction is rolled back.
            out.println("ERROR");
            e.printStackTrace();
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }
        finally {
            FuzaoThread.unregisterJSP(request);
        }
        // Closes the page opened only in the bUserOutput branch; it runs after the finally block,
        // even when an exception was caught.
        if (bUserOutput) {
            out.println("</body></html>");
        }
    }

    /**
     * Saves multipart data (attachment) to the docstore
     * @param request - HTTP request
     * @param multi - MultipartRequest to save
     * @param sSaveDir - directory into which data should be saved
     * @param charset - character set for attachment
     * @return Map - resulting document map
     * @throws IOException - if a problem occurs when retrieving the data
     */
    public static java.util.Map
            saveMultipartData(HttpServletRequest request,
                              MultipartRequest multi, String sSaveDir,
                              String charset) throws
    IOException {
        // -1 stands for no message ID
        return HTTPUtils.saveMultipartData(request, multi, sSaveDir, charset, -1);
    }

    /**
     * Saves multipart data (attachment) to the docstore; attaches the docs to the specified message
     * @param request - HTTP request
     * @param multi - MultipartRequest to save
     * @param sSaveDir - directory into which data should be saved
     * @param charset - character set of the attachment
     * @param messageID - the attachment's message ID
     * @return Map - resulting document map
     * @throws IOException - if a problem occurs when retrieving the data
     */
    public static java.util.Map
            saveMultipartData(HttpServletRequest request,
                              MultipartRequest multi, String sSaveDir,
                              String charset, int messageID) throws
    IOException {
        // The thread's current context supplies the docstore manager, so the caller must have set
        // a current context first.
        AustinContext ctx = AustinContext.getCurrentContext();
        Date currentDate = new Date();

        // sMsg builds an HTML summary. Its JavaScript helper submits a chosen path through a form
        // named sel_file_form, and the summary is enqueued once, after all files are handled.
        String sMsg = "<script language='JavaScript'>\n" +
                "function submit_sel_file_form_by_path(sPath)\n" +
                "{\n" +
                "    var f = document.sel_file_form;\n" +
                "    f.docstore_selected_path.value = sPath;\n" +
                "    f.submit();\n" +
                "}\n</script>\n";
        sMsg += "The following files were saved through multipart request at " +
                currentDate + " :\n";
        sMsg += "<table border=1 cellpadding=1>";

        String sJustFileName;
        long fileSize;
        // One timestamp is taken per call. It names the directory when no save directory is given
        // and prefixes every file name, so all files of one request share it.
        String currentDateStamp = ThreadResource.getResourceForCurrentThread().
                getDateContext().formatAustinFilename(currentDate);

        HashMap docProps = new HashMap();

        // The target directory is the multipart data directory plus sSaveDir, or plus the
        // timestamp when sSaveDir is null. For example, sSaveDir "batch" and display name "a.xml"
        // give that directory + "batch/" + stamp + "a.xml".
        String docStorePath = DirectoriesEnum.DOCSTORE_DIR_ENUM.str +
                DirectoriesEnum.MULTIPART_DATA_SUBDIR_ENUM.str;
        if (sSaveDir != null) {
            docStorePath += sSaveDir + "/";
        }
        else {
            docStorePath += currentDateStamp + "/";
        }

        Enumeration files = multi.getFileNames();
        Map docMap = new HashMap();

        String name = "";
        IDoc doc;
        Enumeration paramNames;
        // With no files, or a null enumeration, the loop is skipped and an empty map is returned
        // after the summary is enqueued; handleIncomingHTTPMessage treats that empty map as an
        // error.
        while (files != null && files.hasMoreElements()) {
            name = (String)files.nextElement();
            String displayFileName = multi.getDisplayFileName(name);
            // The directory is copied for each file, so one file's name is never appended onto
            // another's path.
            String tmpDocStorePath = docStorePath;

            // filePath is the temporary upload location; the finally block deletes it whether or
            // not the upload succeeded.
            String filePath = multi.getFile(name).getPath();
            fileSize = multi.getFile(name).length();

            sJustFileName = currentDateStamp + displayFileName;
            tmpDocStorePath += sJustFileName;

            String txToken = null;
            // A transaction is started here only when none is open on the thread's DB context.
            // Each file then gets its own commit, rollback and cleanUp; inside a caller's
            // transaction, all of that is left to the caller.
            boolean bTransactionOwnedHere =
                    !com.ibm.ccd.common.context.ThreadResource.
                    getResourceForCurrentThread().getDBContext().inTransaction();
            if (bTransactionOwnedHere)
            {
                txToken = com.ibm.ccd.common.context.ThreadResource.
                        getResourceForCurrentThread().getDBContext().
                        useTransaction("HTTPUtils.saveMultipartData");
            }

            try {
                doc = null;
                // The temporary file is copied into the docstore with the given charset, which is
                // also recorded as a document attribute.
                doc = ctx.getDocStoreMgr().upload(filePath, tmpDocStorePath, charset);
                docProps.put(DocAttrsEnum.CHARSET_ENUM.db, charset);
                doc.setAttributes(docProps);

                // The path is entity-escaped and then JavaScript-escaped, because it sits in a JS
                // string inside an HTML attribute. The visible link text only needs entity
                // escaping.
                String sEscapedPath = com.ibm.ccd.common.util.StringUtils.escapeForJS(
                        com.ibm.ccd.common.util.StringUtils.escapeWithEntities(
                                tmpDocStorePath));
                sMsg += "<tr><td><a href='' onclick='submit_sel_file_form_by_path(\"" +
                        sEscapedPath + "\"); return false;'>" +
                        com.ibm.ccd.common.util.StringUtils.escapeWithEntities(tmpDocStorePath) +
                        "</a></td><td align=right>" +
                        fileSize + "</td></tr><br>";

                    // The message id is stored as text; the four-argument overload passes -1.
                    doc.setAttribute(DocAttrsEnum.MSG_ID_ENUM.db,
                                      "" + messageID);
                    doc.setAttribute(DocAttrsEnum.MSG_ATTACHMENT_NAME_ENUM.db,
                                      name);
                    System.out.println("Saving attachment ID = "+messageID);
                    System.out.println("               name  = "+name);

                // Documents are keyed by the form field name, not by the file name shown to the
                // user.
                docMap.put(name, doc);

                // A new map is made so that the parameter document gets its own attribute map, not
                // the one already handed to the uploaded document.
                docProps = new HashMap();

                docStorePath = DirectoriesEnum.DOCSTORE_DIR_ENUM.str +
                        DirectoriesEnum.MULTIPART_DATA_SUBDIR_ENUM.str;
                if (sSaveDir != null) {
                    docStorePath += sSaveDir + "/";
                }
                else {
                    docStorePath += currentDateStamp + "/";
                }

                // The parameter dump goes to stamp + "http-params.txt" in the same directory. Each
                // form field becomes a line of the form "param = name, value = value".
                sJustFileName = currentDateStamp + "http-params.txt";
                String sParamsDocPath = docStorePath + sJustFileName;

                String sParamsString = "";
                for (paramNames = multi.getParameterNames();
                     paramNames != null && paramNames.hasMoreElements(); ) {
                    String paramName = (String)paramNames.nextElement();
                    String value = multi.getParameter(paramName);
                    String line = "param = " + paramName + ", value = " + value +
                            "\n";
                    sParamsString += line;
                }

                doc = null;
                doc = ctx.getDocStoreMgr().create(sParamsDocPath);

                docProps.put(DocAttrsEnum.CHARSET_ENUM.db, charset);
                doc.setAttributes(docProps);
                doc.setContent(sParamsString);

                if (bTransactionOwnedHere)
                {
                    com.ibm.ccd.common.context.ThreadResource.
                            getResourceForCurrentThread().getDBContext().
                            commit(txToken);
                }
            }
            catch (Exception e) {
                // On failure an owned transaction is rolled back, the error is logged and rethrown
                // wrapped, which stops the remaining files. Files already committed by earlier
                // iterations stay saved.
                if (bTransactionOwnedHere)
                {
                    com.ibm.ccd.common.context.ThreadResource.
                            getResourceForCurrentThread().getDBContext().
                            rollback(txToken);
                }
                logger.error(MessageUtils.
                             getErrorMessage(ResourceList.
                                             CONNECTIVITY_ERROR_SAVING_MULTIPART_DATA),
                             e);
                throw new com.ibm.ccd.common.error.AustinException(e);
            }
            finally {
                // cleanUp runs only for a transaction this method opened itself.
                if (bTransactionOwnedHere)
                {
                    com.ibm.ccd.common.context.ThreadResource.
                            getResourceForCurrentThread().getDBContext().cleanUp();
                }
                if (filePath != null) {
                    File f = new File(filePath);
                    f.delete();
                }
            }

        }
        sMsg += "</table>";

        // The summary is passed through getFormattedXMLForMessagesNoConvert and enqueued as a
        // multipart-data-saved event, once per call.
        Enqueue.enQueueMultipartDataSaved(AuditLog.getFormattedXMLForMessagesNoConvert(sMsg));

        return docMap;
    }

    /**
     * Does nothing in production runs. Otherwise it logs one debug entry per request to a separate
     * "jsp_request" logger, and the local variable hides the class field.
     */
    public static void outputRequestData(HttpServletRequest request) {
        if (!Configuration.isProductionRun()) {
            Logger logger = Logger.getLogger("jsp_request");
            StringBuffer sb = new StringBuffer(1000);
            sb.append("request parameters for: " + request.getRequestURI() + "\n");
            for (Enumeration params = request.getParameterNames();
                 params.hasMoreElements(); ) {
                String sName = (String)params.nextElement();
                String[] aValues = request.getParameterValues(sName);
                // A parameter with exactly one value is logged as name [value]. Any other case,
                // including a null array, passes the whole array to Debug.toStr.
                if (aValues != null && aValues.length == 1) {
                    sb.append("\t" + Debug.toStr(sName) + " [" + Debug.toStr(aValues[0]) +
                              "]\n");
                }
                else {
                    sb.append("\t" + Debug.toStr(sName) + " [" + Debug.toStr(aValues) +
                              "]\n");
                }
            }
            logger.debug(sb.toString());
        }
    }

}
