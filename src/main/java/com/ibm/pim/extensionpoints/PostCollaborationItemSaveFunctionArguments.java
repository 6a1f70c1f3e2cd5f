package com.ibm.pim.extensionpoints;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;

import com.ibm.pim.hierarchy.category.Category;
import java.io.PrintWriter;

/**
 * The arguments of a post-save function run after an item in a collaboration area is saved.
 */
public interface PostCollaborationItemSaveFunctionArguments extends FunctionArguments
{
    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getExitValueForItem();

    /**
     * The save event comes as a plain String.
     */
    String getSaveEvent();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    /**
     * These arguments carry no validation error list, only the three writers.
     */
    PrintWriter getErrors();

    Category getCategory();

    Item getItem();

    CollaborationCategory getCollaborationCategory();
}
