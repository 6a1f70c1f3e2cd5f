package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;

import java.util.ArrayList;
import java.util.HashSet;

/* WARNING: THIS FILE IS AUTO-GENERATED. DO NOT MODIFY. */

public class GenGetCatalogNamesListOperation extends COperation
{
    private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetCatalogNamesListOperation.class.getName());
	
	/**
	 * This field is of type com.ibm.ccd.common.interpreter.interfaces.IOperation and hold a reference to an operation that returns a String. 
	 */
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopFilterByPrivilege ;

	/**
	 * Generic operation constructor.
	 */
	public GenGetCatalogNamesListOperation()
	{
		super();		
		m_iopFilterByPrivilege = null;
		
	}
	
	/** 
	 * Parses the specified ArrayList parameters into the protected members field fields.
	 * For each of the protected fields, the method retrieves a element from the specified ArrayList
	 * parameters and cast it to the respective protected fields type.
	 *
	 * The parameters must be declared strictly in the order the generic method takes them.
	 * <br>Order: FilterByPrivilege<br>.  
	 */
	protected void _init(ArrayList al)  throws com.ibm.ccd.common.error.AustinException
	{
		// The filter argument is optional: an empty list leaves the field null, which later
		// reaches execute as a null filter.
		if (al.size()>0) {
			m_iopFilterByPrivilege = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
		}
			
		return;
	}
	
	/**
	 * Invoke the operation. The actual operation code is defer to the execute method implemeted in a operation
	 * subclass. 
	 */
	protected Object _invoke(java.util.HashMap hmContext)   throws com.ibm.ccd.common.error.AustinException
	{
		String filterByPrivilege = null;
		if (m_iopFilterByPrivilege!=null)	{
			 // Whatever the nested operation returns must be a String, otherwise
			 // ClassCastException is thrown before the catalog lookup.
			 filterByPrivilege = (String)m_iopFilterByPrivilege.invoke(hmContext);
		}
	
		return execute( hmContext,  filterByPrivilege);
	}	
	
	/**
	 * Use this method to invoke the operation in one step.
	 *
	 * <p>
	 * Gets the list of catalog names that exist in the Content Daemon
	 *
	 * 
	 * @param hmContext Context in which the variable scopes are determined.  All invariants are retrieved from this context.
	 */	
	public static Object execute(java.util.HashMap hmContext, String filterByPrivilege )  throws com.ibm.ccd.common.error.AustinException
	{
		 // The database context is read from the map under the db key; if absent, ctx is null and
		 // is passed on unchecked.
		 com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext)hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db) ;

		return ScriptOperationsCatalog.getCatalogNamesList( hmContext,filterByPrivilege,ctx);
	}
	/**
	 * Returns the return data type of the operation.
	 */
	public String getReturnType()
	{
		// No return type is declared for this operation, so callers of getReturnType must handle
		// null here.
		String res = null;
		return res;
	}

	/**
	 * Returns a string containing the Java code representation of the operation. The string representation
	 * of the operation can be compile into a code blob to dynamically load and run within the scope of a hmContext.
	 */
	public String getJava()
	{
		// A missing filter is emitted as the literal null, matching the null passed by _invoke
		// when no argument was given.
		String filterByPrivilegeJava = (m_iopFilterByPrivilege == null ) ? "null" : m_iopFilterByPrivilege.getJava();
		StringBuffer sb = new StringBuffer();		
		// Only the filter appears in the emitted call; the context object is looked up again
		// inside execute at run time.
		sb.append("GenGetCatalogNamesListOperation.execute(hmContext , (String) "+filterByPrivilegeJava+")");
		String res = sb.toString();
		return res;
 	}

	/**
	 * Returns a list of the Java import statements that must be added to a Java code blob to dynamically load the operation generated 
	 * by the getJava method an run it within the scope of a hmContext.
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		
		
		// These wildcard imports are added to every blob that uses this operation, even though the
		// emitted call itself names only String.
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.gendb.*");
		hs.add("com.ibm.ccd.common.security.*");
		return hs;
	}
}
