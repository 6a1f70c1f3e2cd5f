/*
 * Sets a work entry's marked state from a script: _init stores two child operations, _invoke
 * evaluates both against the context map and passes their results to the static execute, which
 * delegates to ScriptOperationsWorklist.setWorkEntryMarked. getJava emits source that calls the
 * same execute, so interpreted and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetWorkEntryMarkedOperation extends COperation {
  private static Logger logger = Logger.getLogger(GenSetWorkEntryMarkedOperation.class.getName());

  protected IOperation m_iopWorkEntry;
  protected IOperation m_iopMark;

  public GenSetWorkEntryMarkedOperation() {
    m_iopWorkEntry = null;
    m_iopMark = null;
  }

  /**
   * Element 0 must be the work entry operation and element 1 the mark; a shorter list throws
   * IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopWorkEntry = (IOperation) al.get(0);
    m_iopMark = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    IWorkEntry workEntry = null;
    Boolean mark = null;
    // A missing child leaves its argument null instead of failing, so execute may receive nulls.
    if (m_iopWorkEntry != null) {
      workEntry = (IWorkEntry) m_iopWorkEntry.invoke(hmContext);
    }
    if (m_iopMark != null) {
      mark = (Boolean) m_iopMark.invoke(hmContext);
    }
    return execute(hmContext, workEntry, mark);
  }

  public static Object execute(HashMap hmContext, IWorkEntry workEntry, Boolean mark) throws AustinException
  {
    return ScriptOperationsWorklist.setWorkEntryMarked(hmContext, workEntry, mark);
  }

  public String getReturnType() {
    return null;
  }

  public String getJava() {
    // An absent child renders as the literal null, so the call keeps three arguments, e.g.
    // "(Boolean) null".
    String workEntryJava = (m_iopWorkEntry == null) ? "null" : m_iopWorkEntry.getJava();
    String markJava = (m_iopMark == null) ? "null" : m_iopMark.getJava();

    StringBuffer sb = new StringBuffer();
    sb.append("GenSetWorkEntryMarkedOperation.execute(hmContext , (IWorkEntry) " + workEntryJava + ", (Boolean) " + markJava + ")");
    return sb.toString();
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();
    // Needed so the emitted IWorkEntry cast resolves.
    hs.add("com.ibm.ccd.element.interfaces.*");
    return hs;
  }
}
