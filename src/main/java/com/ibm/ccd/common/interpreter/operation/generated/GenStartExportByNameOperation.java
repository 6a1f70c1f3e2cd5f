package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsImport;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/****************************************************************************
 * GenStartExportByNameOperation
 * 
 ****************************************************************************/
public class GenStartExportByNameOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenStartExportByNameOperation.class.getName());

	//---------------------
	// Instance variables
	//---------------------
	protected IOperation m_iopSName;

	//----------------
	// Initialization
	//----------------
	public GenStartExportByNameOperation() {
		super();
		m_iopSName = null;
	}

	//--------------------------------------------------------------------------
	// _init
	//--------------------------------------------------------------------------
	/**
	 * Initialize the operation with its arguments list.
	 * 
	 * @param al
	 *            The arguments list.
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {
		// The first argument is the export name expression. The list must be non-empty and hold an
		// IOperation at index 0, or this line throws.
		m_iopSName = (IOperation) al.get(0);
	}

	//--------------------------------------------------------------------------
	// _invoke
	//--------------------------------------------------------------------------
	/**
	 * Execute the operation.
	 * 
	 * @param hmContext
	 *            The context hash map.
	 * @return Object The result of executing the operation.
	 * @throws AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// With no operand, a null name is passed on rather than rejected. The operand's result
		// must be a String, or the cast throws.
		String sName = m_iopSName != null ? (String) m_iopSName.invoke(hmContext) : null;

		return execute(hmContext, sName);
	}

	//------------------
	// execute
	//------------------
	/**
	 * Static method that starts the export with the given name, using the
	 * context taken from the context map.
	 * 
	 * @param hmContext
	 * @param sName
	 * @return
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, String sName) throws AustinException {
		// Only the context is taken from the map. If the entry is absent, a null context reaches
		// startExportByName.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		return ScriptOperationsImport.startExportByName(hmContext, sName, ctx);
	}

	//------------------
	// getReturnType
	//------------------
	/**
	 * Retrieve the return COGEN type of this operation.
	 * 
	 * @return String null
	 */
	public String getReturnType() {
		return null;
	}

	//------------------
	// getJava
	//------------------
	/**
	 * Retrieve the Operations as Java code.
	 * 
	 * @return String Java code.
	 */
	public String getJava() {
		// The literal "null" mirrors _invoke, which passes null when no operand was given.
		String sName = "null";
		if (null != m_iopSName)
			sName = m_iopSName.getJava();

		StringBuffer sb = new StringBuffer();
		// This string must track execute's signature. It relies on a variable named hmContext in
		// the generated code, and the String cast fits the operand's code to the parameter.
		sb.append("GenStartExportByNameOperation.execute(hmContext , " + "(String) " + sName + ")");
		return sb.toString();
	}

	//------------
	// getImports
	//------------
	/**
	 * Retrieve the imports of this operation.i.e., the imports required to successfully compile the code as a class.
	 * 
	 * @return HashSet The imports.
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.common.Syndication");

		return hs;
	}

}
