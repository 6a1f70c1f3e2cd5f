package com.ibm.ccd.content.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.common.AttrGroupDataGatherer;
import com.ibm.ccd.element.common.AttrGroupHolder;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.serialized.common.EntryNode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/*
 * Handles attribute group and attribute ordering for views: the accessors
 * for attribute group ids, the lookup of their locales and the ordering
 * helpers for nodes and entry nodes.
 */
public class CtgView implements ICtgView
{
// attribute group infos
	private int m_aAttrGroupIds[];

	/** Attribute Groups Required Ids list */
	private MultiTypeList m_requiredAttrGroupIds;
	
	/** Attribute Groups Editable Ids list */
	private MultiTypeList m_editableAttrGroupIds;
	
	/** Attribute Groups Viewable Ids list */
	private MultiTypeList m_viewableAttrGroupIds;
	
// cached locales per attribute group id
	private Map m_hmLocalesSetForAttrGroupId;

	/**
	 * get the AttrGroups list.
	 * 
	 * @return int[] the  AttrGroups list
	 */
	public int[] getListofAttrGroupIds()
	{
		return m_aAttrGroupIds;
	}

/**
 * Get the attribute group ids for the given view attribute's type,
 * or all attribute group ids for any other type.
 * 
 * @param cViewable	The view attribute's type, 'V' for viewable, 'E' for 
 * editable, 'R' for required
 * @return int[] the attribute group ids
 */
  public int[] getListofAttrGroupIds(char cViewable)
  {
 	int iAttrGroupIdsList[] = null;
	switch (cViewable) {
	case 'V':
	case 'E': 
	case 'R':
	{
		iAttrGroupIdsList = getMultiTypeListofAttrGroupIds(cViewable).toArrayInt();
		break;
	}
	default:
	{
		iAttrGroupIdsList = m_aAttrGroupIds;
		break;
	}
	}//end switch
	return iAttrGroupIdsList;
  }

/**
 * Create MultiTypeList of attribute id lists, according to the given view attribute's type.
 * 
 * @param cViewable	The view attribute's type, 'V' for viewable, 'E' for 
 * editable, 'R' for required
 * @return MultiTypeList containing Integer attribute list
 */
public MultiTypeList getMultiTypeListofAttrGroupIds (char cViewable) {
	MultiTypeList mtlAttrGroupIds = new MultiTypeList();
	
	switch (cViewable) {
	case 'V':
		if (m_viewableAttrGroupIds == null) {
			parseAttrGroupIds();
		}
		mtlAttrGroupIds = m_viewableAttrGroupIds;
		break;
	case 'E':	
		if (m_editableAttrGroupIds == null) {
			parseAttrGroupIds();
		}
		mtlAttrGroupIds = m_editableAttrGroupIds;
		break;
	case 'R':	
		if (m_requiredAttrGroupIds == null) {
			parseAttrGroupIds();
		}
		mtlAttrGroupIds = m_requiredAttrGroupIds;
		break;
	default: 
		if (m_aAttrGroupIds != null) {
			mtlAttrGroupIds = new MultiTypeList(m_aAttrGroupIds.length);
			for (int i = 0; i < m_aAttrGroupIds.length; i++) {
				mtlAttrGroupIds.addInt(m_aAttrGroupIds[i]);
			}
		}
		break;
	} //end switch
	
	return mtlAttrGroupIds;
}

/**
 * Construct the lists of attribute id containing the viewable, or editable, or
 * required attribute ids.
 */
private void parseAttrGroupIds() {
	HashMap hmAttrGroupHolder = getHmAttrGroupHolder();
	if (hmAttrGroupHolder != null) {
		Iterator iter = hmAttrGroupHolder.entrySet().iterator();			
		while (iter.hasNext()) {
			Map.Entry mEntry = (Map.Entry) iter.next();
			AttrGroupHolder attrGroupHolder = (AttrGroupHolder) mEntry.getValue();
			char viewable = attrGroupHolder.getViewable();
			int attrGroupId = attrGroupHolder.getAttrGroupId();
			switch (viewable) {
			case 'V':
				if (m_viewableAttrGroupIds == null) {
					m_viewableAttrGroupIds = new MultiTypeList();	
				}
				m_viewableAttrGroupIds.addInt(attrGroupId);
				break;
			case 'E': 
				if (m_editableAttrGroupIds == null) {
					m_editableAttrGroupIds = new MultiTypeList();	
				}
				m_editableAttrGroupIds.addInt(attrGroupId);
				break;
			case 'R':
				if (m_requiredAttrGroupIds == null) {
					m_requiredAttrGroupIds = new MultiTypeList();	
				}
				m_requiredAttrGroupIds.addInt(attrGroupId);
				break;
			default:;
			}	// end switch
		}	// end while
	}
}
/**
 * Given a list of attr groups, return a query for the attribute ids that are members of those attr groups.
 * 
 * @see com.ibm.ccd.content.interfaces.ICtgView#getAttributeIdQuery()
 */
public String getAttributeIdQuery()
{
	return AustinContext.getCurrentContext().getCatalogMgr().getAttributeIdQueryForAttrGroupIds(getListofAttrGroupIds());
}

/**
 * Get the set of locales for attr groups.
 * 
 * @see com.ibm.ccd.content.interfaces.ICtgView#getLocalesSetForAttrGroupId
 */
public Map getLocalesSetForAttrGroupId() {
	if (m_hmLocalesSetForAttrGroupId == null) {

		m_hmLocalesSetForAttrGroupId = new AttrGroupDataGatherer().bulkGetLocalesByIds(m_aAttrGroupIds);
	}
	return m_hmLocalesSetForAttrGroupId;
	
}
/**
 * Put attribute association in order by Tab and Row
 * when the entries are tuples of node and multiOccurrence id.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The rows of the tab are walked in order; each entry node whose node
 * is in a row, is permitted and matches the row's specification is
 * placed in the output. Entry nodes not found in the tab are dropped.
 * 
 * @param alEntryNodes	the entry nodes to order
 * @param iTab			the Tab Number (position in view)
 * @exception AustinException - on errors
 * @return arraylist of EntryNode, in the order they would show up on tab iTab.
 */
public List orderAttribsAsEntryNodesForTab(List alEntryNodes, int iTab) throws AustinException
{
	
// output array list of entry nodes in order for the selected tab
	ArrayList alNewEntryNodes = new ArrayList();
// temp hashset of node ids in the incoming arraylist of entrynodes
	HashSet	hsNodeIds = new HashSet();
// temp hashtable of entry nodes
	HashMap hmIdToEntryNode = new HashMap();
// temp entry node
	EntryNode entryNode = null;
// temp node
	INode node = null;
// All the Tabs
	ArrayList alTabs;
// this tab of interest
	CtgTab theTab;
// list of tab rows
	ArrayList alRows;

	for (int i=0; i < alEntryNodes.size(); i++)
	{
		entryNode = (EntryNode) alEntryNodes.get(i);

		node = (INode) entryNode.getNode();
		// temp hashset of node ids in the incoming arraylist of entrynodes
		hsNodeIds.add("" + node.getId());
		
		// temp hashtable of entry nodes
		hmIdToEntryNode.put( "" + node.getId(), entryNode );
	}
	// Nodes in the user's view (security)
	alTabs = getTabs();
	if (alTabs.size() == 0)
		return alNewEntryNodes;		// no permission for this view
	
	theTab = (CtgTab) alTabs.get(iTab);
	alRows = theTab.getOrderedTabRow();
	for (int i=0; i < alRows.size(); i++) {
		CtgTabRow ctgRow = (CtgTabRow) alRows.get(i);
		
		int nodeId = ctgRow.getNodeId();
		if (hsNodeIds.contains("" + nodeId) == true) {
		
			if (isPermissionAvailable(nodeId)) {	// view specific security
				//get specification according with specification Id in CtgTabRow
				EntryNode enTmp = (EntryNode)hmIdToEntryNode.get("" + nodeId);
	
				if (String.valueOf(ctgRow.getSpecId()).equals(String.valueOf(enTmp.getNode().getSpec().getId()))) {
					alNewEntryNodes.add(enTmp);	// Now it's in order
				}
			} else {	// attrgroup (node) is listed out
	// do not show the attribute value to the client at all
	// get the first child to reflect the dimension / column title,
	// as determined by the view.
				EntryNode enTmp = (EntryNode) hmIdToEntryNode.get("" + nodeId);
				ArrayList al = enTmp.getChildrenIncludingMultiOccurrenceListedOut();
				if (al != null && al.size() > 0) {
					entryNode = (EntryNode) al.get(0);
					node = entryNode.getNode();
				}
			}
		} // end if in hash set of entries passed in
	}

	hmIdToEntryNode.clear();
	hsNodeIds.clear();

	return alNewEntryNodes;
}


/**
 * Put attribute association in order by Tab and Row.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The rows of the tab are walked in order; each node that is in a row
 * and is permitted is placed in the output. Nodes not found in the tab
 * are dropped.
 * 
 * @param alNodes		the nodes to order
 * @param iTab			the Tab Number (position in view)
 * @exception AustinException - on errors
 * @return arraylist of nodes, in the order they would show up on tab iTab.
 */
public List orderAttribsAsNodesForTab(List alNodes, int iTab) throws AustinException
{
// output array list of nodes in order for the selected tab
	ArrayList alNewNodes = new ArrayList();
// temp hashset of node ids in the incoming arraylist of nodes
	HashSet	hsIds = new HashSet();
// temp hashtable of nodes
	HashMap hmIdToNode = new HashMap();
// temp node
	INode node = null;
// All the Tabs
	ArrayList alTabs;
// this tab of interest
	CtgTab theTab;
// list of tab rows
	ArrayList alRows;

	for (int i=0; i < alNodes.size(); i++)
	{
		node = (INode) alNodes.get(i);

		// temp hashset of node ids in the incoming arraylist of nodes
		hsIds.add("" + node.getId());
		
		// temp hashtable of nodes
		hmIdToNode.put("" + node.getId(), node );
	}


	// Nodes in the user's view (security)
	alTabs = getTabs();
	if (alTabs.size() == 0)
		return alNewNodes;		// no permission for this view
	
	theTab = (CtgTab) alTabs.get(iTab);
	alRows = theTab.getOrderedTabRow();
	for (int i=0; i < alRows.size(); i++) {
		CtgTabRow ctgRow = (CtgTabRow) alRows.get(i);
		
		int nodeId = ctgRow.getNodeId();
		if ((isPermissionAvailable(nodeId)) && (hsIds.contains("" + nodeId) == true)) {
		
			alNewNodes.add(hmIdToNode.get("" + nodeId));	// Now it's in order
			
		} // end if in hash set of entries passed in
	}

	hmIdToNode.clear();
	hsIds.clear();

	return alNewNodes;
}


/**
 * Put attribute association in order according to the view.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The entry nodes are wrapped in node holders, ordered in place by
 * orderAttribsAsNodeHolder and then unwrapped again.
 * 
 * @param alEntryNodes		the entry nodes to order
 * @param iLevelType		the level type passed on to orderAttribsAsNodeHolder
 * @exception AustinException - on errors
 * @return arraylist of EntryNode, in the order they would show up in the view.
 */
public List orderAttribsAsEntryNodes(List alEntryNodes, int iLevelType) throws AustinException
{

	ArrayList alNodeHolder = new ArrayList(alEntryNodes.size());
	EntryNode entryNode = null;

//load into our list of node holders.
	for (int i=0; i < alEntryNodes.size(); i++)
	{
		entryNode = (EntryNode) alEntryNodes.get(i);
		alNodeHolder.add(new ViewNodeHolder(entryNode));
	}
// update ALNodeHolder in place according to view
	orderAttribsAsNodeHolder( alNodeHolder, iLevelType );

	// now unload, copy the objs from the list of node holders
	ArrayList alNewEntryNodes = new ArrayList(alNodeHolder.size());
	for (int i=0; i < alNodeHolder.size(); i++)
	{
		ViewNodeHolder vnh = (ViewNodeHolder) alNodeHolder.get(i);
		alNewEntryNodes.add(vnh.getOriginalObject());
	}

	ArrayList al = alNewEntryNodes;
	return al;

}

/*
 * the equivalent of this method for entry nodes is orderAttribsAsEntryNodes
 * look at that comment for more details.  This is the case of ordering
 * a list of nodes.
 */


/**
 * Put attribute association in order according to the view.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * The nodes are wrapped in node holders, ordered in place by
 * orderAttribsAsNodeHolder and then unwrapped again.
 * 
 * @param alNodes				the nodes to order
 * @param iLevelType            the level type passed on to orderAttribsAsNodeHolder
 * @exception AustinException - on errors
 * @return arraylist of nodes
 */
public List orderAttribsAsNodes(List alNodes, int iLevelType) throws AustinException
{
//load into our list of node holders.
	ArrayList alNodeHolder = new ArrayList(alNodes.size());
	for (int i=0; i < alNodes.size(); i++)
	{
		INode node = (INode) alNodes.get(i);

		alNodeHolder.add(new ViewNodeHolder(node));
	}


// update ALNodeHolder in place according to view
	orderAttribsAsNodeHolder( alNodeHolder, iLevelType );

	// now unload, copy the objs from the list of node holders
	ArrayList alNewNodes = new ArrayList(alNodeHolder.size());
	for (int i=0; i < alNodeHolder.size(); i++)
	{
		ViewNodeHolder vnh = (ViewNodeHolder) alNodeHolder.get(i);
		alNewNodes.add(vnh.getOriginalObject());
	}

	return alNewNodes;

}


/**
 * Put attribute association in order according to the view.
 * This method should only be called by view specific clients,
 * since only view specific clients have all of the information
 * to correctly order. 
 * 
 * Each node id is looked up in the entry, the nodes are wrapped in node
 * holders, ordered in place by orderAttribsAsNodeHolder and their ids
 * returned as strings.
 * 
 * @param entry					the entry to associate with the arraylist of attributes
 * @param alNodeIdAsStrings		the list of node id strings to order
 * @param iLevelType			the level type passed on to orderAttribsAsNodeHolder
 * @exception AustinException - on errors
 * @return arraylist of string node ids as strings, in the order they would show up in the view.
 */
public List orderAttribsAsString(IEntry entry, List alNodeIdAsStrings, int iLevelType) throws AustinException
{

	ArrayList alNodeHolder = new ArrayList(alNodeIdAsStrings.size());
	for (int i=0; i < alNodeIdAsStrings.size(); i++)
	{
		String sNodeId = (String) alNodeIdAsStrings.get(i);
		Integer iNodeId = new Integer( sNodeId );
		INode node = entry.getNode(iNodeId.intValue());

		alNodeHolder.add(new ViewNodeHolder(node));

	}

	// update alNodeHolder in place according to view
	orderAttribsAsNodeHolder( alNodeHolder, iLevelType );

	// now unload, copy the objs from the list of node holders
	ArrayList alNewNodes = new ArrayList(alNodeHolder.size());
	for (int i=0; i < alNodeHolder.size(); i++)
	{
		ViewNodeHolder vnh = (ViewNodeHolder) alNodeHolder.get(i);
		alNewNodes.add(new String(("" + vnh.getNodeId())));
	}

	return alNewNodes;

}

}
