/*
 * Hosts the item data entry screen: a work list holder, a search entry holder and one edit widget,
 * which is either a multi-row data entry widget or a stand-alone single item editor. _init builds
 * the two holders and registers for changes of the top widget's doit property. Each change runs
 * _onchange, which deletes the old edit widget, reads the request in initFromRequest, and rebuilds
 * the editor. initFromRequest picks one initListFor method by the doit value; that method loads
 * the catalog, pushes selections onto the search holder, sets the resulting work list on the work
 * list holder and picks the active pane. rebuildEditWidget reads that active pane, so it must run
 * after initFromRequest. Any failure is kept in m_sError and rendered once instead of the edit
 * widget.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.EditSelectionItemsWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyCategorySelectionInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.ItemsInCategorySelection;
import com.ibm.ccd.content.common.StaticItemSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.content.view.CatalogExplorerServer;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.element.interfaces.IAttrGroup;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.search.common.SearchAttrGroup;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchItemHolder;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletRequest;

/**
 * Screen hosting a work list holder, a search entry holder and either a
 * multi-row data entry widget or a stand-alone item editor.
 * 
 */
public class ItemDataEntryScreen extends SavedSearchCriteriaScreen {

    public final static String copyright = "Licensed Material - Property of Acme , 5724-I68. "
            + "Copyright Acme 2000, 2007 - All Rights Reserved. "
            + "US Government Users Restricted Rights - "
            + "Use, duplication or disclosure restricted by GSA ADP Schedule "
            + "Contract with Acme.";

    /**
     * Read from the top widget in rebuildEditWidget; when true it forces the stand-alone editor,
     * but only if the active pane is 1.
     */
    public final static IPropertyName PROPERTY_BSTANDALONE = new IWidget.PropertyName(
            "$fromRequest$bStandAlone");

    /**
     * Top widget property whose change triggers _onchange, through the sync listener registered in
     * _init; its value selects the initialization path in initFromRequest.
     */
    public final static IPropertyName PROPERTY_DOIT = new IWidget.PropertyName(
            "$fromRequest$doit");

    public final static IPropertyName PROPERTY_WORKLIST_HOLDER = new IWidget.PropertyName(
            "workListHolder");

    public final static IWidgetName WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName(
            "m_wWorkListHolder", "WLH", "content/WorkListHolder");

    public final static IWidget.IWidgetName WIDGET_WDATAENTRY = new IWidget.WidgetName(
            "wItemDataEntryWidget", "IDW", "content/ItemDataEntryWidget");

    public final static IWidgetName WIDGET_WSTANDALONEENTRYEDIT = new IWidget.WidgetName(
            "wStandAloneItemEdit", "SIE", "content/StandAloneItemEdit");

    public final static IWidgetName WIDGET_WSEARCHENTRYHOLDER = new IWidget.WidgetName(
            "wSearchItemHolder", "SIH", "search/SearchItemHolder");

    /**
     * Read once when the class loads; the default is "true", and any other configured value turns
     * off the lock status prefetch in initListForModifyItemsInCategory.
     */
    public final static boolean ENABLE_MEDIT_LOCK_PREFETCH = Configuration
            .getValue("enable_medit_lock_prefetch", "true").equals("true");

    protected WorkListHolder wWorkListHolder;

    protected DataEntryWidget wDataEntryWidget;

    protected StandAloneItemEdit wStandAloneEntryEdit;

    /**
     * Whichever of wStandAloneEntryEdit or wDataEntryWidget rebuildEditWidget built last;
     * _onchange deletes it before building its replacement, and _render draws it.
     */
    protected IWidget wEditWidget;

    /**
     * If an error happens, only this error message is rendered instead of the
     * edit widget.
     */
    protected String m_sError;

    /**
     * The child widgets stay null until _init builds the holders and rebuildEditWidget builds the
     * editor.
     */
    public ItemDataEntryScreen() {
        super();
        wWorkListHolder = null;
        wDataEntryWidget = null;
        wStandAloneEntryEdit = null;
        wEditWidget = null;
    }

