package com.ibm.ccd.common.fastcollections;

import java.util.ConcurrentModificationException;
import java.util.Iterator;

/**
 * Iterator over the entries of a FastIntObjectHashMap: next() returns the value, and key() the
 * key of that same entry. It can be used wherever an Iterator of the values is expected.
 */
public interface FastIntObjectIterator extends Iterator {

    /**
     * @return the next value
     * @exception ConcurrentModificationException the map has changed since the iterator was
     *            created
     */
    public Object next() throws ConcurrentModificationException;

    /**
     * next() returns the value, not the key, so code that treats this as a plain Iterator walks
     * the values; call key() for the key.
     */
    public boolean hasNext();

    /** Removes the entry last returned by next() from the map. */
    public void remove();

    /** @return the key of the entry last returned by next() */
    public int key();

    /** @return the value last returned by next() */
    public Object value();

    /** Replaces the value of the entry last returned by next(). */
    public void setValue(Object o);
}
