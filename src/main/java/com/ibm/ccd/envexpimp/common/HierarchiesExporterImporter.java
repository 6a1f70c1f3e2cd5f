/*
 * Exports category trees of one type to XML and imports them back, in create, update,
 * create-or-update or delete modes. The tree type given at construction picks the XML element
 * names and the pending-object key that the other methods use. Export reads the company's trees of
 * that type from the database, skips the two default hierarchies and collaboration areas, and
 * writes each chosen tree through writeHierarchyToXML. Import walks the hierarchy elements and
 * hands each one to buildHierarchyFromXML, which checks the action against existing trees and
 * checks the referenced spec, nodes and access control group before saving. Hierarchies that fail
 * on a first pass are parked as pending objects and retried through importPendingObjects, which
 * reuses _import with a name filter.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.common.LocaleContext;
import com.ibm.ccd.common.enums.gen.CategoryTreeAttributeEnum;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.common.DbContainer;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.envexpimp.utils.ExpImpUtils;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.Schedule;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class HierarchiesExporterImporter extends AbstractExporterImporter {
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp."; 
	private static Logger logger = Logger.getLogger(HierarchiesExporterImporter.class.getName());
	
	/**
	 * Element names used instead of the defaults below when the tree type is an organization tree;
	 * the constructor copies them in.
	 */
	private static final String XML_ORG_HIERARCHIES 			= "OrganizationHierarchies";
	private static final String XML_ORG_HIERARCHY 				= "ORG_HIERARCHY";
	
	/**
	 * Not final: the constructor overwrites this and XML_HIERARCHY for organization trees, so
	 * every element read or written follows the tree type. For example, an organization instance
	 * reads ORG_HIERARCHY elements and ignores HIERARCHY ones.
	 */
	private String XML_HIERARCHIES 								= "Hierarchies";
	private String XML_HIERARCHY 								= "HIERARCHY";

	
	/**
	 * Child element names of one hierarchy entity; writeHierarchyToXML writes them, and
	 * buildHierarchyFromXML and getDependentsForImport read the same names, so a rename must keep
	 * both sides in step.
	 */
	private static final String XML_NAME 						= "Name";
	private static final String XML_ACTION 						= "Action";
	private static final String XML_ACG_NAME 					= "AccessControlGroup";
	private static final String XML_SPEC_NAME 					= "Spec";
	private static final String XML_DISPLAY_ATTRIBUTE 			= "DisplayAttribute";
	private static final String XML_PATH_ATTRIBUTE				= "PathAttribute";
	private static final String XML_ATTR_GROUP					= "AttributeGroup";
	private static final String XML_ENTRY_BUILD_SCRIPT			= "EntryBuildScript";
	private static final String XML_PRE_PROC_SCRIPT 			= "PreProcessingScript";
	private static final String XML_POST_PROC_SCRIPT 			= "PostProcessingScript";
	private static final String XML_POST_SAVE_SCRIPT 			= "PostSaveScript";
	private static final String XML_PREVIEW_SCRIPTS				= "PreviewScripts";
	private static final String XML_ENTRY_PREVIEW_SCRIPT		= "EntryPreviewScript";
	private static final String XML_MACRO_SCRIPTS				= "MacroScripts";
	private static final String XML_ENTRY_MACRO_SCRIPT			= "EntryMacroScript";
	/**
	 * The user-defined attributes group holds one UserDefinedAttribute group per attribute key,
	 * each made of repeated name/value pairs.
	 */
	private static final String XML_USER_DEFINED_ATTRIBUTES		= "UserDefinedAttributes";					
	private static final String XML_USER_DEFINED_ATTRIBUTE		= "UserDefinedAttribute";					
	private static final String XML_USER_DEFINED_ATTRIBUTE_NAME	= "UserDefinedAttributeName";
	private static final String XML_USER_DEFINED_ATTRIBUTE_VALUE= "UserDefinedAttributeValue";
	/**
	 * Written as TRUE or FALSE; on import only the exact string TRUE turns the flag on.
	 */
	private static final String XML_ITEMS_ONLY_ON_LEAVES		= "ItemsOnlyOnLeaves";	
	

	/**
	 * Set by _import, _export and importPendingObjects before any logging, so the private helpers
	 * log to whichever logger the current entry point received.
	 */
	private ExportImportLogger expimpLogger;
	/**
	 * Set once by the constructor; it picks the XML names, the database type filter on export, the
	 * type given to new or updated trees, and the pending-object key.
	 */
	private CategoryTreeTypeEnum m_hierarchyType = null;
	/**
	 * Null during a normal import. importPendingObjects fills it with the names of pending
	 * hierarchies, which puts _import into retry mode: only listed names are processed, successes
	 * leave the pending list and failures are not queued again. It is never set back to null, so
	 * later _import calls on this instance keep filtering.
	 */
	private ArrayList m_alPendingObj = null;

	
    public HierarchiesExporterImporter(CategoryTreeTypeEnum type)    
    {
    	m_hierarchyType = type;
    	
		// Any type other than ORGANIZATION_TREE_ENUM keeps the Hierarchies/HIERARCHY names.
		if (m_hierarchyType == CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM)
		{		
			XML_HIERARCHIES = XML_ORG_HIERARCHIES;
			XML_HIERARCHY = XML_ORG_HIERARCHY;
		}
    }
    
	//Abstract methods from super-class.
	protected String getExportImportType() 
	{
		// Root element name used by the superclass; it depends on the tree type chosen in the
		// constructor.
		return XML_HIERARCHIES;
	}

	protected String getEntityType() 
	{
		return XML_HIERARCHY;
	}
	
	/**
	 * Imports each hierarchy element under the root in document order. Progress numbers count only
	 * successes: nCurrCount advances after a success, while nTotalCount is the pending-list size
	 * in retry mode or the element count otherwise. For example, with 4 elements where the second
	 * fails, the log shows 1/4, 2/4 and 3/4.
	 */
	protected void _import(AustinNode anRoot, ExportImportLogger impLogger) throws AustinException 
	{
		AustinContext ctx 	= AustinContext.getCurrentContext();
		expimpLogger = impLogger;
		
		int nTotalCount	= 0;
		int nCurrCount	= 1;
		
		// A null result means the file has no elements for this tree type; it is reported as an
		// invalid file in the else branch.
		AustinNode[] hierarchyNodes = anRoot.getNodes(XML_HIERARCHY,false);
		if (hierarchyNodes != null)
		{
			// In retry mode the total is the number of pending names, since elements that are not
			// in that list are skipped.
			if (m_alPendingObj != null)
				nTotalCount	= m_alPendingObj.size();
			else 
				nTotalCount = hierarchyNodes.length;
			
			for (int i = 0; i < hierarchyNodes.length; i++)
			{
				String	sHierarchyName 				= 	hierarchyNodes[i].getValue(XML_NAME);
				
				// contains matches the exact hierarchy name string against the pending names.
				if (m_alPendingObj == null || m_alPendingObj.contains(sHierarchyName) == true)
				{
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Hierarchy Import: [" + sHierarchyName + "]");
					if (this.buildHierarchyFromXML(hierarchyNodes[i]))
					{
						// A retried hierarchy that now succeeds leaves the pending list, which is
						// keyed by file name and hierarchy name.
						if (m_alPendingObj != null)
							m_envPendingObjects.removeObjectFromList(getHierarchyType(), new PendingImportObjInfo(m_sFileName,sHierarchyName));
						
						// The action defaults to CREATE_OR_UPDATE when the element has no Action
						// value; buildHierarchyFromXML applies the same default, so the logged
						// mode matches the one it applied.
						String sActionMode = StringUtils.checkString(hierarchyNodes[i].getValue(XML_ACTION,false),"CREATE_OR_UPDATE");
						int msgIndex = getMessageIndexForImportInActionMode(sActionMode);
						
						impLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sHierarchyName, sActionMode }),nCurrCount++, nTotalCount);
					}
					else 
					{
						//Add the object to the pending objects list for processing later.
						if (m_alPendingObj == null)
							m_envPendingObjects.addObject(getHierarchyType(), new PendingImportObjInfo(m_sFileName, sHierarchyName));
					}
					// The perf-log iteration is closed on both outcomes, so begin and end calls
					// stay paired.
					ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Hierarchy Import: [" + sHierarchyName + "]");
				}				
			}		
		}
		else
		{
			// Logged, not thrown: the caller sees a normal return.
			impLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_HIERS, new Object[]{m_sFileName}).toString());
		}
	}	
	
	
	/**
	 * Writes one entity for each selected tree of this type in the current company. names holds
	 * ObjNameAndActionMode entries; a "*" entry selects every tree and gives one action mode for
	 * all of them, otherwise each tree takes the mode from its own entry. Any exception, including
	 * the one thrown below for an unknown name, is caught at the end, logged as an export error
	 * and not rethrown.
	 */
	protected void _export(Writer writer, Collection names, ExportImportLogger expLogger) throws AustinException 
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = expLogger;
		
		ICategoryTree tmpCtr;
		
		String sCtr = null;
		
		try
		{
			String sActionMode = null;
			boolean bExportAll = ObjNameAndActionMode.contains(names, "*");
			// abortXML is set back to false only once writeHierarchyToXML succeeds for some tree,
			// so it stays true when nothing was written, including on the early return for an
			// empty list.
			abortXML=true;
			
			DbContainer 	ctrArray[]	= GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(),ctx.getCompanyId(),m_hierarchyType.db);
			// With no trees of this type the method logs and returns, and abortXML stays true.
			if (ctrArray == null || ctrArray.length == 0)
			{
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_HIERS_DEFINED).toString());
				return;
			}
			
			if (ctrArray != null)
			{
				if (bExportAll)
				{
					sActionMode=ObjNameAndActionMode.getActionModeForObjectName(names, "*");
				}
				
				// The total counts requested names, not matches, so skipped defaults and failed
				// writes leave the final count below the total. For example, 5 requested names
				// with one skipped and one failing log 1/5 to 3/5.
				int nTotalCount = bExportAll ? ctrArray.length : names.size();
				
				int nCount=1;
				for (int i=0; i<ctrArray.length;i++)
				{
					if (bExportAll==true || ObjNameAndActionMode.contains(names, ctrArray[i].getName()))
					{
						// The table row gives only id and name; the full tree object comes from
						// the catalog manager.
						tmpCtr = ctx.getCatalogMgr().getCategoryTreeById(ctrArray[i].getId());
						
						// The default hierarchy names are looked up as messages in the default
						// locale, so the skip check compares against the default-locale spelling
						// of those names.
						String msgIndex 					= "COMMON_INFO_DEFAULT_ORGANIZATION_HIERARCHY_NAME";
						String defaultOrgHierachyName		= ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
						msgIndex 							= "COMMON_INFO_DEFAULT_LOOKUP_TABLE_HIERARCHY_NAME";
						String defaultLTHierachyName		= ctx.getMessageByNameAndLocale(msgIndex, LocaleContext.getDefaultLocale());
						
						//Do not export the following hierarchies
						if ( !(tmpCtr.getName().equals(defaultOrgHierachyName) || tmpCtr.getName().equals(defaultLTHierachyName) || tmpCtr.getCategoryTreeTypeEnum() == CategoryTreeTypeEnum.COLLABORATION_AREA_ENUM) )
						{
							ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Hierarchy Export: [" + ctrArray[i].getName() + "]");
							
							// Without "*", each tree takes the action mode listed next to its own
							// name.
							if (bExportAll==false)
							{
								sActionMode = ObjNameAndActionMode.getActionModeForObjectName(names, tmpCtr.getName());
							}
							
							// Only a successful write clears abortXML and advances the counter; a
							// failed write was already logged inside writeHierarchyToXML.
							if (this.writeHierarchyToXML(writer, tmpCtr, sActionMode) == true)
							{
								abortXML=false;
								int msgIndexForLogging = this.getMessageIndexForExportInActionMode(sActionMode);
								
								expimpLogger.logMessage(ctx.getMessage(msgIndexForLogging,new Object[]{tmpCtr.getName()}), nCount++, nTotalCount);
							}
							
							ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Hierarchy Export: [" + ctrArray[i].getName() + "]");
						}
						else
						{
							// Skipped trees are logged but do not advance nCount.
							expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SKIPPING_EXPORT_OF,new Object[]{tmpCtr.getName()}).toString());
						}
					}					
				}

				// After the loop every requested name is resolved through the catalog; the first
				// name that finds no tree stops the export with an error. Trees written before
				// that point stay in the writer.
				if (bExportAll == false)
				{
					//Check if all the objects listed in the export-request
					//have been processed/exported.
					for (Iterator it=names.iterator(); it.hasNext();)
					{
						sCtr = (String)((ObjNameAndActionMode) it.next()).getObjName();
						tmpCtr = null;
						tmpCtr = ctx.getCatalogMgr().getCategoryTreeByName(sCtr);
						if (tmpCtr == null)
						{
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME,new Object[]{sCtr}).toString());
							throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_HIERARCHY_NAME, new Object[]{sCtr}));
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			// The message names the export type, not the failing tree; the class logger also
			// receives the cause with its stack trace.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES,new Object[]{XML_HIERARCHIES}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERARCHIES,new Object[]{XML_HIERARCHIES}),e);
		}
	}
	
	/**
	 * Writes one entity element for ctr: Name and Action always, then, unless the action is
	 * DELETE, spec, access control group, path and display attributes, the optional attribute
	 * group and scripts, the user-defined attribute groups and ItemsOnlyOnLeaves. If any lookup or
	 * write throws, it logs and returns false; whatever was written before the failure is already
	 * in the writer.
	 */
	private boolean writeHierarchyToXML(Writer writer, ICategoryTree ctr, String sActionMode)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean result;
		try
		{
			String sHierarchyName   			= ctr.getName();
			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_NAME, sHierarchyName);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);
			// A DELETE entity carries only Name and Action, which is all buildHierarchyFromXML
			// reads in that mode.
			if (sActionMode.equals("DELETE")==false)
			{
				// The access control group name comes from the object group row that matches the
				// tree's object group id.
				String	sACGName  							= (GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getObjectGroupId())).getName();
				String	sSpecName 							= ctr.getSpec().getName();
				String sPathAttribute						= ctr.getPathAttribute().getPath();
				String sDisplayAttribute					= ctr.getDisplayAttribute().getPath();
				// This attribute holds the attribute group id as a string; it is turned into a
				// name further down.
				String sAttrGroupId							= ctr.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db);
				String sEntryBuildScript					= ctr.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
				String sPreProcScript						= ctr.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db);
				String sPostProcScript						= ctr.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db);
				String sPostSaveScript						= ctr.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db);
				// Preview and macro script names for this tree, each written as a repeated element
				// inside its own group.
				String[] sEntryPreviewScripts				= ExpImpUtils.getEntryPreviewScript(ctr.getId(), false);
				String[] sEntryMacroScripts					= ExpImpUtils.getEntryMacroScript(ctr.getId(), false);
				HashMap userVisAttrs						= ctr.getAttributes();
				HashMap userDefinedAttrs					= new HashMap();
				ArrayList values;
				String key;
				// Copies every attribute that is not already exported through its own element, so
				// each value appears once in the XML. For example, a tree whose attributes are the
				// post-save script and a key color with values red and blue ends with only color
				// in userDefinedAttrs.
				for(Iterator keyIterator = userVisAttrs.keySet().iterator(); keyIterator.hasNext();)
				{
				    key = (String)keyIterator.next();
				    values = (ArrayList)userVisAttrs.get(key);
				    
					// skip any system defined attributes that we do already export
				    if ( !key.equals(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db) &&
						    !key.equals(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db) &&
						    !key.equals(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db) &&
						    !key.equals(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db) &&
						    !key.equals(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db) &&
						    !key.equals(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db) &&
						    !key.equals(ContainerAttributeEnum.SPEC_ID_ENUM.db) &&
						    !key.equals(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db) &&
						    !key.equals(CategoryTreeAttributeEnum.PATH_ATTRIBUTE_ENUM.db) &&
						    !key.equals(CategoryTreeAttributeEnum.ROOT_CATEGORY_ID_ENUM.db) &&
						    !key.equals(CategoryTreeAttributeEnum.ITEMS_ONLY_ON_LEAVES_ENUM.db)
						    )
				    {
				    	userDefinedAttrs.put(key, values);
				    }
				}
				
				
				// The write order sets the element order in the entity; import looks the elements
				// up by name.
				writeSpecAttribute(writer, 		XML_SPEC_NAME, sSpecName);				
				writeAcgAttribute(writer, 		XML_ACG_NAME, sACGName);			
				writePathDispAttribute(writer, 	XML_PATH_ATTRIBUTE, sPathAttribute);
				writePathDispAttribute(writer, 	XML_DISPLAY_ATTRIBUTE, sDisplayAttribute);
										
				String sAttrGroupName			= null;
				// When no attribute group row is found, no AttributeGroup element is written; a
				// blank group name is skipped the same way.
				GenCtgAtgAttrGroup 	atg 		= GenCtgAtgAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), Checks.checkAttrGroupId(sAttrGroupId));
				if (atg != null)
					sAttrGroupName				= atg.getName();
				
				if (sAttrGroupName != null && 
					sAttrGroupName.trim().equals("") == false)
												writeAttrColAttribute(writer, 	XML_ATTR_GROUP, sAttrGroupName);
				
				// Scripts whose names are null or blank after trimming are left out of the entity.
				if (sEntryBuildScript != null && 
					sEntryBuildScript.trim().equals("") == false)
												writeEntityAttribute(writer, 	XML_ENTRY_BUILD_SCRIPT, sEntryBuildScript);
				
				if (sPreProcScript != null && 
					sPreProcScript.trim().equals("") == false)			
												writeEntityAttribute(writer,	XML_PRE_PROC_SCRIPT, sPreProcScript);
				
				if (sPostProcScript != null && 
					sPostProcScript.trim().equals("") == false)			
												writeEntityAttribute(writer, 	XML_POST_PROC_SCRIPT, sPostProcScript);
				
				if (sPostSaveScript != null && 
					sPostSaveScript.trim().equals("") == false)			
												writeEntityAttribute(writer,	XML_POST_SAVE_SCRIPT, sPostSaveScript);
				
				// The group wrapper is written only when at least one preview script exists;
				// without it, import leaves the preview array null.
				if (sEntryPreviewScripts.length > 0)
				{
												writeGroupHeader(writer, XML_PREVIEW_SCRIPTS);
					for (int previewIndex = 0; previewIndex < sEntryPreviewScripts.length; previewIndex++)
					{
												writeEntityAttribute(writer, XML_ENTRY_PREVIEW_SCRIPT, sEntryPreviewScripts[previewIndex]);
					}
												writeGroupFooter(writer, XML_PREVIEW_SCRIPTS);
				}
				
				if (sEntryMacroScripts.length > 0)
				{
												writeGroupHeader(writer, XML_MACRO_SCRIPTS);
					for (int macroIndex = 0; macroIndex < sEntryMacroScripts.length; macroIndex++)
					{
												writeEntityAttribute(writer, XML_ENTRY_MACRO_SCRIPT, sEntryMacroScripts[macroIndex]);
					}
												writeGroupFooter(writer, XML_MACRO_SCRIPTS);
				}
				
												// This wrapper is always written, even when empty;
												// buildHierarchyFromXML fetches it with getNode and
												// then calls getNodes on the result.
												writeGroupHeader(writer, XML_USER_DEFINED_ATTRIBUTES);
				
				if (userDefinedAttrs != null && userDefinedAttrs.size() != 0)
				{	
					String attrKey;
					ArrayList attrValues;
					for(Iterator attrKeyIterator = userDefinedAttrs.keySet().iterator(); attrKeyIterator.hasNext();)
					{
						attrKey = (String)attrKeyIterator.next();
						attrValues = (ArrayList)userDefinedAttrs.get(attrKey);
						
												writeGroupHeader(writer, XML_USER_DEFINED_ATTRIBUTE);					
						 
						// Each value is written as its own name/value pair that repeats the key:
						// color with red and blue gives name color, value red, name color, value
						// blue. CDATA keeps markup characters in keys and values intact.
						for (int j = 0; j < attrValues.size(); j++)
						{
												writeEntityAttributeWithCDATA(writer, XML_USER_DEFINED_ATTRIBUTE_NAME, attrKey);						
												writeEntityAttributeWithCDATA(writer, XML_USER_DEFINED_ATTRIBUTE_VALUE, (String)attrValues.get(j));
						}
					
												writeGroupFooter(writer, XML_USER_DEFINED_ATTRIBUTE);
					}
					
				}
				
												writeGroupFooter(writer, XML_USER_DEFINED_ATTRIBUTES);

			// Written for every non-DELETE entity; import reads it with getValue and without the
			// optional flag.
			if(ctr.itemsOnlyOnLeaves()){
				writeEntityAttribute(writer, XML_ITEMS_ONLY_ON_LEAVES, "TRUE");		
			}else{
				writeEntityAttribute(writer, XML_ITEMS_ONLY_ON_LEAVES, "FALSE");		
			}
		}
		// The footer closes the entity for every action, DELETE included.
		writeEntityFooter(writer);
		
		result = true;
	}
	catch (Exception e)
	{
			// The message names the tree; the false result means _export neither counts it nor
			// clears abortXML.
			expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERARCHY,new Object[]{ctr.getName()}).toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_HIERARCHY,new Object[]{ctr.getName()}),e);
			result = false;
	}
						
	return result;
	}
	
	
	/**
	 * Applies one hierarchy element and returns true only when its action succeeded. The action is
	 * first checked against whether a tree with that name exists. DELETE then schedules a deletion
	 * job, while the other modes check the referenced spec, display and path nodes and access
	 * control group before updating the existing tree or creating a new one. Every false return is
	 * logged first, and on a first pass _import turns it into a pending object.
	 */
	private boolean buildHierarchyFromXML(AustinNode an)
	{
		AustinContext ctx = AustinContext.getCurrentContext();
		boolean result;
		
		String	sHierarchyName 			= an.getValue(XML_NAME);
		String	sActionMode				= StringUtils.checkString(an.getValue(XML_ACTION,false),"CREATE_OR_UPDATE");
		
		// Action rules: an existing tree rejects CREATE, and a missing tree rejects DELETE and
		// UPDATE. CREATE_OR_UPDATE passes either way, and any other action string also passes
		// these checks and goes on to the create-or-update path.
		boolean bHierarchyExists		= (ctx.getCatalogMgr().getCategoryTreeByName(sHierarchyName) != null); 
		 
		if (bHierarchyExists)
		{
			if (sActionMode.equals("CREATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,new Object[]{sHierarchyName}).toString());
				result = false;
				return result;
			}
		
		}
		else
		{
			if (sActionMode.equals("DELETE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,new Object[]{sHierarchyName}).toString());
				result = false;
				return result;
			}
			else if (sActionMode.equals("UPDATE"))
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,new Object[]{sHierarchyName}).toString());				
				result = false;
				return result;
			}
		}
		
		// The tree is not deleted here: success means a deletion job was stored, not that the tree
		// is gone.
		if (sActionMode.equals("DELETE"))
		{  
			try
			{
				//Let the job scheduler delete the hierarchy
				ICategoryTree ctr			= ctx.getCatalogMgr().getCategoryTreeByName(sHierarchyName);

				// A non-null message explains why the tree cannot be deleted and is logged as the
				// error.
				String sErrorMessage 		= ctr.checkIfCanDelete(0);
				if (sErrorMessage == null)
			    {
					int user_id	= ctx.getSecurityContext().getUserId();
					ExecutableEnum exe		= ExecutableEnum.CTR_DELETE_ENUM;
			
					Attributes at 			= new Attributes();
					// The job identifies the tree through this ctr_id value.
					at.addToValues("ctr_id", ctr.getId());
			
					//Create and schedule a job to delete the hierarchy
					Job job = new Job(exe,ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORY_DELETING) + " <b>" + ctr.getName(),user_id,ctx.getSecurityContext().getEffCmpId(),at,'N');								
					// The IMMEDIATE schedule type asks the scheduler to run the deletion without
					// waiting for a later time.
					Schedule	sch = new Schedule(-1,ctx.getMessage(ResourceList.CONTENT_INFO_HIERARCHY_DELETE),ScheduleTypeEnum.IMMEDIATE_ENUM);
					job.addSchedule(sch);
					
					job.insertToDb();
						
					result = true;
			    }
				else
				{
					expimpLogger.logError(sErrorMessage);
					result = false;
				}
			}
			catch (Exception e)
			{
				// Any failure while looking up the tree or storing the job ends here; the
				// exception itself is not logged.
				expimpLogger.logError(ctx.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_SCHEDULE_HIERARCHY_DELETE));
				result = false;
			}
		}
		else
		{
			// These four elements are read with getNode without the optional flag, while the
			// attribute group, the scripts and the script groups are optional.
			String	sACGName 			= readAcgAttribute(an.getNode(XML_ACG_NAME));
			String	sSpecName 			= readSpecAttribute(an.getNode(XML_SPEC_NAME));
			String sPathAttribute		= readPathDispAttribute(an.getNode(XML_PATH_ATTRIBUTE));
			String sDisplayAttribute	= readPathDispAttribute(an.getNode(XML_DISPLAY_ATTRIBUTE));
			String sAttrGroupName		= "";
			
			// Without an AttributeGroup element the name stays empty, and the blank checks below
			// treat that as no attribute group.
			if ( an.getNode(XML_ATTR_GROUP,false) != null )
			sAttrGroupName				= readAttrColAttribute(an.getNode(XML_ATTR_GROUP));
			
			String sEntryBuildScript 		= an.getValue(XML_ENTRY_BUILD_SCRIPT,false);
			String sPreProcScript 			= an.getValue(XML_PRE_PROC_SCRIPT,false);
			String sPostProcScript			= an.getValue(XML_POST_PROC_SCRIPT,false);
			String sPostSaveScript			= an.getValue(XML_POST_SAVE_SCRIPT,false);
			// Read without the optional flag; it is compared with TRUE further down.
			String sItemOnlyOnLeaves		= an.getValue(XML_ITEMS_ONLY_ON_LEAVES);
			String[] sEntryPreviewScripts	= null;
			String[] sEntryMacroScripts		= null;
			
			// Each script group is optional; when it is absent, its array stays null and is passed
			// as null to getAllScriptDocs.
			AustinNode anEntryScripts	 = an.getNode(XML_PREVIEW_SCRIPTS, false);
			if (anEntryScripts != null)
			{
				AustinNode[] nodes = anEntryScripts.getNodes(XML_ENTRY_PREVIEW_SCRIPT);
				sEntryPreviewScripts = new String[nodes.length];
				for (int i = 0; i < nodes.length; i++)
				{
					sEntryPreviewScripts[i] = nodes[i].getValue();					
				}
			}
			
			anEntryScripts	 = an.getNode(XML_MACRO_SCRIPTS, false);
			if (anEntryScripts != null)
			{
				AustinNode[] nodes = anEntryScripts.getNodes(XML_ENTRY_MACRO_SCRIPT);
				sEntryMacroScripts = new String[nodes.length];
				for (int i = 0; i < nodes.length; i++)
				{
					sEntryMacroScripts[i] = nodes[i].getValue();					
				}
			}
			
			// Checks run in this order: spec, display node, path node, then access control group.
			// The first miss is logged and ends the method with false before any tree is changed.
			// Display and path are node paths resolved against the named spec.
			ISpec ctrSpec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
			if (ctrSpec == null)
			{
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_HIERARCHY,new Object[]{sSpecName}).toString());
				result = false;
			}
			else
			{
				INode displayAttribute	= ctrSpec.getINode(sDisplayAttribute);
								
				if (displayAttribute == null)
				{
					expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DISPLAY_NODE_NOT_FOUND_FOR_HIERARCHY,new Object[]{sDisplayAttribute}).toString());
					result = false;
				}
				else
				{
					INode pathAttribute		= ctrSpec.getINode(sPathAttribute);
				
					if (pathAttribute == null)
					{
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_PATH_NODE_NOT_FOUND_FOR_HIERARCHY,new Object[]{sPathAttribute}).toString());
						result = false;
					}
					else									
					{
						GenSecObgObjectGroup acg	= GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), sACGName, ctx.getCompanyId());
				
						if (acg == null)
						{
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_CONTROL_GROUP_NOT_FOUND_FOR_HIERARCHY,new Object[]{sACGName}).toString());
							result = false;
						}
						else
						{
							int objectGroupId	  	= acg.getId();
							ICategoryTree ctr 		= null;
					
							// Looked up again here: a non-null tree takes the update branch, null
							// takes the create branch.
							ctr						= ctx.getCatalogMgr().getCategoryTreeByName(sHierarchyName);
							if (ctr == null)
								logger.debug("Importing brand new hierarchy[" + sHierarchyName + "].");
	
									
							// Collects validation failures from toDB; if it is not empty after the
							// save, the import fails.
							EntryValidationErrors 	invalidAttrs	= new EntryValidationErrors();
							
							try
							{
								// Script documents are gathered from the names before saving and
								// applied after saving, once the tree has an id.
								HashMap scriptsDoc = (HashMap) ExpImpUtils.getAllScriptDocs("HIERARCHY", 
										sEntryBuildScript, sPreProcScript, sPostProcScript, sPostSaveScript, 
										sEntryPreviewScripts, sEntryMacroScripts);
								
								if (ctr != null)
								{
									///////////////////////////////////////////////////////////////////////////////////////
									//	UPDATE method of Import - update existing object with attributes from XML data.																				
									///////////////////////////////////////////////////////////////////////////////////////
									ctr.setCategoryTreeTypeEnum(m_hierarchyType);
									// The update overwrites tree type, spec, display attribute and
									// access control group with the values from the XML.
									ctr.setSpec(ctrSpec);
									ctr.setDisplayAttribute(displayAttribute);
									ctr.setObjectGroupId(objectGroupId);
									
									// Script names are set from the XML values exactly as read.
									ctr.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db,sEntryBuildScript);
									ctr.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db,sPreProcScript);
									ctr.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db,sPostProcScript);
									ctr.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db,sPostSaveScript);								
									
									// Only attributes listed in the XML are set; attributes
									// already on the tree but missing from the file are not
									// touched by this loop.
									AustinNode	usrDefAttrGroupNode	= an.getNode(XML_USER_DEFINED_ATTRIBUTES);
									AustinNode[] usrDefAttrNodes	= usrDefAttrGroupNode.getNodes(XML_USER_DEFINED_ATTRIBUTE, false);
									
									if (usrDefAttrNodes != null && usrDefAttrNodes.length != 0)
									{
										AustinNode usrDefAttrNode;
										AustinNode usrDefAttrName;
										AustinNode[] usrDefAttrValues;
										String nodeName;
										ArrayList nodeValues;
										
										for (int i = 0; i < usrDefAttrNodes.length; i++)
										{
											usrDefAttrNode		= usrDefAttrNodes[i];
									
											usrDefAttrName		= usrDefAttrNode.getNode(XML_USER_DEFINED_ATTRIBUTE_NAME);
											usrDefAttrValues	= usrDefAttrNode.getNodes(XML_USER_DEFINED_ATTRIBUTE_VALUE);
										
											// A missing name or value becomes an empty string
											// rather than null. Every value of the group is kept.
											nodeName		= StringUtils.checkString(usrDefAttrName.getValue(), "");
											nodeValues		= new ArrayList();
											for (int j = 0; j < usrDefAttrValues.length; j++)
												nodeValues.add(StringUtils.checkString(usrDefAttrValues[j].getValue(), ""));
											// The whole value list is passed for the key at once,
											// so repeated value elements become one multi-valued
											// attribute.
											ctr.setAttributeValues(nodeName,nodeValues);									
										}
									}
									
									// The attribute group is stored by id, found from its name in
									// the current company; an unknown name ends the method with
									// false before toDB, so the update save does not run.
									if (sAttrGroupName != null && !sAttrGroupName.trim().equals(""))
									{							
										GenCtgAtgAttrGroup atg = GenCtgAtgAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sAttrGroupName);
										if (atg == null)
										{
											expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_AC_NOT_FOUND_FOR_HIERARCHY,new Object[]{sAttrGroupName}).toString());
											result = false;
											return result;
										}
										else							
										{						
											ctr.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, String.valueOf(atg.getId()));
										}
									}								
									// Only the exact uppercase string TRUE enables items only on
									// leaves; any other value, such as true or yes, disables it.
									if (sItemOnlyOnLeaves.equals("TRUE")){
										ctr.itemsOnlyOnLeaves(true);
									}else{
										ctr.itemsOnlyOnLeaves(false);
									}
									// Update saves use the import-export tool event type, while
									// the create branch below uses the import event type.
									ctr.toDB(DatabaseActionEnum.UPDATE,invalidAttrs,SaveEventTypeEnum.IMPORT_EXPORT_TOOL_ENUM);
								}
								else
								{
									///////////////////////////////////////////////////////////////////////////////////////
									//	CREATE method of Import - create a new object with attributes from XML data.																				
									///////////////////////////////////////////////////////////////////////////////////////
									ctr = ctx.getCatalogMgr().newCategoryTree(sHierarchyName, m_hierarchyType.db, ctrSpec, displayAttribute,pathAttribute,objectGroupId); 
							
									// The new tree is built from name, type, spec, display and
									// path nodes and access control group; the remaining settings
									// follow the update branch.
									ctr.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db,sEntryBuildScript);
									ctr.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db,sPreProcScript);
									ctr.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db,sPostProcScript);
									ctr.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db,sPostSaveScript);									
						
									AustinNode	usrDefAttrGroupNode	= an.getNode(XML_USER_DEFINED_ATTRIBUTES);
									AustinNode[] usrDefAttrNodes	= usrDefAttrGroupNode.getNodes(XML_USER_DEFINED_ATTRIBUTE, false);
									
									if (usrDefAttrNodes != null && usrDefAttrNodes.length != 0)
									{
										AustinNode usrDefAttrNode;
										AustinNode usrDefAttrName;
										AustinNode[] usrDefAttrValues;
										String nodeName;
										ArrayList nodeValues;
										
										for (int i = 0; i < usrDefAttrNodes.length; i++)
										{
											usrDefAttrNode		= usrDefAttrNodes[i];
									
											usrDefAttrName		= usrDefAttrNode.getNode(XML_USER_DEFINED_ATTRIBUTE_NAME);
											usrDefAttrValues	= usrDefAttrNode.getNodes(XML_USER_DEFINED_ATTRIBUTE_VALUE);
										
											nodeName		= StringUtils.checkString(usrDefAttrName.getValue(), "");
											nodeValues		= new ArrayList();
											for (int j = 0; j < usrDefAttrValues.length; j++)
												nodeValues.add(StringUtils.checkString(usrDefAttrValues[j].getValue(), ""));
											ctr.setAttributeValues(nodeName,nodeValues);
										}
									}
									
									// Same lookup as in the update branch, but with the core
									// attribute group error message.
									if (sAttrGroupName != null && !sAttrGroupName.trim().equals(""))
									{							
										GenCtgAtgAttrGroup atg = GenCtgAtgAttrGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), sAttrGroupName);
														
										if (atg == null)
										{
											expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CORE_AC_NOT_FOUND_FOR_HIERARCHY,new Object[]{sAttrGroupName}).toString());
											result = false;
											return result;
										}
										else							
										{						
											ctr.setAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db, String.valueOf(atg.getId()));
										}
									}
									if (sItemOnlyOnLeaves.equals("TRUE")){
										ctr.itemsOnlyOnLeaves(true);
									}else{
										ctr.itemsOnlyOnLeaves(false);
									}
									// INSERT gives the new tree the id that setScriptDocAttributes
									// needs next.
									ctr.toDB(DatabaseActionEnum.INSERT, invalidAttrs,SaveEventTypeEnum.IMPORT_ENUM);
								}
						
								//Handle script document related items.
								ExpImpUtils.setScriptDocAttributes("HIERARCHY", ctr.getId(), scriptsDoc);
								// Validation errors from toDB become an exception here, so they
								// take the same logging path and false result as any other
								// failure; the script document step above has already run.
								if (invalidAttrs.size() > 0)
									throw new AustinException();
					
								result = true;
							}
							catch (Exception e)
							{
								// Both the import log and the class logger record the failure;
								// only the class logger gets the stack trace.
								expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_HIER,new Object[]{sHierarchyName}).toString());
								logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_HIER,new Object[]{sHierarchyName}),e);
								result = false;
							}
						}
					}
				}
			}
		}
		
		return result;
	}

	
	/**
	 * Retries hierarchies that failed on an earlier pass. Every pending name of this tree type is
	 * collected into m_alPendingObj, the file path is taken from the first entry only, and that
	 * file is parsed and passed to _import, which then processes only the listed names.
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects,	ExportImportLogger impLogger) throws AustinException 
	{
		expimpLogger = impLogger;
		
		try
		{			
			Iterator it = pendingObjects.getObjIterator(this.getHierarchyType());
			HierarchiesExporterImporter.logger.debug("Iterator is " + it);
			// A null iterator means nothing is pending for this type, and the method does nothing.
			if (it != null)
			{
				PendingImportObjInfo 		pendingObjInfo;
				
				int 						nCount		 	= 0;
				String						sFileName		= null;
				m_alPendingObj	 				= new ArrayList();
				
				while (it.hasNext())
				{
					pendingObjInfo = (PendingImportObjInfo)it.next();
					m_alPendingObj.add(pendingObjInfo.sObjName);
					HierarchiesExporterImporter.logger.debug("Added hierarchy name " + pendingObjInfo.sObjName + " to the ArrayList");
					
					// All entries are read from one file; names pending from other files still sit
					// in the filter but match only if the first file holds them.
					if (nCount == 0)
						sFileName = pendingObjInfo.sFilePath;
					
					nCount++;
				}

				// Only IOException is caught here; exceptions of other types, such as
				// AustinException from _import, reach the caller.
				AustinReader reader = new AustinReader(sFileName);
				AustinNode anRoot 	= new AustinNode(XMLUtils.read(reader,false).getDocumentElement());
				
				this._import(anRoot,impLogger);				
			}
		}
		catch (IOException ie)
		{
			AustinContext ctx = AustinContext.getCurrentContext();
	    	expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_HIER).toString());
	    	logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_HIER),ie);   	
		}

	}
	
	/**
	 * Lists what a named tree needs in the target environment so that those objects can be
	 * exported with it: its access control group, its spec, and its attribute group when one is
	 * set and found. Each entry pairs an export type with a one-name set, and the list holds two
	 * or three entries in that order.
	 */
	public List getDependentsForExport(String sObjType, Object sHierName)
	{
		ArrayList alDependents 	= new ArrayList();
		
		AustinContext ctx   = AustinContext.getCurrentContext();
		ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByName(sHierName.toString());
		// The tree is looked up by sHierName.toString(); the calls below need that name to resolve
		// to a tree.
		String	sACGName  						= (GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), ctr.getObjectGroupId())).getName();
		Set acgSet								= new ArraySet();		
		acgSet.add(sACGName);
		
		ObjTypeAndNames acgDependent			= new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db,acgSet);
		alDependents.add(acgDependent);
		
		String	sSpecName 						= ctr.getSpec().getName();
		Set specSet								= new ArraySet();
		specSet.add(sSpecName);
		
		ObjTypeAndNames specDependent 			= new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db,specSet);
		alDependents.add(specDependent);

		String sAttrGroupId						= ctr.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db);
		String sAttrGroupName			= null;
		// The attribute group entry is added only when a group row is found and its name is not
		// null.
		GenCtgAtgAttrGroup atg = GenCtgAtgAttrGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), Checks.checkAttrGroupId(sAttrGroupId));
		if (atg != null)
		{
			sAttrGroupName				= atg.getName();
			if (sAttrGroupName != null)
			{
				Set attrGroupSet = new ArraySet();
				attrGroupSet.add(sAttrGroupName);
				ObjTypeAndNames atgDependent		= new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db,attrGroupSet);				
				alDependents.add(atgDependent);
			}
		}
		
		return alDependents;
	}
	
	
	/**
	 * Reads the import file at sPath and collects the access control group, spec and optional
	 * attribute group named by every hierarchy element whose Name equals sName. The names go into
	 * sets, so duplicate elements for the same hierarchy add each dependency once. Each type is
	 * added to the result only when its set is non-empty, so an unknown name yields an empty list.
	 */
	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
	{
		ArrayList alDependentObjs				= new ArrayList();

		Set acgSet								= new ArraySet();
		Set specSet								= new ArraySet();
		Set acSet		 						= new ArraySet();

		// sPath is cast to String without a check, so it must hold a file path string.
		AustinReader reader = new AustinReader((String) sPath);
		AustinNode anRoot 	= new AustinNode(com.ibm.ccd.common.util.XMLUtils.read(reader,false).getDocumentElement());
		// Uses the same element name as _import, so an organization instance reads only
		// ORG_HIERARCHY elements.
		AustinNode[] aan = anRoot.getNodes(XML_HIERARCHY,false);

		for (int i=0; i<aan.length; i++)
		{
			AustinNode an = aan[i];
			String sHierarchyName = aan[i].getValue(XML_NAME);

			if (sName.equals(sHierarchyName))
			{
				String sACGName = readAcgAttribute(an.getNode(XML_ACG_NAME));
				acgSet.add(sACGName);
				
				String sSpecName = readSpecAttribute(an.getNode(XML_SPEC_NAME));
				specSet.add(sSpecName);
				
				String sAttrGroupName = "";
				if ( an.getNode(XML_ATTR_GROUP,false) != null )
				{
					sAttrGroupName = readAttrColAttribute(an.getNode(XML_ATTR_GROUP));
					acSet.add(sAttrGroupName);
				}
			}
		}
		
		if (acgSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db,acgSet));
		}
		if (specSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db,specSet));
		}
		if (acSet.size() > 0)
		{
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db,acSet));
		}

		return alDependentObjs;
	}

    /**
     * Only CATEGORY_TREE_ENUM maps to the plain hierarchy export type; every other tree type,
     * organization trees included, maps to the organization hierarchy type. The value keys the
     * pending-object lists in _import and importPendingObjects.
     */
    public String getHierarchyType()
    {
		String type			= null;
		if (m_hierarchyType == CategoryTreeTypeEnum.CATEGORY_TREE_ENUM)
			type = ExportTypeEnum.HIERARCHY_ENUM.db;
		else
			type = ExportTypeEnum.ORG_HIERARCHY_ENUM.db;
		
		return type;
    }
}
