/*
 * Resolves a workflow from one argument expression and returns its access control group, which
 * getReturnType reports as a String. It works either at run time through _invoke or as Java source
 * from getJava, and both reach the static execute. That method reads the database context from the
 * shared map under the db key and passes it to the workflow script operations. _init has to set
 * the argument operation before either path is used.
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

public class GenGetWflAccessControlGroupOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWflAccessControlGroupOperation.class.getName());

	protected IOperation m_iopWfl = null;


	protected void _init(ArrayList al) throws AustinException {
		// Keeps only the first element as the workflow expression; an empty list makes get throw.
		m_iopWfl = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A result that is not an IWorkflow raises ClassCastException here.
		IWorkflow wfl = (m_iopWfl != null) ? (IWorkflow) m_iopWfl.invoke(hmContext) : null;

		return execute(hmContext, wfl);
	}

	public static Object execute(HashMap hmContext, IWorkflow wfl) throws AustinException {
		// If the map holds nothing under the db key, ctx is null and goes on to the lookup
		// unchanged.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsWfl.getWflAccessControlGroup(hmContext, wfl, ctx);

	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String wfl = m_iopWfl == null ? "null" : m_iopWfl.getJava();

		StringBuffer sb = new StringBuffer();
		// An argument with no operation is emitted as the literal null, giving execute(hmContext ,
		// (IWorkflow) null).
		sb.append("GenGetWflAccessControlGroupOperation.execute(hmContext , (IWorkflow) " + wfl + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// These imports are added so the emitted IWorkflow cast and related types compile.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflow");
		hs.add("com.ibm.ccd.common.gendb.*");

		return hs;
	}


}
