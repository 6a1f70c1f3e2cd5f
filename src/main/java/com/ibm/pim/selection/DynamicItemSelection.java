package com.ibm.pim.selection;

/**
 * A dynamic selection of items.
 */
public interface DynamicItemSelection extends DynamicSelection
{
}
