/*
 * Test page widget that builds a set of content action widgets around one shared work-list holder
 * and shows each one through its own WidgetIntrospector. _init creates every child with
 * buildWidget. It passes the holder to the viewer and to each action widget except the two
 * pickers, and points each introspector at the widget it wraps. _render then writes the back
 * button, the viewer and the introspectors in a fixed order. It reads fields that only _init sets,
 * so _init must run before _render. setSuggestions adds a sample script to the holder's
 * introspector as the last step of _init.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.BulkAddWidget;
import com.ibm.ccd.content.widgets.CategoryPickerButton;
import com.ibm.ccd.content.widgets.CloneWidget;
import com.ibm.ccd.content.widgets.DeleteWidget;
import com.ibm.ccd.content.widgets.DropWidget;
import com.ibm.ccd.content.widgets.ExitWidget;
import com.ibm.ccd.content.widgets.MacroButton;
import com.ibm.ccd.content.widgets.PreviewButton;
import com.ibm.ccd.content.widgets.RefreshWidget;
import com.ibm.ccd.content.widgets.RevertWidget;
import com.ibm.ccd.content.widgets.SaveWidget;
import com.ibm.ccd.content.widgets.SpecPickerButton;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;

import java.io.Writer;

public class BottomBarBreakDown extends AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of Acme Widgets "
			+ ", 5724-I68. Copyright Acme Widgets 2000, 2007 - All Rights Reserved."
			+ " US Government Users Restricted Rights - Use, duplication or "
			+ "disclosure restricted by GSA ADP Schedule Contract with Acme "
			+ "Widgets.";

	private static Logger logger = Logger.getLogger(BottomBarBreakDown.class
			.getName());

	/**
	 * Each IWidgetName holds a name, a three-letter code and a widget path, and buildWidget in
	 * _init takes one of them to create a child. The cast applied to that result assumes the path
	 * gives that class; any other class fails with ClassCastException during _init.
	 */
	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton", "BKB", "rendering/BackButtonWidget");

	/**
	 * This holder name is the one whose instance every holder-aware child below receives. Its name
	 * string differs from the field name, which is used as it stands.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName("m_wWorkListHolder", "WLH", "content/WorkListHolder");
	/**
	 * All introspector names share the rendering/WidgetIntrospector path and differ only in name
	 * and code. There is one introspector name per wrapped widget.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERINTROSPECTOR = new IWidget.WidgetName("wWorkListHolderIntrospector", "WHI", "rendering/WidgetIntrospector");
	/**
	 * The viewer path sits under content/test, the same package as this class, which is why
	 * WorkListHolderViewer needs no import.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERVIEWER = new IWidget.WidgetName("wWorkListHolderViewer", "WHV", "content/test/WorkListHolderViewer");

	public static final IWidget.IWidgetName WIDGET_WBULKADD = new IWidget.WidgetName("wBulkAdd", "BAD", "content/BulkAddWidget");
	public static final IWidget.IWidgetName WIDGET_WBULKADDINTROSPECTOR = new IWidget.WidgetName("wBulkAddIntrospector", "BAI", "rendering/WidgetIntrospector");

	public static final IWidget.IWidgetName WIDGET_WCLONE = new IWidget.WidgetName("wClone", "CLO", "content/CloneWidget");
	public static final IWidget.IWidgetName WIDGET_WCLONEINTROSPECTOR = new IWidget.WidgetName("wCloneIntrospector", "CLI", "rendering/WidgetIntrospector");
	
	public static final IWidget.IWidgetName WIDGET_WDROP = new IWidget.WidgetName("wDrop", "DRP", "content/DropWidget");
	public static final IWidget.IWidgetName WIDGET_WDROPINTROSPECTOR = new IWidget.WidgetName("wDropIntrospector", "DRI", "rendering/WidgetIntrospector");
	
	public static final IWidget.IWidgetName WIDGET_WDELETE = new IWidget.WidgetName("wDelete", "DEL", "content/DeleteWidget");
	public static final IWidget.IWidgetName WIDGET_WDELETEINTROSPECTOR = new IWidget.WidgetName("wDeleteIntrospector", "DLI", "rendering/WidgetIntrospector");
	
	public static final IWidget.IWidgetName WIDGET_WSAVE = new IWidget.WidgetName("wSave", "SAV", "content/SaveWidget");
	public static final IWidget.IWidgetName WIDGET_WSAVEINTROSPECTOR = new IWidget.WidgetName("wSaveIntrospector", "SVI", "rendering/WidgetIntrospector");
	
	public static final IWidget.IWidgetName WIDGET_WREFRESH = new IWidget.WidgetName("wRefresh", "RFR", "content/RefreshWidget");
	public static final IWidget.IWidgetName WIDGET_WREFRESHINTROSPECTOR = new IWidget.WidgetName("wRefreshIntrospector", "RFI", "rendering/WidgetIntrospector");

	public static final IWidget.IWidgetName WIDGET_WREVERT = new IWidget.WidgetName("wRevert", "RVT", "content/RevertWidget");
	public static final IWidget.IWidgetName WIDGET_WREVERTINTROSPECTOR = new IWidget.WidgetName("wRevertIntrospector", "RVI", "rendering/WidgetIntrospector");
	
	public static final IWidget.IWidgetName WIDGET_WEXIT = new IWidget.WidgetName("wExit", "EXT", "content/ExitWidget");
	public static final IWidget.IWidgetName WIDGET_WEXITINTROSPECTOR = new IWidget.WidgetName("wExitIntrospector", "EXI", "rendering/WidgetIntrospector");
	
	public static final IWidget.IWidgetName WIDGET_WSPECPICKERBUTTON = new IWidget.WidgetName("wSpecPickerButton", "SPK", "content/SpecPickerButton");
	public static final IWidget.IWidgetName WIDGET_WSPECPICKERBUTTONINTROSPECTOR = new IWidget.WidgetName("wSpecPickerButtonIntrospector", "SKI", "rendering/WidgetIntrospector");

	public static final IWidget.IWidgetName WIDGET_WCATEGORYPICKERBUTTON = new IWidget.WidgetName("wCategoryPickerButton", "CPK", "content/CategoryPickerButton");
	public static final IWidget.IWidgetName WIDGET_WCATEGORYPICKERBUTTONINTROSPECTOR = new IWidget.WidgetName("wCategoryPickerButtonIntrospector", "CBI", "rendering/WidgetIntrospector");

	public static final IWidget.IWidgetName WIDGET_WMACRO = new IWidget.WidgetName("wMacro", "MAC", "content/MacroButton");
	public static final IWidget.IWidgetName WIDGET_WMACROINTROSPECTOR = new IWidget.WidgetName("wMacroIntrospector", "MCI", "rendering/WidgetIntrospector");

	public static final IWidget.IWidgetName WIDGET_WPREVIEW = new IWidget.WidgetName("wPreview", "PRV", "content/PreviewButton");
	public static final IWidget.IWidgetName WIDGET_WPREVIEWINTROSPECTOR = new IWidget.WidgetName("wPreviewIntrospector", "PRI", "rendering/WidgetIntrospector");
	
	/**
	 * All child fields stay null until _init assigns them; no other method here sets them.
	 */
	private BackButtonWidget				wBackButton; 

	/**
	 * Unlike the other children this field is protected, so subclasses and classes in this package
	 * can reach the shared holder directly.
	 */
	protected WorkListHolder				wWorkListHolder;
	private WidgetIntrospector				wWorkListHolderIntrospector;
	/**
	 * The viewer is the only child that shows the holder's contents on the page; the holder itself
	 * is never rendered directly.
	 */
	private WorkListHolderViewer			wWorkListHolderViewer;
	
	private BulkAddWidget					wBulkAdd;
	private WidgetIntrospector				wBulkAddIntrospector;

	private CloneWidget 					wClone;
	private WidgetIntrospector				wCloneIntrospector;
	
	private DropWidget 					    wDrop;
	private WidgetIntrospector				wDropIntrospector;

	private DeleteWidget 					wDelete;
	private WidgetIntrospector				wDeleteIntrospector;
	
	private SaveWidget						wSave;
	private WidgetIntrospector				wSaveIntrospector;
	
	private RefreshWidget					wRefresh;
	private WidgetIntrospector				wRefreshIntrospector;

	private RevertWidget					wRevert;
	private WidgetIntrospector				wRevertIntrospector;
	
	private ExitWidget						wExit;
	private WidgetIntrospector				wExitIntrospector;
	
	private SpecPickerButton				wSpecPickerButton;
	private WidgetIntrospector				wSpecPickerButtonIntrospector;

	private CategoryPickerButton			wCategoryPickerButton;
	private WidgetIntrospector				wCategoryPickerButtonIntrospector;
			
	private PreviewButton					wPreview;
	private WidgetIntrospector				wPreviewIntrospector;
			
	private MacroButton						wMacro;
	private WidgetIntrospector				wMacroIntrospector;
	
	/**
     * Default Constructor
     */
	public BottomBarBreakDown() 
	{
		// Nothing is built here; every child is created later in _init, so a fresh instance cannot
		// render until it has been initialized.
		super();
	}
	
	/**
     * Initializes this widget.
     * 
     * @exception Exception
     *                thrown if initialization fails.
     * 
     * @see IWidget
     */
	protected void _init() throws Exception 
	{
		// The back button gets no work-list holder and no introspector; it is rendered on its own
		// at the top.
		wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);

		// The holder must be built before anything else that takes it. Each later setProperty with
		// a PROPERTY_WORKLIST_HOLDER key passes this reference, so moving this line down would
		// hand those widgets null.
		wWorkListHolder				= (WorkListHolder) buildWidget(WIDGET_WWORKLISTHOLDER);
		wWorkListHolderIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WWORKLISTHOLDERINTROSPECTOR);
		// The introspector renders the widget set under PROPERTY_INTROSPECTED_WIDGET, so without
		// this call it has no target.
		wWorkListHolderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wWorkListHolder);
		wWorkListHolderViewer		= (WorkListHolderViewer) buildWidget(WIDGET_WWORKLISTHOLDERVIEWER);
		// The viewer takes the same holder instance as the action widgets, so its view reflects
		// the holder they act on.
		wWorkListHolderViewer.setProperty(WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		
		// From here on, each action follows the same four steps: build it, give it the holder,
		// build its introspector, then point the introspector at it.
		wBulkAdd						= (BulkAddWidget) buildWidget(WIDGET_WBULKADD);
		wBulkAdd.setProperty(BulkAddWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wBulkAddIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WBULKADDINTROSPECTOR);
		wBulkAddIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wBulkAdd);
		
		wClone			= (CloneWidget) buildWidget(WIDGET_WCLONE);
		wClone.setProperty(CloneWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wCloneIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WCLONEINTROSPECTOR);
		wCloneIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wClone);

		wDrop			= (DropWidget) buildWidget(WIDGET_WDROP);
		wDrop.setProperty(DropWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wDropIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WDROPINTROSPECTOR);
		wDropIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wDrop);
		
		wDelete			= (DeleteWidget) buildWidget(WIDGET_WDELETE);
		wDelete.setProperty(DeleteWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wDeleteIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WDELETEINTROSPECTOR);
		wDeleteIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wDelete);
		

		wSave			= (SaveWidget) buildWidget(WIDGET_WSAVE);
		wSave.setProperty(SaveWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wSaveIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WSAVEINTROSPECTOR);
		wSaveIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSave);
		
		wRefresh			= (RefreshWidget) buildWidget(WIDGET_WREFRESH);
		wRefresh.setProperty(RefreshWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wRefreshIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WREFRESHINTROSPECTOR);
		wRefreshIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wRefresh);
		
		wRevert			= (RevertWidget) buildWidget(WIDGET_WREVERT);
		wRevert.setProperty(RevertWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wRevertIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WREVERTINTROSPECTOR);
		wRevertIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wRevert);
		
		wExit			= (ExitWidget) buildWidget(WIDGET_WEXIT);
		wExit.setProperty(ExitWidget.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wExitIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WEXITINTROSPECTOR);
		wExitIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wExit);
		
		// The spec picker gets no holder property, unlike the other actions; only its introspector
		// is wired to it.
		wSpecPickerButton				= (SpecPickerButton) buildWidget(WIDGET_WSPECPICKERBUTTON);
		wSpecPickerButtonIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WSPECPICKERBUTTONINTROSPECTOR);
		wSpecPickerButtonIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSpecPickerButton);

		// The category picker is wired like the spec picker: no holder, only an introspector.
		wCategoryPickerButton				= (CategoryPickerButton) buildWidget(WIDGET_WCATEGORYPICKERBUTTON);
		wCategoryPickerButtonIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WCATEGORYPICKERBUTTONINTROSPECTOR);
		wCategoryPickerButtonIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wCategoryPickerButton);

		wPreview			= (PreviewButton) buildWidget(WIDGET_WPREVIEW);
		wPreview.setProperty(PreviewButton.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wPreviewIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WPREVIEWINTROSPECTOR);
		wPreviewIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wPreview);
		
		// Macro is built last. Build order does not set page order, which _render fixes
		// separately.
		wMacro					= (MacroButton) buildWidget(WIDGET_WMACRO); 
		wMacro.setProperty(MacroButton.PROPERTY_WORKLIST_HOLDER, wWorkListHolder);
		wMacroIntrospector	= (WidgetIntrospector) buildWidget(WIDGET_WMACROINTROSPECTOR); 
		wMacroIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wMacro);
				
		// This must stay after the holder introspector is built above, since setSuggestions calls
		// it directly and would throw NullPointerException on a null field.
		setSuggestions();
	}
	
	
	/**
	 * Render this widget. 
	 * 
	 * @param out
	 *            					-- 	writer the widget is rendered to.
	 * @exception Exception -
	 *                               thrown if rendering fails for any reason.
	 * @see com.ibm.ccd.rendering.interfaces.IWidget
	 * 
	 */
	protected void _render(Writer out) throws Exception
	{
		// Every call below reads a field set in _init, so rendering an uninitialized instance
		// throws NullPointerException on this first line.
		wBackButton.render(out, this);

		// Plain HTML rules separate the back button, the viewer and the introspector block.
		out.write("<hr>");

		wWorkListHolderViewer.render(out, this);

		out.write("<hr>");
		
		// Introspector output follows this order, not build order. Refresh comes before save, and
		// preview and macro come before revert and exit. Reordering these lines changes only the
		// page layout.
		wWorkListHolderIntrospector.render(out, this);
		
		// Only the introspectors of the action widgets are rendered; each is expected to show its
		// wrapped widget, since the widgets themselves are never rendered here.
		wBulkAddIntrospector.render(out, this);
		
		wCloneIntrospector.render(out, this);
		
		wDropIntrospector.render(out, this);
		
		wDeleteIntrospector.render(out, this);
		
		wRefreshIntrospector.render(out, this);
		
		wSaveIntrospector.render(out, this);
		
		wPreviewIntrospector.render(out, this);
		
		wMacroIntrospector.render(out, this);
		
		wRevertIntrospector.render(out, this);
		
		wExitIntrospector.render(out, this);
		
		wSpecPickerButtonIntrospector.render(out, this);
		
		// The category picker introspector is the last item written; nothing follows it.
		wCategoryPickerButtonIntrospector.render(out, this);
	}	


	/**
	 * This method is private and called once, at the end of _init. It only supplies text to the
	 * holder's introspector.
	 */
	private void setSuggestions()
	{
		// The text is a sample script. It looks up catalog testCatalog001, builds a WorkEntryList,
		// adds entries for item_0, item_1 and item_2 at indices 0, 1 and 2, then returns the list.
		// Each line starts with an HTML br tag so it breaks when shown as HTML, and the trailing
		// newline plus two br tags leaves a gap after it. Only this introspector gets suggestions.
		wWorkListHolderIntrospector.setSuggestions(
			  "ctg = getCtgByName(\"testCatalog001\");\n" +
			  "<br>list = new WorkEntryList(ctg);\n" +
			  "<br>list.addWorkEntry(0, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_0\")));\n" +
			  "<br>list.addWorkEntry(1, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_1\")));\n" +
			  "<br>list.addWorkEntry(2, new WorkEntry(ctg.getCtgItemByPrimaryKey(\"item_2\")));\n" +
			  "<br>return list;\n" +
			  "\n<br><br>"
		);
	}
}
