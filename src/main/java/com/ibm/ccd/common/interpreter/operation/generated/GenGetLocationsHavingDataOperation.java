/*
 * Script operation that evaluates two child operations, an entry and a location-or-container
 * value, then returns the entry's locations having data from ScriptOperationsItem, using the
 * AustinContext stored in the context map under the db key. _init fills both operands from its
 * argument list. getJava emits a call to the same static execute used by _invoke, so interpreted
 * and generated code share one path.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsItem;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetLocationsHavingDataOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenGetLocationsHavingDataOperation.class.getName());
	
	protected IOperation m_iopEntry;
	protected IOperation m_iopLocOrCtr;

	@SuppressWarnings({ "unchecked", "rawtypes" })
	public GenGetLocationsHavingDataOperation() { 
		m_iopEntry = null; 
		m_iopLocOrCtr = null; 
	}

	@Override
	@SuppressWarnings({ "unchecked", "rawtypes" })
	protected void _init(ArrayList al) throws AustinException {
		// Expects at least two arguments; a shorter list makes ArrayList.get throw
		// IndexOutOfBoundsException.
		m_iopEntry = (IOperation) al.get(0);
		m_iopLocOrCtr = (IOperation) al.get(1);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IItem entry = null;
		// A null operand is not evaluated and reaches execute as a null argument.
		if (m_iopEntry != null) {
			// Throws ClassCastException if the operand yields something other than an IItem.
			entry = (IItem) m_iopEntry.invoke(hmContext);
		}
		
		Object locOrCtr = null;
		if (m_iopLocOrCtr != null) {
			locOrCtr = m_iopLocOrCtr.invoke(hmContext);
		}
		
		return execute(hmContext , (IItem) entry, (Object) locOrCtr);
	}
	
	public static Object execute(HashMap hmContext , IItem entry, Object locOrCtr) throws AustinException {
		// With no db entry in the map the context is null and is passed on unchecked.
		AustinContext context = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsItem.getEntryLocationsHavingData(context, entry, locOrCtr);
	}

	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		// Null operands render as the literal null, keeping both argument positions in the
		// generated call.
		String entry = (m_iopEntry == null) ? "null" : m_iopEntry.getJava();
		String locOrCtr = (m_iopLocOrCtr == null) ? "null" : m_iopLocOrCtr.getJava();

		StringBuffer sb = new StringBuffer();
		sb.append("GenGetLocationsHavingDataOperation.execute(hmContext , (IItem) ").append(entry).append(", (Object) ").append(locOrCtr).append(")");
		return sb.toString();
	}

	@Override
	public HashSet getImports() {
		// Extends the set returned by COperation; the HashSet drops duplicate entries.
		HashSet hs = super.getImports();
		hs.add("com.ibm.ccd.element.interfaces.*");
		hs.add("com.ibm.ccd.content.interfaces.*");
		hs.add("com.ibm.ccd.content.common.CategorySet");
		hs.add("java.util.*");
		return hs;
	}

}
