package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.excel.interfaces.IExcelCellStyle;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * GenSetIndentionOperation - interpreter operation that invokes:<br/>
 *     com.ibm.ccd.common.excel.interfaces.IExcelCellStyle.setIndention (java.lang.Integer iindent)<br/>
 */
public class GenSetIndentionOperation extends COperation{

	/**
	 * Logger for this class
	 */
	private static final Logger logger = Logger.getLogger(GenSetIndentionOperation.class.getName());

	protected IOperation m_iopCellStyle;

	protected IOperation m_iopIindent;

	/**
	* Default Constructor
	 **/ 
	public GenSetIndentionOperation () {
		super();
		m_iopCellStyle=null;
		m_iopIindent=null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#_init(ArrayList)
	 */ 
	protected void _init(ArrayList al) throws AustinException {
		// Operands are read by position: index 0 is the cell style and index 1 is the indent. A
		// list with fewer than two entries throws IndexOutOfBoundsException.
		m_iopCellStyle = (IOperation) al.get(0);
		m_iopIindent = (IOperation) al.get(1);
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#_invoke(HashMap)
	 */ 
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IExcelCellStyle cellStyle=null;
		if (m_iopCellStyle != null) {
			cellStyle = (IExcelCellStyle) m_iopCellStyle.invoke(hmContext);
		}
		Integer iindent=null;
		if (m_iopIindent != null) {
			// The result must be an Integer. A Long or other Number throws ClassCastException
			// here.
			iindent = (Integer) m_iopIindent.invoke(hmContext);
		}

		return execute(hmContext,cellStyle,iindent); 
	}


	/**
	 * Execute the following operation:<br/>
     *     com.ibm.ccd.common.excel.interfaces.IExcelCellStyle.setIndention (java.lang.Integer iindent)<br/>
     * @param  hmContext current implementation context
	 * @param  cellStyle parameter required by function above
	 * @param  iindent parameter required by function above
	 * @return Object corresponding to the function call above
	 * @exception AustinException
	 */  
	public static Object execute(HashMap hmContext, IExcelCellStyle cellStyle, Integer iindent) throws AustinException {
		// Null arguments are rejected with AustinException instead of a NullPointerException from
		// the call below.
		if (cellStyle == null) {
			throw new AustinException("ExcelCellStyle::setIndention was called on a null ExcelCellStyle object");
		}
		if (iindent == null) {
			throw new AustinException("ExcelCellStyle::setIndention was called with a null indent.");
		}
		// The narrowing cast keeps only the low 16 bits and has no range check. For example, 70000
		// becomes 4464 and 40000 becomes -25536.
		short x = (short) iindent.intValue();
		cellStyle.setIndention(x);
		// The operation always returns null, whatever the setter does.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */ 
	public String getReturnType() {
		return null;
	}
	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava()
	 */ 
	public String getJava() {
		String str_cellStyle = (m_iopCellStyle == null) ? "null" : m_iopCellStyle.getJava();
		String str_iindent = (m_iopIindent == null) ? "null" : m_iopIindent.getJava();

		StringBuffer ret = new StringBuffer();
		// The emitted casts use fully qualified names, so getImports needs no extra entry for this
		// operation.
		ret.append("GenSetIndentionOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) " + str_cellStyle + ", (java.lang.Integer) " + str_iindent + ")");
		return ret.toString();
	}

	/* (non-Javadoc)
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports()
	 */ 
	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}
}
