package com.ibm.ccd.element.view;

import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IMutableNode;

/**
 *<p>The base node view that all other hierarchical node views extend.</p>
 */
public class HierarchalNodeView extends NodeView {

    public static final String copyright = "Licensed Material - Property of Example Vendor " //$NON-NLS-1$
            + ", 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved." //$NON-NLS-1$
            + " US Government Users Restricted Rights - Use, duplication or" //$NON-NLS-1$
            + " disclosure restricted by GSA ADP Schedule Contract with Example Vendor."; //$NON-NLS-1$

    /**
     * Constructor for HierarchalNodeView
     * @param node IMutableNode for the node in the tree
     * @param readOnly indicates whether the view is readonly or not.
     */
    public HierarchalNodeView(IMutableNode node, boolean readOnly) {
        // All hierarchical views share NodeView's node and read-only state; subclasses only narrow
        // facets and types.
        super(node, readOnly);
    }

    /**
     * Returns the javascript used for nodes that are expanded.
     * <br />
     * Returns:
     * <br>{@code onclick='perform_node_action("collapse", "/root/documents/doc[1]"); return false'}
     * @return A string containing the javascript
     */
    @Override
    public String getExpandedJS() {

        // The path is HTML-escaped because it is embedded inside a quoted onclick attribute;
        // unescaped quotes in a path would break the markup.
        return "onclick='perform_node_action(\"collapse\", \"" +
               StringUtils.escapeForHTML(getPath()) +
               "\"); return false'"; //$NON-NLS-1$
    }

    /**
     * Returns the javascript used for nodes that are collapsed
     * <br />
     * Returns:
     * <br>{@code onclick='perform_node_action("expand", "/root/documents/doc[1]"); return false'}
     * @return A string containing the javascript
     */
    @Override
    public String getCollapsedJS() {

        // Mirrors getExpandedJS with the expand action, so clicking a collapsed node expands the
        // same path.
        return "onclick='perform_node_action(\"expand\", \"" +
               StringUtils.escapeForHTML(getPath()) +
               "\"); return false'"; //$NON-NLS-1$
    }

    /**
     * Checks to see if a node can be added to the IMutableNode (and therefore the tree)<br>
     * 
     * Note: cannot add elements when:
     * <ul>
     * <li><i>this</i> view is readonly
     * <li><i>this</i> element is localized or a locale node
     * <li><i>this</i> element is primary
     * <li><i>this</i> element is shared & a leaf
     * <li>any of these checks fails with an exception
     * </ul>
     * @return boolean value indicating whether the child nodes can be added
     */
    @Override
    public boolean canAdd() {
        // Checks run in order: read-only or locale status, then primary, then shared leaf; the
        // first match forbids adding.
        boolean can_add;
        try {
            if (isReadOnly() || getINode().isLocalized() || getINode().isLocaleNode())
                can_add = false;
            else if (isPrimary()) 
                can_add = false;
            else
            {
                IMutableNode node = this.getINode();
                if (node.isSharedNode() && node.isLeaf())
                    can_add = false;
                else
                    can_add = true;
            }
        } catch (Exception e) {
            // Any exception during the checks is treated as not allowed, so a failing node never
            // offers an add action.
            can_add = false;
        }
        return can_add;
    }

}
