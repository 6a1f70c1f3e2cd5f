/*
 * Renders a text box for a count next to an add button and adds that many new entries to the work
 * list held by its holder. _init builds both child widgets from the default count, subscribes this
 * widget to the button's clicks and registers the button as the work list action widget.
 * buildAlertMsgForInvalidWorkList returns an alert text when the count or the user's rights rule
 * out the addition, and null otherwise. applyAction reads the same text box value and passes it to
 * the holder's addNewEntries.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.security.ObjectActionInfo;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.IContainer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.TextBoxWidget;

import java.io.Writer;

/** 
 * Widget to add a given number of new entries to a work list
 */
public class BulkAddWidget extends WorkListActionWidget {
	private static Logger logger = Logger.getLogger(BulkAddWidget.class.getName());

	/** Widget Names */
	public static final IWidget.IWidgetName WIDGET_WNBTOADD = new IWidget.WidgetName("wNbToAdd", "NTA", "rendering/TextBoxWidget");
	public static final IWidget.IWidgetName WIDGET_WADD = new IWidget.WidgetName("wAdd", "ADD", "rendering/ButtonWidget");
	
	/** Property Names */
	public static final IWidget.IPropertyName PROPERTY_COLLABORATION_AREA = new IWidget.PropertyName("sourceCatalog");
	public static final IWidget.IPropertyName PROPERTY_WORKFLOW_STEP = new IWidget.PropertyName("workflowStep");

	/** Our widgets */
	protected TextBoxWidget wNbToAdd;
	protected ButtonWidget wAdd;
	
	/** Default number of entries to add */
	protected int m_nbToAdd;
	
	/** Init this widget 
	 * @throws Exception */
	protected void _init() throws Exception
	{
		// The text box is four characters wide and starts with m_nbToAdd as its value.
		wNbToAdd = (TextBoxWidget)buildWidget(WIDGET_WNBTOADD);
		wNbToAdd.setProperty(TextBoxWidget.PROPERTY_SIZE, 4);
		wNbToAdd.setProperty(TextBoxWidget.PROPERTY_TEXTBOX_OR_TEXTAREA, -1);
		wNbToAdd.setProperty(TextBoxWidget.PROPERTY_VALUE, m_nbToAdd);
	
		wAdd = (ButtonWidget)buildWidget(WIDGET_WADD);
		wAdd.setProperty(ButtonWidget.PROPERTY_LABEL,
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_LABEL));
		wAdd.setProperty(ButtonWidget.PROPERTY_TOOLTIP,
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_ADD_ITEMS));
		wAdd.setProperty(ButtonWidget.PROPERTY_ACCESSKEY, "A");
		wAdd.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wAdd.setProperty(ButtonWidget.PROPERTY_RESET_SCROLL_POSITION, true);
		// This widget, not the button, receives the clicked property change, so the click is
		// handled here and in the base class.
		wAdd.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		
		// The button is registered as the action widget before super._init runs, so the base
		// initialisation sees it.
		setWorkListActionWidget(wAdd);

		super._init();
	}
	
		/** Constructor */
	public BulkAddWidget()
	{
		m_nbToAdd = 1;
	}

	/** Set the specified property
	 * @throws Exception */
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue, IWidget.ISetPropertyFlag f) throws Exception
	{
		// The enabled state is passed to both child widgets, so this property may only be set
		// after _init has created them.
		if (pn.equals(WorkListActionWidget.PROPERTY_ENABLED))
		{
			wAdd.setProperty(WorkListActionWidget.PROPERTY_ENABLED, oValue);
			wNbToAdd.setProperty(WorkListActionWidget.PROPERTY_ENABLED, oValue);
		}
		else
		{
			super._setProperty(pn, oValue, f);
		}
	}

	/** Render contents of this widget 
	 * @throws Exception */
	protected void _render(Writer out) throws Exception
	{
		out.write("<table border=0 cellspacing=0 cellpadding=0>");
		out.write("<tr>");
		out.write("<td>");
		wNbToAdd.render(out, this);
		out.write("</td>");
		out.write("<td>");
		out.write("&nbsp;");
		out.write("</td>");
		out.write("<td>");
		wAdd.render(out, this);
		out.write("</td>");
		out.write("</tr>");
		out.write("</table>");
	}
		
	/** Build the alert message to display when the addition can not be done
	 * @throws Exception */
	protected String buildAlertMsgForInvalidWorkList() throws Exception
	{
		String sAlert=null;
		// The count is read with -1 as its fallback, and any negative value gets the message
		// asking for a positive number.
		if (wNbToAdd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE, -1) < 0)
		{
			sAlert = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPECIFY_POSITIVE_NUMBER);
		}
		else
		{
			// The limit comes from configuration with 5000 as the fallback; a configured value
			// below 1 is also replaced by 5000, so a setting of 0 gives a limit of 5000, and
			// entering 6000 then gives the less-than-5000 message.
			int nInitialSize = StringUtils.checkInt(Configuration.getValue("worklist_initial_size_limit"), 5000);
			if (nInitialSize < 1) nInitialSize = 5000;
			if (wNbToAdd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE, -1) > nInitialSize)
			{
				sAlert = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SPECIFY_NUMBER_LESS_THAN, new Object[] { String.valueOf(nInitialSize) });
			}			
			else
			{
				WorkListHolder wWorkListHolder = getWorkListHolder();
				if (wWorkListHolder != null)
				{
					IContainer c = wWorkListHolder.getContainer();
					// Rights are checked only for containers that are neither collaboration areas
					// nor lookup tables; for those two kinds, and when there is no holder, null is
					// returned.
					if (!c.isCollaborationArea()&&!c.isLookupTable())
					{
						if (!AustinContext.getCurrentContext().getSecurityContext().hasAccess(ObjectActionInfo.Catalog__add_items, c.getObjectGroupId()))
						{
							// The privilege alert is set only when the user lacks the catalog
							// add-items right on the container's object group and also lacks the
							// add-items right on the selection members.
							if (!wWorkListHolder.isActionAllowedForActionableEntries(ObjectActionInfo.SelectionMembers__add_items))
							{
								sAlert = AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_INSUFFICIENT_PRIVILEGES_TO_ADD_ITEMS);
							}
						}
					}
				}
			}
		}

		return sAlert;
	}
	
	/** Builds the message displayed to the user for verification before an action. 
	 * @throws Exception */
	protected String _buildConfirmMsg() throws Exception
	{
		String sConfirm = null;
		if (WorkListHolder.MUST_SAVE_BEFORE_PAGING)
		{
			sConfirm = summarizeCounts();
		}
		if (sConfirm != null)
		{
			// The save-or-lose-changes question is appended only when summarizeCounts returned
			// text; otherwise null is returned.
			sConfirm += AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SAVE_CHANGES_OR_LOSE_THEM_CONTINUE);
		}

		return sConfirm;
	}
	
	/** Apply addition to the work list 
	 * @throws Exception */
	protected void applyAction() throws Exception
	{
		WorkListHolder wWorkListHolder = getWorkListHolder();		
		if (wWorkListHolder != null)
		{	
			// Here the count falls back to 0 rather than -1, and nothing is added when there is no
			// holder.
			wWorkListHolder.addNewEntries(wNbToAdd.getPropertyAsInt(TextBoxWidget.PROPERTY_VALUE, 0));
		}
	}
}
