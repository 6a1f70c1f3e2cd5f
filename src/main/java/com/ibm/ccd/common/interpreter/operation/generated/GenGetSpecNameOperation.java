/*
 * Exposes the script function getSpecName as an interpreter operation that can either run directly
 * or emit equivalent Java source. _init stores a spec-producing operand, _invoke evaluates it
 * against the context map and passes the result to the static execute, and getJava writes a call
 * to that same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * COperation for getSpecName
 * 
 */
public class GenGetSpecNameOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSpecNameOperation.class.getName());
  protected IOperation  m_iopSpec   = null;
  
  protected void _init(ArrayList al) throws AustinException
  {
    // Only the first argument is read; an empty list makes get(0) throw IndexOutOfBoundsException.
    m_iopSpec   = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // A missing operand sends a null spec to execute instead of failing here; a non-ISpec result
    // throws ClassCastException.
    ISpec      spec      = (m_iopSpec != null ? (ISpec)         m_iopSpec.invoke(hmContext) : null);
    return GenGetSpecNameOperation.execute(hmContext , spec);
  }
  
  static public Object execute(HashMap hmContext, ISpec spec) throws AustinException
  {
    return ScriptOperationsSpec.getSpecName(hmContext, spec);
  }
  
  public String getReturnType()
  {
    return "java.lang.String";
  }
  public String getJava()
  {
    // The operand's generated Java is nested as the argument, e.g. operand text x yields
    // execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) x).
    String sSpec   = (m_iopSpec   == null ? "null" : m_iopSpec.getJava());
    
    StringBuffer sb = new StringBuffer();
    sb.append( "GenGetSpecNameOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) " + sSpec + ")");
    return sb.toString();
  }
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    
    
    return hs;
  }
}
