/*
 * Drives the organization view of a catalog explorer, where the entries are users and the
 * categories are organizations. It reads request parameters, changes user status and membership,
 * and writes JavaScript or XML back to the browser-side explorer. Each membership is a row in the
 * entry map table with the UOM map type, from a user to an organization. The actions that change
 * data do their database work, commit on success, or roll back and set a localized error on
 * failure. They then emit a call on window.parent.CatalogExplorer[id] that carries the error text,
 * where an empty string means success. Rendering methods build the tree, the user nodes and the
 * security flags, while the static getCategories and getItems fill a buffer the caller passes in.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.db.String2DProcessor;
import com.ibm.ccd.common.enums.gen.CatalogExplorerServerEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCntEemEntryEntryMapTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.security.common.User;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICatalogMgr;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.DbEntryToEntryMap;
import com.ibm.ccd.search.util.SearchUtils;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

/**
 * Overrides the explorer hooks of CatalogExplorerServer so that users are shown and changed in
 * place of catalog items.
 */
public class OrganizationExplorerServer extends CatalogExplorerServer {

  /**
   * The item-name fields are set after the base constructor has run, so these user wordings win
   * over anything assigned there.
   */
  public OrganizationExplorerServer(HttpServletRequest theRequest){
    super(theRequest);

    this.m_itemNameLowerCase = "user";

    this.m_itemNameCapitalized = "User";
  }

  /**
   * Only SET_USER_ACTIVE is served here; returning false for every other action tells the caller
   * that this class wrote nothing for it.
   */
  protected boolean myGenJavaScript(JspWriter out, CatalogExplorerServerEnum action)
      throws IOException{

      boolean handled = true;

      switch (action.num) {
        case CatalogExplorerServerEnum.SET_USER_ACTIVE:
          out.write(setUserActive());
          break;

        default:
          handled = false;
          break;
      }
      return handled;
    }

