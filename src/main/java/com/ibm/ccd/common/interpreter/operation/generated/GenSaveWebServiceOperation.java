/*
 * Wraps the save-web-service script call as an interpreter operation. _init stores one argument
 * operation. On invoke, that argument is evaluated to a WebService and passed with the context to
 * the static execute. getJava emits source text that calls the same execute, so interpreted and
 * generated code end up in one saveWebService call.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsWebservices;
import com.ibm.ccd.connectivity.common.WebService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenSaveWebServiceOperation extends COperation {
    private static Logger logger = Logger
            .getLogger(GenSaveWebServiceOperation.class.getName());
    protected IOperation m_iopWbs;

    public GenSaveWebServiceOperation() {
        super();

        m_iopWbs = null;
    }

    /**
     * Keeps only the first argument and ignores any others; an empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    protected void _init(ArrayList al) throws AustinException {
        m_iopWbs = (IOperation) al.get(0);
    }

    /**
     * With no argument operation set, execute still runs, with a null WebService, instead of
     * skipping the save.
     */
    protected Object _invoke(HashMap hmContext) throws AustinException {
        WebService wbs = null;
        if (m_iopWbs != null) {
            wbs = (WebService) m_iopWbs.invoke(hmContext);
        }

        return execute(hmContext, wbs);
    }

    public static Object execute(HashMap hmContext, WebService wbs)
            throws AustinException {

        return ScriptOperationsWebservices.saveWebService(hmContext, wbs);
    }

    public String getReturnType() {
        return null;

    }

    /**
     * If the argument's Java text is x, this yields GenSaveWebServiceOperation.execute(hmContext ,
     * (WebService) x); with no argument the cast wraps the literal null.
     */
    public String getJava() {
        String strWbsJava = null;

        strWbsJava = m_iopWbs == null ? "null" : m_iopWbs.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenSaveWebServiceOperation.execute(hmContext , (WebService) "
                + strWbsJava + ")");
        return sb.toString();
    }

    /**
     * Adds the connectivity package so the WebService cast in the text from getJava resolves when
     * compiled.
     */
    public HashSet getImports() {
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.connectivity.common.*");

        return hs;
    }

}
