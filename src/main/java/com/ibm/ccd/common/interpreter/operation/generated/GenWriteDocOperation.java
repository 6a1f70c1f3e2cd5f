/*
 * Writes a document's content to a writer as one script operation. _init takes the writer and
 * document sub-operations from argument positions 0 and 1. _invoke evaluates each of them against
 * the script context map and passes the results to the static execute. getJava emits a call to
 * that same execute, so generated code runs the interpreter's path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.interfaces.IDoc;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenWriteDocOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenWriteDocOperation.class.getName());

  protected IOperation m_iopOut = null;
  protected IOperation m_iopDoc = null;

  public GenWriteDocOperation() {
  }

  /**
   * The list needs at least two entries, or get throws IndexOutOfBoundsException; a null entry
   * leaves that argument null at execution.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopOut = (IOperation) al.get(0);
    m_iopDoc = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {

    Writer out = null;
    if (m_iopOut != null) {
      out = (Writer) m_iopOut.invoke(hmContext);
    }
    IDoc doc = null;
    if (m_iopDoc != null) {
      doc = (IDoc) m_iopDoc.invoke(hmContext);
    }
    Object result = execute(hmContext, out, doc);
    return result;
  }

  public static Object execute(HashMap hmContext, Writer out, IDoc doc) throws AustinException {
    AustinContext ctx = null;
    // GET CONTEXT DATA
    ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // Any exception here, including a NullPointerException from a null writer or document, is
    // printed and rethrown wrapped in an AustinException.
    try {
      out.write(doc.getContent());
     out.flush();
    }
    catch (Exception e) {
      e.printStackTrace();
      throw new AustinException(e);
    }
    Object result = null;
    return result;
  }

  public String getReturnType() {
    String result = null;
    return result;
  }

  public String getJava() {
    String s0 = (m_iopOut == null) ? "null" : m_iopOut.getJava();
    String s1 = (m_iopDoc == null) ? "null" : m_iopDoc.getJava();
    StringBuffer sb = new StringBuffer();
    // For child expressions w and d this yields GenWriteDocOperation.execute(hmContext , (Writer)
    // w, (IDoc) d), and a missing child is written as the literal null.
    sb.append("GenWriteDocOperation.execute(hmContext , (Writer) " + s0 + ", (IDoc) " + s1 + ")");
    String result = sb.toString();
    return result;
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();
    hs.add("com.ibm.ccd.docstore.interfaces.*");
    HashSet result = hs;
    return result;
  }

}
