package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.IStepAtPath;

/**
 * Holds a step of a workflow at its path, such as the step chosen to add entries to.
 */
public class WorkflowStepObjectBean implements INamed {

	public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

	private static final String type = AvailableBeanTypes.TYPE_WORKFLOW_STEP;

	IStepAtPath bean = null;

	public WorkflowStepObjectBean() {
	}

	/**
	 * Returns the step held, or null while none is chosen.
	 */
	public IStepAtPath getBean() {
		return bean;
	}

	public void setBean(IStepAtPath object) {
		bean = object;
	}

	public String getType() {
		return type;
	}

	/**
	 * The path of the step as text, or an empty string while none is chosen.
	 */
	public String getName() {
		// Derived from the step on every call, so it always matches the step held and has no
		// setter.
		return (bean != null) ? bean.getPathAsText() : "";
	}
}
