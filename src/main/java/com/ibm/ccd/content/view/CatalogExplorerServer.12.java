package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.common.DbEntry;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {
    protected static Logger logger;

    /** Set this to <b>true</b> to disable the item count feature.
     */
    public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED;

    protected HttpServletRequest request; // request from catalog explorer
    protected String             m_itemNameLowerCase;

    //
    // ========= Browse to path =================================================
    //

    protected void browseToCategoryPath(Writer out) {
        try {
            int ctgId = Integer.parseInt(request.getParameter("ctgId"));
            int ctrId = Integer.parseInt(request.getParameter("ctrId"));
            int verId = Integer.parseInt(request.getParameter("verId"));
            boolean showItems = (StringUtils.checkBoolean(request.getParameter("showItems"), true));
            String path = request.getParameter("path");
            AustinContext austinContext = AustinContext.getCurrentContext();
            ICategoryTree tree = austinContext.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
            // Without an explicit path, catId is required and the first of the category's full
            // paths is used; a non-numeric or missing catId throws NumberFormatException, which
            // neither catch clause handles.
            if (path == null) {
                int catId = Integer.parseInt(request.getParameter("catId"));
                ICategory cat = tree.getCategory(catId, true, true);
                List pathList = cat.getFullPaths("\uf8ff", true);
                path = (String) pathList.get(0);
            }
            int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
            boolean showChildren = (StringUtils.checkBoolean(request.getParameter("showChildren"), false));
            boolean onlyDisplayCategoryIfHasItemsUnderDescendants = (StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true"));
            //
            ICatalog ctg = getCatalog(ctgId, verId);
            if (ctg != null) {

                boolean hasAccessibleHierarchies = true; ICategoryTree primaryCtr = ctg.getPrimaryCategoryTree(); int primaryCtrId = primaryCtr.getId(); int primaryCtrAcgId = primaryCtr.getObjectGroupId();
                List selectionIds = getSelectionsList(-1, primaryCtrId);
                HashMap privs1 = CtgView.entryAccessPrivileges(ctgId, primaryCtrId, selectionIds);
                // Who do we want to see?  Check permissions to see if there is an accessible owner hierarchy or then if not, Any accessible.
                boolean bHier_List = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, primaryCtrAcgId);
                boolean bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, primaryCtrAcgId);
                Boolean oSelMem_ViewHierarchyNodes = ((Boolean) privs1.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes)));
                boolean bSelMem_ViewHierarchyNodes = (oSelMem_ViewHierarchyNodes != null && oSelMem_ViewHierarchyNodes.booleanValue());
                // Seeing a hierarchy needs the list right plus either hierarchy node viewing or
                // selection member node viewing; a missing privilege entry counts as false.
                boolean canSeePrimaryCtr = bHier_List && (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes);
                if (!canSeePrimaryCtr) { // Check for other hierarchies.
                    // primaryCtrId is reset to -1 before the scan, so the skip test in the loop
                    // compares against -1 and not the real primary tree id; the primary tree is
                    // therefore checked again in the loop.
                    hasAccessibleHierarchies = false; primaryCtrId = -1; 
                    List trees = this.getOrderedCategoryTreeList(ctg); 
                    for (Iterator it = trees.iterator(); it.hasNext();) {
                        ICategoryTree t_tree = (ICategoryTree) it.next();
                        if (t_tree == null || t_tree.getId() == primaryCtrId) continue;
                        selectionIds = getSelectionsList(-1, t_tree.getId());
                        HashMap privs2 = CtgView.entryAccessPrivileges(ctgId, t_tree.getId(),  selectionIds);
                        bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, t_tree.getObjectGroupId());
                        oSelMem_ViewHierarchyNodes = ((Boolean) privs2.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes)));
                        bSelMem_ViewHierarchyNodes = (oSelMem_ViewHierarchyNodes != null && oSelMem_ViewHierarchyNodes.booleanValue());
                        boolean canListTree = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, t_tree.getObjectGroupId());
                        boolean canViewTree = bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes;
                        boolean canSeeTree = canListTree && canViewTree;
                        // The first tree in list order that is both listable and viewable wins; if
                        // none qualifies, hasAccessibleHierarchies stays false and primaryCtrId
                        // stays -1.
                        if (canSeeTree) { /* found an alternate Hierarchy */ primaryCtrId = t_tree.getId(); hasAccessibleHierarchies = true; break; }
                    }
                }
                out.write("\n ctgExplorer.showItems = " + showItems +";");
                out.write("\n ctgExplorer.hasAccessibleHierarchies = " + hasAccessibleHierarchies +";"); 

                ISelection selection = getSelection(out, ctg, ctgId, verId); 
                // The path uses U+F8FF as its separator, the same one used by getFullPaths and
                // getCategoryIdByPath, so all three must agree.
                ArrayList catNames = StringUtils.deserialize(path, "\uf8ff");
                displayTree(out);
                // This script line assumes displayTree has already written ctgExplorer.tree and a
                // root node with at least one category node.
                out.write("var tree = ctgExplorer.tree;var treeModel = ctgExplorer.treeModel;var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId\n");
                String currentPath = "";
                int browseToCatId = -3;
                for (int i = 0; i < catNames.size(); i++) {
                    currentPath += ((i > 0) ? "\uf8ff" : "") + catNames.get(i);
                    int categoryId = tree.getCategoryIdByPath(currentPath, "\uf8ff");
                    // A lookup result of -3 means this prefix did not resolve; browsing stops
                    // there and browseToCatId keeps the deepest category found so far.
                    if (categoryId == -3) break;
                    browseToCatId = categoryId;
                    // Ancestors are always expanded so the target is reachable; the last category
                    // is expanded only when showChildren is set.
                    if (showChildren || i < (catNames.size() - 1)) {
                        renderCatNodes(out, tree, categoryId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
                        //peek at item count
                        if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED)
                            renderItemsForCat(out, categoryId, ctg, tree, verId, selection);
                        // The script marks the most recently added node for the category as
                        // populated and expanded, so the client does not fetch it again.
                        out.write("var nodes = treeModel.getCategory(" + categoryId + ").nodes; var node = nodes[nodes.length-1]; node.obj.isPopulated = true; node.isExpanded=true;\n");
                    }
                }
                // An empty path means the root; -3 is used here as the root category id for
                // rendering items and expanding.
                if (path.length() == 0) {
                    if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED) 
                        renderItemsForCat(out, -3, ctg, tree , verId, selection);
                    out.write("var nodes = treeModel.getCategory(-3).nodes; var node = nodes[nodes.length-1]; node.obj.isPopulated = true; node.isExpanded=true;\n");
                }

                out.write("ctgExplorer.setTree(tree);");
                //highlight either the item that we were browsed from or the category
                int itmId = StringUtils.checkInt(request.getParameter("itmId"),-1);    
                // An itmId of -1, also the default when the parameter is absent, means the
                // highlight falls back to the category browsed to.
                if (itmId != -1) 
                    highLightTarget(out,itmId,true);
                else
                    highLightTarget(out,browseToCatId,false);
            } else {
                reportDeletedCatalog(out);
            }

        } catch (IOException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH), e);
        } catch (AustinException e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH), e);
        }
    }
    
    protected void highLightTarget(Writer out,int id,boolean isItem) throws IOException {
        // The script does nothing when the target id is not in the tree model; scrolling resets to
        // the left edge of the 'explorer' pane, or of 'catnavdiv' if that is absent.
        out.write("var target = treeModel." + (isItem ? "getItem" : "getCategory") + "(" + id + "); if (target) {var nodes = target.nodes; var node = nodes[nodes.length-1]; var ele = window.parent.document.getElementById(node.eltId); ele.setActive(); ele.doScroll(); var pane = parent.document.getElementById('explorer');  if (!pane) pane = parent.document.getElementById('catnavdiv'); if (pane) { pane.scrollLeft = 0;}}");
    }
    
    //
    // ========= Category paths for an item =====================================
    //
    
    protected List getCategoriesForItem(ICatalog ctg, int itmId, int ctrId, int verId) {
        IItem item = ctg.getItemById(itmId);
        // Returns null, not an empty list, when the item id is not found in the catalog.
        List categoryIdList = null;
        if (item != null) {
            categoryIdList = item.getCategoriesForCategoryTreeId(ctrId);
        }
        return categoryIdList;
    }

    protected void getPathsForItem(Writer out) throws Exception {
        int    itemId    = -1;
        int    ctrId     = -1;
        int    verId     = -1;
        String errStr    = "";
        List   paths     = new ArrayList();
        int    mappedCatId = -1;
        // paths is first declared null in the script so the output stays valid even if an
        // exception happens before writePaths.
        out.write("var paths = null;\n");

        String jsRef = request.getParameter("jsRef");

        AustinContext             austinContext = AustinContext.getCurrentContext();
        try {
            ctrId  = Integer.parseInt(request.getParameter("ctrId"));
            itemId = Integer.parseInt(request.getParameter("itemId"));
            verId  = Integer.parseInt(request.getParameter("verId"));
            int ctgId = Integer.parseInt(request.getParameter("ctgId"));
            ICatalog ctg   = getCatalog(ctgId, verId);
            if (ctg == null) {
                reportDeletedCatalog(out);
                return;
            }
            IQuery pathsQuery = null;
            // For users the lookup goes through UOM map entries instead of item category mappings.
            if (m_itemNameLowerCase.equals("user")) {
                pathsQuery = QueryExec.getDstEntryIdsForSrcEntryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), austinContext.getCompanyId(), itemId, ctrId, MapTypeEnum.UOM_ENUM.db, verId, 999999999);
            } else {
                pathsQuery = QueryExec.getMappedCategoriesForItemInCategoryTreeQ(ThreadResource.getResourceForCurrentThread().getDBContext(), itemId, ctrId, ctgId, verId, verId);
            }
            int[][] res = (int[][])pathsQuery.execute(Int2DProcessor.inst());
            ArrayList categoryIdList = new ArrayList(res.length);
            for (int j=0; j<res.length; j++) {
                // Only the first column of each result row is used as the category id.
                mappedCatId = res[j][0];
                categoryIdList.add(mappedCatId + "");
            }
            paths = CategoryTree.getDisplayPathsForCategories(categoryIdList,verId,"\uf8ff","\uf8ff","\uf8ff");
            // With no paths found, the item's row is read to choose a message; errStr is set only
            // when that row is missing, so an existing item with no mappings gets an empty errStr.
            if (paths == null || paths.size() == 0) {
                DbEntry genItem = GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), austinContext.getCompanyId(), ctg.getId(), itemId, 999999999, 999999999);
                if (genItem == null) {
                    if ("user".equals(m_itemNameLowerCase)) {
                        errStr = austinContext.getMessage(ResourceList.CONTENT_INFO_GET_UP_DATE_USER_RESULTS);
                    } else {
                        errStr = austinContext.getMessage(ResourceList.CONTENT_INFO_GET_UP_DATE_ITEM_RESULTS);
                    }
                }
            }
        } catch (Throwable e) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_GET_PATHS_FOR,
                         new Object[] {m_itemNameLowerCase,Integer.valueOf(itemId),Integer.valueOf(ctrId),Integer.valueOf(verId)}), e);
            errStr = austinContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
        } finally {
            // The finally block always writes the paths and callback, so the caller gets an
            // onGetPaths call on success and on failure, but not after an early return for a
            // deleted catalog.
            writePaths(out,jsRef,paths,errStr);
        }
    }

    private static void writePaths(Writer out, String jsRef, List paths, String errStr) throws IOException {
        // The three arrays come from columns 0, 1 and 4 of each path entry returned by
        // getDisplayPathsForCategories.
        writeArray(out,"displayPaths",paths,0);
        writeArray(out,"paths"       ,paths,1);
        writeArray(out,"ids"         ,paths,4);
        out.write("var errStr = \"" + StringUtils.escapeForJS(errStr) + "\";\n");
        // tell the caller that it got some paths.
        out.write("parent" + jsPropertyPath(jsRef) + ".onGetPaths(displayPaths, paths, ids, errStr);\n");
    }

    private static String jsPropertyPath(String ref) {
        StringBuilder sb = new StringBuilder();
        // The split limit of -1 keeps trailing empty segments, so "a." yields ["a",""]; a null ref
        // becomes the text "null" and yields one segment.
        String[] parts = String.valueOf(ref).split("\\.", -1);
        // Each dotted segment becomes a quoted, JS-escaped bracket accessor, so "x.y" turns into
        // ["x"]["y"] and no segment text is emitted as raw script.
        for (int i = 0; i < parts.length; i++) {
            sb.append("[\"").append(StringUtils.escapeForJS(parts[i])).append("\"]");
        }
        return sb.toString();
    }
}
