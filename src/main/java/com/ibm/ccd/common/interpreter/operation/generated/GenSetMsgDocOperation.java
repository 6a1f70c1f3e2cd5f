/*
 * Runs a script step that passes a message and a document to ScriptOperationsQueuemgr.setMsgDoc.
 * When interpreted, _invoke evaluates the two child operations stored by _init and calls the
 * static execute with their results. When Java is generated, getJava emits a call to that same
 * execute, wrapping the children's own Java text. _init must run before _invoke or getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;
import com.ibm.ccd.connectivity.interfaces.IMessage;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetMsgDocOperation extends COperation {
  private static Logger logger =
      Logger.getLogger(GenSetMsgDocOperation.class.getName());

  protected IOperation m_iopMsg = null;
  protected IOperation m_iopDoc = null;

  /**
   * The list needs at least two entries, the message operation first and the document operation
   * second; a shorter list makes ArrayList.get throw.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopMsg = (IOperation) al.get(0);
    m_iopDoc = (IOperation) al.get(1);

  }

  /**
   * A null child gives a null argument rather than failing here, while a child that returns
   * another type fails at the cast.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IMessage msg =
        (null != m_iopMsg) ? (IMessage) m_iopMsg.invoke(hmContext) : null;
    IDoc doc = (null != m_iopDoc) ? (IDoc) m_iopDoc.invoke(hmContext) : null;

    return execute(hmContext, msg, doc);
  }

  public static Object execute(HashMap hmContext, IMessage msg, IDoc doc)
      throws AustinException {
    return ScriptOperationsQueuemgr.setMsgDoc(hmContext, msg, doc);
  }

  public String getReturnType() {
    return (null);
  }

  /**
   * With children rendering as m and d, the result is GenSetMsgDocOperation.execute(hmContext ,
   * (IMessage) m, (IDoc) d), and a null child appears as the literal null.
   */
  public String getJava() {
    String msg = (m_iopMsg == null) ? "null" : m_iopMsg.getJava();
    String doc = (m_iopDoc == null) ? "null" : m_iopDoc.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetMsgDocOperation.execute(hmContext ");
    sb.append(", (IMessage) " + msg);
    sb.append(", (IDoc) " + doc);
    sb.append(")");
    return (sb.toString());
  }

  /**
   * These packages let the generated IMessage and IDoc casts compile.
   */
  public HashSet getImports() {
    HashSet hs = super.getImports();

    hs.add("com.ibm.ccd.connectivity.interfaces.*");
    hs.add("com.ibm.ccd.docstore.interfaces.*");

    return (hs);
  }
}
