/*
 * Answers the AJAX requests of a location explorer widget with small XML replies, choosing one
 * action from the "doit" parameter: make an item available or unavailable in a category, check
 * descendant availability, or return a page of the item's categories. Each reply is wrapped in a
 * locationExplorerServer root element. The item is found through the session attribute
 * "ITEM_LOCATION_WIDGET_NAME". Under the older UI that attribute holds a widget type and name, and
 * the item is reached through the widget's work-entry holders. Under the simplified single-edit UI
 * the attribute holds the item itself. The static helpers near the end pick and order child entry
 * nodes for display.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMapping;
import com.ibm.ccd.common.gendb.GenWflCemCollEntryMappingTable;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.common.EntryDataGatherer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.WorkEntryHolder;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.WorkflowStepScreen;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IStandAloneWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.serialized.common.EntryNode;
import com.ibm.ccd.serialized.common.ILightCategoryTree;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/** 
 * Servlet to process ajax calls for the LocationExplorer widget
 *
 */
public class LocationExplorerServer extends HttpServlet {

    static public final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(LocationExplorerServer.class.getName());

    /**
     * Bundles per-request display settings so they can be passed as one argument;
     * getChildrenForList reads only view and iTab from it.
     */
    private static class Info {

        public final boolean ro;

        public final Map pathToError;

        /**
         * Tab whose attribute order applies; -1 means the root, which getChildrenForList orders
         * with the view's general ordering instead of a tab's.
         */
        public final int iTab;

        /**
         * Created empty with each Info, so no two instances share the set.
         */
        public final java.util.Set nodesProcessed = new HashSet();

        public final com.ibm.ccd.content.interfaces.ICtgView view;

        public final com.ibm.ccd.element.interfaces.IEntry entry;

        public int domId = 1; //to generat a unique dom id

        public Info(boolean ro, java.util.Map pathToError, int iTab, com.ibm.ccd.element.interfaces.IEntry entry, com.ibm.ccd.content.interfaces.ICtgView view) {
            this.ro = ro;
            this.pathToError = pathToError;
            this.iTab = iTab;
            this.entry = entry;
            this.view = view;
        }
    }

    public LocationExplorerServer() {
    }

