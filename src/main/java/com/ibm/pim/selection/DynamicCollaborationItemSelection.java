/*
 * Declares a dynamic selection bound to one ItemCollaborationArea, returning matches both as
 * general CollaborationObject values and narrowed to CollaborationItem.
 */
package com.ibm.pim.selection;

import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationObject;
import com.ibm.pim.collaboration.ItemCollaborationArea;
import com.ibm.pim.collection.PIMCollection;

/**
 * A dynamic selection of collaboration items.
 */
public interface DynamicCollaborationItemSelection extends DynamicSelection
{
    PIMCollection<? extends CollaborationObject> getCollaborationObjects();

    ItemCollaborationArea getCollaborationArea();

    PIMCollection<CollaborationItem> getCollaborationItems();
}
