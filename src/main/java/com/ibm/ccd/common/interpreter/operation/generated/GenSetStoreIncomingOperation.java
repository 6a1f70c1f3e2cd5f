package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetStoreIncomingOperation extends COperation
{
	protected IOperation	m_iopWbs;
	protected IOperation	m_iopStoreIncoming;

    
	
	// ---------- for tracing & logging ----------
	//
	private static Logger	logger	= Logger.getLogger(GenSetStoreIncomingOperation.class.getName());


	// -------------------- Constructor -------------------
	//
	public GenSetStoreIncomingOperation()
	{
		super();
	


		// ---------- initialize local variables ----------
		//
		m_iopWbs = null;
		m_iopStoreIncoming = null;
			

	}


	// ------------------ Public Methods ------------------
	//

	/**
	 * Initialize the command.
	 * 
	 * @param  al
	 *             The parsed input parameters that will be given
	 *             to the command to use.
	 * @exception  AustinException
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// Operands are positional: first the web service, then the flag. A list shorter than two
		// entries fails here.
		m_iopWbs = (IOperation)al.get(0);
		m_iopStoreIncoming = (IOperation)al.get(1);
	}

	     
	/**
	 * A missing operand is passed on as null rather than rejected.
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// ---------- declare local variables ----------
		WebService wbs; 		Boolean storeIncoming;
	 
		// ---------- resolve input parameters ----------
		//
		wbs = (m_iopWbs!=null) ? (WebService)m_iopWbs.invoke(hmContext) : null;		    storeIncoming = (m_iopStoreIncoming!=null) ? (Boolean)m_iopStoreIncoming.invoke(hmContext) : null;	
		

		// ---------- execute the generated operation ----------
		//

		return execute(hmContext, wbs, storeIncoming);                   
	}

	     
	/**
	 * Static so that both interpreted invocation and the generated Java reach the same call.
	 */
	public static Object execute(HashMap hmContext, WebService wbs, Boolean storeIncoming) throws AustinException
	{
        			
	    return ScriptOperationsWebservices.setStoreIncoming(hmContext, wbs, storeIncoming);
	  
	}

	
	public String getReturnType()
	{
		// ---------- return this commands returnType or null if one does not apply ----------
		//
		return null;
	}

	
	public String getJava()
	{
		// ---------- resolve the java for the parameters ----------
		//
		String pjavaWbs, pjavaStoreIncoming;
		
		pjavaWbs = (m_iopWbs==null)?"null":m_iopWbs.getJava();			  		pjavaStoreIncoming = (m_iopStoreIncoming==null)?"null":m_iopStoreIncoming.getJava();	
		
		// ---------- obtain a Java String that is suitable to perform this function ----------
		//
		StringBuffer sb = new StringBuffer();
		// The emitted call must match execute's parameter order, and the casts are needed because
		// operand expressions may not have these static types. It relies on a variable named
		// hmContext in the surrounding generated code.
		sb.append("GenSetStoreIncomingOperation.execute(hmContext , (WebService) "+pjavaWbs+", (Boolean) "+pjavaStoreIncoming+")");
		return sb.toString();
	}


	public HashSet getImports()
	{
		// ---------- add any required imports for your Java code to be compiled ----------
		//     use a string in wildcard format:  package.subpackage.*
		//     or for a specific type:  package.subpackage.TypeName
		//
		HashSet ret = super.getImports();		// get the ones from the parent class
		// Generated code casts to WebService, so without this import it would not compile.
		ret.add( "com.ibm.ccd.connectivity.common.*" );

		return ret;
	}


}
