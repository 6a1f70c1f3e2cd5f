package com.ibm.pim.spec;

/**
 * One mapping of a spec map.
 */
public interface SpecMapEntry
{
}
