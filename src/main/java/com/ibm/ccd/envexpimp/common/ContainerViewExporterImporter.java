/*
 * Moves catalog views and hierarchy views between environments as ContainerView XML elements. On
 * every path, the inherited m_sCurrentExportType decides whether catalog sub views or category
 * tree sub views are handled. On export, _export reads all view rows of the company and keeps the
 * requested ones of the current container type; writeContainerViewToXML buffers each one and emits
 * its sub views through buildXML. On import, _import hands each ContainerView node to
 * buildContainerViewFromXML, which checks the action mode against any existing view and then saves
 * sub views with buildSubViews, or an empty view with buildEmptyView. Views that fail on a first
 * pass are queued in m_envPendingObjects; importPendingObjects later fills alPendingObjList and
 * re-runs _import so only those names are retried. The two getDependents methods report the
 * container and attribute collection names a view relies on, read from the database or from an
 * export file.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSecCviCtgView;
import com.ibm.ccd.common.gendb.GenSecCviCtgViewTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.IdName;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import org.w3c.dom.Node;

public class ContainerViewExporterImporter extends AbstractObjectViewExporterImporter
{
	public static final String copyright = "Licensed Material - Property of Example Vendor "
			+ ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";
	
	private static Logger logger= Logger.getLogger(ContainerViewExporterImporter.class.getName());
	
	/**
	 * Element and attribute names shared by the writers in buildXML and writeContainerViewToXML
	 * and the readers in buildContainerViewFromXML, buildSubViews and getDependentsForImport, so a
	 * renamed constant stops files written with the old name from being matched.
	 */
	private static final String XML_CONTAINER_VIEW        = "ContainerView";
	private static final String XML_CONTAINER_NAME        = "ContainerName";
	private static final String XML_ACTION                = "Action";
	private static final String XML_EDIT_ITEM             = "EditItem";
	private static final String XML_BULK_EDIT             = "BulkEdit";	
	private static final String XML_ITEM_LIST             = "ItemList";
	private static final String XML_ITEM_POPUP            = "ItemPopup";
	private static final String XML_ITEM_RICH_SEARCH      = "ItemRichSearch"; //Not used at present
	private static final String XML_CATEGORY_EDIT         = "CategoryEdit";
	private static final String XML_CATEGORY_BULK_EDIT    = "CategoryBulkEdit";
	private static final String XML_HIERARCHY_RICH_SEARCH = "HierarchyRichSearch";
	private static final String XML_DEFAULT               = "Default";
	private static final String XML_ATTRCOLLECTION        = "AttributeCollection";
	private static final String XML_ATTRCOLLECTION_VIEW   = "View";
	private static final String XML_ATTRCOLLECTION_EDIT   = "Edit"; 
	private static final String XML_TABGROUP			  = "TabGroup";
	private static final String XML_TAB					  = "Tab";
	
	/**
	 * Assigned at the start of importPendingObjects, _import and _export. The private helpers
	 * buildContainerViewFromXML and deleteContainerView log through it without setting it, so one
	 * of those entry points must run first on this instance.
	 */
	private ExportImportLogger expimpLogger;
	
	/**
	 * list to hold pending container views to import
	 */
	private ArrayList alPendingObjList = null;
	
	/************************************************************************
	 * Constructor.
	 ************************************************************************/
	
	public ContainerViewExporterImporter()
	{
		// A null list makes _import treat the run as a first pass: every node is imported and
		// failures are queued instead of filtered by name.
		alPendingObjList = null;
	} // end constructor

	/**
	 * Returns the same value as getEntityType. Throughout the class, only the catalog view type
	 * code selects catalog handling; any other value is handled as a hierarchy view.
	 */
	protected String getExportImportType()
	{
		return m_sCurrentExportType;
	}

	protected String getEntityType()
	{
		return m_sCurrentExportType;
	}

	/**
	 * This method imports the pending container views. 
	 */	
	
	public void importPendingObjects(EnvObjectContainer pendingObjects,
			   						 ExportImportLogger impLogger) throws AustinException
	{
		// Retries views that an earlier _import queued as pending. It copies every pending name of
		// the current type into alPendingObjList, keeps the file path of the first entry only,
		// parses that file once, and passes its root to _import. Because alPendingObjList is now
		// non-null, _import imports only the listed names and removes each one that succeeds.
		AustinContext ctx = AustinContext.getCurrentContext();
		try
		{
			expimpLogger = impLogger;
			Iterator i = null;
			
			try
			{
				// Pending entries are kept per export type, so only views of the type this
				// instance handles are retried.
				if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
				{
					i = pendingObjects.getObjIterator(ExportTypeEnum.CATALOGVIEW_ENUM.db);
				}
				else
				{
					i = pendingObjects.getObjIterator(ExportTypeEnum.HIERVIEW_ENUM.db);
				}
				// only proceed if pending catalog views exist
				if (i != null)
				{
					// Creating the list switches _import into retry mode, where nodes whose names
					// are not pending are skipped.
					alPendingObjList = new ArrayList();
					String sFileName = null;
					int nCount = 0;
					while(i.hasNext())
					{
						// Every name is collected, but only the first entry's file path is kept,
						// so all pending views of this type are searched for in that one file.
						PendingImportObjInfo pendingImportObjInfo = (PendingImportObjInfo)i.next();
						alPendingObjList.add(pendingImportObjInfo.sObjName);
						// later will just parse the xml file one time for the pending items.
						// No point in parsing the file for each object
						if (nCount == 0)
						{
							sFileName = pendingImportObjInfo.sFilePath;
							++nCount;
						}
					}
					// if file path is null log error and return
					if (sFileName == null)
					{
						// Also reached when the iterator has no entries, since sFileName is then
						// never assigned.
						expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CV_FILENAME_NOT_FOUND).toString());						
						return;
					}
					else
					{
						// The file is read without validation, the second argument of
						// XMLUtils.read being false, and its document element becomes the root
						// that _import scans for ContainerView nodes.
						AustinReader reader = new AustinReader(sFileName);
						AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
											
						this._import(anRoot, impLogger);
					}
				}
			}
			catch(Exception e)
			{
				// Any failure while reading or importing is logged as one error and not passed on.
				// Views that were not imported stay queued, because only a successful import
				// removes an entry.
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_CVS).toString());
			}
		}
		catch (Exception e)
		{
			// Rethrows, unchanged, whatever escapes the inner handler, such as a failure raised
			// while logging there.
			throw e;
		}
	}	
	
	protected void _import(AustinNode anRoot, 
						   ExportImportLogger impLogger) throws AustinException
	{
		// Imports each ContainerView node under the root. On success it logs progress and, on a
		// retry, removes the name from the pending list. On a first-pass failure it queues the
		// view with m_sFileName for importPendingObjects; on a retry the failed name simply stays
		// queued. An error is logged for every failure in either pass.
		AustinContext ctx = AustinContext.getCurrentContext();
		expimpLogger = impLogger;
		AustinNode[] aan = anRoot.getNodes(XML_CONTAINER_VIEW);
		boolean bRetVal = false;
		String sCntViewName = null;
		int msgIndex = 0;
		int nCurrCount = 1;
		int nTotalCount = 0;
		
		// The progress total is the number of nodes on a first pass, or the number of pending
		// names on a retry. On a retry the file may hold more views than are pending, and only
		// the pending ones are imported.
		if (alPendingObjList == null)
		{
			nTotalCount = aan.length;
		}
		else
		{
			nTotalCount = alPendingObjList.size();
		}
		
		for (int i=0; i < aan.length; i++)
		{			
			// The view name is the node's name attribute. It is the key for both the pending
			// filter and the pending list entries.
			sCntViewName = aan[i].getValue("@name",false,true);						
			if (alPendingObjList != null && !alPendingObjList.contains(sCntViewName))
			{
				continue;
			}
			// Returns false both for action-mode conflicts and for any exception while building,
			// so the two cases are queued the same way.
			bRetVal = buildContainerViewFromXML(aan[i]);
			
			if (bRetVal)
			{
				// if a container view imported from the pending container view list
				// remove the object from the pending import list
				if (alPendingObjList != null)
				{										
					if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
					{
						m_envPendingObjects.removeObjectFromList(ExportTypeEnum.CATALOGVIEW_ENUM.db, new PendingImportObjInfo("filename is not important", sCntViewName));
					}
					else
					{
						m_envPendingObjects.removeObjectFromList(ExportTypeEnum.HIERVIEW_ENUM.db, new PendingImportObjInfo("filename is not important", sCntViewName));
					}	
				}
				
				// The Action value falls back to CREATE_OR_UPDATE through StringUtils.checkString
				// and chooses which success message is logged.
				String sActionMode = StringUtils.checkString(aan[i].getValue(XML_ACTION,false), "CREATE_OR_UPDATE");
				msgIndex = getMessageIndexForImportInActionMode(sActionMode);
				// nCurrCount advances only on success. Example: on a first pass with three nodes
				// where the second fails, the messages read 1 of 3 and 2 of 3.
				expimpLogger.logMessage(ctx.getMessage(msgIndex,new Object[]{sCntViewName,sActionMode}), nCurrCount++, nTotalCount);
			}
			else
			{
				// On a retry the failed name is not added again, because it was never removed from
				// the pending list.
				if (alPendingObjList == null)
				{					
					if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
					{
						m_envPendingObjects.addObject(ExportTypeEnum.CATALOGVIEW_ENUM.db, new PendingImportObjInfo(m_sFileName, sCntViewName));
					}
					else
					{
						m_envPendingObjects.addObject(ExportTypeEnum.HIERVIEW_ENUM.db, new PendingImportObjInfo(m_sFileName, sCntViewName));
					}
				}
				expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_CV,new Object[]{sCntViewName}).toString());				
			}
		}		
	}
	
    protected void _export (Writer writer,
    		Collection colNames, ExportImportLogger expLogger) throws AustinException
    {    	
    	// Writes every requested view of the current container type to writer in three steps.
    	// First it counts the views to report as the progress total. Then it writes matching rows
    	// in the order the table returns them, not the order requested. Finally it reports
    	// requested names that matched no row of this type. Each view's action mode comes from the
    	// matching ObjNameAndActionMode entry, or from the wildcard entry.
    	AustinContext ctx = AustinContext.getCurrentContext();
    	expimpLogger = expLogger;
    	    	
    	String sCntViewContainerName = null;
		GenSecCviCtgView[] aContainerViews = null;
		// A "*" entry among the requested names selects every view of the current type.
		boolean bExportAll = ObjNameAndActionMode.contains(colNames,"*");//handles wild card
		String sContainerViewName = null;
		String sActionMode = null;
		int nTotalCount = 0;
		int nCurrCount = 1;
		String CntType = null;
		ArrayList alValidObjs = new ArrayList();
		
		// Stays true unless at least one view is written successfully, which clears it.
		abortXML = true;
		
		// Rows whose object type differs from this code belong to the other container type and are
		// skipped in counting, writing and name validation.
		if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
		{
			// catalog
			CntType = "CTG";
		}
		else
		{
			// category tree
			CntType = "CATTREE";
		}
		
		//Get all the available catalog views 
		aContainerViews = GenSecCviCtgViewTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(),
																	ctx.getCompanyId());
		
		// A company with no view rows of either type ends the export here with an info message and
		// writes nothing.
		if ((aContainerViews == null)||(aContainerViews.length == 0))
		{
			expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CV_DEFINED).toString());
			return;
		}
		
		if (aContainerViews != null)//just a double check 
		{			
			if (aContainerViews.length != 0)//Got catalog views available
			{
				if (!bExportAll)
				{
					boolean bFound = false;
					
					Iterator it = colNames.iterator();					
					while(it.hasNext())
					{
					   // colNames holds ObjNameAndActionMode entries; only their object names are
					   // compared here.
					   sContainerViewName = (String)((ObjNameAndActionMode)it.next()).getObjName();						   
					   bFound = false;
					   //Determining the number of items that are actually available 
					   for(int i=0; i<aContainerViews.length; i++)
					   {
							if (aContainerViews[i].getObjectType().equals(CntType))
							{									
								if (sContainerViewName.equals(aContainerViews[i].getViewName()))
								{	
									// save the view name only once for the scan later
									if (!bFound)
									{
										// alValidObjs records each requested name once, however
										// many rows share it, so the final check can report names
										// that matched nothing.
										alValidObjs.add(aContainerViews[i].getViewName());
										bFound = true;
									}
									nTotalCount++;
								}	
								else if (bExportAll)
								{
									nTotalCount++;
								}
							}							
					   }
					   // A requested name with no matching row still adds one to the total.
					   // Example: names A and B where only A has one row gives a total of 2, so a
					   // run where B fails can never reach 2 of 2.
					   if (!bFound)
					   {
						   nTotalCount++;
					   }
					}
				}
				else
				{
					// With the wildcard, the total is the number of rows of the current type.
					for(int i=0; i<aContainerViews.length; i++)
					{
				    	if (aContainerViews[i].getObjectType().equals(CntType))
						{
							nTotalCount++;
						}
					}
				}									
								
			    if (bExportAll)
			    {
			    	//There is only one element in the list in case of a wild card and that has the default action mode
			    	sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colNames,"*");
			    }
			    
				// A row is written when it has the current type and either the wildcard is set or
				// its name was requested.
				for(int i=0; i<aContainerViews.length; i++)
				{					
					if (aContainerViews[i].getObjectType().equals(CntType))
					{						
						if (bExportAll || ObjNameAndActionMode.contains(colNames, aContainerViews[i].getViewName()))
						{
							try
							{
								// A container that cannot be resolved leaves the name null instead
								// of ending the export, and the row is then reported as an export
								// error below.
								if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
								{
									sCntViewContainerName = ctx.getCatalogMgr().getContainerByIdType(aContainerViews[i].getObjectId(), ContainerTypeEnum.CATALOG_ENUM).getName();
								}
								else
								{									
									sCntViewContainerName = ctx.getCatalogMgr().getContainerByIdType(aContainerViews[i].getObjectId(), ContainerTypeEnum.CATEGORY_TREE_ENUM).getName();								
								}
							}
							catch (Exception e)
							{
								// catalog licensed to company or hierarchy not valid although catalog view is.
								// allow export to proceed
								sCntViewContainerName = null;
							}
							
							if (!bExportAll)
							{
								// Without the wildcard, each row takes the action mode requested
								// for its own name.
								sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colNames, aContainerViews[i].getViewName());
							}
							// The begin and end calls build the same label from the view name and
							// the action mode, so each iteration is bracketed under one key.
							ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("Container Export: [" + aContainerViews[i].getViewName() + "]" + sActionMode);
							// Short-circuit: writeContainerViewToXML is not called when the
							// container name is null, and nCurrCount is not advanced for a failed
							// row.
							if (sCntViewContainerName != null && writeContainerViewToXML(writer, aContainerViews[i], sCntViewContainerName, sActionMode))
							{
								int msgIndex = getMessageIndexForExportInActionMode(sActionMode);						
								expimpLogger.logMessage(ctx.getMessage(msgIndex,new Object[]{aContainerViews[i].getViewName()}),nCurrCount++, nTotalCount);
								abortXML = false;
							}
							else
							{
								expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_CV,new Object[]{aContainerViews[i].getViewName()}).toString());
							}
							ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("Container Export: [" + aContainerViews[i].getViewName() + "]" + sActionMode);
						}						
					}
				}
				// Requested names that never matched a row of the current type are reported as
				// invalid, including names that exist only as views of the other container type.
				if (!bExportAll)
				{
					Iterator j = colNames.iterator();					
					while(j.hasNext())
					{
						sContainerViewName = (String)((ObjNameAndActionMode)j.next()).getObjName();
						if (!alValidObjs.contains(sContainerViewName))
						{
							expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_CV_NAME,new Object[]{sContainerViewName}).toString());
						}
					}

				}
			}
			else//No catalog views available
			{
				expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_CV_DEFINED).toString());
			}
		}
	}
	
    /**
     * Writes one ContainerView element with its container name and action. A DELETE entry carries
     * only those two fields. Returns false if anything throws, and then nothing is written to the
     * writer.
     */
    private boolean writeContainerViewToXML(Writer writer, GenSecCviCtgView cntView, String sCntViewContainerName, String sActionMode)
    {
    	// The Default flag is taken from the first sub view fetched, value 0 for catalogs or 4 for
    	// hierarchies. The int values passed to CatalogViewEnum are paired with element names here
    	// in the same way as in the import switch in buildContainerViewFromXML: 0 EditItem, 1
    	// BulkEdit, 2 ItemList, 3 ItemPopup, 8 ItemLocation, 4 CategoryEdit, 5 CategoryBulkEdit.
    	AustinContext ctx = AustinContext.getCurrentContext();
    	ICtgView ctgView = null;
    	boolean bSuccess = false;
    	Writer target = writer;
    	// The parameter is rebound to a StringWriter so every helper call below writes to the
    	// buffer. Only the completed element is copied to target, at the end.
    	writer = new StringWriter();

    	try
        {
    		String sCntViewName = cntView.getViewName();
    		
			writeGroupHeader(writer, XML_CONTAINER_VIEW, sCntViewName);
			writeHierarchyAttribute(writer, XML_CONTAINER_NAME, sCntViewContainerName);
			writeHierarchyAttribute(writer, XML_ACTION, sActionMode);		
			if ("DELETE".equals(sActionMode))
			{
				//for delete only write the cat/hier name and the action mode
				//written by above code. Done.
			}	        	
			else
			{
    			// Catalog views emit five sub views, in the order EditItem, BulkEdit, ItemList,
    			// ItemPopup, ItemLocation. Each one is fetched from the view manager by the view
    			// id and its sub view value.
    			if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
    			{
    				//CatalogView
    				ctgView = ctx.getCtgViewMgr().getById(cntView.getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(0),0));	    				
    				if (ctgView.isDefaultView())
    				{
    					writeEntityAttribute(writer, XML_DEFAULT, "true");
    				}
    				else
    				{
    					writeEntityAttribute(writer, XML_DEFAULT, "false");
    				}	
    				buildXML(writer, ctgView, XML_EDIT_ITEM);	    				
    				ctgView = ctx.getCtgViewMgr().getById(cntView.getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(1),0));
    				buildXML(writer, ctgView, XML_BULK_EDIT);	    				
    				ctgView = ctx.getCtgViewMgr().getById(cntView.getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(2),0));
    				buildXML(writer, ctgView, XML_ITEM_LIST);    				
    				ctgView = ctx.getCtgViewMgr().getById(cntView.getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(3),0));
    				buildXML(writer, ctgView, XML_ITEM_POPUP);	    				
    				// ItemLocation is written with a literal rather than a constant; the import
    				// and dependency readers use the same literal for value 8.
    				ctgView = ctx.getCtgViewMgr().getById(cntView.getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(8),0));	    				
    				buildXML(writer, ctgView, "ItemLocation");
    			}
    			else	    			
    			{    				
    				//CategoryTreeView
    				ctgView = ctx.getCtgViewMgr().getById(cntView.getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(4),0));	    				
    				if (ctgView.isDefaultView())
    				{
    					writeEntityAttribute(writer, XML_DEFAULT, "true");
    				}
    				else
    				{
    					writeEntityAttribute(writer, XML_DEFAULT, "false");
    				}
    				buildXML(writer, ctgView, XML_CATEGORY_EDIT);	    				
    				ctgView = ctx.getCtgViewMgr().getById(cntView.getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(5),0));
    				buildXML(writer, ctgView, XML_CATEGORY_BULK_EDIT);
    			}
			}
    		writeGroupFooter(writer, XML_CONTAINER_VIEW);     		
    		// Reached only after the footer, so the target receives either a complete
    		// ContainerView element or nothing.
    		target.write(writer.toString());
    		
    		bSuccess = true;    		
        }
        catch(Exception e)
        {
        	// The exception is logged only at debug level. The caller logs an export error naming
        	// the view when false is returned.
        	logger.debug("Problem when writing xml from view: " + e);
        	bSuccess = false;
        }    
    	
    	return bSuccess;
        
    }
    
    protected void buildXML(Writer writer, ICtgView ctgView, String type) throws IOException
    {
    	// Writes one sub view element named by type. Each attribute group holder becomes an
    	// AttributeCollection entry. For edit-type sub views and ItemLocation the tabs follow,
    	// with their ordered collection names. A sub view that has neither holders nor tabs
    	// produces no element, which the importer later reads as an absent sub view.
    	AustinContext ctx = AustinContext.getCurrentContext();
    	
    	// nothing is written for a sub view without attribute collections and tabs
    	if (ctgView.getHmAttrGroupHolder().size() == 0 && ctgView.getTabs().size() == 0)
    	{   		
    		return;
    	}
    	
		// opening
    	String sCntViewAttrCols = null;
    	Map.Entry entry = null;
    	AttrGroupHolder holder = null;
    	
        writeGroupHeader(writer, type);
        // Holders are written in the iteration order of the holder map, and each collection name
        // is looked up from the holder's attribute group id.
        Iterator i =  ctgView.getHmAttrGroupHolder().entrySet().iterator();
    	while(i.hasNext())
        {
        	entry = (Map.Entry)i.next();
        	holder = (AttrGroupHolder) entry.getValue();
        	
        	sCntViewAttrCols = ctx.getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName();
         	// Edit and bulk edit sub views write a group carrying View and Edit flags. The other
         	// sub view types write the collection name alone, and buildSubViews reads those back
         	// as editable.
         	if (type.equals(XML_EDIT_ITEM) || type.equals(XML_BULK_EDIT) || type.equals(XML_CATEGORY_EDIT) || type.equals(XML_CATEGORY_BULK_EDIT))
        	{        		         		
         		writeAttrColGroupHeader(writer, XML_ATTRCOLLECTION, sCntViewAttrCols);
         		// The viewable value is turned into text for comparison. "V" gives View true and
         		// Edit false; any other value, for example 'E', gives View false and Edit true.
         		if (new StringBuilder().append(holder.getViewable()).toString().equals("V"))
         		{
         			writeEntityAttribute(writer, XML_ATTRCOLLECTION_VIEW, "true");
         			writeEntityAttribute(writer, XML_ATTRCOLLECTION_EDIT, "false");
         		}
         		else
         		{
         			writeEntityAttribute(writer, XML_ATTRCOLLECTION_VIEW, "false");
         			writeEntityAttribute(writer, XML_ATTRCOLLECTION_EDIT, "true");             		
         		}
				writeGroupFooter(writer, XML_ATTRCOLLECTION); 
        	}
        	else
        	{        		
        		writeAttrColAttribute(writer, XML_ATTRCOLLECTION, sCntViewAttrCols);
        	}
        	
        }
		// Tabs are written for the same five sub view types whose TabGroup buildSubViews reads
		// back. ItemList and ItemPopup never carry tabs.
		if (type.equals(XML_EDIT_ITEM) || type.equals(XML_BULK_EDIT) || type.equals("ItemLocation") ||
   			type.equals(XML_CATEGORY_EDIT) || type.equals(XML_CATEGORY_BULK_EDIT))
		{										
			ArrayList alCntViewTabs = ctgView.getTabs();
			ArrayList alCntViewAttrGroupNames = null;
			CtgTab ctgTab = null;
			
			if (alCntViewTabs == null || alCntViewTabs.size() == 0)
			{
				// no tab xml present at this time. 
			}
			else
			{				
				writeGroupHeader(writer, XML_TABGROUP);
				
				for (int i1 = 0; i1 < alCntViewTabs.size(); i1++)				
				{					
					ctgTab = (CtgTab)alCntViewTabs.get(i1);
					writeGroupHeader(writer, XML_TAB, ctgTab.getTabName());
					// The tab's attribute group ids are turned into names in their stored order,
					// so the importer can rebuild the same ordering.
					alCntViewAttrGroupNames = new AttrGroupDataGatherer().getNamesByIds(ctgTab.getOrderedAttrGroupList());
					
					if (alCntViewAttrGroupNames != null && alCntViewAttrGroupNames.size() != 0)
					{
						for (int j = 0; j < alCntViewAttrGroupNames.size(); j++)
						{							
							writeAttrColAttribute(writer, XML_ATTRCOLLECTION, ((IdName)alCntViewAttrGroupNames.get(j)).getName()); 
						}
					}
					writeGroupFooter(writer, XML_TAB);
				}
				writeGroupFooter(writer, XML_TABGROUP);
			}					
		}
        // Closes the sub view element opened at the start; every non-empty sub view is balanced by
        // this footer.
        writeGroupFooter(writer, type);
    }
    
    /**
     * Read catalog view data from xml tree, check it and validate it.
     */ 
   private boolean buildContainerViewFromXML(AustinNode an)
    {
	   // The container is resolved by name, as a catalog or as the latest version of a category
	   // tree. The existing view is found by name through sub view value 0, and the action mode is
	   // checked against it. Then each sub view element present is saved with buildSubViews, or an
	   // empty view is built when none is present. Any exception, including those from helpers,
	   // yields false after logging.
	   AustinContext ctx = AustinContext.getCurrentContext();
	   boolean bSuccess = false;
	   IContainer cnt = null;
	   String sCntViewName = null;
	   String sCntViewCntName = null;
	   String sActionMode = null;
	   try
	   {
		   sCntViewName = an.getValue("@name",false,true);
		   // Reads the same Action element that XML_ACTION names.
		   sActionMode = StringUtils.checkString(an.getValue("Action",false), "CREATE_OR_UPDATE");
 		   
 		   sCntViewCntName = readHierarchyAttribute(an.getNode(XML_CONTAINER_NAME));
		   boolean bFilter = true;
		   boolean bEmptyView = true;		   
		   AustinNode[] anCntViewSubViews = null;
		   
		   if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
		   {
			   // assumes that since a catalog view is being processed the container name is a catalog
			   cnt = ctx.getCatalogMgr().getCatalogByName(sCntViewCntName);
		   }
		   else
		   {
			   // CATTREE
			   // assume category view being processed so the name is a category tree
			   cnt = ctx.getCatalogMgr().getCategoryTreeByNameVersion(sCntViewCntName, Const.MAX_VERSION);
		   }	  
		   boolean bDefault = false;

		   // order of logic.
		   // 1) get CtgView from DB using name and type (for CV = EditItem).
		   // 2) if found we already have the view and id.
		   // 3) check action mode against view id.
		   ICtgView ictgView = null;
		   CtgSubView ctgSubView = new CtgSubView(CatalogViewEnum.getEnumFromIntValue(0),0);
	       // The outcomes by action mode are: CREATE on an existing view fails; DELETE on an
	       // existing view deletes it and returns the delete result; UPDATE or DELETE on a missing
	       // view fails. CREATE_OR_UPDATE in both cases, UPDATE on an existing view and CREATE on
	       // a missing one all go on to build the sub views.
	       ictgView = ctx.getCtgViewMgr().getByName(cnt, sCntViewName, ctgSubView);
			
		   // if catalog view found
		   if (ictgView != null)
		   {
			   // CREATE action mode not allowed when item found
			   if ("CREATE".equals(sActionMode))
			   {
				   expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT,new Object[]{sCntViewName}).toString());
				   return false;
			   }
			   else if ("DELETE".equals(sActionMode))
			   {		   				   
				   // delete
				   return deleteContainerView(ictgView.getViewId());
			   }
		   }
		   else // catalog view not found.
		   {
			   // UPDATE action mode not allowed, there is nothing to update.
			   if ("UPDATE".equals(sActionMode))
			   {
				   expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,new Object[]{sCntViewName}).toString());
				   return false;
			   }
			   else if ("DELETE".equals(sActionMode))
			   {
				   // delete was not successful because view could not be found.
				   expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT,new Object[]{sCntViewName}).toString());
				   return false;
			   }
		   }
		   
		   // Walks every CatalogViewEnum index. Only indices that have a case for the current
		   // container type set bFilter to false; every other index is skipped, which keeps the
		   // array left over from an earlier index from being processed twice.
		   for(int i=0; i<CatalogViewEnum.getEnums().length; i++)
		   {
			   bFilter = true;
			   // A Default value equal to "true", ignoring case, gives true; a missing element or
			   // any other text gives false. The same value is read again on every index.
			   bDefault = (new Boolean(an.getValue("Default"))).booleanValue();
			   
				   if (m_sCurrentExportType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
				   {
					   switch (i)
					   {
					   case 0: 
						   // getNodes with false returns null when the element is absent, and the
						   // null check below skips that sub view type.
						   anCntViewSubViews = an.getNodes(XML_EDIT_ITEM, false);
						   bFilter = false;
						   break;
					   case 1: anCntViewSubViews = an.getNodes(XML_BULK_EDIT, false);
					   		   bFilter = false;
					   		   break;
					   case 2: anCntViewSubViews = an.getNodes(XML_ITEM_LIST, false);
					   		   bFilter = false;
			   		   		   break;
					   case 3: anCntViewSubViews = an.getNodes(XML_ITEM_POPUP, false);
	   		   		   		   bFilter = false;
	   		   		   		   break;	
					   case 8: anCntViewSubViews = an.getNodes("ItemLocation", false);
	 		   		   		   bFilter = false;
	 		   		   		   break;
					   }
				   }					
				   else
				   {
					   switch (i)
					   {
					   case 4: 
						   anCntViewSubViews = an.getNodes(XML_CATEGORY_EDIT, false);
						   bFilter = false;
						   break;
					   case 5: anCntViewSubViews = an.getNodes(XML_CATEGORY_BULK_EDIT, false);
					   		   bFilter = false;
					   		   break;
					   }
				   }
				   
				   if (!bFilter)
				   {
					   if (anCntViewSubViews !=null)
					   {
						   if (bEmptyView)
						   {
							   // empty view skipped because real views found, don't need this anymore.
							   bEmptyView = false;
						   }
						   
						   for (int j = 0; j < anCntViewSubViews.length ; j++)
						   {
							   // When several elements of one sub view type are present, each is
							   // saved in turn against the same view name and sub view value.
							   buildSubViews(anCntViewSubViews[j], sCntViewName, cnt, bDefault, i);
						   }
					   }
				   }
		   }
		   
		   // if we got here and every sub view was empty we have an empty catalog view being imported.
		   // build it.
		   if (true == bEmptyView)
		   {
			   // Reached when no sub view element was present, which is how a view exported with
			   // only empty sub views comes back.
			   buildEmptyView(sCntViewName, cnt, bDefault);
		   }
		   // finish successfully
		   bSuccess = true;
	   }
	   catch(Exception ae)
	   {
		   // cnt is still null when the container lookup failed or threw, and only then is the
		   // missing-container error added to the import log.
		   logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_CONT_VIEW), ae);
		   bSuccess = false;

		   if (cnt == null)
		   {
			   // couldn't find the container for this view.
			   expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CONTAINER_NOT_FOUND_FOR_CV, new Object[]{sCntViewCntName}).toString());
		   }
	   }
	   return bSuccess;
    }
    
   /**
    * build subviews within a catalog view
    * @param an
    * @param sCntViewName
    * @param cnt
    * @param bDefault
    * @param nViewType
    */
    protected void buildSubViews(AustinNode an, 
    							 String sCntViewName,
    							 IContainer cnt,
    							 boolean bDefault,
    							 int nViewType)
    {
    	// Reads the AttributeCollection entries into a holder map and saves the sub view with
    	// toDB(UPDATE) in its own transaction. It then sets the view as the current user's default
    	// when asked, and for tab-capable types saves each Tab in its own transaction. Failures
    	// throw AustinException, which buildContainerViewFromXML turns into false; steps already
    	// committed remain in the database.
    	AustinContext ctx = AustinContext.getCurrentContext();
    	String sCntViewAttrCollection = null;    
    	String sCntViewAttrCollectionView = null;
    	String sCntViewAttrCollectionEdit = null; 
    	int attrGroupId = -1;    	
    	int nViewId = -1;
    	ICtgView ictgView = null;
    	CtgView ctgView = null;
    	
    	AustinNode[] aan = an.getNodes(XML_ATTRCOLLECTION, false);
    	HashMap hmAttrGroupHolder = new HashMap();
    	
    	if (aan != null && aan.length != 0)
    	{    	
	    	for (int i1=0; i1 < aan.length; i1++)
	    	{    
	    		// for edit and bulk edit views read the attribute collection value with its View and Edit keys.
	    		if ((nViewType == 0) || (nViewType == 1) || (nViewType == 4) || (nViewType == 5))
	    		{
	    			sCntViewAttrCollection = readAttrColGroupHeader(aan[i1]);
	    			sCntViewAttrCollectionView = aan[i1].getValue(XML_ATTRCOLLECTION_VIEW);
    				sCntViewAttrCollectionEdit = aan[i1].getValue(XML_ATTRCOLLECTION_EDIT);
	    		}
	    		else
	    		{
	    			// Non-edit sub views hold plain collection names and are always stored as
	    			// editable.
	    			sCntViewAttrCollection = readAttrColAttribute(aan[i1]);
    				sCntViewAttrCollectionView = "false";
    				sCntViewAttrCollectionEdit = "true";
	    		}
	    		
	    		attrGroupId = new AttrGroupDataGatherer().getIdByName(sCntViewAttrCollection);
	    		// An unknown collection name aborts the sub view before anything has been saved
	    		// for it.
	    		if (attrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE)
				{
					throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_0, new Object[]{sCntViewAttrCollection}));
				}
	    		AttrGroupHolder attrGroupHolder = null;
	    		// View is tested first, so View true together with Edit true stores 'V'. A holder
	    		// is created only when View or Edit is true.
	    		if (sCntViewAttrCollectionView.equals("true"))
	    		{
	    			attrGroupHolder = new AttrGroupHolder(attrGroupId,'V');
	    		}
	    		else
	    		{
	    			if (sCntViewAttrCollectionEdit.equals("true"))
	    			{
		    			attrGroupHolder = new AttrGroupHolder(attrGroupId,'E');	    				
	    			}
	    		}
	    		// Holders are keyed by the id as text, so a collection listed twice leaves one
	    		// entry, the later one.
	    		hmAttrGroupHolder.put(new StringBuilder().append(attrGroupId).toString(),attrGroupHolder);
	    	}
    	}
    	
    	// logic:
    	// 1) get id of view.
    	// 2) if view does not exist -> negative id number
    	// 3) create view based on id number.
    	ictgView = ctx.getCtgViewMgr().getByName(cnt, sCntViewName, new CtgSubView(CatalogViewEnum.getEnumFromIntValue(nViewType),0));
    	
    	if (ictgView != null)
    	{
    		nViewId = ictgView.getViewId();
    	}
    	
    	// The view is built with the holder map but no tabs; tabs are added to this object and
    	// saved separately below.
    	ctgView = new CtgView(nViewId, //new Id only required for creating view the first time
	    					  sCntViewName,
	    					  cnt,
	    					  CatalogViewEnum.getEnumFromIntValue(nViewType),
	    					  null,
	    					  hmAttrGroupHolder,
	    					  null,
	    					  false);
    	
    	// Each database write uses the same pattern: start the transaction, commit on success,
    	// roll back and throw on failure, and always clean up.
    	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try 
		{
			ctgView.toDB(DatabaseActionEnum.UPDATE);
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} 
		catch (Exception e) 
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_CREATING_CATALOG_HIERARCHY_VIEW));
			
		
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		    	
    	// The default is set for the current user id, with a different session bean value for
    	// catalogs and for other containers, and uses the id of the view just saved.
    	if (bDefault)
    	{
	    	if (cnt instanceof ICatalog)
	    	{
	    		CtgView.setDefaultViewForUser(ctx.getCompanyId(), cnt.getId(),SessionBeanEnum.getEnumFromIntValue(8), ctx.getSecurityContext().getUserId(), ctgView.getViewId());
	    	}
	    	else
	    	{
			CtgView.setDefaultViewForUser(ctx.getCompanyId(), cnt.getId(),SessionBeanEnum.getEnumFromIntValue(4), ctx.getSecurityContext().getUserId(), ctgView.getViewId());
	    	}
    	}
        
    	// These are the sub view types for which buildXML writes a TabGroup, so only their tabs
    	// are read back.
    	if (nViewType == 0
    			|| nViewType == 1
    			|| nViewType == 8
    			|| nViewType == 4
    			|| nViewType == 5)	    			
		{		             
			AustinNode[] anCtgTabAttr = null;
			String sCtgTabName = null;
			ArrayList alAttrGroupIds = null;					
			AustinNode anCtgTabGroup = an.getNode(XML_TABGROUP, false);			
			CtgTab ctgTab = null;			
			if (anCtgTabGroup != null)
			{
				AustinNode[] anCtgTabs = anCtgTabGroup.getNodes(XML_TAB);					
				if (anCtgTabs != null)
				{										
					try
					{
						// A transaction is opened and committed per tab. If a later tab fails,
						// earlier tabs stay committed and only the current one is rolled back.
						for (int i1=0; i1 < anCtgTabs.length; i1++)
						{						
							ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
							alAttrGroupIds = null;					
							anCtgTabAttr = anCtgTabs[i1].getNodes(XML_ATTRCOLLECTION, false);
							sCtgTabName = anCtgTabs[i1].getValue("@name",false,true);
							// A tab with no AttributeCollection children keeps alAttrGroupIds
							// null, so its attribute group order is left untouched below.
							if (anCtgTabAttr != null)
							{										
								alAttrGroupIds = new ArrayList();																
								for (int j=0; j < anCtgTabAttr.length; j++)
								{							
									sCntViewAttrCollection = readAttrColAttribute(anCtgTabAttr[j]);
									attrGroupId = new AttrGroupDataGatherer().getIdByName(sCntViewAttrCollection);
									if (attrGroupId == Checks.ATTR_GROUP_ID_DEFAULT_VALUE)
									{
										throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ATTRIBUTE_COLLECTION_NOT_FOUND_0, new Object[]{sCntViewAttrCollection}));
									}									
									alAttrGroupIds.add(new StringBuilder().append(attrGroupId).toString());
								}
							}
							// An existing tab with the same name is reused and has its ordering
							// replaced; otherwise a new tab is added to the view.
							ctgTab = ctgView.getTabByName(sCtgTabName);
							
							// tab is new. create it
							if (ctgTab == null)
							{
								ctgTab = new CtgTab(sCtgTabName, ctgView);
								ctgView.addCtgTab(ctgTab);
							}
							
							if (anCtgTabAttr != null)
							{
								ctgTab.setOrderedAttrGroupList(alAttrGroupIds);
							}
							// All tabs of the view are saved after each tab, inside that tab's
							// transaction.
							ctgView.tabsToDB();
							ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						}
					}
					catch (Exception e)
					{
						logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CV_BUILD), e);
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_CREATING_CATALOG_HIERARCHY_TAB_VIEW));						
					}
					finally
					{
						ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
					}
				}
			}		
		}
    }
    
    /**
     * Build an empty catalog or hierarchy view for an imported view that has no sub views.
     * An existing view with the same name is deleted and recreated.
     */
    protected void buildEmptyView(String sCntViewName,
    		 					  IContainer cnt,
    		 					  boolean bDefault)
    {
    	// Looks the view up with sub view value 0 for catalogs and 4 otherwise, and deletes it in
    	// its own transaction if found. It then creates a fresh view with an empty holder map and
    	// optionally sets it as the user's default. Delete and create failures both throw
    	// AustinException.
    	AustinContext ctx = AustinContext.getCurrentContext();
    	// new ctgView id. used for creation only.
    	int nViewId = -1;
    	ICtgView ictgView = null;
    	
    	// empty catalog view. Delete it if it exists
    	if (cnt instanceof ICatalog)
    	{
    		ictgView = ctx.getCtgViewMgr().getByName(cnt, sCntViewName, new CtgSubView(CatalogViewEnum.getEnumFromIntValue(0),0));
    	}
    	else
    	{
    		ictgView = ctx.getCtgViewMgr().getByName(cnt, sCntViewName, new CtgSubView(CatalogViewEnum.getEnumFromIntValue(4),0));   		
    	}
    	
    	// if container view found delete it so it can be recreated.
    	if (ictgView != null)
    	{    		
    		nViewId = ictgView.getViewId();    		

    		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    		
        	try
    		{
        		ctx.getCtgViewMgr().delById(nViewId);
        		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    		}
    		catch(Exception ex)
    		{
    			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
    			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_DELETING_EXISTING_ENTRY_CATALOG_HIERARCHY));    			
    		}
    		finally
    		{
    			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
    		}
    		
    		// set as invalid so the creation works normally.
    		nViewId = -1;
    	}
    	    	
    	// nViewId is -1 here in both branches, so toDB creates the view instead of updating a
    	// deleted id.
    	CtgView ctgView = new CtgView(nViewId, //new Id only required for creating view the first time
    								  sCntViewName,
    								  cnt,
    								  CatalogViewEnum.ITEM_EDIT_ENUM,
    								  null,
    								  new HashMap(),
    								  null,
    								  false);
    	
    	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		try 
		{
			ctgView.toDB(DatabaseActionEnum.UPDATE);
			ThreadResource.getResourceForCurrentThread().getDBContext().commit();
		} 
		catch (Exception e) 
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.ENVEXPIMP_ERROR_ERROR_CREATING_CATALOG_HIERARCHY_VIEW));
			
		
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
    	
    	// Uses the same default-view rule as buildSubViews, after the new view has been saved.
    	if (bDefault)
    	{
	    	if (cnt instanceof ICatalog)
	    	{
	    		CtgView.setDefaultViewForUser(ctx.getCompanyId(), cnt.getId(),SessionBeanEnum.getEnumFromIntValue(8), ctx.getSecurityContext().getUserId(), ctgView.getViewId());
	    	}
	    	else
	    	{
	    		CtgView.setDefaultViewForUser(ctx.getCompanyId(), cnt.getId(),SessionBeanEnum.getEnumFromIntValue(4), ctx.getSecurityContext().getUserId(), ctgView.getViewId());
	    	}
    	}
    }

    private boolean deleteContainerView(int iViewId)
    {
    	// Deletes the view by id in its own transaction and logs a success message before the
    	// final clean-up. On failure it rolls back, logs an error and returns false, so the caller
    	// sees false without an exception.
    	AustinContext ctx = AustinContext.getCurrentContext();    	
    	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    	try
		{
    		ctx.getCtgViewMgr().delById(iViewId);
    		ThreadResource.getResourceForCurrentThread().getDBContext().commit();
    		String sRes = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOG_VIEW_DELETE_SUCCESS);
    		expimpLogger.logMessage(sRes);
		}
		catch(Exception ex)
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			String sRes = ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_DELETING_CATALOG_VIEW);
			expimpLogger.logError(sRes);
			return false;
		}
		finally
		{
			ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
		}
		
		return true;
    }

    public List getDependentsForExport(String sObjType, Object sViewName)
    {    	
    	// For one view name, finds every company view row with that name, whatever its stored
    	// object type, and handles each as sObjType says. For each row it adds the owning
    	// container under its export type when that can be resolved, and always adds an attribute
    	// collection entry built from all of its sub views.
    	AustinContext ctx = AustinContext.getCurrentContext();
		ArrayList alDependents = new ArrayList(); 
    	GenSecCviCtgView[] cntView = null;
    	ICtgView ctgView = null;
    	Set setAttrCols = null;    	
    	ObjTypeAndNames objTypeAndNames = null;
    	String sCntViewContainerName = null;
		
		//Get all the available catalog views 
		cntView = GenSecCviCtgViewTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(),
																	ctx.getCompanyId());
		if (cntView != null)
		{
			if (cntView.length > 0)
			{
				for (int i=0; i<cntView.length; i++)
				{
					// sViewName may be any object; its toString text is what is compared with the
					// stored view name.
					if (cntView[i].getViewName().equals(sViewName.toString()))
					{
						String sExportType = null;
						try
						{
							if (sObjType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
							{
			   					String db = ContainerTypeEnum.CATALOG_ENUM.db;
			   					sCntViewContainerName = ctx.getCatalogMgr().getContainerByIdType(cntView[i].getObjectId(), ContainerTypeEnum.CATALOG_ENUM).getName();
			   					// determine if container is a catalog or collaboration area.
			   					if (ctx.getWorkflowMgr().getCollaborationAreaByName(sCntViewContainerName) != null)
			   					{
			   						sExportType = ExportTypeEnum.COLLABAREA_ENUM.db;
			   					}
			   					else
			   					{
			   						sExportType = ExportTypeEnum.CATALOG_ENUM.db;
			   					}
							}
							else
							{
								String db = ContainerTypeEnum.CATEGORY_TREE_ENUM.db;
			   					sExportType = ExportTypeEnum.HIERARCHY_ENUM.db;
			   					sCntViewContainerName = ctx.getCatalogMgr().getContainerByIdType(cntView[i].getObjectId(), ContainerTypeEnum.CATEGORY_TREE_ENUM ).getName();								
							}
						}
						catch (Exception e)
						{
							// not a valid catalog or category hierarchy view. allow processing to continue.
		   					sCntViewContainerName = null;							
						}
						// An unresolved container adds no container dependency, but the attribute
						// collections of the view are still gathered.
						if (sCntViewContainerName != null)
						{
							ArraySet cntSet = new ArraySet();
							cntSet.add(sCntViewContainerName);
	   						alDependents.add(new ObjTypeAndNames(sExportType, cntSet));
						}
	   					ctgView = null;
	   					// A TreeSet sorts the names and merges duplicates across the sub views of
	   					// this view.
	   					setAttrCols = new TreeSet();
	   					if (sObjType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
						{					
							ctgView = ctx.getCtgViewMgr().getById(cntView[i].getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(0),0));
							setAttrCols.addAll(getAttrColsInSubView(ctgView));							
							ctgView = ctx.getCtgViewMgr().getById(cntView[i].getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(1),0));
							setAttrCols.addAll(getAttrColsInSubView(ctgView));
							ctgView = ctx.getCtgViewMgr().getById(cntView[i].getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(2),0));
							setAttrCols.addAll(getAttrColsInSubView(ctgView));
				    		ctgView = ctx.getCtgViewMgr().getById(cntView[i].getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(3),0));
				    		setAttrCols.addAll(getAttrColsInSubView(ctgView));
				    		ctgView = ctx.getCtgViewMgr().getById(cntView[i].getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(8),0));
				    		setAttrCols.addAll(getAttrColsInSubView(ctgView));
						}
						else
						{
							ctgView = ctx.getCtgViewMgr().getById(cntView[i].getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(4),0));
							setAttrCols.addAll(getAttrColsInSubView(ctgView));
							ctgView = ctx.getCtgViewMgr().getById(cntView[i].getViewId(),new CtgSubView(CatalogViewEnum.getEnumFromIntValue(5),0));
							setAttrCols.addAll(getAttrColsInSubView(ctgView));
						} 
						// The attribute collection entry is added even when the set is empty.
						objTypeAndNames = new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db, setAttrCols);
						alDependents.add(objTypeAndNames);						
					}
				}
			}
		}
		return alDependents;		
	}

    private Set getAttrColsInSubView(ICtgView ctgView)
    {
    	// Maps each holder's attribute group id to its collection name. The contains check keeps
    	// each name once in the ArraySet.
    	AustinContext ctx = AustinContext.getCurrentContext();
		Set setAttrColNames = new ArraySet();
		Map.Entry entry = null;
		AttrGroupHolder holder = null;
		String sAttrColName = null;
		
		Iterator it =  ctgView.getHmAttrGroupHolder().entrySet().iterator();
    	while(it.hasNext())
        {
        	entry = (Map.Entry)it.next();
        	holder = (AttrGroupHolder) entry.getValue();   	
        	sAttrColName = ctx.getCatalogMgr().getAttrGroupById(holder.getAttrGroupId()).getName();
        	if (!setAttrColNames.contains(sAttrColName))
        	{
            	setAttrColNames.add(sAttrColName);        		
        	}
        }
		return setAttrColNames;
	}

	public List getDependentsForImport(String sType, String sName, Object sPath) throws IOException
    {
		// Parses the export file at sPath and scans every ContainerView node named sName. It
		// collects the container names and the attribute collection names found in that node's sub
		// view elements. The sub view types read depend on the local name of the element that
		// encloses the ContainerView node.
		ArrayList alDependentObjs = new ArrayList(); 
		Set acSet = new ArraySet();
		Set conSet = new ArraySet();
		
		// A file that cannot be opened throws its IOException to the caller.
		AustinReader reader = new AustinReader((String)sPath);
		AustinNode anRoot = new AustinNode(XMLUtils.read(reader, false).getDocumentElement());
		
		AustinNode[] aan = anRoot.getNodes(XML_CONTAINER_VIEW);
		AustinNode an = null;
		Node n = null;
		Node parent1 = null;
		String sCntViewName = null;
		String sContainerViewType = null;
		
		for (int i=0; i < aan.length; i++)
		{	
			an = aan[i];
			
			n = an.getNode(); // get xml node from austinNode
			
			parent1 = n.getParentNode(); // get the node that contains the one in question
			// The enclosing element's local name is compared with the catalog view type code to
			// choose catalog or hierarchy sub view elements.
			sContainerViewType = parent1.getLocalName(); // get the name of the parent node.			
			sCntViewName = aan[i].getValue("@name",false,true);
			String sCntViewCntName = null;
			
			if (sName.equals(sCntViewName))
			{
				AustinNode[] anCntViewSubViews = null;
				sCntViewCntName = readHierarchyAttribute(an.getNode(XML_CONTAINER_NAME));
  				if (sCntViewCntName != null)
  				{
  					conSet.add(sCntViewCntName);
  				}
						
				// For indices without a case, the array from the previous index is scanned again;
				// the set check below keeps the names unique.
				for(int j=0; j<CatalogViewEnum.getEnums().length; j++)
				{					
					if (sContainerViewType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
					{
						switch (j)
						{
						case 0: anCntViewSubViews = an.getNodes(XML_EDIT_ITEM, false);
										   break;
							case 1: anCntViewSubViews = an.getNodes(XML_BULK_EDIT, false);
									   			break;
					   		case 2: anCntViewSubViews = an.getNodes(XML_ITEM_LIST, false);
					   						break;
					   		case 3: anCntViewSubViews = an.getNodes(XML_ITEM_POPUP, false);
									   			break;
					   		case 8: anCntViewSubViews = an.getNodes("ItemLocation", false);
									   			break;					   			
						}
					}
					else
					{
						switch (j)
						{
						case 4: anCntViewSubViews = an.getNodes(XML_CATEGORY_EDIT, false);
							   break;
					   	case 5: anCntViewSubViews = an.getNodes(XML_CATEGORY_BULK_EDIT, false);
					   		   break;
						}
					}
					if (anCntViewSubViews != null)
					{
						for (int k = 0; k < anCntViewSubViews.length ; k++)
						{
							AustinNode ann = anCntViewSubViews[k];
							
							AustinNode[] aann = ann.getNodes(XML_ATTRCOLLECTION, false); 
							
							if (aann != null && aann.length != 0)
							{
								String sCntViewAttrCollection = null;
								for (int l = 0; l < aann.length; l++)
								{
									
									sCntViewAttrCollection = readAttrColGroupHeader(aann[l]);

									// Each collection name is added once, whichever sub view or
									// tab it appears in.
									if (sCntViewAttrCollection != null && !acSet.contains(sCntViewAttrCollection))
									{
										acSet.add(sCntViewAttrCollection);
									}
								}
							}
						}
					}					
				}				
			}			
		}		
		// The container type follows the enclosing element of the last ContainerView node read,
		// which is not necessarily one that matched sName.
		String sContainerType = null;
		if (sContainerViewType.equals(ExportTypeEnum.CATALOGVIEW_ENUM.db))
		{
			sContainerType = ExportTypeEnum.CATALOG_ENUM.db;
		}
		else
		{
			sContainerType = ExportTypeEnum.HIERARCHY_ENUM.db;
		}
		// Entries are added only when non-empty, so a name not found in the file yields an empty
		// list.
		if (acSet.size() > 0)
		{			
			alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ATTR_COLS_ENUM.db, acSet));
		}
		if (conSet.size() > 0)
		{			
			alDependentObjs.add(new ObjTypeAndNames(sContainerType, conSet));
		}
		return alDependentObjs;
	}
}
