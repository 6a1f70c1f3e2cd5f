package com.ibm.pim.collaboration;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * An item or a category that is checked out into a collaboration area.
 */
public interface CollaborationObject
{
    boolean persisted();

    int getID();
    /**
     * The kinds of entries that a collaboration area holds.
     */
    public enum Type
    {
        /**
         * Each constant matches one kind of collaboration area.
         */
        ITEM, CATEGORY;
    }

    Type getType();

    CollaborationArea getCollaborationArea();

    List<CollaborationStep> getSteps();

    boolean isReserved();

    /**
     * Checks the reservation at one step. The overload above takes no step.
     */
    boolean isReserved(CollaborationStep step);

    Date getEntranceDate();

    String getLatestComment();

    /**
     * Declared as the concrete ArrayList rather than List.
     */
    ArrayList<CollaborationHistoryEvent> getCollaborationHistory();

    /**
     * Restricts the history to the events between two dates.
     */
    ArrayList<CollaborationHistoryEvent> getCollaborationHistory(Date beginDate, Date endDate);
}
