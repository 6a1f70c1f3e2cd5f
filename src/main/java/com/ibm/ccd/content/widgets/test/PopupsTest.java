/*
 * A test page widget that builds a set of child widgets around one shared WorkListHolder, attaches
 * a WidgetIntrospector to five of them, and renders them in a fixed order. _init must run before
 * _render, because _render calls methods on fields that stay null until _init assigns them. The
 * same holder reference is handed to the viewer and to both script runners, so they all work on
 * one holder instance. Four of the five introspectors are then seeded with sample script text; the
 * spec picker's introspector gets none.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.CategoryPickerWidget;
import com.ibm.ccd.content.widgets.MacroScriptRunner;
import com.ibm.ccd.content.widgets.PreviewScriptRunner;
import com.ibm.ccd.content.widgets.SpecPickerWidget;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

/**
 * Holds no state of its own beyond the child widget references, all filled by _init.
 */
public class PopupsTest extends AbstractWidget {

	public static final String copyright
		= "Licensed Material - Property of Example Corp , 5724-I68. "
		+ "Copyright Example Corp. 2000, 2007 - All Rights Reserved. "
		+ "US Government Users Restricted Rights - Use, duplication or "
		+ "disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

	// -------------------------------------------------------------
	// _ATTRIBUTE DECLARATIONS_

	private static Logger logger = Logger.getLogger(PopupsTest.class.getName());

	/************************************************************************** 
	*					CONSTANTS															*
	************************************************************************** */

	// ---------------------------------------------------------
	//	WIDGET STATIC VARIABLES CONTAINING:
	// The widget symbolic name                                       1
	// The widget internal ID                                         2
	// The widget class reference                                     3

	// These static identifiers make it easier and less error-prone
	// to manage the links between widgets than using widget names or IDs.
		
		// Back button
	
		public static final IWidget.IWidgetName 
			WIDGET_WBACKBUTTON = new IWidget.WidgetName(
				"wBackButton",
  			"BKB",
					"rendering/BackButtonWidget");
	
		public static final IWidget.IWidgetName 
			WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName(
				"m_wWorkListHolder", 
				"WLH", 
				"content/WorkListHolder");

	
		/**
		 * The five introspector descriptors share the class reference rendering/WidgetIntrospector
		 * and differ only by symbolic name and three-letter ID.
		 */
		public static final IWidget.IWidgetName 
			WIDGET_WWORKLISTHOLDERINTROSPECTOR = new IWidget.WidgetName(
				"wWorkListHolderIntrospector", 
				"WHI", 
				"rendering/WidgetIntrospector");

		/**
		 * WorkListHolderViewer is used without an import, so it resolves from this class's own
		 * test package.
		 */
		public static final IWidget.IWidgetName 
			WIDGET_WWORKLISTHOLDERVIEWER = new IWidget.WidgetName(
				"wWorkListHolderViewer", 
				"WHV", 
				"content/test/WorkListHolderViewer");

		public static final IWidget.IWidgetName 
			WIDGET_WPREVIEWSCRIPTRUNNER = new IWidget.WidgetName(
				"wPreviewScriptRunner", 
				"PSR", 
				"content/PreviewScriptRunner");
	
		public static final IWidget.IWidgetName 
			WIDGET_WPREVIEWSCRIPTRUNNERINTROSPECTOR = new IWidget.WidgetName(
				"wPreviewScriptRunnerIntrospector", 
				"PSI", 
				"rendering/WidgetIntrospector");

		public static final IWidget.IWidgetName 
		WIDGET_WMACROSCRIPTRUNNER = new IWidget.WidgetName(
			"wMacroScriptRunner", 
			"MSR", 
			"content/MacroScriptRunner");
	
		public static final IWidget.IWidgetName 
			WIDGET_WMACROSCRIPTRUNNERINTROSPECTOR = new IWidget.WidgetName(
				"wMacroScriptRunnerIntrospector", 
				"MSI", 
				"rendering/WidgetIntrospector");

		public static final IWidget.IWidgetName 
	WIDGET_WSPECPICKER = new IWidget.WidgetName(
		"wSpecPicker", 
		"SPK", 
		"content/SpecPickerWidget");

		public static final IWidget.IWidgetName
			WIDGET_WSPECPICKERINTROSPECTOR = new IWidget.WidgetName(
				"wSpecPickerIntrospector",
				"SPI",
				"rendering/WidgetIntrospector");
	
		public static final IWidget.IWidgetName 
			WIDGET_WCATEGORYPICKER = new IWidget.WidgetName(
				"wCategoryPicker", 
				"CPK", 
				"content/CategoryPickerWidget");
	
		public static final IWidget.IWidgetName
			WIDGET_WCATEGORYPICKERINTROSPECTOR = new IWidget.WidgetName(
				"wCategoryPickerIntrospector",
				"CPI",
				"rendering/WidgetIntrospector");
	
/** *************************************************************************
 *					INIT-TIME VARIABLES												*
 ************************************************************************** */

private BackButtonWidget wBackButton;

/**
 * Shared target of the viewer and both script runners through their PROPERTY_WORKLIST_HOLDER
 * properties, and the widget inspected by wWorkListHolderIntrospector.
 */
protected WorkListHolder wWorkListHolder;
private WidgetIntrospector		wWorkListHolderIntrospector;
private WorkListHolderViewer 	wWorkListHolderViewer;

private PreviewScriptRunner		wPreviewScriptRunner;
private WidgetIntrospector		wPreviewScriptRunnerIntrospector;

private MacroScriptRunner		wMacroScriptRunner;
private WidgetIntrospector		wMacroScriptRunnerIntrospector;

/**
 * The spec and category pickers are not given the worklist holder; each is linked only to its own
 * introspector.
 */
private SpecPickerWidget 		wSpecPicker;
private WidgetIntrospector		wSpecPickerIntrospector;

private CategoryPickerWidget 	wCategoryPicker;
private WidgetIntrospector		wCategoryPickerIntrospector;

		
/** *************************************************************************
 *					METHODS																		*
 ************************************************************************** */

// ---------------------------------------------------------
// CONSTRUCTOR
	
