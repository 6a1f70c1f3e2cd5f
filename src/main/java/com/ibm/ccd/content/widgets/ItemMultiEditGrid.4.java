package com.ibm.ccd.content.widgets;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.content.interfaces.ICtgView;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.INode;
import com.ibm.ccd.rendering.interfaces.IActionWidget;
import com.ibm.ccd.rendering.interfaces.IWidget;
import com.ibm.ccd.rendering.widgets.AbstractWidget;
import com.ibm.ccd.rendering.widgets.ButtonWidget;
import com.ibm.ccd.rendering.widgets.MultiPagerWidget;

import java.io.Writer;
import java.util.ArrayList;

/**
 * A grid is a table control, where the columns are taken from
 * the View for selected tab and the rows are setup based on
 * the items in the worklist.
 */
public class ItemMultiEditGrid extends AbstractWidget {

    /**
     * A reference to the work list holder that provides access to
     * the containers list and processing information about entries.
     */
    protected WorkListHolder m_wWorkListHolder;

    /**
     * A reference to the current selected active view used for getting
     * the columns added to the grid.
     */
    protected ICtgView m_ctgView;

    /**
     * Convenience variables containing pointers to widgets that are inside
     * of this widget. These pointers help code clarity, so we don't need to
     * keep on accessing getSubWidget("id").
     */
    protected MultiPagerWidget wColsPager;

    protected MultiEntryNodeTabsWidget wTabs;

    /**
     * track the current active pane
     */
    protected int m_iActivePane;

    /**
     * track the number of the current active view tab.
     */
    protected int m_iActiveViewTab;

    /**
     * We need access to the individual components comprising the grid.
     * @see #renderTopLeft
     * @see #renderBottomLeft
     */
    private DataGridColumnHeaders wDataGridColumnHeaders;
    private DataGrid wDataGrid;

