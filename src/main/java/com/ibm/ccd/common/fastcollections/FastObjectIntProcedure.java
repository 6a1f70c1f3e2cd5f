package com.ibm.ccd.common.fastcollections;

/**
 * A procedure run by FastObjectIntHashMap.forEachEntry on each entry, with a key and its int value.
 */
public interface FastObjectIntProcedure {

    /**
     * @return false to stop the walk over the entries, where the map supports it
     */
    public boolean execute(Object key, int value);
}
