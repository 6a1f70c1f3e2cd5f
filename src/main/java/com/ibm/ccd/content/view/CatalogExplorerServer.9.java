package com.ibm.ccd.content.view;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.interfaces.IContainer;

import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

public class CatalogExplorerServer {

	// Instance variables
	protected HttpServletRequest request;
	/**
	 * static method to create a security Map object for categories.
	 * @param privs access privileges keyed by action id
	 * @return security map with category-specific keys and values
	 */
	public static Map<String, Boolean> getSecurityMapForCategories(Map privs) {
		// Every key is always present, even when privs lacks the action id; the value is then null
		// rather than false.
		Map m = new HashMap();
		m.put("modifyItems", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)));
		m.put("deleteItems", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)));
		m.put("recategorizeItems", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)));
		m.put("addItems", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)));
		m.put("copyItems", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)));

		m.put("addCategories", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)));
		m.put("copyCategories", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)));
		m.put("modifyCategoryAttributes", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)));
		m.put("deleteCategories", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)));
		m.put("recategorizeCategories", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)));
		m.put("specmapCategories", (Boolean)privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)));
		
		return m;
	}
	
	/**
	 * Writes the data/metadata necessary to display the search results within the catalog or category explorer.
	 * Writes javascript code that updates the explorer.
	 * @param out The writer that javascript code will be sent to
	 * @param ctgObj the catalog or category tree reference
	 * @param ctgType The container type: catalog vs category
	 * @param searchInput Class holding many fields needed for proper search functionality
	 * @param searchResult Class holding the final result of the query
	 */
	protected void renderSearchResults(Writer out, IContainer ctgObj,
	                                   ContainerTypeEnum ctgType,
	                                   EntryDataGatherer.InputData searchInput,
	                                   EntryDataGatherer.OutputData searchResult)
			throws IOException {
		boolean isCatalog = (ContainerTypeEnum.CATALOG_ENUM == ctgType);
		String entryTypeCaptalized = (isCatalog) ? "Item" : "Category";
		String [][] entryMatches = searchResult.queryResults;
		boolean displayNodeIsPrimaryKeyNode = searchResult.displayNodeIsPrimaryKeyNode;
		boolean pkNodeIsString = searchResult.pkNodeIsString;
		boolean displayNodeIsString = searchResult.displayNodeIsString;
		String entryTypeLowercase = searchResult.entryTypeLowercase;

		// generate the array of search results
		String arrayName = (isCatalog) ? "item" : "category";
		arrayName += "Matches";

		StringBuffer buf = new StringBuffer();
		buf.append("var " + arrayName + " = [");

		// start, cnt and the maximum are passed to the client callback so it can page through
		// results.
		int start = searchInput.startIdx;
		int cnt = searchResult.resultCount;
		int maxSearchResults = Const.MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH;

		int[] entryMatchesIds = StringUtils.toIntArray(entryMatches);
		AustinContext ctx = AustinContext.getCurrentContext();
		// For catalogs every entry counts as non-leaf, because the set is empty; only category
		// searches compute leaf status.
		Set leafCatIds = (isCatalog) ? new HashSet() : TrigoTreeView.getLeafCatIds(entryMatchesIds, searchInput.verId);
		Set checkedOutIds = null;
		
		ICatalog ctg = null;
		ICategoryTree ctr = null;
		
		if (isCatalog) {
			checkedOutIds = TrigoTreeView.getCheckedOutItemIds(entryMatchesIds);
		} else {
			checkedOutIds = TrigoTreeView.getCheckedOutCategoryIds(entryMatchesIds);
		}
		
		for (int i=0; i<entryMatches.length; i++) {
		    if (i>0) {
				buf.append(",\n");
		    }
		    String entryIdString = entryMatches[i][0];
		    String pkValue = entryMatches[i][1];
		    
		    //if displayNode is primary key node, then use pkValue for display value
			//  else use the designated displayValue
		    String displayValue;
			if(displayNodeIsPrimaryKeyNode){
			    displayValue = pkValue;
            }else{
			    displayValue = entryMatches[i][2];
            }
		    
		    String finalDisplay = EntryDataGatherer.escapeForDisplay(displayValue);

		    String finalPk = EntryDataGatherer.escapeForDisplay(pkValue);
		    // Only category matches carry a path column at index 3; catalog rows get an empty
		    // path.
		    String path = (isCatalog) ? "" : entryMatches[i][3];
		    String finalPath = EntryDataGatherer.escapeForDisplay(path);
		    // The first column of each match must be a decimal integer id, or parseInt throws.
		    Integer currEntryId = new Integer(Integer.parseInt(entryIdString));
		    boolean isCheckedOut = checkedOutIds.contains(currEntryId);
		    boolean isLeaf = leafCatIds.contains(currEntryId);
		    // Looks up the entry in the container to list its parents; the entry must still exist
		    // there, or the item or category lookup result is dereferenced as null.
		    String parentIds = renderParentIds(isCatalog, ctgObj, currEntryId.intValue());
		    Map security = null;
			
			if (!isCatalog) {
				// The catalog and hierarchy ids come from the request on every iteration; a
				// missing or non-numeric parameter throws NumberFormatException and aborts the
				// whole render with nothing written.
				int ctgId = Integer.parseInt(this.request.getParameter("ctgId"));
				int ctrId = Integer.parseInt(this.request.getParameter("ctrId"));
				
				HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, isCatalog, currEntryId.intValue(), searchInput.verId);
				security = getSecurityMapForCategories(privs);
			}
			
			String securityStr = renderSecurityMap(security);
		    // Each row is a JavaScript array in a fixed order: id, display, pk, checkedOut, path,
		    // isLeaf, parentIds, security. The client reads by position, so the order must not
		    // change.
		    buf.append("[" + entryIdString + ", " + finalDisplay + ", " +
					   finalPk + ", " + isCheckedOut + ", " + finalPath + ", " + isLeaf + ", " + 
					   parentIds + ", " + securityStr + "]");
		}
        buf.append("];\n");

		// The matches variable name here comes from entryTypeLowercase, while the declared array
		// uses arrayName. The two must produce the same identifier or the script references an
		// undefined variable.
		buf.append("ctgExplorer.on" + entryTypeCaptalized + "Search(" + entryTypeLowercase + "Matches, " +
				   "true, " +  " " + start + ", " + cnt + ", " + maxSearchResults + ");\n");
		
		ISecurityContext secCtx = ctx.getSecurityContext();
		
		if (isCatalog) {
			ctg = (ICatalog)ctgObj;
			int ctgObjGrpId = ctg.getObjectGroupId();
			buf.append("ctgExplorer.security.addItems = " + secCtx.hasAccess(ObjectActionInfo.Catalog__add_items, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.copyItems = " + secCtx.hasAccess(ObjectActionInfo.Catalog__clone_items, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.searchItems = " + secCtx.hasAccess(ObjectActionInfo.Catalog__search, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.deleteItems = " + secCtx.hasAccess(ObjectActionInfo.Catalog__delete_items, ctgObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.recategorizeItems = " + secCtx.hasAccess(ObjectActionInfo.Catalog__recategorize_items, ctgObjGrpId) + ";\n");
		} else {
			ctr = (ICategoryTree)ctgObj;
			// A null tree falls back to the default object group id for the access checks below,
			// although renderParentIds above already casts and uses ctgObj for each match.
			int ctrObjGrpId = (ctr == null) ? Checks.OBJECT_GROUP_ID_DEFAULT_VALUE : ctr.getObjectGroupId();
			buf.append("ctgExplorer.security.addCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.copyCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.deleteCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.recategorizeCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId) + ";\n");
		}
		
		// Nothing reaches the writer until the whole script is built, so an exception during the
		// loop leaves the output untouched.
		out.write(buf.toString());
	}

	private String renderSecurityMap(Map<String, Boolean> security) {
		String returned;
		if (security != null) {
			StringBuffer buf = new StringBuffer();
			buf.append(" {");
			boolean first = true;
			for (Map.Entry sec : security.entrySet()) {
				if (first) {
					first = false;
				} else {
					buf.append(",");
				}
				// Keys are written unquoted and values as true, false or null, so a privilege
				// missing from privs appears as a JavaScript null.
				buf.append(sec.getKey() + ":" + sec.getValue());
			}
			buf.append("}");
			returned = buf.toString();
		} else {
			// Catalog rows get an empty object because per-entry privileges are computed only for
			// categories.
			returned = "{}";
		}
		return returned;
	}

	protected String renderParentIds(boolean isCatalog, IContainer ctgObj, int entryId) {
		List parentIdList = null;
		
		if (isCatalog) {
			ICatalog ctg = (ICatalog)ctgObj;
			IItem item = ctg.getItemById(entryId);
			parentIdList = item.getParentCategoryIds();

		} else {
			ICategoryTree ctr = (ICategoryTree)ctgObj;
			ICategory category = ctr.getCategory(entryId);
			parentIdList = category.getParentIds();
		}

		int parentCount = parentIdList.size();
		// The capacity is only an initial size hint; the buffer grows as ids are appended.
		StringBuffer buff = new StringBuffer(parentCount);
		buff.append("[ ");

		for (Iterator itrParentIdList = parentIdList.iterator();itrParentIdList.hasNext();) {

			String idString = (itrParentIdList.next()).toString();
			buff.append(idString + ", ");
		}

		if (parentCount > 0)
			buff.deleteCharAt(buff.length()-2);

		buff.append("]");
		String result = buff.toString();
		return result;
	}

	/**
	 * Gets the catalog id from the request. If it is -1, search the catalog
	 * by name. If the catalog does not exist, write a message and return the default catalog id.
	 * @param out The writer where the message may be written to
	 * @return the catalog's id, otherwise the default catalog id if the catalog doesn't exist
	 *
	 * @throws IOException
	 */
	protected int getCtgId(Writer out) throws IOException,AustinException {
		int returnId;
		AustinContext ctx = AustinContext.getCurrentContext();
		int ctgId = Integer.parseInt(this.request.getParameter("ctgId"));
		// The value -1 means the caller identified the catalog by name instead of by id.
		if (ctgId == -1) {
			String ctgName = this.request.getParameter("ctgName");
			ICatalog ctg = null;
			// A lookup failure is treated the same as a missing catalog, so both produce the error
			// script.
			try {
				ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
			} catch (AustinException ae) {
				ctg = null;
			}
			if (ctg == null) {
				out.write("ctgExplorer.showError(\" [" + StringUtils.escapeForJS(ctgName) + "] :" +
						ctx.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST) + ".\");\n");
				// The emitted "return" ends the client script after destroying the explorer, so
				// the default id returned here must not be used to render further output.
				out.write("ctgExplorer.destroy();return;\n");
				ctgId = Checks.CATALOG_ID_DEFAULT_VALUE;
				return ctgId;
			} else {
				ctgId = ctg.getId();
				returnId = ctgId;
				return returnId;
			}
		} else {
			returnId = ctgId;
			return returnId;
		}
	}
	
	protected List getSelectionsList(int selId, int ctrId) {
		List selectionIds;
		
		// Any id other than the default value selects exactly one selection; the default value
		// falls back to all static selections of the category tree.
		if (Checks.SELECTION_ID_DEFAULT_VALUE != selId) {
			// a specific selection was given: use only that one
			selectionIds = new ArrayList();
			selectionIds.add(new Integer(selId));
		} else {
			selectionIds = CategoryTree.getStaticSelectionIdListForCategoryTree(ctrId);
		}
		return selectionIds;
	}

}
