/*
 * Declares a workflow step type that adds no behaviour of its own; it only passes the owning
 * workflow and step name to AbstractStep, so all state and handling come from that superclass.
 */
package com.ibm.ccd.workflow.common.steps;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class ModifyStep extends AbstractStep
{
	public static final String copyright =
	"Licensed Material - Property of Examplesoft , 5724-I68. " +
		"Copyright Examplesoft 2000, 2007 - All Rights Reserved. " +
		"US Government Users Restricted Rights - " +
		"Use, duplication or disclosure restricted by " +
		"GSA ADP Schedule Contract with Examplesoft.";
	
	private static final String cvsHeader =
		"$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/" +
		"com/ibm/ccd/workflow/common/steps/ModifyStep.java#1 $";
		
	private static final String cvsTagName =
		"$Name$";
	
	public ModifyStep(final IWorkflow  wfl, final String name)
		throws AustinException
	{
		// Any AustinException raised by the superclass constructor reaches the caller unchanged.
		super(wfl, name);
	}
}
