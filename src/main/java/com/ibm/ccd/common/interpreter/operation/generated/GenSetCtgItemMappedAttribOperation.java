/*
 * Runs a script operation that sets a mapped attribute on a catalog item. _init takes three child
 * operations from a list, and _invoke evaluates them against the context map. execute then reads
 * the spec map, writer and script stats from that same map and hands everything to
 * ScriptOperationsItem. getJava emits source for an equivalent static execute call, so interpreted
 * and generated code reach the same entry point.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSetCtgItemMappedAttribOperation extends COperation 
{
	private static Logger logger = Logger.getLogger(GenSetCtgItemMappedAttribOperation.class.getName());
	protected IOperation m_iopItem;
	protected IOperation m_iopSItemAttribPath;
	protected IOperation m_iopValue;

	public GenSetCtgItemMappedAttribOperation()
	{
		m_iopItem = null;
		m_iopSItemAttribPath = null;
		m_iopValue = null;
	}

	/**
	 * Expects the list in the order item, path, value; a list shorter than three throws
	 * IndexOutOfBoundsException, and a non-IOperation entry fails the cast.
	 */
	protected void _init(ArrayList al) throws AustinException
	{
		m_iopItem = (IOperation) al.get(0);
		m_iopSItemAttribPath = (IOperation) al.get(1);
		m_iopValue = (IOperation) al.get(2);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		// Children are evaluated in order item, path, value. An unset child yields null instead of
		// an error, while a child returning the wrong type fails its cast.
		com.ibm.ccd.content.interfaces.IItem item = m_iopItem == null ? null : (com.ibm.ccd.content.interfaces.IItem) m_iopItem.invoke(hmContext);
		String sItemAttribPath = m_iopSItemAttribPath == null ? null : (String) m_iopSItemAttribPath.invoke(hmContext);
		Object value = m_iopValue == null ? null : m_iopValue.invoke(hmContext);
		return execute(hmContext , item , sItemAttribPath , value);
	}

	public static Object execute(HashMap hmContext , com.ibm.ccd.content.interfaces.IItem item , String sItemAttribPath , Object value) throws AustinException
	{
          // A context entry absent under its enum key arrives here as null and is passed on
          // unchanged.
          com.ibm.ccd.content.interfaces.ISpecMap specmap = (com.ibm.ccd.content.interfaces.ISpecMap) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.SPECMAP_ENUM.db);
          java.io.Writer wrn = (java.io.Writer) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.WRN_ENUM.db);
          com.ibm.ccd.common.interpreter.util.ScriptStats stats = (com.ibm.ccd.common.interpreter.util.ScriptStats) hmContext.get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.SCRIPT_STATS_ENUM.db);
          return ScriptOperationsItem.setCtgItemMappedAttrib(hmContext, item, sItemAttribPath, value, specmap, wrn, stats);
	}

	public String getReturnType()
	{
          return null;
	}

	public String getJava()
	{
          // Unset children render as the literal null so the emitted call stays well-formed; that
          // call also assumes a variable named hmContext is in scope.
          String sItem = m_iopItem == null ? "null" : m_iopItem.getJava();
          String sSItemAttribPath = m_iopSItemAttribPath == null ? "null" : m_iopSItemAttribPath.getJava();
          String sValue = m_iopValue == null ? "null" : m_iopValue.getJava();
          StringBuffer sb = new StringBuffer();
          sb.append("GenSetCtgItemMappedAttribOperation.execute(hmContext" + " , (com.ibm.ccd.content.interfaces.IItem) " + sItem + ", (String) " + sSItemAttribPath + ", (Object) " + sValue + ")");
          return sb.toString();
	}

	public HashSet getImports()
	{
		// Adds nothing to the superclass's import set.
		HashSet hsImports = super.getImports();
		return hsImports;
	}
}
