/*
 * Hands a save-time function the item being processed and the context it may sit in: a category, a
 * collaboration category, a collaboration item and a step. Three separate print writers split
 * normal output, warnings and errors. Problems go in through addValidationError and are read back
 * as a whole from getValidationErrors.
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
 * The arguments of a pre- or post-processing function run when an item is saved.
 */
public interface ItemPrePostProcessingFunctionArguments extends FunctionArguments
{
    Item getItem();

    ValidationErrors getValidationErrors();

    /**
     * Takes the attribute instance the error belongs to, so each error is tied to one attribute of
     * the item.
     */
    void addValidationError(AttributeInstance ai, ValidationError.Type errorType, String errorMessage);

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();

    Category getCategory();

    CollaborationCategory getCollaborationCategory();

    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getExitValueForItem();
}
