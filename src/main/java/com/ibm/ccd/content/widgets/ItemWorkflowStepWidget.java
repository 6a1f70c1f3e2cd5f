/*
 * Adapts the inherited item data entry widget to workflow steps through protected overrides that
 * supply the rich search and bottom bar widget names, plus JavaScript expressions for the height
 * left below the top bar.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;

public class ItemWorkflowStepWidget extends ItemDataEntryWidget
{
	public final static String copyright =  "Licensed Material - Property of Northwind Ltd , 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd.";
	private static Logger logger = Logger.getLogger(ItemWorkflowStepWidget.class.getName());

	public ItemWorkflowStepWidget()
	{
	}

	/**
	 * Static final, so every instance returns this same widget name object from getRichSearchWN.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKFLOWSTEP_RICHSEARCH = new IWidget.WidgetName("wWflStepRichSearch", "WRS", "search/ItemWorkflowStepRichSearch"); //$NON-NLS-2$

	protected IWidget.IWidgetName getRichSearchWN()
	{
		return WIDGET_WWORKFLOWSTEP_RICHSEARCH;
	}

	public static final IWidget.IWidgetName WIDGET_WWORKFLOWSTEPBOTTOMBAR = new IWidget.WidgetName("wWorkflowStepBottomBar", "WSB", "content/WorkflowStepBottomBar"); //$NON-NLS-2$
	protected IWidget.IWidgetName getDataEntryBottomBarWN()
	{
		return WIDGET_WWORKFLOWSTEPBOTTOMBAR;
	}

	/**
	 * These internal methods have to be updated anytime the "usual" height of the top bar changes.
	 */
	protected String getHeightBelowTopBarForSearch()
	{
		// Returns JavaScript source rather than a number, so the height is computed in the
		// browser; a 900 pixel body gives 748.
		return "document.body.clientHeight-152"; // NON-NLS-1
	}


	protected String getHeightBelowTopBarForSingleEdit()
	{
		return "document.body.clientHeight-152"; // NON-NLS-1
	}

	protected String getHeightBelowTopBarForMultiEdit()
	{
		// Subtracts 150 rather than 152, giving multi-edit two more pixels than search or single
		// edit.
		return "document.body.clientHeight-150"; // NON-NLS-1
	}

}
