/*
 * Evaluates a script expression that returns a message queue's name as a String. _init keeps the
 * argument operation, and _invoke evaluates it against the context map and passes the queue to the
 * static execute, which delegates to ScriptOperationsQueuemgr. getJava renders the same execute
 * call as source text, with the argument's own generated code inlined.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.interfaces.IMsgQueue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This class evaluates a generated expression of the form <br>
 * ScriptOperationsQueuemgr.getMsgQueueName
 * 
 */

public class GenGetMsgQueueNameOperation extends COperation 

{
   /**
    * this instances logger.
    */
   private static Logger logger = Logger
	.getLogger(GenGetMsgQueueNameOperation.class.getName());

   /**
    * Operation that yields the message queue whose name is read.
    */
   protected IOperation m_iopMqu;

   	public GenGetMsgQueueNameOperation()
   		{
   			m_iopMqu = null;
   		}

   	protected void _init(ArrayList al) throws AustinException
   	{
   		// Only the first list element is used; an empty list throws IndexOutOfBoundsException.
   		m_iopMqu = (IOperation) al.get(0);
   	}

   	protected Object _invoke(HashMap hmContext) throws AustinException
   	{
   		IMsgQueue mqu = null;
   		// With no argument operation the queue stays null and is still forwarded to execute.
   		if (m_iopMqu != null)
   		{
   			mqu = (IMsgQueue) m_iopMqu.invoke(hmContext);
   		}
   		return execute(hmContext, mqu);
   	}


   	public static Object execute(HashMap hmContext, IMsgQueue mqu) throws AustinException
   	{
   		// Unlike the response document operation, no database context is looked up from the map
   		// here.
   		return ScriptOperationsQueuemgr.getMsgQueueName(hmContext,mqu);
   	}

   	/*
    * (non-Javadoc)
    * 
    * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
    */
   	public String getReturnType() 
   	{
   		// This declared type tells code generation that the result is a String.
   		return "java.lang.String";
   	}

   	/*
    * (non-Javadoc)
    * 
    * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
    */

   	public String getJava() 
   	{
   		String mqu = m_iopMqu == null ? "null" : ((IOperation) m_iopMqu).getJava();
    
   		StringBuffer sb = new StringBuffer();
   		// The emitted text refers to a variable named hmContext, so the surrounding generated code
   		// must declare one.
   		sb.append("GenGetMsgQueueNameOperation.execute(hmContext , (IMsgQueue) " + mqu + ")");
    
   		return sb.toString();
   	}
   
  	public HashSet getImports()
   	{
   		HashSet hs = super.getImports();
   		hs.add("com.ibm.ccd.connectivity.interfaces.*");
   		hs.add("com.ibm.ccd.docstore.interfaces.*");
   		return hs;
   	}
}
