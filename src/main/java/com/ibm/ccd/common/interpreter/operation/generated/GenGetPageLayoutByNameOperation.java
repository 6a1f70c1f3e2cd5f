/*
 * Wraps a page layout lookup as an interpreter operation: _init stores one argument operation,
 * _invoke evaluates it against the context to get a name and hands it to the static execute, which
 * calls PageLayout.getByName. getJava emits source calling that same execute, and getImports
 * supplies the PageLayout import it needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.page.common.PageLayout;
import com.ibm.ccd.common.page.interfaces.IPageLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation that looks up a page layout by its name.
 */
public class GenGetPageLayoutByNameOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenGetPageLayoutByNameOperation.class.getName());

	protected IOperation m_iopSPageLayoutName;

	public GenGetPageLayoutByNameOperation() {
		super();

		m_iopSPageLayoutName = null;


	}

	protected void _init(ArrayList al) throws AustinException
	{
		// Only the first element is read, so an empty list makes get throw
		// IndexOutOfBoundsException.
		m_iopSPageLayoutName = (IOperation) al.get(0);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		String sPageLayoutName;

		// With no argument set, a null name is passed on, and a non-String result fails the cast.
		sPageLayoutName = m_iopSPageLayoutName != null ? (String) m_iopSPageLayoutName.invoke(hmContext) : null;


		Object result = execute(hmContext, sPageLayoutName);

		return result;
	}

	public static Object execute(HashMap hmContext, String sPageLayoutName) throws AustinException
	{

		IPageLayout retObj = (IPageLayout) PageLayout.getByName(sPageLayoutName);
		return retObj;

	}

	public String getReturnType() {
		return null;
	}

	public String getJava()
	{
		// A missing argument renders as the literal null, giving
		// GenGetPageLayoutByNameOperation.execute(hmContext , (String) null).
		String s0 = m_iopSPageLayoutName == null ? "null" : m_iopSPageLayoutName.getJava();

		StringBuffer sb = new StringBuffer();

		sb.append( "GenGetPageLayoutByNameOperation.execute(" );
		sb.append( "hmContext" );

		sb.append( " , " );
		sb.append( "(String) " + s0 );

		sb.append( ")" );

		return sb.toString();
	}


	public HashSet getImports() {
		HashSet hs = super.getImports();
		// The emitted execute call resolves PageLayout only through this import.
		hs.add( "com.ibm.ccd.common.page.common.PageLayout" );

		return hs;
	}
}
