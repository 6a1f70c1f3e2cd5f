/*
 * Renders a small HTML table of selection buttons for a worklist and handles their clicks. _init
 * always builds the two in-page buttons, and builds the two whole-worklist buttons only when
 * WorkListHolder.MUST_SAVE_BEFORE_PAGING is false; _render applies the same test, so the built and
 * rendered sets match. The in-page buttons work in the browser through onclick scripts built from
 * the selection box ids set as a property. The whole-worklist buttons get async click listeners,
 * so _onchange can call markAll on the worklist holder, which must be set through its property
 * before such a click arrives.
 */
package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.ClickableImageWidget;

import java.io.Writer;

/**
 * The SelectAll widget used for selecting or deselecting all documents in a worklist. 
 * It renders 4 buttons : 2 for selecting and deselecting all documents in a worklist, 
 * and the 2 others to selecte and deselect all the documents in the current page.
 */
public class SelectAll extends AbstractWidget  {
	
	public static final String
	copyright = "Licensed Material - Property of IBM , 5724-I68." + 
				" Copyright IBM Corp. 2000, 2007" +
				" - All Rights Reserved." +
				" US Government Users Restricted Rights" +
				" - Use, duplication or disclosure restricted by" +
				" GSA ADP Schedule Contract with IBM Corp.";
	
	static private Logger logger = Logger.getLogger(SelectAll.class.getName());	
		
	/**
	 * The reference to a WorkListHolder
	 */
	public static final IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");
	
	/**
	 * set by the page to specify the list of selection boxes in the worklist
	 */
	public static final IPropertyName PROPERTY_SELECTION_BOX_IDS = new PropertyName("selectionBoxIds");

	/**
	 * Holder that _onchange calls markAll on; stays null until PROPERTY_WORKLIST_HOLDER is set
	 * with a holder.
	 */
	private WorkListHolder m_wWorkListHolder;
	
	/**
	 * These two stay null when MUST_SAVE_BEFORE_PAGING is true, because _init skips building them.
	 */
	private ButtonWidget wSelectAll;
	private ButtonWidget wUnselectAll;
	private ButtonWidget wSelectAllInPage;
	private ButtonWidget wUnselectAllInPage;
	
	/**
	 * The list of standard widget names for the components of this widget.
	 */
	public static final IWidgetName WIDGET_WSELECTALLINPAGE = new WidgetName("wSelectAllInPage", "SAP", "rendering/ButtonWidget");
	/**
	 * Each name pairs a sub-widget id with a short code and the widget type that buildWidget
	 * creates from it.
	 */
	public static final IWidgetName WIDGET_WUNSELECTALLINPAGE = new WidgetName("wUnselectAllInPage", "UAP", "rendering/ButtonWidget");
	public static final IWidgetName WIDGET_WSELECTALL = new WidgetName("wSelectAll", "SAL", "rendering/ButtonWidget");
	public static final IWidgetName WIDGET_WUNSELECTALL = new WidgetName("wUnSelectAll", "USA", "rendering/ButtonWidget");
	
	public SelectAll() {
		m_wWorkListHolder = null;
	}
	
