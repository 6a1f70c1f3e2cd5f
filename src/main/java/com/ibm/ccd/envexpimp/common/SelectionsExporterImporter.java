/*
 * Exports the current company's catalog selections to XML and imports them back, creating,
 * updating or deleting selections in the database. _export walks the company's stored selections,
 * keeps the requested names (or all of them for "*"), and hands each to writeSelectionToXML. For a
 * non-delete action that writes the type, access group and catalog, then either the static content
 * (hierarchy, category paths, item primary keys, unassigned flag) or the dynamic rule string.
 * _import passes each Selection node to buildSelectionFromXML and queues failures as pending
 * objects. importPendingObjects then re-reads the same file with m_alPendingObj limiting the run
 * to those names. getDependentsForExport and getDependentsForImport name the catalog, access group
 * and hierarchy objects that must travel with a selection.
 */
package com.ibm.ccd.envexpimp.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ExportTypeEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroup;
import com.ibm.ccd.common.gendb.GenSecObgObjectGroupTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.ArraySet;
import com.ibm.ccd.common.util.AustinNode;
import com.ibm.ccd.common.util.AustinReader;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.XMLUtils;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.Selection;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategorySet;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.envexpimp.utils.ExportImportLogger;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Handles the selection entity type inside the export/import framework supplied by
 * AbstractExporterImporter; the helper methods log through expimpLogger, so an entry point must
 * set it before they run.
 */
public class SelectionsExporterImporter extends AbstractExporterImporter {

    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    
    private static Logger logger = Logger.getLogger (SelectionsExporterImporter.class.getName ());
    
    private static String XML_SELECTIONS	= "Selections"; 
    /**
     * Element name of one selection, taken from the export type enum; it also serves as the entity
     * type and as the key of pending import objects.
     */
    private static String XML_SELECTION 	= ExportTypeEnum.SELECTION_ENUM.db;
    private static String XML_SELECTION_TYPE 	= "SelectionType"; //Static or Dynamic
    private static String XML_NAME 		= "Name";	//Selection Name
    private static final String XML_ACTION  = "Action";
    private static final String XML_CATALOG  = "Catalog";
    private static final String XML_CATALOG_VERSION = "CatalogVersion";
    private static final String XML_ACG  = "Acg";
    private static final String XML_HIERARCHY  = "Hierarchy";   // Name of the hierarchy
    private static final String XML_CATEGORY_PATHS = "CategoryPaths";
    private static final String XML_CATEGORY_PATH = "CategoryPath";
    	
    private static final String XML_ITEMS = "Items";
    // Each of the items will be a <Item> with value being the String Primary Key
    private static final String XML_ITEM = "Item";
    
    private static final String XML_INCLUDE_UNASSIGNED = "IncludeUnassigned";  // true or false
    private static final String XML_RULE_STRING = "RuleString";  // The query string of a dynamic selection


    // Separator of the category paths written as values of CategoryPath nodes
    private static final String CATEGORY_DELIMITER = "~~~~~";

    /**
     * Assigned at the start of _export, _import and importPendingObjects and shared by the private
     * helpers.
     */
    private ExportImportLogger expimpLogger;
    /**
     * Null during a first import pass, so every Selection node is processed; importPendingObjects
     * fills it with the names that failed earlier, and _import then handles only those names and
     * does not queue failures again.
     */
    private ArrayList m_alPendingObj = null;
    
    @Override
    protected String getEntityType() {
        return XML_SELECTION;
    }
    
    @Override
    protected String getExportImportType () {
        return XML_SELECTIONS;
    }

            
    /**
     * colSelections holds ObjNameAndActionMode entries naming selections with their action modes.
     * Errors end the loop and are logged here rather than thrown, so selections already written
     * stay in the writer.
     */
    @Override
    protected void _export(final Writer writer, final Collection colSelections, final ExportImportLogger expLogger) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();                          
        ISelection sel = null;
        expimpLogger = expLogger;
                            
