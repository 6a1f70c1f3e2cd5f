/*
 * Locks a set of workflow entries by running a select-for-update query through
 * DataAccessForEntries inside the caller's open transaction, then checks that the entries are at a
 * given step. If enabled by configuration, a failed lock query is retried a limited number of
 * times with a random sleep before each retry. The sleep grows with the number of retries made by
 * all threads within a shared time frame, which is kept in static fields. The getLock overloads
 * all lead to the three-argument form, whose loop calls logQueryFailure and sleepBeforeRetry.
 */
package com.ibm.ccd.workflow.common;

import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.util.Configuration;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.workflow.dbutils.DataAccessForEntries;
import com.ibm.ccd.workflow.interfaces.ICollaborationArea;

public class EntryLock
{
	
	/******************************************************************************/
	/*                       Constants & Class Variables                          */	
							
	private static final boolean m_enableWfeCemLockRetry;			// "enable_wfe_cem_lock_retry" value, default false              
	private static final long m_wfeCemLockRetryFrameDuration; 		// "wfe_cem_lock_retry_frame_duration" value in ms, default 500                                              
	private static final long m_wfeCemLockRetryMultiplier; 			// "wfe_cem_lock_retry_multiplier" value, default 20                                                  
	private static final int  m_wfeCemLockNumRetries; 				// "wfe_cem_lock_num_retries" value, default 3     
	
	/**
	 * Start time in ms of the current retry frame, shared by all threads; a failure more than the
	 * frame duration after this time starts a new frame.
	 */
	private static long m_currentFrameStartTime;							
	/**
	 * Retries counted across all threads since the frame started; every retry sleep is scaled by
	 * this count.
	 */
	private static int  m_totalRetriesAllThreadsCurrentFrame; 
	
	private static Logger m_logger;
	
	static {
	m_enableWfeCemLockRetry        = StringUtils.checkBoolean(Configuration.getValue("enable_wfe_cem_lock_retry"), false);
	// A non-numeric configured value makes parseLong throw, which fails class initialization.
	m_wfeCemLockRetryFrameDuration = Long.parseLong(Configuration.getValue("wfe_cem_lock_retry_frame_duration",  "500"));
	m_wfeCemLockRetryMultiplier    = Long.parseLong(Configuration.getValue("wfe_cem_lock_retry_multiplier",      "20"));
	m_wfeCemLockNumRetries         = Integer.parseInt(Configuration.getValue("wfe_cem_lock_num_retries",         "3"));
	
	m_currentFrameStartTime                  = System.currentTimeMillis();
	m_totalRetriesAllThreadsCurrentFrame     = 0;
	
	m_logger = Logger.getLogger(EntryLock.class.getName());
	
	if (m_enableWfeCemLockRetry) {
		m_logger.debug("RETRY MECHANISM FOR CEM-LOCK-SEEKING QUERIES IS ENABLED"
			+ ", m_wfeCemLockRetryFrameDuration=" + m_wfeCemLockRetryFrameDuration 
			+ ", m_wfeCemLockRetryMultiplier="    + m_wfeCemLockRetryMultiplier 
			+ ", m_wfeCemLockNumRetries="         + m_wfeCemLockNumRetries);
	}
	else {
		m_logger.debug("RETRY MECHANISM CEM-LOCK-SEEKING QUERIES IS NOT ENABLED");
	}
	

	}
	
	
	/******************************************************************************/
	/*                            Methods                                         */	
	public static boolean getLock(int entryId, ICollaborationArea ca) {
		int[] entryIds = { entryId };
		
		// Delegates with step id -1.
		return getLock(entryIds, -1, ca);
	}
	
