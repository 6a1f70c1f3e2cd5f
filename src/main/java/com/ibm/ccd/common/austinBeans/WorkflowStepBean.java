/*
 * Wraps a GenWflStdStepDef as an INamed element. It takes its name from the wrapped definition and
 * reports the fixed workflow-step type, optionally qualified by a whichBean label.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.gendb.GenWflStdStepDef;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;

public class WorkflowStepBean implements INamed {

	public static final String copyright 		= "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
	private static final String cvsHeader   	= "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/WorkflowStepBean.java#1 $";
	private static final String cvsTagName   	= "$Name$";

	GenWflStdStepDef bean;
	/**
	 * Stays null unless the three-argument constructor gets a non-empty label; getType and
	 * getWhichString branch on this null check.
	 */
	String whichBean = null;
	private static final String type = AvailableBeanTypes.TYPE_WORKFLOW_STEP;

	public WorkflowStepBean() {
		bean = new GenWflStdStepDef();
	} 
	public WorkflowStepBean(GenWflStdStepDef wflStep) {
		bean = wflStep;
	}
	public WorkflowStepBean(GenWflStdStepDef wflStep, String whichBean) {
		this(wflStep);
		// A label that checks as empty leaves whichBean null, so both getters fall back to their
		// unqualified results.
		if (!StringUtils.checkString(whichBean, "").equals(""))
			this.whichBean = whichBean;
	}
  
	public GenWflStdStepDef getBean() {
		return bean;
	}  
  
	public void setBean(GenWflStdStepDef object) {
		bean = object;
	}	
 
	public String getType() {
		// With whichBean "A" the result is type + " A"; otherwise it is the bare type.
		if (whichBean != null)
			return type + " " + whichBean;
		else
			return type;
	}
	
	public String getName() {
		return bean.getName();
	}	
  
	public String getWhichString() {
		// Gives "_A" for label "A" and an empty string when there is no label, so callers can
		// always append it as a suffix.
		if (whichBean != null)
			return "_" + whichBean;
		else
			return "";
	}
	
}