    /**
     * @see com.ibm.ccd.rendering.widgets.AbstractWidget#_onchange(java.lang.String)
     */
    @Override
    protected void _onchange(String sModifiedPath) throws Exception {

        /* changes are only handled while the grid pane is active */
        if (m_iActivePane == 2) {

            // Changes that come from a work entry holder are checked first, so a path owned by an
            // entry is never tested against the pager or tab properties.
            if (m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath) instanceof WorkEntryHolder) {

                IWidget sourceWidget = m_rend.getWidgetsManager().getWidgetOwningPath(sModifiedPath);

                if (sourceWidget instanceof WorkEntryHolder) {

                    // A highlight change only moves the grid to the highlighted node; any other
                    // entry change rebuilds the rows, and the columns are left as they are.
                    if (sourceWidget.computeRelativePath(sModifiedPath).equals(WorkEntryHolder.PROPERTY_HIGHLIGHTED)) {

                        handleEntryNodeHighlight(((WorkEntryHolder) sourceWidget).getHighlightedTabIndex(),
                                ((WorkEntryHolder) sourceWidget).getHighlihtedEntryNodePath());

                    } else {

                        updateGridRows();
                        wDataGrid.invalidate();
                    }
                }
            } else if (wColsPager.computeRelativePath(sModifiedPath).equals(MultiPagerWidget.PROPERTY_WINDOW)) {

                // Only the visible window of columns changes here, so both the headers and the
                // data grid are invalidated to keep them aligned, and the rows are not rebuilt.
                updateGridCols();
                wDataGridColumnHeaders.invalidate();
                wDataGrid.invalidate();

            } else if (wTabs.computeRelativePath(sModifiedPath).equals(
                    MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX)) {

                handleTabChange(wTabs.getPropertyAsInt(MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX));
            }
        }

    }

    private void handleTabChange(int newTabIndex) {

        /* the user has selected a new tab, reset all the variables that
         * were keeping the container list and other information cached.
         */
        m_iActiveViewTab = newTabIndex;
        // The pager must be reset before updateGridCols, because the columns are rebuilt from the
        // pager window, and a window left over from the old tab could run past the new tab's
        // column count.
        resetColsPager();

        /* update the columns and rows displayed for new tab. */
        updateGridCols();
        updateGridRows();

        wColsPager.invalidate();
        wDataGridColumnHeaders.invalidate();
        wDataGrid.invalidate();

    }

    private void handleEntryNodeHighlight(int tabIndex, String entryNodePath) {

        if (entryNodePath != null) {

            if (tabIndex >= 0) {

                // The tab index is set with IWidget.CANCEL, and handleTabChange is then called
                // directly so the columns and rows are rebuilt for the highlighted node's tab
                // before the column lookup below.
                wTabs.setProperty(MultiEntryNodeTabsWidget.PROPERTY_SELECTED_TAB_INDEX, tabIndex, IWidget.CANCEL);
                wTabs.invalidate();
                handleTabChange(tabIndex);
            }

            /* scroll the column pager to the page (of 12 columns) holding the highlighted node */
            int colIndex = getColIndexWithPath(entryNodePath.substring(1));
            if (colIndex >= 0) {
                // Columns are paged in fixed windows of 12, the same width resetColsPager uses;
                // for example column index 25 gives page 2 and a window starting at 24.
                int page = colIndex / 12;
                int windowStart = 12 * page;
                // The window end is clamped to the list size so the last page may be shorter than
                // 12; with 30 columns, page 2 spans 24 to 30.
                int windowEnd = Math.min(wColsPager.getPropertyAsInt(MultiPagerWidget.PROPERTY_LISTSIZE), 12
                        * (page + 1));
                wColsPager.setWindow(windowStart, windowEnd);
            }

            // repaint updated grid.
            invalidate();
        }

    }

    /* Returns the index of the grid column showing the given node path, or -1 if none does. */
    private int getColIndexWithPath(String nodePath) {

        IEntry entry = getEntryForHeader();
        INode node;
        // Depending on the category spec user setting, the node is looked up on the entry itself
        // or through its entry node; a path with no matching node is not handled here.
        if (getUserSettingShowCategorySpecs()) {
            node = entry.getNode(nodePath);
        } else {
            node = entry.getEntryNode(nodePath).getNode();
        }

        // Column paths are kept in single-occurrence form, so the node path is converted the same
        // way before comparison; otherwise multi-occurrence attributes would never match.
        String nodePathWithOccurrences = StringUtils.getSingleOccurencePathFromNodePath(nodePath, node.isMulti());

        int result = -1;
        // A linear scan is used, so when several paths are equal the first matching column wins.
        ArrayList paths = getAttribPaths();
        for (int i = 0; i < paths.size(); i++) {
            String attribPath = (String) paths.get(i);
            if (attribPath.equals(nodePathWithOccurrences)) {
                result = i;
                break;
            }
        }
        return result;
    }

    /**
     * Renders the grid: the view tabs, the column headers and the data rows.
     * @param out The stream to render to.
     * @exception java.lang.Exception Thrown when there is a
     * problem creating HTML output.
     */
    @Override
    protected void _render(Writer out) throws Exception {

        out.write("\n<!-- start of ItemMultiEditGrid -->\n");
        // The table starts hidden; the client script is left to make it visible.
        out.write("<table border=1 id=multieditgrid style=\"border-collapse=collapse; background-color=ccccc; visibility=hidden\" cellpadding=0 cellspacing=0>\n");
        out.write("<tr><td/>\n");
        out.write("<td>");
            wTabs.render(out,this);
        out.write("</td>\n");
        out.write("</tr>\n");

        /* render the header row for the grid */
        out.write("<tr>\n");
        renderTopLeft(out);
        out.write("<td bgcolor='#c4c4c4' style=\"border-bottom-width=1; border-bottom-style:solid; border-bottom-color:#000000\">");
        wDataGridColumnHeaders.render(out,this);
        out.write("</td>");
        out.write("</tr>\n");

        /* render the rows of the grid */
        out.write("<tr>\n");
        renderBottomLeft(out);
        out.write("<td bgcolor='#dfdfdf'>");
        wDataGrid.render(out, this);
        out.write("</td>");
        out.write("</tr>\n");
        out.write("</table>\n");

        out.write("<span refresh=\'true\'><script>\n");
        // These shortcuts are registered inside a refresh span, so they are re-registered every
        // time the grid is rendered.
        out.write("registerShortcut(\"1\", null, \"getFunctionByName('switchToSingleEdit')(getEvent())\");");
        out.write("registerShortcut(\"K\", null, \"getFunctionByName('selectRow')(getEvent())\");");
        out.write("</script></span>\n");

        out.write("<!-- end of ItemMultiEditGrid -->\n");
    }

    /**
     * In the case of a grid, we need to render an auto-refresh script tag to
     * ourselves periodically whenever any of our containers have entries being processed.
     *
     * @param out The stream to render to.
     * @exception java.lang.Exception Thrown when there is a
     * problem creating HTML output.
     */
    protected void renderAutoRefresh(Writer out) throws Exception {
        // The auto-refresh script is emitted only while entries are still being processed; once
        // processing stops, the page stops resubmitting itself.
        if (m_wWorkListHolder.areEntriesProcessing()) {

            String path = getWidgetPath();


            //get the parent (exploder), then the grandparent
            String parentPath = path.substring(0,path.lastIndexOf("/"));
            // The grid sits two levels below its hosting editor widget, so the path is trimmed
            // twice to reach that host, which owns the bottom bar and its refresh button.
            IWidget grandparent = m_rend.getWidgetsManager().getWidgetOwningPath(
                                                                parentPath.substring(0,parentPath.lastIndexOf("/")));


            ItemDataEntryBottomBar bottombar = null;
            if(grandparent instanceof ItemWorkflowStepWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(ItemWorkflowStepWidget.WIDGET_WWORKFLOWSTEPBOTTOMBAR);
            }
            else if(grandparent instanceof CategoryWorkflowStepWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(CategoryWorkflowStepWidget.WIDGET_WWORKFLOWSTEPBOTTOMBAR);
            }
            else if(grandparent instanceof ItemDataEntryWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(ItemDataEntryWidget.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else if(grandparent instanceof CategoryDataEntryWidget) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(CategoryDataEntryWidget.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else if(grandparent instanceof StandAloneCategoryEdit) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(StandAloneCategoryEdit.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else if(grandparent instanceof StandAloneItemEdit) {
                bottombar = (ItemDataEntryBottomBar)grandparent.getSubWidget(StandAloneItemEdit.WIDGET_WDATAENTRYBOTTOMBAR);
            }
            else {
                // Only the listed host widget types carry a bottom bar; any other host is reported
                // as an error rather than rendering without a refresh target.
                throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(
                        ResourceList.CONTENT_ERROR_UNEXPECTED_CLASS_OF_GRANDPARENT_WIDGET, 
                        new Object[] { grandparent.getClass() }));
            }
            
            ButtonWidget refreshButton = (ButtonWidget)(bottombar.getSubWidget(ItemDataEntryBottomBar.WIDGET_WREFRESH).getSubWidget(RefreshWidget.WIDGET_WREFRESH));

            out.write("<!-- do refresh after 1 second -->");

            out.write("<script>\n");
            out.write("function autoRefresh(){\n");
            out.write("  if(!isFormBlocked()) {\n");
            // The script writes the refresh button's clicked value plus one into the form field
            // and then submits, which the server sees as a click on refresh. The script does
            // nothing while the form is blocked.
            out.write("    parent.document.getElementById(\"" + refreshButton.computeAbsolutePath(
            IActionWidget.PROPERTY_CLICKED) + "\")[\"value\"]=\"" + (refreshButton.getPropertyAsInt(
            IActionWidget.PROPERTY_CLICKED) + 1) + "\";\n");
            out.write("    submitForm();\n");
            out.write("  }\n");
            out.write("}\n");
            out.write("\n");
            out.write("setTimeout(\"autoRefresh()\",1000);\n");
            out.write("</script>\n");
        }
    }

    /**
     * Renders the scripts the grid needs and the grid widget path.
     * @param out The stream to render to.
     * @exception java.lang.Exception thrown when there is a
     * problem creating HTML output.
     */
    @Override
    protected void _renderForType(Writer out) throws Exception {
        // The widget path is exposed to the client script as g_gridwidgetpath so that
        // multieditgrid.js can address this grid.
        out.write("<span refresh=true><script src=\"/js/ShortcutModifiers.jsp\"></script><script src=\"/ccd_content/multieditgrid.js\"></script><script>g_gridwidgetpath = '" + m_sWidgetPath + "';</script></span>\n");
    }

    /* ----------------------------------------------------------------------
     * ----------------------------------------------------------------------
     *
     * Utility methods for use within the grid.
     *
     * ----------------------------------------------------------------------
     * ----------------------------------------------------------------------
     */

    /**
     * Resets the cols pager, and reinitializes the pager window.
     * This method would be called whenever the active tab
     * is changed by the user.
     * @exception AustinException.
     */
    protected void resetColsPager() throws AustinException {

        if (m_ctgView != null) {

            int cAttrs = getAttribPaths().size();
            int maxCols = 12;
            // The pager is shown only when there are more than 12 columns; it still gets the list
            // size and a window starting at 0 either way.
            wColsPager.setProperty(IActionWidget.PROPERTY_VISIBLE, cAttrs > maxCols ? "true" : "false");
            wColsPager.setProperty(MultiPagerWidget.PROPERTY_LISTSIZE, cAttrs);
            // The window end may be greater than the list size when there are fewer than 12
            // columns.
            wColsPager.setWindow(0, maxCols);
        }
    }

    /**
     * Regenerates the columns presented in the grid, based on the
     * active tab (select view). The method is called when the selected tab
     * or the window of the column pager has changed.
     *
     * @exception AustinException.
     */
    protected void updateGridCols() throws AustinException {

        // With no container or no view there is nothing to build columns from, and the existing
        // columns are kept unchanged.
        if (m_wWorkListHolder != null && m_wWorkListHolder.getContainer() != null && m_ctgView != null) {

            // The old columns are cleared before new ones are added, so columns from a previous
            // tab or window never remain, and the scroll position is reset to the start of the new
            // column set.
            clearCols();
            addColsForViewAttributes(0);
            resetScrollPosition();
        }
    }

}
