package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;

/**
 * Script operation that returns the display value of an entry.
 */
public class GenGetDisplayValueOperation extends COperation {
	private static Logger logger = Logger.getLogger(GenGetDisplayValueOperation.class.getName());
	protected IOperation m_iopEntry;
	protected IOperation m_iopLocale;


	public GenGetDisplayValueOperation(){
		m_iopEntry = null;
		m_iopLocale = null;
	}



	@SuppressWarnings("unchecked")
	protected void _init(ArrayList al) throws AustinException{
		// The entry argument is required. An empty list makes get throw IndexOutOfBoundsException.
		m_iopEntry = (IOperation)al.get(0);
		// the locale argument is optional
		if(al.size() > 1)
			m_iopLocale = (IOperation)al.get(1);
	}

	protected Object _invoke(HashMap hmContext) throws AustinException {
		// The casts throw ClassCastException if an operand yields a value of another type.
		IEntry entry = m_iopEntry==null ? null : (IEntry)m_iopEntry.invoke(hmContext);
		// When the optional locale is omitted, null is passed on to execute.
		Locale locale = m_iopLocale==null ? null : (Locale)m_iopLocale.invoke(hmContext);
		return execute(hmContext ,entry, locale);
	}

	/**
	 * Returns the display value of the given entry.
	 *
	 * @param hmContext the script context
	 * @param entry the entry
	 * @param locale the locale, may be null
	 * @return the display value of the entry
	 */
	public static Object execute( HashMap hmContext, IEntry entry , Locale locale) throws AustinException {
		return ScriptOperationsEntry.getDisplayValue(hmContext, entry ,locale);
	}

	public String getReturnType(){
		return "java.lang.String";
	}

	public String getJava(){
		String entry = m_iopEntry==null ? "null" : m_iopEntry.getJava();
		String locale = m_iopLocale==null ? "null" : m_iopLocale.getJava();
		StringBuffer sb = new StringBuffer();
		// The emitted call refers to a variable named hmContext, so generated code must have one
		// in scope. A missing operand becomes a null literal, matching _invoke.
		sb.append("GenGetDisplayValueOperation.execute(hmContext , (com.ibm.ccd.element.interfaces.IEntry) " + entry + ", (java.util.Locale) " + locale + ")");
		return sb.toString();
	}

	public HashSet getImports(){
		HashSet h = super.getImports();
		return h;
	}
}
