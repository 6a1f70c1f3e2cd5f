package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCtgview;
import com.ibm.ccd.content.interfaces.ICtgView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that removes a tab from a catalog view at a given index. It holds two operands
 * and hands their values to ScriptOperationsCtgview.removeCtgTabAt.
 */
public class GenRemoveCtgTabAtOperation extends COperation {

	// logger
	//---------------
	private static Logger logger = Logger.getLogger(GenRemoveCtgTabAtOperation.class.getName());

	//operations
	//---------------
	protected IOperation m_iopCtgView;
	protected IOperation m_iopIndex;
	
	// constructor
	//------------
	public GenRemoveCtgTabAtOperation() { 
		super();
		
		m_iopCtgView = null;
		m_iopIndex = null;
	}
	
	// Initializes the operands needed for this operation.
	// The properties must appear in the order of the parameters listed for this command.
	protected void _init(ArrayList al) throws AustinException {
		try {
			int index = 0;
			// Operands are taken by position, view first and index second. A list with fewer than
			// two entries makes ArrayList.get throw, and any extra entries are ignored.
			m_iopCtgView = (IOperation) al.get(index++);
			m_iopIndex = (IOperation) al.get(index++);
		} catch (Exception ce) {
			throw ce;
		}
	}
	
	// retrieves operands, executes the command and returns the result.
	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object oReturn = null;
		try {
			// The view is evaluated before the index. A missing operand passes null on instead of
			// failing, and a result of the wrong type throws ClassCastException.
			ICtgView ctgViewCtgView = (m_iopCtgView == null) ? null : (ICtgView) m_iopCtgView.invoke(hmContext);
			Integer integerIndex = (m_iopIndex == null) ? null : (Integer) m_iopIndex.invoke(hmContext);
			oReturn = execute(hmContext, ctgViewCtgView, integerIndex);
		} catch (Exception ce) {
			throw ce;
		}
		return oReturn;
	}

	// performs the actual operation.
	public static Object execute(HashMap hmContext, ICtgView ctgViewCtgView, Integer integerIndex) throws AustinException {

		// Declare the output variable
		Object oReturn;

		// prepare output variable for return value
    	oReturn = null;

		// invoke the command
		try {
	        oReturn = ScriptOperationsCtgview.removeCtgTabAt(hmContext, ctgViewCtgView, integerIndex);
		} catch (Exception ce) {
			throw ce;
		}

		return oReturn;
	}
	
	// Returns full Java return type.
	public String getReturnType() {
		String sReturnType = null;
		return sReturnType;
	}

	// renders only the java code for the statement
	public String getJava() {
		String sCtgView = (m_iopCtgView == null) ? "null" : m_iopCtgView.getJava();
		String sIndex = (m_iopIndex == null) ? "null" : m_iopIndex.getJava();
		
		StringBuffer sbReturn = new StringBuffer();
		// The generated call must match the signature of execute. It assumes the generated code
		// has a variable named hmContext in scope.
		sbReturn.append("GenRemoveCtgTabAtOperation.execute(hmContext , (ICtgView) " + sCtgView
						+ ", (Integer) " + sIndex + ")");
		
		String sReturn = sbReturn.toString();
		return sReturn;
	}

	// renders any import statements that the java code for this statement may need.
	public HashSet getImports() {
		HashSet importSet = super.getImports();
		// These imports let the ICtgView cast in the text from getJava resolve.
		importSet.add("com.ibm.ccd.content.interfaces.*");
		importSet.add("com.ibm.ccd.content.common.*");
		return importSet;
	}
}
