/*
 * Runs SOAP calls for configured web services: each call is either sent to a Java implementation
 * through a wrapped Axis RPCProvider or run as a script through the inherited _callTrigoScript.
 * invoke looks up the service by name, then either checks a user@company login or sets up a fixed
 * configured user. It registers the thread with a pool and branches on whether the service is Java
 * based. The script path takes the RPC element, checks its operation name against the WSDL,
 * gathers the arguments into an index-keyed map, runs the script and builds the response. The Java
 * path lets Axis do the call, then may store the request, the response or the fault, plus a
 * transaction row, before rethrowing any fault.
 */
package com.ibm.ccd.soap.providers;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.common.SOAPWebService;

import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

import javax.xml.namespace.QName;
import javax.xml.soap.SOAPException;

import org.apache.axis.AxisFault;
import org.apache.axis.Constants;
import org.apache.axis.Message;
import org.apache.axis.MessageContext;
import org.apache.axis.description.OperationDesc;
import org.apache.axis.description.ParameterDesc;
import org.apache.axis.handlers.soap.SOAPService;
import org.apache.axis.message.RPCElement;
import org.apache.axis.message.RPCHeaderParam;
import org.apache.axis.message.RPCParam;
import org.apache.axis.message.SOAPBodyElement;
import org.apache.axis.message.SOAPEnvelope;
import org.apache.axis.providers.java.RPCProvider;
import org.apache.axis.soap.SOAPConstants;
import org.apache.axis.utils.JavaUtils;
import org.apache.axis.utils.Messages;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;

/**
 * Provider that invokes script based and Java based web services.
 */
public class RPCTrigoScriptProvider extends AbstractTrigoScriptProvider {
    /**
     * Docstore folder prefix for stored requests; processJavaInvocation appends the call's
     * millisecond timestamp, so a call at 12345 ms is stored at "/soap/messages/incoming/12345".
     */
    public static String PATH_TO_STORE_INCOMING = "/soap/messages/incoming/";
    /**
     * Outgoing counterpart of the incoming prefix; the response or fault text of the same call
     * gets the same timestamp suffix under this folder.
     */
    public static String PATH_TO_STORE_OUTGOING = "/soap/messages/outgoing/";
    private static Logger logger = Logger.getLogger(RPCTrigoScriptProvider.class.getName());

    
    /**
     * Shared by all instances and read only through the synchronized getThreadCounter, so each
     * call gets a different pool thread name suffix.
     */
    private static int threadCounter = 0;
    
    
    // the Axis provider
    private RPCProvider axisProvider = null;

    /**
     * constructor
     */
    public RPCTrigoScriptProvider() {
    	super();
    	// One Axis delegate per provider instance; it is only used for services that report
    	// themselves as Java based.
    	axisProvider = new RPCProvider();
    }

    /**
     * The base class always sets up the service description first; the Axis delegate then adds its
     * reflection-based description only for Java-based services.
     */
    public void initServiceDesc(SOAPService service, MessageContext msgContext) throws AxisFault {
        super.initServiceDesc(service, msgContext);
        if (isJavaBased(service.getName(), true)) {
            axisProvider.initServiceDesc(service, msgContext);
        } 
    }

    /**
     * generate the wsdl for the given web-service
     * @param msgContext
     * @throws AxisFault
     */
    public void generateWSDL(MessageContext msgContext) throws AxisFault{
        WebService ws = WebService.getWebServiceByName(msgContext.getService().getName());
        if ( ws!=null && ws.isJavaBased(true)) {
            String scriptPath = ws.getWsdlDocPath();
            IDoc docScript = WebService.getDocstoreFile(scriptPath);
            String wsdl = docScript.getContent();
            // A stored WSDL that is exactly "<definition/>" is treated as a placeholder, so Axis
            // generates the WSDL from the implementation class; any other stored content is served
            // by the base class.
            if ("<definition/>".equals(wsdl)) {
            	axisProvider.generateWSDL(msgContext);	
            }
            else {
            	super.generateWSDL(msgContext);
            }
        }
        else {        
            super.generateWSDL(msgContext);
        }
    }
    
