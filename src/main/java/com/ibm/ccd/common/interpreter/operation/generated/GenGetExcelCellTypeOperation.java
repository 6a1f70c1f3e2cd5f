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
 * Operation that returns the type of an Excel cell.
 */
public class GenGetExcelCellTypeOperation extends COperation
{

    private static Logger logger = Logger.getLogger(GenGetExcelCellTypeOperation.class.getName());

    protected IOperation m_iopCell;
    /** 
     * Default Constructor. 
     */
public       GenGetExcelCellTypeOperation() 
    {        
		super();
        m_iopCell = null;
    }
    /**
     * Initialize the GenGetExcelCellTypeOperation
     */
protected     void _init(ArrayList al)
        throws AustinException
    {
        // Only index 0 is read, and an empty list throws IndexOutOfBoundsException.
        m_iopCell = (IOperation)al.get(0);
    };
    /**
     * invoke the GetExcelCellType operation
     */
protected     Object _invoke(HashMap hmContext)
        throws AustinException
    {

        // A missing operand passes null, and a result that is not an IExcelCell throws
        // ClassCastException.
        IExcelCell 	lcell 	= 	( m_iopCell == null ) ? null : (IExcelCell)m_iopCell.invoke(hmContext);

        java.lang.Object lreturnVal = execute(hmContext , lcell);
        return lreturnVal;
    };
	/**
     * Execute the operation
     */
	public static java.lang.Object execute(HashMap hmContext , IExcelCell pcell)
        throws AustinException
    {
        // pcell must be non-null, since a null cell throws NullPointerException.
        String lreturnVal =  pcell.getExcelCellType();
        return lreturnVal;
	}
	
	/**
	 * Get the return type of this operation..
	 */
	public String getReturnType()
	{
		return null;
	};
    /**
     * Return the units of java code necessary for this operation
     */
	public String getJava()
	{
		String lcell =  (m_iopCell == null ) ? "null" :  m_iopCell.getJava();
		StringBuffer lsb = new StringBuffer();
		// The emitted text needs hmContext in scope where it is compiled. For example, an operand
		// rendering as c gives "GenGetExcelCellTypeOperation.execute(hmContext ,
		// (com.ibm.ccd.common.excel.interfaces.IExcelCell) c)".
		lsb.append("GenGetExcelCellTypeOperation.execute(hmContext , ");
		lsb.append("("+"com.ibm.ccd.common.excel.interfaces.IExcelCell"+") ");
		lsb.append(lcell+")");
		return lsb.toString();
	};
	
	/**
	 * Get the imports required for this operation
	 */
	public HashSet getImports()
	{
		// Nothing is added to the base imports because the cell type is emitted fully qualified.
		HashSet limports = super.getImports();; 
		return limports;
	};

}
