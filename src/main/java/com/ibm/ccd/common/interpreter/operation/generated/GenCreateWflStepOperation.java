/*
 * Interpreter operation that creates a workflow step. At run time it evaluates three child
 * operations for the workflow, step type and step name, then passes their results with the
 * database context to the shared workflow routine. For code generation it emits a Java call to its
 * own static execute, built from the children's Java text. _init must run first, because the child
 * fields start as null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;
import com.ibm.ccd.workflow.interfaces.IWorkflow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

// CHECKSTYLE:OFF
public class GenCreateWflStepOperation extends COperation { 
	// CHECKSTYLE:ON
	private static Logger logger = Logger.getLogger(GenCreateWflStepOperation.class.getName());
	
	// Operations to determine parameters
	protected IOperation m_iopWfl;
	protected IOperation m_iopStepType;
	protected IOperation m_iopStepName;
	
	public GenCreateWflStepOperation() { 
		m_iopWfl = null;
		m_iopStepType = null;
		m_iopStepName = null;
	}
	
	@Override
	protected void _init(ArrayList alParams) throws AustinException {
		
		// Parameters are positional: index 0 is the workflow, 1 the step type, 2 the step name; a
		// list shorter than three throws IndexOutOfBoundsException.
		m_iopWfl = (IOperation)alParams.get(0);
		m_iopStepType = (IOperation)alParams.get(1);
		m_iopStepName = (IOperation)alParams.get(2);
	}
	
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		IWorkflow wfl = null;
		
		// A missing child leaves its argument null instead of failing here; a child returning the
		// wrong type fails the cast with ClassCastException.
		if (null != m_iopWfl) {
			wfl = (IWorkflow)m_iopWfl.invoke(hmContext);
		}
		
		String stepType = null;
		
		if (null != m_iopStepType) {
			stepType = (String)m_iopStepType.invoke(hmContext);
		}
		
		String stepName = null;
		
		if (null != m_iopStepName) {
			stepName = (String)m_iopStepName.invoke(hmContext);
		}
		
		return execute(hmContext, wfl, stepType, stepName);
	}
	
	// Generated method
	public static Object execute(HashMap hmContext, IWorkflow wfl, String stepType, String stepName) throws AustinException {
		
		// The context is read from the map under the db key; if it is absent, ctx is null and is
		// passed on as is.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		// Call the shared operation
		Object res = ScriptOperationsWfl.createWflStep(hmContext, wfl, stepType, stepName, ctx);
		
		return res;
	}
	
	@Override
	public String getReturnType() {
		
		return null;
	}
	
	@Override
	public String getJava() {
		
		// An absent child becomes the literal text null, so the generated call always has three
		// arguments, for example execute(hmContext , (IWorkflow) null, (String) null, (String)
		// name).
		String wflOp = "null";
		
		if (null != m_iopWfl) {
			wflOp = m_iopWfl.getJava();
		}
		
		String stepTypeOp = "null";
		
		if (null != m_iopStepType) {
			stepTypeOp = m_iopStepType.getJava();
		}
		
		String stepNameOp = "null";
		
		if (null != m_iopStepName) {
			stepNameOp = m_iopStepName.getJava();
		}
		
		StringBuffer res = new StringBuffer();
		res.append("GenCreateWflStepOperation.execute(hmContext , (IWorkflow) ");
		res.append(wflOp);
		res.append(", (String) ");
		res.append(stepTypeOp);
		res.append(", (String) ");
		res.append(stepNameOp);
		res.append(")");
		
		return res.toString();
	}
	
	@Override
	public HashSet getImports() {
		
		// These imports let generated source that casts to IWorkflow compile.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		
		return hs;
	}
	
}
