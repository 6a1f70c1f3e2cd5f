/*
 * Binds a scripting operation to ScriptOperationsAdmin.reportIndexStatistics, taking one child
 * operation that yields a SystemDB. _init stores that child, and _invoke evaluates it against the
 * shared context map before passing the result to the static execute. getJava emits source text
 * for the same execute call, and getImports adds SystemDB so that text compiles.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAdmin;
import com.ibm.ccd.common.util.SystemDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReportIndexStatisticsOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenReportIndexStatisticsOperation.class.getName());

	protected IOperation m_iopSystemDBObj;
	
	
	/**
	 * Constructor
	 */
	public GenReportIndexStatisticsOperation()
	{
		super();
		
		m_iopSystemDBObj = null;
	}


	/**
	 * @see COperation#_init(ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first argument is kept, and any others are ignored; an empty list makes
		// ArrayList.get throw IndexOutOfBoundsException.
		m_iopSystemDBObj = (IOperation)((IOperation)al.get(0));
	}

	/**
	 * @see COperation#_invoke(HashMap)
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		SystemDB systemDBObj = null;
		if (null != m_iopSystemDBObj)
		{
			// A child result that is not a SystemDB fails here with ClassCastException; with no
			// child bound, null is passed on.
			systemDBObj = (SystemDB)m_iopSystemDBObj.invoke(hmContext);
		}
		
		return GenReportIndexStatisticsOperation.execute(hmContext, systemDBObj);
	}

	/**
	 * Execute the method
	 * @param HashMap hmContext
	 * @param SystemDB systemDBObj
	 * @return Object
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, SystemDB systemDBObj) throws AustinException
	{
		return ScriptOperationsAdmin.reportIndexStatistics(hmContext, systemDBObj);
	}


	/**
	 * @see IOperation#getReturnType()
	 */
	public String getReturnType()
	{
		return "java.lang.String";
	}

	/**
	 * @see IOperation#getJava()
	 */
	public String getJava()
	{
		// The literal text "null" matches _invoke, so generated code also passes a null SystemDB
		// when no child is bound.
		String systemDBObj = "null";
		if (null != m_iopSystemDBObj)
		{
			systemDBObj = m_iopSystemDBObj.getJava();
		}
		
		StringBuffer sb = new StringBuffer();

		// For child text x this yields GenReportIndexStatisticsOperation.execute(hmContext ,
		// (com.ibm.ccd.common.util.SystemDB) x), which needs a variable named hmContext in scope.
		sb.append("GenReportIndexStatisticsOperation.execute(hmContext , (" + "com.ibm.ccd.common.util.SystemDB)" + " "+ systemDBObj + ")");

		return sb.toString();
	}

	/**
	 * @see IOperation#getImports()
	 */
	public HashSet getImports()
	{
		HashSet set = super.getImports();
		set.add("com.ibm.ccd.common.util.SystemDB".trim());
		return set;
	}	
}
