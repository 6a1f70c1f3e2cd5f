package com.ibm.ccd.connectivity.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.DBContext;
import com.ibm.ccd.common.context.interfaces.IDBContext;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.enums.gen.WebServiceProtocolEnum;
import com.ibm.ccd.common.enums.gen.WebServiceStyleEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.error.LocalizedException;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.gendb.GenWbsWtrTransaction;
import com.ibm.ccd.common.gendb.GenWbsWtrTransactionTable;
import com.ibm.ccd.common.interpreter.engine.Script;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.SQLConstJava;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.soap.common.IWSDLCache;
import com.ibm.ccd.soap.common.SOAPWebService;
import com.ibm.ccd.soap.common.WSDLCache;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

/**
 * Defines a web service.
 * 
 */
public abstract class WebService {

	/** The constant containing the legal notice. */
	public static final String copyright =
			"Licensed Material - Property of Example Corp , 5724-I68. "
			+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
			+ "US Government Users Restricted Rights - Use, duplication "
			+ "or disclosure restricted by GSA ADP Schedule Contract "
			+ "with Example Corp.";

			/** A property defining the location of the product center SOAP endpoint */
			public static String PRODUCT_CENTER_URL_PROPERTY = "product_center_url";

			/** The namespace for AXIS's WSDD */
			private static final String AXIS_NAMESPACE = "http://xml.apache.org/axis/wsdd/";

			/** The namespace for AXIS's Java providers */
			private static final String AXIS_PROVIDER_NAMESPACE = "http://xml.apache.org/axis/wsdd/providers/java/";

			/** XMLNS namespace (in XML 1.0, and prefixed with xmlns 
			 * in XML 1.1) */
			private static final String W3C_XMLNS_NAMESPACE = "http://www.w3.org/2000/xmlns/";

			/** The logger for the class. */
			private static Logger logger = com.ibm.ccd.common.logger.Logger
			.getLogger(WebService.class.getName());

			/** Gen db bean mapped to data in gen wbs table. */
			private GenWbsWbsWebservice m_dbWbs;

			/** The URL of the product center SOAP service */
			protected static String trigoUrl;

			/** handy SOAP Company Code. */
			private static final String SOAP_COMPANY_CODE = Configuration.getValue("soap_company");

			/** handy SOAP Company Id. */
			private static int SOAP_COMPANY_ID = -1;

			/** handy soap user name. */
			private static final String SOAP_USER_NAME = Configuration.getValue("soap_user");

			/**
			 * Constructor stores gen bean data object for web service.
			 */
			public WebService() {
				super();
				// The bean is null until _initialize runs. Every accessor dereferences it, so an
				// object from this constructor alone throws NullPointerException on use.
				this.m_dbWbs = null;
			}

			/**
			 * Creates a web service.
			 * 
			 * @param name the name of the web service to create.
			 * @param implclass the implementing class of the web service to create.
			 * @param desc the description of the web service to create.
			 * @param protocol the protocol of the web service to create.
			 * @param style the style of the web service to create.
			 * @param storeIncoming 
			 * @param storeOutgoing
			 * @param deployed
			 * 
			 * @return the created web service
			 * @throws AustinException if the creation fails.
			 */	
			public static WebService createWebService(String name,
					String implclass,
					String desc,
					String protocol,
					String style,
					boolean storeIncoming,
					boolean storeOutgoing,
					boolean deployed) {
				// The default WSDL, WSDD and script paths are each the first unused suffix for
				// this name. This overload leaves authentication off and does not skip validation.
				return createWebService(name, implclass, desc, WebService._getWsdlDocPathForName(name), WebService
						._getWsddDocPathForName(name), protocol, style,
						WebService._getImplScriptPathForName(name),
						storeIncoming, storeOutgoing, deployed, false, false);
			}

			/**
			 * Creates a web service.
			 * 
			 * @param name
			 * @param implclass
			 * @param desc
			 * @param protocol
			 * @param style
			 * @param storeIncoming
			 * @param storeOutgoing
			 * @param deployed
			 * @param authRequired
			 * 
			 * @return
			 * @throws AustinException if a web service with that name already exists;
			 */
			public static WebService createWebService(String name,
					String implclass,
					String desc,
					String protocol,
					String style,
					boolean storeIncoming,
					boolean storeOutgoing,
					boolean deployed,
					Boolean authRequired,
					boolean skipRequestValidation,
					boolean skipResponseValidation) {
				return createWebService(name, implclass, desc, WebService
						._getWsdlDocPathForName(name), WebService
						._getWsddDocPathForName(name), protocol, style,
						WebService._getImplScriptPathForName(name),
						storeIncoming, storeOutgoing, deployed, authRequired,
						skipRequestValidation, skipResponseValidation);
			}

			/**
			 * Creates a web service.
			 * 
			 * @param name the name of the web service to create.
			 * @param implclass the implementing class of the web service to create.
			 * @param desc the description of the web service to create.
			 * @param wsdlDocPath the path to the WSDL
			 * @param wsddDocPath the path to the WSDD file
			 * @param protocol the protocol of the web service to create.
			 * @param style the style of the web service to create.
			 * @param implScriptPath the path to the scxript file
			 * @param storeIncoming
			 * @param storeOutgoing
			 * @param deployed
			 * @param skipRequestValidation
			 * @param skipResponseValidation
			 * 
			 * 
			 * @return the created web service
			 * @throws AustinException if the creation fails.
			 */
			public static WebService createWebService(String name,
					String implclass,
					String desc,
					String wsdlDocPath,
					String wsddDocPath,
					String protocol,
					String style,
					String implScriptPath,
					boolean storeIncoming,
					boolean storeOutgoing,
					boolean deployed,
					boolean skipRequestValidation,
					boolean skipResponseValidation) {
				return createWebService(name, implclass, desc, wsdlDocPath,
						wsddDocPath, protocol, style, implScriptPath,
						storeIncoming, storeOutgoing, deployed, null,
						skipRequestValidation, skipResponseValidation);
			}