  /**
   * Sets the active flag of a user and answers with an onSetUserActive call. On failure the status
   * sent back is flipped, so the client still shows what the user has. For example, a request with
   * active=Y that fails returns 'N' together with the error text.
   */
  private String setUserActive(){

      String ctgExplorerId = request.getParameter("ctgExplorerId");
      int catId = Checks.checkCategoryId(request.getParameter("catId"));
      String active = request.getParameter("active");
        int userId = Checks.checkItemId(request.getParameter("itemId"));
        String errStr = "";

        AustinContext ac = AustinContext.getCurrentContext();
      try{
          // The commit is inside the try, so a failed commit also takes the catch path and is
          // rolled back.
          ac.getSecurityContext().setActiveForUser(userId, active);
          ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }catch(Throwable e){
          // The message is built from the requested status, before the flip below changes it.
          String[] csprms = {active};
          errStr = ac.getMessage(ResourceList.CONTENT_INFO_CHANGE_STATUS_FAIL, csprms);
          // report the status the user still has
          active = active.equals("Y") ? "N" : "Y";
          logger.debug(errStr, e);
          ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

        // userId and catId are ints and are written bare, while the string values are escaped
        // because they sit inside quoted JavaScript strings.
        return "window.parent.CatalogExplorer['" + StringUtils.escapeForJS(ctgExplorerId)
        + "'].onSetUserActive(" + userId + ", " + catId + ",'" + StringUtils.escapeForJS(active)
        + "', '" + StringUtils.escapeForJS(errStr) + "');";
    }

  /**
   * Looks up the organizations a user belongs to in the given tree and version through User, in
   * place of the item lookup.
   */
  protected List getCategoriesForItem(ICatalog m_context, int itemId, int m_ctrId, int m_verId)
  {
      return User.getCategoriesForCategoryTreeId(itemId,m_ctrId,m_verId);
    }

  /**
   * Runs the same deletion as the instance deleteItem but builds no client callback. It catches
   * Exception rather than Throwable, and a failure is only logged after the rollback.
   */
  public static void deleteItem(StringBuffer buf, int itemId) {

        String errStr = "";

        AustinContext ac = AustinContext.getCurrentContext();
        try {
          ac.getSecurityContext().deleteUser(itemId);
          // Removing the user's UOM map rows in the same transaction as the user itself means both
          // changes commit together or roll back together.
          QueryExec.delEemBySrcEntry(ThreadResource.getResourceForCurrentThread().getDBContext(), itemId, MapTypeEnum.UOM_ENUM.db);
          ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }catch(Exception e){
          errStr = ac.getMessage(ResourceList.CONTENT_INFO_DELETE_USER_FAIL);
          logger.debug(errStr, e);
          ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

    }

  /**
   * Deletes the user named by itemId and reports through onItemDelete, with an empty error string
   * on success.
   */
  protected String deleteItem(){

      String ctgExplorerId = request.getParameter("ctgExplorerId");
        int userId = Checks.checkItemId(request.getParameter("itemId"));
      String errStr = "";

        AustinContext ac = AustinContext.getCurrentContext();
        try {
          ac.getSecurityContext().deleteUser(userId);
          QueryExec.delEemBySrcEntry(ThreadResource.getResourceForCurrentThread().getDBContext(), userId, MapTypeEnum.UOM_ENUM.db);
          ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        }catch(Throwable e){
          errStr = ac.getMessage(ResourceList.CONTENT_INFO_DELETE_USER_FAIL);
          logger.debug(errStr, e);
          ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
        }

        return "window.parent.CatalogExplorer['" + StringUtils.escapeForJS(ctgExplorerId)
        + "'].onItemDelete(" + userId + ", '" + StringUtils.escapeForJS(errStr)
        + "');";
    }

  /**
   * A move is a copy into the destination followed by closing the source membership, both in one
   * transaction.
   */
  protected String moveItem(){

      return copyOrMoveOrRemoveUser(true, true);
    }

  /**
   * A copy adds a membership in the destination and leaves the source membership untouched.
   */
  protected String copyItem(){

      return copyOrMoveOrRemoveUser(true, false);
    }

  /**
   * Runs copy, move and remove. The copy step inserts an open membership for the destination
   * unless one already exists, which gives the duplicate message instead. The remove step closes
   * the source membership by ending its version. Any error text leads to a rollback, so a
   * half-done move is never committed. The flag pair then selects which client callback is
   * written.
   */
  private String copyOrMoveOrRemoveUser(boolean doCopy, boolean doRemove){

      String ctgExplorerId = request.getParameter("ctgExplorerId");
        int userId = Checks.checkItemId(request.getParameter("itemId"));
    int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
        int dstCtrId = Checks.checkCategoryTreeId(request.getParameter("dstCtrId"));
    int srcCtrId = Checks.checkCategoryTreeId(request.getParameter("srcCtrId"));
      int srcCatId = Checks.checkCategoryId(request.getParameter("srcCatId"));
      String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");
        String errStr = "";

        AustinContext ac = AustinContext.getCurrentContext();
        try {
      int cmpId = ac.getCompanyId();
      int currentVersion = ac.getCatalogMgr().getCurrentVersion();

          // The insert and the version update must share one transaction so that the commit or
          // rollback below covers both.
          ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

      if(doCopy) {
        // Only rows whose version range reaches MAX_VERSION are checked, that is the current
        // memberships. A user already in the destination organization gets the duplicate message
        // and nothing is inserted.
        if(!doesUserHaveParentOrganization(userId, dstCatId, dstCtrId, Const.MAX_VERSION)){
          // The new row is valid from the current version up to MAX_VERSION, which makes it the
          // open membership that later checks look for.
          DbEntryToEntryMap eem = new DbEntryToEntryMap(cmpId, userId, -1,
              dstCatId, dstCtrId, currentVersion, Const.MAX_VERSION, MapTypeEnum.UOM_ENUM.db);
              GenCntEemEntryEntryMapTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), eem);
            } else
            errStr = ac.getMessage(ResourceList.CONTENT_INFO_ADD_USER_DUPLICATE);
      }

      // The remove step runs only when the copy step left no error. For example, a move into an
      // organization the user is already in stops here, and the source membership stays.
      if(doRemove && errStr.length() == 0) {

        boolean okToRemove = true;

        // a plain remove must not leave the user without any organization
        if(!doCopy)
          okToRemove = userInAnotherOrg(userId, srcCatId, srcCtrId);

        // Setting the next version of the source row to currentVersion - 1 ends that membership,
        // for example to 11 when the current version is 12. Queries that require next version
        // MAX_VERSION no longer match the row.
        if(okToRemove)
                QueryExec.updEemVersionIdBySrcEntryTypeAndDstEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), currentVersion - 1,
                  userId, srcCatId, srcCtrId, MapTypeEnum.UOM_ENUM.db);
        else
                errStr = ac.getMessage(ResourceList.CONTENT_INFO_CANNOT_REMOVE_USER);
      }

