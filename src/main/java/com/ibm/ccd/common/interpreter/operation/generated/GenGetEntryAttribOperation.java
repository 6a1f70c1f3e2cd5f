/*
 * Reads one attribute of an entry for the script interpreter. _init stores two parameter
 * operations, _invoke evaluates them against the context map, and execute passes the results, with
 * the AustinContext stored under the db key, to ScriptOperationsEntry.getEntryAttrib. getJava
 * emits a call to the same static execute, so compiled and interpreted scripts share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryAttribOperation extends COperation
{
    private final static Logger logger = Logger.getLogger(GenGetEntryAttribOperation.class.getName()) ;

	protected IOperation m_iopEntry;
	protected IOperation m_iopSEntryAttribPath;


	
	public GenGetEntryAttribOperation( ) {
		super();
		m_iopEntry = null;
		m_iopSEntryAttribPath = null;
	}

	/**
	* Retrieves parameter expressions to initialize.
	*
	* @param al List containing the parameter operations
	*/
	protected void _init(ArrayList al) throws AustinException {
		try 
		{
			m_iopEntry = (IOperation) al.get(0);
			// The list must hold the entry operation first and the path operation second; a list
			// shorter than two makes get throw, and the exception is rethrown unchanged.
			m_iopSEntryAttribPath = (IOperation) al.get(1);

		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	* Returns the evaluated expression. 
	*
	* @param hmContext HashMap containing context information.
	* @return Object the result of the script operation
	* @see ScriptOperationsEntry#getEntryAttrib
	*/
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try
		{
			//evaluate parameters
			IEntry entry = (m_iopEntry != null) ? (IEntry) m_iopEntry.invoke(hmContext) : null;
			// If no path operation was set, a null path is passed on rather than raising an error;
			// a non-String result makes the cast throw.
			String sEntryAttribPath = (m_iopSEntryAttribPath != null) ? (String) m_iopSEntryAttribPath.invoke(hmContext) : null;
			return execute(hmContext, entry, sEntryAttribPath);
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	public static Object execute(HashMap hmContext, IEntry entry, String sEntryAttribPath) throws AustinException {
		try
		{
			// If the map has no db entry, austinCtx is null and is passed on as is.
			AustinContext austinCtx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			return ScriptOperationsEntry.getEntryAttrib(hmContext, entry, sEntryAttribPath, austinCtx);
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	public String getReturnType() {
		return null;
	}

	/**
	* Generates java code for expressions.
	*
	* @return String containing generated code
	*/
	public String getJava() {
		String java_0 = null;
		String java_1 = null;
		java_0 = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
		java_1 = (m_iopSEntryAttribPath == null) ? "null" : m_iopSEntryAttribPath.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted code assumes a variable named hmContext is in scope; for operand code e and
		// p it yields GenGetEntryAttribOperation.execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IEntry) e, (String) p).
		sb.append("GenGetEntryAttribOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ").append(java_0).append(", (String) ").append(java_1).append(")");
		return sb.toString();
	}

	/**
	* Returns the imports for this operation
	*/
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.common.*");
		return hs;
	}
}