			/**
			 * Creates a web service.
			 * 
			 * @param name the name of the web service to create.
			 * @param implclass the implementing class of the web service to create.
			 * @param desc the description of the web service to create.
			 * @param wsdlDocPath the path to the WSDL
			 * @param wsddDocPath the path to the WSDD file
			 * @param protocol the protocol of the web service to create.
			 * @param style the style of the web service to create.
			 * @param implScriptPath the path to the scxript file
			 * @param storeIncoming
			 * @param storeOutgoing
			 * @param deployed
			 * @param authRequired indicates whether authentication is required
			 * @param skipRequestValidation indicates whether request message validation should be skipped
			 * @param skipResponseValidation indicates whether response message validation should be skipped
			 * 
			 * 
			 * @return the created web service
			 * @throws AustinException if the creation fails.
			 */
			public static WebService createWebService(
					final String name,
					final String implclass,
					final String desc,
					final String wsdlDocPath,
					final String wsddDocPath,
					final String protocol,
					final String style,
					final String implScriptPath,
					final boolean storeIncoming,
					final boolean storeOutgoing,
					final boolean deployed,
					final Boolean authRequired,
					final boolean skipRequestValidation,
					final boolean skipResponseValidation) {

				// A null authRequired means authentication is not required.
				boolean isAuth = false;
				if(authRequired!=null){
					isAuth = authRequired;
				}

				// Names must be unique across companies. The two branches differ only in the
				// message, which tells whether the clash is in another company.
				WebService wbs = WebService.getWebServiceByName(name);
				if (wbs != null) {
					if(wbs.getCmpId() != SOAP_COMPANY_ID){
						throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WEB_SERVICE_CREATED, 
								new Object[] { name }), ResourceList.CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP, 
								new Object[] { name });
					} else {
						throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WEB_SERVICE_EXISTS, 
								new Object[] { name }), ResourceList.CONNECTIVITY_INFO_WBS_EXISTS, 
								new Object[] { name });
					}
				}

				if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
					wbs = new SOAPWebService();
				} else {
					throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_TRIED_TO_CREATE_WEB_SERVICE, 
							new Object[] { protocol }), ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL, 
							new Object[] { protocol });
				}

				// The new object carries id -1 and the SOAP company id, and nothing is written. It
				// reaches the database only through save().
				wbs._initialize(-1, SOAP_COMPANY_ID, name, implclass, desc, wsdlDocPath, wsddDocPath, protocol, style, 
						implScriptPath, storeIncoming, storeOutgoing, deployed, isAuth, skipRequestValidation, 
						skipResponseValidation);

				return wbs;
			}

			/**
			 * Gets a WebService by name
			 * 
			 * @param name
			 * 
			 * @return the web service if it exits, or <code>null</code> if it does not.
			 * @throws AustinException
			 */
			public static WebService getWebServiceByName(String name) {
				WebService wbs = null;

				WebService.validateWBSConfig();
				// This lookup is not scoped by company, unlike the lookup by id. It can return a
				// service owned by another company, which is why callers compare company ids.
				GenWbsWbsWebservice dbWbs = GenWbsWbsWebserviceTable
				.getWebServiceByName(
						ThreadResource.getResourceForCurrentThread()
						.getDBContext(), name);
				if (dbWbs != null) {
					String protocol = dbWbs.getProtocol();

					if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db
							.equals(protocol)) {
						wbs = new SOAPWebService();
					} else {
						throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_TRIED_TO_GET_WEB_SERVICE, 
								new Object[] { protocol }), ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL, 
								new Object[] { protocol });
					}

					// Any stored flag value other than "Y", including null, reads as false.
					wbs._initialize(dbWbs.getId(), dbWbs.getCmpId(), 
							dbWbs.getName(), dbWbs.getImplclass(), 
							dbWbs.getDesc(), dbWbs.getWsdlDocPath(),
							dbWbs.getWsddDocPath(), protocol, dbWbs.getStyle(), 
							dbWbs.getImplScriptPath(), 
							"Y".equals(dbWbs.getStoreIncoming()),
							"Y".equals(dbWbs.getStoreOutgoing()),
							"Y".equals(dbWbs.getDeployed()), 
							"Y".equals(dbWbs.getAuthRequired()), 
							"Y".equals(dbWbs.getSkipRequestValidation()), 
							"Y".equals(dbWbs.getSkipResponseValidation())
					);
				}

				return wbs;
			}

			/**
			 * Gets a WebService by id
			 * 
			 * @param id
			 * 
			 * @return the web service if it exits, or <code>null</code> if it does not.
			 * @throws AustinException
			 */
			public static WebService getWebServiceById(int id) {
				WebService wbs = null;

				WebService.validateWBSConfig();
				// Only services of the SOAP company are found. An id belonging to another company
				// returns null.
				GenWbsWbsWebservice dbWbs = GenWbsWbsWebserviceTable
				.getWebServiceByCompanyAndId(
						ThreadResource.getResourceForCurrentThread()
						.getDBContext(), SOAP_COMPANY_ID, id);
				if (dbWbs != null) {
					String protocol = dbWbs.getProtocol();

					if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db
							.equals(protocol)) {
						wbs = new SOAPWebService();
					} else {
						throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_TRIED_TO_GET_WEB_SERVICE, 
								new Object[] { protocol }), ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL, 
								new Object[] { protocol });
					}

					wbs._initialize(dbWbs.getId(), dbWbs.getCmpId(), dbWbs
							.getName(), dbWbs.getImplclass(), dbWbs.getDesc(),
							dbWbs.getWsdlDocPath(), dbWbs.getWsddDocPath(),
							protocol, dbWbs.getStyle(), dbWbs.getImplScriptPath(), 
							"Y".equals(dbWbs.getStoreIncoming()), "Y".equals(dbWbs.getStoreOutgoing()),
							"Y".equals(dbWbs.getDeployed()), "Y".equals(dbWbs.getAuthRequired()),
							"Y".equals(dbWbs.getSkipRequestValidation()), 
							"Y".equals(dbWbs.getSkipResponseValidation())
					);
				}

				return wbs;
			}

			/**
			 * Gets all GenWbsWtrTransaction trasactions reflecting a row in the
			 * transaction table.
			 * 
			 * @param wbsId
			 *            id of the WBS fkey. Maybe <code>null</code> to get all
			 *            on all services.
			 * @param fromDateValue
			 *            starting from date. Maybe <code>null</code>.
			 * @param toDateValue
			 *            ending at date (inclusive). Maybe <code>null</code>.
			 * @return Array of all found transactions sorted by descending
			 *         arrival time.
			 */
			public static GenWbsWtrTransaction[] getTransactions(String wbsId,
					Date fromDateValue, Date toDateValue) {
				WebService.validateWBSConfig();
				StringBuffer query = new StringBuffer();

				query.append("SELECT * FROM wtr \n");

				// Set once the first condition writes WHERE. Each later condition then joins with
				// AND, in any combination of the three filters.
				boolean where = false;
				// A null or blank wbsId means no filter on the service. Non-numeric text throws
				// NumberFormatException from parseInt, and no query runs.
				if ((wbsId != null) && (wbsId.trim().length() > 0)) {
					if (where == false) {
						query.append(" WHERE ");
						where = true;
					} else {
						query.append(" AND ");
					}
					// The id is numeric; parsing it keeps arbitrary text out of the query
					query.append("wtr_wbs_id = " + Integer.parseInt(wbsId.trim()) + " \n");
				}
				if (fromDateValue != null) {
					if (where == false) {
						query.append(" WHERE ");
						where = true;
					} else {
						query.append(" AND ");
					}

					query.append("wtr_arrival_time >= ");
					query.append(SQLConstJava.formatDate(fromDateValue));
					query.append("\n");
				}
				// The upper bound is inclusive of the whole day. One day is added and the
				// comparison below is strict. A toDateValue on day D becomes wtr_arrival_time <
				// D+1, so rows from any time on day D are kept.
				if (toDateValue != null) {
					Calendar cal = Calendar.getInstance();
					cal.setTime(toDateValue);
					cal.add(Calendar.DATE, 1);
					if (where == false) {
						query.append(" WHERE ");
						where = true;
					} else {
						query.append(" AND ");
					}
					query.append("wtr_arrival_time < ");
					query.append(SQLConstJava.formatDate(cal.getTime()));
					query.append(" \n ");
				}
				query.append(" ORDER BY wtr_arrival_time DESC");

				String sQuery = query.toString();
				logger.debug("Query is " + sQuery);
				return GenWbsWtrTransactionTable.execDynQuery(
						ThreadResource.getResourceForCurrentThread()
						.getDBContext(), sQuery);
			}

			/**
			 * List transactions on this web service.
			 */
			public void listTransactions() {
				WebService.validateWBSConfig();
				GenWbsWtrTransaction[] transactions = GenWbsWtrTransactionTable
				.getTransactionByWbsId(ThreadResource
						.getResourceForCurrentThread().getDBContext(),
						this.getId());
				for (int i = 0; i < transactions.length; i++) {
					GenWbsWtrTransaction transaction = transactions[i];

					String incomingPath = transaction.getIncomingPath();
					// Null and empty paths are skipped; only stored message documents are printed.
					if (!"".equals(incomingPath) && null != incomingPath) {
						getDocstoreFile(incomingPath).getContent(System.out);
					}

					String outgoingPath = transaction.getOutgoingPath();
					if (!"".equals(outgoingPath) && null != outgoingPath) {
						getDocstoreFile(outgoingPath).getContent(System.out);
					}
					logger.debug("Date:" + transaction.getArrivalTime());
				}
			}

			/**
			 * Inserts this bean data object out to database.
			 */
			public void dbInsert() {
				WebService.validateWBSConfig();
				GenWbsWbsWebserviceTable.insert(ThreadResource
						.getResourceForCurrentThread().getDBContext(),
						this.m_dbWbs);
			}

			/**
			 * Updates this bean data object out to database
			 * based on the id.
			 */
			public void dbUpdate() {
				WebService.validateWBSConfig();
				GenWbsWbsWebserviceTable.updateAllById(ThreadResource
						.getResourceForCurrentThread().getDBContext(),
						this.m_dbWbs);

			}

			/**
			 * Save the WebService to the database
			 * 
			 * @throws AustinException
			 */
			public void save() {

				this.save(true);
			}

			/**
			 * Save the WebService to the database
			 * 
			 * @throws AustinException
			 */
			public void save(boolean bValidateWSDL) {

				WebService.validateWBSConfig();

				// Validate that the various variables are OK.
				this._validateProtocol();
				this._validateStyle();
				this._validateProtocolVariables();
				if (bValidateWSDL) {
					this._validateWSDL();
				}
				// A blank WSDD path gets the first free default path and an empty document. The
				// WSDD check is skipped, since an empty document would pass it anyway.
				if (this.getWsddDocPath() == null
						|| this.getWsddDocPath().trim().length() <= 0) {
					// If wsddDocPath is not set, set it to the default, and
					// install a blank.
					String wsddDocPath = WebService
					._getWsddDocPathForName(this.getName());
					IDoc wsddDoc = createDocstoreFile(wsddDocPath);
					wsddDoc.setContent("");
					this.setWsddDocPath(wsddDocPath);
				} else {
					this._validateWSDD();
				}

				// The class is not loaded here. Loadability is enforced just below, and only for a
				// service being deployed, so an undeployed service may name a class that is not
				// yet available.
				if (this.isJavaBased(false)) {
					// Validate that the class is OK
					if (this.isDeployed() && !this.isImplclassInstantiable()) {						
						throw new com.ibm.ccd.common.error.AustinException(AustinContext
								.getCurrentContext().getInfoMessage(ResourceList.CONNECTIVITY_INFO_BAD_IMPLCLASS));
					}

					// A blank script is installed so the implementation script check below finds a
					// document at this path.
					if(this.getImplScriptPath() == null || this.getImplScriptPath().trim().length() == 0){
						// If Implementation script path is not set, set it to the default, and
						// install a blank.
						String implScriptPath = WebService
						._getImplScriptPathForName(this.getName());
						IDoc implScript = createDocstoreFile(implScriptPath);
						implScript.setContent("");
						this.setImplScriptPath(implScriptPath);	
					}

				}

				//Make sure that scripts and implclass aren't both in place
				this._validateImplScript();

				// This runs before the transaction is opened. It trims the name and writes it back,
				// and it rejects a name used by another service.
				this._validateName();

				// Commit, rollback and cleanUp happen only when this method opened the
				// transaction. Inside a caller's transaction the outcome is left to the caller.
				boolean bTransactionOwnedHere = false;
				String txToken = null;
				if (!ThreadResource.getResourceForCurrentThread().getDBContext()
						.inTransaction()) {
					bTransactionOwnedHere = true;
					txToken = ThreadResource.getResourceForCurrentThread()
					.getDBContext().useTransaction(
							"WebService.save"); // Tag it
				}

				// The stored row is read before deploying. It decides insert versus update and
				// holds the deployed flag to restore if anything below fails.
				GenWbsWbsWebservice dbWbs = GenWbsWbsWebserviceTable.getWebServiceByCompanyAndId(
						ThreadResource.getResourceForCurrentThread().getDBContext(), SOAP_COMPANY_ID, getId());

				try {
					// Deployment runs before the row is written. A deploy failure therefore leaves
					// the database untouched and goes to the rollback path.
					this._deploy(this.isDeployed());

					if (dbWbs == null) {
						this.dbInsert();
					} else {
						this.dbUpdate();
					}

					// The commit comes after the deploy and the row write, so both belong to the
					// same unit of work.
					if (bTransactionOwnedHere) {
						ThreadResource.getResourceForCurrentThread()
						.getDBContext().commit(txToken);
					}
				} catch (Exception e) {
					// Restore the stored deployed flag and roll back
					if (dbWbs == null) {
						// A service never stored falls back to not deployed. A stored one gets
						// back its last persisted flag, so the object matches the database after
						// rollback.
						this.setDeployed(false);
					} else {
						this.setDeployed("Y".equals(dbWbs.getDeployed()));
					}

					if (bTransactionOwnedHere) {
						ThreadResource.getResourceForCurrentThread()
						.getDBContext().rollback(txToken);
					}

					logger.error(MessageUtils
							.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_SAVING_WEB_SERVICES), 
							e);
					throw new LocalizedException((this.isDeployed() ? 
							"Deployment" : "Undeployment") + " failed", 
							(this.isDeployed() ? ResourceList.CONNECTIVITY_INFO_DEPLOYMENT_FAILED : 
								ResourceList.CONNECTIVITY_INFO_UNDEPLOYMENT_FAILED));
				} finally {
					// cleanUp runs on both commit and rollback, and only for a transaction opened
					// here.
					if (bTransactionOwnedHere) {
						ThreadResource.getResourceForCurrentThread()
						.getDBContext().cleanUp();
					}
				}

				// An id of -1 marks an object that has not yet been inserted. The generated id is
				// read back by name, because the insert does not set it on the bean.
				if (this.getId() == -1) {
					// Upon inserts, we need to refresh the id
					// from the database
					GenWbsWbsWebservice dbWbsForId = GenWbsWbsWebserviceTable
					.getWebServiceByName(ThreadResource
							.getResourceForCurrentThread().getDBContext(),
							this.getName());
					if (dbWbsForId != null) {
						this.m_dbWbs.setId(dbWbsForId.getId());
					}
				}

				// Refresh the WSDL cache
				_updateWSDLCache();
			}

			/**
			 * Updates the WSDLCache by adding the current WSDL document
			 * To the cache, unless it is already cached for the document's timestamp.
			 */
			private void _updateWSDLCache() {

				// Refresh the WSDL cache
				IWSDLCache wsdlCache = WSDLCache.getInstance();
				String serviceName = getName();

				// Get the docstore file that was just saved
				// and throw it at the WSDLCache
				String scriptPath = getWsdlDocPath();
				IDoc docScript = getDocstoreFile(scriptPath);
				// The cache is keyed by service name and document modification time. An unchanged
				// WSDL is not parsed again, and any edit forces a new parse.
				long timestamp = docScript.getLastModifiedTimeStampMs();
				Object wsdlDoc = wsdlCache.getWSDLByServiceName(
						serviceName, timestamp);

				if (wsdlDoc == null) {
					Reader docReader = docScript.getContentReader();

					// Create the WSDL doc
					DocumentBuilderFactory dbf = DocumentBuilderFactory
					.newInstance();
					// Namespace awareness keeps element namespaces in the cached DOM; WSDL
					// elements are identified by namespace.
					dbf.setNamespaceAware(true);
					try {
						// External general and parameter entities are turned off, so parsing the
						// stored WSDL does not load external resources.
						dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
						dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						Document doc = dbf.newDocumentBuilder().parse(
								new InputSource(docReader));

						// Ok, add it to the cache
						wsdlCache.addToCache(serviceName, timestamp, doc);
					} catch (SAXException e) {
						logger.error(MessageUtils
								.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE,
										new Object[] { serviceName }));
						throw new AustinException(e);
					} catch (IOException e) {
						logger.error(MessageUtils
								.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE,
										new Object[] { serviceName }));
						throw new AustinException(e);
					} catch (ParserConfigurationException e) {
						logger.error(MessageUtils
								.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_PARSING_WSDL_FOR_SERVICE,
										new Object[] { serviceName }));
						throw new AustinException(e);
					}
				}
			}

			/**
			 * Deletes the web service.
			 */
			public void delete() {
				WebService.validateWBSConfig();

				try {
					// The service is undeployed before its row is removed. If undeploying fails,
					// the row and the cache entry remain.
					_deploy(false);
				} catch (AustinException ae) {
					throw new LocalizedException(AustinContext
							.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_DELETION_OF_SERVICE_FAILED, 
									new Object[] { this.getName() }), ResourceList.CONNECTIVITY_INFO_DELETION_FAIL, 
									new Object[] { this.getName() });
				}

				// The delete is scoped to the SOAP company and this object's id.
				GenWbsWbsWebserviceTable.delByCompanyAndId(ThreadResource
						.getResourceForCurrentThread().getDBContext(), SOAP_COMPANY_ID,
						this.m_dbWbs.getId());

				// Now remove from the web service cache
				IWSDLCache wsdlCache = WSDLCache.getInstance();
				wsdlCache.removeFromCache(this.getName());
			}

			/**
			 * Return data object fkey id freom the gen model bean for the gen db bean field id.
			 * @return int data object fkey id.
			 */
			public int getId() {
				return this.m_dbWbs.getId();
			}

			/**
			 * Return data object fkey id freom the gen model bean for the gen db bean field cmp_id.
			 * @return int data object fkey id company id.
			 */
			public int getCmpId() {
				return this.m_dbWbs.getCmpId();
			}

			/**
			 * Set data object fkey id of the gen model bean for the gen db bean field cmp_id.
			 * @param cmpId int data object fkey id company id.
			 */
			public void setCmpId(int cmpId) {
				this.m_dbWbs.setCmpId(cmpId);
			}

			/**
			 * Return the gen db bean property from the gen model bean class for the gen db bean field name.
			 * @return String designates the name of our Web Service (wbs_name)
			 */
			public String getName() {
				return this.m_dbWbs.getName();
			}

			/**
			 * Set the gen db bean property from the gen model bean class for the gen db bean field name.
			 * designates the name of our Web Service (wbs_name)
			 * @param name String.
			 */
			public void setName(String name) {
				this.m_dbWbs.setName(name);
			}

			/**
			 * Returns the gen db bean property the the gen model bean class for the implclass.
			 * gen db bean field implclass Holds the implementation class for the web service (wbs_implclass)
			 * @return String
			 */
			public String getImplclass() {
				return this.m_dbWbs.getImplclass();
			}

			/**
			 * Set the gen db bean property the the gen model bean class for the
			 * gen db bean field implclass Holds the implementation class for the web service (wbs_implclass)
			 * @param implclass String.
			 */
			public void setImplclass(String implclass) {
				this.m_dbWbs.setImplclass(implclass);
			}

			/**
			 * Get the gen db bean property from the gen model bean class for the gen db bean field desc.
			 * @return String defines the description of our web service (wbs_desc)
			 */
			public String getDesc() {
				return this.m_dbWbs.getDesc();
			}

			/**
			 * Set the gen db bean property from the gen model bean class for the gen db bean field desc.
			 * @param desc String defines the description of our web service (wbs_desc)
			 */
			public void setDesc(String desc) {
				this.m_dbWbs.setDesc(desc);
			}

			/**
			 * Get the service url for the protocol and name of this web service.
			 * @return String service url
			 */
			public String getUrl() {

				return _getUrlForProtocol(this.getProtocol(), this.getName());
			}

			/**
			 * Get the WSDL url of this web service.
			 * @return String service url followed by "?wsdl"
			 */
			public String getWsdlUrl() {
				return this.getUrl() + "?wsdl";
			}

			/**
			 * Get the gen db bean property from the gen model bean class for the gen db bean field wsdl_doc_path.
			 * @return String wsdl document path.
			 */
			public String getWsdlDocPath() {
				return this.m_dbWbs.getWsdlDocPath();
			}

			/**
			 * Set the gen db bean property from the gen model bean class for the gen db bean field wsdl_doc_path.
			 * @param wsdlDocPath String wsdl document path.
			 */
			public void setWsdlDocPath(String wsdlDocPath) {
				this.m_dbWbs.setWsdlDocPath(wsdlDocPath);
			}

			/**
			 * Get the gen db bean property from the gen model bean class for the gen db bean field wsdd_doc_path.
			 * @return String wsdd document path. may be <code>null</code>
			 */
			public String getWsddDocPath() {
				return this.m_dbWbs.getWsddDocPath();
			}

			/**
			 * Set the gen db bean property from the gen model bean class for the gen db bean field wsdd_doc_path.
			 * @param wsddDocPath String wsdd document path. may be <code>null</code>
			 */
			public void setWsddDocPath(String wsddDocPath) {
				this.m_dbWbs.setWsddDocPath(wsddDocPath);
			}

			/**
			 * Get the gen db bean property from the gen model bean class for the gen db bean field protocol.
			 * @return String service protocol used
			 */
			public String getProtocol() {
				return this.m_dbWbs.getProtocol();
			}

			/**
			 * Set the gen db bean property from the gen model bean class for the gen db bean field protocol.
			 * @param protocol String service protocol used
			 */
			public void setProtocol(String protocol) {
				this.m_dbWbs.setProtocol(protocol);
			}

			/**
			 * Return data object True false freom the gen model bean for the gen db bean field auth_required.
			 * @return Boolean data object True false freom the gen model bean for the gen db bean field auth_required.
			 */
			public boolean isAuthRequired() {
				return "Y".equals(this.m_dbWbs.getAuthRequired());
			}

			/**
			 * Set data object True false of the gen model bean for the gen db bean field auth_required.
			 * @param authRequired Boolean data object True false freom the gen model bean for the gen db bean
			 * field auth_required.
			 */
			public void setAuthRequired(boolean authRequired) {
				this.m_dbWbs.setAuthRequired(authRequired ? "Y" : "N");
			}

			/**
			 * Return the gen db bean property from the gen model bean class for the gen db bean field style.
			 * @return String holds the style
			 */
			public String getStyle() {
				return this.m_dbWbs.getStyle();
			}

			/**
			 * Set the gen db bean property from the gen model bean class for the gen db bean field style.
			 * @param style String holds the style
			 */
			public void setStyle(String style) {
				this.m_dbWbs.setStyle(style);
			}

			/**
			 * Get the gen db bean property from the gen model bean class for the gen db bean field implScriptPath.
			 * @return String implementation script path, maybe <code>null</code> if not script based
			 */
			public String getImplScriptPath() {
				return this.m_dbWbs.getImplScriptPath();
			}

			/**
			 * Set the gen db bean property from the gen model bean class for the gen db bean field implScriptPath.
			 * @param implScriptPath String implementation script path, maybe <code>null</code> if not script based
			 */
			public void setImplScriptPath(String implScriptPath) {
				this.m_dbWbs.setImplScriptPath(implScriptPath);
			}

			/**
			 * Return data object True false freom the gen model bean for the gen db bean field store_incoming.
			 * @return Boolean data object True false freom the gen model bean for the gen db bean field store_incoming.
			 */
			public boolean getStoreIncoming() {
				return "Y".equals(this.m_dbWbs.getStoreIncoming());
			}

			/**
			 * Set data object True false of the gen model bean for the gen db bean field store_incoming.
			 * @param storeIncoming Boolean data object True false freom the gen model bean for the gen db bean field store_incoming.
			 */
			public void setStoreIncoming(boolean storeIncoming) {
				this.m_dbWbs.setStoreIncoming(storeIncoming ? "Y" : "N");
			}

			/**
			 * Return data object True false freom the gen model bean for the gen db bean field store_response.
			 * @return Boolean data object True false freom the gen model bean for the gen db bean field store_response.
			 */
			public boolean getStoreOutgoing() {
				return "Y".equals(this.m_dbWbs.getStoreOutgoing());
			}

			/**
			 * Set data object True false of the gen model bean for the gen db bean field store_response.
			 * @param storeOutgoing Boolean data object True false freom the gen model bean for the gen db bean field store_response.
			 */
			public void setStoreOutgoing(boolean storeOutgoing) {
				this.m_dbWbs.setStoreOutgoing(storeOutgoing ? "Y" : "N");
			}

			/**
			 * Returns the skip request validation flag
			 * 
			 * @return true if request message should not be validated
			 */
			public boolean getSkipRequestValidation() {
				return "Y".equals(this.m_dbWbs.getSkipRequestValidation());
			}

			/**
			 * Sets the skip request validation flag for the service
			 * 
			 * @param skipRequestValidation
			 */
			public void setSkipRequestValidation(boolean skipRequestValidation) {
				this.m_dbWbs.setSkipRequestValidation(skipRequestValidation ? "Y" : "N");
			}

			/**
			 * Returns the skip response validation flag
			 * 
			 * @return true if response message should not be validated
			 */
			public boolean getSkipResponseValidation() {
				return "Y".equals(this.m_dbWbs.getSkipResponseValidation());
			}

			/**
			 * Sets the skip response validation flag for the service
			 * 
			 * @param skipResponseValidation
			 */
			public void setSkipResponseValidation(boolean skipResponseValidation) {
				this.m_dbWbs.setSkipResponseValidation(skipResponseValidation ? "Y" : "N");
			}

			/**
			 * Set data object True false of the gen model bean for the gen db bean field deployed.
			 * @param deployed Boolean data object True false freom the gen model bean for the gen db bean field deployed.
			 */
			public void setDeployed(boolean deployed) {
				logger.debug("Setting deployed to " + deployed + " for object "
						+ this.m_dbWbs.hashCode());
				this.m_dbWbs.setDeployed(deployed ? "Y" : "N");
			}

			/**
			 * Return data object True false freom the gen model bean for the gen db bean field deployed.
			 * @return Boolean data object True false freom the gen model bean for the gen db bean field deployed.
			 */
			public boolean isDeployed() {
				return "Y".equals(this.m_dbWbs.getDeployed());
			}

			/**
			 * Return the gen script associated with the WebService
			 * @exception AustinException when no implementation script found on docstore
			 * @return Script containing implementation for web service
			 */
			public Script getImplScript() {
				WebService.validateWBSConfig();
				String scriptPath = this.getImplScriptPath();

				return Script
				.getScriptFromDocstore(
						null,
						scriptPath,
						true,
						new LocalizedException.LocalizeExceptionInfo(
								"No script defined for web service "
								+ this.getName()
								+ ". Expected location was "
								+ scriptPath,
								ResourceList.CONNECTIVITY_INFO_SCRIPT_NOT_FOUND
								.getIndex(),
								new Object[] { this.getName(),
										scriptPath }));
			}

			/**
			 * Checks if a class is Java based
			 * @return boolean True if a Java-based Web Service
			 */
			public boolean isJavaBased(boolean checkInstantiable) {
				// A service counts as Java based whenever implclass is non-blank. Class loading is
				// checked only when checkInstantiable is true.
				boolean implclassInstantiable = (this.getImplclass() != null)
				&& (this.getImplclass().trim().length() > 0);
				if (implclassInstantiable && checkInstantiable) {
					implclassInstantiable = isImplclassInstantiable();
				}

				return implclassInstantiable;
			}

			/**
			 * Verify if class is instantiable
			 * 
			 * @return boolean
			 */
			public boolean isImplclassInstantiable() {
				boolean ok = true;
				try { 
					// This only loads the class; no instance is created. Throwable is caught so
					// linkage and static initializer errors count as not instantiable instead of
					// escaping.
					Class.forName(this.getImplclass());
				} catch (ClassNotFoundException e) {
					ok = false;
				} catch (Throwable e) {
					ok = false;
				}
				return ok;
			}


			/**
			 * Deploys or undeploys the web service.
			 * 
			 * @param deployed
			 */
			protected abstract void _deploy(boolean deployed);

			/**
			 * Initializes the properties of the web service.
			 * 
			 * @param id fkey id
			 * @param cmpId the company id
			 * @param name the name of the web service
			 * @param implclass the implementing class of the web service
			 * @param desc the description of the web service
			 * @param wsdlDocPath the path to the WSDL
			 * @param wsddDocPath the path to the WSDD
			 * @param protocol the protocol of the web service
			 * @param style the style of the web service
			 * @param implScriptPath the path to the scxript file
			 * @param storeIncoming
			 * @param storeOutgoing
			 * @param deployed
			 * @param isAuthRequired indicates whether authentication is required
			 * @param skipRequestValidation indicates whether request message validation should be skipped
			 * @param skipResponseValidation indicates whether response message validation should be skipped
			 */ 
			public void _initialize(int id, int cmpId, String name,
					String implclass, String desc, String wsdlDocPath,
					String wsddDocPath, String protocol,
					String style, String implScriptPath, boolean storeIncoming,
					boolean storeOutgoing, boolean deployed, boolean isAuthRequired, boolean skipRequestValidation, 
					boolean skipResponseValidation) {
				// Create the bean.
				this.m_dbWbs = new GenWbsWbsWebservice(id, cmpId, name, implclass,
						desc, "url", "wsdl url",
						wsdlDocPath, wsddDocPath, protocol, style,
						implScriptPath, storeIncoming ? "Y" : "N",
								storeOutgoing ? "Y" : "N", deployed ? "Y": "N", isAuthRequired?"Y":"N", skipRequestValidation?"Y":"N",
										skipResponseValidation?"Y":"N");
			}

			/**
			 * Method to validate protocol specific variables
			 * 
			 * @throws AustinException when variables not valid.
			 */
			protected void _validateProtocolVariables() {
				// Shall be overriden by subclasses.
			}

			/**
			 * Method to get the default URL for a protocol
			 * 
			 * @return the URL
			 */
			private static String _getUrlForProtocol(String protocol, String name) {
				if (WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
					String soapURL = SOAPWebService.getSoapBaseUrl();
					// The service URL is the SOAP base URL followed by "/" and the service name.
					return soapURL + "/" + name;
				} else {
					throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_TRIED_TO_GET_DEFAULT_URL, 
							new Object[] { protocol }), ResourceList.CONNECTIVITY_INFO_GET_URL_FOR_UNKNOWN_PROTOCOL, 
							new Object[] { protocol });
				}
			}

			/**
			 * Method to generate a WSDL Path given a name
			 * 
			 * @param name -- The name of the web service connector
			 * @return the WSDL path, which is the name with a numeric suffix
			 * that does not yet exist in the docstore.
			 */
			public static String _getWsdlDocPathForName(String name) {

				// This must run first so the docstore lookups in the loop use the resolved SOAP
				// company id and not -1.
				WebService.validateWBSConfig();

				// -----
				// Calculate a valid file name
				String docpath = null;
				int index = 0;
				// The suffix starts at 0 and increments until the docstore has no file at that
				// path. For name "svc" this tries "svc0", then "svc1", and so on. The path is only
				// computed here, not created.
				do {
					// Post-increment: the current index goes into the path and the next try uses
					// index + 1.
					docpath = DirectoriesEnum.WBS_WSDL_DIR_ENUM.str + name + (index++);
				} while (getDocstoreFileReturnNullIfNotExists(docpath) != null);

				return docpath;
			}

			/**
			 * Method to generate a WSDD Path given a name
			 * 
			 * @param name -- The name of the web service connector
			 * @return the WSDD path, which is the name with a numeric suffix
			 * that does not yet exist in the docstore.
			 */
			public static String _getWsddDocPathForName(String name) {

				WebService.validateWBSConfig();

				// -----
				// Calculate a valid file name
				String docpath = null;
				int index = 0;
				do {
					docpath = DirectoriesEnum.WBS_WSDD_DIR_ENUM.str + name + (index++);
				} while (getDocstoreFileReturnNullIfNotExists(docpath) != null);

				return docpath;
			}

			/**
			 * Method to calculate a Script Name for a Webservice
			 * 
			 * @param name
			 * @return a script path that does not yet exist in the docstore.
			 */
			public static String _getImplScriptPathForName(String name) {

				WebService.validateWBSConfig();

				// -----
				// Calculate a valid file name
				String docpath = null;
				int index = 0;
				do {
					docpath = DirectoriesEnum.WBS_SCRIPTS_DIR_ENUM.str + name + (index++);
				} while (getDocstoreFileReturnNullIfNotExists(docpath) != null);

				return docpath;
			}
			/**
			 * Get the product center URL
			 * 
			 * @return the URL
			 */
			public static String getTrigoUrl() {
				return trigoUrl;
			}

			/**
			 * Method to validate the protocol
			 * 
			 * @throws AustinException when invalid
			 */
			private void _validateProtocol() {
				String protocol = this.getProtocol();

				if (!WebServiceProtocolEnum.SOAP_HTTP_ENUM.db.equals(protocol)) {
					throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_PROTOCOL_IS_NOT_VALID, 
							new Object[] { protocol }), ResourceList.CONNECTIVITY_INFO_PROTOCOL_NOT_VALID, 
							new Object[] { protocol });
				}

			}

			/**
			 * Method to validate the style of the web service
			 */
			private void _validateStyle() {

				String style = this.getStyle();

				if ((!WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM.db
						.equals(style))
						&& (!WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM.db
								.equals(style))) {
					throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_STYLE_IS_NOT_VALID, 
							new Object[] { style }), ResourceList.CONNECTIVITY_INFO_STYLE_NOT_VALID, 
							new Object[] { style });
				}
			}

			/**
			 * Method validating the WSDL of the web service.
			 * 
			 * @throws AustinException If the WSDL is invalid.
			 */
			private void _validateWSDL() {

				WebService.validateWBSConfig();

				try {
					// Read the doc content of this.getWsdlDocPath();
					String scriptPath = this.getWsdlDocPath();
					IDoc docScript = getDocstoreFile(scriptPath);
					if (docScript == null) {
						// Store the path that failed in the localized
						// exception info, for a more meaningful error
						throw new LocalizedException(AustinContext
								.getCurrentContext()
								.getMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_FIND_WSDL_IN, 
										new Object[] { scriptPath }), ResourceList.CONNECTIVITY_INFO_CAN_NOT_FIND_WSDL, 
										new Object[] { scriptPath });
					}

					WebService._validateWSDL(docScript.getContent());
				} catch (Exception e) {
					logger.debug(e);
					throw new LocalizedException(AustinContext
							.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WSDL_IS_NOT_VALID_XML), 
							ResourceList.CONNECTIVITY_INFO_WSDL_NOT_VALID_XML);
				}

			}

			/**
			 * Method validating the supplied WSDL
			 * 
			 * @param wsdlString
			 *            A (hopefully valid) XML string of the WSDL to validate
			 * 
			 * @throws AustinException If the WSDL is invalid.
			 */
			public static void _validateWSDL(String wsdlString) {
				try {
					Reader docReader = new BufferedReader(new StringReader(
							wsdlString));

					DOMParser parser = new org.apache.xerces.parsers.DOMParser();
					parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
					parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
					parser.parse(new InputSource(docReader));
				} catch (Exception e) {
					logger.debug(e);
					throw new LocalizedException(AustinContext
							.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WSDL_IS_NOT_VALID_XML), 
							ResourceList.CONNECTIVITY_INFO_WSDL_NOT_VALID_XML);
				}

			}

			/**
			 * Method validating the WSDD of the web service.
			 * 
			 * @throws AustinException If the WSDD is invalid.
			 */
			private void _validateWSDD() {

				WebService.validateWBSConfig();

				// Read the doc content of this.getWsddDocPath();
				String wsddPath = this.getWsddDocPath();
				if (wsddPath == null || wsddPath.trim().length() <= 0) {
					return;
				} else {
					// The non-failing lookup is used so a missing WSDD document becomes the
					// parse-failure error.
					IDoc docWSDD = getDocstoreFileReturnNullIfNotExists(wsddPath);
					if (docWSDD == null) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_UNABLE_TO_PARSE_WSDD), 
								ResourceList.CONNECTIVITY_INFO_WSDD_PARSE_FAILURE);
					}

					String wsddString = docWSDD.getContent();
					_validateWSDD(wsddString, this.getName(), this
							.getImplclass(), this.getStyle());
				}

			}

			/**
			 * Fills the prefix-to-URI map from namespace declarations on one element only. Child
			 * elements are not scanned.
			 */
			private static void updatePrefixes(HashMap prefixes, Node node) {
				NamedNodeMap nnm = node.getAttributes();
				for (int attr = 0; attr < nnm.getLength(); attr++) {
					Node n = nnm.item(attr);
					// Collect the namespace declarations:
					// xmlns:happy="abc" maps the prefix happy,
					// xmlns="abc" maps the empty prefix.
					if ("xmlns".equals(n.getPrefix())
							&& n.getLocalName() != null
							&& W3C_XMLNS_NAMESPACE.equals(n.getNamespaceURI()))
						prefixes.put(n.getLocalName(), n.getNodeValue());
					if (n.getPrefix() == null
							&& n.getLocalName().equals("xmlns")
							&& W3C_XMLNS_NAMESPACE.equals(n.getNamespaceURI()))
						prefixes.put("", n.getNodeValue());
				}
			}

			private static void validateAxisProvider(HashMap prefixes,
					String prefix, String provider, String style)
					throws AustinException {
				WebService.validateWBSConfig();
				// An undeclared prefix gives null and falls through to the bad-provider error.
				String uri = (String) prefixes.get(prefix);
				if (uri != null) {
					// A trailing slash is added before comparing, so a declared URI with or
					// without the final slash matches the AXIS provider namespace.
					if (!uri.endsWith("/"))
						uri += "/";
					if (AXIS_PROVIDER_NAMESPACE.equals(uri)) {
						if (provider
								.equals(SOAPWebService.TRIGO_DOCUMENTPROVIDER_NAME)
								|| provider
								.equals(SOAPWebService.TRIGO_RPCPROVIDER_NAME)) {
							if (((WebServiceStyleEnum.SOAP_STYLE_DOCUMENT_LITERAL_ENUM
									.toString().equals(style)) && (!provider
											.equals(SOAPWebService.TRIGO_DOCUMENTPROVIDER_NAME)))
											|| ((WebServiceStyleEnum.SOAP_STYLE_RPC_ENCODED_ENUM
													.toString().equals(style)) && (!provider
															.equals(SOAPWebService.TRIGO_RPCPROVIDER_NAME)))) {
												throw new com.ibm.ccd.common.error.AustinException(
														AustinContext
														.getCurrentContext()
														.getInfoMessage(ResourceList.CONNECTIVITY_INFO_WSDD_PROVIDER_MISMATCH));
											} else {
												return;
											}
						}
					}
				}
				throw new com.ibm.ccd.common.error.AustinException(
						AustinContext
						.getCurrentContext()
						.getInfoMessage(ResourceList.CONNECTIVITY_INFO_WSDD_BAD_PROVIDER));
			}

			/**
			 * This method validates a WSDD document and the implclass and style information associated with it.
			 * It also validates that only a single service is present in the WSDD and that its className
			 * parameter matches the implementation class.
			 * 
			 * @param wsddString -- String containing WSDD document
			 * @param wsName -- name of the webservice
			 * @param implclass -- implementation class of the service
			 * @param style -- style
			 */
			public static void _validateWSDD(String wsddString, String wsName,
					String implclass, String style) {
				WebService.validateWBSConfig();
				// A blank WSDD skips every structural check. save() installs an empty WSDD by
				// default, so this case must pass.
				if (wsddString.trim().length() > 0) {
					Document doc = null;
					try {
						Reader docReader = new BufferedReader(
								new StringReader(wsddString));

						DOMParser parser = new org.apache.xerces.parsers.DOMParser();
						parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
						parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
						parser.parse(new InputSource(docReader));
						doc = parser.getDocument();
					} catch (Exception e) {
						logger.debug(e);
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WSDD_IS_NOT_VALID_XML), 
								ResourceList.CONNECTIVITY_INFO_WSDD_NOT_VALID_XML);
					}

					// Validate the WSDD pragmatically
					if (doc == null)
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_UNABLE_TO_PARSE_WSDD), 
								ResourceList.CONNECTIVITY_INFO_WSDD_PARSE_FAILURE);

					// Comments must be removed before the root children are counted. A comment
					// before or after the root element would make the count 2 and fail a valid
					// WSDD.
					removeComments(doc);
					NodeList rootList = doc.getChildNodes();
					// The document must have exactly one child after comments are removed: the
					// root element. The cast below relies on it.
					if (rootList.getLength() != 1) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WSDD_MUST_HAVE_EXACTLY_1), 
								ResourceList.CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_ROOT);
					}

					Element root = (Element) rootList.item(0);
					if (!AXIS_NAMESPACE.equals(root.getNamespaceURI())) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_BAD_NAMESPACE_FOR_WSDD), 
								ResourceList.CONNECTIVITY_INFO_WSDD_BAD_NAMESPACE);
					}

					if (!"deployment".equals(root.getLocalName())) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_NOT_A_DEPLOYMENT_WSDD), 
								ResourceList.CONNECTIVITY_INFO_WSDD_NOT_DEPLOY);
					}

					HashMap prefixes = new HashMap();
					WebService.updatePrefixes(prefixes, root);

					// getElementsByTagNameNS searches all descendants. There must be exactly one
					// service element anywhere in the document, not just directly under the root.
					NodeList serviceList = root
					.getElementsByTagNameNS(AXIS_NAMESPACE, "service");
					if (serviceList.getLength() != 1) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WSDD_MAY_ONLY_BE_USED), 
								ResourceList.CONNECTIVITY_INFO_WSDD_MUST_HAVE_ONE_SERVICE);
					}

					Element service = (Element) serviceList.item(0);

					if (!service.getAttribute("name").equals(wsName)) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WSDD_SERVICE_NAME_DOES_NOT), 
								ResourceList.CONNECTIVITY_INFO_WSDD_NAME_MISMATCH);
					}

					// Service-level namespace declarations are added after the root's. A prefix
					// declared on both resolves to the service's URI.
					WebService.updatePrefixes(prefixes, service);

					String provider = service.getAttribute("provider");

					// A provider with no colon is resolved against the default namespace, stored
					// under the empty prefix. Otherwise "p:X" splits into prefix "p" and provider
					// name "X".
					if ((provider.indexOf(':') == -1)
							|| (provider.indexOf(':') == provider.length())) {
						WebService.validateAxisProvider(prefixes, "", provider,
								style);
					} else {
						String prefix = provider.substring(0, provider
								.indexOf(':'));
						String nprovider = provider.substring(
								provider.indexOf(':') + 1, provider.length());
						WebService.validateAxisProvider(prefixes, prefix,
								nprovider, style);
					}

					// Parameters are searched at any depth under the service. Only one named
					// className is checked against implclass, and a WSDD without it passes this
					// check.
					NodeList paramList = service.getElementsByTagNameNS(
							AXIS_NAMESPACE, "parameter");
					for (int paramIdx = 0; paramIdx < paramList.getLength(); paramIdx++) {
						Element param = (Element) paramList.item(paramIdx);
						String name = param.getAttribute("name");
						String value = param.getAttribute("value");
						if (name.equals("className")) {
							if (!value.equals(implclass))
								throw new LocalizedException(
										AustinContext
										.getCurrentContext()
										.getMessage(ResourceList.CONNECTIVITY_ERROR_WSDD_SERVICE_IMPLEMENTATION_CLASS_DOES), 
										ResourceList.CONNECTIVITY_INFO_WSDD_BAD_IMPLCLASS);
						}
					}
				} 
			}

			/**
			 * Utility to remove XML comments from a node.  If node is a comment, will
			 * remove the node from its parent.  Otherwise, will recursively process the
			 * node's children.  Comments are not stripped out by DOM.
			 * 
			 * @param node -- node to process
			 */
			public static void removeComments(Node node) {
				if (node.getNodeType() == Node.COMMENT_NODE) {
					node.getParentNode().removeChild(node);
				} else {
					// Get the list of children -- this will be a live
					// list, so we will make a local copy, then recurse through.
					NodeList children = node.getChildNodes();
					// getChildNodes returns a live list that shrinks as comments are removed.
					// Copying first keeps the indices stable during recursion.
					Node[] localchildren = new Node[children.getLength()];
					for (int i = 0; i < children.getLength(); i++) {
						localchildren[i] = children.item(i);
					}

					for (int i = 0; i < localchildren.length; i++) {
						removeComments(localchildren[i]);
					}
				}
			}


			/**
			 * This method verifies the implementation information and makes sure there
			 * isn't both a script and java part specified.  If either fails, an AustinException will be thrown.
			 */
			private void _validateImplScript() {
				String scriptPath = this.getImplScriptPath();
				IDoc docScript = getDocstoreFile(scriptPath);
				// A non-Java service must still have a script document at its path, or saving
				// fails here.
				if (docScript == null) {
					// Store the path that failed in the localized
					// exception info, for a more meaningful error
					throw new LocalizedException(AustinContext
							.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_COULD_NOT_FIND_IMPLEMENTATION_SCRIPT, 
									new Object[]{scriptPath}), ResourceList.CONNECTIVITY_INFO_CAN_NOT_FIND_SCRIPT, new Object[]{scriptPath});
				} else if (docScript.getContent().trim().length() > 0
						&& this.isJavaBased(false)) {
					// Non-blank script content together with a non-blank implclass is rejected. A
					// service is implemented either by a script or by a Java class.
					throw new AustinException(AustinContext
							.getCurrentContext().getInfoMessage(ResourceList.CONNECTIVITY_INFO_JAVA_AND_SCRIPT));
				}
			}

			/**
			 * Validates the name of the web service
			 */
			private void _validateName() {
				// The trimmed name is stored on the bean, so the trimmed form is what gets
				// persisted.
				String name = this.getName().trim();
				this.setName(name);

				if ("".equals(name)) {
					throw new LocalizedException(AustinContext
							.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WEB_SERVICE_NAME_IS_EMPTY), 
							ResourceList.CONNECTIVITY_INFO_EMPTY_WBS_NAME);
				}

				for (int i = 0; i < name.length(); i++) {
					// Any whitespace inside the name is rejected, not only spaces. The name is
					// appended to the SOAP base URL.
					if (Character.isWhitespace(name.charAt(i))) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WEB_SERVICE_NAME_CONTAIN_WHITESPACE), 
								ResourceList.CONNECTIVITY_INFO_WBS_NAME_CONTAIN_SPACE);
					}
				}

				WebService wbs = WebService.getWebServiceByName(name);
				// A row with the same name but this object's own id is the service itself, so
				// re-saving an existing service passes.
				if (wbs != null && wbs.getId() != this.getId()) {
					if(wbs.getCmpId() != this.getCmpId()){
						throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WEB_SERVICE_CREATED, 
								new Object[] { name }), ResourceList.CONNECTIVITY_INFO_WBS_EXISTS_IN_ANOTHER_CMP, 
								new Object[] { name });
					} else {
						throw new LocalizedException(AustinContext.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_WEB_SERVICE_EXISTS, 
								new Object[] { name }), ResourceList.CONNECTIVITY_INFO_WBS_EXISTS, new Object[] { name });
					}
				}
			}

			/** {@inheritDoc} */
			@Override
			public String toString() {
				return this.m_dbWbs.toString();
			}

			/**
			 * Validates the SOAP configuration and caches the SOAP company id
			 * and the product center URL.
			 */
			public static void validateWBSConfig() {
				// SOAP_COMPANY_ID stays -1 until a full pass succeeds, so it marks "not yet
				// resolved". A failed pass leaves it at -1, and the next call runs every check
				// again.
				if (SOAP_COMPANY_ID == -1) {
					// get the configuration info
					int tempSOAP_COMPANY_ID = -1;
					boolean isValid = true;
					if ((SOAP_COMPANY_CODE == null)
							|| (SOAP_COMPANY_CODE.trim().length() == 0)) {
						isValid = false;
						logger.error(MessageUtils
								.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INCORRECT_SOAP_COMPANY));
					}

					if ((SOAP_USER_NAME == null)
							|| (SOAP_USER_NAME.trim().length() == 0)) {
						isValid = false;
						logger.error(MessageUtils
								.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INCORRECT_SOAP_USER));
					}

					if (!isValid) {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_SOAP_NEEDS_CONFIG), 
								ResourceList.CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP);
					} else {
						// Obtain the SOAP company id, then restore the current context
						AustinContext ctx = AustinContext.getCurrentContext();
						try {
							// getInitializedContext replaces the thread's current context with one
							// for the SOAP company and user. The caller's context was saved just
							// above so it can be put back.
							AustinContext soapCtx = AustinContext
							.getInitializedContext(SOAP_COMPANY_CODE,
									SOAP_USER_NAME);
							tempSOAP_COMPANY_ID = soapCtx.getCompanyId();

							// The caller's context is restored on success as well as on failure.
							// Without this, the rest of the request would run as the SOAP user.
							AustinContext.setCurrentContext(ctx);
						} catch (AustinException e) {
							// The context is restored before anything else, so the error message
							// below is built in the caller's context.
							AustinContext.setCurrentContext(ctx);
							logger
							.error(
									MessageUtils
									.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_OBTAINING_CONTEXT_FOR_WEB_SERVICES_USING_SOAP_USER, 
											new Object[]{SOAP_USER_NAME, SOAP_COMPANY_CODE}), e);
							throw new LocalizedException(AustinContext
									.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_SOAP_NEEDS_CONFIG), 
									ResourceList.CONNECTIVITY_INFO_NEED_TO_CONFIG_SOAP);
						}

						//Get the product center url
						if (trigoUrl == null) {
							// The configuration value wins. The system property "trigo_url" is
							// read only when that value is null or blank.
							trigoUrl = Configuration.getValue(PRODUCT_CENTER_URL_PROPERTY);
							if ((trigoUrl == null) || (trigoUrl.trim().length() == 0))
								trigoUrl = System.getProperty("trigo_url");

							if ((trigoUrl == null) || (trigoUrl.trim().length() == 0)) {
								logger.error(MessageUtils.getErrorMessage(ResourceList.CONNECTIVITY_ERROR_INCORRECT_PROPERTY, 
										new Object[] { PRODUCT_CENTER_URL_PROPERTY }));
								throw new LocalizedException(AustinContext
										.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_PROPERTY_NEEDS_TO_BE_SET, 
												new Object[] { PRODUCT_CENTER_URL_PROPERTY }), 
												ResourceList.CONNECTIVITY_INFO_NEED_TO_SET_URL, 
												new Object[] { PRODUCT_CENTER_URL_PROPERTY });
							}

							trigoUrl = trigoUrl.trim();

							if(trigoUrl.endsWith("/"))
								trigoUrl = trigoUrl.substring(0,trigoUrl.length()-1);
						}

						// This is assigned only after the product center URL has resolved. If the
						// URL is missing, the company id stays -1 and the next call repeats the
						// whole validation.
						SOAP_COMPANY_ID = tempSOAP_COMPANY_ID;
					} 
				}
			}

			/**
			 * Redeploys all deployed web services on a restart
			 */
			public static void deployDeployed() {
				// the stored WSDD documents are read in the SOAP company's docstore, as its user
				WebService.validateWBSConfig();
				AustinContext.getInitializedContext(SOAP_COMPANY_CODE, SOAP_USER_NAME);
				// Read the deployed services in a new DB context
				GenWbsWbsWebservice[] wbs_dbs = (GenWbsWbsWebservice[]) DBContext.runInNewDBContext(new DBContext.DBContextRunnable() {
					public Object run(IDBContext dbc) {
						return GenWbsWbsWebserviceTable.getByDeployed(dbc, "Y");
					}
				}, "");
				WebService[] wbs = new WebService[wbs_dbs.length];
				for (int i = 0; i < wbs_dbs.length; i++) {
					String protocol = wbs_dbs[i].getProtocol();

					// A null protocol in a stored row throws NullPointerException here. The other
					// lookups compare the other way round and report an unknown protocol.
					if (protocol.equals(WebServiceProtocolEnum.SOAP_HTTP_ENUM.db)) {
						wbs[i] = new SOAPWebService();
					} else {
						throw new LocalizedException(AustinContext
								.getCurrentContext().getMessage(ResourceList.CONNECTIVITY_ERROR_TRIED_TO_GET_WEB_SERVICE, 
										new Object[] { protocol }), ResourceList.CONNECTIVITY_INFO_TRIED_UNKNOW_PROTOCOL, 
										new Object[] { protocol });
					}

					wbs[i]._initialize(wbs_dbs[i].getId(), wbs_dbs[i].getCmpId(), wbs_dbs[i].getName(), 
							wbs_dbs[i].getImplclass(), wbs_dbs[i].getDesc(), 
							wbs_dbs[i].getWsdlDocPath(), wbs_dbs[i].getWsddDocPath(), 
							protocol, wbs_dbs[i].getStyle(),
							wbs_dbs[i].getImplScriptPath(), "Y"
							.equals(wbs_dbs[i].getStoreIncoming()),
							"Y".equals(wbs_dbs[i].getStoreOutgoing()),
							"Y".equals(wbs_dbs[i].getDeployed()),
							"Y".equals(wbs_dbs[i].getAuthRequired()),
							"Y".equals(wbs_dbs[i].getSkipRequestValidation()),
							"Y".equals(wbs_dbs[i].getSkipResponseValidation())
					);
				}

				// Separate from init because this way, if one fails to init,
				// then no services
				// are deployed at all
				for (int i = 0; i < wbs.length; i++) {
					// Deploying starts only after every row has been turned into a service object,
					// so an unknown protocol stops the loop above before anything is deployed.
					wbs[i]._deploy(true);
				}
			}

			/**
			 * Retrieves the doc file object for the SOAP company
			 * 
			 * @param path
			 * @return IDoc object for file at said path
			 */
			public static IDoc getDocstoreFile(String path) {
				return getDocstoreFile(path, true);
			}

			/**
			 * Retrieves the doc file object for the SOAP company, returns null if it doesn't exist
			 * 
			 * @param path
			 * @return IDoc object for file at said path
			 */
			public static IDoc getDocstoreFileReturnNullIfNotExists(String path) {
				return getDocstoreFile(path, false);
			}

			/**
			 * Retrieves the doc file object for the SOAP company
			 * 
			 * @param path
			 * @return IDoc object for file at said path
			 */
			static IDoc getDocstoreFile(String path, boolean failIfNotExist) {
				// Every docstore access is scoped to the SOAP company. Callers run
				// validateWBSConfig first so the id is not -1.
				return AustinContext.getCurrentContext().getDocStoreMgr()
				.get(path, failIfNotExist, SOAP_COMPANY_ID);
			}

			/**
			 * Creates a doc file object for the SOAP company
			 * 
			 * @param wsddDocPath
			 * @return IDoc object for file at said path
			 */
			public static IDoc createDocstoreFile(String wsddDocPath) {
				return AustinContext.getCurrentContext().getDocStoreMgr()
				.create(wsddDocPath, false,
						AustinContext.getCurrentContext()
						.getSecurityContext()
						.getDefaultObjectGroupId(), false,
						SOAP_COMPANY_ID);
			}

			/**
			 * Returns the soap company id
			 * 
			 * @return The SOAP company id
			 */
			public static int getSoapCompanyId() {
				// A negative id means the configuration has not been resolved yet, so it is
				// resolved on first use.
				if (SOAP_COMPANY_ID < 0) {
					validateWBSConfig();
				}
				return SOAP_COMPANY_ID;
			}

		}
