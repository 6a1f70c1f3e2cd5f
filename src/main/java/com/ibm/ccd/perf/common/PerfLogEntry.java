package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenPfmPprProfile;
import com.ibm.ccd.common.gendb.GenPfmPprProfileTable;

import java.util.Date;

/**
 * A node in the performance log. Used to keep track of when an action was
 * started, the amount of time it takes to execute, and the "depth" of the
 * action (relative to previous actions for the current profile). A depth of 0
 * indicates the first action, and deeper actions are nested in depth from
 * there. It is merely a "container" with data on a given action and an
 * optional reference to its parent entry.
 */
public final class PerfLogEntry implements Cloneable {
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
	private static int m_nCounter = 0;
	private static final String cvsHeader = "$Header: //depot/dev/wpc/releases/6_0_0/FP007/src/java/com/ibm/ccd/perf/common/PerfLogEntry.java#1 $";
	private static final String cvsTagName = "$Name$";

	/** Indicates at a particular line to compute time of a given iteration . */
	protected static final boolean B_ITERATION = true;

	/** Action name, second parameter in the constructor. */
	protected String m_sName;

	/** Desired tree display level, first parameter in the constructor. */
	protected int m_nDepth;

	/** Time the action was started, in milliseconds since epoch. */
	protected long m_lStartTime;

	/** Time the action ended (relative to start). */
	protected long m_lElapsedTime;

	/** The maximum iteration recorded for this action, in milliseconds. */
	protected long m_lMaxIteration;

	/** The minimum iteration recorded for this action, in milliseconds. */
	protected long m_lMinIteration;

	/** The average iteration across every iteration for the action. */
	protected double m_dAvgIteration;

	/** The time (in millis) since epoch at which the last iteration began. */
	protected long m_lIterationBegin;

	/**
	 * The time (in millis) since epoch at which the last iteration was
	 * ended/updated.
	 */
	protected long m_lLastUpdated;

	/** The total number of iterations tracked. */
	protected long m_cIterations;

	/**
	 * Sequential index of this entry, taken from a static counter and written
	 * with the entry's database row.
	 */
	protected int m_nIndex;

	protected PerfLogEntry m_parentEntry;

	public PerfLogEntry(int nDepth, String sName) {
		this(nDepth, sName, null);
	}

	/**
	 * You must provide:
	 * 
	 * @param nDepth
	 *            Desired tree display level.
	 * @param sName
	 *            Name of this action.
	 * @param parentEntry
	 *            The parent entry, may be null.
	 */
	public PerfLogEntry(int nDepth, String sName, PerfLogEntry parentEntry) {
		// -1 and Long.MAX_VALUE are sentinels meaning no iteration has ended yet; end() checks for
		// exactly these values, so they must stay in step with it.
		m_lElapsedTime = -1;
		m_lMaxIteration = -1;
		m_lMinIteration = Long.MAX_VALUE;
		m_dAvgIteration = -1;
		m_lIterationBegin = 0;
		m_lLastUpdated = 0;
		m_cIterations = 0;
		m_parentEntry = null;

		// The counter is shared by every entry, so each construction, including the one inside
		// clone(), uses up the next index.
		m_nIndex = m_nCounter++;
		m_nDepth = nDepth;
		m_sName = sName;
		m_lStartTime = System.currentTimeMillis();
		m_parentEntry = parentEntry;

		// And begin the iteration...
		beginIteration();
	}

	@Override
	protected Object clone() 
	{
		// Constructing the copy takes a fresh index and start time and begins an iteration; the
		// field copies below overwrite all of them.
		PerfLogEntry clone = new PerfLogEntry(this.getDepth(), this.getName());
		
		clone.m_sName = new String(this.m_sName);
		clone.m_nDepth = this.m_nDepth;
		clone.m_lStartTime = this.m_lStartTime;
		clone.m_lElapsedTime = this.m_lElapsedTime;
		clone.m_lMaxIteration = this.m_lMaxIteration;
		clone.m_lMinIteration = this.m_lMinIteration;
		clone.m_dAvgIteration = this.m_dAvgIteration;
		clone.m_lIterationBegin = this.m_lIterationBegin;
		clone.m_lLastUpdated = this.m_lLastUpdated;
		clone.m_cIterations = this.m_cIterations;
		// The clone keeps the source's index, so both rows would carry the same index if both were
		// written.
		clone.m_nIndex = this.m_nIndex;
		// The parent link is dropped, so a clone is always a root entry.
		clone.m_parentEntry = null;

		return clone;
	}
	
	/**
	 * @return Name of this action.
	 */
	public String getName() {
		return m_sName;
	}

	/**
	 * @return Desired tree display level.
	 */
	public int getDepth() {
		return m_nDepth;
	}

	/**
	 * @return Sequential index of this entry.
	 */
	public int getIndex() {
		return m_nIndex;
	}

	/**
	 * @return The parent entry, or null if there is none.
	 */
	public PerfLogEntry getParentEntry() {
		return m_parentEntry;
	}

	/**
	 * @return Time the action was started, in milliseconds since epoch.
	 */
	public long getStartTime() {
		return m_lStartTime;
	}

	/**
	 * @return Total number of iterations processed.
	 */
	public long getIterationCount() {
		return m_cIterations;
	}

