package com.ibm.pim.selection;

/**
 * A static selection of items.
 */
public interface StaticItemSelection extends StaticSelection
{
}
