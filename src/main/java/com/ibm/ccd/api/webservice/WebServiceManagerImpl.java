package com.ibm.ccd.api.webservice;

import com.ibm.ccd.api.common.AbstractManager;
import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.api.utils.APIUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.docstore.Document;
import com.ibm.pim.webservice.WebService;
import com.ibm.pim.webservice.WebService.MessageStyle;

import java.util.ArrayList;
import java.util.Collection;

public class WebServiceManagerImpl extends AbstractManager implements com.ibm.pim.webservice.WebServiceManager {
	/**
	 * These names are passed to the APIUtils checks so that a rejected argument is reported under
	 * its public parameter name.
	 */
	private static final String PARAM_NAME_WEBSERVICE_NAME = "webServiceName";
	private static final String PARAM_NAME_IMPLEMENTING_CLASS = "implementingClass";
	private static final String PARAM_NAME_WSDL_DOC = "wsdlDoc";
	private static final String PARAM_NAME_MESSAGE_STYLE = "messageStyle";
	private static final String PARAM_NAME_IMPLEMENTATION_SCRIPT = "implementationScript";
	private static final String PARAM_NAME_WSDD_DOC = "wsddDoc";
	/**
	 * Every web service created through this manager uses this protocol, whether it is
	 * script-based or Java-based.
	 */
	public static final String PROTOCOL = "SOAP_HTTP";
	
	/**
	 * Constructor.
	 * 
	 * @param ctx - DefaultContext The DefaultContext object.
	 */
	public WebServiceManagerImpl(DefaultContextImpl ctx) {
		super(ctx);
	}
	
	/**
	 * Returns the web service with the given id.
	 * 
	 * @param id - The id of the object
	 * @return PIMObject - The web service for the given id.
	 * @throws PIMInternalException - PIM API has encountered an internal unexpected error.
	 */
	@Override
	public PIMObject getByID(int id) throws PIMInternalException {
		return new WebServiceImpl(getContext(), id);
	}

