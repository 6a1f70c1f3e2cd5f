/*
 * Adapts the company-locale replacement script call as an interpreter node with one child
 * operation. _init stores that child from the argument list. _invoke evaluates the child against
 * the context map and hands the resulting HashMap to the static execute. execute pulls the
 * database context out of the map and delegates to ScriptOperationsLocale.replaceCompanyLocales.
 * getJava emits source text that calls the same static execute, so interpreted and generated code
 * reach the library through one method.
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

public class GenReplaceCompanyLocalesOperation extends COperation
{
	///////////////////////////////////////////////////////////////////////
	// ###### Beginning of static definitions and initializations ######
	///////////////////////////////////////////////////////////////////////
	
	/**
	*	Logger
	*/
	private static Logger			logger = Logger.getLogger(GenReplaceCompanyLocalesOperation.class.getName());
	
	///////////////////////////////////////////////////////////////////////
	// ##### End of standard static initialization #####
	///////////////////////////////////////////////////////////////////////


	///////////////////////////////////////////////////////////////////////
	// ###### Beginning of instance definitions and initializations ######
	///////////////////////////////////////////////////////////////////////
	
	protected IOperation    m_iopCompanyLocales  = null;
	
	/**
	 * Allocates a new <code>GenReplaceCompanyLocalesOperation</code> object.
	 */
	 public GenReplaceCompanyLocalesOperation() { 
	}
	
	
	///////////////////////////////////////////////////////////////////////
	// ##### End of standard instance attribute initialization #####
	///////////////////////////////////////////////////////////////////////


	/**
	* Initialize all underlying components.
	*/
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first element is read, so extra elements are ignored and an empty list makes
		// ArrayList.get throw IndexOutOfBoundsException.
		m_iopCompanyLocales = (IOperation) al.get(0);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		
		// A null child, for example before _init has run, passes null on instead of failing; a
		// child that returns something other than a HashMap fails here with ClassCastException.
		HashMap  
		companyLocales = (HashMap) ((m_iopCompanyLocales != null) ? m_iopCompanyLocales.invoke(hmContext) : null);
		
		return execute(hmContext, companyLocales);
	}
	

	/**
	 * Static so that the code built by getJava can call it without an instance; if the map has no
	 * entry under the db key, ctx is null and is still passed on.
	 */
	public static Object execute(HashMap hmContext, HashMap companyLocales) throws AustinException
	{
		//
		// Get access to the current context.	
		//
		AustinContext ctx = (AustinContext ) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	

	    //
	    // Now call the method.
	    //
	    return ScriptOperationsLocale.replaceCompanyLocales(hmContext, companyLocales,  ctx);

	
	   
	}	
	
	
	
	
    /**
     * Returns null, so this operation reports no declared return type.
     */
    public String getReturnType()
    {
        String strReturn = null;

        return strReturn;
    }
    

    
    
	public String getJava()
	{
		// A missing child becomes the literal text null, so the generated call passes a null map.
		String strCompanyLocales = (m_iopCompanyLocales == null) ? "null" : m_iopCompanyLocales.getJava();

		StringBuffer sbJava = new StringBuffer();
	
	    // For a child whose Java text is x, this yields
	    // GenReplaceCompanyLocalesOperation.execute(hmContext , (HashMap) x), which needs a
	    // variable named hmContext in scope where it is pasted.
	    sbJava.append("GenReplaceCompanyLocalesOperation.execute(hmContext , (HashMap) " + strCompanyLocales  +")");
	
		String retStr = sbJava.toString();

	return retStr;
	}

	
 
	public HashSet getImports() { 
	    // Extends the parent's import set, and the set drops any duplicate entry.
	    HashSet hs =  super.getImports();
	    // add imports
	    hs.add("com.ibm.ccd.common.util.*");
	
		return hs;
	}

	
}
