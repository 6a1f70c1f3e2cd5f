/*
 * Wraps one argument operation and sends its result, as an IMessage, to
 * ScriptOperationsQueuemgr.getMsgAppResponse with the database context taken from the shared
 * context map. _invoke evaluates the argument and calls the static execute. getJava produces the
 * matching execute call as Java text, and getImports adds what that text needs. Only _init fills
 * the argument; before it runs, a null message is passed.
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

public class GenGetMsgAppResponseOperation extends COperation
{

   private static Logger logger = Logger.getLogger(GenGetMsgAppResponseOperation.class.getName());
   protected IOperation  m_iopMsg;

   public GenGetMsgAppResponseOperation()
   {
      m_iopMsg = null;
   }

   protected void _init(ArrayList al) throws AustinException
   {
      // The first list element is taken without checking. Extra elements are ignored, and an empty
      // list throws IndexOutOfBoundsException.
      m_iopMsg = (IOperation) al.get(0);
   }

   protected Object _invoke(HashMap hmContext) throws AustinException
   {
      IMessage v_msg = null;
      // A missing argument is not an error here; execute gets null.
      if (m_iopMsg != null)
      {
         v_msg = (IMessage) m_iopMsg.invoke(hmContext);
      }
      return GenGetMsgAppResponseOperation.execute(hmContext, v_msg);
   }

   public static Object execute(HashMap hmContext, IMessage v_msg) throws AustinException
   {
      // The context is read under the db key, so if that entry is absent a null context is passed
      // on.
      AustinContext v_ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
      return ScriptOperationsQueuemgr.getMsgAppResponse(hmContext, v_msg, v_ctx);
   }

   public String getReturnType()
   {
      // NOTE: No return must be specified.
      return null;
   }

   public String getJava()
   {
      // Example: an argument emitting "x" yields "GenGetMsgAppResponseOperation.execute(hmContext
      // , (IMessage) x)". A null argument emits the literal null.
      String v_msg = (m_iopMsg == null) ? "null" : m_iopMsg.getJava();
      StringBuffer v_sb = new StringBuffer();

      v_sb.append(GenGetMsgAppResponseOperation.class.getSimpleName());
      v_sb.append(".execute(hmContext , (IMessage) ");
      v_sb.append(v_msg);
      v_sb.append(")");

      return v_sb.toString();
   }

   public HashSet getImports()
   {
      HashSet v_hsRet = super.getImports();

      v_hsRet.add(IMessage.class.getPackage().getName() + ".*");
      v_hsRet.add("com.ibm.ccd.docstore.interfaces.*");
      // This file adds the gendb package on top of the imports that
      // GenGetMsgAppResponseDocOperation adds.
      v_hsRet.add("com.ibm.ccd.common.gendb.*");

      return v_hsRet;
   }
}
