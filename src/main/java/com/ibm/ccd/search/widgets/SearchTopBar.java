/*
 * Renders a search top bar that, once a search entry holder is set, lays out the search widget and
 * a view selector in one HTML table with a separator between them. _init builds both child widgets
 * and then sets the holder property to null. _setProperty stores the holder and, when it is
 * non-null, passes it and its work list holder to the children before invalidating. _render writes
 * nothing while the holder is null.
 */
package com.ibm.ccd.search.widgets;

import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.SelectView;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;

import java.io.Writer;

public class SearchTopBar extends AbstractWidget {
    public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

    //** logger definition
    private static Logger logger = Logger.getLogger(SearchTopBar.class.getName());

    //** property declaration

    /**
    * search entry holder
     */

    public static final IWidget.IPropertyName PROPERTY_SEARCHENTRY_HOLDER = new IWidget.PropertyName(
            "searchEntryHolder");


    //** widgets declaration

    /**
    * search fields
     */

    public static final IWidget.IWidgetName WIDGET_WSEARCH = new IWidget.WidgetName("wSearch",
            "SRC", "search/SearchWidget");

    /**
    * selectView
     */

    public static final IWidget.IWidgetName WIDGET_WSELECTVIEW = new IWidget.WidgetName(
            "wSelectView", "SVW", "content/SelectView");


    //** members

    // object that implement searchEntryHolder
    private SearchEntryHolder m_wSearchEntryHolder;

    // widget that renders the search fields
    private SearchWidget wSearch;

    // widget that lets the user select a view
    private SelectView wSelectView;

    /**
     * Constructor.
     */

    public SearchTopBar() {
    }


    @SuppressWarnings("unchecked")
	protected void _init() throws Exception {

        // Both children must exist before a non-null holder arrives, because _setProperty
        // dereferences them without a null check.
        wSearch = (SearchWidget) buildWidget(WIDGET_WSEARCH);
        wSelectView = (SelectView) buildWidget(WIDGET_WSELECTVIEW);

        // The bar starts with no holder, so it renders empty until one is supplied.
        setProperty(PROPERTY_SEARCHENTRY_HOLDER, null);
    }


    @SuppressWarnings("unchecked")
	protected void _setProperty(IWidget.IPropertyName pn, Object oValue,
            IWidget.ISetPropertyFlag f) throws Exception {

        // Property names other than the holder are ignored here.
        if (pn.equals(PROPERTY_SEARCHENTRY_HOLDER)) {
            // A null value is stored as is and leaves whatever holders the children already had.
            m_wSearchEntryHolder = (SearchEntryHolder) oValue;

            if (m_wSearchEntryHolder != null) {
                wSearch.setProperty(SearchWidget.PROPERTY_SEARCHENTRY_HOLDER,
                        m_wSearchEntryHolder);

                // The view selector gets the holder's work list holder, not the search entry
                // holder itself.
                wSelectView.setProperty(SelectView.PROPERTY_WORKLIST_HOLDER,
                		m_wSearchEntryHolder.getWorkListHolder());

            }

            // Runs for null and non-null values alike.
            invalidate();
        }

    }


    protected void _render(Writer out) throws Exception {

        // A null holder means nothing is written, not even an empty table.
        if( m_wSearchEntryHolder != null )
        {
//          Render all widgets inside a table
            out.write("<table height=20 cellspacing=0 border=0 cellpadding=2 bgcolor=\"#b1bbcc\" width=\"100%\" style=\"border:1 solid #646464\">");
            // At 99% width this cell takes nearly the whole row, pushing the remaining cells to
            // the right edge.
            out.write( "<td style=\"font-size:8pt\" width=\"99%\" align=\"left\" nowrap>" );
            wSearch.render(out, this);
            out.write( "</td>" );
            out.write("<td nowrap align=\"right\"></td>");

            renderBlueSeparator(out);

            out.write("<td>");
            wSelectView.render(out,this);
            out.write( "</td>" );

            out.write("<td style=\"font-size:8pt\" align=\"right\" nowrap>&nbsp;</td>");
            out.write( "</tr>" );
            out.write("</table>");
        }
    }
    /**
     * Writes four cells: padding, a one-pixel cell in one color, a one-pixel cell in a second
     * color, and padding again.
     */
    private void renderBlueSeparator( Writer out) throws Exception
    {
        out.write("<td align=\"right\" nowrap>");
        out.write("&nbsp;&nbsp;");
        out.write("</td>");

        //     Gray line
		out.write("<td width=1 bgcolor=#7C899F style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
		// The one-pixel image together with zero padding keeps the colored cell exactly one pixel
		// wide.
		out.write("<img src=/images/rendering/spacer.gif width=1>");
        out.write("</td>");

//        Blue line
		out
				.write("<td width=1 bgcolor=#DBE2EE style=\"padding-left:0;padding-right:0;padding-top:0;padding-bottom:0\">");
		out.write("<img src=/images/rendering/spacer.gif width=1>");
        out.write("</td>");

        out.write("<td align=\"right\" nowrap>");
        out.write("&nbsp;&nbsp;");
        out.write("</td>");

    }
}
