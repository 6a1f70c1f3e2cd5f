package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.CategoryTreeTypeEnum;
import com.ibm.ccd.common.enums.gen.LeftPaneModuleTypeEnum;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCtrCategoryTreeTable;
import com.ibm.ccd.common.gendb.GenPerLftLeftnav;
import com.ibm.ccd.common.gendb.GenPerLftLeftnavTable;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.common.web.webobjects.controls.SelectInputCtrl;
import com.ibm.ccd.content.controls.CatalogCtrls;
import com.ibm.ccd.element.common.DbContainer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Set;

/**
 * MODULE STATE SERVER
 * <p>
 * - Maintain and render state of the modules currently in the AustinEspace
 *   (loaded modules state)
 * 
 */
public class ModuleStateServer {
    
    public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    
    private static Logger logger = Logger.getLogger(ModuleStateServer.class.getName());
    
    
    /**
     * constructor
     */
    public ModuleStateServer() { } 
    
    
    /**
     * FUNCTION removeModule - remove this window/module from the current user desktop
     *   
     * @param windowId          - the unique window id in the database for the enclosing window
     *                                
     */
    public static void removeModule(int windowId) throws AustinException {
        
        AustinContext ctx = AustinContext.getCurrentContext();
        GenPerLftLeftnav window = GenPerLftLeftnavTable.getByWindowId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),  windowId);
        
        // A window id that no longer resolves is ignored, so removing an already removed window is
        // a no-op.
        if(window != null) {
            // this query checks for concurrency issues and sets up the lock
            IQuery q = QueryExec.leftNavLockUserModulesQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getSecurityContext().getUserId());
            q.execute();
            
            removeWindow(window);
            /* When a catalog explorer module is removed from the left panel
            we need to delete the corresponding user_settings record */
            if(window.getModuleMoniker().indexOf("CatalogExplorer")!=-1)
            removeUsrSettingForLastSavedCtrTree(windowId);
        }
        
    }
    
    /**
     * Purpose: To remove the remembered settings for Last Saved Category Tree
     * Uses user_settings table.
     * When the category tree in last saved category tree section is removed from left pane module then 
     * corresponding entries removal in the user_settings table is done.
     * @param windowId-The window id of the left pane section
     * @return boolean-whether the settings removal was successful or not.
     */
    private static boolean removeUsrSettingForLastSavedCtrTree(int windowId)
    {
    boolean bRemoved=false;
        IAttributes attributes;
        try {
        	AustinContext ctx = AustinContext.getCurrentContext();
        	String dbValue = ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE");
        	dbValue = StringUtils.checkString(dbValue, "");
            // The setting holds a flattened attribute set keyed by window id. A missing value is
            // turned into an empty string first.
            attributes = Attributes.unflatten(dbValue);
            
            ArrayList arrValues = null;
            if(attributes != null && windowId!=-1)
            {
            	// The key must be the decimal string of the id, e.g. window 42 is stored under
            	// "42".
            	arrValues = attributes.deleteAttribute("" + windowId); // Attributes keys have to be strings
           	 // The setting is written back only when the delete returned a value, so an absent key
           	 // leaves the stored setting untouched.
           	 if(arrValues!=null)
           	 {
           		bRemoved=true;
           		//update user settings here
    	    	ctx.getSecurityContext().setUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE", attributes.flatten());

           	 }
            }
          } catch (Exception e) {
            bRemoved=false;
        }
        return bRemoved;
    }
    
    
    /**
     * FUNCTION removeWindows - remove the windows specified in the query
     * 
     * Take each window in the query and remove it.  We can always compare the window prev and
     * next vs. their own value to tell if that given window is first or last, etc...  
     *   
     * @param windowsQ - IQuery - the query representing a set of GenPerLftLeftnav rows to remove
     * @param maxWait - int - not used   
     * 
     */
    public static void removeWindows(IQuery windowsQ, int maxWait) {

        // This is done to setup the lock on all user modules since the windows/modules we are going
        // to remove could include more than one of the same moniker.  Unfortunately, we can't do the
        // lock without removing the modules (thus potentially multiple of them) because 1) if two
        // threads attempt to remove one of the same monikers and both lock the query, then upon
        // execute one removes one (or two or three, whatever the number is) and thus the other queue
        // thread will most likely remove one too many
        AustinContext ctx = AustinContext.getCurrentContext();
        // The lock covers every module of the company, not just the current user's, and is taken
        // before windowsQ runs. The set of rows to delete is therefore read only after competing
        // removals are blocked.
        IQuery q = QueryExec.leftNavLockCmpModulesQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
        q.execute();
        
        // Each row is unlinked individually, so the exception rules of removeWindow apply to every
        // row. Rows deleted earlier in this loop stay deleted when a later one throws.
        GenPerLftLeftnav[] windows = (GenPerLftLeftnav[]) windowsQ.execute(GenPerLftLeftnavTable.inst());
        for(int index = 0; index < windows.length; index++) {
            removeWindow(windows[index]);
        }
   
    }
    
    
    /**
     * FUNCTION removeWindow - remove the specified window from the list of windows for this user
     * @param window - the window to remove from the list
     *  
     */
    private static void removeWindow(GenPerLftLeftnav window) {  
  
        if(window != null) {
            // Both neighbours are looked up by id before the delete, because the row itself is
            // about to go. The window's own prev and next values are then written into them.
            int prev = window.getWindowPrev();
            GenPerLftLeftnav windowPrev = null;
            
            AustinContext ctx = AustinContext.getCurrentContext();
            if(prev != -1) {
                windowPrev = GenPerLftLeftnavTable.getByWindowId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),  prev);
            }
            
            int next = window.getWindowNext();
            GenPerLftLeftnav windowNext = null;
            if(next != -1) {
                windowNext = GenPerLftLeftnavTable.getByWindowId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), next);
            }
            
            int res = GenPerLftLeftnavTable.delByWindowId(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), window.getWindowId());
            
            // it's possible to remove zero rows indicating that another thread is trying to 
            // operate on the same window, concurrently.  We either remove all or none so this will
            // throw an exception if any of the removed operations fails
            if(res != 1) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT, new Object[] {Integer.valueOf(res), window}));
            }
               
            // Relinking the previous window: its next now skips to the removed window's next,
            // which is -1 when the removed window was last.
            if(windowPrev != null) {
                windowPrev.setWindowNext(next);
    
                res = GenPerLftLeftnavTable.updateWindowPrevNext(ThreadResource.getResourceForCurrentThread().getDBContext(), windowPrev);
                // it's possible to modify zero rows indicating that another thread is trying to 
                // operate on the same window, concurrently.  We either remove all or none so this will
                // throw an exception if any of the removed operations fails
                if(res != 1) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT, new Object[] {Integer.valueOf(res), windowPrev}));
                }            
            }
            
            // Relinking the next window: its prev now points at the removed window's prev, which
            // is -1 when the removed window was first. Together with the step above, removing B
            // from A<->B<->C leaves A<->C.
            if(windowNext != null) {
                windowNext.setWindowPrev(prev);
                
                res = GenPerLftLeftnavTable.updateWindowPrevNext(ThreadResource.getResourceForCurrentThread().getDBContext(), windowNext);
                // Same rule as for the previous window: exactly one row must change.
                if(res != 1) {
                    throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                            ResourceList.MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT, new Object[] {Integer.valueOf(res), windowNext}));
                }            
            }      
        }
        
    }
    
    
    /**
     * FUNCTION addModule - add a ModuleState to the end of the user's list
     * @param buf - to fill in the buffer with key/value pair of attributes
     * @param moniker - the module class id;
     * @param saveParam - the save param to give this module
     *                      
     */
    public static void addModule(StringBuffer buf, String moniker, String saveParam) {
        // get the last module in the list for the user
        int prev = -1;
        // A new module is always appended at the end, so its next is always -1.
        int next = -1;
        GenPerLftLeftnav windowPrev = null;
                
        AustinContext ctx = AustinContext.getCurrentContext();
        IQuery q = QueryExec.leftNavGetLastWindowQ(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), ctx.getSecurityContext().getUserId());
        GenPerLftLeftnav res[] = null; 
        try {
            res = (GenPerLftLeftnav[]) q.execute(GenPerLftLeftnavTable.inst());
          } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
          }
         
        // An empty result means the user has no modules yet, so the new window starts the list
        // with prev -1.
        if((res != null) && (res.length > 0)) {
            windowPrev = res[0]; 
            prev = windowPrev.getWindowId();
        }

        // get the next sequence since we need it to make sure we set the windows properly
        int windowId = GenPerLftLeftnavTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
        
        AustinContext ctx1 = AustinContext.getCurrentContext();
        
        // every new module starts in the expanded state
        GenPerLftLeftnav add = new GenPerLftLeftnav(windowId, ctx1.getCompanyId(), ctx1.getSecurityContext().getUserId(),
                                       moniker, saveParam, "Y", prev, next);

        // if previous exists then append the new window to that
        if(windowPrev != null) {
            windowPrev.setWindowNext(windowId);
            
            // if the query didn't set the lock on the result set then this update on the last window
            // of the list of modules could have changed, causing an error
            if(GenPerLftLeftnavTable.updateWindowPrevNext(ThreadResource.getResourceForCurrentThread().getDBContext(), windowPrev) != 1) {
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.MODULES_ERROR_CONCURRENT_DELETE));
            }
        }
        
        // The insert follows the relink. If the relink throws, no orphaned window is added.
        GenPerLftLeftnavTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), add);

        // return the key for the window/module
        buf.append("<windowId>" + windowId + "</windowId>\n");
        
    }
    
    
    /**
     * FUNCTION updateWindowState - update the maximized state for this 
     * specific window key (unique across all windows)
     * 
     * @param  windowId    - int - the windowId as the key to update state for
     * @param  saveParam   - user saved params to save for this window 
     * @param  expanded = true means not compressed...       
     * 
     */
    public static void updateWindowState(int windowId, String saveParam, boolean expanded) throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        // The moniker is empty and prev and next are -1 in this row object; it only carries the
        // key, saveParam and the expanded flag, stored as "Y" or "N".
        GenPerLftLeftnav update = new GenPerLftLeftnav(windowId, ctx.getCompanyId(), ctx.getSecurityContext().getUserId(), "", saveParam, (expanded ? "Y" : "N"), -1, -1);
 
        // store the new state for this window
        GenPerLftLeftnavTable.updateMaximizedState(ThreadResource.getResourceForCurrentThread().getDBContext(), update);
        
        return;
        
    }


    /**
     *  FUNCTION refreshModuleList - return all the available modules for this desktop
     * 
     *  This call dynamically gets all the modules loaded into the portal 
     *  note that this call does NOT localize the list; this is instead done client side...
     */
    public static void refreshModuleList(StringBuffer buf) throws AustinException {
        
        // Keep track of what left pane modules we've already rendered to the list, so that
        // we don't display them twice. This happens to the left pane modules that differ by
        // argument, such as the category tree ones
        Set handledModuleTypes = new HashSet();
        
        // Render the docstore browser module, if it's enabled
        if (StringUtils.checkBoolean(Configuration.getValue("enable_docstore_browser"),false))
        {
            renderModule(buf, LeftPaneModuleTypeEnum.DOCSTOREEXPLORER_ENUM);
        }
        handledModuleTypes.add(LeftPaneModuleTypeEnum.DOCSTOREEXPLORER_ENUM);
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // Render the spec search module, if the user has permission
        if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SPECS_CONSOLE__view))
        {
            renderModule(buf, LeftPaneModuleTypeEnum.SPECEXPLORER_ENUM);
        }
        handledModuleTypes.add(LeftPaneModuleTypeEnum.SPECEXPLORER_ENUM);
        
        // Check for each catalog and add them to the list
        renderCtgModules(buf);
        // The types below take an argument and are rendered once per catalog, tree or area. They
        // are marked handled even when no instance was rendered, so the final loop never emits a
        // bare entry for them.
        handledModuleTypes.add(LeftPaneModuleTypeEnum.CATALOGEXPLORER_ENUM);
        
        // Check for each organization and add to the list
        renderOrgModules(buf);
        handledModuleTypes.add(LeftPaneModuleTypeEnum.ORGANIZATIONEXPLORER_ENUM);
        
        // Check for each hierarchy and add to the list
        renderHierarchyModules(buf);
        handledModuleTypes.add(LeftPaneModuleTypeEnum.CATEGORYTREEEXPLORER_ENUM);
        
        // Check for each collaboration area and add to the list
        renderColAreaModules(buf);
        handledModuleTypes.add(LeftPaneModuleTypeEnum.COLAREAEXPLORER_ENUM);
        
        // Now go through all the left pane modules, and render the other ones
        LeftPaneModuleTypeEnum [] modules = LeftPaneModuleTypeEnum.getEnums();
        for (int i = 0; i < modules.length; i++) {
            LeftPaneModuleTypeEnum module = modules[i];
            if (!handledModuleTypes.contains(module)) {
                renderModule(buf, module);
            }
        }

    }
    
    
    /**
     * renders the list of colarea modules
     * @param buf the buffer to render the module to
     */
    private static void renderColAreaModules(StringBuffer buf) {        
        // get the list of collaboration areas for the current cmp
        AustinContext ctx = AustinContext.getCurrentContext();        
        GenWflCoaCollaborationArea[] areas = GenWflCoaCollaborationAreaTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
  
        // sort the collaboration areas
        Arrays.sort(areas, new Comparator() {              
            public int compare(Object obj1, Object obj2) {
                return (((GenWflCoaCollaborationArea)obj1).getName()).compareToIgnoreCase(((GenWflCoaCollaborationArea)obj2).getName());
            }
            
            public boolean equals(Object obj)  {return obj==this;}
        });
                
        // add a modulestate for every collaboration area
        for( int j = 0; j < areas.length; j++)  {
            int objectGroupId = areas[j].getObjectGroupId();
            // Visibility is checked per area against that area's object group.
            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.CollaborationArea__list, objectGroupId)) {
                String name = areas[j].getName();
                renderModule(buf, LeftPaneModuleTypeEnum.COLAREAEXPLORER_ENUM, name);
            }
        }        
    }
    
    
    /**
     * renders the list of hierarchy modules
     * @param buf the buffer to render the module to
     */
    private static void renderHierarchyModules(StringBuffer buf) {
        AustinContext ctx = AustinContext.getCurrentContext();        
        // get the category trees in the company
        DbContainer[] myCtrList = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);

        // Category trees are rendered in the order the table returns them, without sorting.
        for( int j = 0; j < myCtrList.length; j++)  {
            int objectGroupId = myCtrList[j].getObjectGroupId();
            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, objectGroupId)) {
                    renderModule(buf, LeftPaneModuleTypeEnum.CATEGORYTREEEXPLORER_ENUM, myCtrList[j].getName());
                }
            }     
        
    }
    
    
    /**
     * renders the list of organization modules
     * @param buf the buffer to render the module to
     */
    private static void renderOrgModules(StringBuffer buf) {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        // get the organization trees in the company
        DbContainer[] myOrgList = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db);
        
        // get the corporate organization trees (company id -2)
        DbContainer[] allCompanyOrgList = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), -2, CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db);        
        
        // merge the two lists
        DbContainer[] allOrgs = concatArrays(myOrgList,allCompanyOrgList);

        // Sort all the orgs
        Comparator dbContainerComparator = new Comparator() {              
            public int compare(Object obj1, Object obj2) {
                return (((DbContainer)obj1).getName()).compareToIgnoreCase(((DbContainer)obj2).getName());
            }
            public boolean equals(Object obj) 	{return obj==this;}
        };               
        // The merged list is sorted as a whole, so company and corporate trees are interleaved by
        // name rather than grouped.
        Arrays.sort(allOrgs, dbContainerComparator);
        
        // add each organization to the module list if the user has access
        for ( int j = 0; j < allOrgs.length; j++)  {            
            int objectGroupId = allOrgs[j].getObjectGroupId();
            // Organization trees use the same list permission as hierarchies.
            int objectActionId = ObjectActionInfo.Hierarchy__list;
            if (ctx.getSecurityContext().hasAccess(objectActionId, objectGroupId)) {
                renderModule(buf, LeftPaneModuleTypeEnum.ORGANIZATIONEXPLORER_ENUM, allOrgs[j].getName());
            }
        }                
    }
    
    
    /**
     * renders the list of catalog modules
     * @param buf the buffer to render the module to
     */
    private static void renderCtgModules(StringBuffer buf) {
        // get the list of catalog names for the company
        SelectInputCtrl ctgCtrl = CatalogCtrls.newDropDownCatalogs("ctg_id");
        // Catalog entries take the drop-down's option labels as their names, in the control's
        // order.
        String[] names = ctgCtrl.getOptionLabels();
        // add each ctg to the list as a catalog explorer module
        for(int i = 0; i<names.length; i++) {
            renderModule(buf, LeftPaneModuleTypeEnum.CATALOGEXPLORER_ENUM, names[i]);
        }        
    }
    

    /**
     * FUNCTION concatArrays - concat 2 arrays and return the result
     * @param myOrgList - DbContainer[] - list of organization trees for this company
     * @param allCompanyOrgList - DbContainer[] - list of organization trees for the corporation 
     * @return - the new combined array
     *  
     */
    private static DbContainer[] concatArrays(DbContainer[] myOrgList, DbContainer[] allCompanyOrgList) {
        // get total list
        int len = myOrgList.length + allCompanyOrgList.length;
        DbContainer[] allOrgs = new DbContainer[len];
        
        // The index is declared outside the loop so that after the first loop it equals
        // myOrgList.length and offsets the second copy. With lengths 3 and 2 the result has 5
        // slots, and the second array fills slots 3 and 4.
        int i = 0;
        for( i = 0; i < myOrgList.length; i++) {
            allOrgs[i] = myOrgList[i];
        }
        
        for(int j = 0; j < allCompanyOrgList.length; j++) {
            allOrgs[i+j] = allCompanyOrgList[j];
        }
        return allOrgs;
    }    
     
    
    /**
     * renders a module to add to the refresh module list.
     * @param buf the buffer to render the module to
     * @param moduleType the type of the module to render. Cannot be a module that takes an
     * argument, such as catalog explorer
     */
    private static void renderModule(StringBuffer buf, LeftPaneModuleTypeEnum moduleType) {
        // A null name renders the type alone, with no "::" separator.
        renderModule(buf, moduleType, null);
    }

    
    /**
     * Renders a module to add to the refresh module list.
     * @param buf the buffer to render the module to
     * @param moduleType the type of the module to render
     * @param name the argument for the module, or null
     */
    private static void renderModule(StringBuffer buf, LeftPaneModuleTypeEnum moduleType, String name) {
        // The name is HTML-escaped so that quotes or ampersands in it cannot break the k
        // attribute. Entries come out as <m k="db::name"/>, or just the db value when the name is
        // null.
        String monikerAttrib = " k=\"" + moduleType.db +
        (name != null ? "::" + StringUtils.escapeForHTML(name) : "") + "\"";
        buf.append("<m");
        buf.append(monikerAttrib);
        buf.append("/>\n");
    }

}
