package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This file is generated -- DO NOT EDIT
 */
public class GenIsEntryCheckedOutOperation extends com.ibm.ccd.common.interpreter.operation.COperation {
  private static Logger logger = Logger.getLogger(GenIsEntryCheckedOutOperation.class.getName());
  protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopEntry;
  
  public GenIsEntryCheckedOutOperation() {
    super();
    m_iopEntry=null;
  }
  
  @Override
  protected void _init(ArrayList al) throws AustinException {
    m_iopEntry=(com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
  }
  
  @Override
  protected Object _invoke(HashMap hmContext) throws AustinException {
    com.ibm.ccd.element.interfaces.IEntry entry;
    entry = (m_iopEntry!=null)?(com.ibm.ccd.element.interfaces.IEntry)m_iopEntry.invoke(hmContext):null;
    return execute(hmContext, entry);	
  }
  
  public static Object execute(HashMap hmContext, com.ibm.ccd.element.interfaces.IEntry entry) throws AustinException {
    return ScriptOperationsEntry.isEntryCheckedOut(hmContext, entry);
   }
  
  
  @Override
  public String getReturnType() {
    return "java.lang.Boolean";
    
  }
  
  @Override
  public String getJava() {
    String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
    StringBuffer sb = new StringBuffer();
    
    sb.append("GenIsEntryCheckedOutOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ").append(entry).append(")");
    return sb.toString();
  }   //  getJava 
  
  @Override
  public HashSet getImports() {
    return super.getImports();    
  }
  
}  // end class GenIsEntryCheckedOutOperation
