/*
 * Evaluates a child operation to get a catalog item, then looks that item up as of the start
 * version stored in the script context. _init takes the child, _invoke runs it and passes the
 * result to the static execute, and getJava emits a call to that same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemAtOldVersionOperation extends COperation {
	
	/**
	 * Child operation that yields the item; if it stays null, execute receives a null item.
	 */
	protected IOperation m_iopItem;
	private static com.ibm.ccd.common.logger.Logger logger = com.ibm.ccd.common.logger.Logger.getLogger(GenGetCtgItemAtOldVersionOperation.class.getName());
	
	
	public GenGetCtgItemAtOldVersionOperation() {
		super();
		m_iopItem = null;
	}
	
	protected void _init(java.util.ArrayList al) throws com.ibm.ccd.common.error.AustinException {
		// Only the first argument is read, so an empty list makes get(0) throw.
		m_iopItem=(IOperation)al.get(0);
	}
	
	protected Object _invoke(java.util.HashMap hmContext) throws com.ibm.ccd.common.error.AustinException {
		IItem item = null;
		if(m_iopItem!=null){
			item = (com.ibm.ccd.content.interfaces.IItem)m_iopItem.invoke(hmContext);
		}
		
		return execute(hmContext, item);
	}
	
	/* Resolves the catalog item as of the start version held in the script context. */
	public static Object execute(HashMap hmContext , com.ibm.ccd.content.interfaces.IItem item) throws AustinException{
		// A missing context key yields null here and is passed on unchecked.
		GenCtgVerVersion startVer = (GenCtgVerVersion)hmContext.get(ScriptContextEnum.START_VER_ENUM.db);
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsItem.getCtgItemAtOldVersion(hmContext, item, startVer, ctx);
	}
	
	public String getReturnType()
	{
		return null;
	}
	
	public String getJava(){
		
		// A missing child is written as the literal null, so the emitted call keeps its two
		// arguments.
		String sitem = (m_iopItem==null)?"null":m_iopItem.getJava();
		
		StringBuffer sb = new StringBuffer();
		
		sb.append("GenGetCtgItemAtOldVersionOperation.execute(");
		sb.append("hmContext").append(" , ");
		sb.append("(com.ibm.ccd.content.interfaces.IItem) ").append(sitem).append(")");
		
		return sb.toString();
	}
	
	public HashSet getImports(){
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.gendb.GenCtgVerVersion");
		return hs;
	}
}
