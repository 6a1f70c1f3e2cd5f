package com.ibm.pim.lookuptable;

/**
 * A table of keyed values.
 */
public interface LookupTable
{
}
