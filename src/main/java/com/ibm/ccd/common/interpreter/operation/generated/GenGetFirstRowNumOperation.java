/*
 * Gives the interpreter the number of the first row in a spreadsheet sheet. The child operation
 * saved by _init is evaluated at run time and its sheet is passed to the static execute. getJava
 * writes source text that reaches the same execute, nesting the child's own Java text as the
 * argument. All of these paths read m_iopSheet, so _init must run first.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelsheet;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetFirstRowNumOperation 
  extends COperation {

  private static Logger logger = Logger.getLogger(GenGetFirstRowNumOperation.class.getName());
  
  public GenGetFirstRowNumOperation() {
    super();
    m_iopSheet = null;
  }
  
  protected void _init(ArrayList al) throws AustinException {
    // The sheet operation is the first argument, and later arguments are ignored.
    m_iopSheet = (IOperation)al.get(0);
    return;
  }
  
  protected Object _invoke(HashMap hmContext) throws AustinException {
    IExcelsheet sheet = null;
    
    if (m_iopSheet != null)
    {
      sheet = 
        (IExcelsheet)m_iopSheet.invoke(hmContext);
    }
    
    return execute(hmContext, sheet);
  }
  
  public static Object execute(HashMap hmContext, IExcelsheet sheet) throws AustinException {
    // The interpreted path and the generated source both end here.
    return sheet.getFirstRowNumInSheet();
  }
  
  public String getReturnType() {
    return null;
  }
  
  public String getJava() {
    String sheetJava = null;
    if (m_iopSheet == null) {
      sheetJava = "null";
    } else {
      sheetJava = m_iopSheet.getJava();
    }
    StringBuffer stringbuffer = new StringBuffer();
    // The cast text is written with its fully qualified name, and hmContext is referenced by name
    // rather than passed as a value.
    stringbuffer.append("GenGetFirstRowNumOperation.execute(hmContext " + ", " + "(com.ibm.ccd.common.excel.interfaces.IExcelsheet) " + sheetJava + ")");
    String java = stringbuffer.toString();
    return java;
  }
  
  public HashSet getImports() {
    HashSet hashset = super.getImports();
    return hashset;
  }
  
  protected IOperation m_iopSheet;
}
