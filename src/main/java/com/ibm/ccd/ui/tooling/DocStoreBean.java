/*
 * Answers one document-store tooling HTTP request and returns an XML reply that is Base64-encoded.
 * process decodes the Base64 request parameters, checks the login state and sends the command to
 * one handler. Each handler adds elements to a DOM held in static fields, and the finally block
 * serializes and encodes that DOM. Handlers read xmlDoc, nodeRoot, docMgr, docpath and username,
 * which process sets first, so they must only be called from inside process. Handlers that change
 * data open a database transaction, commit on success and roll back on AustinException.
 */
package com.ibm.ccd.ui.tooling;

import com.ibm.ccd.api.extensionpoints.ScriptingSandboxFunctionArgumentsImpl;
import com.ibm.ccd.common.appsvr.current.context.FuzaoRequest;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.interpreter.engine.ScriptCache;
import com.ibm.ccd.common.interpreter.engine.ScriptError;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.LoginLogoutListener;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.MultipartRequest;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.docstore.interfaces.IDocStoreMgr;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

import org.apache.xerces.dom.DocumentImpl;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.util.Base64;

/**
 * Holds no instance state: every member is static, so every request shares the same fields and
 * depends on process being synchronized.
 */
public class DocStoreBean {

    static Logger logger = Logger.getLogger("workbench_log");

    //subsesstion constants
    static int subMenu = 306;

    
    // total xml doc
    static Document xmlDoc = null;
    // root element
    static Node nodeRoot = null;

    /**
     * Re-read from the current context on each request that passes the security check, just before
     * a command handler runs.
     */
    static IDocStoreMgr docMgr = null;
    /**
     * The Base64-decoded "path" parameter, or null when the parameter is absent; every handler
     * uses it as the target path in the store.
     */
    static String docpath = null;
    /**
     * The decoded "username" parameter, written into the LAST_MODIFIED_USERNAME attribute by the
     * create and update handlers.
     */
    static String username = null;
    
    /**
     * A MIME decoder ignores line separators and other characters outside the Base64 alphabet, so
     * wrapped client input still decodes; create, update and runScript share it.
     */
    static Base64.Decoder de = Base64.getMimeDecoder();

    /**
     * Returns an auto-flushing PrintWriter whose Writer appends every character straight into buf,
     * so a script's output can be read back from the buffer once the script has run.
     */
    public static PrintWriter getPrintWriter(final StringBuffer buf, String sname, String stitle) {                     
        return new PrintWriter(new Writer(){
            public void write(char[] cbuf) throws IOException {
                // Sends the whole array to the ranged overload so both write paths share the same
                // copy loop.
                write(cbuf,0,cbuf.length);
            }            
            public void write(char[] cbuf, int off, int len) throws IOException {
                // Copies at most len characters from off and also stops at the array end; off 2,
                // len 3 on a 10-char array appends indices 2, 3 and 4.
                for(int i = off; i < cbuf.length && (i-off) < len; i++) {
                    buf.append(cbuf[i]);
                }                
            }
            // Nothing to flush or release, because each character already sits in the caller's
            // StringBuffer.
            public void flush() throws IOException {            
            }
            public void close() throws IOException {            
            }
        },true);
    }
    
    /**
     * A null buffer gives an empty string; otherwise its text is escaped like any string.
     */
    public static String escapeForXML(StringBuffer sb) {
            return (sb == null) ? "" : escapeForXML(sb.toString());
    }

    /**
     * Escapes the markup characters and turns each newline into &nbsp;, so "a<b\nc" becomes
     * "a&lt;b&nbsp;c"; null gives an empty string.
     */
    public static String escapeForXML(String sArg) {
        String str = (sArg == null) ? "" : sArg;
        // & must be replaced first, or the & in the &lt;, &gt; and &nbsp; added later would be
        // escaped again into "&amp;lt;".
        str = StringUtils.replaceString(str, "&", "&amp;");
        str = StringUtils.replaceString(str, "<", "&lt;");
        str = StringUtils.replaceString(str, ">", "&gt;");
        str = StringUtils.replaceString(str, "\n", "&nbsp;");
        return str;
    }
    
    /**
     * Gives sArg unchanged, or an empty string when it is null, so callers can call length()
     * without a null check.
     */
    public static String checkStringNotNull(String sArg, String str) {        
        return (sArg == null) ? "" : sArg;
    }
    
