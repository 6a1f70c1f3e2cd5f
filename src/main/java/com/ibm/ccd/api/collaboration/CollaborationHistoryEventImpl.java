package com.ibm.ccd.api.collaboration;

import com.ibm.ccd.api.common.PIMObject;
import com.ibm.ccd.api.context.DefaultContextImpl;
import com.ibm.ccd.common.gendb.GenWflCehCollEntryHistory;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.pim.collaboration.CollaborationArea;
import com.ibm.pim.collaboration.CollaborationHistoryEvent;

import java.util.Date;

/**
 * Implementation of {@link CollaborationHistoryEvent}, backed by one row of the collaboration
 * entry history.
 */
public class CollaborationHistoryEventImpl extends PIMObject implements CollaborationHistoryEvent
{
    /**
     * The name under which the event data holds the comment given with the event.
     */
    private static final String COMMENT_ATTRIBUTE = "COMMENT";

    private CollaborationArea m_colArea;

    private GenWflCehCollEntryHistory m_event;

    public CollaborationHistoryEventImpl(DefaultContextImpl context, CollaborationArea colArea, GenWflCehCollEntryHistory event)
    {
        // The object ID is the ID of the history row.
        super(context, event.getId());
        m_colArea = colArea;
        m_event = event;
    }

    public CollaborationArea getCollaborationArea()
    {
        return m_colArea;
    }

    public Date getDate()
    {
        return m_event.getDate();
    }

    public String getUserName()
    {
        return m_event.getUserName();
    }

    public String getEntryPrimaryKey()
    {
        // The entry is identified by its primary key, not by its ID.
        return m_event.getEntryKey();
    }

    public String getType()
    {
        // The type is the event name stored with the row, returned as is.
        return m_event.getEvent();
    }

    public String getComment()
    {
        return getEventAttribute(COMMENT_ATTRIBUTE);
    }

    public String getStepPath()
    {
        return m_event.getStepPath();
    }

    /**
     * The event data is stored flattened; it is unflattened on every call.
     */
    public String getEventAttribute(String attributeName)
    {
        return Attributes.unflatten(m_event.getData()).getValue(attributeName);
    }
}
