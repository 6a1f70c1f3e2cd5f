/*
 * Wraps an optional filter operand as a script operation that lists spec names. _init stores the
 * operand, _invoke evaluates it to a HashMap of filters and calls the static execute, which reads
 * the database context from the context map and delegates to ScriptOperationsSpec. getJava emits a
 * call to the same execute, and getImports adds wildcard package imports to the superclass set.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Retrieves a list of all the specs in the system, optionally passing a filter
 */
public class GenGetSpecNameListOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetSpecNameListOperation.class.getName());

	protected IOperation m_iopFilters;

	public GenGetSpecNameListOperation()  {
		m_iopFilters = null;
	}

	protected void _init(ArrayList al) throws AustinException  {
		// Only the first argument is read; an empty list throws IndexOutOfBoundsException.
		m_iopFilters = (IOperation)((IOperation)al.get(0));
	}

	protected Object _invoke(HashMap hmContext) throws AustinException  {
		HashMap filters =  null;
		// With no operand a null filter map is passed on; a result that is not a HashMap fails the
		// cast with ClassCastException.
		if(m_iopFilters != null) filters = (HashMap)((HashMap)m_iopFilters.invoke(hmContext));
		return execute(hmContext, filters);
	}

	public static Object execute( HashMap hmContext, HashMap filters) throws AustinException 
	{
		// HashMap.get yields null when the db key is absent, and that null context is passed on
		// unchanged.
		AustinContext ctx			= (AustinContext)(AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return (Object)ScriptOperationsSpec.getSpecNameList(hmContext, filters, ctx);
	}

	public String getReturnType()  {
		return null;
	}

	public String getJava()  {
		// A missing operand becomes the literal null inside the emitted cast to HashMap.
		String filters = (m_iopFilters == null)? "null" : m_iopFilters.getJava();
		StringBuffer sb = new StringBuffer();
		sb.append("GenGetSpecNameListOperation.execute(hmContext , (HashMap) "+filters+")");
		return sb.toString();
	}

	public HashSet getImports() {
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.common.db.*");
		hs.add("com.ibm.ccd.common.util.*");
		hs.add("com.ibm.ccd.common.enums.gen.*");
		hs.add("com.ibm.ccd.element.interfaces.*");
		// Being a HashSet, the set keeps one copy of this repeated entry.
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		return hs;
	}
}
