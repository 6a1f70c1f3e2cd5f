/*
 * Wraps a script call that sets a JMS message's text as an interpreter operation node. Two child
 * operations are stored at init, and each invocation evaluates them against the shared context
 * map. The results are cast to a message and a string and passed to the static execute method,
 * which forwards them to the JMS script helper. getJava emits source text calling that same static
 * method, so compiled scripts follow the same path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenJmsSetMessageTextOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenJmsSetMessageTextOperation.class.getName());
	protected IOperation m_iopJmsMessage;
	protected IOperation m_iopMsgText;
	
	
	public GenJmsSetMessageTextOperation() {
		m_iopJmsMessage = null;
		m_iopMsgText = null;
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {
		
		// Argument order is fixed: index 0 yields the message and index 1 the text. A list with
		// fewer than two elements makes get throw.
		m_iopJmsMessage = (IOperation) al.get(0);
		m_iopMsgText = (IOperation) al.get(1);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		javax.jms.Message jmsMessage = null;
		java.lang.String msgText = null;
		// A null child leaves its argument null instead of failing here.
		if (m_iopJmsMessage != null) {
			jmsMessage = (javax.jms.Message) m_iopJmsMessage.invoke(hmContext);
		}
		if (m_iopMsgText != null) {
			msgText = (java.lang.String) m_iopMsgText.invoke(hmContext);
		}
		return execute(hmContext, jmsMessage ,msgText);
	}

	public static Object execute(HashMap hmContext, javax.jms.Message jmsMessage,java.lang.String msgText) throws AustinException {

		return com.ibm.ccd.common.script.ScriptOperationsJms.jmsSetMessageText(hmContext,jmsMessage,msgText);
	}
	

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		String ret;
		String jmsMessage = (m_iopJmsMessage == null) ? "null" : m_iopJmsMessage.getJava();
		String msgText = (m_iopMsgText == null) ? "null" : m_iopMsgText.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenJmsSetMessageTextOperation.execute(hmContext , (javax.jms.Message) "+jmsMessage+", (String) "+msgText+")");
		ret = sb.toString();
		return ret;
	}

	@Override
  public HashSet getImports(){
	  HashSet hs = super.getImports();
	  hs.add("com.ibm.ccd.connectivity.jms.*");
      hs.add("javax.jms.*");
        hs.add("javax.naming.*");
	  return hs;
}


}
