/*
 * Runs a script step that adds a map of locales to the company's locales, either by interpreting
 * it or by emitting Java source. The one operand is evaluated against the context map in _invoke
 * and passed to the static execute, which getJava also targets, so both routes reach
 * ScriptOperationsLocale.addToCompanyLocales the same way.
 */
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

public class GenAddToCompanyLocalesOperation extends COperation {

	// Static Fields
	private static Logger logger = Logger.getLogger(GenAddToCompanyLocalesOperation.class.getName());

	// Instance Fields
	
	protected IOperation m_iopCompanyLocales;
	
	
	// Constructors
	public GenAddToCompanyLocalesOperation(){
		m_iopCompanyLocales = null;
		
	}
	
	// Overridden Methods
	protected void _init(ArrayList al) throws AustinException{
		// The single operand sits at index 0; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopCompanyLocales = (IOperation)al.get(0);
		
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException{
		HashMap companyLocales = null;
		if (m_iopCompanyLocales != null) {
			// A result that is not a HashMap fails this cast, and an absent operand leaves null
			// for execute.
			companyLocales = (HashMap)m_iopCompanyLocales.invoke(hmContext);
		}
		
		return execute(hmContext, companyLocales);
	}

	public static Object execute(HashMap hmContext, HashMap companyLocales) throws AustinException {
		// The database context comes from the same map the operand was evaluated against, under
		// the CTX_ENUM.db key.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsLocale.addToCompanyLocales(hmContext , companyLocales, ctx);
	}

	//
	//	Public Methods
	//

    public String getReturnType() {
    	return null;
    }

    public String getJava() {
		String companyLocales = "null";
		if (m_iopCompanyLocales != null) {
			companyLocales = m_iopCompanyLocales.getJava();
		}
		
    	StringBuffer sb = new StringBuffer();
    	// Generated code must have a variable named hmContext in scope, since the emitted call
    	// references it by that name.
    	sb.append("GenAddToCompanyLocalesOperation.execute(hmContext , (HashMap) "+companyLocales+")");
    	return sb.toString();
    }
    
    public HashSet getImports() {
    	HashSet hs = super.getImports();
    	hs.add("com.ibm.ccd.common.util.*");
    	return hs;
    }
}
