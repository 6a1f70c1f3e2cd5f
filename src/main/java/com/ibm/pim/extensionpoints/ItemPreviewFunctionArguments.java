/*
 * Gives a preview function a batch of entries rather than one. The items, their categories,
 * collaboration categories and collaboration items come as PIMCollections, while the view name and
 * collaboration step are single values for the whole batch. Output, warnings and errors go to
 * three separate print writers.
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
 * The arguments of a preview function run on the entries of a catalog.
 */
public interface ItemPreviewFunctionArguments extends FunctionArguments
{
    PIMCollection<Item> getItems();

    String getViewName();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    PIMCollection<Category> getCategories();

    PIMCollection<CollaborationCategory> getCollaborationCategories();

    PIMCollection<CollaborationItem> getCollaborationItems();

    CollaborationStep getCollaborationStep();
}
