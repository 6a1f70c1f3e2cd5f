/*
 * Wraps ScriptOperationsJms.jmsGetQueueSession as an interpreter operation with one child, which
 * supplies a QueueConnection. _invoke evaluates that child against the context map and passes the
 * result to the static execute method. getJava emits source calling that same method.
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

import javax.jms.QueueConnection;

/**
 *
 *
 *        script_operation: jmsGetQueueSession
 *         file    : ScriptOperationsJms.java
 */
public class GenJmsGetQueueSessionOperation
    extends COperation {
  private static Logger logger = Logger.getLogger(GenJmsGetQueueSessionOperation.
                                                  class.getName());
  protected IOperation m_iopQcon;

  public GenJmsGetQueueSessionOperation() {
    super();
    m_iopQcon = null;
  }

  /**
   * Only the first list entry is used, and an empty list throws IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopQcon = (IOperation)al.get(0);
  }


  /**
   * A null child passes a null connection, and a result that is not a QueueConnection throws
   * ClassCastException.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    // (arg 1)  QueueConnection qcon
    QueueConnection qcon = null;

    if (m_iopQcon != null) {
      Object objResult = m_iopQcon.invoke(hmContext);
      qcon = (QueueConnection)objResult;
    }

    // Call the script operation
    return execute(hmContext, qcon);


  }

  public static Object execute(HashMap hmContext, QueueConnection qcon) throws
      AustinException {
    Object objReturn = null;

    objReturn = ScriptOperationsJms.jmsGetQueueSession(hmContext, qcon);

    return objReturn;

  }


  public String getReturnType() {

    return null;
  }

  /**
   * A child rendering c yields GenJmsGetQueueSessionOperation.execute(hmContext ,
   * (QueueConnection) c), and a missing child renders as null.
   */
  public String getJava() {

    String stringQcon = "null";
    if (m_iopQcon != null) {
      stringQcon = m_iopQcon.getJava();
    }


    StringBuffer sb = new StringBuffer();

    sb.append("GenJmsGetQueueSessionOperation.execute(hmContext ");

    sb.append(", (");
    sb.append("QueueConnection)");
    sb.append(" ");
    sb.append(stringQcon);

    sb.append(")");
    return sb.toString();
  }

  /**
   * Adds the packages needed to compile the emitted source.
   */
  public HashSet getImports() {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.connectivity.jms.*");
    hs.add("javax.jms.*");
    hs.add("javax.naming.*");
    return hs;
  }


}
