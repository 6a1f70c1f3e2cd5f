/*
 * Wraps a script-level "run step job" call as an interpreter operation node. _init takes its
 * argument operations from a list in fixed positional order (collaboration area, entry set, step
 * path, job name, job type, job date, then an optional user name). _invoke evaluates each one
 * against the shared context map and hands the results to the static execute, which takes the
 * database context from that map and delegates to ScriptOperationsCol_area.runStepJob. getJava
 * emits equivalent Java source that calls execute, and getImports adds the packages that source
 * needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntrySet;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRunStepJobOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenRunStepJobOperation.class.getName());
	protected IOperation m_iopColArea;
	protected IOperation m_iopEntrySet;
	protected IOperation m_iopStepPath;
	protected IOperation m_iopJobName;
	protected IOperation m_iopJobType;
	protected IOperation m_iopJobDate;
	protected IOperation m_iopUserName;

	public GenRunStepJobOperation() {
		super();
		m_iopColArea = null;
		m_iopEntrySet = null;
		m_iopStepPath = null;
		m_iopJobName = null;
		m_iopJobType = null;
		m_iopJobDate = null;
		m_iopUserName = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Positions are fixed and unchecked, so the list must hold at least six entries or
		// ArrayList.get throws IndexOutOfBoundsException.
		m_iopColArea = (IOperation) al.get(0);
		m_iopEntrySet = (IOperation) al.get(1);
		m_iopStepPath = (IOperation) al.get(2);
		m_iopJobName = (IOperation) al.get(3);
		m_iopJobType = (IOperation) al.get(4);
		m_iopJobDate = (IOperation) al.get(5);
		// the user name argument is optional
		if (al.size() > 6)
			m_iopUserName = (IOperation) al.get(6);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Arguments are evaluated in declaration order against the same context map; an unset
		// operand is skipped and passed as null, so a six-argument call always runs with a null
		// user name.
		ICollaborationArea colArea = null;
		if (m_iopColArea != null)
			colArea = (ICollaborationArea) m_iopColArea.invoke(hmContext);
		IEntrySet entrySet = null;
		if (m_iopEntrySet != null)
			entrySet = (IEntrySet) m_iopEntrySet.invoke(hmContext);
		String stepPath = null;
		if (m_iopStepPath != null)
			stepPath = (String) m_iopStepPath.invoke(hmContext);
		String jobName = null;
		if (m_iopJobName != null)
			jobName = (String) m_iopJobName.invoke(hmContext);
		String jobType = null;
		if (m_iopJobType != null)
			jobType = (String) m_iopJobType.invoke(hmContext);
		java.util.Date jobDate = null;
		if (m_iopJobDate != null)
			jobDate = (java.util.Date) m_iopJobDate.invoke(hmContext);
		String userName = null;
		if (m_iopUserName != null)
			userName = (String) m_iopUserName.invoke(hmContext);
		return execute(hmContext, colArea, entrySet, stepPath, jobName, jobType, jobDate, userName);
	}

	public static Object execute(HashMap hmContext, ICollaborationArea colArea, IEntrySet entrySet, String stepPath,
			String jobName, String jobType, java.util.Date jobDate, String userName) throws AustinException {
		// The AustinContext is read from the same map that runStepJob also receives; if the db key
		// is absent, ctx is null.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCol_area.runStepJob(hmContext, colArea, entrySet, stepPath, jobName, jobType, jobDate,
				userName, ctx);
	}

	@Override
	public String getReturnType() {
		// Returning null means no result type is declared for this operation.
		return null;
	}

	@Override
	public String getJava() {
		// Each absent operand renders as the literal null so the generated call keeps all eight
		// argument positions; for example, without a user name the source ends in "(String)
		// null)".
		String colArea = "null";
		if (m_iopColArea != null)
			colArea = m_iopColArea.getJava();
		String entrySet = "null";
		if (m_iopEntrySet != null)
			entrySet = m_iopEntrySet.getJava();
		String stepPath = "null";
		if (m_iopStepPath != null)
			stepPath = m_iopStepPath.getJava();
		String jobName = "null";
		if (m_iopJobName != null)
			jobName = m_iopJobName.getJava();
		String jobType = "null";
		if (m_iopJobType != null)
			jobType = m_iopJobType.getJava();
		String jobDate = "null";
		if (m_iopJobDate != null)
			jobDate = m_iopJobDate.getJava();
		String userName = "null";
		if (m_iopUserName != null)
			userName = m_iopUserName.getJava();
		// The emitted call names hmContext directly, so the generated code only compiles where a
		// variable of that name is in scope.
		StringBuffer sb = new StringBuffer();
		sb.append("GenRunStepJobOperation.execute(hmContext , " + "(ICollaborationArea) " + colArea + ", "
				+ "(IEntrySet) " + entrySet + ", " + "(String) " + stepPath + ", " + "(String) " + jobName + ", "
				+ "(String) " + jobType + ", " + "(java.util.Date) " + jobDate + ", " + "(String) " + userName + ")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		// Packages are added to the superclass's set, so any that are already present collapse
		// into one entry.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.workflow.interfaces.*");
		hs.add("com.ibm.ccd.workflow.common.steps.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.scheduler.common.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
	}

}
