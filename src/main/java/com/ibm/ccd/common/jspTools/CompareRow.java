/*
 * Orders TableRow objects for sorting: rows are grouped by header number first, then compared on
 * one column's lower-cased text, with link markup stripped from cells containing "href". The order
 * field sets direction by swapping which row supplies each operand.
 */
package com.ibm.ccd.common.jspTools;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Comparator;

class CompareRow implements Comparator
{

    public CompareRow(int order, int sortColumn)
    {
        this.order = order;
        this.sortColumn = sortColumn;
    }

    public boolean equals(Object ob1, Object ob2)
    {
        return compare(ob1, ob2) == 0;
    }

    public int compare(Object ob1, Object ob2)
    {
        TableRow itm1 = (TableRow)ob1;
        TableRow itm2 = (TableRow)ob2;
        // The header difference is returned unswapped, so header groups never reverse. For
        // example, a header 1 row returns 1-3 = -2 against a header 3 row and sorts first whatever
        // the order.
        if(itm1.getHeaderNum() != itm2.getHeaderNum())
            return itm1.getHeaderNum() - itm2.getHeaderNum();
        String col1;
        String col2;
        // order 0 sorts ascending, anything else descending
        if(order == 0)
        {
            col1 = itm1.getColumns()[sortColumn].toLowerCase();
            col2 = itm2.getColumns()[sortColumn].toLowerCase();
        } else
        {
            col1 = itm2.getColumns()[sortColumn].toLowerCase();
            col2 = itm1.getColumns()[sortColumn].toLowerCase();
        }
        // cells holding links are compared by their text only
        if(col1.indexOf("href") != -1)
            col1 = StringUtils.removeHTML(col1);
        if(col2.indexOf("href") != -1)
            col2 = StringUtils.removeHTML(col2);
        if(col1.equals(col2))
            return 0;
        else
            return col1.compareTo(col2);
    }

    int order;
    int sortColumn;
}
