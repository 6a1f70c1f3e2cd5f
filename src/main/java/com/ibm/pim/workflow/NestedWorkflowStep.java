package com.ibm.pim.workflow;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.organization.Performer;

/**
 * A workflow step that runs another workflow.
 */
public interface NestedWorkflowStep extends WorkflowStep
{
    /**
     * Returns the workflow that is nested at this step.
     */
    Workflow getWorkflow();

    /**
     * Takes a PIMCollection, while WorkflowStep.addPerformers takes any Collection.
     */
    void addPerformers(PIMCollection<Performer> performers);
}
