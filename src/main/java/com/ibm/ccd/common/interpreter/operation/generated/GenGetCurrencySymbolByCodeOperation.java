package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Returns the currency symbol by code.
 */
public class GenGetCurrencySymbolByCodeOperation extends COperation {

	private static Logger	logger				= Logger.getLogger(GenGetCurrencySymbolByCodeOperation.class.getName());
	protected IOperation	m_iopCode;

	/**
	 * The class constructor
	 */
	public GenGetCurrencySymbolByCodeOperation() {
		m_iopCode = null;
	}

	/**
	 * Intialize the operation
	 * @param al the arguments
	 * @throws AustinException if internal error
	 */
	protected void _init(ArrayList al) throws AustinException {
		// Only the first argument is kept. An empty list throws IndexOutOfBoundsException here.
		this.m_iopCode = (IOperation) al.get(0);
	}

	/**
	 * Execute the operation
	 * @param hmContext The scripting context
	 * @throws AustinException if internal error
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException {

		// With no argument operation, a null code is passed on to the helper. A result that is not
		// a String fails this cast, outside the wrapping done in execute.
		String code = m_iopCode != null ? (String) m_iopCode.invoke(hmContext) : null;
		
		return execute(hmContext, code);

	}

	/**
	 * Execute getCurrencySymbolByCode
	 * @param hmContext the context
	 * @param code the currency code
	 * @throws AustinException if internal error
	 */
	public static Object execute(HashMap hmContext, String code) throws AustinException {
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		String symbol = null;
		
		try {
			// Any failure surfaces as an AustinException, including a NullPointerException when
			// the context holds no AustinContext under the db key.
			symbol = CurrencyHelper.getCurrencySymbol(code, ctx.getLocaleContext().getLocale());
		}catch (Exception e){
			throw new AustinException(e);
		}
		
		return symbol;
	}

	/**
	 * Return the java code equivalent
	 */
	public String getJava() {
		String code = m_iopCode == null ? "null" : m_iopCode.getJava();

		StringBuffer sb = new StringBuffer();
		// The emitted source calls execute with the same String cast as _invoke, so it only
		// compiles where a variable named hmContext is in scope.
		sb.append("GenGetCurrencySymbolByCodeOperation.execute(hmContext , (String) " + code + ")");

		return sb.toString();
	}

	/**
	 * Get the return type of this operation
	 */
	public String getReturnType() {
		return null;
	}

	/**
	 * Get the imports, cannot be null
	 * @return The imports
	 */
	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.globalization.CurrencyHelper");

		return hs;
	}
}
