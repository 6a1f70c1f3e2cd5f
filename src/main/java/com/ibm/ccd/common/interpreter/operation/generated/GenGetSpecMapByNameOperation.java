/*
 * Wraps the getSpecMapByName script call for both interpreted and generated-code use. _init keeps
 * the optional name operand, and _invoke evaluates it and calls the static execute. execute pulls
 * the current spec map and AustinContext out of the context map and passes them with the name to
 * ScriptOperationsSpecmap.getSpecMapByName; getJava emits a call to that same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 *
 * This class encapsulates the getSpecMapByName operation
 * 
 * 
 */
public class GenGetSpecMapByNameOperation extends COperation {

	//-------------------------------------
	//Class Variables
	//-------------------------------------
	private static Logger logger = Logger.getLogger(GenGetSpecMapByNameOperation.class.getName());

	protected IOperation m_iopSName;

	/** 
	 * Constructor
	 */
	public GenGetSpecMapByNameOperation() {
		m_iopSName = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// An empty argument list is accepted here, unlike in the spec lookup; the name then stays
		// null and execute receives null.
		if (al.size() > 0)
			m_iopSName = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String sName = m_iopSName != null ? (String)m_iopSName.invoke(hmContext) : null;

		return execute(hmContext, sName);
	}

	public static Object execute(HashMap hmContext, String sName) throws AustinException {
		// HashMap.get returns null for an absent key, so a context without a spec map or
		// AustinContext forwards null rather than failing at this line.
		ISpecMap specmap = (ISpecMap)hmContext.get(ScriptContextEnum.SPECMAP_ENUM.db);
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return com.ibm.ccd.common.script.ScriptOperationsSpecmap.getSpecMapByName(hmContext, sName, specmap, ctx);
	}

	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String sName = m_iopSName == null ? "null" : m_iopSName.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetSpecMapByNameOperation.execute(hmContext "
			+ ", (String) " + sName + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		return super.getImports();
	}
}
