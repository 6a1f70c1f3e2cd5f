/*
 * Exports the current company's collaboration areas as XML, and creates, updates or deletes them
 * from such XML. On import, _import walks each entity element and hands it to
 * buildCollaborationFromXML. That method resolves the workflow, container, ACG, admin users and
 * roles, default roles and deadline, then writes the area to the database, or calls
 * deleteCollaborationArea in DELETE mode. A failed area is queued in m_envPendingObjects with its
 * file name. importPendingObjects later fills alPendingObjList and reruns _import on that file, so
 * only the queued names are retried. On export, _export calls writeToXML for each area; the two
 * getDependents methods report the workflow, container, ACG, users and roles an area needs.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.WorkflowPerformerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.gendb.GenSecRolRole;
import com.ibm.ccd.common.gendb.GenSecRolRoleTable;
import com.ibm.ccd.common.gendb.GenSecScuUser;
import com.ibm.ccd.common.gendb.GenSecScuUserTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.AustinWriter;
import com.ibm.ccd.common.util.DateUtils;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.TestUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.workflow.common.WorkflowDeadline;
import com.ibm.ccd.workflow.common.WorkflowPerformer;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Exporter/Importer for Collaboration Areas.  Writes collaboration areas
 * of the current company as XML and builds, updates or deletes them
 * from such XML.
 */
 
public class CollabAreaExporterImporter extends AbstractExporterImporter
{
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. "
		+ "Copyright Acme Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Acme Corp."; 

	/** Log object for tracing. */
	private static Logger logger = Logger.getLogger(CollabAreaExporterImporter.class.getName());
	
	/** Name of the type as represented in the XML */
	private static final String XML_TYPES = "CollaborationAreas";
	
	/** Name of this object Type */
	private static final String XML_TYPE = ExportTypeEnum.COLLABAREA_ENUM.db;
	
	/** Collaboration Area name of the XML */
	private static final String XML_NAME = "Name";
	
	/** Action for the Collaboration Area */
	private static final String XML_ACTION = "Action";
	
	/** Collaboration Area Description of the XML */
	private static final String XML_DESC = "Description";
	
	/** Collaboration Area Workflow of the XML */
	private static final String XML_WORKFLOW = "Workflow";
	
	/** Collaboration Area Container of the XML */
	private static final String XML_CONTAINER = "Container";

	/** Collaboration Area Container Type of the XML */
	private static final String XML_CONTYPE = "ContainerType";
	
	/** Collaboration Area Access Control Group of the XML */
	private static final String XML_ACG = "AccessControlGroup";
	
	/** Collaboration Area Users of the XML */
	private static final String XML_USER = "User";
	
	/** Collaboration Area Default Roles of the XML */
	private static final String XML_DEFAULTROLE = "DefaultRoles";

	/** Collaboration Area Admin Users of the XML */
	private static final String XML_ADMINISTRATORS = "Administrators";

	/** Collaboration Area Roles of the XML */
	private static final String XML_ROLE = "Role";

	/** Determines if the collaboration area will be deleted when empty of the XML */
	private static final String XML_DELETE_WHEN_EMPTY = "Deletewhenempty";

	/** Collaboration Area TIMEOUT Tag of the XML */
	private static final String XML_TIMEOUT = "Timeout";

	/** Collaboration Area Timeout Date of the XML */
	private static final String XML_DATE = "Date";
	
	/** Collaboration Area Timeout Duration of the XML */
	private static final String XML_DURATION = "Duration";
	
	/** Collaboration Area Duration Unit of the XML */ 
	private static final String XML_UNIT = "Unit";
	
	/** Collaboration Area Duration Milliseconds of the XML */
	private static final String XML_MILLISECONDS = "Milliseconds";
	
	/**
	 * Shared logger for progress and error messages. _import, _export and importPendingObjects
	 * assign it before any other use, and buildCollaborationFromXML and deleteCollaborationArea
	 * log through it, so those helpers must only run after one of these entry points.
	 */
	private ExportImportLogger expimpLogger;
	
	/** total Count of the objects passed in */
	int nTotalCount = 0;
	
	/** Array List of Pending objects */
	private ArrayList alPendingObjList = null;
	
	/**
	 * Reports the plural group name used in the XML for this type.
	 */
	@Override
	protected String getExportImportType()
	{
		return XML_TYPES;
	}
	
	/**
	 * Reports the entity type. The same value is the element name of each collaboration area in
	 * the XML and the key under which failed areas are queued as pending objects.
	 */
	@Override
	protected String getEntityType()
	{
		return XML_TYPE;
	}
	
