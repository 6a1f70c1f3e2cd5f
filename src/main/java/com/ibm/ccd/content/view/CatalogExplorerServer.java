/*
 * Handles the catalog explorer's browser requests. genJavaScript reads the "doit" parameter from
 * the request held by the instance, picks an action, and writes JavaScript that the page runs
 * against ctgExplorer, treeModel or window.parent.CatalogExplorer. Actions that change data
 * (moving, copying, removing, reordering or deleting items and categories) resolve their objects
 * through getRequiredObjectsForItemSave or getRequiredObjectsForCatSave, save in a transaction on
 * the current thread's DB context, and return a callback script whose escaped error text is empty
 * on success. Rendering actions write configuration arrays, the tree model, search results and
 * category paths, mostly by calling TrigoTreeView and EntryDataGatherer. The static getCategories
 * and getItems append XML to a caller's buffer instead.
 */
package com.ibm.ccd.content.view;

import com.ibm.ccd.common.logger.Logger;

import javax.servlet.http.HttpServletRequest;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.common.ItemSecurity;
import com.ibm.ccd.content.interfaces.IItemProcessor;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.CatalogExplorerServerEnum;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.enums.gen.UserSettingEnum;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationArea;
import com.ibm.ccd.common.gendb.GenWflCoaCollaborationAreaTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.common.enums.gen.SelectionTypeEnum;
import com.ibm.ccd.common.globalization.SortingHelper;
import com.ibm.ccd.common.selectBeans.SelectCtgSelection;
import com.ibm.ccd.common.selectBeans.SelectCtgVersion;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.common.CollaborationArea;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import com.ibm.ccd.common.enums.gen.CatalogExplorerErrEnum;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.ModuleServerErrEnum;
import com.ibm.ccd.common.enums.gen.OrderingElementType;
import com.ibm.ccd.common.enums.gen.SaveEventTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgItmItemTable;
import com.ibm.ccd.content.common.CategoryOrdering;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.modules.common.ModuleServerException;
import java.util.ArrayList;
import com.ibm.ccd.common.audit.AuditLog;
import com.ibm.ccd.common.enums.gen.LockObjectEnum;
import com.ibm.ccd.common.event.Enqueue;
import com.ibm.ccd.content.common.Category;
import com.ibm.ccd.common.enums.gen.CatalogTypeEnum;
import com.ibm.ccd.common.gendb.GenCtgSelSelectionTable;
import com.ibm.ccd.common.util.DelimitedStringTools;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.common.StaticSelection;
import com.ibm.ccd.content.interfaces.ISelection;
import com.ibm.ccd.search.util.SearchUtils;
import com.ibm.ccd.common.context.interfaces.ISecurityContext;
import com.ibm.ccd.content.common.CategoryTree;
import com.ibm.ccd.content.common.CtgView;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.gendb.GenCtgOrdOrdering;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.common.util.interfaces.IAttributes;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.common.db.Int2DProcessor;
import com.ibm.ccd.common.enums.gen.MapTypeEnum;
import com.ibm.ccd.element.common.DbEntry;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.content.interfaces.ICatalogMgr;

/**
 * Every action reads its parameters from the request given to the constructor. Subclasses can take
 * over any action by returning true from myGenJavaScript, and can change the item wording through
 * m_itemNameLowerCase and m_itemNameCapitalized. Each action catches its own failures and reports
 * them as messages in the generated script, so one failed action does not stop the response.
 */
public class CatalogExplorerServer  {

  public static final String copyright = "Licensed Material - Property of Acme Software , 5724-I68. Copyright Acme Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.";

    // ----------------------------------------------------------------
    // Logging
    protected static Logger logger = Logger.getLogger(CatalogExplorerServer.class.getName());
  /**
   * Read once, when the class loads. Only a value equal to "true", ignoring case, disables the
   * feature; an absent key falls back to "false". When disabled, category item counts are not
   * computed and items are not rendered while browsing or expanding a path.
   */
  public static final boolean CATEGORY_ITEM_COUNT_FEATURE_DISABLED = Configuration.getValue("category_item_count_disabled", "false").equalsIgnoreCase("true");

	/** The HttpServletRequest */
	protected HttpServletRequest request;

    /**
     * getPathsForItem compares this against "user" to choose between the unit-of-measure mapping
     * query and the category mapping query, and to choose the matching "not up to date" message.
     */
    protected String m_itemNameLowerCase = "item";
	public static final String ITEM_NAME_CAPITALIZED = "Item";

    /**
     * Passed as the item type name into getRequiredObjectsForItemSave's not-found message and into
     * copyItem's log message, so subclasses can relabel items in those texts.
     */
    protected String m_itemNameCapitalized = "Item";

	/**
	 * Writes item rows as XML into a shared buffer for getItems. TrigoTreeView is expected to call
	 * preProcess first with the row count, then processItem once per row, then postProcess,
	 * because preProcess opens the <items> element that postProcess closes. Nothing is returned;
	 * all output goes into m_buf.
	 */
	private static class XmlItemProcessor implements IItemProcessor {
		public XmlItemProcessor(StringBuffer buf, int startIdx) {
			m_buf = buf;
			m_startIdx = startIdx;
		}

		public void preProcess(int count) throws IOException {
			// The start attribute echoes the page offset the caller asked for, and count is the
			// total supplied by the query, so the client can page; for example start="20"
			// count="57".
			m_buf.append("<items start=\"").append(m_startIdx).append("\" count=\"").append( count).append("\">");
		}

		public void postProcess() throws IOException {
			m_buf.append("</items>");
		}

		/**
		 * The c attribute carries the checked-out flag as the character returned by
		 * StringUtils.getCharForBoolean. The pk and display values are placed inside CDATA
		 * sections. The security argument is not written.
		 */
		public void processItem(int id, String pk, String displayValue, ItemSecurity security, boolean isCheckedOut) throws IOException {
			m_buf.append("<item c=\"").append(StringUtils.getCharForBoolean(isCheckedOut))
				.append("\" id=\"").append(id)
				.append("\"><pk><![CDATA[").append(pk)
				.append("]]></pk><display><![CDATA[").append(displayValue)
				.append("]]></display></item>");
		}

		/**
		 * Buffer owned by the caller of getItems; the processor only appends to it.
		 */
		StringBuffer m_buf;
		int m_startIdx;
	}

	/**
	 * Turns each child category that TrigoTreeView reports into JavaScript that creates the
	 * category in treeModel, copies its privileges and adds it under the parent with id
	 * m_parentCatId. renderCatNodes creates one per expanded category. preProcess and postProcess
	 * write nothing, so the output is only the per-category statements.
	 */
	public static class CategoryProcessor implements TrigoTreeView.ICategoryProcessor {
		public CategoryProcessor(Writer out, int parentCatId) {
			m_out = out;
			m_parentCatId = parentCatId;
		}

		/**
		 * Written into each category as category.isOrg; public and non-final, so a subclass can
		 * return true to mark the categories it renders.
		 */
		public boolean isOrg() {
			return false;
		}

		public void preProcess(int resCnt) throws IOException {
		}

		public void postProcess() throws IOException {
		}

		/**
		 * privs maps Integer action ids from ObjectActionInfo to Boolean values and also holds the
		 * String key "entryMatches.length" with the number of rows the query returned. countCats
		 * is a numeric string with the child category count; itmCnt is the item count or -1.
		 */
		public void process(int catId, String catPkValue, String catPathValue, String catDisplayValue,
				boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut) throws IOException {
			Writer out = m_out;
			out.write("var ab = treeModel.getCategory(" + m_parentCatId + ");\n");
			// The last argument is true when countCats parses to a number above zero. Display, pk
			// and path are escaped for JavaScript but keep their line feeds. countCats must be
			// numeric, because Integer.parseInt throws on anything else.
			out.write("var category = treeModel.newCategory(" + catId + ", '" + StringUtils.escapeForJSKeepLineFeedsAsIs(catDisplayValue) + "', '" + StringUtils.escapeForJSKeepLineFeedsAsIs(catPkValue) + "', '" + StringUtils.escapeForJSKeepLineFeedsAsIs(catPathValue) + "', " + (Integer.parseInt(countCats) > 0) + ");\n");
			out.write("category.isOrg = " + isOrg() + ";\n");
			// Each privilege is concatenated as a Boolean, giving true or false in the script; the
			// client receives eleven flags covering item and category actions.
			out.write("category.security.modifyItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)) + ";\n");
			out.write("category.security.deleteItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)) + ";\n");
		    out.write("category.security.recategorizeItems      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)) + ";\n");
		    out.write("category.security.addItems               = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)) + ";\n");
			out.write("category.security.copyItems              = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)) + ";\n");
			out.write("category.security.addCategories          = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) + ";\n");
			out.write("category.security.copyCategories         = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) + ";\n");
			out.write("category.security.modifyCategoryAttributes       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) + ";\n");
			out.write("category.security.deleteCategories       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) + ";\n");
			out.write("category.security.recategorizeCategories = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) + ";\n");
			out.write("category.security.specmapCategories      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) + ";\n");
			// -1 means the item count was not computed, for example when item counting is
			// disabled, so nbItems is left unset on the client.
			if (itmCnt != -1) out.write("category.nbItems = " + itmCnt + ";\n");
			out.write("category.nbCats = " + countCats + ";\n");

			// a match count of one past the row limit marks the parent as having more categories than shown
			int rowLimit = EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT > 0 ? (EntryDataGatherer.DEFAULT_MAX_CATEGORY_ROW_LIMIT + 1) : 0;
			// Example: with DEFAULT_MAX_CATEGORY_ROW_LIMIT at 100, rowLimit is 101, and a query
			// that returned 101 rows sets ab.overflowcat on the parent. A limit of 0 or below
			// makes rowLimit 0, which switches the check off.
			int mc = ((Integer) privs.get("entryMatches.length")).intValue();
			if (mc == rowLimit && rowLimit != 0) out.write("ab.overflowcat = true;\n");

			out.write("category.isCheckedOut = " + isCheckedOut + ";\n");
			// The category is attached to its parent only after all of its fields above have been
			// set.
			out.write("treeModel.getCategory(" + m_parentCatId + ").addCategory(category);\n");
		}

		protected final Writer m_out;
		protected final int m_parentCatId;
	}

    /**
     * Only stores the request; parameters are read later, when an action runs.
     */
    public CatalogExplorerServer(javax.servlet.http.HttpServletRequest _request) {
        super();
        request = _request;
    }

    /**
     * Hook for subclasses. Returning true tells genJavaScript the action was fully handled and
     * skips the built-in switch; the base version returns false so every action takes the switch.
     */
    protected boolean myGenJavaScript(javax.servlet.jsp.JspWriter out, CatalogExplorerServerEnum whichFunction) throws IOException {
        return false;
    }

    /**
     * Entry point called from the JSP. Any Throwable from an action, including a
     * NumberFormatException from a missing numeric parameter, is logged and turned into a generic
     * showError call, so only a write failure in that error path leaves this method as an
     * IOException.
     */
    public void genJavaScript(javax.servlet.jsp.JspWriter out) throws IOException {
        AustinContext austinContext = AustinContext.getCurrentContext();
        try {
            String func = request.getParameter("doit");
            // A missing or unknown "doit" value yields null and takes the else branch, which only
            // checks that the catalog still exists.
            CatalogExplorerServerEnum whichOne = CatalogExplorerServerEnum.getEnumFromDbName(func);
            if (null != whichOne) {
                boolean shortCircuit = myGenJavaScript(out, whichOne);
                if (shortCircuit) return;
                switch(whichOne.num) {
                    case CatalogExplorerServerEnum.RENDER_CONFIGURATION: {
                        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
                        // This action always uses the latest version and the catalog's primary
                        // category tree, whereas the one-argument renderConfiguration takes verId
                        // and ctrId from the request.
                        int verId = Const.MAX_VERSION;
                        ICatalog ctg = getCatalog(ctgId, verId);
                        ICategoryTree ctr = ctg.getPrimaryCategoryTree();
                        renderConfiguration(out, ctg, ctr);
                        break;
                    }
                    case CatalogExplorerServerEnum.RENDER_SEARCH:
                        renderSearch(out);
                        break;
                    case CatalogExplorerServerEnum.MOVE_ITEM:
                        // The change actions build and return their callback script; the writer
                        // here only sends it.
                        out.write(moveItem());
                        break;
                    case CatalogExplorerServerEnum.REMOVE_ITEM:
                        out.write(removeItem());
                        break;
                    case CatalogExplorerServerEnum.MOVE_CATEGORY:
                        out.write(moveCategory());
                        break;
                    case CatalogExplorerServerEnum.REORDER_CATEGORY:
                        out.write(reorderCategory());
                        break;
                    case CatalogExplorerServerEnum.COPY_CATEGORY:
                        out.write(copyCategory());
                        break;
                    case CatalogExplorerServerEnum.REMOVE_CATEGORY:
                        out.write(removeCategory());
                        break;
                    case CatalogExplorerServerEnum.DELETE_CATEGORY:
                        out.write(deleteCategory());
                        break;
                    case CatalogExplorerServerEnum.COPY_ITEM:
                        out.write(copyItem());
                        break;
                    case CatalogExplorerServerEnum.ITEM_SEARCH:
                        entrySearch(out, ContainerTypeEnum.CATALOG_ENUM);
                        break;
                    case CatalogExplorerServerEnum.CATEGORY_SEARCH:
                        entrySearch(out, ContainerTypeEnum.CATEGORY_TREE_ENUM);
                        break;
                    case CatalogExplorerServerEnum.DISPLAY_TREE:
                        displayTree(out);
                        break;
                    case CatalogExplorerServerEnum.REFRESH_MODULE:
                        refreshModule(out);
                        break;
                    case CatalogExplorerServerEnum.BROWSE_TO_CATEGORY_PATH:
                        browseToCategoryPath(out);
                        break;
                    case CatalogExplorerServerEnum.GET_PATHS_FOR_CATEGORY:
                        getPathsForCategory(out);
                        break;
                    case CatalogExplorerServerEnum.GET_PATHS_FOR_ITEM:
                        getPathsForItem(out);
                        break;
                    case CatalogExplorerServerEnum.BROWSE_CATEGORY:
                        browseCategory(out);
                        break;
                    case CatalogExplorerServerEnum.CHECKOUT_ITEM:
                        checkoutEntry(out);
                        break;
                    // Reached only by a value of the enum with no case here; the invalid-action
                    // message includes the raw "doit" value.
                    default:
                        logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FELL_THROUGH_SWITCH));
                        out.write("ctgExplorer.showError(\"" + austinContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION, new Object[] { func }) + "\");\n");
                        break;
                }
            } else {
                // With no recognised action the request only verifies the catalog; a deleted
                // catalog writes the deleted report and nothing else is written.
                int ctgId = Integer.parseInt(request.getParameter("ctgId"));
                int verId = Const.MAX_VERSION;
                ICatalog ctg = getCatalog(ctgId, verId);
                if (ctg == null) reportDeletedCatalog(out);
            }
        } catch (Throwable t) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);
            out.write("ctgExplorer.showError(\"" + austinContext.getJavaScriptMessage(1972) + "\");\n");
        }
    }

    /**
     * Checks an item or category out into the collaboration area named by caName and reports
     * through onCheckoutItem. nodeType "item" verifies the catalog at its latest version,
     * "category" verifies the tree at verId, and any other value skips both checks. errStr stays
     * empty on success and otherwise holds a localized reason.
     */
    private void checkoutEntry(Writer out) throws IOException, AustinException {
        int itmId = Integer.parseInt(request.getParameter("itmId"));
        String caName = request.getParameter("caName");
        String ctgExplorerId = request.getParameter("ctgExplorerId");
        String nodeType = request.getParameter("nodeType");
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        int ctrId = Integer.parseInt(request.getParameter("ctrId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        ICatalog ctg = null;
        ICategoryTree ctr = null;
        AustinContext ctx = AustinContext.getCurrentContext();
        if (nodeType.equals("item")) {
            ctg = getCatalog(ctgId, Const.MAX_VERSION);
            if (ctg == null) {
                reportDeletedCatalog(out);
                return;
            }
        } else if (nodeType.equals("category")) {
            ctr = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
            if (ctr == null) {
                reportDeletedCatalog(out);
                return;
            }
        }
        // The area must be found both through the workflow manager and as a collaboration area row
        // for the current company; if either lookup fails, the reported message says the area was
        // deleted.
        ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(caName);
        GenWflCoaCollaborationArea coa = null;
        if (ca != null) {
            coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), caName);
        }
        String errStr = "";
        if (ca != null && coa != null) {
            // The same checkout call serves items and categories, keyed only by itmId and the
            // area.
            WorkEntryStateEnum state = Item.checkoutItem(itmId, ca);
            if (state == WorkEntryStateEnum.CHECKOUT_SUCCESSFUL_ENUM) {
                // checked out, no message to report
            } else if (state == WorkEntryStateEnum.ALREADY_CHECKEDOUT_ENUM) {
                errStr = nodeType.equals("item") ? ctx.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_ITEM) : ctx.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ALREADY_CHECKED_CATEGORY);
            } else if (state == WorkEntryStateEnum.ATTRIBUTE_LOCKED_ENUM) {
                errStr = ctx.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ATTRIBUTE_LOCKED);
            } else if (state == WorkEntryStateEnum.CHECKED_OUT_TO_RECATEGORIZATION_ALLOWING_COLLAB_AREA_ENUM) {
                errStr = ctx.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_ALREADY_RECATEG_ITEM);
            } else if (isItemValid(itmId)) {
                errStr = ctx.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_FAILED_UNEXPECTED);
            } else {
                errStr = ctx.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_DELETED_ITEM);
            }
        } else {
            errStr = ctx.getMessage(ResourceList.CONTENT_INFO_CHECKOUT_DELETED_COLLABORATION);
        }
        // nid is the client's node id, echoed back so the callback can update the right tree node.
        String nid = request.getParameter("nid");
        // request values are escaped before being placed into the generated script
        String safeExplorerId = ctgExplorerId == null ? null : StringUtils.escapeForJS(ctgExplorerId);
        String safeNid = nid == null ? null : StringUtils.escapeForJS(nid);
        out.write("window.parent.CatalogExplorer['" + safeExplorerId + "'].onCheckoutItem(" + itmId + ", '" + safeNid + "', '" + StringUtils.escapeForJS(errStr) + "', '" + StringUtils.escapeForJS(nodeType) + "');");
    }

