/*
 * Evaluates a cell-style child and a color child against the context map, rejects either being
 * null with an AustinException, then sets the style's fill background color in place. _init must
 * run first to supply the two child fields read by _invoke. execute is static and always returns
 * null, since result is never reassigned. getJava emits a call to that same execute method, so
 * generated source and interpreted evaluation apply identical checks.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

//-----------------------------------------------------------------------
/**
 * Generated concrete class for the SetFillBackgroundColor operation object.
 * 
 */
//-----------------------------------------------------------------------
 public  class GenSetFillBackgroundColorOperation
 extends COperation
{
   private static Logger logger = Logger.getLogger(GenSetFillBackgroundColorOperation.class.getName());

    // Operation members
  protected IOperation                                  m_iopCellStyle;
  protected IOperation                                  m_iopColor;


  // Constructor
  public GenSetFillBackgroundColorOperation()
  {
    m_iopCellStyle = null;
    m_iopColor = null;
  }


  /**
   * Index 0 must be the cell-style child and index 1 the color child, and a shorter list makes
   * ArrayList.get throw IndexOutOfBoundsException.
   */
  protected void _init(ArrayList al)
    throws AustinException
  {

    // Sub operations
    m_iopCellStyle = (IOperation)al.get(0);
    m_iopColor = (IOperation)al.get(1);

  }

  protected Object _invoke(HashMap hmContext)
    throws AustinException
  {
    // Casts fail with ClassCastException if a child returns another type, and an absent child
    // passes null on to execute, where it is rejected.
    IExcelCellStyle cellStyle = m_iopCellStyle != null ? (IExcelCellStyle) m_iopCellStyle.invoke(hmContext) : null;
    String color = m_iopColor != null ? (String) m_iopColor.invoke(hmContext) : null;

      return execute(hmContext, cellStyle, color);
  }

  public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, String color)
    throws AustinException
  {


    Object result = null;
    // The style is checked before the color, so when both are null the error message names the
    // null style.
    if(cellStyle == null)
    {
    	throw new AustinException("cellStyle::setFillBackgroundColor was called on a null ExcelCellStyle object");
    }
    if(color == null)
    {
    	throw new AustinException("cellStyle::setFillBackgroundColor was called with a null color String ");
    }
    // The color string is forwarded exactly as given, and no format checking happens here.
    cellStyle.setFillBackgroundColor(color);


    return result;
  }

  public String getReturnType()
  {
     return null;
  }

  public String getJava()
  {
    String cellStyle = m_iopCellStyle == null ? "null" : m_iopCellStyle.getJava();
    String color = m_iopColor == null ? "null" : m_iopColor.getJava();

    StringBuffer result = new StringBuffer();
    // A missing child emits "(java.lang.String) null", which compiles but makes the generated code
    // throw from execute at run time.
    result.append("GenSetFillBackgroundColorOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) " + cellStyle + ", (java.lang.String) " + color + ")") ;

    return result.toString();
  }


  public HashSet getImports()
  {
    // No imports are added beyond those the superclass supplies.
    HashSet result = super.getImports();

    return result;
 }

}
