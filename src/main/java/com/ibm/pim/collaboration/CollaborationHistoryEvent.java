package com.ibm.pim.collaboration;

import java.util.Date;

/**
 * An event in the history of an entry in a collaboration area.
 */
public interface CollaborationHistoryEvent
{
    CollaborationArea getCollaborationArea();

    Date getDate();

    String getUserName();

    /**
     * Gives the entry's primary key, not the entry object.
     */
    String getEntryPrimaryKey();

    /**
     * Returns the type of the event, such as a checkout or a move to another collaboration area.
     */
    String getType();

    String getComment();

    /**
     * The step comes as a path string, not as a CollaborationStep.
     */
    String getStepPath();

    /**
     * Returns the value of the named attribute of the event data, or null if the event has none.
     */
    String getEventAttribute(String attributeName);

    int getID();

    boolean persisted();
}
