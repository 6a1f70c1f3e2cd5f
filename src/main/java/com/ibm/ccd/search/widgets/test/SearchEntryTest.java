/*
 * Abstract test page widget that builds search widgets around one shared work-list holder and one
 * search entry holder, then renders their viewers and introspectors. _init builds each widget with
 * buildWidget and links them by setting properties. Subclasses supply two pieces: the concrete
 * entry holder, through buildSearchEntryHolder, and the suggestions for the work-list
 * introspector, through setSuggestions. _render dereferences fields that only _init assigns, so
 * _init must run first. Output is HTML: viewer sections separated by horizontal rules, then the
 * introspectors, then a script that sets the top window title to the runtime class name.
 */
package com.ibm.ccd.search.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.content.widgets.WorkListPager;
import com.ibm.ccd.content.widgets.test.WorkEntryHolderViewer;
import com.ibm.ccd.content.widgets.test.WorkListHolderViewer;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.BackButtonWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;
import com.ibm.ccd.search.widgets.SearchEntryHolder;
import com.ibm.ccd.search.widgets.SearchTopBar;
import com.ibm.ccd.search.widgets.SearchWidget;

public abstract class SearchEntryTest extends AbstractWidget{

    /**
     * Called at the end of _init with the work-list holder's introspector, which by then already
     * points at the holder; subclasses fill in its suggestion text.
     */
    protected abstract void setSuggestions(WidgetIntrospector wWorkListHolderIntrospector);

	/**
	 * Called from _init in place of buildWidget for the entry holder, so the subclass picks the
	 * concrete holder widget; the result must be non-null because _init sets a property on it at
	 * once.
	 */
	protected abstract SearchEntryHolder buildSearchEntryHolder();

	public static final java.lang.String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
 			"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// Logger 
    private static Logger logger = Logger.getLogger(SearchEntryTest.class.getName());
    
