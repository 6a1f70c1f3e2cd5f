package com.ibm.pim.lookuptable;

/**
 * Creates and finds lookup tables.
 */
public interface LookupTableManager
{
    LookupTable getLookupTable(String lookupTableName);
}