    /**
     * True when the advanced single edit UI is off, in which case rebuildEditWidget uses the
     * stand-alone editor for the single-item pane.
     */
    public static boolean useStandAloneDataEntry() throws AustinException {
        return !Utils.isAdvancedSingleEditUi();
    }

    /**
     * Overridable hook giving the widget name to build for the multi-row editor; subclasses can
     * swap the widget without changing rebuildEditWidget.
     */
    protected IWidgetName getDataEntryWidgetWN() {
        return WIDGET_WDATAENTRY;
    }

    protected IWidgetName getStandAloneEntryEditWN() {
        return WIDGET_WSTANDALONEENTRYEDIT;
    }

    protected IWidgetName getSearchEntryHolderWN() {
        return WIDGET_WSEARCHENTRYHOLDER;
    }

    /**
     * The work list holder is built first because the search holder is given both the holder and
     * its container. The doit listener is registered last so that _onchange only fires once both
     * holders exist.
     */
    protected void _init() throws Exception {
        wWorkListHolder = (WorkListHolder) buildWidget(WIDGET_WWORKLISTHOLDER);
        setProperty(PROPERTY_WORKLIST_HOLDER, wWorkListHolder);

        wSearchEntryHolder = (SearchEntryHolder) buildWidget(getSearchEntryHolderWN());
        wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_WORKLIST_HOLDER,
                wWorkListHolder);
        wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_CONTAINER,
                wWorkListHolder.getContainer());
        // Ties this screen's work list holder property to the search holder's, so a holder change
        // made there reaches _setProperty and updates wWorkListHolder.
        pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, wSearchEntryHolder,
                SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);
        getTopWidget().addSyncListenerForProperty(this, PROPERTY_DOIT);

    }

    /**
     * Intercepts the work list holder property to keep the field in step with the property value;
     * every other property goes to the superclass.
     */
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f)
            throws Exception {
        if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            wWorkListHolder = (WorkListHolder) oValue;
        } else {
            super._setProperty(pn, oValue, f);
        }
    }

    /**
     * The relative path is compared with PROPERTY_DOIT, so changes to other top widget properties
     * are ignored. The old editor is deleted first, then initFromRequest sets the active pane and
     * container that rebuildEditWidget reads, and invalidate causes a redraw with the new editor.
     */
    protected void _onchange(String sModifiedPath) throws Exception {
        IPropertyName relPath = getTopWidget().computeRelativePath(sModifiedPath);
        if (relPath.equals(PROPERTY_DOIT)) {
            if (wEditWidget != null) {
                wEditWidget.delete();
            }
            initFromRequest();
            rebuildEditWidget();
            invalidate();
        }
    }

    public String getWidgetTypeForRendering() {
        return "content/ItemDataEntryScreen";
    }

    /**
     * Emits the script that publishes the work list status and, only when the page is not inside a
     * frame, installs check_unsaved as the unload handler. The message is written between single
     * quotes in the script. It is empty when there is no work list holder.
     */
    protected void _renderForType(Writer out) throws Exception {
        String msg = wWorkListHolder != null ? wWorkListHolder.statusMessage()
                : "";
        out.write("<script src=\"/ccd_content/data_entry_exit.js\"></script>");
        out.write("<script>");
        out.write("setObjectByName('workListStatus', '" + msg + "');");
        out.write("if (!g_rend.m_bInFrame) {window.onbeforeunload = check_unsaved;} ");
        out.write("</script>");

    }

    /**
     * An error replaces the editor for exactly one render: m_sError is cleared after it is shown,
     * so the next render draws the edit widget again. The search holder's clear-search flag is
     * reset after every render, whichever branch ran.
     */
    protected void _render(Writer out) throws Exception {
        if (m_sError == null) {
            if (wEditWidget != null) {
                wEditWidget.render(out, this);
            }
        } else {
            out.write(UtilBean.showError(m_sError));
            m_sError = null;
        }

        if (wSearchEntryHolder != null) {
            wSearchEntryHolder.clearIsInClearSearch();
        }

    }

    /**
     * The stand-alone editor is chosen when either the configuration or the request flag asks for
     * it and the active pane is 1; every other case, including panes 0 and 2, builds the multi-row
     * widget linked to the search holder. The widget not built keeps its previous field value.
     */
    protected void rebuildEditWidget() throws AustinException {
        // the stand-alone editor is only used for active pane 1
        if ((useStandAloneDataEntry()
                || getTopWidget().getPropertyAsBoolean(PROPERTY_BSTANDALONE))
                && wWorkListHolder.getPropertyAsInt(WorkListHolder.PROPERTY_ACTIVE_PANE) == 1) {
            wStandAloneEntryEdit = (StandAloneItemEdit) buildWidget(getStandAloneEntryEditWN());
            wStandAloneEntryEdit.setProperty(StandAloneItemEdit.PROPERTY_WORKLIST_HOLDER,
                    wWorkListHolder);
            wEditWidget = wStandAloneEntryEdit;
        } else {
            wDataEntryWidget = (DataEntryWidget) buildWidget(getDataEntryWidgetWN());
            wDataEntryWidget.setProperty(DataEntryWidget.PROPERTY_SEARCHENTRY_HOLDER,
                    wSearchEntryHolder);
            wEditWidget = wDataEntryWidget;
        }

    }

    /**
     * The rich-search flag is reset on every call and set again only on the rich-search path. A
     * doit value matching none of the known actions leaves the lists untouched.
     */
    protected void initFromRequest() throws AustinException {
        m_isInStartRichSearch = false;
        // check for entrance params
        Object oDoit = getTopWidget().getProperty(PROPERTY_DOIT);

        String doit;
        // The doit property can arrive as a map; then the value under key "0" is used, otherwise
        // the property itself is converted to a string.
        if (oDoit instanceof java.util.HashMap) {
            doit = extractString(((java.util.HashMap) oDoit).get("0"));
        } else {
            doit = extractString(oDoit);
        }

        if (ModifyItemInDataEntryScreenWA.DOIT.equals(doit)) {
            initListForModifyItem();
        } else if (ModifyItemsInDataEntryScreenWA.DOIT.equals(doit)) {
            initListForModifyItems();
        } else if (ModifyCategorySelectionInDataEntryScreenWA.DOIT.equals(doit)) {
            initListForModifyItemsInCategory();
        } else if (AddItemInDataEntryScreenWA.DOIT.equals(doit)) {
            initListForAddItems();
        } else if (SearchCatalogInDataEntryScreenWA.DOIT.equals(doit)) {
            m_isInStartRichSearch = true;
            initListForRichSearch();
        } else if (EditSelectionItemsWA.DOIT.equals(doit)) {
            initListForEditSelectionItems();
        }

        // Runs after every path, including paths that returned early with an error: the window is
        // reset to start at row 0 with the configured number of rows.
        wWorkListHolder.setWindow(0,
                WorkListHolder.getSettingMultiRows());
    }

    /**
     * Returns Category with the given Id within the given CategoryTree.
     * 
     * @param iCtrId -
     *            CategoryTree id in which category is found
     * @param iCategoryId -
     *            Id of the Category to return
     * @return ICategory with the given id, null for the default category id or
     *         -3.
     * @throws AustinException
     */
    protected ICategory getCategoryById(int iCtrId, int iCategoryId) throws AustinException {
        // Both the default id and -3 give null without looking up the tree; buildCategorySelection
        // treats -3 as the unassigned entries category.
        ICategory category = null;
        if (iCategoryId != Checks.CATEGORY_ID_DEFAULT_VALUE && iCategoryId != -3) {
            ICategoryTree ctr = getCategoryTree(iCtrId);
            category = ctr.getCategory(iCategoryId);
        }
        return category;
    }

    /**
     * Uses Const.MAX_VERSION as the version.
     */
    protected ICatalog getCatalog(int ctgId) throws AustinException {
        return getCatalog(ctgId, Const.MAX_VERSION);
    }

    /**
     * An AustinException from the catalog manager becomes null; each caller checks for null and
     * sets the catalog-deleted message in m_sError.
     */
    protected ICatalog getCatalog(int ctgId, int verId) throws AustinException {
        ICatalog result;
        try {
            result = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(ctgId,
                    verId);
        } catch (AustinException ex) {
            result = null;
        }
        return result;
    }

    protected ICategoryTree getCategoryTree(int ctrId) throws AustinException {
        return getCategoryTree(ctrId, Const.MAX_VERSION);
    }

    /**
     * Like getCatalog, a lookup failure yields null instead of an exception, so callers must check
     * the result.
     */
    protected ICategoryTree getCategoryTree(int ctrId, int verId) throws AustinException {
        ICategoryTree tree;
        try {
            tree = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(
                    ctrId, verId);
        } catch (AustinException ex) {
            tree = null;
        }
        return tree;
    }

    /**
     * Init widget in case we modify one item; a new Selection holding only
     * that item will be added.
     * 
     */
    private void initListForModifyItem() throws AustinException {
        // The item can be identified in three ways: the action's item id, or a primary key in the
        // itemPk parameter which replaces that id when an item is found. A catalog id of -1 makes
        // the catalog be looked up by the ctgName parameter.
        AustinContext context = AustinContext.getCurrentContext();

        ModifyItemInDataEntryScreenWA action = new ModifyItemInDataEntryScreenWA(m_rend
                .getRequest());
        HttpServletRequest request = m_rend.getRequest();
        String itmPk = request.getParameter("itemPk");
        int itemId = action.getItemId();
        int ctgId = action.getCatalogId();
        int verId = action.getVersionId();

        ICatalog ctg = null;
        if (ctgId == -1) {
            String ctgName = request.getParameter("ctgName");
            ctg = context.getCatalogMgr().getCatalogByNameVersion(ctgName, verId);
            if (ctg != null) {
                ctgId = ctg.getId();
            }
        }
        // The key lookup uses ctgId, which may have just been taken from the catalog found by
        // name.
        if (itmPk != null) {
            DbEntry genItm = GenCtgItmItemTable.getByPrimaryKeyVersion(ThreadResource
                    .getResourceForCurrentThread().getDBContext(), context.getCompanyId(), ctgId,
                    itmPk, Const.MAX_VERSION, Const.MAX_VERSION);
            if (genItm != null) {
                itemId = genItm.getId();
            }
        }
        int ctrId = action.getCtrId();
        int catId = action.getCatId();

        // Skipped when the name lookup already found the catalog.
        if (ctg == null) {
            ctg = getCatalog(ctgId, verId);
        }

        if (ctg == null) {
            m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
            return;
        }

        // The container is set on both holders before the access check, so they hold the catalog
        // even when the item cannot be shown.
        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
        wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_CONTAINER, ctg);
        boolean hasView = context.getSecurityContext().hasAccess(
                ObjectActionInfo.Catalog__view_items, ctg.getObjectGroupId());

        // The item is shown with view access on the catalog's object group, or, failing that, when
        // the entry itself grants view access as a selection member.
        if (!hasView && !CtgView.doesEntryHaveAccess(itemId, ObjectActionInfo.SelectionMembers__view_items, verId, true, ctgId)) {
            m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CANT_DISPLAY_ITEM_NO_VIEW_PRIVILEDGE);
        } else {
            // A category id of -1 means none was given. The range query takes at most the first
            // row, so catIds has zero or one element; the unassigned value -3 is not adopted,
            // leaving catId at -1.
            if (catId == -1) {
                // We need to find all categories where item resides and set
                // category context to the first one
                IQuery q = QueryExec.getCategoryIdsForItemInTreeQ(ThreadResource
                        .getResourceForCurrentThread().getDBContext(), itemId, ctrId,
                        Const.MAX_VERSION, Const.MAX_VERSION).getRangeQuery(0, 1);
                int[] catIds = (int[]) q.execute(Int1DProcessor.inst());
                if (catIds.length > 0 && catIds[0] != -3) {
                    catId = catIds[0];
                }
            }
            // Only a real category gets a category selection pushed, and that only when the
            // category item count feature is enabled. It also becomes the category for new items;
            // a missing tree or category skips both.
            if (catId != -1 && catId != -3) {
                // Select category for proper display
                ICategoryTree ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);
                if (ctr != null) {
                    ICategory category = ctr.getCategory(catId, true, true);
                    if (category != null) {
                        if (!CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
                            wSearchEntryHolder.pushSelection(buildCategorySelection(ctg, ctrId,
                                    catId));
                        }
                        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD,
                                category);
                    }
                }
            }
            // The single-item selection is pushed after any category selection, and the work list
            // returned for it is the one set on the work list holder.
            StaticItemSelection staticSelection = new StaticItemSelection(ctg, "");
            staticSelection.addItemId(itemId);
            IWorkEntryList workList = wSearchEntryHolder.pushSelection(staticSelection, context
                    .getMessage(ResourceList.CONTENT_INFO_SELECTED_ITEM));
            wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
            // And in case of unexpected problem - set an appropriate message
            if (workList.size() == 0) {
                m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CANT_DISPLAY_ITEM_DELETED);
            }
        }
        // Set on every path past the catalog check, including the no-access path, so
        // rebuildEditWidget may choose the stand-alone editor.
        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
    }

    /**
     * Init widget in case we modify a list of items; the item ids will be
     * passed as a parameter in request.
     * 
     */
    private void initListForModifyItems() throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        ModifyItemsInDataEntryScreenWA action = new ModifyItemsInDataEntryScreenWA(m_rend
                .getRequest());

        ICatalog ctg = getCatalog(action.getCatalogId(), action.getVersionId());

        if (ctg != null) {
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
            // A category id other than the default adds a category selection and sets the category
            // for new items; getCategoryById returns null for -3, so the unassigned case clears
            // the category for add.
            if (action.getCategoryId() != Checks.CATEGORY_ID_DEFAULT_VALUE) {
                if (!CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
                    wSearchEntryHolder.pushSelection(buildCategorySelection(ctg, action
                            .getCategoryTreeId(), action.getCategoryId()));
                }
                wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD,
                        getCategoryById(action.getCategoryTreeId(), action.getCategoryId()));
            }

            // We also need to create list holding the selected items
            StaticItemSelection staticSelection = new StaticItemSelection(ctg, "");
            // Item ids arrive as one "|"-separated string and each is checked with
            // Checks.checkItemId. For "12|15|20" three ids are added and the active pane becomes
            // 2; a single id gives pane 1.
            ArrayList alItemIds = StringUtils.deserialize(action.getItemIds(), "|");
            for (int i = 0; i < alItemIds.size(); i++) {
                staticSelection.addItemId(Checks.checkItemId((String) alItemIds.get(i)));
            }
            IWorkEntryList workList = wSearchEntryHolder.pushSelection(staticSelection, context
                    .getMessage(ResourceList.CONTENT_INFO_SELECTED_ITEMS));
            wSearchEntryHolder.setWorkListOnWorkListHolder(workList);

            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE,
                    alItemIds.size() > 1 ? 2 : 1);

        } else { // ctg==null
            m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
        }
    }

    /**
     * Initialize widget for adding items into the given category of the given
     * catalog and category tree. Parameter "quantity" specifies number of items
     * (empty rows) to be added to the grid.
     * 
     */
    private void initListForAddItems() throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        AddItemInDataEntryScreenWA action = new AddItemInDataEntryScreenWA(m_rend.getRequest());

        ICatalog ctg = getCatalog(action.getCatalogId());

        if (ctg == null) {
            m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
        } else {
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
            ICategory category = null;
            // Lookup tables skip all category handling, so category stays null and new items are
            // added without one.
            if (!ctg.isLookupTable()) {
                ICategoryTree ctr = getCategoryTree(action.getCategoryTreeId());
                // The tree is checked before the category selection and the category for add are
                // set. A missing tree returns with only the error, and no work list is set.
                if (ctr == null) {
                    m_sError = context.getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_DELETED);
                    return;
                }
                if (!CatalogExplorerServer.CATEGORY_ITEM_COUNT_FEATURE_DISABLED) {
                    wSearchEntryHolder.pushSelection(buildCategorySelection(ctg, action
                            .getCategoryTreeId(), action.getCategoryId()));
                }
                wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD,
                        getCategoryById(action.getCategoryTreeId(), action.getCategoryId()));
                category = getCategoryById(action.getCategoryTreeId(), action.getCategoryId());
                // When the tree allows items only on leaves, a category that has children is
                // rejected. A null category, as for the default id or -3, passes this check.
                if (ctr.itemsOnlyOnLeaves() && category != null
                        && category.getChildrenIds().size() != 0) {
                    m_sError = context
                            .getMessage(ResourceList.CONTENT_ERROR_CANNOT_ADD_ITEMS_TO_NON_LEAF_CATEGORY);
                    return;
                }
            }
            // A quantity of zero or less becomes one. For quantity 5 the message reports 5 new
            // items, five empty entries are added to the work list and pane 2 is chosen; quantity
            // 1 gives pane 1.
            int cNewItems = action.getQuantity() > 0 ? action.getQuantity() : 1;
            StaticItemSelection staticSelection = new StaticItemSelection(ctg, "");
            IWorkEntryList workList = wSearchEntryHolder.pushSelection(staticSelection, context
                    .getMessage(ResourceList.CONTENT_INFO_NEW_ITEMS, new Object[] { cNewItems
                            + "" }));
            wSearchEntryHolder.setWorkListOnWorkListHolder(workList);

            // NOW - add the empty items
            wWorkListHolder.addNewEntries(cNewItems, category);
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE,
                    cNewItems > 1 ? 2 : 1);
        }
    }

    /**
     * Init widget in case we modify items in category; Selection will be built
     * on the fly with proper parameters.
     * 
     */
    private void initListForModifyItemsInCategory() throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        ModifyCategorySelectionInDataEntryScreenWA action = new ModifyCategorySelectionInDataEntryScreenWA(
                m_rend.getRequest());

        ICatalog ctg = getCatalog(action.getCatalogId());
        if (ctg == null) {
            m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
        } else {
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
            // The category selection is pushed with the sort direction, true only when the sorting
            // order equals the descending enum's database value, and with the sorting node id.
            IWorkEntryList workList = wSearchEntryHolder.pushSelection(buildCategorySelection(ctg,
                    action.getCategoryTreeId(), action.getCategoryId()), action
                    .getSortingOrder().equals(SortingOrderEnum.DESCENDING_ENUM.db), action
                    .getSortingNodeId());

            // Lock status is gathered ahead of editing into three maps kept in the session's
            // short-term cache under a key built from the current thread's hash code. Index 0
            // holds the catalog's lock information, index 1 its category trees' and index 2 the
            // work list's items'. The array and maps are created only when missing, so a later
            // call with the same key fills the same maps again.
            if (ENABLE_MEDIT_LOCK_PREFETCH) {
                // here's where we prefetch the lock status
                String cache_key = "LCACHE" + Thread.currentThread().hashCode();
                java.util.HashMap[] lckCacheHm = (HashMap[]) context.getSessionContext()
                        .getFromShortTermCache(cache_key);
                if (lckCacheHm == null) {
                    lckCacheHm = new HashMap[3];
                    context.getSessionContext().putInShortTermCache(cache_key, lckCacheHm);
                }

                IContainer container = workList.getContainer();
                // Only catalog containers are prefetched; other container types fall through the
                // switch and nothing is cached.
                switch (container.getContainerType().num) {
                case ContainerTypeEnum.CATALOG: {
                    if (lckCacheHm[0] == null)
                        lckCacheHm[0] = new HashMap();
                    ThreadResource.getResourceForCurrentThread().getLockMgr()
                            .putLockInfoForObjsInCache(1,
                                    LockObjectEnum.CATALOG_ENUM,
                                    new int[] { container.getId() }, lckCacheHm[0]);

                    if (lckCacheHm[1] == null)
                        lckCacheHm[1] = new HashMap();
                    ICatalog listCatalog = (ICatalog) workList.getContainer();
                    ArrayList treeIdList = listCatalog.getCategoryTreeListIds();
                    int[] treeObjIds = new int[treeIdList.size()];

                    // The catalog returns its tree ids as strings, parsed here as decimal integers
                    // into the id array.
                    for (int t = 0; t < treeIdList.size(); t++) {
                        treeObjIds[t] = Integer.valueOf((String) treeIdList.get(t), 10)
                                .intValue();
                    }
                    ThreadResource.getResourceForCurrentThread().getLockMgr()
                            .putLockInfoForObjsInCache(1,
                                    LockObjectEnum.CATEGORY_TREE_ENUM, treeObjIds, lckCacheHm[1]);

                    if (lckCacheHm[2] == null)
                        lckCacheHm[2] = new HashMap();
                    int[] itemObjIds = workList.getEntryIds().toArrayInt();
                    ThreadResource.getResourceForCurrentThread().getLockMgr()
                            .putLockInfoForObjsInCache(1,
                                    LockObjectEnum.ITEM_ENUM, itemObjIds, lckCacheHm[2]);
                    break;
                }
                }

            }

            wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD,
                    getCategoryById(action.getCategoryTreeId(), action.getCategoryId()));
            // Always pane 2, so this path builds the multi-row editor.
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 2);

        }
    }

    private void initListForRichSearch() throws AustinException {
        AustinContext context = AustinContext.getCurrentContext();
        SearchCatalogInDataEntryScreenWA action = new SearchCatalogInDataEntryScreenWA(m_rend
                .getRequest());

        ICatalog ctg = getCatalog(action.getCtgId());
        if (ctg == null) {
            m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
            return;
        } else {
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
            // now look up the search template
            IAttrGroup searchAttrGroup = SearchAttrGroup.getById(action.getGroupId());
            // A missing template is an error only when a specific group id was requested; with the
            // default group id the search goes ahead without a template.
            if (searchAttrGroup == null
                    && action.getGroupId() != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE) {
                m_sError = context
                        .getMessage(ResourceList.SEARCH_ERROR_SEARCH_TEMPLATE_DELETED_OR_DOES_NOT_EXIST);
                return;
            } else {
                wSearchEntryHolder.setProperty(SearchItemHolder.PROPERTY_SEARCH_ATTR_GROUP_ID,
                        action.getGroupId());
                // Pane 0 selects the multi-row widget in rebuildEditWidget.
                wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 0);
                // Saved criteria are read for the catalog only when a specific template is named;
                // with the default group id the catalog id passed on is -1.
                int grp_id = action.getGroupId();
                int ctg_id = -1;
                if (grp_id != Checks.SEARCH_ATTR_GROUP_ID_DEFAULT_VALUE)
                    ctg_id = action.getCtgId();
                readSavedCriteriaFromDB(context, grp_id, ctg_id);
            }
        }
    }

    private IEntrySelection buildCategorySelection(ICatalog ctg, int iCtrId, int iCategoryId)
            throws AustinException {
        // Returns null for the default category id. The id -3 is labeled with the unassigned
        // entries message; any other id uses the category's name from the tree.
        IEntrySelection selection = null;
        // create selection of the category to be in the history
        AustinContext context = AustinContext.getCurrentContext();
        if (iCategoryId != Checks.CATEGORY_ID_DEFAULT_VALUE && iCategoryId != -3) {
            ICategoryTree ctr = context.getCatalogMgr().getCategoryTreeById(iCtrId);
            ICategory category = ctr.getCategory(iCategoryId);
            selection = new ItemsInCategorySelection(ctg, iCtrId, iCategoryId, category.getName());
        } else if (iCategoryId == -3) {
            selection = new ItemsInCategorySelection(ctg, iCtrId, iCategoryId, context
                    .getMessage(ResourceList.CONTENT_INFO_UNASSIGNED_ENTRIES));
        }
        return selection;
    }

    /**
     * Opens a selection stored for the catalog, found by the action's selection id. Its work list
     * goes to the holder and pane 2 is set; a missing catalog or selection leaves only the error.
     */
    private void initListForEditSelectionItems() {
        AustinContext context = AustinContext.getCurrentContext();
        EditSelectionItemsWA action = new EditSelectionItemsWA(m_rend.getRequest());

        ICatalog ctg = getCatalog(action.getCatalogId());
        if (ctg == null) {
            m_sError = context.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST);
        } else {
            wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
            ISelection selection = context.getCatalogMgr().getSelectionById(ctg,
                    action.getSelectionId());
            if (selection == null) {
                m_sError = "Invalid selection";
            } else {
                IWorkEntryList workList = wSearchEntryHolder.pushSelection(selection);
                wSearchEntryHolder.setWorkListOnWorkListHolder(workList);
                wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 2);
            }
        }
    }
}
