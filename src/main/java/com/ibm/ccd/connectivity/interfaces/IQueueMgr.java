/*
 * Looks up message queues by name or id, creates and updates them, and makes messages on them.
 * Outbound messages can be queued by queue name or by queue id through two overloads taking the
 * document path.
 */
package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;

/**
 * The queue manager of the current context: message queues and the messages on them.
 */
public interface IQueueMgr
{
    public IMsgQueue getMsgQueueByName(String queueName) throws AustinException;

    public IMsgQueue getMsgQueueById(int queueId) throws AustinException;

    public IMsgQueue createMsgQueue(String queueName, String queueDesc, MsgQueueProtocolEnum protocol, String syncScriptPath) throws AustinException;

    /**
     * Unlike createMsgQueue, this declares no AustinException.
     */
    public IMsgQueue updateMsgQueue(int queueId, String queueName, String queueDesc, MsgQueueProtocolEnum protocol, String syncScriptPath);

    public IMessage queueOutboundMessage(String queueName, String msgDocPath) throws AustinException;

    public IMessage newMessage(int queueId, boolean processable, MsgStatusEnum status, String msgDocPath) throws AustinException;

    public IMessage queueOutboundMessage(int queueId, String msgDocPath) throws AustinException;

    /**
     * Takes the id as a String, while IMessage.getMsgId returns an int, so callers holding that
     * int must convert it.
     */
    public IMessage getMsgById(String msgId) throws AustinException;
}
