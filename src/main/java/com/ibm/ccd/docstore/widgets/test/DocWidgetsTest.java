/*
 * Builds a demo page with a back button, then a horizontal rule, then a script list, a script
 * search and a script editor, each wrapped in a WidgetIntrospector. _init builds every child and
 * points each introspector at its widget. _render writes the back button, the rule and the three
 * introspectors in that order. The list, search and editor widgets are never rendered directly,
 * only through their introspectors, so their page output is whatever the introspectors produce.
 */
package com.ibm.ccd.docstore.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.widgets.ScriptEditorWidget;
import com.ibm.ccd.docstore.widgets.ScriptSearchWidget;
import com.ibm.ccd.docstore.widgets.ScriptsListWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

public class DocWidgetsTest extends AbstractWidget {

	public final static String copyright = "Licensed Material - Property of " + "IBM , 5724-I68. Copyright"
			+ " IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users "
			+ "Restricted Rights - Use, duplication or disclosure restricted by "
			+ "GSA ADP Schedule Contract with IBM Corp.";

	private static Logger logger = Logger.getLogger(DocWidgetsTest.class.getName());

	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB",
			"rendering/BackButtonWidget");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSLIST = new IWidget.WidgetName("wScriptsList", "SCL",
			"docstore/ScriptsListWidget");
	/**
	 * The three introspector names share one widget path and differ only in name and short code,
	 * giving three separate introspector instances.
	 */
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSLISTINTROSPECTOR = new IWidget.WidgetName(
			"wScriptsListIntrospector", "SLI", "rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSEARCH = new IWidget.WidgetName("wScriptSearch", "SCS",
			"docstore/ScriptSearchWidget");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTSEARCHINTROSPECTOR = new IWidget.WidgetName(
			"wScriptSearchIntrospector", "SSI", "rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTEDITOR = new IWidget.WidgetName("wScriptEditor", "SCE",
			"docstore/ScriptEditorWidget");
	public static final IWidget.IWidgetName WIDGET_WSCRIPTEDITORINTROSPECTOR = new IWidget.WidgetName(
			"wScriptEditorIntrospector", "SEI", "rendering/WidgetIntrospector");

	/**
	 * All seven fields are assigned only in _init and stay null until it runs. _render
	 * dereferences the back button and the three introspectors, not the inspected widgets
	 * themselves.
	 */
	private BackButtonWidget wBackButton;
	private ScriptsListWidget wScriptsList;
	private WidgetIntrospector wScriptsListIntrospector;
	private ScriptSearchWidget wScriptSearch;
	private WidgetIntrospector wScriptSearchIntrospector;
	private ScriptEditorWidget wScriptEditor;
	private WidgetIntrospector wScriptEditorIntrospector;

	public DocWidgetsTest() {
	}

	protected void _init() throws Exception {
		this.wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);

		// Each inspected widget is built before its introspector, so the introspector is handed an
		// existing instance through PROPERTY_INTROSPECTED_WIDGET.
		this.wScriptsList = (ScriptsListWidget) buildWidget(WIDGET_WSCRIPTSLIST);
		this.wScriptsListIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSCRIPTSLISTINTROSPECTOR);
		this.wScriptsListIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, this.wScriptsList);

		this.wScriptSearch = (ScriptSearchWidget) buildWidget(WIDGET_WSCRIPTSEARCH);
		this.wScriptSearchIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSCRIPTSEARCHINTROSPECTOR);
		this.wScriptSearchIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, this.wScriptSearch);

		this.wScriptEditor = (ScriptEditorWidget) buildWidget(WIDGET_WSCRIPTEDITOR);
		this.wScriptEditorIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSCRIPTEDITORINTROSPECTOR);
		this.wScriptEditorIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, this.wScriptEditor);
	}

	protected void _render(Writer out) throws Exception {
		wBackButton.render(out, this);

		// The rule is written straight to the writer rather than through a widget. It appears
		// between the button and the introspectors because each render call writes to this same
		// writer in turn.
		out.write("<hr>");

		// Introspectors render in list, search, editor order. Reordering these calls reorders the
		// page sections.
		this.wScriptsListIntrospector.render(out, this);
		this.wScriptSearchIntrospector.render(out, this);
		this.wScriptEditorIntrospector.render(out, this);
	}
}
