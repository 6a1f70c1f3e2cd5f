/*
 * Declares a selection of explicitly added items and categories tied to a Catalog and a Hierarchy,
 * with an add and a remove method per entry kind.
 */
package com.ibm.pim.selection;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

/**
 * A selection of fixed entries.
 */
public interface StaticSelection extends Selection
{
    void addCategory(Category category);

    void addItem(Item item);

    Catalog getCatalog();

    PIMCollection<Category> getCategories();

    /**
     * Categories have their own count method beside the inherited getCount.
     */
    int getCategoryCount();

    Hierarchy getHierarchy();

    PIMCollection<Item> getItems();

    void removeCategory(Category category);

    void removeItem(Item item);
}
