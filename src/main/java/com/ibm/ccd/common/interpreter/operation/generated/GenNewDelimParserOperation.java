/*
 * Builds a DelimiterParser from a reader and a delimiter string, as an interpreter operation. The
 * two child operations stored by _init are evaluated on each _invoke, and their results go to the
 * static execute. getJava emits a call to that same execute, built from the children's own
 * generated source. getImports adds the parsing package so that the emitted code compiles.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.parsing.DelimiterParser;

import java.io.BufferedReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewDelimParserOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenNewDelimParserOperation.class.getName());

	
 	protected IOperation		m_iopIn = null;
 	protected IOperation		m_iopSDelim = null;
	
	/**
	 * Expects the reader operand at index 0 and the delimiter at index 1; a list with fewer
	 * entries makes ArrayList.get throw.
	 */
	protected void _init(ArrayList al) throws AustinException {
				m_iopIn = (IOperation) al.get(0);
			m_iopSDelim = (IOperation) al.get(1);
			}
	
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// An unset child gives null, which is passed on to the parser unchanged.
		BufferedReader in = (BufferedReader) (m_iopIn != null ? m_iopIn.invoke(hmContext) : null);
		String sDelim =  (String) (m_iopSDelim != null ? m_iopSDelim.invoke(hmContext) : null);
		return execute(hmContext,in, sDelim);
	}

	public static Object execute(HashMap hmContext, BufferedReader in, String sDelim) throws AustinException {
		return new DelimiterParser(in, sDelim);
	}
	
	public String getReturnType() {
				return null;
			}
	public String getJava() {
		// Writing the literal "null" for an unset child makes the generated code match the runtime
		// behaviour.
		String in = (m_iopIn == null ? "null" : m_iopIn.getJava());
			String sDelim =  (m_iopSDelim == null ? "null" : m_iopSDelim.getJava());
			StringBuffer sb = new StringBuffer();
		sb.append("GenNewDelimParserOperation.execute(hmContext , "+
							"(BufferedReader) " + in + ", " +
								"(String) " + sDelim +		")");
			return sb.toString();
		}

public HashSet getImports() {
		HashSet hs = super.getImports();
hs.add("com.ibm.ccd.common.parsing.*");
		return hs;
	}
}
