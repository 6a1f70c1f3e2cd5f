/*
 * Interpreter operation that sets a user-defined log's description. _init takes the log and
 * description operands, and _invoke evaluates each against the context and passes the results to
 * the static execute, which delegates to ScriptOperationsUserdefinedlog. getJava emits source that
 * calls the same execute, so interpreted and generated code take one path.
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

public class GenUserDefinedLogSetDescriptionOperation extends COperation{
	private static Logger logger = Logger.getLogger(GenUserDefinedLogSetDescriptionOperation.class.getName());

	protected IOperation m_iopUdl = null;

	protected IOperation m_iopDesc = null;

	public GenUserDefinedLogSetDescriptionOperation()
	{
		super();
	}

	protected void _init(ArrayList al) throws AustinException
	{
		// The list must hold at least two entries, or get throws IndexOutOfBoundsException; either
		// entry may be null.
		m_iopUdl = (IOperation)al.get(0);
		m_iopDesc = (IOperation)al.get(1);
	}


	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		UserDefinedLog udl = null;
		// A null operand leaves its value null rather than failing, and that null is passed on to
		// the script call.
		if (m_iopUdl != null)
		{
			udl = (UserDefinedLog)m_iopUdl.invoke(hmContext);
		}
		String desc = null;
		if (m_iopDesc != null)
		{
			desc = (String)m_iopDesc.invoke(hmContext);
		}
		return execute(hmContext, udl, desc);
	}

	public static Object execute(HashMap hmContext, UserDefinedLog udl, String desc) throws AustinException
	{
		return ScriptOperationsUserdefinedlog.userDefinedLogSetDescription(hmContext, udl, desc);
	}
	public String getReturnType()
	{
		String rVal = null;
		rVal = null;
		return rVal;
	}
	// Builds the Java source text that calls execute with the operands' generated code.
	public String getJava()
	{
		String rVal = null;

		// A missing operand becomes the literal null, giving for example (UserDefinedLog) null in
		// the emitted call.
		String strUdl = (m_iopUdl == null) ? "null" : m_iopUdl.getJava();
		String strDesc = (m_iopDesc == null) ? "null" : m_iopDesc.getJava();
		StringBuffer sb = new StringBuffer();
	    sb.append("GenUserDefinedLogSetDescriptionOperation.execute(hmContext , (UserDefinedLog) " + strUdl + ", (String) " + strDesc + ")");
		rVal = sb.toString();

		return rVal;
	}
	public HashSet getImports()
	{
		HashSet rVal = null;
		// Adds the packages the emitted call needs to the parent's import set.
		rVal = super.getImports();

		rVal.add("com.ibm.ccd.content.interfaces.*");
		rVal.add("com.ibm.ccd.content.common.*");
		rVal.add("com.ibm.ccd.common.enums.gen.*");
		return rVal;
	}
}
