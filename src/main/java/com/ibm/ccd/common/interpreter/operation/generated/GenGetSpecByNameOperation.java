/*
 * Wraps the getSpecByName script call so it can run interpreted or be turned into Java source.
 * _init stores the argument operations, and _invoke evaluates them against the context map and
 * hands the values to the static execute. execute reads the AustinContext stored under the
 * CTX_ENUM key and delegates to ScriptOperationsSpec.getSpecByName. getJava emits a call to that
 * same execute method, so both paths end in one place.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *
 * This class encapsulates the getSpecByName operation
 * 
 * 
 */
public class GenGetSpecByNameOperation extends COperation {

	//-------------------------------------
	//Class Variables
	//-------------------------------------
	private static Logger logger = Logger.getLogger(GenGetSpecByNameOperation.class.getName());

	protected IOperation m_iopSName;
	protected IOperation m_iopBImmutable;

	/** 
	 * Constructor
	 */
	public GenGetSpecByNameOperation() {
		m_iopSName = null;
		m_iopBImmutable = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// The first argument is required, since an empty list makes get(0) throw
		// IndexOutOfBoundsException; the second is optional, and when it is absent the immutable
		// flag reaches execute as null.
		m_iopSName = (IOperation)al.get(0);
		if (al.size() > 1)
			m_iopBImmutable = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String sName = m_iopSName != null ? (String)m_iopSName.invoke(hmContext) : null;
		Boolean bImmutable = m_iopBImmutable != null ? (Boolean)m_iopBImmutable.invoke(hmContext) : null;

		return execute(hmContext, sName, bImmutable);
	}

	public static Object execute(HashMap hmContext, String sName, Boolean bImmutable) throws AustinException {
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return com.ibm.ccd.common.script.ScriptOperationsSpec.getSpecByName(hmContext, sName, bImmutable, ctx);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		// A missing operand is emitted as the literal null, so with no flag operand the generated
		// call ends in ", (Boolean) null)".
		String sName = m_iopSName == null ? "null" : m_iopSName.getJava();
		String bImmutable = m_iopBImmutable == null ? "null" : m_iopBImmutable.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetSpecByNameOperation.execute(hmContext "
			+ ", (String) " + sName
			+ ", (Boolean) " + bImmutable + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		return super.getImports();
	}
}
