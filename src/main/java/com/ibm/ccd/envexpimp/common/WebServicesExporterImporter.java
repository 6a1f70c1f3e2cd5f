/*
 * Exports the current company's web service definitions to XML and imports them back. Export reads
 * every stored row, keeps those asked for (or all of them when "*" is given), and has
 * writeWebServiceToXML write each one, with the WSDL, WSDD and script documents embedded as CDATA.
 * Import has _import walk the entity nodes and hand each one to buildWebServiceFromXML, which
 * checks the action mode against any existing service, then deletes it or writes its documents and
 * creates or updates it. Services that fail on a first import are queued as pending.
 * importPendingObjects then fills m_alPendingObj and reruns _import on the first pending file,
 * processing only those names. Each public entry point sets m_expimpLogger before the private
 * helpers use it.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWbsWbsWebservice;
import com.ibm.ccd.common.gendb.GenWbsWbsWebserviceTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.connectivity.common.WebService;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * Handles Exports / Imports of WebServices
 * 
 */
public class WebServicesExporterImporter extends AbstractExporterImporter
{
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	/**
	 * Server-side log for stack traces; the messages shown to the user go to m_expimpLogger
	 * instead.
	 */
	private static Logger logger = Logger.getLogger(WebServicesExporterImporter.class.getName());

	/* XML Tags */
	private static final String XML_WEBSERVICES = "WebServices";
	/**
	 * The entity tag is the export type's db value, and the same string keys the pending-objects
	 * list (see importPendingObjects and _import), so the two must stay equal.
	 */
	private static final String XML_WEBSERVICE = ExportTypeEnum.WEBSERVICE_ENUM.db;

	/**
	 * Child element names inside each web service entity; Name is the key used for lookup, for
	 * matching pending entries and in every message.
	 */
	private static final String XML_WS_NAME = "Name";
	private static final String XML_WS_ACTION = "Action";
	private static final String XML_WS_IMPLCLASS = "ImplClass";
	private static final String XML_WS_DESC = "Description";
	private static final String XML_WS_PROTOCOL = "Protocol";
	private static final String XML_WS_STYLE = "Style";
	/**
	 * The store, deploy, auth and skip flags are written as "true"/"false", converted from the "Y"
	 * flags held in the database.
	 */
	private static final String XML_WS_STORE_IN = "StoreRequests";
	private static final String XML_WS_STORE_OUT = "StoreResponses";
	private static final String XML_WS_DEPLOYED = "Deployed";
	private static final String XML_WS_AUTH_REQ = "AuthReq";
	private static final String XML_WS_SKIP_REQUEST_VALIDATIONS = "SkipRequestValidations";
	private static final String XML_WS_SKIP_RESPONSE_VALIDATIONS = "SkipResponseValidations";
	/**
	 * Paths of the three document store entries; the matching WSDL, WSDD and ImplementationScript
	 * elements carry their content.
	 */
	private static final String XML_WS_WSDL_DOC_PATH = "WSDLPath";
	private static final String XML_WS_WSDD_DOC_PATH = "WSDDPath";
	private static final String XML_WS_IMPL_DOC_PATH = "ImplementationScriptPath";

	private static final String XML_WS_WSDL = "WSDL";
	private static final String XML_WS_WSDD = "WSDD";
	private static final String XML_WS_IMPL_SCRIPT = "ImplementationScript";

	/**
	 * Progress and error sink for the current run, replaced at the start of _import, _export and
	 * importPendingObjects.
	 */
	private ExportImportLogger m_expimpLogger;
	/**
	 * Null during a normal import; once importPendingObjects fills it with names, _import skips
	 * every service not listed. No shown code sets it back to null.
	 */
	private ArrayList m_alPendingObj;

	public WebServicesExporterImporter() 
	{
		super();
		m_alPendingObj = null;
	}

	/**
	 * get the type of this exporter importer.
	 * 
	 * @return get the type of this exporter importer.
	 */
	protected String getExportImportType()
	{
		// Name of the container element for the whole group, as opposed to the per-entity tag
		// returned by getEntityType.
		return XML_WEBSERVICES;
	}

	/**
	 * @return The XML element tag for web services.
	 */
	protected String getEntityType()
	{
		return XML_WEBSERVICE;
	}

