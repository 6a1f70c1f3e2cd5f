/*
 * Declares a user-defined log tied to one Catalog, whose entries are keyed by Item and optionally
 * narrowed by Category.
 */
package com.ibm.pim.userdefinedlog;

import com.ibm.pim.catalog.Catalog;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.category.Category;

/**
 * A user-defined log on the items of a catalog, optionally per category.
 */
public interface ItemUserDefinedLog extends UserDefinedLog
{
    Catalog getCatalog();

    UserDefinedLogEntry createLogEntry(Item item, String entry);

    /**
     * Each create, get and delete method comes in an item-only form and an item-plus-category
     * form.
     */
    UserDefinedLogEntry createLogEntry(Item item, Category category, String entry);

    PIMCollection<UserDefinedLogEntry> getLogEntries(Item item);

    PIMCollection<UserDefinedLogEntry> getLogEntries(Item item, Category category);

    void deleteEntries(Item item);

    void deleteEntries(Item item, Category category);
}
