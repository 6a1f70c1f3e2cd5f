package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.common.locale.ResourceList;

/**
 * <code>SearchQueryGenerationException</code> is thrown when an exception is
 * detected in query generation
 *
 * @see SearchException
 */
public class SearchQueryGenerationException extends SearchException {

    public static final String copyright = "Licensed Material - Property of Sample Vendor. All Rights Reserved.";

    /**
     * Create a <code>SearchQueryGenerationException</code> with localized
     * text that matches the locale from the provided locale context and
     * log it.
     * @param message text to display, according to resource manager.
     * @param query the SQL query causing the exception.
     * @param t the causing exception.
     */
    public SearchQueryGenerationException(String message, String query,
        Throwable t) {
        // Pins SEARCH_INFO_ERROR_GENERATING_QUERY instead of the base default id, while the query
        // still fills the single format argument.
        super (message,
            ResourceList.SEARCH_INFO_ERROR_GENERATING_QUERY.getIndex(),
            query, t);
    }
}
