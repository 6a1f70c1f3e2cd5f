/*
 * Reads diagnostic text for an MQ message when run as a script operation. It can run interpreted
 * or be emitted as Java source. _init keeps the first argument operand. _invoke evaluates it
 * against the context and hands the resulting message, or null when the operand is missing, to the
 * static execute, which delegates to ScriptOperationsMq.mqGetMessageDiagnostics. getJava emits a
 * call to that same execute, and getImports adds the MQ packages that this emitted call refers to.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMqGetMessageDiagnosticsOperation
        extends COperation
{
    private static Logger logger = Logger.getLogger(com.ibm.ccd.common.interpreter.operation.generated.GenMqGetMessageDiagnosticsOperation.class.getName());
    protected IOperation m_iopMessage;

    public GenMqGetMessageDiagnosticsOperation()
    {
        this.m_iopMessage = null;
    }

    protected void _init(ArrayList al)
            throws AustinException
    {
        // Only index 0 is used, and an empty list makes ArrayList.get throw
        // IndexOutOfBoundsException.
        this.m_iopMessage = ((IOperation)(IOperation)al.get(0));
    }

    protected Object _invoke(HashMap hmContext)
            throws AustinException
    {
        MQMessage message = null;
        if (this.m_iopMessage != null) {
            // The operand must evaluate to an MQMessage, or this cast throws ClassCastException.
            message = (MQMessage)this.m_iopMessage.invoke(hmContext);
        }
        return execute(hmContext, message);
    }

    public static Object execute(HashMap hmContext, MQMessage message)
            throws AustinException
    {
        return ScriptOperationsMq.mqGetMessageDiagnostics(hmContext, message);
    }

    public String getReturnType()
    {
        // Declares a String result, which other code can use to type the value of the emitted
        // call.
        return "java.lang.String";
    }

    // Builds the Java source for a call to execute with the message operand
    public String getJava()
    {
        // A missing operand is emitted as the literal null, which mirrors the null message that
        // _invoke passes.
        String message = this.m_iopMessage == null ? "null" : this.m_iopMessage.getJava();
        StringBuffer sb = new StringBuffer();
        sb.append(new StringBuilder().append("GenMqGetMessageDiagnosticsOperation.execute(hmContext , (MQMessage) ").append(message).append(")").toString());
        return sb.toString();
    }

    public HashSet getImports()
    {
        HashSet imports = super.getImports();
        imports.add("com.ibm.ccd.connectivity.mq.*");
        // The emitted cast names MQMessage, so the MQ package joins the inherited imports.
        imports.add("com.ibm.mq.*");
        return imports;
    }
}
