/*
 * Context for a value rule on one category attribute: the attribute instance, its category,
 * PrintWriters for output, warnings and errors, the validation errors with an add method, and
 * getters for the collaboration step, collaboration category, item, collaboration item, location
 * tree and step path.
 */
package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * The arguments of a value rule run on an attribute of a category.
 */
public interface CategoryRunValueRuleFunctionArguments extends FunctionArguments
{
    AttributeInstance getAttributeInstance();

    Category getCategory();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    ValidationErrors getValidationErrors();

    /**
     * Takes only an error type and a message, with no attribute instance parameter like the one in
     * the pre- and post-processing argument types.
     */
    void addValidationError(ValidationError.Type errorType, String errorMessage);

    CollaborationStep getCollaborationStep();

    CollaborationCategory getCollaborationCategory();

    Item getItem();

    CollaborationItem getCollaborationItem();

    Hierarchy getLocationTree();

    String getStepPath();
}
