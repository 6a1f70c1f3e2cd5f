package com.ibm.ccd.serialized.interfaces;

import com.ibm.ccd.serialized.common.PosPath;

/**
 * A tree of values, read by position path.
 */
public interface IValueTree {

    public int getId();

    /**
     * Returns the value at the given position path.
     */
    public Object get(PosPath posPath);

    /**
     * Returns the ids of the children of the node at the given position path.
     */
    public int[] getChildrenIds(PosPath posPath, int posPathDepth, int index);
}
