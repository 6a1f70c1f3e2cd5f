package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntriesOperation extends COperation
{
    private final static Logger logger = Logger.getLogger(GenGetEntriesOperation.class.getName()) ;

	protected IOperation m_iopColArea;


	
	public GenGetEntriesOperation( ) {
		super();
		m_iopColArea = null;
	}

	/**
	* Retrieves parameter expressions to initialize.
	*
	* @param al List containing the parameter operations
	*/
	protected void _init(ArrayList al) throws AustinException {
		try 
		{
			// Only the first operation is read. An empty list throws IndexOutOfBoundsException.
			m_iopColArea = (IOperation) al.get(0);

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
	* @see ScriptOperationsCol_area#getEntries
	*/
	protected Object _invoke(HashMap hmContext) throws AustinException {
		try
		{
			//evaluate parameters
			ICollaborationArea colArea = (m_iopColArea != null) ? (ICollaborationArea) m_iopColArea.invoke(hmContext) : null;
			return execute(hmContext, colArea);
		}
		catch (Exception ex)
		{
			throw ex;
		}
	}

	/**
	 * Both _invoke and the code emitted by getJava call this, so interpreted and generated runs
	 * share one path.
	 */
	public static Object execute(HashMap hmContext, ICollaborationArea colArea) throws AustinException {
		try
		{
			// If the context map has no db key, null is passed on as the AustinContext.
			AustinContext austinCtx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
			return ScriptOperationsCol_area.getEntries(hmContext, colArea, austinCtx);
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
		// A missing operand is emitted as the literal null, matching the null argument _invoke
		// passes.
		java_0 = (m_iopColArea == null) ? "null" : m_iopColArea.getJava();
		StringBuffer sb = new StringBuffer();
		// Emits a call to the static execute, so generated code needs a variable named hmContext
		// in scope. An operand whose getJava returns "x" yields
		// "GenGetEntriesOperation.execute(hmContext , (ICollaborationArea) x)".
		sb.append("GenGetEntriesOperation.execute(hmContext , (ICollaborationArea) ").append(java_0).append(")");
		return sb.toString();
	}

	/**
	* Returns the imports for this operation
	*/
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// The generated call names ICollaborationArea without its package, so this import is
		// required.
		hs.add("com.ibm.ccd.workflow.interfaces.ICollaborationArea");
		return hs;
	}
}
