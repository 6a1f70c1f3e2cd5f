/*
 * Exposes insertUserDefinedLog as a one-argument script operation. _init stores the first child
 * operation, and _invoke evaluates it into a UserDefinedLog, or null when there is no child. That
 * value goes to execute, which delegates together with the context map. getJava renders the same
 * call as Java text, and getImports extends the parent's import set with the packages that text
 * relies on.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;
import com.ibm.ccd.content.common.UserDefinedLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This file was generated for class com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog.
 *
 */
public class GenInsertUserDefinedLogOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenInsertUserDefinedLogOperation.class.getName());
	 
	 
	protected  IOperation m_iopUdl;
	
	public  GenInsertUserDefinedLogOperation()
	{
		m_iopUdl = null;
	}
	
	 
	protected  void _init(ArrayList al)
	throws AustinException
	{
		// Only index 0 is read, so an empty list makes get throw and any extra entries are
		// ignored.
		m_iopUdl = (IOperation) al.get(0);
	}
	
	 
	protected  Object _invoke(HashMap hmContext)
	throws AustinException
	{
		UserDefinedLog udl = null;
		 
		// The child's result must be a UserDefinedLog, or the cast throws ClassCastException.
		if (m_iopUdl != null)
			udl = (UserDefinedLog) m_iopUdl.invoke(hmContext);
		return execute(hmContext, udl);
	}
	
	public static Object execute(HashMap hmContext, UserDefinedLog udl)
	throws AustinException
	{
		return ScriptOperationsUserdefinedlog.insertUserDefinedLog(hmContext, udl);
	}
	 
	public  String getReturnType() 
	{
		return null;
	}
	
	public  String getJava()
	{
		String udl = (m_iopUdl == null) ? "null" :  m_iopUdl.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenInsertUserDefinedLogOperation.execute(hmContext ");
		// The cast uses the simple class name, so it resolves through the
		// com.ibm.ccd.content.common wildcard added in getImports.
		sb.append(", (UserDefinedLog) ");
		sb.append(udl);
		sb.append(")");
		return sb.toString();
	}
	 
	public  HashSet getImports() 
	{
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		return hs;
	}
}
