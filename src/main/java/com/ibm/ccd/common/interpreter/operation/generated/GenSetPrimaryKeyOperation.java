/*
 * Sets the primary key of an entry to a string value by delegating to
 * ScriptOperationsEntry.setPrimaryKey, along with the AustinContext stored in the script context.
 * _init takes the entry and value child operations, _invoke evaluates them and calls the static
 * execute, and getJava produces a source call to the same execute. Generated and interpreted
 * scripts therefore run identical logic.
 */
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
 * Operation that sets the primary key of an entry.
 */
public class GenSetPrimaryKeyOperation
		extends COperation {
    /** logger */
    private static Logger logger = Logger.getLogger(GenSetPrimaryKeyOperation.class.getName());

    /**
     * Child operations producing the entry and the new key value, null until _init.
     */
    protected IOperation m_iopEntry, m_iopValue;

	public GenSetPrimaryKeyOperation () {
        m_iopEntry = m_iopValue = null;
	}

	/**
	 * The argument list needs at least two elements, the entry first and then the value.
	 */
	protected void _init (ArrayList al) throws AustinException {
        m_iopEntry = (IOperation)al.get(0);
        m_iopValue = (IOperation)al.get(1);
	}

	/**
	 * A null child gives a null entry or value.
	 */
	protected Object _invoke (HashMap hmContext) throws AustinException {
        IEntry entry = (IEntry)
            (m_iopEntry != null ? m_iopEntry.invoke(hmContext) : null);
        String value = (String)
            (m_iopValue != null ? m_iopValue.invoke(hmContext) : null);
		return execute(hmContext, entry, value);
	}

	public static Object execute (HashMap hmContext, IEntry entry, String value) throws AustinException {
        // The context object is read from the CTX_ENUM key of the script context map.
        AustinContext ctx = (AustinContext)hmContext.get(ScriptContextEnum.CTX_ENUM.db);
		// Passes back whatever setPrimaryKey returns, although getReturnType reports null.
		return ScriptOperationsEntry.setPrimaryKey(hmContext, entry, value, ctx);
	}

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        String entry = (m_iopEntry == null ? "null" : m_iopEntry.getJava());
        String value = (m_iopValue == null ? "null" : m_iopValue.getJava());
        StringBuffer sb = new StringBuffer();
        // The cast uses the fully qualified IEntry name, so the generated code compiles without
        // adding an import, which matches getImports adding nothing beyond the parent set.
        sb.append("GenSetPrimaryKeyOperation.execute(hmContext , " +
                  "(com.ibm.ccd.element.interfaces.IEntry) " + entry + ", " +
                  "(String) " + value +
                  ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        return hs;
    }
}