    /**
     * Adds one <directory> element with a <path> child to the root for each subdirectory of
     * docpath.
     */
    public static void getDirectoryListAtPath(AustinContext ctx) {
        
        try {        
            String[] dirs = docMgr.getDirsInDir(docpath);
            
            if (dirs != null && dirs.length > 0 && !StringUtils.isEmpty(dirs[0])) {
                // dirs.length > 0 condition handles no directories,
                // an empty first entry is treated as no directories
                for (int i = 0; i < dirs.length; i++) {
                    Node e = xmlDoc.createElement("directory");
                    nodeRoot.appendChild( e );
                    
                    XMLUtils.addElement((Element) e, "path", dirs[i]);
                }
            }
        } catch (AustinException ae) {
            // Elements added before the failure stay in the reply; the error element on the root
            // marks the listing as incomplete.
            logger.debug("Exception occurred in getDirectoryListAtPath()", ae);
            XMLUtils.addElement((Element) nodeRoot, "error", escapeForXML( "Error getting docs" + ae));
        }
    }

    public static void getDocumentListAtPath(AustinContext ctx) {
        
        try {        

            String[] files = docMgr.getFilesInDir(docpath);
            
            for (int i = 0; i < files.length; i++) {
                Node e = xmlDoc.createElement("document");
                nodeRoot.appendChild( e );
                
                XMLUtils.addElement((Element) e, "path", files[i]);
            }
        } catch (AustinException ae) {
            logger.debug("Exception occurred in getDocumentListAtPath()", ae);
            XMLUtils.addElement((Element) nodeRoot, "error", escapeForXML("Error getting docs" + ae));
        }
    }
    
    public static void getObjectListAtPath(AustinContext ctx) {        
        try {        
            String[] files = docMgr.getFilesInDir(docpath);
            String[] dirs = docMgr.getDirsInDir(docpath);
            
            for (int i = 0; i < files.length; i++) {
                Node e = xmlDoc.createElement("document");
                nodeRoot.appendChild( e );
                
                XMLUtils.addElement((Element) e, "path", files[i]);
            }
                
            if (dirs != null && dirs.length > 0 && !StringUtils.isEmpty(dirs[0])) {
                // dirs.length > 0 condition handles no directories,
                // an empty first entry is treated as no directories
                for (int i = 0; i < dirs.length; i++) {
                    Node e = xmlDoc.createElement("directory");
                    nodeRoot.appendChild( e );
                    
                    XMLUtils.addElement( (Element) e, "path", dirs[i]);
                }
            }
        } catch (AustinException ae) {
            // Both lookups share this handler, so a failure in the directory lookup still leaves
            // the document elements already appended.
            logger.debug("Exception occurred in getObjectListAtPath()", ae);
            XMLUtils.addElement((Element) nodeRoot, "error", escapeForXML( "Error getting docs" + ae));
        }
    }
    
    
    public static void documentExistsAtPath(AustinContext ctx) {
        Node e = xmlDoc.createElement("document");
        XMLUtils.addElement((Element) e, "path", docpath);
        nodeRoot.appendChild( e );
        try {
            // perform check
            IDoc doc = docMgr.get(docpath, false);
            // A null result counts as absence: "exists" is false, and no error is reported.
            if (doc == null) {
                XMLUtils.addElement((Element) e, "exists", "false");
            } else {
                XMLUtils.addElement((Element) e, "exists", "true");
            }
        } catch (AustinException ae) {
            logger.debug("Exception occurred in documentExistsAtPath()", ae);
            XMLUtils.addElement(
                    (Element) nodeRoot,
                    "error",
                    escapeForXML( "Error updating document" + ae));
        }
    }
    
    
    /**
     * Adds the document's content under <content> through DocStoreXMLUtils; when the document is
     * missing, only the <path> element is sent.
     */
    public static void getDocumentContentAtPath(AustinContext ctx) {
        Node e = xmlDoc.createElement("document");
        XMLUtils.addElement((Element) e, "path", docpath);
        nodeRoot.appendChild( e );
        try {
            // check and get document with content

            IDoc doc = docMgr.get(docpath, true);
            if (doc != null) {
                
                // The whole content goes to the debug log, so large documents make large log
                // entries when debug logging is on.
                logger.debug("[DocContent for: " +
                        docpath +
                        "] :" +
                        doc.getContent());
                DocStoreXMLUtils.dsAddElement(
                	    (Element) e,
                	    "content",
                        doc.getContent());
                
            }
        } catch (AustinException ae) {
            logger.debug("Exception occurred in getDocumentContentAtPath()", ae);
            // The failure is reported twice, as a message on the document element and as an error
            // on the root, so clients reading either one see it.
            XMLUtils.addElement((Element) e, "message", "Error getting document" + ae);
            XMLUtils.addElement((Element) nodeRoot,
                    "error",
                    "Error " + ae);
        }
    }
    
