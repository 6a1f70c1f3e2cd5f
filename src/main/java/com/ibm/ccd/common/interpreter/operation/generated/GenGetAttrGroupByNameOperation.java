/*
 * Looks up an attribute group by its name in the interpreter. `_init` keeps the first argument
 * operation, and `_invoke` evaluates it to a String and hands it to the static `execute`.
 * `execute` takes the `AustinContext` stored under the db key of the context map and delegates the
 * lookup to `ScriptOperationsAttr_group`. `getJava` emits source that calls the same static
 * `execute`, so interpreted and generated runs share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsAttr_group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetAttrGroupByNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetAttrGroupByNameOperation.class.getName());

	protected IOperation m_iopName;
		
	public GenGetAttrGroupByNameOperation()
	{
		m_iopName = null;
	}
	
	protected void _init(ArrayList al) throws AustinException
	{		
		// Only the first element is read: an empty list throws `IndexOutOfBoundsException`, and
		// any further elements are ignored.
		m_iopName = (IOperation) al.get(0);		
	}	
	
	protected Object _invoke(HashMap hmContext) throws AustinException
	{ 		  
		String in = null;
		// If `_init` never ran, the name stays null and null is passed on to the lookup.
		if (m_iopName != null)
		{
			in = (String) m_iopName.invoke(hmContext); 
		} 		  
		
		Object o = execute(hmContext, in);		
		
		return o;
	}
	
	 public static Object execute(HashMap hmContext, String name) throws AustinException
	{
	    // A missing db entry yields null here rather than an exception.
	    AustinContext austinContext = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);	   
		Object returnObject = ScriptOperationsAttr_group.getAttrGroupByName(hmContext, name, austinContext);		
		return returnObject;
	}
	
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava()
	{
		String sName = (m_iopName == null)?"null":m_iopName.getJava();
	 	StringBuffer sbJava = new StringBuffer();
		// The emitted text relies on a variable literally named `hmContext` in the generated code;
		// `sName` is the argument's own Java text, or the word null.
		sbJava.append("GenGetAttrGroupByNameOperation.execute(hmContext , (String) " + sName + ")");
		
		return sbJava.toString();
	}
	
	public HashSet getImports()
	{
	    HashSet ret = super.getImports();	    	    	   
	    // Adds a wildcard import to the set inherited from the superclass.
	    ret.add("com.ibm.ccd.element.common.*");	   
	    return ret;	    
	}
}
