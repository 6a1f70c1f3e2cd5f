/*
 * Creates a queue from a script operation whose four arguments are themselves operations. `_init`
 * stores the argument operations from the list in a fixed order. `_invoke` evaluates each present
 * argument against the context map, casts it to String, and passes the results to the static
 * `execute`. `execute` takes the context object from the map and delegates to
 * `ScriptOperationsQueuemgr.createQueue`. `getJava` emits source text for the same `execute` call,
 * built from each argument's own Java text.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsQueuemgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenCreateQueueOperation extends COperation {


    private static Logger logger = Logger.getLogger(GenCreateQueueOperation.class.getName());

    protected IOperation m_iopQueueName;

    protected IOperation m_iopQueueDesc;

    protected IOperation m_iopProtocol;

    protected IOperation m_iopSyncScriptPath;

    /**
     * Expects at least four elements in the order name, description, protocol, sync script path; a
     * shorter list makes `ArrayList.get` throw `IndexOutOfBoundsException`.
     */
    @Override
    protected void _init(ArrayList al) throws AustinException {

        m_iopQueueName = (IOperation) al.get(0);

        m_iopQueueDesc = (IOperation) al.get(1);

        m_iopProtocol = (IOperation) al.get(2);

        m_iopSyncScriptPath = (IOperation) al.get(3);

    }


    /**
     * Arguments are evaluated in the fixed order name, description, protocol, path. An absent
     * argument yields null, and a non-String result fails the cast with `ClassCastException`.
     */
    @Override
    protected Object _invoke(HashMap hmContext) throws AustinException {
        String queueName = null;
        if (m_iopQueueName != null) {
            queueName = (String) m_iopQueueName.invoke(hmContext);
        }
        String queueDesc = null;
        if (m_iopQueueDesc != null) {
            queueDesc = (String) m_iopQueueDesc.invoke(hmContext);
        }
        String protocol = null;
        if (m_iopProtocol != null) {
            protocol = (String) m_iopProtocol.invoke(hmContext);
        }
        String syncScriptPath = null;
        if (m_iopSyncScriptPath != null) {
            syncScriptPath = (String) m_iopSyncScriptPath.invoke(hmContext);
        }
        Object returnValue = execute(hmContext, queueName, queueDesc, protocol, syncScriptPath);
        return returnValue;
    }


    public static Object execute(HashMap hmContext, String queueName, String queueDesc, String protocol, String syncScriptPath) throws AustinException {
        Object returnValue;
        // The context object is read under the `CTX_ENUM.db` key; if that key is absent, ctx is
        // null and is still passed on.
        AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        returnValue = ScriptOperationsQueuemgr.createQueue(hmContext, queueName, queueDesc, protocol, syncScriptPath, ctx);
        return returnValue;
    }


    public String getReturnType() {

        return null;
    }


    public String getJava() {
        String qName = m_iopQueueName == null ? "null" : m_iopQueueName.getJava();
        String qDesc = m_iopQueueDesc == null ? "null" : m_iopQueueDesc.getJava();
        String prot = m_iopProtocol == null ? "null" : m_iopProtocol.getJava();
        String path = m_iopSyncScriptPath == null ? "null" : m_iopSyncScriptPath.getJava();

        StringBuffer sb = new StringBuffer();
        // Example: with only a name argument whose Java is q, this gives
        // `GenCreateQueueOperation.execute(hmContext , (String) q, (String) null, (String) null,
        // (String) null)`.
        sb.append("GenCreateQueueOperation.execute(hmContext" + " , " + "(String) " + qName + ", " + "(String) " + qDesc + ", " + "(String) " + prot + ", " + "(String) " + path + ")");
        return sb.toString();
    }


    public HashSet getImports() {
        HashSet hs = super.getImports();

        hs.add("com.ibm.ccd.connectivity.common.*");
        hs.add("com.ibm.ccd.common.enums.gen.*");
        return hs;
    }

}
