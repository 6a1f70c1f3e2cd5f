package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.element.common.EntryValidationErrors;

/**
 * Told of the state changes of an entry: an entry calls the listeners added with
 * <code>IEntry.addStateListener</code> when it is validated, saved, queued or moved on by a step.
 */
public interface IEntryStateListener {

    public void onEntryValidated(EntryValidationErrors errs);

    public void onEntrySaved(boolean status);

    public void onEntrySaved(boolean status, boolean flushEventId);

    public void onEntryQueued();

    public void onEntryDoneProcessing();

    /**
     * Called with the new lock state: true when locked, false when unlocked.
     */
    public void onEntryIsLocked(boolean bIsLocked);

    /**
     * Gives the id of the last event recorded for the entry.
     */
    public void onLastEventIdSet(int eventId);

    public void onEntryFailedLeaveStep();

    public void onEntryEnteredStep();
}
