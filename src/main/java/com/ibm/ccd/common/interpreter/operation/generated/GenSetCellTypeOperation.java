package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCell;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * General SetCellTypeOperation Class
 * This class represents ExcelCell.setCellType operation
 */
public class GenSetCellTypeOperation extends COperation {
    /** Macro logger for this class */
    private static Logger logger = Logger.getLogger(GenSetCellTypeOperation.class.getName());

    /** Operation to get cell */
    protected IOperation m_iopCell;

    /** Operation to get the type String */
    protected IOperation m_iopType;

    /**
     * COperation constructor
     */
    public GenSetCellTypeOperation() {
	m_iopCell = null;
	m_iopType = null;
    }

    /**
     * Initialize by storing the operations for computing the ExcelCell and setCellType arguments
     * @param al an ArrayList<AbstractOperation> of length = 2
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopCell = (IOperation)al.get(0);
        m_iopType = (IOperation)al.get(1);
    }

    /**
     * Invoke the IExcelCell.setCellType()
     * @param hmContext HashMap context/variables
     * @return a null Object
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        // The cell operation is always evaluated before the type operation, so any side effects
        // happen in that order. A missing operand becomes null here and is rejected by execute
        // rather than by this method.
        IExcelCell cell = m_iopCell != null ? (IExcelCell)m_iopCell.invoke(hmContext) : null;
        String type = m_iopType != null ? (String)m_iopType.invoke(hmContext) : null;
        Object o = GenSetCellTypeOperation.execute(hmContext, cell, type);
        return o;
    }

    /**
     * Compute IExcelCell::setCellType()
     * @param hmContext context/variables (ignored in this class)
     * @param cell the IExcelCell object
     * @param type the type String
     * @return a null Object
     */
    public static Object execute(HashMap hmContext, IExcelCell cell, String type) throws AustinException {
        Object o = null;
	// Both arguments are checked before setCellType is called, so a null cell or type raises an
	// AustinException instead of a NullPointerException.
	if (cell == null)
            throw new AustinException("ExcelCell::setCellType was called on a null ExcelCell object");
	else if (type == null)
            throw new AustinException("ExcelCell::setCellType was called with a null type String");
	else {
	    cell.setCellType(type);
	}
        // This is always null, because setCellType yields no result; it matches the null return
        // type.
        return o;
    }

    /**
     * Returns the type of object that this operation returns
     * @return null, as this operation has no return type
     */
    public String getReturnType() {
        return (null);
    }

    /**
     * Returns the Java code that represents this operation
     * @return the callable Java code
     */
    public String getJava() {
        String strCell = m_iopCell == null ? "null" : m_iopCell.getJava();
        String strType = m_iopType == null ? "null" : m_iopType.getJava();
        StringBuffer sb = new StringBuffer();
        // The fully qualified class name is written into the cast, so the generated code compiles
        // without any import from getImports.
        sb.append("GenSetCellTypeOperation.execute(hmContext , (" + IExcelCell.class.getName() + ") ");
        sb.append(strCell);
        // For operands producing "c" and "t", the result is
        // GenSetCellTypeOperation.execute(hmContext ,
        // (com.ibm.ccd.common.excel.interfaces.IExcelCell) c, (java.lang.String) t).
        sb.append(", (java.lang.String) " + strType);
        sb.append(")");
        return (sb.toString());
    }

    /**
     * Compile the set of imports that this operation needs
     * @return the set of imports needed by this operation
     */
    public HashSet getImports() {
        HashSet hs = super.getImports();
        return (hs);
    }
}
