/*
 * Binds a scripting operation to ScriptOperationsAdmin.reportMissingIndexes with one child
 * operation that yields a SystemDB. The child, set by _init, is evaluated against the context map
 * on each _invoke and its result goes to the static execute. getJava renders the same call as Java
 * source, and getImports contributes the SystemDB import that source needs.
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

public class GenReportMissingIndexesOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenReportMissingIndexesOperation.class.getName());

	protected IOperation m_iopSystemDBObj;
	
	
	/**
	 * Constructor
	 */
	public GenReportMissingIndexesOperation()
	{
		super();
		
		m_iopSystemDBObj = null;
	}


	/**
	 * @see COperation#_init(ArrayList)
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		// The first list entry becomes the child, and later entries are ignored; an empty list
		// throws IndexOutOfBoundsException from ArrayList.get.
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
			// The cast throws ClassCastException if the child yields something other than a
			// SystemDB; if _init never bound a child, null reaches execute.
			systemDBObj = (SystemDB)m_iopSystemDBObj.invoke(hmContext);
		}
		
		return GenReportMissingIndexesOperation.execute(hmContext, systemDBObj);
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
		return ScriptOperationsAdmin.reportMissingIndexes(hmContext, systemDBObj);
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
		// The text "null" keeps generated code in step with _invoke when no child is bound.
		String systemDBObj = "null";
		if (null != m_iopSystemDBObj)
		{
			systemDBObj = m_iopSystemDBObj.getJava();
		}
		
		StringBuffer sb = new StringBuffer();

		// With child text x this produces GenReportMissingIndexesOperation.execute(hmContext ,
		// (com.ibm.ccd.common.util.SystemDB) x), so the surrounding code must declare hmContext.
		sb.append("GenReportMissingIndexesOperation.execute(hmContext , (" + "com.ibm.ccd.common.util.SystemDB)" + " "+ systemDBObj + ")");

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
