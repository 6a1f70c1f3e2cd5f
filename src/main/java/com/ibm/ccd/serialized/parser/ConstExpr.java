/*
 * Wraps one literal constant (string, boolean, number, date, or a catalog/key pair) with an
 * integer type code set by its constructor. The code drives two renderings: toString labels the
 * value by kind, and toDbString turns it into plain text. setProcessingObject can swap the value
 * those methods work on. Once it has been swapped for a different object, toDbString throws, so
 * any database rendering must happen before that swap.
 */
package com.ibm.ccd.serialized.parser;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;

import java.util.Date;

public class ConstExpr
{
	public ConstExpr(String s)
	{
		m_iType = 41;
		m_obj = s;
		m_processingObj = m_obj;
	}

	public ConstExpr(Boolean b)
	{
		m_iType = 42;
		m_obj = b;
		m_processingObj = m_obj;
	}

	public ConstExpr(Number e)
	{
		m_iType = 40;
		m_obj = e;
		m_processingObj = m_obj;
	}

	public ConstExpr(Date d)
	{
		m_iType = 31;
		m_obj = d;
		m_processingObj = m_obj;
	}

	/**
	 * The pair is stored as a two-element array. toString shows it as a relationship, but
	 * toDbString has no case for code 32, so it throws.
	 */
	public ConstExpr(String sCatalog, String sKey)
	{
		m_iType = 32;
		m_obj = (new String[] {
			sCatalog, sKey
		});
		m_processingObj = m_obj;
	}

	public String toString()
	{
		switch(m_iType)
		{
		case 31: // '\037'
			return "\"" + m_obj + "\" (date)";

		case 32: // ' '
		{
			String as[] = (String[])m_obj;
			return "[" + as[0] + ", " + as[1] + "] (relationship)";
		}

		case 40: // '('
			return m_obj + " (number)";

		case 41: // ')'
			return "\"" + m_obj + "\" (string)";

		case 42: // '*'
			return m_obj + " (boolean)";
		}
		// Reached only when m_iType holds a code other than the five set by the constructors.
		throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_TYPE));
	}

	public String toDbString()
	{
		// Only allowed while the processing object has not been replaced
		if(m_obj != m_processingObj)
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_CAN_NOT_USE_THIS_METHOD));
		String s;
		switch(m_iType)
		{
		case 31: // '\037'
			// Dates are written as epoch milliseconds, so new Date(1000) gives "1000".
			s = (new StringBuilder()).append(((Date)m_processingObj).getTime()).toString();
			break;

		case 40: // '('
		case 41: // ')'
		case 42: // '*'
			s = m_processingObj.toString();
			break;

		default:
			throw new AustinException(AustinContext.getCurrentContext().getErrorMessage(ResourceList.SERIALIZED_ERROR_INVALID_TYPE));
		}
		return s;
	}

	public void setProcessingObject(Object obj)
	{
		m_processingObj = obj;
	}

	int m_iType;
	Object m_obj;
	/**
	 * Starts as the same reference as m_obj; toDbString reads this field, not m_obj.
	 */
	Object m_processingObj;
	public static final String copyright = "Licensed Material - Property of Example Corp , 5724-I68. Copyright Example Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";
}
