/*
 * Builds a JMS text message from a queue session and a string inside the script interpreter. _init
 * stores two child operations taken from the argument list, and _invoke evaluates both against the
 * context and passes them, along with the context, to the static execute, which delegates to
 * ScriptOperationsJms.jmsCreateTextMsg. getJava renders that same call as source text built from
 * each child's generated Java, so interpreted and generated code meet in one method.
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

import javax.jms.QueueSession;

public class GenJmsCreateTextMsgOperation extends COperation
{
  private static Logger logger = Logger.getLogger(GenJmsCreateTextMsgOperation.class.getName());

  /**
   * JMS QueueSession Object
   */
  protected IOperation m_iopQsession = null;

  /**
   * Message text in String format
   */
  protected IOperation m_iopMsgText = null;

  public GenJmsCreateTextMsgOperation()
  {
    super();
  }

  @Override protected void _init(ArrayList al) throws AustinException
  {
    // Requires at least two list entries: position 0 supplies the session and position 1 the
    // message text.
    m_iopQsession = (IOperation) al.get(0);
    m_iopMsgText = (IOperation) al.get(1);
  }

  @Override protected Object _invoke(HashMap hmContext) throws AustinException
  {
    // A null child yields a null argument, but a child result of another type fails the cast here.
    QueueSession arg1 = (m_iopQsession != null ? (QueueSession) m_iopQsession.invoke(hmContext) : null);
    String arg2 = (m_iopMsgText != null ? (String) m_iopMsgText.invoke(hmContext) : null);
    return execute(hmContext,arg1,arg2);
  }

  /**
   * This method will generate textual message using the string
   * argument
   * @param hmContext environmental context
   * @param qsession JMS queue session
   * @param msgText message text
   * @return text message from string
   * @throws AustinException Throws exception
   */
  public static Object execute(HashMap hmContext, QueueSession qsession, String msgText) throws AustinException
  {
    return ScriptOperationsJms.jmsCreateTextMsg(hmContext,qsession,msgText);
  }

  @Override public String getReturnType() {
    return null;
  }

  @Override public String getJava()
  {
    String p_qsession = (m_iopQsession == null ? "null" : m_iopQsession.getJava());
    String p_msgText = (m_iopMsgText == null ? "null" : m_iopMsgText.getJava());

    StringBuffer sb = new StringBuffer();
    sb.append("GenJmsCreateTextMsgOperation.execute(hmContext ");
    // The casts match execute's parameter types so the emitted call resolves to this method.
    sb.append(", (QueueSession) ");
    sb.append(p_qsession);
    sb.append(", (String) ");
    sb.append(p_msgText);
    sb.append(")");
    return sb.toString();
  }

  @Override public java.util.HashSet getImports()
  {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.connectivity.jms.*");
    // This wildcard import is what lets the emitted QueueSession cast compile.
    hs.add("javax.jms.*");
    hs.add("javax.naming.*");
    return hs;
  }
}
