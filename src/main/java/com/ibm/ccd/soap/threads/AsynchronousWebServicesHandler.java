package com.ibm.ccd.soap.threads;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.providers.AbstractTrigoScriptProvider;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPException;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;

/**
 * This class is used to handle threads that are used to build responses
 * to WebService calls that are being consumed asynchronously.
 *
 */
public class AsynchronousWebServicesHandler extends FuzaoThread{
	public static final String copyright = "Licensed Material - Property "
		+ "of Example Corp. - All Rights "
		+ "Reserved.";

	private String runnableName = "";
	private String serviceName = "";
	private String opName = "";
	private String reqBodyStr = "";
	private String nameSpace = "";
	private String sequence = "";
	private Message respMsg = null;
	private HashMap hmSysArgs = null;
	private Vector incomingAttachments = null;
	
	
	//The message context property holding the WSDL
	public final static String MSG_CONTEXT_PROPERTY_WSDL = "WSDL";

	//The document store paths to store incoming and outgoing messages 
	public static String PATH_TO_STORE_INCOMING;
	static {
		PATH_TO_STORE_INCOMING = AbstractTrigoScriptProvider.PATH_TO_STORE_INCOMING;
	}

	public static String PATH_TO_STORE_OUTGOING;
	static {
		PATH_TO_STORE_OUTGOING = AbstractTrigoScriptProvider.PATH_TO_STORE_OUTGOING;
	}
	
	//The document store path to store the response
	public static String PATH_TO_STORE_RESPONSE = "/soap/messages/response/";
	
	//The folder to store incoming SOAP attachments
	public static String PATH_TO_STORE_INCOMING_SOAP_ATTACHMENTS = "/soap/messages/incoming-attachments/";

	
	// The logger for the class
	protected static Logger logger = Logger.getLogger(AsynchronousWebServicesHandler.class.getName());
	
	// The user/company code the soap calls are made on
	public static final String SOAP_COMPANY_CODE = Configuration.getValue("soap_company");

	public static final String SOAP_USER_NAME = Configuration.getValue("soap_user");
	
	/**
	 * Constructor that initializes the threadName.
	 * 
	 * @param rName The unique Thread name
	 * @param sPoolName The name of the pool this thread belongs to
	 * @param blocking <code>true</code> if the thread needs to be created in
	 * blocking mode, else <code>false</code>  
	 */
	public AsynchronousWebServicesHandler(String rName, String sPoolName, boolean blocking) {
		super(rName, sPoolName, blocking);
		// The name is kept for log messages and for getRunnableName.
		runnableName = rName;
	}

	
	/**
	 * Initializes the handler thread to build the response
	 * 
	 * @param respMsg The response message to the web service request
	 * @param serviceName The web service name being executed
	 * @param opName The operation name of the web service being executed
	 * @param reqBodyStr The original request sent by the client
	 * @param nameSpace The SOAP namespace defined in the request
	 * @param sequence The sequence identifying the stored response document
	 * @param incomingAttachments The incoming attachments to the SOAP request
	 * @param hmSysArgs The system arguments
	 */
	public void init(Message respMsg, String serviceName, String opName, String reqBodyStr, String nameSpace, 
			String sequence, Vector incomingAttachments, HashMap hmSysArgs) {
		this.respMsg = respMsg;
		this.serviceName = serviceName;
		this.opName = opName;
		this.reqBodyStr = reqBodyStr;
		this.nameSpace = nameSpace;
		this.sequence = sequence;
		this.incomingAttachments = incomingAttachments;
		this.hmSysArgs = hmSysArgs;
		
	}
	
	/**
	 * Gets the thread's name associated with this object
	 * 
	 * @return The name of the thread
	 */
	public String getRunnableName() {
		return runnableName;
	}
	
	/**
	 * The calling method for the thread
	 */
	public void fuzaoRun() {
		processAsynchronousResponseForWebService();
	}
		
