/*
 * Builds a spec from a name, a type and an optional file type within a script interpreter. At run
 * time, the operand operations are evaluated against a context map, and their string results are
 * passed to the shared static execute. For code generation, the class emits Java source that calls
 * that same execute with the operands' own generated code. execute takes the database context from
 * the map and delegates the work to ScriptOperationsMutablespec.buildSpec.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMutablespec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenBuildSpecOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenBuildSpecOperation.class.getName());	

	protected IOperation m_iopSSpecName;
	protected IOperation m_iopSSpecType;
	protected IOperation m_iopSSpecFileType;
	
	public GenBuildSpecOperation()
	{
		super();
		m_iopSSpecName = m_iopSSpecType = m_iopSSpecFileType = null;
	}

	/**
	 * Operands are positional: name, then type, then an optional file type that otherwise stays
	 * null; fewer than two operands makes ArrayList.get throw IndexOutOfBoundsException.
	 */
	protected void _init (ArrayList al) throws AustinException
	{
		m_iopSSpecName = (IOperation)al.get(0);
		m_iopSSpecType = (IOperation)al.get(1);
		if (al.size()>2) m_iopSSpecFileType = (IOperation)al.get(2);
	}

	protected Object _invoke (HashMap hmContext) throws AustinException
	{
		Object result = null;
		// Absent operands give null instead of being invoked; each result is cast to String, so a
		// non-string result throws ClassCastException.
		String sSpecName = (String)(m_iopSSpecName == null ? null : m_iopSSpecName.invoke(hmContext));
		String sSpecType = (String)(m_iopSSpecType == null ? null : m_iopSSpecType.invoke(hmContext));
		String sSpecFileType = (String)(m_iopSSpecFileType == null ? null : m_iopSSpecFileType.invoke(hmContext));
		result = execute(hmContext, sSpecName, sSpecType, sSpecFileType);
		return result;
	}

	public static Object execute(HashMap hmContext, String sSpecName, String sSpecType, String sSpecFileType) throws AustinException
	{
		Object result = null;
		// The context is looked up under the db key and is null if the map lacks it.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		result = ScriptOperationsMutablespec.buildSpec(hmContext, sSpecName, sSpecType, sSpecFileType, ctx);
		return result;
	}

	public String getReturnType()
	{
		return null;
	}

	// Builds the Java source that calls execute() with the operands' generated code
	public String getJava()
	{
		// Missing operands are emitted as the literal null, so the call always has three
		// arguments; with two operands it ends in ", (String) null)".
		String sSpecName = m_iopSSpecName == null ? "null" : m_iopSSpecName.getJava();
		String sSpecType = m_iopSSpecType == null ? "null" : m_iopSSpecType.getJava();
		String sSpecFileType = m_iopSSpecFileType == null ? "null" : m_iopSSpecFileType.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenBuildSpecOperation.execute(hmContext , (String) "+sSpecName+", (String) "+sSpecType+", (String) "+sSpecFileType+")");
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hsImports = super.getImports();
		// These two packages are added to the parent's import set for the generated source.
		hsImports.add("com.ibm.ccd.element.interfaces.*");
		hsImports.add("com.ibm.ccd.element.common.*");
		return hsImports;
	}
}
