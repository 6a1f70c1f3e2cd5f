package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWorklist;
import com.ibm.ccd.element.interfaces.IWorkEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation used to mark a Work Entry Dirty in the interpreter
 *
 */
public class GenMarkWorkEntryDirtyOperation extends COperation {

	private static Logger logger = Logger.getLogger(GenMarkWorkEntryDirtyOperation.class.getName());
	protected IOperation m_iopWorkEntry;

	/**
	 * Constructor
	 */
	public GenMarkWorkEntryDirtyOperation(){
		super();
		m_iopWorkEntry = null;
	}

	/**
	 * init method
	 *
	 * @throws AustinException
	 */
	protected void _init(ArrayList al) throws AustinException {

		// The first argument is the work-entry operand, so the list must hold at least one
		// element. Any further elements are ignored.
		m_iopWorkEntry = (IOperation) al.get(0);

	}

	protected Object _invoke(HashMap hmContext) throws AustinException {

		IWorkEntry workEntry = null;

		// A missing operand passes a null work entry on to markWorkEntryDirty. An operand that
		// yields another type fails here with ClassCastException.
		workEntry = m_iopWorkEntry != null ? (IWorkEntry) m_iopWorkEntry.invoke(hmContext) : null;

		return execute(hmContext, workEntry);

	}

	/**
	 * @param hmContext script context
	 * @param workEntry work entry to mark dirty
	 * @return result of ScriptOperationsWorklist.markWorkEntryDirty
	 */
	public static Object execute(HashMap hmContext, IWorkEntry workEntry) throws AustinException {

		return ScriptOperationsWorklist.markWorkEntryDirty(hmContext, workEntry);

	}

	/**
	 * Get return type
	 *
	 */
	public String getReturnType() {

		return null;

	}

	/**
	 * Builds the Java source for this operation's call
	 *
	 * @return the Java call expression
	 */
	public String getJava() {

		// Emitting the literal null keeps the generated call equivalent to the interpreted path
		// when the operand is missing.
		String argWorkEntry = m_iopWorkEntry == null ? "null" : m_iopWorkEntry.getJava();

    	StringBuffer sRet = new StringBuffer();

		sRet.append("GenMarkWorkEntryDirtyOperation.execute(hmContext ");
		sRet.append(", (IWorkEntry) ");
		sRet.append(argWorkEntry);
		sRet.append(")");

		return sRet.toString();

	}

	/**
	 * used to specify additional import statements
	 *
	 */
	public HashSet getImports() {

        HashSet hsImports = super.getImports();
        // The generated call casts to IWorkEntry, so its package must be imported.
        hsImports.add("com.ibm.ccd.element.interfaces.*");
        return hsImports;

	}

}
