/*
 * Serves SOAP requests for web services backed either by a Java implementation class or by a
 * script. invoke looks up the WebService by the Axis service name and settles the caller identity.
 * Java-based services then run through an Axis RPCProvider delegate, and script services through
 * processRequest, which validates against the schema in the "WSDL" message property and hands the
 * body to a synchronous script call or to a background handler thread. Asynchronous calls take a
 * number from the wbs_txn_id database sequence and answer at once with a transactionID document.
 * The IS_JAVA field, set at the start of each branch, later picks that answer's namespace and
 * whether a handler thread starts.
 */
package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.DBConst;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.threads.AsynchronousWebServicesHandler;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Vector;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.soap.AttachmentPart;
import javax.xml.soap.SOAPException;
import javax.xml.transform.TransformerConfigurationException;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.TransformerFactoryConfigurationError;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.axis.AxisFault;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.providers.BasicProvider;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.utils.XMLUtils;
import org.w3c.dom.CharacterData;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * This class defines trigo script  provider. This has the logic to read the  
 * choreography engine script and prepare a response SOAP document from the script.
 * 
 * @see com.ibm.ccd.soap.providers.AbstractTrigoScriptProvider
 */
public class DocumentTrigoScriptProvider extends AbstractTrigoScriptProvider {
	public static final String copyright = "Licensed Material - Property of Acme Software , " + "5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US "
			+ "Government Users Restricted Rights - Use, duplication or disclosure " + "restricted by GSA ADP Schedule Contract with Acme Software."; //$NON-NLS-1$ //$NON-NLS-2$

	private static final String			NAMESPACE_EMPTY	= null;

	/**
	 * Doc store folder for responses kept by the Java asynchronous path; the transaction sequence
	 * is appended, so sequence 42 is stored under /soap/messages/response/42.
	 */
	final String												PATH_TO_STORE_RESPONSE				= "/soap/messages/response/";
	/**
	 * Namespace of the transactionID answer when IS_JAVA is true.
	 */
	final String												WPC_NS_URI										= "http://wpc.ibm.com";
	/**
	 * Namespace used to find WPCResponseType, wpcHeader, wpcUserID and companyName, and the
	 * namespace of the transactionID answer for script services.
	 */
	final String												WPC_SCRIPT_NS_URI							= "http://ibm.com/wpc/";
	/**
	 * Instance state shared across calls on this provider: processJavaInvocation sets it true and
	 * processScriptInvocation sets it false, and both processResponseForASync and
	 * getResponseWithTransactionID read it later in the same request.
	 */
	boolean 													IS_JAVA														= false;
	/**
	 * Static counter shared by every instance; getThreadCounter hands out its value and advances
	 * it under the class lock.
	 */
	private static int								  threadCounter									=	0;
	/**
	 * Delegate that does the actual RPC dispatch, and the fallback WSDL generation, for Java-based
	 * services.
	 */
	private RPCProvider axisProvider;
	
