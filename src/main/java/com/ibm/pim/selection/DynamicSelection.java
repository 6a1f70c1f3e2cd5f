package com.ibm.pim.selection;

/**
 * A selection that runs a query.
 */
public interface DynamicSelection extends Selection
{
    /**
     * The query string that decides the contents of the selection.
     */
    void setQuery(String query);

    String getQuery();
}