        try{
        	// A "*" entry exports every selection of the company, all with the action mode given
        	// for "*".
        	boolean bExportAll = ObjNameAndActionMode.contains(colSelections, "*");
            String sSelName = null;
            String sActionMode = null;
            // Stays true unless at least one selection is written successfully.
            abortXML = true;
            GenCtgSelSelection genSels[] = null;           
            genSels = GenCtgSelSelectionTable.getByCompany(ThreadResource.getResourceForCurrentThread ().getDBContext(), ctx.getCompanyId());
            // A company with no stored selections only gets an info message, and nothing is
            // written.
            if((genSels == null) || (genSels != null && genSels.length == 0)) {
                expimpLogger.logInfo(ctx.getInfoMessage(ResourceList.ENVEXPIMP_INFO_NO_SELS_DEFINED).toString());
                return;
            }
            
            // With two named selections out of ten stored, the total is 2; with "*" it is 10.
            // nCurrCount grows only on a successful write, so the final count can fall below the
            // total.
            int nTotalCount = bExportAll?genSels.length:colSelections.size();
            int nCurrCount=1;
            
            if(bExportAll){                        	
            	sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colSelections,"*"); 
            }
            
            for(int i=0;i<genSels.length;i++){
        		sSelName = genSels[i].getSelectionName(); 
        		
        		// continue only if we are supposed to export ALL or if the particular object is in our export list
            	if(!bExportAll && !ObjNameAndActionMode.contains(colSelections, sSelName)){
            		continue;
            	}           	
                         
                // Loaded by id from the stored row; a null result is neither written nor counted.
                sel = ctx.getCatalogMgr().getSelectionById(genSels[i].getSelectionId());
                        
                if (sel != null) {
                        SelectionTypeEnum.getEnumFromDbName(sel.getType());
                        
                        // Begin and end of the perf iteration both sit inside the null check, so
                        // every begun iteration is ended unless an exception leaves the loop.
                        ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("" +
                                     XML_SELECTION + " Export: ["+sSelName+"]");
                        if(!bExportAll){
                        	// In named mode each selection carries its own action mode from the
                        	// request list.
                        	sActionMode = ObjNameAndActionMode.getActionModeForObjectName(colSelections,sSelName); 
                        }
                        if (writeSelectionToXML(writer, sel, sActionMode)) {
                            abortXML = false;
                            
                            // The progress message text depends on the action mode, such as delete
                            // against create.
                            int msgIndex = getMessageIndexForExportInActionMode(sActionMode); 
                            expimpLogger.logMessage(ctx.getMessage(msgIndex, new Object[] { sSelName }),
                                                            nCurrCount++, nTotalCount);
                        }
                        
                        sel = null;
                        ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("" +
                                    XML_SELECTION + " Export: ["+sSelName+"]");
                }               
            }
            
