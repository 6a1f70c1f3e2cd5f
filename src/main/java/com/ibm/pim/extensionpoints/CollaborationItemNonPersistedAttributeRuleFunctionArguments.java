/*
 * Context for a non-persisted attribute rule on one attribute of a collaboration-area item: the
 * attribute instance, the collaboration item with its step and step path, the location tree,
 * PrintWriters for output, warnings and errors, and category, collaboration category and item
 * getters.
 */
package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.hierarchy.Hierarchy;

import com.ibm.pim.hierarchy.category.Category;
import java.io.PrintWriter;

/**
 * The arguments of a non-persisted attribute rule run on an attribute of an item in a collaboration area.
 */
public interface CollaborationItemNonPersistedAttributeRuleFunctionArguments extends FunctionArguments
{
    /**
     * The attribute instance that the rule is run for.
     */
    AttributeInstance getAttributeInstance();

    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getStepPath();

    Hierarchy getLocationTree();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    Category getCategory();

    CollaborationCategory getCollaborationCategory();

    Item getItem();
}
