/*
 * Test page for searching by category, built on the search entry test base. It swaps in a category
 * holder widget as the shared search entry holder. It then builds a search-by-spec widget and a
 * category mapping widget, binds both to that holder, wraps each in an introspector, and renders
 * them after the base output. _init must run before _render, because _render uses the
 * introspectors that _init builds.
 */
package com.ibm.ccd.search.widgets.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;
import com.ibm.ccd.search.widgets.SearchByCategoryMapping;
import com.ibm.ccd.search.widgets.SearchBySpec;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

import java.io.Writer;

public class SearchCategoryTest extends SearchEntryTest {

	public static final String copyright = "Licensed Material - Property of Northwind "
		+ ", 5724-I68. Copyright Northwind Corp. 2000, 2007 - All Rights Reserved. " + 
		"US Government Users Restricted Rights - Use, duplication or disclosure " + 
		"restricted by GSA ADP Schedule Contract with Northwind Corp.";
	
    private static Logger logger = Logger.getLogger(SearchCategoryTest.class.getName());     
    
    /**
     * Each name pairs an id, a short code and a widget path, and buildWidget is given these names
     * in _init; the two introspector names share one path but differ in id and code.
     */
    public static final IWidget.IWidgetName WIDGET_WSEARCHCATEGORYHOLDER = new IWidget.WidgetName("wSearchCategoryHolder","SCH","search/SearchCategoryHolder");
    public static final IWidget.IWidgetName WIDGET_WSEARCHBYSPEC = new IWidget.WidgetName("wSearchBySpec","SBS","search/SearchBySpec");
    public static final IWidget.IWidgetName WIDGET_WSEARCHBYSPECINTROSPECTOR = new IWidget.WidgetName("wSearchBySpecIntrospector","SBI","rendering/WidgetIntrospector");
    public static final IWidget.IWidgetName WIDGET_WSEARCHBYCATEGORYMAPPING = new IWidget.WidgetName("wSearchByCategoryMapping","SCM","search/SearchByCategoryMapping");
    public static final IWidget.IWidgetName WIDGET_WSEARCHBYCATEGORYMAPPINGINTROSPECTOR = new IWidget.WidgetName("wSearchByCategoryMappingIntrospector","SCI","rendering/WidgetIntrospector");

    /**
     * Null until _init builds them; _render dereferences only the two introspectors.
     */
    private SearchBySpec wSearchBySpec;
    private WidgetIntrospector wSearchBySpecIntrospector;
    
    private SearchByCategoryMapping wSearchByCategoryMapping;
    private WidgetIntrospector wSearchByCategoryMappingIntrospector;

	public SearchCategoryTest(){
		super();
	}
	
	@Override
    protected void _init()  throws Exception {
        // Base initialisation runs before the widgets below receive getSearchEntryHolder(), so
        // both widgets get the same holder object.
        super._init();
        wSearchBySpec = (SearchBySpec) buildWidget(WIDGET_WSEARCHBYSPEC);
        wSearchBySpec.setProperty(SearchBySpec.PROPERTY_SEARCHENTRY_HOLDER, getSearchEntryHolder());
        wSearchBySpecIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSEARCHBYSPECINTROSPECTOR);
        // Rendering reaches the spec widget only through this introspector, never directly.
        wSearchBySpecIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSearchBySpec);
        
        wSearchByCategoryMapping = (SearchByCategoryMapping) buildWidget(WIDGET_WSEARCHBYCATEGORYMAPPING);
        wSearchByCategoryMapping.setProperty(SearchByCategoryMapping.PROPERTY_SEARCHENTRY_HOLDER, getSearchEntryHolder());
        // The label is fetched once from the current context's messages during init, not on each
        // render.
        wSearchByCategoryMapping.setProperty(SearchByCategoryMapping.PROPERTY_LABEL,
        		AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MAPPED_CATEGORY));
        wSearchByCategoryMappingIntrospector = (WidgetIntrospector) buildWidget(WIDGET_WSEARCHBYCATEGORYMAPPINGINTROSPECTOR);
        wSearchByCategoryMappingIntrospector.setProperty(WidgetIntrospector.PROPERTY_INTROSPECTED_WIDGET, wSearchByCategoryMapping);
    }

    @Override
    protected void _render(Writer out)  throws Exception {
        // Output order follows call order: base content first, then the spec introspector, then
        // the category mapping introspector.
        super._render(out);
        wSearchBySpecIntrospector.render(out, this);
        wSearchByCategoryMappingIntrospector.render(out,this);
    }
    
    // build the SearchEntryHolder to be used by this test base
    @Override
    protected SearchEntryHolder buildSearchEntryHolder() {
        // Supplying the category holder here changes the holder the base and both widgets share;
        // the cast throws ClassCastException if the built widget is not a SearchEntryHolder.
        return (SearchEntryHolder) buildWidget(WIDGET_WSEARCHCATEGORYHOLDER);
    }
    
    @Override
    protected void setSuggestions(WidgetIntrospector wWorkListHolderIntrospector) {
    	// Suggested script fetches the category tree named testCategoryTree001, wraps it in a
    	// WorkEntryList and returns it; each line ends in a newline plus an HTML break.
    	wWorkListHolderIntrospector.setSuggestions("ctr = getCategoryTreeByName(\"testCategoryTree001\");\n<br>" +
    			"list = new WorkEntryList(ctr);\n<br>" +
    			"return list;\n\n<br><br>"
    			);
    }
}
