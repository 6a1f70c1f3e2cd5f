/*
 * Carries one workflow step definition: company, workflow and step ids, six length-checked
 * strings, a deadline as a date and a duration, three char flags and a view id. The full
 * constructor replaces null strings with "" and passes each through StringUtils.checkStringLength
 * with its own limit: 200 for the name, 3000 for the description and both notifications, 100 for
 * the type and 1000 for the script path. The string setters use the same limits; every other
 * setter stores its argument unchecked. Nothing in this class relates the deadline date to the
 * duration, so each can be set or left unset on its own.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

import java.util.Date;

/**
 * Value object for one row of the workflow step definitions. A field value of -1 means it was
 * never set; the char flags default to the null char.
 */
public class GenWflStdStepDef implements Cloneable
{
    /**
     * Shared zero-length array that callers can return when there are no rows instead of
     * allocating a new one; having no elements, it cannot be changed.
     */
    public static final GenWflStdStepDef EMPTY_ARRAY [] = {};
    
    protected int m_cmpId = -1;
    protected int m_wflId = -1;
    protected int m_id = -1;
    protected String m_name = "";
    protected String m_desc = "";
    protected String m_type = "";
    protected String m_scriptPath = "";
    /**
     * The deadline date defaults to null and the duration to -1, the same unset mark as the int
     * ids but held in a long.
     */
    protected Date m_deadlineDate = null;
    protected long m_deadlineDuration = -1;
    protected String m_entryNotification = "";
    protected String m_deadlineNotification = "";
    /**
     * The three flags start as '\0', so a flag never set compares unequal to any printable char a
     * caller stores.
     */
    protected char m_allowAddEntries = '\0';
    protected char m_recategorize = '\0';
    protected char m_allowReserveEntries = '\0';
    protected int m_viewId = -1;

    public GenWflStdStepDef()
    {
    }

    /**
     * Fifteen parameters in field order; the field initializers run first, so every default is
     * replaced, and passing -1, a null date or '\0' leaves that field looking unset.
     */
    public GenWflStdStepDef(
        int cmpId,
        int wflId,
        int id,
        String name,
        String desc,
        String type,
        String scriptPath,
        Date deadlineDate,
        long deadlineDuration,
        String entryNotification,
        String deadlineNotification,
        char allowAddEntries,
        char recategorize,
        char allowReserveEntries,
        int viewId)
    {
        m_cmpId = cmpId;
        m_wflId = wflId;
        m_id = id;
        // A null string is stored as "" before the length check; the setters pass null on.
        m_name = StringUtils.checkStringLength((null == name ? "" : name), 200);
        m_desc = StringUtils.checkStringLength((null == desc ? "" : desc), 3000);
        m_type = StringUtils.checkStringLength((null == type ? "" : type), 100);
        m_scriptPath = StringUtils.checkStringLength((null == scriptPath ? "" : scriptPath), 1000);
        m_deadlineDate = deadlineDate;
        m_deadlineDuration = deadlineDuration;
        m_entryNotification = StringUtils.checkStringLength((null == entryNotification ? "" : entryNotification), 3000);
        m_deadlineNotification = StringUtils.checkStringLength((null == deadlineNotification ? "" : deadlineNotification), 3000);
        m_allowAddEntries = allowAddEntries;
        m_recategorize = recategorize;
        m_allowReserveEntries = allowReserveEntries;
        m_viewId = viewId;
    }

    public int getCmpId() { return(m_cmpId); }
    public void setCmpId(int cmpId) { this.m_cmpId = cmpId; }

    public int getWflId() { return(m_wflId); }
    public void setWflId(int wflId) { this.m_wflId = wflId; }

    public int getId() { return(m_id); }
    public void setId(int id) { this.m_id = id; }

    public String getName() { return(m_name); }
    public void setName(String name) { this.m_name = StringUtils.checkStringLength(name, 200); }

    public String getDesc() { return(m_desc); }
    public void setDesc(String desc) { this.m_desc = StringUtils.checkStringLength(desc, 3000); }

    public String getType() { return(m_type); }
    public void setType(String type) { this.m_type = StringUtils.checkStringLength(type, 100); }

    public String getScriptPath() { return(m_scriptPath); }
    public void setScriptPath(String scriptPath) { this.m_scriptPath = StringUtils.checkStringLength(scriptPath, 1000); }

    public Date getDeadlineDate() { return(m_deadlineDate); }
    public void setDeadlineDate(Date deadlineDate) { this.m_deadlineDate = deadlineDate; }

    /**
     * Takes a long, so a duration beyond the int range, such as 3000000000, is kept whole; nothing
     * here rejects a negative one.
     */
    public long getDeadlineDuration() { return(m_deadlineDuration); }
    public void setDeadlineDuration(long deadlineDuration) { this.m_deadlineDuration = deadlineDuration; }

    public String getEntryNotification() { return(m_entryNotification); }
    public void setEntryNotification(String entryNotification) { this.m_entryNotification = StringUtils.checkStringLength(entryNotification, 3000); }

    public String getDeadlineNotification() { return(m_deadlineNotification); }
    public void setDeadlineNotification(String deadlineNotification) { this.m_deadlineNotification = StringUtils.checkStringLength(deadlineNotification, 3000); }

    public char getAllowAddEntries() { return(m_allowAddEntries); }
    public void setAllowAddEntries(char allowAddEntries) { this.m_allowAddEntries = allowAddEntries; }

    public char getRecategorize() { return(m_recategorize); }
    public void setRecategorize(char recategorize) { this.m_recategorize = recategorize; }

    public char getAllowReserveEntries() { return(m_allowReserveEntries); }
    public void setAllowReserveEntries(char allowReserveEntries) { this.m_allowReserveEntries = allowReserveEntries; }

    public int getViewId() { return(m_viewId); }
    public void setViewId(int viewId) { this.m_viewId = viewId; }

    /**
     * A flag still at '\0' prints as a NUL character between the quotes, a null deadline date
     * prints as 'null', and a set date prints through Date.toString.
     */
    public String toString() {
        return(
            "<== object 'GenWflStdStepDef'\n" +
            "    m_cmpId = '" + m_cmpId + "'\n"  +
            "    m_wflId = '" + m_wflId + "'\n"  +
            "    m_id = '" + m_id + "'\n"  +
            "    m_name = '" + m_name + "'\n"  +
            "    m_desc = '" + m_desc + "'\n"  +
            "    m_type = '" + m_type + "'\n"  +
            "    m_scriptPath = '" + m_scriptPath + "'\n"  +
            "    m_deadlineDate = '" + m_deadlineDate + "'\n"  +
            "    m_deadlineDuration = '" + m_deadlineDuration + "'\n"  +
            "    m_entryNotification = '" + m_entryNotification + "'\n"  +
            "    m_deadlineNotification = '" + m_deadlineNotification + "'\n"  +
            "    m_allowAddEntries = '" + m_allowAddEntries + "'\n"  +
            "    m_recategorize = '" + m_recategorize + "'\n"  +
            "    m_allowReserveEntries = '" + m_allowReserveEntries + "'\n"  +
            "    m_viewId = '" + m_viewId + "'\n"  +
            "==>\n"
        );
    }

    /**
     * A shallow copy is enough here: every field is a primitive or an immutable value except
     * the dates, which the copy shares.
     */
    public Object clone() throws CloneNotSupportedException
    {
        // Works only because the class implements Cloneable; without it Object.clone would throw
        // CloneNotSupportedException.
        return (super.clone());
    }
}
