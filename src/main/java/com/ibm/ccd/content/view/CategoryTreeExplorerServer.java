/*
 * Generates JavaScript for a category tree explorer page. Each method reads request parameters,
 * loads a category tree through the current context's catalog manager, and writes script
 * statements that drive a client-side ctgExplorer object. displayTree builds the client tree model
 * and decides from the user's hierarchy permissions whether it is editable. It then hands off to
 * displayTreeSpecific for the root counts, the security flags and setTree. browseToCategoryPath
 * first calls displayTree and then expands the tree one path segment at a time, while
 * browseCategory writes the children of a single category. The emitted script assumes the page
 * already defines ctgExplorer and its search, conf, security and treeModel members.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.common.enums.gen.CatalogExplorerServerEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;

import java.io.IOException;
import java.io.Writer;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspWriter;

public class CategoryTreeExplorerServer  extends CatalogExplorerServer {

	public static final String copyright =
		"Licensed Material - Property of Acme Software , 5724-I68. " +
		"Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted " +
		"Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software";
	/**
	 * Used by browseToCategoryPath to record the failures it catches instead of throwing.
	 */
	protected static Logger logger = Logger.getLogger(CategoryTreeExplorerServer.class.getName());

/**
 * The request passed here is the inherited request field that every method below reads its
 * parameters from.
 */
public CategoryTreeExplorerServer(HttpServletRequest aRequest) {
	super(aRequest);
}
/**
 * Handles the client actions specific to the category tree explorer.
 * @return true if the action was handled
 */
protected boolean myGenJavaScript(JspWriter out, CatalogExplorerServerEnum action) throws IOException
{
// Only RENDER_CONFIGURATION is handled here; any other action number makes the method return false
// without writing anything.
boolean res = true;
switch(action.num) {
    case CatalogExplorerServerEnum.RENDER_CONFIGURATION :
                renderConfiguration(out);
                break;
    default : res = false;
      }
return res;
}
/**
 * @param out an {@link Writer}
 * @throws java.io.IOException
 * @exception AustinException
 */
protected void renderSearch(Writer out) throws IOException, AustinException {
	// ctrId is required: Integer.parseInt throws NumberFormatException if the parameter is missing
	// or not numeric.
	int ctrId = Integer.parseInt(request.getParameter("ctrId"));
	AustinContext cntxt = AustinContext.getCurrentContext();
	// No verId parameter is read here; the tree is looked up with Const.MAX_VERSION, so the search
	// settings come from that version of the tree.
	ICategoryTree ctr = cntxt.getCatalogMgr().getCategoryTreeByIdVersion(ctrId,Const.MAX_VERSION);
	ISpec primarySpec = ctr.getSpec();
	INode pkAttr = primarySpec.getPrimaryKeyNode();
	String pkStr = pkAttr.getEntryNodeDisplayName();
	INode displayAttr = ctr.getDisplayAttribute();
	String displayStr = displayAttr.getEntryNodeDisplayName();
	INode pathAttr = ctr.getPathAttribute();
	String pathStr = pathAttr.getEntryNodeDisplayName();
	// The per-user category search attribute is read. The second argument of checkString supplies
	// DISP_OR_PATH_OR_PK as the fallback, which is one of the mode constants written below.
	String def = cntxt.getSecurityContext().
						getUserSettingValue(UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db,
																 "DEFAULT_INSTANCE");
	def = StringUtils.checkString(def, "DISP_OR_PATH_OR_PK");



	// The attribute display names are escaped because they are placed inside double-quoted
	// JavaScript string literals.
	out.write("ctgExplorer.search.hierarchyPkAttribute = \""+StringUtils.escapeForJS(pkStr)+"\"; ");
	out.write("ctgExplorer.search.hierarchyDisplayAttribute = \""+StringUtils.escapeForJS(displayStr)+"\"; ");
	out.write("ctgExplorer.search.hierarchyPathAttribute = \""+StringUtils.escapeForJS(pathStr)+"\"; ");
	out.write("ctgExplorer.search.defaultCategorySearchAttr = \""+def+"\"; ");
	// These mode constants give the client fixed values to compare against
	// defaultCategorySearchAttr.
	out.write("ctgExplorer.search.DISPLAY_SEARCH = \"DISPLAY\"; ");
	out.write("ctgExplorer.search.PATH_SEARCH = \"PATH\"; ");
	out.write("ctgExplorer.search.PK_SEARCH = \"PK\"; ");
	out.write("ctgExplorer.search.DISP_PATH_PK = \"DISP_OR_PATH_OR_PK\"; ");
	// The statements run in the order written, so all settings are assigned before loaded is set
	// and before toggleSearch and refresh run.
	out.write("ctgExplorer.search.loaded = true; ");
	out.write("ctgExplorer.search.toggleSearch(true); ");
	out.write("ctgExplorer.search.refresh(); ");
	}

