/*
 * Passes a post-save function the saved category and a save-event string, with print writers for
 * output, warnings and errors. The item, collaboration and step getters and the item exit value
 * match those on the item-side post-save arguments, so both kinds of function see the same
 * context.
 */
package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * The arguments of a post-save function run after a category is saved.
 */
public interface PostCategorySaveFunctionArguments extends FunctionArguments
{
    Category getCategory();

    String getSaveEvent();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    Item getItem();

    CollaborationCategory getCollaborationCategory();

    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getExitValueForItem();
}
