/*
 * Context for a function run when a category is saved: the category, its validation errors,
 * PrintWriters for output, warnings and errors, and the related collaboration and item objects
 * with an exit value. It holds no single attribute instance.
 */
package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;
import com.ibm.pim.hierarchy.category.Category;

import java.io.PrintWriter;

/**
 * The arguments of a pre- or post-processing function run when a category is saved.
 */
public interface CategoryPrePostProcessingFunctionArguments extends FunctionArguments
{
    Category getCategory();

    ValidationErrors getValidationErrors();

    /**
     * Because no attribute is in scope, each error names its attribute instance through ai.
     */
    void addValidationError(AttributeInstance ai, ValidationError.Type errorType, String errorMessage);

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    CollaborationCategory getCollaborationCategory();

    Item getItem();

    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getExitValueForItem();
}
