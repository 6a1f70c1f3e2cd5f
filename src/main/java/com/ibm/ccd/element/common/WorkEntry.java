package com.ibm.ccd.element.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.element.interfaces.IEntry;
import com.ibm.ccd.element.interfaces.IWorkEntry;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

/**
 * Represents and entry resident in memory and its current state (dirty/locked..etc.) See
 * <code>getState</code>
 *
 *
 */
public class WorkEntry implements IWorkEntry {
    public static final String copyright = "Licensed Material - Property of IBM , 5724-I68. Copyright IBM Corp. 2000, 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with IBM Corp.";

    public static final int ENTRY_INVALID_ID = -1;

    protected WorkEntryStateEnum _state = WorkEntryStateEnum.DB_SYNC_ENUM;

    /**
     * Stays -1 until an entry or id is supplied.
     */
    protected int m_id = ENTRY_INVALID_ID;

    protected IEntry m_entry;

    protected boolean m_bMarked = false;

    protected boolean m_bMarkedNew = false;

    protected boolean m_bReserved = false;

    protected boolean m_bNewEntry = false;

    // validation errors (if any), kept so they can be consulted later
    protected EntryValidationErrors _errs;

    private int m_lastEventId = ENTRY_INVALID_ID;
    
    private EntrySearchResult m_entrySearchResult;
    
    /**
     * Constructor, entry id is not specified
     */
    public WorkEntry() {
        this(ENTRY_INVALID_ID);
    }

    /**
     * An id-only work entry has no entry object and starts in DB_SYNC.
     */
    public WorkEntry(int id) {
        m_id = id;
        m_entrySearchResult = EntrySearchResult.ESR_NOT_REQUIRED;
    }

    public WorkEntry(IEntry entry, boolean markAsNew) {
        this(entry, markAsNew, false);
    }

    /**
     * Constructor, entry is specified
     *
     * @param entry
     * @param markAsNew
     * @param newEntry
     */
    public WorkEntry(IEntry entry, boolean markAsNew, boolean newEntry) {
        // setEntry runs before the search result is set, so m_entrySearchResult is still null
        // there and the mismatch branch is skipped.
        setEntry(entry);
        if (markAsNew) {
            setState(WorkEntryStateEnum.NEW_ENUM);
            m_bMarked = true;
            m_bMarkedNew = true;
        }
        
        m_bNewEntry = newEntry;
        m_entrySearchResult = EntrySearchResult.ESR_NOT_REQUIRED;
    }

    /**
     * Get the entry.
     *
     * @return Returns the entry.
     */
    public IEntry getEntry() {
        return m_entry;
    }

    /**
     * Set the entry.
     *
     * @param entry The entry to set.
     */
    public void setEntry(IEntry entry) {
        m_entry = entry;

        if (null != entry) {
            // A search result other than ESR_NOT_REQUIRED is kept only if its id matches the new
            // entry.
            if (    (EntrySearchResult.ESR_NOT_REQUIRED != m_entrySearchResult) &&
                    (m_entrySearchResult == null || m_entrySearchResult.getId() != entry.getId())
            ) {
                // dependent ESR is different
                m_entrySearchResult = EntrySearchResult.ESR_NOT_REQUIRED;
            }

            m_id = entry.getId();
            // Registers this object for the entry's state changes on every non-null set, including
            // repeat calls.
            entry.addStateListener(this);
        }
    }

    /**
     * Get the id.
     *
     * @return Returns the id.
     */
    public int getId() {
        return m_id;
    }

    public EntrySearchResult getEntrySearchResult() {
        return m_entrySearchResult;
    }

    /**
     * True only for a real result: not null and neither ESR_REQUIRED nor ESR_NOT_REQUIRED.
     */
    static boolean isEntrySearchResultSet(EntrySearchResult entrySearchResult) {
        return entrySearchResult != EntrySearchResult.ESR_REQUIRED && entrySearchResult != EntrySearchResult.ESR_NOT_REQUIRED
                && entrySearchResult != null;
    }

    public void setEntrySearchResult(EntrySearchResult entrySearchResult) {
        if (isEntrySearchResultSet(entrySearchResult)) {
            // A real result must carry this entry's id, else an AustinException is thrown and the
            // old result is kept.
            if (m_id != entrySearchResult.getId()) {
                throw new AustinException(AustinContext.getCurrentContext()
                        .getErrorMessage(
                                ResourceList.ELEMENT_ERROR_MISMATCHED_ENTRYSEARCHRESULT_ID_FOR_ENTRY));
            }
        }

        m_entrySearchResult = entrySearchResult;
    }
    
    /**
     * Set the id.
     *
     * @param id The id to set.
     */
    public void setId(int id) {
        m_id = id;
    }

    /**
     * @return Returns the marked.
     */
    public boolean isMarked() {
        return m_bMarked;
    }

    /**
     * @return Returns the markedNew.
     */
    public boolean isMarkedNew() {
        return m_bMarkedNew;
    }

    /**
     * @param bMarked The marked to set.
     */
    public void setMarked(boolean bMarked) {
        m_bMarked = bMarked;
    }

    /**
     * @return Returns the reserved.
     */
    public boolean isReserved() {
        return m_bReserved;
    }

    public String toString() {
        return "[[id=" + m_id + "][marked=" + m_bMarked + "][" + m_entry + "]]";
    }

