/*
 * Runs the script operation that returns a workflow step's required attribute groups, both when
 * interpreted and when turned into Java source. _init keeps up to three argument operations,
 * _invoke evaluates each against the shared context map, and execute reads the database context
 * from that map before passing everything to ScriptOperationsWflstep. getJava emits a call to the
 * same static execute, so both paths end in one method.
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

public class GenGetRequiredAttributeGroupsOperation extends COperation {

	private static Logger logger;

	protected IOperation m_iopWflStep = null;

	protected IOperation m_iopSubViewType = null;

	protected IOperation m_iopLocationHierarchyName = null;

	static {
		logger = Logger.getLogger(GenGetRequiredAttributeGroupsOperation.class.getName());
	}

	public GenGetRequiredAttributeGroupsOperation() {
		m_iopWflStep = null;
		m_iopSubViewType = null;
		m_iopLocationHierarchyName = null;
	}
	protected void _init(ArrayList al) throws AustinException {
		// The workflow step argument is required, since an empty list makes get(0) throw. The
		// other two are optional and stay null when absent.
		m_iopWflStep = (IOperation) al.get(0);
		if (al.size() > 1)
		{
			m_iopSubViewType = (IOperation) al.get(1);
		}
		if (al.size() > 2)
		{
			m_iopLocationHierarchyName = (IOperation) al.get(2);
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Each operand is evaluated only if it was supplied, so an omitted sub view type or
		// hierarchy name reaches execute as null.
		IWorkflowStep wflStep = m_iopWflStep != null ? (IWorkflowStep) m_iopWflStep.invoke(hmContext):null;
		String subViewType = m_iopSubViewType != null ? (String) m_iopSubViewType.invoke(hmContext):null;
		String locationHierarchyName = m_iopLocationHierarchyName != null ? (String) m_iopLocationHierarchyName.invoke(hmContext):null;
		return execute(hmContext , wflStep, subViewType, locationHierarchyName);
	}

	public static Object execute(HashMap hmContext , IWorkflowStep wflStep, String subViewType, String locationHierarchyName) throws AustinException {
		// The context is looked up under the db key. If the map lacks it, ctx is null and is
		// passed on unchanged.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsWflstep.getRequiredAttributeGroups(hmContext , wflStep, subViewType, locationHierarchyName, ctx);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava(){
		// A missing operand becomes the literal text null, cast to the matching parameter type in
		// the generated call.
		String strwflStep = m_iopWflStep == null ? "null" : m_iopWflStep.getJava();
		String strsubViewType = m_iopSubViewType == null ? "null" : m_iopSubViewType.getJava();
		String strlocationHierarchyName = m_iopLocationHierarchyName == null ? "null" : m_iopLocationHierarchyName.getJava();
		StringBuffer sb = new StringBuffer("GenGetRequiredAttributeGroupsOperation.execute(hmContext , (IWorkflowStep) " + strwflStep + ", (String) " + strsubViewType + ", (String) " + strlocationHierarchyName + ")");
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
