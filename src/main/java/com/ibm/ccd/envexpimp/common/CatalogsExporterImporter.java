package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogAttributeEnum;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.enums.gen.ContainerAttributeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.enums.gen.SchemaFacetEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroup;
import com.ibm.ccd.common.gendb.GenCtgAtgAttrGroupTable;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMap;
import com.ibm.ccd.common.gendb.GenCtgCgmCatalogCatalogMapTable;
import com.ibm.ccd.common.gendb.GenCtgCtgCatalogTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.content.common.MutableLookupTable;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ILkpMgr;
import com.ibm.ccd.content.interfaces.ILookupTable;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.DbContainer;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * This is the export importer class for all catalogs and lookup tables.
 * Exports the catalogs in the DB into an XML file or imports the 
 * catalogs defined in an XML file in the database.
 * 
 */
public class CatalogsExporterImporter extends AbstractExporterImporter
{
	private static Logger logger = Logger.getLogger(CatalogsExporterImporter.class.getName());
	
	/**
	 * getExportImportType reassigns this and XML_CATALOG, so both hold whichever type was selected
	 * last. Call it before getEntityType or _import so they read the right tag.
	 */
	private static String XML_CATALOGS = "Catalogs";
	private static String XML_CATALOG = ExportTypeEnum.CATALOG_ENUM.db;
	private static final String XML_NAME = "Name";
	private static final String XML_ACTION = "Action";
	private static final String XML_SPEC_NAME = "Spec";
	private static final String XML_ACG_NAME = "ACG";
	private static final String XML_PCTR_NAME = "PrimaryCategoryTree";
	private static final String XML_SCTR_NAMES = "SecondaryCategoryTrees";
	private static final String XML_SCTR_NAME = "SecondaryCategoryTree";
	private static final String XML_DISPLAY_ATTRIBUTE = "DisplayAttribute";
	private static final String XML_ATTR_GROUP = "AttributeGroup";
	private static final String XML_ENTRY_BUILD_SCRIPT ="EntryBuildScript";
	private static final String XML_PRE_PROC_SCRIPT ="PreProcessingScript";
	private static final String XML_POST_PROC_SCRIPT ="PostProcessingScript";
	private static final String XML_POST_SAVE_SCRIPT ="PostSaveScript";
	private static final String XML_PREVIEW_SCRIPTS ="PreviewScripts";
	private static final String XML_ENTRY_PREVIEW_SCRIPT ="EntryPreviewScript";
	private static final String XML_MACRO_SCRIPTS ="MacroScripts";
	private static final String XML_ENTRY_MACRO_SCRIPT ="EntryMacroScript";
	private static final String XML_USER_DEFINED_ATTRIBUTES ="UserDefinedAttributes";
	private static final String XML_USER_DEFINED_ATTRIBUTE ="UserDefinedAttribute";
	private static final String XML_USER_DEFINED_ATTRIBUTE_NAME ="UserDefinedAttributeName";
	private static final String XML_USER_DEFINED_ATTRIBUTE_VALUE ="UserDefinedAttributeValue";
	private static final String XML_LINK_ATTRIBUTES = "LinkAttributes";
	private static final String XML_LINK_ATTRIBUTE = "LinkAttribute";
	private static final String XML_LINK_SRC_ATTRIBUTE ="LinkSourceAttribute";
	private static final String XML_LINK_DST_ATTRIBUTE ="LinkDestinationAttribute";
	private static final String XML_LINK_DST_CATALOG ="LinkDstCatalog";

	private static final String XML_LOCATION_ATTRIBUTES = "LocationAttributes";
	private static final String XML_LOCATION_ATTRIBUTE = "LocationAttribute";
	private static final String XML_LOCATION_TREE = "LocationTree";
	private static final String XML_LOCATION_ATTR_SPEC = "LocationAttrSpec";
	private static final String XML_LOCATION_INH_GROUPS = "LocationInhAttrGroups";
	private static final String XML_LOCATION_INH_GROUP = "LocationInhAttrGroup";
	
	private ExportImportLogger expimpLogger;
	
	/**
	 * Null means a normal import of every entity in the file. Non-null means a retry of pending
	 * objects: only the listed names are imported, and a failed one is not queued again.
	 */
	private ArrayList m_alPendingObj;
	
	public CatalogsExporterImporter(){
		m_alPendingObj = null;
	}

