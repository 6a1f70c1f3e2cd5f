/*
 * Defines a plain workflow step that adds no behavior of its own. It takes a workflow and a step
 * name and hands both to the AbstractStep constructor, so all step handling comes from that
 * superclass.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 * Represents functionality for a step in a Workflow.
 */
@SuppressWarnings("PMD")
public class GeneralStep extends AbstractStep {
    @SuppressWarnings("PMD")
    public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
    private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/GeneralStep.java#1 $";
    private static final String cvsTagName = "$Name$";

    /**
     * Any AustinException raised by the superclass constructor propagates unchanged, and no checks
     * are made here on wfl or name.
     */
    public GeneralStep(IWorkflow wfl, String name) throws AustinException {
        super(wfl, name);
    }
}
