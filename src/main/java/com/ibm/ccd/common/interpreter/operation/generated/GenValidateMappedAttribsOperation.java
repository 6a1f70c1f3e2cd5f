/*
 * Runs a script operation that delegates to ScriptOperationsItem.validateMappedAttribs. At invoke
 * time its two child operations are evaluated against the script context map to get an attribute
 * map and a spec map. The static execute then reads the context, error and warning writers,
 * current line, file row number and stats from that same map and passes them on with both values.
 * getJava writes the same static call as source text, so generated code follows this path too.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.ISpecMap;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenValidateMappedAttribsOperation extends COperation
{
	private static Logger logger = null;

	/**
	 * Get an instance of the Logger upon the initial class loading.
	 */
	static
	{
		logger = Logger.getLogger(GenValidateMappedAttribsOperation.class.getName());
	}

	///CLOVER:OFF
	protected IOperation m_iopHmAttribs;
	protected IOperation m_iopSpecmap;

	public GenValidateMappedAttribsOperation() {
		super();
		m_iopHmAttribs = null;
		m_iopSpecmap = null;
	}

	@Override
	protected void _init(ArrayList al)
		throws AustinException
	{
		// The first argument is required, and an empty list makes get(0) throw. The spec map is
		// optional: with one argument m_iopSpecmap stays null and execute receives a null specmap.
		m_iopHmAttribs = (IOperation)al.get(0);
		if(al.size() > 1)
		{
			m_iopSpecmap = (IOperation)al.get(1);
		}
	}


	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		HashMap hmAttribs = null;
		ISpecMap specmap = null;
		// An absent child is not invoked, so null is passed through for that value.
		if(m_iopHmAttribs != null)
		{
			hmAttribs = (HashMap)m_iopHmAttribs.invoke(hmContext);
		}
		if(m_iopSpecmap != null)
		{
			specmap = (ISpecMap)m_iopSpecmap.invoke(hmContext);
		}

		//      Execute expression.
		Object result = execute(hmContext, hmAttribs, specmap);
		return result;
	}
    ///CLOVER:ON

	public static Object execute(
		HashMap hmContext,
		HashMap hmAttribs,
		ISpecMap specmap)
		throws AustinException
	{

		// Each entry is looked up by its enum's db key. A missing key yields null, and a value of
		// another type makes the cast throw ClassCastException.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		Writer err = (Writer) hmContext.get(ScriptContextEnum.ERR_ENUM.db);
		Writer errLines = (Writer) hmContext.get(ScriptContextEnum.ERR_LINES_ENUM.db);
		Writer wrn = (Writer) hmContext.get(ScriptContextEnum.WRN_ENUM.db);
		String sOriginalLine = (String) hmContext.get(ScriptContextEnum.LINE_ENUM.db);
		Integer iFileRowNo = (Integer) hmContext.get(ScriptContextEnum.FILE_ROW_NUMBER_ENUM.db);
		com.ibm.ccd.common.interpreter.util.ScriptStats stats =
			(com.ibm.ccd.common.interpreter.util.ScriptStats) hmContext.get(ScriptContextEnum.SCRIPT_STATS_ENUM.db);

			return ScriptOperationsItem.validateMappedAttribs(hmContext, hmAttribs, specmap, ctx, err, errLines, wrn, sOriginalLine, iFileRowNo, stats);
	}

	/* (non-Java doc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getReturnType()
	 */
	@Override
	public String getReturnType()
	{
		return null;
	}

	/* (non-Java doc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getJava()
	 */
	@Override
	public String getJava()
	{
		String sHMAttribs;
		String specmap;

		// A missing child is written as the literal null so the call always has three arguments.
		// For example, an attribute child rendering "x" with no spec map gives
		// "GenValidateMappedAttribsOperation.execute(hmContext , (HashMap) x, (ISpecMap) null)".
		if(m_iopHmAttribs == null)
		{
			sHMAttribs = "null";
		}
		else
		{
			sHMAttribs = m_iopHmAttribs.getJava();
		}

		if(m_iopSpecmap == null)
		{
			specmap = "null";
		}
		else
		{
			specmap = m_iopSpecmap.getJava();
		}

		StringBuffer sb = new StringBuffer();
		sb.append("GenValidateMappedAttribsOperation.execute(hmContext , (HashMap) " + sHMAttribs + ", (ISpecMap) " + specmap + ")");
		return sb.toString();
	}

	/* (non-Java doc)
	 * @see com.ibm.ccd.common.interpreter.operation.COperation#getImports()
	 */
	@Override
	public HashSet getImports() {
		// The set from the parent is extended in place with the packages the generated call refers
		// to, then returned.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.connectivity.common.ValidateMappedAttribs");
		return hs;
	}

}
