/*
 * Builds attribute lists and ordering helpers for catalog and category tree views.
 * getListOfAllAttribs collects the visible primary and secondary attribute nodes of a container as
 * ViewNodeHolder objects, optionally filtered by the current user's access privilege.
 * getSelectOptionsTextValues turns those two lists into parallel text and value arrays, with a
 * header entry before each block. The path helpers walk INode parents up to the spec root, and
 * NodeComparator sorts nodes either by spec order or by their positions in a list such as
 * splitNodes returns.
 */
package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.Checks;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgAccessPrv;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class CtgViewUtils {
    public CtgViewUtils() {
    }

    public static ArrayList getListOfAllAttribs(IContainer container, boolean bFilterByAccessPrv) throws AustinException {
        // Passes 3, with both mask bits set, so primary attributes come first and secondary ones
        // follow.
        return getListOfAllAttribs(container, 3, bFilterByAccessPrv);
    }

    // iWhichAttribs is a bit mask: 1 selects the primary attributes, 2 the secondary ones
    public static ArrayList getListOfAllAttribs(IContainer container, int iWhichAttribs, boolean bFilterByAccessPrv) throws AustinException {
        ArrayList alNodeHolder = new ArrayList();
        // The access privilege object is fetched even when bFilterByAccessPrv is false; it is only
        // consulted when filtering.
        ICtgAccessPrv cap = AustinContext.getCurrentContext().getCtgViewMgr().getCAPByCtgUser(container);
        if((iWhichAttribs & 1) == 1) {
            ArrayList alCtgNodes = container.getOrderedPrimaryAttributeNodes();
            Iterator i = alCtgNodes.iterator();
            while(i.hasNext()) {
                INode node = (INode) i.next();
                // Hidden nodes are dropped whatever the filter flag is.
                if(!node.isHidden()) {
                    if(!bFilterByAccessPrv || cap.isPermissionAvailable(node))
                        alNodeHolder.add(new ViewNodeHolder(node));
                }
            }
        }
        if((iWhichAttribs & 2) == 2) {
            ArrayList alCagSpecAttribs = container.getSecondaryAttributeNodes();
            Iterator i = alCagSpecAttribs.iterator();
            while(i.hasNext()) {
                INode attrib = (INode) i.next();
                if(!attrib.isHidden()) {
                    // Secondary attributes are checked by node id, while primary ones pass the
                    // node itself to isPermissionAvailable.
                    if(!bFilterByAccessPrv || cap.isPermissionAvailable(attrib.getId())) {
                        ViewNodeHolder nh = new ViewNodeHolder(attrib);
                        // Type 2 marks the holder as a secondary attribute.
                        nh.setType(2);
                        alNodeHolder.add(nh);
                    }
                }
            }
        }
        return alNodeHolder;
    }

    public static String[][] getSelectOptionsTextValues(IContainer container, boolean bFilterByAccessPrv, boolean bAddSuffixToAttribName, boolean bDisplayFullPaths) throws AustinException {
        return getSelectOptionsTextValues(container, bFilterByAccessPrv, bAddSuffixToAttribName, bDisplayFullPaths, true, null);
    }

    public static String[][] getSelectOptionsTextValues(IContainer container, boolean bFilterByAccessPrv, boolean bAddSuffixToAttribName, boolean bDisplayFullPaths, boolean bRestrictLocales) throws AustinException {
        return getSelectOptionsTextValues(container, bFilterByAccessPrv, bAddSuffixToAttribName, bDisplayFullPaths, bRestrictLocales, null);
    }

    public static String[][] getSelectOptionsTextValues(IContainer container, boolean bFilterByAccessPrv, boolean bAddSuffixToAttribName, boolean bDisplayFullPaths, Set locales) throws AustinException {
        return getSelectOptionsTextValues(container, bFilterByAccessPrv, bAddSuffixToAttribName, bDisplayFullPaths, true, locales);
    }

    // Returns the option texts in [0] and the option values in [1]; each block of attributes
    // is preceded by a header entry with the value "-1"
    public static String[][] getSelectOptionsTextValues(IContainer container, boolean bFilterByAccessPrv, boolean bAddSuffixToAttribName, boolean bDisplayFullPaths, boolean bRestrictLocales, Set locales) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        Set userLocales = null;
        if(container instanceof ICatalog)
            userLocales = ctx.getSecurityContext().getValidLocalesForUserForCatalog(container.getId());
        else
            userLocales = ctx.getSecurityContext().getValidLocalesForUserForCategoryTree(container.getId());
        // Slot 0 holds the display texts and slot 1 the matching values, so both arrays share one
        // index.
        String returnArray[][] = new String[2][];
        // The two blocks are fetched separately so their sizes can be used to place the second
        // header.
        ArrayList alCtgNodeHolderList = getListOfAllAttribs(container, 1, bFilterByAccessPrv);
        ArrayList alCsaNodeHolderList = getListOfAllAttribs(container, 2, bFilterByAccessPrv);
        boolean bIncludeCsa = alCsaNodeHolderList.size() > 0;
        ICtgAccessPrv cap = ctx.getCtgViewMgr().getCAPByCtgUser(container);
        // The extra 1 is the header slot. For example, 3 primary and 2 secondary attributes give a
        // block size of 4 and 4 + 2 + 1 = 7 slots: header at 0, primary at 1 to 3, second header
        // at 4, secondary at 5 and 6.
        int iCatalogAttribBlockSize = alCtgNodeHolderList.size() + 1;
        // Without secondary attributes no second header is reserved, so 3 primary attributes give
        // just 4 slots.
        int iSizeValues = iCatalogAttribBlockSize + alCsaNodeHolderList.size() + (bIncludeCsa ? 1 : 0);
        String texts[] = new String[iSizeValues];
        String values[] = new String[iSizeValues];
        // The value "-1" marks a header entry, not an attribute.
        values[0] = "-1";
        if(container instanceof ICatalog)
            texts[0] = ctx.getMessage(ResourceList.CONTENT_INFO_CATALOGATTRIBUTES);
        if(container instanceof ICategoryTree)
            texts[0] = ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORY_TREE_ATTRIBUTES);
        int x = 1;
        // Runs x from 1 to the number of primary holders; x is also the array index, since index 0
        // is the header.
        do {
            if(x > alCtgNodeHolderList.size())
                break;
            ViewNodeHolder nh = (ViewNodeHolder) alCtgNodeHolderList.get(x - 1);
            INode nod = nh.getNode();
            // Non-locale nodes always pass, and so does every node when bRestrictLocales is false.
            // Otherwise the node's locale must be valid for the user and, if a locales set was
            // given, also be in it. A node that fails leaves its slot null in both arrays.
            if(!nod.isLocaleNode() || !bRestrictLocales || userLocales.contains(nod.getLocale()) && (locales == null || locales.contains(nod.getLocale()))) {
                String displayName = bDisplayFullPaths ? nod.getFullLocalizedPath(container) : nod.getLocalizedPath();
                // The suffix is added only when filtering is on and suffixes are requested:
                // "(V+E)" for editable nodes, "(V)" for view-only ones.
                if(bFilterByAccessPrv && bAddSuffixToAttribName) {
                    if(cap.isEditable(nh.getNodeId()))
                        displayName = (new StringBuilder(String.valueOf(displayName))).append("(V+E)").toString();
                    else
                        displayName = (new StringBuilder(String.valueOf(displayName))).append("(V)").toString();
                }
                texts[x] = displayName;
                values[x] = nh.flatten();
            }
            x++;
        } while(true);
        // The second header sits right after the primary block, at index iCatalogAttribBlockSize.
        if(bIncludeCsa) {
            values[iCatalogAttribBlockSize] = "-1";
            if(container instanceof ICatalog)
                texts[iCatalogAttribBlockSize] = ctx.getMessage(ResourceList.CONTENT_INFO_ITEM_SECONDARY_ATTRIBUTES);
            if(container instanceof ICategoryTree)
                texts[iCatalogAttribBlockSize] = ctx.getMessage(ResourceList.CONTENT_INFO_CATEGORY_SECONDARY_ATTRIBUTES).toString();
        }
        // Secondary entries go at iCatalogAttribBlockSize + y, after the second header.
        for(int y = 1; y <= alCsaNodeHolderList.size(); y++) {
            ViewNodeHolder nh = (ViewNodeHolder) alCsaNodeHolderList.get(y - 1);
            INode nod = nh.getNode();
            // Unlike the primary loop, the display name is built before the locale check; a node
            // that fails the check still leaves its slot null.
            String displayName = bDisplayFullPaths ? nod.getFullLocalizedPath(container) : nod.getLocalizedPath();
            if(bFilterByAccessPrv && bAddSuffixToAttribName)
                if(cap.isEditable(nh.getNodeId()))
                    displayName = (new StringBuilder(String.valueOf(displayName))).append("(V+E)").toString();
                else
                    displayName = (new StringBuilder(String.valueOf(displayName))).append("(V)").toString();
            if((!nod.isLocaleNode() || !bRestrictLocales || userLocales.contains(nod.getLocale()) && (locales == null || locales.contains(nod.getLocale())))) {
                texts[iCatalogAttribBlockSize + y] = displayName;
                values[iCatalogAttribBlockSize + y] = nh.flatten();
            }
        }

        returnArray[0] = texts;
        returnArray[1] = values;
        return returnArray;
    }

    public static List collapseToTopLevel(IEntry entry, List alAttribIdAsString) throws AustinException {
        return collapseToTopLevel(entry, alAttribIdAsString, true);
    }

    public static List collapseToTopLevel(IEntry entry, List lAttribIdAsString, boolean bRestrictLocales) throws AustinException {
        // Holds top-level ids as strings in first-seen order; the contains check keeps each id
        // only once.
        List lTopLevel = new ArrayList(lAttribIdAsString.size());
        for(int i = 0; i < lAttribIdAsString.size(); i++) {
            String sNodeId = (String) lAttribIdAsString.get(i);
            // The id string is converted to a node id before the node is looked up in the entry.
            int iNodeId = Checks.checkNodeId(sNodeId);
            INode iNode = entry.getNode(iNodeId);
            boolean bCheckLocale = true;
            if(bRestrictLocales)
                bCheckLocale = iNode.bDisplayNodeForLocale(entry.getValidLocaleSet());
            if(bCheckLocale) {
                // Two attributes under the same top-level group both map to that group's id, so it
                // is added once.
                String sTopLevelId = (new StringBuilder()).append(getTopLevelParent(iNode).getId()).toString();
                if(!lTopLevel.contains(sTopLevelId))
                    lTopLevel.add(sTopLevelId);
            }
        }

        return lTopLevel;
    }

    public static INode getTopLevelParent(INode node) throws AustinException {
        // A locale node whose grandparent is the root counts as its own top-level node instead of
        // returning its parent.
        if(node != null && node.isLocaleNode() && node.getParent().getParent().isRoot()) {
            return node;
        }
        // The loop compares by reference, so it ends only when getParent returns the same object
        // as getRootNode.
        INode root = node.getSpec().getRootNode();
        INode currentNode = node;
        do {
            INode parent = currentNode.getParent();
            if(parent == root) {
                // For root → group → attr, starting at attr, the parent group is not the root, so
                // the walk moves to group, whose parent is the root, and returns group.
                return currentNode;
            }
            currentNode = parent;
        } while(true);
    }

    // Returns the nodes from the root down to the given node
    public static LinkedList getFullPath(INode node) {
        LinkedList llFullPath = new LinkedList();
        do {
            // The root itself is not added inside the loop; it is added once after the loop ends.
            if(node.isRoot())
                break;
            llFullPath.addFirst(node);
            node = node.getParent();
        } while(true);
        // For an attr under a group this yields [root, group, attr]; for the root alone it yields
        // [root].
        llFullPath.addFirst(node);
        return llFullPath;
    }

    /**
     * Merges the root paths of all the given nodes, so every ancestor appears before its
     * descendants and each node only once. For example, paths to a/b and a/c give [root, a, b, c].
     */
    public static ArrayList splitNodes(ArrayList alNodes) {
        ArrayList alSplit = new ArrayList();
        for(int i = 0; i < alNodes.size(); i++) {
            INode leafNode = (INode) alNodes.get(i);
            LinkedList llFullPath = getFullPath(leafNode);
            Iterator j = llFullPath.iterator();
            while(j.hasNext()) {
                INode node = (INode) j.next();
                if(!alSplit.contains(node))
                    alSplit.add(node);
            }
        }

        return alSplit;
    }

    public static class NodeComparator implements Comparator {
        public NodeComparator(ArrayList alNodes, boolean bOrderAsInSpec) throws AustinException {
            // -1 is passed as the container spec id, so nodes from different specs are ordered by
            // spec id unless a spec has id -1.
            this(alNodes, bOrderAsInSpec, -1);
        }

        public NodeComparator(ArrayList alNodes, boolean bOrderAsInSpec, int iContainerSpecId) throws AustinException {
            // Records each node's list index and its root path up front, so compare does not walk
            // parents again.
            m_hmOrder = new HashMap(alNodes.size() * 2);
            m_hmFullPath = new HashMap(alNodes.size() * 2);
            m_bOrderAsInSpec = bOrderAsInSpec;
            m_iContainerSpecId = iContainerSpecId;
            for(int i1 = 0; i1 < alNodes.size(); i1++) {
                INode node = (INode) alNodes.get(i1);
                m_hmFullPath.put(node, CtgViewUtils.getFullPath(node));
                m_hmOrder.put(node, new Integer(i1));
            }
        }

        public int compare(Object o1, Object o2) {
            INode leaf1 = (INode) o1;
            INode leaf2 = (INode) o2;
            int result = 0;
            if(m_bOrderAsInSpec) {
                // Within one spec the nodes' getOrder values decide. Across specs, a node from the
                // container spec sorts first; otherwise the spec ids decide.
                if(leaf1.getSpec().getId() == leaf2.getSpec().getId())
                    result = leaf1.getOrder() - leaf2.getOrder();
                else
                if(leaf1.getSpec().getId() == m_iContainerSpecId)
                    result = -1;
                else
                if(leaf2.getSpec().getId() == m_iContainerSpecId)
                    result = 1;
                else
                    result = leaf1.getSpec().getId() - leaf2.getSpec().getId();
            } else {
                // Order by the first node where the two paths from the root differ
                LinkedList llFullPath1 = (LinkedList) m_hmFullPath.get(leaf1);
                LinkedList llFullPath2 = (LinkedList) m_hmFullPath.get(leaf2);
                Iterator i1 = llFullPath1.iterator();
                for(Iterator i2 = llFullPath2.iterator(); i1.hasNext() && i2.hasNext();) {
                    INode n1 = (INode) i1.next();
                    INode n2 = (INode) i2.next();
                    if(n1 != n2) {
                        // Both differing nodes must be in the list given to the constructor, as
                        // with a list from splitNodes. For [root, g1, a, g2, b], comparing a and b
                        // reaches g1 (index 1) and g2 (index 3), so a sorts first.
                        result = ((Integer) m_hmOrder.get(n1)).compareTo((Integer) m_hmOrder.get(n2));
                        break;
                    }
                }

            }
            // Stays 0 when one path is a prefix of the other, so an ancestor and its descendant
            // compare as equal.
            return result;
        }

        /**
         * Maps each node from the constructor list to its index in that list.
         */
        HashMap m_hmOrder;
        /**
         * Maps each node from the constructor list to its root-to-node path from getFullPath.
         */
        HashMap m_hmFullPath;
        boolean m_bOrderAsInSpec;
        int m_iContainerSpecId;

    }
}
