/*
 * Evaluates one child operation to a string and another to a lookup table, then passes both with
 * the context map to ScriptOperationsLkp.containsUsingLookupTable and returns its result, declared
 * as Boolean. getJava emits the same static execute call as source text, and getImports adds the
 * types that text relies on to the parent's import set. _init must run first so the children are
 * set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLkp;
import com.ibm.ccd.content.interfaces.ILookupTable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenContainsUsingLookupTableOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenContainsUsingLookupTableOperation.class.getName());

	protected IOperation m_iopS = null;
	protected IOperation m_iopLkp = null;

	protected void _init(ArrayList al) throws AustinException
	{
			m_iopS = (IOperation) al.get(0);
			m_iopLkp = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// A missing child leaves its argument null, and that null is passed on unchanged to the
		// lookup helper.
		String s = ( m_iopS != null ? (java.lang.String)m_iopS.invoke(hmContext) : (java.lang.String) null );
		ILookupTable lkp = ( m_iopLkp != null ? (com.ibm.ccd.content.interfaces.ILookupTable)m_iopLkp.invoke(hmContext) : (com.ibm.ccd.content.interfaces.ILookupTable) null );

		return execute( hmContext, s, lkp );
	}

	public static Object execute(HashMap hmContext, String s, ILookupTable lkp) throws AustinException
	{
		return ScriptOperationsLkp.containsUsingLookupTable(hmContext, s, lkp );
	}

	public String getReturnType()
	{
		return "java.lang.Boolean";
	}

	public String getJava()
	{
		String s = ( m_iopS == null ? "null" : m_iopS.getJava() );
		String lkp = ( m_iopLkp == null ? "null" : m_iopLkp.getJava() );
		StringBuffer sb = new StringBuffer();
		// The emitted text names a variable hmContext, so it compiles only where such a variable
		// is in scope; a missing child is written as the literal null behind its cast.
		sb.append( "GenContainsUsingLookupTableOperation.execute(hmContext , (String) " + s + ", (com.ibm.ccd.content.interfaces.ILookupTable) " + lkp + ")" );
		return sb.toString();
	}

	public HashSet getImports()
	{
		HashSet hs = super.getImports();
		hs.add( "com.ibm.ccd.content.interfaces.ILookupTable" );
		hs.add( "com.ibm.ccd.common.util.StringUtils" );
		return hs;
	}
}
