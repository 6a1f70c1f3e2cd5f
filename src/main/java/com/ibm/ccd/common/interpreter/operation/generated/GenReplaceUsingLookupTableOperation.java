/*
 * Wraps a script operation that replaces text in a string using a lookup table. _init stores two
 * child operations, and _invoke evaluates each against the shared context map and hands the
 * results to the static execute, which delegates to ScriptOperationsLkp.replaceUsingLookupTable.
 * getJava emits source text that calls the same execute with the children's generated Java, so
 * interpreted and generated code reach one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenReplaceUsingLookupTableOperation extends COperation
{	
	private static Logger logger = Logger.getLogger(GenReplaceUsingLookupTableOperation.class.getName());
	
	protected IOperation m_iopS;
	protected IOperation m_iopLkp;

	public GenReplaceUsingLookupTableOperation()
	{
		m_iopS = null;
		m_iopLkp = null;
	}
	
	protected void _init(ArrayList al) throws AustinException
	{
        // Argument order matters: index 0 is the string operand and index 1 the lookup table
        // operand; a list with fewer than two entries makes get throw IndexOutOfBoundsException.
        m_iopS = ((IOperation) al.get(0));
        m_iopLkp = ((IOperation) al.get(1));
	}
		
	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// A missing child passes null instead of failing here, while a child returning a
		// non-String value throws ClassCastException.
		String lcS = (String) ((m_iopS != null) ? m_iopS.invoke(hmContext) : (String) null); 
		ILookupTable lcLkp = (ILookupTable) ((m_iopLkp != null) ? m_iopLkp.invoke(hmContext) : null);
		return (Object) execute(hmContext, lcS, lcLkp);
	}

	public static Object execute(HashMap hmContext, String s, ILookupTable lkp) throws AustinException
	{
		return (Object) com.ibm.ccd.common.script.ScriptOperationsLkp.replaceUsingLookupTable(hmContext, s, lkp);
	}

	public String getReturnType()
	{
				String lcType = "java.lang.String";
		return lcType;
	}

	public String getJava()
	{
		String lcS = 		(m_iopS == null) ? "null" : m_iopS.getJava();
		String lcLkp = 		(m_iopLkp == null) ? "null" : m_iopLkp.getJava();
				StringBuffer sb = new StringBuffer();
		// Null children become the literal text null, and the casts mirror those in _invoke.
		sb.append("GenReplaceUsingLookupTableOperation.execute(hmContext , (String) " + lcS + ", (com.ibm.ccd.content.interfaces.ILookupTable) " + lcLkp + ")");
		return sb.toString();
	}
	
	public HashSet getImports()
	{
		// Extends the import set from COperation with the names the emitted code may need.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.content.interfaces.ILookupTable");
		hs.add("com.ibm.ccd.common.util.StringUtils");
		return hs;
	}
}
