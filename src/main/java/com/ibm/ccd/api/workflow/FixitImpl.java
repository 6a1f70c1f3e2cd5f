package com.ibm.ccd.api.workflow;

import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;
import com.ibm.pim.workflow.Fixit;

/**
 * Implementation of {@link Fixit}: the fixit step of a workflow, wrapped like any other step of
 * its owning workflow.
 */
public class FixitImpl extends WorkflowStepImpl implements Fixit
{
    /**
     * Adds no state or behaviour of its own; everything comes from WorkflowStepImpl.
     */
    public FixitImpl(DefaultContextImpl context, IWorkflowStep wpcWflStep, WorkflowImpl apiOwningWorkflow)
    {
        super(context, wpcWflStep, apiOwningWorkflow);
    }
}
