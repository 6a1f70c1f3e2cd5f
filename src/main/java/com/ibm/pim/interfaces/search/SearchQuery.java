/*
 * Declares a search query: execute produces a SearchResultSet, getMetaData gives the column types
 * as SearchColumnType, and isItemQuery says whether it is an item query.
 */
package com.ibm.pim.interfaces.search;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;

/**
 * A search query.
 */
public interface SearchQuery
{
    SearchResultSet execute() throws PIMInternalException, PIMAuthorizationException;

    SearchColumnType[] getMetaData() throws PIMInternalException, PIMAuthorizationException;

    boolean isItemQuery() throws PIMInternalException, PIMAuthorizationException;
}
