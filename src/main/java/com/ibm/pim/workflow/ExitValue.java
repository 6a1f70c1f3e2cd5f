package com.ibm.pim.workflow;

/**
 * An exit value of a workflow step; its string form is the exit value itself.
 */
public interface ExitValue
{
    /**
     * Its string form is what the String overloads of WorkflowStep match on.
     */
    WorkflowStep getWorkflowStep();
}
