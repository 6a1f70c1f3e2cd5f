/*
 * Wraps ScriptOperationsJms.jmsGetQueue as an interpreter operation with two child operations,
 * which supply a QueueSession and a String name. _init stores the children, and _invoke evaluates
 * them against the shared context map and passes the results to the static execute method. getJava
 * emits Java source that calls the same execute method, so interpreted and generated code take one
 * path.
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

/**
 *
 *
 *        script_operation: jmsGetQueue
 *         file    : ScriptOperationsJms.java
 */
public class GenJmsGetQueueOperation
    extends COperation {
  private static Logger logger = Logger.getLogger(GenJmsGetQueueOperation.
                                                  class.getName());
  protected IOperation m_iopQsession;
  protected IOperation m_iopName;

  public GenJmsGetQueueOperation() {
    super();
    m_iopQsession = null;
    m_iopName = null;
  }

  /**
   * Keeps the first two list entries as the session and name children. A list with fewer than two
   * entries throws IndexOutOfBoundsException, and any extra entries are ignored.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopQsession = (IOperation)al.get(0);
    m_iopName = (IOperation)al.get(1);
  }


  /**
   * Evaluates the session child before the name child against the same context. A null child
   * leaves its argument null, and a result of the wrong type throws ClassCastException.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    // (arg 1)  QueueSession qsession
    QueueSession qsession = null;

    if (m_iopQsession != null) {
      Object objResult = m_iopQsession.invoke(hmContext);
      qsession = (QueueSession)objResult;
    }

    // (arg 2)  String name
    String name = null;

    if (m_iopName != null) {
      Object objResult = m_iopName.invoke(hmContext);
      name = (String)objResult;
    }

    // Call the script operation
    return execute(hmContext, qsession, name);


  }

  /**
   * This is static so the source built by getJava can call it without an instance.
   */
  public static Object execute(HashMap hmContext, QueueSession qsession,
                               String name) throws AustinException {
    Object objReturn = null;

    objReturn = ScriptOperationsJms.jmsGetQueue(hmContext, qsession, name);

    return objReturn;

  }


  public String getReturnType() {

    return null;
  }

  /**
   * With children rendering s and "q", this yields GenJmsGetQueueOperation.execute(hmContext ,
   * (QueueSession) s, (String) "q"). A missing child renders as the literal null, and the emitted
   * code expects a variable named hmContext in scope.
   */
  public String getJava() {

    String stringQsession = "null";
    if (m_iopQsession != null) {
      stringQsession = m_iopQsession.getJava();
    }

    String stringName = "null";
    if (m_iopName != null) {
      stringName = m_iopName.getJava();
    }

    StringBuffer sb = new StringBuffer();

    sb.append("GenJmsGetQueueOperation.execute(hmContext ");

    sb.append(", (");
    sb.append("QueueSession)");
    sb.append(" ");
    sb.append(stringQsession);

    sb.append(", (");
    sb.append("String)");
    sb.append(" ");
    sb.append(stringName);

    sb.append(")");
    return sb.toString();
  }

  /**
   * Adds the packages that the emitted source relies on to the base set.
   */
  public HashSet getImports() {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.connectivity.jms.*");
    hs.add("javax.jms.*");
    hs.add("javax.naming.*");
    return hs;
  }


}
