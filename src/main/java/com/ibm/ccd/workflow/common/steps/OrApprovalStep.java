package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 *  not yet implemented
 *  <p />
 *  "OrApproval" : any one of several approvers must approve in order for this step to proceed
 */
public class OrApprovalStep extends AbstractStep
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
	private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/OrApprovalStep.java#1 $";
	private static final String cvsTagName = "$Name$";
    
	/**
	 *  ctor
	 *  wfl: the workflow this step belongs to
	 *  name: the name of the step
     */
	public OrApprovalStep(IWorkflow wfl, String name)
		throws AustinException
	{
		// Adds no state of its own. Construction, including any AustinException, comes entirely
		// from the base class with the owning workflow and step name.
		super(wfl, name);			
	}	
}
