package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.IDBContext;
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
import com.ibm.ccd.common.globalization.SortingHelper;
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
import java.util.Locale;
import java.util.Set;

public class LeftPane {
    public static final String copyright =
        "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007" +
        " - All Rights Reserved. " +
        "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    // Logger
    private static Logger logger = Logger.getLogger(ModuleStateServer.class.getName());

    public LeftPane(){
    };

    public static void removeModule(StringBuffer buf, int windowId) throws AustinException {
        // Get the DB context
        AustinContext austinCtx = AustinContext.getCurrentContext();
        // Get the row that correspond to the module that will be removed
        GenPerLftLeftnav window;
        window = GenPerLftLeftnavTable.getByWindowId(
            ThreadResource.getResourceForCurrentThread().getDBContext(),
            austinCtx.getCompanyId(),
            windowId);
        if (window != null) {
            // If the result is not  null, delete the window.
            removeWindow(ThreadResource.getResourceForCurrentThread().getDBContext(), window);
            
            // If the user removed a CatalogExplorer window, remove it as a 
            // remembered Catalog Tree. 
            String moduleMoniker = window.getModuleMoniker();
            int ctgId = moduleMoniker.indexOf("CatalogExplorer");
            if (ctgId != -1) {
                removeUsrSettingForLastSavedCtrTree(windowId);
            }
        }
    }

    

    private static boolean removeUsrSettingForLastSavedCtrTree(int windowId) {

        boolean bRemoved = false;
        try {

            // Get the DB context
            AustinContext austinCtx = AustinContext.getCurrentContext();
            String rememberedId = StringUtils.checkString(
                austinCtx.getSecurityContext().getUserSettingValue(
                   UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE"),  "");
            
            // The remembered trees are stored as attributes keyed by window id
            IAttributes attrs = Attributes.unflatten(rememberedId);
            if (attrs != null && windowId != -1) {
                ArrayList arrValues = attrs.deleteAttribute(windowId + "");
                if (arrValues != null) {
                    bRemoved = true;
                    austinCtx.getSecurityContext().setUserSettingValue(
                       UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
                       "DEFAULT_INSTANCE", attrs.flatten());
                }
            }
        } catch (Exception e) {
            bRemoved = false;
        }
        return bRemoved;
    }

    public static void removeWindows(IDBContext ctx, IQuery windowsQ, int maxWait){
        GenPerLftLeftnav[] windows = (GenPerLftLeftnav[]) windowsQ.execute(GenPerLftLeftnavTable.inst());
        for ( int i = 0; i < windows.length; i++){
            removeWindow(ctx, windows[i]);
        }
      
    }

    private static synchronized void removeWindow(IDBContext ctx, GenPerLftLeftnav window){
        
        if (window != null){
            GenPerLftLeftnav windowPrev = null;
            GenPerLftLeftnav windowNext = null;
            int prev = window.getWindowPrev();
            AustinContext austinCtx = AustinContext.getCurrentContext();

            /* Obtain window to previous window, if there is one */
            if (prev != -1){
                windowPrev = GenPerLftLeftnavTable.getByWindowId(ctx, austinCtx.getCompanyId(),  prev);
            }
            int next = window.getWindowNext();
            if (next != -1){
                windowNext = GenPerLftLeftnavTable.getByWindowId(ctx,austinCtx.getCompanyId(),  next);
            }
            // Do the delete in the following order
            // 1. delete row 2. update prev 3. update next 
            int res = GenPerLftLeftnavTable.delByWindowId(ctx, austinCtx.getCompanyId(), window.getWindowId());
            if (res != 1){
                 throw new AustinException(
                           AustinContext.getCurrentContext().getErrorMessage(
                                                ResourceList.MODULES_ERROR_GOT_UNEXPECTED_DELETE_COUNT, new Object[] {Integer.valueOf(res), window}));
            }

            // Update previous window (if there is one)
            if (windowPrev != null){

                windowPrev.setWindowNext(next); // point prev's next to the next of the window
                res = GenPerLftLeftnavTable.updateWindowPrevNext(ctx, windowPrev);
                if (res != 1){
                 throw new AustinException(
                           AustinContext.getCurrentContext().getErrorMessage(
                                                ResourceList.MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT, new Object[] {Integer.valueOf(res), windowPrev}));
                }
            }


            // Update next window (if there is one)
            if (windowNext != null){

                windowNext.setWindowPrev(prev); // point next's prev to the prev of the window
                res = GenPerLftLeftnavTable.updateWindowPrevNext(ctx, windowNext);
                if (res != 1){
                 throw new AustinException(
                           AustinContext.getCurrentContext().getErrorMessage(
                                                ResourceList.MODULES_ERROR_GOT_UNEXPECTED_UPDATE_COUNT, new Object[] {Integer.valueOf(res), windowNext}));
                }
            }
        }
    }
    
    public static synchronized void addModule(StringBuffer buf, String moniker, String saveParam){
        int windowId;
        int prev = -1;
        int next = -1;
        GenPerLftLeftnav windowPrev = null;

        AustinContext ctx = AustinContext.getCurrentContext();

        // Get the last window
        IQuery q = QueryExec.leftNavGetLastWindowQ(ThreadResource.getResourceForCurrentThread().getDBContext(),
              ctx.getCompanyId(), ctx.getSecurityContext().getUserId());

        GenPerLftLeftnav[] res  = null;
        try {
            res = (GenPerLftLeftnav[]) q.execute(GenPerLftLeftnavTable.inst());
        }catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
            throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM);
        }

        if (res != null && res.length > 0){
             windowPrev = res[0];
             prev = windowPrev.getWindowId();
        }

        // Get a new sequence

        windowId = GenPerLftLeftnavTable.getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
 
        // Create the container for the new window
        AustinContext austinCtx = AustinContext.getCurrentContext();
        GenPerLftLeftnav newWindow = new GenPerLftLeftnav(windowId,
                austinCtx.getCompanyId(),
                austinCtx.getSecurityContext().getUserId(),
                moniker,
                saveParam,
                "Y",
                prev,
                next);
        if (windowPrev != null){
            // Update previous 
            windowPrev.setWindowNext(windowId);
            int ret = GenPerLftLeftnavTable.updateWindowPrevNext(ThreadResource.getResourceForCurrentThread().getDBContext(), windowPrev);

            if (ret != 1){
                throw new AustinException(
                AustinContext.getCurrentContext().getErrorMessage(
                                ResourceList.MODULES_ERROR_CONCURRENT_DELETE));
            }
        }

        // Insert the newWindow
        GenPerLftLeftnavTable.insertAll(ThreadResource.getResourceForCurrentThread().getDBContext(), newWindow);


        // Set output       
        buf.append("<windowId>" + windowId + "</windowId>\n");
        
    }

