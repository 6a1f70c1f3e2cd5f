/*
 * Evaluates one operand to a WebService and passes it, with the context map, to
 * ScriptOperationsWebservices.listTransactions. It returns whatever that call returns. _invoke
 * does this while interpreting. getJava instead emits a source call to the same static execute.
 * getImports adds the package that the emitted WebService cast needs.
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

public class GenListTransactionsOperation extends COperation
{
    private static Logger logger = Logger.getLogger(GenListTransactionsOperation.class.getName());

    protected IOperation m_iopWbs = null;

    protected void _init(ArrayList al) throws AustinException
    {
        m_iopWbs = (IOperation)al.get(0);
    }

    protected Object _invoke(HashMap hmContext) throws AustinException
    {
        // When no operand was set at init, null is passed on as the web service.
        WebService wbs = (m_iopWbs != null) ? (WebService)m_iopWbs.invoke(hmContext) : null;
        return execute(hmContext , wbs);
    }

    public static Object execute(HashMap hmContext , WebService wbs) throws AustinException
    {
        return ScriptOperationsWebservices.listTransactions(hmContext , wbs);
    }

    public String getReturnType()
    {
        // No result type name is declared for this operation.
        return null;
    }

    public String getJava()
    {
		String wbs = (m_iopWbs == null) ? "null" : m_iopWbs.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append("GenListTransactionsOperation.execute(hmContext , (WebService) " + wbs + ")");
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet hs = super.getImports();
        // This wildcard import of the WebService package lets the emitted (WebService) cast
        // resolve in the generated source.
        hs.add("com.ibm.ccd.connectivity.common.*");
        return hs;
    }
}
