/*
 * Evaluates one child operation to get a workflow step, then asks ScriptOperationsWflstep for the
 * users who perform that step, using the AustinContext taken from the script context under the db
 * key. _init has to run before _invoke or getJava, since both read the stored child. The static
 * execute is shared: _invoke calls it directly, and getJava emits source that calls it, with
 * getImports supplying the needed import.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflStepPerformerUsersOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenGetWflStepPerformerUsersOperation.class.getName());
  
  protected IOperation m_iopWflStep = null;

  @Override
  protected void _init(ArrayList al) throws AustinException {
    // Only the first argument is used; an empty list makes get(0) throw IndexOutOfBoundsException.
    this.m_iopWflStep = (IOperation) al.get(0);
  }
  
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IWorkflowStep wflStep = null;
    if (this.m_iopWflStep != null)
      wflStep = (IWorkflowStep) this.m_iopWflStep.invoke(hmContext); 
    Object ret = execute(hmContext, wflStep);
    return ret;
  }
  
  public static Object execute(HashMap hmContext, IWorkflowStep wflStep) throws AustinException {
    // A missing db entry gives a null AustinContext, which is passed on as is.
    AustinContext austinContext = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    Object ret = ScriptOperationsWflstep.getWflStepPerformerUsers(hmContext, wflStep, austinContext);
    return ret;
  }
  
  @Override
  public String getReturnType() {
    String ret = null;
    return ret;
  }
  
  // Java source for this operation, used when scripts are compiled
  @Override
  public String getJava() {
    // A null child becomes the literal text "null", so the generated call casts null to
    // IWorkflowStep.
    String wflStep = (this.m_iopWflStep == null) ? "null" : this.m_iopWflStep.getJava();
    StringBuffer ret = new StringBuffer();
    ret.append("GenGetWflStepPerformerUsersOperation.execute(hmContext , (IWorkflowStep) " + wflStep + ")");
    return ret.toString();
  }
  
  @Override
  public HashSet getImports() {
    HashSet ret = super.getImports();
    // The IWorkflowStep import makes the cast emitted by getJava compile.
    ret.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    ret.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
    return ret;
  }
}
