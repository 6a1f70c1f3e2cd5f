/*
 * Builds the HTML table, hidden forms, JavaScript and action buttons that show a catalog's items
 * as a list, a popup, a selection, or a bulk edit, clone or add grid. Each public display method
 * gets the catalog's default view for one sub-view and calls the single private renderer with a
 * fixed set of permission and mode flags. The renderer works out the columns from attribute id
 * lists, then reads sort, page and error state from the request. It writes one row per item
 * through ItemRowView and appends its output to buffers the caller owns. displayBulkAdd must store
 * the "bulk_add_size" request attribute before it calls the renderer, because the renderer reads
 * that attribute to size the blank grid.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.BasicTypeEnum;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.enums.gen.SortingOrderEnum;
import com.ibm.ccd.common.enums.gen.TableRowsPerPageEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelection;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.jspTools.TableBean;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.selectBeans.BackLink;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.web.webactions.WebAction;
import com.ibm.ccd.common.web.webactions.gen.DynamicSelectionEditForWorkflowStepWA;
import com.ibm.ccd.common.web.webactions.gen.EditColAreaItemWA;
import com.ibm.ccd.common.web.webactions.gen.EditSelectionItemsWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyCategorySelectionInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyColAreaItemsInWorkflowStepScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemWA;
import com.ibm.ccd.common.web.webactions.gen.ModifyItemsInDataEntryScreenWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemDiffsWA;
import com.ibm.ccd.common.web.webactions.gen.ViewItemWA;
import com.ibm.ccd.common.web.webobjects.Form;
import com.ibm.ccd.common.web.webobjects.controls.CheckboxInputCtrl;
import com.ibm.ccd.common.web.webobjects.controls.CtrlGroup;
import com.ibm.ccd.common.web.webobjects.controls.InputCtrl;
import com.ibm.ccd.common.web.webobjects.validators.IInputValidator;
import com.ibm.ccd.content.common.CtgItemPrivilege;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgViewUtils;
import com.ibm.ccd.content.common.DynamicSelection;
import com.ibm.ccd.content.common.ItemDataSource;
import com.ibm.ccd.content.common.ItemListDataSource;
import com.ibm.ccd.content.controls.AttrCtrl;
import com.ibm.ccd.content.controls.RelationshipCtrl;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

/** 
 * Renders item lists, selections and the bulk edit, add and clone tables of a catalog.
 */
public class ItemSetView
{
	private static Logger logger = Logger.getLogger(ItemSetView.class.getName());
	/**
	 * Default number of blank rows a bulk add renders when no row count was given for the request.
	 */
	private static int _bulkAddSize = 20;
	
