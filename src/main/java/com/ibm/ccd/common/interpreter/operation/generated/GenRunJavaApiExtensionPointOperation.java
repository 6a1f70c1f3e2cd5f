/*
 * Runs a script-level Java API extension point, either directly or through generated Java source.
 * At run time the single child operation, if present, is evaluated to a URL string, which is
 * passed with the context to ScriptOperationsSystem; the generated code calls the same static
 * execute method.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsSystem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenRunJavaApiExtensionPointOperation extends COperation {

    private static Logger logger = Logger.getLogger(GenRunJavaApiExtensionPointOperation.class.getName());

    protected IOperation m_iopSJapiUrl;

    public GenRunJavaApiExtensionPointOperation() {

        m_iopSJapiUrl = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {

        // Only the first argument is used; an empty list makes get throw.
        m_iopSJapiUrl = (IOperation) al.get(0);
    }

    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {

        String sJapiUrl;
        // A null child is allowed and gives a null URL instead of failing.
        if (m_iopSJapiUrl != null)
            sJapiUrl = (String) m_iopSJapiUrl.invoke(hmContext);
        else
            sJapiUrl = null;

        return execute(hmContext, sJapiUrl);
    }

    public static Object execute(HashMap hmContext, String sJapiUrl) throws AustinException {

        ScriptOperationsSystem.runJavaApiExtensionPoint(hmContext, sJapiUrl);
        return null;
    }

    @Override
    public String getReturnType() {

        return null;
    }

    @Override
    public String getJava() {

        String sJapiUrl;
        // The literal text null keeps the generated call valid when there is no child.
        if (m_iopSJapiUrl == null)
            sJapiUrl = "null";
        else
            sJapiUrl = m_iopSJapiUrl.getJava();
        StringBuffer sb = new StringBuffer();
        // The emitted code relies on a variable named hmContext being in scope where it is placed.
        sb.append("GenRunJavaApiExtensionPointOperation.execute(hmContext , (String) ").append(sJapiUrl).append(")");
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        HashSet set = super.getImports();

        return set;
    }
}
