package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.enums.gen.WorkEntryStateEnum;
import com.ibm.ccd.element.common.EntryValidationErrors;
import com.ibm.ccd.serialized.parser.EntrySearchResult;

/**
 * An entry held in a work list together with its state in memory (dirty, new, locked ...) and
 * whether it is marked. It listens to the state changes of its entry.
 */
public interface IWorkEntry extends IEntryStateListener {

    public int getId();

    public void setId(int id);

    public IEntry getEntry();

    public void setEntry(IEntry entry);

    public EntrySearchResult getEntrySearchResult();

    public void setEntrySearchResult(EntrySearchResult entrySearchResult);

    /**
     * State of the entry in memory, kept current by the state listener calls this object receives.
     */
    public WorkEntryStateEnum getState();

    public boolean isMarked();

    public boolean isMarkedNew();

    /**
     * Marked entries are the ones an entry processor works on in its range.
     */
    public void setMarked(boolean bMarked);

    public boolean isNewEntry();

    public int getLastEventId();

    public void markEntryDirty();

    public EntryValidationErrors getValidationErrors();
}
