/*
 * Mirrors the workflow bean for a workflow instance, using the instance type constant with the
 * same optional qualifier. getType appends the qualifier after a space, and getWhichString appends
 * it after an underscore.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class WorkflowInstanceBean implements INamed {

public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
private static final String cvsHeader =
  "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/WorkflowInstanceBean.java#1 $";

private static final String cvsTagName = "$Name$";

IWorkflow bean;
String whichBean = null;
private static final String type = AvailableBeanTypes.TYPE_WORKFLOW_INSTANCE;

/**
 * Takes only the wrapped workflow from wflBean and drops that bean's qualifier. getType then
 * returns the bare instance type.
 */
public WorkflowInstanceBean(WorkflowBean wflBean)
{
  this(wflBean.getBean());
}

public WorkflowInstanceBean(IWorkflow wflInst)
{
  this.bean = wflInst;
}

public WorkflowInstanceBean(IWorkflow wflInst, String whichBean)
{
  this(wflInst);
  
  // An empty qualifier leaves whichBean null, the same as the one-argument constructor.
  if (!StringUtils.checkString(whichBean, "").equals("")) {
    this.whichBean = whichBean; 
  }
}


public IWorkflow getBean()
{
  return bean;
}

public void setBean(IWorkflow object)
{
  this.bean = object;
}

public String getType()
{
  String type = WorkflowInstanceBean.type;

  // For example, the qualifier "target" yields TYPE_WORKFLOW_INSTANCE followed by " target".
  if (whichBean != null) {
    return type + " " + whichBean;
  }

  return type;
}

public String getName()
{
  return bean.getName();
}

/**
 * Returns "_target" for the qualifier "target", or an empty string when there is no qualifier.
 */
public String getWhichString()
{
  if (whichBean != null) {
    return "_" + whichBean;
  }

  return "";
}

}
