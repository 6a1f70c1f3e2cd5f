package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;

import java.io.IOException;
import java.io.Writer;

import javax.servlet.http.HttpServletRequest;

/**
 * Writes the JavaScript that builds the catalog explorer tree on the client, including item
 * counts, sub-category counts and permission flags.
 */
public class CatalogExplorerServer {
	protected HttpServletRequest request;
	
	public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED;
	
	protected boolean hasUnassignedCategory() {
		boolean showItemsInUnassignedCategory = StringUtils.checkBoolean(request.getParameter("showUnassigned"), true);
		return showItemsInUnassignedCategory;
	}

	protected int getItemCountForCategory(Writer writer, ICategoryTree ctr, ICatalog ctg, int catId, int verId, ISelection selection) throws AustinException, IOException{
  		int itemsCountForCategory = TrigoTreeView.getItemsCountForCategory(ctr, ctg, catId, verId, selection);
  		
  		return itemsCountForCategory;
	}
	
    /**
     * Gets the number of sub-categories in one category
     * @param writer
     * @param ctr category tree
     * @param ctg catalog
     * @param rootCatId
     * @param verId
     * @param ctrId
     * @param selection
     * @param forOrganizationExplorer
     * @return
     * @throws AustinException 
     * @throws IOException 
     */
	protected int getCatCountInCategory(Writer writer, ICategoryTree ctr, ICatalog ctg, int rootCatId, int verId, int ctrId, ISelection selection, boolean forOrganizationExplorer) throws AustinException, IOException{
		int catCountInCategory = TrigoTreeView.getCatCountInCategory(ctr, ctg, rootCatId, verId, ctrId, selection, forOrganizationExplorer);
		
		return catCountInCategory;
	}
    
	/**
	 * Displays the trigotree javascript content
	 */
	protected void displayTreeSpecific(Writer out, ICategoryTree ctr, ICatalog ctg, int verId) throws IOException, AustinException {

		// A null tree is allowed here; every ctr use below guards for null, but ctg is assumed
		// non-null since ctg.getId() is called unconditionally.
		int categoryId = ctr==null?Checks.CATEGORY_TREE_ID_DEFAULT_VALUE:ctr.getRootCategoryId();
		
		String displayName = null;
		if(ctr==null){
			displayName = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES);
		}else{
			displayName = ctr.getName();
		}
		
		int hierarchyId = ctr==null?Checks.CATEGORY_TREE_ID_DEFAULT_VALUE:ctr.getId();
		int ctgId = ctg.getId();
		
		// computing the render selection state
		ISelection selection = getSelection(out, ctg, ctgId, verId);
		
		//
		// Display the trigotree
		//
		int nbItems=0;
		// With counting disabled, nbItems stays 0 and is still written, so the client shows zero
		// items rather than no count.
		if(!CATEGORY_ITEM_COUNT_FEATURE_DISABLED){
			nbItems = getItemCountForCategory(out, ctr, ctg, categoryId, verId, selection);
		}

		// The nbItems line is skipped when there is no root category, but nbCats below is still
		// written with the default id, so the script must tolerate that id.
		if(categoryId != Checks.CATEGORY_TREE_ID_DEFAULT_VALUE) { // only when a root category exists
			out.write("treeModel.getCategory("+categoryId+").nbItems = "+nbItems+";\n");
		}
		
		int nbCats = 0;
		nbCats = getCatCountInCategory(out, ctr, ctg, categoryId, verId, hierarchyId, selection, false);
		out.write("treeModel.getCategory("+categoryId+").nbCats = "+nbCats+";\n");
		
		// Read per request from the showUnassigned parameter; an absent or unparsable value
		// defaults to true, so the unassigned node is shown unless turned off.
		if(this.hasUnassignedCategory()) {
		    int itemsCountInUnassigned = 0;
		    if(!CATEGORY_ITEM_COUNT_FEATURE_DISABLED){
		    	// -3 identifies the unassigned category
		    	itemsCountInUnassigned = getItemCountForCategory(out, ctr, ctg, -3, verId, selection);
		    }
		    // When counting is disabled the count stays 0, so no nbItems line is written for the
		    // unassigned category even if it holds items.
		    boolean bExistItemsOnUnassigned = itemsCountInUnassigned > 0;
		    if (bExistItemsOnUnassigned) {
		    	out.write("treeModel.getCategory(-3).nbItems = "+itemsCountInUnassigned+";\n");
		    }
		}
    	// The root node must exist before topCategory and unassignedCategory are attached to it,
    	// so this line has to come first.
    	out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root','Root', 'Root', true);\n");	
		out.write("treeModel.rootNode.addCategory(topCategory);\n");
		// The unassigned node and all security flags are written only when a root category exists;
		// otherwise the flags stay unset in the script.
		if(categoryId != Checks.CATEGORY_TREE_ID_DEFAULT_VALUE) {
			if (this.hasUnassignedCategory())
				out.write("treeModel.rootNode.addCategory(unassignedCategory);\n");
			
			  // add security items to catalog explorer
			ISecurityContext secCtx = AustinContext.getCurrentContext().getSecurityContext();
			int ctgObjGrpId = ctg.getObjectGroupId();
			// Within this block categoryId came from a non-null tree, so the default group id is a
			// fallback that the guard above already excludes.
			int ctrObjGrpId = ctr==null?Checks.OBJECT_GROUP_ID_DEFAULT_VALUE:ctr.getObjectGroupId();
			
			// Catalog actions are checked against the catalog's object group, while the category
			// actions further down use the tree's group.
			out.write("ctgExplorer.security.addItems = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__add_items, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.copyItems = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__clone_items, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.searchItems = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__search, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.deleteItems = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__delete_items, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.recategorizeItems = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__recategorize_items, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.editCatalogDifferences = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__differences, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.runPreviewScript = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__run_preview_script, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.catalogExport = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__export, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.catalogRollback = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__rollback, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.editCatalogViews = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__edit_catalog_views, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.addCategories = " +(secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId))+";\n");
			out.write("ctgExplorer.security.copyCategories = " +(secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId))+";\n");
			out.write("ctgExplorer.security.deleteCategories = " +(secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId))+";\n");
			out.write("ctgExplorer.security.recategorizeCategories = " +(secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId))+";\n");
			out.write("ctgExplorer.security.editCatalogAttributes = " +(secCtx.hasAccess(ObjectActionInfo.Catalog__attributes, ctgObjGrpId))+";\n");
			out.write("ctgExplorer.security.editCategoryTreeAttributes = " +(secCtx.hasAccess(ObjectActionInfo.Hierarchy__attributes, ctrObjGrpId))+";\n");
		}
 		// This tail runs whether or not the security flags were written; without them searchItems
 		// is undefined, so item search is disabled.
 		out.write("if(!ctgExplorer.security.searchItems){ctgExplorer.search.disableItemSearch();}" +
 				"tree.rootNode = treeModel.buildView(treeModel.rootNode);\n"+
 				 "ctgExplorer.setTree(tree);\n");
 	}
	
	/**
	 * Renders all the catNodes
	 * used to render categories items
	 */
	protected void renderCatNodes(final Writer out, ICategoryTree tree, int categoryId, ICatalog ctg, int verId, boolean onlyDisplayCategoryIfHasItemsUnderDescendants, ISelection selection) throws AustinException, IOException {
		// The trailing false matches the organization-explorer flag passed in
		// getCatCountInCategory, so the catalog explorer renders this tree in its own mode.
		TrigoTreeView.renderCatNodes(tree, categoryId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, new CategoryProcessor(out, categoryId), false);
	}
	
}
