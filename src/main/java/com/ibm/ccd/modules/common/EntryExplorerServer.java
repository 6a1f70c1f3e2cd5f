/*
 * Builds XML-like fragments in a StringBuffer that describe the location attributes of an item
 * under one category, for explorer widgets on the client. browseNode returns either the view's tab
 * names or one level of child nodes; browseTo renders from the top down along a slash-separated
 * path, opening only the selected branch in the requested tab; attributeSearch emits one page of
 * search hits. browseNode and browseTo resolve the view through getView, and all three obtain the
 * tree through getRootEntryNode. renderEntryNode recurses, consuming one path segment per level
 * and carrying the per-request tab order and view in an Info instance.
 */
package com.ibm.ccd.modules.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.CatalogViewEnum;
import com.ibm.ccd.common.enums.gen.SessionBeanEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.common.util.Utils;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.content.common.RelationContainer;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.content.interfaces.IItem;
import com.ibm.ccd.content.widgets.EntryNodeWidget;
import com.ibm.ccd.content.widgets.ViewSearchWidget;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A common server-side helper to handle processing for the EntryExplorer and the LocationExplorer widgets
 */
public class EntryExplorerServer {
    public static final String copyright =
        "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US " +
        "Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract " +
        "with IBM Corp.";
    /**
     * Session key under which an item may be stored; in the simplified UI getRootEntryNode uses
     * that item ahead of the numeric id in the moniker.
     */
    private static final String ITEM_LOCATION_WIDGET_NAME = "ITEM_LOCATION_WIDGET_NAME";
    
    /**
     * Holds settings that stay the same for one render and are passed unchanged down every level
     * of renderEntryNode; only view and iTab are read to choose which children are listed.
     */
    private static class Info {
        public final boolean ro;
        public final Map pathToError;
        /**
         * Tab order used to filter children by tab; -1 when no matching tab was found or the view
         * has no tabs.
         */
        public final int iTab;
        public final Set nodesProcessed = new HashSet();
        public final ICtgView view;
        public final IEntry entry;
        public int domId = 1;
        
        public Info(boolean ro, Map pathToError, int iTab, IEntry entry, ICtgView view) {
            this.ro = ro;
            this.pathToError = pathToError;
            this.iTab = iTab;
            this.entry = entry;
            this.view = view;
        }
    }
    
