/*
 * Wraps one script call that builds an MQ connection factory from four child operations: queue
 * manager, hostname, channel and port. _init stores the children, _invoke evaluates them against
 * the context and hands the results to execute, which delegates to ScriptOperationsJms. getJava
 * emits an equivalent call to execute as source text, and getImports supplies the packages that
 * text may need.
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

public class GenJmsGetMQConnectionFactoryOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenJmsGetMQConnectionFactoryOperation.class.getName());

  protected IOperation m_iopMqQueueManager;
  protected IOperation m_iopMqHostname;
  protected IOperation m_iopMqChannel;
  protected IOperation m_iopMqPort;

  public GenJmsGetMQConnectionFactoryOperation() {
    m_iopMqQueueManager = null;
    m_iopMqHostname = null;
    m_iopMqChannel = null;
    m_iopMqPort = null;
  }

  /**
   * Positions are fixed as queue manager, hostname, channel, port; a list shorter than four throws
   * IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopMqQueueManager = (IOperation)al.get(0);
    m_iopMqHostname = (IOperation)al.get(1);
    m_iopMqChannel = (IOperation)al.get(2);
    m_iopMqPort = (IOperation)al.get(3);

  }

  /**
   * Children run in this order against the same context; a null child gives a null argument, while
   * a child returning another type, such as a String port, throws ClassCastException.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    String strMqQueueManager = (String)((m_iopMqQueueManager == null) ? null : m_iopMqQueueManager.invoke(hmContext));
    String strMqHostname = (String)((m_iopMqHostname == null) ? null : m_iopMqHostname.invoke(hmContext));
    String strMqChannel = (String)((m_iopMqChannel == null) ? null : m_iopMqChannel.invoke(hmContext));
    Integer objMqPort = (Integer)((m_iopMqPort == null) ? null : m_iopMqPort.invoke(hmContext));

    return execute(hmContext, strMqQueueManager, strMqHostname, strMqChannel, objMqPort);
  }


  /**
   * Static so the source produced by getJava can call it without an instance.
   */
  public static Object execute (HashMap hmContext, String mqQueueManager, String mqHostname, String mqChannel, Integer mqPort) throws AustinException {
   return ScriptOperationsJms.jmsGetMQConnectionFactory(hmContext,mqQueueManager,mqHostname,mqChannel,mqPort);
  }



  public String getReturnType() {
    return null;
  }

  /**
   * With all children null this yields "GenJmsGetMQConnectionFactoryOperation.execute(hmContext ,
   * (String) null, (String) null, (String) null, (Integer) null)", so the emitted code needs a
   * variable named hmContext in scope.
   */
  public String getJava() {
	String strMqQueueManager = m_iopMqQueueManager == null ? "null" : m_iopMqQueueManager.getJava();
	String strMqHostname = m_iopMqHostname == null ? "null" : m_iopMqHostname.getJava();
	String strMqChannel = m_iopMqChannel == null ? "null" : m_iopMqChannel.getJava();
	String strMqPort = m_iopMqPort == null ? "null" : m_iopMqPort.getJava();

	  StringBuffer sbStrBuffer = new StringBuffer();
    sbStrBuffer.append("GenJmsGetMQConnectionFactoryOperation.execute(");
    sbStrBuffer.append("hmContext ");
    sbStrBuffer.append(", (String) ");
    sbStrBuffer.append(strMqQueueManager);
    sbStrBuffer.append(", (String) ");
    sbStrBuffer.append(strMqHostname);
    sbStrBuffer.append(", (String) ");
    sbStrBuffer.append(strMqChannel);
    sbStrBuffer.append(", (Integer) ");
    sbStrBuffer.append(strMqPort);
    sbStrBuffer.append(")");

    return sbStrBuffer.toString();
  }

  /**
   * Adds these packages to the set returned by the base class.
   */
  public HashSet getImports() {
    HashSet hsImports = super.getImports();
    hsImports.add("com.ibm.ccd.connectivity.jms.*");
    hsImports.add("javax.jms.*");
    hsImports.add("javax.naming.*");
    return hsImports;
  }

}
