package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptLog;
import com.ibm.ccd.common.interpreter.util.ScriptStats;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.StringUtils;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * The JAVA representation of the logWarning function.
 *
 */
public class GenLogWarningOperation extends COperation {

  private static Logger logger = Logger.getLogger(GenLogWarningOperation.class.getName());

  protected IOperation m_iopSItemId;
  protected IOperation m_iopSMsg;
 
    
  public GenLogWarningOperation() {
   m_iopSItemId = null;
   m_iopSMsg    = null;
  }

  /**
   * Store the parameter operations: item id first, message second.
   */
  protected void _init(ArrayList al) throws AustinException {
    // The list must hold at least two entries, item id first and message second, in the same order
    // execute takes them.
    m_iopSItemId = (IOperation) al.get(0);
    m_iopSMsg    = (IOperation) al.get(1);
  }

  /**
   * Evaluate the parameters and log the warning.
   */
  protected Object _invoke(HashMap hmContext) throws AustinException {
    // A missing parameter operation yields null rather than an error, and that null is passed on
    // to execute.
    String sItemId = ( m_iopSItemId != null )?(String) m_iopSItemId.invoke(hmContext):null;
    String sMsg    = ( m_iopSMsg != null )?(String) m_iopSMsg.invoke(hmContext):null;

    return execute(hmContext, sItemId, sMsg);
  }

  /**
   * Create a warning and write it to the
   * warning Writer
   *
   * @param hmContext The script context.
   *
   *
   */
  public static Object execute(HashMap hmContext, String sItemId, String sMsg) throws AustinException {

    // Get Austin context and warning Writer from context
    AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
    // The Austin context is used only when a non-zero row number is present. For row 12 the label
    // combines the item id and "12" through COMMON_INFO_ROW_NUMBER; a null or 0 row gives the item
    // id alone.
    Writer wrn        = (Writer) hmContext.get(ScriptContextEnum.WRN_ENUM.db);
    
    ScriptStats stats = (ScriptStats)hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

    // Get file row number
    Integer iFileRowNo = (Integer) hmContext.get(
        ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
    // Get the current interpreting line
    String line = (String) hmContext.get(
        ScriptContextEnum.LINE_ENUM.db);

    // file row number
    String sFileRowNo = (iFileRowNo == null)?"0":iFileRowNo.intValue() + "";

    // Item Identifier and/or Row number
    String sItemIdAndRow = (!sFileRowNo.equals("0"))
        ? ctx.getMessage(ResourceList.COMMON_INFO_ROW_NUMBER, new Object[] {
       (StringUtils.checkString(sItemId)), sFileRowNo + ""
           })
       : (StringUtils.checkString(sItemId));
    
    // Write warning
    ScriptLog.writeWarning(stats, wrn, sItemIdAndRow, sMsg);
    
    // Always null, matching the null return type below.
    return null;
  }

  /**
   * (non-Javadoc)
   *
   * @see com.ibm.ccd.common.interpreter.operation.COperation#
   *      getReturnType()
   */
  public String getReturnType() {
    return null;
  }

  /**
   * Return a Java representation of this DSL function
   * Format:  GenLogWarningOperation.execute(hmContext , (String) sItemId, (String) sMsg)
   */
  public String getJava() {
    // Get the Java of the string parameter
    String sItemId = ( m_iopSItemId == null )?"null":m_iopSItemId.getJava();
    // A missing parameter becomes the literal "null", so the generated call still has two
    // arguments.
    String sMsg     = ( m_iopSMsg == null )?"null":m_iopSMsg.getJava();
    
    StringBuffer sb = new StringBuffer();

    // Create Java
    sb.append("GenLogWarningOperation.execute(hmContext ");
    // The generated text must keep execute's argument order and relies on a variable named
    // hmContext where it runs.
    sb.append(", (String) ");
    sb.append(sItemId);
    sb.append(", (String) ");
    sb.append(sMsg);
    sb.append(")");
    
    return sb.toString();
  }

  /**
   * Return the list of imports necessary for the Java representation 
   * of this function
   */
  public HashSet getImports() {

      // Create hashSet
      HashSet hs = super.getImports();

      // Add import
      hs.add("com.ibm.ccd.common.locale.*");

      return hs;
  }
}
