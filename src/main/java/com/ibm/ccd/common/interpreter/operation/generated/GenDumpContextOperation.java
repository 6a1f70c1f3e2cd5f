/*
 * Implements a script operation that turns the whole context map into a string, optionally logs it
 * at debug level, and returns that string. The logger operand is optional, and getJava emits the
 * matching call to the static execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenDumpContextOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenDumpContextOperation.class.getName());

	protected IOperation m_iopLogger = null;

	protected void _init(ArrayList al) throws AustinException
	{
		if(al.size() > 0)
		{
			m_iopLogger = (IOperation)al.get(0);
		}
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// This local logger shadows the static field, so output goes to the logger the script
		// supplies, not to the class logger.
		Logger logger = (m_iopLogger != null ? (Logger)m_iopLogger.invoke(hmContext):null);
		return execute(hmContext, logger);
	}

	public static Object execute(HashMap hmContext, Logger logger) throws AustinException {
		// Without a logger nothing is logged, but the string is still returned.
		if (null != logger) logger.debug(""+hmContext);
		return ""+hmContext;
	}

	public String getReturnType()
	{
		return "java.lang.String";
	}

	public String getJava()
	{
		String logger = (m_iopLogger == null ? "null" : m_iopLogger.getJava());
		StringBuffer sb = new StringBuffer();
		sb.append("GenDumpContextOperation.execute(hmContext , (com.ibm.ccd.common.logger.Logger) "+logger+")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		return hs;
	}
}
