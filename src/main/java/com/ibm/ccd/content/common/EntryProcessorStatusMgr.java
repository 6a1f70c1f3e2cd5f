package com.ibm.ccd.content.common;

import com.ibm.ccd.common.logger.Logger;

import java.util.HashMap;

/**
 * This class maintains the status (current entry, total entries) for a given
 * process run id.
 */
public class EntryProcessorStatusMgr {
	public static final String copyright = "Licensed Material - Property of Acme , 5724-I68. Copyright Acme Corp. 2000,"
			+ " 2007 - All Rights Reserved. US Government Users Restricted Rights - Use, "
			+ "duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Corp.";

	private static Logger logger = Logger.getLogger(EntryProcessorStatusMgr.class.getName());

	/**
	 * Both maps are keyed by the decimal string form of the run id, so every lookup must build the
	 * key the same way.
	 */
	private HashMap m_totalEntries; // maps process run id to total entries
	private HashMap m_currentEntry; // maps process run id to last entry
	// processed

	/**
	 * Constructor for the EntryProcessorStatusMgr object
	 */
	public EntryProcessorStatusMgr() {
		m_totalEntries = new HashMap();
		m_currentEntry = new HashMap();
	}

	/**
	 * Sets the totalEntries for a given process run id
	 * 
	 * @param processRunId
	 *            process run id
	 * @param totalEntries
	 *            total number of entries
	 */
	public void setTotalEntries(final int processRunId, final int totalEntries) {
		// The key is the run id as a string, for example 42 becomes "42". A later set for the same
		// id replaces the stored total.
		m_totalEntries.put(new StringBuilder(String.valueOf(processRunId)).toString(), new Integer(totalEntries));
	}

	/**
	 * Gets the totalEntries for a given process run id
	 * 
	 * @param processRunId
	 *            process run id
	 * @return the total entries for this process run id
	 */
	public int getTotalEntries(final int processRunId) {
		Object totalEntries = m_totalEntries.get(new StringBuilder(String.valueOf(processRunId)).toString());
		if (totalEntries == null) {
			// An id that was never set, or was already removed, reads as zero entries.
			return 0;
		}
		return ((Integer) totalEntries).intValue();
	}

	/**
	 * Sets the currentEntry for a given process run id
	 * 
	 * @param processRunId
	 *            process run id
	 * @param currentEntry
	 *            the current entry
	 */
	public void setCurrentEntry(final int processRunId, final int currentEntry) {
		m_currentEntry.put(new StringBuilder(String.valueOf(processRunId)).toString(), new Integer(currentEntry));
	}

	/**
	 * Gets the currentEntry for a given process run id
	 * 
	 * @param processRunId
	 *            process run id
	 * @return the current entry for this process run id
	 */
	public int getCurrentEntry(final int processRunId) {
		Object currentEntry = m_currentEntry.get(new StringBuilder(String.valueOf(processRunId)).toString());
		if (currentEntry == null) {
			return 0;
		}
		return ((Integer) currentEntry).intValue();
	}

	
	/**
	 * Gets the completion percentage for the given process run id
	 * 
	 * @param processRunId
	 *            process run id
	 * @return the completion percentage
	 */
	public int getPercentage(final int processRunId) {
		int totalEntries = getTotalEntries(processRunId);
		int currentEntry = getCurrentEntry(processRunId);
		// This covers both an unknown run and a zero total, returning 0 instead of dividing by
		// zero.
		if (totalEntries == 0) {
			return 0;
		}
		// Multiplying before dividing keeps integer precision: 3 of 8 gives 300 / 8 = 37. The
		// result is not capped, so a current entry beyond the total gives more than 100. Current
		// entries above 21474836 overflow int.
		return (currentEntry * 100) / totalEntries;
	}

	/**
	 * Removes the entries from the status manager for a given process run id
	 * 
	 * @param processRunId
	 *            process run id
	 */
	public void removeStatus(final int processRunId) {
		// After removal, both getters and the percentage report 0 for this id.
		m_currentEntry.remove(new StringBuilder(String.valueOf(processRunId)).toString());
		m_totalEntries.remove(new StringBuilder(String.valueOf(processRunId)).toString());
	}

}