    /**
     * Writes each attribute as an <attrib> element, with the key and value as its name and value
     * XML attributes, grouped under <attributes>.
     */
    public static void getDocumentAttributesAtPath(AustinContext ctx) {
        Node e = xmlDoc.createElement("document");
        XMLUtils.addElement((Element) e, "path", docpath);
        nodeRoot.appendChild( e );
        try {
            // check and get document with content

            IDoc doc = docMgr.get(docpath, true);
            if (doc != null) {
                HashMap hm = doc.getAttributes();
                if (hm != null) {
                    Node ae = xmlDoc.createElement("attributes");
                    e.appendChild( ae );
                    for (Iterator i = hm.entrySet().iterator(); i.hasNext();) {
                    	Map.Entry entry = (Map.Entry) i.next();
                    	// Keys and values are cast to String; a map entry of another type throws
                    	// ClassCastException, which this catch does not handle, so it reaches
                    	// process's Throwable handler.
                    	String key = (String) entry.getKey();
                    	String value = (String) entry.getValue();
                        
                        XMLUtils.addElement(
                        (Element) ae,
                            "attrib",
                            null,
                            new String[] { "name", "value" },
                            new String[] { key, value },
                            new boolean[] { true, true });
                    }
                }
            }
        } catch (AustinException ae) {
            logger.debug("Exception occurred in getDocumentAttributesAtPath()", ae);
            XMLUtils.addElement(
                    (Element) e,
                    "message",
                    "Error getting document attributes");
            XMLUtils.addElement((Element) nodeRoot,
                    "error",
                    escapeForXML( "Error " + ae));
        }
    }
    
    public static void getDocumentAtPath(AustinContext ctx) {
        Node e = xmlDoc.createElement("document");
        XMLUtils.addElement((Element) e, "path", docpath);
        nodeRoot.appendChild( e );
        try {
            // check and get document with content

            IDoc doc = docMgr.get(docpath, true);
            // Stays null when the document is missing, so the attribute block below is skipped and
            // only the path is returned.
            HashMap hm = null;
            if (doc != null) {
                logger.debug("[DocContent for: " +
                        docpath +
                        "] :" +
                        doc.getContent());
                DocStoreXMLUtils.dsAddElement(
                	    (Element) e,
                	    "content",
                        doc.getContent());
                
                hm = doc.getAttributes();
            }
            if (hm != null) {
                Node ae = xmlDoc.createElement("attributes");
                e.appendChild( ae );
                for (Iterator i = hm.entrySet().iterator(); i.hasNext();) {
                	Map.Entry entry = (Map.Entry) i.next();
                	String key = (String) entry.getKey();
                	String value = (String) entry.getValue();
                    
                    XMLUtils.addElement(
                    (Element) ae,
                        "attrib",
                        null,
                        new String[] { "name", "value" },
                        new String[] { key, value },
                        new boolean[] { true, true });
                }
            }
        } catch (AustinException ae) {
            logger.debug("Exception occurred in getDocumentAtPath()", ae);
            XMLUtils.addElement(
                    (Element) e,
                    "message",
                    escapeForXML( "Error getting document" + ae));
            XMLUtils.addElement((Element) nodeRoot,
                    "error",
                    escapeForXML( "Error " + ae));
        }
    }
    
    /**
     * Deletes docpath in its own transaction and reports the result in a "deleted" child of the
     * document element.
     */
    public static void deleteDocumentAtPath(AustinContext ctx) {
        Node e = xmlDoc.createElement("document");
        XMLUtils.addElement((Element) e, "path", docpath);
        nodeRoot.appendChild( e );
        try {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            docMgr.delete(docpath);
            // Added before commit, so "deleted" is true only when delete returned without an
            // AustinException.
            XMLUtils.addElement((Element) e, "deleted", "true");
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();            
        } catch (AustinException ae) {
            // Rolls back so a partial delete is not kept, then reports "deleted" as false.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();            
            logger.debug("Exception occurred in deleteDocumentAtPath()", ae);
            XMLUtils.addElement((Element) e, "deleted", "false");
            XMLUtils.addElement( (Element) nodeRoot,
                    "error",
                    escapeForXML( "Error deleting document" + ae));
        }
    }
    
