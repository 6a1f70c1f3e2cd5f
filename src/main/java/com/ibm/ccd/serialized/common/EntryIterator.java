package com.ibm.ccd.serialized.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.Int1DProcessor;
import com.ibm.ccd.serialized.interfaces.IEntryIterator;
import com.ibm.ccd.serialized.interfaces.ISerializedTree;

/**
 * Iterator implementation for attribute addresses
 * 
 */
public abstract class EntryIterator implements IEntryIterator
{
    /**
     * @i18n
     */
    public static final String copyright = "Licensed Material - Property of Example" + " , 5724-I68." + " Copyright Example Corp. 2000, 2007 - All Rights Reserved."
    + " US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Example Corp.";

    int WINDOW_SIZE = 1000;

    ISerializedTree[] m_entries = null;

    IQuery m_idsQuery = null;

    int m_count = 0;

    int m_position = 0;

    int m_rangeStart = 0;

    int m_rangeEnd = 0;

    /**
     * @param idsDynSql
     */
    public EntryIterator(String idsDynSql) {
        m_idsQuery = ThreadResource.getResourceForCurrentThread().getDBContext().newQuery(idsDynSql);
            // The count is read once here, so size() and hasNext() do not see rows added or
            // removed after construction.
            m_count = ((int[]) m_idsQuery.getCountQuery().execute(Int1DProcessor.inst()))[0];
    }

    /**
     * 
     * @return total attribute entry count
     */
       
   
    public int size() {
        return m_count;
    }

    /**
     * set the position to zero
     */
    public void reset() {
        // Zeroing both range bounds makes the next call to next() fetch the first window again;
        // the count is not re-queried.
        m_position = 0;
        m_rangeStart = 0;
            m_rangeEnd = 0;
        m_entries = null;
    }

    /**
     * @return true if there are more items
     */
    public boolean hasNext() {
        return (m_position < m_count);
    }

    /**
     * @return the next item, or null if there are no more items
     */
    public ISerializedTree next() {

        ISerializedTree retval = null;
        if (hasNext()) {
                fetchIfNeeded();
            // Offset inside the current window: with a window of 1000 and position 1500, the
            // window is [1000, 2000) and the index is 500.
            int i = m_position - m_rangeStart;
            m_position++;
            retval = m_entries[i];
        }
        return retval;
    }

    /**
     * if all items in the prefetched window have already been read fetch the next window
     */
    void fetchIfNeeded() {
        // Both bounds start at zero, so the first call to next() always fetches the window
        // starting at 0.
        if (m_position >= m_rangeEnd) {
            m_rangeStart = m_rangeEnd;
            // Clamping to the count trims the last window: a count of 2500 gives windows [0,
            // 1000), [1000, 2000) and [2000, 2500).
            m_rangeEnd = Math.min(m_rangeStart + WINDOW_SIZE, m_count);
            IQuery rangeQuery = m_idsQuery.getRangeQuery(m_rangeStart, m_rangeEnd);
            IQuery detailsQuery = getDetailQuery(rangeQuery);
                m_entries = (ISerializedTree[]) detailsQuery.execute(ValueTreeRsProcessor.inst());
        }
    }

    /**
     * Builds the query fetching the entry details for a range of ids
     * 
     * @param idsRangeQuery
     * @return details query
     */
    abstract IQuery getDetailQuery(IQuery idsRangeQuery);
    
    AustinContext getCtx() {
        return AustinContext.getCurrentContext();
    }
}
