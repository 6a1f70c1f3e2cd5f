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

public class GenSetEditableAttributeGroupsOperation extends COperation
{
  /***********************************************************************
  *                  Constants
  ***********************************************************************/
  
  private static Logger logger = Logger.getLogger(GenSetEditableAttributeGroupsOperation.class.getName());
  
  /***********************************************************************
  *                  Members
  ***********************************************************************/
  
  protected IOperation  m_iopWflStep;
  protected IOperation  m_iopSubViewType;
  protected IOperation  m_iopHmAttrGroups;
  protected IOperation  m_iopLocationHierarchyName;
  
  /***********************************************************************
  *                  Methods
  ***********************************************************************/
  
  public GenSetEditableAttributeGroupsOperation() 
  {
    m_iopWflStep = null;
    m_iopSubViewType = null;
    m_iopHmAttrGroups = null;
    m_iopLocationHierarchyName = null;
  }
  
  /*******************************************************************************
   * Call to initialize the class members for this class
   * 
   * @param   al : operation arguments for the init method
   * @return  void
   * @throws AustinException   
   ******************************************************************************/
  protected void _init(ArrayList al) throws AustinException 
  {
    m_iopWflStep = (IOperation) al.get(0);
    m_iopSubViewType = (IOperation) al.get(1);
    m_iopHmAttrGroups = (IOperation) al.get(2);
    // Only the fourth argument is optional. With three arguments the location hierarchy name stays
    // null, while fewer than three makes al.get throw.
    if (al.size() > 3) m_iopLocationHierarchyName = (IOperation) al.get(3);
  }

  /*******************************************************************************
   * Invoke the operation for this class. Call the execute method for this class, using the data in
   * the member variables.
   * 
   * @param   hmContext : Austin context with all of the objects
   * @return  Object     : returns an object for this operation
   * @throws AustinException   
   ******************************************************************************/
  protected Object _invoke(HashMap hmContext) throws AustinException 
  {
    IWorkflowStep wflStep = null;
	String subViewType = null;
	HashMap hmAttrGroups = null;
	String locationHierarchyName = null;
    // Each operand is evaluated in argument order against the same context. An operand that was
    // never set gives a null argument instead of failing.
    if (m_iopWflStep != null) wflStep = (IWorkflowStep)m_iopWflStep.invoke(hmContext);
    if (m_iopSubViewType != null) subViewType = (String)m_iopSubViewType.invoke(hmContext);
    // These casts throw ClassCastException when an operand yields another type, so operands must
    // produce IWorkflowStep, String and HashMap as declared.
    if (m_iopHmAttrGroups != null) hmAttrGroups = (HashMap)m_iopHmAttrGroups.invoke(hmContext);
    if(m_iopLocationHierarchyName != null) locationHierarchyName = (String)m_iopLocationHierarchyName.invoke(hmContext);
    
    // The interpreted path delegates to the same static execute that getJava emits, so both paths
    // behave alike.
    return (execute(hmContext,
			wflStep,
			subViewType,
			hmAttrGroups,
			locationHierarchyName
    			));
  }

  /*******************************************************************************
   * Execute the script operation
   * 
   * @param   hmContext             : Austin context with all of the objects
   * @param   wflStep               : workflow step
   * @param   subViewType           : sub view type
   * @param   hmAttrGroups          : attribute groups
   * @param   locationHierarchyName : location hierarchy name
   * @return  Object    : returns any type of object
   * @throws AustinException   
   ******************************************************************************/
  public static Object execute(HashMap hmContext, IWorkflowStep wflStep, String subViewType, HashMap hmAttrGroups, String locationHierarchyName) throws AustinException 
  {
    // The database context is read from hmContext under the db key and passed on with the same
    // map, so both the interpreted and the generated paths share it.
    AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    return(ScriptOperationsWflstep.setEditableAttributeGroups(hmContext,wflStep,subViewType,hmAttrGroups,locationHierarchyName,ctx)); 
  }

  /*******************************************************************************
   * Get the return type for this method. 
   * 
   * @return String  : returns the type associated with this method
   ******************************************************************************/
  public String getReturnType() 
  {
    // Always null, so callers get no declared return type for this operation.
    String returnType = null;
    return(returnType);
  }

  /***********************************************************************
   * Get the Java code for this operation
   * 
   * @param none
   * @return returns a String with the Java code
   ***********************************************************************/
  public String getJava() {
    // Each operand renders its own Java, so nested operations expand into the call built below.
    String paramWflStep = (m_iopWflStep == null ? "null" : m_iopWflStep.getJava());
    String paramSubViewType = (m_iopSubViewType == null ? "null" : m_iopSubViewType.getJava());
    String paramHMAttrGroups = (m_iopHmAttrGroups == null ? "null" : m_iopHmAttrGroups.getJava());
    String locationHierarchyName = (m_iopLocationHierarchyName == null ? "null" : m_iopLocationHierarchyName.getJava());
	StringBuffer sb = new StringBuffer();

    // The argument order and casts must match the execute signature, and the generated code must
    // have a variable named hmContext in scope. An unset operand is emitted as the literal null
    // behind its cast, so a missing fourth argument gives "..., (String) null)".
    sb.append("GenSetEditableAttributeGroupsOperation.execute(hmContext , (IWorkflowStep) ")
        .append(paramWflStep).append(", (String) ")
        .append(paramSubViewType).append(", (HashMap) ")
        .append(paramHMAttrGroups).append(", (String) ")
    	.append(locationHierarchyName)
        .append(")");

    return (sb.toString());
  }
  
  /***********************************************************************
   * Get a list of all of the imports needed for this script operation
   * 
   * @param none 
   * @return return a HashSet with all the imports needed
   ***********************************************************************/
  public HashSet getImports() {
    // This extends the base set with the classes the generated code refers to.
    HashSet imports = super.getImports();
    imports.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");
    imports.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
    imports.add("com.ibm.ccd.content.interfaces.ICtgView");
    imports.add("com.ibm.ccd.content.common.CtgSubView");
    imports.add("com.ibm.ccd.element.interfaces.IAttrGroup");
    imports.add("com.ibm.ccd.element.common.*");
    return (imports);
  }
  
} // end of class
