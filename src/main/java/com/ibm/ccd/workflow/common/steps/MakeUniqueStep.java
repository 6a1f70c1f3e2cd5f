/*
 * Defines an automated workflow step type with no behavior of its own. Its only constructor hands
 * the workflow and name to AutomatedStep, so all of its work comes from inherited step logic.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class MakeUniqueStep extends AutomatedStep {
	
	/*-- CVS Constants --*/
   public static final String copyright =
   "Licensed Material - Property of ExampleSoft , 5724-I68. " +
   "Copyright ExampleSoft Inc. 2000, 2007 - All Rights Reserved. US Government " +
   "Users Restricted Rights - Use, duplication or disclosure restricted " +
   "by GSA ADP Schedule Contract with ExampleSoft Inc.";
   private static final String cvsHeader =
   "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/MakeUniqueStep.java#1 $";
   private static final String cvsTagName =
   "$Name$";
   /*-----------------*/

	/**
	 * Creates the step with the given name for the given workflow.
	 */
	public MakeUniqueStep(IWorkflow wfl,
         String name) throws AustinException
	{
		// Nothing else is set up here; any AustinException comes from the superclass constructor.
		super(wfl, name);
	}
}
