package com.ibm.pim.selection;

/**
 * A dynamic selection of collaboration items.
 */
public interface DynamicCollaborationItemSelection extends DynamicSelection
{
}
