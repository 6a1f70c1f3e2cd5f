package com.ibm.ccd.serialized.interfaces;

/**
 * Iterates over the serialized trees of a set of entries.
 */
public interface IEntryIterator {

    public int size();

    public void reset();

    public boolean hasNext();

    /**
     * Gives the serialized tree of the next entry; check hasNext first.
     */
    public ISerializedTree next();
}
