package com.ibm.ccd.perf.interfaces;

import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;

/**
 * schedule perf log- special method to log % complete for each scheduler.
 * 
 * 
 */
public interface ISchedulePerfLog {
	
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";

	/**
	 * Profiling levels for scheduled jobs
	 */
	public static final String PROFILING_SCHEDULED_JOBS_NONE = "none";
	public static final String PROFILING_SCHEDULED_JOBS_NODEBUGLOG = "nodebuglog";
	public static final String PROFILING_SCHEDULED_JOBS_FULL = "full";

	/**
	 * Read once when the interface is initialised; an unset value falls back to "none", so later
	 * configuration changes are not seen.
	 */
	public static final String PROFILING_SCHEDULED_JOBS =
		StringUtils.checkString(Configuration.getValue("profiling_scheduled_jobs"), PROFILING_SCHEDULED_JOBS_NONE);
	public static final boolean PROFILE_SCHEDULED_JOBS_AT_NONE_LEVEL =
		PROFILING_SCHEDULED_JOBS_NONE.equals(PROFILING_SCHEDULED_JOBS);
	public static final boolean PROFILE_SCHEDULED_JOBS_AT_NODEBUGLOG_LEVEL =
		PROFILING_SCHEDULED_JOBS_NODEBUGLOG.equals(PROFILING_SCHEDULED_JOBS);
	/**
	 * Exactly one of the three level flags is true for a known value; an unrecognised value leaves
	 * all three false and profiling off.
	 */
	public static final boolean PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL =
		PROFILING_SCHEDULED_JOBS_FULL.equals(PROFILING_SCHEDULED_JOBS);
	/**
	 * Profiling is on at either the "nodebuglog" or the "full" level; only "full" also records
	 * debug text.
	 */
	public static final boolean PROFILE_SCHEDULED_JOBS =
		PROFILE_SCHEDULED_JOBS_AT_NODEBUGLOG_LEVEL || PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL;

	/**
	 * Get percent complete tracker
	 * 
	 * @return elapsed milliseconds per percentage (0..100)
	 */
	public int[] getPercentCompleteTracker();
	
	/**
	 * Method logPercentComplete.
	 */
	public void logPercentComplete( int iPercentComplete );
	
	/**
	 * Get the collected debug log
	 * @return the debug log text
	 */
	public String getDebugLog();
	
	/**
	 * Method logDebug.
	 */
	public void logDebug( String sDebugStatement );
	
	/**
	 * Method dump.
	 */
	public void dump( int iProfileId, int iSchIndex, String jobDescription, String scheduleName );
}
