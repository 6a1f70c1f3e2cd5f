/*
 * Evaluates two child operations to an Excel cell style and an alignment string, then sets that
 * alignment on the style. _init stores the children by argument position. _invoke evaluates each
 * child against the shared context map and passes the results to the static execute method.
 * getJava emits source text that makes the same execute call from the children's own generated
 * Java.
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

/**
 * Operation that sets the alignment value of an Excel cell style.
 *
 * @see COperation
 */
public class GenSetAlignmentOperation extends COperation {

	/*
	 * Class Variables (Logging related)
	 */
	private static Logger logger = Logger.getLogger(GenSetAlignmentOperation.class.getName());
	
	/*
	 * Instance Variables (Austin parameters)
	 */
	protected IOperation m_iopCellStyle;
	protected IOperation m_iopAlignment;

	/**
	 * Constructor for GenSetAlignmentOperation
	 * 
	 */
	public GenSetAlignmentOperation(){
		super();
	
		m_iopCellStyle=null;
		m_iopAlignment=null;
	
	}
	
	@Override
	protected void _init(ArrayList al) throws AustinException {

		// Arguments are positional: index 0 is the cell style and index 1 the alignment; a list
		// shorter than two throws IndexOutOfBoundsException.
		m_iopCellStyle=(IOperation)al.get(0);
		m_iopAlignment=(IOperation)al.get(1);

	}

	@Override
	protected Object _invoke(HashMap hmContext)throws AustinException {
		IExcelCellStyle pcellStyle=null;
		String palignment=null;
		// An unset child is skipped so that null reaches execute, which reports it as an
		// AustinException.
		if(this.m_iopCellStyle!=null){
			pcellStyle = (IExcelCellStyle) m_iopCellStyle.invoke(hmContext);
		}
		if(this.m_iopAlignment!=null){
			palignment = (String) m_iopAlignment.invoke(hmContext);
		}
		// Both children are evaluated, cell style first, before either null check runs.
		return execute(hmContext,pcellStyle,palignment);

	}

	/*=====================================================
	 	Methods for Austin tasks
	 =====================================================*/
	public static Object execute(HashMap hmContext,IExcelCellStyle cellStyle,String alignment )throws  AustinException {
		
  		/*
  		 * Task Code
  		 */
  		if ( cellStyle  == null ){
			
			throw new AustinException("ExcelCellStyle::setAlignment was called on a null ExcelCellStyle object");
		}
		
		if ( alignment == null ){
			
			throw	new AustinException("ExcelCellStyle::setAlignment was called with a null alignment String ");
			
		}
		cellStyle.setAlignment(alignment);
		// The task yields no value, so a successful call returns null.
		return null;
	}

	/*=====================================================
	 	Necessary "Helper" Methods
	 *=====================================================*/


	@Override
	public String getReturnType() {

		// A null return type matches execute returning nothing useful.
		String sRT = null ;
		return sRT;
	}

	@Override
	public String getJava() {
		String sCleanCellStyle, sCleanAlignment;

		// A missing child is written as the literal null, so the generated call still compiles and
		// fails in execute just as at run time.
		if(this.m_iopCellStyle == null ){sCleanCellStyle = "null";}
			else{sCleanCellStyle = (String) m_iopCellStyle.getJava();}
		if(this.m_iopAlignment == null ){sCleanAlignment = "null";}
			else{sCleanAlignment = (String) m_iopAlignment.getJava();}


		StringBuffer sbJava = new StringBuffer();
		String sClassName = "GenSetAlignmentOperation";
					sbJava.append(sClassName);
					// The generated text needs a variable named hmContext in scope; children
					// producing a and b give GenSetAlignmentOperation.execute(hmContext ,
					// (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) a, (java.lang.String)
					// b).
					sbJava.append(".execute(hmContext ");
		sbJava.append(", (com.ibm.ccd.common.excel.interfaces.IExcelCellStyle) ");
		sbJava.append(sCleanCellStyle);
		sbJava.append(", (java.lang.String) ");
		sbJava.append(sCleanAlignment);


		sbJava.append(")");

		return sbJava.toString() ;
	}

	@Override
	public HashSet getImports(){

		// Nothing is added to the superclass's imports because the generated casts use fully
		// qualified names.
		HashSet hsImp=super.getImports();

		return hsImp;
	}

}
