package com.ibm.pim.extensionpoints;

import com.ibm.pim.collaboration.CollaborationCategory;
import com.ibm.pim.collaboration.CollaborationItem;
import com.ibm.pim.collaboration.CollaborationStep;
import com.ibm.pim.collaboration.CollaborationStepTransitionConfiguration;
import com.ibm.pim.collection.PIMCollection;

/**
 * The arguments of a workflow step function: the entries that enter, leave or time out of a step.
 */
public interface WorkflowStepFunctionArguments extends FunctionArguments
{
    CollaborationStep getCollaborationStep();

    /**
     * Despite the name, these are collaboration items, not catalog items.
     */
    PIMCollection<CollaborationItem> getItems();

    PIMCollection<CollaborationCategory> getCategories();

    /**
     * A single configuration for the step, alongside the entries it applies to.
     */
    CollaborationStepTransitionConfiguration getTransitionConfiguration();
}
