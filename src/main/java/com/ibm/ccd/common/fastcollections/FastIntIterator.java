package com.ibm.ccd.common.fastcollections;

import java.util.ConcurrentModificationException;

/**
 * Iterator over the int keys of a fast collection, without boxing them.
 */
public interface FastIntIterator {

    /**
     * @return the next key
     * @exception ConcurrentModificationException the collection has changed since the iterator
     *            was created
     */
    public int next() throws ConcurrentModificationException;

    /**
     * next() returns a primitive int and has no null to mark the end, so hasNext() is the only end
     * test.
     */
    public boolean hasNext();

    /** Removes the key last returned by next() from the collection. */
    public void remove();
}
