/*
 * Sets the required attribute groups on a workflow step from a script. _init takes up to four
 * operand operations from a list. _invoke evaluates each operand against the context map and
 * passes the results to the static execute, which takes the database context from the map and
 * delegates to ScriptOperationsWflstep. getJava renders the same call as Java source text, and
 * getImports lists the classes that text may need.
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

public class GenSetRequiredAttributeGroupsOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetRequiredAttributeGroupsOperation.class.getName());

	protected IOperation m_iopWflStep;
	protected IOperation m_iopSubViewType;
	protected IOperation m_iopHmAttrGroups;
	protected IOperation m_iopLocationHierarchyName;

	
	public GenSetRequiredAttributeGroupsOperation()
	{
		m_iopWflStep = null;
		m_iopSubViewType = null;
		m_iopHmAttrGroups = null;
		m_iopLocationHierarchyName = null;
	}
	
	// This method is used for de-serialization and instantiation of the operations
	protected void _init(ArrayList al)  throws AustinException
	{
		// The list must hold at least three operands in this order: step, sub-view type,
		// attribute-group map; with fewer, get throws IndexOutOfBoundsException.
		m_iopWflStep = (IOperation) (IOperation) al.get(0);
		m_iopSubViewType = (IOperation) (IOperation) al.get(1);
		m_iopHmAttrGroups = (IOperation) (IOperation) al.get(2);
		
		// The location hierarchy operand is optional; a three-element list leaves it null, so both
		// _invoke and getJava pass null for it.
		if (al.size() > 3) m_iopLocationHierarchyName = (IOperation) (IOperation) al.get(3);
	}

	// Evaluates the operand operations and executes this operation with their results
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// An absent operand yields null without being invoked, while a result of another type
		// fails the cast with ClassCastException.
		IWorkflowStep wflStep = m_iopWflStep == null ? null : (IWorkflowStep) m_iopWflStep.invoke(hmContext);
		String subViewType = m_iopSubViewType == null ? null : (String) m_iopSubViewType.invoke(hmContext);
		HashMap hmAttrGroups = m_iopHmAttrGroups == null ? null : (HashMap) m_iopHmAttrGroups.invoke(hmContext);
		String locationHierarchyName = m_iopLocationHierarchyName == null ? null : (String) m_iopLocationHierarchyName.invoke(hmContext);
		return execute(hmContext , wflStep, subViewType, hmAttrGroups, locationHierarchyName);
	}

	/*
	*	Sets the required attribute groups on the workflow step.
	*/
	public static Object execute(HashMap hmContext , IWorkflowStep wflStep, String subViewType, HashMap hmAttrGroups, String locationHierarchyName) throws AustinException
	{
		// If the map holds nothing under the db key, ctx is null and is still passed on.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsWflstep.setRequiredAttributeGroups(hmContext, wflStep, subViewType, hmAttrGroups, locationHierarchyName, ctx);
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
	// Absent operands are written as the literal null so the generated call keeps all four
	// arguments; with three operands the text ends in ", (String) null)".
	String wflStep = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();
	String subViewType = m_iopSubViewType == null ? "null" : m_iopSubViewType.getJava();
	String hmAttrGroups = m_iopHmAttrGroups == null ? "null" : m_iopHmAttrGroups.getJava();
	String locationHierarchyName = m_iopLocationHierarchyName == null ? "null" : m_iopLocationHierarchyName.getJava();
	
		StringBuffer sb = new StringBuffer();
		// The generated text uses a variable named hmContext, so the code it is placed in must
		// declare one.
		sb.append("GenSetRequiredAttributeGroupsOperation.execute(hmContext , (IWorkflowStep) " + wflStep + ", (String) "
				+ subViewType + ", (HashMap) " + hmAttrGroups + ", (String) " + locationHierarchyName + ")");
		return sb.toString();
	}


	public HashSet getImports()
	{
		// Starts from the superclass's import set and adds the types the generated call may
		// reference.
		HashSet result = super.getImports();
		result.add("com.ibm.ccd.common.interpreter.util.ScriptUtils");
		result.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		result.add("com.ibm.ccd.content.interfaces.ICtgView");
		result.add("com.ibm.ccd.content.common.CtgSubView");
		result.add("com.ibm.ccd.element.interfaces.IAttrGroup");
		result.add("com.ibm.ccd.element.common.*");
		return result;
	}

}
