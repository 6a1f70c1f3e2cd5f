/*
 * Reads the correlation ID of a JMS message for the script interpreter, taking the message from a
 * single child operation. _init stores the child, _invoke evaluates it against the shared context
 * map and hands the result to the static execute, which calls ScriptOperationsJms. getJava emits a
 * source expression that calls the same execute, so interpreted and generated code take one path.
 * If _init has not stored a child, null is passed as the message.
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
public class GenJmsGetMessageCorrelationIDOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenJmsGetMessageCorrelationIDOperation.class.getName());

        protected IOperation m_iopJmsMessage;
        
    /**
     * constructor
    
     */
    public GenJmsGetMessageCorrelationIDOperation()
    {
        super();
                m_iopJmsMessage = null;
    }

	protected void _init(ArrayList al) throws AustinException {
			// Only the first argument is kept and any extra entries are ignored; an empty list
			// makes ArrayList.get throw IndexOutOfBoundsException.
			m_iopJmsMessage = (IOperation)al.get(0);
			
	}
	
    protected Object _invoke(final HashMap hmContext)  throws AustinException
    {
        	// Invoke children operations and collect their results
		Message vJmsMessage;
		if(m_iopJmsMessage != null) {
			// A child result that is not a javax.jms.Message fails here with ClassCastException.
			vJmsMessage=(Message) m_iopJmsMessage.invoke(hmContext);
		}
		else {
			vJmsMessage=null;
		}
			// Invoke this operation
		return execute(hmContext,vJmsMessage);            
    }

	public static Object execute(final HashMap<String,Object> hmContext, Message jmsMessage) throws AustinException
    {
    	return ScriptOperationsJms.jmsGetMessageCorrelationID(hmContext,jmsMessage);
	}


	

	public String getReturnType() {
		    return "java.lang.String";
		}
		
	public String getJava() {
		String vJmsMessage=(m_iopJmsMessage == null)?"null":m_iopJmsMessage.getJava();
		StringBuffer sb=new StringBuffer();
		sb.append("GenJmsGetMessageCorrelationIDOperation.execute(hmContext");
		// For a child whose getJava returns m, the result reads
		// GenJmsGetMessageCorrelationIDOperation.execute(hmContext , (javax.jms.Message) m).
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
        HashSet hs = super.getImports();
hs.add("com.ibm.ccd.connectivity.jms.*");
hs.add("javax.jms.*");
hs.add("javax.naming.*");
		
		return hs;
    }
}
