/*
 * Passes a post-save function the saved item, a save-event string and an exit-value string, with
 * print writers for output, warnings and errors. The category, collaboration category,
 * collaboration item and step getters give the surrounding context and match those on the
 * category-side post-save arguments.
 */
package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;

import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.category.Category;
import java.io.PrintWriter;

/**
 * The arguments of a post-save function run after an item is saved.
 */
public interface PostItemSaveFunctionArguments extends FunctionArguments
{
    Item getItem();

    String getSaveEvent();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    Category getCategory();

    CollaborationCategory getCollaborationCategory();

    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getExitValueForItem();
}
