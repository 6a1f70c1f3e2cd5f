/*
 * Renders a spec as an indented HTML tree of its nodes and applies the edits that a form request
 * carries to the spec and to its nodes. getHTML is the entry point. It runs processRequest inside
 * a database transaction, and processRequest hands the request to the node views chosen by request
 * parameters, may validate, renumber and store the spec, and prepends the selected node's detail
 * pane to the output. After the transaction, getHTML draws the tree with displayNodes and adds the
 * Save or Edit button. The error flag is shared by these steps: node views set it through their
 * own flags, and it decides whether a save is attempted. The _order counter must be reset before
 * each renumbering pass.
 */
package com.ibm.ccd.element.view;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DatabaseActionEnum;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.jspTools.UtilBean;
import com.ibm.ccd.common.locale.AustinMessage;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.ButtonList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.common.Node;
import com.ibm.ccd.element.interfaces.IMutableNode;
import com.ibm.ccd.element.interfaces.IMutableSpec;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.INodeView;
import com.ibm.ccd.element.interfaces.ISpecView;

import javax.servlet.http.HttpServletRequest;

public class SpecView implements ISpecView {

    private static Logger logger = Logger.getLogger(SpecView.class.getName());
    /**
     * Set from the last node view that handled the request, and forced to true when the
     * transaction fails; a save is only tried while it is false.
     */
    protected boolean m_errorOccurred;

    protected IMutableSpec m_spec;
    protected boolean m_readOnly;

    /**
     * HTML image tags filled by populateImages and joined by displayNodes to draw folders, leaves
     * and the connector lines of the tree.
     */
    protected String IMG_EMPTY;
    protected String IMG_LEAF;
    protected String IMG_FOLDER_OPEN;
    protected String IMG_FOLDER_CLOSED;
    protected String IMG_FOLDER_OPEN_SHARED;
    protected String IMG_FOLDER_CLOSED_SHARED;

    protected String IMG_LINK_HORI;
    protected String IMG_LINK_VERT;
    protected String IMG_LINK_CROSS;
    protected String IMG_LINK_LAST;

    /**
     * Running counter for checkOrdering; processRequest resets it to zero before each pass so the
     * numbers start again at the root.
     */
    private int _order;

    private static final String inhibitSpecCacheFlushOnSaveProperty = "inhibit_spec_cache_flush_on_save";
    /**
     * Lazily loaded copy of the configuration value; null means it has not been read yet.
     */
    private String inhibitSpecCacheFlushOnSave;

    public SpecView(IMutableSpec spc, boolean readOnly) throws AustinException {
        m_errorOccurred = false;
        m_readOnly = false;
        _order = 0;
        inhibitSpecCacheFlushOnSave = null;
        m_spec = spc;
        m_readOnly = readOnly;
        // The image tags are resolved here, through the context current at construction time.
        populateImages();
    }

    public IMutableSpec getSpec() {
        return m_spec;
    }

    public void populateImages() {
        //All images used in the class are updated here
        AustinContext ctx = AustinContext.getCurrentContext();

        IMG_EMPTY = ctx.getImageString(8442, 18, 18, "absmiddle");

        IMG_LEAF = ctx.getImageString(8443, 18, 18, "absmiddle");

        IMG_FOLDER_OPEN = ctx.getImageString(8444, 18, 18, "absmiddle");
        IMG_FOLDER_CLOSED = ctx.getImageString(8445, 18, 18, "absmiddle");

        IMG_FOLDER_OPEN_SHARED = ctx.getImageString(8446, 18, 18, "absmiddle");
        IMG_FOLDER_CLOSED_SHARED = ctx.getImageString(8447, 18, 18,
                "absmiddle");

        IMG_LINK_HORI = ctx.getImageString(8448, 18, 18, "absmiddle");
        IMG_LINK_VERT = ctx.getImageString(8449, 18, 18, "absmiddle");
        IMG_LINK_CROSS = ctx.getImageString(8450, 18, 18, "absmiddle");
        IMG_LINK_LAST = ctx.getImageString(8451, 18, 18, "absmiddle");
    }