    /**
     * Delegates so GET and POST requests get identical handling.
     */
    public void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
        doPost(request, response);
    }

    public void doPost(HttpServletRequest request, HttpServletResponse response) throws IOException {
        // The content type is set before getWriter is called, because the servlet API applies the
        // charset only to writers obtained after it is set.
        response.setContentType("text/xml;charset=UTF-8");
        PrintWriter out = response.getWriter();
        AustinContext ctx = (AustinContext) request.getSession().getAttribute("ctx");
        try {
            FuzaoThread.registerJSP("LocationExplorerServer", request);
            // A missing "doit" becomes the empty string, which matches none of the three commands,
            // so the request falls through to showResults.
            String doit = StringUtils.checkString(request.getParameter("doit"), "");

            out.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            out.println("<locationExplorerServer>\n");
            // Each handler writes at most one results element inside the root element written
            // above.
            if ("MAKE_AVAILABLE".equals(doit)) {
                makeAvailable(out, request);
            } else if ("MAKE_UNAVAILABLE".equals(doit)) {
                makeUnAvailable(out, request);
            } else if ("MAKE_UNAVAILABLE_RECURSIVE".equals(doit)) {
                isMakeUnAvailable(out, request);
            } else {
                showResults(out, request);
            }
            out.println("</locationExplorerServer>");
            out.close();
        } finally {
            // Runs in finally so the registration is undone even when writing the reply throws an
            // IOException.
            FuzaoThread.unregisterJSP(request);
        }
    }

    /**
     * Inside one database transaction, collects the ids of the item's categories in the tree
     * "ctrId" and writes one page of them. In search context ("s") they come from the current
     * search result. Otherwise they come from a search result built for the entry that the
     * collaboration-area mapping names as the item's source. For example, start=20 and size=10 ask
     * the gatherer for up to 10 rows beginning at offset 20.
     */
    private static void showResults(java.io.Writer out, HttpServletRequest request) throws IOException {
        try {
            // Opens the transaction that the commit at the end closes, or that the rollback in the
            // catch undoes.
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            //we will display this part of the result
            int ctrId = Integer.parseInt(request.getParameter("ctrId"));
            // A missing start defaults to the first row, and a missing size defaults to 10 rows.
            int start = com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter("start"), 0);
            int displayCnt = com.ibm.ccd.common.util.StringUtils.checkInt(request.getParameter("size"), 10);
            com.ibm.ccd.content.interfaces.IItem item = getItem(request);
            AustinContext ctx = AustinContext.getCurrentContext();
            ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
            int[] ids;
            String context = request.getParameter("context");
            if (context.equals("s")) { //search results
                com.ibm.ccd.serialized.parser.EntrySearchResult esr = getSearchResults(request);
                ids = esr == null ? null : esr.getLocsForCtr(ctrId);
            } else {
                int caId = Integer.parseInt(request.getParameter("caId"));
                com.ibm.ccd.workflow.interfaces.ICollaborationArea ca = ctx.getWorkflowMgr().getCollaborationAreaById(caId);

                // Finds the mapping between the item and its collaboration area, so that locations
                // are read from the source entry the mapping points to.
                GenWflCemCollEntryMapping cem =
                    GenWflCemCollEntryMappingTable.getByCaEntryId(ThreadResource.getResourceForCurrentThread().getDBContext(), ca.getCompanyId(), ca.getId(), item.getId());

                com.ibm.ccd.serialized.parser.EntrySearchResult esr = com.ibm.ccd.serialized.parser.EntrySearchResult.getByIds(cem.getSrcEntryId(), -1, item.getCatalog().getId());

                ids = esr != null ? esr.getLocsForCtr(ctrId) : null;

            }
            // A null or empty id array yields an empty results element with s and c both 0.
            if (ids != null && ids.length > 0) {
                List catIds = new ArrayList(); //all
                for (int i = 0; i < ids.length; i++) {
                    // The gatherer takes category ids as strings, so each int id is converted.
                    catIds.add(ids[i] + ""); //could optimize it
                }
                EntryDataGatherer.OutputData r1 = com.ibm.ccd.content.common.EntryDataGatherer.getOrderedCategoryDataForCategoryIds(ctr, catIds, start, displayCnt);
                String[][] data = r1.queryResults;
                // This is the row count of the returned page, which can be smaller than displayCnt
                // on the last page.
                int end = data.length;
                // each row holds the category id, the key and the display value

                out.write("<results s=\"" + start + "\" c=\"" + r1.resultCount + "\">");
                for (int i = 0; i < end; i++) {
                    String catId = data[i][0];
                    String k = StringUtils.escapeForHTML(data[i][1]);
                    String d;
                    // When the display attribute is the primary key, the escaped key is reused as
                    // the display value instead of reading the third column.
                    if (r1.displayNodeIsPrimaryKeyNode) {
                        d = k;
                    } else {
                        d = StringUtils.escapeForHTML(data[i][2]);
                    }
                    // Key and display values are HTML-escaped above; the category id is written
                    // exactly as the gatherer returned it.
                    out.write("<c id=\"" + catId + "\" k=\"" + k + "\" d=\"" + d + "\"/>");
                }
                out.write("</results>");
            } else {
                out.write("<results s=\"0\" c=\"0\" />");
            }
            com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        } catch (Throwable t) {
            try {
                com.ibm.ccd.common.context.ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            } catch (Exception e) {
                logger.error(MessageUtils.getErrorMessage(com.ibm.ccd.common.locale.ResourceList.MODULES_ERROR_FAILED_TO_ROLLBACK));
            }
            t.printStackTrace();
        }
    }

    /**
     * Under the older UI, the session attribute is a pair of widget type and name. It leads to the
     * stand-alone widget, then through the top widget's work-list holder and its active work-entry
     * holder to the work entry, whose search result is returned. Under the simplified UI the
     * session holds the item, which is wrapped in a new WorkEntry to obtain its search result.
     */
    public static com.ibm.ccd.serialized.parser.EntrySearchResult getSearchResults(HttpServletRequest request) {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bNewUI = com.ibm.ccd.common.util.Utils.isSimplifiedSingleEditUi();
        if (!bNewUI) {
            String id[] = (String[]) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME");
            IStandAloneWidget wStandAloneWidget = ctx.getRenderingMgr().getExistingStandAloneWidget(id[0], id[1], 332);
            IWidget topWidget = wStandAloneWidget.getTopWidget();
            WorkListHolder workListHolder = (WorkListHolder)topWidget.getProperty(WorkflowStepScreen.PROPERTY_WORKLIST_HOLDER);
            WorkEntryHolder workEntryHolder = (WorkEntryHolder)workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);
            com.ibm.ccd.element.interfaces.IWorkEntry we = workEntryHolder.getWorkEntry();
            return ((com.ibm.ccd.element.common.WorkEntry) we).getEntrySearchResult();
        } else {
            IItem item = (IItem) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME");

            com.ibm.ccd.element.common.WorkEntry we = new com.ibm.ccd.element.common.WorkEntry(item, false);
            return we.getEntrySearchResult();
        }
    }

    /**
     * Returns null under the older UI when the session attribute is absent. Under the simplified
     * UI it returns whatever the attribute holds, which may also be null.
     */
    public static IItem getItem(HttpServletRequest request) {
        boolean bNewUI = com.ibm.ccd.common.util.Utils.isSimplifiedSingleEditUi();
        if (!bNewUI) {
            String id[] = (String[]) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME");
            if (id != null) {
                return getItem(id[0], id[1]);
            } else {
                return null;
            }
        } else {
            return (IItem) request.getSession().getAttribute("ITEM_LOCATION_WIDGET_NAME");
        }
    }

    /**
     * Follows the same widget chain as getSearchResults, but returns the entry property of the
     * active work-entry holder.
     */
    public static IItem getItem(String type, String name) {
        AustinContext ctx = AustinContext.getCurrentContext();
        IStandAloneWidget wStandAloneWidget = ctx.getRenderingMgr().getExistingStandAloneWidget(type, name, 332);
        IWidget topWidget = wStandAloneWidget.getTopWidget();
        WorkListHolder workListHolder = (WorkListHolder)topWidget.getProperty(WorkflowStepScreen.PROPERTY_WORKLIST_HOLDER);
        WorkEntryHolder workEntryHolder = (WorkEntryHolder)workListHolder.getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);

        return (IItem) workEntryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY);

    }

    /**
     * Given a workflow step, the step's availability setting for the hierarchy alone decides, even
     * though catalog access is still checked first. Without a step, the user's modify-items access
     * on the catalog's object group decides.
     */
    public static boolean canModifyAvailability(ICatalog ctg, int ctrId, IWorkflowStep wflStep) {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean res = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Catalog__modify_items, ctg.getObjectGroupId());
        return wflStep != null ? wflStep.getAvailabilityForLocationHierarchy(ctrId) : res;
    }

    /**
     * Any exception, such as an unparsable id or a missing item, is logged at debug level and
     * answered with success="f". The recursive flag defaults to false when absent.
     */
    private static void makeAvailable(java.io.Writer out, HttpServletRequest request) throws IOException {
        try {
            com.ibm.ccd.content.interfaces.IItem item = getItem(request);
            int ctrId = Integer.parseInt(request.getParameter("ctrId"));
            int catId = Integer.parseInt(request.getParameter("catId"));
            boolean recursive = com.ibm.ccd.common.util.StringUtils.checkBoolean(request.getParameter("recursive"), false);
            AustinContext ctx = AustinContext.getCurrentContext();
            item.makeAvailableInLocation(ctrId, catId, recursive);
            boolean bNewUI = com.ibm.ccd.common.util.Utils.isSimplifiedSingleEditUi();
            // Writes under the same key that getItem reads when the simplified UI is active.
            if (bNewUI) {
                // save the item in the session context
                ctx.getSessionContext().saveIntoSession("ITEM_LOCATION_WIDGET_NAME", item);
            }
            out.write("<results success=\"t\"/>");
        } catch (Exception e) {
            logger.debug(e);
            out.write("<results success=\"f\"/>");
        }
    }

    /**
     * Answers "available" as soon as the item is available in any descendant of catId, stopping at
     * the first one. For example, with descendants [5, 8, 9] and availability at 8, only 5 and 8
     * are checked. No descendants, no availability, or any exception all yield "unavailable".
     */
    private static void isMakeUnAvailable(java.io.Writer out, HttpServletRequest request) throws IOException {
        try {
            boolean isAvailabe = false;
            String res = "unavailable";
            IItem item = getItem(request);
            int ctrId = Integer.parseInt(request.getParameter("ctrId"));
            int catId = Integer.parseInt(request.getParameter("catId"));
            ILightCategoryTree catTree = item.getLightCategoryTree(ctrId);
            int[] childrenIds = catTree.getDescendantIds(catId, false);
            for (int i = 0; i < childrenIds.length; i++) {
                isAvailabe = item.isAvailableInLocation(childrenIds[i]);
                if (isAvailabe) {
                    res = "available";
                    break;
                }
            }
            out.write("<results success=\"" + res + "\" />");
        } catch (Exception e) {
            logger.debug(e);
            out.write("<results success=\"unavailable\"/>");
        }
    }

    /**
     * After making the item unavailable, a recursive request also reports whether lastCatId is
     * among catId's descendants. For example, catId 3 with descendants [4, 7] and lastCatId 7 adds
     * isDescendant="y".
     */
    private static void makeUnAvailable(java.io.Writer out, HttpServletRequest request) throws IOException {
        try {
            IItem item = getItem(request);
            int ctrId = Integer.parseInt(request.getParameter("ctrId"));
            int catId = Integer.parseInt(request.getParameter("catId"));
            int lastCatId = Integer.parseInt(request.getParameter("lastCatId"));
            boolean recursive = com.ibm.ccd.common.util.StringUtils.checkBoolean(request.getParameter("recursive"), false);
            item.makeUnavailableInLocation(ctrId, catId, recursive);
            // The tag is left open so the optional isDescendant attribute can be appended before
            // it is closed below.
            out.write("<results success=\"t\"");
            if (recursive) {
                ILightCategoryTree lightCategoryTree = item.getLightCategoryTree(ctrId);
                int[] descendentIds = lightCategoryTree.getDescendantIds(catId, true);
                for (int i = 0; i < descendentIds.length; i++) {
                    if (lastCatId == descendentIds[i]) {
                        out.write(" isDescendant=\"y\"");
                        break;
                    }
                }
            }
            out.write("/>");
        } catch (Exception e) {
            logger.debug(e);
            out.write("<results success=\"f\"/>");
        }

    }

    /**
     * Keeps, in their original order, every listed-out child whose node id equals the given node's
     * id, so each occurrence of a multi-occurrence attribute is returned as its own entry. It
     * returns an empty list when there is no match.
     */
    protected static List getChildrenForMultiValue(EntryNode parentEntryNode, INode node) throws com.ibm.ccd.common.error.AustinException {
        List res = new ArrayList();
        int id = node.getId();
        List children = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
        for (java.util.Iterator it = children.iterator(); it.hasNext();) {
            EntryNode child = (EntryNode) it.next();
            if (child.getNode().getId() == id) {
                res.add(child);
            }
        }
        return res;
    }

    /**
     * A null parent yields an empty list. A parent without a node takes its listed-out children,
     * and any other parent takes the entry's spec-driven display children. The children are then
     * ordered by the view, either for the root or for tab iTab.
     */
    protected static List getChildrenForList(EntryNode parentEntryNode, Info info) throws com.ibm.ccd.common.error.AustinException {
        ICtgView view = info.view;
        int iTab = info.iTab;
        if (parentEntryNode == null) {
            return new ArrayList();
        } else {
            List res = new ArrayList();
            List lEntryNodes;
            if (parentEntryNode.getNode() == null) {
                lEntryNodes = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
            } else {
                lEntryNodes = parentEntryNode.getEntry().getChildrenForSpecDrivenDisplay(parentEntryNode);
            }
            List lEntryNodesForView ;
            if (iTab == -1) {//ROOT
                lEntryNodesForView = view.orderAttribsAsEntryNodes(lEntryNodes, 7);
            } else {
                lEntryNodesForView = view.orderAttribsAsEntryNodesForTab(lEntryNodes, iTab);
            }
            for (int i = 0; i < lEntryNodesForView.size(); i++) {
                EntryNode entryNode = (EntryNode) lEntryNodesForView.get(i);
                INode node = entryNode.getNode();
                // Hidden nodes are dropped, and the view's order is kept for the rest.
                if (!node.isHidden()) {
                    res.add(entryNode);
                }
            }

            return res;
        }
    }

}
