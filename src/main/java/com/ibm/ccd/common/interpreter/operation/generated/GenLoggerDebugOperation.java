/*
 * Exposes a debug-level log call as an interpreter operation. _init stores two argument
 * operations, _invoke evaluates each one against the context map and hands the results to the
 * static execute, and execute writes the string at debug level when a logger was produced. getJava
 * emits source text that calls the same execute, passing each argument's generated Java or the
 * literal null. Until _init runs, both fields stay null, so invoking logs nothing and getJava
 * passes null for both.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenLoggerDebugOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenLoggerDebugOperation.class.getName());
	

	protected IOperation m_iopLogger;

	protected IOperation m_iopS;

	/**
	 * Constructor
	 */
	public GenLoggerDebugOperation()			{			
		super();
		this.m_iopLogger = null;
		this.m_iopS = null;
	}

	/**
	 * Initializes the operation from the operation arguments list
	 */
	protected void _init(ArrayList al) throws AustinException	{		//{{{
		// The list must hold at least two IOperation elements, the logger expression at index 0
		// and the message at index 1, or get or the cast throws.
		this.m_iopLogger = (IOperation)al.get(0);
		this.m_iopS = (IOperation)al.get(1);
	}		//}}}

	/**
	 * Invoke the operation. Fetch all the pre-initialized attributes either explicitly 
	 * or by recursively invoking the invoke method of attributes that are IOperations
	 */
	protected Object _invoke(HashMap hmContext) throws AustinException	{		//{{{ 
		// This local shadows the static class logger, which this method never uses.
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
		// A null logger, whether its argument was absent or evaluated to null, turns the call into
		// a no-op; a null message is still passed to debug.
		if(logger != null)
		{
			logger.debug(s);
		}
		// Always null, in line with getReturnType returning null.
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
		// For example, argument Java a and b yields "GenLoggerDebugOperation.execute(hmContext ,
		// (com.ibm.ccd.common.logger.Logger) a, (String) b)", which needs a variable named
		// hmContext in scope where it is placed.
		sbJava.append("GenLoggerDebugOperation.execute(hmContext "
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
