/*
 * Wraps one spec-valued operand as a script operation that returns the spec's attribute paths,
 * including multi-occurrence ones. _init stores the operand, _invoke evaluates it against the
 * context map and hands the spec to the static execute, which delegates to ScriptOperationsSpec.
 * getJava emits source calling that same execute, so both routes reach one call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;
import com.ibm.ccd.element.interfaces.ISpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Retrieves a list of attribute paths for an spec including any instances of multi occurs. 
 * E.g. if object.rels[].svs[].elems[] we will get [rels, rels[].svs[], and rels[].svs[].elems[]
 */
public class GenGetSpecMultiOccurAttributePathsOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetSpecMultiOccurAttributePathsOperation.class.getName());

	protected IOperation m_iopSpec;

	public GenGetSpecMultiOccurAttributePathsOperation()  {
		m_iopSpec = null;
	}

	protected void _init(ArrayList al) throws AustinException  {
		// Only the first argument is used; an empty list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopSpec = (IOperation)((IOperation)al.get(0));
	}

	protected Object _invoke(HashMap hmContext) throws AustinException  {
		ISpec spec =  null;
		// Without an operand the spec stays null and is still passed to execute.
		if(m_iopSpec != null) spec = (ISpec)((ISpec)m_iopSpec.invoke(hmContext));
		return execute(hmContext, spec);
	}

	public static Object execute( HashMap hmContext, ISpec spec) throws AustinException 
	{
		return (Object)ScriptOperationsSpec.getSpecMultiOccurAttributePaths(hmContext, spec);
	}

	public String getReturnType()  {
		return null;
	}

	public String getJava()  {
		// A missing operand is rendered as the literal null, giving for example execute(hmContext
		// , (com.ibm.ccd.element.interfaces.ISpec) null).
		String spec = (m_iopSpec == null)? "null" : m_iopSpec.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetSpecMultiOccurAttributePathsOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.ISpec) "+spec+")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		return hs;
	}
}
