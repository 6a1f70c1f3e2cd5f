/*
 * Creates a font on an Excel book, either directly by evaluating a child operation that yields the
 * book, or by emitting equivalent Java source through getJava. _init sets that operand; until then
 * it is null and invoking fails in execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelBook;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateFontOperation extends COperation {
    private static Logger logger = 
            Logger.getLogger(GenCreateFontOperation.class.getName());
    protected IOperation m_iopBook;

    public GenCreateFontOperation() {
        m_iopBook = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // Only the first argument is read; an empty list makes get(0) throw.
        m_iopBook = (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        IExcelBook m_ieBook =
                m_iopBook == null ? null : (IExcelBook) m_iopBook.invoke(hmContext);
        return execute(hmContext, m_ieBook);
    }

    public static Object execute(HashMap hmContext, IExcelBook m_ieBook)
      throws AustinException {
        // A null book, including one from an unset operand, becomes an AustinException instead of
        // a NullPointerException.
        if (m_ieBook == null)
            throw new AustinException("ExcelBook::createFont was called on a null ExcelBook object");

        return m_ieBook.createFont();
    }

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String strBook = m_iopBook == null ? "null" : m_iopBook.getJava();
        StringBuffer sbReturn = new StringBuffer();
        // With an operand whose Java is "b", this yields "GenCreateFontOperation.execute(hmContext
        // , (com.ibm.ccd.common.excel.interfaces.IExcelBook) b)".
        sbReturn.append(
          (new StringBuilder()).append("GenCreateFontOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelBook) ").append(strBook).append(")").toString());
        return sbReturn.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        // Adds the font interface to the base class imports for generated code.
        hs.add("com.ibm.ccd.common.excel.interfaces.IExcelCellFont");
        return hs;
    }

}
