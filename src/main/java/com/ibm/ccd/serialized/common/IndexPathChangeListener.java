package com.ibm.ccd.serialized.common;

/**
 * Told when the serialized tree moves the slot of a final index, so that what is kept by pointer
 * to final index can follow it.
 */
public interface IndexPathChangeListener {

    /**
     * Both arguments are pointers to final index: the slot before the move and the slot after it.
     */
    public void notifyPointerToFinalIndexMoved(int oldPointerToFinalIndex, int newPointerToFinalIndex);
}
