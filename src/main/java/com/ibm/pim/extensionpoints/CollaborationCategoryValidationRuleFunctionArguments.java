/*
 * Context for a validation rule on one attribute of a collaboration-area category: the attribute
 * instance, the collaboration category, its step and step path, PrintWriters for output, warnings
 * and errors, and category, item, collaboration item and location tree getters. It declares no
 * validation error methods.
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
 * The arguments of a validation rule run on an attribute of a category in a collaboration area.
 */
public interface CollaborationCategoryValidationRuleFunctionArguments extends FunctionArguments
{
    AttributeInstance getAttributeInstance();

    CollaborationCategory getCollaborationCategory();

    CollaborationStep getCollaborationStep();

    String getStepPath();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    Category getCategory();

    Item getItem();

    CollaborationItem getCollaborationItem();

    Hierarchy getLocationTree();
}
