package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetTopBorderColorOperation extends COperation
{

	//initialization
	protected IOperation m_iopCellStyle;		// copy of /COperation:CellStyle/
	protected IOperation m_iopColor;		// copy of /COperation:Color/

	/**
	 *  Constructor
	 *  
	 */
	public GenSetTopBorderColorOperation()
	{
      m_iopCellStyle = null;		// copy of /COperation:CellStyle/
      m_iopColor = null;		// copy of /COperation:Color/
	}

    /**
     *  Initialize the operation using data from an array list of 
     *  operations.  The first entry is the cell style operation and
     *  the second entry is the color operation.
     *  
     *  @param      al    ArrayList of AUSTIN operations 
     *  
     *  @throws AustinException
     */
	protected void _init(ArrayList al)
	   throws AustinException
    {

		// The list must hold at least two entries, in this order: cell style first, then color. A
		// shorter list throws IndexOutOfBoundsException.
		m_iopCellStyle = (IOperation) al.get(0);
		m_iopColor = (IOperation) al.get(1);

	}

	/**
	 *  Invoke this operation passing in a HashMap containing values
	 *  from the program's run time context
	 *  
	 *  @param  hmContext  HashMap containing the runtime values
	 *  
	 *  @return Object value or null
	 *  
	 *  @throws AustinException
	 */
    protected Object _invoke(HashMap hmContext)
        throws AustinException
    {

		IExcelCellStyle cellStyle = null;
		String color = null;

		// A missing sub-operation leaves its argument null, which execute then rejects with an
		// AustinException. The cell style is evaluated before the color.
		if (m_iopCellStyle != null) {
		   cellStyle = (IExcelCellStyle) m_iopCellStyle.invoke(hmContext);
		}

		if (m_iopColor != null) {
		   color = (String) m_iopColor.invoke(hmContext);
		}

		Object data = execute(hmContext, cellStyle, color);
		return data;
	}

	/**
	 *  Execute this operation: sets the top border color of the given
	 *  cell style.
	 *  
	 *  @param      hmContext  HashMap containing runtime values
	 *  @param      cellStyle - IExcelCellStyle
	 *  @param      color - String
	 *   
	 *  @return		null
	 *  
	 *  @throws     AustinException     if cellStyle or color is null
	 */
	public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, String color)
            throws AustinException
	{
      // Both checks run before the style is touched, so a null color leaves it unchanged. When
      // both are null, the cell-style message is the one reported.
      if (cellStyle == null) {
        throw new AustinException("cellStyle::setTopBorderColor was called on a null ExcelCellStyle object");
      }
      if (color == null) {
        throw new AustinException("cellStyle::setTopBorderColor was called with a null color String ");
      }
      cellStyle.setTopBorderColor(color);
      
      // There is no return value for this operation
	  return null;
	}
	
    /**
     *  Returns operation's return type
     *  
     *  @return null, this operation has no return type
     */
    public String getReturnType()
	{
		// Null signals that execute produces no value.
		return null;
	}
	
    /**
     * Useful for debugging
     * 
     * @return String faux-java statement
     */
	public String getJava()
	{
  	    // A missing sub-operation is written as the literal "null", giving e.g. execute(hmContext
  	    // , (...IExcelCellStyle) null, (java.lang.String) null), which fails in execute.
  	    String cellStyle = ( m_iopCellStyle == null ) ? "null" : m_iopCellStyle.getJava();  // copy of /COperation:CellStyle/
  	    String color = ( m_iopColor == null ) ? "null" : m_iopColor.getJava();  // copy of /COperation:Color/

		StringBuffer sb = new StringBuffer();
		sb.append ("GenSetTopBorderColorOperation")
		  .append(".execute(hmContext")
		  .append(" , (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) ").append(cellStyle )
		  .append(", (java.lang.String) ").append(color )
		 .append(")");

		return sb.toString();
	}

    /**
     * Returns the imports of the super class
     * 
     *  @return		importSet HashSet of imports
     */
	public HashSet getImports()
	{
		HashSet importSet = super.getImports();
		return importSet;
	}

   private static Logger logger = Logger.getLogger(GenSetTopBorderColorOperation.class.getName());
}
