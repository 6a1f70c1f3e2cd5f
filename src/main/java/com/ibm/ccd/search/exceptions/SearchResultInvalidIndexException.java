package com.ibm.ccd.search.exceptions;

/**
 * <code>SearchResultInvalidIndexException</code> results when
 * an result set index is requested that is out of bounds.
 */
public class SearchResultInvalidIndexException extends SearchException {

    public static final String copyright = "Licensed Material - Property of Sample Vendor. All Rights Reserved.";

    /**
     * Constructs a <code>SearchResultInvalidIndexException</code> for
     * invalid index requests.
     *
     * @param index the invalid index.
     * @param length the valid length
     */
    public SearchResultInvalidIndexException(int index, int length) {
        // Uses the base default id with no query or cause. Index 5 with length 3 gives "Invalid
        // column index: index [5], length [3]".
        super ("Invalid column index: index [" + index + "], " +
            "length [" + length + "]");
    }
}
