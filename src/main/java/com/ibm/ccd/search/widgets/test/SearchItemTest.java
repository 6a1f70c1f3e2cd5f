/*
 * Concrete search test page that plugs a search item holder in as the entry holder and supplies
 * the work-list introspector with a short script as its suggestion text.
 */
package com.ibm.ccd.search.widgets.test;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.WidgetIntrospector;
import com.ibm.ccd.search.widgets.SearchEntryHolder;

public class SearchItemTest extends SearchEntryTest {
	
	public static final java.lang.String copyright = "Licensed Material - Property of IBM , 5724-I68. " +
 			"Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	// Logger 
    private static Logger logger = Logger.getLogger(SearchItemTest.class.getName());
    		
	// Widget Names
	public static final IWidget.IWidgetName WIDGET_WSEARCHITEMHOLDER = new IWidget.WidgetName("wSearchItemHolder","SIH","search/SearchItemHolder");


	/**
	 * Built from this class's own widget name; the cast assumes the widget at that path is a
	 * SearchEntryHolder.
	 */
	protected SearchEntryHolder buildSearchEntryHolder() {
		return (SearchEntryHolder) buildWidget(WIDGET_WSEARCHITEMHOLDER);		
	}

	
	
	protected void setSuggestions(WidgetIntrospector wWorkListHolderIntrospector) {
		// Each script line ends with both a newline and a <br> tag, so it reads as separate lines
		// as plain text and as HTML.
		wWorkListHolderIntrospector.setSuggestions(
				 "ctg = getCtgByName(\"testCatalog001\");\n<br>"
				+"list = new WorkEntryList(ctg);\n<br>"				
				+"return list;\n"
				+"\n<br><br>");
	}

}
