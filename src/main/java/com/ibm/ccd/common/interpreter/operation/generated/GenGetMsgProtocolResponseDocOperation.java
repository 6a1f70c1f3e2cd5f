/*
 * Evaluates a script expression that reads a message's protocol response document. _init stores
 * the single argument operation, and _invoke evaluates it against the context map and hands the
 * message to the static execute. execute fetches the database context from the same map and
 * delegates to ScriptOperationsQueuemgr. getJava emits source text calling that same execute, so
 * interpreted and generated code share one entry point.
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

/**
 * This class evaluates a generated expression of the form <br>
 * ScriptOperationsQueuemgr.getMsgProtocolResponseDoc
 * 
 */

public class GenGetMsgProtocolResponseDocOperation extends COperation 

{
   /**
    * this instances logger.
    */
   private static Logger logger = Logger
	.getLogger(GenGetMsgProtocolResponseDocOperation.class.getName());

   /**
    * Operation that yields the message whose protocol response document is read.
    */
   protected IOperation m_iopMsg;

   	public GenGetMsgProtocolResponseDocOperation()
   		{
   			m_iopMsg = null;
   		}

   	protected void _init(ArrayList al) throws AustinException
   	{
   		// Only the first argument is kept; an empty list makes ArrayList.get throw
   		// IndexOutOfBoundsException.
   		m_iopMsg = (IOperation) al.get(0);
   	}

   	protected Object _invoke(HashMap hmContext) throws AustinException
   	{
   		IMessage msg = null;
   		// Without an argument operation, a null message is passed on instead of failing here.
   		if (m_iopMsg != null)
   		{
   			msg = (IMessage) m_iopMsg.invoke(hmContext);
   		}
   		return execute(hmContext, msg);
   	}


   	public static Object execute(HashMap hmContext, IMessage msg) throws AustinException
   	{
   		// A missing entry under the CTX_ENUM.db key yields a null context, which is passed through
   		// unchanged.
   		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
   		return ScriptOperationsQueuemgr.getMsgProtocolResponseDoc(hmContext,msg,ctx);
   	}

   	/*
    * (non-Javadoc)
    * 
    * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
    */
   	public String getReturnType() 
   	{
   		return null;
   	}

   	/*
    * (non-Javadoc)
    * 
    * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
    */

   	public String getJava() 
   	{
   		// A missing argument renders as the text null, giving for example
   		// GenGetMsgProtocolResponseDocOperation.execute(hmContext , (IMessage) null).
   		String msg = m_iopMsg == null ? "null" : ((IOperation) m_iopMsg).getJava();
    
   		StringBuffer sb = new StringBuffer();
   		sb.append("GenGetMsgProtocolResponseDocOperation.execute(hmContext , (IMessage) " + msg + ")");
    
   		return sb.toString();
   	}
   
  	public HashSet getImports()
   	{
   		HashSet hs = super.getImports();
   		// The cast in the emitted text names IMessage, so its package must be imported by the
   		// generated source.
   		hs.add("com.ibm.ccd.connectivity.interfaces.*");
   		hs.add("com.ibm.ccd.docstore.interfaces.*");
   		return hs;
   	}
}
