package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Static operation for getting attribute values
 * This static operation is implemented from 
 * ScriptOperationsEntry.getEntryAttribValues method
 * @see com.ibm.ccd.common.script.ScriptOperationsEntry#getEntryAttribValues(HashMap, IEntry, String, AustinContext)
 */
public class GenGetEntryAttribValuesOperation extends COperation {
	// Log and trace variables
    private static Logger s_logger = Logger.getLogger(GenGetEntryAttribValuesOperation.class.getName());

	/**
	 * Sub operation returning an entry to get values from.
	 */
	protected IOperation m_iopEntry;

	/**
	 * Sub operation returning string for entry attribute path from
	 * which to get values.
	 */
	protected IOperation m_iopSEntryAttribPath;

	/** Creates the operation with no sub operations set. **/
	public GenGetEntryAttribValuesOperation() {
		m_iopEntry = null;
		m_iopSEntryAttribPath = null;
	}

	/**
	   Initializes this operation, setting the array of array of sub operations
	   passed in.  Order of sub operations on the list is important!
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Sub operations are read by position: index 0 is the entry and index 1 is the attribute
		// path. A list with fewer than two elements throws IndexOutOfBoundsException.
		m_iopEntry = (IOperation)al.get(0);
		m_iopSEntryAttribPath = (IOperation)al.get(1);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IEntry entry = null;
		// An unset sub operation is not rejected here; null is passed on to execute.
		if (m_iopEntry != null) {
			entry = (IEntry)(m_iopEntry.invoke(hmContext));
		}
		String sEntryAttribPath = null;
		if (m_iopSEntryAttribPath != null) {
			sEntryAttribPath = (String)(m_iopSEntryAttribPath.invoke(hmContext));
		}

		return execute(hmContext, entry, sEntryAttribPath);
	}
	
	/**
	 * Static method used to execute entry attribute method.
	 * @param hmContext Context map.
	 * @param entry Entry to get attribute values from.
	 * @param sEntryAttribPath Path to entry attribute value for which to get entry attribute value.
	 * @return Returns attribute values for entry at path.
	 */
	public static Object execute(HashMap hmContext, IEntry entry, String sEntryAttribPath) throws AustinException {
		// The context is looked up under CTX_ENUM.db; if the key is absent, ctx is null.
		AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		return ScriptOperationsEntry.getEntryAttribValues(hmContext, entry, sEntryAttribPath, ctx);
	}

	/**
	 * getReturnType
	 * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType()
	 */
	@Override
	public String getReturnType() {
		return null;
	}

	@Override
	public String getJava() {
		// An unset sub operation emits the literal null, matching what _invoke passes.
		String entry = m_iopEntry == null ? "null" : m_iopEntry.getJava();
		String sEntryAttribPath = m_iopSEntryAttribPath == null ? "null" : m_iopSEntryAttribPath.getJava();
		
		final StringBuffer sb = new StringBuffer();
		// The emitted call must match the execute signature and needs a variable named hmContext
		// in scope, e.g. execute(hmContext , (IEntry) e, (String) p).
		sb.append("GenGetEntryAttribValuesOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.element.interfaces.IEntry) ");
		sb.append(entry);
		sb.append(", (String) ");
		sb.append(sEntryAttribPath);
		sb.append(")");
		
		return sb.toString();
	}
	
	@Override
	public HashSet getImports() {
		// Adds the element package on top of the imports the base class already needs.
		HashSet result = super.getImports();
		result.add("com.ibm.ccd.element.common.*");
		return result;
	}
}
