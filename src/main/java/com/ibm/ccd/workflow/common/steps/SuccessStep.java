/*
 * Defines a step type that adds no state or behaviour of its own to AutomatedStep, so everything
 * except construction is inherited.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

/**
 *   the top-level success step of a workflow
 */
public class SuccessStep extends AutomatedStep
{
	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";	
	private static final String cvsHeader  = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/workflow/common/steps/SuccessStep.java#1 $";
	private static final String cvsTagName = "$Name$";

	//ctor
	public SuccessStep(IWorkflow wfl, String name)
		throws AustinException
	{
		// Passes the owning workflow and step name straight to AutomatedStep; any AustinException
		// from that constructor reaches the caller unchanged.
		super(wfl, name);
	}  			
}
