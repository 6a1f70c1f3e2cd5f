/*
 * Wraps a script operation that looks up a message by its id. _init keeps the first argument as
 * the operation that yields the id, and _invoke evaluates it to a String before calling the static
 * execute. execute takes the database context from the context map under
 * ScriptContextEnum.CTX_ENUM.db and passes it, with the id, to
 * ScriptOperationsQueuemgr.getMsgByMsgId. getJava emits source text calling the same execute, so
 * generated code needs a variable named hmContext in scope.
 */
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

public class GenGetMsgByMsgIdOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetMsgByMsgIdOperation.class.getName());


	/**
	 * The operation yielding the id of the message to get
	 */
	protected IOperation m_iopMsgId = null;

	public GenGetMsgByMsgIdOperation() {
	}

	protected void _init(ArrayList al ) throws AustinException {
	  try {
		// Only the first element is used. An empty list or a non-IOperation element throws, and
		// the exception is rethrown unchanged.
		m_iopMsgId = (IOperation)al.get(0) ; 

	  }
	  catch ( Exception eTemp) {
	     throw eTemp ;
	  }
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
	  try {
		// resolve parameters
		     String msgId = null;
		if (m_iopMsgId != null ) {
			// The operand must yield a String, or the cast throws. With no operand, a null id goes
			// on to execute.
			msgId = (String)m_iopMsgId.invoke(hmContext);
		}


		// invoke the static execute function
		return execute(hmContext, msgId);

	  }
	  catch ( Exception eTemp) {
	     throw eTemp ;
	  }
	}

	public static Object execute(HashMap hmContext, String msgId ) throws AustinException {
		  Object oTmpResult ;
		  try {

			// invoke method and return result
			AustinContext ctx = ((AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db)) ;
			oTmpResult = ScriptOperationsQueuemgr.getMsgByMsgId(hmContext, msgId, ctx);

			return oTmpResult ;

		  }
		  catch ( Exception eTemp) {
		     throw eTemp ;
		  }

	}

	public String getReturnType() {
		String oTmpResult = null ;

		// Always null, so no return type is declared.
		return oTmpResult;
	}

	public String getJava() {
		// generate java code, null parameters are allowed. check for null values are not generated
		String msgIdJava = m_iopMsgId == null ? "null" : m_iopMsgId.getJava() ;
		StringBuffer oTmpStr = new StringBuffer() ;
		// An operand whose getJava returns y produces GenGetMsgByMsgIdOperation.execute(hmContext
		// , (String) y). The context lookup happens inside execute, not in the emitted text.
		oTmpStr.append("GenGetMsgByMsgIdOperation.execute(hmContext , (String) "+msgIdJava+")") ;

		return oTmpStr.toString() ;
	}

  public HashSet getImports() {

     HashSet hsTmpResult = null;

    hsTmpResult = super.getImports() ;
    // The emitted String cast needs no import; this adds the interfaces package to the
    // superclass's set.
    hsTmpResult.add("com.ibm.ccd.connectivity.interfaces.*") ;

    return hsTmpResult;
  }
}