	/**
	 * Returns the string representing the export/import type for this exporterimporter
	 * If the export type is catalog then
	 * export/import type will be catalogs
	 * else
	 * if it is lookup table then
	 * export/import type will be lookup tables
	 * @return string representing the export/import type for this exporterimporter
	 */
	protected String getExportImportType()
	{
		// Switches the root and entity tags between catalogs and lookup tables. Any other export
		// type keeps the tags from the previous call.
		if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOG_ENUM.db)) {
			XML_CATALOGS = "Catalogs";
			XML_CATALOG = ExportTypeEnum.CATALOG_ENUM.db;
		} else if (m_sCurrentExportType.equals(ExportTypeEnum.LOOKUPTABLE_ENUM.db)) {
			XML_CATALOGS = "LookupTables";
			XML_CATALOG = ExportTypeEnum.LOOKUPTABLE_ENUM.db;
		}

		return XML_CATALOGS;
	}

	/**
	 * Returns the catalog as the entity of this exporterimporter 
	 * @return the string representing entity
	 */
	protected String getEntityType()
	{
		return XML_CATALOG;
	}

	/**
	 * Imports the catalogs from the passed XML (imported from an
	 * external file) <code>anRoot</code> to the database and displays the
	 * progress of this import on the logger sceen.
	 * 
	 * @param anRoot The node of the XML passed.
	 * @param impLogger The importer logger
	 * @throws AustinException when something goes fatally wrong 
	 * and the import has to be aborted
	 */
	protected void _import(
		AustinNode anRoot,
		ExportImportLogger impLogger)
		throws AustinException
	{
		//store the exportimport logger for convenience in methods in this class
		expimpLogger = impLogger;

		int nTotalCount = 0;
		int nCurrCount = 1;

		AustinNode aan[] = anRoot.getNodes(XML_CATALOG, false);

		// No entity nodes in the file counts as an import error for the whole file, not as an
		// empty success.
		if (aan != null)
		{
			// Record total catalogs to import
			if (m_alPendingObj != null)
				nTotalCount = m_alPendingObj.size();
			else
				nTotalCount = aan.length;

			// Iterate over each catalog, import it into database 
			AustinContext ctx = AustinContext.getCurrentContext();
			for (int i = 0; i < aan.length; i++)
			{
				// Record catalog name
				String sCtgName = aan[i].getValue(XML_NAME);

				// On a pending retry, entities not in the pending list are skipped without being
				// counted or logged.
				if ((m_alPendingObj == null) || (m_alPendingObj.contains(sCtgName)))
				{
					//importing catalog with name <code>sCtgName</code> performance logging
					ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(XML_CATALOG + " Import: ["+sCtgName+"]");
					//check if catalog built properly
					if (buildCtgFromXML(aan[i], XML_CATALOG))
					{
						// A pending entity that now imports is taken off the pending list, so it
						// is not retried again.
						if (m_alPendingObj != null)
							m_envPendingObjects.removeObjectFromList(XML_CATALOG, new PendingImportObjInfo(m_sFileName, sCtgName));
						
						// An entity with no Action element is treated as CREATE_OR_UPDATE, the
						// same default buildCtgFromXML uses.
						String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION, false), "CREATE_OR_UPDATE");

						int msgIndex = getMessageIndexForImportInActionMode(sActionMode);

						expimpLogger.logMessage
							(ctx.getMessage(msgIndex, new Object[]{sCtgName}),
							nCurrCount++,
							nTotalCount);
					} else
					{
						//importing catalog with name <code>sCtgName</code> has failed
						if (m_alPendingObj == null)
						{
							// A failure on a first pass queues the entity under this file so
							// importPendingObjects can retry it after other objects exist.
							// Failures during a retry are only logged.
							m_envPendingObjects.addObject(XML_CATALOG, new PendingImportObjInfo(m_sFileName, sCtgName));
							
						}
					}
					//done importing catalog with name <code>sCtgName</code> performance logging. end iteration
					ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(XML_CATALOG + " Import: ["+sCtgName+"]");
				}
			}
		} else
		{
			// The passed XML does not have any catalog
			// definition
			Object objArr[] = { XML_CATALOGS, m_sFileName };
			logger.error(
				AustinContext.getCurrentContext().getErrorMessage(
					ResourceList.ENVEXPIMP_ERROR_IMPORTING,
					objArr));
			AustinContext ctx = AustinContext.getCurrentContext();
			expimpLogger.logError(
				ctx
					.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_IMPORTING,
						new Object[] {
							XML_CATALOGS,
							m_sFileName }).toString());
		}
	}

	/**
	 * Exports the catalogs to the passed <Code>writer</code>.
	 * 
	 * @param writer - The writer {@link Writer} to write the data to.
	 * @param colCatalogs The collection of catalog names.
	 * @param expLogger - The export loggger {@link ExportImportLogger} for displaying messages on the
	 * progress of the export.
	 * 
	 */
	protected void _export(
		Writer writer,
		Collection colCatalogs,
		ExportImportLogger expLogger)
		throws AustinException
	{
		//store export logger for convenience of other methods in this class
		expimpLogger = expLogger;

		AustinContext ctx = AustinContext.getCurrentContext();

		try
		{
			//check if we need to export all the catalogs (passed by *)
			boolean bExportAll = ObjNameAndActionMode.contains(colCatalogs, "*");

			String sCtgName = null;
			String sActionMode = null;

			// Stays set until at least one catalog has been written
			abortXML = true;

			// Array to hold the list of catalogs.
			DbContainer[] genCtgs = null;

			// Array to hold the list of all Catalogs/LookupTables
			// depending upon the export type.
			if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOG_ENUM.db))
			{
				// Query DB to get the list of all catalogs.
				genCtgs = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CatalogTypeEnum.CATALOG_ENUM.db);
			} else
			{
				// Query DB to get the list of all Lookup tables.
				genCtgs = GenCtgCtgCatalogTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
			}

			// Goes in when the query gave null or a non-empty array. The null case is handled
			// inside as "no catalogs defined", the same as an empty array.
			if ((genCtgs == null) || (genCtgs.length != 0))
			{
				if (genCtgs != null)
				{
					if (bExportAll)
						// Get the action mode associated with *
						sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colCatalogs, "*");

					// Iterate over the list of catalogs and write each to the XML      
					int nTotalCount= (bExportAll?genCtgs.length:colCatalogs.size());
					
					int nCurrCount = 1;
					for (int i = 0; i < genCtgs.length; i++)
					{
						if (bExportAll
							|| ObjNameAndActionMode.contains(colCatalogs, genCtgs[i].getName()))
						{
							// If this is the case of * then we have to iterate
							// over the entire list of catalogs/lookup tables retrieved 
							// from DB
							ICatalog ctg =
								ctx.getCatalogMgr().getCatalogByName(genCtgs[i].getName());
							sCtgName = genCtgs[i].getName();

							if (!bExportAll)
								// Get Action Mode for this catalog name
								sActionMode =ObjNameAndActionMode.getActionModeForObjectName(colCatalogs, sCtgName);

							if (ctg != null)
							{
								//exporting catalog with name <code>sCtgName</code> in action mode <code>sActionMode</code> 
								ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration(XML_CATALOG+" Export: ["+sCtgName+"]"+sActionMode);
								// The counter advances only on a successful write, so failed
								// entities are left out of the progress numbers.
								if (writeCtgToXML(writer, ctg, sActionMode))
								{
									abortXML = false;
									int msgIndex = getMessageIndexForExportInActionMode(sActionMode);
									expimpLogger.logMessage
										(ctx.getMessage(msgIndex, new Object [] {sCtgName, sActionMode}),
										nCurrCount++,
										nTotalCount);
								}
								ctg = null;
								//done exporting catalog with name <code>sCtgName</code> in action mode <code>sActionMode</code>, end iteration, performance logging
								ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration(XML_CATALOG+" Export: ["+sCtgName+"]"+sActionMode);
							} else
							{
								// The catalog marked for export is not
								// available in the database.
								expimpLogger.logError(
									ctx.getErrorMessage(
										ResourceList
											.ENVEXPIMP_ERROR_CATALOG_NOT_FOUND,
										new Object[] { sCtgName })
										.toString());
							}
						}
					}

					// A second pass over the requested names reports every name that does not
					// resolve to a catalog. The finally block logs it even if the lookup throws.
					if (!(bExportAll))
					{

						Iterator it = colCatalogs.iterator();

						while (it.hasNext())
						{
							ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) it.next();

							String sCtg = (String)objNameAndMode.getObjName();

							ICatalog ctg = null;

							try
							{
								ctg = ctx.getCatalogMgr().getCatalogByName(sCtg);
							} finally
							{
								if (ctg == null)
									expimpLogger.logError(ctx.getMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_CATALOG_NAME.getIndex(),
										new Object[] { sCtg }));
							}

						}
					}
				} else
				{
					// No catalog list was returned from the database
					expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CATALOGS_DEFINED).toString());
				}
			} else
			{
				//There are no catalogs/lookuptables defined in the database (as the Test: GenCtgCtgCatalogTable.getByType() returned an
				//empty array in length
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CATALOGS_DEFINED).toString());
			}
		} catch (Exception e)
		{
			// Error exporting catalogs
			expimpLogger.logError(
				ctx
					.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_EXPORTING_CATALOGS,
						new Object[] { XML_CATALOGS })
						.toString());
			logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CATALOGS, new Object[] { XML_CATALOGS }), e);
		}
	}

	/**
	 * This method takes ICatalog object and writes the information of
	 * catalog to passed buffer in XML format.
	 * 
	 * @param writer - writer to write the info of the catalog in XML format
	 * for an XML document
	 * @param ctg The catalog which is to be converted into XML
	 * @param sActionMode - The action mode associated with catalog
	 * <code>ctg</code>
	 * @return true if the export of catalog succeeded 
	 * false, otherwise
	 */
	private boolean writeCtgToXML(Writer writer, ICatalog ctg, String sActionMode)
	{
		// Get the context
		AustinContext ctx = AustinContext.getCurrentContext();
		try
		{
			// Get the catalog properties
			String sCatalogName = ctg.getName();

			writeEntityHeader(writer);
			writeEntityAttribute(writer, XML_NAME, sCatalogName);
			writeEntityAttribute(writer, XML_ACTION, sActionMode);

			// A DELETE entry carries only Name and Action. The importer needs nothing else to
			// schedule the deletion.
			if (!sActionMode.equals("DELETE"))
			{
				// are required only when the action mode for this export
				// is not set to DELETE

				// Get SpecName for this catalog
				String sSpec = ctg.getSpec().getName();

				// Get ACG name for this catalog
				String sAcg =
					GenSecObgObjectGroupTable.getById(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctg.getObjectGroupId()).getName();

				// primary category tree for this catalog
				String sPrimaryCtr = ctg.getPrimaryCategoryTree().getName();

				// display attribute
				String sDispAttr = ctg.getDisplayAttribute() == null ? "" : ctg.getDisplayAttribute().getPath();

				// Attribute group name
				String sAttrGroupId = ctg.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db);

				// EntryBuild Doc
				String sEntryBuildScript = ctg.getAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db);
				
				// Pre Proc Script
				String sPreProcScript = ctg.getAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db);
            
				// Post Proc Script
				String sPostProcScript = ctg.getAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db);
				
				// Post Save Script
				String sPostSaveScript = ctg.getAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db);
				
				// EntryPreview Doc
				String[] sEntryPreviewScripts = ExpImpUtils.getEntryPreviewScript(ctg.getId(), false);
				
				// EntryMacro Doc
				String[] sEntryMacroScripts = ExpImpUtils.getEntryMacroScript(ctg.getId(), false);
				
				// get list of user defined attribute values
				HashMap userVisAttrs = ctg.getAttributes();
				
				//hashmap containing all non reserved attributes
				HashMap userDefinedAttrs = new HashMap();
				
                // Keys that are written below as their own elements (spec, scripts, attribute
                // groups, display attribute, category trees) are left out, so they are not also
                // exported as user defined attributes.
                Iterator keyIterator = userVisAttrs.keySet().iterator();
                while(keyIterator.hasNext())
                {
                	String key = (String)keyIterator.next();
                	ArrayList values = (ArrayList)userVisAttrs.get(key);
                	//removing reserved attributes before copying into 
                	//hashmap userDefinedAttrs containing all non reserved attributes
                	if(!key.equals(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db) &&
                			!key.equals(ContainerAttributeEnum.SPEC_ID_ENUM.db) &&
                			!key.equals(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db) &&
                			!key.equals(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db) &&
                			!key.equals(ContainerAttributeEnum.CORE_ATTRIBUTE_GROUP_ENUM.db) &&
                			!key.equals(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db) &&
                			!key.equals(ContainerAttributeEnum.DISPLAY_ATTRIBUTE_ENUM.db) &&
                			!key.equals(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db) &&
                			!key.equals(CatalogAttributeEnum.CATEGORY_TREE_ID_ENUM.db) &&
                			!key.equals(CatalogAttributeEnum.PRIMARY_CATEGORY_TREE_ID_ENUM.db))
                    {
                		userDefinedAttrs.put(key, values);
                    }
                }
				
				writeSpecAttribute(writer, XML_SPEC_NAME, sSpec);
				writeAcgAttribute(writer, XML_ACG_NAME, sAcg);

				// The primary tree is written on its own, and the secondary list below skips it by
				// id.
				writeHierarchyAttribute(writer, XML_PCTR_NAME, sPrimaryCtr);

				//get core user defined attribute group name
				String sAttrGroupName = null;
				GenCtgAtgAttrGroup atg =
					GenCtgAtgAttrGroupTable.getById(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						Checks.checkAttrGroupId(sAttrGroupId));

				//if core user defined attribute group is defined for
				//catalog then assigns the name to sAttrGroupName
				if (atg != null)
					sAttrGroupName = atg.getName();

				// A null list writes no SecondaryCategoryTrees group, and the importer treats that
				// group as optional.
				Collection ctrs = ctg.getCategoryTreeList();
				if (ctrs != null)
				{
					writeGroupHeader(writer, XML_SCTR_NAMES);

					Iterator it = ctrs.iterator();

					while (it.hasNext())
					{
						ICategoryTree ctr = (ICategoryTree) it.next();

						// It is a secondary category tree
						if (ctr.getId() != ctg.getPrimaryCategoryTree().getId())
							writeHierarchyAttribute(writer, XML_SCTR_NAME, ctr.getName());
					}

					writeGroupFooter(writer, XML_SCTR_NAMES);
				}

				writePathDispAttribute(writer, XML_DISPLAY_ATTRIBUTE, sDispAttr);

				// Do not introduce attribute for Null or white space
				if ((sAttrGroupName != null) && (!sAttrGroupName.trim().equals("")))
					writeAttrColAttribute(writer, XML_ATTR_GROUP, sAttrGroupName);

				// Do not introduce attribute for Null or white space
				if ((sEntryBuildScript != null) && (!sEntryBuildScript.trim().equals("")))
					writeEntityAttribute(writer, XML_ENTRY_BUILD_SCRIPT, sEntryBuildScript);

				// Do not introduce attribute for Null or white space
				if ((sPreProcScript != null) && (!sPreProcScript.trim().equals("")))
					writeEntityAttribute(writer, XML_PRE_PROC_SCRIPT, sPreProcScript);

				// Do not introduce attribute for Null or white space
				if ((sPostProcScript != null) && (!sPostProcScript.trim().equals("")))
					writeEntityAttribute(writer, XML_POST_PROC_SCRIPT, sPostProcScript);

				// Do not introduce attribute for Null or white space
				if ((sPostSaveScript != null) && (!sPostSaveScript.trim().equals("")))
					writeEntityAttribute(writer, XML_POST_SAVE_SCRIPT, sPostSaveScript);

				// EntryPreview Doc
				if(sEntryPreviewScripts.length > 0)
				{
					writeGroupHeader(writer, XML_PREVIEW_SCRIPTS);
					
					for(int p=0; p<sEntryPreviewScripts.length; p++)
						writeEntityAttribute(writer, XML_ENTRY_PREVIEW_SCRIPT,sEntryPreviewScripts[p]);
					
					writeGroupFooter(writer,XML_PREVIEW_SCRIPTS);
				} 	

				// EntryMacro Doc
				if(sEntryMacroScripts.length > 0)
				{
					writeGroupHeader(writer, XML_MACRO_SCRIPTS);
					
					for(int m=0; m<sEntryMacroScripts.length; m++)
						writeEntityAttribute(writer, XML_ENTRY_MACRO_SCRIPT,sEntryMacroScripts[m]);
					
					writeGroupFooter(writer,XML_MACRO_SCRIPTS);
					
				} 	

				// The UserDefinedAttributes group is written even when it is empty, because the
				// catalog import reads it as a required node.
				writeGroupHeader(writer, XML_USER_DEFINED_ATTRIBUTES);
				
				if(userDefinedAttrs != null && userDefinedAttrs.size() != 0)
                {
					Iterator attrIterator = userDefinedAttrs.keySet().iterator();
					while(attrIterator.hasNext())
					{
					    String attrKey = (String)attrIterator.next();
					    ArrayList attrValues = (ArrayList)userDefinedAttrs.get(attrKey);
					    
					    writeGroupHeader(writer, XML_USER_DEFINED_ATTRIBUTE);
					    
					    	// A multi-valued attribute repeats the name element before each value
					    	// inside one UserDefinedAttribute group. For example, key K with
					    	// values a and b gives Name K, Value a, Name K, Value b.
					    	for(int j=0; j<attrValues.size(); j++)
							{
							writeEntityAttributeWithCDATA(writer,XML_USER_DEFINED_ATTRIBUTE_NAME,attrKey);
							writeEntityAttributeWithCDATA(writer,XML_USER_DEFINED_ATTRIBUTE_VALUE,(String)attrValues.get(j));
							}
					    
					    writeGroupFooter(writer, XML_USER_DEFINED_ATTRIBUTE);
					    
					}
                }
				
                writeGroupFooter(writer, XML_USER_DEFINED_ATTRIBUTES);
				
				ISpec spec = ctg.getSpec();
								
				//get a list of nodes with linkattribute attribute set to true
				ArrayList nodes = spec.getNodesWithAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM, "yes");
				// The LinkAttributes group is always written, even when empty, because the catalog
				// import reads it as a required node.
				writeGroupHeader(writer, XML_LINK_ATTRIBUTES);
				if(nodes.size() > 0){
					HashSet linkNodeIds = new HashSet();
					Iterator nodeIterator = nodes.iterator();
					while(nodeIterator.hasNext()){
						INode node = (INode)nodeIterator.next();
						linkNodeIds.add(node.getId()+"");
					}
					//get the ctg_catalog_catalog_map rows for this src ctg
					GenCtgCgmCatalogCatalogMap[] genCgm = GenCtgCgmCatalogCatalogMapTable.getBySrcCtgId(
							   ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getSecurityContext().getEffCmpId(), 
							   ctg.getId(), ctg.getVersionId(), ctg.getVersionId());
						if(genCgm != null){
							for(int g=0; g<genCgm.length; g++){
								// Only map rows whose source node is flagged as a link to a
								// catalog in the spec are exported. Ids are compared as strings
								// because the set holds string forms.
								if(linkNodeIds.contains(genCgm[g].getSrcNodeId()+"")){
						    	   String srcAttrPath = spec.getINode(genCgm[g].getSrcNodeId()).getPath();
						    	   ICatalog dst_ctg = ctx.getCatalogMgr().getCatalogById(genCgm[g].getDstCtgId());
						    	   String dstCtgName = dst_ctg.getName();
						    	   ISpec dst_spec = dst_ctg.getSpec();
						    	   String dstAttrPath = dst_spec.getINode(genCgm[g].getDstNodeId()).getPath();
								   
						    	   writeGroupHeader(writer, XML_LINK_ATTRIBUTE);
								   writeEntityAttributeWithCDATA(writer, XML_LINK_SRC_ATTRIBUTE, srcAttrPath);
								   writeEntityAttributeWithCDATA(writer, XML_LINK_DST_ATTRIBUTE, dstAttrPath);
								   writeEntityAttributeWithCDATA(writer, XML_LINK_DST_CATALOG, dstCtgName);
								   writeGroupFooter(writer, XML_LINK_ATTRIBUTE);
				           }
							}
						}
				}				
				writeGroupFooter(writer, XML_LINK_ATTRIBUTES);
				
				// Export Relation Containers on catalog.

				RelationContainer[] aRelationContainers = ctg.getRelationContainers();
				// The LocationAttributes group is written only when relation containers exist, and
				// the importer treats it as optional.
				if (aRelationContainers.length > 0)
				{
					writeGroupHeader(writer, XML_LOCATION_ATTRIBUTES);

					for (int r = 0; r < aRelationContainers.length; r++)
					{
						writeGroupHeader(writer, XML_LOCATION_ATTRIBUTE);

						RelationContainer relationContainer = aRelationContainers[r];

						writeEntityAttribute(writer, XML_LOCATION_TREE, relationContainer.getHierarchy().getName());
						writeEntityAttribute(writer, XML_LOCATION_ATTR_SPEC, relationContainer.getSpec().getName());

						int[] aiInhAttrGroupIds = relationContainer.getInhAttrGroupIds();

						// Inherited attribute collections are exported by name so they can be
						// resolved to ids in the target environment.
						if (aiInhAttrGroupIds.length > 0)
						{
							// Inheritance Attribute Collections associated with
							// the Relation Container need to be exported.

							List alAttrGroupNames = new AttrGroupDataGatherer().getNamesByIds(aiInhAttrGroupIds);

							writeGroupHeader(writer, XML_LOCATION_INH_GROUPS);

							for (int j = 0; j < alAttrGroupNames.size(); j++)
								writeEntityAttribute(writer, XML_LOCATION_INH_GROUP, ((IdName) alAttrGroupNames.get(j)).getName());

							writeGroupFooter(writer, XML_LOCATION_INH_GROUPS);
						}

						writeGroupFooter(writer, XML_LOCATION_ATTRIBUTE);
					}

					writeGroupFooter(writer, XML_LOCATION_ATTRIBUTES);
				}
			}

			writeEntityFooter(writer);

			// Wrote this catalog successfully
			return true;
		} catch (IOException e)
		{
			expimpLogger.logError(
				ctx
					.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_EXPORTING_CATALOG,
						new Object[] { ctg.getName()})
						.toString());

			logger.debug("exporting catalog", e);

			// Error exporting this catalog
			return false;
		}
	}

	/**
	 * This method takes AustinNode object and builds the catalog from
	 * the AustinNode
	 * @param an XML node describing the catalog
	 * @param sExportType - the type of entity being imported (catalog /
	 * lookup table)
	 * @return true if building catalog from XML succeeded, false,
	 * otherwise
	 */
	private boolean buildCtgFromXML(AustinNode an, String sExportType)
	{
		// Get the context
		AustinContext ctx = AustinContext.getCurrentContext();

		// Get the catalog Name
		String sCatalogName = an.getValue(XML_NAME);

		//flag to check if ctg with name equal to sCtgName is new one or not
		boolean bIsNew = true;

		//logging message
		logger.info(MessageUtils.getInfoMessage(ResourceList.ENVEXPIMP_INFO_IMPORTING_CATALOG_LKPTABLE, new Object[] {sCatalogName}));

		// Action rules: UPDATE and DELETE need an existing catalog, and CREATE needs a missing
		// one. CREATE_OR_UPDATE takes either, and bIsNew records which case applies.
		ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(sCatalogName);

		// Get the action mode for this catalog
		String sActionMode = StringUtils.checkString(an.getValue(XML_ACTION, false), "CREATE_OR_UPDATE");

		//check if a catalog with the same name exists or not
		if (ctg == null)
		{
			// If action mode is to update a non-existant catalog return false
			// as no crud operation can be performed an a non-existant catalog
			if (sActionMode.equals("UPDATE"))
			{
				expimpLogger.logError(
					ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
						new Object[] { sCatalogName }).toString());

				return false;
			} else if (sActionMode.equals("DELETE"))
			{
				expimpLogger.logError(
					ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,
						new Object[] { sCatalogName }).toString());

				return false;
			}
		} else
		{
			// This is an existing catalog.
			// Since the action mode for this is create, import failed
			if (sActionMode.equals("CREATE"))
			{
				expimpLogger.logError(
					ctx.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,
						new Object[] { sCatalogName }).toString());
				return false;
			} else
				bIsNew = false;
		}

		int user_id = ctx.getSecurityContext().getUserId();
		ExecutableEnum exe = ExecutableEnum.CATALOG_DELETE_ENUM;

		if (sActionMode.equals("DELETE"))
		{
			// Schedule a job that deletes the catalog
			try
			{
				boolean bCanDelete = true;

				// get the object group id for the catalog
				int obgId = ctg.getObjectGroupId();

				// Lookup tables skip the catalog delete privilege check. Only catalogs need
				// Catalog__delete on their access group.
				if (!ctg.isLookupTable())
					if (!ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete, obgId))
						bCanDelete = false;

				// check if the user has the privileges to delete the passed catalog
				// if not then the catalog cannot be deleted
				if (!bCanDelete)
				{
					expimpLogger.logError(
						ctx.getMessage(
							ResourceList.CONTENT_INFO_DONT_HAVE_PRIVILEGES,
							new Object[] { ctg.getName()}));

					return false;
				}

				Attributes at = new Attributes();
				at.addToValues("catalog_id", ctg.getId());

				// The delete runs as an immediate scheduled job with the catalog id as its
				// parameter. Returning true means the job was queued, not that the catalog is
				// gone.
				Job job = new Job(
					exe,
					ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_DELETE) + " <b>" + ctg.getName(),
					user_id,
					ctx.getSecurityContext().getEffCmpId(),
					at,
					'N');

				Schedule sch = new Schedule(-1, ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_DELETE), ScheduleTypeEnum.IMMEDIATE_ENUM);
				job.addSchedule(sch);
				job.insertToDb();

				return true;
			} catch (Exception e)
			{
				expimpLogger.logError(ctx.getMessage(ResourceList.CONTENT_ERROR_FAILED_CATALOG_DELETE));
				return false;
			}
		} else //import
		{
			String sCoreAttrGroupName = null;
			// Get the attribute collection name 
			AustinNode attrGroupNode = an.getNode(XML_ATTR_GROUP, false);
			if (attrGroupNode != null)
				sCoreAttrGroupName = readAttrColAttribute(attrGroupNode);
			// Get the ACG name
			String sACGName = readAcgAttribute(an.getNode(XML_ACG_NAME));
			// Get the catalog's spec name
			String sSpecName = readSpecAttribute(an.getNode(XML_SPEC_NAME));
			// Get the catalog's primary category tree name
			String sPrimaryCtr = readHierarchyAttribute(an.getNode(XML_PCTR_NAME));

			//Variable to hold Attribute Group Name.
			String sAttrGroupName  = "";		
			
			// Attribute Group Name
			if (an.getNode(XML_ATTR_GROUP, false) != null)
				sAttrGroupName  = readAttrColAttribute(an.getNode(XML_ATTR_GROUP));

			//Variable to hold display attribute path
			String sDisplayAttribute=readPathDispAttribute(an.getNode(XML_DISPLAY_ATTRIBUTE));

			// EntryBuildScript
	        String sEntryBuildScript = an.getValue(XML_ENTRY_BUILD_SCRIPT, false);	
			
			// Pre Proc Script
	        String sPreProcScript = an.getValue(XML_PRE_PROC_SCRIPT, false);	

			// Post Proc Script
	        String sPostProcScript = an.getValue(XML_POST_PROC_SCRIPT, false);	

	        // Post Save Script
	        String sPostSaveScript = an.getValue(XML_POST_SAVE_SCRIPT, false);	
	        
	     	// Entry Preview 
	        String[] sEntryPreviewScripts = null;
	        String[] sEntryMacroScripts = null;

	        AustinNode anEntryScripts = an.getNode(XML_PREVIEW_SCRIPTS,false);
	        
	        AustinNode[] nodes;
	        
	        if(anEntryScripts != null){
	        	nodes = anEntryScripts.getNodes(XML_ENTRY_PREVIEW_SCRIPT);
	  
	        	sEntryPreviewScripts = new String[nodes.length];

	        	for(int i =0 ; i< nodes.length; i++)
	        		sEntryPreviewScripts[i] = nodes[i].getValue();
	        	}

	     	// Entry Macro
			anEntryScripts = an.getNode(XML_MACRO_SCRIPTS, false);
			if (anEntryScripts != null)
			{
				nodes = anEntryScripts.getNodes(XML_ENTRY_MACRO_SCRIPT);
				sEntryMacroScripts = new String[nodes.length];

				for (int i = 0; i < nodes.length; i++)
					sEntryMacroScripts[i] = nodes[i].getValue();
			}
			
			try
			{
				logger.debug("Setting up a [" + sExportType + "]");

				// Setup objects for storing the catalog attributes

				boolean bCatalog = sExportType.equals(ExportTypeEnum.CATALOG_ENUM.db);

				// Spec for this catalog
				ISpec spec = null;

				//ACG for this catalog
				GenSecObgObjectGroup acg = null;

				//Primary category tree for this catalog  
				ICategoryTree ctr = null;

				// The primary tree is looked up only for new catalogs, because an existing
				// catalog's primary tree cannot change. A missing tree aborts this entity through
				// the catch below.
				if (bCatalog && bIsNew)
				{
					// Get the category tree object for the Primary
					// category tree name
					ctr = ctx.getCatalogMgr().getCategoryTreeByName(sPrimaryCtr);

					if (ctr == null)
					{
						// Category tree corresponding to name<code>sPrimaryCtr</code> not found in the database
						expimpLogger.logError(
							ctx.getErrorMessage(
								ResourceList
									.ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND_FOR_CATALOG,
								new Object[] { sPrimaryCtr }).toString());

						throw new AustinException(
							AustinContext.getCurrentContext().getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_PRIMARY_HIERARCHY_NOT_FOUND,
								new Object[] { sPrimaryCtr }));
					}
				}

				// Get the spec object of the catalog being
				// imported
				try
				{
					spec = ctx.getCatalogMgr().getSpecByName(sSpecName, ctx.getCompanyId());
				} finally
				{
					// A spec that is not found is logged and left null, and the import goes on.
					// Later use of the spec then fails inside this try and rolls back.
					if (spec == null)
					{
						// The spec
						// corresponding to the
						// name of the spec for
						// this catalog does not
						// exist in the database
						expimpLogger.logError(
							ctx
								.getErrorMessage(
									ResourceList.ENVEXPIMP_ERROR_SPEC_NOT_FOUND_FOR_CATALOG,
									new Object[] { sSpecName })
									.toString());
					}
				}

				// Get the acg object of the catalog being imported
				try
				{
					int nCmp_id = ctx.getSecurityContext().getEffCmpId();

					acg =
						GenSecObgObjectGroupTable.getByName(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							sACGName,
							nCmp_id);

				} finally
				{
					// An access group that is not found is logged here. The later acg.getId() call
					// then throws, and the catch rolls back and returns false.
					if (acg == null)
					{
						// The Access control group corresponding to the name
						// of the ACG for this catalog does not exist in the
						// database
						expimpLogger.logError(
							ctx.getErrorMessage(
								ResourceList.ENVEXPIMP_ERROR_ACG_NOT_FOUND_FOR_CATALOG,
								new Object[] { sACGName }).toString());
					}
				}

				// 2 = update an existing catalog, 0 = insert a new one
				int nAction = DatabaseActionEnum.UPDATE;

				//start a transaction around the current import operation of a catalog.
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				if (ctg == null)
				{
					// A new lookup table is created with a single string key and committed at
					// once. It returns before attributes, scripts and relations are applied, which
					// happens only when an existing one is updated.
					if (!bCatalog)
					{

						ILkpMgr lkpMgr = ctx.getLkpMgr();

						ILookupTable lkpTable = lkpMgr.newLookupTable(
							sCatalogName,
							spec,
							CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);

						logger.debug("Lookup table id [" + lkpTable.getId() + "]");

						ThreadResource.getResourceForCurrentThread().getDBContext().commit();

						// Wrote out this catalog
						return true;
					} else
					{
						// Catalog does not exist
						// so new catalog being created
						nAction = DatabaseActionEnum.INSERT;
						ctg = ctx.getCatalogMgr().newCatalog();
					}
				}

				// Assign the catalog information
				ctg.setName(sCatalogName);
				ctg.setSpec(spec);

				// when imported from xml lookups_lookup_table_type setting it as single value
				if(!bCatalog){

				// Imported lookup tables are always forced to a single string key type, whatever
				// key type they had before.
				ctg.setAttributeValue(CatalogAttributeEnum.LOOKUP_KEY_TYPE_ENUM.db, CatalogAttributeEnum.LOOKUP_SINGLE_STRING_ENUM.db);
				ctg.setCatalogType(CatalogTypeEnum.LOOKUP_TABLE_ENUM.db);
				}
							
				// Set the category trees
				if (bCatalog)
				{
					if (bIsNew)
					{
						// Catalog does not already exist
						ctg.setPrimaryCategoryTree(ctr);
					} else
					{
						// Catalog already exists
						// but is there a change in the primary category
						if (!sPrimaryCtr.equals(ctg.getPrimaryCategoryTree().getName()))
							//Cannot change primary category tree
							logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CHANGING_PRI_HIERARCHY));
					}

					// Build secondary category trees
					AustinNode anSecondaryTrees[] = an.getNodes(XML_SCTR_NAMES + "/" + XML_SCTR_NAME, false);

					if (anSecondaryTrees != null)
					{
						for (int i = 0; i < anSecondaryTrees.length; i++)
						{
							ICategoryTree secCatTree=null;
							
							//get secondary category tree name..
							String sCtrName=readHierarchyAttribute(anSecondaryTrees[i]);

							try {
								secCatTree = ctx.getCatalogMgr().getCategoryTreeByName(sCtrName);	
							}finally {
								if (secCatTree == null) {
									expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_SECONDARY_HIERARCHY_NOT_FOUND_FOR_CATALOG, new Object[] {sCtrName}).toString()); 
								}
							}
							// A secondary tree that is not found is logged as info and still
							// passed on as null.
							ctg.addToCategoryTreeList(secCatTree);
						}
					}
				}

				// Set the acg
				int nObjectGroupId = acg.getId();
				ctg.setObjectGroupId(nObjectGroupId);
				
				// Add the display attribute and the scripts
				HashMap scriptsDoc = null;
				
				if(bCatalog){
					// Script documents are gathered now and attached only after the final commit,
					// once the catalog id is settled.
					scriptsDoc = (HashMap) ExpImpUtils.getAllScriptDocs("CATALOG",sEntryBuildScript, sPreProcScript, sPostProcScript, sPostSaveScript, sEntryPreviewScripts, sEntryMacroScripts);
				
					// an empty display attribute is a catalog without one
					INode node = StringUtils.isEmpty(sDisplayAttribute) ? null : spec.getINode(sDisplayAttribute);
					ctg.setDisplayAttribute(node);
	
					// Add the EntryBuild doc name
					ctg.setAttributeValue(ContainerAttributeEnum.ENTRY_BUILD_SCRIPT_ENUM.db, sEntryBuildScript);
	
					// Add the PreProcScript
					ctg.setAttributeValue(ContainerAttributeEnum.PRE_SCRIPT_NAME_ENUM.db, sPreProcScript);
							
					// Add the PostProcScript
					ctg.setAttributeValue(ContainerAttributeEnum.SCRIPT_NAME_ENUM.db, sPostProcScript);
					
					// Add the PostSaveScript
					ctg.setAttributeValue(ContainerAttributeEnum.POST_SAVE_SCRIPT_NAME_ENUM.db, sPostSaveScript);
				}	
				// Add the user defined attributes
	             if (bCatalog){
	               // Read without the optional flag, so a catalog entry must contain
	               // UserDefinedAttributes, which the export always writes.
	               AustinNode usrDefAttrGroupNode = an.getNode(XML_USER_DEFINED_ATTRIBUTES);
					AustinNode usrDefAttrNodes[] = usrDefAttrGroupNode.getNodes(XML_USER_DEFINED_ATTRIBUTE,false);

					if( (usrDefAttrNodes != null) && (usrDefAttrNodes.length != 0))
	                {
		                for(int i=0; i<usrDefAttrNodes.length; i++)
		                {
			                AustinNode usrDefAttrNode = usrDefAttrNodes[i];

			                AustinNode usrDefAttrName = usrDefAttrNode.getNode(XML_USER_DEFINED_ATTRIBUTE_NAME);

			                AustinNode usrDefAttrValue = usrDefAttrNode.getNode(XML_USER_DEFINED_ATTRIBUTE_VALUE);

			                // A missing name or value becomes an empty string rather than null.
			                String nodeName = StringUtils.checkString(usrDefAttrName.getValue(), "");
			                String nodeValue = StringUtils.checkString(usrDefAttrValue.getValue(), "");
			                
			                ctg.setAttributeValue(nodeName, nodeValue);
		                }
	                }
				
                    // Add the attribute collections
					// Attribute Group - Only 1 Group is allowed
				
					if((sCoreAttrGroupName != null) && (!sCoreAttrGroupName.trim().equals("")))
					{
						GenCtgAtgAttrGroup atg =
						GenCtgAtgAttrGroupTable.getByName(
							ThreadResource.getResourceForCurrentThread().getDBContext(),
							ctx.getCompanyId(),
							sCoreAttrGroupName);

						if (atg == null)
						{
							expimpLogger.logError("Attribute Collection "+sCoreAttrGroupName+" not found");
							return false;
						}
						else
							ctg.setAttributeValue(
							ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db,
								""+atg.getId());
					}	
                }
                
				ctg.toDB(nAction);

				int nCtgId = ctg.getId();

				logger.debug("Imported catalog has id [" + nCtgId + "]");

				if (!bCatalog)
					//insert the record for lkp timestamp for this lkp table.
					MutableLookupTable.insertLkpTimestamp(nCtgId);

				// Rebuild the relation containers of the catalog
				if (bCatalog)
				{
					// establish Relation Containers between catalog
					// and Categorization Hierarchies.
					if(nAction == DatabaseActionEnum.UPDATE)
					{
						//delete all the relation container records for this ctg
						RelationContainer[] cnts = ctg.getRelationContainers();
						for(int i=0;i<cnts.length;i++){
							cnts[i].delete(false);
						}						
					}

					AustinNode locAttrDefNode = an.getNode(XML_LOCATION_ATTRIBUTES, false);

					if (locAttrDefNode != null)
					{
						AustinNode[] locAttrDefNodes = locAttrDefNode.getNodes(XML_LOCATION_ATTRIBUTE, false);

						if (locAttrDefNodes != null)
						{
							for (int i = 0; i < locAttrDefNodes.length; i++)
							{
								ICategoryTree locationTree = null;
								ISpec locationSpec = null;
								ArrayList alAttrGroupIds = new ArrayList();

								String sLocationTreeName = locAttrDefNodes[i].getValue(XML_LOCATION_TREE);
								String sLocationSpecName = locAttrDefNodes[i].getValue(XML_LOCATION_ATTR_SPEC);

								try
								{
									locationTree = ctx.getCatalogMgr().getCategoryTreeByName(sLocationTreeName);
								} finally
								{
									// A missing location tree or spec is only logged as info, and
									// the container is still created with the null value.
									if (locationTree == null)
										expimpLogger.logInfo(
											ctx.getInfoMessage(
												ResourceList.ENVEXPIMP_INFO_LOCATION_HIERARCHY_NOT_FOUND_FOR_CATALOG,
												new Object[] { sLocationTreeName }).toString());
								}

								//try to get the spec object for the location spec name
								try
								{
									locationSpec = ctx.getCatalogMgr().getSpecByName(sLocationSpecName, ctx.getCompanyId());
								} finally
								{
									if (locationSpec == null)
										expimpLogger.logInfo(
											ctx.getInfoMessage(
												ResourceList.ENVEXPIMP_INFO_LOCATION_SPEC_NOT_FOUND_FOR_CATALOG,
												new Object[] {sLocationSpecName }).toString());
								}

								//process inherited Attribute Collection for the current node

								AustinNode inhAttrGroupNode = locAttrDefNodes[i].getNode(XML_LOCATION_INH_GROUPS, false);
								if (inhAttrGroupNode != null)
								{
									AustinNode[] inhAttrGroupNodes = inhAttrGroupNode.getNodes(XML_LOCATION_INH_GROUP, false);

									if (inhAttrGroupNodes != null)
									{
										AttrGroupDataGatherer gatherer = new AttrGroupDataGatherer();
										for (int j = 0; j < inhAttrGroupNodes.length; j++)
										{
											sAttrGroupName = inhAttrGroupNodes[j].getValue();

											// A result still equal to the default value means the
											// name was not found. That group is skipped, and the
											// others are kept.
											int iAttrGroupId = Checks.ATTR_GROUP_ID_DEFAULT_VALUE;
											try
											{
												iAttrGroupId = gatherer.getIdByName(sAttrGroupName);
											} finally
											{
												if (Checks.ATTR_GROUP_ID_DEFAULT_VALUE == iAttrGroupId)
													expimpLogger.logInfo(
														ctx.getInfoMessage(
															ResourceList.ENVEXPIMP_INFO_LOCATION_INHERITANCE_AC_NOT_FOUND_FOR_CATALOG,
															new Object[] {sAttrGroupName }).toString());
												else
													alAttrGroupIds.add("" + iAttrGroupId);
											}
										}
									}
								}

								//create relation container

								RelationContainer.create(ctg, locationTree, locationSpec, StringUtils.toIntArray(alAttrGroupIds));
							}
						}
					}
				}
				
				// The commit must come before the links, because a link needs the catalog's node
				// ids to be stored. Link failures after this point leave the catalog itself saved.
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				
				// Add LinkAttributes on catalog. Need to do this after
				// the catalog node is inserted in database.
				// Also the catalog object needs to be reloaded.
				if (bCatalog)
				{
				   // Read without the optional flag, so a catalog entry must contain
				   // LinkAttributes, which the export always writes.
				   AustinNode linkAttrGroupNode = an.getNode(XML_LINK_ATTRIBUTES);
				   AustinNode linkAttrNodes[] = linkAttrGroupNode.getNodes(XML_LINK_ATTRIBUTE,false);
				   if( linkAttrNodes!= null && (linkAttrNodes.length != 0))
				   {
				       //need to reload catalog
				       ctg = ctx.getCatalogMgr().getCatalogByName(sCatalogName);
				       spec = ctg.getSpec();
				       for(int i=0; i<linkAttrNodes.length; i++)
				       {
				           AustinNode linkAttrNode = linkAttrNodes[i];
				           AustinNode linkSrcAttrPathNode = linkAttrNode.getNode(XML_LINK_SRC_ATTRIBUTE);
				           AustinNode linkDstAttrPathNode = linkAttrNode.getNode(XML_LINK_DST_ATTRIBUTE);
				           AustinNode linkDstCtgNode = linkAttrNode.getNode(XML_LINK_DST_CATALOG);
				           
				           String strLinkSrcAttrPath = StringUtils.checkString(linkSrcAttrPathNode.getValue(), "");
				           String strLinkDstAttrPath = StringUtils.checkString(linkDstAttrPathNode.getValue(), "");
				           String strLinkDstCtg = StringUtils.checkString(linkDstCtgNode.getValue(), "");
				           
				           //get the destination catalog in the linked attribute
					       ICatalog dstCtg = ctx.getCatalogMgr().getCatalogByName(strLinkDstCtg);
					       // A destination catalog that is missing stops the link import. The
					       // catalog saved by the commit above stays.
					       if(dstCtg == null)
					       {
					           expimpLogger.logError(
								       ctx.getErrorMessage(
									       ResourceList.ENVEXPIMP_ERROR_DESTINATION_CATALOG_NOT_FOUND_FOR_CATALOG,
									       new Object[] {strLinkDstCtg, strLinkSrcAttrPath}).toString());
								       return false;
					       }
					       ISpec dstSpec = dstCtg.getSpec();
					       int dstCtgId = dstCtg.getId();
					       ctg.addLinkedCatalog(dstCtgId, spec.getNodeIdFromPath(strLinkSrcAttrPath), dstSpec.getNodeIdFromPath(strLinkDstAttrPath));
					       // Each link is saved as it is added, so links before a failing one stay
					       // stored.
					       ctg.toDB(DatabaseActionEnum.UPDATE);
				       }
				   }
				}
					
				// Add the relevant script documents
				if (bCatalog) ExpImpUtils.setScriptDocAttributes("CATALOG",ctg.getId(),scriptsDoc);

				//free memory
				ctg = null;

				// Done importing the catalog
				return true;
			} catch (Exception generic)
			{
				// Any exception undoes the uncommitted work for this entity. It is reported as a
				// failure so _import can queue it as pending.
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				expimpLogger.logError(
					ctx
						.getErrorMessage(
						ResourceList.ENVEXPIMP_ERROR_IMPORTING_CATALOG,
							new Object[] { XML_CATALOG, sCatalogName })
							.toString());
				logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_CATALOG, new Object[] { XML_CATALOG, sCatalogName }), generic);
				return false;
			}
		}
	}
	
	/**
	 * import pending objects file for type "CATALOG".
	 *
	 * @param pendingObjects the objects whose import is pending
	 * @param impLogger The importer logger
	 * @throws AustinException when something goes fatally wrong 
	 * and the import has to be aborted
	 */
	public void importPendingObjects(EnvObjectContainer pendingObjects, ExportImportLogger impLogger)
    throws AustinException
    {
		//store import logger for convenience of other methods in this class
		expimpLogger = impLogger;
	    
	    try{
		    Iterator it = pendingObjects.getObjIterator(XML_CATALOG);
		    if(it != null)
		    {
			    // Setting the list switches _import into retry mode for the names listed here.
			    m_alPendingObj = new ArrayList();
			    
			    String sFileName=null;
			    int nCount=0;
			    
				while(it.hasNext())
				{
					PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo)it.next();
					
					m_alPendingObj.add(pendingObjInfo.sObjName);

					// The file path of the first pending entry is used for all of them, so every
					// pending entity is read from that one file.
					if (nCount == 0)
						sFileName = pendingObjInfo.sFilePath; 
					
					nCount++;
				}
				
				AustinReader reader = new AustinReader(sFileName);
				AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

				// The shared import path is reused, and it filters the file's entities against
				// m_alPendingObj.
				_import(anRoot,impLogger);
		    }
	    } catch(IOException e)
	    {
		    // The pending objects file could not be read
		    AustinContext ctx = AustinContext.getCurrentContext();
		    expimpLogger.logError(
				    ctx
				    .getErrorMessage(
				    		ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_CATALOGS)
				    		.toString());
	    }
    }
	
	
	/**
	 * Get a list of dependent objects paired with their object types
	 * for the export of the given catalog.
	 *
	 * @param sObjType the export type (catalog or lookup table)
	 * @param sCtgName the name of the catalog
	 * @return list of dependent object types and names
	 */
	public List getDependentsForExport(String sObjType,
                                         Object sCtgName 
                                        )
    {
		ArrayList alDependentObjs = new ArrayList();
		// Sets collapse duplicates, for example a spec used both by the catalog and by a relation
		// container.
		Set specSet = new ArraySet();
		Set acgSet = new ArraySet();
		Set hierSet = new ArraySet();
		Set attrColSet = new ArraySet();
		Set ctgSet = new ArraySet();
		AustinContext ctx = AustinContext.getCurrentContext();
		ICatalog ctg = ctx.getCatalogMgr().getCatalogByName(sCtgName.toString());
		String sSpec = ctg.getSpec().getName();
		specSet.add(sSpec);
		String sAcg = GenSecObgObjectGroupTable.getById(
						ThreadResource.getResourceForCurrentThread().getDBContext(),
						ctg.getObjectGroupId()).getName();
		acgSet.add(sAcg);
		// Only catalogs have a primary tree that counts as a dependency. Lookup tables add none
		// here.
		if(sObjType.equals(ExportTypeEnum.CATALOG_ENUM.db)){
        String sPrimaryCtr = ctg.getPrimaryCategoryTree().getName();
		hierSet.add(sPrimaryCtr);
		}
		//get core user defined attribute group name
		String sAttrGroupId = ctg.getAttributeValue(ContainerAttributeEnum.USER_DEFINED_CORE_ATTRIBUTE_GROUP_ENUM.db);
		String sAttrGroupName = null;
		GenCtgAtgAttrGroup atg =
			GenCtgAtgAttrGroupTable.getById(
				ThreadResource.getResourceForCurrentThread().getDBContext(),
				Checks.checkAttrGroupId(sAttrGroupId));

		// When the attribute group id does not resolve, no attribute collection dependency is
		// added.
		if (atg != null){
			sAttrGroupName = atg.getName();
			attrColSet.add(sAttrGroupName);
		}

		Collection ctrs = ctg.getCategoryTreeList();
		if (ctrs != null)
		{
			Iterator it = ctrs.iterator();
			while (it.hasNext())
			{
				ICategoryTree ctr = (ICategoryTree) it.next();
				// It is a secondary category tree
				if (ctr.getId() != ctg.getPrimaryCategoryTree().getId())
					hierSet.add(ctr.getName());
			}
		}

		ISpec spec = ctg.getSpec();
						
		//get a list of nodes with linkattribute attribute set to true
		ArrayList nodes = spec.getNodesWithAttributeValue(SchemaFacetEnum.LINK_TO_CATALOG_ENUM, "yes");
		if(nodes.size() > 0){
			HashSet linkNodeIds = new HashSet();
			Iterator nodeIterator = nodes.iterator();
			while(nodeIterator.hasNext()){
				INode node = (INode)nodeIterator.next();
				linkNodeIds.add(node.getId()+"");
			}
			//get the ctg_catalog_catalog_map rows for this src ctg
			GenCtgCgmCatalogCatalogMap[] genCgm = GenCtgCgmCatalogCatalogMapTable.getBySrcCtgId(
							   ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getSecurityContext().getEffCmpId(), 
							   ctg.getId(), ctg.getVersionId(), ctg.getVersionId());
			if(genCgm != null){
				for(int g=0; g<genCgm.length; g++){
					// Only link targets on nodes flagged as links are counted. Each target catalog
					// and its spec become dependencies.
					if(linkNodeIds.contains(genCgm[g].getSrcNodeId()+"")){
						ICatalog dst_ctg = ctx.getCatalogMgr().getCatalogById(genCgm[g].getDstCtgId());
						String dstCtgName = dst_ctg.getName();
						ctgSet.add(dstCtgName);
						ISpec dst_spec = dst_ctg.getSpec();
						specSet.add(dst_spec.getName());
					}						
				}
			}
		}

		// Dependencies of the Relation Containers on catalog.

		RelationContainer[] aRelationContainers = ctg.getRelationContainers();

		if (aRelationContainers.length > 0)
		{
			for (int i = 0; i < aRelationContainers.length; i++)
			{
				RelationContainer relationContainer = aRelationContainers[i];
				hierSet.add(relationContainer.getHierarchy().getName());
				specSet.add(relationContainer.getSpec().getName());
				//get list of attribute collection ids from relation container
				int[] aiInhAttrGroupIds = relationContainer.getInhAttrGroupIds();

				if (aiInhAttrGroupIds.length > 0)
				{
					// Inheritance Attribute Collections associated with
					// the Relation Container need to be exported.

					List alAttrGroupNames = new AttrGroupDataGatherer().getNamesByIds(aiInhAttrGroupIds);
					for (int j = 0; j < alAttrGroupNames.size(); j++)
						attrColSet.add(((IdName) alAttrGroupNames.get(j)).getName());
				}
			}
		}
		// A type is added only when its set is not empty, so callers never get a type with no
		// names.
		if(specSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db,specSet));
		if(acgSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, acgSet));
		if(hierSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hierSet));
		if(attrColSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db, attrColSet));
		if(ctgSet.size() > 0)
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
		return alDependentObjs;
    }
	
	/**
	 * Get a list of dependent objects paired with their object types
	 * for the import of the named catalog from the given file.
	 *
	 * @param sType the object type
	 * @param sName the name of the catalog
	 * @param sPath the path of the import file
	 * @return list of dependent object types and names
	 */
	public List getDependentsForImport(String sType,
												String sName,
												Object sPath
												) throws IOException
	{
		ArrayList alDependentObjs = new ArrayList();
		Set attrGrpSet	=	new ArraySet(); 
		Set acgSet		=	new ArraySet();
		Set specSet		=	new ArraySet();
		Set hieSet      =   new ArraySet();
		AustinReader	reader	=	new AustinReader((String)sPath);
		
AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());