/**
 * @param out an {@link Writer}
 * @throws java.io.IOException
 * @exception AustinException
 */
protected void renderConfiguration(Writer out) throws IOException, AustinException {
	// Unlike renderSearch, the tree is looked up by id alone, with no version; the lookup is then
	// delegated to the two-argument overload.
	int ctrId = Integer.parseInt(request.getParameter("ctrId"));
	AustinContext cntxt = AustinContext.getCurrentContext();
	ICategoryTree ctr = cntxt.getCatalogMgr().getCategoryTreeById(ctrId);
	renderConfiguration(out, ctr);
}



	/**
	 * method: getCtgId
	 * @param out an {@link Writer}
	 * @throws java.io.IOException
	 * @exception AustinException
	 */
	protected int getCtgId(Writer out) throws IOException, AustinException {
	  // A ctgId of -1 means the catalog is resolved by the ctgName parameter. Integer.parseInt
	  // fails if ctgId is absent.
	  int ctgId = Integer.parseInt(request.getParameter("ctgId"));
	  if (ctgId == -1) {
		String ctgName = request.getParameter("ctgName");
		ICatalog ctgObj = null;
		try {
	    	ctgObj = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByName(ctgName);
		} catch (AustinException ale) {
		  // The lookup error is swallowed on purpose. An unknown name therefore ends in
		  // Checks.CATALOG_ID_DEFAULT_VALUE instead of an exception.
		  ctgObj = null;
		}
		if (ctgObj == null) {
		    ctgId = Checks.CATALOG_ID_DEFAULT_VALUE;
		} else {
		    ctgId = ctgObj.getId();
		}
	  }
	  return ctgId;
	}


	/**
	 * return the list of selection to used during the rendering of the tree ...
	 **/
	protected List getSelectionsList(int selId, int ctrId)
	{
	List selIdsList = null;
	       // A specific selection yields a one-element list, for example selId 42 gives [42]. The
	       // default value instead gives the tree's static selections.
	       if (Checks.SELECTION_ID_DEFAULT_VALUE != selId) {
	        selIdsList = new ArrayList();
	        selIdsList.add(new Integer(selId));
	       }
	       else {
	        // restricted to the static selections of the category tree
	        selIdsList = CategoryTree.getStaticSelectionIdListForCategoryTree(ctrId);
	       }
	       return selIdsList;
	}

	/**
	 * @param out an {@link Writer}
	 * @param ctr an {@link ICategoryTree}
	 * @throws java.io.IOException
	 * @exception AustinException
	 */
	@SuppressWarnings("unchecked")
	protected void renderVersions(Writer out, ICategoryTree ctr) throws IOException, AustinException {

		// Writes a JavaScript array literal named versions, with one [label, id] pair for each
		// version summary of the tree.
		out.write("var versions = [\n");
		AustinContext cntxt = AustinContext.getCurrentContext();
		ArrayList versionList = cntxt.getCatalogMgr().getVersionSummaryForObject(ctr);

		// Record the results in String[]
		String[] selectTxts = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		String[] selectValues = Const.JAVA_LANG_STRING_EMPTY_ARRAY;

		int j=0;
		// With no versions the arrays stay empty, and the output is just "var versions = ["
		// followed by "];".
		if (versionList.size() != 0) {

			selectTxts  = new String[versionList.size()];
			selectValues  = new String[versionList.size()];
			// i and j advance together, so j always equals i.
			for (int i=0; i < selectTxts.length; i++,j++) {
				GenCtgVerVersion genObj = (GenCtgVerVersion)versionList.get(j);
				// The first entry keeps its plain name. Each later name is escaped with
				// escapeForMessage and used as a MessageFormat pattern, with the version date
				// formatted for the user as its only argument. Any exception falls back to the
				// plain name.
				if (i==0) {
					selectTxts[i] = genObj.getName() + "";
				}
				else {
							Object[] args = { ThreadResource.getResourceForCurrentThread().getDateContext().formatDateAsUserSpecified(genObj.getDate(), true) };
							try {
								selectTxts[i] = MessageFormat.format(StringUtils.escapeForMessage(genObj.getName()), args);
							} catch (Throwable t) {
								selectTxts[i] = genObj.getName();
							}
				}
				selectValues[i] = Integer.toString(genObj.getId());
			}
		}
		// The two arrays are packed into data and then read back as vname and vid; index i of each
		// refers to the same version.
		String[][] data = {selectTxts, selectValues};

		String[] vname = data[0];
		String[] vid = data[1];
		for (int i=0; i < vname.length; ++i) {
		    // Every pair after the first gets a leading comma, for example ['v1','5'] then
		    // ,['v2','7']. Only the label is escaped, because the id is an integer string.
		    out.write (((i == 0) ? "" : ",")+"['"+StringUtils.escapeForJS(vname[i])+"','"+vid[i]+"']\n");
		}
		out.write("];\n");
	}

	/**
	 * @param out an {@link Writer}
	 * @param ctr an {@link ICategoryTree}
	 * @throws java.io.IOException
	 * @exception AustinException
	 */
	protected void renderConfiguration(Writer out, ICategoryTree ctr) throws IOException, AustinException {

	// This call must come first, because the three statements after it use the versions variable
	// it declares.
	renderVersions(out, ctr);

	out.write("ctgExplorer.conf.setVersions(versions);\n");
	out.write("ctgExplorer.conf.init(versions, null, null);\n");
	out.write("ctgExplorer.conf.refresh();\n");
	}

	/**
	 * Writes the script that builds the category tree view.
	 */
	protected void displayTree(Writer out) throws IOException, AustinException {

		// verId is required and numeric. ctrId is validated by Checks.checkCategoryTreeId, and -1
		// selects the lookup by name below.
		int verId = Integer.parseInt(request.getParameter("verId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int ctgId = getCtgId(out);
		int selId = StringUtils.checkInt(request.getParameter("selId"), 
										 GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);

		ICategoryTree ctr;
		AustinContext cntxt = AustinContext.getCurrentContext();

		if (ctrId == -1) {
			// The tree name is taken from the ctgName parameter, the same parameter getCtgId uses
			// as a catalog name.
			String ctrName = request.getParameter("ctgName");
			ctr = cntxt.getCatalogMgr().getCategoryTreeByName(ctrName);
			if (ctr == null) {
				// When no tree has that name, the script shows an error, destroys the explorer and
				// returns. No tree script follows.
				out.write("ctgExplorer.showError(\" [" + StringUtils.escapeForJS(ctrName) + "] :" +cntxt.getMessage(ResourceList.CONTENT_ERROR_HIERARCHY_DELETED)+".\");\n");
				out.write("ctgExplorer.destroy();return;\n");
				return;	// the category tree has been deleted
			}
			// ctrId is replaced with the resolved id, so the ctgExplorer.ctrId written below is a
			// real id and not -1.
			ctrId = ctr.getId();
		} else {
			ctr = cntxt.getCatalogMgr().getCategoryTreeByIdVersion(ctrId,verId);
		}



		ICategory rootCat = ctr.getRootCategory();
		

// initial state
		boolean viewOnly = false;
		// When a catalog is in play, any one of the modify, add, clone or delete permissions makes
		// the tree editable. Otherwise view access, through the hierarchy or through selection
		// membership, makes it view-only. Without a catalog the clone permission is not checked
		// and only hierarchy view access counts. Without any of these, viewOnly stays false.
		int obgId = ctr.getObjectGroupId();
		List selIds = new ArrayList();
		if (ctgId != Checks.CATALOG_ID_DEFAULT_VALUE) {
             if (cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes, obgId) ||
             	 cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, obgId) || 
             	 cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, obgId) || 
             	 cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, obgId)) {
					viewOnly = false;
             		if  (rootCat.getChildrenIds().size() > 0) {
					}
             } else {
			 	 // Selections and entry privileges are computed only in this branch, because they
			 	 // matter only when no editing right was found.
			 	 selIds = getSelectionsList(selId,ctrId);
			 	 HashMap entryAccessPrivileges = CtgView.entryAccessPrivileges(ctgId,ctrId,selIds);
   				 boolean bHier_ViewHierarchyNodes = cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, obgId);
   				 // The privileges map is keyed by Integer action ids, and a missing entry counts
   				 // as no access.
   				 Object oSelMem_ViewHierarchyNodes = entryAccessPrivileges.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
   				 // The null check comes before unboxing, so an absent privilege does not throw.
   				 boolean bSelMem_ViewHierarchyNodes = oSelMem_ViewHierarchyNodes != null && (Boolean)oSelMem_ViewHierarchyNodes;

			 	 if (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes ) {
			 	 	viewOnly = true;
             		if  (rootCat.getChildrenIds().size() > 0) {
					}
			 	 }
			 }
		} else {
          if (cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes, obgId) ||
          	  cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, obgId) || 
          	  cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, obgId)) {
					viewOnly = false;
             		if  (rootCat.getChildrenIds().size() > 0) {
					}
          } else {
               if (cntxt.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, obgId) ) {
					viewOnly = true;
             		if  (rootCat.getChildrenIds().size() > 0) {
					}
               }
          }
		}

		// Declares viewOnly in the script and creates a new tree. Editing is enabled on the client
		// exactly when viewOnly is false.
		out.write("\n"+
		          " ctgExplorer.ctrId = " + ctrId +"; "+
		          "\n"+
		          " "+
		          "\n"+
		          " var viewOnly = "+viewOnly+"; "+
		          "\n"+
		          " ctgExplorer.newTree(); "+
		          "\n"+
		          " var treeModel = ctgExplorer.treeModel; "+
		          "\n"+
		          " var tree = ctgExplorer.tree; "+
		          "\n"+
		          " tree.isEditable = !viewOnly; "+
		          "\n"+
		          " tree.isItemsOnlyOnLeaves = false; "+
		          "\n"+
		          " ");
		// The root label is the tree name. For a localized tree it is replaced by the root
		// category's display value in the entry display locale, but only when that value is
		// non-empty.
		String rootName = ctr.getName();
		if (ctr.isLocalized()) {
		    java.util.Locale currentLocale = com.ibm.ccd.common.jspTools.UtilBean.getEntryDisplayLocale();
			String localizedRootName = rootCat.getDisplayValueForLocale(currentLocale);
			if (localizedRootName != null && localizedRootName.length() > 0) {
			    rootName = localizedRootName;
			}
	    }
		// topCategory gets the same label for all three names. The last argument tells the client
		// whether the root has children to expand.
		out.write("var topCategory = treeModel.newCategory("+rootCat.getId()+", "+"\""+StringUtils.escapeForJS(rootName)+"\", "+"\""+StringUtils.escapeForJS(rootName)+"\", "+"\""+StringUtils.escapeForJS(rootName)+"\", "+(rootCat.getChildrenIds().size() > 0)+");\n");

		renderColAreas(out, ctr);
		// The script written by renderColAreas must define colAreas before this assignment runs.
		out.write("ctgExplorer.ctrColAreas = colAreas;\n");

		// Writes the counts, the security flags and setTree. The script it emits uses the
		// topCategory, treeModel and tree variables declared above.
		displayTreeSpecific(out, ctr,verId);

	}

	/**
	 * Writes the root node counts and the security flags of the tree.
	 */
	protected void displayTreeSpecific(Writer out, ICategoryTree ctr, int verId) throws IOException, AustinException {

		ICatalog cat = null;
		int topCatId = ctr.getRootCategoryId();
		int ctrId = ctr.getId();
		int ctgId = -1;

		AustinContext cntxt = AustinContext.getCurrentContext();

		// A missing or invalid selId falls back to the default. A selection is loaded only when
		// Checks.isSelectionIdValid accepts the id, otherwise selObj is null.
		int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		ISelection selObj =
			(Checks.isSelectionIdValid(selId) ?
				cntxt.getCatalogMgr().getSelectionById(selId) :
				null);

		// ctgId is parsed directly here. Unlike displayTree, a -1 is not resolved by name before
		// it is passed to getCatalog.
		ctgId = Integer.parseInt(request.getParameter("ctgId"));
		cat = getCatalog(ctgId, verId);

		// Only the category count of the root is written. The item count is always set to 0.
		int res = getCatCountInCategory(out, ctr, cat, topCatId, verId, ctrId, selObj, false);
		out.write("treeModel.getCategory("+topCatId+").nbItems = "+0+";\n");
		out.write("treeModel.getCategory("+topCatId+").nbCats = "+res+";\n");

		// A synthetic root with id 0 wraps topCategory, so the client tree has a single entry
		// point above the real root.
		out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root','Root', 'Root', true);\n");
		out.write("treeModel.rootNode.addCategory(topCategory);\n");

		ISecurityContext secCtxt = AustinContext.getCurrentContext().getSecurityContext();
		int ctrObjGrpId = ctr.getObjectGroupId();

		// items actions are not permitted in catman
		out.write("ctgExplorer.security.addItems = false;\n");
		out.write("ctgExplorer.security.copyItems = false;\n");
		out.write("ctgExplorer.security.searchItems  = false;\n");
		out.write("ctgExplorer.security.deleteItems  = false;\n");
		out.write("ctgExplorer.security.recategorizeItems  = false;\n");

		
		// category actions ...
		out.write("ctgExplorer.security.addCategories = "+
					 secCtxt.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId)+";\n");
		out.write("ctgExplorer.security.copyCategories = "+
					 secCtxt.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId)+";\n");
		out.write("ctgExplorer.security.deleteCategories = "+
					 secCtxt.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId)+";\n");
		out.write("ctgExplorer.security.recategorizeCategories = "+
					 secCtxt.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId)+";\n");
		// Category search is offered regardless of the user's permissions.
		out.write("ctgExplorer.security.searchCategories = true;\n");
		
		// edit attributes ...
		out.write("ctgExplorer.security.editCatalogAttributes = "+ false +";\n");
		// Catalog attributes are never editable here. Tree attributes depend on the
		// Hierarchy__attributes permission for the tree's object group.
		out.write("ctgExplorer.security.editCategoryTreeAttributes = "+ 
					secCtxt.hasAccess(ObjectActionInfo.Hierarchy__attributes, ctrObjGrpId
				) +";\n");


		// The view is built last, after every change to the model, so it reflects the counts and
		// the root wrapper.
		out.write("tree.rootNode = treeModel.buildView(treeModel.rootNode);\n" );
		out.write("ctgExplorer.setTree(tree);\n");
	}