    public EntryExplorerServer() {
    }
    
    
    /**
     * The tab list is written only when both path and tabName are empty and the view has tabs;
     * otherwise one level of nodes is written, and a tabName that matches no tab leaves tab null
     * and the tab order at -1.
     */
    public static void browseNode(StringBuffer buf, int viewId, String tabName, String path, int ctgId, int ctrId, int catId, boolean isWfl, String widgetMoniker) {
        ICtgView view = getView(ctrId, ctgId, viewId, isWfl);
        
        if ("".equals(path) && "".equals(tabName) && view.getTabs().size() > 0) {
            List alCtgTabs = view.getTabs();
            buf.append("<tabs>");
            for (Iterator it = alCtgTabs.iterator(); it.hasNext();) {
                CtgTab tab = (CtgTab) it.next();
                buf.append("<tab>" + StringUtils.escapeForHTMLNoPreserve(tab.getTabName()) + "</tab>");
            }
            buf.append("</tabs>");
        } else {
            CtgTab tab = view.getTabByName(tabName);
            
            EntryNode en = getRootEntryNode(ctgId, ctrId, catId, widgetMoniker);
                
            AustinContext ctx = AustinContext.getCurrentContext();
            
            boolean bNewUI = Utils.isSimplifiedSingleEditUi();
            
            IItem item = null;
                
            if (!bNewUI) {
		        // Legacy UI: the moniker holds two '!'-separated parts, which are passed to
		        // LocationExplorerServer.getItem in order.
		        String[] widgetInfo = parseWidgetMoniker(widgetMoniker);
		        item = LocationExplorerServer.getItem(widgetInfo[0], widgetInfo[1]);
	        } else {
	            ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
	            // Simplified UI: the moniker is a numeric item id, so a non-numeric value makes
	            // Integer.parseInt throw NumberFormatException.
	            item = ctg.getItemById(Integer.parseInt(widgetMoniker));
	        }
            
            if (path == null || "".equals(path)) {
                // With no path, listing starts at the first listed-out child of the root rather
                // than at the root itself.
                en = (EntryNode) en.getChildrenIncludingMultiOccurrenceListedOut().get(0);
            } else {
                en = en.getEntryNode(path);
                
                INode n = en.getNode();
                // A single localized or grouping node that has a parent is only a wrapper, so its
                // first child is listed instead, which shows the wrapper's contents one level
                // down.
                if ((n.isLocalized() || n.isGrouping()) && !n.isMultiOccurrence() && n.getParent() != null) {
                    en = en.getChildren()[0];
                }
            }
            
            int tabOrder = -1;
            if (tab != null) 
                tabOrder = tab.getTabOrder();
            
            Info info = new Info(false /* ro */, new HashMap(), tabOrder, item, view);
            
            buf.append("<nodes>");
                
            // A null path makes renderEntryNode write a single level, with no recursion and no
            // node marked as selected.
            renderEntryNode(buf, en, info, null /* path */);
            
            buf.append("</nodes>");
        }
    }
    
    
    public static void browseTo(StringBuffer buf, int viewId, String tabName, String path, int ctgId, int ctrId, int catId, boolean isWfl, String widgetMoniker) {
        ICtgView view = getView(ctrId, ctgId, viewId, isWfl);
        
        List alCtgTabs = view.getTabs();
        
        EntryNode en = getRootEntryNode(ctgId, ctrId, catId, widgetMoniker);
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        boolean bNewUI = Utils.isSimplifiedSingleEditUi();
        
        IItem item = null;
        
        if (!bNewUI) {
            String[] typeName = parseWidgetMoniker(widgetMoniker);
            item = LocationExplorerServer.getItem(typeName[0], typeName[1]);
        } else {
            ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
            item = ctg.getItemById(Integer.parseInt(widgetMoniker));
        }
        
        if (path.startsWith("/"))
            path = path.substring(1);
        
        en = (EntryNode) en.getChildrenIncludingMultiOccurrenceListedOut().get(0);
        
        String remainingPath = path.substring(path.indexOf('/')+1);
        
        if (alCtgTabs != null && alCtgTabs.size() > 0) {
            buf.append("<tabs>");
            for (Iterator it = alCtgTabs.iterator(); it.hasNext();) {
                CtgTab tab = (CtgTab) it.next();
                String curTabName = tab.getTabName();
                
                // Every tab is emitted, but only the tab whose name equals tabName gets nodes
                // inside it; the other tabs stay empty so the client can still draw them.
                buf.append("<tab n=\"" + StringUtils.escapeForHTML(curTabName) + "\">");
                
                if (curTabName.equals(tabName)) {
                    Info info = new Info(false /* ro */, new HashMap(), tab.getTabOrder(), item, view);
                    
                    renderEntryNode(buf, en, info, remainingPath);
                }
                
                buf.append("</tab>");
            }
            
            buf.append("</tabs>");
        } else {
            // A view without tabs is rendered directly, with tab order -1 and no tabs wrapper.
            Info info = new Info(false /* ro */, new HashMap(), -1, item, view);
            
            renderEntryNode(buf, en, info, remainingPath);
        }
    }
    
    
    private static ICtgView getView(int ctrId, int ctgId, int viewId, boolean isWfl) {
        // In a workflow the category tree id doubles as the sub-view id; otherwise sub-view 0 is
        // used. If no view exists for viewId, the catalog's default item-location view for that
        // sub-view is used.
        int subViewId = isWfl ? ctrId : 0;
        
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ICtgView view = ctx.getCtgViewMgr().getById(viewId, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, subViewId));
        
        if (view == null) {
            ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
            view = ctx.getCtgViewMgr().getDefault(ctg, new CtgSubView(CatalogViewEnum.ITEM_LOCATION_ENUM, subViewId));
        }
        
