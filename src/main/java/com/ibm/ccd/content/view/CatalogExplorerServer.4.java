package com.ibm.ccd.content.view;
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
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.Item;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.IOException;
import java.io.Writer;

public class CatalogExplorerServer {
    protected static Logger logger;

    protected javax.servlet.http.HttpServletRequest request;

    protected String m_itemNameLowerCase = "item";

    protected String m_itemNameCapitalized = "Item";

    public CatalogExplorerServer(javax.servlet.http.HttpServletRequest _request) {
        super();
        request = _request;
    }

    protected boolean myGenJavaScript(javax.servlet.jsp.JspWriter out, CatalogExplorerServerEnum whichFunction) throws IOException {
        return false;
    }

    public void genJavaScript(javax.servlet.jsp.JspWriter out) throws IOException {
        AustinContext austinContext = AustinContext.getCurrentContext();
        try {
            String func = request.getParameter("doit");
            // An unknown or missing "doit" value gives null, which leads to the plain catalog
            // existence check in the else branch.
            CatalogExplorerServerEnum whichOne = CatalogExplorerServerEnum.getEnumFromDbName(func);
            if (null != whichOne) {
                // Subclasses can handle an action themselves by returning true, which skips the
                // built-in dispatch entirely.
                boolean shortCircuit = myGenJavaScript(out, whichOne);
                if (shortCircuit) return;
                // Dispatch goes by the enum's numeric value. Values 3 and 19 have no case, so they
                // fall to default and are reported as an invalid action.
                switch(whichOne.num) {
                    case 0: {
                        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
                        // The same version constant is passed everywhere the request supplies no
                        // verId. In renderConfiguration and checkoutEntry the version comes from
                        // the request instead.
                        int verId = 999999999;
                        ICatalog ctg = getCatalog(ctgId, verId);
                        ICategoryTree ctr = ctg.getPrimaryCategoryTree();
                        renderConfiguration(out, ctg, ctr);
                        break;
                    }
                    case 1:
                        renderSearch(out);
                        break;
                    case 2:
                        out.write(moveItem());
                        break;
                    case 4:
                        out.write(removeItem());
                        break;
                    case 5:
                        out.write(moveCategory());
                        break;
                    case 6:
                        out.write(reorderCategory());
                        break;
                    case 7:
                        out.write(copyCategory());
                        break;
                    case 8:
                        out.write(removeCategory());
                        break;
                    case 9:
                        out.write(deleteCategory());
                        break;
                    case 10:
                        out.write(copyItem());
                        break;
                    case 11:
                        entrySearch(out, ContainerTypeEnum.CATALOG_ENUM);
                        break;
                    case 12:
                        entrySearch(out, ContainerTypeEnum.CATEGORY_TREE_ENUM);
                        break;
                    case 13:
                        displayTree(out);
                        break;
                    case 14:
                        refreshModule(out);
                        break;
                    case 15:
                        browseToCategoryPath(out);
                        break;
                    case 16:
                        getPathsForCategory(out);
                        break;
                    case 17:
                        getPathsForItem(out);
                        break;
                    case 18:
                        browseCategory(out);
                        break;
                    case 20:
                        checkoutEntry(out);
                        break;
                    default:
                        logger.error(MessageUtils.getErrorMessage(ResourceList.CONTENT_ERROR_FELL_THROUGH_SWITCH));
                        // The action name is passed as a message argument to getJavaScriptMessage
                        // rather than written out directly.
                        out.write("ctgExplorer.showError(\"" + austinContext.getJavaScriptMessage(ResourceList.CONTENT_INFO_UNEXPECTED_ERROR_OCCURRED_INVALID_ACTION, new Object[] { func }) + "\");\n");
                        break;
                }
            } else {
                int ctgId = Integer.parseInt(request.getParameter("ctgId"));
                int verId = 999999999;
                ICatalog ctg = getCatalog(ctgId, verId);
                if (ctg == null) reportDeletedCatalog(out);
            }
        } catch (Throwable t) {
            logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), t);
            out.write("ctgExplorer.showError(\"" + austinContext.getJavaScriptMessage(1972) + "\");\n");
        }
    }

    /**
     * Checks out the item for a collaboration area and always finishes by calling onCheckoutItem
     * on the parent window's explorer, with an empty message on success. Nothing is written when
     * the catalog or category tree is missing, because reportDeletedCatalog has already answered.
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
        // A nodeType other than "item" or "category" skips both existence checks and goes straight
        // to checkout. A null nodeType throws here, and genJavaScript's catch then reports a
        // generic error.
        if (nodeType.equals("item")) {
            ctg = getCatalog(ctgId, 999999999);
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
        ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaByName(caName);
        GenWflCoaCollaborationArea coa = null;
        if (ca != null) {
            coa = GenWflCoaCollaborationAreaTable.getByName(ThreadResource.getResourceForCurrentThread().getDBContext(), ctx.getCompanyId(), caName);
        }
        String errStr = "";
        if (ca != null && coa != null) {
            // Checkout is tried only when the area resolves both through the workflow manager and
            // by name in the collaboration area table for the current company. If either lookup
            // fails, the deleted-collaboration message is sent instead.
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
        String nid = request.getParameter("nid");
        // request values are escaped before being placed into the generated script
        String safeExplorerId = ctgExplorerId == null ? null : StringUtils.escapeForJS(ctgExplorerId);
        String safeNid = nid == null ? null : StringUtils.escapeForJS(nid);
        out.write("window.parent.CatalogExplorer['" + safeExplorerId + "'].onCheckoutItem(" + itmId + ", '" + safeNid + "', '" + StringUtils.escapeForJS(errStr) + "', '" + StringUtils.escapeForJS(nodeType) + "');");
    }

    /**
     * Writes the search panel setup script. Nothing is written when the tree id equals
     * Checks.CATEGORY_TREE_ID_DEFAULT_VALUE.
     */
    protected void renderSearch(Writer out) throws IOException, AustinException {
        int ctgId = Integer.parseInt(request.getParameter("ctgId"));
        int ctrId = Integer.parseInt(request.getParameter("ctrId"));
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = getCatalog(ctgId, 999999999);
        if (ctg == null) {
            reportDeletedCatalog(out);
        } else if (Checks.CATEGORY_TREE_ID_DEFAULT_VALUE != ctrId) {
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeByIdVersion(ctrId, 999999999);
            ISpec ctgPrimarySpec = ctg.getSpec();
            // These placeholders are kept when the catalog has no primary spec. The hierarchy
            // values below have no such fallback.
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
            // The user's saved search attribute wins; if it is not set, items default to
            // "DISP_OR_PK" and categories to "DISP_OR_PATH_OR_PK", which are the same values as
            // the DISP_PK and DISP_PATH_PK constants written below.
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
            // The loaded flag is set before toggleSearch and refresh run, so those calls see the
            // search panel as loaded.
            out.write("ctgExplorer.search.loaded = true; ");
            out.write("ctgExplorer.search.toggleSearch(true); ");
            out.write("ctgExplorer.search.refresh(); ");
        }
    }

    /**
     * Rebuilds the configuration for the catalog, version and tree named in the request. A missing
     * catalog is reported, and the default tree id produces no output.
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
}