	/**
	 * Imports the web services found under the given node.
	 * 
	 * @param anRoot
	 *            an AustinNode.
	 * 
	 * @param impLogger
	 *            an ExportImportLogger.
	 * 
     * @exception
	 *                AustinException.
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		m_expimpLogger = impLogger;

		int nTotalCount = 0, nCurrCount = 1;

		// A null node array is treated as a malformed file and reported at the else branch below.
		AustinNode[] aan = anRoot.getNodes(XML_WEBSERVICE, false);

		if (aan != null)
		{
			// The progress total is the pending count in a pending rerun. For example, 5 nodes
			// with 2 pending show progress out of 2, not 5.
			if (m_alPendingObj != null)
				nTotalCount = m_alPendingObj.size();
			else
				nTotalCount = aan.length;

			for (int i = 0; i < aan.length; i++)
			{
				// The name must match exactly an entry collected by importPendingObjects for a
				// pending rerun to pick this node.
				String sWebServiceName = aan[i].getValue(XML_WS_NAME);

				/* when importing pending objects, only the pending ones are processed */
				if (m_alPendingObj == null || m_alPendingObj.contains(sWebServiceName))
				{

					// On success a pending entry is removed. On failure the service is queued as
					// pending only on a first pass, so a failed retry leaves its existing entry in
					// place.
					if (buildWebServiceFromXML(aan[i]))
					{
						if (m_alPendingObj != null)
							m_envPendingObjects.removeObjectFromList(ExportTypeEnum.WEBSERVICE_ENUM.db, 
									new PendingImportObjInfo(m_sFileName, sWebServiceName));
	
						// Same default as in buildWebServiceFromXML, so the logged message matches
						// the mode that was applied.
						String sActionMode = StringUtils.checkString(aan[i].getValue(XML_WS_ACTION, false), "CREATE_OR_UPDATE");
	
						int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
	
						// nCurrCount advances only on success, so the progress counter counts
						// imported services, not visited nodes.
						m_expimpLogger.logMessage(ctx.getMessage(msgIndex, sWebServiceName), nCurrCount++, nTotalCount);
					}
					else
					{
						if(m_alPendingObj == null)
							m_envPendingObjects.addObject(ExportTypeEnum.WEBSERVICE_ENUM.db,
								new PendingImportObjInfo(m_sFileName, sWebServiceName));
					}					
	
					// Runs for every processed service, whether or not it imported.
					ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
							"WebService Import: [" + sWebServiceName + "]");
				}
			}
		}
		else
		{
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_WS, m_sFileName).toString());
		}
	}

	/**
	 * Export...
	 * 
	 * @param writer
	 *            a java.io.Writer.
	 * @param colWebServices
	 *            a Collection of ObjNameAndActionModes.
	 * @param expLogger
	 *            an ExportImportLogger.
	 * 
     * @exception
	 *                AustinException.
	 */
	protected void _export(Writer writer, Collection colWebServices, ExportImportLogger expLogger) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		m_expimpLogger = expLogger;

		boolean bExportAll, bRes;
		String sWebServiceName = null;

		try
		{
			// A "*" entry selects every service, and its action mode is then used for each of
			// them.
			bExportAll = ObjNameAndActionMode.contains(colWebServices, "*");
			// Stays true unless at least one writeWebServiceToXML call succeeds in the loop below.
			abortXML = true;
			String sActionMode = null;

			if (bExportAll)
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colWebServices, "*");

			/* iterate through all the WebServices defs */
			GenWbsWbsWebservice[] wsDefs = GenWbsWbsWebserviceTable.getByCompany(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());

			// A null or empty result produces only an info message, and nothing is written.
			if (wsDefs != null && wsDefs.length == 0 || wsDefs == null)
				m_expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_WSS_DEFINED).toString());
			else
			{
				// For a named export the total is the number of requested names, which may include
				// names with no stored service.
				int nTotalCount = bExportAll ? wsDefs.length : colWebServices.size();
				int nCurrCount = 1;

				for (int i = 0; i < wsDefs.length; i++)
				{
					/* look for WebService name in the collection passed in */
					sWebServiceName = wsDefs[i].getName();

					// Rows not requested are skipped without any log entry.
					if (bExportAll || ObjNameAndActionMode.contains(colWebServices, sWebServiceName))
					{
						// In named mode each service uses its own action mode; with "*" the shared
						// mode read above is kept.
						if (!bExportAll)
							sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colWebServices, sWebServiceName);

						ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(
								"WebService Export: [" + sWebServiceName + "]");

						// A false result only suppresses the progress message; the loop continues
						// with the next row.
						bRes = writeWebServiceToXML(writer, wsDefs[i], sActionMode);

						if (bRes)
						{
							abortXML = false;
							int msgIndex = getMessageIndexForExportInActionMode(sActionMode);

							m_expimpLogger.logMessage(ctx.getMessage(msgIndex, sWebServiceName), nCurrCount++,
									nTotalCount);
						}

						ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(
								"WebService Export: [" + sWebServiceName + "]");
					}
				}

				// Each requested name is checked again. Any name with no existing service is
				// reported as an error, since the loop above could never have written it.
				if (!bExportAll)
				{
					for (Iterator it = colWebServices.iterator(); it.hasNext();)
					{
						sWebServiceName = (String) ((ObjNameAndActionMode) it.next()).getObjName();

						WebService ws = null;
						
						// The finally block logs the error even if the lookup throws; that
						// exception then reaches the outer catch.
						try
						{
							ws = WebService.getWebServiceByName(sWebServiceName);
						}
						finally
						{
							if (ws == null)
							{
								m_expimpLogger.logError(ctx.getErrorMessage(
									ResourceList.ENVEXPIMP_ERROR_INVALID_WS_NAME, sWebServiceName).toString());
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// Any exception ends the export with a generic user message plus a detailed server
			// log, and it is not rethrown, so the caller returns normally.
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_WSS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_XML_WEBSERVICES,
					XML_WEBSERVICES), e);
		}
	}

	/**
	 * imports all the web services which are in the XML file in the pendingObjects list.
	 * 
	 * @param pendingObjects
	 *            an EnvObjectContainer.
	 * @param impLogger
	 *            an ExportImportLogger.
	 * 
     * @exception
	 *                AustinException.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		m_expimpLogger = impLogger;	

		try
		{
			// A null iterator means nothing is pending for this type, and the method does nothing.
			Iterator it = pendingObjects.getObjIterator(XML_WEBSERVICE);

			if (it != null)
			{
				m_alPendingObj = new ArrayList();

				String sFileName = null;
				int nCount = 0;

				while(it.hasNext())
				{
					PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) it.next();

					// Collects the names that _import will be limited to.
					m_alPendingObj.add(pendingObjInfo.sObjName);

					// Only the first entry's file path is read, so all pending names are looked
					// for in that one file.
					if(nCount == 0)
						sFileName = pendingObjInfo.sFilePath;

					nCount++;
				}

				// The file is parsed again from scratch, and _import then runs with m_alPendingObj
				// already set, which switches it into pending mode.
				AustinReader reader = new AustinReader(sFileName);

				AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

				_import(anRoot, impLogger);
			}
		}
		catch(IOException ie)
		{
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_WSS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_WSS), ie);		
		}
	}

	/**
	 * Write the WebService object to XML
	 * 
	 * @param writer
	 *            a java.io.Writer.
	 * 
	 * @param wbsDb
	 *            a GenWbsWbsWebservice.
	 * @param sActionMode
	 *            a string.
	 * @return a boolean.
	 */
	private boolean writeWebServiceToXML(Writer writer, GenWbsWbsWebservice wbsDb, String sActionMode)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		try
		{
			// Name and Action are always written. For DELETE nothing more follows, since the
			// importer needs only the name to delete.
			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_WS_NAME, wbsDb.getName());
			writeEntityAttribute(writer, XML_WS_ACTION, sActionMode);

			if (!sActionMode.equals("DELETE"))
			{
				// Each path is read from the document store, and null content becomes an empty
				// string, so the CDATA element is still emitted.
				String sScriptContent = StringUtils.checkString(ctx.getDocStoreMgr().get(wbsDb.getImplScriptPath()).getContent(), "");
				String sWSDLContent = StringUtils.checkString(ctx.getDocStoreMgr().get(wbsDb.getWsdlDocPath()).getContent(), "");
				String sWSDDContent = StringUtils.checkString(ctx.getDocStoreMgr().get(wbsDb.getWsddDocPath()).getContent(), "");

				writeEntityAttribute(writer, XML_WS_IMPLCLASS, wbsDb.getImplclass());
				writeEntityAttribute(writer, XML_WS_DESC, wbsDb.getDesc());
				writeEntityAttribute(writer, XML_WS_PROTOCOL, wbsDb.getProtocol());
				writeEntityAttribute(writer, XML_WS_STYLE, wbsDb.getStyle());
				
				writeEntityAttribute(writer, XML_WS_WSDL_DOC_PATH, wbsDb.getWsdlDocPath());
				writeEntityAttributeWithCDATA(writer, XML_WS_WSDL, sWSDLContent);

				writeEntityAttribute(writer, XML_WS_WSDD_DOC_PATH, wbsDb.getWsddDocPath());
				writeEntityAttributeWithCDATA(writer, XML_WS_WSDD, sWSDDContent);
				
				writeEntityAttribute(writer, XML_WS_IMPL_DOC_PATH, wbsDb.getImplScriptPath());
				writeEntityAttributeWithCDATA(writer, XML_WS_IMPL_SCRIPT, sScriptContent);

				// The database holds flags as "Y"; any other value, including null, is written as
				// false.
				writeEntityAttribute(writer, XML_WS_STORE_IN, Boolean.toString("Y".
						equals(wbsDb.getStoreIncoming())));
				
				writeEntityAttribute(writer, XML_WS_STORE_OUT, Boolean.toString("Y".
						equals(wbsDb.getStoreOutgoing())));
				writeEntityAttribute(writer, XML_WS_DEPLOYED, Boolean.toString("Y".
						equals(wbsDb.getDeployed())));
				writeEntityAttribute(writer, XML_WS_AUTH_REQ, Boolean.toString("Y".
                        equals(wbsDb.getAuthRequired())));
				writeEntityAttribute(writer, XML_WS_SKIP_REQUEST_VALIDATIONS, Boolean.toString("Y".
						equals(wbsDb.getSkipRequestValidation())));
				writeEntityAttribute(writer, XML_WS_SKIP_RESPONSE_VALIDATIONS, Boolean.toString("Y".
						equals(wbsDb.getSkipResponseValidation())));
				
			}

			writeEntityFooter(writer);

			// Success tells _export to clear abortXML and log progress for this service.
			return true;
		}
		catch (IOException e)
		{
			// An IOException from the writer returns false after logging, so the export continues
			// with the next service.
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_WS, wbsDb
					.getName()).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_WS, wbsDb.getName()), e);

			return false;
		}
	}

	/**
	 * Build a WebService object from XML
	 * 
	 * @param an
	 *            a AustinNode.
	 * @return a boolean.
	 */
	private boolean buildWebServiceFromXML(AustinNode an)
	{
		AustinContext ctx = AustinContext.getCurrentContext();

		/* retrieve current object values */
		String sWebServiceName = an.getValue(XML_WS_NAME);
		// A missing Action element means CREATE_OR_UPDATE, which succeeds whether or not the
		// service already exists.
		String sActionMode = StringUtils.checkString(an.getValue(XML_WS_ACTION, false), "CREATE_OR_UPDATE");
		// The lookup result decides the mode checks below. CREATE needs no existing service, while
		// UPDATE and DELETE need one.
		WebService ws = WebService.getWebServiceByName(sWebServiceName);

		/* fail if the user request a CREATE on an existing WebService */
		if (ws != null && sActionMode.equals("CREATE"))
		{
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
					sWebServiceName).toString());

			return false;
		}

		/* fail if the user request an UPDATE on a non existing WebService */
		if (ws == null && sActionMode.equals("UPDATE"))
		{
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
					sWebServiceName).toString());

			return false;
		}

		/* fail if the user request a DELETE on a non existing WebService */
		if (ws == null && sActionMode.equals("DELETE"))
		{
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
					sWebServiceName).toString());

			return false;
		}

		/* delete the WebService and return */
		if (sActionMode.equals("DELETE"))
		{
			// The delete runs in its own transaction. Any exception rolls it back and returns
			// false, and cleanUp runs on every path.
			try
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();

				ws.delete();

				ThreadResource.getResourceForCurrentThread().getDBContext().commit();

				return true;
			}
			catch (Exception e)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

				m_expimpLogger.logError("Error importing WebService " + sWebServiceName);

				return false;
			}
			finally
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
		}

		String sDesc = an.getValue(XML_WS_DESC);
		// ImplClass and WSDDPath are read with getValue(..., false) and default to an empty string
		// when null; the other values are read with the one-argument getValue.
		String sImplClass = StringUtils.checkString(an.getValue(XML_WS_IMPLCLASS,false), "");
		
		String sWSDLDocPath = an.getValue(XML_WS_WSDL_DOC_PATH);
		String sWSDDDocPath = StringUtils.checkString(an.getValue(XML_WS_WSDD_DOC_PATH, false), "");
		
		String sProtocol = an.getValue(XML_WS_PROTOCOL);
		String sStyle = an.getValue(XML_WS_STYLE);
		String sImplScriptPath = an.getValue(XML_WS_IMPL_DOC_PATH);
		
		// checkBoolean turns the "true"/"false" text written at export back into flags, defaulting
		// to false.
		boolean bStoreIncoming = StringUtils.checkBoolean(an.getValue(XML_WS_STORE_IN), false);
		boolean bStoreOutcoming = StringUtils.checkBoolean(an.getValue(XML_WS_STORE_OUT), false);
		boolean bDeployed = StringUtils.checkBoolean(an.getValue(XML_WS_DEPLOYED), false);
		boolean bIsAuthReq = StringUtils.checkBoolean(an.getValue(XML_WS_AUTH_REQ, false), false);
		boolean skipRequestValidations = StringUtils.checkBoolean(an.getValue(XML_WS_SKIP_REQUEST_VALIDATIONS, false), false);
		boolean skipResponseValidations = StringUtils.checkBoolean(an.getValue(XML_WS_SKIP_RESPONSE_VALIDATIONS, false), false);

		
		String sWSDL = StringUtils.checkString(an.getValue(XML_WS_WSDL), "");
		String sWSDD = StringUtils.checkString(an.getValue(XML_WS_WSDD, false), "");		
		String sImplScript = StringUtils.checkString(an.getValue(XML_WS_IMPL_SCRIPT), "");
		
		try
		{
			// Each document is fetched, or created when absent, and its content is then
			// overwritten with the imported text, even when that text is empty.
			IDoc wsdlDoc = ctx.getDocStoreMgr().get(sWSDLDocPath, false);
			if(wsdlDoc == null)
				wsdlDoc = ctx.getDocStoreMgr().create(sWSDLDocPath);
			
			wsdlDoc.setContent(sWSDL);

			IDoc wsddDoc = ctx.getDocStoreMgr().get(sWSDDDocPath, false);
			if(wsddDoc == null)
				wsddDoc = ctx.getDocStoreMgr().create(sWSDDDocPath);
			
			wsddDoc.setContent(sWSDD);

			IDoc implScriptDoc = ctx.getDocStoreMgr().get(sImplScriptPath, false);
			if(implScriptDoc == null)
				implScriptDoc = ctx.getDocStoreMgr().create(sImplScriptPath);
			
			implScriptDoc.setContent(sImplScript);

			/* edit existing WebService */
			if (ws != null)
			{
				// Every field of the existing service is replaced from the XML; nothing from the
				// stored definition is kept.
				ws.setName(sWebServiceName);
				ws.setImplclass(sImplClass);
				ws.setDesc(sDesc);
				ws.setAuthRequired(bIsAuthReq);
				ws.setSkipRequestValidation(skipRequestValidations);
				ws.setSkipResponseValidation(skipResponseValidations);
				ws.setProtocol(sProtocol);
				ws.setStyle(sStyle);
				ws.setWsdlDocPath(sWSDLDocPath);
				ws.setWsddDocPath(sWSDDDocPath);
				ws.setImplScriptPath(sImplScriptPath);
				ws.setStoreIncoming(bStoreIncoming);
				ws.setStoreOutgoing(bStoreOutcoming);
				ws.setDeployed(bDeployed);

			}
			/* make a new WebService */
			else
			{
				// New services take the same values; the auth flag is passed boxed, unlike the
				// other flags.
				ws = WebService.createWebService(sWebServiceName, sImplClass, sDesc, sWSDLDocPath, sWSDDDocPath,sProtocol, sStyle,
						sImplScriptPath, bStoreIncoming, bStoreOutcoming, bDeployed, new Boolean(bIsAuthReq),
						skipRequestValidations, skipResponseValidations);

			}

			// save persists both the updated and the newly created service.
			ws.save();

			return true;
		}
		catch (AustinException ae)
		{
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME, sWebServiceName),ae);
			m_expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_WEBSERVICE_NAME,sWebServiceName).toString());

			return false;
		}
	}

	/*
	 * Web services have no export dependents.
	 */
	public List getDependentsForExport(String sObjType, Object sACGName)
	{
		// Returns null rather than an empty list to report that there are no export dependents.
		return null;
	}

	/*
	 * Web services have no import dependents.
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
	{
		// Returns null to report that there are no import dependents, whatever the type, name or
		// path.
		return null;
	}
}