  public final static boolean m_bSHOW_BASIC = true;
  public final static boolean m_bSHOW_DETAIL = false;

  
  /**
   * Every member that does work is static, so an instance holds no state.
   */
  public ItemSetView() {}
  
  
  /**
   * Returns the number of rows per page for the catalog. It reads the user's rows-per-page
   * setting, using the lookup-table key for lookup tables and the item-set key otherwise. If that
   * setting is null it uses the configuration value for the same key, with "20" as that value's
   * default. If parsing fails, or the result is zero or negative, the method returns 20. For
   * example, a stored "0" gives 20 and "abc" gives 20.
   */
  public static int getPageSize(ICatalog ctg) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    boolean isLkp = ctg.isLookupTable();
    int i_page_size = -1;
    try
    {
      // The same setting name is asked for with one of two keys, so lookup tables and ordinary
      // catalogs keep separate page sizes.
      String s_page_size = isLkp ? ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db) : 
                                   ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.TABLE_ROWS_PER_PAGE_ENUM.db, TableRowsPerPageEnum.ITEM_SET_ENUM.db);
      
      // Only a null setting falls through to the configuration; an empty string goes straight to
      // parseInt and ends in the catch.
      if(s_page_size == null)
        s_page_size = isLkp ? Configuration.getValue(TableRowsPerPageEnum.LOOKUP_TABLE_ENUM.db, "20") :
                              Configuration.getValue(TableRowsPerPageEnum.ITEM_SET_ENUM.db, "20");
      
      i_page_size = Integer.parseInt(s_page_size);
    }
    catch(Exception e){ i_page_size = -1; } // default on error
    // This covers both a non-positive setting and the -1 left by the catch block.
    if(i_page_size <= 0) i_page_size = Integer.parseInt("20");
    return i_page_size;
  }

  /**
   * Renders items for a popup through the ITEM_POPUP view. Every permission, bulk and save flag is
   * false, no category tree or selection is given, and bShowType is true. Only the check box
   * column depends on the caller.
   */
  public static void displayItemPopupAttributes(HttpServletRequest request, ICatalog ctg, ItemDataSource itemDataSource,
                                                int subMenu, String sTitle, boolean bShowCheckBox,
                                                ButtonList buttonlist, StringBuffer sbHtml, StringBuffer sbExtraForms,
                                                StringBuffer sbExtraFormComeBack, StringBuffer sbJS) throws AustinException
                                                
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    displayItemAttributes(request, ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_POPUP_ENUM)), ctg, null, itemDataSource, null, subMenu, sTitle, false, false, false, false, false, false, false,
                          false, false, false, false, false, true, bShowCheckBox, false, Checks.checkVersionId(null), null, buttonlist,
                          sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS);
  }
  

  /**
   * Renders a browse list through the ITEM_LIST view. The edit flag also enables bulk edit. Bulk
   * add and bulk clone permission come from the catalog's item privileges, but none of the five
   * bulk modes is switched on, so the table pages normally and can be sorted.
   */
  public static void displayItemListAttributes(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource,
                                               ISelection selection, int subMenu, String sTitle, boolean bCanViewItems, 
                                               boolean bCanEditItems, boolean bCanDelItems, boolean bCanSaveSelection,
                                               boolean bShowCheckBox, boolean bShowViewDiffsButton, 
                                               int versionId2, ICategory catSpecAttributesToShow, 
                                               ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms,
                                               StringBuffer sbExtraFormComeBack, StringBuffer sbJS) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Read once here so the renderer gets bAdd and bClone as plain flags.
    CtgItemPrivilege ctgItemPriv = CtgItemPrivilege.getCtgItemPrivileges(ctg);
    displayItemAttributes(request, ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_LIST_ENUM)), ctg, ctr, itemDataSource, selection, subMenu, sTitle, bCanViewItems, bCanEditItems, bCanDelItems,  bCanEditItems, ctgItemPriv.bAdd, ctgItemPriv.bClone,
                          false, false, false, false, false, bCanSaveSelection, false,
                          bShowCheckBox, bShowViewDiffsButton, versionId2, catSpecAttributesToShow, 
                          buttonList, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS);
  }

  
  /**
   * Renders the items of a selection through the ITEM_LIST view. Edit permission stands in for
   * both bulk edit and bulk clone permission, bulk add stays off, and no category tree or category
   * is passed.
   */
  public static void displaySelectionListAttributes(HttpServletRequest request, ICatalog ctg, ItemDataSource itemDataSource, 
                                                    ISelection selection, int subMenu, String sTitle, 
                                                    boolean bCanViewItems, boolean bCanEditItems, boolean bCanDelItems, 
                                                    ButtonList buttonList,  StringBuffer sbHtml, 
                                                    StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, StringBuffer sbJS) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    displayItemAttributes(request, ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_LIST_ENUM)), ctg, null, itemDataSource, selection, subMenu, sTitle, bCanViewItems, bCanEditItems, bCanDelItems, bCanEditItems,
                          false, bCanEditItems, false, false, false, false, false, false, false, false, false, Checks.checkVersionId(null), null,
                          buttonList, sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS);
  }

  
  /**
   * Opens the bulk edit grid through the BULK_EDIT view. retainIcm picks exactly one of the two
   * bulk edit modes: the plain mode uses a fresh item's attributes, and the ICM mode uses the
   * union of the listed items' category attributes.
   */
  public static void displayBulkEdit(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource, 
                                     int subMenu, String sTitle, boolean bShowType, 
                                     ICategory catSpecAttributesToShow, ButtonList buttonList, 
                                     StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, 
                                     StringBuffer sbJS, boolean retainIcm) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Reading the positional flags in order: six permission flags false, then bBulkEdit is
    // !retainIcm, bBulkEditIcm is retainIcm, the other bulk modes and save are false, then
    // bShowType, no check boxes and no diff button.
    displayItemAttributes(request, ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM)), ctg, ctr, itemDataSource, null, subMenu, sTitle, false, false, false, false, false, false, !retainIcm, retainIcm, 
                          false, false, false, false, bShowType, false,  false,
                          Checks.checkVersionId(null), catSpecAttributesToShow, buttonList, sbHtml, sbExtraForms, 
                          sbExtraFormComeBack, sbJS);
  }

  
  /**
   * Opens the bulk clone grid through the BULK_EDIT view. bCloneIcm picks exactly one of the plain
   * clone mode and the ICM clone mode, and all permission flags are false.
   */
  public static void displayBulkClone(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource, int subMenu, String sTitle, boolean bShowType,
                                      ICategory catSpecAttributesToShow, ButtonList buttonList, 
                                      StringBuffer sbHtml, StringBuffer sbExtraForms, StringBuffer sbExtraFormComeBack, 
                                      StringBuffer sbJS, boolean bCloneIcm) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    displayItemAttributes(request, ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM)), ctg, ctr, itemDataSource, null, subMenu, sTitle, false, false, false, false, false, false,
                          false, false, false, !bCloneIcm, bCloneIcm, 
                          false, bShowType, false, false, Checks.checkVersionId(null), catSpecAttributesToShow, buttonList,
                          sbHtml, sbExtraForms, sbExtraFormComeBack, sbJS);                          
  }

  
  /**
   * Opens the bulk add grid of blank rows through the BULK_EDIT view, with check boxes on.
   * itemsToAdd sets how many blank rows the renderer creates.
   */
  public static void displayBulkAdd(HttpServletRequest request, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource,
                                    int subMenu, String sTitle, boolean bShowType, ICategory catSpecAttributesToShow, 
                                    ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms, 
                                    StringBuffer sbExtraFormComeBack, StringBuffer sbJS, int itemsToAdd) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    // Must be stored before displayItemAttributes runs, because the renderer reads it back to size
    // both the blank rows and the page. It is stored as an Integer so the renderer's instanceof
    // test accepts it.
    request.setAttribute("bulk_add_size", Integer.valueOf(itemsToAdd));
    displayItemAttributes(request, ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM)), ctg, ctr, itemDataSource, null, subMenu, sTitle, false, false, false, false, false, false, 
                          false, false, true, false, false, false, bShowType, true, false,
                          Checks.checkVersionId(null), catSpecAttributesToShow, buttonList, sbHtml, sbExtraForms, 
                          sbExtraFormComeBack, sbJS);
  }


  /** 
	 * create JS code that copies the values of the common row to the row of the given item.
	 * 
	 * @param sbBulkModifyAll
	 * @param sbBulkModifyAllFlag
	 * @param sbBulkModifyAllDate
	 * @param sbBulkModifyAllRel
	 * @param items_displayed_count
	 */
	private static void createJs(StringBuffer sbBulkModifyAll, StringBuffer sbBulkModifyAllFlag, StringBuffer sbBulkModifyAllDate, StringBuffer sbBulkModifyAllRel, int items_displayed_count)
	{
		// create this once and reuse it for each attribute.
		String sJSFieldNamePrefix = "ita" + items_displayed_count + "_";
	
		// Row 0 is the common row at the top of a bulk grid. With items_displayed_count 3, each
		// block copies f["ita0_"+sAttribId] into f["ita3_"+sAttribId]. The fragments use the
		// variables f and sAttribId, which only exist inside set_value_for_all, where these
		// buffers are later inserted.
		String sJSFieldNamePrefixForAll = "ita0_";
		// Each call appends one guarded block per buffer, so after rows 1 to 3 each buffer holds
		// three blocks. The guard skips rows that have no field for that attribute.
		sbBulkModifyAll.append("       if(f[\"" + sJSFieldNamePrefix + "\" + sAttribId  ] != f.undefined){\n");
		sbBulkModifyAll.append("          f[\"" + sJSFieldNamePrefix + "\" + sAttribId  ].value = ");
		sbBulkModifyAll.append("          f[\"" + sJSFieldNamePrefixForAll + "\" + sAttribId  ].value;\n");
		sbBulkModifyAll.append("       }\n");
	
		// Flag attributes are check boxes, so this copies the checked state instead of the value.
		sbBulkModifyAllFlag.append("       if(f[\"" + sJSFieldNamePrefix + "\" + sAttribId  ] != f.undefined){\n");
		sbBulkModifyAllFlag.append("          f[\"" + sJSFieldNamePrefix + "\" + sAttribId  ].checked = ");
		sbBulkModifyAllFlag.append("          f[\"" + sJSFieldNamePrefixForAll + "\" + sAttribId  ].checked;\n");
		sbBulkModifyAllFlag.append("       }\n");
	
		// The date variant tests against null instead of undefined. After copying, it re-enables
		// the target field so the copied date is editable and gets submitted.
		sbBulkModifyAllDate.append("       if(f[\"" + sJSFieldNamePrefix + "\" + sAttribId] != null){\n");
		sbBulkModifyAllDate.append("          f[\"" + sJSFieldNamePrefix + "\" + sAttribId].value = ");
		sbBulkModifyAllDate.append("          f[\"" + sJSFieldNamePrefixForAll + "\" + sAttribId].value;\n");
		sbBulkModifyAllDate.append("          f[\"" + sJSFieldNamePrefix + "\" + sAttribId].disabled  = false;\n");
		sbBulkModifyAllDate.append("      }\n");
	
		// Relationship attributes have two fields, the catalog control and the primary key
		// control, named by appending the RelationshipCtrl suffixes to the attribute id. Both
		// copies sit inside this one guard.
		sbBulkModifyAllRel.append("       if(f[\"" + sJSFieldNamePrefix + "\" + sAttribId + \"" + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX + "\"] != f.undefined){\n");
		sbBulkModifyAllRel.append("          f[\"" + sJSFieldNamePrefix + "\" + sAttribId + \"" + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX + "\"].value = ");
		sbBulkModifyAllRel.append("          f[\"" + sJSFieldNamePrefixForAll + "\" + sAttribId + \"" + RelationshipCtrl.CTG_CTRL_NAME_SUFFIX + "\"].value;\n");
	
		// add a copy of the primary key value field.
		sbBulkModifyAllRel.append("          f[\"" + sJSFieldNamePrefix + "\" + sAttribId + \"" + RelationshipCtrl.PRIM_KEY_CTRL_NAME_SUFFIX + "\"].value = ");
		sbBulkModifyAllRel.append("          f[\"" + sJSFieldNamePrefixForAll + "\" + sAttribId + \"" + RelationshipCtrl.PRIM_KEY_CTRL_NAME_SUFFIX + "\"].value;\n");
		// This brace closes the guard opened for the relationship control, so the primary key copy
		// runs only when that control exists.
		sbBulkModifyAllRel.append("       }\n");
	}

  /**
   * Builds the column header for an attribute; currency attributes also show their currency.
   */ 
  private static String getDisplayName(INode node) throws AustinException
  {
    // A null node gives null, which leaves that header slot empty.
    AustinContext ctx = AustinContext.getCurrentContext();
    if(node == null) return null;
    if(node.getBasicType() == BasicTypeEnum.CURRENCY_ENUM)
    {
      String sCurrencyBlock = "";
      final String code = node.getCurrencySymbol();
      // A null or empty currency symbol adds no bracketed part. Otherwise the localized short
      // description is put in brackets right after the name, for example "Price(desc)".
      if(code != null && code.length() >0)
        sCurrencyBlock = "(" + CurrencyHelper.getCurrencyShortDesc(code, ctx.getLocaleContext().getLocale()) + ')';
      // Only the display name is escaped for HTML; the markup from getHTMLForAttributes is
      // appended as it is.
      return StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) +  sCurrencyBlock + node.getHTMLForAttributes();
    }
    else
      return StringUtils.escapeForHTML(node.getEntryNodeDisplayName()) + node.getHTMLForAttributes();
  }
  
  
  /*
   * render the items of the data source as a table, together with the forms, scripts and buttons
   * that belong to it.
   */
  private static void displayItemAttributes(HttpServletRequest request, ICtgView ctgView, ICatalog ctg, ICategoryTree ctr, ItemDataSource itemDataSource, 
                                            ISelection selection, int subMenu, String sTitle,
                                            boolean bCanViewItems, boolean bCanEditItems, boolean bCanDelItems,
                                            boolean bCanBulkEdit, boolean bCanBulkAdd, boolean bCanBulkClone,
                                            boolean bBulkEdit, boolean bBulkEditIcm,
                                            boolean bBulkAdd, boolean bBulkClone, boolean bBulkCloneIcm, 
                                            boolean bCanSaveSelection, boolean bShowType, 
                                            boolean bShowCheckBox, boolean bShowViewDiffsButton, 
                                            int versionId2, ICategory catSpecAttributesToShow, 
                                            ButtonList buttonList, StringBuffer sbHtml, StringBuffer sbExtraForms,
                                            StringBuffer sbExtraFormComeBack, StringBuffer sbJS) throws AustinException
  {
  	// The locals below are derived from the flags in a fixed order: modifiability first, then
  	// check boxes, then the bulk mode summary. Later steps rely on that order.
  	AustinContext ctx = AustinContext.getCurrentContext();
    logger.debug("ItemSetView::displayItemAttributes" + ", ctr=" + ctr + ", catSpecAttributesToShow=" + catSpecAttributesToShow);
		// Paired with endIteration at the end of this method.
		ThreadResource.getResourceForCurrentThread().getPerfLog().beginIteration("ItemSetView::displayItemAttributes");
		// After a failed bulk submit, the request carries the indexes and the items that failed.
		// Their presence switches the rows to those items, keeps the posted id list, and shows
		// posted values instead of blank rows.
		boolean hasError = request.getAttribute("error_item_indexs") != null;
		// Any non-Integer or missing attribute falls back to the static default of 20. For
		// example, displayBulkAdd with itemsToAdd 5 gives 5 blank rows.
		int bulkAddSize = request.getAttribute("bulk_add_size") instanceof Integer ? ((Integer)request.getAttribute("bulk_add_size")).intValue() : _bulkAddSize;
		
		if(hasError)
		{
			 // The caller's data source is replaced for the rest of this method, so paging, the id
			 // list and the rows all refer to the failed items.
			 itemDataSource = new ItemListDataSource(ctg, (List)request.getAttribute("error_items"));
		}
		
		Form itmListForm = new Form("itm_list_form");
		
		final boolean isLkp = ctg.isLookupTable();
		// The page size also sets the prefetch size, so the data source loads one page of items at
		// a time.
		int iPageSize = getPageSize(ctg);
    itemDataSource.setPrefetchSize(iPageSize);
    
    // An empty source shows the "No items" table, except in bulk add, which needs no existing
    // items to render its blank rows.
    if(itemDataSource.size() != 0 || bBulkAdd)
		{
      boolean bIsModifiable = ctg.isModifiable();

			// nothing can be changed in a catalog that is not modifiable.
      bCanEditItems = bCanEditItems && bIsModifiable;
			// A catalog that cannot be modified turns off every edit, delete and bulk flag,
			// whatever the caller passed.
			bCanDelItems = bCanDelItems && bIsModifiable;
			bCanBulkEdit = bCanBulkEdit && bIsModifiable;
			
			bBulkEdit = bBulkEdit && bIsModifiable;
			bBulkEditIcm = bBulkEditIcm && bIsModifiable;
			
			bBulkClone = bBulkClone && bIsModifiable;
			bBulkCloneIcm = bBulkCloneIcm && bIsModifiable;
			
			bBulkAdd = bBulkAdd && bIsModifiable;
			
			// The check box column is switched on whenever some action works on checked items,
			// even if the caller did not ask for it.
			bShowCheckBox = bShowCheckBox || bCanDelItems || bCanEditItems || bCanBulkEdit || bCanSaveSelection;

			boolean bCategorize = false;		
					
			// Move and copy into a category require the recategorize permission on the catalog's
			// object group and a modifiable catalog.
			int obgId = ctg.getObjectGroupId();
      if (ctx.getSecurityContext().hasAccess(
          ObjectActionInfo.Catalog__recategorize_items, obgId)
          && ctg.isModifiable())
				bCategorize = true;
				
			// Any bulk mode adds a leading common-item column and a common row 0, and switches the
			// form to a posting bulk form.
			boolean bBulkType = bBulkEdit || bBulkEditIcm || bBulkAdd || bBulkClone || bBulkCloneIcm;
			
			obgId = -1;
			if (ctg != null)
				obgId = ctg.getObjectGroupId();
			// Lookup tables skip the access checks for add and clone, but the modifiable test
			// below still applies to them.
			boolean bCanAddItems = ctg.isLookupTable() ? true : ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items, obgId);
			bCanAddItems = bCanAddItems && bIsModifiable;
			
			boolean bCanCloneItems = ctg.isLookupTable() ? true : ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__clone_items, obgId);
			bCanCloneItems = bCanCloneItems && bIsModifiable;

			String pipe_delim_ids = "";
	
			// When ItemAction.actionable reports true, the id list stays empty. Otherwise it
			// starts from the posted pipe_delim_item_ids.
			if(!ItemAction.actionable(request))
			{
				pipe_delim_ids = StringUtils.checkString(request.getParameter("pipe_delim_item_ids"), "");
				String doit = StringUtils.checkString(request.getParameter("doit"), "");
				// After a successful clone submit, the posted ids are dropped so the list is
				// rebuilt below from the current items.
				if((doit.equals("bulk_clone_submit") || doit.equals("bulk_clone_icm_submit")) && !hasError)
				{
					pipe_delim_ids = "";
				}
				// After a successful add or clone submit, the ids come from the data source. For
				// example, items 12, a missing entry and 15 give "12|15".
				if((doit.equals("bulk_add_submit") || doit.equals("bulk_clone_submit") || doit.equals("bulk_clone_icm_submit")) && !hasError)
				{
					// convert from the default selection of the item source
					// to an explicit list of items
					for (int x = 0; x < itemDataSource.size(); x++)
					{
			            IItem data_source_item = (IItem)itemDataSource.get(x);
			            // skip items that were not returned
		            if(data_source_item == null)
	              {
		    				continue;
		    	       }
		            if(!"".equals(pipe_delim_ids)) pipe_delim_ids += "|";
		            pipe_delim_ids += data_source_item.getId();
					}
				}
			}

			// sbExtraFormComeBack collects the state a later page needs to return here. It feeds
			// the back link and the action_items_form below, so all hidden fields must be appended
			// before those two uses.
			sbExtraFormComeBack.append("<input type=hidden name=pipe_delim_item_ids value=\"" + StringUtils.escapeForHTML(pipe_delim_ids) + "\">");

			// REPAGINATION POSITION
			int start_at_row = Integer.parseInt(StringUtils.checkString(request.getParameter("repaginate_start_at_row"), "0"));
			// The row offset is echoed so that returning to this page keeps the same page.
			sbExtraFormComeBack.append("<input type=hidden name=repaginate_start_at_row value=" + start_at_row + ">");
			// END REPAGINATION POSITION

			// SORT POSITION
			String sortCol = request.getParameter("table_sort_column");
			// sortCol is the header index posted by submit_reload_table_form. The sort property
			// for it is read from the hidden sort_prop_for_col<index> field written further down.
			// iSortColIndex stays -1 when no column matches.
			String sortProps = null;
			String sortOrder = request.getParameter("table_sort_order");
			int sortNodeId = Checks.NODE_ID_DEFAULT_VALUE;
			int iSortColIndex = -1;
			
			if(sortCol != null)
				sortProps = StringUtils.checkString(request.getParameter("sort_prop_for_col" + sortCol));

			// "0" means ascending and "1" means descending; any other posted value leaves the
			// order undefined.
			SortingOrderEnum order = SortingOrderEnum.UNDEFINED_ENUM;
			if(sortOrder != null && !"".equals(sortOrder))
			{
				if(sortOrder.equals("0"))
				{
					order = SortingOrderEnum.ASCENDING_ENUM;
				}
				else if (sortOrder.equals("1"))
				{
					order = SortingOrderEnum.DESCENDING_ENUM;
				}
			}

			// User setting to sort on pk.
      if((sortProps == null || sortProps.equals(""))
          && "primary_key".equalsIgnoreCase(StringUtils.checkString(
                  ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db,"DEFAULT_INSTANCE")))
             )
			{
				// The user's default sort applies only when no column sort property was posted.
				// Sorting by primary key always runs ascending.
				INode pk = ctg.getSpec().getPrimaryKeyNode();
				order = SortingOrderEnum.ASCENDING_ENUM;
				sortProps = ItemDataSource.buildSortProperty(pk.getId(), pk.getBasicType());
			}
			else if(( sortProps == null || sortProps.equals("") )
           && "display_attribute".equalsIgnoreCase(StringUtils.checkString(
                   ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.SORT_ITEM_LIST_BY_DEFAULT_ENUM.db, "DEFAULT_INSTANCE")))
             )
			{
				// The display attribute is read from the catalog fetched again by id, and this
				// sort also runs ascending.
				INode disp_attr = ctx.getCatalogMgr().getCatalogById(ctg.getId()).getDisplayAttribute();
				order = SortingOrderEnum.ASCENDING_ENUM;
				sortProps = ItemDataSource.buildSortProperty(disp_attr.getId(), disp_attr.getBasicType());
			}

			// Sorting is skipped in bulk add, so sortNodeId keeps its default value.
			if(!bBulkAdd && sortProps != null && !"".equals(sortProps)) // bulk add does not allow for sorting
			{
        logger.debug("sortProps is [" + sortProps + "]");
        logger.debug("order is [" + order.toString() + "]");
				itemDataSource.setSortParameters(sortProps, order);
				// The node id is taken back out of the sort property so the matching header can be
				// marked as the sort column.
				sortNodeId = ItemDataSource.getNodeIdFromSortProperty(sortProps);
			}

			// A missing, empty or "-1" column, and a missing order, are echoed as empty hidden
			// fields, so the reload script can still set them.
			if(sortCol == null || sortCol.equals("-1") || sortCol.equals(""))
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_column>");
			else
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_column value=\"" + StringUtils.escapeForHTML(sortCol) + "\">");

			if(sortOrder == null || sortOrder.equals(""))
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_order>");
			else
				sbExtraFormComeBack.append("<input type=hidden name=table_sort_order value=\"" + StringUtils.escapeForHTML(sortOrder) + "\">");	
			// END SORT POSITION
      
			  BackLink blBackToPage = new BackLink(request).addNewLink( 
                       ctx.getPageURL(subMenu) + "#results",
                       ctx.getMessage(ResourceList.CONTENT_INFO_BACK_TO,
                                      new Object[]{ isLkp ? ctx.getMessage(ResourceList.CONTENT_INFO_LOOKUP_TABLE_DETAIL) : ctx.getPageTitle(subMenu) }), 
			                 sbExtraFormComeBack.toString() 
                       );
			
    // Each web action gets its own form and script. All of them share one back link that returns
    // to this page's #results anchor with the come-back state gathered above.
    sbExtraForms.append(ModifyItemsInDataEntryScreenWA.getFormAndJS(blBackToPage));    
    sbExtraForms.append(EditSelectionItemsWA.getFormAndJS(blBackToPage));
    sbExtraForms.append(EditColAreaItemWA.getFormAndJS(blBackToPage));
    sbExtraForms.append(ModifyCategorySelectionInDataEntryScreenWA.getFormAndJS(blBackToPage));
    sbExtraForms.append(ModifyColAreaItemsInWorkflowStepScreenWA.getFormAndJS(blBackToPage)); 
    sbExtraForms.append(DynamicSelectionEditForWorkflowStepWA.getFormAndJS(blBackToPage));
    sbExtraForms.append(ModifyItemWA.getFormAndJS(blBackToPage));
    sbExtraForms.append(ViewItemWA.getFormAndJS(blBackToPage));
    sbExtraForms.append(ViewItemDiffsWA.getFormAndJS(blBackToPage));

		IItem itm = null;
			
			// Bulk ICM modes use the first item as the template, so the columns reflect a real
			// item's categories. An empty source or a null first entry falls back to a new item.
			if(bBulkCloneIcm || bBulkEditIcm)
			{
				if (itemDataSource.size() > 0)
					itm = (IItem)itemDataSource.get(0);
				if (itm == null)
					itm = ctg.newItem();
			}
			else
			{
				// Outside the ICM modes, columns are based on a fresh item of the catalog. The
				// given category is added to this item so that its specific attributes also become
				// columns.
				itm = ctg.newItem();
			}
				
			List lDisplayAttrs = new ArrayList();

			if(bBulkCloneIcm || bBulkEditIcm)
			{
				// This call also adds each item's categories to itm, which lets getNode below find
				// category-specific attributes on the template item.
				lDisplayAttrs = getUnionOfOrderedListOfAttribsToDisplay(itm, itemDataSource, ctgView);
			}
			else
			{
				if (catSpecAttributesToShow != null)
				{
		        	// Bulk grids add the category through the method that also updates the CCM
		        	// categories; the other views only add it to the category map.
		        	if (bBulkClone || bBulkEdit || bBulkAdd)
						itm.addToCategoryMapAndCCMCategories(catSpecAttributesToShow);
					else
						itm.addToCategoryMap(catSpecAttributesToShow);
				}
				lDisplayAttrs = getOrderedListOfAttribsToDisplay(itm);
			}
			
			if (ctg.isCollaborationArea()) 
			{
				// Collaboration areas call the three-argument form with false; ordinary catalogs
				// use the two-argument form.
				lDisplayAttrs = CtgViewUtils.collapseToTopLevel(itm, lDisplayAttrs, false);
			}
			else {
				lDisplayAttrs = CtgViewUtils.collapseToTopLevel(itm, lDisplayAttrs);
			}
				
			// The catalog view decides the final order of the columns.
			lDisplayAttrs = ctgView.orderAttribsAsString(itm, lDisplayAttrs, 7);

			// The column count is the attribute count plus one for each leading column in use. For
			// example, 5 attributes with check boxes and view rights give 7 columns, and a bulk
			// edit of 5 attributes gives 6.
			int iColSize = lDisplayAttrs.size();
		    if(bBulkType) iColSize += 1;
			if(bShowCheckBox) iColSize += 1;
	        if(bCanEditItems || bCanViewItems) iColSize += 1;
	       
	        String asHeaders[] = new String[iColSize];
	        // Marks which columns can be sorted; only indexed attributes get true below.
	        boolean sortOrders[] = new boolean[iColSize];
	        
			// Attribute headers are placed after the common-item and check box columns, so
			// iHeaderPos equals the table column index used in sort_prop_for_col<index>.
			int iHeaderPos = 0;
		
			if(bBulkType) 
			{
				asHeaders[iHeaderPos++] = ctx.getMessage(ResourceList.CONTENT_INFO_COMMON_ITEM);
			}
			
			if (bShowCheckBox)
			{
				// In bulk add, the select-all header is replaced by the add-item label.
				asHeaders[iHeaderPos++] = UtilBean.getAllCheckBox(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_ALL), "itm_chkbox");
				if (bBulkAdd)
					asHeaders[iHeaderPos - 1] = ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_ADD_ITEM);
			}

			StringBuffer sortProperties = new StringBuffer();
		
			ArrayList alDisplayAttrNodes = new ArrayList();
			
			for(Iterator ia = lDisplayAttrs.iterator(); ia.hasNext(); ) 
            {
    			String sKey = (String)ia.next();

                // sKey is an attribute node id written as a string. An id with no node on the
                // template item gets no column.
                INode attr_node = itm.getNode(Checks.checkNodeId(sKey));
                
                if(attr_node != null)
                {
                	if(attr_node.isHidden())
                	{
                		// Hidden attributes are also removed from lDisplayAttrs through the
                		// iterator, so the list keeps matching alDisplayAttrNodes.
                		ia.remove();
                		continue;
                	}
                	
  					
					// These nodes go to ItemRowView in header order, so each row's cells line up
					// with the headers.
					alDisplayAttrNodes.add(attr_node);

					if (attr_node.isIndexed())
					{
						sortOrders[iHeaderPos] = true;
					}
					
					BasicTypeEnum type = attr_node.getBasicType();
					// A node with no basic type is sorted as a string.
					if(type == null) type = BasicTypeEnum.STRING_ENUM;
					
					// Writes one hidden sort property per column. For example, with only check
					// boxes in front, the first attribute becomes sort_prop_for_col1.
					sortProperties.append("<input type='hidden' name='sort_prop_for_col" + iHeaderPos
										  + "' value='" + ItemDataSource.buildSortProperty(Integer.parseInt(sKey), type) + "'>\n");
					// This marks the column whose node matches the active sort.
					if(sortNodeId == attr_node.getId())
						iSortColIndex = iHeaderPos;

					asHeaders[iHeaderPos++] = getDisplayName(attr_node);
                }
            }

			// action_items_form carries the come-back state, the sort properties and the ids;
			// submit_reload_table_form posts it to page or re-sort.
			sbExtraForms.append("<form method='post' name=action_items_form action=" + Tools.getURL(subMenu) + ">\n");
			String extraFormInfo = sbExtraFormComeBack.toString();
			sbExtraForms.append(extraFormInfo);
			sbExtraForms.append(new BackLink(request).getIntoForm());
	        sbExtraForms.append(sortProperties.toString());
			sbExtraForms.append("<input type='hidden' name='action_doit'>\n");
			sbExtraForms.append("<input type='hidden' name='category_id_list'>\n");
			sbExtraForms.append("<input type='hidden' name='category_tree_id' value='" + (ctr == null ? "" : (ctr.getId() + "")) + "'>\n");
			sbExtraForms.append("<input type='hidden' name='catalog_id' value='" + ctg.getId() + "'>\n");
			// version_id is added only when the come-back state does not already hold one in
			// either quoting style, so the form never ends up with two fields of that name.
			if(StringUtils.countOccurences(extraFormInfo, "name=version_id") == 0 &&
				StringUtils.countOccurences(extraFormInfo, "name='version_id'") == 0)
				sbExtraForms.append("<input type='hidden' name='version_id' value='" + ctg.getVersionId() + "'>\n");
			sbExtraForms.append("</form>\n");

			TableBean table = new TableBean(request, subMenu, sTitle, asHeaders.length, asHeaders, null, "");
			// Bulk grids get no sortable columns; the sort column index is still passed on.
			if(!bBulkType)
				table.setSortColumns(sortOrders);
			
			table.setSortColumn(iSortColIndex);
			// The rows already come ordered from the data source sort set above.
			table.dontSort();
			
			// Bulk edit and bulk clone show all items on one page, plus one row for the common
			// row. Bulk add shows bulkAddSize plus one, for example 21 rows for 20 blank rows.
			table.setPageSize(!bBulkEdit && !bBulkEditIcm && !bBulkClone && !bBulkCloneIcm ? iPageSize : itemDataSource.size() + 1);
			if (bBulkAdd)
				table.setPageSize(bulkAddSize + 1);
		
			boolean bCloneMode = bBulkClone || bBulkCloneIcm;
			// itmListForm collects the input controls that ItemRowView creates for each row. Those
			// controls are read below to build the validation script.
			ItemRowView itmRowView = new ItemRowView(request, ctgView, alDisplayAttrNodes, table, bCanEditItems, bCanViewItems, bShowCheckBox, bBulkType, bCloneMode, bBulkAdd, bShowViewDiffsButton, versionId2, itmListForm, catSpecAttributesToShow, ctr);
		    if (ctg.isCollaborationArea())
            {
              // Precondition: for a collaboration area, selection must be a DynamicSelection,
              // because its step id is cast out of it here.
              int li_CaId = ctx.getWorkflowMgr().getCollaborationAreaByContainer(ctg).getId();
            
              // get the step id off of the selection.
              DynamicSelection ds = (DynamicSelection)selection;
              int li_step_id = ds.getStepId();
    
              itmRowView.setCollabInfo(li_CaId, li_step_id);
            }
			
			
	        // Row numbers start at 1; 0 belongs to the common row, which produces the "ita0_"
	        // fields.
	        int items_displayed_count = 0;
			// These four buffers collect the per-row copy fragments for value, date, flag and
			// relationship attributes, which set_value_for_all uses.
			StringBuffer sbBulkModifyAll = new StringBuffer(5000);
			StringBuffer sbBulkModifyAllDate = new StringBuffer(5000);
			StringBuffer sbBulkModifyAllFlag = new StringBuffer(5000);
			StringBuffer sbBulkModifyAllRel = new StringBuffer(5000);
			
			// use repagination to determine which items to gather.

		    // GET ITEMS FOR THIS PAGE OF THE REPAGINATION
		    int true_item_count = itemDataSource.size();
		    // Example with 45 items and 20 per page: a start of 40 shows rows 40 to 45. A start of
		    // 60 gives an end not after the start, so the range falls back to rows 0 to 20.
		    int repaginate_start_at_row = StringUtils.checkInt(request.getParameter("repaginate_start_at_row"),0);
		     
		    // An empty source always starts at 0, so the fallback below gives an empty range.
		    int itemsStart = true_item_count == 0 ? 0 : repaginate_start_at_row;
		    int requestedItemsEnd = itemsStart + iPageSize;
		    int itemsEnd = requestedItemsEnd > true_item_count ? true_item_count : requestedItemsEnd;
		    if(itemsEnd <= itemsStart){
		      itemsStart = 0;
		      itemsEnd = Math.min(iPageSize,true_item_count);
		    }
			
		    
							
			if(bBulkType) 
			{
				// The common row is drawn first, from the template item. Because the bulk page
				// shows all items, the end is widened to the whole source.
				itmRowView.displayBulkModifyRow(itm);
				// in bulk edit mode we display all of the selected items.
				itemsEnd = itemDataSource.size();
		    }

            if (bBulkAdd && !hasError)
            {
				// The same template item is reused for each blank row. Its id is set to the row
				// number, 1 to bulkAddSize, which matches the "ita<row>_" field names.
				for (int x = 0; x < bulkAddSize; x++)
				{
                    // The running count is used both as the row number and as the fake item id, so
                    // the blank rows are numbered 1 to bulkAddSize.
                    items_displayed_count++;
                    
    				createJs(sbBulkModifyAll, sbBulkModifyAllFlag, sbBulkModifyAllDate, sbBulkModifyAllRel, items_displayed_count);
                    			
    				itm.setId(items_displayed_count);
                    itmRowView.addRow(itm, items_displayed_count); 
                }          
            }
            else
            {
            	// The iterator covers the computed range; entries that could not be loaded come
            	// back as null and are skipped.
            	Iterator items = itemDataSource.getItemIterator(ctg, itemsStart, itemsEnd);

                while(items.hasNext())
                {
                    IItem item = (IItem)items.next();
                    if (item == null) // skip items that were not returned
                      continue;
                    
                    items_displayed_count++;
                    
					// Copy fragments are built only for editable grid rows: bulk edit or clone, or
					// the rows shown again after a failed submit.
					if(bBulkEdit || bBulkEditIcm || bBulkClone || bBulkCloneIcm || hasError)
						createJs(sbBulkModifyAll, sbBulkModifyAllFlag, sbBulkModifyAllDate, sbBulkModifyAllRel, items_displayed_count);
                    
                    itmRowView.addRow(item, items_displayed_count);                    
                }
              
            }
				
	        // Paging and sorting links in the table call this function. The parameter named dummy
	        // carries the sort order. When check boxes are shown, the checked ids are posted as
	        // well, so the choice survives a page change.
	        String jsFunctionCode = " //submit repagination form                                                 \n" +
	                                "  function submit_reload_table_form(repaginate_start_at_row, dummy, indexOfColumnToSort) { \n" +
	                                "      var f = document.action_items_form;                                    \n ";
	        if (bShowCheckBox)
	        {
	        	jsFunctionCode += "     var ids = getListOfItems();                                        \n" +
	                              "      f.pipe_delim_item_ids.value = ids;                                 \n ";
	        }  
	                                                             
	        jsFunctionCode +=       "     f.repaginate_start_at_row.value = repaginate_start_at_row;             \n" +
	                                "      f.table_sort_column.value = indexOfColumnToSort;             \n" +
	                                "      f.table_sort_order.value = dummy;             \n" +  
	                                "      f.submit();                                                            \n" +
	                                "  }                                                                          \n ";   
					
			// Replaces the handler used by the edit buttons, whose item argument is "-1". That
			// marker makes it use the checked items instead, or show an error and stop when none
			// is checked. A null argument ends the function without submitting.
			String javascriptHack = " function modifyitemsindataentryscreen_webaction(f, arg0, arg1, arg2, arg3, arg4) \n" +
									" {    \n" +
									"      \n" +
									"     if(arg0 == null) return false;      " +
									"  f.catalog_id.value=arg0; \n" +
									"      \n" +
									"     // overwrite the item ids with the ones selected in checboxes \n" +
									"     // if this is set up with -1 as item id, only when the edit button is clicked  \n" +
									"     if(arg1 == -1) \n" +
									"     { \n" +
									"         arg1 = getListOfItems(); \n" +
									"          \n" +
									"         if(arg1 == '') \n" +
									"         { \n" +
									"             showError(\"" + ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORY_SELECT_ATLEAST_ONE_ITEM) + "\"); \n" +
									"             return false; \n" +
									"         } \n" +
									"     } \n" +
									"      \n" +
									"     if(arg1 == null) return false;      " +
									"  f.item_ids.value=arg1; \n" +
									"     if(arg2 == null) return false;      " +
									"  f.version_id.value=arg2; \n" +
									"     if(arg3 == null) return false;      " +
									"  f.category_tree_id.value=arg3; \n" +
									"     if(arg4 == null) return false;      " +
									"  f.category_id.value=arg4; \n" +
									"     f.submit();" +
									"return false; \n" +
									" } \n";
			
			sbJS.append(javascriptHack);
			
			
            if(bBulkType) 
            {
                // check_item_by_row(itemId) gets one if-block per row, holding that row's
                // validators. It returns all their messages joined by newlines, or an empty string
                // when every check passes.
                if (bBulkAdd)
                {
                	// combine switch statements for each item. 
                	StringBuffer jsCode = new StringBuffer();
					jsCode.append("function check_item_by_row(itemId){\n  var val_res = \"\";\n  var res = \"\";\n");
					Iterator it = itmListForm.getCtrls().iterator();
					boolean first_item = true;
					int last_item = Checks.checkItemId(null);
                	while (it.hasNext())
					{
						InputCtrl ctrl = (InputCtrl)it.next();
						String ctrlname = ctrl.getName();
						// Control names look like "ita<row>_..." so the text between the third
						// character and the first underscore is the row. For example, "ita12_345"
						// gives 12.
						String itemvalidated = ctrlname.substring(3, ctrlname.indexOf("_"));
						int current_id = Integer.parseInt(itemvalidated);
						// skip attribute controls and control groups.
						if ( (ctrl instanceof AttrCtrl) || (ctrl instanceof CtrlGroup) )
							continue;
						// A new block opens each time the row number changes. The controls of one
						// row must therefore come one after another in the form's order.
						if (last_item != current_id)
						{
							if (!first_item)
								jsCode.append("  }\n");
							jsCode.append("  if(itemId==" + current_id + ") {\n");
							last_item = current_id;
							first_item = false;
						}
                    	IInputValidator validator = ctrl.getCtrlValidator();

						if(validator != null)
                    	{
                    		jsCode.append("    val_res =");
							validator.render(jsCode);
							jsCode.append(";\n");
							jsCode.append("  if(val_res != \"\") res += val_res + \"\\n\";\n");
						}
					}
					// Closes the last row block and then the function.
					jsCode.append("  }\n");
					jsCode.append("  return res;\n");
					jsCode.append("  }\n");
                	sbJS.append(jsCode.toString());
                }
                else
                {
                	// Grids other than bulk add use the form's standard validation script.
                	sbJS.append(itmListForm.getJSValidationCode());
                }
				
				// The attribute's type picks one of the four fragment sets: date first, then flag,
				// then relationship, otherwise a plain value copy to every row.
				sbJS.append("function set_value_for_all(sAttribId, bDate, bFlag, bRel)\n");
				sbJS.append("{\n");
				sbJS.append("    var f = document.itm_list_form;\n");

				sbJS.append("    if (bDate)\n");
				sbJS.append("    {\n");
				sbJS.append(sbBulkModifyAllDate);
				sbJS.append("    }\n");
				sbJS.append("    else if (bFlag)\n");
				sbJS.append("    {\n");
				sbJS.append(sbBulkModifyAllFlag);
				sbJS.append("    }\n");
				sbJS.append("    else if(bRel)\n");
				sbJS.append("    {\n");
				sbJS.append(sbBulkModifyAllRel);
				sbJS.append("    }\n");
				sbJS.append("    else\n");
				sbJS.append("    {\n");
				sbJS.append(sbBulkModifyAll);
				sbJS.append("    }\n");
				sbJS.append("}\n");
									    
				// The bulk form posts back to this page. Its onsubmit runs the form's check
				// function, and the doit field starts as bulk_edit_submit.
				sbHtml.append("<form method='post' name='itm_list_form' action='");
				sbHtml.append(Tools.getURL(subMenu) + "' onsubmit='return " + itmListForm.getJSCheckFunction() + "'" + ">\n");
				sbHtml.append("<input type='hidden' name='doit' value='bulk_edit_submit'>\n");
				// The id list is posted again so the result page knows which items the grid held.
				String s = "<input type='hidden' name='pipe_delim_item_ids' value=\"" + StringUtils.escapeForHTML(pipe_delim_ids) + "\">\n";
				sbHtml.append(s);
				sbHtml.append("<input type='hidden' name='catalog_id' value='" + ctg.getId() + "'>\n");
				sbHtml.append("<input type='hidden' name='selected_category' value=\"" + StringUtils.escapeForHTML(StringUtils.checkString(request.getParameter("selected_category"), "")) + "\">\n");
				sbHtml.append("<input type='hidden' name='show_type' value='" + bShowType + "'>\n");
				sbHtml.append(new BackLink(request).getIntoForm());
            }
            else
            {
                // Outside bulk modes, the form only groups the check boxes for the page scripts
                // and has no action.
                sbHtml.append("<form name='itm_list_form'>\n");
            }
	  
            // Draws the page that starts at the requested row. The repagination script above is
            // placed next to the paging links that call it.
            sbHtml.append(table.displayPartialTable(itemDataSource.size(), repaginate_start_at_row, "submit_reload_table_form", jsFunctionCode));
            
            if(bShowCheckBox)  // need to initialize the check all checkbox to its current state by mapping to the item checkboxes, otherwise we 
            { // have to reload the screen upon an add, to let client know nothing changed
						  sbHtml.append("<script language=\"JavaScript\">\n");
						  sbHtml.append("check_all_checkboxes_state(document.itm_list_form.all_itm_chkbox,document.itm_list_form.itm_chkbox);\n");  
						  sbHtml.append("</script>\n");                                       
            }
   
            sbHtml.append("</form>");
						
						if (!ctg.isLookupTable())	   
            {
                
                // The tree id defaults to the tree held in the session and is replaced by ctr when
                // one is given. The category id stays -3 unless a category was passed.
                int iCtrId = SessionBeanBasket.getCatTree().getBean().getId();
                int iCatId = -3;
								
                
                logger.debug("ItemSetView.displayItemAttributes, ctr.getId=" + ((ctr != null) ? (ctr.getId()+"") : "null"));
                if(ctr != null) iCtrId = ctr.getId();
                if(catSpecAttributesToShow != null)iCatId = catSpecAttributesToShow.getId();
								
						if (ctg.isCollaborationArea())
            {
						
                int li_CaId = ctx.getWorkflowMgr().getCollaborationAreaByContainer(ctg).getId();
            
                // get the step id off of the selection.
                DynamicSelection ds = (DynamicSelection)selection;
                // Again, the selection of a collaboration area must be a DynamicSelection to
                // provide the step id; the entry ids are given as "-1".
                int li_step_id = ds.getStepId();
                String li_Entry_Ids = "-1";
                    
                buttonList.addButton(
                  new ModifyColAreaItemsInWorkflowStepScreenWA(li_CaId, 
                    li_step_id, 
                    li_Entry_Ids, 
                    selection.getId()
                  ).getSubmit(ctx.getMap(7909), true)); 
            }
            else
            {                                            
  							  // "-1" is the item marker that the replaced handler above swaps for
  							  // the checked items.
  							  buttonList.addButton(
                    new ModifyItemsInDataEntryScreenWA(
                          ctg.getId(), 
                          "-1",
                          ctg.getVersionId(),
                          iCtrId,
                          iCatId ,
                          "false"
                    ).getSubmit(ctx.getMap(7909), true));
            }
            
            WebAction action = null;

            // With no selection, the action covers every id in the source, each followed by a
            // pipe. For example, ids 4 and 9 give "4|9|".
            if(selection == null)
            {
              // Bulk Modify all (no workflow)
            	int[] ids = itemDataSource.getIdSource().getIds();
              String pipe_delim = "";
              for (int x = 0; x < ids.length; x++) 
						  {
              	pipe_delim += ids[x] + "|";
						  }

            	action = new ModifyItemsInDataEntryScreenWA(
																	ctg.getId(),
                                  pipe_delim,
                                  ctg.getVersionId(),
        					 													iCtrId,
                                  iCatId,
                                  "false"
                            );
            }
            else if (selection.getType().equals(SelectionTypeEnum.ENTIRECATALOG_ENUM.db))
            {
              // An entire-catalog selection is edited as a category selection, with -1 and an
              // empty string as its last two arguments.
              action = new ModifyCategorySelectionInDataEntryScreenWA(
  													ctg.getId(),
  													iCtrId,
  													iCatId,
                            -1,
  													""
  												);   
            }
            else if (selection.getContainer().isCollaborationArea())
            {
              // bulk modify (dynamic selection)
              int li_CaId = ctx.getWorkflowMgr().getCollaborationAreaByContainer(selection.getContainer()).getId();
            
              // get the step id off of the selection.
              DynamicSelection ds = (DynamicSelection)selection;
              int li_step_id = ds.getStepId();
            		  
              // A selection inside a collaboration area needs its area and workflow step, so it is
              // edited as a dynamic selection of that step.
              action = new DynamicSelectionEditForWorkflowStepWA(
									                    li_CaId,
									                    selection.getId(),
									                    li_step_id,
									                    -1,
									                    ""
                            );
            }
            else
            {
              // Bulk Modify (static selection)
              action = new EditSelectionItemsWA(
                            ctg.getId(),
                            selection.getId()
                          );
            }       
  					
            // Exactly one of the four actions above is set before this line.
            buttonList.addButton(action.getSubmit(ctx.getMap(7908), true));

          } // !isLookupTable
            
            // Only the first matching mode adds a confirm button. Add and clone also need the
            // matching permission; bulk edit needs none here because its flags were already
            // cleared for catalogs that cannot be modified.
            if(bBulkAdd && bCanAddItems)
            {
                buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(7852), "onClick='check_bulk_add_form(); return false'", true));
            }
            else if(bBulkClone && bCanCloneItems)
            {
                buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(7852), "onClick='check_bulk_clone_form(\"bulk_clone_submit\"); return false'", true));
            }
            else if(bBulkCloneIcm && bCanCloneItems)
            {
                buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(7852), "onClick='check_bulk_clone_form(\"bulk_clone_icm_submit\"); return false'", true));
            }
            else if(bBulkEdit)
            {
                buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(7871), "onClick='check_bulk_edit_form(\"bulk_edit_submit\"); return false'", true));
            }
            else if(bBulkEditIcm)
            {
                buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getMap(7871), "onClick='check_bulk_edit_form(\"bulk_edit_icm_submit\"); return false'", true));
            }
          	
            if( (bCanEditItems || bCanSaveSelection) && !isLkp)
            {
						    // The drop-down lists the catalog's category trees by id and name. It
						    // preselects the session's tree, or the catalog's primary tree when
						    // the session's tree id is not valid.
						    ArrayList ctrs = ctg.getCategoryTreeList();
							String selectValues[] = new String[ctrs.size()];
							String selectTxts[] = new String[ctrs.size()];
							for(int treeIndex = 0; treeIndex < ctrs.size(); treeIndex++)
							{
								  ICategoryTree categoryTree = (ICategoryTree)ctrs.get(treeIndex); 
					       		  selectValues[treeIndex] = Integer.toString(categoryTree.getId());
					        		selectTxts[treeIndex] = categoryTree.getName();
							}
							int iSelectedCtrId = SessionBeanBasket.getCatTree().getBean().getId();
							if (!Checks.isCategoryTreeIdValid(iSelectedCtrId))
							    iSelectedCtrId = ctg.getPrimaryCategoryTreeId();
							buttonList.addSpace();
							buttonList.addSeparator();
							buttonList.addSpace();
						 	buttonList.addButton("<table border=0 cellspacing=0 cellpadding=0><tr><form" +
																	" name='category_tree_id_form'><td>" +
																	UtilBean.dropDown("category_tree_id", 
								   						                                selectValues, 
								   						                                selectTxts, 
								   						                                Integer.toString(iSelectedCtrId),
								   						                                "") +
																"</td></form></tr></table>");
				     }
		
            if(bCanEditItems && !isLkp)
            {
    					 
                // The category tree edit form is sent with an empty ctr_id and carries the back
                // link, so the edit screen can return here.
                sbExtraForms.append("<form method='post' name=edit_category_tree_form " +
                                 "action=" + Tools.getURL(113) + " >\n");
                sbExtraForms.append("<input type=hidden name=doit value='edit'>");
    						    sbExtraForms.append("<input type=hidden name=ctr_id value=''>");
								sbExtraForms.append(blBackToPage.getIntoForm());
                sbExtraForms.append("</form>"); 
    
								buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1586), ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_EDIT_SELECTED_HIERARCHY_ATTRIBUTES), "onClick='submit_category_tree_edit_form(); return false'", true, null ) );

                if(bCategorize)
                {
			// The move and copy buttons need the recategorize permission checked near the top of
			// this method.
			buttonList.addButton(UtilBean.getSubmitButtonJS(
								ctx.getImage(6283), 
								ctx.getMessage(ResourceList.CONTENT_INFO_MOVE_ITEMS_INTO_CATEGORY) + "\n" + ctx.getMessage(ResourceList.CONTENT_INFO_UNCATEGORIZE_ITEMS), 
			                              "onClick='submit_mv_cp_items_form(\"recategorize\"); return false'", 
                              true,
                              null ));
			                       	      
            buttonList.addButton(UtilBean.getSubmitButtonJS(
            						ctx.getImage(6285), 
            						ctx.getMessage(ResourceList.CONTENT_INFO_COPY_ITEMS_INTO_CATEGORY), 
										"onClick='submit_mv_cp_items_form(\"copy\"); return false'", 
                            true,
                            null ));			                       	          
                }
            }   
							buttonList.addSpace();
						    // Lookup tables get a separator only when a delete button follows;
						    // ordinary catalogs always get one.
						    if(isLkp)
							{
							    if(bCanDelItems)
                                    buttonList.addSeparator();
							}
							else
							{
                			    buttonList.addSeparator();
							}
			            buttonList.addSpace();
            if(bCanSaveSelection)
            {
            	  // The save-as-static-selection form is sent with empty fields apart from doit
            	  // and the back link.
            	  sbExtraForms.append("<form method='post' name=save_as_static_selection_form action=" + Tools.getURL(144) + ">\n");
                sbExtraForms.append("<input type='hidden' name='doit' value='new'>\n");
                sbExtraForms.append("<input type='hidden' name='selection_id'>\n");
                sbExtraForms.append("<input type='hidden' name='catalog_id'>\n");
                sbExtraForms.append("<input type='hidden' name='version_id'>\n");
                sbExtraForms.append("<input type='hidden' name='category_tree_id'>\n");
                sbExtraForms.append("<input type='hidden' name='selected_item_ids'>\n");
                sbExtraForms.append(blBackToPage.getIntoForm());
                sbExtraForms.append("</form>"); 
                
                // Only static selections of this catalog at the newest version are considered.
                // Each one is offered only if the user may edit its rule.
                GenCtgSelSelection sels[] = GenCtgSelSelectionTable.getByCtgIdType(
																					   ThreadResource.getResourceForCurrentThread().getDBContext(), 
																					   ctx.getCompanyId(),
														   								ctg.getId(), 
														   								Const.MAX_VERSION, 
														   								SelectionTypeEnum.STATICSELECTION_ENUM.db);
            
                boolean showAppendOption = false;

								ArrayList al_values = new ArrayList();
                ArrayList al_texts = new ArrayList();  
								
								for(int x = 0; x < sels.length; x++)
                {
                    int selectionObgId = sels[x].getObjectGroupId();
                    
                    if(ctx.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule, selectionObgId))
                    {
                        al_values.add(Integer.toString(sels[x].getSelectionId()));
                        al_texts.add(sels[x].getSelectionName());
                        // The append option appears when at least one selection passed the rule
                        // check.
                        showAppendOption = true;
                    }
                }
                             
								InputCtrl selectionDropDown = UtilBean.dropDownCtrl("selectionDropDown", 
                                                             (String[])al_values.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY),
                                                             (String[])al_texts.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY), 
																														 "", 
                                                             "",
                                                             true);
								
								CheckboxInputCtrl checkForAppend = new CheckboxInputCtrl("checkForAppend", "true", false);
								// With no selection to append to, the append check box is
								// disabled.
								checkForAppend.setDisabled(!showAppendOption);
								
                buttonList.addButton( 
									UtilBean.getSubmitButtonJS(ctx.getImage(6280), 
																						 ctx.getMessage(ResourceList.CONTENT_INFO_SAVE_ITEMS_IN_HIERARCHY), 
																						 "onClick='submit_save_selections_form(" + showAppendOption + "); return false'", 
									                     true, null ));
               
								if (showAppendOption) 
								{
									buttonList.addButton("<form name=append_selection_form>&nbsp;" + ctx.getMessage(ResourceList.CONTENT_INFO_APPEND_TO_SELECTION) + checkForAppend.toString());
									buttonList.addButton(selectionDropDown.toString());
									buttonList.addButton("</form>");
								}

								buttonList.addSpace();
								buttonList.addSeparator();
            }
			// Starts a new button line whenever the save buttons were added to a non-lookup
			// catalog.
			if (!isLkp && bCanSaveSelection) 
			{
				buttonList.newLine();
			}
			if(bCanDelItems)
			{
 			buttonList.addButton(UtilBean.getSubmitButtonJS(
                      ctx.getImage(1581), 
                      ctx.getMessage(ResourceList.CONTENT_INFO_DELETE_SELECTED_ITEMS), 
                      "onClick='submit_rm_items_form(); return false'", 
                      true,
                      null ));

			}
			
			
			if(ctg.isLookupTable())
			{
					 // Lookup tables get their bulk modify button here, because the non-lookup
					 // block above is skipped for them. It uses the same "-1" marker and a
					 // category id of -3.
					 buttonList.addSeparator();
	                if(bCanBulkEdit && bCanEditItems)
	                {
	                    int iCtrId = SessionBeanBasket.getCatTree().getBean().getId();
	                    int iCatId = -3;
	                    if(ctr != null) iCtrId = ctr.getId();

	                    buttonList.addButton( 
	                      new ModifyItemsInDataEntryScreenWA(
	                            ctg.getId(), 
	                            "-1",
	                            ctg.getVersionId(),
	    						iCtrId,
	                            iCatId, 
	                            "false"
	                      ).getSubmit(ctx.getMap(7909), true));
	                }
			}

			if(bCanBulkAdd && bCanAddItems)
			{
				// The tree id comes from the given category, else from ctr, else the default. The
				// category id is the default when no category was given, or when the category has
				// children and its tree keeps items only on leaves; otherwise it is the category's
				// own id.
				int iCtrId = (catSpecAttributesToShow == null) ? 
						     ((ctr == null) ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getId()) :
					             catSpecAttributesToShow.getCategoryTreeId();
		        int iCatId = (catSpecAttributesToShow == null || 
					  (catSpecAttributesToShow.hasChildren() && 
						   catSpecAttributesToShow.getCategoryTree().itemsOnlyOnLeaves())) ? 
					  		Checks.CATEGORY_ID_DEFAULT_VALUE : catSpecAttributesToShow.getId();
				
				ItemNodeView.displayAddBulkAddButton(buttonList, blBackToPage, ctg, iCtrId, iCatId, false, true);
			}
		}
		else
		{
			// This message is fixed English text and is not taken from the resource list.
			sbHtml.append("<table border=0><tr><td>No items were returned.</td></tr></table>\n");
		}     

		ThreadResource.getResourceForCurrentThread().getPerfLog().endIteration("ItemSetView::displayItemAttributes");
	}
  

  /**
   * Get the collected attributes for a set of items: the top level attributes of the catalog spec
   * and then the attributes of the specs of all categories the items belong to.
   */
  public static List getUnionOfOrderedListOfAttribsToDisplay(final IItem itm, final ItemDataSource itemDataSource, final ICtgView ctgView) throws AustinException
  {
	// Spec ids and category ids are stored as strings only to spot ones already seen. Each spec
	// and each category therefore adds its attributes once across all items.
	HashSet spec_id_union = new HashSet();
	HashSet category_id_union = new HashSet();

	IItem temp_itm;
	ArrayList categories;
	ISpec temp_spec;
	ICategory category;
	List t_lDisplayAttrId = new ArrayList();
	List lDisplayAttrId = new ArrayList();
	
	final ISpec spc = itm.getCatalog().getSpec();
	
	// The catalog spec's attributes come first, ordered by the view for the template item.
	t_lDisplayAttrId.addAll(spc.getOrderedAttributeList());
	lDisplayAttrId.addAll(ctgView.orderAttribsAsString(itm, t_lDisplayAttrId, 7));

	for (int x = 0; x < itemDataSource.size(); x++)
	{
		t_lDisplayAttrId = new ArrayList();

		// Missing entries in the source are skipped.
		temp_itm = (IItem)itemDataSource.get(x);
		if (temp_itm == null) // skip items that were not returned
			continue;
		categories = temp_itm.getCategories();
		Iterator j = categories.iterator();
		while (j.hasNext())
		{
			category = (ICategory)j.next();
			if (!category_id_union.contains(Integer.toString(category.getId())))
			{
				// Adding the category to the template item is a side effect the renderer relies on
				// to find category attribute nodes on that single item.
				itm.addToCategoryMap(category);
				category_id_union.add(Integer.toString(category.getId()));
				ArrayList specs = category.getItemSpecs(temp_itm.getCatalog(), false);
				Iterator i = specs.iterator();

				while (i.hasNext())
				{
					temp_spec = (ISpec)i.next();
					if (!spec_id_union.contains(Integer.toString(temp_spec.getId())))
					{
						// Only specs not seen before add attributes. An item whose categories were
						// all seen earlier therefore adds nothing.
						t_lDisplayAttrId.addAll(temp_spec.getOrderedAttributeList());
						spec_id_union.add(Integer.toString(temp_spec.getId()));
					}
				}
			}
		}
		
		// Each item's new attributes are ordered by the view for that item and appended; the whole
		// list is ordered again against the template item at the end.
		lDisplayAttrId.addAll(ctgView.orderAttribsAsString(temp_itm, t_lDisplayAttrId, 7));
	}

	lDisplayAttrId = ctgView.orderAttribsAsString(itm, lDisplayAttrId, 7);
	
	return lDisplayAttrId;
  } 
	


	/**
	 * Returns the attribute ids of the catalog spec in spec order, followed by the
	 * category specific attribute ids of the item.
	 */    
	public static ArrayList getOrderedListOfAttribsToDisplay(IItem itm) throws AustinException
	{
		ArrayList alDisplayAttrIdUnsorted = null;
	
		ISpec spec = itm.getCatalog().getSpec();
		    
		// Get all attribute ids of the catalog spec.
		if(alDisplayAttrIdUnsorted == null)
		{
		    // The keys of the spec's attribute name map give the set of ids that can be shown.
		    HashMap hmAllAttribs = spec.getAttributeNodeNames();
		    alDisplayAttrIdUnsorted = new ArrayList(hmAllAttribs.size());
		    for(Iterator ia = hmAllAttribs.keySet().iterator(); ia.hasNext(); ) 
		    {
		        String sKey = (String)ia.next();   
		        alDisplayAttrIdUnsorted.add(sKey);  
		    }
		}

		ArrayList alAllAttribs = spec.getOrderedAttributeList();

		// add the ids in the order obtained from the spec.
		ArrayList alDisplayAttrId = new ArrayList(alDisplayAttrIdUnsorted.size());
		// Walking the ordered list and keeping ids that appear in the map gives spec order. Ids
		// found in only one of the two sources are left out.
		for(Iterator ia = alAllAttribs.iterator(); ia.hasNext(); ) 
		{
		    String sKey = (String)ia.next();
		    if(alDisplayAttrIdUnsorted.contains(sKey))
		        alDisplayAttrId.add(sKey);
		}
		
		// add on the category specific ids on the end since they are indivdual to each item.
		ArrayList catSpecAttribs = itm.getOrderedCategorySpecificAttributeList();
        alDisplayAttrId.ensureCapacity(alDisplayAttrId.size() + catSpecAttribs.size());
		alDisplayAttrId.addAll(catSpecAttribs);
    
		return alDisplayAttrId;
	}        
}
