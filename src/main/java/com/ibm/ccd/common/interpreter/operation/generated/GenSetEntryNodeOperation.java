/*
 * Wraps a script call that sets an entry node as an interpreter operation. _init takes two child
 * operations, and _invoke evaluates them against the shared context map and passes the results to
 * the static execute, which delegates to ScriptOperationsEntry.setEntryNode. getJava emits that
 * same execute call as Java source, so interpreted and generated code take one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.serialized.common.EntryNode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetEntryNodeOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenSetEntryNodeOperation.class.getName());
  
  public GenSetEntryNodeOperation() 
  {
  	m_iopEntryNode = null;
  	m_iopSPath = null;
  }
  
  protected void _init(ArrayList al)
    throws AustinException
  {
  	// The list needs at least two items, entry node first and then path, or ArrayList.get throws
  	// IndexOutOfBoundsException.
  	m_iopEntryNode = (IOperation) al.get(0);
  	m_iopSPath = (IOperation) al.get(1);
  }
  
  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
  	EntryNode entryNode = null;
  	String sPath = null;
  	// A null child leaves its argument null instead of failing.
  	if (m_iopEntryNode != null)
    entryNode = (EntryNode) m_iopEntryNode.invoke(hmContext);
  	if (m_iopSPath != null)
    sPath = (String) m_iopSPath.invoke(hmContext);
  	return execute(hmContext, entryNode, sPath);
  }
  
  public static Object execute(HashMap hmContext, EntryNode entryNode, String sPath) throws AustinException {
    return ScriptOperationsEntry.setEntryNode(hmContext, entryNode, sPath);
  }
  
  public String getReturnType() 
  {
  	return null;
  }
  public String getJava() 
  {
    // A missing child is written as the literal null, so the generated call keeps both arguments.
    String p1 = (m_iopEntryNode == null ? "null" : ((IOperation) m_iopEntryNode).getJava());
    String p2 = (m_iopSPath == null ? "null" : ((IOperation) m_iopSPath).getJava());
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetEntryNodeOperation.execute(hmContext , (EntryNode) " + p1 + ", (String) " + p2 + ")");
  	return sb.toString();
  }
  public HashSet getImports() 
  {
  	HashSet hs = super.getImports();
  	// Generated code casts to EntryNode, so it needs this import.
  	hs.add("com.ibm.ccd.serialized.common.EntryNode");
  	return hs;
  }
  
  protected IOperation m_iopEntryNode;
  protected IOperation m_iopSPath;
}
