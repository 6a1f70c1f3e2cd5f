/*
 * Builds a test page that chains a work list holder, a search entry holder fed by it, and an item
 * data entry widget fed by the search entry holder, with a viewer or introspector over each. _init
 * creates every widget and links them through properties, so it must run before _render, which
 * dereferences those fields. _render then writes the widgets as HTML in a fixed order, separated
 * by rules.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.ItemDataEntryWidget;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

import java.io.Writer;

public class ItemDataEntryWidgetTest extends AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of IBM "
			+ ", 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(ItemDataEntryWidgetTest.class.getName());

	/**
	 * Nothing is built here; each widget field stays null until _init runs.
	 */
	public ItemDataEntryWidgetTest()
	{ 
	}// ItemDataEntryWidgetTest()

	// Widget Names

	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB",
			"rendering/BackButtonWidget");

	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName("m_wWorkListHolder", "WLH",
			"content/WorkListHolder");

	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERINTROSPECTOR = new IWidget.WidgetName("wWorkListHolderIntrospector",
			"WHI", "rendering/WidgetIntrospector");

	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERVIEWER = new IWidget.WidgetName("wWorkListHolderViewer", "WHV",
			"content/test/WorkListHolderViewer");

	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYHOLDER = new IWidget.WidgetName("m_wSearchEntryHolder", "SHE",
			"search/SearchItemHolder");

	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYHOLDERINTROSPECTOR = new IWidget.WidgetName(
			"wSearchEntryHolderIntrospector", "SEI", "rendering/WidgetIntrospector");

	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYHOLDERVIEWER = new IWidget.WidgetName("wSearchEntryHolderViewer", "SEV",
			"content/test/WorkEntryHolderViewer");

	public static final IWidget.IWidgetName WIDGET_WDATAENTRYWIDGET = new IWidget.WidgetName("wDataEntryWidget", "DEW",
			"content/ItemDataEntryWidget");

	public static final IWidget.IWidgetName WIDGET_WDATAENTRYWIDGETINTROSPECTOR = new IWidget.WidgetName(
			"wDataEntryWidgetIntrospector", "DEI", "rendering/WidgetIntrospector");

	// declare widgets
	private BackButtonWidget wBackButton;

	/**
	 * Shared by its introspector, its viewer and the search entry holder, which all receive this
	 * same instance in _init.
	 */
	private WorkListHolder wWorkListHolder;

	private WidgetIntrospector wWorkListHolderIntrospector;

	private WorkListHolderViewer wWorkListHolderViewer;

	/**
	 * Shared by its introspector, its viewer and the data entry widget, so all three look at the
	 * same search state.
	 */
	private SearchEntryHolder wSearchEntryHolder;

	private WidgetIntrospector wSearchEntryHolderIntrospector;

	private WorkEntryHolderViewer wSearchEntryHolderViewer;

	private ItemDataEntryWidget wDataEntryWidget;

	private WidgetIntrospector wDataEntryWidgetIntrospector;

	@Override
	protected void _init() throws Exception
	{
		wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);

		// Built before every widget that takes it as a property, because each setProperty call
		// below passes this field and would otherwise pass null.
		wWorkListHolder = (WorkListHolder) buildWidget(WIDGET_WWORKLISTHOLDER);

		wWorkListHolderIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WWORKLISTHOLDERINTROSPECTOR);
		wWorkListHolderIntrospector.setProperty(
				WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkListHolder);

		wWorkListHolderViewer = (WorkListHolderViewer) buildWidget(WIDGET_WWORKLISTHOLDERVIEWER);
		wWorkListHolderViewer.setProperty(
				WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);

		// The search entry holder is linked to the work list holder, and the data entry widget is
		// later linked to this holder, giving the chain work list to search entry to data entry.
		wSearchEntryHolder = (SearchEntryHolder) buildWidget(WIDGET_WSEARCHENTRYHOLDER);
		wSearchEntryHolder
				.setProperty(
						SearchEntryHolder.PROPERTY_WORKLIST_HOLDER,
						wWorkListHolder);

		wSearchEntryHolderIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSEARCHENTRYHOLDERINTROSPECTOR);
		wSearchEntryHolderIntrospector.setProperty(
				WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSearchEntryHolder);

		wSearchEntryHolderViewer = (WorkEntryHolderViewer) buildWidget(WIDGET_WSEARCHENTRYHOLDERVIEWER);
		wSearchEntryHolderViewer.setProperty(
				WorkEntryHolderViewer.PROPERTY_WORKENTRY_HOLDER, wSearchEntryHolder);

		wDataEntryWidget = (ItemDataEntryWidget) buildWidget(WIDGET_WDATAENTRYWIDGET);
		wDataEntryWidget.setProperty(
				ItemDataEntryWidget.PROPERTY_SEARCHENTRY_HOLDER,
				wSearchEntryHolder);
		wDataEntryWidgetIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WDATAENTRYWIDGETINTROSPECTOR);
		wDataEntryWidgetIntrospector.setProperty(
				WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wDataEntryWidget);
		// Tells this introspector not to render the introspected widget itself, since _render
		// draws the data entry widget separately inside the bordered table.
		wDataEntryWidgetIntrospector.setProperty(
				WidgetIntrospector.PROPERTY_RENDER_INTROSPECTED, false);

		// Must follow the construction of wWorkListHolderIntrospector, because setSuggestions
		// calls a method on that field.
		setSuggestions();

	} // _init()

	@Override
	protected void _render(Writer out) throws Exception
	{
		// Each widget is rendered with this page as its parent, in the order back button, viewers,
		// introspectors, then the data entry widget.
		wBackButton.render(out, this);
		out.write("<hr>");
		wWorkListHolderViewer.render(out, this);
		out.write("<hr>");
		wSearchEntryHolderViewer.render(out, this);
		out.write("<hr>");
		wWorkListHolderIntrospector.render(out, this);
		wSearchEntryHolderIntrospector.render(out, this);
		wDataEntryWidgetIntrospector.render(out, this);
		out.write("<hr>");
		// A full-width table with a red border frames the data entry widget so its output stands
		// apart from the diagnostic widgets above.
		out.write("<table style='border:1 solid red; width:100%'><tr><td>");
		wDataEntryWidget.render(out, this);
		out.write("</td></tr></table>");
		// getClass() returns the runtime class, so a subclass would put its own fully qualified
		// name in the browser title.
		out.write("<script>top.document.title='" + getClass().getName() + "';</script>\n");

	} // _render()

	// Offers a sample script to the work list holder introspector
	private void setSuggestions()
	{
		// Each script line ends in a newline followed by a br tag, so it breaks lines both as
		// plain text and when shown as HTML.
		String code = "ctg = getCtgByName(\"testCatalog001\");\n"
				+ "<br>list = new WorkEntryList(ctg);\n<br>return list;\n\n<br><br>";
		wWorkListHolderIntrospector.setSuggestions(code);
	}

} // CLASS ......... ItemDataEntryWidgetTest
