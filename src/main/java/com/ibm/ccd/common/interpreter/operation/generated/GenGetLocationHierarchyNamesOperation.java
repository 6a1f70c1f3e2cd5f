/*
 * Evaluates a script operation that returns location hierarchy names for a workflow step. _init
 * stores one required workflow-step operand and an optional availability-flag operand, and _invoke
 * evaluates both against the script context and passes them to the static execute. execute takes
 * the database context from the map and delegates to ScriptOperationsWflstep. getJava and
 * getImports emit Java source that makes the same execute call.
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

public class GenGetLocationHierarchyNamesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLocationHierarchyNamesOperation.class.getName());

	protected IOperation m_iopWflStep;
	protected IOperation m_iopCanModifyAvailability;

	public GenGetLocationHierarchyNamesOperation() {
		super();
		m_iopWflStep = null;
		m_iopCanModifyAvailability = null;
	}


	@SuppressWarnings("unused")
	protected void _init(ArrayList al) throws AustinException {
	
		// The first operand is required, so an empty list makes get(0) throw
		// IndexOutOfBoundsException.
		m_iopWflStep = (IOperation)al.get(0);
		// the availability flag operand is optional
		if ( al.size() > 1 )
		{
			m_iopCanModifyAvailability = (IOperation)al.get(1);
		}
	}


	protected Object _invoke(HashMap hmContext) throws AustinException {
		// An operand that was never set passes null rather than being evaluated.
		IWorkflowStep wflStep = (m_iopWflStep != null) ? (IWorkflowStep)m_iopWflStep.invoke(hmContext) : null;
		Boolean canModifyAvailability = (m_iopCanModifyAvailability != null) ? (Boolean)m_iopCanModifyAvailability.invoke(hmContext) : null;

		return execute(hmContext, wflStep, canModifyAvailability);

	}

	public static Object execute(HashMap hmContext, IWorkflowStep wflStep, Boolean canModifyAvailability) throws AustinException
	{
		// The context is looked up under the db key; if that key is absent, ctx is null.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsWflstep.getLocationHierarchyNames(hmContext, wflStep, canModifyAvailability, ctx);
	}

	public String getReturnType()
	{
		return null;
	}



	public String getJava()
	{
		// An absent operand is written as the literal null, matching the null that _invoke passes.
		String strwflStep = (m_iopWflStep == null) ? "null" : m_iopWflStep.getJava();
		String strcanModifyAvailability = (m_iopCanModifyAvailability == null) ? "null" : m_iopCanModifyAvailability.getJava();
		StringBuffer sb = new StringBuffer();
		// The generated code expects a variable named hmContext in scope.
		sb.append( "GenGetLocationHierarchyNamesOperation.execute(hmContext , " );
		sb.append( "(IWorkflowStep) " );
		sb.append( strwflStep );
		sb.append( ", " );
		sb.append( "(Boolean) " );
		sb.append( strcanModifyAvailability );
		sb.append( ")" );
		return sb.toString();
	}

	public HashSet getImports()
	{
		// The set adds these entries so the generated source can resolve IWorkflowStep and related
		// types.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		hs.add("com.ibm.ccd.common.util.StringUtils");

		return hs;
	}

}
