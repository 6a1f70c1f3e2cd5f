package com.ibm.pim.extensionpoints;

/**
 * A workflow step function written in Java, called when entries enter a step, leave it or time out.
 */
public interface WorkflowStepFunction
{
    /**
     * All three callbacks take the same arguments type, so one helper can serve in, out and
     * timeout.
     */
    void in(WorkflowStepFunctionArguments arguments);

    void out(WorkflowStepFunctionArguments arguments);

    void timeout(WorkflowStepFunctionArguments arguments);
}
