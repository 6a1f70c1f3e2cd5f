/*
 * Wraps the worklist check for whether a work entry is marked as an interpreter operation taking a
 * single operand. The operand set by _init is evaluated in _invoke against the context map, and
 * its result goes to the static execute, which delegates to ScriptOperationsWorklist. getJava
 * produces source calling the same execute, keeping compiled and interpreted results alike.
 */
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

public class GenIsWorkEntryMarkedOperation extends COperation {
    
    public GenIsWorkEntryMarkedOperation() {
        super();
        m_iopWorkEntry = null;
    }

    /**
     * Only the first list element is used as the operand; an empty list throws
     * IndexOutOfBoundsException from get(0).
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopWorkEntry = (IOperation)((IOperation) al.get(0));
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        IWorkEntry workEntry = null;
		// A missing operand is not an error here: execute is called with a null work entry.
		if (m_iopWorkEntry != null) {
            workEntry = (IWorkEntry) m_iopWorkEntry.invoke(hmContext);
        }
        return execute(hmContext , workEntry);
    }

    public static Object execute(HashMap hmContext , IWorkEntry workEntry) throws AustinException {
        return ScriptOperationsWorklist.isWorkEntryMarked(hmContext , workEntry);
    }

    public String getReturnType() { return "java.lang.Boolean"; }

    public String getJava() {
        String java_workEntry;
		if (m_iopWorkEntry == null) {
		    java_workEntry= "null";
        }
        else {
            java_workEntry = m_iopWorkEntry.getJava();
        }
		StringBuffer sb = new StringBuffer();
        // The generated call reuses the hmContext name from the surrounding generated code and
        // casts the operand's expression, or null, to IWorkEntry.
        sb.append("GenIsWorkEntryMarkedOperation.execute(hmContext , (IWorkEntry) " + java_workEntry + ")");
        return sb.toString();
    }

    public HashSet getImports() {
		HashSet hs = super.getImports();
		// Needed because the generated cast refers to IWorkEntry without its package.
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
    }
    
	private static Logger logger = Logger.getLogger(GenIsWorkEntryMarkedOperation.class.getName());
	protected IOperation m_iopWorkEntry;
}
