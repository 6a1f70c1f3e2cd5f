/*
 * Wraps the call that sets the date of a user defined log entry as an interpreter operation. _init
 * takes two argument operations from a list, and _invoke evaluates both against the shared context
 * map and forwards the results to ScriptOperationsUserdefinedlog.userDefinedLogEntrySetDate.
 * getJava emits equivalent source that calls the static execute, and getImports supplies the
 * packages that source needs. _init must run before _invoke or getJava, or both arguments stay
 * null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenCtgUleUserLogEntry;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsUserdefinedlog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Operation that sets the date of a user defined log entry.
 *
 */
public class GenUserDefinedLogEntrySetDateOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenUserDefinedLogEntrySetDateOperation.class.getName());

    /**
     * Argument operation yielding the log entry; when null, null is passed on as the entry.
     */
    protected IOperation m_iopUdle;
    protected IOperation m_iopLog_date;

    public GenUserDefinedLogEntrySetDateOperation() {
        super();

        m_iopUdle = null;
        m_iopLog_date = null;
     }

    /* (non-Javadoc)
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_init(java.util.ArrayList)
     */
    protected void _init(ArrayList al) throws AustinException {
        /**
         ** Class-specific initialization: takes the argument operations
         ** in order from the list.
         **
         ** Input: arraylist
	 ** Output: void
         **/

        int inc = 0;
        // Argument order is fixed: index 0 is the entry and index 1 is the date, so a list with
        // fewer than two elements makes ArrayList.get throw.
        m_iopUdle = (IOperation) al.get(inc ++);
        m_iopLog_date = (IOperation) al.get(inc ++);

        return;
    }

    /**
     * @see com.ibm.ccd.common.interpreter.operation.COperation#_invoke(java.util.HashMap)
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        GenCtgUleUserLogEntry udle = null;
        Date log_date = null;

        // The entry is evaluated before the date, both with the same context; a result of another
        // type fails the cast.
        udle = (m_iopUdle != null) ? (GenCtgUleUserLogEntry) m_iopUdle.invoke(hmContext) : null;
        log_date = (m_iopLog_date != null) ? (Date) m_iopLog_date.invoke(hmContext) : null;

        return execute(hmContext, udle, log_date);
    }

    /**
     * Static so the source emitted by getJava can call it without an instance of this class.
     */
    public static Object execute(HashMap hmContext, GenCtgUleUserLogEntry udle, Date log_date) throws AustinException {
        return ScriptOperationsUserdefinedlog.userDefinedLogEntrySetDate(hmContext, udle, log_date);
    }

    /**
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getReturnType
     */
    public String getReturnType() {
        return null;
    }

    /**
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getJava
     */
    public String getJava() {

        String udle = (m_iopUdle == null) ? "null" : m_iopUdle.getJava();
        String log_date = (m_iopLog_date == null) ? "null" : m_iopLog_date.getJava();

        StringBuffer sb = new StringBuffer();
        // With entry source "x" and no date operation this yields
        // "GenUserDefinedLogEntrySetDateOperation.execute(hmContext , (GenCtgUleUserLogEntry) x,
        // (java.util.Date) null)", which needs a variable named hmContext in scope.
        sb.append("GenUserDefinedLogEntrySetDateOperation.execute(hmContext , (GenCtgUleUserLogEntry) ").append(udle).append(", (java.util.Date) ").append(log_date).append(")");

        return sb.toString();	
    }

    /**
     * @see com.ibm.ccd.common.interpreter.interfaces.IOperation#getImports
     */
    public HashSet getImports() {

        // Adds to the superclass set so the emitted source can resolve the log entry types.
        HashSet imports = super.getImports();

        imports.add("com.ibm.ccd.content.interfaces.*");
        imports.add("com.ibm.ccd.content.common.*");
        imports.add("com.ibm.ccd.common.enums.gen.*");
        imports.add("com.ibm.ccd.common.gendb.*");

        return imports;
    }
}
