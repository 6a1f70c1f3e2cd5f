/*
 * Passes a WebService produced by one child operation, together with the shared context map, to
 * ScriptOperationsWebservices.getStoreOutgoing. _init takes the child from the first argument and
 * _invoke evaluates it at run time. getJava writes the same static execute call as Java source, so
 * interpreted and generated code reach the same call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetStoreOutgoingOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetStoreOutgoingOperation.class.getName());

	protected IOperation m_iopWbs = null;

	protected void _init(ArrayList al) throws AustinException {
		m_iopWbs = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The child is evaluated against the same context map; if no child was set, execute
		// receives a null WebService.
		WebService wbs = (m_iopWbs != null) ? (WebService) m_iopWbs.invoke(hmContext) : null;

		return GenGetStoreOutgoingOperation.execute(hmContext , wbs);
	}

	public static Object execute(HashMap hmContext , WebService wbs) throws AustinException {
		return ScriptOperationsWebservices.getStoreOutgoing(hmContext, wbs);
	}

	public String getReturnType() {
		return "java.lang.Boolean";
	}

	public String getJava() {
		// The child's own Java expression is embedded, so a child emitting x yields
		// GenGetStoreOutgoingOperation.execute(hmContext , (WebService) x).
		String wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetStoreOutgoingOperation.execute(hmContext , ");
		sb.append("(WebService) " + wbs + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// The emitted cast names WebService without its package, so this import is required.
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}
}
