package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.enums.gen.MsgQueueProtocolEnum;

/**
 * A message queue: its name, protocol and the script that processes its messages.
 */
public interface IMsgQueue
{
    public int getQueueId();

    public String getName();

    public String getDesc();

    public MsgQueueProtocolEnum getProtocol();

    /**
     * The script QueueServiceRunnable runs once a message has been through sync processing.
     */
    public String getSyncScriptPath();

    /**
     * The processor whose processSync handles each outbound message picked up from this queue.
     */
    public IMessageProcessor getMessageProcessor();

    public void setName(String name);

    public void setDesc(String desc);

    public void setProtocol(MsgQueueProtocolEnum protocol);

    public void setSyncScriptPath(String syncScriptPath);

    public void dbInsert();

    public void dbUpdate();
}
