/*
 * Carries out catalog item actions driven by servlet request parameters: removing, copying, moving
 * and recategorizing items, moving them to a workflow step, and saving single or bulk item edits.
 * doAction reads "action_doit", turns pipe-delimited item and category id lists into an item set
 * and a category list, and dispatches to a per-action method. Each of these checks that the
 * session catalog is the latest version and the set is non-empty, opens a transaction on the
 * current thread's database context, writes the items, then commits or rolls back. These methods
 * return rendered message strings, while submit_individual and submit_bulk append messages to
 * buffers the caller supplies. recategorizeItem maps the ACTION_ codes onto the item's category
 * operations.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.austinBeans.CatalogBean;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.NodeValidationErrEnum;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgCcmCategoryCategoryMapTable;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.SessionBeanBasket;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.IItemSet;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.element.common.ProcessingOptions;
import com.ibm.ccd.element.common.ValidationError;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.StringTokenizer;

import javax.servlet.http.HttpServletRequest;

public class ItemAction
{
  public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Ltd.";

  /**
   * Used by submit_bulk and the bulk validation step to log exceptions caught while processing an
   * item.
   */
  private static Logger logger = Logger.getLogger(ItemAction.class.getName());

    // actions to apply to an item when recategorization code can be invoked
  public static final int ACTION_NONE = -1;
  /**
   * These codes are passed as the action argument of recategorizeItem and moveCopyItems;
   * submit_individual uses -1 directly to mean that no categorization was requested.
   */
  public static final int ACTION_MOVE = 0;
  public static final int ACTION_COPY = 1;
  public static final int ACTION_RECATEGORIZE = 2;
  /**
   * submit_individual can choose this code from the remaptoorgs_action parameter, but
   * recategorizeItem has no branch for it, so the item's categories are left as they are.
   */
  public static final int ACTION_REMAPTOORGS = 3;
  public static final int ACTION_MOVE_TO_NEXT_STEP = 4;
  /**
   * recategorizeItem removes the given categories from the item's category map for this code.
   */
  public static final int ACTION_REMOVE = 5;

  public ItemAction()
  {
    super();
  }
  /**
   * Returns true if the action parameters are tuned to indicate user action
   * @param request javax.servlet.http.HttpServletRequest
   */
  public static boolean actionable(javax.servlet.http.HttpServletRequest request)
  {
    // A missing parameter becomes "" so the comparisons below never see null; only these five
    // values return true, and doAction uses this as its guard.
    String doit = StringUtils.checkString(request.getParameter("action_doit"), "");
    if (doit.equals("rm_items") ||
        doit.equals("cp_items") ||
        doit.equals("mv_items") ||
        doit.equals("mv_to_nx_step_items") ||
        doit.equals("recategorize_items"))
      return true;
    else
      return false;
  }
  /**
   * @return java.lang.String
   * @param request javax.servlet.http.HttpServletRequest
   */
  public static String doAction(javax.servlet.http.HttpServletRequest request) throws AustinException
  {
    String doit = StringUtils.checkString(request.getParameter("action_doit"), "");

    String sRes = "";

    // Any other action value, including the submit_ values handled by submit_individual and
    // submit_bulk, returns an empty string without touching the session catalog.
    if (!actionable(request))
      return sRes;

    // The target catalog is whichever one the session bean basket currently holds, not one named
    // in the request.
    CatalogBean ctgBean = SessionBeanBasket.getCtg();
    ICatalog ctg = ctgBean.getBean();

    // Missing id lists are passed on as null rather than as empty strings; the delete and
    // next-step actions ignore the category tree and category ids.
    String sItemIds = StringUtils.checkString(request.getParameter("pipe_delim_item_ids"), null);
    String sCategoryIds = StringUtils.checkString(request.getParameter("category_id_list"), null);
    int sCategoryTreeId = Checks.checkCategoryTreeId(request.getParameter("category_tree_id"));

    // actionable has already guaranteed that exactly one of these branches matches.
    if ("rm_items".equals(doit))
      sRes = deleteItems(ctg, sItemIds);
    else if ("cp_items".equals(doit))
      sRes = copyItems(ctg, sItemIds, sCategoryTreeId, sCategoryIds);
    else if ("mv_items".equals(doit))
      sRes = moveItems(ctg, sItemIds, sCategoryTreeId, sCategoryIds);
    else if ("mv_to_nx_step_items".equals(doit))
      sRes = moveToNxStepItems(ctg, sItemIds);
    else if ("recategorize_items".equals(doit))
      sRes = recategorizeItems(ctg, sItemIds, sCategoryTreeId, sCategoryIds);

    return sRes;
  }
  /**
   * Parses the pipe-delimited ids into an item set and delegates to the public overload.
   */
  private static String moveToNxStepItems(ICatalog ctg, String sItemIds) throws AustinException
  {
    IItemSet itemSet = buildItemSet(ctg, sItemIds);
    return moveToNxStepItems(ctg, itemSet);
  }
  /**
   * Checks the catalog version and that the set is non-empty, then looks up the collaboration area
   * that owns the item set's container along with its workflow, and reports the moved-item count
   * through the result message.
   */
  public static String moveToNxStepItems(ICatalog ctg, IItemSet itemSet)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    String sRes = "";

    // The version check comes first, so a non-latest catalog version is reported even when the
    // item set is empty.
    if (!ctg.isLatest())
      return UtilBean.showError(ctx.getMessage(ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION, null));
    else if (itemSet.isEmpty())
      return UtilBean.showResult(ctx.getMessage(ResourceList.CONTENT_INFO_NO_ITEMS_TO_MOVE, null));

    try
    {
      IContainer container = itemSet.getContainer();

      ICollaborationArea colArea = ctx.getWorkflowMgr().getCollaborationAreaByContainer(container);
      colArea.getWorkflow();
      String sStepName = null;
      int nosOfMovedItems = 0;

      if (sStepName != null)
      {
          ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
          ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      }
      return UtilBean.showResult(ctx.getMessage(ResourceList.CONTENT_INFO_NUMBER_OF_ITEMS_MOVED, new Object[] { nosOfMovedItems+""}));
    }
    catch (Exception e)
    {
      // Any exception rolls back the thread's transaction, and the rendered error message includes
      // the exception.
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      sRes = UtilBean.showError(ctx.getMessage(ResourceList.CONTENT_ERROR_MOVING_ITEMS, null), e);
    }
    return sRes;
  }
  /**
   * Parses the pipe-delimited ids into an item set and delegates to the IItemSet overload.
   */
  public static String deleteItems(ICatalog ctg, String sItemIds) throws AustinException
  {
    IItemSet itemSet = buildItemSet(ctg, sItemIds);
    return deleteItems(ctg, itemSet);
  }
  /**
   * Deletes every item in one transaction, so the delete is all or nothing: with three items where
   * the second throws, the rollback undoes the first delete and an error message is returned
   * instead of a count.
   */
  public static String deleteItems(ICatalog ctg, IItemSet itemSet)
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    String sRes = "";

    if (!ctg.isLatest())
      return UtilBean.showError(ctx.getMessage(ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION, null));
    else if (itemSet.isEmpty())
      return UtilBean.showResult(ctx.getMessage(ResourceList.CONTENT_INFO_NO_ITEMS_TO_REMOVE, null));

    // The transaction is opened only after the early returns, so stale catalogs and empty sets
    // never start one.
    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
    int nosOfDeletedItems = 0;
    try
    {
      String sListPrimaryKey = "";
      boolean bFirst = true;
      // Builds a comma-separated list of primary keys such as "A, B, C"; bFirst keeps a separator
      // from appearing before the first key.
      Iterator iter = itemSet.getIterator();
      while (iter.hasNext())
      {
        IItem item = (IItem) iter.next();
        if (bFirst)
          bFirst = false;
        else
          sListPrimaryKey += ", ";
        sListPrimaryKey += item.getPrimaryKey();

        ArrayList errs = new ArrayList();
        // The return code of toDB is not inspected here, so the count includes every item whose
        // delete call returned without throwing.
        item.toDB(DatabaseActionEnum.DELETE_ENUM, SaveEventTypeEnum.DELETE_ENUM);
        nosOfDeletedItems++;
      }
      // The commit happens only once the loop finishes.
      ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      return UtilBean.showResult(ctx.getMessage(ResourceList.CONTENT_INFO_NUMBER_OF_ITEMS_REMOVED, new Object[] { nosOfDeletedItems+""}));
    }
    catch (Exception e)
    {
      ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
      sRes = UtilBean.showError(ctx.getMessage(ResourceList.CONTENT_ERROR_REMOVING_ITEM, null), e);
    }
    return sRes;
  }
  /**
   * Copy entry point for callers that already hold an item set, tree and category objects.
   */
  public static String copyItems(ICatalog ctg, IItemSet itemSet, ICategoryTree ctr, ArrayList aCateg) throws AustinException
  {
    return moveCopyItems(ctg, itemSet, ctr, aCateg, ACTION_COPY);
  }
  /**
   * Resolves the tree by id and the category ids within that tree; ids that cannot be found are
   * silently dropped by buildACateg.
   */
  private static String copyItems(ICatalog ctg, String sItemIds, int sCategoryTreeId, String sCategoryIds) throws AustinException
  {
    IItemSet itemSet = buildItemSet(ctg, sItemIds);
    ICategoryTree ctr = ctg.getCategoryTree(sCategoryTreeId);
    ArrayList aCategories = buildACateg(ctr, sCategoryIds);
    return copyItems(ctg, itemSet, ctr, aCategories);
  }
  /**
   * Move entry point for callers that already hold an item set, tree and category objects.
   */
  public static String moveItems(ICatalog ctg, IItemSet itemSet, ICategoryTree ctr, ArrayList aCateg) throws AustinException
  {
    return moveCopyItems(ctg, itemSet, ctr, aCateg, ACTION_MOVE);
  }
  /**
   * Same parsing as the copy overload, with the move action.
   */
  private static String moveItems(ICatalog ctg, String sItemIds, int sCategoryTreeId, String sCategoryIds) throws AustinException
  {
    IItemSet itemSet = buildItemSet(ctg, sItemIds);
    ICategoryTree ctr = ctg.getCategoryTree(sCategoryTreeId);
    ArrayList aCategories = buildACateg(ctr, sCategoryIds);
    return moveItems(ctg, itemSet, ctr, aCategories);
  }
  /**
   * Recategorize entry point for callers that already hold an item set, tree and category objects.
   */
  public static String recategorizeItems(ICatalog ctg, IItemSet itemSet, ICategoryTree ctr, ArrayList aCateg) throws AustinException
  {
    return moveCopyItems(ctg, itemSet, ctr, aCateg, ACTION_RECATEGORIZE);
  }
  /**
   * Same parsing as the copy overload, with the recategorize action.
   */
  private static String recategorizeItems(ICatalog ctg, String sItemIds, int sCategoryTreeId, String sCategoryIds) throws AustinException
  {
    IItemSet itemSet = buildItemSet(ctg, sItemIds);
    ICategoryTree ctr = ctg.getCategoryTree(sCategoryTreeId);
    ArrayList aCategories = buildACateg(ctr, sCategoryIds);
    return recategorizeItems(ctg, itemSet, ctr, aCategories);
  }
  /**
   * Shared path for move, copy and recategorize: the action code only decides what
   * recategorizeItem does in memory, and every item is then saved with UPDATE and the RECATEGORIZE
   * save event. Any other code throws AustinException before the database is touched.
   */
  private static String moveCopyItems(ICatalog ctg, IItemSet itemSet, ICategoryTree ctr, ArrayList aCategories, int bAction) throws AustinException
  {
    AustinContext ctx = AustinContext.getCurrentContext();
    if ((bAction == ACTION_MOVE) ||
      (bAction == ACTION_COPY) ||
      (bAction == ACTION_RECATEGORIZE))
    {
      String sRes = "";

      if (!ctg.isLatest())
        return UtilBean.showError(ctx.getMessage(ResourceList.CONTENT_ERROR_NOT_THE_LATEST_VERSION, null));
      else if (itemSet.isEmpty())
        return UtilBean.showResult(ctx.getMessage(ResourceList.CONTENT_INFO_NO_ITEMS_TO_MOVE, null));

      // A null category list is treated as empty, so recategorizeItem always receives a list.
      if (aCategories == null)
        aCategories = new ArrayList();

      ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
      try
      {
        String sListPrimaryKey = "";
        boolean bFirst = true;

        int nosOfDeletedItems = 0;
        int nosOfErroredOutItems = 0;
        Iterator iter = itemSet.getIterator();
        while (iter.hasNext())
        {
          IItem item = (IItem) iter.next();
          if (bFirst)
            bFirst = false;
          else
            sListPrimaryKey += ", ";
          sListPrimaryKey += item.getPrimaryKey();

          // The item's categories change in memory first; toDB then persists them.
          ItemAction.recategorizeItem(item, bAction, ctr, aCategories);
          EntryValidationErrors errors = new EntryValidationErrors();
          // A -1 return counts as a failure and any other value as a success, and a failure does
          // not stop the loop: with five items of which two return -1, the commit still saves
          // three, and the message shows a count of 3 followed by an error count of 2.
          int ret = item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, SaveEventTypeEnum.RECATEGORIZE_ENUM);
          if (ret == -1)
            nosOfErroredOutItems++;
          else
            nosOfDeletedItems++;
        }
        // Success and failure messages are concatenated, so both can appear in one result.
        ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        if (nosOfDeletedItems > 0)
           sRes = UtilBean.showResult(ctx.getMessage(ResourceList.CONTENT_INFO_NUMBER_OF_ITEMS_COPIED, new Object[] { nosOfDeletedItems+""}));
        if (nosOfErroredOutItems > 0)
           sRes += UtilBean.showError(ctx.getMessage(ResourceList.CONTENT_ERROR_ITEMS_FAILED_TO_COPY, new Object[] { nosOfErroredOutItems+""}));
      }
      catch (Exception e)
      {
        // A thrown exception, unlike a -1 return, rolls back the whole batch and replaces any
        // message built so far.
        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        sRes = UtilBean.showError(ctx.getMessage(ResourceList.CONTENT_ERROR_MOVING_ITEMS, null), e);
      }

      return sRes;
    }
    // Reached for any action code other than move, copy or recategorize.
    throw new AustinException(ctx.getErrorMessage(ResourceList.CONTENT_ERROR_INVALID_NODE_ID_FOR_ITEM, new Object[] { "", "" }));
  }
  /**
   * Splits the ids on "|", parses each one and looks it up in the tree, skipping ids whose lookup
   * throws AustinException. For example, "12|99|15" with 99 absent yields the categories 12 and
   * 15. A null result from deserialize gives an empty list.
   */
  private static ArrayList buildACateg(ICategoryTree ctr, String sCategIds) throws AustinException
  {
    ArrayList aCategIds = StringUtils.deserialize(sCategIds, "|");
    if (aCategIds != null)
    {
      // Passing the typed empty array makes toArray return a String[] that the cast accepts.
      String[] saCategIds = (String[]) aCategIds.toArray(Const.JAVA_LANG_STRING_EMPTY_ARRAY);

      ArrayList aCateg = new ArrayList();
      for (int i=0; i < saCategIds.length; i++)
      {
        int sCategId = Checks.checkCategoryId(saCategIds[i]);
        try {
          aCateg.add(ctr.getCategory(sCategId));
        } catch (AustinException e) {
            // do nothing if category is not found.
        }
      }
      return aCateg;
    } else {
      return new ArrayList();
    }
  }
  /**
   * Splits the pipe-delimited item ids and asks the current context's catalog manager for the
   * matching item set within ctg.
   */
  public static IItemSet buildItemSet(ICatalog ctg, String sItemIds) throws AustinException
  {
    ArrayList alItemIds = StringUtils.deserialize(sItemIds, "|");
    return AustinContext.getCurrentContext().getCatalogMgr().getItemSet(ctg, alItemIds, false);
  }

  /*===========================================================================
   * submit_individual
   *===========================================================================*/
  /**
   * Submit DB operation of one individual item
   */
  public static int submit_individual(HttpServletRequest request,
                                      ICatalog ctg,
                                      ICategoryTree orig_tree,
                                      int selected_category_id,
                                      IItem item,
                                      String doit,
                                      StringBuffer error_text,
                                      StringBuffer sRes,
                                      EntryValidationErrors invalidAttrs)
    throws AustinException
  {
    // Applies one form submission to one item: doit chooses the database action, the
    // categorization parameters may change categories, request values are copied into the item,
    // and the item is saved. It returns toDB's code, which is mapped to a message: -1 failure, 0
    // added, 1 deleted, 2 saved, 5 locked, and 3 appends nothing.
    AustinContext ctx = AustinContext.getCurrentContext();
    // Paired with the end call just before the return.
    ThreadResource.getResourceForCurrentThread().getPerfLog().begin("ItemAction::submit_individual");
    ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, 0));
    int update_result = -1;

    // A null invalidAttrs is replaced so the size check after toDB needs no null test.
    if (invalidAttrs == null)
      invalidAttrs = new EntryValidationErrors();

    // Clones item, remove the old id.
    DatabaseActionEnum dbAction = DatabaseActionEnum.INSERT_ENUM;

    // INSERT stays the action for cloning and for any unrecognised doit, including
    // submit_add_item; a clone resets the id to the default and clears the primary key so it is
    // stored as a new record.
    if (doit.equals("submit_clone_item"))
    {
      item.setId(Checks.ITEM_ID_DEFAULT_VALUE);
      item.setPrimaryKey("");
    }
    // Removes item
    else if (doit.equals("submit_del_item"))
      dbAction = DatabaseActionEnum.DELETE_ENUM;

    // Saves the changes
    else if (doit.equals("submit_item_changes"))
      dbAction = DatabaseActionEnum.UPDATE_ENUM;

    int categorization_action = -1;
    String cat_action = StringUtils.checkString(request.getParameter("categorization_action"), "");
    String remap_to_orgs_action = StringUtils.checkString(request.getParameter("remaptoorgs_action"), "");

    // These are independent ifs, so later matches win: remaptoorgs_action overrides move, copy or
    // recategorize, and "remove" overrides remaptoorgs. For example, move plus remaptoorgs gives
    // 3, while remove plus remaptoorgs gives 5.
    if ("move".equals(cat_action)) {
      categorization_action = ACTION_MOVE;
    }
    if ("copy".equals(cat_action)) {
      categorization_action = ACTION_COPY;
    }
    if ("recategorize".equals(cat_action)) {
      categorization_action = ACTION_RECATEGORIZE;
    }
    if ("remaptoorgs".equals(remap_to_orgs_action)) {
      categorization_action = ACTION_REMAPTOORGS;
    }
    if ("remove".equals(cat_action)) {
      categorization_action = ACTION_REMOVE;
    }

    // This overrides every categorization parameter whenever the Add button is used.
    if (doit.equals("submit_add_item")) {
      categorization_action = ACTION_COPY;
        // for clicking the 'Add' button, default action is 'Copy'
    }

    String category_id_list = StringUtils.checkString(request.getParameter("category_id_list"), "");
    String organization_id_list = StringUtils.checkString(request.getParameter("organization_id_list"), "");
    int category_tree_id = Checks.checkCategoryTreeId(request.getParameter("category_tree_id"));

    // Categorization runs only when an action was chosen and either the selected category id is
    // valid or the recategorize parameter is YES, compared case-insensitively, with NO as the
    // default when missing.
    if ((categorization_action != -1) && (Checks.isCategoryIdValid(selected_category_id) || "YES".equalsIgnoreCase(StringUtils.checkString(request.getParameter("recategorize"), "NO"))))
    {
      // The destination tree comes from the request and can differ from orig_tree, which is only
      // used for the selected category.
      ICategoryTree ctrToReMap = ctg.getCategoryTree(category_tree_id);
      ArrayList aCategories = new ArrayList();

      // An explicit category list takes precedence over the selected category.
      if (!"".equals(category_id_list))
      {
        StringTokenizer tokens = new StringTokenizer(category_id_list, "|");
        if (tokens.hasMoreTokens())
        {
          while (tokens.hasMoreTokens())
          {
            String nextToken = tokens.nextToken();
            ICategory cat = null;
            try {
              // Tokens whose lookup throws or returns null are skipped, so unknown ids do not
              // abort the submission.
              cat = ctrToReMap.getCategory(Checks.checkCategoryId(nextToken));
              if (cat != null)
                aCategories.add(cat);
            } catch (AustinException e) {}
          }
        }
      }
      else
      {
        // Without a list, the selected category from orig_tree is used, except when its id is -3.
        if ((Checks.isCategoryIdValid(selected_category_id)) && (selected_category_id != -3))
        {
          ICategory cat = orig_tree.getCategory(selected_category_id);
          if (cat != null)
            aCategories.add(cat);

          // For remove or recategorize, the item's current categories are also added and the
          // action becomes REMOVE: an item in A and B with C selected gets the removal list [C, A,
          // B].
          if ("remove".equals(cat_action) || "recategorize".equals(cat_action))
          {
            aCategories.addAll(item.getCategories());
            categorization_action = ItemAction.ACTION_REMOVE;
          }
        }
      }

      // Has no effect unless the item allows recategorization.
      ItemAction.recategorizeItem(item, categorization_action, ctrToReMap, aCategories);
    }

    // Request values are applied after categorization; index -1 marks the single-item form, and
    // problems are appended to error_text and sRes.
    ItemNodeView.setAttributeValues(item, request, -1, error_text, sRes, false, ctgView);

    EntryValidationErrors errors = new EntryValidationErrors();
    // The RECATEGORIZE save event is used for every action here, including insert and delete.
    update_result = item.toDB(dbAction, errors, SaveEventTypeEnum.RECATEGORIZE_ENUM);
    // On -1 what the caller already put in invalidAttrs is rendered, followed by the errors that
    // toDB writes into the local errors object.
    if (update_result == -1)
    {
      if (invalidAttrs.size() > 0)
        error_text.append(ItemAction.renderAllErrors(invalidAttrs));
      if (errors.hasErrors())
        error_text.append(ItemAction.renderAllErrors(errors));
    }
    else if (update_result == 3)
      ;
    else if (update_result == 2)
      sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED));
    else if (update_result == 0)
      sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED));
    else if (update_result == 1)
      sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_SUCCESSFULLY_DELETED));
    else if (update_result == 5)
      sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_LOCKED_COULD_NOT_MODIFY));

      ThreadResource.getResourceForCurrentThread().getPerfLog().end("ItemAction::submit_individual");
    return update_result;
  }

  /*===========================================================================
   * submit_bulk
   *===========================================================================*/
  /**
   * Submit DB operation for all the items in the item list.
   */
  public static ArrayList submit_bulk (HttpServletRequest request,
                                      ICatalog ctg,
                                      ICategoryTree tree,
                                      ICategory cat,
                                      ArrayList itemList,
                                      String doit,
                                      StringBuffer error_text,
                                      StringBuffer sRes)
        throws AustinException
    {
        // Validates every item before any save, then saves each item in its own transaction. It
        // returns null when validation fails, an empty list when no items were given, and
        // otherwise the ids, as strings, of items added, saved or unchanged. A failing item rolls
        // back only its own work.
        AustinContext ctx = AustinContext.getCurrentContext();

        //Iterators
        int iItemsCount = 0;

        ArrayList catSet = new ArrayList();
        HashSet errorItemIndexs = new HashSet();
        ArrayList item_ids = new ArrayList();
        ICtgView ctgView = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.BULK_EDIT_ENUM, 0));

        if (itemList.size() == 0) {
          sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_NO_ITEMS_SELECTED));
          return item_ids;
        }

        // These three doit values insert items as new rows; any other value updates existing ones.
        boolean addType = "bulk_add_submit".equals(doit) || "bulk_clone_submit".equals(doit) || "bulk_clone_icm_submit".equals(doit);

        // iItemsCount is the 1-based position used in messages; the item is read at iItemsCount-1.
        iItemsCount = 1;

        // categories that cloned items may keep
        ArrayList alCatIdToKeep = new ArrayList();

        // The categories to keep are the current category and, for a bulk clone, every destination
        // category mapped from it in the category map table between the current version and
        // MAX_VERSION.
        if (cat != null) {
            alCatIdToKeep.add(new Integer(cat.getId()));
        }

        if ("bulk_clone_submit".equals(doit) && cat != null) {
            DbEntryToEntryMap [] res = GenCtgCcmCategoryCategoryMapTable.getBySrcCatId(ThreadResource.getResourceForCurrentThread().getDBContext(),
                                                                 ctx.getCompanyId(),
                                                                 cat.getId(),
                                                                 ctx.getCatalogMgr().getCurrentVersion(),
                                                                 Const.MAX_VERSION
                                                                 );

            for (int i = 0; i < res.length; i++) {
                alCatIdToKeep.add(new Integer(res[i].getDstEntryId()));
            }
        }

        // With no current category the list becomes null, and the clone loop then keeps all of an
        // item's categories.
        if (alCatIdToKeep.size() == 0)
            alCatIdToKeep = null;

        // Validation also writes the request values and temporary ids into the items, and runs
        // before any transaction is opened.
        if (!validateUserInputBeforeSaveToDB(itemList, request, error_text, sRes, ctgView, addType)) {
            // validation failed
            return null;
        }

        try {
          // The early return for an empty list ensures the do-while body only runs when there is
          // an item to process.
          do {
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            try {
              IItem item = (IItem) itemList.get(iItemsCount-1);

              // Null entries are skipped but still advance the position counter.
              if (item != null) {
                  // Bulk Cloning, remove all old categories except the ones to keep

                  if ("bulk_clone_submit".equals(doit)) {
                      ArrayList source_categories = item.getCategories();
                      for (int x = 0; x < source_categories.size(); x++) {
                          ICategory source_cat = (ICategory)source_categories.get(x);

                          if (alCatIdToKeep != null && !alCatIdToKeep.contains(new Integer(source_cat.getId()))) {
                              item.removeFromCategoryMap(source_cat);
                          }
                      }
                  }


                // Replaces the temporary position id assigned during validation before the insert.
                if (addType)
                  item.setId(Checks.checkItemId(null));

                int update_result = -1;
                EntryValidationErrors errors = new EntryValidationErrors();

                if (addType)
                  update_result = item.toDB(DatabaseActionEnum.INSERT_ENUM, errors, SaveEventTypeEnum.OTHER_ENUM);
                else
                  update_result = item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, SaveEventTypeEnum.OTHER_ENUM);

                // Each item is committed right after its toDB call, whatever the result code,
                // including -1.
                ThreadResource.getResourceForCurrentThread().getDBContext().commit();


                if (update_result == -1)
                {
                  if (errors.hasErrors())
                    error_text.append(ItemAction.renderAllErrors(errors));
                }
                else
                {
                  if (update_result == 5)
                      sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_CURRENTLY_LOCKED, new Object [] { iItemsCount + "" }));
                  else if (update_result == 0) {
                    item_ids.add(new String(Integer.toString(item.getId())));
                    sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_SUCCESSFULLY_ADDED1, new Object [] { iItemsCount + "" }));
                  }
                  else if (update_result == 2) {
                    item_ids.add(Integer.toString(item.getId()));
                    sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_SUCCESSFULLY_SAVED1, new Object [] { iItemsCount + "" }));
                  }
                  else if (update_result == 3) {
                      item_ids.add(Integer.toString(item.getId()));
                      sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_NOT_CHANGED, new Object [] { iItemsCount + "" }));
                  }
                  else {
                    // An unrecognised result code is reported together with its numeric value.
                    sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_PROCESSING_ITEM, new Object [] { iItemsCount + "", update_result + "" }));
                  }
                }
              }
            }
            catch (Exception e) {
              // A per-item exception is recorded, rolled back and logged, and the loop continues
              // with the next item.
              if (e instanceof AustinException)
                error_text.append("Item " + iItemsCount + ": " + e);
              ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
              sRes.append("Error processing item " + iItemsCount);

              logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_SAVING_BULK), e);
            }
            finally {
              // Cleanup runs after every item; the outer finally runs it once more after the loop.
              ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
                iItemsCount++;
          }
          while (iItemsCount <= itemList.size());
        }
        catch (Exception e1) {
          // Only catches exceptions that escape the per-item handling, such as those from cleanUp
          // or the loop itself.
          Logger.getLogger("jsp.cat_bulk_edit").error (MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "Error with bulk add" }), e1);
          sRes.append(ctx.getMessage(ResourceList.CONTENT_INFO_ERROR_PROCESSING_ITEMS) + e1);
        }
        finally {
          ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }

        return item_ids;
    }

    /**
     * For each item in order, copies request values using the 1-based position, validates, and
     * checks primary key uniqueness within the batch. All errors are collected instead of stopping
     * at the first. On errors, the zero-based indexes and a copy of the list are stored in the
     * request and false is returned.
     */
    private static boolean validateUserInputBeforeSaveToDB(ArrayList itemList,
                                                     HttpServletRequest request,
                                                     StringBuffer error_text,
                                                     StringBuffer sRes,
                                                     ICtgView ctgView,
                                                     boolean addType) {

      int iItemsCount = 0;
      Set errorItemIndexs = new HashSet();
      Map<Object, String> userInputPrimaryKeyValue = new HashMap<Object, String>();

      try {
          for (iItemsCount = 1; iItemsCount <= itemList.size(); iItemsCount++) {
              int index = iItemsCount-1;
              IItem item = (IItem) itemList.get(index);
              ItemNodeView.setAttributeValues(item, request, iItemsCount, error_text, sRes, true, ctgView);

              EntryValidationErrors invalidAttrs = new EntryValidationErrors();

              // For sequence primary keys, unique validation is removed for the validate call and
              // added back afterwards, so the container's options hold UNIQUE_VALIDATION again for
              // later use.
              boolean isSequence = item.getContainer().getSpec().getPrimaryKeyNode().isSequence();
              ProcessingOptions currentValidateOptions = item.getContainer().getValidateOptions();

              //turn off UNIQUE_VALIDATION if the primary key is a sequence node
              if (isSequence)
                  item.getContainer().setValidateOptions(currentValidateOptions.remove(ProcessingOptions.UNIQUE_VALIDATION));

              item.validate(invalidAttrs);

              if (isSequence)
                  item.getContainer().setValidateOptions(currentValidateOptions.add(ProcessingOptions.UNIQUE_VALIDATION));

              // new items are numbered by their position in the list
              if (addType) {
                  // New items receive their list position (1, 2, ...) as a temporary id before
                  // insert.
                  item.setId(iItemsCount);
              }

              // The map is shared across the loop, so a key repeated later in the batch is flagged
              // even if the database holds no duplicate.
              validateUserInputValueUniqueness(item, userInputPrimaryKeyValue, invalidAttrs);

              if (invalidAttrs.size() != 0) {
                  // Indexes are stored zero-based, while the messages number items from 1.
                  errorItemIndexs.add(new Integer(index));
                  error_text.append(ItemAction.renderAllErrors(invalidAttrs));
              }
          }
          if (errorItemIndexs.size() != 0) {
              // store the errorItemIndexs and the items in the request
              request.setAttribute("error_item_indexs", errorItemIndexs);
              request.setAttribute("error_items", new ArrayList(itemList));
              return false;
          } else {
            return true;
          }
      }
      catch (Exception e) {
          // iItemsCount still names the item being processed; false is returned without storing
          // the request attributes.
          if (e instanceof AustinException)
              error_text.append("Item " + iItemsCount + ": " + e);
          sRes.append("Error processing item " + iItemsCount);

          logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { "error saving bulk" }), e);
          return false;
      }

  }

  /**
   * Skips sequence keys. The first item with a given key string registers it, and any later item
   * with the same string gets a UNIQUENESS error on its primary key entry node: keys "A", "B", "A"
   * flag only the third item.
   */
  private static void validateUserInputValueUniqueness(IItem item, Map<Object, String>userInputPrimaryKeyValue,
                                                        EntryValidationErrors invalidAttrs) {
      INode primaryKeyNode = item.getContainer().getSpec().getPrimaryKeyNode();
          //check primary key uniqueness
      if (!primaryKeyNode.isSequence()) {
          String primaryKey = item.getPrimaryKeyValue().toString();
          if (userInputPrimaryKeyValue.get(primaryKey) != null) {
              invalidAttrs.addValidationError(new ValidationError(NodeValidationErrEnum.UNIQUENESS_ENUM, item.getMasterNode().getEntryNode(primaryKeyNode.getPath())));
          } else
              userInputPrimaryKeyValue.put(primaryKey, "");
      }

  }

  /**
   * Does nothing when the item cannot be recategorized, and makes no change for codes other than
   * RECATEGORIZE, COPY, MOVE and REMOVE. The tree is used only by RECATEGORIZE, which confines the
   * new categories to that tree.
   */
  public static void recategorizeItem(IItem item, int action, ICategoryTree ctr, java.util.ArrayList categoriesToAdd) throws AustinException
  {
    if (item.canRecategorize())
    {
      java.util.ArrayList catSet = new java.util.ArrayList();

      if (action == ACTION_RECATEGORIZE)
        item.recategorizeToCategoriesWithinCtr(ctr, categoriesToAdd);
      else if (action == ACTION_COPY)
        item.addToCategoryMapAndCCMCategories(categoriesToAdd);
      else if (action == ACTION_MOVE)
        item.moveToCategories(categoriesToAdd);
      else if (action == ACTION_REMOVE)
        item.removeFromCategoryMap(categoriesToAdd);
    }
  }
  /**
   * Renders all validation errors, one per line.
   * @return String
   */
  public static String renderAllErrors(EntryValidationErrors invalid) throws AustinException
  {
    // Each error's toString is followed by an HTML line break tag, the last one included; an empty
    // error set yields an empty string.
    StringBuffer result = new StringBuffer();
    for (Iterator it = invalid.iterator(); it.hasNext(); )
    {
      ValidationError err = (ValidationError) it.next();
      result.append(err.toString() + "<br>");
    }
    return result.toString();
  }
}
