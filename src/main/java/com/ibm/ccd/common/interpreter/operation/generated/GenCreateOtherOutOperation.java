/*
 * Opens a writer for a named script output file, choosing its charset from an argument or the
 * script context. _init stores one or two child operations from the argument list: the output name
 * and an optional charset. _invoke evaluates them against the context map and hands the strings to
 * the static execute, which resolves the charset and returns the writer from
 * ScriptFileTools.newScriptFile. getJava emits source that calls execute with the same operands.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.interpreter.util.ScriptFileTools;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Const;
import com.ibm.ccd.common.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateOtherOutOperation extends COperation
 {
 	private static Logger logger = Logger.getLogger(GenCreateOtherOutOperation.class.getName());
 	protected void _init(ArrayList al) throws AustinException
 	{
 		// The name operand is required; an empty list throws IndexOutOfBoundsException here.
 		m_iopSOutName = (IOperation)al.get(0);
 		
 		if(al.size() > 1)
	 	m_iopSArgCharsetValue = (IOperation)al.get(1);
 		
 	}
 	protected Object _invoke(HashMap hmContext) throws AustinException
 	{
		String sOutName = null;
		String sArgCharsetValue = null;
 		
 		// Null operands stay null, so execute falls back to its defaults.
 		if(m_iopSOutName != null)
		sOutName = (String)m_iopSOutName.invoke(hmContext);
 		
 		if(m_iopSArgCharsetValue != null)
		sArgCharsetValue = (String)m_iopSArgCharsetValue.invoke(hmContext);
 		

 		return execute(hmContext, sOutName, sArgCharsetValue);
 		}




public static Object execute(HashMap hmContext, String sOutName, String sArgCharsetValue) throws AustinException
{
	AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
	String sContextCharsetValue = (String)hmContext.get(ScriptContextEnum.CHARSET_ENUM.db);

	String sCharsetValue;
	// An explicit charset argument wins; otherwise the context charset is used, with the download
	// default passed to checkString as its fallback.
	if(sArgCharsetValue == null)
	sCharsetValue = StringUtils.checkString(sContextCharsetValue, Const.FILE_DOWNLOAD_DEFAULT_CHARSET_VALUE);
	else
		sCharsetValue = sArgCharsetValue;

	// The output name fills both name parameters.
	return (java.io.Writer)ScriptFileTools.newScriptFile(hmContext, sOutName,  sOutName, null, sCharsetValue);		


}

 	
	protected IOperation m_iopSOutName = null;
	protected IOperation m_iopSArgCharsetValue = null;

	public GenCreateOtherOutOperation()
	{
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		// An absent operand is emitted as the literal null, matching the null that _invoke would
		// pass.
		String sOutName = m_iopSOutName == null ? "null" : m_iopSOutName.getJava();
		String sArgCharsetValue = m_iopSArgCharsetValue == null ? "null" : m_iopSArgCharsetValue.getJava();
		StringBuffer sb = new StringBuffer();

	sb.append("GenCreateOtherOutOperation.execute(hmContext , (String) ").append(sOutName).append(", (String) ").append(sArgCharsetValue).append(")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		// Adds the util packages to the base class's imports for generated source.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.interpreter.util.*");
		return hs;
	}
 }
