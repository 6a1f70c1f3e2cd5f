/*
 * Renders a work list as an HTML table for testing, with a refresh button below it. _init builds
 * the button, listens for its clicks, and sets the holder property to null. _setProperty stores
 * the holder passed in and subscribes to it. _onchange redraws the widget when the button is
 * clicked or when the holder's own path changes. _render writes one row per work entry and shades
 * the rows that fall inside the holder's window.
 */
package com.ibm.ccd.content.widgets.test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.widgets.WorkListHolder;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.element.interfaces.IWorkEntryList;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.TextButtonWidget;

import java.io.Writer;
import java.util.HashMap;

/**
 * This is a non-generic worklist holder viewer for testing use
 */
public class WorkListHolderViewer extends AbstractWidget {
    public static final String copyright = "Licensed Material - Property of Northwind " //$NON-NLS-1$
            + //$NON-NLS-1$
            ", 5724-I68. Copyright Northwind Ltd. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Northwind Ltd."; //$NON-NLS-1$

    private static Logger logger = Logger.getLogger(WorkListHolderViewer.class.getName());

    //----------------------------------------------
    // Property names
    //----------------------------------------------
    public final static IWidget.IPropertyName PROPERTY_WORKLIST_HOLDER = new PropertyName("workListHolder");

    //----------------------------------------------
    // Members
    //----------------------------------------------
    TextButtonWidget wRefreshButton = null;
    /**
     * Stays null until a holder is set, and while it is null _render writes nothing, not even the
     * refresh button.
     */
    WorkListHolder m_wWorkListHolder = null;

    //----------------------------------------------
    // Child widget names
    //----------------------------------------------
    public final static IWidget.IWidgetName WIDGET_REFRESHBUTTON = new WidgetName("wRefreshButton", "RFB",
            "rendering/TextButtonWidget"); //$NON-NLS-1$ //$NON-NLS-2$

    //----------------------------------------------
    // Methods
    //----------------------------------------------
    /**
     * Use default constructor
     */
    public WorkListHolderViewer() {

    }

    //---------------------------------------------------------------------------
    // Method: _init
    //---------------------------------------------------------------------------
    /**
     * Init sub widgets
     */
    @Override
    protected void _init() throws Exception {

        // Create widgets and add listeners
        wRefreshButton = (TextButtonWidget) buildWidget(WIDGET_REFRESHBUTTON);
        // The button label is looked up in the current context's message resources, so it follows
        // that context's locale.
        wRefreshButton.setProperty(TextButtonWidget.PROPERTY_LABEL, AustinContext.getCurrentContext().getMessage(
                ResourceList.CONTENT_INFO_REFRESH));
        // Clicks are delivered asynchronously to this widget and arrive in _onchange as a modified
        // path.
        wRefreshButton.addAsyncListenerForProperty(this, TextButtonWidget.PROPERTY_CLICKED);

        // Set the work list property
        setProperty(PROPERTY_WORKLIST_HOLDER, null);

        return;

    }

    //---------------------------------------------------------------------------
    // Method: _setProperty
    //---------------------------------------------------------------------------
    /**
     * Set a property
     */
    @Override
    protected void _setProperty(IPropertyName pn, Object oValue, ISetPropertyFlag f) throws Exception {

        // Get work list
        if (pn.equals(PROPERTY_WORKLIST_HOLDER)) {
            // Save work list
            m_wWorkListHolder = (WorkListHolder) oValue;
            // Registering as a sync listener only for a non-null holder means changes on that
            // holder reach _onchange, while null simply clears the view.
            if (m_wWorkListHolder != null)
                m_wWorkListHolder.addSyncListener(this);
        }
        return;

    }

    //---------------------------------------------------------------------------
    // Method: _onchange
    //---------------------------------------------------------------------------
    /**
     * OnChange processing
     */
    @Override
    protected void _onchange(String sModifiedPath) {

        // If refresh button pressed
        IWidget.IPropertyName newPath = wRefreshButton.computeRelativePath(sModifiedPath);
        // The modified path is converted relative to the button, so it matches the clicked
        // property only when the event came from this button.
        if (newPath.equals(TextButtonWidget.PROPERTY_CLICKED)) {
            // Invalidate the view
            invalidate();
        }

        // Add on source changes
        else if (m_wWorkListHolder != null && m_wWorkListHolder.getWidgetPath().equals(sModifiedPath)) {
            // A change reported at exactly the holder's widget path means the list may differ, so
            // the view is invalidated and redrawn.
            invalidate();
        }

    }

    //---------------------------------------------------------------------------
    // Method: _render
    //---------------------------------------------------------------------------
    /**
     * Render widget
     */
    @Override
    protected void _render(Writer out) throws Exception {

        // The whole table, button row included, depends on a holder being present.
        if (m_wWorkListHolder != null) {
            // Begin table
            IWorkEntryList workList = m_wWorkListHolder.getWorkList();
            out.write("<table cellpadding=1 cellspacing=1 bgcolor=\"#000000\">"); //$NON-NLS-1$
            // Render row header
            out.write("<tr bgcolor=\"#bbbbbb\">");
            out.write("<td width=60><b>"
                    + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_INDEX) + "</b></td>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            out.write("<td width=60><b>"
                    + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_MARKED) + "</b></td>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            out.write("<td width=60><b>"
                    + AustinContext.getCurrentContext().getMessage(ResourceList.CONTENT_INFO_STATE) + "</b></td>"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
            out.write("</tr>");
            // With a null or empty list only the header row and the button row are written.
            if (workList != null) {
                if (workList.size() > 0) {
                    // Get window ("0" = start index, "1" = end index)
                    HashMap hm = (HashMap) m_wWorkListHolder.getProperty(WorkListHolder.PROPERTY_WINDOW);
                    int iStart = extractInt(hm.get("0"));
                    int iEnd = extractInt(hm.get("1"));
                    for (int i = 0; i < workList.size(); i++) {
                        IWorkEntry e = workList.get(i);
                        // The window is half-open: with a start of 2 and an end of 5, rows 2, 3
                        // and 4 get the bluish shade and every other row stays grey.
                        boolean bInWindow = i >= iStart && i < iEnd;
                        out.write("<tr bgColor=\"" + (bInWindow ? "#ddddf2" : "#dddddd") + "\">");
                        out.write("<td width=60>"); //$NON-NLS-1$
                        // Prefixing an empty string turns the int index into a String for the
                        // Writer, so entry 7 is written as the text 7.
                        out.write("" + i); //$NON-NLS-1$
                        out.write("</td>"); //$NON-NLS-1$
                        out.write("<td width=60>"); //$NON-NLS-1$
                        out.write("" + e.isMarked()); //$NON-NLS-1$
                        out.write("</td>"); //$NON-NLS-1$
                        out.write("<td width=60>"); //$NON-NLS-1$
                        // The state column shows the db field of the entry's state rather than its
                        // display name.
                        out.write(e.getState().db);
                        out.write("</td>"); //$NON-NLS-1$
                        out.write("</tr>");
                    }
                }
            }
            out.write("</td>"); //$NON-NLS-1$
            out.write("</tr>");

            // Render row for control button
            out.write("<tr bgcolor=\"#bbbbbb\">");
            // The button cell spans all three columns so it sits centred under the table.
            out.write("<td colspan=3 align=center>");
            // The button writes its own markup into the same writer, with this viewer passed as
            // the parent.
            wRefreshButton.render(out, this);
            out.write("</td>");
            out.write("</tr>");
            out.write("</table>");
        }

    }

}