    /**
     * Creates the document at docpath, then stores the given attributes together with the
     * last-modified user and time, all in one transaction.
     */
    public static void createDocumentAtPath(AustinContext ctx, String[] attribN, String[] attribV)
            throws IOException {
        Node e = xmlDoc.createElement("document");        
        XMLUtils.addElement( (Element) e, "path", docpath);
        nodeRoot.appendChild( e );
        try {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();            
            String[] attribNames = attribN;
            String[] attribValues = attribV;
            // Uses the context's store manager directly; process fills docMgr from this same call,
            // so both refer to the same source.
            IDoc doc = ctx.getDocStoreMgr().create(docpath, true);
            HashMap hmAttrs = new HashMap();
            // Names are stored as given and values are Base64-decoded as UTF-8. If the arrays
            // differ in length, for example names [a,b] and values [x], no supplied attribute is
            // stored and only the two LAST_MODIFIED entries remain.
            if (attribNames != null && attribValues != null) {
                // invariant: there must be a 1-1 mapping for names and values
                if (attribNames.length == attribValues.length) {
                    for (int i = 0; i < attribValues.length; i++) {
                        // Malformed Base64 throws IllegalArgumentException, which is not an
                        // AustinException, so it skips this rollback and reaches process's
                        // Throwable handler, which rolls back there.
                        hmAttrs.put(
                                attribNames[i],
                                new String( de.decode(attribValues[i]), "UTF8" ));
                    }
                }
            }
            // store username
            hmAttrs.put("LAST_MODIFIED_USERNAME", username);
            // store timestamp
            hmAttrs.put("LAST_MODIFIED_TIMESTAMP", ThreadResource.getResourceForCurrentThread().getDateContext().formatDateTimeWithSeconds(
                        new Date()));
            // The LAST_MODIFIED keys are put after the caller's attributes, so they replace any
            // supplied attribute with the same name.
            doc.setAttributes(hmAttrs);
            XMLUtils.addElement((Element) e, "created", "true");
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();                        
        } catch (AustinException ae) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();                                    
            logger.debug("Exception occurred in createDocumentAtPath()", ae);
            XMLUtils.addElement((Element) e, "message", "updated=false");
            XMLUtils.addElement((Element) nodeRoot,
                    "error",
                    escapeForXML( "Error updating document" + ae));
        }                
    }
    
    /**
     * Replaces the document at docpath with the first uploaded file from the multipart request,
     * and sets its attributes from the request in the same transaction.
     */
    public static void updateDocumentAtPath(
            final AustinContext ctx,
            final MultipartRequest multiRequest, String attrJSP )
            throws FileNotFoundException, IOException {
        Node e = xmlDoc.createElement("document");
        XMLUtils.addElement((Element) e, "path", docpath);
        nodeRoot.appendChild( e );
        InputStream instream = null;
        try {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();         
            
            final MultipartRequest req = multiRequest;
            // Both arrays may be null when the form sends no attributes; the null check below
            // covers that.
            String[] attribNames = req.getParameterValues("attribname");
            String[] attribValues = req.getParameterValues("attribvalue");
            
            File docContent = null;
            String docFilename = null;

            // now do the update
            for (Enumeration files = req.getFileNames(); files
                    .hasMoreElements();) {
                String name = (String)files.nextElement();
                String filename = req.getFilesystemName(name);
                File f = req.getFile(name);
                if (f != null) {
                    docContent = f;
                    docFilename = filename;
                    break;
                }
            }
            if (docContent != null) {
                // Called with false here, while the create handler passes true.
                IDoc doc = ctx.getDocStoreMgr().create(
                        docpath,
                        false);
                HashMap hmAttrs = new HashMap();
                // tooling_filename is put first, so a caller attribute with the same name replaces
                // it; ATTR_JSPLIKE and the username are put later and replace caller values.
                if (docFilename != null) {
                    hmAttrs.put(
                            "tooling_filename",
                            docFilename);
                }
                if (attribNames != null && attribValues != null) {
                    // invariant: there must be
                    // a 1-1 mapping for names
                    // and values
                    if (attribNames.length == attribValues.length) {
                        for (int i = 0; i < attribValues.length; i++) {
                            hmAttrs.put(attribNames[i],
                                        new String( de.decode(attribValues[i]), "UTF8" ));
                        }
                    }
                }
                if (attrJSP != null) {
                    hmAttrs.put("ATTR_JSPLIKE", attrJSP);
                }                
                // store username
                hmAttrs.put("LAST_MODIFIED_USERNAME", username);
                // set new document attributes
                doc.setAttributes(hmAttrs);
                // The stream is opened only after the attributes are set, and the finally block
                // closes it whether or not the update succeeds.
                instream = new FileInputStream(
                        docContent);
                doc.setContent(instream);
                XMLUtils.addElement((Element) e, "message", "updated=true");
            } else {
                // With no uploaded file, nothing is written, yet the empty transaction is still
                // committed below.
                XMLUtils.addElement((Element) e, "message", "updated=false");                
            }
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();     
        } catch (AustinException ae) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();                 
            logger.debug("Exception occurred in updateDocumentAtPath()", ae);
            XMLUtils.addElement((Element) e, "message", "updated=false");
            XMLUtils.addElement( (Element) nodeRoot,
                    "error",
                    escapeForXML( "Error updating document" + ae));
        } finally {
            // instream is null when no file was found or the failure came before it was opened, so
            // close is only called on a stream that was actually opened.
            if (instream != null) instream.close();
        }        
    }
    
    /**
     * Decodes a Base64 script and optional Base64 stdin, compiles and runs the script with stdout,
     * stderr and warning streams captured in buffers, and returns all three under a <script>
     * element.
     */
    public static void runScript(AustinContext ctx, String scriptParm,
            String std_inParm) {
        StringBuffer errBuf = new StringBuffer();
        StringBuffer outBuf = new StringBuffer();
        StringBuffer wrnBuf = new StringBuffer();
        Script script = null;
        ArrayList errs = new ArrayList();
        String scriptTextDecoded = null;
        String scriptStdInDecoded = "";

        String scriptText = checkStringNotNull( scriptParm, "" );
        String scriptStdIn = checkStringNotNull( std_inParm , "" );
        
        // stdin is decoded only when it was supplied; otherwise the script gets no input reader.
        if (scriptStdIn.length() > 0 && !"".equals(scriptStdIn)) {
            try {
                scriptStdInDecoded = new String( de.decode(scriptStdIn), "UTF8" );
            } catch (IOException ie ) {
                logger.debug("Exception occurred in runScript()", ie);        
            }        
        }
                
        logger.debug(" 1 [docstore_tooling.jsp] scriptText -> " + scriptText);
        logger.debug(" 1 [docstore_tooling.jsp] scriptStdIn -> " + scriptStdInDecoded);
        
        // <scriptcontent> holds the text exactly as received, still Base64-encoded, not the
        // decoded source.
        Node e = xmlDoc.createElement("script");
        XMLUtils.addElement( (Element) e, "scriptcontent", scriptText);
        nodeRoot.appendChild(e);
        try {
            HashMap hmContext = new HashMap();
                
            // Tests the encoded parameter, so an input reader is added exactly when the decode
            // above was attempted.
            if (scriptStdIn != null && scriptStdIn.length() > 0) {
                hmContext.put(ScriptContextEnum.IN_ENUM.db,
                                new BufferedReader(new StringReader(
                                    scriptStdInDecoded)));
            }    
            // Each stream writes into its own StringBuffer, so script output builds up in memory
            // until it is copied into the reply below.
            hmContext.put(ScriptContextEnum.ERR_ENUM.db,
                            getPrintWriter(errBuf, "NONE",
                                "Script WorkBench"));
            hmContext.put(ScriptContextEnum.OUT_ENUM.db,
                            getPrintWriter(outBuf, "NONE",
                                "Script WorkBench"));  
            hmContext.put(ScriptContextEnum.WRN_ENUM.db,
                            getPrintWriter(wrnBuf, "NONE",
                                "Script WorkBench"));                               
            try {
                // Malformed Base64 throws IllegalArgumentException, which is not caught here and
                // is handled by the outer Throwable catch.
                scriptTextDecoded = new String( de.decode(scriptText), "UTF8" );
            } catch (IOException ie ) {
                logger.debug("Exception occurred in runScript()", ie);                
            }
            logger.debug("Decoded script " + scriptTextDecoded);
            
            try {
                // The current time in milliseconds is appended to the script name, so runs that
                // start at different milliseconds get different names in the script cache.
                script = ScriptCache.getInstance()
                            .buildScript(
                                new StringReader(scriptTextDecoded),
                                false,
                                errs,
                                "MDMPIM-WB-Script"+System.currentTimeMillis(),
                                false);
            } catch (AustinException ae) {
                // Compile errors collected in errs are copied into the error buffer; script stays
                // null, so nothing runs, yet the three output elements are still written.
                ScriptError[] scriptErrs = (ScriptError[]) errs
                        .toArray(new ScriptError[0]);
                for (int i = 0; i < scriptErrs.length; i++) {
                    errBuf.append("\n" + scriptErrs[i].toString());
                }
            }
            if (script != null) {
                // The exit point must be set on the context map before run, so both calls get the
                // same hmContext.
                script.setExitPoint(hmContext, new ScriptingSandboxFunctionArgumentsImpl());
                script.run("MDMPIM WorkBench Script", hmContext);
            }
            XMLUtils.addElement( (Element) e, "std_out", escapeForXML(outBuf));
            XMLUtils.addElement( (Element) e, "std_wrn", escapeForXML(wrnBuf));
            XMLUtils.addElement( (Element) e, "std_err", escapeForXML(errBuf));    
            // The commit comes after the run, so any database changes made by the script are kept
            // only when the whole run finished without throwing.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();     
        } catch (Throwable te) {
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();                 
            if (te instanceof LocalizedException) {
                errBuf
                        .append("\n" +
                                    (te.toString()));
            } else {
                // An AustinException is reported through its source throwable: toString when that
                // is localized, otherwise its message; other throwables report their cause's
                // message.
                if (te instanceof AustinException) {
                    Throwable srcThrowable = ((AustinException) te)
                            .getSourceThrowable();
                    if ( srcThrowable != null) {
                        if (srcThrowable instanceof LocalizedException)
                            errBuf.append("\n" +
                                    ((LocalizedException) srcThrowable).toString());
                        else errBuf.append("\n" +
                                            (srcThrowable.getMessage()));
                    }
                } else {
                    Throwable cause = te.getCause();
                    if ( cause != null) {
                        errBuf.append("\n" +
                                        (cause.getMessage()));
                    }
                }
            }
            // The full throwable text is always added after the specific message, so the client
            // sees both.
            errBuf
                    .append("\n" +
                                (Logger.computeThrowableMessage("", te)));
            // The partial stdout and warning output from before the failure is still returned,
            // next to an error on the root.
            XMLUtils.addElement( (Element) e, "std_out", escapeForXML(outBuf));
            XMLUtils.addElement( (Element) e, "std_wrn", escapeForXML(wrnBuf));
            XMLUtils.addElement( (Element) e, "std_err", escapeForXML(errBuf));                                
            XMLUtils.addElement( (Element) nodeRoot, "error", escapeForXML("Error running script document. " + te));                   
        }
    }
    
    /**
     * Synchronized on the class, because the handlers share static fields; this runs requests one
     * at a time, so one request cannot overwrite another's document or path.
     */
    public static synchronized void process(HttpServletRequest request,
                                HttpServletResponse response,
                                HttpSession session,
                                JspWriter out) {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // This local decoder hides the static one for the rest of the method.
        Base64.Decoder de = Base64.getMimeDecoder();
        HttpServletRequest req = null;
        String decodeString = null;
        String password = null;
        String cmpcode = null;

        // total xml doc
        xmlDoc = new DocumentImpl();
        // root element
        nodeRoot = xmlDoc.createElement("mdmpim_tooling");
        xmlDoc.appendChild( nodeRoot );
        String serialized = null;
        Base64.Encoder be = null;

        PrintWriter resOut = null;
        try {
            response.setContentType("text/html; charset=" +
                        Const.CHARSET_VALUE);
        
            //Register This JSP as a valid FUZAO Thread
            FuzaoThread.registerJSP("invoker.jsp", request);
    
            String contentType = request.getContentType();
    
            // Multipart bodies are parsed into the configured tmp_dir, which the update command
            // needs for its uploaded file; other requests are wrapped as a FuzaoRequest.
            if (contentType != null && contentType.toLowerCase().startsWith("multipart/form-data")) {
                String dir = Configuration.getValue("tmp_dir");
                // we suppose that there is only one file ...
                req = new MultipartRequest(request,
                                            dir, false);
            } else {
                req = new FuzaoRequest(request);
            }
            // The username, password and cmpcode parameters are each Base64 UTF-8 text, and each
            // one becomes null when it is absent.
            String parmUserName = StringUtils.checkString(req.getParameter("username"));
            if (parmUserName != null) {
                decodeString = new String( de.decode(parmUserName), "UTF8" );
                username = StringUtils.checkString(decodeString, null);
            } else {
                username = null;
            }

            String parmPassword = StringUtils.checkString(req.getParameter("password"));
            if (parmPassword != null) {
                decodeString = new String( de.decode(parmPassword), "UTF8" );
                password = StringUtils.checkString(decodeString, null);
            } else {
                password = null;
            }
            
            String parmCmpcode = StringUtils.checkString(req.getParameter("cmpcode"));
			if (parmCmpcode != null) {
                decodeString = new String( de.decode(parmCmpcode), "UTF8" );
				cmpcode = StringUtils.checkString(decodeString, null);
			} else {
                cmpcode = null;
			}
            
            // The command name is read as plain text, without Base64 decoding.
            String cmd = StringUtils.checkString(req.getParameter("command"), null);
    
            String parmPath = StringUtils.checkString(req.getParameter("path"));
            if (parmPath != null) {
                decodeString = new String( de.decode(parmPath), "UTF8" );
                // The decoded path goes through StringUtils.checkString with "/" as the fallback
                // value.
                docpath = StringUtils.checkString(decodeString, "/");
            } else {
                docpath = null;
            }

            // The password is shown as asterisks, so the log line never contains it.
            logger.debug("command [["
                            + cmd + "]]" + " docpath [["
                            + docpath + "]]" + "-->"
                            + username
                            + "/"
                            + "****"
                            + "/"
                            + cmpcode);
    
    
            // A missing command is answered with an error, and the response status is not changed.
            if (cmd == null) {
                XMLUtils.addElement((Element) nodeRoot, "error", "ERROR-101: Could not initiate context, check username/password/cmpcode");
                logger.debug("Could not initiate context or understand command");
            } else if ("login".equals(cmd)) {                
                // Login needs all three credentials; a missing one gives ERROR-102 and 401 without
                // calling validate.
                if (username != null &&
                        password != null &&
                        cmpcode != null) {
                    try {
                        ctx.getSecurityContext().validate(
                                username,
                                password, cmpcode);
                        if (ctx.getSecurityContext().isValid()) {
                            // The listener stored in the session is read back on logout; the
                            // session timeout comes from max_inactive_interval, defaulting to 1800
                            // seconds.
                            session.setAttribute(
                                    "LoginLogoutListener",
                                    new LoginLogoutListener(ctx));
                            session
                                    .setMaxInactiveInterval(StringUtils.checkInt(Configuration.getValue(
                                                "max_inactive_interval"), 1800));
                            
                            // Information for debugging
                            logger.debug(" -- 3 -- [docstore_tooling.jsp]  ");
                            System.err.println(" user info = "+ctx.getSecurityContext()
                                            .getUsername());
                            XMLUtils.addElement( (Element) nodeRoot, "message", "Connection succeeded");
                        } else {
                            XMLUtils.addElement((Element) nodeRoot, "error", "ERROR-103: Could not initiate context");
                            logger.debug(" -- 4 -- [docstore_tooling.jsp]  ");
                            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
                        }
                    } catch (Exception e) {
                        // Any exception from validation is reported as ERROR-104 with status 401,
                        // like a failed validation.
                        XMLUtils.addElement((Element) nodeRoot, "error", "ERROR-104: Could not initiate context" + e);
                        logger.debug(" -- 5 -- [docstore_tooling.jsp]  ");
                        response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
                    }
                } else {
                    // Information for debugging
                    XMLUtils.addElement(
                            (Element) nodeRoot,
                            "error",
                            "ERROR-102: username/password/cmpcode NOT provided");
                    logger.debug(" -- 2 -- [docstore_tooling.jsp]  ");
                    response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
                }
            } else if ("logout".equals(cmd)) {
                XMLUtils.addElement((Element) nodeRoot, "message", "Disconnection succeeded");                
                logger.debug("User logged out");
                // The listener is marked as a manual logout before the session is invalidated,
                // because the attribute cannot be read after that.
                LoginLogoutListener lll = (LoginLogoutListener)session.getAttribute("LoginLogoutListener");
                if (lll != null) {
                    lll.setUserLoggedOutManually(true);
                }
                session.invalidate();
                // Logout answers 301 while still sending the XML message in the body.
                response.setStatus(HttpServletResponse.SC_MOVED_PERMANENTLY);        
    
            } else if (ctx.getSecurityContext().isValid()) {
                docMgr = ctx.getDocStoreMgr();
                if ("getVersion".equals(cmd)) {
                    // Returns a fixed version string taken from this code, not from the store.
                    XMLUtils.addElement( (Element) nodeRoot, "version", "6.0.0-TF008#01 ");                        
                } else {
                    if ("getDirectoryListAtPath".equals(cmd)) {
                        getDirectoryListAtPath(ctx);
                    } else {
                        if ("getDocumentListAtPath".equals(cmd)) {
                            getDocumentListAtPath(ctx);
                        } else {
                            if ("getObjectListAtPath".equals(cmd)) {
                                getObjectListAtPath(ctx);
                            } else {
                                if ("documentExistsAtPath".equals(cmd)) {
                                    documentExistsAtPath(ctx);
                                } else {
                                    if ("getDocumentContentAtPath".equals(cmd)) {
                                        getDocumentContentAtPath(ctx);
                                    } else {
                                        if ("getDocumentAttributesAtPath".equals(cmd)) {
                                            getDocumentAttributesAtPath(ctx);
                                        } else {
                                            if ("getDocumentAtPath".equals(cmd)) {
                                                getDocumentAtPath(ctx);
                                            } else {
                                                if ("deleteDocumentAtPath".equals(cmd)) {
                                                    deleteDocumentAtPath(ctx);
                                                } else {
                                                    if ("createDocumentAtPath".equals(cmd)) {
                                                        // The attribute values are passed still encoded;
                                                        // createDocumentAtPath decodes each one.
                                                        String[] encoded = req.getParameterValues( "attribvalue" );
                                                        createDocumentAtPath(ctx, req.getParameterValues( "attribname" ), encoded );
                                                    } else {
                                                        if ("updateDocumentAtPath".equals(cmd)) {
                                                            // ATTR_JSPLIKE is decoded here, while the other
                                                            // update attributes are decoded inside
                                                            // updateDocumentAtPath.
                                                            String encoded = req.getParameter( "ATTR_JSPLIKE" );
                                                            String unEncodedAttrJsplike = null;
                                                            if (encoded != null) 
                                                                unEncodedAttrJsplike = new String( de.decode( encoded ), "UTF8" );
                                                            // The cast needs the multipart branch above; if req
                                                            // is not a MultipartRequest, a ClassCastException
                                                            // reaches the catch below.
                                                            updateDocumentAtPath(ctx, (MultipartRequest) req, unEncodedAttrJsplike );                                                            
                                                        } else {
                                                            if ("runScript".equals(cmd)) {
                                                                runScript(ctx, req.getParameter( "script" ), req.getParameter( "std_in" ) );
                                                            } else {
                                                                // An unknown command gets an error element, and the
                                                                // response status is not changed.
                                                                XMLUtils.addElement( (Element) nodeRoot, "error", escapeForXML( "Could not process command" ));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                // A command sent without a valid login session gets ERROR-104 and status 401.
                XMLUtils.addElement((Element) nodeRoot, "error", "ERROR-104: Could not initiate context, is User logged out?");
                logger.debug("Could not initiate context, is User logged out ?");                
                response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);

            }
        } catch (Throwable e) {
            // Any failure not handled inside a handler ends up here: the transaction is rolled
            // back and the root gets an error element.
            logger.debug("Exception occurred in process()", e);
            if (ctx != null) {
                // Paranoid check, we should be ok if ctx is null
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();                
            }            
            XMLUtils.addElement(
                    (Element)nodeRoot,
                    "error",
                    escapeForXML( "Error processing request" + e));
        } finally {
            // serialize response
            serialized = XMLUtils.docToString( xmlDoc );
            // MIME encoding with 76-character lines separated by '\n', matching the MIME decoder
            // that clients are expected to use.
            be = Base64.getMimeEncoder(76, new byte[] {'\n'});            
            try {
                String encodedDoc = be.encodeToString(serialized.getBytes("UTF8"));
                resOut = new PrintWriter(out);
                resOut.print(encodedDoc);            
            } catch (UnsupportedEncodingException ue) {
                logger.debug("Exception occurred in process()", ue);        
            }
            // Runs in the finally block, so the JSP thread registration made at the start of the
            // request is always removed, including after a failure.
            FuzaoThread.unregisterThread();
        }        
    }
}
