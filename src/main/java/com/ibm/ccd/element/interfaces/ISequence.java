/*
 * Gives next or current int values; migration sets a long value.
 */
package com.ibm.ccd.element.interfaces;

/**
 * A sequence of numbers.
 */
public interface ISequence {

    public int getNextValue();

    public int getCurrentValue();

    public void setSequenceValueForMigration(long newValue);
}
