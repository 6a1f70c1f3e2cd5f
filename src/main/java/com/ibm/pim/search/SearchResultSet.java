package com.ibm.pim.search;

/**
 * The rows that a search query returned.
 */
public interface SearchResultSet
{
}
