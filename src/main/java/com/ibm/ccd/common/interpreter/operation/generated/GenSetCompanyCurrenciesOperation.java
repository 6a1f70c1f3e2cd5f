/*
 * Lets a script set the company currencies from a map of currency codes. _init stores the first
 * argument as the operand. _invoke evaluates that operand to a HashMap and passes it to the static
 * execute method. execute keeps only the values found in the supported-currency string, joins them
 * with commas and saves the result. getJava and getImports let the same call be written out as
 * Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.LocaleUtils;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public class GenSetCompanyCurrenciesOperation extends COperation {
	private static Logger logger;

	protected IOperation m_iopListOfCodes;
	
	public GenSetCompanyCurrenciesOperation() {
		super();
		m_iopListOfCodes = null;
	}
	
	/**
	 * The first argument is the operand that yields the code map; an empty list makes get(0)
	 * throw.
	 */
	protected void _init(ArrayList al) throws AustinException {
		m_iopListOfCodes = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		HashMap listOfCodes = null;
		// A null operand leaves listOfCodes null, so execute fails and reports invalid input.
		if (m_iopListOfCodes != null )
 			listOfCodes               = (HashMap)m_iopListOfCodes.invoke(hmContext);
		return execute(hmContext, listOfCodes );
	}


	/**
	 * 
	 * <B>This function accepts, <BR>
	 * 1) HashMap containing multiple currency codes.
	 * </B>
	 * <hr>
	 * <B>This function saves the supported codes as company currencies and returns null.</B>
	 * 
	 * @param hmContext
	 * @param listOfCodes
	 * @return Object
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext
							, HashMap listOfCodes) throws AustinException {
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		try {
			// get all support currencies
			String strAllCurrenciesCode = LocaleUtils.getAllCurrencyCode();

			// extract company currencies code(only take support currenciec code)
			String strListOfCodes = "";
			// Only the map values are checked, never the keys, and each value is cast to String.
			for(Iterator itr = listOfCodes.entrySet().iterator(); itr.hasNext(); ) {
				Map.Entry entry = (Map.Entry) itr.next();
				// This is a substring test against the supported-code string. If "USD" and "EUR"
				// are supported, the values "USD", "XYZ" and "EUR" give "USD,EUR". Duplicate
				// values are kept.
				if( strAllCurrenciesCode.indexOf((String) entry.getValue()) != -1 ) {
					strListOfCodes = strListOfCodes + (StringUtils.isEmpty(strListOfCodes)?"":",") + (String) entry.getValue();
				}
			}

			// When no value matched, nothing is saved and the existing company currencies stay
			// unchanged.
			if( strListOfCodes != null && !"".equals(strListOfCodes)) {
				// save company currency
				LocaleUtils.saveCompanyCurrency(strListOfCodes);
			}
		} catch( Exception e ) {
			// Any failure, including a null map or a non-String value, becomes this single message
			// and the cause is dropped.
			throw new AustinException("please input valid currency code!");
		}
		return null;
	}

	/**
	 * return return type of this operation <br>
	 * the return type is always null
	 */
	public String getReturnType() {
		return null;
	}
	
	public String getJava() {
		String strListOfCodesJava = m_iopListOfCodes==null ? "null" : m_iopListOfCodes.getJava();
        StringBuffer sb = new StringBuffer();
		// The emitted call casts the operand's Java text to HashMap, or passes the literal null
		// when there is no operand.
		sb.append("GenSetCompanyCurrenciesOperation.execute(hmContext , (HashMap) "+strListOfCodesJava +")");
		return sb.toString();
	}	

	public HashSet getImports() {
		// The packages that generated code needs are added on top of the base set.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.interpreter.util.*");
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.common.locale.ResourceList");
		hs.add("java.lang.*");
		return hs;
	}

	static
	{
		logger = Logger.getLogger(GenSetCompanyCurrenciesOperation.class.getName());
	}

}
