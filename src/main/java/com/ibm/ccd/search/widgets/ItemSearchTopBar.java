package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

/**
 * This is a container for searchWidget. It shows the Top Bar
 */
public class ItemSearchTopBar extends AbstractWidget
{
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	private static Logger logger = Logger.getLogger(ItemSearchTopBar.class.getName());

	/**
	 * SearchEntryHolder property, passed on to the search widget.
	 */
	public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new PropertyName("searchEntryHolder");

	/**
	 * Search widget rendered in the top bar.
	 * Type: SRC
	 * Widget: search/SearchWidget
	 */
	public static final IWidget.IWidgetName WIDGET_WSEARCH = new WidgetName("wSearch", "SRC", "search/SearchWidget");


	// =============================================  INSTANCE DATA ===================================================

	private SearchEntryHolder            wSearchEntryHolder;
	private SearchWidget                 wSearch;


	/**
	 * Default constructor
	 */
	public ItemSearchTopBar()
	{
		super();
	}

	/**
	 * Instantiate sub-widgets.
	 * 
	 * @throws Exception if any
	 */
	protected void _init() throws Exception
	{
		// Must come before the holder is set, since setting a non-null holder forwards it to
		// wSearch.
		wSearch = (SearchWidget)buildWidget(WIDGET_WSEARCH);
		setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
	}

	/**
	 * Implementation of the IWidget.setProperty() method on the top bar. 
	 * 
	 * @throws Exception if any
	 */
	protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception
	{
		// Any other property name is ignored here.
		if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER))
		{
			// A null holder is stored but not passed on, so this bar then renders nothing while
			// the search widget keeps whatever holder it had.
			wSearchEntryHolder = (SearchEntryHolder)oValue;
			if (wSearchEntryHolder != null) 
				wSearch.setProperty(SearchWidget.PROPERTY_SEARCHENTRY_HOLDER, wSearchEntryHolder);
			// Runs for null as well, so clearing the holder also marks this bar for re-rendering.
			invalidate();
		}
		
	}

	/**
	 * Render this ItemSearchTopBar.
	 * 
	 * @exception Exception if any
	 */
	protected void _render(Writer out) throws Exception
	{
		//only print to the output stream if theres anything to be printed
		if (wSearchEntryHolder != null) {
		
			//start our toolbar table
			out.write("<table height=20 cellspacing=0 border=0 cellpadding=2 bgcolor=\"#b1bbcc\" width=\"100%\" style=\"border:1 solid #646464\">"); //$NON-NLS-1$
				out.write("<td style=\"font-size:8pt\" width=\"99%\" align=\"left\" nowrap>"); //$NON-NLS-1$
					
					//render search
					wSearch.render(out, this);
					
				out.write("</td>"); //$NON-NLS-1$
			out.write("</table>"); //$NON-NLS-1$
		
		}
	}

}
