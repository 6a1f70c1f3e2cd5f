package com.ibm.ccd.workflow.common;

import com.ibm.ccd.workflow.interfaces.ICollaborationArea;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * 
 * Defines a COL-STEP pair constituting the current state of a Workflow process
 * 
 */
public class WorkflowState {

    public final static java.lang.String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved."
            + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    /**
     * Both fields are final and set once in the constructor, so a state never changes after
     * creation; neither argument is checked for null.
     */
    public final ICollaborationArea colArea;
    public final IStepAtPath stepAtPath;

    /**
     * Constructor
     * 
     * @param aColArea the collaboration area data
     * @param aStepAtPath the step at path instance
     */
    public WorkflowState(ICollaborationArea aColArea, IStepAtPath aStepAtPath) {
        super();
        colArea = aColArea;
        stepAtPath = aStepAtPath;
    }

}
