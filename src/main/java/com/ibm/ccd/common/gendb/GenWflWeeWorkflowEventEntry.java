/*
 * Holds one record that pairs an event id with an entry id and a status string checked against a
 * length of 50. It can be built empty or in full, printed by toString as a block of lines, and
 * copied field by field through clone.
 */
package com.ibm.ccd.common.gendb;

import com.ibm.ccd.common.util.StringUtils;

public class GenWflWeeWorkflowEventEntry implements Cloneable
{
	/**
	 * A zero-length array holds nothing that can change, so one instance can be shared by every
	 * caller.
	 */
	public static final GenWflWeeWorkflowEventEntry EMPTY_ARRAY [] = new GenWflWeeWorkflowEventEntry[0];

	
	protected int m_eventId;
	protected int m_entryId;
	protected String m_eventEntryStatus;
    public GenWflWeeWorkflowEventEntry()
	{
        // The no-argument constructor sets both ids to -1 and the status to the empty string.
        m_eventId = -1;
        m_entryId = -1;
		m_eventEntryStatus ="";
	}

    public GenWflWeeWorkflowEventEntry(int eventId, int entryId, String eventEntryStatus)
	{
        m_eventId = eventId;
        m_entryId = entryId;
		// Null becomes the empty string before the length check, so checkStringLength never gets
		// null from this constructor.
		m_eventEntryStatus = StringUtils.checkStringLength(null==eventEntryStatus ? "" : eventEntryStatus,50);
	}

    public int getEventId()
	{
	    return m_eventId;
	}
	
    public void setEventId(int eventId)
	{
	    m_eventId = eventId;
	}

    public int getEntryId()
	{
	    return m_entryId;
	}
	
    public void setEntryId(int entryId)
	{
	    m_entryId = entryId;
	}

    public String getEventEntryStatus()
	{
	    return m_eventEntryStatus;
	}
	
    public void setEventEntryStatus(String eventEntryStatus)
	{
	    m_eventEntryStatus = StringUtils.checkStringLength(eventEntryStatus,50);
	}
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
		sb.append("<== object 'GenWflWeeWorkflowEventEntry'\n");
		sb.append("    m_eventId = '").append(m_eventId).append("'\n");
		sb.append("    m_entryId = '").append(m_entryId).append("'\n");
		sb.append("    m_eventEntryStatus = '").append(m_eventEntryStatus).append("'\n");
		sb.append("==>\n");
		return sb.toString();
    }
    
    public Object clone() throws CloneNotSupportedException 
    {
        // Each field is a primitive or an immutable String, so the copy shares nothing mutable.
        // Because the class implements Cloneable, Object.clone does not throw here.
        return super.clone();
    }
}
