package com.ibm.pim.interfaces.search;

/**
 * The type of a column of a search result.
 */
public interface SearchColumnType
{
    /**
     * The column type is a plain int.
     */
    int getType();
}
