package com.ibm.ccd.common.fastcollections;

/**
 * A procedure run by FastIntObjectHashMap.forEachEntry on each entry, with an int key and its
 * value.
 */
public interface FastIntObjectProcedure {

    /**
     * @return false to stop the walk over the entries, where the map supports it
     */
    public boolean execute(int key, Object value);
}
