/*
 * Wraps a script operation that reports the indexes of all tables through a SystemDB object. _init
 * keeps one child operation, _invoke evaluates it against the context map and passes the result to
 * the static execute, which delegates to ScriptOperationsAdmin.reportAllTableIndexes. getJava
 * produces source text calling that same execute, and getImports adds the SystemDB type that text
 * names.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.SystemDB;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReportAllTableIndexesOperation extends COperation
{	
	private static Logger logger = Logger.getLogger(GenReportAllTableIndexesOperation.class.getName());
	
	protected IOperation m_iopSystemDBObj;

	public GenReportAllTableIndexesOperation()
	{
		m_iopSystemDBObj = null;
	}
	
	protected void _init(ArrayList al) throws AustinException
	{
        // Only the first list entry is read; an empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopSystemDBObj = ((IOperation) al.get(0));
	}
		
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// With no child operation, execute receives a null SystemDB.
		SystemDB lcSystemDBObj = (SystemDB) ((m_iopSystemDBObj != null) ? m_iopSystemDBObj.invoke(hmContext) : null);
		return (Object) execute(hmContext, lcSystemDBObj);
	}

	public static Object execute(HashMap hmContext, SystemDB systemDBObj) throws AustinException
	{
		return (Object) com.ibm.ccd.common.script.ScriptOperationsAdmin.reportAllTableIndexes(hmContext, systemDBObj);
	}

	public String getReturnType()
	{
				// No return type name is given, so callers receive null here.
				return null;
	}

	public String getJava()
	{
		String lcSystemDBObj = 		(m_iopSystemDBObj == null) ? "null" : m_iopSystemDBObj.getJava();
				StringBuffer sb = new StringBuffer();
		// The child's generated Java is cast to the fully qualified SystemDB type, or null is
		// written when there is no child.
		sb.append("GenReportAllTableIndexesOperation.execute(hmContext , (com.ibm.ccd.common.util.SystemDB) " + lcSystemDBObj + ")");
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.SystemDB");
		return hs;
	}
}
