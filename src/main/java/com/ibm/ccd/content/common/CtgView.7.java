package com.ibm.ccd.content.common;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.element.interfaces.ISpec;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class CtgView implements ICtgView {

	IContainer 					m_container;
	String[] 						m_aAttrPaths;
	int[]							m_aAttrIds;
	String[] 						m_aLocalizedAttrPaths;

	// cache the information of secondary attributes
	String[] 						m_aCatSpecAttrPaths;
	int[] 							m_aCatSpecAttrIds;
	HashSet							m_hsCatSpecs;
	
	// whether the displayed attributes are restricted to the valid locales
	private boolean m_bRestrictLocales = false;

	// if restricted, then displays can only be defined for valid locales.
	private Set m_validLocaleSet;
	
	
	/*
	 * Put the attributes the way they will be in the view
	 * This keeps the information together so that we don't have to
	 * go back and forth to make sure each item corresponds to the
	 * other
	 */
	public List orderAttribsAsNodeHolder(List alNodeHolders, int iLevelType) throws AustinException {
		// remove from the list any nodes without permission, of another level type, or hidden.
		// they're not in a view.
		Iterator<ViewNodeHolder>itNodeHolders = alNodeHolders.iterator();

		while (itNodeHolders.hasNext()) { 	
			ViewNodeHolder nh = (ViewNodeHolder) itNodeHolders.next();
			
			if (!isPermissionAvailable(nh) ||
				 ((nh.getLevelType() & iLevelType) == 0) || 
			    nh.getNode().isHidden()) {
				itNodeHolders.remove();
			}	
		}
		
		// now use the comparator to sort the remaining items.
		Collections.sort(alNodeHolders, new ViewComparator(m_container, getHmHolderToValue()));

		return alNodeHolders;
	}
	
	
	public List getTabsForNodeId(int nodeId) {
		List alTabList = new ArrayList();
		Iterator itTabs = this.getTabs().iterator();
		while (itTabs.hasNext()) {
			CtgTab ct = (CtgTab) itTabs.next();
			if (ct.doesTabContainNodeId(nodeId))
				alTabList.add(ct);
		}
		
		return alTabList;
	}

	
	public CtgTab getTabForNodeId(int nodeId) {
		List alTabList = getTabsForNodeId(nodeId);
		CtgTab result = alTabList != null && alTabList.size() > 0
			? (CtgTab) alTabList.get(0)
			: null;
		
		return result;
	} 


	public ArrayList getNodesInView() {
		ArrayList alAttribs = new ArrayList();
		Iterator itAttribs = this.getHmHolderToValue().keySet().iterator();
		while (itAttribs.hasNext()) {
		
			ViewNodeHolder nh = (ViewNodeHolder) itAttribs.next();
			if (this.isPermissionAvailable(nh)
				&& (nh.getLevelType() != 1)
				&& !nh.getNode().isHidden())
				alAttribs.add(nh);
		}

		return alAttribs;

	}
	
	public String[] getAttribPaths() {
		buildAttribPaths(-1);
		return m_aAttrPaths;
	}
	
	public String[] getAttribPathsForTab(int iTab) {
		buildAttribPaths(iTab);
		
		// create list that will come back as an array
		ArrayList alAttrsForTab = new ArrayList();
		for (int i=0; i < m_aAttrPaths.length; i++){
			if (alAttrsForTab.size() == 0 || !alAttrsForTab.contains(m_aAttrPaths[i])){
				alAttrsForTab.add(m_aAttrPaths[i]);
			}
		}
		
		String[] aAttrPaths = new String[alAttrsForTab.size()];
		alAttrsForTab.toArray(aAttrPaths);

		return aAttrPaths;
	}

	public String[] getLocAttribPathsForTab(int iTab) {
		buildAttribPaths(iTab);
		
		// create list that will come back as an array
		ArrayList alAttrsForTab = new ArrayList();
		for (int i=0; i < m_aLocalizedAttrPaths.length; i++){
			if (alAttrsForTab.size() == 0 || !alAttrsForTab.contains(m_aLocalizedAttrPaths[i])){
				alAttrsForTab.add(m_aLocalizedAttrPaths[i]);
			}
		}
		
		String[] aAttrPaths = new String[alAttrsForTab.size()];
		alAttrsForTab.toArray(aAttrPaths);

		return aAttrPaths;
	}

	
	public int[] getAttribIds() {
		buildAttribPaths(-1);
		return m_aAttrIds;
	}
	
	// secondary attribute lookups do not depend on whether this is a system view.
	
	public String[] getCatSpecAttribPaths() throws AustinException{
		buildCatSpecAttribPaths();
		return m_aCatSpecAttrPaths;
	}
	
	public int[] getCatSpecAttribIds() throws AustinException{
		buildCatSpecAttribPaths();
		return m_aCatSpecAttrIds;
	}
	
	public Set getCatSpecs() throws AustinException{
		buildCatSpecAttribPaths();
		return m_hsCatSpecs;
	}
	
	private void buildCatSpecAttribPaths(){
		String[] aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		int[] aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		HashSet hsCatSpecs = new HashSet();
		try {
			// need to build up array of secondary attributes
			// using the view's node holders
			List alNodes = new ArrayList();
			ArrayList alOrder = m_container.getSecondaryAttributeIds();
			HashSet hsOrder = new HashSet();
			Iterator iterIt = alOrder.iterator();
			while (iterIt.hasNext()){
				String sId = (String)iterIt.next();
				hsOrder.add(sId);
			}

			Iterator itHV = this.getHmHolderToValue().keySet().iterator();
			while (itHV.hasNext()) {
				ViewNodeHolder nh = (ViewNodeHolder) itHV.next();
				if (hsOrder.contains("" +nh.getNodeId())){
					alNodes.add(nh.getNode());
				}
			}

			alNodes = orderAttribsAsNodes(alNodes, 2);
			int iSize = alNodes.size();
			aAttrPaths = new String[iSize];
			aAttrIds = new int[iSize];
			for (int i = 0; i < iSize; i++) {
				INode node = (INode) alNodes.get(i);
				aAttrPaths[i] = node.getPath();
				aAttrIds[i] = node.getId();
				hsCatSpecs.add(node.getSpec());
			}			
		} catch (AustinException aeExcept) {
			/* do nothing so the defaults values get set below */
		}
		if (aAttrPaths == null) {
			aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
			aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		}
		m_aCatSpecAttrPaths = aAttrPaths;
		m_aCatSpecAttrIds = aAttrIds;
		m_hsCatSpecs = hsCatSpecs;
	}
	
	// builds the paths for the whole view (iTab == -1) or for one tab
	private void buildAttribPaths(int iTab) {
		String[] aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		String[] aLocAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		int[] aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		try {
			List alNodes = new ArrayList();
			INode n = null;
			if (!this.isSystemView()) {
				List alHolders =
					new ArrayList(this.getHmHolderToValue().keySet());
				//get all the ordered nodes for this view
				if (iTab == -1) {
					alHolders = orderAttribsAsNodeHolder(alHolders, 2);
					alNodes = new ArrayList(alHolders.size());
					for (int i=0; i < alHolders.size(); i++){
						ViewNodeHolder nhTest = (ViewNodeHolder)alHolders.get(i);
						n = nhTest.getNode();
						
						boolean bCheckLocale = true;
						
						//	check for restriction requiring only selected locales to be displayed
						if (m_bRestrictLocales){
							bCheckLocale = n.bDisplayNodeForLocale(m_validLocaleSet);
						}
						if (n != null && bCheckLocale){
							alNodes.add(n);	
						}
					}
				// drop the nodes that are localized,
				// then order the remaining nodes for the tab
				} else {
					alNodes = new ArrayList(alHolders.size());
					for (int i=0; i < alHolders.size(); i++){
						ViewNodeHolder nhTest = (ViewNodeHolder)alHolders.get(i);
						n = nhTest.getNode();
						if (!n.isLocalized()){
							alNodes.add(n);
						}
					}
					alNodes = orderAttribsAsNodesForTab(alNodes, iTab);
				}
			} else {

				ISpec spc = m_container.getSpec();
				ArrayList alIgnoringLocaleRestrictionNodes = spc != null
					? spc.getOrderedAttributeNodeList()
					: new ArrayList();

				// if we're using locale restrictions, we need to filter/prune out all
				// nodes that don't match our allowed locales list. used by getAttribPaths()
				alNodes = new ArrayList(alIgnoringLocaleRestrictionNodes.size());
				for (int idx=0; idx < alIgnoringLocaleRestrictionNodes.size(); idx++){
					INode node = (INode)alIgnoringLocaleRestrictionNodes.get(idx);
					boolean bCheckLocale = true;
					
					//	check for restriction requiring only selected locales to be displayed
					if (m_bRestrictLocales){
						bCheckLocale = node.bDisplayNodeForLocale(m_validLocaleSet);
					}
					if (bCheckLocale){
						alNodes.add(node);	
					}
				}
				alNodes = orderAttribsAsNodes(alNodes, 2); 
			}

			int iSize = alNodes.size();
			aAttrPaths = new String[iSize];
			aLocAttrPaths = new String[iSize];
			aAttrIds = new int[iSize];
			for (int i = 0; i < alNodes.size(); i++) {
				n = (INode) alNodes.get(i);
				aAttrPaths[i] = n.getPath();
				aAttrIds[i] = n.getId();
				aLocAttrPaths[i] = n.getLocalizedPath();
			}
		} catch (AustinException p_oEx) {
			p_oEx.printStackTrace();
		}
		if (aAttrPaths == null) {
			aAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
			aAttrIds = Const.JAVA_LANG_INT_EMPTY_ARRAY;
		}
		if (aLocAttrPaths == null) {
			aLocAttrPaths = Const.JAVA_LANG_STRING_EMPTY_ARRAY;
		}
		m_aAttrPaths = aAttrPaths;
		m_aLocalizedAttrPaths = aLocAttrPaths;
		m_aAttrIds = aAttrIds;

	}
	
}
