/*
 * Sets the fill pattern of an Excel cell style as an interpreter operation. _init stores two child
 * operations, and _invoke evaluates both against the shared context map before passing the results
 * to the static execute method. getJava emits source text that calls that same execute method with
 * the children's generated Java, so interpreted and generated code share one implementation.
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

public class GenSetFillPatternOperation		
    extends COperation
{

    public GenSetFillPatternOperation()
    {
        m_iopCellStyle = null;
        m_iopPattern = null;
    }

    protected void _init(ArrayList al)
        throws AustinException
    {
        // Arguments are positional: index 0 yields the cell style and index 1 the pattern string;
        // a shorter list makes get throw IndexOutOfBoundsException.
        m_iopCellStyle = (IOperation)al.get(0);
        m_iopPattern = (IOperation)al.get(1);
    }

    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {
        // A missing child gives a null argument here, which execute then rejects.
        IExcelCellStyle cellStyle = m_iopCellStyle == null ? null : (IExcelCellStyle)m_iopCellStyle.invoke(hmContext);
        java.lang.String pattern = m_iopPattern == null ? null : (java.lang.String)m_iopPattern.invoke(hmContext);
        return execute(hmContext,cellStyle,pattern);
    }

    public static Object execute(HashMap hmContext,IExcelCellStyle cellStyle,java.lang.String pattern)
        throws AustinException
    {
		// Both inputs are checked before the style is touched, so a null argument raises
		// AustinException and leaves the style unchanged.
		if(cellStyle == null) {
			throw new AustinException("ExcelCellStyle::setFillPattern was called on a null ExcelCellStyle object");
		}		
		if(pattern == null) {
			throw new AustinException("ExcelCellStyle::setFillPattern was called with a null pattern String ");
		}
		cellStyle.setFillPattern(pattern);
        return null;
    }

    public String getReturnType()
    {
        return null;
    }

    public String getJava()
    {
        // A missing child is emitted as the literal null, and each argument is cast so the
        // generated call matches execute's parameter types.
        String cellStyleJava = m_iopCellStyle == null ? "null" : m_iopCellStyle.getJava();
        String patternJava = m_iopPattern == null ? "null" : m_iopPattern.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuilder().append("GenSetFillPatternOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) ").append(cellStyleJava).append(", (java.lang.String) ").append(patternJava).append(")").toString());
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet imports = super.getImports();
        
        return imports;
    }

    protected IOperation m_iopCellStyle;
    protected IOperation m_iopPattern;
    private static Logger logger = Logger.getLogger((com.ibm.ccd.common.interpreter.operation.generated.GenSetFillPatternOperation.class).getName());

}