	// Widget Names
	public static final IWidget.IWidgetName WIDGET_WBACKBUTTON = new IWidget.WidgetName("wBackButton","BKB","rendering/BackButtonWidget");
	/**
	 * Each name pairs a field name, a short code and a widget path for buildWidget; the four
	 * introspector names share the WidgetIntrospector path but have distinct codes, so one class
	 * serves four separate introspectors.
	 */
	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDER = new IWidget.WidgetName("m_wWorkListHolder","WLH","content/WorkListHolder");
	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERINTROSPECTOR = new IWidget.WidgetName("wWorkListHolderIntrospector","WHI","rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WWORKLISTHOLDERVIEWER = new IWidget.WidgetName("wWorkListHolderViewer","WHV","content/test/WorkListHolderViewer");
	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYHOLDER = new IWidget.WidgetName("m_wSearchEntryHolder","SHE","search/SearchItemHolder");
	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYHOLDERINTROSPECTOR = new IWidget.WidgetName("wSearchEntryHolderIntrospector","SEI","rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSEARCHENTRYHOLDERVIEWER = new IWidget.WidgetName("wSearchEntryHolderViewer","SEV","content/test/WorkEntryHolderViewer");
	public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName("wSearch","SRC","search/SearchWidget");
	public static final IWidget.IWidgetName WIDGET_WSEARCHINTROSPECTOR = new IWidget.WidgetName("wSearchIntrospector","SRI","rendering/WidgetIntrospector");
	public static final IWidget.IWidgetName WIDGET_WSEARCHTOPBAR = new IWidget.WidgetName("wSearchTopBar","STB","search/SearchTopBar");
	public static final IWidget.IWidgetName WIDGET_WSEARCHTOPBARINTROSPECTOR = new IWidget.WidgetName("wSearchTopBarIntrospector","STI","rendering/WidgetIntrospector");
	
	// Widget Fields
	private BackButtonWidget wBackButton;
	/**
	 * Shared by the list viewer, the entry holder and the search widget, so all three work on the
	 * same list.
	 */
	private WorkListHolder wWorkListHolder;
	private WidgetIntrospector wWorkListHolderIntrospector;
	private WorkListHolderViewer wWorkListHolderViewer;
	private SearchEntryHolder wSearchEntryHolder;
	private WidgetIntrospector wSearchEntryHolderIntrospector;
	private WorkEntryHolderViewer wSearchEntryHolderViewer;
	private WorkListPager wWorkListPager;
	private WidgetIntrospector wWorkListPagerIntrospector;
	private SearchWidget wSearch;
	private WidgetIntrospector wSearchIntrospector;
	private SearchTopBar wSearchTopBar;
	private WidgetIntrospector wSearchTopBarIntrospector;


	/**
	 * Each widget is built before any property that refers to it is set; for example, the entry
	 * holder exists before its viewer, the search widget and the top bar are linked to it.
	 */
	protected void _init() throws java.lang.Exception  {
		
		wBackButton = (BackButtonWidget) buildWidget(WIDGET_WBACKBUTTON);			
		wWorkListHolder = (WorkListHolder) buildWidget(WIDGET_WWORKLISTHOLDER);
		wWorkListHolderIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WWORKLISTHOLDERINTROSPECTOR);
		// Points the introspector at the holder so that it inspects that widget.
		wWorkListHolderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET,wWorkListHolder);
		wWorkListHolderViewer = (WorkListHolderViewer) buildWidget(WIDGET_WWORKLISTHOLDERVIEWER);	
		wWorkListHolderViewer.setProperty(WorkListHolderViewer.PROPERTY_WORKLIST_HOLDER,wWorkListHolder);
		wSearchEntryHolder = buildSearchEntryHolder();
		// Links the entry holder to the shared work list using the SearchWidget property key.
		wSearchEntryHolder.setProperty (SearchWidget.PROPERTY_WORKLIST_HOLDER,wWorkListHolder);
		wSearchEntryHolderIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSEARCHENTRYHOLDERINTROSPECTOR);
		wSearchEntryHolderIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET,wSearchEntryHolder);
		wSearchEntryHolderViewer = (WorkEntryHolderViewer) buildWidget(WIDGET_WSEARCHENTRYHOLDERVIEWER);	
		wSearchEntryHolderViewer.setProperty(WorkEntryHolderViewer.PROPERTY_WORKENTRY_HOLDER,wSearchEntryHolder);
		wSearch = (SearchWidget) buildWidget(WIDGET_WSEARCH);
		// The search widget receives both holders: the work list to search and the entry holder.
		wSearch.setProperty(SearchWidget.PROPERTY_WORKLIST_HOLDER,wWorkListHolder);
		wSearch.setProperty(SearchWidget.PROPERTY_SEARCHENTRY_HOLDER,wSearchEntryHolder);
		wSearchIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSEARCHINTROSPECTOR);
		wSearchIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET,wSearch);
		wSearchTopBar = (SearchTopBar) buildWidget(WIDGET_WSEARCHTOPBAR);
		wSearchTopBar.setProperty(SearchTopBar.PROPERTY_SEARCHENTRY_HOLDER,wSearchEntryHolder);
		wSearchTopBarIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSEARCHTOPBARINTROSPECTOR);
		wSearchTopBarIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET,wSearchTopBar);
				
		// Runs last, so the subclass gets an introspector that is already wired.
		setSuggestions (wWorkListHolderIntrospector );  
	}


	/**
	 * Every field used here is assigned in _init; calling this before _init throws on the first
	 * null field.
	 */
	protected void _render(java.io.Writer out) throws java.lang.Exception  {
		wBackButton.render(out,this);
		out.write("<hr>");
		wWorkListHolderViewer.render(out,this);
		out.write("<hr>");
		wSearchEntryHolderViewer.render(out,this);		
		out.write("<hr>");
		// The four introspectors follow the last rule with no separators between them.
		wWorkListHolderIntrospector.render(out,this);
		wSearchEntryHolderIntrospector.render(out,this);
		wSearchIntrospector.render(out,this);
		wSearchTopBarIntrospector.render(out,this);

		// Uses getClass, so the title shows the concrete subclass name, for example
		// SearchItemTest.
		out.write("<script>top.document.title='" 
				+ this.getClass().getName() 
				+ "';</script>\n");
	}


     /**
      * Returns the holder built by buildSearchEntryHolder; it is null until _init has run.
      */
     protected SearchEntryHolder getSearchEntryHolder() {
        return wSearchEntryHolder;
    }
 
     

		
	
}
