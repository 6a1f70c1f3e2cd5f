/*
 * Adapts the inherited clone widget to categories. _init fills the clone button's drop-down with
 * two options, retaining or dropping categorized items. The two check methods each return an error
 * message or null. applyAction reads the chosen option back from the same wClone button and clones
 * the marked entries of the work list holder.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.util.HashMap;

/**
 * <code>CategoryCloneWidget</code> is an extends of CloneWidget on a category level.
 * 
 * <p/><b>UI CONTROLS:</b><br/>
 * Clone options drop down.<br/>
 * Alert message.<br/>
 * <p>
 * 
 */
public class CategoryCloneWidget extends CloneWidget {	
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. " +
    										  "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " +
    										  "US Government Users Restricted Rights - Use, duplication or " + 
    										  "disclosure restricted by GSA ADP Schedule Contract with " + 
    										  "Example Corp.";
	
	/** Message Log. */
	private static Logger logger = Logger.getLogger(CategoryCloneWidget.class.getName());

	/**
	 * Default constructor - see super class.
	 */	
	public CategoryCloneWidget() {
		super();
	}
	
	// ***************************************************************
	// 		Utility Methods
	// ***************************************************************
	
	/**
	 * Initialize data members to be used for runtime.
	 * 
	 * @throws Exception If an exception occurs.
	 */
	@Override
    protected void _init() throws Exception {
		super._init();	
		
		HashMap hmOptions = new HashMap();
		// The option keys are the strings "true" and "false", so the selected value can be read
		// back as a boolean in applyAction.
		hmOptions.put(Boolean.TRUE.toString(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ITEM_RETAIN_CATEGORIZED_ITEMS));
		hmOptions.put(Boolean.FALSE.toString(), AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DO_NOT_RETAIN_CATEGORIZED_ITEMS));
		wClone.setProperty(ButtonWidget.PROPERTY_OPTIONS, hmOptions);			
	}
	
	// ***************************************************************
	// 		Convenience Methods	
	// ***************************************************************
	
	/**
	 * @see com.ibm.ccd.content.widgets.CloneWidget#buildAlertMsgForInvalidWorkList()
	 */
	@Override
    protected String buildAlertMsgForInvalidWorkList() throws Exception {
		// Any message from the superclass's checks is returned first; the category check below
		// runs only when those pass.
		String sMsg = super.buildAlertMsgForInvalidWorkList();
		if (sMsg != null){
			return sMsg;	
		}
		
		WorkListHolder wWorkListHolder = getWorkListHolder();
						
		// Check if the work list has been marked as cloneable.
		if (wWorkListHolder != null && wWorkListHolder.areMarkedClonable() == false){		
			// With no work list holder, sMsg stays null and no alert is raised here.
			sMsg = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_CATEGORY_CANNOT_BE_CLONED);			
		}

		return sMsg;
	}

	/**
	 * @see com.ibm.ccd.content.widgets.CloneWidget#checkCloneForEntityType()
	 */
	@Override
    protected String checkCloneForEntityType() {
		WorkListHolder wWorkListHolder = getWorkListHolder();
		String sMsg = null;
		
		// No work list holder means no privilege error is reported.
		if (wWorkListHolder != null){
			IContainer container = wWorkListHolder.getContainer();
			
			// Check if the current user may clone hierarchy nodes
			if (!container.isLookupTable() 
					&& !AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes, container.getObjectGroupId())
					&& ! wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)){
				// This is reached only when all three conditions hold. The container is not a
				// lookup table, the user lacks the hierarchy clone permission on its object group,
				// and the actionable entries do not allow the selection-member clone action. Any
				// one grant lets the clone proceed, and lookup tables are never blocked by this
				// check.
				sMsg = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_CLONE);
			}
		}
		
		return sMsg;		
	}
	
	/**
	 * @see com.ibm.ccd.content.widgets.CloneWidget#applyAction()
	 */
	@Override
    protected void applyAction() throws Exception {		
		// The "true" option key yields true here, so categorized items are retained in the clones.
		boolean bRetainCategorizedItems = wClone.getPropertyAsBoolean(ButtonWidget.PROPERTY_SELECTED_VALUE);
		
		WorkListHolder wWorkListHolder = getWorkListHolder();
		// Without a work list holder nothing is cloned and no error is signalled.
		if (wWorkListHolder != null){
			wWorkListHolder.cloneMarked(bRetainCategorizedItems);
		}
	}	
}
