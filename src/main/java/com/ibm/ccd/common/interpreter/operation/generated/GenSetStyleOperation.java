/*
 * Sets the style string on a WebService object as one step of the interpreter. It follows the same
 * path as the other generated operations: _init stores two child operations, _invoke evaluates
 * them with the context map, and the static execute performs the call. getJava renders the same
 * execute call as Java source.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.util.HashSet;

public class GenSetStyleOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenSetStyleOperation.class.getName());
	protected IOperation m_iopWbs;
	protected IOperation m_iopStyle;

	public GenSetStyleOperation()
	{
		m_iopWbs = null;
		m_iopStyle = null;
	}




	protected void _init(java.util.ArrayList al)
	throws com.ibm.ccd.common.error.AustinException
	{
		// Index 0 must yield the WebService and index 1 the style; fewer than two entries throws
		// IndexOutOfBoundsException.
		m_iopWbs= (IOperation) al.get(0); 
		m_iopStyle= (IOperation) al.get(1); 
	}




	protected Object _invoke(java.util.HashMap hmContext)
	throws com.ibm.ccd.common.error.AustinException
	{
		
		com.ibm.ccd.connectivity.common.WebService wbs  = null;
		if (m_iopWbs != null) wbs = (com.ibm.ccd.connectivity.common.WebService)m_iopWbs.invoke(hmContext); 
		
		String style  = null;
		if (m_iopStyle != null) style = (String)m_iopStyle.invoke(hmContext); 
		
		return execute(hmContext, wbs, style);
	}




	public static Object execute(java.util.HashMap hmContext, com.ibm.ccd.connectivity.common.WebService wbs, String style)
	throws com.ibm.ccd.common.error.AustinException
	{
		// wbs must be non-null, since no check precedes this call; style is passed through even
		// when null.
		wbs.setStyle(style); 
		return null;
	}

	public String getReturnType()
	{
		return null;
	}

	public String getJava()
	{
		String wbsJava  = "null"; 
		if (m_iopWbs != null) wbsJava = m_iopWbs.getJava(); 
		
		String styleJava  = "null"; 
		if (m_iopStyle != null) styleJava = m_iopStyle.getJava(); 
		
		StringBuffer buf = new StringBuffer();
		// The casts use the short names WebService and String, which resolve through the wildcard
		// package import added in getImports.
		buf.append("GenSetStyleOperation.execute(hmContext , (WebService) " + wbsJava + ", (String) " + styleJava + ")"); 
		return buf.toString();
	}

	public HashSet getImports()
	{
		HashSet importList = super.getImports();
		importList.add("com.ibm.ccd.connectivity.common.*");
		return importList;
	}

}