	/**
	 * SAX handler that turns warnings, errors and fatal errors alike into exceptions, so schema
	 * validation stops at the first problem of any level.
	 */
	public static class ExceptionErrorHandler extends DefaultHandler {
		/*
		 * (non-Javadoc)
		 * 
		 * @see org.xml.sax.helpers.DefaultHandler#warning(org.xml.sax.SAXParseException)
		 */
		public void warning(SAXParseException e) throws SAXException {
			// Rethrowing even warnings means a message that only draws a warning still fails
			// validation.
			throw e;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.xml.sax.helpers.DefaultHandler#error(org.xml.sax.SAXParseException)
		 */
		public void error(SAXParseException e) throws SAXException {
			throw e;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see org.xml.sax.helpers.DefaultHandler#fatalError(org.xml.sax.SAXParseException)
		 */
		public void fatalError(SAXParseException e) throws SAXException {
			throw e;
		}

	}

	/**
	 * Creates the RPCProvider delegate here, so it exists before initServiceDesc or generateWSDL
	 * can forward to it.
	 */
	public DocumentTrigoScriptProvider() {
    super();
    axisProvider = new RPCProvider();
	}

	/**
	 * The superclass always sets up the service description; the delegate is set up too only when
	 * the service is Java-based, since only those services are later invoked through it.
	 */
	public void initServiceDesc(SOAPService service, MessageContext msgContext) throws AxisFault {
		super.initServiceDesc(service, msgContext);
  	if(isJavaBased(service.getName(), true)){
  		this.axisProvider.initServiceDesc(service, msgContext);
  	}
	}

	/**
	 * Generates wsdl for a given Web Service URL
	 * 
	 * @param msgContext
	 *          consists all of the information regarding webservice .
	 * 
	 */

	public void generateWSDL(MessageContext msgContext) throws AxisFault {
		// A null result, meaning no web service of that name, goes straight to the superclass
		// generator.
		WebService ws = WebService.getWebServiceByName(msgContext.getService().getName());
		if(ws != null && ws.isJavaBased(true)) {
			AustinContext ctx = _getContextForSOAP();
			String scriptPath = ws.getWsdlDocPath();
			// Reads the stored WSDL document for the service from the doc store, using the SOAP
			// company id.
			IDoc docScript = ctx.getDocStoreMgr().get(scriptPath, true,WebService.getSoapCompanyId());
			String wsdl = docScript.getContent();
			// When the stored WSDL is exactly the placeholder "<definition/>", Axis builds the
			// WSDL from the Java class; any other content goes through the superclass, which works
			// from the stored document.
			if("<definition/>".equals(wsdl)) {
				this.axisProvider.generateWSDL(msgContext);
			} else {
				super.generateWSDL(msgContext);
			}
		} else {
			super.generateWSDL(msgContext);
		}
	}

	/**
	 * Gets the response for a given request from a choreography script.
	 * 
	 * @param msgContext
	 *          contains all of the information regarding request
	 * 
	 */

	public void invoke(MessageContext msgContext) throws AxisFault {

		// Order matters here: the WSDL is generated first, then identity is settled, then the
		// thread is registered, and only then is the service run; the finally block unregisters
		// the thread even when a fault is thrown before registration.
		try {
			/*
			 * Before proceeding let us generate a WSDL.
			 */
			generateWSDL(msgContext);
			// The Axis service name is the key used to look up the product-side WebService
			// definition.
			SOAPService service = msgContext.getService();
			WebService ws = WebService.getWebServiceByName(service.getName());
			
			/*
			 * check if such a webservice exists.
			 */
			if (ws == null) {
				// Unknown services fail with a localized message that carries the requested
				// service name.
				String errMsg = AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_NO_WEB_SERVICE_DEFINED,
						new Object[] { service.getName() });
				throw new AxisFault(errMsg);
			}

			/*
			 * Set the user name based on whether or not the web service requires authentication
			 */
			if (ws.isAuthRequired()) {
				// With authentication, the Axis username must have the form user@company; a
				// missing name or one without '@' fails with the Server.Unauthenticated fault
				// code.
				String ctxUsername = msgContext.getUsername();
				if (ctxUsername == null) {
					AxisFault fault = new AxisFault("No username specified but auth required");
					fault.setFaultCodeAsString("Server.Unauthenticated");
					throw fault;
				} else {
					// Only the first '@' splits the name, so "u1@c1@x" gives user "u1" and company
					// "c1@x".
					int separatorIndex = ctxUsername.indexOf("@");
					if (separatorIndex == -1) {
						AxisFault fault = new AxisFault("Malformed username " + ctxUsername);
						fault.setFaultCodeAsString("Server.Unauthenticated");
						throw fault;
					}

					String invokedUser = ctxUsername.substring(0, separatorIndex);
					String invokedCompany = ctxUsername.substring(separatorIndex + 1);

					// The split user, company and the request password go to the security context;
					// a false result becomes a Server.Unauthorized fault.
					if (!AustinContext.getCurrentContext().getSecurityContext().validate(invokedUser, msgContext.getPassword(), invokedCompany)) {
						AxisFault fault = new AxisFault("Cannot authorize username " + ctxUsername);
						fault.setFaultCodeAsString("Server.Unauthorized");
						throw fault;
					}
				}
			} else {
				// Get the value of WPC user and company.
				String soapCompany = Configuration.getValue("soap_company");
				String soapUser = Configuration.getValue("soap_user");
				// Without authentication the configured soap_user and soap_company must both be
				// present, since they become the identity for the call.
				if (soapCompany == null || soapUser == null) {
					AxisFault fault = new AxisFault("Could not read SOAP user/company from common.properties");
					fault.setFaultCodeAsString("Server.Unauthorized");
					throw fault;
				}
				// Writes the identity back in user@company form, e.g. soap_user "admin" and
				// soap_company "c1" give "admin@c1", the same shape the authenticated branch
				// expects.
				msgContext.setUsername(soapUser + "@" + soapCompany);
			}

			/*
			 * Register with the thread pool.
			 */
			FuzaoThread.registerThreadWithPool(service.getName() +"_" +getThreadCounter(), "default", false);

			// Java-based services need an implementation class that can be instantiated and a
			// request namespace that passes validateRequestNamespace; script services go to
			// processScriptInvocation with no such checks.
			if (ws.isJavaBased(false)) {

				/* Set the WS implemetation not found as a soap fault */
				if (!ws.isImplclassInstantiable()) {
					throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_BAD_OR_MISSING_WEBSERVICE_IMPLEMENTATION));
				}
				
				/* Validate namespace and then process java based web service */
				validateRequestNamespace(msgContext);
				
				/* Invoke web service implementation class */
				processJavaInvocation(msgContext, ws);
			} else {
				// Execute the script web service
				processScriptInvocation(msgContext, service);
			}

		} catch (Exception ex) {
			// Ordinary exceptions, AxisFaults included, go through AxisFault.makeFault, so Axis
			// sees a fault for every failure.
			throw AxisFault.makeFault(ex);

		} catch (Throwable t) {
			// Errors and other non-Exception throwables are wrapped with their own message and
			// kept as the cause.
			throw new AxisFault(t.getMessage(), t);

		} finally {
			/*
			 * unregister th thread.
			 */
			FuzaoThread.unregisterThread();
		}
	}
	
	/**
	 * Runs a Java-based service through the RPC delegate, then handles an asynchronous request
	 * type and stores the messages and a transaction record. A fault from the delegate is held in
	 * af and rethrown only at the end, so the storing steps still run for a failed call.
	 */
	private void processJavaInvocation(MessageContext msgContext, WebService ws) throws AxisFault {
		long timeProcessed = System.currentTimeMillis();
		IS_JAVA = true;
		AxisFault af = null;
		MessageContext currentContext = msgContext;
		// The request is captured as text before the delegate runs, because it is parsed again
		// below to read the response type and header values.
		String requestMessage = msgContext.getRequestMessage().getSOAPPartAsString();
		
		try {
			// An AxisFault here does not stop the method; it is kept in af so the outgoing fault
			// can be stored first.
			this.axisProvider.invoke(msgContext);
		} catch (AxisFault a) {
			af = a;
		}
		String incomingPath = null;
		String outgoingPath = null;
		AustinContext soapUserCtx = null;
		try {
			// Get the value of WPC user and company.
			String companyCode = Configuration.getValue("soap_company");
			String userName = Configuration.getValue("soap_user");
			// Builds a context for the configured SOAP user and company; its company id is written
			// to the transaction record below.
			soapUserCtx = AustinContext.getInitializedContext(companyCode, userName);
		} catch (AustinException e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SOAP_ERROR_SOAP_USER_AND_SOAP_COMPANY));
		}

		SOAPService soapService = msgContext.getService();
		Message reqMsg = currentContext.getRequestMessage();
		Vector incomingAttachments = new Vector();
		Document reqDoc = stringToDocument(requestMessage);
		// Matches the qualified tag name "wpc:WPCResponseType", so the request must use the wpc
		// prefix; the text of its first child becomes the mode, and mode stays empty when the
		// element or its text is absent.
		NodeList nl = reqDoc.getElementsByTagName("wpc:WPCResponseType");
		String mode = "";
		if (nl != null){
			Node item = nl.item(0); 
			if (item != null){
				Node firstChild = item.getFirstChild();
				if(firstChild != null) {
					mode = ((CharacterData)firstChild).getData();
				}
			}
		}
		// Only a case-insensitive ASYNCHRONOUS mode changes the reply; any other value leaves the
		// delegate's response as it is.
		if (mode.equalsIgnoreCase("ASYNCHRONOUS")) {
			Message currentResMsg = msgContext.getResponseMessage();
			String responseText = null;
			// Keeps the delegate's real response text before the response message is replaced by
			// an empty envelope.
			responseText = currentResMsg.getSOAPPartAsString();
			// The new empty envelope becomes the response, so the caller gets only the transaction
			// ID body added at the end of this block.
			SOAPEnvelope resEnv = new SOAPEnvelope(msgContext.getSOAPConstants(), msgContext.getSchemaVersion());
			Message resMsg = new Message(resEnv);
			msgContext.setResponseMessage(resMsg);

		Node requestNode = getRequestNode(reqMsg);
		String namespace = getNamespace(requestNode);
		String operationName = getOperationName(requestNode);
		Document docRequest = stringToDocument(requestMessage);
		// Header values are read first and the authenticated identity is applied afterwards, so
		// for services that need authentication the login identity overrides the wpcHeader values.
		HashMap hmSysArgs = getSysArgs(docRequest);
		applyAuthenticatedIdentity(hmSysArgs, msgContext, ws);
		String sequence = "";
		Iterator attIterator = reqMsg.getAttachments();
		AttachmentPart attachmentPart;
		while (attIterator.hasNext()) {
			attachmentPart = (AttachmentPart) attIterator.next();
			incomingAttachments.add(attachmentPart);
		}

		// IS_JAVA is true at this point, so this call only reserves a sequence number and returns
		// the transactionID document; no handler thread is started.
		Object result = processResponseForASync(currentResMsg, soapService.getName(), operationName, requestMessage, namespace, incomingAttachments,
				hmSysArgs);
		Document transDoc = stringToDocument((String) result);
		NodeList nodeLst = transDoc.getElementsByTagName("wpc:transactionID");
		// Reads the transaction ID back out of the answer built by getResponseWithTransactionID.
		sequence = ((CharacterData) nodeLst.item(0).getFirstChild()).getData();
		String docStorePath = PATH_TO_STORE_RESPONSE + sequence;
		AustinContext ctx = AustinContext.getCurrentContext();
		/*
		 * check if the document is already available.
		 */
		IDoc doc = null;
		try {
			// Creating the document fails when one already exists at that path; the method then
			// logs a warning and returns early, which skips the message storing, the transaction
			// record and the rethrow of af below.
			doc = ctx.getDocStoreMgr().create(docStorePath);
		} catch (AustinException e) {
			logger.warn(MessageUtils.getWarnMessage(ResourceList.SOAP_WARN_DOC_ALREADY_EXISTS, new Object[] { docStorePath }));
			return;
		}
		// The delegate's real response is saved under the transaction ID path so it can be fetched
		// later by that ID.
		doc.setContent(responseText);
		if (sequence != null && sequence.trim() != "") {
			doc.setAttribute("TransactionID", sequence);
			logger.debug("Set Transaction ID for the document as " + sequence);
		}
		// The transactionID answer is parsed again and placed as the body of the empty envelope
		// set up above.
		SOAPBodyElement sbe = new SOAPBodyElement(stringToDocument((String) result).getDocumentElement());
		resEnv.addBodyElement(sbe);
		}
		// Incoming and outgoing copies share the same millisecond time stamp as path suffix, which
		// ties the pair together in the transaction record.
		if (ws.getStoreIncoming()) {
			incomingPath = PATH_TO_STORE_INCOMING + timeProcessed;
			String inc = msgContext.getRequestMessage().getSOAPPartAsString();
			_storeMessage(inc, incomingPath);
		}

		if (ws.getStoreOutgoing()) {
			outgoingPath = PATH_TO_STORE_OUTGOING + timeProcessed;
			BasicProvider.log.debug("Storing outgoing msg in " + outgoingPath);
			if (af == null) {
				if (ws.getStoreOutgoing()) {
					String out = msgContext.getResponseMessage().getSOAPPartAsString();
					_storeMessage(out, outgoingPath);
				}
			} else {
				// A fault with an empty code gets the generic soapenv:Server code before the fault
				// text is stored as the outgoing message.
				if ("".equals(af.getFaultCode().toString())) {
					af.setFaultCodeAsString("soapenv:Server");
				}
				if (ws.getStoreOutgoing()) {
					_storeMessage(af.toString(), outgoingPath);
				}
			}
		}

		/*
		 * store the transaction in database.
		 */
		BasicProvider.log.debug("Trying to store the transaction");
		if (ws.getStoreOutgoing() || ws.getStoreIncoming()) {
			// Only written when at least one message was stored; -1 is passed as the id, and the
			// record holds both paths, null for any side not stored.
			GenWbsWtrTransaction wtrDb = new GenWbsWtrTransaction(-1, ws.getId(), soapUserCtx.getCompanyId(), incomingPath, outgoingPath, new Date());
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			BasicProvider.log.debug("Trying to insert " + wtrDb);
			GenWbsWtrTransactionTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), wtrDb);
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		}

		// throw af to go in Axis exception handler;
		if (af != null) {
			// Rethrown last so Axis still turns the delegate's failure into a SOAP fault after the
			// storing.
			throw af;
		}
	}
	/**
	 * Executes a script based web service and adds the result to the
	 * response envelope.
	 * 
	 * @param msgContext
	 */
	private void processScriptInvocation(MessageContext msgContext, SOAPService service) throws AxisFault {
		// Marks the request as script based, which makes processResponseForASync start a handler
		// thread and the transaction answer use the script namespace.
		IS_JAVA = false;
		SOAPEnvelope resEnv;
		Message resMsg = msgContext.getResponseMessage();

		// Reuses an existing response envelope if Axis already created one; otherwise a new one is
		// built and attached to the context.
		if (resMsg == null) {
			resEnv = new SOAPEnvelope(msgContext.getSOAPConstants(), msgContext.getSchemaVersion());
			resMsg = new Message(resEnv);
			msgContext.setResponseMessage(resMsg);
		} else {
			resEnv = resMsg.getSOAPEnvelope();
		}

		Message reqMsg = msgContext.getRequestMessage();
		reqMsg.getSOAPEnvelope();

		/*
		 * Invoke the service
		 */
		String resultDoc = processRequest(reqMsg, resMsg, msgContext, service);
		// A null result adds nothing to the response body.
		if (resultDoc != null) {
			/*
			 * validate the message against the wsdl.
			 */
			WebService ws = WebService.getWebServiceByName(service.getName());
			boolean skipResponseValidation = ws.getSkipResponseValidation();
			// validateAgainstWSDL returns true or throws, so a failed check normally arrives as
			// its own AxisFault and not through the else branch.
			if (skipResponseValidation || validateAgainstWSDL(resultDoc, msgContext)) {
				/*
				 * create a document and add it in the body.
				 */
				SOAPBodyElement sbe = new SOAPBodyElement(stringToDocument(resultDoc).getDocumentElement());
				resEnv.addBodyElement(sbe);
			} else {
				throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_OUTGOING_RESPONSE_IS_INVALID));
			}
		}
	}

	/**
	 * Process the request.
	 * 
	 * @param reqMsg
	 * @param respMsg
	 * @throws AxisFault
	 */
	
	protected String processRequest(Message reqMsg, Message respMsg, MessageContext msgContext, SOAPService service) throws AxisFault {
		// Point 1:: validate the request against the WSDL
		WebService ws = WebService.getWebServiceByName(service.getName());
		// With request validation on, the body text is checked against the schema first and a
		// failure stops the call before any script runs; with it off the raw body text is used.
		boolean skipRequestValidation = ws.getSkipRequestValidation();
		String requestBodyStr;
		if (!skipRequestValidation) {
		  requestBodyStr = validateRequest(getRequestString(reqMsg), msgContext);
		}else {
			requestBodyStr = getRequestString(reqMsg);
		}
		// Point 2:: Find other prarameters as namespace, operation name and other parameters as hashmap
		Node requestNode = getRequestNode(reqMsg);
		String namespace = getNamespace(requestNode);
		String operationName = getOperationName(requestNode);
		Document docRequest = stringToDocument(requestBodyStr);
		// Response type, user name and company code are all read from the body's first element,
		// not from the SOAP header.
		String responseType = getResponseType(docRequest);
		HashMap hmSysArgs = getSysArgs(docRequest);
		// Runs after getSysArgs so the authenticated user and company replace any values from
		// wpcHeader.
		applyAuthenticatedIdentity(hmSysArgs, msgContext, ws);
		String resultStr;
		int soapAttacmentsSize = reqMsg.countAttachments();
		Vector incomingAttachments = new Vector();
		// Attachments are copied into a Vector that is passed on to the synchronous script call or
		// to the handler thread.
		if (soapAttacmentsSize != 0) {
			Iterator attIterator = reqMsg.getAttachments();
			AttachmentPart attachmentPart;
			while (attIterator.hasNext()) {
				attachmentPart = (AttachmentPart) attIterator.next();
				incomingAttachments.add(attachmentPart);
			}
		}
		// Point 3:: Check the response type before calling any trigo engine. 
		// If responsr type is same then call synchronous other wise return with transactionID and call asynchronous 
		 if (responseType.equals("") || responseType.equalsIgnoreCase("SYNCHRONOUS")) {
			  // An empty or case-insensitive SYNCHRONOUS type runs the script now; ASYNCHRONOUS
			  // returns a transaction ID at once; any other text, e.g. "LATER", is rejected with a
			  // fault that names it.
			  resultStr = (String) processResponseForSync(respMsg, service.getName(), operationName, requestBodyStr, namespace, incomingAttachments, hmSysArgs);
		 } else if (responseType.equalsIgnoreCase("ASYNCHRONOUS")) {
			 resultStr = (String)processResponseForASync(respMsg, service.getName(), operationName, requestBodyStr, namespace, incomingAttachments, hmSysArgs);
		 } else {
			 throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL,new Object[] {responseType}));
		 }
		 return resultStr;

	}

	/**
	 * Calls the script engine on the current thread and returns its result unchanged;
	 * processRequest casts it to String.
	 */
	protected Object processResponseForSync(Message respMsg, String serviceName, String opName, String reqBodyStr, String nameSpace, Vector attachments, HashMap hmSysArgs)
			throws AxisFault {
		/*
		 * Invoke TrigoEngine script
		 */
		Object response = _callTrigoScript(respMsg, serviceName, opName, reqBodyStr, nameSpace, attachments, hmSysArgs);

		return response;
	}

	/**
	 * Reserves a transaction number and, for script services, starts a background handler that
	 * runs the script under that number; it returns the transactionID document at once without
	 * waiting for the handler.
	 */
	protected Object processResponseForASync(Message respMsg, String serviceName, String opName, String reqBodyStr, String nameSpace, Vector attachments,
			HashMap hmSysArgs) throws AxisFault {
		/*
		 * return immediately after starting processing.
		 */
		
		try {
	    // Get the value of WPC user and company.
      String companyCode = Configuration.getValue("soap_company");
      String userName = Configuration.getValue("soap_user");
      // The returned context is not kept; an AustinException becomes a new one with the soap user
      // and company error text.
      AustinContext.getInitializedContext(companyCode, userName);
		} catch (AustinException e) {
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.SOAP_ERROR_SOAP_USER_AND_SOAP_COMPANY));
		}		
		// Builds a select from dual that takes the next value of the wbs_txn_id sequence, in the
		// database-specific syntax from DBConst.
		String sequenceSQL = "select " + DBConst.getSequenceNextvalStr("wbs_txn_id") + " from dual";
		// Takes the first cell of the first row and parses it as an int; a number outside int
		// range or a non-numeric value makes parseInt throw.
		int seq = Integer.parseInt(ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(sequenceSQL)[0][0]);

		/* Call AsynchronousWebServicesHandler if IS_JAVA is false */
		if (IS_JAVA == false){
			/*
		 * Start the asynchronous handler thread.
		 */
		AsynchronousWebServicesHandler asynWSHandler = new AsynchronousWebServicesHandler("Asynchronous "+serviceName + '_' + threadCounter, "default", false);
		// The handler receives the sequence as a decimal string, e.g. 42 becomes "42", the same
		// value returned to the caller, so later results can be matched to this request.
		asynWSHandler.init(respMsg, serviceName, opName, reqBodyStr, nameSpace, seq + "", attachments, hmSysArgs);
		asynWSHandler.start();
		// The thread name above reads threadCounter without advancing it, while this log line
		// calls getThreadCounter, which does advance it, so the two numbers can differ.
		logger.debug("Asynchronous " + serviceName +"_" +getThreadCounter() + " thread started ");
		}

		// Both the script and the Java path return this document; only its namespace changes with
		// IS_JAVA.
		String resp = getResponseWithTransactionID(seq + "");
		logger.debug("Parent thread ends ");
		return resp;
	}

	/**
	 * Finds WPCResponseType by namespace and local name, so any prefix bound to the script
	 * namespace works; with no such element, responseType stays null and is passed to checkString
	 * with the empty default, which processRequest reads as synchronous.
	 */
	private String getResponseType(Document doc) throws AxisFault { // Get the resepobse type for the input document
	  String responseType = null;
	  NodeList responseTypeNodeList = doc.getElementsByTagNameNS(WPC_SCRIPT_NS_URI, "WPCResponseType");
	  if (responseTypeNodeList != null) {
			if (responseTypeNodeList.getLength() != 0) responseType = StringUtils.checkString(responseTypeNodeList.item(0).getFirstChild().getNodeValue(), "");
	  }
	  
	  logger.debug("Response Type is " + responseType);
	  return StringUtils.checkString(responseType, "");
	}
	
	/**
	 * Reads wpcUserID inside wpcHeader in the script namespace; when either element is missing the
	 * configured soap_user is the default.
	 */
	private String getUserName(Document doc) throws AxisFault {
		String userName = null;
		Element headerElement = getFirstElement(doc.getDocumentElement(), "wpcHeader", WPC_SCRIPT_NS_URI);
		if (headerElement != null) {
			Element userElement = getFirstElement(headerElement, "wpcUserID", WPC_SCRIPT_NS_URI);
			if (userElement != null) {
				userName = StringUtils.checkString(userElement.getFirstChild().getNodeValue(), "");
			}
			logger.debug("user name is " + userName);
		}
		// userName is still null here when no header or user element was found, so the configured
		// soap_user default applies.
		return StringUtils.checkString(userName, Configuration.getValue("soap_user"));
	}

	/**
	 * Returns the first matching element or null when none matches.
	 */
	private Element getFirstElement(Element element, String elementName, String nameSpaceURI) {
		// getElementsByTagNameNS searches all descendants in document order, not only direct
		// children.
		NodeList nodelist = element.getElementsByTagNameNS(nameSpaceURI, elementName);
		Element elementNode = null;
		if (nodelist != null && nodelist.getLength() != 0)
			elementNode = (Element) nodelist.item(0);
		return elementNode;
	}

	/**
	 * Same lookup as getUserName, but for companyName, with the configured soap_company as
	 * default.
	 */
	private String getCompanyCode(Document doc) throws AxisFault {
		String companyCode = null;

		Element headerElement = getFirstElement(doc.getDocumentElement(), "wpcHeader", WPC_SCRIPT_NS_URI);
		if (headerElement != null) {
			Element cmpCodeElement = getFirstElement(headerElement, "companyName", WPC_SCRIPT_NS_URI);
			if (cmpCodeElement != null) {
				companyCode = StringUtils.checkString(cmpCodeElement.getFirstChild().getNodeValue(), "");
			}
			logger.debug("companyCode  is " + companyCode);
		}
		return StringUtils.checkString(companyCode, Configuration.getValue("soap_company"));
	}

	/**
	 * Builds the USER_NAME and COMPANY_CODE map passed to the script engine or handler; callers
	 * may later overwrite both keys with the authenticated identity.
	 */
	private HashMap getSysArgs(Document docRequest) throws AxisFault {
		String userName = getUserName(docRequest);
		String cmpCode = getCompanyCode(docRequest);

		HashMap hmSysArgs = new HashMap();
		hmSysArgs.put("USER_NAME", userName);
		hmSysArgs.put("COMPANY_CODE", cmpCode);

		return hmSysArgs;
	}

	/**
	 * Does nothing for services without authentication, and leaves the map as it is when the
	 * username has no '@'.
	 */
	private void applyAuthenticatedIdentity(HashMap hmSysArgs, MessageContext msgContext, WebService ws) {
		if (ws == null || !ws.isAuthRequired()) {
			return;
		}
		String ctxUsername = msgContext.getUsername();
		// A null username counts as having no separator, so no substring is taken from it.
		int separatorIndex = (ctxUsername == null) ? -1 : ctxUsername.indexOf("@");
		if (separatorIndex != -1) {
			hmSysArgs.put("USER_NAME", ctxUsername.substring(0, separatorIndex));
			hmSysArgs.put("COMPANY_CODE", ctxUsername.substring(separatorIndex + 1));
		}
	}

	/**
	 * Validates a string against the first XML Schema element found in the WSDL document stored in
	 * the "WSDL" message property. Any transformer, parser, SAX or I/O problem becomes an
	 * AxisFault with the cause's message; otherwise it returns true.
	 */
	protected boolean validateAgainstWSDL(String message, MessageContext msgContext) throws AxisFault {
		// Get the wsdl as a document object from the message context
		Document doc = (Document) msgContext.getProperty("WSDL");
		// extract the schemas
		Node schemaNode = doc.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "schema").item(0);
		// use an independent copy of the schemas and convert it to a string
		StringWriter schemaWriter = new StringWriter();
		try {
			// Serializes only the first schema element into a separate string, so a WSDL with
			// several schema elements is checked against the first one alone.
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(schemaNode), new StreamResult(schemaWriter));
		} catch (TransformerConfigurationException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (TransformerException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (TransformerFactoryConfigurationError e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		}

		String schema = schemaWriter.toString();

		// create a SAX parser

		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		// Namespace awareness and validation plus the JAXP schemaLanguage and schemaSource
		// properties make the parser check the message against the XML Schema text.
		spf.setValidating(true);

		try {
			SAXParser parser = spf.newSAXParser();
			parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
			parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaSource", new InputSource(new StringReader(schema)));

			// to set the document handler

			ExceptionErrorHandler handler = new ExceptionErrorHandler();
			// Any issue reported to ExceptionErrorHandler, even a warning, escapes as a
			// SAXException and becomes a fault below.
			parser.parse(new InputSource(new StringReader(message)), handler);

		} catch (ParserConfigurationException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (SAXException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (IOException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		}

		// else all looks well.

		logger.debug("parsing a valid message was successful");
		// Reached only when parsing finished without any reported issue.
		return true;
	}
	
	/**
	 * Same schema check as validateAgainstWSDL, but returns the checked message unchanged so
	 * processRequest can go on using it.
	 */
	private String validateRequest(String message, MessageContext msgContext) throws AxisFault {
		String retVal = null;
		// Get the wsdl as a document object from the message context
		Document doc = (Document) msgContext.getProperty("WSDL");
		// extract the schemas
		Node schemaNode = doc.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "schema").item(0);
		// use an independent copy of the schemas and convert it to a string
		StringWriter schemaWriter = new StringWriter();
		try {
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(schemaNode), new StreamResult(schemaWriter));
		} catch (TransformerConfigurationException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (TransformerException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (TransformerFactoryConfigurationError e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		}

		String schema = schemaWriter.toString();

		// create a SAX parser

		SAXParserFactory spf = SAXParserFactory.newInstance();
		spf.setNamespaceAware(true);
		spf.setValidating(true);

		try {
			SAXParser parser = spf.newSAXParser();
			parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaLanguage", "http://www.w3.org/2001/XMLSchema");
			parser.setProperty("http://java.sun.com/xml/jaxp/properties/schemaSource", new InputSource(new StringReader(schema)));

			// to set the document handler

			ExceptionErrorHandler handler = new ExceptionErrorHandler();
			parser.parse(new InputSource(new StringReader(message)), handler);
      // Set only after a successful parse; every failure path throws, so this method never returns
      // null.
      retVal = message;
      logger.debug("Message is :" + retVal);
		} catch (ParserConfigurationException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (SAXException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		} catch (IOException e) {
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_VALIDATE_AGAINST_WSDL, new Object[] { e.getMessage() }));
		}

		// else all looks well.

		logger.debug("parsing a valid request was successful");
		return retVal;
	}

	/*
	 * 
	 * Utility methods
	 */

	private Document messageToDocument(Message reqMsg) throws AxisFault {
		// AxisFaults pass through unchanged; any other exception is wrapped with its message only.
		try {
			return reqMsg.getSOAPEnvelope().getAsDocument();
		} catch (AxisFault e) {
			throw e;
		} catch (Exception e) {
			throw new AxisFault(e.getMessage());
		}
	}

	/**
	 * Parses XML text into a DOM through Axis XMLUtils; any parser setup, syntax or read failure
	 * becomes an AxisFault with the original message.
	 */
	private Document stringToDocument(String str) throws AxisFault {
		Document parsed;
		try {
			parsed = XMLUtils.newDocument(new InputSource(new StringReader(str)));
		} catch (ParserConfigurationException e) {
			throw new AxisFault(e.getMessage());
		} catch (SAXException e) {
			throw new AxisFault(e.getMessage());
		} catch (IOException e) {
			throw new AxisFault(e.getMessage());
		}

		return parsed;
	}

	/**
	 * Serializes a node to XML text; failures are logged and replaced by a generic
	 * could-not-execute fault.
	 */
	private String nodeToString(Node node) throws AxisFault {
		String retVal = null;
		try {
			StringWriter schemaWriter = new StringWriter();
			TransformerFactory.newInstance().newTransformer().transform(new DOMSource(node), new StreamResult(schemaWriter));
			retVal = schemaWriter.toString();
		} catch (TransformerConfigurationException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_EXECUTE_SERVICE));
		} catch (TransformerException e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_EXECUTE_SERVICE));
		} catch (TransformerFactoryConfigurationError e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_COULD_NOT_EXECUTE_SERVICE));
		}

		return retVal;
	}

	/**
	 * Returns the text of the first body child through the SAAJ iterator; with an empty body,
	 * next() throws NoSuchElementException, which is not a SOAPException and is handled by
	 * invoke's catch instead.
	 */
	private String getRequestString(Message request) throws AxisFault {
		try {
			// The element's toString output is used as the XML text that gets validated and
			// parsed.
			Object requestNode = request.getSOAPEnvelope().getBody().getChildElements().next();
			return requestNode.toString();
		} catch (SOAPException exc) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), exc);
			throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_INVALID_REQUEST));
		}
	}

	/**
	 * Finds the operation element: the first element child of the SOAP Body, skipping whitespace
	 * and other non-element nodes.
	 */
	private Node getRequestNode(Message request) throws AxisFault {
		Node bodyNode, node = null;
		try {
			// Looks for Body only in the SOAP 1.1 envelope namespace; when none is found, item(0)
			// is null and the resulting exception is wrapped as an AxisFault.
			bodyNode = request.getSOAPEnvelope().getAsDocument().getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
			NodeList nl = bodyNode.getChildNodes();
			for (int i = 0; i < nl.getLength(); i++) {
				if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
					node = nl.item(i);
					break;
				}
			}

			// With no element child, the first child of any kind, possibly null, is returned.
			if (node == null)
				node = bodyNode.getFirstChild();
		} catch (AxisFault e) {
			throw e;
		} catch (Exception e) {
			throw new AxisFault(e.getMessage());
		}

		return node;
	}

	/**
	 * Uses the local name, so a request element ns1:getItem gives operation "getItem".
	 */
	private String getOperationName(Node requestNode) throws AxisFault {
		return requestNode.getLocalName();
	}

	/**
	 * Returns the prefix of the request element, e.g. "ns1" for ns1:getItem, not a namespace URI.
	 */
	private String getNamespace(Message request) throws AxisFault {
		return getNamespace(getRequestNode(request));
	}

	private String getNamespace(Node node) throws AxisFault {
		String prefix;
		try {
			// A null node makes getPrefix throw, which is reported as an AxisFault.
			prefix = node.getPrefix();
		} catch (Exception e) {
			throw new AxisFault(e.getMessage());
		}

		return prefix;
	}
  /**
   * This is helper method to get the response type for the input string
   * document
   * 
   * @param regMsg
   * @return String - response type can be empty, SYNCHRONOUS or ASYNCHRONOUS
   * @throws AxisFault
   */
  private String getResponseType(String regMsg) throws AxisFault { 
    // Parses the text first and then does the same namespace-based lookup as the Document
    // overload.
    String responseType = null;
    Document doc = stringToDocument(regMsg);
    NodeList responseTypeNodeList = doc.getElementsByTagNameNS(WPC_SCRIPT_NS_URI, "WPCResponseType");
    if (responseTypeNodeList != null) {
      if (responseTypeNodeList.getLength() != 0)
        responseType = StringUtils.checkString(responseTypeNodeList.item(0).
                    getFirstChild().getNodeValue(), "");
    }

    logger.debug("Response Type is " + responseType);
    return StringUtils.checkString(responseType, "");
  }
	/**
	 * Post-increment under the class lock: the first call returns 0 and leaves the counter at 1,
	 * so concurrent callers never get the same number.
	 */
	private synchronized static int getThreadCounter(){
		return threadCounter++;
	}

	/**
	 * Builds the immediate asynchronous answer by string concatenation; the sequence is inserted
	 * as is, e.g. "42" gives a transactionID element with text 42.
	 */
	private String getResponseWithTransactionID(String sequence) {
		String NSURI = WPC_SCRIPT_NS_URI;
		// Java services answer in WPC_NS_URI, script services in WPC_SCRIPT_NS_URI, always under
		// the wpc prefix that processJavaInvocation searches for.
		if(IS_JAVA){
			NSURI = WPC_NS_URI; 
		}
		String resp = "<wpc:getTransactionIDResponse xmlns:wpc=\"" + NSURI + "\"> \n" + "<wpc:transactionID>" + sequence + "</wpc:transactionID> \n"
				+ "</wpc:getTransactionIDResponse>";
		return resp;

	}
	
}
