/*
 * Evaluates a script call that reads a relationship attribute from an entry. _init stores two
 * child operations from the argument list, and _invoke evaluates each one against the context map.
 * It then passes the results to the static execute, which delegates to ScriptOperationsEntry along
 * with the database context taken from the same map. getJava emits source text calling that same
 * execute, built from the children's own generated Java, so interpreted and generated runs share
 * one entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetEntryRelationshipAttribOperation extends COperation
{
	
	 static{Logger.getLogger(GenGetEntryRelationshipAttribOperation.class.getName());}
	
	protected IOperation m_iopEntry;	
	protected IOperation m_iopSItemAttribPath;	

	
	public GenGetEntryRelationshipAttribOperation()
	{
		
		m_iopEntry = null;
		m_iopSItemAttribPath = null;
	}
	
	protected void _init(ArrayList al)
		throws AustinException
	{
		
		// The list needs at least two elements, in order entry then path; a shorter list makes
		// ArrayList.get throw IndexOutOfBoundsException.
		m_iopEntry = (IOperation)al.get(0);
		m_iopSItemAttribPath = (IOperation)al.get(1);
		
	}						
	
	
	protected Object _invoke(HashMap hmContext)
		throws AustinException
	{
		IEntry entry;
		String sItemAttribPath;
		
		// A missing child yields a null argument rather than an error, and the result is cast
		// without a check, so a non-IEntry value throws ClassCastException.
		entry = (IEntry)((m_iopEntry != null)?m_iopEntry.invoke(hmContext):null);
		sItemAttribPath = (String)((m_iopSItemAttribPath != null)?m_iopSItemAttribPath.invoke(hmContext):null);
		
		return execute(hmContext, entry, sItemAttribPath);
	}				
	
	public static Object execute(
				HashMap hmContext, 
				IEntry entry, 
				String sItemAttribPath)
		throws AustinException
	{
		
		// The database context is read from the map under ScriptContextEnum.CTX_ENUM.db.
		return ScriptOperationsEntry.getEntryRelationshipAttrib(hmContext, entry, sItemAttribPath, (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db));
	}									
	
	public String getReturnType()
	{
		// No type name is reported here, unlike the save-result operation, which reports
		// java.lang.String.
		String sRe = null;
		
		return sRe;			
	}
	
	public String getJava()
	{		
		// A missing child is rendered as the literal null, so the call keeps two arguments, for
		// example execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) null, (String)
		// null).
		String se = (m_iopEntry == null)?"null":m_iopEntry.getJava();
		String sItemAttribPath = (m_iopSItemAttribPath == null)?"null":m_iopSItemAttribPath.getJava();
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenGetEntryRelationshipAttribOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) ");
		
		sb.append(se);
		
		sb.append(", ");
		
		sb.append("(String) ");
		
		sb.append(sItemAttribPath);
		
		sb.append(")");
		
		return sb.toString();	
	}
	
	
	
	public HashSet getImports()
	{		
		// The parent's set is extended and returned, not replaced.
		HashSet hs = super.getImports();
		
		hs.add("com.ibm.ccd.content.controls.RelationshipCtrl");
		hs.add("com.ibm.ccd.common.util.Checks");
		return hs;
	}							
}
