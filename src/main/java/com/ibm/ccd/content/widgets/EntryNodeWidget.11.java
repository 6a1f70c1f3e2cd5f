package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.SpecTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.MessageBundle;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ExpandCollapseButton;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class EntryNodeWidget extends AbstractWidget {
    public static final IWidget.IPropertyName PROPERTY_EXPANDED;

    protected HashMap m_hmReadOnlyCache;
    protected int m_iActiveViewTab;
    protected WorkEntryHolder m_wWorkEntryHolder;

    /**
     * Adding is blocked when the node is read-only for this holder or its model node is not
     * editable.
     */
    protected boolean isAddDisabled(EntryNode entryNode) throws Exception {
        return (isReadOnly(entryNode) || !entryNode.getNode().isEditable()) ? true : false;
    }

    /**
     * Deletion follows exactly the same rule as adding.
     */
    protected boolean isDeleteDisabled(EntryNode entryNode) throws Exception {
        return isAddDisabled(entryNode);
    }

    protected boolean isReadOnly(EntryNode entryNode) throws Exception {
        Boolean bReadOnlyResult = (Boolean) m_hmReadOnlyCache.get(getEntryNodeTabKey(entryNode));
        if (bReadOnlyResult == null) {
            // With no work entry holder every node counts as read-only; the result is cached so
            // the holder is asked once per node.
            bReadOnlyResult = Boolean.valueOf(m_wWorkEntryHolder == null || m_wWorkEntryHolder.isReadOnly(entryNode));
            m_hmReadOnlyCache.put(entryNode, bReadOnlyResult);
        }
        return bReadOnlyResult.booleanValue();
    }

    protected boolean isExpanded(EntryNode entryNode) throws Exception {
        ExpandCollapseButton btnExpandCollapse = getExpandCollapseButton(entryNode);
        // A node with no expand/collapse button is treated as always expanded, so its children are
        // shown.
        return (btnExpandCollapse == null || btnExpandCollapse.getPropertyAsBoolean(PROPERTY_EXPANDED));
    }

    /**
     * Expands this node's button, then climbs the parent chain, expanding both the first
     * occurrence of each ancestor path in the master node and the actual parent, so a node is
     * visible wherever its ancestors appear.
     */
    protected void setExpandedToEntryNode(EntryNode entryNode) throws Exception {
        ExpandCollapseButton btnExpandCollapse = getExpandCollapseButton(entryNode);
        if (btnExpandCollapse != null) {
            btnExpandCollapse.setProperty(ExpandCollapseButton.PROPERTY_EXPANDED, true, IWidget.FORCE);
        }
        EntryNode parent = entryNode.getParent();
        // Recursion stops at a parent with no node, so the root's parent chain bounds the depth.
        if (parent != null && parent.getNode() != null) {
            EntryNode firstOccurParent = m_wWorkEntryHolder.getEntry().getMasterNode()
                    .getEntryNode(parent.getNode().getPath());
            setExpandedToEntryNode(firstOccurParent);
            setExpandedToEntryNode(entryNode.getParent());
        }
    }

    protected String getButtonForReverseInheritance(EntryNode entryNode) throws AustinException {
        // A null node gives an empty string so callers can append the result unconditionally.
        if (entryNode == null) {
            return "";
        }
        AustinContext context = AustinContext.getCurrentContext();
        MessageBundle.Image iInfo = context.getImage(8491);
        StringBuffer sbHtml = new StringBuffer("<a ");

        sbHtml.append("tabindex=0 onkeydown='keyboardClick(this)' ");
        String sOnClick = "openTrigoPopupWin(\"";
        String sURL = Tools.getURL(82);
        // The popup URL carries the container, model node and entry ids, with entry_type "cat" for
        // categories and "itm" for anything else.
        sbHtml.append(" style=\"cursor:hand\" ").append("onclick='").append(sOnClick).append(sURL).append("?container_id=").append(entryNode.getEntry().getContainerId()).append("&node_id=").append(entryNode.getModelNodeId()).append("&entry_type=").append(entryNode.getEntry() instanceof ICategory ? "cat" : "itm").append("&entry_id=").append(entryNode.getEntry().getId()).append("\", ").append("430, 300, 50, 50)' >").append(iInfo.toString(context.getMessage(ResourceList.CONTENT_INFO_DISPLAY_ENTRIES_INHERITING), -1, -1, "absmiddle")).append("</a>");
        return sbHtml.toString();
    }

    protected String getIconForSpec(INode node) {
        AustinContext context = AustinContext.getCurrentContext();
        SpecTypeEnum specTypeEnum = node.getSpec().getSpecType();
        MessageBundle.Image icon = null;
        // Secondary specs get a different icon; every other spec type shares the default one.
        if (specTypeEnum == SpecTypeEnum.SECONDARY_SPEC_ENUM) {
            icon = context.getImage(6251);
        } else {
            icon = context.getImage(6250);
        }
        return "<a " + "tabindex=0 onkeydown='keyboardClick(this)' " + " style='cursor:hand;' onclick='" + "openTrigoPopupWin(" + "\"" + Tools.getURL(98) + "?doit=view&specid=" + node.getSpec().getId() + "&spec_type=" + specTypeEnum.db + "\", 600, 600, 0, 0)' >" + icon.toString(specTypeEnum.toString(), -1, -1, "absmiddle") + "</a>";
    }

    /**
     * Returns the children of the given entry node that are displayable for the
     * entry's valid locales and permitted in the given view.
     */
    public static List getLocaleNodes(IContainer container, ICtgView ctgView, EntryNode entryNode) {
        List lEntryNodes = new ArrayList();
        EntryNode aEntryNodes[] = entryNode.getChildren();
        // A null children array yields an empty list rather than failing.
        for (int i = 0, iCount = aEntryNodes != null ? aEntryNodes.length : 0; i < iCount; i++) {
            EntryNode node = aEntryNodes[i];
            boolean bDisplayNodeForLocale = true;
            Set acceptableLocaleSet = null;
            // Collaboration areas and lookup tables leave the locale set null, so each node's own
            // locale check decides; other containers pass the entry's valid locales.
            if (container.isCollaborationArea()) {
                bDisplayNodeForLocale = true;
            } else if (container.isLookupTable()) {
                bDisplayNodeForLocale = true;
            } else {
                acceptableLocaleSet = node.getEntry().getValidLocaleSet();
            }
            // Nodes hidden for the locale or lacking view permission are skipped; a null view
            // skips the permission check, and the children's order is kept.
            if (bDisplayNodeForLocale && !node.getNode().bDisplayNodeForLocale(acceptableLocaleSet)) {
            } else if (ctgView != null && !ctgView.isPermissionAvailable(node.getNode())) {
            } else {
                lEntryNodes.add(node);
            }
        }

        return lEntryNodes;
    }

    protected String getJSOnchange() {
        String sJSOnChange = "";
        // Only when the holder carries a work list holder is the field marked dirty on change;
        // otherwise the handler is empty.
        if (m_wWorkEntryHolder != null
                && m_wWorkEntryHolder.getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER) != null) {
            WorkListHolder whw = (WorkListHolder) m_wWorkEntryHolder
                    .getProperty(WorkEntryHolder.PROPERTY_WORKLIST_HOLDER);
            String sHtmlEltSingleEditState = whw
                    .getPropertyAsString(WorkListHolder.PROPERTY_HTML_ELT_SINGLE_EDIT_STATE);
            sJSOnChange = new StringBuilder().append("dirtyImg('").append(sHtmlEltSingleEditState).append("'); ")
                    .toString();
        }
        return sJSOnChange;
    }

    protected String getExpandableSpanId(EntryNode entryNode) {
        return new StringBuilder().append("EXP_").append(buildUID(entryNode)).toString();
    }

    protected Object getEntryNodeTabKey(EntryNode entryNode) {
        // The key pairs the node with the active view tab, so each tab keeps its own read-only
        // result.
        return new EntryNodeActiveTabPair(entryNode, m_iActiveViewTab);
    }
}
