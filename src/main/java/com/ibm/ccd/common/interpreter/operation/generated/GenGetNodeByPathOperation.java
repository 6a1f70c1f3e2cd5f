/*
 * Evaluates a spec operand and a path string, then returns the result of
 * ScriptOperationsSpec.getNodeByPath for them. The operands are set by _init and then used by both
 * _invoke, which runs the lookup now, and getJava, which emits Java source that makes the same
 * static execute call.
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

public class GenGetNodeByPathOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetNodeByPathOperation.class.getName());
	
	protected IOperation m_iopSpec;
	protected IOperation m_iopPath;
	
	
	public GenGetNodeByPathOperation()
	{
		m_iopSpec = null;
		m_iopPath = null;
	}
	

	/**
	 * Index 0 must hold the spec operand and index 1 the path operand; fewer entries throw
	 * IndexOutOfBoundsException.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopSpec=(IOperation)al.get(0);
		m_iopPath=(IOperation)al.get(1);
	}
	
	
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		ISpec spec = null;
		// Each operand is optional; an absent one gives a null argument to the lookup.
		if (m_iopSpec != null) 
				spec = (ISpec)m_iopSpec.invoke(hmContext);
		String path = null;
		if (m_iopPath != null) 
				path = (String)m_iopPath.invoke(hmContext);
		return execute(hmContext,spec,path);
	}
	
	
	/**
	 * Shared by _invoke and the code emitted by getJava, so both paths resolve paths identically.
	 */
	public static Object execute(HashMap hmContext, ISpec spec,String path)
		throws AustinException
	{
		return ScriptOperationsSpec.getNodeByPath(hmContext,spec,path);
	}	
	
	
    public String getReturnType()
	{
		return null;
	}

	
    public String getJava()
	{
		// For example, with no path operand the output ends in "(java.lang.String) null)".
		String strSpec=m_iopSpec==null?"null":m_iopSpec.getJava();
		String strPath=m_iopPath==null?"null":m_iopPath.getJava();
		
		StringBuffer sb=new StringBuffer();
		sb.append("GenGetNodeByPathOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.element.interfaces.ISpec) "+strSpec);
		sb.append(", (java.lang.String) "+strPath);
		sb.append(")");
		return sb.toString();
	}
	
	
	public HashSet getImports()
	{
		HashSet hsImports=super.getImports();
		// The element interfaces package is added on top of the superclass imports.
		hsImports.add("com.ibm.ccd.element.interfaces.*");
		return hsImports;
	}


}
