package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.menu.Tools;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.rendering.widgets.ButtonWidget;

import java.io.Writer;

/**
 * The Class VersionSummaryWidget provides the actions needed to show old
 * versions of the specified entry.
 */
public class VersionSummaryWidget extends WorkListActionWidget {
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
                                           "Copyright IBM Corp. 2000, 2007 - All Rights Reserved. " +
                                           "US Government Users Restricted Rights - Use, duplication or disclosure " +
										   "restricted by GSA ADP Schedule Contract with IBM Corp.";
    
    /**
     *  Defines a logger for debug and tracing messages
     */
    private static Logger logger = Logger.getLogger(VersionSummaryWidget.class.getName());

	public final static IPropertyName PROPERTY_ACTIVE_PANE = new PropertyName("activePane");

	/**
	 * Name of the version summary button widget.
	 */
	public final static IWidgetName WIDGET_WUSERLOGS = new WidgetName("wVersionSummary", "VSM", "rendering/ButtonWidget");

	/**
	 * button widget that opens the previous versions of the entry.
	 */
	private ButtonWidget wVersionSummary;

	/*
	 * private boolean to indicate whether the versions popup has to be opened
	 * on the next render.
	 */
	private boolean m_bBringPopup = false;
	
	
	/**
	 * Instantiates a new VersionSummaryWidget.
	 */
	public VersionSummaryWidget() {
		super();
	}


	@Override
	protected void _init() throws Exception{

		wVersionSummary = (ButtonWidget)buildWidget(WIDGET_WUSERLOGS);
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_LABEL,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_VERSIONS));
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_TOOLTIP,AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_PREVIOUS_VERSIONS));
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_ACCESSKEY,"E");
		wVersionSummary.setProperty(ButtonWidget.PROPERTY_FONTSIZE, "8pt");
		wVersionSummary.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		setWorkListActionWidget(wVersionSummary);
		// Keeps PROPERTY_ACTIVE_PANE in step with the work list holder's active pane, so pane
		// changes reach _setProperty and toggle the button.
		pullPropertyFromWidget(PROPERTY_ACTIVE_PANE, PROPERTY_WORKLIST_HOLDER, WorkListHolder.PROPERTY_ACTIVE_PANE);

		// always call super at the end of what we are going to do in _init().
		super._init();
	}

	@Override
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {
		// The base class handles the property first; enabling is then derived from the same value.
		super._setProperty(pn, oValue, f);

		// the button is only enabled while pane 1 is active
		if (pn.equals(PROPERTY_ACTIVE_PANE))
		{
			// Enabled is set as the string "true" or "false", not as a Boolean.
			setProperty(PROPERTY_ENABLED, Boolean.toString(extractInt(oValue) == 1));
		}
	}

	@Override
	protected void _render(Writer out) throws Exception
	{
		// The button markup is written before any popup script.
		super._render(out);

		if (m_bBringPopup){
			WorkEntryHolder entryHolder = (WorkEntryHolder)getWorkListHolder().getProperty(WorkListHolder.PROPERTY_ACTIVE_HOLDER);

			if (entryHolder != null){
				IEntry entry = (IEntry)entryHolder.getProperty(WorkEntryHolder.PROPERTY_ENTRY);

				// script that opens the versions popup for the active entry
				out.write("<span refresh=true>");
				out.write("<script>");
				out.write("openTrigoPopupWin(\""+Tools.getURL(117)+"?doit=NOOP"+
						      "&catalog_id="+getWorkListHolder().getContainer().getId()+
						      "&item_id="+entry.getId()+"\");");
				out.write("</script>");
				out.write("</span>");
				
			}
			
			// The flag is cleared even when no entry holder is active, so one click asks for the
			// popup at most once and later redraws do not reopen it.
			m_bBringPopup=false;
		}
	}

	@Override
	protected void applyAction() throws Exception
	{
		// Only marks the request; the popup script is written by the next _render.
		m_bBringPopup = true;

		// redraw so the popup script gets written
		invalidate();

	}
	
	@Override
	protected String _buildConfirmMsg() throws Exception {
		return null;
	}
	
}
