package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Value object for one row of twfl_cel_coll_entry_lock: the lock a user holds on an entry
 * in a collaboration area step. A field value of -1 means it was never set.
 */
public class GenWflCelCollEntryLock implements Cloneable
{
    /**
     * The array has length zero and cannot hold anything, so one shared instance serves as every
     * empty result.
     */
    public static final GenWflCelCollEntryLock EMPTY_ARRAY [] = {};
    
    protected int m_cmpId = -1;
    protected int m_id = -1;
    protected int m_userId = -1;
    /**
     * Both times stay null until set. Nothing here checks that the expiry comes after the acquired
     * time.
     */
    protected Date m_timeAcquired = null;
    protected Date m_timeOfExpiry = null;
    protected int m_containerId = -1;
    protected String m_containerType = "";
    protected int m_entryId = -1;
    protected int m_stepPathId = -1;

    public GenWflCelCollEntryLock()
    {
    }

    public GenWflCelCollEntryLock(
        int cmpId,
        int id,
        int userId,
        Date timeAcquired,
        Date timeOfExpiry,
        int containerId,
        String containerType,
        int entryId,
        int stepPathId)
    {
        m_cmpId = cmpId;
        m_id = id;
        m_userId = userId;
        m_timeAcquired = timeAcquired;
        m_timeOfExpiry = timeOfExpiry;
        m_containerId = containerId;
        // A null string is stored as "" before the length check; the setters pass null on.
        m_containerType = StringUtils.checkStringLength((null == containerType ? "" : containerType), 200);
        m_entryId = entryId;
        m_stepPathId = stepPathId;
    }

    public int getCmpId() { return(m_cmpId); }
    public void setCmpId(int cmpId) { this.m_cmpId = cmpId; }

    public int getId() { return(m_id); }
    public void setId(int id) { this.m_id = id; }

    public int getUserId() { return(m_userId); }
    public void setUserId(int userId) { this.m_userId = userId; }

    /**
     * Returns the stored Date itself, so changing it changes this lock's time.
     */
    public Date getTimeAcquired() { return(m_timeAcquired); }
    public void setTimeAcquired(Date timeAcquired) { this.m_timeAcquired = timeAcquired; }

    /**
     * Returns the stored Date itself, so changing it changes this lock's time.
     */
    public Date getTimeOfExpiry() { return(m_timeOfExpiry); }
    public void setTimeOfExpiry(Date timeOfExpiry) { this.m_timeOfExpiry = timeOfExpiry; }

    public int getContainerId() { return(m_containerId); }
    public void setContainerId(int containerId) { this.m_containerId = containerId; }

    public String getContainerType() { return(m_containerType); }
    public void setContainerType(String containerType) { this.m_containerType = StringUtils.checkStringLength(containerType, 200); }

    public int getEntryId() { return(m_entryId); }
    public void setEntryId(int entryId) { this.m_entryId = entryId; }

    public int getStepPathId() { return(m_stepPathId); }
    public void setStepPathId(int stepPathId) { this.m_stepPathId = stepPathId; }

    /**
     * A null time prints as 'null'.
     */
    public String toString() {
        return(
            "<== object 'GenWflCelCollEntryLock'\n" +
            "    m_cmpId = '" + m_cmpId + "'\n"  +
            "    m_id = '" + m_id + "'\n"  +
            "    m_userId = '" + m_userId + "'\n"  +
            "    m_timeAcquired = '" + m_timeAcquired + "'\n"  +
            "    m_timeOfExpiry = '" + m_timeOfExpiry + "'\n"  +
            "    m_containerId = '" + m_containerId + "'\n"  +
            "    m_containerType = '" + m_containerType + "'\n"  +
            "    m_entryId = '" + m_entryId + "'\n"  +
            "    m_stepPathId = '" + m_stepPathId + "'\n"  +
            "==>\n"
        );
    }

    /**
     * A shallow copy is enough here: every field is a primitive or an immutable value except
     * the dates, which the copy shares.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return (super.clone());
    }
}