    /**
     * Writes the search panel setup: display names of the catalog's pk and display attributes, the
     * hierarchy's pk, display and path attributes, the user's default search modes and the mode
     * constants, then shows and refreshes the search panel. A catalog without a spec reports
     * "UNDEFINED" for both catalog attributes. When ctrId equals the default tree id nothing is
     * written.
     */
    protected void renderSearch(Writer out) throws IOException, AustinException {
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        int ctrId = Integer.parseInt(request.getParameter("ctrId"));
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = getCatalog(ctgId, Const.MAX_VERSION);
        if (ctg == null) {
            reportDeletedCatalog(out);
        } else if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctrId) {
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, Const.MAX_VERSION);
            ISpec ctgPrimarySpec = ctg.getSpec();
            String ctgPk = "UNDEFINED";
            String ctgDisplay = "UNDEFINED";
            if (ctgPrimarySpec != null) {
                INode ctgPkNode = ctgPrimarySpec.getPrimaryKeyNode();
                ctgPk = ctgPkNode.getEntryNodeDisplayName();
                INode ctgDisplayNode = ctg.getDisplayAttributeForViewing();
                ctgDisplay = ctgDisplayNode.getEntryNodeDisplayName();
            }
            ISpec ctrPrimarySpec = ctr.getSpec();
            INode ctrPkNode = ctrPrimarySpec.getPrimaryKeyNode();
            String ctrPk = ctrPkNode.getEntryNodeDisplayName();
            INode ctrDisplayNode = ctr.getDisplayAttributeForViewing();
            String ctrDisplay = ctrDisplayNode.getEntryNodeDisplayName();
            INode ctrPathNode = ctr.getPathAttribute();
            String ctrPath = ctrPathNode.getEntryNodeDisplayName();
            // The user settings are read per setting name with the instance "DEFAULT_INSTANCE";
            // checkString is given "DISP_OR_PK" for items and "DISP_OR_PATH_OR_PK" for categories
            // as the fallback, matching the constants written below.
            String defaultItemSearchAttr = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.ITEM_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PK");
            String defaultCategorySearchAttr = StringUtils.checkString(ctx.getSecurityContext().getUserSettingValue(UserSettingEnum.CATEGORY_SEARCH_ATTRIBUTE_ENUM.db, "DEFAULT_INSTANCE"), "DISP_OR_PATH_OR_PK");
            out.write("ctgExplorer.search.catalogPkAttribute = \"" + ctgPk + "\"; ");
            out.write("ctgExplorer.search.catalogDisplayAttribute = \"" + ctgDisplay + "\"; ");
            out.write("ctgExplorer.search.hierarchyPkAttribute = \"" + ctrPk + "\"; ");
            out.write("ctgExplorer.search.hierarchyDisplayAttribute = \"" + ctrDisplay + "\"; ");
            out.write("ctgExplorer.search.hierarchyPathAttribute = \"" + ctrPath + "\"; ");
            out.write("ctgExplorer.search.defaultItemSearchAttr = \"" + defaultItemSearchAttr + "\";");
            out.write("ctgExplorer.search.defaultCategorySearchAttr = \"" + defaultCategorySearchAttr + "\"; ");
            out.write("ctgExplorer.search.DISPLAY_SEARCH = \"DISPLAY\"; ");
            out.write("ctgExplorer.search.PATH_SEARCH = \"PATH\"; ");
            out.write("ctgExplorer.search.PK_SEARCH = \"PK\"; ");
            out.write("ctgExplorer.search.DISP_PATH_PK = \"DISP_OR_PATH_OR_PK\"; ");
            out.write("ctgExplorer.search.DISP_PK = \"DISP_OR_PK\"; ");
            out.write("ctgExplorer.search.loaded = true; ");
            out.write("ctgExplorer.search.toggleSearch(true); ");
            out.write("ctgExplorer.search.refresh(); ");
        }
    }

    /**
     * Reads catalog, version and tree from the request and delegates to the three-argument
     * version. A deleted catalog is reported; a default tree id writes nothing at all.
     */
    protected void renderConfiguration(Writer out) throws IOException, AustinException {
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        int ctrId = Integer.parseInt(request.getParameter("ctrId"));
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = getCatalog(ctgId, verId);
        if (ctg == null) {
            reportDeletedCatalog(out);
        } else if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctrId) {
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, verId);
            renderConfiguration(out, ctg, ctr);
        }
    }

	/** Writes the complete module (configuration and tree) to the client. */
	protected void refreshModule(Writer out) throws IOException, AustinException {
		// Exceptions are not handled here; the caller decides how to react to them.
		renderConfiguration(out);
		// Both halves load the catalog themselves, so a deleted catalog makes each of them write
		// its own deleted-catalog report.
		displayTree(out);
	}

	/**
	 * Returns a list of all category trees in this catalog, in alphabetical sort order.
	 * 
	 * @param ctg
	 *            the catalog.
	 * @return a List of ICategoryTrees, ordered alphabetically by category tree name.
	 */
	protected List getOrderedCategoryTreeList(ICatalog ctg) {
		List treeList = ctg.getCategoryTreeList(false);
		// Sort the list so that trees are listed in alphabetical order
		Collections.sort(treeList, new Comparator() {
			public int compare(Object obj1, Object obj2) {
				return ((ICategoryTree) obj1).getName().toUpperCase().compareTo(((ICategoryTree) obj2).getName().toUpperCase());
			}

			// Collections.sort only calls compare; this equals takes no part in the ordering.
			public boolean equals(Object obj) {
				return true;
			}
		});
		return treeList;
	}

	/**
	 * Writes a JavaScript array named trees with one [name, id] pair per tree the user may list,
	 * sorted by the user's locale collator on upper-cased names. Example output: var trees =
	 * [['Brands','12'],['Colors','7']]; where the id is written as a quoted string.
	 */
	protected void renderTrees(Writer out, ICatalog ctg) throws IOException, AustinException {
		boolean isFirst = true;

		out.write("var trees = [\n");

		List treeList = ctg.getCategoryTreeList(false);
		// Sort the list so that trees are listed in alphabetical order of the user's locale
		final AustinContext currentContext = AustinContext.getCurrentContext();
		Collections.sort(treeList, new Comparator() {
			public int compare(Object obj1, Object obj2) {
				// A collator for the user's locale is used here, so accented or non-Latin names
				// sort by locale rules, unlike getOrderedCategoryTreeList.
				return SortingHelper.getCollator(currentContext.getLocaleContext().getLocale())
								.compare(((ICategoryTree) obj1).getName().toUpperCase(),
								((ICategoryTree) obj2).getName().toUpperCase());
			}

			public boolean equals(Object obj) {
				return true;
			}
		});

		for (Iterator i = treeList.iterator(); i.hasNext();) {
			ICategoryTree tree = (ICategoryTree) i.next();

			// Skip trees the current user may not list
			if (tree != null) {
				boolean hasAccess = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list,
								tree.getObjectGroupId());
				// Skipped trees write nothing, which is why the leading comma depends on isFirst
				// rather than on the loop position.
				if (!hasAccess) {
					continue;
				}
			}

			out.write((isFirst ? "" : ",") + "['" + StringUtils.escapeForJS(tree.getName()) + "','" + tree.getId() + "']\n");
			isFirst = false;
		}
		out.write("];\n");
	}

	/**
	 * getCtgVersions returns two parallel rows: index 0 holds version names and index 1 the
	 * matching ids. Each pair is written as ['name','id'], with only the name escaped.
	 */
	protected void renderVersions(Writer out, ICatalog ctg) throws IOException, AustinException {
		boolean isFirst = true;
		out.write("var versions = [\n");
		String[][] versions = SelectCtgVersion.getCtgVersions(ctg);
		String[] verNames = versions[0];
		String[] verIds = versions[1];
		for (int curIndex = 0; curIndex < verNames.length; curIndex++) {
			out.write((isFirst ? "" : ",") + "['" + StringUtils.escapeForJS(verNames[curIndex]) + "','" + verIds[curIndex] + "']\n");
			isFirst = false;
		}
		out.write("];\n");
	}

	/**
	 * The three arrays are each declared as a script variable before ctgExplorer.conf.init
	 * receives them, so versions, trees and selections must be written first. The tree argument is
	 * not read here.
	 */
	protected void renderConfiguration(Writer out, ICatalog ctg, ICategoryTree mostRecentTree) throws IOException,
					AustinException {
		renderVersions(out, ctg);
		out.write("ctgExplorer.conf.setVersions(versions);\n");
		renderTrees(out, ctg);
		out.write("ctgExplorer.conf.setTrees(trees);\n");
		renderSelections(out, ctg);
		out.write("ctgExplorer.conf.init(versions, selections, trees);\n");
		out.write("ctgExplorer.conf.refresh();\n");
	}

	/**
	 * Writes var colAreas with the names of collaboration areas for the current user whose source
	 * container is ctg, sorted with Arrays.sort in case-sensitive String order and escaped for
	 * JavaScript. A null container writes nothing.
	 */
	protected void renderColAreas(Writer out, IContainer ctg) throws IOException {
		if (ctg != null) {
			String[] twfNames = (String[]) CollaborationArea.getNamesBySrcContainerForUser(ctg).toArray(
							Const.JAVA_LANG_STRING_EMPTY_ARRAY);
			Arrays.sort(twfNames);
			out.write("var colAreas = [\n");
			for (int i = 0; i < twfNames.length; i++) {
				String curName = twfNames[i];
				if (i > 0) {
					out.write(",");
				}
				out.write("\"");
				out.write(StringUtils.escapeForJS(curName));
				out.write("\"");
			}
			out.write("];\n");
		}
	}

	/**
	 * The first entry is always the entire catalog, with id "<ENTIRECATALOG db value>|-1|-1" and
	 * no edit right. Each accessible selection follows with id "<type db
	 * value>|selectionId|treeId" and whether the user may edit its rule, for example
	 * ['Summer','<type>|42|7', true].
	 */
	protected void renderSelections(Writer out, ICatalog ctg) throws IOException {
		out.write("var selections = [\n");
		SelectCtgSelection.AccessibleCtgSelectionInfo[] selections = SelectCtgSelection.getAccessibleCtgSelections(ctg);

		final AustinContext currentContext = AustinContext.getCurrentContext();
		out.write("['" + currentContext.getMessage(ResourceList.CONTENT_INFO_ENTIRE_CATALOG) + "', '"
						+ SelectionTypeEnum.ENTIRECATALOG_ENUM.db + "|-1|-1', false]\n");

		for (int curIndex = 0; curIndex < selections.length; curIndex++) {
			int curAcgId = selections[curIndex].selAcgId;
			boolean hasEditSelAccess = currentContext.getSecurityContext().hasAccess(ObjectActionInfo.Selection__edit_rule,
							curAcgId);
			String curSelId = selections[curIndex].selType.db + "|" + selections[curIndex].selId + "|" + selections[curIndex].selCtrId;
			out.write("," + "['" + StringUtils.escapeForJS(selections[curIndex].selName) + "','" + curSelId + "', " + hasEditSelAccess
							+ "]\n");
		}
		out.write("];\n");
	}

	/**
	 * Delete the item with the given Ids inside a transaction.
	 *
	 * @param sb Not used.
	 * @param ctgId The DD Id of the catalog which contains the item.
	 * @param itemId The DD Id of the item.
	 */
	public static void deleteItem(StringBuffer sb, int ctgId, int itemId)
	{
		boolean success = false;
		ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
		AustinContext context = AustinContext.getCurrentContext();
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			// Only the catalog and item are resolved; the tree and category checks are switched
			// off with IGNORE_FIELD.
			if (getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, objs, "Item")) {
				IItem item = objs.item;
				EntryValidationErrors errors = new EntryValidationErrors();
				item.toDB(DatabaseActionEnum.DELETE_ENUM, errors, SaveEventTypeEnum.DELETE_ENUM);
				if (errors.hasErrors()) {
					throw new ModuleServerException(CatalogExplorerErrEnum.E_ITEM_VALIDATION_ERRORS_ENUM);
				}
			} else {
				throw new ModuleServerException(ModuleServerErrEnum.E_GENERIC_ENUM, requiredErrBuf.toString());
			}
			// success becomes true only after the delete and the validation check both pass, so
			// any throw above leaves it false for the rollback in finally.
			success = true;
		}
		catch (Throwable e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			ModuleServerException mse = new ModuleServerException(CatalogExplorerErrEnum.E_ITEM_DELETE_FAILED_ENUM, "Item cann't be deleted.");
			String errorXML = context.getMessage(ResourceList.CONTENT_INFO_ITEM_CAN_NOT_DELETE_MAYBE_LOCKED);
			mse.setErrXml(errorXML);
			throw mse;
		}
		finally {
			if (success) {
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			} else {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
		}
	}

	/**
	 * Copy an item to a category.
	 *
	 * @return The JavaScript callback for the browser.
	 */
	protected String copyItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");

		String errStr = null;

		AustinContext context = AustinContext.getCurrentContext();
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			
			if (getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, ctrId, RequiredObjects.IGNORE_FIELD, dstCatId, objs, m_itemNameCapitalized)) {
				ICategoryTree ctr = objs.ctr;
				ICategory dstCat = objs.dstCat;
				// if it's a leaf only tree, make sure target is a leaf
				if (ctr.itemsOnlyOnLeaves() && dstCat.getChildrenIds().size() != 0) {
					errStr = context.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_COPY);
				}
				else {
					IItem item = objs.item;
					// The list from the item is changed in place and handed to recategorize as the
					// full new set of categories for this tree.
					ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
					categories.add(dstCat);
					List errors = recategorize(ctr, item, categories, SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		}
		catch (Throwable t) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_UNEXPECTED_ERROR_COPYING, new Object[] {m_itemNameCapitalized}), t);
			errStr = context.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
		}
		// A missing source explorer id becomes the JavaScript literal null, while a missing
		// ctgExplorerId is appended by StringBuilder as the text null inside the quotes.
		String s = new StringBuilder()
			.append("window.parent.CatalogExplorer['").append(ctgExplorerId == null ? null : StringUtils.escapeForJS(ctgExplorerId)).append("'].onItemCopy(")
			.append(itemId)
			.append(", ")
			.append(dstCatId)
			.append(", ")
			.append(srcCtgExplorerId == null ? "null" : "'" + StringUtils.escapeForJS(srcCtgExplorerId) + "'")
			.append(", '")
			.append(StringUtils.escapeForJS(errStr))
			.append("');")
			.toString();
		return s;
	}

	/**
	 * Move an item to a category.
	 *
	 * @return The JavaScript callback for the browser.
	 */
	protected String moveItem()
	{
		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int srcCatId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int dstCatId = Checks.checkCategoryId(request.getParameter("dstCatId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		
		
		String errStr = null;
		
		AustinContext context = AustinContext.getCurrentContext();		
		try
		{
			OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
			CategoryOrdering.removeEntry(ctgId, itemId, ord_type, srcCatId);
			RequiredObjects objs = new RequiredObjects();
			StringBuffer requiredErrBuf = new StringBuffer();
			if (getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId,
					ctrId, srcCatId, dstCatId, objs, m_itemNameCapitalized))
			{
				IItem item = objs.item;
				ICategory srcCat = objs.srcCat;
				ICategory dstCat = objs.dstCat;
				ICategoryTree ctr = objs.ctr;
				// if it's a leaf only tree, make sure target is a leaf
				if (ctr.itemsOnlyOnLeaves() && dstCat.getChildrenIds().size() != 0) {
					errStr = context.getMessage(ResourceList.CONTENT_INFO_COMMON_FAILED_TO_MOVE_ITEM);
				}
				else {					
					ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
					// remove the source category
					Iterator it = categories.iterator();
					// Every entry with the source category's id is removed, comparing ids rather
					// than object identity.
					while(it.hasNext())
					{
					 ICategory temp=(ICategory)it.next();
					 
					 if(temp.getId()==srcCat.getId())
					 {
						it.remove();
					 }
					}
					// add the destination category 
					categories.add(dstCat);
					List errors = recategorize(ctr, item, categories, SaveEventTypeEnum.RECATEGORIZE_ENUM);
					errStr = StringUtils.formatErrors(errors);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		}
		catch (Throwable t) {
			errStr = context.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_MOVE_ITEM);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);		
		}
		// Read after the work; it is only echoed back to the client.
		String srcCtgExplorerId = request.getParameter("srcCtgExplorerId");
		String s = new StringBuilder()
				.append("window.parent.CatalogExplorer['").append(ctgExplorerId == null ? null : StringUtils.escapeForJS(ctgExplorerId)).append("'].onItemMove(")
				.append(itemId)
				.append(",")
				.append(srcCatId)
				.append(", ")
				.append(dstCatId)
				.append(", ")
				.append(srcCtgExplorerId == null ? "null" : "'" + StringUtils.escapeForJS(srcCtgExplorerId) + "'")
				.append(", '")
				.append(StringUtils.escapeForJS(errStr))
				.append("');")
				.toString();
		return s;
		
	}

	/**
	 * This method collects objects required for the save of an item. It checks
	 * their existence too for non-IGNORE_FIELD values. On non-IGNORE_FIELD
	 * category values, it confirms that the category belongs to the category tree.
	 * The messages are added to the StringBuffer that is passed in and true is
	 * returned if everything is successful.
	 *
	 * @param errs The StringBuffer to add the messages to.
	 * @param itemId The DD Id of the item for which to find objects.
	 * @param ctgId The DD Id of the item's catalog.
	 * @param ctrId The DD Id of the item's category tree.
	 * @param srcCatId The DD Id of the source category.
	 * @param dstCatId The DD Id of the destination category.
	 * @param objs The object in which to place the found objects.
	 * @param itemName The name of the item type (e.g. "Product").
	 *
	 * @return True if successful, false otherwise.
	 */
	protected static boolean getRequiredObjectsForItemSave(StringBuffer errs, int itemId, int ctgId, int ctrId, int srcCatId, int dstCatId, RequiredObjects objs, String itemName)
		throws AustinException
	{
		AustinContext context = AustinContext.getCurrentContext();

		if (ctrId != RequiredObjects.IGNORE_FIELD) {
			objs.ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);
			if (objs.ctr == null) {
				errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED3));
				return false;
			}

			if (srcCatId != -3	&& srcCatId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.srcCat = objs.ctr.getCategory(srcCatId);
				}catch(AustinException ae){
					objs.srcCat = null;
				}
				if (objs.srcCat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1));
					return false;
				}
			}
			
			if (dstCatId != -3 && dstCatId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.dstCat = objs.ctr.getCategory(dstCatId);
				}catch(AustinException ae){
					objs.dstCat = null;
				}
				if (objs.dstCat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED2));
					return false;
				}
			}
		}

		// The catalog is looked up by id without a version, and the item only within that catalog,
		// so an item check needs a catalog id as well.
		if (ctgId != RequiredObjects.IGNORE_FIELD) {
			objs.ctg = context.getCatalogMgr().getCatalogById(ctgId);
			if (objs.ctg == null) {
				errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED4));
				return false;
			}

			if (itemId != RequiredObjects.IGNORE_FIELD) {
				objs.item = objs.ctg.getItemById(itemId);
				if (objs.item == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_ERROR, new Object[] {itemName}));
					return false;
				}
			}
		}

		return true;
	}

	// checks that the item exists in its latest version
	private static boolean isItemValid(int itmId) {
		return null != GenCtgItmItemTable.getByIdVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), AustinContext.getCurrentContext().getCompanyId(), itmId, Const.MAX_VERSION, Const.MAX_VERSION);
	}

	/**
	 * Collects and checks the category tree and categories required for the save
	 * of a category. Messages are added to errs; true is returned on success.
	 */
	protected boolean getRequiredObjectsForCatSave(StringBuffer errs, int ctrId, int catId, int parentCatId, int newParentCatId, RequiredObjects objs) throws AustinException
	{
		if (ctrId != RequiredObjects.IGNORE_FIELD) {
			AustinContext context = AustinContext.getCurrentContext();
			objs.ctr = context.getCatalogMgr().getCategoryTreeById(ctrId);
			if (objs.ctr == null) {
				errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
				return false;
			}

			if (catId != -3 && catId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.cat = objs.ctr.getCategory(catId);
				}catch(AustinException ae){
					objs.cat = null;
				}
				if (objs.cat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED1));
					return false;
				}
			}
			
			if (parentCatId != -3 && parentCatId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.parentCat = objs.ctr.getCategory(parentCatId);
				}catch(AustinException ae){
					objs.parentCat = null;
				}
				if (objs.parentCat == null) {
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED5));
					return false;
				}
			}
			
			if (newParentCatId != -3 && newParentCatId != RequiredObjects.IGNORE_FIELD) {
				try{
					objs.newParentCat = objs.ctr.getCategory(newParentCatId);
				}catch(AustinException ae){
					objs.newParentCat = null;
				}
				if (objs.newParentCat == null)
				{
					errs.append(context.getMessage(ResourceList.CONTENT_INFO_NOT_EXIST_OR_DELETED6));
					return false;
				}
			}
		}
		
		return true;
	}
	
	/**
	 * Keeps null as null so that string concatenation writes the text null; other values are
	 * escaped for JavaScript.
	 */
	private static String escapeJSParam(String value) {
		return value == null ? null : StringUtils.escapeForJS(value);
	}
	
	/**
	 * Takes the item out of one category in one tree, reading the src-prefixed parameters. Its
	 * ordering entry in that category is removed first. The callback onItemRemove reports whether
	 * the item has no category left in the tree, along with the error text.
	 */
	protected String removeItem() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		int itemId = Checks.checkItemId(request.getParameter("itemId"));
		int catId = Checks.checkCategoryId(request.getParameter("srcCatId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("srcCtrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("srcCtgId"));

		boolean isUnassigned = false;
		
		String errStr;
		try {
			// Remove from ordering
			OrderingElementType ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
			CategoryOrdering.removeEntry(ctgId, itemId, ord_type, catId);			
			
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();				
			
			// -3 as the destination skips the destination lookup, since removal has no target.
			if(getRequiredObjectsForItemSave(requiredErrBuf, itemId, ctgId, ctrId,
					catId, -3, objs, m_itemNameCapitalized)){	
				ICategoryTree ctr = objs.ctr;
				ICategory cat = objs.srcCat;
				IItem item = objs.item;
							
				ArrayList categories = item.getCategoriesForCategoryTreeId(ctrId);
				Iterator it = categories.iterator();
				while(it.hasNext()){
					ICategory temp = (ICategory)it.next();
					if(temp.getId() == cat.getId())
						it.remove();					
				}
				List errors = recategorize(ctr, item, categories,SaveEventTypeEnum.DELETE_ENUM);				
				errStr = StringUtils.formatErrors(errors);
				
				// Measured on the list given to recategorize, whatever the save's outcome.
				// Example: an item in categories 5 and 9 of the tree, removed from 5, leaves [9]
				// and false; removing it from 9 afterwards leaves [] and true.
				isUnassigned = (categories.size()== 0);
			} else {
				errStr = requiredErrBuf.toString();
			}
		} catch(Throwable e) {
			//failure
			errStr = AustinContext.getCurrentContext().getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}		
		
		String script = "window.parent.CatalogExplorer['" + ctgExplorerId + "'].onItemRemove(" + itemId + ", " + catId + ", " 
						+ isUnassigned + ", '" + StringUtils.escapeForJS(errStr) + "');";

		return script;
	}

	/**
	 * Sets the item's categories within the tree in memory first, then opens a transaction and
	 * saves with UPDATE. It commits when validation finds no errors and otherwise rolls back,
	 * returning the global validation errors so the caller can format them. An exception rolls
	 * back and is rethrown to the caller's catch, which reports a generic message.
	 */
	protected ArrayList recategorize(ICategoryTree ctr, IItem item, ArrayList categories, SaveEventTypeEnum saveEvent) throws Exception{		
		try {			
			item.recategorizeToCategoriesWithinCtr(ctr, categories);
			
			EntryValidationErrors errors = new EntryValidationErrors();
			ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
			item.toDB(DatabaseActionEnum.UPDATE_ENUM, errors, true, saveEvent);
			
			if (!errors.hasErrors()) {
				// item was saved successfully so commit the database 
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			} else {
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			}
			return errors.getGlobals();
		} catch(Exception e) {
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
			throw e;
		}
	}
	
	/**
	 * Adds the category as one more child of the new parent, so it keeps its existing parents. The
	 * tree's master lock is taken before the change, and the tree is saved with the LEFT_PANE_COPY
	 * event. After a commit a copy event is queued. The callback is onCategoryCopy(catToCopyId,
	 * catNewParentId, error text), with the error empty on success.
	 */
	protected String copyCategory() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		int catToCopyId = Checks.checkCategoryId(request.getParameter("catToCopyId"));
		int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
		int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
		String errStr = "";
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();				
			
			if(getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToCopyId, RequiredObjects.IGNORE_FIELD,
					catNewParentId, objs)){	
				ICategory newParent = objs.newParentCat;
				ICategory mvCategory =  objs.cat;

				if (!mvCategory.hasDescendant(newParent.getId())){

					// Lock the category tree so no one else may change it
					if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctrId)){
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_COPY_THE_CATEGORY));
					}

					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					newParent.addChild(mvCategory);

					EntryValidationErrors errors = new EntryValidationErrors();
					newParent.getCategoryTree().toDB(DatabaseActionEnum.UPDATE,errors,SaveEventTypeEnum.LEFT_PANE_COPY_ENUM);
					if (!errors.hasErrors()) {
						// save was good, commit and return success
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						// The event is queued only after the commit and in its own try, so a
						// queueing failure is logged while the copy stays saved.
						try {
							Enqueue.enQueueCategoryCopied(
									AuditLog.getFormattedXMLForMessages(
											"CONTENT_INFO_COPY_CATEGORY_SUCCESSFUL", 
											new Object[] { mvCategory.getName()}), 
									mvCategory.getName(), newParent.getName(), 
									Integer.toString(catToCopyId), Integer.toString(catNewParentId));
						} catch (Exception e) {

							logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED), e);
						}
					} else {
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						errStr = StringUtils.formatErrors(errors.getGlobals());
					}
				} else{
					//Category cannot be copied into itself or one of its descendants
					errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_COMMON_FAILED_TO_COPY_CATEGORY);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		} catch(AustinException e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}catch(Throwable e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_FAILED_TO_COPY_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}
		String script = "window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryCopy(" 
			+ catToCopyId + ", " + catNewParentId + ", \"" + StringUtils.escapeForJS(errStr) + "\");";
		return script;
	}
	
	/**
	 * Moves the category from its old parent to the new one under the tree's master lock and saves
	 * the tree with the RECATEGORIZE event. After a commit the moved category's ordering entry is
	 * deleted and a move event is queued; failures of those two steps are only logged. The
	 * callback is onCategoryMove(catToMoveId, catOldParentId, catNewParentId, error text).
	 */
	protected String moveCategory() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		int catToMoveId = Checks.checkCategoryId(request.getParameter("catToMoveId"));
		int catNewParentId = Checks.checkCategoryId(request.getParameter("catNewParentId"));
		int catOldParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
		int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
		String errStr = "";
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();				
			
			if(getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catToMoveId, catOldParentId,
					catNewParentId, objs)){	
				ICategory newParent = objs.newParentCat;
				ICategory oldParent = objs.parentCat;
				ICategory mvCategory =  objs.cat;
				//A category cannot be moved below one of its own descendants
				
				if (!mvCategory.hasDescendant(newParent.getId())){

					// Lock the category tree so no one else may change it
					if (!ThreadResource.getResourceForCurrentThread().getLockMgr().acquireMasterLock(LockObjectEnum.CATEGORY_TREE_ENUM, ctrId)){
						throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.CONTENT_ERROR_FAILED_TO_MOVE_THE_CATEGORY));
					}

					ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					// The child is added to the new parent before it is removed from the old one,
					// and both changes go out in the single tree save below.
					newParent.addChild(mvCategory);
					oldParent.removeChild(mvCategory);

					EntryValidationErrors errors = new EntryValidationErrors();
					newParent.getCategoryTree().toDB(DatabaseActionEnum.UPDATE,errors,SaveEventTypeEnum.RECATEGORIZE_ENUM);
					if (!errors.hasErrors()) {
						// save was good, commit and return success
						ThreadResource.getResourceForCurrentThread().getDBContext().commit();
						try {
							// remove the moved category's ordering entry
							CategoryOrdering.deleteEntry(catToMoveId, OrderingElementType.CATEGORY_CATEGORY_ENUM);
							
							Enqueue.enQueueCategoryMoved(
									AuditLog.getFormattedXMLForMessages(
											"CONTENT_INFO_MOVE_CATEGORY_SUCCESSFUL", 
											new Object[] { mvCategory.getName()}), 
									mvCategory.getName(), oldParent.getName(), newParent.getName(), 
									Integer.toString(catToMoveId), Integer.toString(catOldParentId), Integer.toString(catNewParentId));
						} catch (Exception e) {

							logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_MOVE_FAILED), e);
						}
					} else {
						ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
						errStr = StringUtils.formatErrors(errors.getGlobals());
					}
				} else{
					//Category cannot be moved into itself or one of its descendants
					errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_MOVE_CATEGORY_FAILED);
				}
			} else {
				errStr = requiredErrBuf.toString();
			}
		} catch(AustinException e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}catch(Throwable e) {
			//failure
			errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_FAILED_TO_MOVE_CATEGORY);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] {errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}
		String script = "window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryMove(" 
			+ catToMoveId + ", " + catOldParentId + ", " + catNewParentId + ", \"" + StringUtils.escapeForJS(errStr) + "\");";
		return script;
	}

	/**
	 * Moves one entry before another within the ordering of a parent category. A type of "cat"
	 * (any case) orders child categories and any other non-null value orders items; a missing type
	 * leaves the ordering type null. On success the callback gets an empty error, the three ids
	 * and whether items were reordered; on failure it gets only the message.
	 */
	protected String reorderCategory() {
		String ctgExplorerId = escapeJSParam(request.getParameter("ctgExplorerId"));
		int entryToMoveId = Checks.checkCategoryId(request.getParameter("catToReorderId"));
		
		AustinContext currentContext = AustinContext.getCurrentContext();
		
		try {
			// These are read inside the try, so a failure while reading them reports through the
			// reorder-failed callback.
			int entryToInsertBeforeId = Checks.checkCategoryId(request.getParameter("catToInsertBeforeId"));
			int catParentId = Checks.checkCategoryId(request.getParameter("catOldParentId"));
			int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
			int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));	
			String type = request.getParameter("type");
			OrderingElementType ord_type = null;			
			if(type != null){
				if(type.equalsIgnoreCase("cat"))
					ord_type = OrderingElementType.CATEGORY_CATEGORY_ENUM;
				else
					ord_type = OrderingElementType.CATEGORY_ITEM_ENUM;
			}			
						
			ICategoryTree ctr = currentContext.getCatalogMgr().getCategoryTreeById(ctrId);
			Category catParent = (Category)ctr.getCategory(catParentId);
			// A parent the tree cannot find, such as the unassigned entry, gets the not-supported
			// message and no transaction is opened.
			if (catParent == null) {
				//Reordering of unassigned entries is not supported
				String errStr = currentContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_ORDERING_OF_UNASSIGNED_ITEMS_NOT_SUPPORTED);
				return ("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('"
						+ errStr +"');");
			}
			try {
				ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				// The reorder runs in its own transaction; any Exception rolls it back and returns
				// the reorder-failed callback at once.
				catParent.reorderForUI(ctgId, ord_type, entryToMoveId, entryToInsertBeforeId);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
			}catch (Exception e) {
				logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
				ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
				String errStr = currentContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_REORDER_FAILED);
				return ("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('"
						+ errStr +"');");				
			}			
			//success
			return("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('', " 
						+ entryToMoveId + ", " + catParentId + ", " + entryToInsertBeforeId + ", "
						+(ord_type == OrderingElementType.CATEGORY_ITEM_ENUM) + ");");		
		} catch(Throwable e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
			//failed
			String errStr = currentContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_REORDER_FAILED);
			return ("window.parent.CatalogExplorer['" + ctgExplorerId + "'].onCategoryReorder('"
					+ errStr +"');");
		}		
		
	}

	/**
	 * Removes a category from one of its parents
	 *
	 * @return The Javascript code with the status information to callback with
	 */
	protected String removeCategory() {

		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int catId = Checks.checkCategoryId(request.getParameter("catId"));
		int catParentId = Checks.checkCategoryId(request.getParameter("catParentId"));
		int ctrId = Checks.checkCategoryId(request.getParameter("ctrId"));
		int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
		AustinContext currentContext = AustinContext.getCurrentContext();
		String errStr;
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			if (!getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, catParentId, RequiredObjects.IGNORE_FIELD, objs)) {
				errStr = requiredErrBuf.toString();
			} else {
			    	ICategoryTree ctr = objs.ctr;
			    	ICategory catParent = objs.parentCat;
			    	ICategory cat = objs.cat;

			    	// Counts all parents of the category in the tree.
			    	boolean moveAllowed = (cat.getParentIds().size() > 1);
				if (moveAllowed) {
				    	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
					catParent.removeChild(cat);
					ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.DELETE_ENUM);
					ThreadResource.getResourceForCurrentThread().getDBContext().commit();
					errStr = "";
					CategoryOrdering.removeEntry(ctgId, catId, OrderingElementType.CATEGORY_CATEGORY_ENUM,
							catParentId);

					// Enqueue the delink event
	         	try {
	             	// A queueing failure is only logged; the unlink is already committed.
	             	Enqueue.enQueueCategoryDelinked(
	         			AuditLog.getFormattedXMLForMessages("CONTENT_INFO_CATEGORY_DELINKED_SUCCESSFULLY",
	 		        	     new Object[] {cat.getName() })
	         			, catParent.getName()
	         			, cat.getName(), String.valueOf(catParentId), String.valueOf(catId));
	         	}
	         	catch (Exception exc){
	         		logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_COPY_FAILED), exc);
	         	}
				}
				else {
					errStr = currentContext.getMessage(ResourceList.CONTENT_INFO_CANNOT_REMOVE_CATEGORY);
				}
			}
		} catch (Throwable e) {
			errStr = currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}

		// Uses double quotes around the explorer id, which is escaped here directly because it was
		// read without escapeJSParam.
		return "window.parent.CatalogExplorer[\""+StringUtils.escapeForJS(ctgExplorerId)+"\"].onCategoryRemove("+catId+", "+catParentId+", \"" + StringUtils.escapeForJS(errStr) + "\");";
	}

	/**
	 * Sends back the javascript to delete a category from the client
	 *
	 * @return The Javascript code with the status information to callback with
	 */
	protected String deleteCategory() {

		String ctgExplorerId = request.getParameter("ctgExplorerId");
		int catId = Checks.checkCategoryId(request.getParameter("catId"));
		int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
		AustinContext currentContext = AustinContext.getCurrentContext();

		String errStr;
		try {
			StringBuffer requiredErrBuf = new StringBuffer();
			RequiredObjects objs = new RequiredObjects();
			if (!getRequiredObjectsForCatSave(requiredErrBuf, ctrId, catId, RequiredObjects.IGNORE_FIELD, RequiredObjects.IGNORE_FIELD, objs)) {
				errStr = requiredErrBuf.toString();
			} else {
			    	ICategoryTree ctr = objs.ctr;
			    	ICategory cat = objs.cat;
			    	ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
				cat.delete();
				ctr.toDB(DatabaseActionEnum.UPDATE, new EntryValidationErrors(), SaveEventTypeEnum.DELETE_ENUM);
				ThreadResource.getResourceForCurrentThread().getDBContext().commit();
				errStr = "";

				// Remove the ordering of the deleted category and add the category to the queue.
				try {
					CategoryOrdering.deleteEntry(catId, OrderingElementType.CATEGORY_CATEGORY_ENUM);

         			Enqueue.enQueueCategoryDeleted(
         				AuditLog.getFormattedXMLForMessages("CONTENT_INFO_DELETE_CATEGORY_SUCCESSFUL",
         						new Object[] {cat.getName() }),
         				cat.getName(), String.valueOf(cat.getId()));
				}
				catch (AustinException exc){
					logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_ENQUEUE_OF_CATEGORY_DELETE_FAILED), exc);
				}
			}
		} catch (AustinException e) {
			String message = e.getMessage();
			if (message == null)
				errStr = currentContext.getMessage(ResourceList.COMMON_INFO_EXCEPTION_OCCURED);
			else
				errStr = message;
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[]{errStr}), e);
			ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
		}

		return "window.parent.CatalogExplorer[\""+StringUtils.escapeForJS(ctgExplorerId)+"\"].onCategoryDelete("+catId+", \"" + StringUtils.escapeForJS(errStr) + "\");";
	}

	/**
	 * A null input means the container was missing and has already been reported, so nothing more
	 * is written.
	 */
	protected void entrySearch(Writer out, ContainerTypeEnum containerType) throws IOException {
		EntryDataGatherer.InputData searchData = this.getSearchInputData(out, containerType);
		if (searchData == null) return;
		EntryDataGatherer.OutputData outputData = EntryDataGatherer.gatherData(searchData);
		this.renderSearchResults(out, searchData.entryParentContainer, containerType, searchData, outputData);
	}

	/**
	 * Builds the EntryDataGatherer input for an item search (catalog) or a category search (tree).
	 * The search string is escaped for SQL according to whether searches ignore case. Paging comes
	 * from start (default 0) and resSize (default 10). When the container cannot be found, the
	 * deleted report is written and null returned.
	 */
	protected EntryDataGatherer.InputData getSearchInputData(Writer out, ContainerTypeEnum containerType) throws IOException {
		int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		String searchStr = request.getParameter("searchStr");
		int verId = Integer.parseInt(request.getParameter("verId"));
		IContainer container = null;
		boolean isCatalog = containerType == ContainerTypeEnum.CATALOG_ENUM;
		int ctgId = Integer.parseInt(request.getParameter("ctgId"));
		int containerId = isCatalog ? ctgId : Integer.parseInt(request.getParameter("ctrId"));
		Integer.parseInt(request.getParameter(isCatalog ? "ctgId" : "ctrId"));
		String searchColumns = request.getParameter("searchColumns");

		// escape the search string for use in SQL
		boolean doesSearchIgoreCase = SearchUtils.doesSearchIgnoreCase();
		searchStr = StringUtils.escapeSqlSearch(searchStr,doesSearchIgoreCase);

		// only used when catalog is organization
		boolean forOrganizationExplorer = false;

		// Set when the catalog no longer exists
		boolean deletedCatalog = false;
		ISelection selection = null;

		// get the paging parameters, if they exist
		int start = StringUtils.checkInt(request.getParameter("start"), 0);
		int resSize = StringUtils.checkInt(request.getParameter("resSize"), 10);

		ICatalog ctg = null; AustinContext ctx = AustinContext.getCurrentContext();
		if (isCatalog) {
			container = this.getCatalog(containerId, verId);
			ICatalog catalog = (ICatalog)container;
			// The organization flag is set only for catalogs of the organization type and is
			// passed to the gatherer unchanged.
			forOrganizationExplorer = catalog != null && catalog.getCatalogTypeEnum() == CatalogTypeEnum.ORGANIZATION_ENUM;
			selection = catalog != null && Checks.isSelectionIdValid(selId) ? ctx.getCatalogMgr().getSelectionById(catalog, selId) : null;
		} else {
			ctg = this.getCatalog(ctgId, verId);
			selection = ctg != null && Checks.isSelectionIdValid(selId) ? ctx.getCatalogMgr().getSelectionById(ctg, selId) : null;

			// A category search with the default tree id searches the catalog's primary tree; a
			// missing catalog marks the search as deleted instead.
			if(containerId == Checks.CATEGORY_TREE_ID_DEFAULT_VALUE)
			{
				ctg = this.getCatalog(ctgId, verId);
				if(ctg == null) {
				    deletedCatalog = true;
				} else {
				    container = ctg.getPrimaryCategoryTree();
				    containerId = container.getId();
				}
			}
			else container = ctx.getCatalogMgr().getCategoryTreeByIdVersion(containerId, verId);
		}

		// The selection handed to the search is the one getSelection builds, which also applies a
		// restrict_to_item_ids list when the request carries one.
		selection = getSelection(out, ctg, ctgId, verId);

		// Make sure that catalog is there
		if(container == null)
		{
			this.reportDeletedCatalog(out);
			deletedCatalog = true;
		}

	boolean restrictWithSelectionACGs = false;
	// The result is still null when the container was missing, because the else branch returns
	// null.
	if(!deletedCatalog)
	{
	    // restrict by selection ACGs when the user may not view the container's entries
	    if (isCatalog) {
				if (! ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
							ctx.getCompanyId(), ObjectActionInfo.Catalog__view_items, container.getObjectGroupId()) ) {
					restrictWithSelectionACGs = true;
				}
	    } else if (! ctx.getSecurityContext().hasAccessToObjectActionForUser(ctx.getSecurityContext().getUserId(),
							ctx.getCompanyId(), ObjectActionInfo.Hierarchy__view_hierarchy_nodes, container.getObjectGroupId()) ) {
				restrictWithSelectionACGs = true;
	    }

		EntryDataGatherer.InputData searchData = new EntryDataGatherer.InputData();
		searchData.isItemQuery = isCatalog;
		searchData.entryParentContainer = container;
		// For item searches ctg stays null here, so the default catalog id is used; category
		// searches pass their catalog's id.
		searchData.catalogIdForItemsUnderParentCategory = ctg != null ? ctg.getId() : Checks.CATALOG_ID_DEFAULT_VALUE;
		searchData.verId = verId;
		searchData.searchColumns = searchColumns;
		searchData.searchStr = searchStr;
		searchData.selection = selection;
		searchData.parentCategoryId = -3;
		searchData.restrictWithSelectionACGs = restrictWithSelectionACGs;
		searchData.forOrganizationExplorer = forOrganizationExplorer;
		// The count is requested so renderSearchResults can tell the client the total for paging.
		searchData.getCount = true;
		searchData.rowLimit = resSize;
		searchData.startIdx = start;
		return searchData;
	    } else return null;
	}

	/**
	 * A valid selId loads that selection from the catalog, loading the catalog first when ctg is
	 * null. A restrict_to_item_ids parameter, when present, replaces it with a static selection of
	 * those ids; for example "12,40,7" gives a static selection of items 12, 40 and 7. With
	 * neither, null is returned.
	 */
	public ISelection getSelection(Writer out, ICatalog ctg, int ctgId, int verId) throws IOException {
		ISelection selection = null;
		int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		AustinContext ctx = AustinContext.getCurrentContext();
		if(Checks.isSelectionIdValid(selId))
		{
			if(ctg == null) ctg = getCatalog(ctgId, verId);
			selection = ctx.getCatalogMgr().getSelectionById(ctg, selId);
		}

		String restrictToItemIds = request.getParameter("restrict_to_item_ids");
		if(restrictToItemIds != null) {
			if(ctg == null) ctg = getCatalog(ctgId, verId);
			StaticSelection sel = new StaticSelection(ctg);
			MultiTypeList list = DelimitedStringTools.delimStringToIntArrayList(restrictToItemIds, ",");
			int len = list.size();
			for(int i = 0; i < len; i++) sel.addItemId(list.getInt(i));
			selection = sel;
		}

		return selection;
	}
	/**
	 * static method to create a security Map object for categories.
	 * @param privs access privileges keyed by action id
	 * @return security map with category-specific keys and values
	 */
	public static Map<String, Boolean> getSecurityMapForCategories(Map privs) {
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
		// The callback names its array from this value plus "Matches", so it must be "item" or
		// "category" to refer to the array declared just below.
		String entryTypeLowercase = searchResult.entryTypeLowercase;

		// generate the array of search results
		String arrayName = (isCatalog) ? "item" : "category";
		arrayName += "Matches";

		StringBuffer buf = new StringBuffer();
		buf.append("var " + arrayName + " = [");

		int start = searchInput.startIdx;
		int cnt = searchResult.resultCount;
		int maxSearchResults = Const.MAX_NUMBER_ENTRIES_FOR_LEFT_NAV_SEARCH;

		// The ids of all matches are collected once so the leaf and checked-out lookups cover the
		// whole page in a single call each.
		int[] entryMatchesIds = StringUtils.toIntArray(entryMatches);
		AustinContext ctx = AustinContext.getCurrentContext();
		// Items have no leaf set, so every item row reports isLeaf as false.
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
			// When the display attribute is the primary key, the display column is not read and
			// the pk doubles as the label.
			if(displayNodeIsPrimaryKeyNode){
			    displayValue = pkValue;
            }else{
			    displayValue = entryMatches[i][2];
            }
		    
		    String finalDisplay = EntryDataGatherer.escapeForDisplay(displayValue);

		    String finalPk = EntryDataGatherer.escapeForDisplay(pkValue);
		    String path = (isCatalog) ? "" : entryMatches[i][3];
		    String finalPath = EntryDataGatherer.escapeForDisplay(path);
		    Integer currEntryId = new Integer(Integer.parseInt(entryIdString));
		    boolean isCheckedOut = checkedOutIds.contains(currEntryId);
		    boolean isLeaf = leafCatIds.contains(currEntryId);
		    // Parent ids come from loading each entry from the container, one load per result row.
		    String parentIds = renderParentIds(isCatalog, ctgObj, currEntryId.intValue());
		    Map security = null;
			
			if (!isCatalog) {
				// For category rows, privileges are looked up per entry with the catalog and tree
				// ids read again from the request.
				int ctgId = Integer.parseInt(this.request.getParameter("ctgId"));
				int ctrId = Integer.parseInt(this.request.getParameter("ctrId"));
				
				HashMap privs = CtgView.entryAccessPrivileges(ctgId, ctrId, isCatalog, currEntryId.intValue(), searchInput.verId);
				security = getSecurityMapForCategories(privs);
			}
			
			// Item rows have no per-entry map and get "{}".
			String securityStr = renderSecurityMap(security);
		    buf.append("[" + entryIdString + ", " + finalDisplay + ", " +
					   finalPk + ", " + isCheckedOut + ", " + finalPath + ", " + isLeaf + ", " + 
					   parentIds + ", " + securityStr + "]");
		}
        buf.append("];\n");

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
			// With no tree, the default object group id is used for the hierarchy checks.
			int ctrObjGrpId = (ctr == null) ? Checks.OBJECT_GROUP_ID_DEFAULT_VALUE : ctr.getObjectGroupId();
			buf.append("ctgExplorer.security.addCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__add_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.copyCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.deleteCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes, ctrObjGrpId) + ";\n");
			buf.append("ctgExplorer.security.recategorizeCategories = " + secCtx.hasAccess(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes, ctrObjGrpId) + ";\n");
		}
		
		out.write(buf.toString());
	}

	/**
	 * Builds a JavaScript object literal such as " {addItems:true,deleteItems:false}" in the map's
	 * iteration order, with a leading space; null values print as null and a null map gives "{}".
	 */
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
				buf.append(sec.getKey() + ":" + sec.getValue());
			}
			buf.append("}");
			returned = buf.toString();
		} else {
			returned = "{}";
		}
		return returned;
	}

	/**
	 * Builds a JavaScript array of the entry's parent ids. Example: parents 3 and 8 build "[ 3, 8,
	 * "; deleting the character two places from the end removes the last comma, leaving "[ 3, 8 "
	 * and then "[ 3, 8 ]". No parents give "[ ]".
	 */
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
		// The constructor argument only sets the buffer's starting capacity.
		StringBuffer buff = new StringBuffer(parentCount);
		buff.append("[ ");

		for (Iterator itrParentIdList = parentIdList.iterator();itrParentIdList.hasNext();) {

			String idString = (itrParentIdList.next()).toString();
			buff.append(idString + ", ");
		}

		if (parentCount > 0)
			buff.deleteCharAt(buff.length()-2);

		buff.append("]");
		return buff.toString();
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
		if (ctgId == -1) {
			String ctgName = this.request.getParameter("ctgName");
			ICatalog ctg = null;
			try {
				ctg = ctx.getCatalogMgr().getCatalogByName(ctgName);
			} catch (AustinException ae) {
				ctg = null;
			}
			if (ctg == null) {
				out.write("ctgExplorer.showError(\" [" + StringUtils.escapeForJS(ctgName) + "] :" +
						ctx.getMessage(ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST) + ".\");\n");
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
	
	/**
	 * Any id other than the default selection id gives a one-element list with that id; the
	 * default id gives every static selection id of the tree.
	 */
	protected List getSelectionsList(int selId, int ctrId) {
		List selectionIds;
		
		if (Checks.SELECTION_ID_DEFAULT_VALUE != selId) {
			// a specific selection was given: use only that one
			selectionIds = new ArrayList();
			selectionIds.add(new Integer(selId));
		} else {
			selectionIds = CategoryTree.getStaticSelectionIdListForCategoryTree(ctrId);
		}
		return selectionIds;
	}

    
    /*
     * Works out which category tree to show and the access rights for it,
     * then writes the client-side script that builds the explorer tree.
     */
    protected synchronized void displayTree(Writer out) throws IOException, AustinException {
		String rememberTree = null;
		// user_id may name another user whose settings are used; -1 or a missing value means the
		// current user.
		int user_id = StringUtils.checkInt(this.request.getParameter("user_id"), -1);
		AustinContext austinContext = AustinContext.getCurrentContext();

		if(-1 == user_id){
		    user_id = austinContext.getSecurityContext().getUserId();
		}

        try {
            if(user_id == austinContext.getSecurityContext().getUserId()){
        		rememberTree = StringUtils.checkString(austinContext.getSecurityContext().getUserSettingValue(UserSettingEnum.LAST_SAVED_CATEGORY_TREE_ENUM.db, "DEFAULT_INSTANCE"), "false");
            }else{
        		// This method is used ONLY to get user settings from another user. DO NOT use it to get the current user settings.
        		rememberTree = StringUtils.checkString(austinContext.getSecurityContext().directGetUserSettingValue(user_id, UserSettingEnum.LAST_SAVED_CATEGORY_TREE_ENUM.db, "DEFAULT_INSTANCE"), "false");
            }
		} catch (Exception e) {
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
		}

		// getCtgId may already have written an error when a catalog name lookup failed; getCatalog
		// then finds nothing and the deleted report follows.
		int ctgId = getCtgId( out );
		int verId  = Integer.parseInt( this.request.getParameter( "verId"  ) );
		int ctrId  = Checks.checkCategoryTreeId( this.request.getParameter("ctrId") );
		boolean onlyDisplayCategoryIfHasItemsUnderDescendants = StringUtils.checkString(this.request.getParameter("fruitful"),"false").equalsIgnoreCase("true");
		int selId  = StringUtils.checkInt(this.request.getParameter( "selId" ), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
		ICatalog ctg = getCatalog( ctgId, verId );

		if ( ctg == null )
		{
			reportDeletedCatalog( out );
		}
		else
		{
			ISelection selection = getValidSelection(ctg, selId, out);
			ICategoryTree primaryCtr = ctg.getPrimaryCategoryTree();
			int primaryCtrId  = primaryCtr.getId();
			int primaryCtrAcgId = primaryCtr.getObjectGroupId();
	
			List selectionIds = getSelectionsList(-1, primaryCtrId);
			HashMap privs = CtgView.entryAccessPrivileges(ctgId, primaryCtrId, selectionIds);

			boolean bHier_List = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, primaryCtrAcgId);
			boolean bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess( ObjectActionInfo.Hierarchy__view_hierarchy_nodes, primaryCtrAcgId);
			Object oSelMem_ViewHierarchyNodes = privs.get( new Integer( ObjectActionInfo.SelectionMembers__view_hierarchy_nodes ) );
			boolean bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes && ((Boolean)oSelMem_ViewHierarchyNodes).booleanValue());
			// The primary tree is visible only with the list right plus a view right from either
			// the hierarchy or its selection members. Example: list true, hierarchy view false,
			// selection-member view true gives true.
			boolean canSeePrimaryCtr = bHier_List && ( bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes );
			boolean hasAccessibleHierarchies = true;

			if ( !canSeePrimaryCtr )
			{
				// When the primary tree is hidden, the first tree in upper-cased name order that
				// the user can both list and view becomes the primary tree; if none qualifies the
				// id stays -1 and hasAccessibleHierarchies is false.
				primaryCtrId = -1;
				List trees = getOrderedCategoryTreeList(ctg);
				hasAccessibleHierarchies = false;
				for ( Iterator it = trees.iterator(); it.hasNext(); )
				{
					ICategoryTree tree = (ICategoryTree) it.next();

					if ( tree != null )
					{
						if ( tree.getId() != primaryCtrId )
						{
							selectionIds = getSelectionsList(-1, tree.getId());
							privs = CtgView.entryAccessPrivileges(ctgId, tree.getId(), selectionIds);

							bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, tree.getObjectGroupId());
							oSelMem_ViewHierarchyNodes = privs.get( new Integer( ObjectActionInfo.SelectionMembers__view_hierarchy_nodes ) );
							bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes && ((Boolean)oSelMem_ViewHierarchyNodes).booleanValue());
							boolean canListTree = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__list, tree.getObjectGroupId());
							boolean canViewTree = bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes;
							boolean canSeeTree = canListTree && canViewTree;
							if ( canSeeTree )
							{
								// Use the first visible tree as the primary tree.
								primaryCtrId = tree.getId();
								hasAccessibleHierarchies = true;
								break;
							}
						}
					}
				}
			}

			out.write("\n ctgExplorer.hasAccessibleHierarchies = " + hasAccessibleHierarchies + ";");
			
			IAttributes at = new Attributes();
			IAttributes at1 = new Attributes();
			// With a positive ctrId and remember-tree on, the remembered-tree setting is set to an
			// empty holder if it has no value, otherwise written back after an unflatten and
			// flatten. The other user's setting is written through the direct setter.
			if(ctrId > Checks.CATEGORY_TREE_ID_DEFAULT_VALUE && rememberTree.equals("true") ){
				String dbValue = StringUtils.checkString(austinContext.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE"), "");
				// Create a holder if the current DB value is empty
				if (dbValue.equals("") || dbValue == null) {
					at = new Attributes();
					at.setHolder("my_object");
					if (user_id == austinContext.getSecurityContext()
							.getUserId()) {
						austinContext.getSecurityContext().setUserSettingValue(
								UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
								"DEFAULT_INSTANCE",
								at.flatten());
					} else {
						austinContext.getSecurityContext()
								.directSetUserSettingValue(user_id,
										UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
										"DEFAULT_INSTANCE",
										at.flatten());
					}
				} else {
					at1 = Attributes.unflatten(dbValue);
					if (user_id == austinContext.getSecurityContext()
							.getUserId()) {
						austinContext.getSecurityContext().setUserSettingValue(
								UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
								"DEFAULT_INSTANCE",
								at1.flatten());
					} else {
						austinContext.getSecurityContext()
								.directSetUserSettingValue(user_id,
										UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db,
										"DEFAULT_INSTANCE",
										at1.flatten());
					}
				}
			}
			
			String newCtrId = null;
			if ( rememberTree.equals("true") )
			{
				String dbValue = StringUtils.checkString(austinContext.getSecurityContext().getUserSettingValue(UserSettingEnum.REMEMBERED_CATEGORY_TREE_ID_ENUM.db, "DEFAULT_INSTANCE"), "");
				if(!dbValue.equals("")){
					at1 = Attributes.unflatten(dbValue);
				}
				if ( newCtrId != null )
				{
					ctrId = (new Integer(newCtrId)).intValue();
				}
			}
			
			// The default tree id falls back to the primary tree, which may be -1 when no tree is
			// visible.
			if ( ctrId == Checks.CATEGORY_TREE_ID_DEFAULT_VALUE )
			{
				ctrId = primaryCtrId;
			}

			// The catalog's tree ids are strings, hence the string form of ctrId. A tree that is
			// not in this catalog is replaced by the primary tree, and ctr stays null when there
			// is none.
			List trees = ctg.getCategoryTreeListIds();
			ICategoryTree ctr = null;
			if ( trees.contains("" + ctrId) )
				ctr = austinContext.getCatalogMgr().getCategoryTreeByIdVersion( ctrId, verId );
			else
			{
				if ( Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != primaryCtrId )
					ctr = austinContext.getCatalogMgr().getCategoryTreeByIdVersion( primaryCtrId, verId );
				ctrId = primaryCtrId;
			}

			GenCtgOrdOrdering ord = ctg.getOrdering(ctr);
			boolean itemsOnlyOnLeaves = false;
			if (ctr != null)
				itemsOnlyOnLeaves = ctr.itemsOnlyOnLeaves();
						
			// View-only is true only when the user can view items but cannot modify, add, clone or
			// delete them; with none of these rights it stays false.
			boolean bViewOnly = false;
			int obgId = ctg.getObjectGroupId();
			
			if (austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, obgId) ||
					austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items, obgId) ||
					austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__clone_items, obgId) ||
					austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__delete_items, obgId))
			{
				bViewOnly = false;
			} else if ( austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__view_items, obgId) )
			{
				bViewOnly = true;
			}
			
			RelationContainer[] locAttrRelations = RelationContainer.getByCtg(ctg);
			boolean hasLocalAttributes = (locAttrRelations.length > 0);
			
			out.write  ("\n ctgExplorer.hasLocalAttributes = " + hasLocalAttributes+"; ");
			
			// newTree creates the treeModel and tree that every later statement uses, so this
			// block has to come first. tree.ordered is true when the catalog has an ordering for
			// this tree.
			out.write	("\n" 
							+ " ctgExplorer.ctrId = "+ ctrId+"; "
							+ "\n"
							+ " ctgExplorer.primaryCtrId = "+ primaryCtrId+"; "
							+ "\n"
							+ " ctgExplorer.ctgId = "+ ctgId+"; "
							+ "\n"
							+ " ctgExplorer.fruitful = "+ onlyDisplayCategoryIfHasItemsUnderDescendants+"; "
							+ "\n"
							+ " var itemsOnlyOnLeaves = "+ itemsOnlyOnLeaves+"; " 
							+ "\n"
							+ " var viewOnly = "+ bViewOnly+"; " 
							+ "\n"
                            + " " 
                            + "\n"
							+ " " 
                            + "\n"
							+ " var newItem, category; " 
                            + "\n"
							+ " " 
                            + "\n"
							+ " ctgExplorer.newTree(); " 
                            + "\n"
							+ " var treeModel = ctgExplorer.treeModel; " 
                            + "\n"
							+ " var tree = ctgExplorer.tree; " 
                            + "\n"
							+ " tree.isEditable = !viewOnly; " 
                            + "\n"
							+ " tree.isItemsOnlyOnLeaves = itemsOnlyOnLeaves; " 
                            + "\n"
							+ " tree.ordered = " + (ord != null) + " ; " 
                            + "\n"					 
						+ " ");

			// The unassigned category uses id -3, the id the later count and root-node code
			// expect; its privileges are computed for entry -3 in the chosen tree.
			if (ctr != null && hasUnassignedCategory()) {
				out.write("var unassignedCategory = treeModel.newCategory(" + -3 + ", '"
						+ austinContext.getMessage(ResourceList.COMMON_INFO_UNASSIGNED) + "', 'Unassigned', 'Unassigned', false);");
				privs = CtgView.entryAccessPrivileges(ctgId, ctrId, false, -3, verId);
				out.write("unassignedCategory.security.modifyItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items)) + ";\n");
				out.write("unassignedCategory.security.deleteItems            = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items)) + ";\n");
				out.write("unassignedCategory.security.recategorizeItems      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items)) + ";\n");
				out.write("unassignedCategory.security.addItems               = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items)) + ";\n");
				out.write("unassignedCategory.security.copyItems              = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items)) + ";\n");
				out.write("unassignedCategory.security.addCategories          = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.copyCategories         = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.modifyCategoryAttributes       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) + ";\n");
				out.write("unassignedCategory.security.deleteCategories       = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.recategorizeCategories = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) + ";\n");
				out.write("unassignedCategory.security.specmapCategories      = " + (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) + ";\n");
			}
			
			String rootCatName = ( ctr == null ) ? austinContext.getMessage(ResourceList.CONTENT_INFO_CATALOG_NO_ACCESSIBLE_HIERARCHIES) : ctr.getName();
			boolean bHasViewableChildrens = false;
			int rootCatId = ( ctr == null ) ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getRootCategoryId();
			int cmpId = austinContext.getCompanyId();

			// For catalogs other than organizations, the right to see children of the root is
			// checked first; organization catalogs go straight to the child query below.
			if (ctg.getCatalogTypeEnum().num != CatalogTypeEnum.ORGANIZATION_ENUM.num) {
				selectionIds = getSelectionsList(selId, ctrId);
				privs = CtgView.entryAccessPrivileges(ctgId, ctrId, selectionIds);
				int ctrObgId = (ctr==null) ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE:ctr.getObjectGroupId();
				bHier_ViewHierarchyNodes = austinContext.getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__view_hierarchy_nodes, ctrObgId);
				oSelMem_ViewHierarchyNodes = privs.get(new Integer(ObjectActionInfo.SelectionMembers__view_hierarchy_nodes));
				bSelMem_ViewHierarchyNodes = (null != oSelMem_ViewHierarchyNodes && ((Boolean) oSelMem_ViewHierarchyNodes).booleanValue());

				// Users with neither hierarchy nor selection-member view rights get a node
				// listing, and the root counts as having viewable children when any node has items
				// (column 5) or children (column 4) above zero. Example: a node with "0" items and
				// "2" children gives true and ends the loop; a non-numeric value counts as -1.
				if (!bHier_ViewHierarchyNodes && !bSelMem_ViewHierarchyNodes) {
					String[][] nodes = new String[0][0];
					if (ctr != null)
						nodes = TrigoTreeView.getNodesForCategoryTree(ctr, rootCatId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, true);
					if (nodes != null) {
						int hasChildrenIndex = 4;
						int itemCountIndex = 5;
						for (int n = 0; n < nodes.length; n++) {
							bHasViewableChildrens = (nodes.length > 0 && 
													(StringUtils.checkInt(nodes[n][itemCountIndex], -1) > 0 || StringUtils.checkInt(nodes[n][hasChildrenIndex], -1) > 0));
							if( bHasViewableChildrens ){
								break;
							}
						}
					}
				} else {
					IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                         rootCatId, ctrId, cmpId, verId, verId);
					String[][] res = (String[][]) q.execute();
					// Set to true when isLeafCategoryQ returns exactly one row for the root.
					bHasViewableChildrens = (res.length == 1);
					
					// A user who sees nodes only through selection membership also needs at least
					// one static selection with categories in this tree, or the root shows no
					// children.
					if ( !bHier_ViewHierarchyNodes
							&& bSelMem_ViewHierarchyNodes
							&& bHasViewableChildrens ) {
						
						List selList = null;
						// Only static selections with categories for this tree make its children viewable
						selList = CategoryTree.
							getStaticSelectionIdListWithCategoriesForCategoryTree(ctrId);
						if ( selList == null || selList.size() == 0 )
							bHasViewableChildrens = false;
					}
				}
                                
				// Tree collaboration areas are written only for non-organization catalogs; catalog
				// areas are written for every catalog below.
				renderColAreas(out, ctr);
				out.write("ctgExplorer.ctrColAreas = colAreas;\n");
			} else {
				IQuery q = QueryExec.isLeafCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), 
                                                     rootCatId, ctrId, cmpId, verId, verId);
				String[][] res = (String[][]) q.execute();
				bHasViewableChildrens = (res.length == 1);
			}

			// The root category shows the tree name, or the no-accessible-hierarchies message, as
			// its display, pk and path.
			out.write("var topCategory = treeModel.newCategory(" + rootCatId + ", "
					+ "\"" + StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName) 
					+ "\", \"" + StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName) 
					+ "\", \"" + StringUtils.escapeForJSKeepLineFeedsAsIs(rootCatName) 
					+ "\", "+ bHasViewableChildrens+");\n");
			renderColAreas(out, ctg);
			out.write("ctgExplorer.ctgColAreas = colAreas;\n");

			displayTreeSpecific(out, ctr, ctg, verId );
		}
	}
	
	/**
	 * A missing showUnassigned parameter counts as true.
	 */
	protected boolean hasUnassignedCategory() {
		return StringUtils.checkBoolean(request.getParameter("showUnassigned"), true);
	}

	/**
	 * Returns the count from TrigoTreeView for one category of the tree and catalog; protected so
	 * a subclass can supply its own count.
	 */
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
		if(!CATEGORY_ITEM_COUNT_FEATURE_DISABLED){
			nbItems = getItemCountForCategory(out, ctr, ctg, categoryId, verId, selection);
		}

		// Item counts go onto the root category only when a tree exists; nbCats below is written
		// in either case.
		if(categoryId != Checks.CATEGORY_TREE_ID_DEFAULT_VALUE) { // only when a root category exists
			out.write("treeModel.getCategory("+categoryId+").nbItems = "+nbItems+";\n");
		}
		
		int nbCats = 0;
		nbCats = getCatCountInCategory(out, ctr, ctg, categoryId, verId, hierarchyId, selection, false);
		out.write("treeModel.getCategory("+categoryId+").nbCats = "+nbCats+";\n");
		
		if(this.hasUnassignedCategory()) {
		    int itemsCountInUnassigned = 0;
		    if(!CATEGORY_ITEM_COUNT_FEATURE_DISABLED){
		    	// -3 identifies the unassigned category
		    	itemsCountInUnassigned = getItemCountForCategory(out, ctr, ctg, -3, verId, selection);
		    }
		    boolean bExistItemsOnUnassigned = itemsCountInUnassigned > 0;
		    // The unassigned count is written only when above zero, so an empty unassigned
		    // category keeps the client's default.
		    if (bExistItemsOnUnassigned) {
		    	out.write("treeModel.getCategory(-3).nbItems = "+itemsCountInUnassigned+";\n");
		    }
		}
    	// The synthetic root has id 0 and holds the real top category.
    	out.write("treeModel.rootNode = treeModel.newCategory(0, 'Root','Root', 'Root', true);\n");	
		out.write("treeModel.rootNode.addCategory(topCategory);\n");
		// Without a tree, neither the unassigned category nor any security flag is added here, so
		// the search check below sees whatever searchItems value the client already had.
		if(categoryId != Checks.CATEGORY_TREE_ID_DEFAULT_VALUE) {
			if (this.hasUnassignedCategory())
				out.write("treeModel.rootNode.addCategory(unassignedCategory);\n");
			
			  // add security items to catalog explorer
			ISecurityContext secCtx = AustinContext.getCurrentContext().getSecurityContext();
			int ctgObjGrpId = ctg.getObjectGroupId();
			int ctrObjGrpId = ctr==null?Checks.OBJECT_GROUP_ID_DEFAULT_VALUE:ctr.getObjectGroupId();
			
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
 		out.write("if(!ctgExplorer.security.searchItems){ctgExplorer.search.disableItemSearch();}" +
 				"tree.rootNode = treeModel.buildView(treeModel.rootNode);\n"+
 				 "ctgExplorer.setTree(tree);\n");
 	}
	
	/**
	 * Renders all the catNodes
	 * used to render categories items
	 */
	protected void renderCatNodes(final Writer out, ICategoryTree tree, int categoryId, ICatalog ctg, int verId, boolean onlyDisplayCategoryIfHasItemsUnderDescendants, ISelection selection) throws AustinException, IOException {
		TrigoTreeView.renderCatNodes(tree, categoryId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection, new CategoryProcessor(out, categoryId), false);
	}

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
            if (path == null) {
                int catId = Integer.parseInt(request.getParameter("catId"));
                ICategory cat = tree.getCategory(catId, true, true);
                // A category with several paths is browsed along the first one in the list.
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
                boolean canSeePrimaryCtr = bHier_List && (bHier_ViewHierarchyNodes || bSelMem_ViewHierarchyNodes);
                if (!canSeePrimaryCtr) { // Check for other hierarchies.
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
                        if (canSeeTree) { /* found an alternate Hierarchy */ primaryCtrId = t_tree.getId(); hasAccessibleHierarchies = true; break; }
                    }
                }
                // The accessible-hierarchy flag written here is written again by displayTree
                // below.
                out.write("\n ctgExplorer.showItems = " + showItems +";");
                out.write("\n ctgExplorer.hasAccessibleHierarchies = " + hasAccessibleHierarchies +";"); 

                ISelection selection = getSelection(out, ctg, ctgId, verId); 
                ArrayList catNames = StringUtils.deserialize(path, "\uf8ff");
                // displayTree writes the whole tree first, so the expansion statements below work
                // on its treeModel.
                displayTree(out);
                // Rebinds tree and treeModel to the ones displayTree just created.
                out.write("var tree = ctgExplorer.tree;var treeModel = ctgExplorer.treeModel;var nid = ctgExplorer.treeModel.rootNode.categories[0].nodes[0].eltId\n");
                String currentPath = "";
                int browseToCatId = -3;
                for (int i = 0; i < catNames.size(); i++) {
                    // Example: a path of A, B and C joined by the separator is resolved as A, then
                    // A+B, then A+B+C. With showChildren false, A and B get their children
                    // rendered while C is only recorded as browseToCatId.
                    currentPath += ((i > 0) ? "\uf8ff" : "") + catNames.get(i);
                    int categoryId = tree.getCategoryIdByPath(currentPath, "\uf8ff");
                    if (categoryId == -3) break;
                    browseToCatId = categoryId;
                    if (showChildren || i < (catNames.size() - 1)) {
                        renderCatNodes(out, tree, categoryId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);
                        //peek at item count
                        if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED)
                            renderItemsForCat(out, categoryId, ctg, tree, verId, selection);
                        // The last node shown for the category is marked populated and expanded,
                        // so the client shows it open without fetching again.
                        out.write("var nodes = treeModel.getCategory(" + categoryId + ").nodes; var node = nodes[nodes.length-1]; node.obj.isPopulated = true; node.isExpanded=true;\n");
                    }
                }
                // An empty path expands the unassigned category, id -3, instead.
                if (path.length() == 0) {
                    if (showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED) 
                        renderItemsForCat(out, -3, ctg, tree , verId, selection);
                    out.write("var nodes = treeModel.getCategory(-3).nodes; var node = nodes[nodes.length-1]; node.obj.isPopulated = true; node.isExpanded=true;\n");
                }

                out.write("ctgExplorer.setTree(tree);");
                //highlight either the item that we were browsed from or the category
                int itmId = StringUtils.checkInt(request.getParameter("itmId"),-1);    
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
    
    /**
     * Writes a script that looks up the target item or category in treeModel and, if found,
     * activates and scrolls to the page element of its last node, then resets the horizontal
     * scroll of the 'explorer' pane or, failing that, 'catnavdiv'.
     */
    protected void highLightTarget(Writer out,int id,boolean isItem) throws IOException {
        out.write("var target = treeModel." + (isItem ? "getItem" : "getCategory") + "(" + id + "); if (target) {var nodes = target.nodes; var node = nodes[nodes.length-1]; var ele = window.parent.document.getElementById(node.eltId); ele.setActive(); ele.doScroll(); var pane = parent.document.getElementById('explorer');  if (!pane) pane = parent.document.getElementById('catnavdiv'); if (pane) { pane.scrollLeft = 0;}}");
    }
    
    //
    // ========= Category paths for an item =====================================
    //
    
    protected List getCategoriesForItem(ICatalog ctg, int itmId, int ctrId, int verId) {
        IItem item = ctg.getItemById(itmId);
        List categoryIdList = null;
        if (item != null) {
            categoryIdList = item.getCategoriesForCategoryTreeId(ctrId);
        }
        return categoryIdList;
    }

    /**
     * Writes "var paths = null;" first, then in finally always writes the path arrays and the
     * onGetPaths callback, even after the early return for a deleted catalog. When the lookup
     * finds no paths and the item no longer exists at its latest version, errStr carries a "not up
     * to date" message; exceptions give the generic message.
     */
    protected void getPathsForItem(Writer out) throws Exception {
        int    itemId    = -1;
        int    ctrId     = -1;
        int    verId     = -1;
        String errStr    = "";
        List   paths     = new ArrayList();
        int    mappedCatId = -1;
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
            // For the "user" naming, unit-of-measure map entries give the category ids; otherwise
            // the item's mapped categories in the tree do.
            if (m_itemNameLowerCase.equals("user")) {
                pathsQuery = QueryExec.getDstEntryIdsForSrcEntryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), austinContext.getCompanyId(), itemId, ctrId, MapTypeEnum.UOM_ENUM.db, verId, Const.MAX_VERSION);
            } else {
                pathsQuery = QueryExec.getMappedCategoriesForItemInCategoryTreeQ(ThreadResource.getResourceForCurrentThread().getDBContext(), itemId, ctrId, ctgId, verId, verId);
            }
            int[][] res = (int[][])pathsQuery.execute(Int2DProcessor.inst());
            // The first column of each result row is a category id, turned into a string. Example:
            // rows {14} and {27} give ["14", "27"].
            ArrayList categoryIdList = new ArrayList(res.length);
            for (int j=0; j<res.length; j++) {
                mappedCatId = res[j][0];
                categoryIdList.add(mappedCatId + "");
            }
            paths = CategoryTree.getDisplayPathsForCategories(categoryIdList,verId,"\uf8ff","\uf8ff","\uf8ff");
            if (paths == null || paths.size() == 0) {
                DbEntry genItem = GenCtgItmItemTable.getByIdCtgVersion(ThreadResource.getResourceForCurrentThread().getDBContext(), austinContext.getCompanyId(), ctg.getId(), itemId, Const.MAX_VERSION, Const.MAX_VERSION);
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
            writePaths(out,jsRef,paths,errStr);
        }
    }

    /**
     * Writes columns 0, 1 and 4 of each path entry as the arrays displayPaths, paths and ids, then
     * the escaped error text, then calls onGetPaths on the parent object named by jsRef.
     */
    private static void writePaths(Writer out, String jsRef, List paths, String errStr) throws IOException {
        writeArray(out,"displayPaths",paths,0);
        writeArray(out,"paths"       ,paths,1);
        writeArray(out,"ids"         ,paths,4);
        out.write("var errStr = \"" + StringUtils.escapeForJS(errStr) + "\";\n");
        // tell the caller that it got some paths.
        out.write("parent" + jsPropertyPath(jsRef) + ".onGetPaths(displayPaths, paths, ids, errStr);\n");
    }

    /**
     * Turns a dotted reference into bracket access with each part escaped. Example: "a.b" gives
     * ["a"]["b"], and the limit -1 keeps empty parts, so "a..b" gives ["a"][""]["b"]. A null ref
     * becomes ["null"] through String.valueOf.
     */
    private static String jsPropertyPath(String ref) {
        StringBuilder sb = new StringBuilder();
        String[] parts = String.valueOf(ref).split("\\.", -1);
        for (int i = 0; i < parts.length; i++) {
            sb.append("[\"").append(StringUtils.escapeForJS(parts[i])).append("\"]");
        }
        return sb.toString();
    }

    // ================================================================
    // Output for building JS objects
    // ================================================================

    /**
     * Writes the display paths of the category given by the request
     * parameters to the JavaScript reference given by "jsRef".
     * 
     * @param out		The writer to write the JavaScript to.
     */
    protected void getPathsForCategory(Writer out)
    {
        int catId = Integer.parseInt(request.getParameter("catId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        String jsRef = request.getParameter("jsRef");
        ArrayList containerEntryList = new ArrayList(1);
        containerEntryList.add(String.valueOf(catId));

        // A one-element id list, so the result holds the paths of this single category.
        List displayPathsAndRawPaths = com.ibm.ccd.content.common.CategoryTree.getDisplayPathsForCategories( 
        		containerEntryList, verId, 
                "\uf8ff", 
                "\uf8ff", 
                "\uf8ff");

        try {
        	writePaths(out, jsRef, displayPathsAndRawPaths, "");
		} catch (IOException e) {
			// The method declares no checked exceptions, so the write failure is wrapped in an
			// AustinException and thrown unchecked.
			throw new AustinException(e);
		}
    }

    /**
     * Creates a JavaScript array.
     * @param out				The stream to write to.
     * @param arrayName			JavaScript variable representing the name of the array to create.
     * @param arrayToWrite		List of string arrays.
     * @param indexToWrite		The index of the item within each array which should represent the values of the JavaScript array.
     * @throws IOException
     */
    protected static void writeArray(Writer out, String arrayName, List arrayToWrite, int indexToWrite) throws IOException
    {
    	out.write("var " + arrayName + " = new Array(");
		boolean doComma = false;
    	for(Iterator it = arrayToWrite.iterator(); it.hasNext();)
		{
    		String[] tmpChoice = (String[])it.next();
			if(doComma)
				out.write(",\n");
			out.write("'" + StringUtils.escapeForJSKeepLineFeedsAsIs(tmpChoice[indexToWrite]) + "'");
			doComma = true;
		}
		out.write(");\n");
    }

    // ================================================================
    // General actions
    // ================================================================

    
    /**
     * Returns the selection with passed id if the id is valid.
     * If the data cannot be retreived then a failure message is written
     * to the output stream.
     */
	private ISelection getValidSelection(ICatalog ctg, int selId, Writer out) throws IOException {
		ISelection selection = null;

		AustinContext context = AustinContext.getCurrentContext();
		
        // If passed a valid selection id look the selection up.
        if(Checks.isSelectionIdValid(selId))
        {
            try {
            	selection = context.getCatalogMgr().getSelectionById(ctg, selId);
            }
            catch(AustinException ae)
            {
            	logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), ae);
                reportError(out, context
                		.getMessage(ResourceList.CONTENT_ERROR_ERROR_RETREIVING_SELECTION));
                out.write("ctgExplorer.unlock();ctgExplorer.refreshModule();return;\n");
                return null;
            }
        }
        
        return selection;
	}

    /**
     * Renders the child nodes of a category, and optionally its items,
     * into the catalog explorer tree.
     * 
     * @param out		The writer used to output the JavaScript
     */
    protected void browseCategory(Writer out) throws AustinException, IOException
    {
        int ctrId = Checks.checkCategoryTreeId(request.getParameter("ctrId"));
        int ctgId = Checks.checkCatalogId(request.getParameter("ctgId"));
        int catId = Checks.checkCategoryId(request.getParameter("catId"));
        int verId = Integer.parseInt(request.getParameter("verId"));
        int selId = StringUtils.checkInt(request.getParameter("selId"), GenCtgSelSelectionTable.SELECTION_ID_DEFAULT_VALUE);
        int nId = Integer.parseInt(request.getParameter("nid"));
        boolean onlyDisplayCategoryIfHasItemsUnderDescendants = 
            StringUtils.checkString(request.getParameter("fruitful"), "false").equalsIgnoreCase("true");

        out.write("var nId = '" + nId + "';\n");
        out.write("var tree = ctgExplorer.tree;\n");
        out.write("var treeModel = ctgExplorer.treeModel;\n");

        AustinContext context = AustinContext.getCurrentContext();
        ICatalog ctg = getCatalog(ctgId, verId);
    	if(ctg == null)
        {
            reportDeletedCatalog(out);
        }
        else // catalog exists
        {
            // The tree is looked up at the requested version; the catalog's existence was checked
            // above, the tree's is not.
            int ctrIdTmp = ctrId;
            ICategoryTree ctr = context.getCatalogMgr().getCategoryTreeByIdVersion(ctrIdTmp, verId);
            ISelection selection = getSelection(out, ctg, ctgId, verId);
            
            // Render the category nodes into the model
            renderCatNodes(out, ctr, catId, ctg, verId, onlyDisplayCategoryIfHasItemsUnderDescendants, selection);

            boolean showItems = StringUtils.checkBoolean(request.getParameter("showItems"), true);
            if(showItems && !CATEGORY_ITEM_COUNT_FEATURE_DISABLED)
                renderItemsForCat(out, catId, ctg, ctr, verId, selection);

            out.write("tree.repaintChildren(nId);\n");
        }
    }

    /**
     * Renders all the items for a particular category under the
     * JavaScript variable "parentCat".
     * 
     * @param catId		The id of the category for which to display the items.
     * @param ctg		The catalog that owns the category.
     * @param ctr		The category tree that the category is from, as passed into the browseCategory call.  
	 * @param verId		The catalog version.
     * @param sel		The current selection
         */
        protected void renderItemsForCat(Writer out, int catId, ICatalog ctg, ICategoryTree ctr, int verId, ISelection sel)
        		throws AustinException, IOException {
            // With no tree, the default tree id is passed to the query.
            int ctrId = ctr == null ? Checks.CATEGORY_TREE_ID_DEFAULT_VALUE : ctr.getId();

            // Reference the parent category.
            out.write("var parentCat = treeModel.getCategory(" + catId + ");\n");
            
            // Get a list of items for the selected category.
            IItemProcessor ip = new ItemProcessor(out);

            // -----------------------------------------------------
            // Query and process item data

            int startRow, maxRowWanted;
            boolean getCount;

            maxRowWanted = EntryDataGatherer.DEFAULT_MAX_ITEM_ROW_LIMIT + 1; 
            startRow = 0;
            getCount = true;

            TrigoTreeView.queryAndProcessItemData(ctg, sel, ctrId, catId, verId, ip, startRow, maxRowWanted, getCount);
        }

    // ================================================================
    // Helper methods
    // ================================================================

    /**
     * Reports to the browser that the catalog has been deleted and
     * then returns.
     */
    protected void reportDeletedCatalog(Writer out) throws IOException
    {
    	reportError(out, AustinContext.getCurrentContext().getMessage(
    			ResourceList.CONTENT_ERROR_CATALOG_DELETED_OR_DOES_NOT_EXIST));
        out.write("ctgExplorer.destroy();return;\n");
    }

    /**
     * The message goes between double quotes exactly as given; callers pass text taken from the
     * message resources.
     */
    protected void reportError(Writer out, String errorMessage) throws IOException
    {
        out.write("ctgExplorer.showError(\"" + errorMessage + "\");\n");
    }

	/**
	 * An id of -1 returns null without a lookup, and an AustinException from the lookup also gives
	 * null; callers treat null as a deleted catalog.
	 */
	protected ICatalog getCatalog(int ctgId, int verId) {
		ICatalog ctg = null;
		if(ctgId != -1)
		{
			try {
				ctg = AustinContext.getCurrentContext().getCatalogMgr().getCatalogByIdVersion(ctgId, verId);
			} catch (AustinException e) {
				// catalog does not exist
			}

		}
		return ctg;
	}
    /**
     * Worker functions
     */

    public static void getCategories(
        StringBuffer buf,
        int count,
        int startIdx,
        int ctgId,
        int ctrId,
        int catId,
        int selId,
        int verId,
        boolean getItmCount,
        boolean onlyDisplayCategoriesIfHasItemsUnderDescendants
    ) throws IOException
    {
        // Local variables
        ICategoryTree ctr = null;
        ICatalog ctg = null;
        ISelection sel = null;
        ICatalogMgr catalogMgr = null;
        TrigoTreeView.ICategoryProcessor processor = null;
        boolean tmpGetCount = false;
        int itemCount;

        // Get the ICatalogMgr and the category tree object for use later
        catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();
        ctr = catalogMgr.getCategoryTreeByIdVersion(ctrId, verId);

        // Get the ICatalog object if ctgId is valid
        if (Checks.isCatalogIdValid(ctgId) == true)
            ctg = catalogMgr.getCatalogByIdVersion(ctgId, verId);

        // Get the ISelection object if selId is valid
        if (Checks.isSelectionIdValid(selId) == true)
        {
            // An invalid catalog id leaves ctg null when the selection is looked up.
            sel = AustinContext.getCurrentContext().getCatalogMgr().getSelectionById(ctg, selId);
        }

        tmpGetCount = true;

        // Set up the anonymous category processor that writes the category XML
        processor = new TrigoTreeView.ICategoryProcessor()
        {
            public void preProcess(int resultCnt)
            {
                buf.append("<categories start=\"" + startIdx + "\" count=\"" + resultCnt + "\">");
            }

            public void process(int catId, String catPkValue, String catPathValue, String catDisplayValue, boolean hasChildren, int itmCnt, String countCats, Map privs, boolean isCheckedOut)
            {
                // Local variables
                StringBuffer secBuf = new StringBuffer();
                String secStr = null;
                boolean im = false, id = false, ir = false, ia = false, ic = false, ca = false, cc = false, cm = false, cd = false, cr = false, cs = false;

                // Set the security bits
                im = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_items));
                id = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_items));
                ir = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_items));
                ia = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_items));
                ic = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_items));
                ca = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes));
                cc = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes));
                cm = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes));
                cd = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes));
                cr = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes));
                cs = (Boolean) privs.get(new Integer(ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes));

                // Do the output
                buf.append("<category id=\"" + catId + "\" hasChildren=\"" + hasChildren + "\">");
                buf.append("<pk>" + StringUtils.escapeForHTMLNoPreserve(catPkValue) + "</pk>");
                buf.append("<path>" + StringUtils.escapeForHTMLNoPreserve(catPathValue) + "</path>");
                buf.append("<display>" + StringUtils.escapeForHTMLNoPreserve(catDisplayValue) + "</display>");
                buf.append("<items count=\"" + itmCnt + "\"></items>");

                // Each true privilege adds a short attribute set to "t". Example: modify and add
                // items granted and checked out give <s im="t" ia="t" ch="t"/>; with nothing true
                // the s element is left out.
                if (im)
                    secBuf.append(" im=\"t\"");
                if (id)
                    secBuf.append(" id=\"t\"");
                if (ir)
                    secBuf.append(" ir=\"t\"");
                if (ia)
                    secBuf.append(" ia=\"t\"");
                if (ic)
                    secBuf.append(" ic=\"t\"");
                if (ca)
                    secBuf.append(" ca=\"t\"");
                if (cc)
                    secBuf.append(" cc=\"t\"");
                if (cm)
                    secBuf.append(" cm=\"t\"");
                if (cd)
                    secBuf.append(" cd=\"t\"");
                if (cr)
                    secBuf.append(" cr=\"t\"");
                if (cs)
                    secBuf.append(" cs=\"t\"");
                if (isCheckedOut)
                    secBuf.append(" ch=\"t\"");

                secStr = secBuf.toString();

                if (secStr.length() > 0)
                {
                    buf.append("<s");
                    buf.append(secStr);
                    buf.append("/>");
                }
                buf.append("</category>");
            }

            public void postProcess()
            {
                buf.append("</categories>");
            }
        };

        // -1 marks that no count was requested, and the itemCnt attribute is then left out.
        itemCount = -1;
        if (getItmCount)
        {
            int[] r = (int[]) QueryExec.getItemCountInCategoryQ(ThreadResource.getResourceForCurrentThread().getDBContext(), catId, verId, verId, ctrId, ctgId).execute(Int1DProcessor.inst());
            itemCount = r[0];
        }

        // Execute the query
        buf.append("<results>");
        buf.append("<category id=\"" + catId + "\"" + (getItmCount ? (" itemCnt=\"" + itemCount + "\"") : "") + ">");
        // Item counts per child are requested unless item counting is disabled, and the total row
        // count is always requested.
        TrigoTreeView.renderNodesForCategoryTree(ctr, catId, ctg, verId, onlyDisplayCategoriesIfHasItemsUnderDescendants, sel, !CATEGORY_ITEM_COUNT_FEATURE_DISABLED, processor, startIdx, count, tmpGetCount);
        buf.append("</category>");
        buf.append("</results>");
    }

    /**
     * Holder that the getRequiredObjects methods fill. Fields whose lookup was skipped stay null,
     * so callers read only the fields matching the ids they passed.
     */
    protected static class RequiredObjects
    {
        /**
         * Integer.MIN_VALUE marks an id whose lookup should be skipped; it cannot clash with real
         * ids or with -3.
         */
        public static int IGNORE_FIELD = Integer.MIN_VALUE;
        public ICatalog ctg;
        public ICategoryTree ctr;
        public IItem item;
        public ICategory srcCat;
        public ICategory dstCat;
        public ICategory cat;
        public ICategory parentCat;
        public ICategory newParentCat;

        protected RequiredObjects()
        {

        }

    }

    /**
     * Appends XML for one page of items in catId, from startIdx for count rows, inside a results
     * and category wrapper; the category element gets a count of child categories when getCatCount
     * is set. XmlItemProcessor writes the items element and one item per row.
     */
    public static void getItems(
        StringBuffer buf,
        int count,
        int startIdx,
        int ctgId,
        int ctrId,
        int catId,
        int selId,
        int verId,
        boolean getCatCount
    ) throws AustinException, IOException
    {
        // Local variables
        boolean tmpGetCount = false;
        ICatalogMgr catalogMgr = null;
        ICatalog ctg = null;
        ISelection sel = null;
        IItemProcessor processor = null;
        int catItemCount;

        tmpGetCount = true;

        // Get the ICatalogMgr for use later
        catalogMgr = AustinContext.getCurrentContext().getCatalogMgr();

        // Get the ICatalog object if ctgId is valid
        if (Checks.isCatalogIdValid(ctgId) == true)
            ctg = catalogMgr.getCatalogByIdVersion(ctgId, verId);

        // Get the ISelection object if selId is valid
        if (Checks.isSelectionIdValid(selId) == true)
            sel = catalogMgr.getSelectionById(ctg, selId);

        // Count the child categories if requested
        catItemCount = -1;
        if (getCatCount)
        {
            // Counts the child categories of catId in the tree at verId; it is left at -1 and the
            // attribute omitted when not requested.
            catItemCount = QueryExec.getChildCatCount(ThreadResource.getResourceForCurrentThread().getDBContext(), ctrId, catId, verId, verId);
        }

        // Execute the query
        buf.append("<results>");
        buf.append("<category" + (getCatCount ? (" count=\"" + catItemCount + "\"") : "") + ">");
        processor = new XmlItemProcessor(buf, startIdx);
        TrigoTreeView.queryAndProcessItemData(ctg, sel, ctrId, catId, verId, processor, startIdx, count, tmpGetCount);
        buf.append("</category></results>");
    }

}
