package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.CurrencyHelper;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptUtils;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This generated class was derived from an XML definition for the executable operation:GetAllCurrencies
 *
 */
public class GenGetAllCurrenciesOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenGetAllCurrenciesOperation.class.getName());
	
	public GenGetAllCurrenciesOperation() {

	}
	
	protected void _init(ArrayList al) throws AustinException
	{
		//no validations necessary- no parameters for this op
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		Object result=null;
		
		// Delegates to the static execute so that interpreted runs and the code emitted by getJava
		// run the same logic.
		result=GenGetAllCurrenciesOperation.execute(hmContext);
	 
		return result;
		
		
  	}


	 /** 
	 * The executable operation logic- called from the invoke command
	 * For this operation:GetAllCurrencies
	 * 
	 */
	 public static java.lang.Object execute(HashMap hmContext ) throws com.ibm.ccd.common.error.AustinException
	{

		Object result = null;

		// The result is the map ScriptUtils builds from the currency names that
		// CurrencyHelper.getDbNames returns.
		result = ScriptUtils.buildHashMapFromArray(CurrencyHelper.getDbNames());

	return result;


	}
	 
	 
		/**
		 * Operations must specify the type of object which is being returned
		 *
		 */
		public String getReturnType()
		{
			String result = null;

			 
			// Returns null, so no return type is declared for this operation.
			result = null;
			
			return result;
			
		}
		
		public String getJava(){

			StringBuffer sb = new StringBuffer();

			// Emitted source text that calls execute, so the surrounding generated code must have
			// a variable named hmContext in scope.
			sb.append("GenGetAllCurrenciesOperation.execute(hmContext )");;

			String result = sb.toString();

			return result;


			
		}
		
		public HashSet getImports(){
			
			HashSet result = super.getImports();

			// Added to the parent's imports so that the emitted source can resolve these names.
			result.add("com.ibm.ccd.common.interpreter.util.*");;
			
			result.add("com.ibm.ccd.common.util.*");;
			
			result.add("com.ibm.ccd.common.globalization.CurrencyHelper");;

			return result;
			
			
		}
	 
}