	/**
	 * Creates a web service definition with the specified properties.
	 * 
	 * @param webServiceName - String Name of the web service
	 * @param description - String Description of the web service
	 * @param wsdlDoc - Document The WSDL document. Cannot be update after the web service is created.
	 * @param messageStyle - MessageStyle The Message Style of the generated web service
	 * @param implementationScript - Document The implementation JavaScript. If the WSDL document change this implementation should be also updated.
	 * Cannot be null.
	 * @return WebService - The newly created web service.
	 */
	@Override
	public WebService createWebService(String webServiceName, 
			String description, 
			Document wsdlDoc, 
			MessageStyle messageStyle, 
			Document implementationScript) {		
		// An empty name is rejected as well as null; description is passed through unchecked and
		// may be null.
		APIUtils.checkParameterForNullOrEmpty(webServiceName, PARAM_NAME_WEBSERVICE_NAME);
		APIUtils.checkParameterForNull(wsdlDoc, PARAM_NAME_WSDL_DOC);
		APIUtils.checkParameterForNull(messageStyle, PARAM_NAME_MESSAGE_STYLE);
		APIUtils.checkParameterForNull(implementationScript, PARAM_NAME_IMPLEMENTATION_SCRIPT);
		
		com.ibm.ccd.connectivity.common.WebService excaliburWebService = null;
		WebService wsImpl = null;
		try {
			// The short form matches the full overload with storeIncoming, storeOutgoing, deployed
			// and authenticationRequired all false and both validations enabled. It skips
			// validateArguments because no validation is skipped, so RPC_ENCODED is always
			// accepted here. Arguments are positional: the second slot, which holds the
			// implementing class in the Java variant, is null for a script-based service.
			excaliburWebService = com.ibm.ccd.connectivity.common.WebService.createWebService(webServiceName, 
																						null,
																						description, 
																						wsdlDoc.getPath(),
																						null,
																						PROTOCOL,
																						messageStyle.toString(), 
																						implementationScript.getPath(), 
																						false,
																						false,
																						false,
																						Boolean.FALSE, //authenticationRequired
																						false, //skipRequestValidation 
																						false //skipResponseValidation
																						);
			wsImpl = new WebServiceImpl(getContext(), excaliburWebService);
						
		}catch (AustinException ae) {
			// AustinException is checked, and the public API exposes only the unchecked
			// PIMInternalException. The caller gets a generic localized message, and the original
			// cause is kept for diagnosis.
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return wsImpl;
	}
	
	/**
	 * Creates a web service definition with the specified properties.
	 * 
	 * @param webServiceName - String Name of the web service (required, must be unique)
	 * @param description - String Description of the web service (optional, can be null)
	 * @param wsdlDoc - Document The WSDL document. Cannot be updated after the web service is created. (required)
	 * @param messageStyle - MessageStyle The Message Style of the generated web service (required)
	 * @param implementationScript - Document The implementation JavaScript. If the WSDL document change this implementation should be also updated. Cannot be null. (required)
	 * @param storeIncoming - boolean A flag to indicate whether or not to store the incoming XML document in Austin.
	 * @param storeOutgoing - boolean A flag to indicate whether or not to store the outgoing XML document in Austin.
	 * @param deployed - boolean A flag indicating whether or not deploy the WebService. If deployment option is enabled, options  
	 *                 storeIncoming, storeOutgoing are overridden.
	 * @param authenticationRequired - boolean If the web service requires authentication.
	 * @param skipRequestValidation - boolean A flag to specify whether to validate the request document against the WSDL.  
	 * @param skipResponseValidation - boolean A flag to specify whether to validate the response document against the WSDL.
	 * @return WebService - The newly created web service.
	 */
	public WebService createWebService(String webServiceName,
									   String description, 
									   Document wsdlDoc, 
									   MessageStyle messageStyle, 
									   Document implementationScript, 
									   boolean storeIncoming, 
									   boolean storeOutgoing, 
									   boolean deployed, 
									   boolean authenticationRequired, 
									   boolean skipRequestValidation, 
									   boolean skipResponseValidation) {
		// Same required arguments as the short form; the extra boolean flags are primitives, so
		// they need no null check.
		APIUtils.checkParameterForNullOrEmpty(webServiceName, PARAM_NAME_WEBSERVICE_NAME);
		APIUtils.checkParameterForNull(wsdlDoc, PARAM_NAME_WSDL_DOC);
		APIUtils.checkParameterForNull(messageStyle, PARAM_NAME_MESSAGE_STYLE);
		APIUtils.checkParameterForNull(implementationScript, PARAM_NAME_IMPLEMENTATION_SCRIPT);
		// Runs after the null checks because it calls messageStyle.name(), and before the factory
		// call so a rejected flag combination never leaves a partly created web service behind.
		validateArguments(skipRequestValidation, skipResponseValidation, messageStyle, webServiceName);
       
		com.ibm.ccd.connectivity.common.WebService excaliburWebService = null;
		WebService wsImpl = null;
		try {
			excaliburWebService = com.ibm.ccd.connectivity.common.WebService.createWebService(webServiceName, 
																						null,
																						description, 
																						wsdlDoc.getPath(),
																						null,
																						PROTOCOL,
																						messageStyle.toString(), 
																						implementationScript.getPath(), 
																						storeIncoming, 
																						storeOutgoing, 
																						deployed,
																						Boolean.valueOf(authenticationRequired),
																						skipRequestValidation,
																						skipResponseValidation
																						);
			wsImpl = new WebServiceImpl(getContext(), excaliburWebService);
		}catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return wsImpl;
	}
	
	/**
	 * Creates a Java generated web service definition with the specified properties.
	 * 
	 * @param webServiceName - String Name of the web service
	 * @param description - String Description of the web service
	 * @param wsdlDoc - Document the wsdl document. Cannot be updated after the web service is created.
	 * @param wsddDoc - Document the wsdd document. Cannot be updated after the web service is created.
	 * @param messageStyle - MessageStyle The Message Style of the generated web service
	 * @param implementingClass - String Name of the class implementing this web service.
	 * @return WebService - The newly created web service.
	 */
	public WebService createWebServiceUsingJava(String webServiceName, 
			String description, 
			Document wsdlDoc, 
			Document wsddDoc, 
			MessageStyle messageStyle,
			String implementingClass) {
		APIUtils.checkParameterForNullOrEmpty(webServiceName, PARAM_NAME_WEBSERVICE_NAME);
		APIUtils.checkParameterForNull(wsdlDoc, PARAM_NAME_WSDL_DOC);
		APIUtils.checkParameterForNull(wsddDoc, PARAM_NAME_WSDD_DOC);
		APIUtils.checkParameterForNull(messageStyle, PARAM_NAME_MESSAGE_STYLE);
		// The implementing class is checked for empty as well as null, unlike the document
		// arguments, which are only checked for null.
		APIUtils.checkParameterForNullOrEmpty(implementingClass, PARAM_NAME_IMPLEMENTING_CLASS);
		
		com.ibm.ccd.connectivity.common.WebService excaliburWebService = null;
		WebService wsImpl = null;
		try {
			// This factory overload takes no document paths, so the WSDL and WSDD paths are set on
			// the returned object right after it is created.
			excaliburWebService = com.ibm.ccd.connectivity.common.WebService.createWebService(webServiceName, 
																						implementingClass,
																						description, 
																						PROTOCOL,
																						messageStyle.toString(), 
																						false, 
																						false, 
																						false
																						);
			// Runs only if the factory returned without throwing. A failure here still surfaces as
			// PIMInternalException through the same catch.
			excaliburWebService.setWsdlDocPath(wsdlDoc.getPath());
			excaliburWebService.setWsddDocPath(wsddDoc.getPath());
			wsImpl = new WebServiceImpl(getContext(), excaliburWebService);
		}catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return wsImpl;
	}

	/**
	 * Creates a Java generated web service definition with the specified properties.
	 * 
	 * @param webServiceName - String Name of the web service (required, must be unique)
	 * @param description - String Description of the web service (optional, can be null)
	 * @param wsdlDoc - Document The WSDL document. Cannot be updated after the web service is created. (required)
	 * @param wsddDoc - Document The WSDD document. Cannot be updated after the web service is created. (required)
	 * @param messageStyle - MessageStyle The Message Style of the generated web service (required)
	 * @param implementingClass - String The name of the class implementing this web service. (required)
	 * @param storeIncoming - boolean A flag to indicate whether or not to store the incoming XML document in Austin.
	 * @param storeOutgoing - boolean A flag to indicate whether or not to store the outgoing XML document in Austin.
	 * @param deployed - boolean A flag indicating whether or not deploy the WebService. If deployment option is enabled, options  
	 *                 storeIncoming, storeOutgoing are overridden.
	 * @param authenticationRequired - boolean If the web service requires authentication.
	 * @param skipRequestValidation - boolean A flag to specify whether to validate the request document against the WSDL.  
	 * @param skipResponseValidation - boolean A flag to specify whether to validate the response document against the WSDL.
	 * @return WebService - The newly created web service.
	 */
	public WebService createWebServiceUsingJava(String webServiceName,
										        String description,
										        Document wsdlDoc,
										        Document wsddDoc,
										        MessageStyle messageStyle,
										        String implementingClass,
										        boolean storeIncoming,
										        boolean storeOutgoing,
										        boolean deployed,
										        boolean authenticationRequired,
										        boolean skipRequestValidation,
										        boolean skipResponseValidation
										    ) {
		APIUtils.checkParameterForNullOrEmpty(webServiceName, PARAM_NAME_WEBSERVICE_NAME);
		APIUtils.checkParameterForNull(wsdlDoc, PARAM_NAME_WSDL_DOC);
		APIUtils.checkParameterForNull(wsddDoc, PARAM_NAME_WSDD_DOC);
		APIUtils.checkParameterForNull(messageStyle, PARAM_NAME_MESSAGE_STYLE);
		APIUtils.checkParameterForNullOrEmpty(implementingClass, PARAM_NAME_IMPLEMENTING_CLASS);
		validateArguments(skipRequestValidation, skipResponseValidation, messageStyle, webServiceName);
		
		com.ibm.ccd.connectivity.common.WebService excaliburWebService = null;
		WebService wsImpl = null;
		try {

			// Parameter order differs from the script-based factory: the implementing class is
			// second, and no WSDL or script path is passed.
			excaliburWebService = com.ibm.ccd.connectivity.common.WebService.createWebService(webServiceName, 
					implementingClass,
					description, 
					PROTOCOL,
					messageStyle.toString(), 
					storeIncoming, 
					storeOutgoing, 
					deployed,
					Boolean.valueOf(authenticationRequired),
					skipRequestValidation,
					skipResponseValidation
					);
 
			excaliburWebService.setWsdlDocPath(wsdlDoc.getPath());
			excaliburWebService.setWsddDocPath(wsddDoc.getPath());
			wsImpl = new WebServiceImpl(getContext(), excaliburWebService);
		}catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return wsImpl;
	}
	
	/**
	 * Retrieves a web service definition by name.
	 * 
	 * @param webServiceName - String Name of the web service.
	 * @return WebService - If no web service is found with the specified name <code>null</code> is returned.
	 */
	@Override
	public WebService getWebService(String webServiceName) {
		APIUtils.checkParameterForNullOrEmpty(webServiceName, PARAM_NAME_WEBSERVICE_NAME);
		WebService result = null;
		com.ibm.ccd.common.gendb.GenWbsWbsWebservice wbsDb=null;
		try {
			// The lookup uses the current thread's DB context. If no row has this name, result
			// stays null, which the contract of this method allows.
			wbsDb = GenWbsWbsWebserviceTable.getWebServiceByName(ThreadResource.getResourceForCurrentThread().getDBContext(), webServiceName);
			if (wbsDb != null) {
				// Only the id is taken from the row; the returned object is built from that id,
				// the same way getByID builds it.
				result = new WebServiceImpl(getContext(), wbsDb.getId());
			}
		}catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}			
		return result;
	}
	
