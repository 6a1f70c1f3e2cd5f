/*
 * Declares a workflow step type that adds no behavior of its own. Its constructor hands the owning
 * workflow and the step name to AbstractStep, which holds all the state. CondenserStep and
 * FailureStep build on it.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class AutomatedStep extends AbstractStep {
  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/AutomatedStep.java#1 $";
  private final static String cvsTagName = "$Name$";
  public final static String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
	 * AutomatedStep constructor.
	 * 
	 * @param wfl
	 *            the owning workflow
	 * @param name
	 *            String
	 */
  public AutomatedStep(IWorkflow wfl, String name)
      throws AustinException {
    // Any AustinException thrown by the base constructor propagates unchanged to the caller.
    super(wfl, name);

  }

}
