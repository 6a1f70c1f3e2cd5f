/*
 * Records one scheduled job's progress as the elapsed milliseconds at which each percent from 0 to
 * 100 was reached, plus an optional text log, and then writes both out. The constructor fixes the
 * start time. logPercentComplete fills a slot with the time since that start. logDebug appends
 * lines tagged with the last percent logged. dump saves the text as a document and inserts one
 * summary row and one detail row per percent.
 */
package com.ibm.ccd.perf.common;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.DirectoriesEnum;
import com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetail;
import com.ibm.ccd.common.gendb.GenPfmPsdScheduleDetailTable;
import com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfo;
import com.ibm.ccd.common.gendb.GenPfmPsiProfileScheduleInfoTable;
import com.ibm.ccd.common.util.StringUtils;
import com.ibm.ccd.docstore.interfaces.IDoc;
import com.ibm.ccd.perf.interfaces.ISchedulePerfLog;

import java.util.Arrays;
import java.util.Date;

/**
 * Perf log for schedules
 *
 */
public class SchedulePerfLog implements ISchedulePerfLog {
	public static final String copyright = "Licensed Material - Property of Example Corp. All Rights Reserved.";
    
	/* Initial elapsed time for percentages that have not been logged yet. */
	private static final int DEFAULT_ELAPSED_TIME = 0;

	protected StringBuffer m_sbDebugLog;

    protected long m_lStartTime;
    
    protected int[] m_aiPercentCompleteTracker;
    
    private int m_iLastPercentCompleteLogged;
    
    public SchedulePerfLog()
	{
    	// -1 means no percent logged yet, so debug lines written before the first
    	// logPercentComplete are prefixed "-1%==>".
    	m_iLastPercentCompleteLogged = -1;
		// 101 slots so that indices 0 through 100 inclusive each stand for one percentage.
		m_aiPercentCompleteTracker = new int[101];
    	Arrays.fill(m_aiPercentCompleteTracker, DEFAULT_ELAPSED_TIME);

    	// All elapsed times are measured from construction, so create the instance when the job
    	// starts.
    	m_lStartTime = System.currentTimeMillis();
    	
    	m_sbDebugLog = new StringBuffer();
	}
    
	/**
	 * Get percent complete tracker
	 * 
	 * @return elapsed milliseconds per percentage (0..100)
	 */
    public int[] getPercentCompleteTracker()
	{
		// Returns the field itself, so a caller's changes alter what dump writes.
		return m_aiPercentCompleteTracker;
	}
    
	/**
	 * Method logPercentComplete.
	 */
	public void logPercentComplete(int iPercentComplete)
	{
    	try {
    		// For example, a start at 1000 ms and a call at 4500 ms store 3500. A percent outside
    		// 0..100 throws, and the exception is printed without updating the last-logged value.
    		// A repeated percent overwrites the earlier time.
    		m_aiPercentCompleteTracker[iPercentComplete] = (int) (System.currentTimeMillis() - m_lStartTime);
    	    m_iLastPercentCompleteLogged = iPercentComplete;
        }
        catch (Exception e) {            
            e.printStackTrace();
        }
	}
    
	/**
	 * Get the collected debug log
	 * @return the debug log text
	 */
	public String getDebugLog()
	{
		return m_sbDebugLog.toString();
	}
	
	/**
	 * Method logDebug.
	 */
	public void logDebug( String sDebugStatement ) {
		// The flag comes from the configured profiling level; at any other level nothing is
		// appended.
		if (PROFILE_SCHEDULED_JOBS_AT_FULL_LEVEL)
		{
	        try {     
	            m_sbDebugLog.append( m_iLastPercentCompleteLogged + "%==>" );
	            m_sbDebugLog.append( sDebugStatement);
	            m_sbDebugLog.append( "\n" );
	        }
	        catch (Exception e) {            
	            e.printStackTrace();
	        }
		}
	}
	/**
	 * Method dump.
	 */
	public void dump( int iProfileId, int iSchIndex, String jobDescription, String scheduleName ) {
		try {     

			if (jobDescription != null) {
				jobDescription = StringUtils.removeHTML(jobDescription);
				// Cut to 250 characters after HTML is removed.
				if (jobDescription.length() > 250) {
					jobDescription = jobDescription.substring(0, 250);
				}
			}
			
			if (scheduleName != null) {
				scheduleName = StringUtils.removeHTML(scheduleName);
				if (scheduleName.length() > 250) {
					scheduleName = scheduleName.substring(0, 250);
				}
			}
			
			// Each non-null part is followed by "/"; if both parts are null, the path is just the
			// directory.
			String sDebugDocPath =
				DirectoriesEnum.SCHEDULE_LOGS_DIR_ENUM.str
					+ ((jobDescription != null) ? (jobDescription + "/") : "")
					+ ((scheduleName != null) ? (scheduleName + "/") : "");

			AustinContext ctx = AustinContext.getCurrentContext();
			IDoc debugDoc = ctx.getDocStoreMgr().create(sDebugDocPath, false);
			debugDoc.setContent(getDebugLog());

			//Create psi entry
			Date dtTime = new Date( System.currentTimeMillis() );
			GenPfmPsiProfileScheduleInfo genPsiRow = new GenPfmPsiProfileScheduleInfo( ctx.getCompanyId(),
	                iProfileId,
	                iSchIndex,
					sDebugDocPath,
					dtTime
					);
			GenPfmPsiProfileScheduleInfoTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genPsiRow);

			//Create psd entries

			int iProcentCompleted = 0;

			// Writes all 101 slots, including percents never logged, which hold 0;
			// iProcentCompleted always equals i.
			for (int i = 0; i < m_aiPercentCompleteTracker.length ; i++)
			{
				GenPfmPsdScheduleDetail genPsdRow = new GenPfmPsdScheduleDetail( ctx.getCompanyId(),
		                iSchIndex,
		                iProcentCompleted++,
						m_aiPercentCompleteTracker[i],
						dtTime
		        );
				GenPfmPsdScheduleDetailTable.insert(ThreadResource.getResourceForCurrentThread().getDBContext(), genPsdRow);
			}
		}
        catch (Exception e) {            
            // Any failure skips the remaining steps and is only printed.
            e.printStackTrace();
        }
	}
}
