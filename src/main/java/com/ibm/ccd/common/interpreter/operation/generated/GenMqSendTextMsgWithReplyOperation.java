/*
 * Adapts the script interpreter to the MQ send-with-reply script call. At init, six child
 * operations are bound by position. At run time each child is evaluated against the context map
 * and cast, giving a queue manager and five strings, which are passed with the context's
 * AustinContext to ScriptOperationsMq.mqSendTextMsgWithReply. The same call can also be emitted as
 * Java source text, along with the imports that source needs. _init must run before _invoke or
 * getJava, or all six children stay null and are passed as null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQQueueManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Generated interpreter operation.
 */
public class GenMqSendTextMsgWithReplyOperation extends COperation
{
   private static Logger logger = Logger.getLogger(GenMqSendTextMsgWithReplyOperation.class.getName());

   /**
    * Child operations for the six arguments, in the order _init reads them; a null child yields a
    * null argument at run time and the literal null in generated source.
    */
   protected IOperation m_iopQueueMgr;
   protected IOperation m_iopMsgText;
   protected IOperation m_iopQueueName;
   protected IOperation m_iopReplyQueueName;
   protected IOperation m_iopQueueOpenOptions;
   protected IOperation m_iopMessagePutOptions;

   /**
    * Constructor.
    */
   public GenMqSendTextMsgWithReplyOperation()
   {
      m_iopQueueMgr = null;
      m_iopMsgText = null;
      m_iopQueueName = null;
      m_iopReplyQueueName = null;
      m_iopQueueOpenOptions = null;
      m_iopMessagePutOptions = null;
   }

   /**
    * Initialize Operation
    */
   protected void _init(final ArrayList al) throws AustinException
   {
      // Arguments are bound strictly by position 0 to 5, so a list shorter than six makes get
      // throw IndexOutOfBoundsException, and an element that is not an IOperation fails the cast.
      m_iopQueueMgr = (IOperation)al.get(0);
      m_iopMsgText = (IOperation)al.get(1);
      m_iopQueueName = (IOperation)al.get(2);
      m_iopReplyQueueName = (IOperation)al.get(3);
      m_iopQueueOpenOptions = (IOperation)al.get(4);
      m_iopMessagePutOptions = (IOperation)al.get(5);

   }

   /**
    * Operation to invoke
    *
    * @param hmContext context
    * @return result
    */
   protected Object _invoke(final HashMap hmContext) throws AustinException
   {
      // Children are evaluated in argument order, so side effects of earlier ones are visible to
      // later ones; a child returning a value of the wrong type throws ClassCastException here
      // rather than inside the MQ call.
      final MQQueueManager param1 = (m_iopQueueMgr != null) ? (MQQueueManager)m_iopQueueMgr.invoke(hmContext) : null;
      final java.lang.String param2 = (m_iopMsgText != null) ? (java.lang.String)m_iopMsgText.invoke(hmContext) : null;
      final java.lang.String param3 = (m_iopQueueName != null) ? (java.lang.String)m_iopQueueName.invoke(hmContext) : null;
      final java.lang.String param4 = (m_iopReplyQueueName != null) ? (java.lang.String)m_iopReplyQueueName.invoke(hmContext) : null;
      final java.lang.String param5 = (m_iopQueueOpenOptions != null) ? (java.lang.String)m_iopQueueOpenOptions.invoke(hmContext) : null;
      final java.lang.String param6 = (m_iopMessagePutOptions != null) ? (java.lang.String)m_iopMessagePutOptions.invoke(hmContext) : null;


      return execute(hmContext, param1, param2, param3, param4, param5, param6);

   }

   /**
    * Method -> ScriptOperationsMq.mqSendTextMsgWithReply(hmContext , (MQQueueManager), (String), (String), (String), (String), (String), ctx)
    *
    * @param hmContext context
    * @return result
    */
   public static Object execute(final HashMap hmContext, final MQQueueManager queueMgr, final java.lang.String msgText, final java.lang.String queueName, final java.lang.String replyQueueName, final java.lang.String queueOpenOptions, final java.lang.String messagePutOptions) throws AustinException
   {
      // The context object is read from the map under the db key of the context enum; if it is
      // absent, ctx is null and is still passed on.
      final AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);

      return ScriptOperationsMq.mqSendTextMsgWithReply(hmContext, queueMgr, msgText, queueName, replyQueueName, queueOpenOptions, messagePutOptions, ctx);
   }

   /**
    * Gets the return type of the operation
    *
    * @return String
    */
   public String getReturnType()
   {
      // Null is reported rather than a type name, so no declared result type is available for this
      // call.
      return null;
   }

   /**
    * Gets the Java source of the operation
    *
    * @return String
    */
   public String getJava()
   {
      final String param1 = (m_iopQueueMgr == null) ? "null" : m_iopQueueMgr.getJava();
      final String param2 = (m_iopMsgText == null) ? "null" : m_iopMsgText.getJava();
      final String param3 = (m_iopQueueName == null) ? "null" : m_iopQueueName.getJava();
      final String param4 = (m_iopReplyQueueName == null) ? "null" : m_iopReplyQueueName.getJava();
      final String param5 = (m_iopQueueOpenOptions == null) ? "null" : m_iopQueueOpenOptions.getJava();
      final String param6 = (m_iopMessagePutOptions == null) ? "null" : m_iopMessagePutOptions.getJava();


      final StringBuffer sb = new StringBuffer();
      // Builds a static call to execute with each child's Java text after a cast; for example,
      // children producing qm and "hi" give execute(hmContext , (MQQueueManager) qm, (String)
      // "hi", and so on. The generated code therefore needs a variable named hmContext in scope.
      sb.append((("GenMqSendTextMsgWithReplyOperation.execute(hmContext , (MQQueueManager) " + param1 + ", (String) " + param2 + ", (String) " + param3 + ", (String) " + param4 + ", (String) " + param5 + ", (String) " + param6) + ")"));
      return sb.toString();
   }

   /**
    * Helper method to make sure all imports are in place
    *
    * @return HashSet
    */
   public HashSet getImports()
   {
      // Adds to the parent's import set so the generated source can resolve the MQ types and Const
      // alongside whatever the base operation needs.
      final HashSet hs = super.getImports();
      hs.add("com.ibm.ccd.common.util.Const");
      hs.add("com.ibm.ccd.connectivity.mq.*");
      hs.add("com.ibm.mq.*");

      return hs;
   }
}