/**
 * Displays the tree and expands it down to the requested category path.
 */
protected void browseToCategoryPath(Writer out)  {

	// Every Throwable is caught and logged. Script written before the failure stays in the output.
	try {
		int ctrId = Integer.parseInt(request.getParameter("ctrId"));
		int verId = Integer.parseInt(request.getParameter("verId"));
		String path = request.getParameter("path");

		int selId = StringUtils.checkInt(request.getParameter("selId"), 
										 GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		boolean showChildren = StringUtils.checkBoolean(request.getParameter("showChildren"), false);

		boolean onlyDisplayCategoryIfHasItemsUnderDescendants = false;

		AustinContext cntxt = AustinContext.getCurrentContext();
		ICategoryTree tree = cntxt.getCatalogMgr().getCategoryTreeByIdVersion(ctrId,verId);

		
		ISelection selObj =
			(Checks.isSelectionIdValid(selId) ?
				cntxt.getCatalogMgr().getSelectionById(selId) :
				null);

		 ArrayList catNames = StringUtils.deserialize(path,"\uf8ff");

		 // displayTree reads the same request and rebuilds the tree before any expansion is
		 // written.
		 displayTree(out);


		 out.write("var tree = ctgExplorer.tree;"+
					"var treeModel = ctgExplorer.treeModel;"+
					"var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId"+
					"\n");
		 // catId keeps the deepest category that resolved. It stays -3 if even the first segment
		 // is not found.
		 String full = "";
		 int catId = -3;

		 for (int i = 0; i < catNames.size(); i++) {

			full += (i > 0 ? "\uf8ff" : "") + catNames.get(i);
			int categoryId = tree.getCategoryIdByPath(full,"\uf8ff");

			if (categoryId == -3) break;
			catId = categoryId;

			// Every segment except the last is expanded. The last one is expanded only when
			// showChildren is true. The written node is marked as populated so the client does not
			// fetch its children again.
			if (showChildren || i < catNames.size() - 1) {
			 		// expand the selected category ...
				TrigoTreeView.renderCatNodes(tree,
		                             categoryId,
		                             null,
		                             verId,
		                             onlyDisplayCategoryIfHasItemsUnderDescendants,
		                             selObj,
		                             new CategoryProcessor(out, categoryId),
		                             false);
			 	out.write("var nodes = treeModel.getCategory("+categoryId+").nodes; var node = nodes[nodes.length-1]; node.obj.isPopulated = true; node.isExpanded=true;\n");
			}
		 }
		 out.write("ctgExplorer.setTree(tree);");
		 // The deepest resolved category is highlighted, after setTree has installed the expanded
		 // tree.
		 highLightTarget(out, catId, false);
		} catch (Throwable t) {
		    logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ERROR_IN_BROWSETOCATEGORYPATH), t);
		}
}


