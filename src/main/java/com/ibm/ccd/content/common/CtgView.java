package com.ibm.ccd.content.common;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.MultiTypeList;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class CtgView implements ICtgView {

	public static final String copyright = "Licensed Material - "
		+ "Property of Sample Vendor "
		+ ", "
		+ "5724-I68."
		+ " "
		+ "Copyright Sample Vendor Inc. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or disclosure "
		+ "restricted by GSA ADP Schedule Contract with Sample Vendor Inc.";

	private static Logger logger;



	IContainer m_container = null;

	int m_iContainerId;

	String m_sViewName;

	int m_iViewId;

	CtgSubView m_subView;

	String[] m_aAttrPaths;

	int[] m_aAttrIds;

	String[] m_aLocalizedAttrPaths;

	String[] m_aCatSpecAttrPaths;	 
	int[] m_aCatSpecAttrIds;	   
	// m_hsCatSpecs, a hashset containing all catspecs used in the view
	HashSet m_hsCatSpecs;		   

	private HashMap m_hmHolderToValue;
	private HashMap m_hmAttrGroupIdToHolder;
	
	private int[] m_aAttrGroupIds; // integer array for attrgroup ids
	private MultiTypeList m_requiredAttrGroupIds;
	private MultiTypeList m_editableAttrGroupIds;
	private MultiTypeList m_viewableAttrGroupIds;
	private Map m_hmLocalesSetForAttrGroupId = null;

	ArrayList m_ctgTabs = null;
	ArrayList m_deleteTabs = null;

	private IWorkflowStep m_wflStep;
	private boolean m_bRestrictLocales = false;
	private Set m_validLocaleSet = null;
	// caching of role priv mapping for container selection id

	private static HashMap s_hmSelectionIdToRolePrivMap = null;

	private static HashMap s_hmSelectionIdToContainerInfo = null;
}
