package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

/**
 * Object which reflects a lock on a row in the corresponding DB table.<br>
 */
public class GenUtlLckLock implements Cloneable
{
    /** static empty array */
    public static final GenUtlLckLock[] EMPTY_ARRAY = new GenUtlLckLock[0];
    /** member for the ObjectId attribute */
    protected int m_objectId = -1;
    /** member for the ObjectType attribute */
    protected String m_objectType = "";
    /** member for the Type attribute */
    protected String m_type = "";
    /** member for the ThreadId attribute */
    protected String m_threadId = "";
    /** member for the JvmId attribute */
    protected String m_jvmId = "";
    /** member for the TxId attribute */
    protected String m_txId = "";

    /**
     * Default constructor. Leaves all member attributes at their default values.
     */
    public GenUtlLckLock()
    {
    }
    /**
     * Constructor setting attributes to specified values.
     * @param objectId The objectId to set.
     * @param objectType The objectType to set.
     * @param type The type to set.
     * @param threadId The threadId to set.
     * @param jvmId The jvmId to set.
     * @param txId The txId to set.
     */
    public GenUtlLckLock(
          int objectId
        , String objectType
        , String type
        , String threadId
        , String jvmId
        , String txId
    )
    {
        // The object id is stored without any check, so -1, the default, may still reach this
        // field.
        m_objectId = objectId;
        m_objectType = StringUtils.checkStringLength(((null==objectType?"":objectType)), 50);
        // The type is held to a single character.
        m_type = StringUtils.checkStringLength(((null==type?"":type)), 1);
        // The thread, JVM and transaction ids share a 200 limit; the object type is limited to 50.
        m_threadId = StringUtils.checkStringLength(((null==threadId?"":threadId)), 200);
        m_jvmId = StringUtils.checkStringLength(((null==jvmId?"":jvmId)), 200);
        m_txId = StringUtils.checkStringLength(((null==txId?"":txId)), 200);
    }

    /**
     * Setter for attribute <code>m_objectId</code>
     * @param objectId The objectId to set.
     */
    public void setObjectId(int objectId)
    {
        m_objectId = objectId;
    }
    /**
     * Getter for attribute <code>m_objectId</code>
     * @return Returns the objectId.
     */
    public int getObjectId()
    {
        return m_objectId;
    }
    /**
     * Setter for attribute <code>m_objectType</code>
     * @param objectType The objectType to set.
     */
    public void setObjectType(String objectType)
    {
        // The setters do not turn null into an empty string as the constructor does; the value
        // goes straight to the length check.
        m_objectType = StringUtils.checkStringLength(objectType, 50);
    }
    /**
     * Getter for attribute <code>m_objectType</code>
     * @return Returns the objectType.
     */
    public String getObjectType()
    {
        return m_objectType;
    }
    /**
     * Setter for attribute <code>m_type</code>
     * @param type The type to set.
     */
    public void setType(String type)
    {
        m_type = StringUtils.checkStringLength(type, 1);
    }
    /**
     * Getter for attribute <code>m_type</code>
     * @return Returns the type.
     */
    public String getType()
    {
        return m_type;
    }
    /**
     * Setter for attribute <code>m_threadId</code>
     * @param threadId The threadId to set.
     */
    public void setThreadId(String threadId)
    {
        m_threadId = StringUtils.checkStringLength(threadId, 200);
    }
    /**
     * Getter for attribute <code>m_threadId</code>
     * @return Returns the threadId.
     */
    public String getThreadId()
    {
        return m_threadId;
    }
    /**
     * Setter for attribute <code>m_jvmId</code>
     * @param jvmId The jvmId to set.
     */
    public void setJvmId(String jvmId)
    {
        m_jvmId = StringUtils.checkStringLength(jvmId, 200);
    }
    /**
     * Getter for attribute <code>m_jvmId</code>
     * @return Returns the jvmId.
     */
    public String getJvmId()
    {
        return m_jvmId;
    }
    /**
     * Setter for attribute <code>m_txId</code>
     * @param txId The txId to set.
     */
    public void setTxId(String txId)
    {
        m_txId = StringUtils.checkStringLength(txId, 200);
    }
    /**
     * Getter for attribute <code>m_txId</code>
     * @return Returns the txId.
     */
    public String getTxId()
    {
        return m_txId;
    }
    /**
     * For debugging purposes ...
     * @return A string representation of this object.
     */
    public String toString()
    {
        return
            "<== object 'GenUtlLckLock'\n"
            + "    m_objectId = '"+m_objectId+"'\n"
            + "    m_objectType = '"+m_objectType+"'\n"
            + "    m_type = '"+m_type+"'\n"
            + "    m_threadId = '"+m_threadId+"'\n"
            + "    m_jvmId = '"+m_jvmId+"'\n"
            + "    m_txId = '"+m_txId+"'\n"
            + "==>\n";
    }

    /* (non-Javadoc)
     * @see java.lang.Object#clone()
     */
    public Object clone() throws CloneNotSupportedException
    {
        // there are only primitive and immutable attributes in this object so no need for a "deep cloning" implementation
        return super.clone();
    }
}
