/*
 * Builds the bottom toolbar for category data entry by extending the item toolbar with a
 * spec-picker button and category-specific rules for enabling buttons. _init builds the spec
 * picker, user logs and preview widgets and adds them to m_alButtons, then hands off to the parent
 * initialization. Setting the active pane, work entry state, work list size or container
 * re-evaluates whether those three buttons are enabled. renderFirstRow writes a single HTML table
 * row that shows only the buttons whose shouldEnable rules pass. Most of those rules accept either
 * a container privilege or, in single edit, an action the work list holder allows on its
 * actionable entries.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class CategoryDataEntryBottomBar extends ItemDataEntryBottomBar
{
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68"+
											". Copyright Acme Corp. 2000, 2007 - All Rights Reserved. "+
											"US Government Users Restricted Rights - Use, duplication or "+
											"disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";
	
	private static Logger logger = Logger.getLogger(CategoryDataEntryBottomBar.class.getName());	
	
	// widget names
	public static final IWidget.IWidgetName WIDGET_WBULKADD =
		new IWidget.WidgetName("wBulkAdd", "BAD", "content/CategoryBulkAddWidget");
	public static final IWidget.IWidgetName WIDGET_WCLONE =
		new IWidget.WidgetName("wClone", "CLO", "content/CategoryCloneWidget");
	public static final IWidget.IWidgetName WIDGET_WDELETE =
		new IWidget.WidgetName("wDelete", "DEL", "content/CategoryDeleteWidget");
	public static final IWidget.IWidgetName WIDGET_WSPECPICKERBUTTON =
		new IWidget.WidgetName("wSpecPickerButton", "SPB", "content/SpecPickerButton");
		
	// member widgets (mostly they are buttons) in the toolbar
	protected SpecPickerButton wSpecPickerButton;
	

/***************************************************************
 * Constructor
 **************************************************************/
	public CategoryDataEntryBottomBar() { }

/***************************************************************
 * Gets widget names for bulk add, clone, and delete
 **************************************************************/
	protected IWidget.IWidgetName getBulkAddWN() { return WIDGET_WBULKADD; }
	/**
	 * These getters, together with the bulk-add one above, return the category versions of the
	 * bulk add, clone and delete widget names declared above.
	 */
	protected IWidget.IWidgetName getCloneWN()   { return WIDGET_WCLONE;   }
	protected IWidget.IWidgetName getDeleteWN()  { return WIDGET_WDELETE;  }

/***************************************************************
 * Special init as we should add SpecPickerButton first
 **************************************************************/
	protected void _init() throws Exception
	{
		//create the buttons
		wSpecPickerButton = (SpecPickerButton)buildWidget(WIDGET_WSPECPICKERBUTTON);
		// The spec picker is built and listed first, so it comes ahead of user logs and preview in
		// m_alButtons.
		m_alButtons.add(wSpecPickerButton);
		
		wUserLogs = (UserLogsWidget)buildWidget(WIDGET_WUSERLOGS);
		m_alButtons.add(wUserLogs);
		wPreview = (PreviewButton)buildWidget(WIDGET_WPREVIEW);
		m_alButtons.add(wPreview);
		// This runs last, so all three widgets are already built and listed when the parent's
		// initialization runs.
		super._init();
	}

/***************************************************************
 * Tracks needed properties and propagates them to buttons
 **************************************************************/
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue,
								IWidget.ISetPropertyFlag f) throws Exception
	{
		// The parent handles the property first, so the enable rules below are evaluated after
		// that update.
		super._setProperty(pn, oValue, f);
		if (pn.equals(PROPERTY_ACTIVE_PANE) || pn.equals(PROPERTY_WORKENTRY_STATE) ||
			pn.equals(PROPERTY_WORKLIST_SIZE) || pn.equals(PROPERTY_CONTAINER))
		{
			// wSpecPickerButton, wPreview and wUserLogs are only set in _init, so _init must run
			// before any of these four properties is set.
			wSpecPickerButton.setProperty(SpecPickerButton.PROPERTY_ENABLED, shouldEnableSpec());
			wPreview.setProperty(PreviewButton.PROPERTY_ENABLED, shouldEnablePreview());
			wUserLogs.setProperty(UserLogsWidget.PROPERTY_ENABLED, shouldEnableLogs());
		}
		// This runs for every property, not just the four that recompute button state.
		invalidate();
	}
	
/***************************************************************
 * Layouts the buttons in the first row
 **************************************************************/
	protected void renderFirstRow(Writer out) throws Exception
	{
		// We start a brand new row
		out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0>");
		out.write("<tr bgcolor=\"#cccccc\" valign=\"center\">");
		
		// exit
		out.write("<td nowrap>"); wExit.render(out, this); out.write("</td>");
		
		// checkout
		out.write("<td nowrap>");
		// The cell opened above is filled by the first enabled button. Checkout and spec each
		// close their cell and open the next one. Macro only closes its cell.
		if (shouldEnableCheckout())
		{
			wCheckout.render(out, this); out.write("</td>");
			out.write("<td nowrap>");
		}
		// CC specPicker
		if (shouldEnableSpec()) 
		{
			wSpecPickerButton.render(out, this); out.write("</td>");
			out.write("<td nowrap>");
		}
		// macro
		if (shouldEnableMacro()) 
		{
			wMacro.render(out, this); out.write("</td>");
		}
		
		// general button group
		{
			// After the separator, a new cell is opened for the preview button.
			renderGreySeparator(out);
			out.write("<td>");
		}
		{
			if (shouldEnablePreview()) { wPreview.render(out, this); out.write("</td>"); }
			// The logs button opens its own cell, so it renders whether or not preview did.
			if (shouldEnableLogs()) { out.write("<td>"); wUserLogs.render(out, this); out.write("</td>"); }
		}

		// This filler cell takes the rest of the row's width, so the buttons stay packed to the
		// left.
		out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
		out.write("</tr>");
		out.write("</table>");
	}

