/*
 * Script operation that starts a performance timer. It evaluates one child operation to get an
 * AustinTimer, or uses null when no child is set, and passes the timer with the context map to
 * ScriptOperationsPerf.startTimer. getJava emits source text for the same static execute call, so
 * interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsPerf;
import com.ibm.ccd.perf.common.AustinTimer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenStartTimerOperation extends COperation {
	
	// Define the logger for this class
	private static Logger logger = Logger.getLogger(GenStartTimerOperation.class.getName());
	
	/**
	 * Child operation whose result is cast to AustinTimer; it stays null until _init runs.
	 */
	protected IOperation m_iopTimer;

	public GenStartTimerOperation() {
		super();
		m_iopTimer = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// Only the first list element is read; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopTimer = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		AustinTimer timer = null;
		if (m_iopTimer != null)
		{
			// A result that is not an AustinTimer fails here with ClassCastException.
			timer = (AustinTimer)m_iopTimer.invoke(hmContext);
		}
		return execute(hmContext , timer);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public static Object execute(HashMap hmContext , AustinTimer timer) throws AustinException {
		return ScriptOperationsPerf.startTimer(hmContext, timer);
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public String getReturnType() {
		return null;
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public String getJava() {
		String strTimer = (m_iopTimer == null ? "null" : m_iopTimer.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenStartTimerOperation.execute(hmContext , (com.ibm.ccd.perf.common.AustinTimer) ").append(strTimer).append(")");
		return sb.toString();
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	public HashSet getImports() {
		return super.getImports();
	}
};
