package com.ibm.ccd.common.fastcollections;

/**
 * A procedure run by FastIntIntHashMap.forEachEntry on each entry, with an int key and its int
 * value.
 */
public interface FastIntIntProcedure {

    /**
     * @return false to stop the walk over the entries, where the map supports it
     */
    public boolean execute(int key, int value);
}