	public static boolean getLock(int[] entryIds, int stepAtPathId, ICollaborationArea ca) {
		boolean results = false;
	    
	    // A select-for-update lock lasts only until its transaction ends, so calls outside a
	    // transaction are refused with an exception.
	    if (!(ThreadResource.getResourceForCurrentThread().getDBContext().inTransaction()))
	    {
	    	throw new AustinException("outside a transaction.");
	    }

	    int numRetriesThisThread = 0;
	    long startTimePreviousAttempt = 0;
	    long startTimeThisAttempt = System.currentTimeMillis();
	    
	    boolean attemptAgain = true;   
	    boolean exceptionHappened = false;	    
	    
	    // Each pass is one query attempt, so at most 1 + m_wfeCemLockNumRetries attempts run; with
	    // the default of 3 that is four. After the last failure the loop ends and false is
	    // returned instead of the exception being rethrown.
	    while (attemptAgain) {
	    	attemptAgain = false;
	    	exceptionHappened = false;
	    	
			try {
					results = DataAccessForEntries.selectForUpdateEntryIdsFromCEM(entryIds, ca);
			} catch (Throwable t) {
				// results is left as it was, which stays false because every earlier attempt also
				// failed.
				exceptionHappened = true;	
								
				// Timestamps move only on failure, so the logged elapsed time runs between
				// consecutive failures; on the first failure it is measured from method entry.
				startTimePreviousAttempt = startTimeThisAttempt;
				startTimeThisAttempt = System.currentTimeMillis();
				// numRetriesThisThread is still 0 here on the first failure because it is
				// incremented only after logging.
				logQueryFailure(t, entryIds, numRetriesThisThread, startTimeThisAttempt, 
				startTimePreviousAttempt);				
			}    
			
			if (exceptionHappened && m_enableWfeCemLockRetry && numRetriesThisThread < m_wfeCemLockNumRetries) {				
				attemptAgain = true;
				try {
					numRetriesThisThread++;
					
					// Example: with the frame started at 1000, a failure at 1700 and a 500 ms
					// duration, 700 > 500, so the frame restarts at 1700 and the shared counter
					// resets before this retry increments it to 1.
					long currentFrameSize = startTimeThisAttempt - m_currentFrameStartTime;
					if (currentFrameSize > m_wfeCemLockRetryFrameDuration) { 
						// Start a new Frame and reset counters; only 1 thread at a time does this
						synchronized (EntryLock.class) { 
							m_logger.debug(Thread.currentThread().getName()
							+ ", RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES"
							+ ", Starting new Frame of Competition for all threads' CEM-lock-seeking queries"); 
							m_currentFrameStartTime = startTimeThisAttempt;
							m_totalRetriesAllThreadsCurrentFrame = 0;
							currentFrameSize = 0;
						}
					}
					
					// Example: a counter of 1 with multiplier 20 gives a sleep of 10 to 20 ms, and
					// a counter of 4 gives 40 to 80 ms.
					m_totalRetriesAllThreadsCurrentFrame++;
					// Now Sleep for a pseudo-random amount of time from half-eccentricity to full eccentricity, where
					// eccentricity is number of Retries of all threads so far during this frame, times a multiplier 
					// value
					
					sleepBeforeRetry(numRetriesThisThread, currentFrameSize);					
					// loop back and try the query again
				}
				catch (InterruptedException e) {
					m_logger.debug(Thread.currentThread().getName()
					+ ", RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES"
					+ ", Interrupted while sleeping for upcoming query retry attempt", e);
				}
				catch (Throwable t) {
						m_logger.debug(Thread.currentThread().getName()
						+ ", RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES"
						+ ", Unexpected Exception or other Throwable during query retry attempt", t);
				}
			}
			else {
				// either no failure or the permitted number of retries are already done 
			}
		    	    
	    }  // end while loop
	    
	    // The step check runs only when the lock query itself returned true.
	    if(results){
	    	results = DataAccessForEntries.checkAllEntriesInStep(entryIds, stepAtPathId);
	    }
	   
	    return results;
	}
	
	
	public static void logQueryFailure(Throwable t, int[] entryIds, int numRetriesThisThread, 
	long startTimeThisAttempt, long startTimePreviousAttempt)  {
		//numRetriesThisThread is zero on first failed try of query; is 1 on first retry if query fails; etc.
		if (m_enableWfeCemLockRetry) {			
			// Ids are logged only on the first failure and are capped at 500. Example: 1200 ids
			// log the prefix "[First 500 of 1200 total entry Ids]" followed by ids 0 to 499
			// separated by commas.
			int arrayMaxLength = 500;
			if (numRetriesThisThread == 0) {
				arrayMaxLength = entryIds.length < arrayMaxLength ? entryIds.length : arrayMaxLength; 
				String idString = entryIds.length > arrayMaxLength ? 
					" [First " + arrayMaxLength + " of " + entryIds.length + " total entry Ids] " : "";
				for (int i = 0; i < arrayMaxLength; i++) {
					idString += entryIds[i];
					if (i < (arrayMaxLength -1)) {
						idString += ", ";
					}				
				}				
				m_logger.debug(Thread.currentThread().getName()
					+ ", CEM-LOCK-SEEKING QUERY FAILED ON FIRST TRY"
					+ ", entryIds=(" + idString + ")" 
					+ " (RETRY MECHANISM FOR CEM-LOCK_SEEKING QUERIES IS ENABLED, with " + m_wfeCemLockNumRetries + " allowed retries)", t);							
			}
			else if (numRetriesThisThread < m_wfeCemLockNumRetries) {
				m_logger.debug(Thread.currentThread().getName()
				+ ", CEM-LOCK_SEEKING QUERY FAILED ON RETRY #" + numRetriesThisThread + " of " + m_wfeCemLockNumRetries + " allowed retries"
				+ ", elapsed time since previous query try " + (startTimeThisAttempt - startTimePreviousAttempt) + " ms", t);							
			}
			else {
				m_logger.debug(Thread.currentThread().getName()
				+ ", CEM-LOCK-SEEKING QUERY FAILED ON FINAL RETRY #" + numRetriesThisThread + ", NO FURTHER RETRIES"
				+ ", elapsed time since previous query try " +  (startTimeThisAttempt - startTimePreviousAttempt) + " ms", t);
			}
		}
		else {
			m_logger.debug(Thread.currentThread().getName()
			+ ", CEM-LOCK-SEEKING QUERY FAILED" 
			+ " (RETRY OF FAILED CEM-LOCK_SEEKING QUERIES NOT ENABLED)", t);				
		}		
	}
	
	
	
