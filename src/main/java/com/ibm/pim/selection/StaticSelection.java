package com.ibm.pim.selection;

/**
 * A selection of fixed entries.
 */
public interface StaticSelection extends Selection
{
}
