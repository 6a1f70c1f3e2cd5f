/*
 * Wraps a script operation that fetches a message's attachments. _init keeps the first argument as
 * the operation that yields the Message. _invoke evaluates that operation against the context map
 * and hands the result to the static execute, which delegates to
 * ScriptOperationsQueuemgr.getMsgAttachments. getJava emits source text calling the same execute,
 * so the interpreted and generated paths share one body.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.common.Message;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetMsgAttachmentsOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetMsgAttachmentsOperation.class.getName());


	/**
	 * The operation yielding the Message whose attachments are fetched.
	 */
	protected IOperation m_iopMessage = null;

	public GenGetMsgAttachmentsOperation() {
	}

	protected void _init(ArrayList al ) throws AustinException {
	  try {
		// Only the first element is read. An empty list makes get throw, and a non-IOperation
		// element causes a ClassCastException; both are rethrown unchanged.
		m_iopMessage = (IOperation)al.get(0) ; 

	  }
	  catch ( Exception eTemp) {
	     throw eTemp ;
	  }
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
	  try {
		// resolve parameters
		     Message message = null;
		// With no operand, message stays null and is passed to execute as is rather than rejected
		// here.
		if (m_iopMessage != null ) {
			message = (Message)m_iopMessage.invoke(hmContext);
		}


		// invoke the static execute function
		return execute(hmContext, message);

	  }
	  catch ( Exception eTemp) {
	     throw eTemp ;
	  }
	}

	public static Object execute(HashMap hmContext, Message message ) throws AustinException {
		  Object oTmpResult ;
		  try {

			// invoke method and return result
			oTmpResult = ScriptOperationsQueuemgr.getMsgAttachments(hmContext, message);

			return oTmpResult ;

		  }
		  catch ( Exception eTemp) {
		     throw eTemp ;
		  }

	}

	public String getReturnType() {
		String oTmpResult = null ;

		// Always null, so this operation declares no return type.
		return oTmpResult;
	}

	public String getJava() {
		// generate java code, null parameters are allowed. check for null values are not generated
		String msgJava = m_iopMessage == null ? "null" : m_iopMessage.getJava() ;
		StringBuffer oTmpStr = new StringBuffer() ;
		// If the operand's getJava returns x, the text becomes
		// GenGetMsgAttachmentsOperation.execute(hmContext , (Message) x). With no operand it casts
		// null instead.
		oTmpStr.append("GenGetMsgAttachmentsOperation.execute(hmContext , (Message) "+msgJava+")") ;

		return oTmpStr.toString() ;
	}

  public HashSet getImports() {

     HashSet hsTmpResult = null;

    hsTmpResult = super.getImports() ;
    // The wildcard lets the emitted Message cast compile.
    hsTmpResult.add("com.ibm.ccd.connectivity.common.*") ;

    return hsTmpResult;
  }
}
