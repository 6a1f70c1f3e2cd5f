package com.ibm.ccd.search.exceptions;

import com.ibm.ccd.search.sql.SqlColumnType;

/**
 * <code>SearchResultInvalidTypeException</code> is thrown when
 * the requested type for a search result item does not match the
 * actual result item's type.
 */
public class SearchResultInvalidTypeException extends SearchException {

    public static final String copyright = "Licensed Material - Property of Sample Vendor. All Rights Reserved.";

    /**
     * Constructs a <code>SearchResultInvalidTypeException</code> for
     * invalid type requests.
     *
     * @param actualType the actual type of the result.
     * @param requestedType the requested type.
     */
    public SearchResultInvalidTypeException(SqlColumnType actualType,
        SqlColumnType requestedType) {
            // Both types are turned into text by string concatenation, so a null type shows as
            // "null". The base default id is used, with no query or cause.
            super ("Invalid column type: actual type [" + actualType + "], " +
        "requested type [" + requestedType + "]");
    }
}
