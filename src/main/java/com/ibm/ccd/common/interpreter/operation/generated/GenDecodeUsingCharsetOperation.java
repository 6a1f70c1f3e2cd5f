/*
 * Re-decodes a string under a named charset: _init stores two operands, _invoke evaluates them
 * against the context map and passes the strings to execute, and getJava emits source text calling
 * the same execute. Both paths share execute, so the emitted call must match its signature.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDecodeUsingCharsetOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenDecodeUsingCharsetOperation.class.getName());
	
	protected IOperation m_iopStringToDecode = null;
	protected IOperation m_iopCharset = null;
	
	public GenDecodeUsingCharsetOperation()	{}


	/**
	 * The list needs at least two entries: index 0 is the string to decode, index 1 the charset
	 * name.
	 */
	protected void _init(ArrayList al) throws AustinException {

		m_iopStringToDecode = (IOperation) al.get(0);

		
		m_iopCharset = (IOperation) al.get(1);

		
	} 

	protected Object _invoke(HashMap hmContext) throws AustinException {

		String strCharset = null, strStringToDecode =null;
		if (m_iopStringToDecode != null) {
			strStringToDecode = (String) m_iopStringToDecode.invoke(hmContext);
		}

		if (m_iopCharset != null) {
			strCharset = (String) m_iopCharset.invoke(hmContext);
		}
		return execute(hmContext, strStringToDecode, strCharset);
	}

	public static Object execute(HashMap hmContext, String stringToDecode,
			String charset) throws AustinException {
		try {
			// Encodes with the platform default charset, then reads those bytes as the named
			// charset, so the result depends on that default; stringToDecode must be non-null.
			return new String(stringToDecode.getBytes(), charset);
		} catch (UnsupportedEncodingException e) {
			throw new AustinException("couldn't decode the string using charset: " +charset);
		}
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {

		// An absent operand is emitted as the literal null, as _invoke passes null.
		String strStringToDecode = (m_iopStringToDecode == null) ? "null"
				: m_iopStringToDecode.getJava();
		
		String strCharset = (m_iopCharset == null) ? "null" : m_iopCharset.getJava();
		
		StringBuffer sb = new StringBuffer();

		sb.append("GenDecodeUsingCharsetOperation.execute(hmContext"
				+ " , (String) " + strStringToDecode + ", (String) " + strCharset + ")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}
	
}
