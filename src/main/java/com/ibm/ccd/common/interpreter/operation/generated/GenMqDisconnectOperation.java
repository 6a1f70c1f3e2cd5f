/*
 * Disconnects an MQ queue manager when run as a script operation. It can run interpreted or be
 * emitted as Java source. _init keeps the first argument operand. _invoke evaluates that operand
 * against the context and passes the result, or null when there is no operand, to the static
 * execute, which delegates to ScriptOperationsMq.mqDisconnect. getJava emits a call to that same
 * execute, so interpreted and generated code share one path, and getImports supplies the packages
 * that emitted code needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQQueueManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMqDisconnectOperation
        extends COperation
{
    private static Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenMqDisconnectOperation.class.getName());
    protected IOperation m_iopQueueMgr;

    public GenMqDisconnectOperation()
    {
        this.m_iopQueueMgr = null;
    }

    protected void _init(ArrayList al)
            throws AustinException
    {
        // Only index 0 is read, so an empty list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        this.m_iopQueueMgr = ((IOperation)(IOperation)al.get(0));
    }

    protected Object _invoke(HashMap hmContext)
            throws AustinException
    {
        MQQueueManager queueMgr = null;
        if (this.m_iopQueueMgr != null) {
            // The operand must yield an MQQueueManager, otherwise this cast throws
            // ClassCastException.
            queueMgr = (MQQueueManager)this.m_iopQueueMgr.invoke(hmContext);
        }
        return execute(hmContext, queueMgr);
    }

    public static Object execute(HashMap hmContext, MQQueueManager queueMgr)
            throws AustinException
    {
        return ScriptOperationsMq.mqDisconnect(hmContext, queueMgr);
    }

    public String getReturnType()
    {
        // No return type is declared for this operation.
        return null;
    }

    // Builds the Java source for a call to execute with the queue manager operand
    public String getJava()
    {
        // A missing operand is written as the literal null, matching the null that _invoke passes.
        String queueMgr = this.m_iopQueueMgr == null ? "null" : this.m_iopQueueMgr.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuilder().append("GenMqDisconnectOperation.execute(hmContext , (MQQueueManager) ").append(queueMgr).append(")").toString());
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet imports = super.getImports();
        // The emitted source casts to MQQueueManager, so the MQ package is added to the inherited
        // imports.
        imports.add("com.ibm.mq.*");
        imports.add("com.ibm.ccd.connectivity.mq.*");
        return imports;
    }
}
