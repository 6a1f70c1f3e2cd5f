/*
 * Runs a script operation that fetches a view for a workflow step. _init stores the argument
 * operations, and _invoke evaluates them against the context map and passes them to the static
 * execute. execute reads the context stored under the db key and delegates to
 * ScriptOperationsWflstep.getWflStepView. getJava emits source text that calls the same execute
 * method, and getImports adds the packages that text relies on.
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

public class GenGetWflStepViewOperation extends COperation {
	
	private static Logger logger = Logger.getLogger(GenGetWflStepViewOperation.class.getName());
	
	protected IOperation m_iopWflStep;
	protected IOperation m_iopSubViewType;
	protected IOperation m_iopLocationHierarchyName;

	/** Generated constructor */
	public GenGetWflStepViewOperation() {
		
		m_iopWflStep = null;
		m_iopSubViewType = null;
		m_iopLocationHierarchyName = null;
	}
	
	protected void _init(ArrayList al) throws AustinException {
		
		// The first two arguments are required; ArrayList.get throws IndexOutOfBoundsException
		// when fewer than two are supplied.
		m_iopWflStep = (IOperation) al.get(0);
		m_iopSubViewType = (IOperation) al.get(1);
		
		// The hierarchy name is optional; with only two arguments the field stays null and execute
		// receives a null name.
		if (al.size() > 2) {
			m_iopLocationHierarchyName = (IOperation) al.get(2);
		}
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {
		
		// A null operand yields null rather than being invoked, and a result of another type fails
		// the cast with ClassCastException.
		IWorkflowStep wflStep = m_iopWflStep!=null?(IWorkflowStep) m_iopWflStep.invoke(hmContext):null;
		String subViewType = m_iopSubViewType!=null?(String) m_iopSubViewType.invoke(hmContext):null;
		String locationHierarchyName = m_iopLocationHierarchyName!=null?(String) m_iopLocationHierarchyName.invoke(hmContext):null;
		
		return execute( hmContext , wflStep, subViewType, locationHierarchyName);
	}
	
	public static Object execute( HashMap hmContext, IWorkflowStep wflStep, String subViewType, String locationHierarchyName ) throws AustinException {
		
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		
		return ScriptOperationsWflstep.getWflStepView(hmContext, wflStep, subViewType, locationHierarchyName, ctx);
	}

	public String getReturnType() {

		return null;
	}

	public String getJava() {
		
		// Absent operands are rendered as the text null, so with no third argument the emitted
		// call ends in "(String) null)".
		String wflStep = m_iopWflStep==null?"null":m_iopWflStep.getJava();
		String subViewType = m_iopSubViewType==null?"null":m_iopSubViewType.getJava();
		String locationHierarchyName = m_iopLocationHierarchyName==null?"null":m_iopLocationHierarchyName.getJava();
		
		//generate code
		
		StringBuffer sb = new StringBuffer();
		
		// The emitted call refers to a variable named hmContext, so the surrounding generated code
		// must declare one.
		sb.append("GenGetWflStepViewOperation.execute(hmContext , (IWorkflowStep) " + wflStep + ", (String) "+ subViewType + ", (String) "+ locationHierarchyName + ")");

		return sb.toString();

	}

	public HashSet getImports() {

		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowStep");
		hs.add("com.ibm.ccd.common.util.StringUtils");
		return hs;
	}
}
