/*
 * Evaluates one child operation to a GenWflCehCollEntryHistory and hands it, with the context map,
 * to ScriptOperationsCol_area.getColAreaHistoryEventType. _invoke evaluates the child and calls
 * the static execute, while getJava emits source text calling that same execute, so interpreted
 * and generated code share one path.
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

public class GenGetColAreaHistoryEventTypeOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetColAreaHistoryEventTypeOperation.class.getName());
	protected IOperation m_iopGenCeh;

	public GenGetColAreaHistoryEventTypeOperation() {
		m_iopGenCeh = null;
	}

	/**
	 * Keeps only the first argument and ignores any others; an empty list makes ArrayList.get
	 * throw IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopGenCeh = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		GenWflCehCollEntryHistory genCeh;

		genCeh = null;
		// With no child, null is passed to the script call instead of failing here.
		if (m_iopGenCeh != null) {
			genCeh = (GenWflCehCollEntryHistory) m_iopGenCeh.invoke(hmContext);
		}

		Object result = execute(hmContext, genCeh);
		return result;
	}

	public static Object execute(HashMap hmContext, GenWflCehCollEntryHistory genCeh) throws AustinException {
		Object dummy = ScriptOperationsCol_area.getColAreaHistoryEventType(hmContext, genCeh);
		return dummy;
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		String com_temp;
		// The literal null mirrors _invoke passing null when there is no child.
		if (m_iopGenCeh == null) {
			com_temp = "null";
		} else {
			com_temp = m_iopGenCeh.getJava();
		}
		StringBuffer code = new StringBuffer();
		code.append("GenGetColAreaHistoryEventTypeOperation.execute(hmContext"
				+ " , (GenWflCehCollEntryHistory) " + com_temp + ")");
		return code.toString();
	}

	public HashSet getImports() {
		HashSet imps = super.getImports();
		// The emitted cast uses the simple class name, so this import lets the generated code
		// compile.
		imps.add("com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory");
		return imps;
	}
}
