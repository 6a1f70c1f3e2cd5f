/*
 * Gives the interpreter the number of the first cell in a spreadsheet row. It works either by
 * evaluating a child operation that yields the row or by emitting Java source that makes the same
 * static execute call. _init stores the child in m_iopRow, and both _invoke and getJava read it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelRow;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetFirstCellNumOperation 
  extends COperation {

  private static Logger logger = Logger.getLogger(GenGetFirstCellNumOperation.class.getName());
  
  public GenGetFirstCellNumOperation() {
    super();
    m_iopRow = null;
  }
  
  protected void _init(ArrayList al) throws AustinException {
    // Only the first list entry is used as the row operation, and an empty list makes get(0)
    // throw.
    m_iopRow = (IOperation)al.get(0);
    return;
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IExcelRow row = null;
    
    if (m_iopRow != null)
    {
      row = 
        (IExcelRow)m_iopRow.invoke(hmContext);
    }
    
    return execute(hmContext, row);
  }
  
  public static Object execute(HashMap hmContext, IExcelRow row) throws AustinException {
    // Both the interpreted path and the generated Java end in this call.
    return row.getFirstCellNumInRow();
  }
  
  public String getReturnType() {
    return null;
  }
  
  public String getJava() {
    String rowJava = null;
    if (m_iopRow == null) {
      rowJava = "null";
    } else {
      rowJava = m_iopRow.getJava();
    }
    StringBuffer stringbuffer = new StringBuffer();
    // For child Java "r" this yields "GenGetFirstCellNumOperation.execute(hmContext ,
    // (com.ibm.ccd.common.excel.interfaces.IExcelRow) r)", so the surrounding generated code needs
    // a variable named hmContext in scope.
    stringbuffer.append("GenGetFirstCellNumOperation.execute(hmContext " + ", " + "(com.ibm.ccd.common.excel.interfaces.IExcelRow) " + rowJava + ")");
    String java = stringbuffer.toString();
    return java;
  }
  
  public HashSet getImports() {
    HashSet hashset = super.getImports();
    return hashset;
  }
  
  protected IOperation m_iopRow;
}
