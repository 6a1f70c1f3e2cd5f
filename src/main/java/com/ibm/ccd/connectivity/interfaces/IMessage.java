/*
 * A message on a queue, found by its message id and queue id. It carries a document path with its
 * loaded document, protocol and application response documents, and arrival, send pickup and sync
 * completion times. Its status is moved on by a queue's IMessageProcessor.
 */
package com.ibm.ccd.connectivity.interfaces;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.MsgStatusEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenQueMsgMessage;
import com.ibm.ccd.docstore.interfaces.IDoc;
import java.util.Date;
import java.util.Map;

/**
 * A message on a message queue, with its document, responses and status.
 */
public interface IMessage
{
    public AustinContext getContext();

    public GenQueMsgMessage getDBObject();

    public int getMsgId();

    public int getQueueId();

    public IMsgQueue getQueue();

    public boolean getProcessable();

    public MsgStatusEnum getStatus();

    public String getDocPath();

    /**
     * MessageProcessor.processSync calls this before setStatus, so a message whose document cannot
     * be loaded throws here and its status is left unchanged.
     */
    public IDoc getDoc() throws AustinException;

    public int getCmpId();

    public int getUserId();

    public String getProtocolRspPath();

    public IDoc getProtocolResponseDoc() throws AustinException;

    public String getAppRspPath();

    public IDoc getAppResponseDoc() throws AustinException;

    public Date getArrivalTime();

    public String getArrivalInfo();

    public Date getSendPickupTime();

    public Date getSyncCompletionTime();

    public String getSyncStatusType();

    public String getSyncStatus();

    public void setMsgId(int msg_id);

    public void setCmpId(int cmp_id);

    public void setUserId(int user_id);

    public void setProcessable(boolean processable);

    /**
     * MessageProcessor sets MSG_SYNC_PROCESSING_ENUM here only after getDoc has succeeded.
     */
    public void setStatus(MsgStatusEnum status);

    public void setDocPath(String doc_path);

    public void setDoc(IDoc doc) throws AustinException;

    public void setSendPickupTime(Date send_pickup_time);

    public void setSyncCompletionTime(Date sync_completion_time);

    public Map getAttachments();
}
