/*
 * Evaluates one child operation to a GenWflCehCollEntryHistory and passes it with the context map
 * to ScriptOperationsCol_area.getColAreaHistoryStepPath. The result is reported as a String by
 * getReturnType. getJava renders the same call as source text for the static execute, so generated
 * code takes the same route as _invoke.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColAreaHistoryStepPathOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetColAreaHistoryStepPathOperation.class.getName());
	protected IOperation m_iopGenCeh;

	public GenGetColAreaHistoryStepPathOperation() {
		m_iopGenCeh = null;
	}

	/**
	 * Only the first list element is used; an empty list throws IndexOutOfBoundsException from
	 * ArrayList.get.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopGenCeh = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		GenWflCehCollEntryHistory genCeh = null;

		// A missing child leaves genCeh null, which is still forwarded to execute.
		if (m_iopGenCeh != null) {
			genCeh = (GenWflCehCollEntryHistory) m_iopGenCeh.invoke(hmContext);
		}

		return execute(hmContext, genCeh);
	}

	public static Object execute(HashMap hmContext, GenWflCehCollEntryHistory genCeh) throws AustinException {
		// Static so the text built by getJava can call it without an instance.
		return ScriptOperationsCol_area.getColAreaHistoryStepPath(hmContext, genCeh);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String com_temp;
		// For a child whose getJava returns "x", the result is
		// "GenGetColAreaHistoryStepPathOperation.execute(hmContext , (GenWflCehCollEntryHistory)
		// x)".
		if (m_iopGenCeh == null)
			com_temp = "null";
		else
			com_temp = (m_iopGenCeh.getJava());
		StringBuffer code = new StringBuffer();
		code.append("GenGetColAreaHistoryStepPathOperation.execute(hmContext , " + "(GenWflCehCollEntryHistory) "
				+ com_temp + ")");
		return code.toString();
	}

	public HashSet getImports() {
		HashSet imps = super.getImports();
		// Needed because the emitted cast names the class without its package.
		imps.add("com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory");
		return imps;
	}
}
