package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;


public class GenGetMessageFromQueueOperation extends COperation
{
	/**
	 * The logger object for this object
	 */
	private static Logger logger = Logger.getLogger(GenGetMessageFromQueueOperation.class.getName());

	protected IOperation m_iopQueueName;
	protected IOperation m_iopIndex;


	// Constructor
	public GenGetMessageFromQueueOperation()
    {
		m_iopQueueName = null;
		m_iopIndex = null;
	}

	// Method to store the parameter operations of this operation
	protected void _init(ArrayList al)
				throws AustinException
	{
		// The list must hold the queue name at index 0 and the index at index 1; a shorter list
		// makes ArrayList.get throw.
		m_iopQueueName = (IOperation)al.get(0);
		m_iopIndex = (IOperation)al.get(1);
	}

	// Method to invoke other sub-functions to get the stack values of any string parameters
	// and then call this operation with standard java types.
	protected Object _invoke(HashMap hmContext)
				throws AustinException
	{
		// An unset operand passes null on, but an operand whose result is not the expected type
		// throws ClassCastException here.
		String l_queueName = ((m_iopQueueName != null) ? (java.lang.String)m_iopQueueName.invoke(hmContext) : (java.lang.String)null);
		Integer l_index = ((m_iopIndex != null) ? (java.lang.Integer)m_iopIndex.invoke(hmContext) : (java.lang.Integer)null);
		return execute(hmContext, l_queueName, l_index);
	}

	// Static method so that other operations can invoke this directly.
	public static Object execute(HashMap hmContext, String queueName, Integer index)
    	throws AustinException
    {
        // If no context is stored under the db key, ctx is null and is passed on as is.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    	return ScriptOperationsQueuemgr.getMessageFromQueue(hmContext, queueName, index, ctx);
    }

	// This operation declares no user defined return type.
	public String getReturnType()
	{
		String l_csReturnType = null;

		
		
		return l_csReturnType;
	}


	// This method returns the java call of this function to be used during the execution
	// of this script.
	public String getJava()
	{
			String l_queueName = ((m_iopQueueName == null) ? "null" : m_iopQueueName.getJava());
			String l_index = ((m_iopIndex == null) ? "null" : m_iopIndex.getJava());
				StringBuffer sb = new StringBuffer();
				// The emitted call passes the operands to execute in its parameter order, with
				// casts, and writes a literal null for any operand that was never set.
				sb.append("GenGetMessageFromQueueOperation.execute(hmContext , (String) " + l_queueName + ", (Integer) " + l_index + ")" );
				String l_csEvaledStatement = sb.toString();
	
		return l_csEvaledStatement;
	}

	public HashSet getImports()
    {
        HashSet hsImports = super.getImports();
		hsImports.add("com.ibm.ccd.connectivity.common.*");
		hsImports.add("com.ibm.ccd.connectivity.interfaces.*");
		hsImports.add("com.ibm.ccd.connectivity.queuemgr.*");
		hsImports.add("com.ibm.ccd.common.gendb.*");

		return hsImports;
    }

}