/***************************************************************
 * Come up with rules of what buttons should be enabled or not
 **************************************************************/
	// Clone hierarchy nodes 
	protected boolean shouldEnableClone() throws AustinException
	{
		// When there is no work list holder, isAllowedFlag is false, so single-edit cloning then
		// depends only on the container privilege.
		boolean isAllowedFlag =	((m_wWorkListHolder != null) &&
							m_wWorkListHolder.isActionAllowedForActionableEntries(
								ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes));
		// Unlike the rules below, clone does not use shouldEnableButtons. It checks rich search,
		// latest version and work list size directly. In single edit, a holder that allows cloning
		// enables the button without a container privilege. Outside single edit, only the
		// container privilege counts.
		return (!isInRichSearch() && isLatestVersion() && isWorkListSizeLargerThan(-1) &&
				((isInSingleEdit() && (hasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes) || (m_wWorkListHolder != null && isAllowedFlag))) ||
				(!isInSingleEdit() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes))));
	}
		
	// Delete hierarchy nodes
	protected boolean shouldEnableDelete() throws AustinException
	{
		// Delete is enabled when shouldEnableButtons holds and either the container grants the
		// delete privilege or, in single edit with a holder, the holder allows delete on its
		// actionable entries.
		return (shouldEnableButtons() &&
			(hasContainerPrivilege(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes) ||
			(isInSingleEdit() && (m_wWorkListHolder!=null) &&
			 m_wWorkListHolder.isActionAllowedForActionableEntries(
				ObjectActionInfo.SelectionMembers__delete_hierarchy_nodes)) ||
			(!isInSingleEdit() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__delete_hierarchy_nodes))));
	}
		
	// Recategorize hierarchy nodes
	protected boolean shouldEnableRecategorize() throws AustinException
	{
		// Recategorize follows the same pattern as delete, with the recategorize privilege and
		// action.
		return (shouldEnableButtons() && (
			hasContainerPrivilege(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes) ||
			(isInSingleEdit() && (m_wWorkListHolder != null) &&
			 m_wWorkListHolder.isActionAllowedForActionableEntries(
				ObjectActionInfo.SelectionMembers__recategorize_hierarchy_nodes)) ||
			(!isInSingleEdit() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__recategorize_hierarchy_nodes))));
	}
	
	// Summary of hierarchy nodes
	protected boolean shouldEnableSummary() throws AustinException
	{
		// Summary needs shouldEnableButtons and only the container summary privilege. The work
		// list holder is never consulted.
		return (shouldEnableButtons() && (
			hasContainerPrivilege(ObjectActionInfo.Hierarchy__summary_hierarchy_nodes)));
	} // unlike the above ones, the container privileges are enough for summary

	// Edit a category attributes
	protected boolean shouldEnableModify() throws AustinException
	{
		// Modifying attributes follows the delete pattern, using the modify privilege and action.
		return (shouldEnableButtons() && (
			hasContainerPrivilege(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes) ||
			(isInSingleEdit() && (m_wWorkListHolder != null) &&
			 m_wWorkListHolder.isActionAllowedForActionableEntries
			 	(ObjectActionInfo.SelectionMembers__modify_hierarchy_node_attributes)) ||
			(!isInSingleEdit() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__modify_hierarchy_node_attributes))));
	}	

	// Spec mapping for a selection of categories
	protected boolean shouldEnableSpec() throws AustinException
	{
		// This rule decides both whether the spec picker is rendered in the first row and the
		// enabled property pushed to it in _setProperty.
		return (shouldEnableButtons() && (
			hasContainerPrivilege(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes) ||
			(isInSingleEdit() && (m_wWorkListHolder != null) &&
			 m_wWorkListHolder.isActionAllowedForActionableEntries(
			 ObjectActionInfo.SelectionMembers__specmap_hierarchy_nodes)) ||
			(!isInSingleEdit() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__specmap_hierarchy_nodes))));
	}
	
	// Add a category
	protected boolean shouldEnableAdd() throws AustinException
	{
		// Like clone, add skips shouldEnableButtons and checks rich search, work list size and
		// latest version itself. It then accepts the container add privilege or, in single edit,
		// the holder's add action.
		return !isInRichSearch() && isWorkListSizeLargerThan(-1) && isLatestVersion() &&
				(hasContainerPrivilege(ObjectActionInfo.Hierarchy__add_hierarchy_nodes) ||
				(isInSingleEdit() && m_wWorkListHolder!=null && 
				m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__add_hierarchy_nodes)) ||
				(!isInSingleEdit() && hasContainerPrivilege(ObjectActionInfo.Hierarchy__add_hierarchy_nodes)));
	}
}
