/*
 * Declares a view of a container: which attribute groups and nodes it shows, how they are split
 * into tabs, and whether each node is editable, required or permitted, asked by node id or by node
 * with an entry. Tabs are added, inserted, removed and reordered here; tabsToDB writes the tabs,
 * and toDB writes the view with an action code.
 */
package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.content.common.CtgSubView;
import com.ibm.ccd.content.common.CtgTab;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

/**
 * A view of a container: the attribute groups it shows, split into tabs, with the editable and
 * viewable permissions of its nodes.
 */
public interface ICtgView {

    public int getViewId();

    public String getName();

    public IContainer getContainer();

    public CtgSubView getSubView();

    public boolean isSystemView();

    public boolean isDefaultView() throws AustinException;

    public boolean isUseTabs();

    public HashMap getHmAttrGroupHolder();

    public int[] getListofAttrGroupIds();

    /**
     * Filters the attribute group ids by the given viewable flag character.
     */
    public int[] getListofAttrGroupIds(char cViewable);

    public Set getCatSpecs() throws AustinException;

    public ArrayList getNodesInView();

    public String[] getAttribPaths();

    public String[] getAttribPathsForTab(int iTab);

    public String[] getLocAttribPathsForTab(int iTab);

    public boolean isNodeInView(int iNodeId);

    public boolean isEditable(int iNodeId);

    /**
     * The overloads that take an entry let the answer depend on that entry as well as on the node.
     */
    public boolean isEditable(int iNodeId, IEntry entry);

    public boolean isEditable(INode node, IEntry entry);

    public boolean isRequired(INode node, IEntry entry);

    public boolean isRequired(int iNodeId);

    public boolean isPermissionAvailable(int iNodeId);

    public boolean isPermissionAvailable(INode node);

    public List orderAttribsAsString(IEntry entry, List alNodeIdAsStrings, int iLevelType) throws AustinException;

    public List orderAttribsAsEntryNodes(List alEntryNodes, int iLevelType) throws AustinException;

    public List orderAttribsAsEntryNodesForTab(List alEntryNodes, int iTab) throws AustinException;

    // tabs

    public ArrayList getTabs();

    public int getTabsCount();

    public CtgTab getTabById(int iTabId);

    public CtgTab getTabByName(String tabName);

    public CtgTab getTabForNodeId(int nodeId);

    public List getTabsForNodeId(int nodeId);

    /**
     * Returns an index into the tab list, while getTabById looks a tab up by its id; a node may be
     * in several tabs, as getTabsForNodeId returns a list.
     */
    public int getTabIndexContainingNodeId(int nodeId);

    public void addCtgTab(CtgTab tab) throws AustinException;

    public void insertCtgTabAt(CtgTab tab, int index) throws AustinException;

    public void removeCtgTabAt(int index) throws AustinException;

    public ArrayList getDeleteTabs();

    public void reorderTabs();

    public void tabsToDB() throws AustinException;

    public void tabsToDB(boolean forceSave) throws AustinException;

    public boolean toDB(int action) throws AustinException;

    /**
     * The second flag marks the save as one for a workflow step view.
     */
    public boolean toDB(int iAction, boolean toDBForWorkflowStepView) throws AustinException;
}
