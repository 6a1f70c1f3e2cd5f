package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.common.IWSDLCache;
import com.ibm.ccd.soap.common.WSDLCache;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.Name;
import javax.xml.soap.SOAPBody;
import javax.xml.soap.SOAPElement;
import javax.xml.soap.SOAPEnvelope;
import javax.xml.soap.SOAPException;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.providers.BasicProvider;
import org.apache.axis.session.Session;
import org.apache.axis.utils.Messages;
import org.w3c.dom.Document;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * <code>AbstractTrigoScriptProvider</code> is the abstract provider for executing
 * trigo scripts.
 */
public abstract class AbstractTrigoScriptProvider extends BasicProvider {

    /**
     * Property in the MessageContext which contains the WSDL for a service
     */
    public static final String MSG_CONTEXT_PROPERTY_WSDL="WSDL";

    /**
     * Path where all incoming SOAP requests are stored
     */
    public static String PATH_TO_STORE_INCOMING = "/soap/messages/incoming/";

    /**
     * Path where all outgoing SOAP responses are stored
     */
    public static String PATH_TO_STORE_OUTGOING = "/soap/messages/outgoing/";

    /**
     * Path where all incoming SOAP attachments are stored
     */
    public static String PATH_TO_STORE_INCOMING_SOAP_ATTACHMENTS = "/soap/messages/incoming-attachments/";
    
    /**
     * Path where all outgoing SOAP attachments are stored
     */
    public static String PATH_TO_STORE_OUTGOING_SOAP_ATTACHMENTS = "/soap/messages/outgoing-attachments/";
    
    /**
     * Logger - instance of <Code>Logger</Code>
     */
    protected static Logger logger = Logger.getLogger(AbstractTrigoScriptProvider.class.getName());

    /**
     * Variable for setting the current session timeout. Default value is kept at 5 minutes.
     */
    protected static int sessionTimeout = 300;
    /**
     * Static variable for the SOAP company code, retrieved from the configuration.
     */
    private static final String SOAP_COMPANY_CODE = Configuration.getValue("soap_company");
    /**
     * Static variable for the SOAP user name.
     */
    private static final String SOAP_USER_NAME = Configuration.getValue("soap_user");

    /**
     * Static initializer block
     */
    static {
        try {
            // A missing or non-numeric setting throws here and is swallowed, so sessionTimeout
            // keeps its default of 300.
            sessionTimeout = Integer.parseInt(Configuration.getValue("webservice_session_timeout"));
        } catch (Exception e) {
            // do nothing. Use the DEFAULT.
        }
    }


    /**
     * Constructor
     */
    public AbstractTrigoScriptProvider() {
    }

    /**
     * Initialize service description.
     * 
     * @see org.apache.axis.providers.BasicProvider#initServiceDesc(org.apache.axis.handlers.soap.SOAPService, org.apache.axis.MessageContext)
     */
    public void initServiceDesc(SOAPService service, MessageContext msgContext ) throws AxisFault {
      log.debug("initServiceDesc");
    }