            // Report errors for the selections specified in colSelections that do not exist
            if (!bExportAll) {
	            // Runs after the writes, so a requested name that does not exist is reported as an
	            // error without stopping the export of the others.
	            Iterator it = colSelections.iterator();
	            while (it.hasNext()) {
	                ObjNameAndActionMode objNameAndMode = (ObjNameAndActionMode) it.next();
	                String strSelectionName = (String) objNameAndMode.getObjName();
                    
	                if (!Selection.hasSelectionWithName(strSelectionName)) {
	                    expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_INVALID_SEL_NAME, new Object[] { strSelectionName }).toString());
	                }
	            }
            }
        } catch (Exception e) {
            // The same message goes to the export log for the user and, with the stack trace, to
            // the class logger.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SELS, new Object[] { XML_SELECTIONS }).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SELS, new Object[] { XML_SELECTIONS }), e);
       }
    }
    //Selection Import
    @Override
    protected void _import(final AustinNode anRoot, final ExportImportLogger impLogger) throws AustinException {
        
    	 // Processes every Selection node under anRoot, or only pending names when m_alPendingObj
    	 // is set, logging progress for each success.
    	 AustinContext ctx = AustinContext.getCurrentContext();
         expimpLogger = impLogger;
         int nTotalCount=0;
         int nCurrCount=1;
         
         AustinNode [] aan = anRoot.getNodes(XML_SELECTION, false);
         
         // No Selection nodes at all means the file is logged as invalid and nothing is imported.
         if(aan == null){
             expimpLogger.logError (ctx.getErrorMessage (ResourceList.ENVEXPIMP_ERROR_INVALID_XML_FILE_FOR_SELS, 
                                                         new Object [] {m_sFileName}).toString ());
             expimpLogger.logError ("reading Archive file");
             return;
         }
         // In a retry pass the total is the number of pending names; for example, 3 pending names
         // in a file of 20 selections gives a total of 3.
         if(m_alPendingObj != null){
        	 nTotalCount = m_alPendingObj.size();
         }else{
        	 nTotalCount = aan.length;
         }         
         
        for(int i=0;i<aan.length;i++){
            String sSelectionName = aan[i].getValue(XML_NAME);
            // Nodes whose name is not in the pending list are skipped in a retry pass.
            if(m_alPendingObj == null || m_alPendingObj.contains(sSelectionName)){
                ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("" + XML_SELECTION + " Import: ["+sSelectionName+"]");
                if (buildSelectionFromXML (aan[i])) {
                    // Removal is keyed by file name and selection name, matching the key used when
                    // the object was queued.
                    if (m_alPendingObj != null) {
                        // this selection is processed, remove it from the pending list
                        m_envPendingObjects.removeObjectFromList(XML_SELECTION, new PendingImportObjInfo(m_sFileName, sSelectionName));
                    }

                    // Read again only to choose the progress message; buildSelectionFromXML
                    // applies its own default when the action is absent.
                    String sActionMode = aan[i].getValue(XML_ACTION,false); 
                    int msgIndex = getMessageIndexForImportInActionMode(sActionMode); 

                    expimpLogger.logMessage(ctx.getMessage(msgIndex, 
                            new Object[] { sSelectionName }), nCurrCount++, nTotalCount);
                } else {
                    // First-pass failures are queued so importPendingObjects can retry them;
                    // failures during the retry are only skipped.
                    if (m_alPendingObj == null) {   // Not during the parsing for pending objects
                        m_envPendingObjects.addObject (XML_SELECTION, new PendingImportObjInfo(m_sFileName, sSelectionName));
                    }
                }
                ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("" + XML_SELECTION + " Import: ["+sSelectionName+"]");
            }else{
            	System.out.println("Continue");
            }
                
        }                                                     
    }

    /**
     * Writes one selection entity. A DELETE entry holds only Name and Action, while other modes
     * add type, access group, catalog and type-specific content. Returns false after logging an
     * IOException; other exceptions reach the catch in _export.
     */
    private boolean writeSelectionToXML(Writer writer, ISelection sel, String sActionMode) {
        
        AustinContext ctx = AustinContext.getCurrentContext();

        try {
            writeEntityHeader(writer);
            writeEntityAttribute(writer, XML_NAME, sel.getName());
            writeEntityAttribute(writer, XML_ACTION, sActionMode);

            // Import only needs the name to delete, so the entity is closed right after the
            // action.
            if (sActionMode.equals("DELETE")) {
                // no other nodes for delete mode
                writeEntityFooter(writer);
                return true;
            }

            // The type is written as its database name, which import maps back with
            // getEnumFromDbName.
            writeEntityAttribute(writer, XML_SELECTION_TYPE, sel.getType());
            SelectionTypeEnum typeEnum = SelectionTypeEnum.getEnumFromDbName(sel.getType());
            // Add the object group node
            String objectGroupName = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), sel.getObjectGroupId()).getName();
            // The access group is written by name; import resolves it with getByName for the
            // current company.
            writeAcgAttribute(writer, XML_ACG, objectGroupName);
            // The container of a selection is cast to a catalog, whose name and version id are
            // written as plain values.
            ICatalog ctg = (ICatalog)(sel.getContainer());
            writeEntityAttribute(writer, XML_CATALOG, ctg.getName());
            writeEntityAttribute(writer, XML_CATALOG_VERSION, ctg.getVersionId()+"");
            
            // Depending on the type of the selection, write the content
            if(typeEnum == SelectionTypeEnum.STATICSELECTION_ENUM){
                // Categories and items are held as internal ids, so they are written as category
                // paths and item primary keys, which import resolves by lookup.
                StaticSelection staticSel = (StaticSelection) sel.getSelection();
                
                MultiTypeList mtlCat = staticSel.getCategoryIds();
                int[] catIds = mtlCat.toArrayInt();
                
                MultiTypeList mtlItm = staticSel.getItemIds();
                int[] itmIds = mtlItm.toArrayInt();
                
                // Write the hierarchy name
                ICategoryTree ctr = staticSel.getCategoryTree();
                // Only the tree's name is written; import looks the tree up by that name.
                writeHierarchyAttribute(writer, XML_HIERARCHY, ctr.getName());
                
                // Write the CategoryPaths
                writeGroupHeader(writer, XML_CATEGORY_PATHS);

                // Find the catpaths for all the categories
                if(catIds!=null && catIds.length !=0){
                    // Category ids are resolved against the selection's tree, and the lookup is
                    // skipped when the id list is empty.
                    ICategorySet categorySet = ctx.getCatalogMgr().getCategorySet(ctr,catIds);
                    Iterator catIter = categorySet.getIterator();
                    while(catIter.hasNext()){
                        ICategory cat = (ICategory)catIter.next();
                        // Get the first full path of the category
                        if (cat != null)
                        {
                            // Only the first full path of each category is kept, joined with
                            // CATEGORY_DELIMITER; checkString gives a default of empty string.
                            String path = StringUtils.checkString((String)(cat.getFullPaths(CATEGORY_DELIMITER, false).get(0)), "");
                            // Empty paths are not written.
                            if (path != ""){
                            	// Write the value as a CDATA
	                            writeEntityAttributeWithCDATA (writer, XML_CATEGORY_PATH, path);
                            }
                        }
                    }
                }
                writeGroupFooter(writer, XML_CATEGORY_PATHS);

                // Write the Items
                writeGroupHeader(writer, XML_ITEMS);
                // Items are resolved from the selection's catalog; each non-null item is written
                // by its primary key in CDATA.
                IItemSet itemSet = ctx.getCatalogMgr().getItemSet(ctg,itmIds,true);
                Iterator itmIter = itemSet.getIterator();
                while(itmIter.hasNext()){
                    IItem itm = (IItem)itmIter.next();
                    if(null != itm){
                        writeEntityAttributeWithCDATA(writer, XML_ITEM,itm.getPrimaryKey());
                    }
                }
                writeGroupFooter(writer, XML_ITEMS);
                
                // The unassigned entry is looked for in the category id list as a string and
                // travels as a separate true/false value, which import turns back into category id
                // -3.
                boolean bUnassignedChecked = false; 
                // -3 is the id of the unassigned category
                bUnassignedChecked = staticSel.getCategoryIds().contains("-3");
                
                //Write the include Unassigned as one subelement of type bool specifying if it is included or not
                writeEntityAttribute(writer, XML_INCLUDE_UNASSIGNED, "" + bUnassignedChecked); // bUnassignedChecked is boolean
            }else if(typeEnum == SelectionTypeEnum.DYNAMICSELECTION_ENUM){
                // A dynamic selection carries only its query string, so there is no hierarchy,
                // category path or item node.
                writeEntityAttribute(writer, XML_RULE_STRING, ((DynamicSelection)sel.getSelection()).getQueryString());
            }
            writeEntityFooter(writer); 
        } catch (IOException e) {
            // The entity may be only partly written to the writer at this point; the caller does
            // not count the selection.
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SEL, new Object[] { sel.getName() }).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_EXPORTING_SEL, new Object[] { sel.getName() }), e);
            return false; 
        }
        return true;
    }

    /**
     * Returns true when the selection is deleted or saved. Returns false on an action that
     * conflicts with whether the name exists, on an unresolved category path or item key, or on
     * any exception, which is rolled back.
     */
    private boolean buildSelectionFromXML (AustinNode an) {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        //get selection name
        String selName = StringUtils.checkString(an.getValue(XML_NAME), "");
        // A missing Action node is treated as CREATE_OR_UPDATE.
        String sActionMode = an.getValue(XML_ACTION, false);
        if (sActionMode == null) {
            sActionMode = "CREATE_OR_UPDATE";
        }
        
        // CREATE fails for an existing name, and UPDATE or DELETE fail for a missing one;
        // CREATE_OR_UPDATE passes both ways.
        if (Selection.hasSelectionWithName(selName)) {
            // If type is CREATE, then report error
            if (sActionMode.equals("CREATE")) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_CREATE_MODE_INVALID_FOR_EXISTENT_OBJECT, new Object[] { selName }).toString());
                return false;
            }
        } else {
            if (sActionMode.equals("UPDATE")) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_UPDATE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] { selName }).toString());
                return false;
            } else if (sActionMode.equals("DELETE")) {
                expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_DELETE_MODE_INVALID_FOR_NON_EXISTENT_OBJECT, new Object[] { selName }).toString());
                return false;
            }
        }

        // Deletion runs in its own transaction, and cleanUp runs on every path, including the
        // early returns.
        if (sActionMode.equals("DELETE")) {
            
            try {
                ThreadResource.getResourceForCurrentThread().getDBContext().startTransaction();
                
                ISelection staticSelection = Selection.getByName(selName);
                // A negative result from delete marks failure and rolls back before returning
                // false.
                if (staticSelection.delete (true) < 0) {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                    expimpLogger.logError (ctx.getMessage(ResourceList.COMMON_ERROR_DELETING_SELECTION_FROM_DATABASE,
                                           new Object[] {selName}));
                    return false;
                }
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            } catch (Exception e) {
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                expimpLogger.logError (ctx.getMessage(ResourceList.COMMON_ERROR_DELETING_SELECTION_FROM_DATABASE,
                                       new Object[] {selName}));
                return false;
            } finally {
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
            
            return true;
        }
        
        // Text values are read through checkString with a default of empty string.
        String selType	        = StringUtils.checkString(an.getValue(XML_SELECTION_TYPE), "");
        String selCatalogName	= StringUtils.checkString(an.getValue(XML_CATALOG), "");
        String selAcg		    = StringUtils.checkString(readAcgAttribute(an.getNode(XML_ACG)), "");
        
    	try {             
    	    int companyID = ctx.getCompanyId();
            
            // Catalog and access group are found by name; the group is looked up within the
            // current company.
            ICatalog ctg = ctx.getCatalogMgr().getCatalogByName (selCatalogName);  
            GenSecObgObjectGroup acg = GenSecObgObjectGroupTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), selAcg, companyID);
            
            // A type that matches neither branch builds nothing, yet still reaches the commit and
            // returns true.
            SelectionTypeEnum typeEnum = SelectionTypeEnum.getEnumFromDbName(selType);
            
            if(typeEnum == SelectionTypeEnum.STATICSELECTION_ENUM){
                String selHierarchyName = StringUtils.checkString(readHierarchyAttribute(an.getNode(XML_HIERARCHY)), "");
                // The tree is resolved by the Hierarchy value, which must name an existing tree in
                // the target.
                ICategoryTree selTree = ctx.getCatalogMgr().getCategoryTreeByName(selHierarchyName);
                
                //Instantiate the static selection
                StaticSelection staticSelection = ctx.getCatalogMgr().buildStaticSelection(ctg, selName);
                // The access group and tree are set before any ids are added to the new selection.
                staticSelection.setObjectGroupId(acg.getId());
                staticSelection.setCategoryTree(selTree);

                // Read all the catpaths and add the corresponding category ids to the selection
                AustinNode[] catPathNodes = null;
                // CategoryPaths must be present for a static selection; an exception here ends in
                // the catch below.
                AustinNode catPathsGroupNode = an.getNode(XML_CATEGORY_PATHS);
                catPathNodes = catPathsGroupNode.getNodes(XML_CATEGORY_PATH, false);

                if(catPathNodes !=null && catPathNodes.length != 0){
                    for (int i = 0; i < catPathNodes.length; i++) {
                        AustinNode catPathNode = catPathNodes[i];
                        // Prefix the path with the hierarchy name
                        String fullCategoryPath = selHierarchyName + CATEGORY_DELIMITER + catPathNode.getValue();
                        // One unresolved path fails the whole selection, and toDB is never
                        // reached, so nothing partial is saved.
                        ICategory category = selTree.getLazyCategoryByPath(fullCategoryPath, CATEGORY_DELIMITER, false, false);
                        if (category == null) {
                            expimpLogger.logError("Category not found for selection "+selName);
                            return false;
                        }
                        int categoryID = category.getId();
                        // Ids accumulate in node order; duplicate paths add the same id again.
                        staticSelection.addCategoryId(categoryID);
                    }
                }
                
                
                // Read all the Items and add the corresponding item ids to the selection
                AustinNode[] itemPKNodes = null;
                // Item nodes are resolved by primary key within the catalog named in the entity.
                AustinNode itemPKGroupNode = an.getNode(XML_ITEMS);
                itemPKNodes = itemPKGroupNode.getNodes(XML_ITEM, false);

                if(itemPKNodes !=null && itemPKNodes.length != 0){
                    for (int i = 0; i < itemPKNodes.length; i++) {
                        AustinNode itemPKNode = itemPKNodes[i];
                        String itemPK = itemPKNode.getValue();
            
                        //Get the items by primary key
                        IItem item = (IItem)(ctg.getEntryByPrimaryKey(itemPK));
                        // A single missing item fails the selection before it is saved.
                        if(item==null){
                            expimpLogger.logError("Items not found for selection: "+selName);
                            return false;
                        }
                        else{
                        	int itemID = item.getId();
                        	staticSelection.addItemId(itemID);
                        }
                    }
                }
    
                // Read the indicator whether to add unassigned items or not
                String strIncludeUnassinged = an.getNode(XML_INCLUDE_UNASSIGNED).getValue(); // getValue would return "true" or "false" as strings
                // Only the exact text "true" adds the unassigned category; any other value leaves
                // it out.
                if(strIncludeUnassinged.equals("true")){
                	// -3 is the id of the unassigned category
                	staticSelection.addCategoryId(-3);
                }

                // at last save the selection to the database
                staticSelection.toDB();
            }else if(typeEnum == SelectionTypeEnum.DYNAMICSELECTION_ENUM){
                // The rule string is passed unchanged to buildDynamicSelection.
                AustinNode ruleNode = an.getNode(XML_RULE_STRING);
                String ruleString = ruleNode.getValue();
                
                //Instantiate the dynamic selection
                DynamicSelection dynamicSelection = ctx.getCatalogMgr().buildDynamicSelection(selName, ruleString);
                // Only the access group is set on a dynamic selection; no catalog is passed in
                // this call.
                dynamicSelection.setObjectGroupId(acg.getId());
                
                // at last save the selection to the database
                dynamicSelection.toDB();
            }
            
            // Both selection types are committed here. An exception before this point is rolled
            // back below and returns false.
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            
        } catch (Exception e) {
            // Rollback undoes any partial save, and returning false lets _import queue the
            // selection for a retry.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_SEL, new Object[] { selName }).toString());
            // The stack trace is logged at debug level only; the user sees the message in the
            // import log.
            logger.debug("Error importing Selection [" + selName + "]", e);
            // log the error and continue to process the next object
            
            return false;
        }

        return true;
    }

    /**
     * Retries the selections that failed in an earlier import pass. It gathers their names into
     * m_alPendingObj, takes the file path of the first entry, parses that file and reruns _import,
     * which then handles only those names.
     */
    @Override
    public void importPendingObjects (final EnvObjectContainer pendingObjects, final ExportImportLogger impLogger)
                                      throws AustinException {
        expimpLogger = impLogger;
        try {
            Iterator it = pendingObjects.getObjIterator (XML_SELECTION);
            // No pending selections means there is nothing to retry.
            if (it == null) {
                return;
            }
            
            m_alPendingObj = new ArrayList();

            String sFileName = null;
            int nCount = 0;
            while (it.hasNext ()) {
                PendingImportObjInfo pendingObjInfo = (PendingImportObjInfo) it.next ();
                m_alPendingObj.add(pendingObjInfo.sObjName);
                if (nCount == 0) {  // All the items should have the same file name
                    sFileName = pendingObjInfo.sFilePath;
                }
                nCount ++;
            }
            
            // Only the first entry's file is read, so every pending name must come from that file.
            AustinReader reader = new AustinReader(sFileName);
            AustinNode anRoot = new AustinNode (XMLUtils.read (reader, false).getDocumentElement ());
            _import(anRoot, impLogger);
                        
        } catch(java.io.IOException ie) {
            AustinContext ctx = AustinContext.getCurrentContext();
            expimpLogger.logError(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_SELS).toString());
            logger.error(ctx.getErrorMessage(ResourceList.ENVEXPIMP_ERROR_IMPORTING_PENDING_SELS), ie);                                        
        }
    }           
    

    /**
     * Builds the list of objects to export along with one selection. For a static selection in
     * catalog C with group G over tree T, the list is CATALOG {C}, CTGCONTENT {C}, ACG {G},
     * HIERARCHY {T} and HIERCONTENT {T}. A dynamic selection yields only the first three.
     */
    public List getDependentsForExport(String sObjType, Object sSelectionName) {
    
        ArrayList alDependents = new ArrayList();
        AustinContext ctx = AustinContext.getCurrentContext();
        ISelection sel = ctx.getCatalogMgr().getSelectionByName(sSelectionName.toString()); 

        // Add the catalog dependent
        ICatalog ctg = (ICatalog)(sel.getContainer());
        Set ctgSet = new ArraySet();
        ctgSet.add(ctg.getName());
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db, ctgSet));
                // Also add the ctgcontent for the catalog
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.CTGCONTENT_ENUM.db, new ArraySet(ctgSet)));
        
        // Add the Acg
        String objectGroupName = GenSecObgObjectGroupTable.getById(ThreadResource.getResourceForCurrentThread().getDBContext(), sel.getObjectGroupId()).getName();
        Set obgSet = new ArraySet();
        obgSet.add(objectGroupName);
        alDependents.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db, obgSet));

        SelectionTypeEnum.getEnumFromDbName(sel.getType());
        
        // For Static Selection, add the category tree as a dependent
        if(sel.getSelection() instanceof StaticSelection){
            StaticSelection staticSel = (StaticSelection) sel.getSelection();
            ICategoryTree ctr = staticSel.getCategoryTree();
            Set ctrSet = new ArraySet();
            ctrSet.add(ctr.getName());
            alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db, ctrSet));
            // Also add the HierContent dependent on the hierarchy tree
            alDependents.add(new ObjTypeAndNames(ExportTypeEnum.HIERCONTENT_ENUM.db, new ArraySet(ctrSet)));
        }
        
        return alDependents;
    }
    
    /**
     * Reads the file at sPath and collects the catalog, access group and hierarchy names of the
     * Selection nodes named sName, so those objects can be imported first.
     */
    public List getDependentsForImport(String stype, String sName, Object sPath) throws IOException {
    
        ArrayList alDependentObjs = new ArrayList();
        
        Set catSet = new ArraySet();
        Set acgSet = new ArraySet();
        Set hierSet = new ArraySet();
        
         // A file that cannot be opened throws its IOException to the caller.
         AustinReader reader = new AustinReader ((String)sPath);
         AustinNode anRoot = new AustinNode (XMLUtils.read (reader, false).getDocumentElement ());
                 
        AustinNode [] aan = anRoot.getNodes(XML_SELECTION, false);        
        for(int i=0; aan!=null && i<aan.length;i++){
            AustinNode an = aan[i];
                        
            String sSelectionName = aan[i].getValue(XML_NAME);
        
            // Names are matched exactly with equals; several nodes with the same name merge into
            // the same sets.
            if(sName.equals(sSelectionName)){                
		String selCatalogName	= StringUtils.checkString(an.getValue(XML_CATALOG), "");
	        catSet.add(selCatalogName);

		String selAcg		    = StringUtils.checkString(readAcgAttribute(an.getNode(XML_ACG)), "");
		acgSet.add(selAcg);
		
		String selHierarchyName = StringUtils.checkString(readHierarchyAttribute(an.getNode(XML_HIERARCHY)), "");
		hierSet.add(selHierarchyName);
            }
        
        }     

        //add catalog dependency keys into the list
        if(catSet.size()>0){        
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.CATALOG_ENUM.db,catSet));        
        }
        
        //add acg dependency keys into the list
        if(acgSet.size()>0){        
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.ACG_ENUM.db,acgSet));        
        }
        
        //add hierarchy keys into the list
        if(hierSet.size()>0){        
            alDependentObjs.add(new ObjTypeAndNames(ExportTypeEnum.HIERARCHY_ENUM.db,hierSet));        
        }
        
        return alDependentObjs;
    }

}