	/**
	 * The name of the manager.
	 * @return String This will be used as a static constant to identify the manager.
	 */
	@Override
	public String getManagerName() {
		// The interface name, not this class's name, identifies the manager, so the key stays the
		// same whichever implementation is registered.
		return com.ibm.pim.webservice.WebServiceManager.class.getName();
	}
	
	/**
	 * Returns all web services of the current company.
	 * @return Collection - The collection of web services. The collection is never <code>null</code>.
	 * @throws PIMInternalException If web services cannot be retrieved
	 */
	@Override
	public Collection<WebService> getWebServices() {
		// Created before the query so the caller always gets a collection. It is empty when the
		// company has no web services, never null.
		Collection<WebService> result = new ArrayList<WebService>();
		
		com.ibm.ccd.common.gendb.GenWbsWbsWebservice[] excaliburWebServices = null;
		try {			
			// Results are limited to the company in the current security context, so another
			// company's web services are never listed.
			excaliburWebServices = 
				GenWbsWbsWebserviceTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), 
					AustinContext.getCurrentContext().getSecurityContext().getCompanyId());
			for (int i = 0; i < excaliburWebServices.length; i++) {
				result.add(new WebServiceImpl(getContext(), excaliburWebServices[i].getId()));
			}
		}catch (AustinException ae) {
			throw new PIMInternalException(
					AustinContext.getCurrentContext().getMessage(
							ResourceList.JAVAAPI_ERROR_UNEXPECTED_INTERNAL_ERROR), ae);
		}
		return result;
	}
	/**
	 * Checks for web service argument correctness. In case of RPC-Encoded message style the methods throws
	 * IllegalArgumentException.
	 * @param skipRequestValidation - boolean A flag to specify whether to validate the request document against the WSDL.
	 * @param skipResponseValidation - boolean A flag to specify whether to validate the response document against the WSDL.
	 * @param messageStyle The message style type
	 * @param webServiceName The web service name
	 */
	private void validateArguments(boolean skipRequestValidation,boolean skipResponseValidation,MessageStyle messageStyle,String webServiceName) {
        //skipping request or response validation is not allowed with the RPC encoded message style.
        if((skipRequestValidation || skipResponseValidation) && messageStyle.name().equals(MessageStyle.RPC_ENCODED.name())){
            // Comparing by name() rather than by reference gives the same result for enum
            // constants. Either skip flag on its own is enough to reject RPC_ENCODED, and the
            // message names the offending web service.
            throw new IllegalArgumentException(AustinContext.getCurrentContext().getMessage(ResourceList.JAVAAPI_ERROR_INVALID_MESSAGE_STYLE, new Object[]{webServiceName}));
        }
	}
}