    /**
     * Generate the WSDL for the web service derived from the message path information
     * 
     * @param msgContext Instance of <Code>MessageContext</Code>
     * @throws AxisFault
     */
    public void generateWSDL(MessageContext msgContext) throws AxisFault {
        // Called first so that a thread with no usable context gets one for the SOAP company
        // before the docstore is read.
        AustinContext ctx = _getContextForSOAP();

        // Get the service that's relevant to this
        // message and return its WSDL.

        String serviceName = msgContext.getService().getName();
        WebService ws = WebService.getWebServiceByName(serviceName);
        String scriptPath   = ws.getWsdlDocPath();

        WebService.validateWBSConfig();
        // The WSDL document is always read from the SOAP company's docstore, whichever company the
        // caller belongs to.
        IDoc docScript = ctx.getDocStoreMgr().get( scriptPath, true,  WebService.getSoapCompanyId() );

        // The cache is keyed by service name and this timestamp, so editing the WSDL document
        // changes the key and forces a fresh parse instead of serving a stale copy.
        long timestamp = docScript.getLastModifiedTimeStampMs();

        // Search the WSDL cache for this specific WSDL
        IWSDLCache wsdlCache = WSDLCache.getInstance();
        Document doc = wsdlCache.getWSDLByServiceName(serviceName, timestamp);

        // If we didn't find the WSDL in the cache then get a fresh copy
        // from the docstore.

        if ( doc == null ) {

            Reader docReader = docScript.getContentReader();
            DocumentBuilderFactory dbf =
                DocumentBuilderFactory.newInstance();
            // The WSDL relies on namespaced elements, so the parser must keep namespace
            // information.
            dbf.setNamespaceAware(true);
            DocumentBuilder db = null;

            // parse the script document
            try {
                // do not resolve external entities or DTDs
                dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
                dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
                dbf.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
                dbf.setExpandEntityReferences(false);
                db = dbf.newDocumentBuilder();
                // Only a document that parsed without error reaches the cache, so a failed parse
                // is retried on the next request.
                doc = db.parse(new InputSource(docReader));

                // add the wsdl doc to the cache
                wsdlCache.addToCache(serviceName, timestamp, doc);

            } catch (SAXException e) {
                // All three parse failures are logged and rethrown as AxisFault, so callers only
                // ever see AxisFault from this method.
                entLog.info(Messages.getMessage("toAxisFault00"), e);
                throw AxisFault.makeFault(e);
            } catch (IOException e) {
                entLog.info(Messages.getMessage("toAxisFault00"), e);
                throw AxisFault.makeFault(e);
            } catch (ParserConfigurationException e) {
                entLog.info(Messages.getMessage("toAxisFault00"), e);
                throw AxisFault.makeFault(e);
            }
        }

        // The parsed WSDL is handed back through the message context under "WSDL" rather than
        // returned.
        msgContext.setProperty(MSG_CONTEXT_PROPERTY_WSDL, doc);
    }

    /**
     * Calls the invoke method on the script for a given web service
     *
     * @param msgContext Instance of <Code>MessageContext</Code>
     * @param serviceName The WBS that we are trying to invoke
     * @param operationName The name of the operation being called on the web service
     * @param argValues The exact parameter values
     * @param namespace The namespace specified in the operation
     * @return <Code>Object</Code> the script output
     * @throws Exception wrapped in case of any error condition
     */
    protected Object _callTrigoScript(
        MessageContext msgContext,
        String serviceName,
        String operationName,
        HashMap argValues,
        String namespace )
        throws Exception {
            
      // The operation name is dropped; this overload dispatches on parameters only.
      return _callTrigoScript(msgContext, serviceName, argValues, namespace);
    }

