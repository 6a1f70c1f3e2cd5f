/*
 * Exposes an error-level log call as an interpreter operation. _init stores two argument
 * operations, _invoke evaluates each one against the context map, and the static execute logs the
 * resulting string at error level when a logger was produced. Rather than logging the raw string,
 * execute inserts it into a localized generic-exception message. getJava emits source text that
 * calls the same execute, so both the interpreted path and the generated path log the same way.
 * Until _init runs, both fields stay null and invoking logs nothing.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLoggerErrorOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenLoggerErrorOperation.class.getName());
	

	protected IOperation m_iopLogger;

	protected IOperation m_iopS;

	/**
	 * Constructor
	 */
	public GenLoggerErrorOperation()			{			
		super();
		this.m_iopLogger = null;
		this.m_iopS = null;
	}

	/**
	 * Initializes the operation from the operation arguments list
	 */
	protected void _init(ArrayList al) throws AustinException	{		//{{{
		// The list must hold at least two IOperation elements, the logger expression first and the
		// message second; a shorter list or a different element type makes this throw.
		this.m_iopLogger = (IOperation)al.get(0);
		this.m_iopS = (IOperation)al.get(1);
	}		//}}}

	/**
	 * Invoke the operation. Fetch all the pre-initialized attributes either explicitly 
	 * or by recursively invoking the invoke method of attributes that are IOperations
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException	{		//{{{ 
		// This local shadows the static class logger, which stays unused here.
		Logger logger = null;
		if(m_iopLogger != null) {
			logger = (Logger)m_iopLogger.invoke(hmContext);
		}
		String s = null;
		if(m_iopS != null) {
			s = (String)m_iopS.invoke(hmContext);
		}
		return execute(hmContext , logger , s);
	}		//}}}

	/**
	 * Generated code for the Operation
	 */

	public static Object execute(HashMap hmContext
		, Logger logger
		, String s) throws AustinException	{		//{{{
		// A logger argument that is absent or evaluates to null skips logging entirely.
		if(logger != null)
		{
			// s fills the single parameter of the generic-exception resource message, so the
			// logged text is that template with s substituted; a null s is passed through as the
			// parameter.
			logger.error(MessageUtils.getErrorMessage(ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1, new Object[] { s }));
		}
		Object objReturnValue = null;
		return objReturnValue;	
	}		//}}}

	public java.lang.String getReturnType() {
		return null;
	}

	public String getJava()		{//{{{
		String strlogger = null;
		if(m_iopLogger == null) {
			strlogger = "null";
		} else {
			strlogger = m_iopLogger.getJava();
		}
		String strS = null;
		if(m_iopS == null) {
			strS = "null";
		} else {
			strS = m_iopS.getJava();
		}
		StringBuffer sbJava = new StringBuffer();
		// For example, argument Java a and b yields "GenLoggerErrorOperation.execute(hmContext ,
		// (com.ibm.ccd.common.logger.Logger) a, (String) b)", and a missing argument appears as
		// null.
		sbJava.append("GenLoggerErrorOperation.execute(hmContext "
			+ (", (com.ibm.ccd.common.logger.Logger) " + strlogger)
			+ (", (String) " + strS)
			+ ")");
		return sbJava.toString();
	}	//}}}

	public java.util.HashSet getImports()		{//{{{
		HashSet imports = super.getImports();
		return imports;
	}	//}}}

}