      // A business error such as a duplicate or a forbidden remove also rolls back, which discards
      // an insert that was already made.
      if(errStr.length() == 0)
              ThreadResource.getResourceForCurrentThread().getDBContext().commit();
      else
        ThreadResource.getResourceForCurrentThread().getDBContext().rollback();

        } catch(Throwable e) {
          // The rollback comes before the message lookup, so the transaction is released even if
          // building the message fails.
          ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
          errStr = ac.getMessage(ResourceList.CONTENT_INFO_OPERATE_USER_FAIL);
          logger.debug(errStr, e);
        }

        // Move reports the source and destination categories, copy reports the destination, and a
        // plain remove reports the source category.
        String retStr = null;

        if(doCopy && doRemove)
          retStr  = "window.parent.CatalogExplorer['" + StringUtils.escapeForJS(ctgExplorerId)
        + "'].onItemMove(" + userId + "," + srcCatId + ", "
        + dstCatId + ", " + srcCtgExplorerId + ", '"
        + StringUtils.escapeForJS(errStr)
        + "');";
        else if(doCopy && !doRemove)
          retStr  = "window.parent.CatalogExplorer['" + StringUtils.escapeForJS(ctgExplorerId)
        + "'].onItemCopy(" + userId + ", " + dstCatId + ", "
        + srcCtgExplorerId + ", '" + StringUtils.escapeForJS(errStr)
        + "');";
        else{
          // Organization trees are treated as having no unassigned category (see
          // hasUnassignedCategory), so a removed user is never reported as unassigned.
          boolean isUnassigned = false;
          retStr  = "window.parent.CatalogExplorer['" + StringUtils.escapeForJS(ctgExplorerId)
        + "'].onItemRemove(" + userId + ", " + srcCatId + ", "
        + isUnassigned + ", '" + StringUtils.escapeForJS(errStr)
        + "');";
        }
      return retStr;
    }

  /**
   * Tells the shared explorer code that this view has no unassigned category.
   */
  protected boolean hasUnassignedCategory(){

      return false;
    }

  /**
   * Any matching row counts. The same version is passed as both bounds, so with MAX_VERSION only
   * open memberships are found.
   */
  private boolean doesUserHaveParentOrganization(int userId, int organizationId, int m_ctrId, int m_verId){

        // The -1 passed here is the same value that copyOrMoveOrRemoveUser writes into new rows.
        String[][] res = QueryExec.eemExists(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), userId, -1, organizationId, m_ctrId, m_verId, m_verId);

        return res.length > 0;
    }

  /**
   * Returns true when the user has an open UOM membership in an organization other than srcCatId.
   * For example, a user in organizations 5 and 8 can be removed from 5, while a user only in 5
   * cannot. A null result counts as false.
   */
  private boolean userInAnotherOrg(int userId, int srcCatId, int srcCtrId){

        String sql = "select 1 from dual where exists (select * from eem where " +
          "eem_map_type = '" + MapTypeEnum.UOM_ENUM.db + "' and " +
          "eem_src_entry_id = " + userId + " and " +
          "eem_dst_entry_id != " + srcCatId + " and " +
          "eem_next_version_id = " + Const.MAX_VERSION + ")";

        IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(sql);
        String[][] results = (String[][]) query.execute(String2DProcessor.inst());

        return results != null && results.length > 0;
    }

  protected String removeItem(){

      return copyOrMoveOrRemoveUser(false, true);
    }

  /**
   * Category-tree searches go to the base class; every other search looks up users and writes an
   * itemMatches array followed by an onItemSearch call.
   */
  protected void entrySearch(Writer out, ContainerTypeEnum containerType) throws IOException{

    if(containerType == ContainerTypeEnum.CATEGORY_TREE_ENUM)
      super.entrySearch(out, containerType);
    else{
      try{
        String searchStr = request.getParameter("searchStr");
        // A missing or non-numeric ctrId throws here and is answered by the failure callback in
        // the catch below.
        int ctrId = Integer.parseInt(request.getParameter("ctrId"));

        String[][] userMatches = getSearchResults(searchStr, ctrId);

        boolean isCheckedOut = false;
          boolean isLeaf = true;

        StringBuffer buf = new StringBuffer();

        buf.append("var itemMatches = [");
        for(int i=0; i < userMatches.length; i++){
          if(i > 0)
            buf.append(",\n");

          // Columns 0 and 1 are the user id and the user name, and the name serves as both key and
          // display text.
          String itemIdString = userMatches[i][0];
          String pkValue = userMatches[i][1];
          String finalPk = EntryDataGatherer.escapeForDisplay(pkValue);
          String displayValue = userMatches[i][1];
          String finalDisplay = EntryDataGatherer.escapeForDisplay(displayValue);
          String path = "";
          String finalPath = EntryDataGatherer.escapeForDisplay(path);
          // Each entry has the layout [id, display, pk, checkedOut, path, isLeaf]; users are
          // written as leaves that are never checked out and have an empty path.
          buf.append("["+itemIdString+", "+finalDisplay+", "+finalPk+", "
              +isCheckedOut+", "+finalPath+", "+isLeaf+"]");
        }
        buf.append("];\n");
        // The match count passed is the number of rows returned, which getSearchResults bounds by
        // its range query.
        buf.append("ctgExplorer.onItemSearch(itemMatches, true,0,"+userMatches.length+");\n");

        out.write(buf.toString());
      }catch(Throwable e){
        logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{"Error when searching for users"}), e);
        // The failure callback passes null matches and false so that the client can show that the
        // search failed.
        out.write("ctgExplorer.onItemSearch(null, false);");
      }
    }
  }

  /**
   * Builds a LIKE pattern from the user's text: it escapes the LIKE special characters, trims, and
   * turns * into %. For example, "ad*" becomes "AD%" when searches ignore case. The pattern is
   * matched against user names of the users mapped into the tree ctrId, and the results are
   * ordered by upper-case name with a range query from 0 to 101.
   */
  public static String[][] getSearchResults(String searchStr, int ctrId) {

      boolean ignoreCase = SearchUtils.doesSearchIgnoreCase();
      String sqlSearchStr;
      if (ignoreCase){
        sqlSearchStr = StringUtils.escapeSqlLike
        (StringUtils.toSqlUpperCase(searchStr)).trim().replace('*', '%');
      }else{
        sqlSearchStr = StringUtils.escapeSqlLike
        (searchStr).trim().replace('*', '%');
      }

      // The closing quote is appended here because the query text only opens it. An escape clause
      // is added only when the escaped text contains a backslash.
      if(sqlSearchStr.indexOf("\\") != -1)
        sqlSearchStr += "' escape '\\'";
      else
        sqlSearchStr += "'";

          String query_str = null;

          if(ignoreCase){
                  // DISTINCT in the inner select keeps a user who belongs to several organizations
                  // of the tree from appearing once per membership.
                  query_str = "select id, user_name, full_name from \n(SELECT DISTINCT SCU_USER_ID id, SCU_USERNAME user_name, SCU_FIRST_NAME || ' ' || SCU_LAST_NAME full_name\n  " +
                    "FROM TSEC_SCU_USER,\n       TCNT_EEM_ENTRY_ENTRY_MAP\n " +
                    "WHERE EEM_DST_CONTAINER_ID = " + ctrId + "\n   " +
                    "AND EEM_MAP_TYPE = '"+MapTypeEnum.UOM_ENUM.db+"'" + "\n   " +
                    "AND SCU_USER_ID = EEM_SRC_ENTRY_ID " + "\n   " +
                    "AND UPPER(SCU_USERNAME) LIKE '" + sqlSearchStr+")" + " ALIAS_XXX";

          }else{
                  query_str = "select id, user_name, full_name from \n(SELECT DISTINCT SCU_USER_ID id, SCU_USERNAME user_name, SCU_FIRST_NAME || ' ' || SCU_LAST_NAME full_name\n  " +
                    "FROM TSEC_SCU_USER,\n       TCNT_EEM_ENTRY_ENTRY_MAP\n " +
                    "WHERE EEM_DST_CONTAINER_ID = " + ctrId + "\n   " +
                    "AND EEM_MAP_TYPE = '"+MapTypeEnum.UOM_ENUM.db+"'" + "\n   " +
                    "AND SCU_USER_ID = EEM_SRC_ENTRY_ID " + "\n   " +
                    "AND SCU_USERNAME LIKE '" + sqlSearchStr+")" + " ALIAS_XXX";

          }

          IQuery q =
          ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
          // Ordering and the range are applied to the outer query through the id, user_name and
          // full_name aliases.
          q = q.getOrderByQuery("upper(user_name)", true);
          q = q.getRangeQuery(0, 101);

          logger.debug("query_str is ["+q.getSQL()+"]");

          return (String[][]) q.execute(String2DProcessor.inst());
  }

  /**
   * Writes the JavaScript that sets up the top of an organization tree: category and user counts,
   * the root node, and the security flags the client checks before offering actions.
   */
  protected void displayTreeSpecific(Writer out, ICategoryTree ctr,
      ICatalog m_context, int m_verId) throws IOException, AustinException{

          String ctrName = ctr.getName();
      out.write("topCategory.isOrg = true;\n");
    int ctrId = ctr.getId();
      int rootCatId = ctr.getRootCategoryId();
    AustinContext ac = AustinContext.getCurrentContext();

    int selId = StringUtils.checkInt(request.getParameter("selId"),
        GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);

    ISelection selection = null;

    if(Checks.isSelectionIdValid(selId))
      selection = ac.getCatalogMgr().getSelectionById(selId);

    // The root gets its child-category count here, while its own item count is set to 0 on the
    // next line.
    int resOrg = getCatCountInCategory (out, ctr, m_context, rootCatId, m_verId, ctrId, selection, true);

    out.write("treeModel.getCategory(" + rootCatId + ").nbItems = " + 0 + ";\n");
    out.write("treeModel.getCategory(" + rootCatId + ").nbCats = " + resOrg + ";\n");

    // Counts users for the category -3 and for the root in one query. Only categories that have
    // rows come back, for example ["42", "7"], which gives category 42 a value of 7.
    String[][] counts = getItemCountsForCategories(-3 + ", " + rootCatId);
    for(int i=0; i < counts.length; i++){
      out.write("treeModel.getCategory("+counts[i][0]+").nbItems = "+counts[i][1]+";\n");
    }

    IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), rootCatId, ctr.getId(), ac.getCompanyId(),
              m_verId, m_verId);

          // Exactly one returned row is taken as the root having children.
          String[][] res = (String[][]) q.execute();
          boolean hasChildren = res.length == 1;

          out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root', 'Root', 'Root', " + hasChildren + ");\n");
      out.write("treeModel.rootNode.isOrg = true;\n");
    out.write("treeModel.rootNode.addCategory(topCategory);\n");

    ISecurityContext secCtx   = ac.getSecurityContext();
          int             ctgObjGrpId = m_context.getObjectGroupId();
          int             ctrObjGrpId = ctr.getObjectGroupId();

          // All five user flags come from the single global modify-users privilege, while the
          // category flags below are checked against the tree's object group.
          out.write("ctgExplorer.security.modifyUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");

          out.write("ctgExplorer.security.addUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");

          out.write("ctgExplorer.security.searchUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");

          out.write("ctgExplorer.security.deleteUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");

          out.write("ctgExplorer.security.recategorizeUsers = " + secCtx.hasAccess(ObjectActionInfo.Security__modify_users) + ";\n");

          out.write("ctgExplorer.security.editCategoryTreeAttributes = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__attributes, ctrObjGrpId) + ";\n");
          out.write("ctgExplorer.security.addCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId) + ";\n");
          out.write("ctgExplorer.security.copyCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId) + ";\n");
          out.write("ctgExplorer.security.deleteCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId) + ";\n");
          out.write("ctgExplorer.security.recategorizeCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId) + ";\n");

          // Category search is always allowed in this view.
          out.write("ctgExplorer.security.searchCategories = true;\n");

          // When users may not be searched, the client disables the item search box.
          out.write("if(!ctgExplorer.security.searchUsers){ ctgExplorer.search.disableItemSearch();}\n");

    out.write("tree.rootNode = treeModel.buildView(treeModel.rootNode);\n" + "ctgExplorer.setTree(tree);\n");
    return ;
  }

  /**
   * Counts the UOM rows for each destination id in a comma-separated list.
   * fixInStatementMaxExpression builds the IN clause from that list, and the result rows are
   * [categoryId, count].
   */
  protected String[][] getItemCountsForCategories(String catIds) throws AustinException
  {

    String query =
      "\nSELECT EEM_DST_ENTRY_ID, count(EEM_SRC_ENTRY_ID)\n  " +
      "FROM TCNT_EEM_ENTRY_ENTRY_MAP\n " +
      "WHERE EEM_MAP_TYPE = '"+MapTypeEnum.UOM_ENUM.db+"'" + "\n   " +
      "AND " + DelimitedStringTools.fixInStatementMaxExpression("EEM_DST_ENTRY_ID in", catIds, false) + "\n " +
      "GROUP BY EEM_DST_ENTRY_ID ";

    String[][] res = ThreadResource.getResourceForCurrentThread().getDBContext().executeQuery(query.toString());

    return res;
  }

  /**
   * Expands the tree along a delimited path of category names, rendering the child categories and
   * users of each step and marking it populated and expanded. Any exception, including a bad
   * ctgId, ctrId or verId number, is logged and leaves the output incomplete.
   */
  protected void browseToCategoryPath(Writer out){

    try{
      int ctgId = Integer.parseInt(request.getParameter("ctgId"));
      int ctrId = Integer.parseInt(request.getParameter("ctrId"));
      int verId = Integer.parseInt(request.getParameter("verId"));
      String path = request.getParameter("path");
      boolean showChildren = StringUtils.checkBoolean(request.getParameter("showChildren"), false);

          int selId = StringUtils.checkInt(
              request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);

          boolean fruitful = StringUtils.checkString(request.getParameter("fruitful"), "false")
              .equalsIgnoreCase("true") ;

      ISelection selection = null;
      AustinContext ac = AustinContext.getCurrentContext();

      if(Checks.isSelectionIdValid(selId))
        selection = ac.getCatalogMgr().getSelectionById(selId);

          ICatalog ctg = getCatalog(ctgId, verId);

      if(ctg != null) {
            ICategoryTree tree =
        ac.getCatalogMgr()
            .getCategoryTreeByIdVersion(ctrId, verId);

        // The path is split on the same delimiter character that getCategoryByPath uses below.
        ArrayList catNames = StringUtils.deserialize(path, "\uF8FF");

            displayTree(out);
      out.write("var tree = ctgExplorer.tree;"+
        "var treeModel = ctgExplorer.treeModel;"+
        "var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId\n");

            String currentPath = "";
            ICategory cat = null;
            int browseToCatId = -3;
      for(int i=0 ; i < catNames.size(); i++){
        // The path grows one name per step, for example ["A", "B"] resolves "A" and then "A" +
        // delimiter + "B".
        currentPath += ((i > 0)?"\uF8FF":"") + catNames.get(i);
              cat = tree.getCategoryByPath(currentPath, "\uF8FF");
              browseToCatId = cat.getId();
        // the last category is only expanded when its children are requested
        if (!showChildren && (i >= catNames.size()-1))
          break;

        // Child categories are rendered first and users after them, then the last node of the
        // category is marked populated and expanded so the client does not fetch it again.
        TrigoTreeView.renderCatNodes(tree, cat.getId(), ctg,
                verId, fruitful, selection, true, new CategoryProcessor(out,
          cat.getId()), false);
        renderUsersForOrg (out, cat, ctg, tree, verId, selection);

        out.write("\n var nodes = treeModel.getCategory("+cat.getId()+").nodes; ");

        out.write("\n var node = nodes[nodes.length-1]; ");
        out.write("\n node.obj.isPopulated = true; ");

        out.write("\n node.isExpanded=true; \n");

      }
      // An empty path means the loop did not run, so only the users under category -3 are rendered
      // and that node is expanded.
      if (path.length() == 0) {
        renderUsersForOrg (out, null, ctg, tree, verId, null);
        out.write("\n var nodes = treeModel.getCategory(-3).nodes; \n var node = nodes[nodes.length-1]; \n node.obj.isPopulated = true; \n node.isExpanded=true; \n");
      }

      out.write("ctgExplorer.setTree(tree);");

      // The highlight goes to the last category that was resolved, or to -3 when the path was
      // empty.
      highLightTarget(out, browseToCatId , false);
        } else {
          reportDeletedCatalog(out);
        }
        }catch(Throwable e){
          logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{"Error when browsing to category path"}), e);

        }

        return ;
  }

  /**
   * Renders the child categories and users of one category, then asks the client to repaint the
   * children of node nId. A catId of -3 passes no category object, and the users mapped to id -3
   * are listed.
   */
  protected void browseCategory(Writer out) throws AustinException, IOException  {

      int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
      int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
      int catId = Checks.checkCategoryId(request.getParameter("catId"));
      int verId = Integer.parseInt(request.getParameter("verId"));
      int nId = Integer.parseInt(request.getParameter("nid"));

          int selId = StringUtils.checkInt(
              request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);

          boolean fruitful = StringUtils.checkString(request.getParameter("fruitful"), "false")
              .equalsIgnoreCase("true") ;

      AustinContext ac = AustinContext.getCurrentContext();
      ISelection selection = null;

      if(Checks.isSelectionIdValid(selId))
        selection = ac.getCatalogMgr().getSelectionById(selId);

      out.write("var nId = '" + nId + "';\n");
      out.write("var tree = ctgExplorer.tree;\n");
      out.write("var treeModel = ctgExplorer.treeModel;\n");

      ICatalog ctg = getCatalog(ctgId, verId);

      if (ctg == null) {
          reportDeletedCatalog(out);
      } else {
              ICategoryTree tree =
          ac.getCatalogMgr()
            .getCategoryTreeByIdVersion(ctrId, verId);

              TrigoTreeView.renderCatNodes(tree, catId, ctg,
                  verId, fruitful, selection, true, new CategoryProcessor(out, catId), false);
        ICategory cat = null;
      if (-3 != catId)
              cat  = tree.getCategory(catId) ;
        renderUsersForOrg (out, cat, ctg, tree, verId, selection);
              out.write("tree.repaintChildren(nId);\n");
          }
      return ;
  }

  /**
   * This view offers no tree list, so the client receives null.
   */
  protected void renderTrees(Writer out, ICatalog m_context) throws IOException, AustinException{
    out.write("var trees = null;\n");
      return ;
  }

    /**
     * This view offers no selection list, so the client receives null.
     */
    protected void renderSelections(Writer out, ICatalog m_context) throws IOException{
        out.write("var selections = null;\n");
      return ;
  }

  /**
   * Lists the users mapped to the category at exactly the given next version, sorted by upper-case
   * name. A null category stands for id -3. Users whose SCU_ACTIVE is not "Y" are marked disabled,
   * and the overflow flag is set once the 100th user (index 99) is written, while all rows are
   * still written.
   */
  protected void renderUsersForOrg(Writer out, ICategory cat,
            ICatalog context, ICategoryTree tree, int version, ISelection selection )
              throws AustinException, IOException{

      int catId = cat == null ? -3 : cat.getId();
      String query_str = "\nSELECT SCU_USER_ID, SCU_USERNAME, SCU_ACTIVE\n  " +
                        "FROM TSEC_SCU_USER,\n       TCNT_EEM_ENTRY_ENTRY_MAP\n " +
                "WHERE EEM_DST_ENTRY_ID = " + catId + "\n   " +
                        "AND EEM_MAP_TYPE = '"+MapTypeEnum.UOM_ENUM.db+"'" + "\n   " +
                        "AND SCU_USER_ID = EEM_SRC_ENTRY_ID" + "\n   " +
                        "AND EEM_NEXT_VERSION_ID = " + version + "\n   " +
                "ORDER BY UPPER(SCU_USERNAME)";

      IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
      String[][] userIdName = (String[][]) query.execute();

      out.write("var parentCat = treeModel.getCategory(" + catId + ");\n");
      for (int index = 0; index < userIdName.length; index++){
          String[] user = userIdName[index];

      out.write("newItem = treeModel.newItem(" + user[0] + ", \"" + StringUtils.escapeForJS(user[1]) +
              "\", " + "\"\", " +  "null);\n");
      out.write("newItem.isUser = true;\n");
      if(!"Y".equals(user[2]))
        out.write("newItem.isDisabled = true;\n");

      out.write("parentCat.addItem(newItem);\n");
      if(index == 99){
        out.write("parentCat.overflow = true;\n");
      }

    }
      return ;
  }

  /**
   * Builds XML for the child categories of catId. renderNodesForCategoryTree drives the processor:
   * preProcess opens <categories> with the result count, process writes one <category> for each
   * child, and postProcess closes the element. The wrapping <category> for catId can carry its own
   * user count.
   */
  public static void getCategories(StringBuffer buf, int count, int startIdx, int ctgId, int ctrId,
            int catId, int selId, int verId, boolean getItmCount, boolean onlyDisplayCategoriesIfHasItemsUnderDescendants)
                                                                                            throws IOException{

      AustinContext ac = AustinContext.getCurrentContext();

      ICatalogMgr mgr = ac.getCatalogMgr();

          ICategoryTree       ctr   = mgr.getCategoryTreeByIdVersion(ctrId, verId);

          ICatalog ctg = null;
          if(Checks.isCatalogIdValid(ctgId))
              ctg = mgr.getCatalogByIdVersion(ctgId, verId);

      ISelection selection = null;

      if(Checks.isSelectionIdValid(selId))
        selection = ac.getCatalogMgr().getSelectionById(ctg, selId);

      // getCount is always true, so renderNodesForCategoryTree is asked for a count on every call.
      final boolean getCount = true;

      TrigoTreeView.ICategoryProcessor processor = new TrigoTreeView.ICategoryProcessor() {

      public void preProcess(int resultCnt){
              buf.append("<categories start=\"" + startIdx + "\" count=\"" + resultCnt + "\">");
      }

      public void process(int catId, String catPkValue, String catPathValue,
        String catDisplayValue, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut
        ){

                  // Each privilege must be present in privs, since unboxing a missing entry throws
                  // a NullPointerException.
                  boolean secModifyItems = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items));
                  boolean secDeleteItems = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items));
                  boolean secRecategorizeItems = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items));
                  boolean secAddItems = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items));
                  boolean secCopyItems = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items));
                  boolean secAddCategories = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes));
                  boolean secCopyCategories = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes));
                  boolean secModifyCategoryAttributes = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes));
                  boolean secDeleteCategories = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes));
                  boolean secRecategorizeCategories = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes));
                  boolean secSpecmapCategories = (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes));

              buf.append("<category id=\"" + catId + "\" hasChildren=\"" + hasChildren + "\">");
              buf.append("<pk>" + StringUtils.escapeForHTMLNoPreserve(catPkValue) + "</pk>");
              buf.append("<path>" + StringUtils.escapeForHTMLNoPreserve(catPathValue) + "</path>");
              buf.append("<display>" + StringUtils.escapeForHTMLNoPreserve(catDisplayValue) + "</display>");
              buf.append("<items count=\"" + itmCnt + "\"></items>");

              // Only granted privileges become attributes. When none are granted and the node is
              // not checked out, no <s/> element is written.
              StringBuffer secBuf = new StringBuffer();

              if(secModifyItems)
                secBuf.append(" im=\"t\"");
              if(secDeleteItems)
                secBuf.append(" id=\"t\"");
              if(secRecategorizeItems)
                secBuf.append(" ir=\"t\"");
              if(secAddItems)
                secBuf.append(" ia=\"t\"");
              if(secCopyItems)
                secBuf.append(" ic=\"t\"");
              if(secAddCategories)
                secBuf.append(" ca=\"t\"");
              if(secCopyCategories)
                secBuf.append(" cc=\"t\"");
              if(secModifyCategoryAttributes)
                secBuf.append(" cm=\"t\"");
              if(secDeleteCategories)
                secBuf.append(" cd=\"t\"");
              if(secRecategorizeCategories)
                secBuf.append(" cr=\"t\"");
              if(secSpecmapCategories)
                secBuf.append(" cs=\"t\"");

              if(isCheckedOut)
                secBuf.append(" ch=\"t\"");

              String secStr = secBuf.toString();
              if(secStr.length() > 0){
                buf.append("<s");
                buf.append(secStr);
                buf.append("/>");
              }
              buf.append("</category>");
      }
      public void postProcess(){
              buf.append("</categories>");
      }
    };
    int itemCnt = -1;
    if (getItmCount) {
        // getItemCountsForCategories reads no request data, so a server built with a null request
        // can run it. If no row comes back the count is 0, otherwise it is the count column of the
        // first row.
        String[][] res = new OrganizationExplorerServer(null).getItemCountsForCategories(String.valueOf(catId));
        if (res == null || res.length == 0){
          itemCnt = 0;
        } else {
          itemCnt = Integer.parseInt(res[0][1]);
        }
    }
    buf.append("<results>");
    buf.append("<category id=\"" + catId + "\""
      + ((getItmCount) ? (" itemCnt=\"" + itemCnt + "\"") : "")
      +   ">");
      TrigoTreeView.renderNodesForCategoryTree(ctr, catId, ctg, verId,
              onlyDisplayCategoriesIfHasItemsUnderDescendants, selection, false, processor, startIdx, count, getCount);

      buf.append("</category>");
      buf.append("</results>");

  }

  /**
   * Builds XML for one page of the users mapped to catId at version verId. For example, with 250
   * users, startIdx 100 and count 100, the items count attribute is 100 and rows 100 to 199 are
   * written. With getCatCount the category element also carries the child-category count.
   */
  public static void getItems(StringBuffer buf, int count, int startIdx, int ctgId, int ctrId,
            int catId, int verId, boolean getCatCount )
                                       throws AustinException, IOException{

      AustinContext ac = AustinContext.getCurrentContext();

      ICatalogMgr mgr = ac.getCatalogMgr();

          ICatalog ctg = null;

          if(Checks.isCatalogIdValid(ctgId))
            ctg = mgr.getCatalogByIdVersion(ctgId, verId);

      int catCount = -1;

      if(getCatCount)
        catCount = QueryExec.getChildCatCount(ThreadResource.getResourceForCurrentThread().getDBContext(),ctrId, catId, verId, verId);

      buf.append("<results>"+"<category"+((getCatCount)?(" count=\"" +
        catCount + "\""):"")+">");

      String query_str = "\nSELECT SCU_USER_ID, SCU_USERNAME\n  " +
                        "FROM TSEC_SCU_USER,\n       TCNT_EEM_ENTRY_ENTRY_MAP\n " +
                "WHERE EEM_DST_ENTRY_ID = " + catId + "\n   " +
                        "AND EEM_MAP_TYPE = '"+MapTypeEnum.UOM_ENUM.db+"'" + "\n   " +
                        "AND SCU_USER_ID = EEM_SRC_ENTRY_ID" + "\n   " +
                        "AND EEM_NEXT_VERSION_ID = " + verId + "\n   " +
                "ORDER BY UPPER(SCU_USERNAME)";

      IQuery query = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(query_str);
      String[][] userIdName = (String[][]) query.execute();
      // The count attribute is the smaller of the page size and the rows left after startIdx.
      buf.append("<items start=\"" + startIdx + "\" count=\"" + Math.min(count, userIdName.length - startIdx) + "\">");

      for (int index = startIdx; index < userIdName.length && index < startIdx+count; index++){
        buf.append("<item c=\"f\" id=\"" + userIdName[index][0] + "\">");
        // User names go inside CDATA sections without escaping.
        buf.append("<pk><![CDATA["+userIdName[index][1]+"]]></pk>");
        buf.append("<display><![CDATA["+userIdName[index][1]+"]]></display>");
        buf.append("</item>");
      }
      buf.append("</items>");
      buf.append("</category></results>");

  }

  /**
   * Tree processor for this view; it reports isOrg as true and otherwise keeps the base
   * processor's behavior.
   */
  public static class CategoryProcessor extends CatalogExplorerServer.CategoryProcessor{
    public CategoryProcessor(Writer writer, int parentCatId){
      super(writer, parentCatId);
    }
    public boolean isOrg() {
      return true;
    }

  }

  public static final String copyright = "Licensed Material - Property of Example Vendor " + ", 5724-I68. " + "Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. " + "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";
}
