/*
 * Evaluates a single child operation to an MQMessage and hands it, with the context map, to
 * ScriptOperationsMq.mqGetMessageId. The interpreted path runs _init with the argument list and
 * then _invoke per evaluation, while getJava and getImports emit equivalent Java source that calls
 * the static execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMqGetMessageIdOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenMqGetMessageIdOperation.class.getName());
	protected IOperation m_iopMessage;
	public GenMqGetMessageIdOperation() {
		m_iopMessage = null;
	}

	protected void _init(ArrayList al)throws AustinException {
		// Only the first list entry is read, so the list must hold at least one element; any extra
		// entries are ignored.
		m_iopMessage = (IOperation)al.get(0);
	}

	protected Object _invoke(HashMap hmContext)throws AustinException {
	
		// Declare Variables
		MQMessage message;
		
		// Get Variables
		message = (MQMessage)(m_iopMessage==null?null:m_iopMessage.invoke(hmContext));

		// Execute Return
		return execute(hmContext , message);

	}

	/**
	 * Being static, this can be called from the generated source with no operation instance, so
	 * interpreted and generated code share one entry point.
	 */
	public static Object execute(HashMap hmContext , MQMessage message)throws AustinException {
	
		// Execute Return
		return ScriptOperationsMq.mqGetMessageId(hmContext , message);

	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
	
		// Declare Variables
		String message;
		StringBuffer s;
		
		// Initialize Variables
		message = m_iopMessage==null?"null":m_iopMessage.getJava();
		s = new StringBuffer();
			
		// Execute Return
		s.append("GenMqGetMessageIdOperation.execute("+"hmContext"+" , (MQMessage) "+message+")");
		
			
		return s.toString();
	
	}

	public HashSet getImports() {
		
		// Declare Variables
		HashSet hs;
		
		// Init Variables
		hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.mq.*");
		hs.add("com.ibm.mq.*");
		
		// Execute Return
		return hs;

	}

}
