/*
 * Declares a step type under AutomatedStep that adds no fields or overrides. A condenser step
 * therefore behaves exactly like an automated step and differs only by its runtime class.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class CondenserStep extends AutomatedStep {
  private final static String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/CondenserStep.java#1 $";
  private final static String cvsTagName = "$Name$";
  public final static String copyright = "Licensed Material - Property of Sample Vendor , 5724-I68. Copyright Sample Vendor 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Sample Vendor.";

  /**
	 * CondenserStep constructor.
	 * 
	 * @param wfl
	 *            the owning workflow
	 * @param name
	 *            String
	 */
  public CondenserStep(IWorkflow wfl, String name)
      throws AustinException {
    // Delegates through AutomatedStep to AbstractStep, and any AustinException raised there
    // reaches the caller.
    super(wfl, name);

  }

}
