/*
 * Looks up a collaboration area by name, taking a required name argument and an optional Boolean
 * passed through as useCache. _init stores one or two argument operations, depending on the list
 * size. _invoke evaluates each one that is set against the context map and forwards the values to
 * the static execute, which pulls the database context from the map and delegates to the script
 * layer. getJava renders the same execute call as source text, writing null for any argument that
 * is missing.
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

public class GenGetColAreaByNameOperation extends COperation {	

	private static Logger logger = Logger.getLogger(GenGetColAreaByNameOperation.class.getName());

	public GenGetColAreaByNameOperation() {
		super();
		m_iopColAreaName = null;
		m_iopUseCache = null;
	}
	
	
	protected IOperation m_iopColAreaName;
	protected IOperation m_iopUseCache;

	protected void _init(ArrayList al) throws AustinException {
		// The name is always read from position 0, so an empty list throws here.
		m_iopColAreaName = (IOperation) al.get(0);
		// The following parameters are optional
		if(al.size() > 1)
			m_iopUseCache = (IOperation) al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		String colAreaName = null;
		if (m_iopColAreaName != null)
		{
			colAreaName = (String) m_iopColAreaName.invoke(hmContext);
		}
		Boolean useCache = null;
		// Without a second argument useCache stays null, and null rather than false is passed
		// down.
		if (m_iopUseCache != null)
		{
			// A result that is not a Boolean throws ClassCastException here.
			useCache = (Boolean) m_iopUseCache.invoke(hmContext);
		}
		return execute(hmContext, colAreaName, useCache);
	}

	public static Object execute(HashMap hmContext, String colAreaName, Boolean useCache ) throws AustinException {
	    // A missing db entry casts to null without error and is passed on as a null context.
	    AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCol_area.getColAreaByName(hmContext, colAreaName, useCache, context);
	}
	
	public String getReturnType() {
		return null;
	}

	public String getJava() {
		String jColAreaName = "null";
		// With a name whose Java is "A" and no cache argument, the output is
		// GenGetColAreaByNameOperation.execute(hmContext , (String) "A", (Boolean) null).
		String jUseCache = "null";		
		String strReturn = "null";
		if(m_iopColAreaName != null) {
			jColAreaName = m_iopColAreaName.getJava();
		}
		if(m_iopUseCache != null) {
			jUseCache = m_iopUseCache.getJava();
		}
		
		StringBuffer temp = new StringBuffer();
		temp.append("GenGetColAreaByNameOperation.execute(hmContext");
		temp.append(" , (String) ");
		temp.append(jColAreaName);
		temp.append(", (Boolean) ");
		temp.append(jUseCache);
		temp.append(")");
		strReturn = temp.toString();
		return strReturn;
	}
	public HashSet getImports() {
		HashSet hs = super.getImports();
		// Adds this interface to the parent's imports for the generated source.
		hs.add("com.ibm.ccd.workflow.interfaces.IWorkflowMgr");
		return hs;
	}
}
