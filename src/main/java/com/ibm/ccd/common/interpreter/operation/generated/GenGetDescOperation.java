/*
 * Wraps one child operation as a script operation that fetches a description through a web
 * service. _invoke evaluates the child to a WebService and passes it to the static execute, which
 * delegates to ScriptOperationsWebservices.getDesc. getJava emits source text that calls the same
 * execute, so the interpreted and generated paths share one entry point.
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

public class GenGetDescOperation extends COperation {

	/** The logger. */
	private static Logger logger = Logger.getLogger(GenGetDescOperation.class
			.getName());

	protected IOperation m_iopWbs;

	public GenGetDescOperation() {

		super();
		this.m_iopWbs = null;
	}

	protected void _init(ArrayList al) throws AustinException {

		// Only the first argument is read. An empty list makes get(0) throw
		// IndexOutOfBoundsException.
		this.m_iopWbs = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		// If _init never set a child, a null WebService is passed on.
		WebService wbs = (m_iopWbs != null ? (WebService) m_iopWbs
				.invoke(hmContext) : null);
		return GenGetDescOperation.execute(hmContext, wbs);
	}

	public static Object execute(HashMap hmContext, WebService wbs)
			throws AustinException {

		return ScriptOperationsWebservices.getDesc(hmContext, wbs);
	}

	public String getReturnType() {

		return "java.lang.String";
	}

	public String getJava() {

		String wbsString = (m_iopWbs == null ? "null" : m_iopWbs.getJava());
		StringBuffer sb = new StringBuffer();
		// The emitted cast to WebService matches the cast done in _invoke.
		sb.append("GenGetDescOperation.execute(hmContext , (WebService) ").append(
				wbsString).append(")");
		return sb.toString();
	}

	public HashSet getImports() {

		HashSet hs = super.getImports();
		// This wildcard import lets the generated source resolve the WebService cast.
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}

}
