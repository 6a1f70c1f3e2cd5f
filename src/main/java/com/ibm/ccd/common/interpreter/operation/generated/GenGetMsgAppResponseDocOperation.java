/*
 * Wraps one argument operation and passes its result, as an IMessage, to
 * ScriptOperationsQueuemgr.getMsgAppResponseDoc along with the database context from the shared
 * context map. _invoke does this at run time. getJava writes the same static execute call as Java
 * source text, and getImports adds the packages that text needs. The argument is set only by
 * _init, so until it runs a null message is used.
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

public class GenGetMsgAppResponseDocOperation extends COperation
{

   private static Logger logger = Logger.getLogger(GenGetMsgAppResponseDocOperation.class.getName());
   protected IOperation  m_iopMsg;

   public GenGetMsgAppResponseDocOperation()
   {
      m_iopMsg = null;
   }

   protected void _init(ArrayList al) throws AustinException
   {
      // Only the first argument is kept. An empty list makes ArrayList.get throw
      // IndexOutOfBoundsException.
      m_iopMsg = (IOperation) al.get(0);
   }

   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      IMessage v_msg = null;
      // Without an argument operation, execute still runs and receives a null message.
      if (m_iopMsg != null)
      {
         v_msg = (IMessage) m_iopMsg.invoke(hmContext);
      }
      return GenGetMsgAppResponseDocOperation.execute(hmContext, v_msg);
   }

   public static Object execute(HashMap hmContext, IMessage v_msg) throws AustinException
   {
      // A missing db entry gives a null context here instead of an error.
      AustinContext v_ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsQueuemgr.getMsgAppResponseDoc(hmContext, v_msg, v_ctx);
   }

   public String getReturnType()
   {
      // NOTE: No return must be specified.
      return null;
   }

   public String getJava()
   {
      // Example: if the argument's getJava returns "m", the text is
      // "GenGetMsgAppResponseDocOperation.execute(hmContext , (IMessage) m)". The generated code
      // must therefore have a variable named hmContext in scope.
      String v_msg = (m_iopMsg == null) ? "null" : m_iopMsg.getJava();
      StringBuffer v_sb = new StringBuffer();

      v_sb.append(GenGetMsgAppResponseDocOperation.class.getSimpleName());
      v_sb.append(".execute(hmContext , (IMessage) ");
      v_sb.append(v_msg);
      v_sb.append(")");

      return v_sb.toString();
   }

   public HashSet getImports()
   {
      HashSet v_hsRet = super.getImports();

      // This import lets the emitted IMessage cast compile.
      v_hsRet.add(IMessage.class.getPackage().getName() + ".*");
      v_hsRet.add("com.ibm.ccd.docstore.interfaces.*");

      return v_hsRet;
   }
}
