/*
 * Adapts the category script function that reports an entry's position to the interpreter's
 * operation tree. Three operand operations are stored by _init and evaluated against the script
 * context when invoked. Their results are cast to category, catalog and entry and passed to the
 * static execute method. getJava emits source text that calls that same static method with the
 * operands' own generated code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCategory;
import com.ibm.ccd.content.interfaces.ICatalog;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.element.interfaces.IEntry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("serial")
public class GenGetEntryPositionOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenGetEntryPositionOperation.class.getName());

    /**
     * Operand operations; a null operand makes the matching argument null instead of being
     * evaluated.
     */
    protected IOperation m_iopParent;
    protected IOperation m_iopCtg;
    protected IOperation m_iopChild;

    public GenGetEntryPositionOperation() {
        super();
        m_iopParent = null;
        m_iopCtg = null;
        m_iopChild = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        m_iopParent = (IOperation) al.get(0);
        m_iopCtg = (IOperation) al.get(1);
        m_iopChild = (IOperation) al.get(2);
        return;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected Object _invoke(HashMap hmContext) throws AustinException {
        Object entryPosition;
        ICategory parent = null;
        ICatalog ctg = null;
        IEntry child = null;
        // Operands run in the order parent, catalog, child, all against the same context; a result
        // of the wrong type throws ClassCastException here.
        parent = (m_iopParent != null ? (ICategory) m_iopParent.invoke(hmContext)
                : parent);
        ctg = (m_iopCtg != null ? (ICatalog) m_iopCtg.invoke(hmContext) : ctg);
        child = (m_iopChild != null ? (IEntry) m_iopChild.invoke(hmContext)
                : child);
        entryPosition = GenGetEntryPositionOperation.execute(hmContext,
            parent, ctg, child);
        return entryPosition;
    }

    /**
     * The interpreted path and the emitted Java both reach getEntryPosition through this one
     * method.
     */
    public static Object execute(HashMap hmContext, ICategory parent,
            ICatalog ctg, IEntry child) throws AustinException {
        Object entryPosition;
        entryPosition = ScriptOperationsCategory.getEntryPosition(hmContext,
            parent, ctg, child);
        return entryPosition;
    }

    public String getReturnType() {
        // Reports no declared return type.
        String sReturnType = null;
        return sReturnType;
    }

    public String getJava() {
        // A missing operand becomes the literal null so the emitted call always keeps three
        // arguments, matching _invoke's behaviour.
        String parent = (m_iopParent == null ? "null" : m_iopParent.getJava());
        String ctg = (m_iopCtg == null ? "null" : m_iopCtg.getJava());
        String child = (m_iopChild == null ? "null" : m_iopChild.getJava());
        StringBuffer s = new StringBuffer();
        // The emitted text assumes a variable named hmContext is in scope where it is placed.
        s.append("GenGetEntryPositionOperation.execute(hmContext , (com.ibm.ccd.content.interfaces.ICategory) ");
        s.append(parent);
        s.append(", (com.ibm.ccd.content.interfaces.ICatalog) ");
        s.append(ctg);
        s.append(", (com.ibm.ccd.element.interfaces.IEntry) ");
        s.append(child);
        s.append(")");
        return s.toString();
    }

    @SuppressWarnings("unchecked")
    public HashSet getImports() {
        // Adds nothing to the parent's imports, because the emitted casts use fully qualified type
        // names.
        HashSet retVal = super.getImports();
        return retVal;
    }

}
