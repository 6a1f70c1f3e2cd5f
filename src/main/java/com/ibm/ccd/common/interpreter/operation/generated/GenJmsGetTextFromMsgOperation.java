/*
 * Evaluates one child operation to a JMS message and returns that message's text through
 * ScriptOperationsJms. _init stores the child, _invoke runs it at interpretation time, and getJava
 * emits equivalent source calling the static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsJms;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenJmsGetTextFromMsgOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenJmsGetTextFromMsgOperation.class.getName());
	

	// parameter variables
	protected IOperation m_iopJmsMessage = null;
	
	protected void _init(ArrayList al)
		throws AustinException
	{
		// An empty list makes get(0) throw IndexOutOfBoundsException; later entries are ignored.
		m_iopJmsMessage = (IOperation) (al.get(0));
		
	}

	protected Object _invoke(HashMap hmContext)
		throws AustinException 
	{
		// With no child, null reaches execute; a child returning a non-Message throws
		// ClassCastException.
		javax.jms.Message jmsMessage = m_iopJmsMessage!=null ? (javax.jms.Message) m_iopJmsMessage.invoke(hmContext) : null;
		
		return execute(hmContext, jmsMessage);
	}

	public static Object execute(HashMap hmContext, javax.jms.Message jmsMessage)
		throws AustinException
	{
		return ScriptOperationsJms.jmsGetTextFromMsg(hmContext, jmsMessage);
	}

	public String getReturnType() {
		return "java.lang.String";
	}

	public String getJava() {
		// A missing child renders as null, giving "GenJmsGetTextFromMsgOperation.execute(hmContext
		// , (javax.jms.Message) null)".
		String m_jmsMessage = m_iopJmsMessage==null ? "null" : m_iopJmsMessage.getJava();
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenJmsGetTextFromMsgOperation.execute(hmContext");
		sb.append(" , (javax.jms.Message) " + m_jmsMessage);
		
		
		sb.append(")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.connectivity.jms.*");
		hs.add("javax.jms.*");
		hs.add("javax.naming.*");
		
		return hs;
	}
}