	/**
	 * Build the list of sub widgets used by this widget. The widget is set with default 
	 * properties.
	 * 
	 * @throws Exception
	 */	
	protected void _init()  throws Exception	{
		// Builds the whole-worklist buttons only when paging does not require a save first;
		// _render and _onchange depend on the same condition.
		if (!WorkListHolder.MUST_SAVE_BEFORE_PAGING) {
			wSelectAll = (ButtonWidget)buildWidget(WIDGET_WSELECTALL);
			wSelectAll.setProperty(wSelectAll.PROPERTY_LABEL,
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ALL_LABEL));					
			wSelectAll.setProperty(wSelectAll.PROPERTY_ACCESSKEY,"L");					
			wSelectAll.setProperty(wSelectAll.PROPERTY_TOOLTIP,
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_ALL_TOOLTIP));					
			// Registers this widget for click changes so that _onchange receives the click path;
			// the in-page buttons skip this because their effect comes from client-side script.
			wSelectAll.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);

			wUnselectAll = (ButtonWidget)buildWidget(WIDGET_WUNSELECTALL);
			wUnselectAll.setProperty(wUnselectAll.PROPERTY_LABEL,
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DESELECT_ALL_LABEL));					
			wUnselectAll.setProperty(wUnselectAll.PROPERTY_ACCESSKEY,"E");	
			wUnselectAll.setProperty(wUnselectAll.PROPERTY_TOOLTIP,
					AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DESELECT_ALL_TOOLTIP));					
			wUnselectAll.addAsyncListenerForProperty(this, ButtonWidget.PROPERTY_CLICKED);
		}

		wSelectAllInPage = (ButtonWidget)buildWidget(WIDGET_WSELECTALLINPAGE);
		wSelectAllInPage.setProperty(wSelectAllInPage.PROPERTY_LABEL,
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_IN_PAGE_LABEL));
		wSelectAllInPage.setProperty(wSelectAllInPage.PROPERTY_ACCESSKEY,"P");					
		wSelectAllInPage.setProperty(wSelectAllInPage.PROPERTY_TOOLTIP,
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_SELECT_IN_PAGE_TOOLTIP));					
		
		wUnselectAllInPage = (ButtonWidget)buildWidget(WIDGET_WUNSELECTALLINPAGE);
		wUnselectAllInPage.setProperty(wUnselectAllInPage.PROPERTY_LABEL,
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DESELECT_IN_PAGE_LABEL));
		wUnselectAllInPage.setProperty(wUnselectAllInPage.PROPERTY_ACCESSKEY,"G");
		wUnselectAllInPage.setProperty(wUnselectAllInPage.PROPERTY_TOOLTIP,
				AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_DESELECT_IN_PAGE_TOOLTIP));					
		
		// Sets both properties to their initial null value through setProperty.
		setProperty(PROPERTY_WORKLIST_HOLDER, null);
		setProperty(PROPERTY_SELECTION_BOX_IDS, null);
	}
	
	/**
	 * Stores the holder or rebuilds the in-page scripts, depending on which property changed;
	 * other property names are ignored here.
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception	{	
		
		if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
			m_wWorkListHolder = (WorkListHolder)oValue;
		}
		else if (pn.equals(PROPERTY_SELECTION_BOX_IDS)) {
			// A fresh ids array replaces both onclick scripts rather than adding to them.
			loadSelectionInPageWidgetJs((String[])oValue);
		}
	}

	/**
	 * Checks whether the changed path is the click property of a whole-worklist button; the null
	 * checks cover the case where those buttons were never built.
	 */
	protected void _onchange(String sModifiedPath) throws AustinException  {
		// Both branches call markAll with true as the second argument, and the first argument
		// picks selecting (true) or deselecting (false).
		if ( (wSelectAll != null) && (wSelectAll.computeRelativePath(sModifiedPath).equals(wSelectAll.PROPERTY_CLICKED)) )
			m_wWorkListHolder.markAll(true, true);
		else if ( (wUnselectAll != null) && (wUnselectAll.computeRelativePath(sModifiedPath).equals(wUnselectAll.PROPERTY_CLICKED)) )
			m_wWorkListHolder.markAll(false, true);
	}	
	
	/**
	 * Writes the in-page row first, then the whole-worklist row only when those buttons exist.
	 */
	protected void _render (Writer output)  throws Exception	{
		output.write("<table border=0 cellspacing=0 cellpadding=0 width=92 height=42>");
		 
		output.write("<tr>");
		output.write("<td>");
		wSelectAllInPage.render(output, this);
		output.write("</td>");
		output.write("<td>");
		wUnselectAllInPage.render(output, this);
		output.write("</td>");
		output.write("</tr>");

		if (!WorkListHolder.MUST_SAVE_BEFORE_PAGING) {
			output.write("<tr>");
			output.write("<td>");
			wSelectAll.render(output,this);
			output.write("</td>");
			output.write("<td>");
			wUnselectAll.render(output,this);
			output.write("</td>");
			output.write("</tr>");
		}
		output.write("</table>");
	}
	
	/**
	 * Builds, for every id, a statement that sets the box value and one that calls its onchange
	 * handler, so page logic sees each change. With ids {"a","b"}, the select script becomes:
	 * getElement("a").value = true; getElement("a").onchange(); getElement("b").value = true;
	 * getElement("b").onchange(); An empty array yields empty scripts.
	 */
	private void loadSelectionInPageWidgetJs(String[] selectionBoxIds) {
		StringBuffer selectAllInPageJs = new StringBuffer();
		StringBuffer unselectAllInPageJs = new StringBuffer();

		for (int i=0; i<selectionBoxIds.length; i++) {
			// Ids are placed inside the double-quoted script string exactly as given.
			selectAllInPageJs.append("getElement(\"" + selectionBoxIds[i] + "\").value = true; ");
			selectAllInPageJs.append("getElement(\"" + selectionBoxIds[i] + "\").onchange(); ");
			unselectAllInPageJs.append("getElement(\"" + selectionBoxIds[i] + "\").value = false; ");
			unselectAllInPageJs.append("getElement(\"" + selectionBoxIds[i] + "\").onchange(); ");
		}	
		
		// Installs the scripts as the buttons' onclick handlers, so in-page selection runs in the
		// browser with no server round trip.
		wSelectAllInPage.setProperty(ClickableImageWidget.PROPERTY_JAVASCRIPT_ONCLICK, selectAllInPageJs.toString());
		wUnselectAllInPage.setProperty(ClickableImageWidget.PROPERTY_JAVASCRIPT_ONCLICK, unselectAllInPageJs.toString());
	}
	
}
