/*
 * Exposes the catalog's insertNewVersion as a script operation node. _init takes two child
 * operations from the argument list, and _invoke evaluates them against the context map into an
 * IUnique and a name. Those two values go to execute, which reads the AustinContext stored under
 * the db key and delegates. getJava renders the same call as Java source text for those two
 * operands, and getImports adds the imports that text may need.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCatalog;
import com.ibm.ccd.element.interfaces.IUnique;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * This file was generated for class com.ibm.ccd.common.script.ScriptOperationsCatalog.
 *
 */
public class GenInsertNewVersionOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenInsertNewVersionOperation.class.getName());
	 
	 
	protected  IOperation m_iopUnique;
	 
	protected  IOperation m_iopSName;
	
	public  GenInsertNewVersionOperation()
	{
		m_iopUnique = null;
		m_iopSName = null;
	}
	
	 
	protected  void _init(ArrayList al)
	throws AustinException
	{
		// The list must hold at least two entries: index 0 is the unique operand and index 1 the
		// name operand, and a shorter list makes get throw.
		m_iopUnique = (IOperation) al.get(0);
		m_iopSName = (IOperation) al.get(1);
	}
	
	 
	protected  Object _invoke(HashMap hmContext)
	throws AustinException
	{
		IUnique unique = null;
		 
		// A missing child operand is not evaluated and reaches execute as a null argument.
		if (m_iopUnique != null)
			unique = (IUnique) m_iopUnique.invoke(hmContext);
		String sName = null;
		 
		if (m_iopSName != null)
			sName = (String) m_iopSName.invoke(hmContext);
		return execute(hmContext, unique, sName);
	}
	
	public static Object execute(HashMap hmContext, IUnique unique, String sName)
	throws AustinException
	{
		// The context is looked up under the CTX_ENUM.db key, so if the map lacks it ctx is null
		// and is passed on as such.
		AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsCatalog.insertNewVersion(hmContext, unique, sName, ctx);


	}
	 
	public  String getReturnType() 
	{
		return null;
	}
	
	public  String getJava()
	{
		// Absent operands print as the literal null, so with no unique operand the output reads
		// "..., (com.ibm.ccd.element.interfaces.IUnique) null, (String) " followed by the name's
		// Java.
		String unique = (m_iopUnique == null) ? "null" :  m_iopUnique.getJava();
		String sName = (m_iopSName == null) ? "null" :  m_iopSName.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenInsertNewVersionOperation.execute(hmContext ");
		sb.append(", (" + IUnique.class.getName() + ") ");
		sb.append(unique);
		sb.append(", (String) ");
		sb.append(sName);
		sb.append(")");
		return sb.toString();
	}
	 
	public  HashSet getImports() 
	{
		// The parent's set is extended and returned rather than replaced, so its base imports are
		// kept.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.enums.gen.CtgVersionEnum");
		hs.add("com.ibm.ccd.common.gendb.GenCtgVerVersion");
		hs.add("com.ibm.ccd.common.locale.ResourceList");
		return hs;
	}
}
