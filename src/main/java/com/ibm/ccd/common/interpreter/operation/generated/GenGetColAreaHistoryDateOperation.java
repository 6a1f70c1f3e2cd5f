/*
 * Turns one script call into an interpreter node with the same shape as its sibling operations.
 * _init keeps the single child operation. _invoke evaluates it with the context map, casts the
 * value to a collaboration entry history record and passes it to the static execute. execute
 * forwards to ScriptOperationsCol_area.getColAreaHistoryDate. getJava writes source text that
 * calls execute, so generated code reuses the interpreter's path. A child that was never set leads
 * both paths to pass null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 
 * <p>This class has been auto generated through the following source file: <br>ScriptOperationsCol_area </p> 
 * <p><strong> References source file method <br>
 * getColAreaHistoryDate
 * </strong></p>
 */

public class GenGetColAreaHistoryDateOperation
	extends COperation {		

	/**
	 * Logger for this class
	 */
	private static Logger logger = Logger.getLogger(GenGetColAreaHistoryDateOperation.class.getName());

	/**
	 * Child operation that supplies the history record; null until _init runs.
	 */
	protected IOperation m_iopGenCeh = null;
	
	protected void _init(ArrayList al)
		throws AustinException {  

		// Reads only the first argument; an empty list throws IndexOutOfBoundsException.
		m_iopGenCeh=(IOperation)al.get(0);

	}

	protected Object _invoke(HashMap hmContext)
	throws AustinException {

		GenWflCehCollEntryHistory genCeh  =		null;
	
		// Null child means a null record is passed on; a result of the wrong type fails the cast
		// with ClassCastException.
		genCeh = 
		m_iopGenCeh!=null?(GenWflCehCollEntryHistory)m_iopGenCeh.invoke(hmContext):null;
	
		return execute(hmContext,
									genCeh);
	}
	
	public static Object execute(HashMap hmContext,GenWflCehCollEntryHistory genCeh) throws AustinException
	{
		Object	_retVal		=		null;
		_retVal=ScriptOperationsCol_area.getColAreaHistoryDate(hmContext,
					genCeh);
		
		return _retVal;
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{

			// Without a child this gives "GenGetColAreaHistoryDateOperation.execute(hmContext ,
			// (GenWflCehCollEntryHistory) null)".
			String genCehString=(m_iopGenCeh==null?"null":m_iopGenCeh.getJava());

			StringBuffer sb = new StringBuffer();

											sb.append("GenGetColAreaHistoryDateOperation.execute(hmContext"
									+ " , (GenWflCehCollEntryHistory) "+genCehString
									+ ")");

			return sb.toString();
	}

	public java.util.HashSet getImports()
	{

		java.util.HashSet hs=super.getImports();

			// Needed because the emitted call casts to GenWflCehCollEntryHistory.
			hs.add("com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory");


		return hs;
	}
}
