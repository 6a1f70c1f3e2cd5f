/*
 * Wraps the no-argument ScriptOperationsLocale.getDefaultSpecPathAttribute call as an interpreter
 * operation. Interpreting it goes through _invoke to the static execute, and getJava emits source
 * text that calls the same execute method with the generated code's hmContext. getImports adds two
 * packages to the superclass's import set for that emitted code.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsLocale;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

/**
 * Performs underlying Operation. Pretty much just performs the Service. Pretty
 * much no error checking.
 */
public class GenGetDefaultSpecPathAttributeOperation extends COperation {

    // ////////////////////////////////////////////////////////////////////////////
    // FIELDS
    // ////////////////////////////////////////////////////////////////////////////
    private static Logger logger =
            Logger.getLogger(GenGetDefaultSpecPathAttributeOperation.class
                    .getName());

    // ////////////////////////////////////////////////////////////////////////////
    // METHODS/CONSTANTS
    // ////////////////////////////////////////////////////////////////////////////
    public GenGetDefaultSpecPathAttributeOperation() {
    }

    /**
     * Takes no arguments, so any list passed in is ignored and no state is set.
     */
    @Override
    protected void _init(final ArrayList al) throws AustinException {
    }

    @Override
    protected Object _invoke(final HashMap hmContext) throws AustinException {
        // Delegates to the static method, so interpreted runs and generated Java both reach the
        // same call.
        final Object aoRet = GenGetDefaultSpecPathAttributeOperation
                .execute(hmContext);

        return aoRet;
    }

    /**
     * The context is accepted to match the generated call shape but is not read here.
     */
    public static Object execute(final HashMap hmContext) throws AustinException {
        final Object aoReturn = ScriptOperationsLocale.getDefaultSpecPathAttribute(
            );

        return aoReturn;
    }

    @Override
    public String getReturnType() {

        // No return type name is declared for this operation.
        return null;
    }

    @Override
    public String getJava() {

        final StringBuffer aoRet = new StringBuffer();
        // The emitted text names the variable hmContext, so the generated code must have a
        // variable of that name in scope.
        aoRet.append("GenGetDefaultSpecPathAttributeOperation.execute(hmContext )");

        return aoRet.toString();
    }

    @Override
    public HashSet getImports() {

        // Extends the imports collected by the superclass instead of starting from an empty set.
        final HashSet<String> aoRet = super.getImports();
        aoRet.add("com.ibm.ccd.common.context.common.LocaleContext");
        aoRet.add("com.ibm.ccd.common.util.Const");
        return aoRet;
    }
}
