/*
 * Script operation that returns the first position of one string within another, as String.indexOf
 * does. _init takes two child operations from the argument list, _invoke evaluates them against
 * the context and passes the resulting strings to the static execute, and getJava emits matching
 * source that casts each child's Java expression to String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIndexOfOperation
  extends COperation
{
  private static com.ibm.ccd.common.logger.Logger logger = Logger.getLogger(GenIndexOfOperation.class.getName());
  protected IOperation m_iopS;
  protected IOperation m_iopSMatch;
  
  public GenIndexOfOperation() {
    m_iopS = null;
    m_iopSMatch = null;
  }
  
  @Override
  protected void _init(ArrayList al)
    throws AustinException
  {
    // Argument order matters: index 0 is the string searched and index 1 the substring sought, and
    // a list shorter than two throws.
    m_iopS = ((IOperation)al.get(0));
    m_iopSMatch = ((IOperation)al.get(1));
  }
  
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
    String s = m_iopS != null ? (String)m_iopS.invoke(hmContext) : null;
    String sMatch = m_iopSMatch != null ? (String)m_iopSMatch.invoke(hmContext) : null;
    
    return execute(hmContext, s, sMatch);
  }
  
  public static Object execute(HashMap hmContext, String s, String sMatch)
    throws AustinException
  {
    // For example, s "banana" with sMatch "an" gives 1, and a substring that never occurs gives
    // -1.
    return new Integer(s.indexOf(sMatch));
  }
  
  @Override
  public String getReturnType() {
    return "java.lang.Integer";
  }
  
  @Override
  public String getJava() {
    String s = m_iopS == null ? "null" : m_iopS.getJava();
    String sMatch = m_iopSMatch == null ? "null" : m_iopSMatch.getJava();
    StringBuffer sb = new StringBuffer();
    
    sb.append("GenIndexOfOperation.execute(hmContext");
    
    sb.append(" , (String) " + s + ", (String) " + sMatch + ")");
    
    return sb.toString();
  }
  
  @Override
  public HashSet getImports() {
    HashSet hs = super.getImports();
    return hs;
  }
}