    /**
     * Calls the invoke method on the script for a given web service
     * 
     * @param respMsg Instance of <Code>Message</Code>
     * @param serviceName The WBS that we are trying to invoke
     * @param operationName The name of the operation being called on the web service
     * @param doc The incoming SOAP message
     * @param namespace The namespace specified in the operation
     * @param incomingAttachments The attachments of the incoming message
     * @param hmSysArgs The system arguments
     * @return <Code>Object</Code> the script output
     * @throws AxisFault in case of any error condition
     */
    protected Object _callTrigoScript(
        Message           respMsg,
        String            serviceName,
        String            operationName,
        String            doc,
        String            namespace,
        Vector            incomingAttachments,
        HashMap           hmSysArgs)
        throws AxisFault, AustinException {

        MessageContext msgCtx = respMsg.getMessageContext();
        AustinContext wsCtx = getContextForWebServiceCall(hmSysArgs, msgCtx);

        // One timestamp names the stored request, response and attachments of this call so they
        // can be matched up. Two calls in the same millisecond produce the same paths, and the
        // later write is skipped by _storeMessage.
        long timeProcessed = System.currentTimeMillis();

        WebService ws = WebService.getWebServiceByName(serviceName);
        if(ws == null) {
            throw new AxisFault( "No Trigo Web Service defined with name " + serviceName );
        }

        Script script = ws.getImplScript();

        // Set up the Context HashMap for the script
        HashMap hmContext = new HashMap();

        hmContext.put(ScriptContextEnum.SOAP_MESSAGE_ENUM.db, doc);

        hmContext.put(ScriptContextEnum.SOAP_OPERATION_NAME_ENUM.db,
                      operationName);

        HashMap hmIncomingAttachmentDocStorePaths = new HashMap();
        int attachmentCounter = 0;
        
        // incomingAttachments must not be null. When it is empty, the script still receives an
        // empty attachment map.
        if (!incomingAttachments.isEmpty()) {
            Iterator attachmentIterator = incomingAttachments.iterator();
            
            while (attachmentIterator.hasNext()) {
                try {
                    AttachmentPart attachmentPart = (AttachmentPart) attachmentIterator.next();
                        
                    String attachmentContType = attachmentPart.getContentType();
                    // The first attachment takes the bare timestamp and later ones add a counter.
                    // With timestamp 12345, three attachments go to .../12345, .../12345_1 and
                    // .../12345_2, under map keys 0, 1 and 2.
                    String incomingAtchFilePath = PATH_TO_STORE_INCOMING_SOAP_ATTACHMENTS + timeProcessed
                        + (attachmentCounter > 0 ? "_" + attachmentCounter : "");
                        
                    InputStream attachmentInputStream = attachmentPart.getDataHandler().getInputStream();
                    _storeMessage(attachmentInputStream, incomingAtchFilePath, attachmentContType);
                    hmIncomingAttachmentDocStorePaths.put(new Integer(attachmentCounter++), incomingAtchFilePath);
                } catch (SOAPException sException) {
                    throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(ResourceList.SOAP_ERROR_ENCOUNTERED_SOAP_EXCEPTION_WHILE_GETTING,
                        new Object[] { sException }));
                } catch (IOException ioException) {
                    throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(ResourceList.SOAP_ERROR_ENCOUNTERED_FILENOTFOUNDEXCEPTION_WHILE_GETTING_INPUTSTREAM,
                        new Object[] { ioException }));
                }
            } 
        }
        
        hmContext.put(ScriptContextEnum.SOAP_INCOMING_ATTACHMENTS_ENUM.db, hmIncomingAttachmentDocStorePaths);
        HashMap hmOutgoingAttachmentDocStorePaths = new HashMap();
        // This map is empty when passed in. The script fills it with docstore paths, and each path
        // is read back after the run and attached to the response.
        hmContext.put(ScriptContextEnum.SOAP_OUTGOING_ATTACHMENTS_ENUM.db, hmOutgoingAttachmentDocStorePaths);
        
        StringWriter outWriter          = new StringWriter();

        StringWriter faultCodeWriter    = new StringWriter();
        StringWriter faultMessageWriter = new StringWriter();

        hmContext.put(ScriptContextEnum.OUT_ENUM.db, outWriter);
        hmContext.put(ScriptContextEnum.SOAP_FAULT_CODE_ENUM.db, faultCodeWriter);
        // The script reports a SOAP fault by writing to these two writers; anything written to
        // them turns the call into a fault below.
        hmContext.put(ScriptContextEnum.SOAP_FAULT_MSG_ENUM.db, faultMessageWriter);

        // Get a transactional context from the thread resource.
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

        // tell the idbContext to use a transaction
        idbContext.useTransaction();
        // The script's own error detail is replaced by this fixed message in the fault returned to
        // the client.
        String scriptFaultMessage = "Script could not be executed in a synchronous webservice call";

        try {
            script.run("soap invoked script", hmContext);
            // The commit happens only if the script returns normally. On AustinException its
            // changes are rolled back and the context cleaned up before the fault is thrown.
            idbContext.commit();
        } catch (AustinException e) {
            idbContext.rollback();
            idbContext.cleanUp();
            throw new AxisFault(scriptFaultMessage);
        }

        // Trailing returns are stripped, so a script that writes only a newline leaves an empty
        // fault code.
        String faultCode    = StringUtils.removeTrailingReturns(faultCodeWriter.toString());
        String faultMessage = StringUtils.removeTrailingReturns(faultMessageWriter.toString());
        String retValue     = StringUtils.removeTrailingReturns(outWriter.toString());

        String incomingPath = null;
        String outgoingPath = null;

        // Store the incoming msg, if asked
        if(ws.getStoreIncoming()) {
            incomingPath = PATH_TO_STORE_INCOMING + timeProcessed;
            String docContent = doc;
            // The request is stored before the fault check, so calls that end in a fault are
            // recorded too.
            _storeMessage(docContent, incomingPath);
        }

        // Store the outgoing message, if asked
        if(ws.getStoreOutgoing()) {
            outgoingPath = PATH_TO_STORE_OUTGOING + timeProcessed;
            log.debug("Storing outgoing msg in " + outgoingPath);
        }

        // The log row runs in a second transaction after the script's commit. A failed insert
        // rolls back only the log row, not the script's changes. A path stays null when that
        // direction is not stored.
        if(ws.getStoreOutgoing() || ws.getStoreIncoming()) {
            log.debug("Trying to store the transaction");

            // Store the transaction details
            GenWbsWtrTransaction wtrDb =
                new GenWbsWtrTransaction(-1,
                                         ws.getId(),
                                         WebService.getSoapCompanyId(),
                                         incomingPath,
                                         outgoingPath,
                                         new Date());

            // tell the idbContext to use a transaction
            idbContext.useTransaction();

            log.debug( "Trying to insert " + wtrDb );

            String trnLogFaultMessage = "Transaction logging could not be completed for a synchronous webservice call";

            try {
                GenWbsWtrTransactionTable.insert(idbContext, wtrDb);
                idbContext.commit();
            } catch (AustinException e) {
                idbContext.rollback();
                idbContext.cleanUp();
                throw new AxisFault(trnLogFaultMessage);
            }
        }
        
        // Either a fault code or a fault message is enough to fault. An empty code defaults to
        // soapenv:Server, qualified by the operation's namespace.
        if(!"".equals(faultCode) || !"".equals(faultMessage)) {
            if("".equals(faultCode)) {
                faultCode = "soapenv:Server";
            }
            AxisFault af = new AxisFault( new QName(namespace, faultCode), faultMessage, null, null );

            if(ws.getStoreOutgoing()) {
                // For a faulting call, the stored outgoing message is the fault text, not the
                // script output.
                _storeMessage( af.toString(), outgoingPath );
            }

            throw af;
        }
        
        // Reached only when no fault was raised, so the normal output is stored only for
        // successful calls.
        if(ws.getStoreOutgoing()) {
            _storeMessage( retValue, outgoingPath );
        }
        
        if (!hmOutgoingAttachmentDocStorePaths.isEmpty()) {
            Iterator attachmentsIterator = hmOutgoingAttachmentDocStorePaths.entrySet().iterator();
            String outgoingAttachmentPath = null;
            
            while (attachmentsIterator.hasNext()) {
                try {
                    Map.Entry e = (Map.Entry) attachmentsIterator.next();
                    outgoingAttachmentPath = (String) e.getValue();
                    
                    // A path that does not resolve to a document is skipped silently. The response
                    // then carries fewer attachments than the script listed.
                    IDoc docAttachment = wsCtx.getDocStoreMgr().get(outgoingAttachmentPath);
                    if (docAttachment != null) {
                        // The content type is the "ContentType" attribute, which the stream
                        // overload of _storeMessage writes.
                        String contentType = docAttachment.getAttribute("ContentType");
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        docAttachment.getContent(baos);
                        baos.close();
                        // The whole attachment is buffered in memory before it is attached.
                        byte[] bytes = baos.toByteArray();
                        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
                            
                        AttachmentPart attachmentPart = respMsg.createAttachmentPart();
                        attachmentPart.setContent(bais, contentType);
                        respMsg.addAttachmentPart(attachmentPart);
                    } 
                } catch (FileNotFoundException e) {
                    throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(ResourceList.SOAP_ERROR_NO_DOCUMENT_WAS_FOUND_DOCSTORE,
                        new Object[] { outgoingAttachmentPath } ));
                } catch (IOException e) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SOAP_ERROR_IO_EXCEPTION_WAS_ENCOUNTERED));
                }
            }
        }

        return retValue;
    }

    /**
     * Calls the invoke method on the script for a given web service
     * 
     * @param msgCtx Instance of <Code>MessageContext</Code>
     * @param serviceName The WBS that we are trying to invoke
     * @param argValues The exact parameter values
     * @param namespace The namespace specified in the operation
     * @return <Code>Object</Code> the script output
     * @throws Exception wrapped in case of any error condition
     */
    protected Object _callTrigoScript(
        MessageContext msgCtx,
        String serviceName,
        HashMap argValues,
        String namespace)
        throws Exception {

        // With no system arguments, the context is always for the default SOAP user.
        AustinContext ctx = getContextForWebServiceCall(null, msgCtx);

        long timeProcessed = System.currentTimeMillis();

        WebService ws = WebService.getWebServiceByName(serviceName);
        if(ws == null) {
            throw new AxisFault( "No Trigo Web Service defined with name " + serviceName );
        }

        Script script = ws.getImplScript();

        // Set up the Context HashMap for the script
        HashMap hmContext = new HashMap();

        // The parameter map's keys are the strings "0", "1" and so on, as read back when the
        // request is stored.
        hmContext.put(ScriptContextEnum.SOAP_PARAMS_ENUM.db, argValues);

        StringWriter outWriter          = new StringWriter();

        StringWriter faultCodeWriter    = new StringWriter();
        StringWriter faultMessageWriter = new StringWriter();

        hmContext.put(ScriptContextEnum.OUT_ENUM.db, outWriter);
        hmContext.put(ScriptContextEnum.SOAP_FAULT_CODE_ENUM.db, faultCodeWriter);
        hmContext.put(ScriptContextEnum.SOAP_FAULT_MSG_ENUM.db, faultMessageWriter);

        // Get a transactional context from the thread resource.
        IDBContext idbContext = ThreadResource.getResourceForCurrentThread().getDBContext();

        // tell the idbContext to use a transaction
        idbContext.useTransaction();

        // Unlike the message-based overload, any exception is rolled back and rethrown unchanged,
        // not wrapped in a fixed AxisFault.
        try {
            script.run("soap invoked script", hmContext);
            idbContext.commit(); 
        } catch (Exception e) {
            idbContext.rollback();
            idbContext.cleanUp();
            throw e;
        }

        String faultCode    = StringUtils.removeTrailingReturns(faultCodeWriter.toString());
        String faultMessage = StringUtils.removeTrailingReturns(faultMessageWriter.toString());
        String retValue     = StringUtils.removeTrailingReturns(outWriter.toString());

        String incomingPath = null;
        String outgoingPath = null;

        // Store the incoming msg, if asked
        if(ws.getStoreIncoming()) {
            incomingPath = PATH_TO_STORE_INCOMING + timeProcessed;

            String docContent = "";

            // Rebuilds a text form of the request from the parameters. {"0":"a","1":"b"} becomes
            // "Parameter 1 = 'a'\nParameter 2 = 'b'\n". A key missing from 0..size-1 prints as
            // 'null'.
            for(int i = 0; i < argValues.size(); i++) {
                docContent += "Parameter " + (i + 1) + " = '" + argValues.get("" + i) + "'\n";
            }

            _storeMessage(docContent, incomingPath);
        }

        // Store the outgoing message, if asked
        if(ws.getStoreOutgoing()) {
            outgoingPath = PATH_TO_STORE_OUTGOING + timeProcessed;
            log.debug("Storing outgoing msg in " + outgoingPath);
        }

        log.debug("Trying to store the transaction");

        if(ws.getStoreOutgoing() || ws.getStoreIncoming()) {
            // Store the transaction details
            GenWbsWtrTransaction wtrDb =
                new GenWbsWtrTransaction(-1,
                                         ws.getId(),
                                         ctx.getCompanyId(),
                                         incomingPath,
                                         outgoingPath,
                                         new Date());

            //tell the idbContext to use a transaction
            idbContext.useTransaction();

            log.debug( "Trying to insert " + wtrDb );

            GenWbsWtrTransactionTable.insert(idbContext, wtrDb);

            idbContext.commit();
        }

        if(!"".equals(faultCode) || !"".equals(faultMessage)) {
            if("".equals(faultCode)) {
                faultCode = "soapenv:Server";
            }
            AxisFault af = new AxisFault( new QName(namespace, faultCode), faultMessage, null, null );

            if(ws.getStoreOutgoing()) {
                _storeMessage( af.toString(), outgoingPath );
            }

            throw af;
        }
        else if(ws.getStoreOutgoing()) {
            _storeMessage( retValue, outgoingPath );
        }

        return retValue;
    }

    /**
     * Get the ctx for soap
     *
     * @return Instance of AustinContext
     * @throws AxisFault Encountered some problem getting the context
     */
    protected AustinContext _getContextForSOAP() throws AxisFault {

        // See if there is a context set in the calling thread. Even if there is not, the
        // method is called to initialize a context that will be used for any SOAP calls.
        AustinContext ctx = AustinContext.getCurrentContext();

        // A negative company id means the current thread has no initialized context, so one is
        // built for the configured SOAP company and user.
        if ( ctx.getCompanyId() < 0 ) {
            ctx = AustinContext.getInitializedContext(SOAP_COMPANY_CODE, SOAP_USER_NAME);
        }
        return ctx;
    }

    /**
     * Store the message in the docstore
     *
     * @param message The message
     * @param docStorePath The location of the docstore
     */
    protected void _storeMessage( String message, String docStorePath ) {

        IDoc doc = null;
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            // Any AustinException from create is treated as the document already existing. The
            // message is then not stored and the call carries on.
            doc = ctx.getDocStoreMgr().create( docStorePath,
                                               true,
                                               AustinContext.getCurrentContext().getSecurityContext().getDefaultObjectGroupId(),false, WebService.getSoapCompanyId() );
        }
        catch(AustinException ae) {
            log.warn( "Doc already exists -- cannot store at location " + docStorePath );
            return;
        }
        // A null doc cannot reach here; every failure of create returns early above.
        doc.setContent(message);
    }

    /**
     * Store the message in the docstore
     *
     * @param is InputStream containing the message
     * @param docStorePath The location of the docstore
     * @param contentType The content type stored with the document
     */
    protected void _storeMessage(InputStream is, String docStorePath, String contentType) {
        IDoc doc = null;
        try {
            AustinContext ctx = AustinContext.getCurrentContext();
            // Attachments use the plain create call; their content type is kept as an attribute
            // for reading back later.
            doc = ctx.getDocStoreMgr().create( docStorePath );
        }
        catch(AustinException ae) {
            log.warn( "Doc already exists -- cannot store at location " + docStorePath );
            return;
        }
        doc.setContent(is);
        doc.setAttribute("ContentType", contentType);
    }

    /**
     * Gets the <Code>AustinContext</Code> associated to the session against which this
     * request is processed.
     *
     * @param hmSysArgs <Code>HashMap</Code> containing all the system arguments.
     * @param msgCtx <Code>MessageContext</Code> object representing the soap
     * message.
     * @return The <Code>AustinContext</Code> instance corresponding to the
     * session.
     */
    private AustinContext getContextForWebServiceCall(HashMap hmSysArgs, MessageContext msgCtx) {
        AustinContext wsCtx = null;
        try {
            
            // Get the user name out of the system arguments.
            // If not found, use the default SOAP user.
            String userName;
            
            // A USER_NAME system argument overrides the configured SOAP user.
            if (hmSysArgs != null && hmSysArgs.get("USER_NAME") != null) {
                userName = (String) hmSysArgs.get("USER_NAME");
            } else {
                userName = SOAP_USER_NAME;
            }
            
            Session userSession = msgCtx.getSession();
            if (userSession != null) {
                // Every call through a session refreshes its timeout, so an active session does
                // not expire.
                userSession.setTimeout(sessionTimeout);
                Object ctxForSession = userSession.get("CTX_FROM_SESSION");

                // The context is built once per session under "CTX_FROM_SESSION" and reused
                // afterwards. A later call with a different USER_NAME still gets the context of
                // the session's first user.
                if (ctxForSession == null) {
                    wsCtx = AustinContext.getInitializedContext(SOAP_COMPANY_CODE, userName);
                    userSession.set("CTX_FROM_SESSION", wsCtx);
                } else {
                    wsCtx = (AustinContext) ctxForSession;
                    // A cached context must be installed on this thread explicitly, since later
                    // calls read AustinContext.getCurrentContext().
                    AustinContext.setCurrentContext(wsCtx);
                    logger.debug("got the autin ctx from session...");
                }
            } else {
                // no session, create a new austin context
                wsCtx = AustinContext.getInitializedContext(SOAP_COMPANY_CODE, userName);
            }
        } catch (AustinException e) {
            // fall back to the standard SOAP context.
            wsCtx = AustinContext.getInitializedContext(SOAP_COMPANY_CODE, SOAP_USER_NAME);
        }
        
        return wsCtx;
    }
    
    /**
     * Determine if a Trigo Web Service is Java based
     *
     * @param  webServiceName The name of the Trigo web service
     * @return boolean determination of java
     */
    protected boolean isJavaBased(String webServiceName) {
        // By default the check does not test whether the class can be instantiated.
        return isJavaBased(webServiceName, false);
    }

    /**
     * Determine if a Trigo Web Service is Java based
     *
     * @param  webServiceName The name of the Trigo web service
     * @param  checkInstantiable If true, will check to see if class is instantiable
     * @return boolean determination of java
     */
    protected boolean isJavaBased(String webServiceName, boolean checkInstantiable) {
        WebService ws = WebService.getWebServiceByName(webServiceName);
        if (ws == null) {
            // An unknown service name answers false rather than throwing.
            return false;
        }
        else {
            return ws.isJavaBased(checkInstantiable);
        }
    }

    /**
     * Validate that the elements of the request body use the namespace of the operation
     *
     * @param  msgContext MessageContext for this soap operation
     * @throws AxisFault if a body element has a different namespace
     */
    protected void validateRequestNamespace(MessageContext msgContext) throws AxisFault {
        try {
           // Every body element must use the namespace of the operation's element QName.
           QName qop = msgContext.getOperation().getElementQName();
           String validNS = qop.getNamespaceURI();
           Message reqmsg = msgContext.getRequestMessage();
           // A request with no message, envelope or body passes unchecked.
           if(reqmsg != null){
              SOAPEnvelope reqenv = reqmsg.getSOAPEnvelope();
              if(reqenv != null) {
                SOAPBody reqbdy = reqenv.getBody();
                if(reqbdy != null) {                                    
                    Iterator childElts = reqbdy.getChildElements();
                    while (childElts.hasNext()) {
                        SOAPElement bodyElt = (SOAPElement)childElts.next();
                        Name bodyName = bodyElt.getElementName();
                        String bodyNS = bodyName.getURI();
                        // A null URI is rejected. An empty URI, meaning an unqualified element, is
                        // accepted. Any other URI must equal the operation's namespace.
                        if (bodyNS == null){
                            String fault = "Bad Request Namespace";
                            throw new AxisFault(fault);                            
                        }
                        else {
                          if(!bodyNS.equals("") && !bodyNS.equals(validNS)) {
                              String fault = "Bad Request Namespace";
                              throw new AxisFault(fault);
                          }
                        }
                    }
                }
              }
            }
        } catch (SOAPException e1) {
            // Return quietly and let the caller deal with the issue.
            return;
        }
        // A SOAPException while reading the body skips validation rather than faulting; the
        // request proceeds.
        return;
    }

}
