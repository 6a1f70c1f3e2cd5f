package com.ibm.ccd.common.script;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.HashMap;

/**
 *
 * This class is a  script extension class that contains script operations 
 * to manipulate web service definitions.
 * 
 */
public class ScriptOperationsWebservices {

	/** <b>The copyright bytes:</b>	*/
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	/** <b>Logger reference for this Class</b>. */
	private static Logger logger = Logger.getLogger(ScriptOperationsWebservices.class.getName());

	/**
	 * Get a specific web service interface
	 * @param hmContext HashMap
	 * @param name String
	 * @param ctx AustinContext
	 * @category Web Services
	 */
	public static Object getWebServiceByName(HashMap hmContext,
			/**
			 * The name of the web service to retrieve
			 */
			String name, AustinContext ctx) {
		// This looks up a web service definition by its name.
		return WebService.getWebServiceByName(name);
	}

	/**
	 * Creates a web service interface
	 * @param hmContext HashMap
	 * @param name String
	 * @param implclass String
	 * @param desc String
	 * @param wsdlDocPath String
	 * @param wsddDocPath String
	 * @param protocol String
	 * @param style String
	 * @param implScriptPath String
	 * @param storeIncoming Boolean
	 * @param storeOutgoing Boolean
	 * @param deployed Boolean
	 * @param skipRequestValidation Boolean
	 * @param skipResponseValidation Boolean
	 * @param ctx AustinContext
	 * @category Web Services
	 */
	public static Object createWebService(HashMap hmContext,
			/**
			 * The name of the web service
			 */
			String name,
			/**
			 * The class implementation of the web service
			 */
			String implclass,
			/**
			 * The description of the web service
			 */
			String desc,
			/**
			 * The file path to the WSDL file
			 */
			String wsdlDocPath,
			/**
			 * The file path to the WSDD file
			 */
			String wsddDocPath,
			/**
			 * The web service protocol type
			 */
			String protocol,
			/**
			 * The web service style type
			 */
			String style,
			/**
			 * The file path to the script that implements the web service
			 */
			String implScriptPath,
			/**
			 * Stores the incoming data if enabled
			 */
			Boolean storeIncoming,
			/**
			 * Stores the outgoing data if enabled
			 */
			Boolean storeOutgoing,
			/**
			 * The web service is deployed if enabled
			 */
			Boolean deployed,
			/**
			 * True if the user wants to skip request validation
			 */
			Boolean skipRequestValidation,
			/**
			 * True if the user wants to skip response validation
			 */
			Boolean skipResponseValidation, AustinContext ctx) {
		// All five Boolean flags are unboxed here, so passing a null flag throws
		// NullPointerException.
		WebService wbs = WebService.createWebService(name, implclass, desc, wsdlDocPath, wsddDocPath, protocol, style,
				implScriptPath, storeIncoming.booleanValue(), storeOutgoing.booleanValue(), deployed.booleanValue(),
				skipRequestValidation.booleanValue(), skipResponseValidation.booleanValue());
		// The object returned by WebService.createWebService is handed back unchanged.
		return wbs;
	}

	/**
	 * Get name
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */

	public static Object getName(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getName();
	}

