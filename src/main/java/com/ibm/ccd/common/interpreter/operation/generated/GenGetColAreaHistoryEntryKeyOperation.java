package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsCol_area;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * An Interpreter Operation to getColAreaHistoryEntryKey
 */

public class GenGetColAreaHistoryEntryKeyOperation extends COperation {

    private static Logger logger = Logger.getLogger (
            GenGetColAreaHistoryEntryKeyOperation.class.getName());

    protected IOperation m_iopGenCeh = null;

    /**
     * Set up the Operations based on the Java.
     *
     * @param  al  an ArrayList containing Typed Java Operations producing the
     *         parameter values
     * @return void
     * @throws AustinException on error
     */
    protected void _init (ArrayList al) throws AustinException {

        // The first argument operation must sit at index 0; an empty list makes get throw
        // IndexOutOfBoundsException.
        m_iopGenCeh = (IOperation) al.get(0);
    }

    /**
     * Execute the Operations in the given context.
     *
     * @return Object returnValue
     * @throws AustinException
     */
    protected Object _invoke (HashMap hmContext) throws AustinException {

        GenWflCehCollEntryHistory genCeh = null;
        // A null child operation is passed on as a null entry rather than rejected here, so any
        // null handling is left to the script operation.
        if ( m_iopGenCeh != null ){
            // The cast throws ClassCastException if the child operation yields anything other than
            // a GenWflCehCollEntryHistory.
            genCeh = (GenWflCehCollEntryHistory)m_iopGenCeh.invoke(hmContext);
        }

        return execute(hmContext ,genCeh);
    }

    /**
     * Entry point for interpreted script and for compiled interpreter Operations.
     *
     * Gets the collaboration area's history entry key.
     * @param genCeh                      the GenWflCehCollEntryHistory
     * @return String the ColAreaHistoryEntryKey value
     */
    public static Object execute (HashMap hmContext, GenWflCehCollEntryHistory genCeh)
            throws AustinException {

        // Both the interpreted path through _invoke and the Java text built by getJava end up in
        // this one static method, so they behave the same.
        return ScriptOperationsCol_area.getColAreaHistoryEntryKey   (hmContext, genCeh);
    }

    /**
     * Returns the Java type of the value return by this Operation.
     * Used by compiler if it encounters parse errors.
     *
     * @return String
     */
    public String getReturnType() {

        return "java.lang.String";
    }

    /**
     * Gives the expanded Java invocation of this Operation.
     * Used by compiler if it encounters parse errors.
     *
     * @return String the expanded Java
     */
    public String getJava() {

        // A missing child operation is written as the literal text null, so the generated call
        // still has two arguments.
        String genCeh = (m_iopGenCeh == null) ? "null" : m_iopGenCeh.getJava();

        StringBuffer sb = new StringBuffer();
        // The cast is written into the generated text because invoke returns Object, and the text
        // must compile against this execute signature.
        sb.append( "GenGetColAreaHistoryEntryKeyOperation.execute(hmContext , " +
                  "(GenWflCehCollEntryHistory) "  + genCeh + ")");

        return (sb.toString());
    }

    /**
     * The imports required by the Java returned by getJava().
     * Used by compiler if it encounters parse errors.
     *
     * @return HashSet of import Strings
     */
    public HashSet getImports() {

        HashSet hs = super.getImports();
        // The generated call names GenWflCehCollEntryHistory in a cast, so its import must be
        // added to those of the base class.
        hs.add("com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory");
        return hs;
    }
}
