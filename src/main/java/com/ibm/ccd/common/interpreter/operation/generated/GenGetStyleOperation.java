/*
 * Returns the style of a WebService that one child operation yields, by calling getStyle on it
 * directly. The child comes from the first _init argument. _invoke evaluates it with the context
 * map and hands the result to execute, and getJava emits the matching execute call so that
 * generated code follows the same path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetStyleOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetStyleOperation.class.getName());

	protected IOperation m_iopWbs = null;

	protected void _init(ArrayList al) throws AustinException {
		m_iopWbs = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		WebService wbs = (m_iopWbs != null) ? (WebService) m_iopWbs.invoke(hmContext) : null;

		return GenGetStyleOperation.execute(hmContext , wbs);
	}

	public static Object execute(HashMap hmContext , WebService wbs) throws AustinException {
		return wbs.getStyle();
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetStyleOperation.execute(hmContext , ");
		sb.append("(WebService) " + wbs + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		// The emitted cast writes WebService without its package, so this import must be present.
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}
}
