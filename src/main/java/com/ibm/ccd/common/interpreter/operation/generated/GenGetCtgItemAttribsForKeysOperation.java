/*
 * Builds a script operation that reads a catalog item, a map of attribute paths and an optional
 * delimiter from child operations, then hands them to
 * ScriptOperationsItem.getCtgItemAttribsForKeys with the context stored under the db key. _init
 * stores the child operations, and _invoke evaluates them against the run-time context before
 * calling the static execute. getJava emits Java source that calls the same execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.content.interfaces.IItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenGetCtgItemAttribsForKeysOperation  extends COperation {

    private static Logger logger = Logger
            .getLogger(GenGetCtgItemAttribsForKeysOperation.class.getName());

    protected IOperation m_iopItem;
    protected IOperation m_iopHmItemAttribPaths;
    protected IOperation m_iopSDelimiter;

    public GenGetCtgItemAttribsForKeysOperation() {
        super();

        m_iopItem = null;
        m_iopHmItemAttribPaths = null;
        m_iopSDelimiter = null;
    }

    protected void _init(ArrayList al) throws AustinException {

        // The list must hold at least two operations, or get throws IndexOutOfBoundsException.
        m_iopItem = (IOperation) al.get(0);
        m_iopHmItemAttribPaths = (IOperation) al.get(1);

        // the delimiter argument is optional
        if (al.size() > 2) {
            m_iopSDelimiter = (IOperation) al.get(2);
        }
    } // _init()

    protected Object _invoke(HashMap hmContext) throws AustinException {

        // Children are evaluated in argument order against the same context, and an absent child
        // gives a null argument; a result of another type throws ClassCastException.
        IItem item = m_iopItem != null ? (IItem) m_iopItem.invoke(hmContext)
                : null;
        java.util.HashMap hmItemAttribPaths = m_iopHmItemAttribPaths != null ? (java.util.HashMap) m_iopHmItemAttribPaths
                .invoke(hmContext) : null;
        java.lang.String sDelimiter = m_iopSDelimiter != null ? (java.lang.String) m_iopSDelimiter
                .invoke(hmContext) : null;
        return execute(hmContext, item, hmItemAttribPaths, sDelimiter);
    } // _invoke()

    public static Object execute(HashMap hmContext, IItem item,
                                 java.util.HashMap hmItemAttribPaths, java.lang.String sDelimiter)
            throws AustinException {

        // If no value is stored under the db key, ctx is null and is passed on unchanged.
        com.ibm.ccd.common.context.AustinContext ctx = (com.ibm.ccd.common.context.AustinContext) hmContext
                .get(com.ibm.ccd.common.enums.gen.ScriptContextEnum.CTX_ENUM.db);
        return com.ibm.ccd.common.script.ScriptOperationsItem
                .getCtgItemAttribsForKeys(hmContext, item, hmItemAttribPaths,
                        sDelimiter, ctx);

    } // execute()

    public String getReturnType() {
        return null;
    }

    public String getJava() {
        // An absent child is written as the literal null, so the emitted call always keeps three
        // arguments; with no delimiter it ends in ", (String) null)".
        String sItem = m_iopItem == null ? "null" : m_iopItem.getJava();
        String sHmItemAttribPaths = m_iopHmItemAttribPaths == null ? "null"
                : m_iopHmItemAttribPaths.getJava();
        String sSDelimiter = m_iopSDelimiter == null ? "null" : m_iopSDelimiter
                .getJava();

        StringBuffer sb = new StringBuffer();
        // The emitted code needs a variable named hmContext in scope.
        sb.append("GenGetCtgItemAttribsForKeysOperation" + ".execute(hmContext ");
        sb.append(", (com.ibm.ccd.content.interfaces.IItem) " + sItem);
        sb.append(", (HashMap) " + sHmItemAttribPaths);
        sb.append(", (String) " + sSDelimiter);
        sb.append(")");

        return sb.toString();
    }

    public HashSet getImports() {
        // Extends the inherited import set with a wildcard package import.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.element.common.*");
        return hs;
    }
}
