/*
 * Toolbar for a workflow step whose container is a category tree, built on WorkflowStepBottomBar.
 * The three getters below hand the base class widget names for its bulk add, clone and delete
 * widgets, and the bar adds one spec picker button of its own. That button is built and put in the
 * shared button list during _init, and its enabled state is reset in _setProperty. The
 * shouldEnable methods decide which actions are on, mostly from rich search state, work list size,
 * edit mode and container privileges.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ContainerTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.content.interfaces.ICategoryTree;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;

import java.io.Writer;

public class CategoryWorkflowStepBottomBar
	extends WorkflowStepBottomBar
{

	/**
	 * Description: Copyright Notice
	 */
	public static final String copyright = 
			"Licensed Material - Property of Example Vendor , 5724-I68. Copyright Example Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor.";

	private static Logger logger = Logger.getLogger(CategoryWorkflowStepBottomBar.class.getName());

	/**
	 * Each name holds an id, a three-letter code and a widget path; getBulkAddWN, getCloneWN and
	 * getDeleteWN return the first three of them.
	 */
	public static final IWidget.IWidgetName WIDGET_WBULKADD = new IWidget.WidgetName("wBulkAdd", "BAD", "content/CategoryBulkAddWidget");

	public static final IWidget.IWidgetName WIDGET_WCLONE = new IWidget.WidgetName("wClone", "CLO", "content/CloneWidget");

	public static final IWidget.IWidgetName WIDGET_WDELETE = new IWidget.WidgetName("wDelete", "DEL", "content/CategoryDeleteWidget");

	public static final IWidget.IWidgetName WIDGET_WSPECPICKERBUTTON = new IWidget.WidgetName("wSpecPickerButton", "SPB", "content/SpecPickerButton");

	/**
	 * Set only in _init, so it is null until _init has run.
	 */
	protected SpecPickerButton wSpecPickerButton; 

	// ----------------------------------------------------
	// CategoryWorkflowStepBottomBar.getBulkAddWN
	//
	// Overrides
	// ----------------------------------------------------
	protected IWidget.IWidgetName getBulkAddWN()
	{
		return WIDGET_WBULKADD;
	}

	// ----------------------------------------------------
	// CategoryWorkflowStepBottomBar.getCloneWN
	//
	// Overrides
	// ----------------------------------------------------
	protected IWidget.IWidgetName getCloneWN()
	{
		return WIDGET_WCLONE;
	}

	// ----------------------------------------------------
	// CategoryWorkflowStepBottomBar.getDeleteWN
	//
	// Overrides
	// ----------------------------------------------------
	protected IWidget.IWidgetName getDeleteWN()
	{
		return WIDGET_WDELETE;
	}

	protected void _init()
		throws Exception
	{
		// The button joins m_alButtons before super._init() runs, so the base initialization
		// already finds it in the list.
		wSpecPickerButton = (SpecPickerButton) buildWidget(WIDGET_WSPECPICKERBUTTON);
		m_alButtons.add(wSpecPickerButton);
		super._init();
	}

	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f)
		throws Exception
	{
		super._setProperty(pn, oValue, f);

		// The base class stores the value first, so shouldEnableModify reads the new state. The
		// spec picker is rechecked only when one of these five properties changes.
		if (pn.equals(PROPERTY_ACTIVE_PANE) || pn.equals(PROPERTY_WORKENTRY_STATE) || pn.equals(PROPERTY_WORKLIST_SIZE) || pn.equals(PROPERTY_CONTAINER) || pn.equals(PROPERTY_ACTIVE_INDEX)) {
			wSpecPickerButton.setProperty(SpecPickerButton.PROPERTY_ENABLED, shouldEnableModify());
		}
	}

	/**
	 * Writes one table row holding exit, spec picker, macro, a grey separator, preview, the
	 * optional check box, and a final 100% wide empty cell that pushes the buttons to the left.
	 */
	protected void renderFirstRow(Writer out)
		throws Exception
	{
		out.write("<table height=26 border=0 width=\"100%\" cellspacing=0 cellpadding=0>");
		out.write("<tr bgcolor=\"#cccccc\" valign=\"center\">");

		// Stand-alone buttons
		out.write("<td nowrap>");
		wExit.render(out, this);
		out.write("</td>");

		out.write("<td nowrap>");

		// Creator Stand-alone buttons

		out.write("<td>");
		wSpecPickerButton.render(out, this);
		out.write("</td>");

		// Macro

		out.write("<td>");
		wMacro.render(out, this);
		out.write("</td>");

		// Preview

		renderGreySeparator(out);
		out.write("<td>");
		wPreview.render(out, this);
		out.write("</td>");

		// populate check box

		if (m_showCheckBox && m_iActivePane == 2) {
			out.write("<td nowrap bgcolor='#9BA4B3'>");
			wLabelCheckBox.render(out, this);
			out.write("</td>");

			out.write("<td nowrap bgcolor='#9BA4B3'>");
			wCheckBox.render(out, this);
			out.write("</td>");

		}

		// end of first row
		out.write("<td width=\"100%\" nowrap>&nbsp;</td>");
		out.write("</tr>");
		out.write("</table>");

	}

	// No report button on this bar.
	protected void renderReportButton(Writer out)
		throws Exception
	{}

	protected boolean shouldEnableAdd()
		throws AustinException
	{
		return (!isInRichSearch() && isWorkListSizeLargerThan(-1));

	}

	protected boolean shouldEnableClone()
		throws AustinException
	{
		// Stays false when there is no work list holder, so the holder branch below cannot enable
		// cloning.
		boolean isActionAllowedForActionableEntries = ((null != m_wWorkListHolder) && (m_wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__clone_hierarchy_nodes)));
		// Because && binds tighter than ||, this reads as: not in rich search, size check passed
		// and latest version, and then either single edit with the container privilege or holder
		// permission, or multi edit with the container privilege. For example, single edit without
		// the privilege but with a holder that allows cloning gives true; the same holder in multi
		// edit gives false.
		return ((!isInRichSearch() && isWorkListSizeLargerThan(-1) && isLatestVersion()) && ((isInSingleEdit()) && ((hasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes)) || (((null != m_wWorkListHolder) && (isActionAllowedForActionableEntries)))) || (!isInSingleEdit()) && (hasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes))));
	}

	// Requires the clone privilege and a workflow work list holder that allows cloning.
	protected boolean shouldEnableCloneButton()
		throws AustinException
	{
		if (true != origHasContainerPrivilege(ObjectActionInfo.Hierarchy__clone_hierarchy_nodes)) {
			return false;
		}
		boolean bEnable = false;
		// A holder of any other type, or null, keeps bEnable false.
		if (m_wWorkListHolder instanceof WorkflowWorkListHolder) {
			bEnable = ((WorkflowWorkListHolder) m_wWorkListHolder).shouldEnableCloneButton();
		}

		return bEnable;
	}

	protected boolean shouldEnableDelete()
		throws AustinException
	{
		// Delete, recategorize, summary and modify all use shouldEnableButtons, so they turn on
		// and off together.
		return shouldEnableButtons();
	}

	protected boolean shouldEnableRecategorize()
		throws AustinException
	{
		return shouldEnableButtons();
	}

	protected boolean shouldEnableSummary()
		throws AustinException
	{
		return shouldEnableButtons();
	}

	protected boolean shouldEnableModify()
		throws AustinException
	{
	// The spec picker button gets its enabled state from this method through _setProperty.
	return shouldEnableButtons();

	}

	// --------------------------------------------
	// CategoryWorkflowStepBottomBar.hasCategoryTreePrivilege
	// --------------------------------------------
	protected boolean hasCategoryTreePrivilege(int priv)
		throws AustinException
	{
		// Gives false when no container is set or it is not a category tree. Short-circuiting
		// means the cast runs only after the type check passes, and only then is access to priv
		// checked against the tree's object group id.
		IContainer container = (IContainer) getProperty(PROPERTY_CONTAINER);
		// container type 1 is a category tree
		boolean bRet = container != null && container.getContainerType().num == ContainerTypeEnum.CATEGORY_TREE && AustinContext.getCurrentContext().getSecurityContext().hasAccess(priv, ((ICategoryTree) container).getObjectGroupId());

		return bRet;
	}

}
