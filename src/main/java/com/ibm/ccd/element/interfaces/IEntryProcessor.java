package com.ibm.ccd.element.interfaces;

import com.ibm.ccd.common.gendb.GenCtgEprEntryProcessorRun;
import com.ibm.ccd.common.util.IFuzaoRunnable;
import com.ibm.ccd.element.common.EntryProcessingLogger;

/**
 * A job that works on the marked entries of a range of a work entry list. It runs in the entry
 * processor thread pool, or at once through <code>processEntries</code>.
 */
public interface IEntryProcessor extends IFuzaoRunnable {

    /**
     * Returns the type of the processing, which names the document of its log.
     */
    public String getType();

    /**
     * Processes the marked entries.
     *
     * @param epl logger of the run, or null
     * @param runEntry db entry that keeps the status of the run, or null
     * @param useTransaction whether a transaction is used
     * @param synchronous whether the caller waits for the result
     * @return true if all entries were processed successfully
     */
    public boolean processEntries(EntryProcessingLogger epl, GenCtgEprEntryProcessorRun runEntry,
        boolean useTransaction, boolean synchronous);
}