    public int getId() {
        return m_spec.getId();
    }

    public boolean hasErrorOccurred() {
        return m_errorOccurred;
    }

    public boolean isReadOnly() {
        return m_readOnly;
    }

    /**
     * Access is checked before the null test, but only the button code further down uses it.
     */
    public String getHTML(HttpServletRequest request, ButtonList buttonList) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        boolean bHasAccess = ctx.getSecurityContext().hasAccess(ObjectActionInfo.Spec__modify_spec);
        if (m_spec == null) {
            return "<table>" + " <tr>" + " <td>" + ctx.getMessage(ResourceList.ELEMENT_INFO_NO_SPEC_AVAILABLE)
                    + "</td>" + " </tr>" + " </table>";
        }

        String ret = "";

        try {
            // The processing and any save share one transaction. A thrown AustinException rolls
            // back all of its database work and replaces the output with an error block, and
            // cleanUp runs whether the commit happened or not.
            ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
            ret = processRequest(request);
            ThreadResource.getResourceForCurrentThread().getDBContext().commit();
        } catch (AustinException excp) {
            excp.printStackTrace();
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            ret = UtilBean.showError(ctx.getMessage(ResourceList.ELEMENT_ERROR_ERROR_PROCESSING_REQUEST), excp);
            m_errorOccurred = true;
        } finally {
            ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
        }

        // Any non-empty bDisplayTree parameter leaves out the tree, so only the processing output
        // is returned.
        String bDisplayTree = StringUtils.checkString(request.getParameter("bDisplayTree"), "");
        String tree = "";
        if (bDisplayTree.equals(""))
            tree = displayNodes((IMutableNode) getSpec().getRootNode(), "", false, true);

