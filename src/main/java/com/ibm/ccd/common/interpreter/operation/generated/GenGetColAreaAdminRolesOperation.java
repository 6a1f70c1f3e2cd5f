/*
 * Script operation that evaluates its one operand to a collaboration area and passes it, with the
 * database context from the shared context map, to ScriptOperationsCol_area.getColAreaAdminRoles.
 * _init stores the operand that both paths read. _invoke makes the call directly, while getJava
 * emits source that calls the same static execute at run time.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColAreaAdminRolesOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetColAreaAdminRolesOperation.class.getName());

	protected IOperation m_iopColArea;

	public GenGetColAreaAdminRolesOperation() {
		m_iopColArea = null;
	}

	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is kept. An empty list makes get(0) throw
		// IndexOutOfBoundsException.
		this.m_iopColArea = (IOperation) al.get(0);
		return;
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// With no operand the area passed on is null. A result of another type fails with
		// ClassCastException.
		ICollaborationArea parmvarColArea = (ICollaborationArea) ((m_iopColArea == null) ? null : m_iopColArea.invoke(hmContext));

		return execute(hmContext, parmvarColArea);

	}

	public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException {
		// The context is read from the db key of the map. If that key is absent, null is passed
		// on.
		AustinContext parmvarCtx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsCol_area.getColAreaAdminRoles(hmContext, colArea, parmvarCtx);
	}

	@Override
	public String getReturnType() {
		return null;
	}

	/*
	 * Builds the Java source that calls execute() with the compiled collaboration area operand.
	 */
	@Override
	public String getJava() {
		String parmvarColArea = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();

		String strJava = "";
		StringBuffer macroExpansion = new StringBuffer();

		// The cast uses the simple name ICollaborationArea, so the generated source relies on the
		// import that getImports adds.
		macroExpansion.append("GenGetColAreaAdminRolesOperation.execute(hmContext , (ICollaborationArea) " + parmvarColArea + ")");
		strJava = macroExpansion.toString();

		return strJava;
	}

	@Override
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// Supplies the import that the cast in getJava depends on, plus WorkflowPerformer.
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		hs.add("com.ibm.ccd.workflow.common.WorkflowPerformer");
		return hs;
	}
}
