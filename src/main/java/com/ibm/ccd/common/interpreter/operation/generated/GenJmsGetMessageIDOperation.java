/*
 * Reads the message ID of a JMS message for the script interpreter, taking the message from one
 * child operation. _init stores that child, _invoke evaluates it with the shared context map and
 * passes the result to the static execute, which delegates to ScriptOperationsJms. getJava writes
 * a source expression calling the same execute, so generated Java matches interpreted behaviour.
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

import javax.jms.Message;

/**
 * <implements interface="com.ibm.ccd.common.interpreter.operation.COperation" />
 */
@SuppressWarnings({"unchecked","unused"})
public class GenJmsGetMessageIDOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenJmsGetMessageIDOperation.class.getName());

        protected IOperation m_iopJmsMessage;
        
    /**
     * constructor
    
     */
    public GenJmsGetMessageIDOperation()
    {
        super();
                m_iopJmsMessage = null;
    }

	protected void _init(ArrayList al) throws AustinException {
			// Only the first entry is used; an empty list makes ArrayList.get throw
			// IndexOutOfBoundsException.
			m_iopJmsMessage = (IOperation)al.get(0);
			
	}
	
    protected Object _invoke(final HashMap hmContext)  throws AustinException
    {
        	// Invoke children operations and collect their results
		Message vJmsMessage;
		if(m_iopJmsMessage != null) {
			vJmsMessage=(Message) m_iopJmsMessage.invoke(hmContext);
		}
		else {
			// With no child stored, execute receives a null message rather than _invoke failing.
			vJmsMessage=null;
		}
			// Invoke this operation
		return execute(hmContext,vJmsMessage);            
    }

	public static Object execute(final HashMap<String,Object> hmContext, Message jmsMessage) throws AustinException
    {
    	return ScriptOperationsJms.jmsGetMessageID(hmContext,jmsMessage);
	}


	

	public String getReturnType() {
		    return "java.lang.String";
		}
		
	public String getJava() {
		String vJmsMessage=(m_iopJmsMessage == null)?"null":m_iopJmsMessage.getJava();
		StringBuffer sb=new StringBuffer();
		sb.append("GenJmsGetMessageIDOperation.execute(hmContext");
		// The cast in the emitted text matters when the child's expression is not typed as a
		// Message, and a null child produces the literal (javax.jms.Message) null.
		sb.append(" , (javax.jms.Message) ").append(vJmsMessage);
		sb.append(")");
		return sb.toString();
	    }
	    
    /**
     * This method returns any imports needed by this expression
     * @return The imports as a HashSet of strings
     */
    public HashSet getImports() 
    {
        // Adding to the set from the superclass keeps its entries, and the HashSet drops any
        // import already present.
        HashSet hs = super.getImports();
hs.add("com.ibm.ccd.connectivity.jms.*");
hs.add("javax.jms.*");
hs.add("javax.naming.*");
		
		return hs;
    }
}
