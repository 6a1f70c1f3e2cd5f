/*
 * Moves a set of entries to the next workflow step of a collaboration area from a script. _init
 * stores four child operations from a list. _invoke evaluates each child against the context map
 * and hands the results to the static execute method. execute takes the database context from the
 * map and delegates to ScriptOperationsCol_area.moveEntriesToNextStep. getJava emits an equivalent
 * Java call to execute, and getImports supplies the types that call names.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMoveEntriesToNextStepOperation
  extends COperation
{
  private static Logger logger = Logger.getLogger(GenMoveEntriesToNextStepOperation.class.getName());
  
  protected IOperation m_iopColArea;
  protected IOperation m_iopEntrySet;
  protected IOperation m_iopStepPath;
  protected IOperation m_iopExitValue;
  
  public GenMoveEntriesToNextStepOperation()
  {
    this.m_iopColArea = null;
    this.m_iopEntrySet = null;
    this.m_iopStepPath = null;
    this.m_iopExitValue = null;
  }
  
  /**
   * Reads the operands by position: collaboration area, entry set, step path, then exit value. A
   * list with fewer than four elements throws IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {
    this.m_iopColArea = ((IOperation)al.get(0));
    
    this.m_iopEntrySet = ((IOperation)al.get(1));
    
    this.m_iopStepPath = ((IOperation)al.get(2));
    
    this.m_iopExitValue = ((IOperation)al.get(3));
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    Object ret = null;
    
    // An absent child yields a null argument rather than an error. A child returning the wrong
    // type fails the cast with ClassCastException.
    ICollaborationArea colArea = this.m_iopColArea != null ? (ICollaborationArea)this.m_iopColArea.invoke(hmContext) : null;
    

    IEntrySet entrySet = this.m_iopEntrySet != null ? (IEntrySet)this.m_iopEntrySet.invoke(hmContext) : null;
    

    String stepPath = this.m_iopStepPath != null ? (String)this.m_iopStepPath.invoke(hmContext) : null;
    

    String exitValue = this.m_iopExitValue != null ? (String)this.m_iopExitValue.invoke(hmContext) : null;
    

    ret = execute(hmContext, colArea, entrySet, stepPath, exitValue);
    
    return ret;
  }
  
  public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntrySet entrySet, String stepPath, String exitValue)
    throws AustinException
  {
    Object ret = null;
    
    // The AustinContext comes from the map under the db key; if that key is missing it is null and
    // still passed on.
    AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    ret = ScriptOperationsCol_area.moveEntriesToNextStep(hmContext, colArea, entrySet, stepPath, exitValue, austinContext);
    
    return ret;
  }
  
  public String getReturnType()
  {
    String retType = null;
    return retType;
  }
  
  public String getJava()
  {
    // Absent operands are rendered as the literal null so the generated call keeps all four
    // arguments in position.
    String strColArea = this.m_iopColArea == null ? "null" : this.m_iopColArea.getJava();
    
    String strEntrySet = this.m_iopEntrySet == null ? "null" : this.m_iopEntrySet.getJava();
    
    String strStepPath = this.m_iopStepPath == null ? "null" : this.m_iopStepPath.getJava();
    
    String strExitValue = this.m_iopExitValue == null ? "null" : this.m_iopExitValue.getJava();
    
    StringBuffer sb = new StringBuffer();
    
    // With children emitting a, b, c and d, the result is
    // "GenMoveEntriesToNextStepOperation.execute(hmContext , (ICollaborationArea) a, (IEntrySet)
    // b, (String) c, (String) d)". The generated code assumes a variable named hmContext is in
    // scope.
    sb.append("GenMoveEntriesToNextStepOperation.execute(hmContext ");
    
    sb.append(", (ICollaborationArea) ");
    sb.append(strColArea);
    
    sb.append(", (IEntrySet) ");
    sb.append(strEntrySet);
    
    sb.append(", (String) ");
    sb.append(strStepPath);
    
    sb.append(", (String) ");
    sb.append(strExitValue);
    sb.append(")");
    
    String str = sb.toString();
    
    return str;
  }
  
  public HashSet getImports()
  {
    // Adds to the parent's import set the interface types that the casts in getJava refer to.
    HashSet hs = super.getImports();
    
    hs.add("com.ibm.ccd.common.util.StringUtils");
    
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.element.interfaces.IEntrySet");
    
    return hs;
  }
}