	/**
	 * Reads the collaboration areas under the input root node and builds
	 * each of them, restricted to the pending objects if there are any.
	 * 
	 * @param anRoot The root node.
	 * @param impLogger The logger for import messages.
	 * 
	 * @exception AustinException identifies specific problems in the load.
	 */
	@Override
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException
	{
		// Stored in the field so the helper methods called below log to the same logger as this
		// import.
		expimpLogger = impLogger;
		// A single delete-when-empty value is read here and passed to every
		// buildCollaborationFromXML call in this loop. Only the exact text "true" turns the flag
		// on; any other value turns it off.
		String sYesOrNo = anRoot.getValue(XML_TYPE + "@" + XML_DELETE_WHEN_EMPTY,false,true);
		String sCollabName = null;
		AustinNode[] aan = anRoot.getNodes(XML_TYPE);
		// Progress counter that advances only when an area imports successfully, so the messages
		// number the imported areas 1, 2, 3 and so on.
		int nCurrCount = 1;
		int nTotalCount = 0;
		boolean bDelete = sYesOrNo.equals("true");
		
		// During a retry the total is the number of names still pending, otherwise the number of
		// elements in the file. For example, 5 elements with 2 pending names gives a progress
		// total of 2.
		if (alPendingObjList != null)
		{
			nTotalCount = alPendingObjList.size();
		}
		else
		{
			nTotalCount = aan.length;
		}
		
		for (int i = 0; i < aan.length; i++)
		{
			sCollabName = aan[i].getValue(XML_NAME);
			// In retry mode, areas that are not on the pending list are skipped, so areas that
			// already imported are not built a second time.
			if (alPendingObjList != null)
			{
				if(!alPendingObjList.contains(sCollabName))
				{
					continue;
				}
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Collaboration Area Import: [" + sCollabName + "]");
			if (buildCollaborationFromXML(aan[i], bDelete))
			{
				if (alPendingObjList != null)
				{
					// A retried area that now imports is removed from the pending container, so it
					// is not attempted again.
					m_envPendingObjects.removeObjectFromList(ExportTypeEnum.COLLABAREA_ENUM.db,new PendingImportObjInfo("filename is not important",sCollabName));
				}
				// A missing Action defaults to CREATE_OR_UPDATE, the same default
				// buildCollaborationFromXML applies, so the message names the mode that was
				// actually used.
				String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false),"CREATE_OR_UPDATE");
				int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
				AustinContext ctx = AustinContext.getCurrentContext();
				expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{sCollabName,sActionMode}),nCurrCount++,nTotalCount);
			}
			else
			{
				// Only a first-pass failure is queued, together with this file's name, so
				// importPendingObjects can reread the same file later. A failure during a retry is
				// not queued again.
				if (alPendingObjList == null)
				{
					m_envPendingObjects.addObject(ExportTypeEnum.COLLABAREA_ENUM.db,new PendingImportObjInfo(m_sFileName, sCollabName));
				}
			}
			ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Collaboration Area Import: [" + sCollabName + "]");
		}
	}
	

	/**
	 * Build a Collaboration Area from the XML Structure
	 * 
	 * @param aan
	 */
	private boolean buildCollaborationFromXML(AustinNode aan, boolean bDelete)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		String sName = aan.getValue(XML_NAME);
		try
		{
			WorkflowDeadline wfDeadLine = null;
			ArrayList alUser = new ArrayList();
			ArrayList alRole = new ArrayList();
			IContainer container = null;
			IWorkflow wfWorkFlow = null;
			String sACG = null;
			// CREATE requires the area to be absent, while UPDATE and DELETE require it to exist;
			// CREATE_OR_UPDATE accepts either case. Each mismatch logs an error and returns false.
			String sActionMode = StringUtils.checkString(aan.getValue(XML_ACTION, false),"CREATE_OR_UPDATE");
			ICollaborationArea colArea = null;
			colArea = ctx.getWorkflowMgr().getCollaborationAreaByName(sName);
			if (colArea == null)
			{
				if (sActionMode.equals("UPDATE"))
				{
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sName}).toString());
					return false;
				}
				else if (sActionMode.equals("DELETE"))
				{
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[]{sName}).toString());
					return false;
				}
			}
			else if (sActionMode.equals("CREATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[]{sName}).toString());
				return false;
			}
			// DELETE ignores every other element of the entity. The area is removed only if
			// deleteCollaborationArea's own admin and emptiness checks pass.
			if("DELETE".equals(sActionMode))
			{
				return deleteCollaborationArea(sName);
			}
			String sWorkFlow = aan.getValue(XML_WORKFLOW);
			// The finally block runs even when the lookup throws. It logs the unknown workflow by
			// name, and its return statement discards any exception the lookup raised, so the
			// result is a plain false.
			try
			{
				wfWorkFlow = ctx.getWorkflowMgr().getWorkflowByName(sWorkFlow);
			}
			finally
			{
				if (wfWorkFlow == null)
				{
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_WORKFLOW_NAME, new Object[]{sWorkFlow}).toString());
					return false;
				}
			}
			// The container name is read through the hierarchy attribute reader, the counterpart
			// of writeHierarchyAttribute in writeToXML.
			String sContainerName = readHierarchyAttribute(aan.getNode(XML_CONTAINER));
			String sContainerType = aan.getValue(XML_CONTYPE);
			// Only the catalog type value selects a catalog. Any other value, including a missing
			// one, is looked up as a category tree.
			if (ContainerTypeEnum.CATALOG_ENUM.db.equals(sContainerType))
			{
				container = ctx.getCatalogMgr().getCatalogByName(sContainerName);
			}
			else
			{
				container = ctx.getCatalogMgr().getCategoryTreeByName(sContainerName);
			}
			if (container == null)
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CONTAINER_DOES_NOT_EXIST_FOR_CA, new Object[]{sContainerName}).toString());
				return false;
			}
			
			sACG = readAcgAttribute(aan.getNode(XML_ACG));
			AustinNode[] anUsers = aan.getNodes(XML_ADMINISTRATORS + "/" + XML_USER,false);
			AustinNode[] anRoles = aan.getNodes(XML_ADMINISTRATORS + "/" + XML_ROLE,false);
			AustinNode[] anDefaultRole = aan.getNodes(XML_DEFAULTROLE+"/"+XML_ROLE,false);
			WorkflowPerformer performer = null;
			// Each admin user must exist in the current company. A single unknown name aborts the
			// whole area before anything is written to the database.
			for (int i = 0; anUsers != null && i < anUsers.length; i++)
			{
				String sUser = anUsers[i].getValue();
				if (sUser != null)
				{
					// getUserIdByName returns -999 when no user with that name exists in the
					// company.
					int id = getUserIdByName(sUser);
					if (id == -999)
					{
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_USER_DOES_NOT_EXIST_FOR_CA, new Object[]{sUser}).toString());
						return false;
					}
					performer = new WorkflowPerformer(id, sUser, WorkflowPerformerTypeEnum.USER_ENUM);
					alUser.add(performer);
				}
			}
			
			// Admin roles are resolved the same way as users. An unknown role name logs an error
			// and aborts the area.
			for (int i = 0; anRoles != null && i < anRoles.length; i++)
			{
				String sRole = anRoles[i].getValue();
				if (sRole != null)
				{
					int id = getRoleIdByName(sRole);
					if (id == -999)
					{
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ROLE_DOES_NOT_EXIST_FOR_CA, new Object[]{sRole}).toString());
						return false;
					}
					performer = new WorkflowPerformer(id, sRole, WorkflowPerformerTypeEnum.ROLE_ENUM);
					alRole.add(performer);
				}
			}
			/* Default Role handling for all the companies */
			for (int i = 0; anDefaultRole != null && i < anDefaultRole.length; i++)
			{
				// Default roles are stored as the keywords Admin and Basic and resolved to the
				// importing company's roles. For example, with effective company code c1 the
				// keyword Admin becomes role c1_admin, and Basic becomes c1_basic.
				String sDefaultRole = anDefaultRole[i].getValue();
				if (sDefaultRole != null)
				{
					int id=-99;
					String sDefault=null;
					String sDefaultCompany = ctx.getSecurityContext().getEffCmpCode();
					if(sDefaultRole.equals("Admin"))
					{
						sDefault = sDefaultCompany +"_admin";
						id = getRoleIdByName(sDefault);
					}
					if(sDefaultRole.equals("Basic"))
					{
						sDefault = sDefaultCompany +"_basic";
						id = getRoleIdByName(sDefault);
					}
					performer = new WorkflowPerformer(id, sDefault, WorkflowPerformerTypeEnum.ROLE_ENUM);
					alRole.add(performer);
				}
			}
			
			
			// Duration takes precedence over Date when both are present. The Duration is parsed as
			// a long number of milliseconds, so non-numeric text throws and ends in the catch
			// below. With neither present, the deadline stays null.
			String sDate = aan.getValue(XML_TIMEOUT + "/" + XML_DATE,false);
			String sDuration = aan.getValue(XML_TIMEOUT + "/" + XML_DURATION,false);
			if (sDuration != null)
			{
				long ldur = Long.parseLong(sDuration.trim());
				wfDeadLine = new WorkflowDeadline(ldur);
			}
			else if (sDate != null)
			{
				// writeToXML writes the date as Date.toString(). Here it is read back with the
				// DateUtils.JAVA_TOSTRING pattern in US locale.
				java.text.SimpleDateFormat dateformat = new SimpleDateFormat(DateUtils.JAVA_TOSTRING, java.util.Locale.US);
				java.util.Date dDate = dateformat.parse(sDate,new ParsePosition(0));
				System.out.println("the Date : " + dDate.toString());
				wfDeadLine = new WorkflowDeadline(dDate);
			}
			boolean bIsColAreaNew=false;
			
			// A new area is created from its name, workflow and container. For an existing area,
			// the workflow and container read above are only used as checks and are not applied.
			if (colArea == null)
			{
				bIsColAreaNew = true;
				colArea = ctx.getWorkflowMgr().newCollaborationArea(
							sName,
							wfWorkFlow,
							container);
			}
			// The setters are skipped for empty lists, so an update that lists no users, or no
			// roles, makes no admin change of that kind.
			if (!alUser.isEmpty())
				colArea.setAdminPerformers(alUser, WorkflowPerformerTypeEnum.USER_ENUM);
			
			if (!alRole.isEmpty())
				colArea.setAdminPerformers(alRole, WorkflowPerformerTypeEnum.ROLE_ENUM);
			
			// The delete flag, description, deadline and ACG are set on every create or update. A
			// missing Timeout therefore passes a null deadline, even for an existing area.
			colArea.setDeleteOnExitFlag(bDelete);
			colArea.setDesc(aan.getValue(XML_DESC));
			colArea.setDeadline(wfDeadLine);
			colArea.setACG(sACG);
			// 0 inserts a new collaboration area, 2 updates an existing one
			if (bIsColAreaNew)
				colArea.toDB(DatabaseActionEnum.INSERT);
			else
				colArea.toDB(DatabaseActionEnum.UPDATE);
		}
		catch (Exception e)
		{
			// Any exception, such as an unparsable Duration or a database error, is logged to both
			// loggers, and false is returned so the caller can queue the area.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_CA, new Object[]{XML_TYPE,sName}).toString());
			Object[] objArr = {XML_TYPE,sName};
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_CA, objArr),e);
			return false;
		}
		return true;
	}
	
	/**
	 * Gets the ID by its name.
	 * 
	 * @param sUserName The user's name
	 * @return The ID of the user
	 */
	private int getUserIdByName(String sUserName)
	{
		// The lookup is limited to the current company. -999 is the not-found marker that
		// buildCollaborationFromXML checks for.
		GenSecScuUser genUser = GenSecScuUserTable.getByUserCompany(ThreadResource.getResourceForCurrentThread().getDBContext(),
						sUserName, AustinContext.getCurrentContext().getCompanyId());
		if (genUser != null)
		{
			return genUser.getUserId();
		}
		return -999;
	}
	/**
	 * Gets the ID by its name.
	 * 
	 * @param sRoleName The role's name
	 * @return The ID of the role
	 */
	private int getRoleIdByName(String sRoleName)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		// Roles are also looked up within the current company only, and -999 again means not
		// found.
		GenSecRolRole genRole = GenSecRolRoleTable.getByRoleName(ThreadResource.getResourceForCurrentThread().getDBContext(),
						sRoleName, ctx.getCompanyId());
		if (genRole != null)
		{
			return genRole.getRoleId();
		}
		return -999;
	}
	
	/**
	 * Writes the requested collaboration areas, or all of them when "*"
	 * is requested, to the writer.
	 * 
	 */
	@Override
	protected void _export(Writer writer,Collection objectNames, ExportImportLogger expLogger) throws AustinException
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		try
		{
			this.expimpLogger = expLogger;
			int nCurrCount = 1;
			// objectNames holds ObjNameAndActionMode entries. An entry named "*" selects every
			// collaboration area of the company.
			boolean bExportAll = ObjNameAndActionMode.contains(objectNames,"*");
			String sDelete = null;
			// abortXML starts as true and is cleared only after an area has been written. An
			// export that writes nothing therefore stays flagged, and any exception sets it back
			// to true.
			abortXML = true;
			boolean bIsExported = false;
			String sCollabName = null;
			String sActionMode = null;
			/* Flow for Exporting all Collaboration Areas */
			if (bExportAll)
			{
				sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames,"*");
				GenWflCoaCollaborationArea[] ca_defs = GenWflCoaCollaborationAreaTable.getByCmp(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    ctx.getCompanyId());
				// When the company has no areas, an info message is logged and the method returns
				// with abortXML still true.
				if (ca_defs == null || ca_defs.length == 0)
				{
					expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CAS_DEFINED).toString());
					return;
				}
				
				nTotalCount = ca_defs.length;
				
				for (int i = 0; i < nTotalCount; i++)
				{
        			ICollaborationArea ca =
                		ctx.getWorkflowMgr().getCollaborationAreaById(ca_defs[i].getId());
					sCollabName = ca.getName();
                    // In this branch the delete flag comes from the database row's 'Y' marker,
                    // while the by-name branch below reads it from the loaded area.
                    char cDelete = ca_defs[i].getDeleteOnEmpty();
                    if (cDelete == 'Y')
                    {
                        sDelete = "true"; 
                    }
                    else
                    {
                        sDelete = "false";
                    }
                    
					// The action mode is looked up again for each area name, replacing the value
					// read for the "*" entry.
					sActionMode = ObjNameAndActionMode.getActionModeForObjectName(objectNames,sCollabName);
					bIsExported = writeToXML(writer,ca,sDelete,sActionMode);
					if (bIsExported)
					{
						int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
						expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{sCollabName}),nCurrCount++,nTotalCount);
						abortXML = false;
                    }
				}
			}
			else
			{
				/* Flow for Exporting Individual Collaboration Areas */
				nTotalCount = objectNames.size();				
                // Without "*", objectNames is cast to a List whose elements are
                // ObjNameAndActionMode, so callers must pass it in that shape.
                List objList = (List)objectNames;
				for (int count = 0; count < nTotalCount; count++)
				{
                    ObjNameAndActionMode objCollabName = (ObjNameAndActionMode)objList.get(count);
					sCollabName = (String)objCollabName.getObjName();
                   	sActionMode = objCollabName.getActionMode();
					
					ICollaborationArea ca = null;
					// The finally block logs an unknown name even when the lookup throws. It has
					// no return statement, so the exception still reaches the outer catch.
					try
					{
						ca = ctx.getWorkflowMgr().getCollaborationAreaByName(sCollabName);
					}
					finally
					{
						if (ca == null)
							expimpLogger.logError(ctx.getErrorMessage(
											ResourceList.ENVEXPIMP_ERROR_INVALID_CA_NAME,
											new Object[]{sCollabName}).toString());
					}
					if (ca != null)
					{
						bIsExported = writeToXML(writer,ca,(ca.getDeleteOnExitFlag()?"true":"false"),sActionMode);
						if (bIsExported)
						{
							int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
							expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[]{sCollabName}),nCurrCount++,nTotalCount);
							abortXML = false;
	                    }
					}
                }
				if (!bIsExported)
				{
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CA, new Object[]{sCollabName}).toString());
					logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CA, new Object[]{sCollabName}));
				}
			}
		}
		catch (Exception e)
		{
			abortXML = true;
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CA, new Object[]{XML_TYPE}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CA, new Object[]{XML_TYPE}), e);
		}
	}
	
	/**
	 * Writing the Collaboration Area to the Writer passed in
	 * 
	 * @param writer
	 * @param colArea
	 * @param sDelete
	 * @param sActionMode
	 * @return status
	 */
	private boolean writeToXML(Writer writer,ICollaborationArea colArea,String sDelete,String sActionMode)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		try
		{
			// The entity header carries the delete-when-empty attribute that _import reads back.
			// Each header must be paired with writeEntityFooter, which is not reached if anything
			// below throws.
			writeEntityHeaderAttribute(writer,XML_DELETE_WHEN_EMPTY,sDelete);
			writeEntityAttribute(writer, XML_NAME, colArea.getName());
			writeEntityAttribute(writer, XML_ACTION, sActionMode);
			
			// A DELETE entity contains only the name and the action, which is all
			// buildCollaborationFromXML reads in that mode.
			if (!"DELETE".equals(sActionMode))
			{
				IWorkflow workflow = colArea.getWorkflow();
				writeEntityAttribute(writer, XML_WORKFLOW, workflow.getName());
				IContainer container = colArea.getSrcContainer();
				ContainerTypeEnum containerType = container.getContainerType();
				writeEntityAttribute(writer, XML_CONTYPE, containerType.db);
				writeHierarchyAttribute(writer, XML_CONTAINER, container.getName());
				
				if (!"DELETE".equals(sActionMode))
				{
					writeEntityAttribute(writer, XML_DESC, colArea.getDesc());
					
					// A non-default object group is written by its name, and the company default
					// through writeDefaultACG. A non-default id with no matching row writes no ACG
					// element at all.
					if (colArea.getObjectGroupId() != ctx.getSecurityContext().getDefaultObjectGroupId())
					{
						GenSecObgObjectGroup obg = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), colArea.getObjectGroupId());
						if (obg != null)
							writeAcgAttribute(writer, XML_ACG, obg.getName());
					}
					else
					{
						writeDefaultACG(writer, XML_ACG);
					}
					// The company's own admin and basic roles are left out of Administrators and
					// written as the keywords Admin and Basic under DefaultRoles. Import maps
					// these back to the importing company's roles; for example, c1_basic is
					// written as Basic.
					String sAdminRole = ctx.getSecurityContext().getEffCmpCode()+"_admin";
					String sBasicRole = ctx.getSecurityContext().getEffCmpCode()+"_basic";
					ArrayList alPerformers = null; 
					writeGroupHeader(writer,XML_ADMINISTRATORS);
					alPerformers = colArea.getAdminUsers(); 
					if (alPerformers != null && alPerformers.size() > 0)
					{
						for (int m = 0; m < alPerformers.size(); m++)
						{
							WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(m);			
							writeEntityAttribute(writer,XML_USER,performer.getName());
						}
					}
					boolean bAdmin=false;
					boolean bBasic=false;
					alPerformers = colArea.getAdminRoles(); 
					if (alPerformers != null && alPerformers.size() > 0)
					{
						for (int k = 0; k < alPerformers.size(); k++)
						{
							WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(k);
							String sUser = performer.getName();
							if(!sUser.equals(sAdminRole) && !sUser.equals(sBasicRole))
								writeEntityAttribute(writer,XML_ROLE,sUser);
							else
							{
								if(sUser.equals(sAdminRole))bAdmin=true;
								if(sUser.equals(sBasicRole))bBasic=true;	
							}
						}
					}
					writeGroupFooter(writer,XML_ADMINISTRATORS);
					
					// The DefaultRoles group is written only if at least one company default role
					// was found among the admin roles.
					if (bAdmin || bBasic)
					{
						writeGroupHeader(writer,XML_DEFAULTROLE);
						if(bAdmin)writeEntityAttribute(writer,XML_ROLE,"Admin");
						if(bBasic)writeEntityAttribute(writer,XML_ROLE,"Basic");
						writeGroupFooter(writer,XML_DEFAULTROLE);
					}
					// A deadline date is written as Date.toString(). Without a date, a duration
					// other than -1 is written in milliseconds with a Unit attribute. If neither
					// applies, an empty Timeout group is written.
					WorkflowDeadline wflowDeadLine = colArea.getDeadline();
					if (wflowDeadLine != null)
					{
						writeGroupHeader(writer,XML_TIMEOUT);
						java.util.Date dWfDate = wflowDeadLine.getDate();
						if (dWfDate != null)
						{
							writeEntityAttribute(writer,XML_DATE,dWfDate.toString());
						}
						else if (-1L != wflowDeadLine.getDuration())
						{
							long lDur = wflowDeadLine.getDuration(); 
							writeEntityAttribute(writer,XML_DURATION,XML_UNIT,XML_MILLISECONDS,String.valueOf(lDur));
						}
						writeGroupFooter(writer,XML_TIMEOUT);
					}
				}
			}
			writeEntityFooter(writer);
			return true;
		}
		catch (Exception e)
		{
			// The error goes only to the trace logger, and false is returned. _export then skips
			// the progress message, and abortXML is not cleared for this area.
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CA, new Object[]{colArea.getName()}));
			return false;
		}
	}
	
	@Override
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger) throws AustinException
	{
		try
		{
			this.expimpLogger = impLogger;
			// A null iterator means there are no pending areas of this type, so there is nothing
			// to retry.
			Iterator i = pendingObjects.getObjIterator(ExportTypeEnum.COLLABAREA_ENUM.db);
			if (i == null)
			{
				return;
			}
			// Setting this list switches _import into retry mode. Only these names are built
			// there, and each success is removed from the pending container.
			alPendingObjList = new ArrayList();
			int nCount = 0;
			String sFileName = null;
			while (i.hasNext()) 
			{
				PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo)i.next();
				alPendingObjList.add(pendingImportObjInfo.sObjName);
				// Only the first entry's file path is kept, so all pending areas are reread from
				// that single file.
				if (nCount == 0)
				{
					sFileName = pendingImportObjInfo.sFilePath;
					nCount++;
				}
			}
			AustinReader reader = new AustinReader(sFileName);
			AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
			_import(anRoot, impLogger);
		}
		catch (IOException ioe)
		{
			// Only I/O errors while reading the file are caught here. An AustinException thrown by
			// _import propagates to the caller.
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_CAS).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_CAS), ioe);
		}
	}
	
	
	/**
	 * Exports all collaboration areas to, or imports them from, ./rule.xml.
	 * 
	 * @param args
	 */
	public static void main(String[] args) throws AustinException
	{
		//Code to test this class standalone....
		Writer writer = null;
		AustinNode anRoot = null;
		HashMap hmParameters = TestUtils.parseInputParameters(args);
		StringUtils.checkString((String)hmParameters.get("company_code"));
		// The function parameter selects export or import. Both use ./rule.xml, so an import run
		// reads the file that an export run wrote.
		String function = StringUtils.checkString((String)hmParameters.get("function"));
     	CollabAreaExporterImporter col = new CollabAreaExporterImporter();
     	try
     	{
			if (function.equals("export"))
			{
				writer = new BufferedWriter(new AustinWriter("./rule.xml"));
				ArrayList alObjects = new ArrayList();
				// A single "*" selects every area. The list holds a plain String here rather than
				// an ObjNameAndActionMode.
				alObjects.add("*");
				System.out.println(" ...........Export Started");
				col._export(writer, alObjects, new ExportImportLogger());
				writer.close();
			}
			if (function.equals("import"))
			{
				AustinReader reader = new AustinReader("./rule.xml");
				anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
				System.out.println(" ...........Import Started");
				col._import(anRoot, new ExportImportLogger());
			}	
     	}
     	catch (Exception e)
		{
			System.out.println("the error was generated and caught: "+e);
			e.printStackTrace();
		}
		System.exit(1);
	}
	
	/**
	 * Deletes the named area only when the current user administers it and it has no entries;
	 * otherwise it logs the reason and returns false.
	 */
	private boolean deleteCollaborationArea(String sCollabName)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ICollaborationArea cur_col_area = null;
		try
		{
			cur_col_area = ctx.getWorkflowMgr().getCollaborationAreaByName(sCollabName);
		}
		finally
		{
			// As in buildCollaborationFromXML, the return inside finally also discards any
			// exception thrown by the lookup.
			if (cur_col_area == null)
			{
				expimpLogger.logError(AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_INVALID_CA_NAME,
								new Object[]{sCollabName}).toString());
				return false;
			}
		}
		boolean bIsUserAdmin = cur_col_area.isUserAdmin(ctx.getSecurityContext().getUsername()); 
		boolean bHasItems =  cur_col_area.hasEntries();
		String sRes = "";
		if (bIsUserAdmin && !bHasItems)
		{
			// OK The user is an admin and there are no items in the CA.
			// It is safe to delete it
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			try
			{
				cur_col_area.toDB( DatabaseActionEnum.DELETE );
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				sRes = "Collaboration Area has been deleted successfully";
				return true;
			}
			catch (Exception e)
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				sRes = "Error deleting collaboration area";
				sRes = ctx.getMessage(ResourceList.CONSOLE_INFO_ERROR_DELETING_COLLABORATION_AREA);
				e.printStackTrace();
                return false;
			}
			finally
			{
				ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
			}
		}
		else
		{
			// When the area has entries, that reason is reported even if the user is also not an
			// admin.
			if (bHasItems)
			{
				sRes = ctx.getMessage(ResourceList.CONSOLE_INFO_COLLABORATION_AREA_COUND_NOT_BE_DELETED);
			}
			else
			{
				sRes = ctx.getMessage(ResourceList.CONSOLE_INFO_USER_NOT_AN_ADMIN_FOR_THE_OBJECT);				
			}
		}
		// Only refusals reach this line. The reason is logged, and false lets _import queue the
		// area as pending on a first pass.
		expimpLogger.logMessage(sRes);
		return false;
	}
	
	/**
	 * Gets the dependents for export.
	 */	
	public List getDependentsForExport(String sObjType,Object sCAName)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList alDependents = new ArrayList();
		// Builds dependency entries for the named area: its workflow, its source container, its
		// ACG, and its admin users and roles when there are any.
		ICollaborationArea colArea = ctx.getWorkflowMgr().getCollaborationAreaByName(sCAName.toString());
		
		ArraySet wflSet = new ArraySet();
		wflSet.add(colArea.getWorkflow().getName());
		
		ArraySet cntSet = new ArraySet();
		cntSet.add(colArea.getSrcContainer().getName());
		String sCntType = null;
		// Catalog containers map to the catalog export type; every other container type maps to
		// hierarchy.
		if (colArea.getContainerTypeString().equals(ContainerTypeEnum.CATALOG_ENUM.db))
			sCntType = ExportTypeEnum.CATALOG_ENUM.db;
		else
			sCntType = ExportTypeEnum.HIERARCHY_ENUM.db;
		
		ArraySet acgSet = new ArraySet();
		acgSet.add(GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(),
						colArea.getObjectGroupId()).getName());
		
		ArraySet userSet = null;
		String sUser = null;
		ArrayList alPerformers = colArea.getAdminUsers(); 
		if (alPerformers != null && alPerformers.size() > 0)
		{
			userSet = new ArraySet();
			for (int m = 0; m < alPerformers.size(); m++)
			{
				WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(m);
				userSet.add(performer.getName());
			}
		}
		ArraySet roleSet = null;
		// The company's default admin and basic roles are left out, because import resolves the
		// Admin and Basic keywords to the importing company's own roles.
		String sAdminRole = ctx.getSecurityContext().getEffCmpCode()+"_admin";
		String sBasicRole = ctx.getSecurityContext().getEffCmpCode()+"_basic";
		alPerformers = colArea.getAdminRoles(); 
		if (alPerformers != null && alPerformers.size() > 0)
		{
			roleSet = new ArraySet();
			for (int k = 0; k < alPerformers.size(); k++)
			{
				WorkflowPerformer performer = (WorkflowPerformer)alPerformers.get(k);
				sUser = performer.getName();
				if(!sUser.equals(sAdminRole) && !sUser.equals(sBasicRole))roleSet.add(sUser);
			}
		}
		
		// The workflow, container and ACG entries are always added. The user and role entries are
		// added only when the area has admins of that kind.
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.WORKFLOW_ENUM.db, wflSet));
		alDependents.add(new ObjTypeAndNames(sCntType,cntSet));
		alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db,acgSet));
		if (userSet != null)
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db,userSet));
		if (roleSet != null)
			alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db,roleSet));
		
		return alDependents;
	}
	
	
	/**
	 * Gets the dependents for import.
	 */	
	public List getDependentsForImport(String sType,String sName,Object sPath) throws IOException
	{
		ArrayList alDependentObjs = new ArrayList();
		Set wfSet = new ArraySet();
		Set conSet = new ArraySet();
		Set acgSet = new ArraySet();
		Set userSet = new ArraySet();
		Set roleSet = new ArraySet();
		// sPath is the path of the XML file, which is parsed again on each call.
		AustinReader reader = new AustinReader((String)sPath);
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		AustinNode[] aan = anRoot.getNodes(XML_TYPE);
		String sCollabName = null;
		String sContainerType = null;
		for (int i = 0; i < aan.length; i++)
		{
			AustinNode an = aan[i];
			sCollabName = aan[i].getValue(XML_NAME);
			// Only elements whose Name equals sName contribute. If several match, their names
			// merge into the sets and the last container type read is used.
			if (sName.equals(sCollabName))
			{
				String sWorkFlow = an.getValue(XML_WORKFLOW);
				wfSet.add(sWorkFlow);
				
				String sContainerName = readHierarchyAttribute(an.getNode(XML_CONTAINER));
				conSet.add(sContainerName);
				
				sContainerType = an.getValue(XML_CONTYPE);
				
				String sACG = readAcgAttribute(an.getNode(XML_ACG));
				acgSet.add(sACG);
				
				AustinNode[] anUsers = an.getNodes(XML_ADMINISTRATORS + "/" + XML_USER,false);
				for (int j = 0; anUsers != null && j < anUsers.length; j++)
				{
					String sUser = anUsers[j].getValue();
					userSet.add(sUser);
				}
				// DefaultRoles is not read here, because those keywords map to the importing
				// company's roles rather than to exported ones.
				AustinNode[] anRoles = an.getNodes(XML_ADMINISTRATORS + "/" + XML_ROLE,false);
				for (int j = 0; anRoles != null && j < anRoles.length; j++)
				{
					String sRole = anRoles[j].getValue();
					roleSet.add(sRole);
				}
			}
		}
		// Empty sets are left out, so a name that is not in the file yields an empty list.
		if (wfSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.WORKFLOW_ENUM.db,wfSet));
		
		if (conSet.size() > 0)
		{
			// The container type decides between hierarchy and catalog. A missing or unknown type
			// leaves the container dependency out.
			if (sContainerType != null && sContainerType.equals(ContainerTypeEnum.CATEGORY_TREE_ENUM.db))
				alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,conSet));
			else if (sContainerType != null && sContainerType.equals(ContainerTypeEnum.CATALOG_ENUM.db))
				alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db,conSet));
		}
			
		if (acgSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db,acgSet));
		
		if (userSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.USERS_ENUM.db,userSet));
		
		if (roleSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ROLES_ENUM.db,roleSet));

		return alDependentObjs;
	}
	
}
