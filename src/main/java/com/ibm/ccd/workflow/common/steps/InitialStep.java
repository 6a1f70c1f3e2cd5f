package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * Initial step for a Workflow.
 */
@SuppressWarnings("PMD")
public class InitialStep extends AutomatedStep {
    @SuppressWarnings("PMD")
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/InitialStep.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Ctor for the purpose of creating an InitialStep
     * 
     * @param wfl the workflow.
     * @param name caller's name for the initial step.
     * @throws AustinException
     */
    public InitialStep(IWorkflow wfl, String name) throws AustinException {
        // Behaves exactly as an AutomatedStep; only the class itself marks the step as initial,
        // and any AustinException comes from the parent constructor.
        super(wfl, name);
    }
}
