/*
 * Looks up a document by path and streams its content into a writer as one script operation. _init
 * takes the writer and path sub-operations from argument positions 0 and 1, and _invoke evaluates
 * them against the script context map. The static execute fetches the document through the
 * context's document store manager and has it write into the writer. getJava emits a call to the
 * same execute, so generated code and the interpreter share one path.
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

public class GenWriteFileOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenWriteFileOperation.class.getName());

  protected IOperation m_iopOut = null;
  protected IOperation m_iopSFilePath = null;

  public GenWriteFileOperation() {
  }

  /**
   * The list needs at least two entries, or get throws IndexOutOfBoundsException; a null entry
   * leaves that argument null at execution.
   */
  protected void _init(ArrayList al) throws AustinException {
    m_iopOut = (IOperation) al.get(0);
    m_iopSFilePath = (IOperation) al.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {

    Writer out = null;
    if (m_iopOut != null) {
      out = (Writer) m_iopOut.invoke(hmContext);
    }
    String sFilePath = null;
    if (m_iopSFilePath != null) {
      sFilePath = (String) m_iopSFilePath.invoke(hmContext);
    }
    Object result = execute(hmContext, out, sFilePath);
    return result;
  }

  public static Object execute(HashMap hmContext, Writer out, String sFilePath) throws AustinException {
    AustinContext ctx = null;
    // GET CONTEXT DATA
    ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    try {
      // If the lookup returns null, getContent throws; that and any other failure is printed and
      // rethrown wrapped in an AustinException.
      IDoc doc = ctx.getDocStoreMgr().get(sFilePath);
      doc.getContent(out);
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
    String s1 = (m_iopSFilePath == null) ? "null" : m_iopSFilePath.getJava();
    StringBuffer sb = new StringBuffer();
    // For child expressions w and p this yields GenWriteFileOperation.execute(hmContext , (Writer)
    // w, (String) p), and a missing child is written as the literal null.
    sb.append("GenWriteFileOperation.execute(hmContext , (Writer) " + s0 + ", (String) " + s1 + ")");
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
