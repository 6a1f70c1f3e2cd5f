/*
 * An interpreter operation node that reads a received MQ message by evaluating four child
 * operations (queue manager, queue name, queue open options and message get options) and passing
 * their results, with the context taken from the map, to ScriptOperationsMq.mqGetReceivedMsg.
 * _init fills the children by position, and _invoke evaluates them and calls the static execute.
 * getJava emits source text that calls the same execute, so interpreted and generated code share
 * one path. getImports adds the packages that generated text needs.
 */
package com.ibm.ccd.common.interpreter.operation.generated;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScriptContextEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.interpreter.interfaces.IOperation;
import com.ibm.ccd.common.interpreter.operation.COperation;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.script.ScriptOperationsMq;
import com.ibm.mq.MQQueueManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

public class GenMqGetReceivedMsgOperation extends COperation {
    private static Logger logger = Logger
            .getLogger(GenMqGetReceivedMsgOperation.class.getName());
    /**
     * Child operations whose results become the call arguments; a null child makes the argument
     * null.
     */
    protected IOperation m_iopQueueMgr;
    protected IOperation m_iopQueueName;
    protected IOperation m_iopQueueOpenOptions;
    protected IOperation m_iopMessageGetOptions;

    public GenMqGetReceivedMsgOperation() {
        m_iopQueueMgr = null;
        m_iopQueueName = null;
        m_iopQueueOpenOptions = null;
        m_iopMessageGetOptions = null;
    }

    @Override
    protected void _init(ArrayList al) throws AustinException {
        // Slots are filled by index 0 to 3, so the list must hold at least four entries or
        // ArrayList.get throws IndexOutOfBoundsException.
        m_iopQueueMgr = (IOperation) al.get(0);
        m_iopQueueName = (IOperation) al.get(1);
        m_iopQueueOpenOptions = (IOperation) al.get(2);
        m_iopMessageGetOptions = (IOperation) al.get(3);
    }

    @Override
    protected Object _invoke( HashMap hmContext )
            throws AustinException {

        // Children are evaluated in argument order against the same context map, and each result
        // is cast, so a child returning another type throws ClassCastException.
        MQQueueManager queueMgr = (m_iopQueueMgr != null) ? (MQQueueManager) m_iopQueueMgr
                .invoke(hmContext) : null;
        String queueName = (m_iopQueueName != null) ? (String) m_iopQueueName
                .invoke(hmContext) : null;
        String queueOpenOptions = (m_iopQueueOpenOptions != null) ? (String) m_iopQueueOpenOptions
                .invoke(hmContext) : null;
        String messageGetOptions = (m_iopMessageGetOptions != null) ? (String) m_iopMessageGetOptions
                .invoke(hmContext) : null;

        return GenMqGetReceivedMsgOperation.execute(hmContext, queueMgr, queueName, queueOpenOptions, messageGetOptions);
    }


    public static Object execute(HashMap hmContext, MQQueueManager queueMgr, String queueName,
        String queueOpenOptions, String messageGetOptions )

            throws AustinException {
        // The context is looked up under the CTX_ENUM.db key; if the map lacks it, null is passed
        // on.
        final AustinContext ctx = (AustinContext) hmContext.get(ScriptContextEnum.CTX_ENUM.db);
        return ScriptOperationsMq.mqGetReceivedMsg(hmContext, queueMgr,
                queueName, queueOpenOptions, messageGetOptions, ctx);
    }

    @Override
    public String getReturnType() {
        return null;
    }

    @Override
    public String getJava() {
        // A missing child is written as the literal null, so the generated call still has four
        // arguments in the same positions.
        final String xgetQueueMgr = (m_iopQueueMgr == null) ? "null"
                : m_iopQueueMgr.getJava();
        final String xgetQueueName = (m_iopQueueName == null) ? "null"
                : m_iopQueueName.getJava();
        final String xgetQueueOpenOptions = (m_iopQueueOpenOptions == null) ? "null"
                : m_iopQueueOpenOptions.getJava();
        final String xgetMessageGetOptions = (m_iopMessageGetOptions == null) ? "null"
                : m_iopMessageGetOptions.getJava();

        final StringBuffer sb = new StringBuffer();
        // The emitted text uses a variable named hmContext, so the surrounding generated code must
        // declare one; for example, children emitting a and b with two null slots give
        // execute(hmContext , (MQQueueManager) a, (String) b, (String) null, (String) null).
        sb.append("GenMqGetReceivedMsgOperation.execute(hmContext , (MQQueueManager) ");
        sb.append(xgetQueueMgr);
        sb.append(", (String) ");
        sb.append(xgetQueueName);
        sb.append(", (String) ");
        sb.append(xgetQueueOpenOptions);
        sb.append(", (String) ");
        sb.append(xgetMessageGetOptions);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public HashSet getImports() {
        // Names are added to the parent's set, and a HashSet keeps one copy of any name already
        // present.
        HashSet hs = super.getImports();
        hs.add("com.ibm.ccd.common.util.Const");
        hs.add("com.ibm.mq.*");
        hs.add("com.ibm.ccd.connectivity.mq.*");

        return hs;
    }
}