        if (!isReadOnly() && bHasAccess) {
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1591), "onclick='save_spec(); return false;'",
                    true, ctx.getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_SAVE)));
        }

        // The Edit button needs a read-only view with modify access, and a company id other than
        // -2 unless the context reports isAustin. Because this branch only runs when read-only,
        // the toggleEditView call is always given false.
        if (isReadOnly() && bHasAccess
                && (m_spec.getCompanyId() != -2 || ctx.isAustin())) 
        {
            buttonList.addButton(UtilBean.getSubmitButtonJS(ctx.getImage(1588), "onclick='toggleEditView("
                    + !isReadOnly() + ", " + getId() + "); return false;'", true, ctx
                    .getMessage(ResourceList.CONTENT_INFO_BUTTON_STRING_EDIT)));
        }

        return ret + "<p>" + tree + "<p>";
    }

    // Renders the node, and its children when expanded, as an HTML tree.
    protected String displayNodes(IMutableNode node, String tab, boolean last, boolean first) throws AustinException {
        // The tree is one table whose rows are opened and closed across recursive calls. Only the
        // outermost call, where first is true, writes the table's opening and closing tags, and
        // each nested call starts by closing the row before it.
        StringBuffer html = new StringBuffer("");
        if (first)
            html.append("<table border=0 cellPadding=0 cellSpacing=0><tr><td nowrap valign='middle'>");
        else
            html.append("&nbsp;&nbsp;</td></tr>\n" + "<tr><td nowrap valign='middle'>");

        String pad = "";
        int size = node.getChildrenList().size();
        INodeView nodeView = getNodeViewByPath(node.getPath());

        // A node with no children is drawn as a leaf: the root shows the open folder, and any
        // other node gets the last-child or middle-child connector before its own image.
        if (size == 0) {
            if (node.isRoot()) {
                html.append(IMG_FOLDER_OPEN + "&nbsp;&nbsp;" + nodeView.toString());
                html.append("&nbsp;&nbsp;</td> <td width=10%> &nbsp;&nbsp; </td> <td nowrap valign='middle'> ");
            } else if (last) {
                html.append(tab + IMG_LINK_LAST + IMG_LINK_HORI + nodeView.getImage() + "&nbsp;&nbsp;"
                        + nodeView.toString());
                html
                        .append("&nbsp;&nbsp;</td> <td width=10%> "
                                + "&nbsp;&nbsp; </td> <td nowrap valign='middle'> " + nodeView.extraString());
            } else {
                html.append(tab + IMG_LINK_CROSS + IMG_LINK_HORI + nodeView.getImage() + "&nbsp;&nbsp;"
                        + nodeView.toString());
                html
                        .append("&nbsp;&nbsp;</td> <td width=10%> "
                                + "&nbsp;&nbsp; </td> <td nowrap valign='middle'> " + nodeView.extraString());
            }
        } else {
            if (first) {
                pad = "";
                html.append(IMG_FOLDER_OPEN + "&nbsp;&nbsp;" + nodeView.toString());
                html.append("&nbsp;&nbsp;</td> <td width=10%> &nbsp;&nbsp; </td> <td nowrap valign='middle'> ");

                if (nodeView.hasPrimaryKey() && !nodeView.isReadOnly() && !Checks.isSpecIdValid(node.getSpec().getId()) && (SpecTypeEnum.SUB_SPEC_ENUM !=m_spec.getSpecType()))
                    html.append(AustinContext.getCurrentContext().getMessage(
                            ResourceList.ELEMENT_INFO_PRIMARY_KEY));
            } else {
                // pad is what this node's children add to their indent. After a last child, two
                // blank images go there, because no vertical line runs past it. Otherwise a
                // vertical line and a blank go there. For example, the children of a non-last
                // folder at depth one get tab = IMG_LINK_VERT + IMG_EMPTY.
                if (last) {
                    pad = IMG_EMPTY + IMG_EMPTY;
                    html.append(tab + IMG_LINK_LAST + IMG_LINK_HORI);
                } else {
                    pad = IMG_LINK_VERT + IMG_EMPTY;
                    html.append(tab + IMG_LINK_CROSS + IMG_LINK_HORI);
                }
                // The folder image is a link whose script comes from the node view, collapse when
                // the folder is expanded and expand when it is collapsed, with a separate image
                // for shared nodes.
                if (nodeView.isExpanded()) {
                    html.append("<a href='' " + nodeView.getExpandedJS() + " >");

                    if (!node.isSharedNode())
                        html.append(IMG_FOLDER_OPEN);
                    else
                        html.append(IMG_FOLDER_OPEN_SHARED);
                    html.append("</a>");
                } else {
                    html.append("<a href='' " + nodeView.getCollapsedJS() + " >");
                    if (!node.isSharedNode())
                        html.append(IMG_FOLDER_CLOSED);
                    else
                        html.append(IMG_FOLDER_CLOSED_SHARED);
                    html.append("</a>");
                }
                html.append("&nbsp;&nbsp;" + nodeView.toString());
                html
                        .append("&nbsp;&nbsp;</td> <td width=10%> "
                                + "&nbsp;&nbsp; </td> <td nowrap valign='middle'> " + nodeView.extraString());
            }

            // Children are drawn only when expanded. The final index gets last = true so that it
            // takes the corner connector.
            if (nodeView.isExpanded()) {
                for (int i = 0; i < size; ++i) {
                    IMutableNode n = (IMutableNode) node.getChildren()[i];
                    html.append(displayNodes(n, tab + pad, ((i == size - 1)), false));
                }
            }
        }
        if (first)
            html.append("&nbsp;&nbsp;</td> </tr>" + "</table>");
        return html.toString();
    }

    /**
     * Numbers nodes in preorder from the current _order. For a root with children A (which has
     * child A1) and B, the root gets 0, A gets 1, A1 gets 2 and B gets 3, because the counter is
     * bumped before each child is visited.
     */
    protected void checkOrdering(IMutableNode node) {
        node.setOrder(_order);
        INode[] children = node.getChildren();

        for (int i = 0; i < children.length; i++) {
            _order++;
            checkOrdering((IMutableNode) children[i]);

        }
    }

    private String getNodePath(HttpServletRequest request) throws AustinException {
        // node_path falls back to detail_node_path when it is absent.
        String detailnodepath = StringUtils.checkString(request.getParameter("detail_node_path"), "");
        String nodepath = StringUtils.checkString(request.getParameter("node_path"), detailnodepath);
        int nodeId = Checks.NODE_ID_DEFAULT_VALUE;

        String sNodeId = request.getParameter("node_id");
        // The literal "rootNode" selects the spec's own name as the path and overrides any
        // node_path. Any other node_id is parsed as an int, and a missing or unparsable value
        // gives the default.
        if (sNodeId != null && sNodeId.equals("rootNode"))
            nodepath = m_spec.getName();
        else
            nodeId = StringUtils.checkInt(sNodeId, Checks.NODE_ID_DEFAULT_VALUE);

        // A numeric id only leads to a database path lookup when no path came from the parameters,
        // and the lookup uses the highest version.
        if (nodeId != Checks.NODE_ID_DEFAULT_VALUE && nodepath.equals("")) {
            nodepath = Node.getFullPathFromId(m_spec.getId(), nodeId, Const.MAX_VERSION);
        }

        return nodepath;
    }

    private String processRequestForNode(HttpServletRequest request) throws AustinException {
        String nodepath = getNodePath(request);
        INodeView nv = getNodeViewByPath(nodepath);

        String ret = "";
        // The view is cast to NodeView so its error flag can be cleared before processing and read
        // afterwards; the spec's flag then copies that result. No matching node means no output
        // and no change to the flag.
        if (nv != null) {
            ((NodeView) nv).errorOccurred = false;
            ret += nv.processRequest(this, request);
            if (((NodeView) nv).errorOccurred)
                m_errorOccurred = true;
            else
                m_errorOccurred = false;
        }

        return ret;
    }

    public String processRequest(HttpServletRequest request) throws AustinException {

        String result = "";
        String doit = StringUtils.checkString(request.getParameter("doit"), "");

        result += processRequestForNode(request);
        String detailnodepath = StringUtils.checkString(request.getParameter("detail_node_path"), "");
        // Attribute updates for the detail node run after the node action. Their output is placed
        // ahead of the rest, and their error flag overwrites the one the node action set.
        INodeView detailnv = getNodeViewByPath(detailnodepath);
        if (detailnv != null) {
            result = ((NodeView) detailnv).updateAttributes(request) + result;
            detailnodepath = detailnv.getPath();
            if (((NodeView) detailnv).errorOccurred)
                m_errorOccurred = true;
            else
                m_errorOccurred = false;
        }
        // save the spec
        if ("save_spec".equals(doit)) {
            AustinContext ctx = AustinContext.getCurrentContext();
            // Saving requires no error from the node handlers and a null validation message. Nodes
            // are then renumbered, and the spec is updated when its id is valid or inserted when
            // it is not.
            if (!m_errorOccurred) {
                AustinMessage msg = m_spec.validate();
                if (msg == null) {
                    _order = 0;
                    checkOrdering((IMutableNode) getSpec().getRootNode());
                    if (Checks.isSpecIdValid(m_spec.getId()))
                        m_spec.toDB(DatabaseActionEnum.UPDATE);
                    else
                        m_spec.toDB(DatabaseActionEnum.INSERT);

                    // The success message is left out when the output already contains
                    // "resultDiv".
                    if (result.indexOf("resultDiv") == -1)
                        result += "<p>" + UtilBean.showResult(ctx
                                .getMessage(ResourceList.ELEMENT_INFO_SPEC_SAVED_SUCCESSFULLY));
                } else {
                    result += UtilBean.showError(msg.toString());
                }
            } else {
                result += "<p>"
                        + UtilBean.showResult(ctx.getMessage(ResourceList.ELEMENT_INFO_SPEC_COULD_NOT_SAVED));
            }
        }

        String nodepath = StringUtils.checkString(request.getParameter("node_path"), "");
        // For "detail", the node named by node_path, node_id or detail_node_path becomes the node
        // whose detail is shown.
        if ("detail".equals(doit)) {
            nodepath = getNodePath(request);
            detailnodepath = nodepath;
        }

        detailnv = getNodeViewByPath(detailnodepath);
        // The structural actions (_primary, add_node, rem_node, downnode and upnode) show no
        // detail pane, and neither does a request with an empty detail path.
        if (!StringUtils.isEmpty(detailnodepath) && !"_primary".equals(doit) && !"add_node".equals(doit)
                && !"rem_node".equals(doit) && !"downnode".equals(doit) && !"upnode".equals(doit))
        {
            // For "new_node", node_attr_value is read as a name relative to node_path. For
            // example, "Color" under "Spec/Group" gives "Spec/Group/Color". With no value,
            // node_path itself is used.
            if ("new_node".equals(doit)) {
                String path_of_node_just_added = StringUtils.checkString(request.getParameter("node_attr_value"), "");
                if (StringUtils.isEmpty(path_of_node_just_added))
                    path_of_node_just_added = nodepath;
                else if (!StringUtils.isEmpty(nodepath))
                    path_of_node_just_added = nodepath + "/" + path_of_node_just_added;

                detailnv = getNodeViewByPath(path_of_node_just_added);
            }

            if (detailnv != null) {
                result = detailnv.getNodeDetail(request, true) + result;
            }
        }

        // A trailing paragraph tag is only added when there is output.
        return result + ("".equals(result) ? "" : "<p>");
    }

    /**
     * Only the exact configured value "true" turns flushing off. A missing setting defaults to
     * "false", which means a flush is required.
     */
    private boolean cacheFlushRequired() {
        if (inhibitSpecCacheFlushOnSave == null) {
            inhibitSpecCacheFlushOnSave = Configuration.getValue(inhibitSpecCacheFlushOnSaveProperty, "false");
        }
        return !inhibitSpecCacheFlushOnSave.equals("true");
    }

    /**
     * Returns null when the spec has no node at the path. Otherwise the catalog manager builds the
     * view with this view's read-only setting.
     */
    public INodeView getNodeViewByPath(String nodepath) throws AustinException {
        INodeView view = null;
        IMutableNode node = (IMutableNode) getSpec().getINode(nodepath);
        if (node != null) {
            view = AustinContext.getCurrentContext().getCatalogMgr().getNodeView(node, isReadOnly());
        }
        return view;
    }

    /**
     * Same as getNodeViewByPath, except the node is looked up by id.
     */
    public INodeView getNodeViewById(int nodeId) throws AustinException {
        INodeView view = null;
        IMutableNode node = (IMutableNode) getSpec().getINode(nodeId);
        if (node != null) {
            view = AustinContext.getCurrentContext().getCatalogMgr().getNodeView(node, isReadOnly());
        }
        return view;
    }

    public String getFormJS(HttpServletRequest request) {

        String result = "";

        return result;
    }

    /**
     * Loads spec 12 through the current context, builds a writable view of it, and then ends the
     * process with status 1.
     */
    public static void main(String[] s) throws Exception {
        System.out.println("hello -> ");
        AustinContext ctx = AustinContext.getCurrentContext();
        IMutableSpec spc = ctx.getCatalogMgr().getMutableSpecById(12);
        System.out.println("hello -> " + spc.toString() + "\n\n\n");
        new SpecView(spc, false);
        System.exit(1);
    }
}