/**
 * Writes the child nodes of a category.
 */
protected void browseCategory(Writer out) throws AustinException, IOException {

		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int catId = Checks.checkCategoryId(request.getParameter("catId"));
		int verId = Integer.parseInt(request.getParameter("verId"));
		// selId is checked, but the result is discarded. The selection passed to renderCatNodes
		// below is null.
		StringUtils.checkInt(request.getParameter("selId"),	// can be null
										 GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		// nid names the client node whose children are written. It is repainted at the end.
		int nodeId = Integer.parseInt(request.getParameter("nid"));
		boolean onlyDisplayCategoryIfHasItemsUnderDescendants =
			StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");

		out.write("var nId = '"+nodeId+"';\n");
		out.write("var tree = ctgExplorer.tree;\n");
		out.write("var treeModel = ctgExplorer.treeModel;\n");


		AustinContext cntxt = AustinContext.getCurrentContext();
		ICategoryTree tree = cntxt.getCatalogMgr().getCategoryTreeByIdVersion(ctrId,verId);


		int obj = Integer.parseInt(request.getParameter("ctgExplorerId"));
		// A ctgExplorerId of 0 marks the popup explorer, and that flag is passed on to the
		// rendering.
		boolean isPopup = (obj == 0);

		TrigoTreeView.renderCatNodes(tree,
	                                 catId,
	                                 null, // ISearchCriteria
	                                 verId,
	                                 onlyDisplayCategoryIfHasItemsUnderDescendants,
	                                 null, // ISelection
	                                 new CategoryProcessor(out, catId),
	                                 isPopup);

     	// The repaint comes after all child nodes have been written, so the client draws them
     	// together.
     	out.write("tree.repaintChildren(nId);\n");
	}

}
