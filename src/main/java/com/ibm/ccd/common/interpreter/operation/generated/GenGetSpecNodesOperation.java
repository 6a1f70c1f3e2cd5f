/*
 * Exposes the script function getSpecNodes as an interpreter operation that either runs directly
 * or emits Java source. _init keeps a spec-producing operand, _invoke evaluates it with the
 * context map and forwards it to the static execute, and getJava writes a call to that same
 * execute. It differs from the spec-name operation in declaring no return type and in adding
 * EntryNode to the imports.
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
 * COperation for getSpecNodes
 * 
 */
public class GenGetSpecNodesOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenGetSpecNodesOperation.class.getName());
  protected IOperation  m_iopSpec   = null;
  
  protected void _init(ArrayList al) throws AustinException
  {
    // Only the first argument is used; an empty list makes get(0) throw IndexOutOfBoundsException.
    m_iopSpec   = (IOperation) al.get(0);
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // With no operand, execute receives a null spec; an operand whose result is not an ISpec
    // throws ClassCastException.
    ISpec      spec      = (m_iopSpec != null ? (ISpec)         m_iopSpec.invoke(hmContext) : null);
    return GenGetSpecNodesOperation.execute(hmContext , spec);
  }
  
  static public Object execute(HashMap hmContext, ISpec spec) throws AustinException
  {
    return ScriptOperationsSpec.getSpecNodes(hmContext, spec);
  }
  
  public String getReturnType()
  {
    // Returns null instead of a type name, so no result type is declared.
    return null;
  }
  public String getJava()
  {
    // A missing operand is written as the literal null, giving execute(hmContext ,
    // (com.ibm.ccd.element.interfaces.ISpec) null).
    String sSpec   = (m_iopSpec   == null ? "null" : m_iopSpec.getJava());
    
    StringBuffer sb = new StringBuffer();
    sb.append( "GenGetSpecNodesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) " + sSpec + ")");
    return sb.toString();
  }
  public HashSet getImports()
  {
    HashSet hs = super.getImports();
    
    // Adds EntryNode to the imports inherited from the superclass for the generated source.
    hs.add("com.ibm.ccd.serialized.common.EntryNode");
    
    return hs;
  }
}
