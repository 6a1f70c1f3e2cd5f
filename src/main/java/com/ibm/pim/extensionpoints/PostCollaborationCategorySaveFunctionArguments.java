package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * The arguments of a post-save function run after a category in a collaboration area is saved.
 */
public interface PostCollaborationCategorySaveFunctionArguments extends FunctionArguments
{
    CollaborationCategory getCollaborationCategory();

    CollaborationStep getCollaborationStep();

    String getSaveEvent();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}
