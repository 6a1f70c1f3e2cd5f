package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

public class CategoryDeleteWidget extends DeleteWidget
{
	public static final String copyright =
		"Licensed Material - Property of Example Vendor "
			+ ", 5724-I68. Copyright Example Vendor Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Vendor Corp.";

	private static Logger logger =
		Logger.getLogger(CategoryDeleteWidget.class.getName());

	public CategoryDeleteWidget()
	{
		super();
	}

	/* 
	 * Initialize the widget and set the tooltip of the delete button.
	 */
	protected void _init() throws Exception
	{
		super._init();
		this.wDelete.setProperty(
			ButtonWidget.PROPERTY_TOOLTIP,
			AustinContext
				.getCurrentContext()
				.getMessage(ResourceList.CONTENT_INFO_DELETE_TOOLTIP));

	}

	/*
	 * Create the error message if any portion of the selection is not 
	 * allowed for delete.
	 */
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		String sMsg = super.buildAlertMsgForInvalidWorkList();

		// Base class checks run first, and their message wins over the checks here.
		if (sMsg != null)
			return sMsg;

		// If not all entries allow the delete marked
		// action, then we need to show a message saying
		// that some or all of them can't be deleted.
		WorkListHolder wWorkListHolder = this.getWorkListHolder();
		// Without a work list holder there is nothing to check, so no message is raised.
		if (wWorkListHolder == null)
			return null;
		IContainer container = wWorkListHolder.getContainer();

		// see if the marked entries can be deleted
		sMsg = wWorkListHolder.getMarkedDeletableMessage();
		// The first failing check ends the method, so later checks are skipped.
		if (sMsg != null)
		{
			return sMsg;
		}

		// Hierarchy-wide delete rights on the container's object group are enough on their own.
		// Only without them must every actionable entry allow the selection-level delete.
		if (!AustinContext
			.getCurrentContext()
			.getSecurityContext()
			.hasAccess(
				ObjectActionInfo.Hierarchy__delete_hierarchy_nodes,
				container.getObjectGroupId()))
		{
			if (!wWorkListHolder
				.isActionAllowedForActionableEntries(
					ObjectActionInfo
						.SelectionMembers__delete_hierarchy_nodes))
			{
				sMsg =
					AustinContext.getCurrentContext().getMessage(
						ResourceList
							.CONTENT_ERROR_INSUFFICIENT_PRIVILEGES_TO_DELETE);
				return sMsg;
			}
		}

		// Null means the whole selection may be deleted.
		return null;
	}

	/*
	 * Confirmation message, singular or plural depending on the
	 * number of marked entries.
	 */
	protected String _buildConfirmMsg() throws Exception
	{
		// get the number of marked entries.
		int cEntriesToDelete = this.getWorkListHolder().countMarked();

		// Zero or one marked entry gets the singular wording. Only two or more use the plural.
		if (cEntriesToDelete > 1)
			return AustinContext
				.getCurrentContext()
				.getMessage(ResourceList.CONTENT_INFO_SURE_TO_DELETE_HIERARCHIES);
		else
			return AustinContext
				.getCurrentContext()
				.getMessage(ResourceList.CONTENT_INFO_SURE_TO_DELETE_HIERARCHY);
	}

}