	/**
	 * Get implementation class for the service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getImplclass(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getImplclass();
	}

	/**
	 * Get the description for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getDesc(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getDesc();
	}

	/**
	 * Get url for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getUrl(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getUrl();
	}

	/**
	 * Get the WSDL url for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getWsdlUrl(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getWsdlUrl();
	}

	/**
	 * Get the file path to the WSDL document for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getWsdlDocPath(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getWsdlDocPath();
	}

	/**
	 * Get the file path to the wsdd document for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getWsddDocPath(HashMap hmContext, /**The web service instance*/
	WebService wbs)

	{
		return wbs.getWsddDocPath();
	}

	/**
	 * Get the protocol for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getProtocol(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getProtocol();
	}

	/**
	 * Get the style for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getStyle(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getStyle();
	}

	/**
	 * Get the scr file that implements the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getImplScriptPath(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		return wbs.getImplScriptPath();
	}

	/**
	 * Returns true if the incoming data if stored.
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getStoreIncoming(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		// The primitive flag is wrapped in a Boolean so the script layer can return it as an
		// Object.
		return new Boolean(wbs.getStoreIncoming());
	}

	/**
	 * Returns true if the outgoing data is stored
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object getStoreOutgoing(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		// The primitive flag is wrapped in a Boolean so the script layer can return it as an
		// Object.
		return new Boolean(wbs.getStoreOutgoing());
	}

	/**
	 * Returns true if the webservice is deployed
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object isDeployed(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		// The primitive flag is wrapped in a Boolean so the script layer can return it as an
		// Object.
		return new Boolean(wbs.isDeployed());
	}

	/**
	 * Gets the flag for requiring authorization for this service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */

	public static Object isAuthRequired(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs)

	{
		// The primitive flag is wrapped in a Boolean so the script layer can return it as an
		// Object.
		return new Boolean(wbs.isAuthRequired());
	}

	/**
	 * Set the name for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param name String
	 * @category Web Services
	 */
	public static Object setName(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The name of the web service
			 */
			String name) {
		// Like the other setters here, this changes only the instance. Nothing is stored until
		// saveWebService is called.
		wbs.setName(name);
		return null;
	}

	/**
	 * Set implementation class for the service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param implclass String
	 * @category Web Services
	 */
	public static Object setImplclass(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The implementation class
			 */
			String implclass) {
		wbs.setImplclass(implclass);
		return null;
	}

	/**
	 * Set the description for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param desc String
	 * @category Web Services
	 */
	public static Object setDesc(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The web service description
			 */
			String desc) {
		wbs.setDesc(desc);
		return null;
	}

	/**
	 * Set whether the incoming data is stored.
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param storeIncoming Boolean
	 * @category Web Services
	 */
	public static Object setStoreIncoming(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The indicator for this web service to store incoming data in the database, else not.
			 */
			Boolean storeIncoming) {
		// The Boolean is passed on as is, without unboxing, unlike in createWebService.
		wbs.setStoreIncoming(storeIncoming);
		return null;
	}

	/**
	 * Set the file path to the WSDL document for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param wsdlDocPath String
	 * @category Web Services
	 */
	public static Object setWsdlDocPath(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The wsdl document path
			 */
			String wsdlDocPath) {
		wbs.setWsdlDocPath(wsdlDocPath);
		return null;
	}

	/**
	 * Set the file path to the wsdd document for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param wsddDocPath String
	 * @category Web Services
	 */
	public static Object setWsddDocPath(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The wsdd document path
			 */
			String wsddDocPath) {
		wbs.setWsddDocPath(wsddDocPath);
		return null;
	}

	/**
	 * Set the scr file that implements the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param implScriptPath String
	 * @category Web Services
	 */
	public static Object setImplScriptPath(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The script path to the web service implementation
			 */
			String implScriptPath) {
		wbs.setImplScriptPath(implScriptPath);
		return null;
	}

	/**
	 * Set the protocol for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param protocol String
	 * @category Web Services
	 */
	public static Object setProtocol(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The web service protocol type
			 */
			String protocol) {
		wbs.setProtocol(protocol);
		return null;
	}

	/**
	 * Set the style for the web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param style String
	 * @category Web Services
	 */
	public static Object setStyle(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The web service style type
			 */
			String style) {
		wbs.setStyle(style);
		return null;
	}

	/**
	 * Set whether the outgoing data is stored.
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param storeOutgoing Boolean
	 * @category Web Services
	 */
	public static Object setStoreOutgoing(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * The indicator for this web service to store outgoing data in the database, else not.
			 */
			Boolean storeOutgoing) {
		// The Boolean is passed on as is, without unboxing, unlike in createWebService.
		wbs.setStoreOutgoing(storeOutgoing);
		return null;
	}

	/**
	 * Set the deploy value for the web service.
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param deployed Boolean
	 * @category Web Services
	 */
	public static Object setDeployed(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs,
			/**
			 * Deploy the defined web service if enabled
			 */
			Boolean deployed) {
		// The Boolean is passed on as is, without unboxing, unlike in createWebService.
		wbs.setDeployed(deployed);
		return null;
	}

	/**
	 * Sets the flag for requiring authorization for this service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @param authRequired Boolean
	 * @category Web Services
	 */

	public static Object setAuthRequired(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs, /**
							 * The flag for authorization required
							 */

			Boolean authRequired)

	{
		// The Boolean is passed on as is, without unboxing, unlike in createWebService.
		wbs.setAuthRequired(authRequired);
		return null;
	}

	/**
	 * Saves the web service specification
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object saveWebService(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs) {
		// This persists every change made through the setters above.
		wbs.save();
		return null;
	}

	/**
	 * Delete web service
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object deleteWebService(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs) {
		wbs.delete();
		return null;
	}

	/**
	 * List the web service transactions
	 * @param hmContext HashMap
	 * @param wbs WebService
	 * @category Web Services
	 */
	public static Object listTransactions(HashMap hmContext,
			/**
			 * The web service instance
			 */
			WebService wbs) {
		// Whatever listTransactions returns is discarded, and the script always gets null.
		wbs.listTransactions();
		return null;
	}
}
