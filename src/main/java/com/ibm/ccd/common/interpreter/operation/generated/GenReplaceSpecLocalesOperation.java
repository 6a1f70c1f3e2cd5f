/*
 * Adapts the spec-locale replacement script call as an interpreter node with two child operations,
 * one for the spec and one for a locale map. _init stores the children by position in the argument
 * list. _invoke evaluates them in order, spec first, and passes both results to the static
 * execute. execute takes the database context from the map and delegates to
 * ScriptOperationsSpec.replaceSpecLocales. getJava builds source text that calls that same execute
 * with each child's Java text cast to the matching type.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.IMutableSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReplaceSpecLocalesOperation extends COperation
{
	///////////////////////////////////////////////////////////////////////
	// ###### Beginning of static definitions and initializations ######
	///////////////////////////////////////////////////////////////////////
	
	/**
	*	Logger
	*/
	private static Logger			logger = Logger.getLogger(GenReplaceSpecLocalesOperation.class.getName());
	
	///////////////////////////////////////////////////////////////////////
	// ##### End of standard static initialization #####
	///////////////////////////////////////////////////////////////////////


	///////////////////////////////////////////////////////////////////////
	// ###### Beginning of instance definitions and initializations ######
	///////////////////////////////////////////////////////////////////////
	
	protected IOperation    m_iopSpec  = null;
	/**
	 * Holds the second argument operation, whose result must be a HashMap of locales.
	 */
	protected IOperation    m_iopArgLocales  = null;
	
	/**
	 * Allocates a new <code>GenReplaceSpecLocalesOperation</code> object.
	 */
	 public GenReplaceSpecLocalesOperation() { 
	}
	
	
	///////////////////////////////////////////////////////////////////////
	// ##### End of standard instance attribute initialization #####
	///////////////////////////////////////////////////////////////////////


	/**
	* Initialize all underlying components.
	*/
	protected void _init(ArrayList al) throws AustinException
	{
		// The list must hold at least two elements, or ArrayList.get throws
		// IndexOutOfBoundsException; the positions fix which child is the spec and which is the
		// locale map.
		m_iopSpec = (IOperation) al.get(0);
		m_iopArgLocales = (IOperation) al.get(1);
	}
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		
		// The spec child runs before the locale child, so any side effects happen in that order; a
		// null child gives null, and a result of the wrong type throws ClassCastException.
		IMutableSpec  
		spec = (IMutableSpec) ((m_iopSpec != null) ? m_iopSpec.invoke(hmContext) : null);
		HashMap  
		argLocales = (HashMap) ((m_iopArgLocales != null) ? m_iopArgLocales.invoke(hmContext) : null);
		
		return execute(hmContext, spec, argLocales);
	}
	

	/**
	 * Static so that generated code can call it directly; ctx is null if the map holds nothing
	 * under the db key, and it is still passed on.
	 */
	public static Object execute(HashMap hmContext, IMutableSpec spec, HashMap argLocales) throws AustinException
	{
		//
		// Get access to the current context.	
		//
		AustinContext ctx = (AustinContext ) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	

	    //
	    // Now call the method.
	    //
	    return ScriptOperationsSpec.replaceSpecLocales(hmContext, spec, argLocales,  ctx);

	
	   
	}	
	
	
	
	
    /**
     * Returns null, so no return type is declared for this operation.
     */
    public String getReturnType()
    {
        String strReturn = null;

        return strReturn;
    }
    

    
    
	public String getJava()
	{
		// Each missing child is written as the literal text null, keeping the generated argument
		// list complete.
		String strSpec = (m_iopSpec == null) ? "null" : m_iopSpec.getJava();
		String strArgLocales = (m_iopArgLocales == null) ? "null" : m_iopArgLocales.getJava();

		StringBuffer sbJava = new StringBuffer();
	
	    // For children rendered as s and m, this produces
	    // GenReplaceSpecLocalesOperation.execute(hmContext ,
	    // (com.ibm.ccd.element.interfaces.IMutableSpec) s, (HashMap) m), where the spec cast is
	    // fully qualified.
	    sbJava.append("GenReplaceSpecLocalesOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IMutableSpec) " + strSpec  +", (HashMap) " + strArgLocales +")");
	
		String retStr = sbJava.toString();

	return retStr;
	}

	
 
	public HashSet getImports() { 
	    // Adds one wildcard import to the set from the parent class, and duplicates collapse in
	    // the HashSet.
	    HashSet hs =  super.getImports();
	    // add imports
	    hs.add("com.ibm.ccd.common.util.*");
	
		return hs;
	}

	
}
