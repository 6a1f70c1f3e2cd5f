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

/**
 * Static operation for getting a list of attributes for an entry
 * This static operation is implemented from 
 * ScriptOperationsEntry.getEntryAttribsList method
 * @see com.ibm.ccd.common.script.ScriptOperationsEntry#getEntryAttribsList(HashMap, IEntry)
 */
public class GenGetEntryAttribsListOperation extends COperation {
	// Log and trace variables
    private static Logger s_logger = Logger.getLogger(GenGetEntryAttribsListOperation.class.getName());
    
	/**
	 * Sub operation returning entry.
	 */
	protected IOperation m_iopEntry;

	/** Creates the operation with no sub operation set. **/
	public GenGetEntryAttribsListOperation() {
		m_iopEntry = null;
	}

	/**
	   Initializes this operation, setting the array of array of sub operations
	   passed in.  Order of sub operations on the list is important!
	 */
	@Override
	protected void _init(ArrayList al) throws AustinException {
		// Only index 0 is read. An empty list throws IndexOutOfBoundsException, and extra elements
		// are ignored.
		m_iopEntry = (IOperation)al.get(0);
	}

	@Override
	protected Object _invoke(HashMap hmContext) throws AustinException {
		IEntry entry = null;
		// An unset sub operation leaves entry null, which is passed on rather than rejected here.
		if (m_iopEntry != null) {
			entry = (IEntry)(m_iopEntry.invoke(hmContext));
		}
		return execute(hmContext, entry);
	}

	/**
	 * Static method used to execute entry attrib list method.
	 * @param hmContext Context map.
	 * @param entry Entry to get attribute list from.
	 * @return Returns list of attributes for given entry.
	 */
	public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
		return ScriptOperationsEntry.getEntryAttribsList(hmContext, entry);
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
		
		final StringBuffer sb = new StringBuffer();
		// The emitted text must match the execute signature, and the generated code needs a
		// variable named hmContext in scope.
		sb.append("GenGetEntryAttribsListOperation.execute(hmContext ");
		sb.append(", (com.ibm.ccd.element.interfaces.IEntry) ");
		sb.append(entry);
		sb.append(")");
		
		return sb.toString();
	}
	
	@Override
	public HashSet getImports() {
		// No imports are added beyond those of the base class.
		HashSet result = super.getImports();
		return result;
	}
}