    /**
     * Update the state of a left pane window.
     * <p>
     *
     * @param buffer output buffer (not written to)
     * @param windowId windowId of module to modify
     * @param saveParam the module's saved parameter
     * @param expanded True if window is expanded, false otherwise
     * @throws AustinException If error
     */
    public static void updateWindowState(StringBuffer buffer, int windowId, String saveParam, boolean expanded)
        throws AustinException {

        AustinContext ctx = AustinContext.getCurrentContext();
        GenPerLftLeftnav row = new GenPerLftLeftnav(windowId, ctx.getCompanyId(), ctx.getSecurityContext().getUserId(), "", saveParam, expanded ? "Y" : "N", -1, -1);
        
        GenPerLftLeftnavTable.updateMaximizedState(ThreadResource.getResourceForCurrentThread().getDBContext(), row);
    }

    public static void refreshModuleList(StringBuffer buf) throws AustinException {

        // Set of module types handled seperately from global list.
        Set handledModuleTypes = new HashSet();

        if(StringUtils.checkBoolean(Configuration.getValue("enable_docstore_browser"), false)) {
            // DocStore Browser module, only if enabled
            renderModule(buf, LeftPaneModuleTypeEnum.DOCSTOREEXPLORER_ENUM);
        }
        handledModuleTypes.add(LeftPaneModuleTypeEnum.DOCSTOREEXPLORER_ENUM);

        AustinContext ctx = AustinContext.getCurrentContext();
        if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_SPECS_CONSOLE__view)) {
            // spec explorer requires access to the specs console
            renderModule(buf, LeftPaneModuleTypeEnum.SPECEXPLORER_ENUM);
        }
        handledModuleTypes.add(LeftPaneModuleTypeEnum.SPECEXPLORER_ENUM);

        // list catalogs
        renderCtgModules(buf);
        handledModuleTypes.add(LeftPaneModuleTypeEnum.CATALOGEXPLORER_ENUM);

        // list organiztional structures
        renderOrgModules(buf);
        handledModuleTypes.add(LeftPaneModuleTypeEnum.ORGANIZATIONEXPLORER_ENUM);

        // list hierarchies
        renderHierarchyModules(buf);
        handledModuleTypes.add(LeftPaneModuleTypeEnum.CATEGORYTREEEXPLORER_ENUM);

        // list collaboration areas
        renderColAreaModules(buf);
        handledModuleTypes.add(LeftPaneModuleTypeEnum.COLAREAEXPLORER_ENUM);

        // list remaining module types.
        LeftPaneModuleTypeEnum[] modules = LeftPaneModuleTypeEnum.getEnums();
        for(int i = 0; i < modules.length; i++) {
            LeftPaneModuleTypeEnum module = modules[i];
            if (!handledModuleTypes.contains(module)) {
                renderModule(buf, module);
            }
        }

    }

    /**
     * Gets Javascript classes or include files that are required by a @link#LeftPaneModuleTypeEnum module type.
     *
     * @param module a module to return files for.
     * @return An list of file includes.
     */
    public static String[] getScriptIncludesFor(LeftPaneModuleTypeEnum module) {
        AustinContext ctx = AustinContext.getCurrentContext();
        String commonPath = "/js/uicomponents/modules/";
        String[] includes = null;
        // these module types also need a localized dynamic include
        if ((module.num == LeftPaneModuleTypeEnum.CATALOGEXPLORER) ||
            (module.num == LeftPaneModuleTypeEnum.COLAREAEXPLORER) ||
            (module.num == LeftPaneModuleTypeEnum.CUSTOMPAGESMODULE) ||
            (module.num == LeftPaneModuleTypeEnum.DOCSTOREEXPLORER) ||
            (module.num == LeftPaneModuleTypeEnum.ORGANIZATIONEXPLORER) ||
            (module.num == LeftPaneModuleTypeEnum.SELECTIONSMODULE)) {
            includes = new String[] {
                commonPath + module.db + ".js",
                commonPath + module.db + "_dyn.jsp?locale=" + ctx.getLocaleContext().getLocale().toString()
            };
        } else {
            includes = new String[] {
                commonPath + module.db + ".js"
            };
        }
        return includes;
    }

    /**
     * Renders the names is Collaboration areas to which the caller has access to list.
     * @param buf a StringBuffer where the xml describing the modules is renders
     * @return void
     */
    private static void renderColAreaModules(StringBuffer buf) {

        AustinContext ctx = AustinContext.getCurrentContext();
        GenWflCoaCollaborationArea[] areas = GenWflCoaCollaborationAreaTable.getByCmp(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId());
        final Locale userLocale = ctx.getLocaleContext().getLocale();

        Arrays.sort(areas, new java.util.Comparator() {
            public int compare(Object obj1, Object obj2) {
            String objName1 = ((GenWflCoaCollaborationArea) obj1).getName();
            String objName2 = ((GenWflCoaCollaborationArea) obj2).getName();
            return SortingHelper.getCollator(userLocale).compare(objName1, objName2);
            }

            @Override
            public boolean equals(Object obj) {
                return obj == this;
            }
        });

        // Render a module for each collaboration area the user may list
        for(int j = 0; j < areas.length; j++) {
            int objectGroupId = areas[j].getObjectGroupId();
            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.CollaborationArea__list, objectGroupId)) {
              String name = areas[j].getName();
              renderModule(buf, LeftPaneModuleTypeEnum.COLAREAEXPLORER_ENUM, name);
            }
        }
    }

    /**
     * Renders the hierarchies to which the caller has access to list.
     * @param buf a StringBuffer where the xml describing the modules is renders
     * @return void
     */
    private static void renderHierarchyModules(StringBuffer buf) {
        AustinContext ctx = AustinContext.getCurrentContext();
        DbContainer[] myCtrList = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),CategoryTreeTypeEnum.CATEGORY_TREE_ENUM.db);
        final Locale userLocale = ctx.getLocaleContext().getLocale();

        Arrays.sort(myCtrList,  new java.util.Comparator() {
            public int compare(Object obj1, Object obj2) {
            String objName1 = ((DbContainer) obj1).getName();
            String objName2 = ((DbContainer) obj2).getName();
            return SortingHelper.getCollator(userLocale).compare(objName1, objName2);
            }

            @Override
            public boolean equals(Object obj) {
                return obj == this;
            }
        });

        // Render a module for each hierarchy the user may list
        for(int j = 0; j < myCtrList.length; j++) {
            int objectGroupId = myCtrList[j].getObjectGroupId();
            if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, objectGroupId))
                renderModule(buf, LeftPaneModuleTypeEnum.CATEGORYTREEEXPLORER_ENUM, myCtrList[j].getName());
        }
    }

    /**
     * Renders the org structures to which the caller has access to list. Presented by name.
     * @param buf a StringBuffer where the xml describing the modules is renders
     * @return void
     */
    private static void renderOrgModules(StringBuffer buf){

        AustinContext ctx = AustinContext.getCurrentContext();
        DbContainer[] myOrgList = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(),CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db);
        // org trees stored under company id -2
        DbContainer[] allCompanyOrgList = GenCtgCtrCategoryTreeTable.getByType(ThreadResource.getResourceForCurrentThread().getDBContext(), -2,CategoryTreeTypeEnum.ORGANIZATION_TREE_ENUM.db);
        DbContainer[] allOrgs = concatArrays(myOrgList, allCompanyOrgList);

        final Locale userLocale = ctx.getLocaleContext().getLocale();
        Comparator dbContainerComparator = new java.util.Comparator() {
            public int compare(Object obj1, Object obj2) {
                String objName1 = ((DbContainer) obj1).getName();
                String objName2 = ((DbContainer) obj2).getName();
                return SortingHelper.getCollator(userLocale).compare(objName1, objName2);
            }

            @Override
            public boolean equals(Object obj) {
                return obj == this;
            }
        };

        Arrays.sort(allOrgs,  dbContainerComparator);

        for(int j = 0; j < allOrgs.length; j++) {
            int objectGroupId = allOrgs[j].getObjectGroupId();
            int objectActionId = ObjectActionInfo.Hierarchy__list;

            if (ctx.getSecurityContext().hasAccess(objectActionId, objectGroupId))
                renderModule(buf, LeftPaneModuleTypeEnum.ORGANIZATIONEXPLORER_ENUM,  allOrgs[j].getName());

        }
    }

    /**
     * Renders the catalogs to which the caller has access to view.
     * @param buf a StringBuffer where the xml describing the modules is renders
     * @return void
     */
    private static void renderCtgModules(StringBuffer buf){

        AustinContext ctx = AustinContext.getCurrentContext();
        SelectInputCtrl ctgCtrl = CatalogCtrls.newDropDownCatalogs("ctg_id");
        String[] names = ctgCtrl.getOptionLabels();

        final Locale userLocale = ctx.getLocaleContext().getLocale();

        Comparator dbContainerComparator = new java.util.Comparator() {
            public int compare(Object obj1, Object obj2) {
                String objName1 = (String) obj1;
                String objName2 = (String) obj2;
                return SortingHelper.getCollator(userLocale).compare(objName1, objName2);
            }

            @Override
            public boolean equals(Object obj) {
                return obj == this;
            }
        };

        Arrays.sort(names, dbContainerComparator);

        for(int i = 0; i < names.length; i++) {
            renderModule(buf, LeftPaneModuleTypeEnum.CATALOGEXPLORER_ENUM, names[i]);
        }
    }

    private static void renderModule(StringBuffer buf, LeftPaneModuleTypeEnum moduleType) {
        renderModule(buf, moduleType, null);
    }
    /**
     * Renders a stub of xml representing a module of a given name. If name is null only the
     * moduleType is used.
     * @param buf a StringBuffer where the xml describing the modules is renders
     * @param moduleType the left pane module type enum
     * @param name the name stored with the module. Null if no name.
     * @return void
     */
    private static void renderModule(StringBuffer buf, LeftPaneModuleTypeEnum moduleType, String name){
        
        String monikerAttrib = " k=\"" + moduleType.db +
            ((name!=null)?"::" + StringUtils.escapeForHTMLNoPreserve(name):"") +
            "\"";
        buf.append("<m");
		buf.append(monikerAttrib);
		buf.append("/>\n");

    }

    /**
     * Helper for concatenating two DbContainer arrays.
     * @param myOrgList  Array of DbContainer objects
     * @param allCompanyOrgList  Array of DbContainer objects
     * @return DbContainer[]
     */
    private static DbContainer[] concatArrays(DbContainer[] myOrgList, DbContainer[] allCompanyOrgList) {
        // Now we have two lists; combine them
        int len = myOrgList.length + allCompanyOrgList.length;

        DbContainer[] allOrgs = new DbContainer[len];
        int i;
        for (i = 0; i < myOrgList.length; i++) {
            allOrgs[i] = myOrgList[i];
        }

        for (int j = 0; j < allCompanyOrgList.length; j++) {
            allOrgs[i+j] = allCompanyOrgList[j];
        }
        return allOrgs;
    }

}
