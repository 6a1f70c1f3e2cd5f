/*
 * Wraps ScriptOperationsEntry.getDeletedAttributePathsOldEntry as an interpreter operation with
 * one required and one optional child operation. _init stores the children, and _invoke evaluates
 * them against the context, casts their results to EntryChangedData and ICategory, and passes them
 * to the static execute. getJava builds source text for the same call, inlining each child's own
 * Java text or null, and getImports adds the packages those casts need. _init must run before
 * _invoke or getJava, since the children start out null.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsEntry;
import com.ibm.ccd.content.interfaces.ICategory;
import com.ibm.ccd.serialized.common.EntryChangedData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Performs underlying Operation. Pretty much just performs the Service. Pretty
 * much no error checking.
 */
public class GenGetDeletedAttributePathsOldEntryOperation extends COperation {

    // ////////////////////////////////////////////////////////////////////////////
    // FIELDS
    // ////////////////////////////////////////////////////////////////////////////
    private static Logger logger =
            Logger.getLogger(GenGetDeletedAttributePathsOldEntryOperation.class
                    .getName());

    // ////////////////////////////////////////////////////////////////////////////
    // ARGS/VARIABLES
    // ////////////////////////////////////////////////////////////////////////////
    protected IOperation m_iopEcd;
    /**
     * Optional, and stays null when only one argument is supplied.
     */
    protected IOperation m_iopLocation;

    // ////////////////////////////////////////////////////////////////////////////
    // METHODS/CONSTANTS
    // ////////////////////////////////////////////////////////////////////////////
    public GenGetDeletedAttributePathsOldEntryOperation() {
        // Both children stay null until _init fills them.
        m_iopEcd = null;
        m_iopLocation = null;
    }

    @Override
    protected void _init(final ArrayList al) throws AustinException {
        // The first argument is required, and an empty list makes get(0) throw before anything is
        // stored.
        m_iopEcd = (IOperation) al.get(0);
        // Any arguments beyond the second are ignored.
        if (al.size() > 1) {
            m_iopLocation = (IOperation) al.get(1);
        }

    }

    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {

        // A missing child yields null rather than an error, and a child whose result has another
        // type fails the cast with a ClassCastException.
        final EntryChangedData ecd =
                m_iopEcd != null ? (EntryChangedData) m_iopEcd.invoke(hmContext) : null;
        // The location child is evaluated after the entry-changed data child, so any context side
        // effects happen in that order.
        final ICategory location =
                m_iopLocation != null ? (ICategory) m_iopLocation.invoke(hmContext) : null;
        final Object aoRet =
                GenGetDeletedAttributePathsOldEntryOperation.execute(hmContext, ecd,
                        location);

        return aoRet;
    }

    public static Object execute(final HashMap hmContext, final EntryChangedData ecd,
            final ICategory location) throws AustinException {
        // The context is not passed on; only the two evaluated values reach the script call,
        // either of which may be null.
        final Object aoReturn =
                ScriptOperationsEntry.getDeletedAttributePathsOldEntry(ecd,
                        location);

        return aoReturn;
    }

    @Override
    public String getReturnType() {

        return null;
    }

    @Override
    public String getJava() {

        // Each missing child is written as the literal null so the emitted call keeps both
        // argument positions.
        final String ecdJava = m_iopEcd == null ? "null" : m_iopEcd.getJava();
        final String locationJava =
                m_iopLocation == null ? "null" : m_iopLocation.getJava();

        final StringBuffer aoRet = new StringBuffer();
        // With an ecd child rendering x and no location, this yields
        // GenGetDeletedAttributePathsOldEntryOperation.execute(hmContext , (EntryChangedData) x,
        // (ICategory) null).
        aoRet.append("GenGetDeletedAttributePathsOldEntryOperation"
                + ".execute(" + "hmContext" + " " + ", (EntryChangedData) " + ecdJava
                + ", (ICategory) " + locationJava + ")");

        return aoRet.toString();
    }

    @Override
    public HashSet getImports() {

        final HashSet<String> aoRet = super.getImports();
        // Wildcard imports let the emitted casts use the simple names EntryChangedData and
        // ICategory.
        aoRet.add("com.ibm.ccd.serialized.common" + "." + "*");
        aoRet.add("com.ibm.ccd.content.interfaces" + "." + "*");
        return aoRet;
    }
}
