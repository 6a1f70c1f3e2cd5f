/*
 * Holds the data for one row of a JSP-built HTML table: its cell values, arguments, per-column
 * extra data, header number, markup placed before and after the row, and colour. The short
 * constructor delegates to the full one with no per-column extra data, a non-collapsible row, and
 * empty titles and colour. For collapsible rows, getCollapsibleRow renders a clickable cell that
 * calls a JavaScript toggleNextTableRow function. showAllColumns starts false and changes only
 * through setShowAllColumns.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.util.StringUtils;

class TableRow {
    String extra_data_before;
    String extra_data_after;
    String columns[];
    String args[];
    String columnsExtraData[];
    int headerNum;
    boolean bCollapsible;
    String collapsibleRowTitle;
    String showRowTitle;
    String hideRowTitle;
    boolean showAllColumns;
    String colorOfRow;



    public TableRow(String[] columns, String[] args, int headerNum, String sExtraDataBefore, String sExtraDataAfter) {
        // columnsExtraData is passed as null here, so callers of getColumnsExtraData must expect
        // null for rows built this way.
        this(columns, args, null, headerNum, sExtraDataBefore, sExtraDataAfter, false, "", "", "", "");
    }

    public TableRow(String[] columns, String[] args, String[] columnsExtraData, int headerNum, String sExtraDataBefore, String sExtraDataAfter,
            boolean bCollapsible, String sCollapsibleRowTitle, String sShowRowTitle, String sHideRowTitle, String colorOfRow)
    {
        this.columns = columns;
        this.args = args;
        this.columnsExtraData = columnsExtraData;
        this.headerNum = headerNum;
        this.extra_data_before = sExtraDataBefore;
        this.extra_data_after = sExtraDataAfter;
        this.bCollapsible = bCollapsible;
        this.collapsibleRowTitle = sCollapsibleRowTitle;

        // The show and hide titles are kept only when the row is collapsible; otherwise both
        // become "", whatever was passed.
        if (this.bCollapsible) {
            this.showRowTitle = sShowRowTitle;
            this.hideRowTitle = sHideRowTitle;
        } else {
            this.showRowTitle = "";
            this.hideRowTitle = "";
        }

        this.showAllColumns = false;
        this.colorOfRow = colorOfRow;
    }

    public int getHeaderNum() {
        return headerNum;
    }

    public String[] getColumns() {
        return columns;
    }

    public String[] getArgs() {
        return args;
    }

    public String[] getColumnsExtraData() {
        return columnsExtraData;
    }

    public String getExtraDataBefore() {
        return extra_data_before;
    }

    public String getExtraDataAfter() {
        return extra_data_after;
    }

    public boolean getCollapsible() {
        return bCollapsible;
    }

    public String getCollapsibleTitle() {
        return this.collapsibleRowTitle;
    }

    public String getShowCollapsibleTitle() {
        return this.showRowTitle;
    }

    public String getHideCollapsibleTitle() {
        return this.hideRowTitle;
    }

    /**
     * Builds a td spanning colspan columns whose onClick passes the three labels and howmany to
     * toggleNextTableRow, e.g. colspan 3 and howmany 2 give "<td colspan='3' ..." ending the
     * handler in "',2);". The visible text after the webdings glyph is showLabel.
     */
    public String getCollapsibleRow(int colspan, String label, String showLabel, String hideLabel, int howmany) {
        StringBuffer str = new StringBuffer();

        str.append("<td colspan='").append(colspan);
        str.append("' style='cursor:hand; font-size:8pt; color:#000000; font-weight:bold;' align='left' onClick=\"toggleNextTableRow(this, '");
        // Each label sits inside a single-quoted JavaScript string argument, so it is escaped; a
        // bare quote would end the string early and break the handler.
        str.append(StringUtils.escapeForJS(label)).append("', '");
        str.append(StringUtils.escapeForJS(showLabel)).append("', '");
        str.append(StringUtils.escapeForJS(hideLabel)).append("',").append(howmany).append(");\">");
        str.append("<font face='webdings'>6</font>").append(showLabel).append("</td>");

        return str.toString();
    }

    public boolean getShowAllColumns() {
        return showAllColumns;
    }

    public String getColorOfRow() {
        return colorOfRow;
    }

    public void setShowAllColumns(boolean showAllColumns) {
        this.showAllColumns = showAllColumns;
    }
}
