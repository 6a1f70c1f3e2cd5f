/*
 * Runs the message-queue lookup for a script, either interpreted or as generated Java. _init
 * stores the first argument operation. _invoke evaluates it to an IMessage and hands it, with the
 * context map, to the static execute. execute reads the AustinContext from the map and delegates
 * to ScriptOperationsQueuemgr.getMsgQueue. getJava emits a call to that same execute, so both
 * paths give the same result.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetMsgQueueOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenGetMsgQueueOperation.class.getName());

	protected IOperation m_iopMsg;


	public GenGetMsgQueueOperation() {
		m_iopMsg = null;
	}

	protected void _init(ArrayList al) throws AustinException {
		// process parms
		m_iopMsg = (IOperation)((IOperation)(al.get(0)));
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// A missing argument operation gives a null message instead of an error, and a result that
		// is not an IMessage fails the cast with ClassCastException.
		IMessage msg = m_iopMsg != null ? (IMessage)m_iopMsg.invoke(hmContext) : null;

		return GenGetMsgQueueOperation.execute(hmContext,msg);
	}

	/**
	 * Static method for GenGetMsgQueueOperation, called from the generated code.
	 * This method should always be kept in sync with the _invoke method above.
	 */ 
	public static Object execute(HashMap hmContext , IMessage msg) throws AustinException {
		// If nothing is stored under the db key, a null context is passed on.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsQueuemgr.getMsgQueue(hmContext,msg,ctx);
	}

	public String getReturnType() {
		String strReturnType = null;
		return strReturnType;
	}

	public String getJava() {
		// An unset argument is rendered as the literal null so the generated call still compiles.
		String msg = m_iopMsg == null ? "null" : m_iopMsg.getJava();


		StringBuffer sb = new StringBuffer();
		// The emitted text assumes a variable named hmContext in the generated code; an argument
		// rendering as m gives GenGetMsgQueueOperation.execute(hmContext , (IMessage) m).
		sb.append("GenGetMsgQueueOperation.execute(hmContext " +", " + "(IMessage) "+msg+")");

		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.interfaces.*");
		hs.add("com.ibm.ccd.docstore.interfaces.*");

		return hs;
	}
}
