package com.ibm.pim.collaboration;

import com.ibm.pim.workflow.ExitValue;
import com.ibm.pim.workflow.WorkflowStep;
import java.util.Map;

/**
 * The exit values with which the entries of a collaboration step leave it, as a workflow step
 * function sets them.
 */
public interface CollaborationStepTransitionConfiguration
{
    WorkflowStep getWorkflowStep();

    /**
     * Returns the exit value that entries without an exit value of their own leave the step with.
     */
    ExitValue getDefaultExitValue();

    /**
     * Returns the exit value set for the object, or the default exit value if none is set.
     */
    ExitValue getExitValue(CollaborationObject collaborationObject);

    /**
     * Sets one object's exit value, which getExitValue then returns instead of the default.
     */
    void setExitValue(CollaborationObject collaborationObject, ExitValue exitValue);

    /**
     * Returns a raw Map, so keys and values need casts.
     */
    Map getExitMap();
}
