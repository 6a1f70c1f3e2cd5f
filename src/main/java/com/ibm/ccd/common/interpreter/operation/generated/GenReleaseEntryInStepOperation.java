/*
 * Evaluates three child operations (collaboration area, entry, step path) and hands their results
 * to ScriptOperationsCol_area.releaseEntryInStep. _init stores the children, and _invoke evaluates
 * them against the context map before calling the static execute. execute also takes the database
 * context from that same map. getJava emits source that calls the same execute method, so
 * generated Java and interpreted runs share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReleaseEntryInStepOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenReleaseEntryInStepOperation.class.getName());

	/**
	 * Child operations, null until _init; a null child gives a null argument rather than an error.
	 */
	protected IOperation m_iopColArea;
	protected IOperation m_iopEntry;
	protected IOperation m_iopStepPath;

	public GenReleaseEntryInStepOperation() {
		super();
		m_iopColArea = null;
		m_iopEntry = null;
		m_iopStepPath = null;
	}

	/**
	 * Operands must come in the order collaboration area, entry, step path; a list shorter than
	 * three throws IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopColArea = (IOperation)al.get(0);
		m_iopEntry = (IOperation)al.get(1);
		m_iopStepPath = (IOperation)al.get(2);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A child whose result is not the expected type makes the cast throw ClassCastException.
		ICollaborationArea colArea = m_iopColArea!=null? (ICollaborationArea)m_iopColArea.invoke(hmContext):null;
		IEntry entry = m_iopEntry!=null? (IEntry)m_iopEntry.invoke(hmContext):null;
		String stepPath = m_iopStepPath!=null? (String)m_iopStepPath.invoke(hmContext):null;
		return (Object) execute(hmContext , colArea, entry, stepPath);
	}

	/**
	 * If hmContext has no entry under CTX_ENUM.db, null is passed as the context.
	 */
	public static Object execute(HashMap hmContext , ICollaborationArea colArea, IEntry entry, String stepPath) throws AustinException {
		return (Object)ScriptOperationsCol_area.releaseEntryInStep(hmContext, colArea, entry, stepPath, (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
	}


	/**
	 * The returned object itself is whatever releaseEntryInStep gives back, unchanged.
	 */
	public String getReturnType() {
		return "java.lang.Boolean";
	}

	public String getJava() {

		// Absent children render as the literal null so the call keeps three arguments, e.g. a
		// missing entry gives "(IEntry) null".
		String strColArea = (m_iopColArea == null? "null": m_iopColArea.getJava());
		String strEntry = (m_iopEntry == null? "null": m_iopEntry.getJava());
		String strStepPath = (m_iopStepPath == null? "null": m_iopStepPath.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenReleaseEntryInStepOperation.execute(hmContext , (com.ibm.ccd.workflow.interfaces.ICollaborationArea) " + strColArea + ", (IEntry) " + strEntry + ", (String) " + strStepPath + ")");
		return sb.toString();
	}

	/**
	 * Generated source casts to IEntry by its simple name, so that import must be present.
	 */
	public HashSet getImports() {
		HashSet set = super.getImports();
		set.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		set.add("com.ibm.ccd.workflow.interfaces.IStepAtPath");
		set.add("com.ibm.ccd.workflow.common.steps.StepAtPath");
		set.add("com.ibm.ccd.element.interfaces.IEntry");
		set.add("com.ibm.ccd.common.fastcollections.FastIntObjectHashMap");
		set.add("com.ibm.ccd.workflow.common.events.*");
		return set;
	}
}
