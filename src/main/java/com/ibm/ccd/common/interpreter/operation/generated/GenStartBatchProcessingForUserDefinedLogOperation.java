package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.ItemMergeSet;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/****************************************************************************
 * GenStartBatchProcessingForUserDefinedLogOperation
 * 
 ****************************************************************************/
public class GenStartBatchProcessingForUserDefinedLogOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenStartBatchProcessingForUserDefinedLogOperation.class.getName());

	//---------------------
	// Instance variables
	//---------------------
	protected IOperation m_iopUdl;

	//----------------
	// Initialization
	//----------------
	public GenStartBatchProcessingForUserDefinedLogOperation()
	{
		super();
		m_iopUdl = null;
	}

	//--------------------------------------------------------------------------
	// _init
	//--------------------------------------------------------------------------
	/**
	 * Initialize the operation with its arguments list.
	 * 
	 * @param	al The arguments list.
	 * @throws  AustinException
	 */
	protected void _init(ArrayList al) throws AustinException
	{
            // The first argument is the expression for the log. The list must hold at least one
            // element, and that element must be an IOperation, or this line throws.
            m_iopUdl = (IOperation)al.get(0);
	}
	

	//--------------------------------------------------------------------------
	// _invoke
	//--------------------------------------------------------------------------
	/**
	 * Execute the operation.
	 * 
	 * @param	hmContext 	The context hash map.
	 * @return	Object 		The result of executing the operation.
	 * @throws  AustinException
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
            // A missing operand is not an error here. It passes a null log on to execute, just as
            // getJava emits the literal null.
            UserDefinedLog udl = m_iopUdl != null ? 
                     (UserDefinedLog)m_iopUdl.invoke(hmContext) : null;
            
             return execute(hmContext, udl);
	}
	
    //------------------
    // execute
    //------------------
	/**
	 * Static method that starts batch processing for the given user defined log,
	 * using the merge set, UDL queues and context taken from the context map.
	 * @param hmContext
	 * @param udl
	 * @return
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, UserDefinedLog udl)
	   throws AustinException
	   {
		 // pull these out
	     ItemMergeSet itemMergeSet = (ItemMergeSet)
	        hmContext.get(ScriptContextEnum.ITEM_MERGE_SET_ENUM.db);
	     // Each value is looked up by its enum db key and cast without a check. An absent entry
	     // reaches the script call as null, and a wrong type throws ClassCastException.
	     HashMap udls_batched = 
	        (HashMap)hmContext.get(ScriptContextEnum.UDL_DB_QUEUES_ENUM.db);
	     AustinContext ctx = 
	        (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	     
	     
	     // The result is returned unchanged. getReturnType declares no type for it.
	     return ScriptOperationsUserdefinedlog.startBatchProcessingForUserDefinedLog(hmContext, udl, 
	        itemMergeSet, udls_batched, ctx);
	   }

    
	//------------------
	// getReturnType
	//------------------
	/**
	 * Retrieve the return COGEN type of this operation.
	 * 
	 * @return	String	null
	 */
	public String getReturnType()
	{
		return null;
	}
	
	//------------------
	// getJava
	//------------------
	/**
	 * Retrieve the Operations as Java code.
	 * 
	 * @return	String	Java code.
	 */
	public String getJava()
	{
		// The literal text "null" keeps the generated call compiling and matching _invoke when
		// there is no operand.
		String stmUdl = "null";
		if (null != m_iopUdl)
		    stmUdl = m_iopUdl.getJava();
		
		StringBuffer sb = new StringBuffer();
		// The generated code has to have a variable named hmContext in scope. The cast makes the
		// operand's code fit the static execute(HashMap, UserDefinedLog) signature.
		sb.append("GenStartBatchProcessingForUserDefinedLogOperation.execute(hmContext , " +
				   "(com.ibm.ccd.content.common.UserDefinedLog) " + stmUdl + ")");
		return sb.toString();
	}

	//------------
	// getImports
	//------------
	/**
	 * Retrieve the imports of this operation.i.e., the imports required to
	 * successfully compile the code as a class.
	 * 
	 * @return HashSet  The imports.
	 */
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		// Added to the set returned by the superclass, so these imports are kept alongside its
		// own.
		hs.add("com.ibm.ccd.content.common.*");
		
		return hs;
	}


}
