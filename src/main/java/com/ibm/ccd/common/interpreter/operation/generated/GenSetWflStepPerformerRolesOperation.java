/*
 * Script operation that evaluates two child operations, one yielding a workflow step and one a
 * HashMap of roles, and passes both with the context to
 * ScriptOperationsWflstep.setWflStepPerformerRoles. _init must run first to set the children;
 * until then they stay null. getJava emits a call to the static execute, so interpreted and
 * generated code share one path.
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

public class GenSetWflStepPerformerRolesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenSetWflStepPerformerRolesOperation.class.getName());

	protected IOperation m_iopWflStep;
	protected IOperation m_iopRoles;

	public GenSetWflStepPerformerRolesOperation() {
		super();
		m_iopWflStep = null;
		m_iopRoles = null;
	}

	@SuppressWarnings("rawtypes")	
	protected void _init(ArrayList al) throws AustinException {
		// Argument order is fixed: index 0 is the step, index 1 the roles; a list shorter than two
		// makes get throw.
		m_iopWflStep = (IOperation)al.get(0);
		m_iopRoles = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		IWorkflowStep wflStep = null;
		HashMap roles = null;

		// instanceof is false for null, so an unset child leaves its value null and it is passed
		// on as is; a child returning another type makes the cast throw.
		if (m_iopWflStep instanceof IOperation) {
			wflStep = (IWorkflowStep)((IOperation)m_iopWflStep).invoke(hmContext);
		}
		if (m_iopRoles instanceof IOperation) {
			roles = (HashMap)((IOperation)m_iopRoles).invoke(hmContext);
		}

		return execute(hmContext , wflStep , roles);
	}

	public static Object execute(HashMap hmContext , IWorkflowStep wflStep , HashMap roles) throws AustinException {

		// The context is read under the db key; if absent, null is passed on.
		AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		Object result = ScriptOperationsWflstep.setWflStepPerformerRoles(hmContext , wflStep , roles , austinContext);

		return result;
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {

		// An unset child renders as the literal null, so step text s and no roles gives
		// execute(hmContext , (IWorkflowStep) s, (HashMap) null).
		String wflStep = ((m_iopWflStep == null) ? "null" : ((IOperation)m_iopWflStep).getJava());
		String roles = ((m_iopRoles == null) ? "null" : ((IOperation)m_iopRoles).getJava());

		StringBuffer sb = new StringBuffer();
		sb.append(
			"GenSetWflStepPerformerRolesOperation.execute(hmContext , " +
			"(IWorkflowStep) " + wflStep + ", " +
			"(HashMap) " + roles +
			")"
			);

		return sb.toString();
	}

	public HashSet getImports() {
		// The parent's set is extended in place and returned.
		HashSet result = super.getImports();
		result.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		result.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
		result.add("com.ibm.ccd.common.gendb.GenSecRolRoleTable");
		result.add("com.ibm.ccd.common.gendb.GenSecRolRole");
		return result;
	}
}
