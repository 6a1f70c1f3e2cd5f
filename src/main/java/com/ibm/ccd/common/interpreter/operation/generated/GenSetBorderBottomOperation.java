/*
 * Applies a bottom border to an Excel cell style as one node in an interpreted operation tree.
 * _init takes two child operations, _invoke evaluates them against the shared context map and
 * passes their results to the static execute, and getJava emits source text that calls the same
 * execute, so interpreted and generated code behave alike.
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

public class GenSetBorderBottomOperation extends COperation
{

	private static Logger logger = Logger.getLogger(GenSetBorderBottomOperation.class.getName());

    protected IOperation m_iopCellStyle = null;
    protected IOperation m_iopBorder = null;


	public GenSetBorderBottomOperation()	
	{

	}

	/**
	 * Expects at least two entries, cell style operation first and border operation second.
	 */
	protected void _init( ArrayList al ) throws AustinException
	{			
		m_iopCellStyle = (IOperation) al.get( 0 );
		m_iopBorder = (IOperation) al.get( 1 );
			
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{

		// A missing child operation yields null here, which execute rejects with an
		// AustinException.
		IExcelCellStyle cellStyle = m_iopCellStyle != null ? (IExcelCellStyle) m_iopCellStyle.invoke( hmContext ) : null;
		String border = m_iopBorder != null ? (String) m_iopBorder.invoke( hmContext ) : null;
			
		return execute ( hmContext , cellStyle , border );
	}

	 /**
	  * Both checks run before the style is touched, so a null argument leaves it unchanged.
	  */
	 public static Object execute( HashMap hmContext , IExcelCellStyle cellStyle , String border ) throws AustinException
	 {
			 if(cellStyle == null )
			 	throw new AustinException("cellStyle::setBorderBottom was called on a null ExcelCellStyle object" );

			 if(border == null )
				throw new AustinException("cellStyle::setBorderBottom was called with a null border String ");

			 	cellStyle.setBorderBottom(border);
			 return null; 	
	 	}
	 
	 public String getReturnType()
		{return null;}   



	 public String getJava()
		{
		 
			// An absent child is written as the literal null, so the generated call fails inside
			// execute in the same way.
			String cellStyle = ( m_iopCellStyle == null ? "null" : m_iopCellStyle.getJava() );
			String border = ( m_iopBorder == null ? "null" : m_iopBorder.getJava() );
			 StringBuffer sbJava = new StringBuffer();

			 sbJava.append("GenSetBorderBottomOperation.execute(hmContext , "+"(com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) "+cellStyle+", "+"(java.lang.String) "+border+")");
			return sbJava.toString();
		}	
		
	 
	 /**
	  * Adds nothing to the parent's imports because the generated call uses fully qualified type
	  * names.
	  */
	 public HashSet getImports() {
			HashSet hsImports = super.getImports();
			return hsImports;
		}
	 
	 
	
}