	public PopupsTest()
	{
	}

	// ---------------------------------------------------------
	//	Build the child widgets and link each one to its introspector
	
	protected void _init() throws Exception
	{
		wBackButton = (BackButtonWidget)buildWidget(WIDGET_WBACKBUTTON);
	
		// The holder must be built before the viewer and script runners below, since they receive
		// this field through setProperty; built later, they would be handed null.
		wWorkListHolder = (WorkListHolder)buildWidget(WIDGET_WWORKLISTHOLDER);

		wWorkListHolderIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WWORKLISTHOLDERINTROSPECTOR);
		// Each introspector follows the same two steps: build it, then point
		// PROPERTY_INTROSPECTED_WIDGET at the widget built just before it.
		wWorkListHolderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkListHolder);
	
		wWorkListHolderViewer = (WorkListHolderViewer)buildWidget(WIDGET_WWORKLISTHOLDERVIEWER);
		// The viewer gets the holder itself, not its introspector, so it sees the same instance
		// the script runners use.
		wWorkListHolderViewer.setProperty(WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
	
		wPreviewScriptRunner = (PreviewScriptRunner)buildWidget(WIDGET_WPREVIEWSCRIPTRUNNER);
		wPreviewScriptRunner.setProperty(PreviewScriptRunner.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
	
		wPreviewScriptRunnerIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WPREVIEWSCRIPTRUNNERINTROSPECTOR);
		wPreviewScriptRunnerIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wPreviewScriptRunner);
	
		wMacroScriptRunner = (MacroScriptRunner)buildWidget(WIDGET_WMACROSCRIPTRUNNER);
		wMacroScriptRunner.setProperty(MacroScriptRunner.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
	
		wMacroScriptRunnerIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WMACROSCRIPTRUNNERINTROSPECTOR);
		wMacroScriptRunnerIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wMacroScriptRunner);
	
		// Built with no holder property, unlike the two script runners above.
		wSpecPicker = (SpecPickerWidget)buildWidget(WIDGET_WSPECPICKER);
	
		wSpecPickerIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WSPECPICKERINTROSPECTOR);
		wSpecPickerIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSpecPicker);
	
		wCategoryPicker = (CategoryPickerWidget)buildWidget(WIDGET_WCATEGORYPICKER);
	
		wCategoryPickerIntrospector = (WidgetIntrospector)buildWidget(WIDGET_WCATEGORYPICKERINTROSPECTOR);
		wCategoryPickerIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wCategoryPicker);
			
		// Must stay last, because setSuggestions calls methods on the introspector fields, which
		// are still null until the lines above assign them.
		setSuggestions();
	}

/**
 * Only the back button, the viewer and the five introspectors are passed to render; the holder,
 * runners and pickers get no render call of their own here.
 */
protected void _render(Writer out) throws Exception
{
	wBackButton.render(out, this);
	
	// Horizontal rules split the output into three sections: navigation, the holder viewer, and
	// the stacked introspectors.
	out.write("<hr>");
	
	wWorkListHolderViewer.render(out, this);
	
	out.write("<hr>");
	
	// Introspectors are written in the same order they were built in _init.
	wWorkListHolderIntrospector.render(out, this);
	wPreviewScriptRunnerIntrospector.render(out, this);
	wMacroScriptRunnerIntrospector.render(out, this);
	wSpecPickerIntrospector.render(out, this);
	wCategoryPickerIntrospector.render(out, this);
	
}
	
	// Sample scripts offered by the introspectors
	private void setSuggestions() {
		
		// Each script line ends with both a newline and an HTML <br>; in HTML, bare newlines
		// collapse into spaces, so the <br> tags are what keep the lines apart when the text is
		// shown on the page. This sample looks up a catalog by name, builds a WorkEntryList for
		// it, fills positions 0, 1 and 2 with entries for the items with primary keys item_0,
		// item_1 and item_2, and returns the list.
		wWorkListHolderIntrospector.setSuggestions(
		"ctg = getCtgByName(\"testCatalog001\");\n" +
		"<br>list = new WorkEntryList(ctg);\n" +
		"<br>list.addWorkEntry(0, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_0\")));\n" +
		"<br>list.addWorkEntry(1, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_1\")));\n" +
		"<br>list.addWorkEntry(2, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_2\")));\n" +
		"<br>return list;\n"+
		"\n<br><br>");	
		

		// Unlike the holder sample, this script only returns a script path string rather than
		// building an object.
		wPreviewScriptRunnerIntrospector.setSuggestions(
		"return \"/scripts/entry_preview/Sample HTML Item Preview\";\n" +
		"<br>");	
		
		
		// Also returns just a path string, here pointing under entry_macro instead of
		// entry_preview.
		wMacroScriptRunnerIntrospector.setSuggestions(
		"return \"/scripts/entry_macro/Category Replace String\";\n"+ 
		"\n<br><br>");	
		
		
		// Looks up a category tree by name and returns it; wSpecPickerIntrospector gets no
		// setSuggestions call at all, so it keeps whatever default it has.
		wCategoryPickerIntrospector.setSuggestions(
		"ctr = getCategoryTreeByName(\"testCategoryTree001\");\n"+
		"<br>return ctr;\n"+
		"\n<br><br>");

	}
	
} // end of class.
