/*
 * Evaluates one child operation to an entry and returns the result of
 * ScriptOperationsEntry.isEntryAnItem for it, which getReturnType declares as java.lang.Boolean.
 * _init stores the child, _invoke evaluates it against the shared context map and calls the static
 * execute, and getJava emits source that calls the same execute, so interpreted and generated code
 * share one path.
 */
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

public class GenIsEntryAnItemOperation extends COperation {
    private static Logger logger = Logger.getLogger(GenIsEntryAnItemOperation.class.getName());

    protected IOperation m_iopEntry;

    public GenIsEntryAnItemOperation() {
        m_iopEntry = null;
    }

    protected void _init(ArrayList al) throws AustinException {
        // Only the first list element is read; an empty list makes ArrayList.get throw
        // IndexOutOfBoundsException, and extra elements are ignored.
        m_iopEntry = (IOperation) (IOperation) al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException {
        IEntry entry = null;

        // With no child, entry stays null and is still passed on.
        if (m_iopEntry != null) {
            // A child value that is not an IEntry fails here with ClassCastException.
            entry = (IEntry) m_iopEntry.invoke(hmContext);
        }

        return execute(hmContext, entry);
    }

    /**
     * Delegates to ScriptOperationsEntry.isEntryAnItem.
     */
    public static Object execute(HashMap hmContext, IEntry entry) throws AustinException {
        return ScriptOperationsEntry.isEntryAnItem(hmContext, entry);
    }

    public String getReturnType() {
        return "java.lang.Boolean";
    }

    public String getJava() {
        String sEntry = null;
        
        if ( m_iopEntry == null ) {
            // Emitting the literal null matches _invoke passing null when no child exists.
            sEntry = "null";
        } else {
            sEntry = m_iopEntry.getJava();
        }

        StringBuffer sb = new StringBuffer();
        
        // Generated code must have a variable named hmContext in scope; for child Java x this
        // yields GenIsEntryAnItemOperation.execute(hmContext ,
        // (com.ibm.ccd.element.interfaces.IEntry) x).
        sb.append("GenIsEntryAnItemOperation.execute(hmContext , ");
        sb.append("(com.ibm.ccd.element.interfaces.IEntry) " + sEntry);
        sb.append(")");

        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        
        return hs;
    }

}