	public static void sleepBeforeRetry(int numRetriesThisThread, long currentFrameSize) throws InterruptedException {
		double pseudoRand =  Math.random();
		// Maps Math.random's range [0, 1) onto [0.5, 1), so the sleep is at least half the full
		// delay.
		pseudoRand = (1.0 + pseudoRand)/2.0;   // >=.5 to <1.0
		// The product is truncated to whole milliseconds. When called from getLock the shared
		// counter is at least 1 here, so the delay is zero only if the multiplier is zero.
		long retryDelayMillis = (long) (pseudoRand * 
			 ((double) m_totalRetriesAllThreadsCurrentFrame) * ((double) m_wfeCemLockRetryMultiplier));
		m_logger.debug(Thread.currentThread().getName()
		+ ", SLEEP NOW FOR " + retryDelayMillis + " ms"
		+ ", FOR UPCOMING NEXT CEM-LOCK-SEEKING QUERY RETRY #" + numRetriesThisThread + " of " + m_wfeCemLockNumRetries + " allowed retries"
		+ ", m_totalRetriesAllThreadsCurrentFrame=" + m_totalRetriesAllThreadsCurrentFrame
		+ ", currentFrameSize=" + currentFrameSize
		+ ", m_wfeCemLockRetryFrameDuration=" + m_wfeCemLockRetryFrameDuration
		+ ", m_wfeCemLockRetryMultiplier=" + m_wfeCemLockRetryMultiplier);
		
		Thread.sleep(retryDelayMillis);
	}	
	
	
	/**
	 * Array form without a step id; it passes -1 as stepAtPathId, as the single-id overload does.
	 */
	public static boolean getLock(int[] entryIds, ICollaborationArea ca)
	{	
	    boolean results = false;	   
	    
	    results = getLock(entryIds, -1, ca);
	    
	    return results;
	}
	
}
