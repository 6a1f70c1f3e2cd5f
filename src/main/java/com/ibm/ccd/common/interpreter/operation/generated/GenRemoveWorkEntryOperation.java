/*
 * Wraps work-entry removal as a script operation. _init takes two operand operations from the
 * argument list, _invoke evaluates them against the context into a work entry list and an Integer
 * index, and the static execute passes both to ScriptOperationsWorklist.removeWorkEntry. getJava
 * emits source calling that same execute, so interpreted and generated code share one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntryList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that removes an entry from a work entry list.
 */
public class GenRemoveWorkEntryOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenRemoveWorkEntryOperation.class.getName());

  /**
   * A null operand makes _invoke pass null for that argument instead of evaluating it.
   */
  protected IOperation m_iopWorkList;
  protected IOperation m_iopIndex;

  public GenRemoveWorkEntryOperation()
  {
    m_iopWorkList = null;
    m_iopIndex = null;
  }

  protected void _init( ArrayList al )
    throws AustinException
  {
    // Needs at least two elements: element 0 yields the list and element 1 the index; a shorter
    // list makes ArrayList.get throw.
    m_iopWorkList = (IOperation)al.get(0);
    m_iopIndex = (IOperation)al.get(1);
  }

  protected Object _invoke( HashMap hmContext )
    throws AustinException
  {
    IWorkEntryList workList = (m_iopWorkList != null) ? (IWorkEntryList)m_iopWorkList.invoke(hmContext) : null;
    // A non-Integer result from the operand throws ClassCastException here.
    Integer index = (m_iopIndex != null) ? (Integer)m_iopIndex.invoke(hmContext) : null;

    return execute(hmContext, workList, index);
  }

  public static Object execute( HashMap hmContext, IWorkEntryList workList, Integer index )
    throws AustinException
  {
    return ScriptOperationsWorklist.removeWorkEntry(hmContext, workList, index);
  }

  public String getReturnType()
  {
    return null;
  }

  // Builds the Java source that calls execute() with the operands' own generated code
  public String getJava()
  {
    String workList = (m_iopWorkList == null) ? "null" : m_iopWorkList.getJava();
    String index = (m_iopIndex == null) ? "null" : m_iopIndex.getJava();
    StringBuffer sb = new StringBuffer();
    
    // Each operand's code is wrapped in a cast to the parameter type, and a missing operand
    // becomes the literal null.
    sb.append("GenRemoveWorkEntryOperation.execute(hmContext , (IWorkEntryList) ").append(workList).append(", (Integer) ").append(index).append(")");

    return sb.toString();
  }

  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    
    // Needed because the emitted call names IWorkEntryList.
    hs.add("com.ibm.ccd.element.interfaces.*");
    hs.add("com.ibm.ccd.element.common.*");

    return hs;
  }
}
