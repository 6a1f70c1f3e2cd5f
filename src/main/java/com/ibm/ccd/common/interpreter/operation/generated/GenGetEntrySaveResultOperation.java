/*
 * Evaluates a script call that returns the save result of an entry. _init keeps one child
 * operation, and _invoke evaluates it against the context map and passes the entry to the static
 * execute, which delegates to ScriptOperationsEntry.getEntrySaveResult. getJava renders a call to
 * that same execute, and getReturnType reports java.lang.String for it.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntrySaveResultOperation extends COperation
{
	
	 static{Logger.getLogger(GenGetEntrySaveResultOperation.class.getName());}
	
	protected IOperation m_iopEntry;	

	
	public GenGetEntrySaveResultOperation()
	{
		
		m_iopEntry = null;
	}
	
	protected void _init(ArrayList al)
		throws AustinException
	{
		
		// The list must hold at least one element, or ArrayList.get throws
		// IndexOutOfBoundsException.
		m_iopEntry = (IOperation)al.get(0);
		
	}						
	
	
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		IEntry entry;
		
		// With no child operation, execute receives a null entry.
		entry = (IEntry)((m_iopEntry != null)?m_iopEntry.invoke(hmContext):null);
		
		return execute(hmContext, entry);
	}				
	
	public static Object execute(
				HashMap hmContext, 
				IEntry entry)
		throws AustinException
	{
		return ScriptOperationsEntry.getEntrySaveResult(hmContext, entry);
	}		
	
	public String getReturnType()
	{
		String sRe = "java.lang.String";
		
		return sRe;			
	}
	
	public String getJava()
	{		
		// A missing child prints as the literal null, giving execute(hmContext ,
		// (com.ibm.ccd.element.interfaces.IEntry) null).
		String se = (m_iopEntry == null)?"null":m_iopEntry.getJava();
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenGetEntrySaveResultOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ");
		
		sb.append(se);
		
		sb.append(")");
		
		return sb.toString();	
	}
	
	public HashSet getImports()
	{		
		// The parent's import set is extended with the entry interface and returned.
		HashSet hs = super.getImports();
		
		hs.add("com.ibm.ccd.element.interfaces.IEntry");
		return hs;
	}							
}
