/*
 * Context for a preview function over hierarchy entries: PIMCollections of categories,
 * collaboration categories, items and collaboration items, PrintWriters for output, warnings and
 * errors, the view name and the collaboration step. Entries come as collections, not as single
 * objects.
 */
package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * The arguments of a preview function run on the entries of a hierarchy.
 */
public interface CategoryPreviewFunctionArguments extends FunctionArguments
{
    PIMCollection<Category> getCategories();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    PIMCollection<CollaborationCategory> getCollaborationCategories();

    PIMCollection<Item> getItems();

    PIMCollection<CollaborationItem> getCollaborationItems();

    String getViewName();

    CollaborationStep getCollaborationStep();
}
