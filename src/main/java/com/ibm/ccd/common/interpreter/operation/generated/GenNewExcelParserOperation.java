/*
 * Wraps one child operation that yields a spreadsheet, and returns that sheet's Excel parser when
 * evaluated. _init keeps the first argument as the child. _invoke evaluates the child against the
 * context and passes the result to the static execute. getJava emits source text that calls the
 * same execute, so the interpreted path and the generated-code path share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenNewExcelParserOperation extends COperation
{
  // Logger for this class
  private static Logger logger = Logger.getLogger(GenNewExcelParserOperation.class.getName());

  protected IOperation m_iopSheet = null;

  protected void _init(ArrayList al) throws com.ibm.ccd.common.error.AustinException
  {
    // Only index 0 is read, so an empty list makes get throw IndexOutOfBoundsException and any
    // extra elements are ignored.
    m_iopSheet =(IOperation) al.get(0);
  }

  protected Object _invoke(HashMap hmContext) throws com.ibm.ccd.common.error.AustinException
  {
    IExcelsheet sheet;
    if (m_iopSheet != null)sheet =(IExcelsheet) m_iopSheet.invoke(hmContext);
    else sheet = null;

    return execute(hmContext, sheet);
  }

  public static Object execute(HashMap hmContext, IExcelsheet sheet) throws com.ibm.ccd.common.error.AustinException
  {
    return sheet.getExcelParserForSheet();
  }

  public String getReturnType(){return null;};

  public String getJava()
  {
    String sheet = (m_iopSheet==null)?("null"):(m_iopSheet.getJava());
    StringBuffer sb = new StringBuffer();

    // A missing child is emitted as the literal null, producing execute(hmContext ,
    // (com.ibm.ccd.common.excel.interfaces.IExcelsheet) null).
    sb.append("GenNewExcelParserOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelsheet) " + sheet + ")");
    return sb.toString();
  }

  /**
   * Obtains an HashSet of imports that are needed to execute this operation.
   * @return a set of package names
   */
  public java.util.HashSet getImports()
  {
    HashSet hs = super.getImports();
    return hs;
  }
};
