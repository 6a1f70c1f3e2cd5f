/*
 * Evaluates two child operations, a workflow step and a Boolean flag, and passes their results
 * with the context map to ScriptOperationsWflstep.setWflStepCategorizeEntries. It can also emit
 * equivalent Java source text and the imports that text needs. _init must set both children before
 * _invoke or getJava can use them, and a null child yields a null argument.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetWflStepCategorizeEntriesOperation
  extends COperation
{
  private static Logger logger = Logger.getLogger(GenSetWflStepCategorizeEntriesOperation.class.getName());
  
  protected IOperation m_iopWflStep;
  
  protected IOperation m_iopBFlag;
  
  public GenSetWflStepCategorizeEntriesOperation()
  {
    this.m_iopWflStep = null;
    this.m_iopBFlag = null;
  }
  
  @Override
  protected void _init(ArrayList al)
    throws AustinException
  {
    // Arguments are positional: step first, flag second; a list with fewer than two entries makes
    // ArrayList.get throw.
    this.m_iopWflStep = ((IOperation)al.get(0));
    this.m_iopBFlag = ((IOperation)al.get(1));
  }
  
  @Override
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    IWorkflowStep wflStep = null;
    if (this.m_iopWflStep != null) {
      wflStep = (IWorkflowStep)this.m_iopWflStep.invoke(hmContext);
    }
    Boolean bFlag = null;
    if (this.m_iopBFlag != null) {
      bFlag = (Boolean)this.m_iopBFlag.invoke(hmContext);
    }
    return execute(hmContext, wflStep, bFlag);
  }
  
  /**
   * Static so the text produced by getJava can call it without an instance.
   */
  public static Object execute(HashMap hmContext, IWorkflowStep wflStep, Boolean bFlag)
    throws AustinException
  {
    return ScriptOperationsWflstep.setWflStepCategorizeEntries(hmContext, wflStep, bFlag);
  }
  
  @Override
  public String getReturnType()
  {
    return null;
  }
  
  @Override
  public String getJava()
  {
    String strWflStep = this.m_iopWflStep == null ? "null" : this.m_iopWflStep.getJava();
    String strBFlag = this.m_iopBFlag == null ? "null" : this.m_iopBFlag.getJava();
    StringBuffer sb = new StringBuffer();
    // With a step child rendering as s and a null flag child, the result is
    // GenSetWflStepCategorizeEntriesOperation.execute(hmContext , (IWorkflowStep) s, (Boolean)
    // null), which needs a variable named hmContext in scope.
    sb.append("GenSetWflStepCategorizeEntriesOperation.execute(hmContext , (IWorkflowStep) ");
    sb.append(strWflStep);
    sb.append(", (Boolean) ");
    sb.append(strBFlag);
    sb.append(")");
    return sb.toString();
  }
  
  @Override
  public HashSet getImports()
  {
    HashSet retImport = super.getImports();
    // Added because the generated text casts to IWorkflowStep.
    retImport.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    return retImport;
  }
}
