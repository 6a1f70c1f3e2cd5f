package com.ibm.pim.hierarchy;

/**
 * A map between the categories of two hierarchies.
 */
public interface HierarchyMap
{
}
