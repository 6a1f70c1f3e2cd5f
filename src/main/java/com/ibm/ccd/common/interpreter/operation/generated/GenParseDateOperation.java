/*
 * Parses a script string into a java.util.Date, either by interpreting argument operations
 * directly or by emitting Java source that makes the same call. _init keeps up to four argument
 * operations, _invoke evaluates them and passes the results to the static execute, and getJava
 * writes a call to that same execute. In execute, a missing locale comes from the script context
 * and a missing throw flag means true.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.globalization.DateGlobalizationHelper;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

public class GenParseDateOperation extends COperation {
	protected IOperation m_iopValue;
	protected IOperation m_iopFormat;
	protected IOperation m_iopLocale;
	protected IOperation m_iopThrowsException;

	private static Logger logger =
			Logger.getLogger(GenParseDateOperation.class.getName());

	public GenParseDateOperation() {
		super();
		m_iopValue = null;
		m_iopFormat = null;
		m_iopLocale = null;
		m_iopThrowsException = null;
	}

	/**
	 * 
	 * @param al
	 * @exception AustinException
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// The first two entries are required, so a list shorter than two fails here; the locale
		// and throw-flag entries are optional and their fields stay null.
		m_iopValue = (IOperation) al.get(0);
		m_iopFormat = (IOperation) al.get(1);
		if (al.size() > 2)
			m_iopLocale = (IOperation) al.get(2);
		if (al.size() > 3) {
			m_iopThrowsException = (IOperation) al.get(3);
		}
	}

	/**
	 * 
	 * @param hmContext
	 * @return the date value.
	 * @exception AustinException
	 */
	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		// Each result is cast to its expected type; an absent operation yields null, which execute
		// replaces with its default.
		String value = (null != m_iopValue) ? (String) m_iopValue.invoke(hmContext) : null;
		String format = (null != m_iopFormat) ? (String) m_iopFormat.invoke(hmContext) : null;
		Locale locale = (null != m_iopLocale) ? (Locale) m_iopLocale.invoke(hmContext) : null;
		Boolean throwsException =
				(null != m_iopThrowsException) ? (Boolean) m_iopThrowsException.invoke(hmContext)
						: null;
		return execute(hmContext, value, format, locale, throwsException);
	}

	/**
	 * @param hmContext
	 * @param value
	 * @param format
	 * @param locale
	 * @param throwsException
	 * @return Date set to the value of parsing the given string value.
	 * @throws AustinException
	 */
	public static Object execute(HashMap hmContext, String value, String format, Locale locale,
			Boolean throwsException) throws AustinException {
		Date parsedDate = null;

		// The context is read before the null check, so hmContext must be non-null; it supplies
		// the default locale and the error message.
		AustinContext aCtx =
				(AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// A null value returns null without parsing, whatever the throw flag says.
		if (value == null) {
			return null;
		} else {
			if (locale == null) {
				locale = aCtx.getLocaleContext().getLocale();
			}
			if (throwsException == null) {
				throwsException = Boolean.TRUE;
			}
			try {
				if (format == null) {
					parsedDate = DateGlobalizationHelper.parseDate(value, locale);
				} else {
					// With an explicit format, the helper also receives a fixed true flag;
					// otherwise it parses by locale alone.
					parsedDate = DateGlobalizationHelper.parseDate(value, format, locale, true);
				}
			} catch (Exception dateParseException) {
				// Any parse exception is caught. If the flag is false, the exception is swallowed
				// and parsedDate stays null, so a bad value such as "31/02/x" returns null instead
				// of raising.
				if (throwsException)
					throw new AustinException(aCtx.getMessage(
							ResourceList.COMMON_ERROR_INVALID_DATA_FORMAT, new Object[] { value }));
			}
			return parsedDate;
		}
	}

	/**
	 * 
	 * @return String java.util.Date.
	 */
	@Override
	public String getReturnType() {
		return "java.util.Date";
	}

	/**
	 * 
	 * @return java code for calling run time help execute method.
	 */
	@Override
	public String getJava() {
		// Absent operands become the literal null, so generated code gets the same defaults that
		// execute applies at run time.
		String strValue = (m_iopValue == null) ? "null" : m_iopValue.getJava();
		String strFormat = (m_iopFormat == null) ? "null" : m_iopFormat.getJava();
		String strLocale = (m_iopLocale == null) ? "null" : m_iopLocale.getJava();
		String strThrowsException =
				(m_iopThrowsException == null) ? "null" : m_iopThrowsException.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted call assumes a variable named hmContext is in scope where the code runs.
		sb.append("GenParseDateOperation.execute(hmContext ");
		sb.append(", (String) ").append(strValue);
		sb.append(", (String) ").append(strFormat);
		sb.append(", (Locale) ").append(strLocale);
		sb.append(", (Boolean) ").append(strThrowsException);
		sb.append(")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		// The two imports are added to the set returned by the parent.
		HashSet hs = super.getImports();

		hs.add("com.ibm.ccd.common.locale.ResourceList");
		hs.add("com.ibm.ccd.common.globalization.DateGlobalizationHelper");

		return hs;
	}
}
