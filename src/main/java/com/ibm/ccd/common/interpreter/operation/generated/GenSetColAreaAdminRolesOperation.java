/*
 * Script operation node that sets the admin roles of a collaboration area. _init stores two child
 * operations, _invoke evaluates them against the shared context map, and execute reads the db
 * context and passes everything to ScriptOperationsCol_area.setColAreaAdminRoles. getJava emits
 * source text calling the same static execute, and getImports lists classes that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetColAreaAdminRolesOperation extends COperation {
  
  private static Logger logger = Logger.getLogger(GenSetColAreaAdminRolesOperation.class.getName());
  
  protected IOperation m_iopColArea;
  protected IOperation m_iopRoles;

  
  public GenSetColAreaAdminRolesOperation() {
    m_iopColArea = null;
    m_iopRoles = null;
    
  }
  
  /**
   * The list must hold the area operand first and the roles operand second; fewer than two entries
   * makes ArrayList.get throw.
   */
  protected void _init(final ArrayList al) throws AustinException {
    m_iopColArea = (IOperation) al.get(0);
    m_iopRoles = (IOperation) al.get(1);
    
  }
  
  protected Object _invoke(final HashMap hmContext) throws AustinException {
    // A null child gives a null argument instead of failing; a child returning another type throws
    // ClassCastException on the cast.
    ICollaborationArea execParm_ColArea = (m_iopColArea == null ? null : (ICollaborationArea) m_iopColArea.invoke(hmContext) );
    HashMap execParm_Roles = (m_iopRoles == null ? null : (HashMap) m_iopRoles.invoke(hmContext) );
    return execute(hmContext, execParm_ColArea, execParm_Roles);
  }
  public static Object execute(final HashMap hmContext, ICollaborationArea execParm_ColArea, HashMap execParm_Roles) throws AustinException {
    
    // HashMap.get returns null when the context has no db entry, and that null is passed on.
    AustinContext db = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    
    return com.ibm.ccd.common.script.ScriptOperationsCol_area.setColAreaAdminRoles(hmContext, execParm_ColArea, execParm_Roles,
                                                                                   db);
  }
  
  public String getReturnType() {
    return null;
  }
  
  public String getJava() {
    // Null children print as the literal null, matching the null arguments _invoke passes.
    String sColArea = (m_iopColArea == null ? "null" : m_iopColArea.getJava());
    String sRoles = (m_iopRoles == null ? "null" : m_iopRoles.getJava());
    
    final StringBuffer sb = new StringBuffer();
    // With children rendering as a and r this yields
    // GenSetColAreaAdminRolesOperation.execute(hmContext , (ICollaborationArea) a, (HashMap) r).
    sb.append("GenSetColAreaAdminRolesOperation.execute(hmContext , (ICollaborationArea) "+ sColArea +", (HashMap) "+ sRoles + ")");
    
    return sb.toString();
  }
  
  public HashSet getImports() {
    final HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
    hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
    hs.add("com.ibm.ccd.common.gendb.GenSecRolRoleTable");
    hs.add("com.ibm.ccd.common.gendb.GenSecRolRole");
    
    return hs;
  }
  
}
