package com.ibm.pim.extensionpoints;

import com.ibm.pim.attribute.AttributeInstance;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.common.ValidationError;
import com.ibm.pim.common.ValidationErrors;

import java.io.PrintWriter;

/**
 * The arguments of a pre- or post-processing function run when an item in a collaboration area is saved.
 */
public interface CollaborationItemPrePostProcessingFunctionArguments extends FunctionArguments
{
    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getExitValueForItem();

    ValidationErrors getValidationErrors();

    void addValidationError(AttributeInstance ai, ValidationError.Type errorType, String errorMessage);

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}
