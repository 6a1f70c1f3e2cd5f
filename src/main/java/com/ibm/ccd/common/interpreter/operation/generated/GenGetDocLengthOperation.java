/*
 * Wraps a script call that returns a document's length, with an optional flag passed as bBytes.
 * _init stores the document operand and, if a second argument is present, the flag operand.
 * _invoke evaluates both against the same context map and hands them to the static execute, which
 * delegates to ScriptOperationsDocstore. getJava emits source text that calls execute with each
 * operand's own Java text, so interpreted and generated code take the same route.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsDocstore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Automatically generated COperation
 */
public class GenGetDocLengthOperation extends COperation
{
	// **** FIELDS ****
	private static Logger logger = Logger.getLogger(GenGetDocLengthOperation.class.getName());
	
	protected IOperation m_iopDoc															= null;
	/**
	 * Optional second operand; it stays null when only one argument is supplied.
	 */
	protected IOperation m_iopBBytes														= null;

	// ****************************************************************
	// ****************************************************************
	public GenGetDocLengthOperation()
	{
	}

	// ****************************************************************



	protected void _init(ArrayList al) throws AustinException
	{

		m_iopDoc = (IOperation)al.get(0);
		// Only the first argument is required, so a one-element list leaves the flag null instead
		// of failing.
		if(al.size()>1)
		{
			m_iopBBytes = (IOperation)al.get(1);
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		
		com.ibm.ccd.docstore.interfaces.IDoc doc = m_iopDoc != null ? (com.ibm.ccd.docstore.interfaces.IDoc) m_iopDoc.invoke(hmContext) : null;
		// An absent flag operand passes null on to getDocLength, not false.
		Boolean bBytes = m_iopBBytes != null ? (Boolean) m_iopBBytes.invoke(hmContext) : null;


		/* execute this operation */
		return execute(hmContext, doc, bBytes); 
	}

	/**
	 * Generated Code
	 */	
	public static Object execute(HashMap hmContext, com.ibm.ccd.docstore.interfaces.IDoc doc, Boolean bBytes) throws AustinException
	{
		
		return ScriptOperationsDocstore.getDocLength(hmContext, doc, bBytes);
	}

	public String getReturnType()
	{
		// Names the result type for generated code, matching an Integer length.
		return "java.lang.Integer";
	}

	public String getJava()
	{
		String doc = m_iopDoc == null ? "null" : m_iopDoc.getJava();
		// As with the document, a missing flag operand is written out as the literal text "null".
		String bBytes = m_iopBBytes == null ? "null" : m_iopBBytes.getJava();
	
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetDocLengthOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) ");
		sb.append(doc);
		// For operands whose Java is "d" and "true", the emitted call is
		// "GenGetDocLengthOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) d,
		// (Boolean) true)".
		sb.append(", (Boolean) ");
		sb.append(bBytes);

		sb.append(")");

		return sb.toString();
	}

	public HashSet getImports()
	{
		// Adds no imports of its own, because the emitted code uses fully qualified type names.
		HashSet hsObjects = super.getImports();

		return hsObjects;
	}
}