	/**
	 * Process the asynchronous response for a particular web service. This runs the implementation script of
	 * that web service and stores the incoming, outgoing and response messages in the document store
	 */
	public void processAsynchronousResponseForWebService() {
		
		AustinContext ctx = null;
		try {
			// Both values come from configuration. If they do not resolve to a context, the thread
			// fails with the configured SOAP user/company error.
			ctx = AustinContext.getInitializedContext(SOAP_COMPANY_CODE,SOAP_USER_NAME);
		} catch(AustinException anException) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SOAP_ERROR_SOAP_USER_AND_SOAP_COMPANY));
		}
		if(logger.isDebugEnabled()) {
			logger.debug("Trying to build response for Web Service " + serviceName + " using thread " + runnableName);
		}

		try {
			// This one millisecond timestamp suffixes the attachment, incoming and outgoing paths.
			// For example, 1700000000000 gives PATH_TO_STORE_INCOMING + "1700000000000".
			long timeProcessed = System.currentTimeMillis();
			
			//Get the script to execute associated with this webservice
			WebService ws = 
				WebService.getWebServiceByName(serviceName);

			// Without a defined web service there is no script to run. This raises the fault
			// before any document or transaction is touched.
			if (ws == null) {
				throw new AxisFault(
						AustinContext.getCurrentContext().getMessage(
								ResourceList.SOAP_ERROR_NO_TRIGO_WEB_SERVICE_DEFINED, 
								new Object[] { serviceName }
						)
				);
			}

			Script script = ws.getImplScript();

			HashMap hmContext = new HashMap();
			hmContext.put(ScriptContextEnum.SOAP_MESSAGE_ENUM.db, reqBodyStr);
			hmContext.put(ScriptContextEnum.SOAP_OPERATION_NAME_ENUM.db, opName);
			
			// Store the incoming attachments in the document store
			HashMap hmIncomingAttachmentDocStorePaths = new HashMap();
			// incomingAttachments must be non-null. When it is empty, the loop is skipped but an
			// empty map still goes into the script context.
			if (!incomingAttachments.isEmpty()) { 
				Iterator attachmentIterator = incomingAttachments.iterator();
				int attachmentCounter = 0;
				while (attachmentIterator.hasNext()) {
					try {
						AttachmentPart attachmentPart = (AttachmentPart) attachmentIterator.next();
						String attachmentContType = attachmentPart.getContentType();
						String incomingAtchFilePath = PATH_TO_STORE_INCOMING_SOAP_ATTACHMENTS
								+ timeProcessed + (attachmentCounter > 0 ? "_" + attachmentCounter : "");
						InputStream attachmentInputStream = attachmentPart
								.getDataHandler().getInputStream();
						_storeMessage(attachmentInputStream,
								incomingAtchFilePath, attachmentContType);
						// Keys are Integer indices 0, 1, 2… in the order the Vector yields the
						// attachments.
						hmIncomingAttachmentDocStorePaths.put(
								new Integer(attachmentCounter),
								incomingAtchFilePath);
						attachmentCounter++;
					} catch (SOAPException sException) {
						throw new AustinException(AustinContext
								.getCurrentContext()
								.getErrorMessage(
										ResourceList.SOAP_ERROR_ENCOUNTERED_SOAP_EXCEPTION_WHILE_GETTING,
										new Object[] { sException }));
					} catch (IOException ioException) {
						throw new AustinException(
								AustinContext
										.getCurrentContext()
										.getErrorMessage(
												ResourceList.SOAP_ERROR_ENCOUNTERED_FILENOTFOUNDEXCEPTION_WHILE_GETTING_INPUTSTREAM,
												new Object[] { ioException }));
					}

				}
			}
			hmContext.put(ScriptContextEnum.SOAP_INCOMING_ATTACHMENTS_ENUM.db,
					hmIncomingAttachmentDocStorePaths);
			// This map is handed to the script empty, and the script is expected to fill it.
			// Nothing here reads it back.
			HashMap hmOutgoingAttachmentDocStorePaths = new HashMap();
			hmContext.put(ScriptContextEnum.SOAP_OUTGOING_ATTACHMENTS_ENUM.db,
					hmOutgoingAttachmentDocStorePaths);
			StringWriter outWriter = new StringWriter();
			StringWriter faultCodeWriter = new StringWriter();
			StringWriter faultMessageWriter = new StringWriter();
			hmContext.put(ScriptContextEnum.OUT_ENUM.db, outWriter);
			hmContext
					.put(ScriptContextEnum.SOAP_FAULT_CODE_ENUM.db, faultCodeWriter);
			hmContext.put(ScriptContextEnum.SOAP_FAULT_MSG_ENUM.db,
					faultMessageWriter);

			//Initialize a db transaction to execute the script
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			String scriptFaultMessage = "Script could not be executed in an asynchronous webservice call";

			//Execute the script and commit the transaction if error is not encountered. Otherwise rollback the transaction
			try {
				// The script runs inside its own transaction and is committed only if it throws no
				// AustinException. On failure the transaction is rolled back and cleaned up, and
				// the AxisFault skips every store below.
				script.run("soap invoked script", hmContext);
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
			} catch (AustinException e) {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.cleanUp();
				AxisFault af = new AxisFault(scriptFaultMessage);
				throw af;
			}

			//Get the fault code, fault message, out parameters returned by the script
			String faultCode = StringUtils.removeTrailingReturns(faultCodeWriter
					.toString());
			// Trailing returns are stripped so that output consisting only of line breaks counts
			// as empty in the fault check and in the stored response.
			String faultMessage = StringUtils
					.removeTrailingReturns(faultMessageWriter.toString());
			String retValue = StringUtils.removeTrailingReturns(outWriter
					.toString());

			String incomingPath = null;
			String outgoingPath = null;
			String respDocPath = null;
			
			//The document store path of the response message
			respDocPath = PATH_TO_STORE_RESPONSE + sequence;
			
			//Store the incoming message, if the config flag is set
			if (ws.getStoreIncoming()) {
				incomingPath = PATH_TO_STORE_INCOMING + timeProcessed;
				String docContent = reqBodyStr;
				_storeMessage(docContent, incomingPath, null);
			}
			
			//Compute the outgoing path, if the config flag is set
			if (ws.getStoreOutgoing()) {
				// Only the path is fixed here. Its content is written later, either as the fault
				// text or as the script output.
				outgoingPath = PATH_TO_STORE_OUTGOING + timeProcessed;
				logger.debug("Storing outgoing msg in " + outgoingPath);
			}

			logger.debug("Trying to store the transaction");
			
			//Store the transaction in the GEN_WBS_WTR_TRANSACTION table
			GenWbsWtrTransaction wtrDb = new GenWbsWtrTransaction(-1, ws
					.getId(), ctx.getCompanyId(), incomingPath, outgoingPath, new Date());
			String trnLogFaultMessage = "Transaction logging could not be completed for an asynchronous webservice call";
			// This is a second transaction, separate from the script's. A logging failure rolls
			// back only the insert, never the script's already committed work.
			ThreadResource.getResourceForCurrentThread().getDBContext()
					.useTransaction();
			logger.debug("Trying to insert " + wtrDb);
			try {
				GenWbsWtrTransactionTable.insert(ThreadResource
						.getResourceForCurrentThread().getDBContext(), wtrDb);
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.commit();
			} catch (AustinException e) {
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.rollback();
				ThreadResource.getResourceForCurrentThread().getDBContext()
						.cleanUp();
				AxisFault af = new AxisFault(trnLogFaultMessage);
				throw af;
			}

			//If there was a fault code or fault message. Store them in the document store
			if ((!"".equals(faultCode)) || (!"".equals(faultMessage))) {
				AxisFault af = new AxisFault(new QName(nameSpace, faultCode),
						faultMessage, null, null);
				logger.debug("There was an error while executing the web service");
				// When outgoing storage is on, the fault text rather than the script output goes
				// to the outgoing path, and the later store below is never reached.
				if (ws.getStoreOutgoing()) {
					logger.debug("Storing the error message in " + outgoingPath);
					_storeMessage(af.toString(), outgoingPath, null);
				} else {
					logger.debug("Axis Error Message is " + af.toString());
				}
				throw af;
			}

			// The script output is stored only when the call ends without a fault; a fault is
			// stored there instead below. The sequence becomes the document's TransactionID attribute.
			_storeMessage(retValue, respDocPath, sequence);
			logger.debug("Response was successfully written to the docstore path "
					+ respDocPath);

			//Store the outgoing message in the outgoing path as well
			if (ws.getStoreOutgoing()) {
				_storeMessage(retValue, outgoingPath, null);
			}
			
		} catch (AxisFault af) {
			// The fault becomes the response of the transaction, so the client learns of it.
			_storeMessage(af.toString(), PATH_TO_STORE_RESPONSE + sequence, sequence);
			throw new AustinException(af);
		}

		logger.debug("Web Service " + serviceName + " executed successfully");
		logger.debug("Terminating thread " + runnableName);
	}
	
	/**
	 * Store the message in the doc store
	 * 
	 * @param message The message to be stored
	 * @param docStorePath The path in the docstore
	 * @param txnID The transaction ID to be associated
	 */
	private void _storeMessage(String message, String docStorePath, String txnID) {
		IDoc doc = null;
		try {
			AustinContext ctx = AustinContext.getCurrentContext();
			// Any AustinException from create is treated as "document already exists". The method
			// returns without writing, so an existing document is never overwritten.
			doc = ctx.getDocStoreMgr().create(docStorePath);
		} catch (AustinException e) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.SOAP_WARN_DOC_ALREADY_EXISTS, new Object[]{docStorePath}));
			return;
		}
		doc.setContent(message);

		// TransactionID is set only for a non-blank txnID. Passing null, as the incoming and
		// outgoing stores do, skips it.
		if (txnID != null && !"".equals(txnID.trim())) {
			doc.setAttribute("TransactionID", txnID);
			logger.debug("Set Transaction ID for the document as " + txnID);
		}
	}
	
	/**
	 * Store the message in the doc store
	 * 
	 * @param is The message content being sent as an input stream to be stored
	 * @param docStorePath The path in the docstore
	 * @param contentType The content type
	 */
	private void _storeMessage(InputStream is, String docStorePath,String contentType) {
		IDoc doc = null;
		try {
			AustinContext ctx = AustinContext.getCurrentContext();
			// Like the String overload, a failed create is logged and the content is dropped
			// without raising an error.
			doc = ctx.getDocStoreMgr().create(docStorePath);
		} catch (AustinException e) {
			logger.debug("Doc already exists -- cannot store at location " + docStorePath);
			return;
		}
		doc.setContent(is);
		doc.setAttribute("ContentType", contentType);
	}
	
}
