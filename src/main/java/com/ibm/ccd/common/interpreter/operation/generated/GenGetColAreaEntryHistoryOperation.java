/*
 * Script operation node that fetches the history of one collaboration area entry. _init stores
 * three child operations, which must come in the order area name, workflow name, primary key.
 * _invoke evaluates them to strings and passes them to the static execute, which reads the
 * AustinContext from the context map and delegates to ScriptOperationsCol_area. getJava emits
 * source that calls the same execute.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetColAreaEntryHistoryOperation extends COperation {
	
	/**
	 * A null child is passed on as a null argument.
	 */
	protected IOperation m_iopColAreaName;
	protected IOperation m_iopWflName;
	protected IOperation m_iopPrimaryKey;
	
	private static Logger logger = Logger.getLogger(GenGetColAreaEntryHistoryOperation.class.getName());
	 
	public GenGetColAreaEntryHistoryOperation()
	{		
		this.m_iopColAreaName = null;
		this.m_iopWflName = null;
		this.m_iopPrimaryKey = null;
	}

	protected void _init (ArrayList al) throws AustinException
	{
		// The list needs at least three elements, or get throws IndexOutOfBoundsException.
		this.m_iopColAreaName = (IOperation) al.get(0);
		this.m_iopWflName = (IOperation) al.get(1);
		this.m_iopPrimaryKey = (IOperation) al.get(2);
	}

	/**
	 * Each child result is cast to String, so a child returning another type throws
	 * ClassCastException.
	 */
	protected Object _invoke (HashMap hmContext) throws AustinException
	{
		String colAreaName = null;
		if(m_iopColAreaName != null)
			colAreaName = (String) this.m_iopColAreaName.invoke(hmContext);
		String wflName = null;
		if(m_iopWflName != null)
			wflName = (String) this.m_iopWflName.invoke(hmContext);
		String primaryKey = null;
		if(m_iopPrimaryKey != null)
			primaryKey = (String) this.m_iopPrimaryKey.invoke(hmContext);
		Object returnObject0 = execute(hmContext, colAreaName, wflName, primaryKey);
		return returnObject0;
	}

	 static public Object execute(HashMap hmContext, String colAreaName, String wflName, String primaryKey)
	  	throws AustinException
	 {
		 // The context comes from the map under the CTX_ENUM.db key.
		 AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);

		 Object returnObject0 = ScriptOperationsCol_area.getColAreaEntryHistory(hmContext , colAreaName , wflName , primaryKey, ctx);

		return returnObject0;
	 }

	public String getReturnType()
	{
		String returnString0 = null;

		return returnString0;
	}

	public String getJava()
	{
	 	String returnString0 = null;

	 	// A missing child becomes the literal null in the emitted source.
	 	String s1 = m_iopColAreaName == null ? "null" : m_iopColAreaName.getJava();
	 	String s2 = m_iopWflName == null ? "null" : m_iopWflName.getJava();
	 	String s3 = m_iopPrimaryKey == null ? "null" : m_iopPrimaryKey.getJava();

	 	StringBuffer buf = new StringBuffer();
	 	// Children emitting a, b and c give "GenGetColAreaEntryHistoryOperation.execute(hmContext
	 	// , (String) a, (String) b, (String) c)", so hmContext must be in scope there.
	 	buf.append("GenGetColAreaEntryHistoryOperation.execute(hmContext ");		
	 	buf.append(", (String) ").append(s1);
	 	buf.append(", (String) ").append(s2);
	 	buf.append(", (String) ").append(s3);

	 	buf.append(")");
	 	returnString0 = buf.toString();
	 	return returnString0;
	}

	public HashSet getImports()
	{
	 	HashSet returnString0 = super.getImports();
	 	returnString0.add("com.ibm.ccd.workflow.common.ColAreaHistory");
	 	returnString0.add("com.ibm.ccd.element.interfaces.IEntry");
	 	return returnString0;
	}

}