	/**
	 * @return Amount of time to execute this action.
	 */
	public long getElapsedTime() {
		return m_lElapsedTime;
	}

	/**
	 * @return Total number of iterations processed.
	 */
	public long getIterations() {
		return m_cIterations;
	}

	/**
	 * @return The average length of time to process a given entry/iteration.
	 */
	public double getAverageIteration() {
		return m_dAvgIteration;
	}

	/**
	 * @return The minimum iteration for this action.
	 */
	public double getMinIteration() {
		return m_lMinIteration;
	}

	/**
	 * @return The maximum iteration for this action.
	 */
	public double getMaxIteration() {
		return m_lMaxIteration;
	}

	/**
	 * @return The time (in millis) since epoch when the last iteration was
	 *         started.
	 */
	public long getIterationBegin() {
		return m_lIterationBegin;
	}

	/**
	 * @return The time (in millis) since epoch when the last iteration was
	 *         ended.
	 */
	public long getLastUpdated() {
		return m_lLastUpdated;
	}

	/**
	 * Starts the iteration for the current action. This is only capable of
	 * computing averages and measures for sub-computations. It will NOT track
	 * "parts" of the action (as specified in this constructor).
	 */
	public void beginIteration() {
		long lCurrentTime = System.currentTimeMillis();

		m_lIterationBegin = lCurrentTime;
		m_lLastUpdated = lCurrentTime;
	}

	/**
	 * Ends the iteration for the current action/entry. Updates iteration
	 * measures.
	 */
	public void endIteration() {
		long lCurrentTime = System.currentTimeMillis();
		// m_lIterationBegin is not reset here, so a second call without beginIteration() measures
		// again from the same start.
		long lIteration = lCurrentTime - m_lIterationBegin;

		m_lMaxIteration = Math.max(m_lMaxIteration, lIteration);
		m_lMinIteration = Math.min(m_lMinIteration, lIteration);
		// Running mean. With an average of 10 over 2 iterations, a new iteration of 16 gives
		// (10*2+16)/3 = 12.
		m_dAvgIteration = ((m_dAvgIteration * m_cIterations) + lIteration)
				/ (m_cIterations + 1);
		m_cIterations++;

		// Update the total elapsed time from a completed action.
		m_lElapsedTime = Math.round(m_dAvgIteration * m_cIterations);
		m_lLastUpdated = lCurrentTime;
	}

	/**
	 * Marks the end for the current node. Any measure not yet set by a
	 * completed iteration is filled in from the time elapsed since the start.
	 */
	public void end() {
		long lCurrentTime = System.currentTimeMillis();

		// Only when no iteration has ended, the measures fall back to the whole span since
		// construction, counted as one iteration.
		if (m_lElapsedTime == -1L) {
			m_lElapsedTime = lCurrentTime - m_lStartTime;
		}
		if (m_lMaxIteration == -1L) {
			m_lMaxIteration = m_lElapsedTime;
		}
		if (m_lMinIteration == Long.MAX_VALUE) {
			m_lMinIteration = m_lElapsedTime;
		}
		if (m_dAvgIteration == -1.0) {
			m_dAvgIteration = m_lElapsedTime;
		}
		// Cover the case where nothing is an iteration...
		if (m_cIterations == 0) {
			m_cIterations = 1;
		}
	}

	/**
	 * Writes this record to the database with the specified profile id.
	 * 
	 * @param sProfileId
	 *            the profile id to use for this entry.
	 */
	public void toDB(int sProfileId) throws AustinException {
		AustinContext ctx = AustinContext.getCurrentContext();
		int sCmpId = ctx.getCompanyId();

		/* Truncate long names. */
		String sName = m_sName;
		// Names over 96 characters become the first 90 plus " [...]", which is 96 characters in
		// total.
		if (m_sName.length() > 96) {
			sName = sName.substring(0, 90) + " [...]";
		}

		// The row's date is the write time. The action's own start time goes in a separate field.
		Date date = new Date(System.currentTimeMillis());
		// The long measures are narrowed to int here. Call end() first so the sentinel values are
		// replaced before they are written.
		GenPfmPprProfile genPprRow = new GenPfmPprProfile(sCmpId, sProfileId,
				m_nIndex, m_lStartTime, m_nDepth, sName, (int) m_lElapsedTime,
				(int) m_cIterations, (int) Math.round(m_dAvgIteration),
				(int) m_lMinIteration, (int) m_lMaxIteration, date);

		GenPfmPprProfileTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(),
				genPprRow);
	}

	/**
	 * Used to get a string that can be used for spreadsheet processing (this
	 * value can be pasted into a spreadsheet.) Format is:
	 * 
	 * <pre>
	 * Start Time, Depth, Name, Duration, 
	 * Average Iteration, Minimum Iteration, Maximum Iteration, 
	 * Iteration Count
	 * </pre>
	 * 
	 * @return A copy/paste {@link String} used for pasting this {@link
	 *         PerfLogEntry}
	 *         into a spreadsheet.
	 */
	@Override
	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append(m_lStartTime);
		sb.append("," + m_nDepth);
		sb.append("," + m_sName);
		sb.append("," + m_lElapsedTime);
		sb.append("," + m_dAvgIteration);
		sb.append("," + m_lMinIteration);
		sb.append("," + m_lMaxIteration);
		sb.append("," + m_cIterations);
		return sb.toString();
	}
}
