/*
 * Exposes a worklist check for whether a work entry is marked new as a one-operand interpreter
 * operation. _init stores the operand, and _invoke evaluates it against the shared context map
 * before handing the result to the static execute, which delegates to ScriptOperationsWorklist.
 * getJava emits a call to that same execute, so interpreted and generated code share one path.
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

public class GenIsWorkEntryMarkedNewOperation extends COperation {
    
    public GenIsWorkEntryMarkedNewOperation() {
        super();
        m_iopWorkEntry = null;
    }

    /**
     * Takes the first argument as the work-entry operand and ignores any others; an empty list
     * makes get(0) throw IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopWorkEntry = (IOperation)((IOperation) al.get(0));
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        IWorkEntry workEntry = null;
		// Without an operand the check still runs, receiving a null work entry.
		if (m_iopWorkEntry != null) {
            workEntry = (IWorkEntry) m_iopWorkEntry.invoke(hmContext);
        }
        return execute(hmContext , workEntry);
    }

    public static Object execute(HashMap hmContext , IWorkEntry workEntry) throws AustinException {
        return ScriptOperationsWorklist.isWorkEntryMarkedNew(hmContext , workEntry);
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
        // Inlines the operand's own generated expression, or the literal null, cast to IWorkEntry
        // and passed with the hmContext variable the generated code expects in scope.
        sb.append("GenIsWorkEntryMarkedNewOperation.execute(hmContext , (IWorkEntry) " + java_workEntry + ")");
        return sb.toString();
    }

    public HashSet getImports() {
		HashSet hs = super.getImports();
		// The emitted cast names IWorkEntry unqualified, so its package must be imported.
		hs.add("com.ibm.ccd.element.interfaces.*");
		return hs;
    }
    
	private static Logger logger = Logger.getLogger(GenIsWorkEntryMarkedNewOperation.class.getName());
	protected IOperation m_iopWorkEntry;
}
