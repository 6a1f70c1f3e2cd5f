/*
 * Exposes number formatting as a script operation. Three child operations supplied to _init are
 * evaluated against the context map to yield a number, a format string and a locale, which execute
 * passes to NumberUtils.formatNumber. getJava emits source text that calls the same static execute
 * method, so interpreted and generated code share one formatting path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.NumberUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class GenFormatNumberOperation extends COperation
{
	private static Logger logger = Logger.getLogger(GenFormatNumberOperation.class.getName());

	protected	IOperation	m_iopSrcNumber;
	protected	IOperation	m_iopNumberFormat;
	protected	IOperation	m_iopLocale;

	public GenFormatNumberOperation()
	{
		m_iopSrcNumber	= null;
		m_iopNumberFormat	= null;
		m_iopLocale	= null;
	}

	protected void _init(ArrayList al) throws AustinException
	{
		// Arguments are positional: 0 is the number, 1 the format, 2 the locale; a list shorter
		// than three makes ArrayList.get throw.
		m_iopSrcNumber = (IOperation) al.get(0);;
		m_iopNumberFormat = (IOperation) al.get(1);;
		m_iopLocale = (IOperation) al.get(2);;
	}

	protected Object _invoke(HashMap hmContext) throws AustinException
	{
		Number srcNumber = null;
		String numberFormat = null;
		Locale locale = null;

		// An absent child leaves its argument null instead of failing; a child returning another
		// type fails the cast with ClassCastException.
		if ( m_iopSrcNumber != null )
		{
			srcNumber = (Number)m_iopSrcNumber.invoke( hmContext );
		}
		if ( m_iopNumberFormat != null )
		{
			numberFormat = (String)m_iopNumberFormat.invoke( hmContext );
		}
		if ( m_iopLocale != null )
		{
			locale = (Locale)m_iopLocale.invoke( hmContext );
		}
		return execute( hmContext , srcNumber , numberFormat , locale );
	}

	public static Object execute( HashMap hmContext , Number srcNumber , String numberFormat , Locale locale) throws AustinException
	{
		AustinContext ctx = ((AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db));
		return NumberUtils.formatNumber(srcNumber, numberFormat, locale);
	}

	@Override
	public String getReturnType()
	{
		return "java.lang.String";
	}

	public String getJava()
	{
		String strSrcNumber;
		String strNumberFormat;
		String strLocale;
		if ( m_iopSrcNumber == null )
		{
			strSrcNumber = "null";
		}
		else
		{
			strSrcNumber = m_iopSrcNumber.getJava();
		}
		if ( m_iopNumberFormat == null )
		{
			strNumberFormat = "null";
		}
		else
		{
			strNumberFormat = m_iopNumberFormat.getJava();
		}
		if ( m_iopLocale == null )
		{
			strLocale = "null";
		}
		else
		{
			strLocale = m_iopLocale.getJava();
		}
		StringBuffer sb = new StringBuffer();
		// The emitted expression refers to a variable named hmContext, which the enclosing
		// generated code must declare; with every child absent it reads
		// "GenFormatNumberOperation.execute(hmContext , (Number) null, (String) null, (Locale)
		// null)".
		sb.append( "GenFormatNumberOperation.execute(hmContext , (Number) "+strSrcNumber+", (String) "+strNumberFormat+", (Locale) "+strLocale+")" );
		return sb.toString();
	}

	@Override
	public HashSet getImports()
	{
		// No imports are added beyond the superclass set.
		HashSet hs = super.getImports();
		return hs;
	}

}
