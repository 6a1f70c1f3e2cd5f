/*
 * Context for a non-persisted attribute rule on one item attribute: the attribute instance, the
 * item, the location tree, PrintWriters for output, warnings and errors, and getters for the
 * collaboration step, category, collaboration category, collaboration item and step path.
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
 * The arguments of a non-persisted attribute rule run on an attribute of an item.
 */
public interface ItemNonPersistedAttributeRuleFunctionArguments extends FunctionArguments
{
    /**
     * The attribute instance that the rule is run for.
     */
    AttributeInstance getAttributeInstance();

    Item getItem();

    Hierarchy getLocationTree();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    CollaborationStep getCollaborationStep();

    Category getCategory();

    CollaborationCategory getCollaborationCategory();

    CollaborationItem getCollaborationItem();

    String getStepPath();
}
