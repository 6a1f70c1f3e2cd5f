package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * An ordered source of object ids, read whole or by index range.
 */
public interface IIdSource {

    /**
     * Returns the number of ids in the source.
     */
    public int size() throws AustinException;

    /**
     * Returns the ids from index start (inclusive) to end (exclusive).
     */
    public int[] getIds(int start, int end) throws AustinException;

    /**
     * Returns all the ids of the source.
     */
    public int[] getIds() throws AustinException;
}
