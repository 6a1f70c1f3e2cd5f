/*
 * Wraps a workflow as a named bean whose type can carry an optional qualifier, whichBean, to tell
 * apart beans of the same kind. With a qualifier, getType returns the base type, a space and the
 * qualifier, and getWhichString returns the qualifier after an underscore. Without one they return
 * the bare type and an empty string.
 */
package com.ibm.ccd.common.austinBeans;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.locale.AvailableBeanTypes;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.element.interfaces.INamed;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

public class WorkflowBean implements INamed {

public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";
private static final String cvsHeader =
  "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/common/austinBeans/WorkflowBean.java#1 $";

private static final String cvsTagName = "$Name$";

IWorkflow bean;
String whichBean = null;
private static final String type = AvailableBeanTypes.TYPE_WORKFLOW;

/**
 * Asks the current context's workflow manager for a new workflow. Any exception is swallowed,
 * leaving bean null until setBean is called.
 */
public WorkflowBean()
{
  try {
    bean = AustinContext.getCurrentContext().getWorkflowMgr().newWorkflow();
  } catch (Exception e) {
  
  }
}

public WorkflowBean(IWorkflow wfl)
{
  this.bean = wfl;
}

public WorkflowBean(IWorkflow wfl, String whichBean)
{
  this(wfl);
  // A qualifier that checkString maps to the empty string leaves whichBean null, so the bean
  // behaves as if it had no qualifier.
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

/**
 * For example, the qualifier "source" yields TYPE_WORKFLOW followed by " source".
 */
public String getType()
{
  String type = WorkflowBean.type;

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
 * For example, the qualifier "source" gives "_source".
 */
public String getWhichString()
{
  if (whichBean != null) {
    return "_" + whichBean;
  }

  return "";
}

}