    public void invoke(MessageContext msgContext) throws AxisFault {
    	WebService ws = null;
        try {
            log.debug("Entering 'invoke' method"); //$NON-NLS-1$
            SOAPService service = msgContext.getService();
            
            //
            // Check for username and password
            // Test the username and password
            // 
            ws = WebService.getWebServiceByName(service.getName());
            // An unknown service name ends the call with a localized fault before any login or
            // thread registration happens.
            if (ws == null) {
                throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_NO_WEB_SERVICE_DEFINED,new Object[]{service.getName()}));
            }
            
            
			if (ws.isAuthRequired()) {            
	            String ctxUsername = msgContext.getUsername();
	            if (ctxUsername == null) {
	                AxisFault fault = new AxisFault("No username specified but auth required");
	                fault.setFaultCodeAsString("Server.Unauthenticated");
	                throw fault;
	            }
	            // The login must have the form user@company and is split at the first "@", so
	            // "u1@c1" gives user "u1" and company "c1", and "a@b@c" gives user "a" and company
	            // "b@c".
	            int separatorIndex = ctxUsername.indexOf("@");
	            if (separatorIndex == -1) {
	                AxisFault fault = new AxisFault("Malformed username " + ctxUsername);
	                fault.setFaultCodeAsString("Server.Unauthenticated");
	                throw fault;
	            }
	            String invokedUser = ctxUsername.substring(0, separatorIndex);
	            String invokedCompany = ctxUsername.substring(separatorIndex + 1);
	            // A missing or malformed login is reported as Server.Unauthenticated, while a
	            // login with a bad password is reported as Server.Unauthorized.
	            if (!AustinContext.getCurrentContext().getSecurityContext().validate(invokedUser, msgContext.getPassword(), invokedCompany)) {
	                AxisFault fault = new AxisFault("Cannot authorize username " + ctxUsername);
	                fault.setFaultCodeAsString("Server.Unauthorized");
	                throw fault;
	            }
	            // need to initialised the context with the user and company
	            AustinContext.getInitializedContext(invokedCompany, invokedUser);
            } else {
            	// Without auth, every call runs as one fixed user and company read from
            	// configuration; if either key is missing, the call fails.
            	String soapCompany = Configuration.getValue("soap_company");
            	String soapUser = Configuration.getValue("soap_user");
            	
				if (soapCompany == null || soapUser == null) {
					AxisFault fault = new AxisFault("Could not read SOAP user/company from common.properties");          	
			        fault.setFaultCodeAsString("Server.Unauthorized");            	
			        throw fault;
            	}
            	AustinContext.getInitializedContext(soapCompany, soapUser);
            	// Writing the user back into the message context gives later handlers the same
            	// user@company form that an authenticated call would carry.
            	msgContext.setUsername(soapUser + "@" + soapCompany);	
            }
            //
            // Set the Fuzaothread group to use for this soap call
            //
            FuzaoThread.registerThreadWithPool(service.getName()+"_"+getThreadCounter(),"default",true);
            //
            // Check the implementation class is correct
            //
            if (ws.isJavaBased(false)) {
                //
                // Java service
                //
                if (!ws.isImplclassInstantiable()) {
                    // The Java path stops here if the implementation class cannot be created,
                    // before the namespace check and the Axis call.
                    throw new AxisFault(AustinContext.getCurrentContext().getMessage(ResourceList.SOAP_ERROR_BAD_OR_MISSING_WEBSERVICE_IMPLEMENTATION));
                }
                //
                // Validate the request namespace is correct
                //
                this.validateRequestNamespace(msgContext);
                //
                // process the invocation
                //
                this.processJavaInvocation(msgContext, ws);
            } else {
                //
                // Script service
                //
                this.processScriptInvocation(msgContext, service);
            }
        } catch (Exception e) {
            // Every exception, including the AxisFaults thrown above, ends up here; makeFault
            // returns an existing AxisFault unchanged and wraps anything else, so the client
            // always gets a SOAP fault.
            entLog.debug(Messages.getMessage("toAxisFault00"), e);  //$NON-NLS-1$
            e.printStackTrace();
            throw AxisFault.makeFault(e);
        } finally {
            //
            // unregister this thread from Fuzaothreads
            //
            FuzaoThread.unregisterThread();
        }
    }
    
    /**
     * process the script invocation
     * @param msgContext
     * @param service
     * @throws AxisFault
     * @throws Exception
     * @throws SAXException
     * @throws SOAPException
     */
    private void processScriptInvocation(MessageContext msgContext, SOAPService service) throws AxisFault, Exception, SAXException, SOAPException {
        // Axis may not have resolved an operation, so an empty OperationDesc stands in; this lets
        // getParameter and getName be called safely below.
        OperationDesc operation = msgContext.getOperation();
        if (operation == null) {
            operation = new OperationDesc();
        }
        //
        // Work out who was called
        //
        RPCElement body = null;

        // The first RPCElement in the body wins. Otherwise a root element without an id is read as
        // document-style input, using the parameter description at the same index, and wrapped in
        // a synthetic RPCElement named after the operation. If nothing matches, body stays null
        // and reading its method name throws, which invoke turns into a fault.
        Vector bodyElements = msgContext.getRequestMessage().getSOAPEnvelope().getBodyElements();
        for (int i = 0; i < bodyElements.size(); i++) {
            Object nextBodyElement = bodyElements.get(i);
            if (nextBodyElement instanceof RPCElement) {
                body = (RPCElement) nextBodyElement;
                break;
            }
            SOAPBodyElement soapBodyElement = (SOAPBodyElement) nextBodyElement;
            if (soapBodyElement.isRoot() && soapBodyElement.getID() == null) {
                ParameterDesc param = operation.getParameter(i);
                if (param != null) {
                    Object val = soapBodyElement.getValueAsType(param.getTypeQName());

                    body = new RPCElement("", operation.getName(), new Object[] { val });
                    break;
                }
            }
        }
        
        String operationName = body.getMethodName();
        
        //
        // Check the operation name against the name of the first operation in the WSDL
        //
        
        // try and get hold of the cached WSDL
        Document wsdlDoc = null;
		// The parsed WSDL is cached on the message context under "WSDL"; if it is absent,
		// generateWSDL is run and the property is read again.
		wsdlDoc = (Document) msgContext.getProperty("WSDL");

		//if we don't have it, go get it
		if (wsdlDoc == null) {
			generateWSDL(msgContext);
		    //try cache again
		    wsdlDoc = (Document) msgContext.getProperty("WSDL");
		}
		if (wsdlDoc != null) {
		    
		    boolean doFallbackValidation = true;
		    // Only the first wsdl:operation element is compared, so with several operations a call
		    // is accepted only under the first one's name.
		    Node operationNode = wsdlDoc.getElementsByTagNameNS("http://schemas.xmlsoap.org/wsdl/", "operation").item(0);
		    if (operationNode != null) {
		        NamedNodeMap nodeMap = operationNode.getAttributes();
		        if (nodeMap != null) {
		            Node nameNode = nodeMap.getNamedItem("name");
		            if (nameNode != null) {
		    	        // Once the WSDL gives an operation name, that name alone decides the check
		    	        // and the default-name fallback below is skipped.
		    	        doFallbackValidation = false;
			        	String opName = nameNode.getNodeValue();
				        if (!operationName.equals(opName)) {
				    	    String faultMessage = "Operation name specified in the invocation does not match the name in the WSDL";
				    	    String faultCode="000";			        	
				    	    // A name mismatch becomes a fault whose code "000" is qualified by the
				    	    // WSDL namespace.
				    	    AxisFault af = new AxisFault(new QName("http://schemas.xmlsoap.org/wsdl/", faultCode), faultMessage, null, null);
				    	    throw af;
				        }
		            }                			            
		        }
		    }
		    //if the WSDL gave no operation name, the operation must be the default one
		    if (doFallbackValidation && !SOAPWebService.TRIGO_METHOD_NAME.equals(operationName)) {		                	            
	    	    // Used when the WSDL has no operation name: the call is then accepted only under
	    	    // SOAPWebService.TRIGO_METHOD_NAME.
	    	    String faultMessage = "Operation name specified in the invocation does not match the expected WPC default of '" + SOAPWebService.TRIGO_METHOD_NAME +"'";
	    	    String faultCode="000";			        	
	    	    AxisFault af = new AxisFault(new QName("http://schemas.xmlsoap.org/wsdl/", faultCode), faultMessage, null, null);
	    	    throw af;   			    	
		    }
		} // WSDL
		
        //
        // Grab the parameters
        //
        Vector args = body.getParams();
        //
        // Cache the parameter in a Map
        //
        int numArgs = args.size();
        // Arguments are keyed by their position as strings, so two parameters give {"0": first,
        // "1": second}; the script sees them by position, not by parameter name.
        HashMap argValues = new HashMap();
        log.debug("Found " + numArgs + " parameters");
        for (int i = 0; i < numArgs; i++) {
            RPCParam rpcParam = (RPCParam) args.get(i);
            log.debug("Name of this parameter is " + rpcParam.getName());
            //
            // Convert it to correct Java format
            //
            Object value = rpcParam.getValue();
            ParameterDesc paramDesc = rpcParam.getParamDesc();
            // When Axis knows the parameter's Java type, the value is converted to it, and the
            // request parameter is rewritten with the converted value's string form, e.g. a
            // converted Integer 5 is set back as "5".
            if (paramDesc != null && paramDesc.getJavaType() != null) {
            	Class sigType = paramDesc.getJavaType();
				value = JavaUtils.convert(value, sigType); 
				rpcParam.setValue(value == null ? null : value.toString());
            }
            log.debug("Parameter " + (i + 1) + " is '" + value + "'");
            // cache the value
            argValues.put("" + i + "", value);
        }
        //
        // Create the envelope
        //
        RPCElement resBody = new RPCElement(operationName + "Response");
        // The response element copies the request's prefix and namespace, and the same namespace
        // is passed to the script call.
        resBody.setPrefix(body.getPrefix());
        final String namespace = body.getNamespaceURI();
        resBody.setNamespaceURI(namespace);
        resBody.setEncodingStyle(msgContext.getEncodingStyle());
        //
        // Invoke the script
        //
        final String methodName = operationName;
        //
        // process script
        //
        Object result = this._callTrigoScript(msgContext, service.getName(), methodName, argValues, namespace);
        //
        // Process the result
        //
        Message resMsg = msgContext.getResponseMessage();
        SOAPEnvelope resEnv;
        // An existing response message is reused; otherwise a new envelope is created with the
        // request's SOAP version constants and attached to the context.
        if (resMsg == null) {
            resEnv = new SOAPEnvelope(msgContext.getSOAPConstants());
            resMsg = new Message(resEnv);
            msgContext.setResponseMessage(resMsg);
        } else {
            resEnv = resMsg.getSOAPEnvelope();
        }

        QName returnQName = null;
        // operation is never null here because an empty description replaced any null at the
        // start, so this check and the ones below always see an operation.
        if (operation != null) {
            returnQName = operation.getReturnQName();
        }
        //
        // If the return QName was not set, grab it from the method name
        //
        if (returnQName == null) {
            // With no declared return name, the name is derived from the operation, e.g. operation
            // "getItem" returns element "getItemReturn" with no namespace.
            returnQName = new QName("", operationName + "Return");
        }

        // For SOAP 1.2 always use the default RPC result name
        if (msgContext.getSOAPConstants() == SOAPConstants.SOAP12_CONSTANTS) {
            // For SOAP 1.2 this replaces any name chosen above with the standard RPC result QName.
            returnQName = Constants.QNAME_RPC_RESULT;
        }

        RPCParam param = new RPCParam(returnQName, result);
        if (operation != null) {
            param.setParamDesc(operation.getReturnParamDesc());
        }
        //
        // Add the result parameter to the response message
        //
        if (operation != null && !operation.isReturnHeader()) {
            resBody.addParam(param);
        } else {
            resEnv.addHeader(new RPCHeaderParam(param));
        }
        //
        // Add the response message to the body
        //
        resEnv.addBodyElement(resBody);
    	
        return;
    }
    
    /**
     * process the java invocation
     * @param msgContext
     * @param ws
     * @throws AxisFault
     */
    private void processJavaInvocation(MessageContext msgContext, WebService ws) throws AxisFault {
	    //
	    // Write storage path
	    //
	    long timeProcessed = System.currentTimeMillis();
	    
	    
	    // A fault from the Axis call is held instead of thrown, so the messages and the
	    // transaction row can still be stored before it is rethrown.
	    AxisFault af = null;
	    
		try {
			//do invoke
			axisProvider.invoke(msgContext);
		} catch(AxisFault invocationFault) {
			//keep the fault so the messages can still be stored
			af = invocationFault;
		}		
	    
	    
	    // A path stays null when its storage flag is off, and the transaction row then records
	    // null for that side.
	    String incomingPath = null;
	    String outgoingPath = null;
	    if (ws.getStoreIncoming()) {
	        incomingPath = PATH_TO_STORE_INCOMING+timeProcessed;
	        // The raw request SOAP part is stored as received, whether or not the invocation
	        // succeeded.
	        String inc = msgContext.getRequestMessage().getSOAPPartAsString();
	        this._storeMessage(inc, incomingPath);
	    }
	    if (ws.getStoreOutgoing()) {
	        outgoingPath = PATH_TO_STORE_OUTGOING+timeProcessed;
	        log.debug("Storing outgoing msg in "+outgoingPath);
	        // On success the response SOAP part is stored; on failure the fault's text is stored
	        // under the same outgoing path instead.
	        if (af == null) {
	            if (ws.getStoreOutgoing()) {
	                String out = msgContext.getResponseMessage().getSOAPPartAsString();
	                this._storeMessage(out, outgoingPath);
	            }
	        }
	        else {
	            //default the fault code before storing the fault as the outgoing message
				if ("".equals(af.getFaultCode().toString())) {
					af.setFaultCodeAsString("soapenv:Server");	    		
				}
	            if (ws.getStoreOutgoing()) {
	                this._storeMessage(af.toString(), outgoingPath);
	            }
	        }
	    }
	    //
	    // store the transaction log
	    //
	    log.debug("Trying to store the transaction");
	    // A transaction row is written only when at least one storage flag is on, and its date is
	    // taken at insert time, not from timeProcessed.
	    if (ws.getStoreOutgoing() || ws.getStoreIncoming()) {
    	    GenWbsWtrTransaction wtrDb = new GenWbsWtrTransaction(
	    	    	-1,
	    	    	ws.getId(),
	    	    	WebService.getSoapCompanyId(),
	    	    	incomingPath,
	    	    	outgoingPath,
	    	    	new Date());
		    // The DB context is switched to transactional use before the insert and committed
		    // after it; if the insert throws, no commit happens and that exception, not the held
		    // fault, reaches invoke.
		    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		    log.debug("Trying to insert " + wtrDb);
		    GenWbsWtrTransactionTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), wtrDb);
		    ThreadResource.getResourceForCurrentThread().getDBContext().commit();		   
	    }	
	    
	    //if we got a fault, throw it again so the client
	    //still gets it
	    if (af != null) {
			// Rethrowing the held fault after storage still returns the Axis error to the client.
			throw af;
	    }
    }
    
	/**
	 * Generate a thread counter for Fuzaothreads
	 * @return int
	 */
	private static synchronized int getThreadCounter(){    	    	
	    // Post-increment returns the value before the increment, so the first call gets 0; the
	    // class-level lock keeps concurrent calls from getting the same number.
	    return threadCounter++;
	}
}
