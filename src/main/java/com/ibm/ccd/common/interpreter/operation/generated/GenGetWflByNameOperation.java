/*
 * Looks up a workflow by a name that one argument expression produces. _init stores that
 * expression, and _invoke evaluates it against the context map before calling the static execute.
 * getJava writes the same call as source text, so run-time and emitted code share one path.
 * execute takes the database context from the map under the db key and passes it, with the name,
 * to the workflow script operations.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWfl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWflByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWflByNameOperation.class.getName());

	protected IOperation m_iopWflName = null;


	protected void _init(ArrayList al) throws AustinException {
		// Uses only the first list element as the name expression; an empty list throws from get.
		m_iopWflName = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A result that is not a String fails with ClassCastException before execute is reached.
		String wflName = (m_iopWflName != null) ? (String) m_iopWflName.invoke(hmContext) : null;

		return execute(hmContext, wflName);
	}

	public static Object execute(HashMap hmContext, String wflName) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsWfl.getWflByName(hmContext, wflName, ctx);

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String wflName = m_iopWflName == null ? "null" : m_iopWflName.getJava();

		StringBuffer sb = new StringBuffer();
		// For a name expression whose Java is "wf1" in quotes, the output is execute(hmContext ,
		// (String) "wf1").
		sb.append("GenGetWflByNameOperation.execute(hmContext , (String) " + wflName + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// No imports are added beyond the parent's set.
		return hs;
	}


}
