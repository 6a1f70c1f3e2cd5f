/*
 * Builds a screen that shows the relation attributes of one catalog item inside a work-list
 * editing setup. _init creates a work-list holder and a search-entry holder, links them, and
 * subscribes to the doit request property on the top widget. When that property changes, _onchange
 * drops the previous edit widget and reads item, catalog, hierarchy, category and version ids from
 * the request. It pushes a category selection and a one-item selection into the search holder,
 * then builds a new RelationAttributesEdit child bound to the shared work-list holder. Rendering
 * draws that child, or shows the pending error message once and clears it.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.common.web.webactions.gen.AddItemInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyCategorySelectionInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.SearchCatalogInDataEntryScreenWA;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.ItemsInCategorySelection;
import com.ibm.ccd.content.common.StaticItemSelection;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IEntrySelection;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

import java.io.Writer;
import java.util.ArrayList;

import javax.servlet.http.HttpServletRequest;

/**
 * <pre>
 * RelationAttributesScreen: handles attributes of catalog relations.
 * </pre>
 */

public class RelationAttributesScreen extends AbstractWidget{
  private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(RelationAttributesScreen.class.getName());

  public static final String copyright = "Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

  /**
   * Names of request-backed properties. _init subscribes to PROPERTY_DOIT, and _onchange rebuilds
   * the screen only when that property changes.
   */
  public static final IPropertyName PROPERTY_BSTANDALONE = new PropertyName("$fromRequest$bStandAlone");
  public static final IPropertyName PROPERTY_DOIT = new PropertyName("$fromRequest$doit");
  /**
   * Holds the shared work-list holder. It is set in _init and also linked to the search holder's
   * property, and _setProperty copies it into wWorkListHolder.
   */
  public static final IPropertyName PROPERTY_WORKLIST_HOLDER           = new PropertyName ("workListHolder");
  
  /**
   * Built first in _init, because the search holder is given this holder and its container, and
   * the edit widget is bound to the same instance.
   */
  public static final IWidgetName WIDGET_WWORKLISTHOLDER = new WidgetName("m_wWorkListHolder", "WLH", "content/WorkListHolder"); 
  public static final IWidgetName WIDGET_WDATAENTRY = new WidgetName("wItemDataEntryWidget", "IDW", "content/ItemDataEntryWidget");
  public static final IWidgetName WIDGET_WSTANDALONEENTRYEDIT = 
  new WidgetName("wStandAloneItemEdit", "SIE", "content/StandAloneItemEdit");
  public static final IWidgetName WIDGET_WSEARCHENTRYHOLDER = new WidgetName("wSearchItemHolder", "SIH", "search/SearchItemHolder");
  
  /**
   * Returns true when the advanced single-edit UI setting is off. It only inverts
   * Utils.isAdvancedSingleEditUi and passes on any AustinException from it.
   */
  static public boolean useStandAloneDataEntry() throws AustinException {
    return  ! Utils.isAdvancedSingleEditUi();
  }
  
  protected SearchEntryHolder wSearchEntryHolder;
  protected WorkListHolder wWorkListHolder;
  protected ItemDataEntryWidget wDataEntryWidget;
  protected StandAloneItemEdit wStandAloneEntryEdit;
  /**
   * Current edit child. It stays null until the first doit change, so _render draws nothing before
   * then, and it is replaced on every later change.
   */
  protected IWidget wEditWidget;
  /**
   * Set when the catalog lookup, the view-privilege check or the item lookup fails. _render shows
   * it once and then resets it to null, so the next render shows the edit widget again.
   */
  protected String m_sError;
  private ICategoryTree m_ctr;
  private ICategory m_cat;

  /**
   * Child widgets start as null. _init builds the holders, and the edit widget is built only in
   * response to a doit change.
   */
  public RelationAttributesScreen() {
    wSearchEntryHolder = null;
    wWorkListHolder = null;
    wDataEntryWidget = null;
    wStandAloneEntryEdit = null;
    wEditWidget = null;
  }
  
