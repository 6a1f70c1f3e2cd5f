/*
 * Runs a script step that passes a WebService and a name string to
 * ScriptOperationsWebservices.setName. _invoke evaluates the two child operations saved by _init
 * and forwards their results through the static execute. getJava renders a call to that same
 * execute, so interpreted and generated code reach the helper the same way. Call _init before
 * _invoke or getJava.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetNameOperation extends COperation {
  private static Logger logger =
      Logger.getLogger(GenSetNameOperation.class.getName());

  protected IOperation m_iopWbs = null;
  protected IOperation m_iopName = null;

  /**
   * Entry 0 must be the web-service operation and entry 1 the name operation; a list with fewer
   * than two entries makes ArrayList.get throw.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopWbs = (IOperation) al.get(0);
    m_iopName = (IOperation) al.get(1);

  }

  /**
   * A missing child yields null for that argument, and a child that returns the wrong type throws
   * at its cast.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    WebService wbs =
        (null != m_iopWbs) ? (WebService) m_iopWbs.invoke(hmContext) : null;
    String name = (null != m_iopName) ? (String) m_iopName.invoke(hmContext)
        : null;

    return execute(hmContext, wbs, name);
  }

  public static Object execute(HashMap hmContext, WebService wbs, String name)
      throws AustinException {
    return ScriptOperationsWebservices.setName(hmContext, wbs, name);
  }

  public String getReturnType() {
    return (null);
  }

  /**
   * For children rendering as w and n, this builds GenSetNameOperation.execute(hmContext ,
   * (WebService) w, (String) n).
   */
  public String getJava() {
    String wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
    String name = (m_iopName == null) ? "null" : m_iopName.getJava();
    StringBuffer sb = new StringBuffer();
    sb.append("GenSetNameOperation.execute(hmContext ");
    sb.append(", (WebService) " + wbs);
    sb.append(", (String) " + name);
    sb.append(")");
    return (sb.toString());
  }

  /**
   * Adds the WebService package so the emitted cast resolves.
   */
  public HashSet getImports() {
    HashSet hs = super.getImports();

    hs.add("com.ibm.ccd.connectivity.common.*");

    return (hs);
  }
}
