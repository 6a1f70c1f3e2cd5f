package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.widgets.ButtonWithPopupWidget;
import com.ibm.ccd.workflow.common.CollaborationArea;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.io.Writer;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class CheckoutWidget extends WorkListActionWidget
{
	public static final String copyright = "Licensed Material - Property of Northwind Software , 5724-I68. Copyright Northwind Software 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Software.";

	private static Logger logger = Logger.getLogger(CheckoutWidget.class.getName());

	public static final IPropertyName PROPERTY_CONTAINER = new PropertyName("container");

	public static final IPropertyName PROPERTY_ENABLED = new PropertyName("enabled");

	public static final IPropertyName PROPERTY_COLLABORATION_AREA = new PropertyName("sourceCatalog");

	public static final IPropertyName PROPERTY_REFRESH_CALLED = new PropertyName("refreshCalled");

	public static final IWidgetName WIDGET_WBUTTON = new WidgetName("wButton", "BUT", "rendering/ButtonWithPopupWidget");

	private ICollaborationArea m_collaborationArea;

	// ================================================================================
	// Widgets
	private ButtonWithPopupWidget wButton;

	/**
	 * A selection with this value checks nothing out.
	 */
	private static final String NO_SELECTION = "NO SELECTION";

	public static final String NEW_SELECTION = "... New ...";

	// ================================================================================
	//
	public CheckoutWidget()
	{
	}

	// ================================================================================
	//
	protected void _init() throws Exception
	{
		// The button must be built before any setProperty call below, because _setProperty and
		// buildDropDown both write to it.
		wButton = (ButtonWithPopupWidget) buildWidget(WIDGET_WBUTTON);

		wButton.setProperty(ButtonWithPopupWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CHECKOUT_LABEL));
		wButton.setProperty(ButtonWithPopupWidget.PROPERTY_TOOLTIP, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CHECKOUT_TOOLTIP));
		wButton.setProperty(ButtonWithPopupWidget.PROPERTY_ACCESSKEY, "C");
		wButton.setProperty(ButtonWithPopupWidget.PROPERTY_FONTSIZE, "8pt");
		wButton.addAsyncListenerForProperty(this, ButtonWithPopupWidget.PROPERTY_CLICKED);
		wButton.setProperty(ButtonWithPopupWidget.PROPERTY_POPUP, "openTrigoPopupWin(\"" + Tools.getURL(290) + "?doit=new_col_area" + "\", 423, 574);");

		setWorkListActionWidget(wButton);

		setProperty(PROPERTY_ENABLED, true);
		setProperty(PROPERTY_COLLABORATION_AREA, null);

		// Pulling these from the work list holder routes them through _setProperty, so each
		// container or refresh change rebuilds the drop down.
		pullPropertyFromWidget(PROPERTY_CONTAINER, WorkListActionWidget.PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_CONTAINER);
		pullPropertyFromWidget(PROPERTY_REFRESH_CALLED, WorkListActionWidget.PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_REFRESH_CALLED);

		super._init();

	}

	// ================================================================================
	// --------------------------------------------------------------------------------
	// interface IWidget
	//
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		if (pn.equals(PROPERTY_ENABLED))
		{
			wButton.setProperty(ButtonWithPopupWidget.PROPERTY_ENABLED, oValue);
		}
		else if (pn.equals(PROPERTY_COLLABORATION_AREA))
		{
			if (oValue != null)
			{
				// A null value is ignored, so the setProperty call in _init leaves the area unset
				// and an earlier area is never cleared. The name is looked up and passed on to the
				// holder only when one is attached.
				m_collaborationArea = AustinContext.getCurrentContext().getWorkflowMgr().getCollaborationAreaByName((String) oValue);
				if (getWorkListHolder() != null) {
					getWorkListHolder().setProperty(WorkListHolder.PROPERTY_COLLABORATION_AREA, m_collaborationArea);
				}
			}

		}
		else if (pn.equals(PROPERTY_CONTAINER) || pn.equals(PROPERTY_REFRESH_CALLED))
		{
			buildDropDown();
		}
		else
		{
			super._setProperty(pn, oValue, f);
		}
	}

	// --------------------------------------------------------------------------------
	// interface IWidget
	//
	protected void _render(Writer out) throws Exception
	{
		wButton.render(out, this);
	}

	// Checkout asks for no confirmation
	protected String _buildConfirmMsg() throws Exception
	{
		return null;
	}

	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		String alertMsg = null;

		String sDropDownSelection = wButton.getPropertyAsString(ButtonWithPopupWidget.PROPERTY_SELECTED_VALUE);

		WorkListHolder worklistholder = getWorkListHolder();

		// With nothing marked, only the "new" choice may go ahead, since it opens the popup and
		// checks nothing out.
		if (worklistholder != null && worklistholder.countMarked() == 0 && !NEW_SELECTION.equals(sDropDownSelection))
		{
			alertMsg = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ONE_ENTRY);
		}
		else
		{
			String sConfirm = summarizeCounts();
			if (sConfirm != null)
			{
				// Any text from summarizeCounts is put before the message that unsaved entries
				// cannot be checked out.
				alertMsg = sConfirm + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_CANNOT_CHECKOUT_UNSAVED_ENTRIES);
			}

		}
		return alertMsg;
	}

	/*
	 * Opens the popup for a new collaboration area when that option is selected,
	 * otherwise checks the marked entries out into the selected collaboration area.
	 *
	 * @see com.ibm.ccd.content.widgets.WorkListActionWidget#applyAction()
	 */
	protected void applyAction() throws Exception
	{
		String sDropDownSelection = wButton.getPropertyAsString(ButtonWithPopupWidget.PROPERTY_SELECTED_VALUE);
		if (NEW_SELECTION.equals(sDropDownSelection))
		{
			// The "new" choice shows the popup set up in _init and skips checkout.
			wButton.setProperty(ButtonWithPopupWidget.PROPERTY_SHOWPOPUP, "true");

		}
		else if (!NO_SELECTION.equals(sDropDownSelection))
		{
			//get collaboration area only if a valid option is selected
			setProperty(PROPERTY_COLLABORATION_AREA, sDropDownSelection);
			// The setProperty call above has already passed the chosen area to the holder, so
			// checkout runs against it. NO_SELECTION does nothing at all.
			WorkListHolder wlh = getWorkListHolder();
			if (wlh != null)
			{
				wlh.checkout();
			}
		}

	}

	/**
	 * Build the drop down menu from all the Collaboration Areas for this user, if a
	 * source container has been set for this widget; if none has been set, do nothing.
	 * 
	 * NOTE: This method is called when the container or the refresh property
	 *       is set, to refresh the drop down.
	 */
	public void buildDropDown() throws AustinException
	{
		// With no container set, the current options are left as they are.
		if (getProperty(PROPERTY_CONTAINER) == null)
		{
			return;
		}

		IContainer container = (IContainer) getProperty(PROPERTY_CONTAINER);

		// If this set is empty, the menu holds at most the "new" entry.
		Set cas = CollaborationArea.getNamesBySrcContainerForUser(container);

		Map hmOptions = new HashMap();

		for (Iterator it = cas.iterator(); it.hasNext();)
		{
			String caName = (String) it.next();
			// The key is the raw name, which comes back as the selected value for the lookup, and
			// the label is escaped for HTML output.
			hmOptions.put(caName, StringUtils.escapeForHTML(caName));
		}

		// the "new" entry is the default selection when it is offered, otherwise the first area
		String defaultSelectionName = NO_SELECTION;

		// Add a menu item to allow the user to define a new collaboration area.
		// The label is taken from the resource bundle.
		if (AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.PAGE_OBJ_COLLABORATION_AREA_SETUP__view))
		{
			// The "new" entry is offered only to users who may view the collaboration area setup
			// page.
			hmOptions.put(CheckoutWidget.NEW_SELECTION, AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_NEW_SELECTION));
			defaultSelectionName = NEW_SELECTION;
		}
		else if (!cas.isEmpty())
		{
			defaultSelectionName = (String) cas.iterator().next();
		}

		/*
		 * Update the options and the selection of the button's drop down.
		 */
		wButton.setProperty(ButtonWithPopupWidget.PROPERTY_OPTIONS, hmOptions);
		wButton.setProperty(ButtonWithPopupWidget.PROPERTY_SELECTED_VALUE, defaultSelectionName);
	}

}
