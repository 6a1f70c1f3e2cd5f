/*
 * Wraps a script call that fetches an item's mapped attribute as an interpreter operation node.
 * _init stores two child operations, and _invoke evaluates them against the context map and passes
 * their results to the static execute. execute pulls the context and spec map out of that same map
 * and delegates the lookup. getJava renders the same call as Java source text, and getImports adds
 * the packages that text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

public class GenGetCtgItemMappedAttribOperation
    extends COperation 
{
	private static Logger logger = Logger.getLogger(GenGetCtgItemMappedAttribOperation.class.getName());
	@SuppressWarnings({"unused"})
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopItem;
	@SuppressWarnings({"unused"})
	protected com.ibm.ccd.common.interpreter.interfaces.IOperation m_iopSItemMappedAttribPath;

	public GenGetCtgItemMappedAttribOperation()
	{
			super();
			m_iopItem = null;
			m_iopSItemMappedAttribPath = null;
	}

	@SuppressWarnings({"unchecked"})
	protected void _init(java.util.ArrayList al)
	    throws com.ibm.ccd.common.error.AustinException
	{
		// Expects at least two entries, the item operation first and the path operation second; a
		// shorter list makes ArrayList.get throw IndexOutOfBoundsException.
		m_iopItem = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(0);
		m_iopSItemMappedAttribPath = (com.ibm.ccd.common.interpreter.interfaces.IOperation)al.get(1);
	}

	@SuppressWarnings({"unused", "unchecked"})
	protected Object _invoke(java.util.HashMap hmContext)
	    throws com.ibm.ccd.common.error.AustinException
	{
		com.ibm.ccd.content.interfaces.IItem Item = null;
		// A null child leaves the argument null instead of failing, so execute can receive a null
		// item or path.
		if (m_iopItem != null) Item = (com.ibm.ccd.content.interfaces.IItem)m_iopItem.invoke(hmContext);
	
		String SItemMappedAttribPath = null;
		if (m_iopSItemMappedAttribPath != null) SItemMappedAttribPath = (String)m_iopSItemMappedAttribPath.invoke(hmContext);
	
		return GenGetCtgItemMappedAttribOperation.execute(hmContext ,  Item , SItemMappedAttribPath);
	}

	public static  java.lang.Object execute (java.util.HashMap hmContext, com.ibm.ccd.content.interfaces.IItem item, String sItemMappedAttribPath)
	    throws com.ibm.ccd.common.error.AustinException
	{
			// Both values are read from hmContext under the enums' db keys; a missing key yields
			// null.
			com.ibm.ccd.common.context.AustinContext austinContext = (com.ibm.ccd.common.context.AustinContext) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
			com.ibm.ccd.content.interfaces.ISpecMap specMap = (com.ibm.ccd.content.interfaces.ISpecMap) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.SPECMAP_ENUM.db);
			return com.ibm.ccd.common.script.ScriptOperationsItem.getCtgItemMappedAttrib(hmContext, item, sItemMappedAttribPath, austinContext, specMap);
	}

	public String getReturnType()
	{
		// Reports String although execute is declared to return Object.
		return "java.lang.String";
	}

	public String getJava()
	{
		String sItem = null;
		// The literal "null" keeps the generated call well formed when a child is absent, e.g.
		// "GenGetCtgItemMappedAttribOperation.execute(hmContext , (IItem) null, (String) null)".
		if (m_iopItem == null) sItem = "null";
	else sItem = m_iopItem.getJava();
	
		String sSItemMappedAttribPath = null;
		if (m_iopSItemMappedAttribPath == null) sSItemMappedAttribPath = "null";
	else sSItemMappedAttribPath = m_iopSItemMappedAttribPath.getJava();
	
		StringBuffer sbOperation = new StringBuffer();
		sbOperation.append( "GenGetCtgItemMappedAttribOperation.execute(hmContext , (IItem) "+sItem+", "+"(String) "+sSItemMappedAttribPath+")" );
		return sbOperation.toString();
	}

	public java.util.HashSet getImports()
	{
			// Extends the superclass's import set rather than building a new one.
			java.util.HashSet hs = super.getImports();
			hs.add("com.ibm.ccd.content.interfaces.*");
			hs.add("com.ibm.ccd.element.common.*");
			return hs;
	}
}
