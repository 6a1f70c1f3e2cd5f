/*
 * Gives a catalog the ability to create items, find them by primary key or by category, and reach
 * its hierarchies, its primary hierarchy, its primary spec and its details per hierarchy. Every
 * method declares PIMInternalException, and the multi-valued results come back as the untyped
 * PIMCollection of the same package.
 */
package com.ibm.pim.interfaces.catalog;

import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.hierarchy.Hierarchy;
import com.ibm.pim.interfaces.item.Item;
import com.ibm.pim.interfaces.relationships.CatalogHierarchySpecificDetails;
import com.ibm.pim.interfaces.spec.PrimarySpec;

/**
 * A catalog of items.
 */
public interface Catalog
{
    Item createItem() throws PIMInternalException;

    PIMCollection getHierarchies() throws PIMInternalException;

    Hierarchy getPrimaryHierarchy() throws PIMInternalException;

    Item getItemByPrimaryKey(String primaryKey) throws PIMInternalException;

    /**
     * An int overload of the String lookup above; both name the item by its primary key.
     */
    Item getItemByPrimaryKey(int primaryKey) throws PIMInternalException;

    String getDisplayName() throws PIMInternalException;

    PIMCollection getItems() throws PIMInternalException;

    PIMCollection getItemsByCategory(Category category) throws PIMInternalException;

    PrimarySpec getPrimarySpec() throws PIMInternalException;

    CatalogHierarchySpecificDetails getCatalogHierarchySpecificDetails(Hierarchy hierarchy) throws PIMInternalException;
}
