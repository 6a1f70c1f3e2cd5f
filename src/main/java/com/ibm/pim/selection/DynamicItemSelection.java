/*
 * Declares a dynamic selection over one Catalog whose entries come back as a PIMCollection of
 * Item.
 */
package com.ibm.pim.selection;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;

/**
 * A dynamic selection of items.
 */
public interface DynamicItemSelection extends DynamicSelection
{
    Catalog getCatalog();

    PIMCollection<Item> getItems();
}
