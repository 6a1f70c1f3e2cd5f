/*
 * Lets a script log an actionable message, built from five argument sub-operations: type, action,
 * comment, msg and state. _init stores them, and _invoke evaluates each one against the context
 * map before passing the results to the static execute. execute forwards them to
 * ScriptOperationsAdmin.logActionableMessage, together with the db AustinContext taken from the
 * same map. getJava and getImports emit Java source that makes the same execute call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAdmin;
import com.ibm.ccd.connectivity.interfaces.IMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//Generated Operation class: GenLogActionableMessageOperation

public class GenLogActionableMessageOperation extends COperation 
{
	// local operations
	protected IOperation m_iopType;
	/**
	 * A field left null makes the matching argument null in both _invoke and getJava.
	 */
	protected IOperation m_iopAction;
	protected IOperation m_iopComment;
	protected IOperation m_iopMsg;
	protected IOperation m_iopState;
	
	public GenLogActionableMessageOperation(){ 
		m_iopType = null;
	m_iopAction = null;
	m_iopComment = null;
	m_iopMsg = null;
	m_iopState = null;
	
	}
	
	// takes the argument operations in order: type, action, comment, msg, state
	protected void _init(ArrayList al) throws AustinException {
		// al must hold at least five entries, or ArrayList.get throws IndexOutOfBoundsException;
		// any extra entries are ignored.
		m_iopType = (IOperation)al.get(0);
		m_iopAction = (IOperation)al.get(1);
		m_iopComment = (IOperation)al.get(2);
		m_iopMsg = (IOperation)al.get(3);
		m_iopState = (IOperation)al.get(4);
	}	
	
	
	protected Object _invoke(HashMap hmContext) throws AustinException{
		
		// Create local variables
		String type = null;
		String action = null;
		String comment = null;
		IMessage msg = null;
		String state = null;
							
		// Get local variables
		if(m_iopType != null) {
			// Sub-operations run in this order against one shared context, and a result of any
			// other type throws ClassCastException at the cast.
			type = (String)m_iopType.invoke(hmContext);}
		if(m_iopAction != null) {
			action = (String)m_iopAction.invoke(hmContext);}
		if(m_iopComment != null) {
			comment = (String)m_iopComment.invoke(hmContext);}
		if(m_iopMsg != null) {
			msg = (IMessage)m_iopMsg.invoke(hmContext);}
		if(m_iopState != null) {
			state = (String)m_iopState.invoke(hmContext);}
				
		return execute(hmContext ,
type ,
action ,
comment ,
msg ,
state
) ;
	
	} // _invoke
	
	
	public static Object execute(final HashMap hmContext,String type,String action,String comment,IMessage msg,String state) throws AustinException {
		
		// The db entry of the context map is cast to AustinContext, and the logging call's result
		// is returned unchanged.
		return ScriptOperationsAdmin.logActionableMessage(hmContext, type, action, comment, msg, state, (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
	}
	
	
	public String getReturnType() 
	{
		return null;
	} // getReturnType
	
	
	public String getJava()
{
	// A missing sub-operation is written as the literal text null.
	String type = ((m_iopType == null)?"null":m_iopType.getJava());
		String action = ((m_iopAction == null)?"null":m_iopAction.getJava());
		String comment = ((m_iopComment == null)?"null":m_iopComment.getJava());
		String msg = ((m_iopMsg == null)?"null":m_iopMsg.getJava());
		String state = ((m_iopState == null)?"null":m_iopState.getJava());
		
		
		StringBuffer sb = new StringBuffer();
		// With sub-operations rendering as a to e, this builds
		// GenLogActionableMessageOperation.execute(hmContext , (String) a, (String) b, (String) c,
		// (IMessage) d, (String) e).
		sb.append("GenLogActionableMessageOperation.execute(");
		sb.append("hmContext ");
		sb.append(",");
			sb.append(" (String) ");
    	sb.append(type);
			sb.append(",");
			sb.append(" (String) ");
    	sb.append(action);
			sb.append(",");
			sb.append(" (String) ");
    	sb.append(comment);
			sb.append(",");
			sb.append(" (IMessage) ");
    	sb.append(msg);
			sb.append(",");
			sb.append(" (String) ");
    	sb.append(state);
		sb.append(")");
				
		return sb.toString();

	} // getJava 
	
	
	public HashSet getImports() 
	{		
		// The connectivity interfaces package is added so the IMessage cast in the generated text
		// resolves.
		HashSet hs = super.getImports();
		
		// Add the basic needed package import strings
		hs.add("com.ibm.ccd.connectivity.interfaces.*");
		
		return hs;
	} // getImports
	
	private static Logger logger = Logger.getLogger(GenLogActionableMessageOperation.class.getName());
	
}
