package com.ibm.ccd.element.interfaces;

/**
 * Told by an entry processor of each entry that it failed to process.
 */
public interface IEntryProcessorListener {

    /**
     * Entries that were processed successfully are not reported here.
     */
    public void onEntryProcessingFailed(IEntry entry);
}
