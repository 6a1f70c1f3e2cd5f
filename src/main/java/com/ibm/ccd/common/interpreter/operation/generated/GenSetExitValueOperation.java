/*
 * Evaluates two child operations against a shared context map, one yielding an entry and one a
 * string, and hands both with that map to ScriptOperationsItem.setExitValue, returning its result
 * unchanged. _init must run before _invoke, because it fills the child fields that _invoke reads.
 * getJava emits source text for the same call to the static execute method, so compiled output and
 * interpreted evaluation share one code path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//-----------------------------------------------------------------------
/**
 * Generated concrete class for the SetExitValue operation object.
 * 
 */
//-----------------------------------------------------------------------
 public  class GenSetExitValueOperation
 extends COperation
{
   private static Logger logger = Logger.getLogger(GenSetExitValueOperation.class.getName());

    // Operation members
  protected IOperation                                  m_iopEntry;
  protected IOperation                                  m_iopExitValue;


  // Constructor
  public GenSetExitValueOperation()
  {
    m_iopEntry = null;
    m_iopExitValue = null;
  }


  /**
   * Children are positional: index 0 is the entry and index 1 is the exit value, and a list with
   * fewer than two elements makes ArrayList.get throw IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {

    // Sub operations
    m_iopEntry = (IOperation)al.get(0);
    m_iopExitValue = (IOperation)al.get(1);

  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // An absent child yields a null argument instead of an error, while a child returning the
    // wrong type fails here with ClassCastException.
    IEntry entry = m_iopEntry != null ? (IEntry) m_iopEntry.invoke(hmContext) : null;
    String exitValue = m_iopExitValue != null ? (String) m_iopExitValue.invoke(hmContext) : null;

      return execute(hmContext, entry, exitValue);
  }

  public static Object execute(HashMap hmContext, IEntry entry, String exitValue)
    throws AustinException
  {


    Object result = null;
    result = ScriptOperationsItem.setExitValue(hmContext, entry, exitValue);


    return result;
  }

  public String getReturnType()
  {
     return null;
  }

  public String getJava()
  {
    // A missing child becomes the literal text "null", so with no exit value child the emitted
    // call ends in "(String) null)" and still compiles.
    String entry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
    String exitValue = m_iopExitValue == null ? "null" : m_iopExitValue.getJava();

    StringBuffer result = new StringBuffer();
    result.append("GenSetExitValueOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + entry + ", (String) " + exitValue + ")") ;

    return result.toString();
  }


  public HashSet getImports()
  {
    HashSet result = super.getImports();

    // The fastcollections wildcard is added on top of whatever set the superclass returns.
    result.add("com.ibm.ccd.common.fastcollections.*");

    return result;
 }

}
