package com.ibm.pim.search;

import java.util.List;

/**
 * A query written in the query language.
 */
public interface SearchQuery
{
    /**
     * Gives the type of each result column. Use it to pick the matching typed getter of
     * SearchResultSet.
     */
    List<ColumnType> getColumnTypes();

    SearchResultSet execute();

    /**
     * Tells whether the query is an item query.
     */
    boolean isItemQuery();

    /**
     * The types of the columns of a search result.
     */
    public enum ColumnType
    {
        BOOL,
        CATALOG,
        CATEGORY,
        DATE,
        NUMBER,
        HIERARCHY,
        ITEM,
        SPEC,
        PK,
        STRING
    }
}
