/*
 * Declares how a query string becomes a SearchQuery, which the caller then runs with execute to
 * get a SearchResultSet.
 */
package com.ibm.pim.interfaces.managers;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.search.SearchQuery;

/**
 * Builds search queries.
 */
public interface SearchManager extends Manager
{
    SearchQuery getSearchQuery(String queryString) throws PIMInternalException, PIMAuthorizationException;
}
