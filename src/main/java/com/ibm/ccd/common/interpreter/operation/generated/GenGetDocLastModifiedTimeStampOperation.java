/*
 * Wraps a script call that fetches a document's last-modified timestamp, so it can run either
 * interpreted or as generated Java source. The single operand is stored by _init, then _invoke
 * evaluates it against the context map and passes the result to the static execute, which
 * delegates to ScriptOperationsDocstore. getJava emits source text that calls that same execute
 * method, so both paths share one implementation.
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
public class GenGetDocLastModifiedTimeStampOperation extends COperation
{
	// **** FIELDS ****
	private static Logger logger = Logger.getLogger(GenGetDocLastModifiedTimeStampOperation.class.getName());
	
	/**
	 * Operand that yields the document, set by _init; it stays null until _init runs.
	 */
	protected IOperation m_iopDoc															= null;

	// ****************************************************************
	// ****************************************************************
	public GenGetDocLastModifiedTimeStampOperation()
	{
	}

	// ****************************************************************



	protected void _init(ArrayList al) throws AustinException
	{

		// The argument list must hold at least one element, since ArrayList.get throws
		// IndexOutOfBoundsException on an empty list.
		m_iopDoc = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		
		// A null operand gives a null document rather than an error; an operand that returns a
		// non-IDoc value fails the cast with ClassCastException.
		com.ibm.ccd.docstore.interfaces.IDoc doc = m_iopDoc != null ? (com.ibm.ccd.docstore.interfaces.IDoc) m_iopDoc.invoke(hmContext) : null;


		/* execute this operation */
		return execute(hmContext, doc); 
	}

	/**
	 * Generated Code
	 */	
	public static Object execute(HashMap hmContext, com.ibm.ccd.docstore.interfaces.IDoc doc) throws AustinException
	{
		
		return ScriptOperationsDocstore.getDocLastModifiedTimeStamp(hmContext, doc);
	}

	public String getReturnType()
	{
		// Reports no declared return type, unlike the length operation, which names Integer.
		return null;
	}

	public String getJava()
	{
		// A missing operand becomes the literal text "null", so the emitted call still compiles
		// and passes a null document.
		String doc = m_iopDoc == null ? "null" : m_iopDoc.getJava();
	
		StringBuffer sb = new StringBuffer();
		// The emitted code assumes a variable named hmContext is in scope; for an operand whose
		// Java is "d" the result is "GenGetDocLastModifiedTimeStampOperation.execute(hmContext ,
		// (com.ibm.ccd.docstore.interfaces.IDoc) d)".
		sb.append("GenGetDocLastModifiedTimeStampOperation.execute(hmContext , (com.ibm.ccd.docstore.interfaces.IDoc) ");
		sb.append(doc);

		sb.append(")");

		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hsObjects = super.getImports();

		return hsObjects;
	}
}
