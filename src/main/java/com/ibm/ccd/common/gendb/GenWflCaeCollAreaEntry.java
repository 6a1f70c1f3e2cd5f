/*
 * Holds one entry's values as a mutable bean: several integer ids, a deadline date, a text
 * payload, an availability flag and a lock id. Callers either build an instance with the full
 * constructor or start from the defaults and use the setters. The text payload is passed through
 * StringUtils.checkStringLength with a limit of 3000 on both the constructor and setter paths.
 * toString gives a multi-line dump for logging, and clone gives a shallow copy.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

public class GenWflCaeCollAreaEntry implements Cloneable
{
    /**
     * Shared zero-length array that callers can return instead of allocating a new empty one;
     * having no elements, it has nothing to change.
     */
    public static final GenWflCaeCollAreaEntry[] EMPTY_ARRAY = new GenWflCaeCollAreaEntry[0];

    /**
     * Every id field starts at -1, so an instance made with the no-argument constructor reports -1
     * for each id until a setter runs.
     */
    protected int                                m_cmpId     = -1;
    protected int                                m_caId      = -1;
    protected int                                m_entryId   = -1;
    protected int                                m_stepPathId = -1;
    protected int                                m_deadlineStepPathId = -1;
    /**
     * With the defaults, the deadline is null, the data is the empty string and the flag is the
     * zero char.
     */
    protected java.util.Date                     m_deadline  = null;
    protected String                             m_data      = "";
    protected char                               m_available = 0;
    protected int                                m_lockId    = -1;

    public GenWflCaeCollAreaEntry()
    {
    }

    public GenWflCaeCollAreaEntry(int cmpId, int caId, int entryId,
                                  int stepPathId, int deadlineStepPathId, 
                                  java.util.Date deadline, String data,
                                  char available, int lockId)
    {
        m_cmpId = cmpId;
        m_caId = caId;
        m_entryId = entryId;
        m_stepPathId = stepPathId;
        m_deadlineStepPathId = deadlineStepPathId;
        m_deadline = deadline;
        // A null data argument is replaced by "" before the length check, so the constructor never
        // stores null.
        m_data = StringUtils.checkStringLength(( (null == data) ? ""
                                                               : data), 3000);
        m_available = available;
        m_lockId = lockId;
    }

    public int getCmpId()
    {
        return m_cmpId;
    }

    public void setCmpId(int cmpId)
    {
        m_cmpId = cmpId;
    }

    public int getCaId()
    {
        return m_caId;
    }

    public void setCaId(int caId)
    {
        m_caId = caId;
    }

    public int getEntryId()
    {
        return m_entryId;
    }

    public void setEntryId(int entryId)
    {
        m_entryId = entryId;
    }

    public int getStepPathId()
    {
        return m_stepPathId;
    }

    public void setStepPathId(int stepPathId)
    {
        m_stepPathId = stepPathId;
    }

    public int getDeadlineStepPathId()
    {
        return m_deadlineStepPathId;
    }

    public void setDeadlineStepPathId(int deadlineStepPathId)
    {
        m_deadlineStepPathId = deadlineStepPathId;
    }

    public java.util.Date getDeadline()
    {
        return m_deadline;
    }

    public void setDeadline(java.util.Date deadline)
    {
        m_deadline = deadline;
    }

    public String getData()
    {
        return m_data;
    }

    public void setData(String data)
    {
        // Uses the same 3000 limit as the constructor, but passes the argument on without
        // replacing null.
        m_data = StringUtils.checkStringLength(data, 3000);
    }

    public char getAvailable()
    {
        return m_available;
    }

    public void setAvailable(char available)
    {
        m_available = available;
    }

    public int getLockId()
    {
        return m_lockId;
    }

    public void setLockId(int lockId)
    {
        m_lockId = lockId;
    }

    public String toString()
    {
        StringBuilder strBuf = new StringBuilder();
        strBuf.append("<== object 'GenWflCaeCollAreaEntry'\n");
        strBuf.append("    m_cmpId = '").append(m_cmpId).append("'\n");
        strBuf.append("    m_caId = '").append(m_caId).append("'\n");
        strBuf.append("    m_entryId = '").append(m_entryId).append("'\n");
        strBuf.append("    m_stepPathId = '").append(m_stepPathId).append("'\n");
        strBuf.append("    m_deadlineStepPathId = '").append(m_deadlineStepPathId).append("'\n");
        // StringBuilder.append writes a null deadline as the text null.
        strBuf.append("    m_deadline = '").append(m_deadline).append("'\n");
        strBuf.append("    m_data = '").append(m_data).append("'\n");
        strBuf.append("    m_available = '").append(m_available).append("'\n");
        strBuf.append("    m_lockId = '").append(m_lockId).append("'\n");
        strBuf.append("==>\n");
        return strBuf.toString();
    }

    /**
     * Object.clone copies each field, so the copy shares the same Date object; changing that Date
     * in place affects both instances.
     */
    public Object clone() throws CloneNotSupportedException
    {
        return super.clone();
    }
}
