package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;

import java.io.PrintWriter;

/**
 * The arguments of a post-save function run after an item in a collaboration area is saved.
 */
public interface PostCollaborationItemSaveFunctionArguments extends FunctionArguments
{
    CollaborationItem getCollaborationItem();

    CollaborationStep getCollaborationStep();

    String getExitValueForItem();

    String getSaveEvent();

    PrintWriter getOutput();

    PrintWriter getWarnings();

    PrintWriter getErrors();
}
