/*
 * Interpreter operation that sets the color of an Excel cell font. _init stores two argument
 * operations from the parse list. _invoke evaluates them against the context map and passes the
 * results to the static execute, which rejects null arguments and then calls setColor. getJava
 * emits a source expression that calls the same execute method, so the interpreted and generated
 * paths share its checks.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetColorOperation extends com.ibm.ccd.common.interpreter.operation.COperation {

		private static Logger logger = Logger.getLogger(GenSetColorOperation.class.getName());
	
			/** The operation for 'cellFont', the first parameter of the function. **/
			protected IOperation m_iopCellFont;
	
			/** The operation for 'color', the second parameter of the function. **/
			protected IOperation m_iopColor;	
	
		public GenSetColorOperation() {
			
				m_iopCellFont = null;
			
				m_iopColor = null;
			}
	
		
		
		protected void _init(ArrayList al) throws AustinException {
			
			// The list must hold at least two entries; a shorter list makes get throw
			// IndexOutOfBoundsException, and an entry of another type fails the cast.
			m_iopCellFont = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(0);
			
			m_iopColor = (com.ibm.ccd.common.interpreter.interfaces.IOperation) al.get(1);

			
		}
	
	
		
		protected Object _invoke(HashMap hmContext) throws AustinException {
			Object result = null;
			
			com.ibm.ccd.common.excel.interfaces.IExcelCellFont $cellFont = null;
	    		// A missing operand operation yields null here, which execute then turns into an
	    		// AustinException rather than a NullPointerException.
	    		$cellFont = ( m_iopCellFont != null) ? (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) m_iopCellFont.invoke(hmContext ) : null;
		

			String $color = null;
	    		$color = ( m_iopColor != null) ? (java.lang.String) m_iopColor.invoke(hmContext ) : null;
		

			result = execute(hmContext, ($cellFont) ,$color );
			return (result);
		}
		
		/**
		 * Returns null after a successful set, consistent with getReturnType reporting null.
		 */
		public static Object  execute(HashMap hmContext, com.ibm.ccd.common.excel.interfaces.IExcelCellFont cellFont, String color) throws AustinException {

		    if (cellFont == null)
	   		throw new com.ibm.ccd.common.error.AustinException("ExcelCellFont::setColor was called on a null ExcelCellFont object");
		    if (color == null)
	   		throw new com.ibm.ccd.common.error.AustinException("ExcelCellFont::setColor was called with a null color String " );
	
		    cellFont.setColor(color);
	
		    return null;
		
				
			}
		
		

		public String getReturnType() {
				return (null);
		}
		
		
		public String getJava() {
			
			// A missing operand is emitted as the literal null, so the generated call fails with
			// the same AustinException at run time.
			String $cellFont = (m_iopCellFont == null) ? "null" : m_iopCellFont.getJava();
			String $color = (m_iopColor == null) ? "null" : m_iopColor.getJava();
	
	
			StringBuffer sb = new StringBuffer();
	
			// The emitted expression relies on a variable named hmContext being in scope where the
			// code is placed.
			sb.append("GenSetColorOperation.execute(hmContext , (com.ibm.ccd.common.excel.interfaces.IExcelCellFont) "+$cellFont+", (java.lang.String) "+$color+")");
			return(sb.toString());
		}
	
	
		public HashSet getImports() {
		
			// The casts in the emitted call use fully qualified type names, so nothing is added to
			// the parent's import set.
			HashSet hs = super.getImports();	
	
			return (hs);
		}

}
