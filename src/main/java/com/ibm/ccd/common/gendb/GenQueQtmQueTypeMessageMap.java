/*
 * Holds one pairing of a queue type name with a message type id, defaulting to an empty name and
 * -1; each name set through the constructor or setter passes through StringUtils.checkStringLength
 * with a limit of 256.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenQueQtmQueTypeMessageMap
    implements Cloneable
{

    public GenQueQtmQueTypeMessageMap()
    {
        m_queueType = "";
        m_msgTypeId = -1;
    }

    public GenQueQtmQueTypeMessageMap(String queueType, int msgTypeId)
    {
        m_queueType = "";
        m_msgTypeId = -1;
        // Null becomes an empty name here before the length check; setQueueType has no such step
        // and passes null on as given.
        queueType = queueType != null ? queueType : "";
        m_queueType = StringUtils.checkStringLength(queueType, 256);
        m_msgTypeId = msgTypeId;
    }

    public String getQueueType()
    {
        return m_queueType;
    }

    public void setQueueType(String queueType)
    {
        m_queueType = StringUtils.checkStringLength(queueType, 256);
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
        return (new StringBuilder()).append("<== object 'GenQueQtmQueTypeMessageMap'\n").append("    m_queueType = '").append(m_queueType).append("'\n").append("    m_msgTypeId = '").append(m_msgTypeId).append("'\n")
            .append("==>\n").toString();
    }

    /**
     * The copy shares the same String, which is harmless since strings cannot change.
     */
    public Object clone()
        throws CloneNotSupportedException
    {
        return super.clone();
    }

    protected String m_queueType;
    protected int m_msgTypeId;
    public static final GenQueQtmQueTypeMessageMap EMPTY_ARRAY[] = new GenQueQtmQueTypeMessageMap[0];

}