  /**
   * Overridable name hooks let subclasses use other child widgets. _init builds the search holder
   * through getSearchEntryHolderWN.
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
  
  @Override
  protected void _init() throws Exception {
    wWorkListHolder = (WorkListHolder)buildWidget(WIDGET_WWORKLISTHOLDER);
    setProperty(PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
    
    wSearchEntryHolder = (SearchEntryHolder) buildWidget(getSearchEntryHolderWN());
    // The search holder receives the same work-list holder and its container, so both children
    // work on one list.
    wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
    wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_CONTAINER, wWorkListHolder.getContainer());
    // Links this screen's work-list-holder property to the search holder's property of the same
    // role.
    pullPropertyFromWidget(PROPERTY_WORKLIST_HOLDER, wSearchEntryHolder, SearchEntryHolder.PROPERTY_WORKLIST_HOLDER);
    
    // Without this sync listener, a new doit value in the request would never reach _onchange.
    getTopWidget().addSyncListenerForProperty(this, PROPERTY_DOIT);
    
  }
      
  @Override
  protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception{
    // The work-list holder is stored in the field, not passed to the base class, so the field
    // follows any change to that property. All other properties go to the superclass.
    if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
      wWorkListHolder = (WorkListHolder)oValue;
    }
    else {
      super._setProperty(pn, oValue, f);
    }
  }

  @Override
  protected void _onchange(String sModifiedPath) throws Exception{
    // The changed path is made relative to the top widget before it is compared, and any change
    // other than doit is ignored.
    if (getTopWidget().computeRelativePath(sModifiedPath).equals(PROPERTY_DOIT)) {
      // The old edit child is deleted first so that only one RAE child exists. On the first change
      // there is none to delete.
      if (wEditWidget != null) {
        wEditWidget.delete();
      }
      // The request must be loaded before the rebuild, so the holder given to the new edit widget
      // already has its container and item list. invalidate then marks the screen for
      // re-rendering.
      initFromRequest();
      rebuildEditWidget();
      invalidate();
    }
  }
  
  @Override
  public String getWidgetTypeForRendering() {
    return "content/RelationAttributesScreen";
  }

  @Override
  protected void _renderForType(Writer out)  throws Exception {
    //render js objects for the header
    String msg =  (wWorkListHolder != null) ? wWorkListHolder.statusMessage() : "";
    out.write("<script src=\"/com.ibm.ccd.content/data_entry_exit.js\"></script>");
    out.write("<script>");
    out.write("setObjectByName('workListStatus', '" + msg + "');");
    // The unsaved-changes check is installed as the beforeunload handler only when the page is not
    // rendered inside a frame.
    out.write("if (!g_rend.m_bInFrame) {window.onbeforeunload = check_unsaved;} ");
    out.write("</script>");
  }
 

  @Override
  protected void _render(Writer out)  throws Exception {
    if(m_sError == null) {
      if (wEditWidget != null) {
        wEditWidget.render(out, this);
      }
    } else {
      out.write(UtilBean.showError(m_sError));
      // Cleared after it is written, so the error shows on this render only.
      m_sError = null;
    }
  }
  
  /**
   * Builds a new widget under one fixed name each time. The holder is passed under
   * StandAloneItemEdit's work-list-holder key.
   */
  protected void rebuildEditWidget() throws AustinException{
    IWidgetName widgetName =
      new WidgetName("wRelationAttributesEdit", "RAE", "content/RelationAttributesEdit");
     
    wEditWidget = buildWidget(widgetName);
    wEditWidget.setProperty(StandAloneItemEdit.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
}

  protected void initFromRequest() throws AustinException{
    initListForModifyItem();
    // Opens the list window at row 0 with the configured multi-row count.
    wWorkListHolder.setWindow(0, WorkListHolder.getSettingMultiRows());
  }

  
  /**
   * Returns null without loading any hierarchy when the id is the default value or -3. Otherwise
   * it looks the category up in the latest version of the hierarchy.
   */
  protected ICategory getCategoryById(int iCtrId, int iCategoryId)
  throws AustinException {
    ICategory category = null;
    if (iCategoryId != Checks.CATEGORY_ID_DEFAULT_VALUE && iCategoryId != -3){
      ICategoryTree ctr = getCategoryTree(iCtrId);
      category = ctr.getCategory(iCategoryId);
    }
    
    return category;
  }
  
  protected ICatalog getCatalog(int ctgId)
  throws AustinException {
    // Const.MAX_VERSION asks for the latest version of the catalog.
    return getCatalog(ctgId, Const.MAX_VERSION);
  }
  
  protected ICatalog getCatalog(int ctgId, int verId)
  throws AustinException {
    ICatalog ctg = null;
    try {
      // An AustinException from the catalog manager is swallowed, so callers see null exactly as
      // for a missing catalog. Other exceptions still propagate.
      ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(ctgId, verId);
    } catch (AustinException e) {
      // a catalog that cannot be loaded is reported as missing
    }
    return ctg;
  }
  
  protected ICategoryTree getCategoryTree(int ctrId)
  throws AustinException {
    // Like getCatalog, this loads the latest version and returns null instead of failing.
    return getCategoryTree(ctrId, Const.MAX_VERSION);
  }
  
  protected ICategoryTree getCategoryTree(int ctrId, int verId)
  throws AustinException {
    ICategoryTree ctr = null;
    try {
      ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
    } catch (AustinException e) {
      // a hierarchy that cannot be loaded is reported as missing
    }
    return ctr;
  }
  
  
  /**
   * Reads one item's ids from the request and fills both holders: container, optional category
   * selection, category for add, single-item work list and active pane. Failures are reported
   * through m_sError, not thrown.
   */
  private void initListForModifyItem()
  throws AustinException {
    AustinContext ctx = AustinContext.getCurrentContext();
    HttpServletRequest req = m_rend.getRequest();
    // Each id comes from a raw request parameter. A missing or non-numeric value makes
    // Integer.parseInt throw NumberFormatException, which aborts the whole rebuild.
    int itemId = Integer.parseInt(req.getParameter("itmId"));
    int ctgId = Integer.parseInt(req.getParameter("ctgId"));

    int ctrId = Integer.parseInt(req.getParameter("ctrId"));
    int catId = Integer.parseInt(req.getParameter("catId"));
    int verId = Integer.parseInt(req.getParameter("verId"));
    
    // The catalog is loaded at the requested verId, while the hierarchy and category lookups below
    // use the latest version.
    ICatalog ctg = getCatalog(ctgId, verId);
    if (ctg == null) {
      m_sError = "Could not perform operation: catalog, hierarchy or category has been deleted or does not exist.";
    }
    else {
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
      wSearchEntryHolder.setProperty(SearchEntryHolder.PROPERTY_CONTAINER, ctg);

      // check view privilege
      if (ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, ctg.getObjectGroupId()) || CtgView.doesEntryHaveAccess(itemId, ObjectActionInfo.SelectionMembers__view_items, verId, true, ctgId) ){
        // A catId of -1 means the item's category in the tree is looked up. The query asks for one
        // row only, range 0 to 1. For example, [42] sets catId to 42, while [] or [-3] leave it at
        // -1, and no category selection is pushed.
        if (catId == -1) {
          int[] catIds = (int[])QueryExec.getCategoryIdsForItemInTreeQ(ThreadResource.getResourceForCurrentThread().getDBContext(), itemId, ctrId, Const.MAX_VERSION, Const.MAX_VERSION).getRangeQuery(0, 1).execute(Int1DProcessor.inst());
          if (catIds.length > 0 && catIds[0] != -3) {
            catId = catIds[0];
          }
        }
        // Both -1 and -3 skip the category selection and the category for add, so the item list is
        // still built.
        if (catId != -1 && catId != -3) {
          //grab category
          ICategoryTree ctr = AustinContext.getCurrentContext().getCatalogMgr().getCategoryTreeById(ctrId);
          if (ctr != null){
            ICategory cat = 
            ctr.getCategory(catId, true, true);
            if (cat != null){
              // The category selection is pushed first, and the one-item selection pushed below is
              // the one set as the work list.
              wSearchEntryHolder.pushSelection(buildCategorySelection(ctg, ctrId, catId));
              wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD, cat);
            }
          }
        }

        // A selection of exactly one item id with an empty name, so the list holds that item or
        // nothing.
        StaticItemSelection selection = new StaticItemSelection(ctg, "");
        selection.addItemId(itemId);
        IWorkEntryList el = wSearchEntryHolder.pushSelection(selection, "Selected Item");
        wSearchEntryHolder.setWorkListOnWorkListHolder(el);
        
        // An empty list means the id matched no item. The error is recorded, but the work list and
        // active pane are still set.
        if (el.size() == 0) {
          m_sError = "Can't display Item: Item was deleted." ;
        }
      } else {
        m_sError = "Can't display item: You don't have view priviledge for items in this catalog.";
      }
      // Pane 1 is selected whenever the catalog loaded, including when a privilege or item error
      // was recorded.
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 1);
    }
  }

  private void initListForModifyItems()
  throws AustinException {
    AustinContext.getCurrentContext();
    ModifyItemsInDataEntryScreenWA wa = new ModifyItemsInDataEntryScreenWA(m_rend.getRequest());
    int ctgId = wa.getCatalogId();
    
    // get catalog data
    ICatalog ctg = getCatalog(ctgId, wa.getVersionId());
    if (ctg != null){
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
    
      if (wa.getCategoryId() != Checks.CATEGORY_ID_DEFAULT_VALUE){
        wSearchEntryHolder.pushSelection(buildCategorySelection(ctg, wa.getCategoryTreeId(), wa.getCategoryId()));
        wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD, getCategoryById(wa.getCategoryTreeId(), wa.getCategoryId()));
      }
      
      StaticItemSelection selection = new StaticItemSelection(ctg, "");
      ArrayList alItemIds = com.ibm.ccd.common.util.StringUtils.deserialize(wa.getItemIds(), "|");
      for (int i = 0; i < alItemIds.size(); i++) {
        selection.addItemId(Checks.checkItemId((String)alItemIds.get(i)));
      }
      IWorkEntryList el = wSearchEntryHolder.pushSelection(selection, "Selected Items");
      wSearchEntryHolder.setWorkListOnWorkListHolder(el);
      
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, alItemIds.size() > 1 ? 2 : 1);
    }
    else {
      m_sError = "Could not perform operation: catalog has been deleted or does not exist.";
    }
  }


  private void initListForAddItems()
  throws AustinException {
    AustinContext.getCurrentContext();
    AddItemInDataEntryScreenWA wa = new AddItemInDataEntryScreenWA(m_rend.getRequest());
    
    // get the catalog
    ICatalog ctg = getCatalog(wa.getCatalogId());
    if (ctg == null) {
      m_sError = "Could not perform operation: catalog has been deleted or does not exist.";
    }
    else {
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
      wSearchEntryHolder.pushSelection(buildCategorySelection(ctg, wa.getCategoryTreeId(), wa.getCategoryId()));
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD, getCategoryById(wa.getCategoryTreeId(), wa.getCategoryId()));
      
      //got to have a category tree if items are distributed in it
      ICategoryTree ctr = getCategoryTree(wa.getCategoryTreeId());
      if (ctr == null) {
        m_sError = "Could not perform operation: hierarchy has been deleted or does not exist.";
      } else {
      
        //items may only be added to leaf categories when the tree requires it
        ICategory cat = getCategoryById(wa.getCategoryTreeId(), wa.getCategoryId());
        if (ctr.itemsOnlyOnLeaves() && cat != null && cat.getChildrenIds().size()  != 0) {
          m_sError = "Could not perform operation: cannot add items to a non leaf category for this tree.";
        } else {
      
          int cNewItems =  (wa.getQuantity() > 0 ? wa.getQuantity() : 1);
          StaticItemSelection selection = new StaticItemSelection(ctg, "");
          IWorkEntryList el = wSearchEntryHolder.pushSelection(selection, "New Items [" + cNewItems + "]");
          wSearchEntryHolder.setWorkListOnWorkListHolder(el);
          wWorkListHolder.addNewEntries(cNewItems, cat);
          
          wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, cNewItems > 1 ? 2 : 1);
        }
      }
    }
  }
  
  
  private void initListForModifyItemsInCategory()
  throws AustinException {
    ModifyCategorySelectionInDataEntryScreenWA wa =
      new ModifyCategorySelectionInDataEntryScreenWA(m_rend.getRequest());
    
    // get catalog
    ICatalog ctg = getCatalog(wa.getCatalogId());
    if (ctg == null) {
      m_sError = "Could not perform operation: catalog has been deleted or does not exist.";
    }
    else {
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
      IWorkEntryList el = wSearchEntryHolder.pushSelection(buildCategorySelection(ctg, wa.getCategoryTreeId(), wa.getCategoryId()), wa.getSortingOrder().equals(SortingOrderEnum.DESCENDING_ENUM.db), wa.getSortingNodeId());
      wSearchEntryHolder.setWorkListOnWorkListHolder(el);
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CATEGORY_FOR_ADD, getCategoryById(wa.getCategoryTreeId(), wa.getCategoryId()));
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 2);
    }
  }

  private void initListForRichSearch()
  throws AustinException {
    SearchCatalogInDataEntryScreenWA wa = new SearchCatalogInDataEntryScreenWA(m_rend.getRequest());
    
    // get catalog
    ICatalog ctg = getCatalog(wa.getCtgId());
    if (ctg == null) {
      m_sError = "Could not perform operation: catalog has been deleted or does not exist.";
    } else {
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_CONTAINER, ctg);
      wWorkListHolder.setProperty(WorkListHolder.PROPERTY_ACTIVE_PANE, 0);
    }
  }
  
  /**
   * Returns an ItemsInCategorySelection named after the category. For id -3 the selection is
   * labelled "Unassigned Entries", and for the default id it returns null. For example, id 42 in
   * tree 7 gives a selection named after category 42 of tree 7.
   */
  private IEntrySelection buildCategorySelection(ICatalog ctg, int iCtrId, int iCategoryId)
  throws AustinException 
  {
    IEntrySelection result = null;
    AustinContext ctx = AustinContext.getCurrentContext();
    
    if (iCategoryId != Checks.CATEGORY_ID_DEFAULT_VALUE && iCategoryId != -3) {
      // The hierarchy is fetched by id at its latest version, independent of the catalog version
      // loaded by the caller.
      ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(iCtrId);
      ICategory category = ctr.getCategory(iCategoryId);
      result = new ItemsInCategorySelection(ctg, iCtrId, iCategoryId, category.getName());
    } else if (iCategoryId == -3) {
      result = new ItemsInCategorySelection(ctg, iCtrId, iCategoryId, "Unassigned Entries");
    }
    return result;
  }

}
