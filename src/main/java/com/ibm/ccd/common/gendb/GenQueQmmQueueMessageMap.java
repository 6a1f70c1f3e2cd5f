/*
 * Holds one pairing of a queue id with a message type id as a plain mutable record, with -1 in
 * either field meaning no value has been set; clone gives a field-for-field copy.
 */
package com.ibm.ccd.common.gendb;

/**
 * GenQueQmmQueueMessageMap class
 */
public class GenQueQmmQueueMessageMap
    implements Cloneable
{

    public GenQueQmmQueueMessageMap()
    {
        m_queueId = -1;
        m_msgTypeId = -1;
    }

    public GenQueQmmQueueMessageMap(int queueId, int msgTypeId)
    {
        m_queueId = -1;
        m_msgTypeId = -1;
        m_queueId = queueId;
        m_msgTypeId = msgTypeId;
    }

    public int getQueueId()
    {
        return m_queueId;
    }

    public void setQueueId(int queueId)
    {
        m_queueId = queueId;
    }

    public int getMsgTypeId()
    {
        return m_msgTypeId;
    }

    public void setMsgTypeId(int msgTypeId)
    {
        m_msgTypeId = msgTypeId;
    }

    public String toString()
    {
        return (new StringBuilder()).append("<== object 'GenQueQmmQueueMessageMap'\n").append("    m_queueId = '").append(m_queueId).append("'\n").append("    m_msgTypeId = '").append(m_msgTypeId).append("'\n")
            .append("==>\n").toString();
    }

    /**
     * Object.clone copies both int fields, so the copy can be changed without affecting this one.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    protected int m_queueId;
    protected int m_msgTypeId;
    /**
     * One shared zero-length array, usable wherever an empty result of this type is needed.
     */
    public static final GenQueQmmQueueMessageMap EMPTY_ARRAY[] = new GenQueQmmQueueMessageMap[0];

}
