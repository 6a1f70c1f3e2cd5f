package com.ibm.ccd.serialized.common;

/**
 * Gives unique numbers, one at each call.
 */
public interface ISequenceGenerator {

    /**
     * One generator never gives the same number twice.
     */
    public int getNext();
}
