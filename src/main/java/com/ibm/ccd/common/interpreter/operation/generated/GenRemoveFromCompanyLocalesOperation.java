package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Script operation that hands a map of company locales to
 * ScriptOperationsLocale.removeFromCompanyLocales, together with the context stored in hmContext.
 */
public class GenRemoveFromCompanyLocalesOperation extends COperation {

	// logger
	//---------------
	private static Logger logger = Logger.getLogger(GenRemoveFromCompanyLocalesOperation.class.getName());

	//operations
	//---------------
	protected IOperation m_iopCompanyLocales;
	
	// constructor
	//------------
	public GenRemoveFromCompanyLocalesOperation() { 
		super();
		
		m_iopCompanyLocales = null;
	}
	
	// Initializes the operands needed for this operation.
	// The properties must appear in the order of the parameters listed for this command.
	protected void _init(ArrayList al) throws AustinException {
		try {
			int index = 0;
			// Only the first list entry is read and any further entries are ignored. An empty list
			// makes ArrayList.get throw.
			m_iopCompanyLocales = (IOperation) al.get(index++);
		} catch (Exception ce) {
			throw ce;
		}
	}
	
	// retrieves operands, executes the command and returns the result.
	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object oReturn = null;
		try {
			// A missing operand yields null. An operand result that is not a HashMap throws
			// ClassCastException.
			HashMap hashMapCompanyLocales = (m_iopCompanyLocales == null) ? null : (HashMap) m_iopCompanyLocales.invoke(hmContext);
			oReturn = execute(hmContext, hashMapCompanyLocales);
		} catch (Exception ce) {
			throw ce;
		}
		return oReturn;
	}

	// performs the actual operation.
	public static Object execute(HashMap hmContext, HashMap companyLocales) throws AustinException {

		// Declare parameters needed for invoking the command
		AustinContext ctx;
		Object oReturn;

		// cast parameters if need be and prepare output variable for return value
		ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	oReturn = null;

		// invoke the command
		try {
	        oReturn = ScriptOperationsLocale.removeFromCompanyLocales(hmContext, companyLocales, ctx);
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
		String sCompanyLocales = (m_iopCompanyLocales == null) ? "null" : m_iopCompanyLocales.getJava();
		
		StringBuffer sbReturn = new StringBuffer();
		// The emitted text depends on a variable named hmContext existing in the generated code.
		sbReturn.append("GenRemoveFromCompanyLocalesOperation.execute(hmContext , (HashMap) " + sCompanyLocales + ")");
		
		String sReturn = sbReturn.toString();
		return sReturn;
	}

	// renders any import statements that the java code for this statement may need.
	public HashSet getImports() {
		HashSet importSet = super.getImports();
		importSet.add("com.ibm.ccd.common.util.*");
		return importSet;
	}
}