        return view;
    }
    
    
    /**
     * Records viewId as the session's default view for catalog ctgId; nothing is written to buf.
     */
    public static void setView(StringBuffer buf, int viewId, int ctgId) {
        AustinContext ctx = AustinContext.getCurrentContext();
        
        ctx.getCtgViewMgr().setDefault(SessionBeanEnum.CTG_ENUM, ctgId, viewId);
    }
    
    
    /**
     * The total hit count goes into attribute c, and only hits from start up to, but not
     * including, start+cnt are listed, capped at the result size. For example, with 25 results,
     * start 20 and cnt 10, end is 25 and five entries are written; if start is at or past the
     * size, c is still written but no entries are.
     */
    public static void attributeSearch(StringBuffer buf, int viewId, int ctgId, int ctrId, int catId, boolean isWfl, String searchStr, int start, int cnt, String widgetMoniker) {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
        
        CatalogViewEnum viewEnum = CatalogViewEnum.ITEM_LOCATION_ENUM;
        int subViewId = isWfl ? ctrId : 0;
        
        ICtgView ctgView = ctx.getCtgViewMgr().getById(ctg, viewId, new CtgSubView(viewEnum, subViewId), true);
        
        ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
        ICategory cat = ctr.getCategory(catId);
        
        // Every hit carries the same s attribute: the name of the relation-container spec keyed by
        // the category.
        String relationContainerKey = RelationContainer.getEntryTupleRelationContainerKey(cat);
        
        {
            ISpec spc = ctg.getRelationContainerSpec(relationContainerKey);
        
            List results = ViewSearchWidget.runSearch(ctgView, searchStr, getRootEntryNode(ctgId, ctrId, catId, widgetMoniker), true);
            
            String specName = spc.getName();
            String escSpecName = StringUtils.escapeForHTML(specName);
            buf.append("<nodes c=\"" + results.size() + "\">");
            
            int end = Math.min(results.size(), start+cnt);
            for (int i=start; i<end; i++) {
                // Each result is an array holding the tab name, the matching EntryNode and a
                // display path, in that order.
                Object[] res = (Object[]) results.get(i);
                
                String tabName = (String) res[0];
                EntryNode resultEN = (EntryNode) res[1];
                String path = resultEN.getNode().getRelativePath();
                String displayPath = (String) res[2];
                
                buf.append("<n t=\"" + StringUtils.escapeForHTML(tabName) + "\" s=\"" + escSpecName + "\" p=\"" + StringUtils.escapeForHTML(path) + "\" d=\"" + StringUtils.escapeForHTML(displayPath) + "\"/>");
            }
            
            buf.append("</nodes>");
        }
    }
    
    
    /**
     * Collects the listed-out children of the parent whose node id equals the given node's id,
     * i.e. each occurrence of that node, in the parent's order; the list is empty when none match.
     */
    protected static List getChildrenForMultiValue(EntryNode parentEntryNode, INode node) throws AustinException {
        List res = new ArrayList();
        
        int id = node.getId();
        
        List children = parentEntryNode.getChildrenIncludingMultiOccurrenceListedOut();
        for (Iterator it = children.iterator(); it.hasNext();) {
            EntryNode child = (EntryNode) it.next();
            if (child.getNode().getId() == id) {
                res.add(child);
            }
        }
        
        return res;
    }
    
    
    /**
     * Splits off the first segment of path, which has the form name or name#index. For example,
     * "Addr#2/City" gives subPath "Addr#2" and remaining path "City", then curNodeName "Addr" with
     * strIdx 4, so the occurrence index is 2.
     */
    private static final void renderEntryNode(StringBuffer buf, EntryNode en, Info info, String path) throws AustinException {
        String subPath = null;
        if (path != null) {
            int idx = path.indexOf('/');
            if (idx == -1) {
                subPath = path;
                path = null;
            } else {
                subPath = path.substring(0, idx);
                path = path.substring(idx+1);
            }
        }
        
        String curNodeName = subPath;
        int strIdx = -1;
        if (subPath != null) {
            strIdx = subPath.indexOf('#');
            if (strIdx != -1) {
                curNodeName = subPath.substring(0, strIdx);
            }
        }
        
        INode inode = en.getNode();
        
        List tabNodes;
        
        // A localized node lists its locale children; any other node lists the children shown in
        // the tab with order info.iTab.
        if (inode != null && inode.isLocalized()) {
            tabNodes = EntryNodeWidget.getLocaleNodes(en.getEntry().getContainer(), info.view, en);
        } else {
            tabNodes = EntryNodeWidget.getChildrenForList(en, info.view, info.iTab, null);
        }
        
        // A multi-occurrence node can appear several times in tabNodes; only its first appearance,
        // by node id, produces an element.
        Set processedNodeIds = new HashSet();
        
        for (Iterator it = tabNodes.iterator(); it.hasNext();) {
            EntryNode child = (EntryNode) it.next();
            INode n = child.getNode();
            
            String escPath = StringUtils.escapeForHTMLNoPreserve(child.getExactPath());
            
            String display = n.getEntryNodeDisplayName();
            String escDisplay = StringUtils.escapeForHTMLNoPreserve(display);
            
            String helpUrl = n.getHelpURL();
            String helpUrlAttr = "";
            if (helpUrl != null && !"".equals(helpUrl))
                helpUrlAttr = " h=\"" + StringUtils.escapeForHTML(helpUrl) + "\"";
            
            String type = n.getBasicType().toString();
            String typeAttr = " t=\"" + StringUtils.escapeForHTML(type) + "\"";
            
            boolean bMultiOccurrences = n.isMultiOccurrence();
            
            if (!processedNodeIds.contains(new Integer(n.getId()))) {
                processedNodeIds.add(new Integer(n.getId()));
                String cntAttr = "";
                EntryNode[] children = null;
                if (bMultiOccurrences) {
                    children = child.getChildren();
                    int childCnt = children != null ? children.length : 0;
                    // Attribute c gives the number of occurrences, or 0 when the node has none
                    // yet.
                    cntAttr = " c=\"" + childCnt + "\"";
                }
                
                String name = n.getName();
                String escName = StringUtils.escapeForHTMLNoPreserve(name);
                String grpAttr = (n.isGrouping() || n.isLocalized()) ? " g=\"t\"" : "";
                
                String specAttr = "";
                
                // Nodes directly under the spec root carry the spec name in attribute p.
                if (n.getParent().isRoot()) {
                    specAttr = " p=\"" + StringUtils.escapeForHTMLNoPreserve(n.getSpec().getName()) + "\"";
                }
                
                String idxAttr = "";
                
                if (bMultiOccurrences) {
                    if (subPath != null) {
                        if (curNodeName.equals(name)) {
                           
                            // When the segment names this multi-occurrence node, the chosen
                            // occurrence is followed: with no '#' it is occurrence 0 and no i
                            // attribute is written. If the index is past the end, for example
                            // "Addr#3" with two occurrences, child becomes null and the element is
                            // written without children.
                            int idx = strIdx != -1 ? Integer.parseInt(subPath.substring(strIdx+1)) : 0;
                            if (strIdx != -1) {
                                idxAttr = " i=\"" + idx + "\"";
                            }
                            if (children != null && idx < children.length) {
                                child = children[idx];
                            } else {
                                child = null; // this means that the children aren't there yet
                            }
                        }
                    } 
                }
                
                // A node is selected when its name equals the current segment name, with any
                // #index removed.
                final boolean selected = name.equals(curNodeName);
                
                buf.append("<n n=\"" + escName + "\" d=\"" + escDisplay + "\" path=\"" + escPath + "\" ");
                buf.append(typeAttr);
                buf.append(cntAttr);
                buf.append(grpAttr);
                buf.append(helpUrlAttr);
                buf.append(specAttr);
                buf.append(idxAttr);
                
                // If more segments remain, the selected element is opened and the next level is
                // rendered inside it while its siblings are self-closed; at the last segment, the
                // selected element instead gets s="true".
                if (path != null) {
                    if (selected) {
                        buf.append(">");
                    
                        if (child != null) {
                            // Wrapper nodes are skipped by the same rule as in browseNode, so the
                            // recursion lists their contents.
                            if ((n.isLocalized() || n.isGrouping()) && !n.isMultiOccurrence() && n.getParent() != null) {
                                child = child.getChildren()[0];
                            }
                            
                            renderEntryNode(buf, child, info, path);
                        }
                        
                        buf.append("</n>");
                    } else {
                        buf.append("/>");
                    }
                } else {
                    if (selected) {
                        buf.append(" s=\"" + selected + "\"/>");
                    } else {
                        buf.append("/>");
                    }
                }
            }
        }
    }
    
    
    /**
     * Expects the moniker to split on '!' into at least two parts; only the first two are
     * returned.
     */
    private static String[] parseWidgetMoniker(String widgetMoniker) {
        List split = StringUtils.split(widgetMoniker, "!");
        return new String[] {(String) split.get(0), (String) split.get(1)};
    }
    
    
    /**
     * Resolves the item and returns the root of its location entry tree for the category. In the
     * simplified UI an item stored in the session under ITEM_LOCATION_WIDGET_NAME takes precedence
     * over the moniker id.
     */
    private static final EntryNode getRootEntryNode(int ctgId, int ctrId, int catId, String widgetMoniker) throws AustinException {
        AustinContext ctx = AustinContext.getCurrentContext();
        ICatalog ctg = ctx.getCatalogMgr().getCatalogById(ctgId);
        ICategoryTree ctr = ctx.getCatalogMgr().getCategoryTreeById(ctrId);
        ICategory cat = ctr.getCategory(catId);
        
        int[] attrGroupIds = new int[2];
        attrGroupIds[0] = ctg.getDefaultCoreAttributeGroupId();
        attrGroupIds[1] = ctg.getUserDefinedCoreAttributeGroupId();
        
        // The catalog is told to process its default and user-defined core attribute groups before
        // the item and its entry tree are loaded; this setting stays on the ctg object.
        ctg.setAttributeGroupsToProcess(attrGroupIds);
        
        boolean bNewUI = Utils.isSimplifiedSingleEditUi();
        
        IItem item = null;
        
        if (!bNewUI) {
	        String[] widgetInfo = parseWidgetMoniker(widgetMoniker);
	        item = LocationExplorerServer.getItem(widgetInfo[0], widgetInfo[1]);
        } else {
            if (ctx.getSessionContext().getFromSession(ITEM_LOCATION_WIDGET_NAME) != null) {
                item = (IItem) ctx.getSessionContext().getFromSession(ITEM_LOCATION_WIDGET_NAME);
            } else {
            	item = ctg.getItemById(Integer.parseInt(widgetMoniker));
            }
        }
        
        EntryNode en = item.getLocationRootEntryNode(cat, true);
        
        return en;
    }
}
