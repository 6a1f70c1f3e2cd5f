/*
 * Same shape as the WSDD operation, but the WebService argument goes to
 * ScriptOperationsWebservices.getWsdlDocPath, whose result is declared as a String by
 * getReturnType.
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

public class GenGetWsdlDocPathOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetWsdlDocPathOperation.class.getName());
	
	/**
	 * Child operation from _init whose result is the WebService; null yields a null argument in
	 * both _invoke and getJava.
	 */
	protected IOperation m_iopWbs = null;


	protected void _init(ArrayList al) throws AustinException {
		// Reads index 0 only, so an empty argument list throws here.
		m_iopWbs = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		com.ibm.ccd.connectivity.common.WebService wbs = null;
		// Without a child the call still runs, with wbs null.
		if (m_iopWbs != null) wbs = (com.ibm.ccd.connectivity.common.WebService) m_iopWbs.invoke(hmContext);
		return execute(hmContext , wbs);
	}

	public static Object execute(HashMap hmContext , WebService wbs) throws AustinException {
		return ScriptOperationsWebservices.getWsdlDocPath(hmContext , wbs);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	// Builds the Java source expression that calls execute with the compiled argument
	public String getJava() {
		String sWbs = "null";
		if (m_iopWbs  != null) sWbs = m_iopWbs .getJava();
		StringBuffer sb = new StringBuffer();
		// For a missing child this yields "(WebService) null", keeping the emitted call well
		// formed.
		sb.append("GenGetWsdlDocPathOperation.execute(hmContext , (WebService) " + sWbs + ")");
		return sb.toString();
	}

	public HashSet getImports(){
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.common.*");
		return hs;
	}
}
