/*
 * Sets the "$name" attribute on the attribute map that the script context keeps for an output
 * writer. _init stores two child operations, _invoke evaluates them against the context and hands
 * the results to the static execute, and getJava emits source text calling that same execute.
 * Interpreted and generated scripts therefore share one implementation.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;

import java.io.Writer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Utility operation to set an output name into the hash map context.
 */
public class GenSetOutputNameOperation
		extends COperation {
    /** logger */
    private static Logger logger = Logger.getLogger(GenSetOutputNameOperation.class.getName());

    /**
     * Child operations that yield the writer and the name, in that order. They are null until
     * _init runs.
     */
    protected IOperation m_iopOut, m_iopSOutName;

	public GenSetOutputNameOperation () {
        m_iopOut = m_iopSOutName = null;
	}

	/**
	 * The argument list needs at least two elements, the writer first and then the name.
	 */
	protected void _init (ArrayList al) throws AustinException {
        m_iopOut = (IOperation)al.get(0);
        m_iopSOutName = (IOperation)al.get(1);
	}

	/**
	 * A missing child passes null to execute instead of failing here.
	 */
	protected Object _invoke (HashMap hmContext) throws AustinException {
        Writer out = (Writer)
            (m_iopOut != null ? m_iopOut.invoke(hmContext) : null);
        String sOutName = (String)
            (m_iopSOutName != null ? m_iopSOutName.invoke(hmContext) : null);
		return execute(hmContext, out, sOutName);
	}

	public static Object execute (HashMap hmContext, Writer out, String sOutName) throws AustinException {
        // The outs map is keyed by Writer object, so the writer must already have an attribute map
        // registered, or the put below hits null.
        HashMap hmOuts = (HashMap)hmContext.get(ScriptContextEnum.OUTS_ENUM.db);
        HashMap hmAttrs = (HashMap)hmOuts.get(out);

        // Overwrites any earlier name for this writer.
        hmAttrs.put("$name", sOutName);

		return null;
	}

    public String getReturnType() {
        return null;
    }

    /**
     * Example: children rendering as "w" and "n" give "GenSetOutputNameOperation.execute(hmContext
     * , (Writer) w, (String) n)". The emitted code expects a variable named hmContext in scope.
     */
    public String getJava() {
        String sOut = (m_iopOut == null ? "null" : m_iopOut.getJava());
        String sOutName = (m_iopSOutName == null ? "null" : m_iopSOutName.getJava());
        StringBuffer sb = new StringBuffer();
        sb.append("GenSetOutputNameOperation.execute(hmContext , " +
                  "(Writer) " + sOut + ", " +
                  "(String) " + sOutName +
                  ")");
        return sb.toString();
    }

    public HashSet getImports() {
        HashSet hs = super.getImports();
        return hs;
    }
}
