package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.admin.util.SvcUtils;
import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.db.IQuery;
import com.ibm.ccd.common.db.QueryExec;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.gendb.GenSchSchSchedule;
import com.ibm.ccd.common.gendb.GenSchSchScheduleTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.scheduler.common.Job;
import com.ibm.ccd.scheduler.common.JobStatus;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.Schedule;
import com.ibm.ccd.scheduler.common.ScheduleStatus;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Implements a thread object that continually schedules threads for execution.
 *
 */
public class MasterThread
extends FuzaoThread
{
    public static final String copyright =
        "Licensed Material - Property of Example Corp " + 
        ", 5724-I68. " + 
        "Copyright Example Corp. 2000, 2007 - All Rights Reserved. " + 
        "US Government Users Restricted Rights - " + 
        "Use, duplication or disclosure restricted by " + 
        "GSA ADP Schedule Contract with Example Corp."
        ;
    
	private static Logger logger = Logger.getLogger(MasterThread.class.getName());
		
    /** Time to wait between polling the DB */
    private static long sleepingTime = 5000;

    /** 
     * This is the number of times that the scheduler retries to talk to the database to find
     *  the next runnable schedule without success.
     */
    private static final int MAX_TOLERATED_SQL_ERRORS = 20;

    /**
     * Used to turn natural logarithms into base 10 logarithms when scaling the
     * nap time after a job has been started.
     */
    private static final double natural_log_10 = Math.log(10.0);
    /**
     * Milliseconds of extra nap per power of ten of busy threads; the constructor overwrites it,
     * and it is static, so the last MasterThread constructed sets it for all.
     */
    private static long m_logScaleFactor = 10000;

    /**
     * Counts consecutive failed schedule lookups; reset to 0 after every successful query, even
     * one that finds nothing.
     */
    private int m_sqlErrorCount = 0;
    
    private boolean m_done = false;
    private boolean m_keepRunning = true;
    
    /** Handle to the Scheduler's thread pool. */
    private SchedulerThreadPool MasterPool;
	
    private String m_status = "";

	public void pleaseStop() {
	    synchronized (this) {
	        m_keepRunning = false;
	    }
	}

    public String getStatus() {
        return m_status;
    }
    void setStatus(String s)
    {
        m_status = s;
        logger.debug(s);
    }
    
    public boolean isRunning() {
        return !m_done;
    }

    public MasterThread(SchedulerThreadPool stp, long sleepTime,
            long logScaleFactor) {
        super("sch_master", "system", true);    // Sets the thread's name and userid
        MasterPool = stp;
        // Static field, so this also changes the poll interval for every other MasterThread
        // instance.
        sleepingTime = sleepTime;
        m_logScaleFactor = logScaleFactor;
    }

    private void napTime(boolean afterRunningAJob)
    {
        try
        {
            long nap_time;
            
            nap_time = sleepingTime;
            
            if (afterRunningAJob)
            {
                int busyThreadCnt = MasterPool.getNumberOfBusyThreads();
                // Extra nap is m_logScaleFactor * log10(busy + 1): with 0 busy threads it adds 0
                // ms, with 9 busy and a factor of 10000 it adds 10000 ms, with 99 busy 20000 ms.
                long if_busy_time = Math.round(m_logScaleFactor * (Math.log((double)(busyThreadCnt + 1)) / natural_log_10));
                nap_time = nap_time + if_busy_time;
            }
            
            // An interrupt only cuts this nap short; it does not stop the thread, so stopping
            // depends on m_keepRunning.
            Thread.sleep(nap_time);
        }
        catch(InterruptedException ex)
        {
            setStatus("Poll time disturbed" + ex);
        }
    }
    
    
    /**
     * Finding the schedule and moving its next running time forward happen in one transaction, so
     * the row lock taken by the query is held until the new time is committed and no other
     * scheduler can pick the same run.
     */
    public Schedule getNextRunnableScheduleAndUpdateNextRunningTime() throws AustinException
    {
        Schedule sched = null;
        
        AustinContext ctx = AustinContext.getCurrentContext();

        ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();
        
        try{
            // The schedule row stays locked until the transaction ends.
            sched = getNextRunnableSchedule();

            if (sched != null)
            {
                
                sched.updateNextRunningTime();   //updates the next running time in the db

                String err_msg =
                    ctx.getMessage(
                            ResourceList.SCHEDULER_INFO_NEXT_RUNNING_TIME_UPDATED,
                            new Object[] { new Integer(sched.getScheduleId()), sched.getNextRunningTime() }
                        );

                setStatus(err_msg);

                ThreadResource.getResourceForCurrentThread().getDBContext().commit();
            }
            else
            {
                // Nothing found: rollback ends the transaction and releases any lock.
                ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            }
        }
        catch (Exception e) {
            // Any failure rolls back, so the next running time is not advanced and the schedule
            // can be found again on the next poll.
            ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
            logger.error(MessageUtils.getErrorMessage(
                    ResourceList.SCHEDULER_ERROR_COULD_NOT_RELEASE_LOCK,
                    new Object[] {new Date() }));
            e.printStackTrace();
            // Errors are reported as "no schedule", so fuzaoRun()'s SQL error count is not
            // incremented by failures caught here.
            sched = null;
        }
        
        return sched;
    }
    
	private Schedule getNextRunnableSchedule()
	{
                
	        // Immediate schedules are queried first so they run ahead of regular ones; the other
	        // query runs only when none is found.
	        IQuery query = QueryExec.getNextRunnableScheduleImmediateWithLockQ(
                    ThreadResource.getResourceForCurrentThread().getDBContext(),
                    SvcUtils.getCurrentSvcShortName(),
                    SvcUtils.getCurrentSvcShortName()
                );

                Schedule sched = null;
                
                GenSchSchSchedule[] rsSched = 
                    (GenSchSchSchedule[]) query.execute(GenSchSchScheduleTable.inst());
        
                if (rsSched != null && rsSched.length > 0)
                {
                    // Only the first row is used; one schedule is started per loop pass.
                    sched = new Schedule(rsSched[0]);
                    logger.debug("getNextRunnableScheduleAndUpdateNextRunningTime, found immediate: " + sched);
                }
                else
                {
                    // No immediate schedule found, look for any other runnable schedule
                    query = QueryExec.getNextRunnableScheduleWithLockQ(
                            ThreadResource.getResourceForCurrentThread().getDBContext(),
                            SvcUtils.getCurrentSvcShortName(),
                            SvcUtils.getCurrentSvcShortName()
                        );

                    rsSched = (GenSchSchSchedule[]) query.execute(GenSchSchScheduleTable.inst());
            
                    if (rsSched != null && rsSched.length > 0)
                    {
                        sched = new Schedule(rsSched[0]);
                        logger.debug("getNextRunnableScheduleAndUpdateNextRunningTime, found other: " + sched);
                    }
                }

                return sched;
	}
	
	/**
	 * Returns true if the Job for the give Schedule is NOT currently running.
	 * 
	 * @param scheduleToRun
	 *            Schedule to check the Job against.
	 * @return True if the Job NOT currently running, otherwise false.
	 * @throws AustinException
	 *             If a database error occurs or if there are problems checking if this thread
	 *             should really run.
	 */
	private boolean checkJobNotCurrentlyRunningOnAnyJVM(Schedule scheduleToRun) throws AustinException
	{
	    AustinContext ctx = AustinContext.getCurrentContext();

        logger.debug("checkJobNotCurrentlyRunningOnAnyJVM scheduleToRun = " + scheduleToRun);
	    
		int scheduleToRunJobId = scheduleToRun.getJob().getJobId();
		int jobId = scheduleToRun.getJob().getJobId();

        SchedulerThread[] bt = null;
        boolean foundJobRunning = false;
    	
		// First check this Jvm.  Also handle the case where there is no
	    // thread pool.

	    if (null != MasterPool) {
            bt = MasterPool.GetBusyThreads();
	    }

	    // Checks the busy threads of this JVM first; the shared JobStatus lookup below runs only
	    // if none of them runs the same job.
	    if ((bt != null) && (bt.length > 0)) {
		    for (int i=0; i<bt.length; i++) {
		    	if (bt[i] != null) {
			    	int id = bt[i].getSchedule().getJob().getJobId();
			    	if (jobId == id) {
			    	    foundJobRunning = true;
			    	    break;
			    	}
		    	}
		    }
	    }
	    
	    if (false == foundJobRunning) {
            // Refreshed so the running list reflects jobs started on other JVMs since the last
            // read.
            JobStatus.forceRefresh();
     
	        RunningInfo[] currentlyRunning = JobStatus.getRunningByJobId(jobId);
	    
	        // check if we just found a job running
	        if ((currentlyRunning != null) && (currentlyRunning.length > 0)) {
	            try {
	                // Log an error in ScheduleStatus and get the next schedule entry.
	            	
	                RunningInfo rip = currentlyRunning[0];
	                int job_id_to_stop = rip.getJobId();
	                String job_name_running = rip.getJobName(); 
	                int schedule_id_running = rip.getScheduleId();

	                // Decides only the wording: immediate schedules are logged as cancelled,
	                // others as postponed to their next run.
	                boolean jobRunOnce = ScheduleTypeEnum.IMMEDIATE_ENUM.db.equals(scheduleToRun.getSchType());

	                String err_msg = "";
	                   
	                if (jobRunOnce)
	                {
	                    // This job was a run once,  run once will bomb through 
	                    // the schedule table so we log it as a cancel
	                    err_msg =
	                        ctx.getMessage(
	                                ResourceList.SCHEDULER_INFO_SCHEDULE_GETTING_CANCELED,
	                                new Object[] { 
	                                        new Integer(schedule_id_running),
	                                        new Integer(job_id_to_stop),
	                                        job_name_running,
	                                        new Integer(scheduleToRunJobId),
	                                        new Integer(scheduleToRun.getScheduleId())
	                                    }
	                            );
	                }
	                else
	                {
	                    // This job will move onto the next schedule but
	                    // we will post poned this run time.  Its a post pone
	                    err_msg =
	                        ctx.getMessage(
	                                ResourceList.SCHEDULER_INFO_SCHEDULE_GETTING_POSTPONED,
	                                new Object[] { 
	                                        new Integer(schedule_id_running),
	                                        new Integer(job_id_to_stop),
	                                        job_name_running,
	                                        new Integer(scheduleToRunJobId),
	                                        new Integer(scheduleToRun.getScheduleId())
	                                    }
	                            );
	                }
	                
	                setStatus(err_msg);

                    ThreadResource.getResourceForCurrentThread().getDBContext().useTransaction();

                    // Keeps the default index if no sequence can be got, so the error row is still
                    // written.
                    int scc_i = GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE;
                    
                    try
                    {
                        scc_i = GenSchSccCompletedschedulesTable.
                            getSequence(ThreadResource.getResourceForCurrentThread().getDBContext());
                    }
                    catch(Exception e)
                    {
                        logger.error(MessageUtils.getErrorMessage(
                                ResourceList.SCHEDULER_ERROR_COULD_NOT_GET_NEXT_SEQUENCE));
                    }
	                
                    ScheduleStatus ss = new ScheduleStatus
                        (
                            scheduleToRun.getScheduleId(),
                            scc_i,
                            err_msg,
                            ScheduleStatusEnum.ERROR_ENUM,
                            new Date(),
                            new Date(),
                            scheduleToRun.getCompanyId(),
                            scheduleToRun.getUserId()
                        );
                        
                    // Records the skipped run as an ERROR entry with equal start and end times.
                    ss.insertToDb();

                    ThreadResource.getResourceForCurrentThread().getDBContext().commit();

                    setStatus(err_msg);

	            }  // End try

	            catch (Exception e) {
                    ThreadResource.getResourceForCurrentThread().getDBContext().rollback();
                    logger.error(MessageUtils.getErrorMessage(
                            ResourceList.SCHEDULER_ERROR_JOB_RUNNING_ERROR,
                            new Object[] { new Integer(scheduleToRun.getScheduleId()) }), e);
	            }
                finally {
                    // Whether the error row was written or not, this schedule counts as running
                    // and is not started.
                    ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();

                    // The job is running elsewhere, so it must not be started
                    foundJobRunning = true;
                }
	            
	        }  // End if (currentlyRunning != null) {
	    
	    } // End if (false == foundJobRunning) { 
	    
	    return !foundJobRunning;
	}
	
    public void fuzaoRun() {
        Schedule nextSchedule = null;
        AustinContext ctx = AustinContext.getCurrentContext();

        // While the Master Thread continues executing
        while (m_keepRunning) {
            try {
                // Request thread from the Scheduler Thread Pool
                setStatus(ctx.getMessage(ResourceList.SCHEDULER_INFO_WAITING_FOR_AN_AVAILABLE_THREAD));

                // Returns an idle scheduler thread
                SchedulerThread nextThread = MasterPool.GetAvailableThread();
                
                setStatus(ctx.getMessage(ResourceList.SCHEDULER_INFO_ACQUIRED_AVAILABLE_THREAD) + nextThread);

                try {
                    // Check for the next runnable schedule and update its next running time
                    System.out.println(new Date()+ " - Looking for job..");
    
                    setStatus(
                        ctx.getMessage(ResourceList.SCHEDULER_INFO_QUERYING_FOR_SCHEDULES)
                    );
    
                    // Looping until one of two things happen:
                    // 1) A schedule has been found (exits in this case)
                    // 2) MasterThread has received stop signal
                    nextSchedule = null;
                    while (m_keepRunning) {
                        nextSchedule = getNextRunnableScheduleAndUpdateNextRunningTime();
                        // Reached only when the query did not throw, so only consecutive failures
                        // add up toward MAX_TOLERATED_SQL_ERRORS.
                        m_sqlErrorCount = 0;
        
                        // If a schedule has not been found
                        if (null == nextSchedule) {
                            // Nap time
                            napTime(false);
                        } 
                        else {
                            // Break from loop if a schedule has been found
                            break;
                        }
                        // Continue to search for available schedules
                    }
                }
                catch (Exception e) {
                    // The lookup method catches its own exceptions, so this counts only failures
                    // thrown outside it, such as setStatus or napTime.
                    m_sqlErrorCount++;
                    
                    String err_msg = ctx.getMessage(ResourceList.SCHEDULER_INFO_COULD_NOT_GET) + m_sqlErrorCount;
                    logger.error(MessageUtils.getErrorMessage (ResourceList.COMMON_ERROR_GENERIC_EXCEPTION), e);
                    setStatus(err_msg);
                    e.printStackTrace();
                    
                    // Return the still idle scheduler thread to the pool
                    MasterPool.ReturnThread(nextThread);
                    // Nulled so the thread is not returned to the pool a second time.
                    nextThread = null;
                    
                    // Tolerate a couple of these errors
                    if (m_sqlErrorCount > MAX_TOLERATED_SQL_ERRORS) {
                        System.out.println(
                                "\n\n>>>> Scheduler is shutting down, " +
                                m_sqlErrorCount +
                                " consecutive database queries to get next runnable schedule have failed");
                        
                        MasterPool.getScheduler().stopSystem();
                    }
                    
                    // Retry to find a schedule to run
                    continue;
                }
    
                if (null == nextSchedule) {
                    // Stop was requested before a schedule was found
                    MasterPool.ReturnThread(nextThread);
                    continue;
                }
    
                // Perform job availability checks (check other JVMs)
                boolean jobNotRunningOnAnotherJvm = false;
                try {
                    jobNotRunningOnAnotherJvm = checkJobNotCurrentlyRunningOnAnyJVM(nextSchedule);
                }
                catch (Exception e) {
                    // Return the still idle scheduler thread to the pool
                    MasterPool.ReturnThread(nextThread);
                    throw e;
                }
                
                if (jobNotRunningOnAnotherJvm) {
                    try {
                        // Gather the parameters from the schedule
                        HashMap hm = nextSchedule.getJob().getParams().getAll();
                        HashMap m_hmP = new HashMap();
                        for (Iterator itName=hm.keySet().iterator(); itName.hasNext();) {
                            String sName = (String)itName.next();
                            ArrayList al = (ArrayList)hm.get(sName);
                            // Only the first value of each parameter is passed to the job; names
                            // with null or empty lists are left out.
                            if ((al != null) && (al.size() > 0))
                                m_hmP.put(sName, al.get(0));
                        }
        
                        // Prepare to start the thread
                        Job job = nextSchedule.getJob();
                        
                        String sExecName = job.getExecutable();
        
                        nextThread.initThread
                            (
                                job.getExecutableEnum().getNonLocalizedString(), 
                                m_hmP,
                                nextSchedule
                            );
        
                        // Once started, the thread belongs to the running job and is returned to
                        // the pool later by the completion thread, so it is not returned here.
                        nextThread.start();
                        
                        String err_msg = 
                            ctx.getMessage(
                                ResourceList.SCHEDULER_INFO_SCHEDULER_JOB_HAS_BEEN_STARTED,
                                new Object[] { sExecName, new Date(), nextThread.getName() }
                            );
                        
                        setStatus(err_msg);
        
                        // Nap longer the more threads are busy
                        napTime(true);
                        
                        // All is good, nullify our pointer (no finally clause)
                        nextThread = null;
                    }
        
                    catch (Exception wt) {
                        wt.printStackTrace();
    
                        // Put the bogus thread back
                        MasterPool.ReturnThread(nextThread);
                        // A thread whose init or start threw goes back to the idle pool so the
                        // pool does not shrink.
                        nextThread = null;
    
                        System.err.println(new Date() + " - !! Could not initialize job...");
                    }
                }
                else {
                    // Put the unused thread back
                    MasterPool.ReturnThread(nextThread);
                    nextThread = null;
                }
            } 
            catch (Exception epik) {
                // Log any unknown errors
                logger.error(
                    MessageUtils.getErrorMessage (
                        ResourceList.SCHEDULER_ERROR_EXCEPTION_CAUGHT_IN_AT_TOP_LEVEL_MASTERTHREAD,
                        new Object[] { epik }
                    ),
                    epik 
                );
                
                epik.printStackTrace();
    
                // Don't let the thread die, just keep looking for jobs to run
            }
            finally {
                // Runs on every pass, including the continue after a failed lookup, so no
                // transaction state carries into the next iteration.
                ThreadResource.getResourceForCurrentThread().getDBContext().cleanUp();
            }
        }//end while running loop

        // Log signal received
        System.out.println(new Date() + " - Signal to STOP has been recieved");

        // Flag that the thread has stopped looping
        m_done = true;
    }
	
}
