/*
 * Wraps archive extraction as a script operation. _init takes the source and destination operands
 * from positions 0 and 1, and _invoke evaluates them against the context map. The resulting path
 * strings go to the static execute, which delegates to ArchiveUtils.unzip. execute returns TRUE on
 * success or FALSE when that call throws AustinException. getJava emits the same execute call as
 * Java source text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.docstore.util.ArchiveUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenUnzipOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenUnzipOperation.class
      .getName());

  protected IOperation m_iopSrcPath;

  protected IOperation m_iopDstPath;

  public GenUnzipOperation() {
    m_iopSrcPath = null;
    m_iopDstPath = null;
  }

  protected void _init(ArrayList operands) throws AustinException {
    // The operand list needs at least two entries, or get throws; each entry is cast to
    // IOperation.
    m_iopSrcPath = (IOperation) operands.get(0);
    m_iopDstPath = (IOperation) operands.get(1);
  }

  protected Object _invoke(HashMap hmContext) throws AustinException {
    // An absent operand gives a null path with no evaluation; the result is cast to String, so an
    // operand yielding another type throws ClassCastException.
    String srcPath = m_iopSrcPath != null ? (String) m_iopSrcPath
        .invoke(hmContext) : null;
    String dstPath = m_iopDstPath != null ? (String) m_iopDstPath
        .invoke(hmContext) : null;
    return GenUnzipOperation.execute(hmContext, srcPath, dstPath);
  }

  public static Object execute(HashMap hmContext, String srcPath, String dstPath)
      throws AustinException {

    AustinContext dbc = (AustinContext) hmContext
        .get(ScriptContextEnum.CTX_ENUM.db);
    // A failed unzip is reported as FALSE instead of an exception
    Boolean result;
    try {
      ArchiveUtils.unzip(srcPath, dstPath);
      result = Boolean.TRUE;
    } catch (AustinException ex) {
      result = Boolean.FALSE;
    }

    return result;
  }

  public String getReturnType() {
    // Matches the Boolean that execute returns.
    return "java.lang.Boolean";
  }

  public String getJava() {
    // A missing operand is written as the literal null so the generated call keeps both arguments,
    // e.g. source text a with no destination gives GenUnzipOperation.execute(hmContext , (String)
    // a, (String) null).
    String srcOperand = m_iopSrcPath == null ? "null" : m_iopSrcPath.getJava();
    String dstOperand = m_iopDstPath == null ? "null" : m_iopDstPath.getJava();

    StringBuffer tmp = new StringBuffer();
    tmp.append("GenUnzipOperation" + ".execute(hmContext" + " , (String) "
        + srcOperand + ", (String) " + dstOperand + ")");

    return tmp.toString();
  }

  public HashSet getImports() {
    HashSet hs = super.getImports();
    return hs;
  }
}
