/*
 * Script-interpreter operation node that checks whether an entry is reserved in a workflow step of
 * a collaboration area. It holds three child operations, evaluates them on invoke, and passes
 * their results with the context's db object to ScriptOperationsCol_area.isEntryReservedInStep.
 * getJava emits equivalent Java source that calls the static execute, and getImports supplies the
 * imports that source needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenIsEntryReservedInStepOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenIsEntryReservedInStepOperation.class.getName());    
  
  // children
  protected IOperation  m_iopColArea;
  protected IOperation  m_iopEntry;
  protected IOperation  m_iopStepPath;

  
  /////////////////////   constructors   /////////////////////////////////// 
    
  public GenIsEntryReservedInStepOperation() {
    // set all children to null
    m_iopColArea = null;
    m_iopEntry = null;
    m_iopStepPath = null;
  }

  /////////////////////  IOperation  /////////////////////////////////// 
  
  // takes the child operations for collaboration area, entry and step path
  protected void _init(ArrayList al) 
    throws AustinException {  
    // The list must hold at least three elements in the order area, entry, step path; a shorter
    // list makes ArrayList.get throw IndexOutOfBoundsException.
    m_iopColArea = (IOperation)al.get(0);
    m_iopEntry = (IOperation)al.get(1);
    m_iopStepPath = (IOperation)al.get(2);
  }                             
  
  protected Object _invoke(HashMap hmContext) 
    throws AustinException {  
    // Children are evaluated in this fixed order, and an absent child yields a null argument
    // rather than an error; a child returning another type fails the cast.
    ICollaborationArea  colArea = m_iopColArea == null ? null : (ICollaborationArea) m_iopColArea.invoke(hmContext);
    IEntry  entry = m_iopEntry == null ? null : (IEntry) m_iopEntry.invoke(hmContext);
    String  stepPath = m_iopStepPath == null ? null : (String) m_iopStepPath.invoke(hmContext);
    return execute(hmContext,colArea,entry,stepPath); 
  }

  public static Object execute(HashMap hmContext,
                               ICollaborationArea  colArea,
                               IEntry  entry,
                               String  stepPath ) 
    throws AustinException {  
    // The db object is read from the context map, so it is null when the map lacks that key.
    AustinContext db = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsCol_area.isEntryReservedInStep(hmContext,colArea,entry,stepPath,db);
  }
   
  public String getReturnType(  ){ return "java.lang.Boolean";}

  public String getJava(  ) { 
    // do I have children?
    String  strColArea = "null";
    String  strEntry = "null";
    String  strStepPath = "null";
    // An absent child is rendered as the literal null, matching how _invoke passes null.
    if(m_iopColArea != null) strColArea = m_iopColArea.getJava();
    if(m_iopEntry != null) strEntry = m_iopEntry.getJava();
    if(m_iopStepPath != null) strStepPath = m_iopStepPath.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenIsEntryReservedInStepOperation.execute(");
    sb.append("hmContext ");
    // With only the area child, generating "a", the result is execute(hmContext ,
    // (…ICollaborationArea) a, (IEntry) null, (String) null).
    sb.append(", (com.ibm.ccd.workflow.interfaces.ICollaborationArea) "+strColArea);
    // The unqualified IEntry cast compiles only because getImports adds its import.
    sb.append(", (IEntry) "+strEntry);
    sb.append(", (String) "+strStepPath);
    sb.append(")");
    return sb.toString(); 
  }
    
  public HashSet getImports( ) { 
    // Entries are added to the superclass's set, keeping its imports.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
    hs.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
    hs.add("com.ibm.ccd.element.interfaces.IEntry");
    return hs;
  }

}