// All entities in the file are scanned, and only the one named sName adds dependencies. This
// covers only the core group, access group, spec and primary tree.
AustinNode aan[] = anRoot.getNodes(XML_CATALOG, false);
	String sCtgName=null;	
	if(aan != null) {
	    for (int i = 0; i < aan.length; i++) {
	    	AustinNode an =aan[i];
		// Record catalog name
		 sCtgName = aan[i].getValue(XML_NAME);
				
		if(sName.equals(sCtgName)) {
		// Get the attribute collection name 

			String sCoreAttrGroupName = null;
			AustinNode attrGroupNode = an.getNode(XML_ATTR_GROUP, false);
					
			if (attrGroupNode != null)
				sCoreAttrGroupName = readAttrColAttribute(attrGroupNode);

			if( sCoreAttrGroupName != null )
				attrGrpSet.add(sCoreAttrGroupName);
			
			// Get the ACG name
			String sACGName = readAcgAttribute(an.getNode(XML_ACG_NAME));
			
			if(sACGName != null)
				acgSet.add(sACGName);
					
			// Get the catalog's spec name
			String sSpecName = readSpecAttribute(an.getNode(XML_SPEC_NAME));
			
			if(sSpecName != null)
				specSet.add(sSpecName);

				// Get the catalog's primary category tree name
			String sPrimaryCtr = readHierarchyAttribute(an.getNode(XML_PCTR_NAME));
			// Secondary trees, link targets and location dependencies are not collected on the
			// import side.
			if(sPrimaryCtr != null)
				hieSet.add(sPrimaryCtr);
					
		}
	}
	}
	
	if(attrGrpSet.size() > 0)
		alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db, attrGrpSet));
	if(acgSet.size() > 0)
		alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, acgSet));
	if(specSet.size() > 0)
		alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.SPEC_ENUM.db, specSet));
	if(hieSet.size() > 0)
		alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, hieSet));
	
	return alDependentObjs;
	}
}
