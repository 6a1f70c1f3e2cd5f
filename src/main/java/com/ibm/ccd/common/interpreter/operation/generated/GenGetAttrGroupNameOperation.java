/*
 * Returns the name of an attribute group. `_init` keeps the first argument operation, and
 * `_invoke` evaluates it to an `IAttrGroup`. That group is passed to the static `execute`, which
 * delegates to `ScriptOperationsAttr_group.getAttrGroupName` with the context map. `getJava`
 * renders a call to the same `execute`, and `getReturnType` reports String.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;
import com.ibm.ccd.element.interfaces.IAttrGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAttrGroupNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetAttrGroupNameOperation.class.getName());

	protected IOperation m_iopAttrGroup;
		public GenGetAttrGroupNameOperation()
	
	{
		m_iopAttrGroup = null;
		}
	
	protected void _init(ArrayList al) throws AustinException
	{		
		// Only element 0 is used; an empty list throws `IndexOutOfBoundsException`.
		m_iopAttrGroup = (IOperation) al.get(0);		
	}	
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{ 		  
		IAttrGroup in = null;
		// Without an argument operation the group stays null and null is still passed to
		// `execute`.
		if (m_iopAttrGroup != null)  
		{
			in = (IAttrGroup) m_iopAttrGroup.invoke(hmContext); 
		} 		  
		
		Object o = execute(hmContext, in);		
		
		return o;
	}
	
	public static Object execute(HashMap hmContext, IAttrGroup attrGroup) throws AustinException 		 
	{
		// Unlike the by-name lookup, no `AustinContext` is pulled from the map here; the whole map
		// is passed through.
		Object returnObject = ScriptOperationsAttr_group.getAttrGroupName(hmContext, attrGroup);		
		return returnObject;
	}
	
	public String getReturnType()
	{
		return "java.lang.String";
	}
	
	public String getJava()
	{

		String sName = (m_iopAttrGroup == null)?"null":m_iopAttrGroup.getJava();

		StringBuffer sbJava = new StringBuffer();
		// The cast is written with the fully qualified interface name, so the generated code needs
		// no extra import for it.
		sbJava.append("GenGetAttrGroupNameOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IAttrGroup) " + sName + ")");
		
		return sbJava.toString();
	}
	
	public HashSet getImports()
	{
	    // Nothing is added beyond the superclass imports.
	    HashSet ret = super.getImports();
	    
	    return ret;
	    
	}
}
