/*
 * Evaluates a single argument expression to a name and looks up a web service by it, either
 * directly through _invoke or by emitting Java source from getJava that calls the same static
 * execute. _init has to run first so the argument operation is in place. Both paths end in
 * execute, which pulls the database context out of the shared context map and hands it to the
 * lookup.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetWebServiceByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetWebServiceByNameOperation.class.getName());

	protected IOperation m_iopName = null;


	/**
	 * Only the first list element is kept as the name expression; an empty list makes get throw
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopName = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A result that is not a String fails here with ClassCastException, before any lookup
		// happens.
		String name = (m_iopName != null) ? (String) m_iopName.invoke(hmContext) : null;

		return execute(hmContext, name);
	}

	public static Object execute(HashMap hmContext, String name) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsWebservices.getWebServiceByName(hmContext, name, ctx);

	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String name = m_iopName == null ? "null" : m_iopName.getJava();

		StringBuffer sb = new StringBuffer();
		// For an argument whose Java is "svc" in quotes, this yields execute(hmContext , (String)
		// "svc"), so the emitted code needs a variable named hmContext in scope.
		sb.append("GenGetWebServiceByNameOperation.execute(hmContext , (String) " + name + ")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.connectivity.common.*");

		return hs;
	}


}