    /**
     * Returns the current state of this entry: DB_SYNC, DIRTY,...etc.
     *
     */
    public WorkEntryStateEnum getState() {
        return _state;
    }

    /**
     * Called when a step that involves this entry has been "queued"
     */
    public void onEntryQueued() {
        setState(WorkEntryStateEnum.PROCESSING_ENUM);
    }

    /**
     * Called when a step that involves this entry has been processed
     */
    public void onEntryDoneProcessing() {
        // A processed entry becomes DIRTY, or stays NEW while it is marked new, and is always
        // marked.
        if (!isMarkedNew()) {
            setState(WorkEntryStateEnum.DIRTY_ENUM);
        } else {
            setState(WorkEntryStateEnum.NEW_ENUM);
        }

        setMarked(true);
    }

    /**
     * Called when a entry has been validated
     */
    public void onEntryValidated(EntryValidationErrors errs) {

        // On failure the errors are stored with state VALIDATION_FAILED; on success the stored
        // errors are dropped but the state is left unchanged.
        if ((errs != null) && errs.hasErrors()) {
            setState(WorkEntryStateEnum.VALIDATION_FAILED_ENUM);

            // store validation errors for later retrieval.
            _errs = errs;
        } else {// clear list
            _errs = null;
        }
    }

    /**
     * @param status
     */
    public void onEntryCheckedOut(boolean status) {
        m_bMarked = true;

        if (status) {
            setState(WorkEntryStateEnum.DB_SYNC_ENUM);
        }
    }

    public void setEntryReserved(boolean status) {
        m_bMarked = true;

        // Reserving clears the new mark, so later processing moves the entry to DIRTY instead of
        // NEW.
        if (status) {
            m_bMarkedNew = false;
            m_bReserved = true;
        }
    }

    /**
     * Returns any validation errors, if they exist and entry has been validated.
     *
     * @see WorkEntry#onEntryValidated(EntryValidationErrors)
     */
    public EntryValidationErrors getValidationErrors() {
        // Stored errors are visible only while the state is still VALIDATION_FAILED.
        if (_state == WorkEntryStateEnum.VALIDATION_FAILED_ENUM) {
            return _errs;
        } else
            return null;
    }

    /**
     * Resets entry state to DB_SYNC
     */
    public void onEntryReverted() {
        setState(WorkEntryStateEnum.DB_SYNC_ENUM);
    }

    public void onNewEntryReverted() {
        setState(WorkEntryStateEnum.NEW_ENUM);
    }

    /**
     * Called when an entry is mentioned to be saved at the db layer
     */
    public void onEntrySaved(boolean status) {
        onEntrySaved(status, true);
    }

    public void onEntrySaved(boolean status, boolean flushEventId) {
        m_bMarked = true;

        // The one-argument form always resets the last event id to -1.
        if (flushEventId) {
            setLastEventId(ENTRY_INVALID_ID);
        }

        // A save never clears a VALIDATION_FAILED state; only the marked flag and event id change.
        if (_state != WorkEntryStateEnum.VALIDATION_FAILED_ENUM) {
            if (status) {
                setState(WorkEntryStateEnum.DB_SYNC_ENUM);
                m_bMarkedNew = false;
                m_bNewEntry = false;

                // refresh the id from the saved entry
                if (m_entry != null) {
                    // Takes the id from the saved entry, which may differ from the id held before
                    // the save.
                    m_id = m_entry.getId();
                }
            } else {
                // Not Saved
                setState(WorkEntryStateEnum.SAVE_FAILED_ENUM);
            }
        }
    }

    /**
     * @param bIsLocked
     */
    public void onEntryIsLocked(boolean bIsLocked) {
        if (bIsLocked) {
            setState(WorkEntryStateEnum.ENTRY_LOCKED_ENUM);
        } else {
            WorkEntryStateEnum currentState = getState();
            if (currentState != null) {
                // Moves back to DB_SYNC only when the current state's num is 2.
                if (currentState.num == WorkEntryStateEnum.ENTRY_LOCKED) {
                    setState(WorkEntryStateEnum.DB_SYNC_ENUM);
                }
            }
        }
    }

    public void onLastEventIdSet(int eventId) {
        setLastEventId(eventId);
    }

    /**
     * Called when an entry failed to proceed from a step
     *
     */
    public void onEntryFailedLeaveStep() {
        setMarked(false);
        setState(WorkEntryStateEnum.MOVEOUT_FAILED_ENUM);
    }

    /**
     * Called when an entry successfully proceeds from a step to the next.
     */
    public void onEntryEnteredStep() {
        setMarked(false);
        setState(WorkEntryStateEnum.DB_SYNC_ENUM);
    }

    /**
     * Sets entry state as DIRTY, unless it is new or being processed
     */
    public void markEntryDirty() {
        // a new entry keeps its state
        if (    !isMarkedNew() &&
                (_state != WorkEntryStateEnum.PROCESSING_ENUM)
        ) {
            setState(WorkEntryStateEnum.DIRTY_ENUM);
            onEntryValidated(null);
        }

    }

    void setState(WorkEntryStateEnum state) {
        _state = state;
    }

    public boolean isNewEntry() {
        return m_bNewEntry;
    }

    public int getLastEventId() {
        return m_lastEventId;
    }

    public void setLastEventId(int lastEventId) {
        m_lastEventId = lastEventId;
    }

}
