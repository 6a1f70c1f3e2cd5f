/*
 * Runs a workflow-step script command that sets which attribute groups are viewable on a subview.
 * _init stores up to four child operations, _invoke evaluates them against the shared context map,
 * and execute passes the results and the database context to
 * ScriptOperationsWflstep.setViewableAttributeGroups. getJava emits source text for the same
 * static call, and getImports lists the types that text needs. _init has to run before _invoke or
 * getJava, because until then every child operation is null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWflstep;
import com.ibm.ccd.workflow.interfaces.IWorkflowStep;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Sets the viewable attribute groups on the subview of the workflow step.
 */
public class GenSetViewableAttributeGroupsOperation extends COperation
{  
  ///////////////////////////////////////////////////////////////////////////
  // CLASS VARIABLES
  ///////////////////////////////////////////////////////////////////////////
  private static Logger logger = Logger.getLogger(GenSetViewableAttributeGroupsOperation.class.getName());
    
  
  ///////////////////////////////////////////////////////////////////////////
  // INSTANCE VARIABLES
  ///////////////////////////////////////////////////////////////////////////
  
  protected IOperation  m_iopWflStep;
  /**
   * Each child operation comes from a fixed position in the _init argument list, 0 to 3. A child
   * that stays null becomes a null argument in both _invoke and getJava.
   */
  protected IOperation  m_iopSubViewType;
  protected IOperation  m_iopHmAttrGroups;
  protected IOperation  m_iopLocationHierarchyName;
  
  ///////////////////////////////////////////////////////////////////////////
  // CLASS METHODS
  ///////////////////////////////////////////////////////////////////////////
  
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
   * 
   * @param hmContext
   *            Map that contains connectivity, ObjectHolder; input and output
   *            variables etc.
   * @return oReturn Throws AustinException
   */
  protected Object _invoke(HashMap hmContext) throws AustinException{
    // The four children are evaluated in argument order against the same hmContext. A child whose
    // result has the wrong type makes its cast fail with a ClassCastException.
    IWorkflowStep wflStep = ((m_iopWflStep != null) ? (IWorkflowStep) m_iopWflStep.invoke(hmContext) : (IWorkflowStep) null);
    String subViewType = ((m_iopSubViewType != null) ? (String) m_iopSubViewType.invoke(hmContext) : (String) null);
    HashMap hmAttrGroups = ((m_iopHmAttrGroups != null) ? (HashMap) m_iopHmAttrGroups.invoke(hmContext) : (HashMap) null);
    String locationHierarchyName = ((m_iopLocationHierarchyName != null) ? (String) m_iopLocationHierarchyName.invoke(hmContext) : (String) null);
    // Whatever setViewableAttributeGroups returns is passed back unchanged as this operation's
    // result.
    return execute( hmContext, wflStep, subViewType, hmAttrGroups, locationHierarchyName );
  }

  public GenSetViewableAttributeGroupsOperation()
  {
    super();
    // Clearing all four children here means an operation that never went through _init runs with
    // four null arguments rather than failing on a missing child.
    m_iopWflStep = null;
    m_iopSubViewType = null;
    m_iopHmAttrGroups = null;
    m_iopLocationHierarchyName = null;
  }
    
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
   * 
   * @throws AustinException
   */
  protected void _init(ArrayList al) throws AustinException{
    // Positions 0 to 2 are required, and al.get throws if the list holds fewer than three entries.
    // With exactly three entries, the location hierarchy child stays null.
    m_iopWflStep = (IOperation) al.get(0);
    m_iopSubViewType = (IOperation) al.get(1);
    m_iopHmAttrGroups = (IOperation) al.get(2);
    // the location hierarchy name is an optional fourth argument
    if ( al.size() > 3 )
    {
      m_iopLocationHierarchyName = (IOperation) al.get(3);
    }
  } 
    
  /*
   * (non-Javadoc)
   * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
   */
  public String getReturnType() {
    return null;
  }  
    
  /**
   *
   * @param wflStep Subclass of IWorkflowStep.
   * @param subViewType Type of the subView.
   * @param hmAttrGroups HashMap of attribute groups to make viewable.
   * @param locationHierarchyName Optional String, name of the location hierarchy to consider
   *  during the calculation of viewable attribute groups.
   * @return Object 
   * @exception AustinException
   */
  public static Object execute( HashMap hmContext, IWorkflowStep wflStep, String subViewType, HashMap hmAttrGroups, String locationHierarchyName) throws AustinException
  {
    // The database context is looked up under the db key of the script context. If that entry is
    // absent, null is passed on as ctx.
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return ScriptOperationsWflstep.setViewableAttributeGroups( hmContext, wflStep, subViewType, hmAttrGroups, locationHierarchyName, ctx );
  }
    
  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
   */
  public String getJava(){
    // An absent child is written as the literal null, so the emitted call always keeps four
    // arguments in their fixed positions.
    String wflStep = ((m_iopWflStep == null) ? "null" : m_iopWflStep.getJava());
    String subViewType = ((m_iopSubViewType == null) ? "null" : m_iopSubViewType.getJava());
    String hmAttrGroups = ((m_iopHmAttrGroups == null) ? "null" : m_iopHmAttrGroups.getJava());
    String locationHierarchyName = ((m_iopLocationHierarchyName == null) ? "null" : m_iopLocationHierarchyName.getJava());
    StringBuffer java = new StringBuffer();
    // The emitted call relies on a variable named hmContext being in scope. For example, with
    // three children it ends with ", (String) null)".
    java.append("GenSetViewableAttributeGroupsOperation.execute(hmContext ");
    java.append(", (IWorkflowStep) ").append(wflStep);
    java.append(", (String) ").append(subViewType);
    java.append(", (HashMap) ").append(hmAttrGroups);
    java.append(", (String) ").append(locationHierarchyName);
    java.append(")");
    return java.toString();
  }

  /*
   * (non-Javadoc)
   * 
   * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
   */
  public HashSet getImports(){
    // The types the emitted code may refer to are added to the import set that the superclass
    // provides.
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");
    hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    hs.add("com.ibm.ccd.content.interfaces.ICtgView");
    hs.add("com.ibm.ccd.content.common.CtgSubView");
    hs.add("com.ibm.ccd.element.interfaces.IAttrGroup");
    hs.add("com.ibm.ccd.element.common.*");
    return hs;
  }

}
