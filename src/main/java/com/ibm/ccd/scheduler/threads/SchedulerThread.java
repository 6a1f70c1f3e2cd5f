/*
 * A pooled worker thread that runs one scheduled job and keeps its outcome for the caller to read.
 * initThread loads the class name, parameters and schedule; then fuzaoRun sets up the user's
 * context, creates the named IExecutable by reflection, runs it, and records status, return value
 * and completion time. After the run it takes a completed-schedule sequence number and writes the
 * performance log in its own transaction. An int field moves the thread from available to busy to
 * done, and _cleanUp sets done and then wakes every thread waiting on the shared monitor.
 */
package com.ibm.ccd.scheduler.threads;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.context.ThreadResource;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.gendb.GenSchSccCompletedschedulesTable;
import com.ibm.ccd.common.locale.ResourceList;
import com.ibm.ccd.common.logger.Logger;
import com.ibm.ccd.common.logger.utils.MessageUtils;
import com.ibm.ccd.common.util.FuzaoThread;
import com.ibm.ccd.common.util.IExecutable;
import com.ibm.ccd.common.util.IProgress;
import com.ibm.ccd.perf.interfaces.IPerfLog;
import com.ibm.ccd.scheduler.common.RunningInfo;
import com.ibm.ccd.scheduler.common.RunningInfoPlus;
import com.ibm.ccd.scheduler.common.Schedule;

import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.NDC;

/**
 * This represents a worker thread that runs the scheduled job.
 * 
 */

public class SchedulerThread extends FuzaoThread {
    /**
	 * Logger object.
	 */

    private static Logger logger = Logger.getLogger(SchedulerThread.class.getName());
    /**
     * Set to RUNNING by initThread and again before execute; it ends as SYSTEM for setup failures
     * and as ERROR or COMPLETED after the run.
     */
    private ScheduleStatusEnum m_status;
    private Schedule m_schedule;
    private Date m_completionTime;
    private Date m_startTime;
    private String m_sSvcShortName;
    private int m_iScheduleIndex;
    /**
	 * Return value for the job.
	 */
    private String m_returnValue;

    private String m_classname;

    private HashMap m_params;

    private IProgress m_progress;

    private String m_sInitialName;
    
    private IPerfLog m_perflog;
    public static final String copyright =
        "Licensed Material - Property of Example Corp. All Rights Reserved.";
    private int threadIndex;

    /**
     * Holds one of DONE, AVAILABLE or BUSY, and getStatusMessage uses it directly as an index into
     * STATUSES.
     */
    private int Available;

    private static final int DONE = 0;
    private static final int AVAILABLE = 1;
    private static final int BUSY = 2;

    /**
     * The order must match the state codes: index 0 is DONE, 1 is AVAILABLE and 2 is BUSY.
     */
    private static final String[] STATUSES =
        new String[] { "Done", "Available", "Busy" };

    /**
     * Stays null until fuzaoRun creates the executable, so _kill, getProgress and getRunningInfo
     * each check for null first.
     */
    private IExecutable iexec;

    /**
     * _cleanUp synchronizes on this object and calls notifyAll on it, so it must still be set
     * then; _finalCleanUp sets it to null.
     */
    private Object m_monitor;

    public SchedulerThread(String sSvcShortName, int threadIndex,
            Object monitor) {
        super("sch_worker_" + threadIndex, "default", true);
        m_sInitialName = "unknown";
        m_perflog = null;
        Available = AVAILABLE;

        iexec = null;
        m_monitor = monitor;
        this.threadIndex = threadIndex;
        m_sSvcShortName = sSvcShortName;

        m_sInitialName = this.getName();
    }

    public String getStatusMessage() {
        return STATUSES[Available];
    }

    public int getIndex() {
        return threadIndex;
    }

    /**
     * fuzaoRun reads the schedule and class name set here, so this must run first; it also marks
     * the thread BUSY before the job starts.
     */
    public synchronized void initThread(String classname, HashMap params,
            Schedule schedule) {
        Available = BUSY;
        m_classname = classname;
        m_params = params;
        m_schedule = schedule;
        m_status = ScheduleStatusEnum.RUNNING_ENUM;
    }

    /**
     * With no executable yet it interrupts the thread. Otherwise it asks the executable to stop
     * while holding its lock, and it interrupts only if the executable returns false. The method
     * itself always returns true.
     */
    public boolean _kill() {
        if (iexec == null) {
            this.interrupt();
        } else {
            synchronized (iexec) {
                boolean ret = iexec._kill();
                if (!ret) {
                    this.interrupt();
                }
            }
        }
        return true;
    }

    /**
     * Reports 0 until the executable exists, and after that reads its progress while holding the
     * executable's lock.
     */
    public int getProgress() {
        if (iexec == null) {
            return 0;
        } else {
            synchronized (iexec) {
                return iexec.getProgress();
            }
        }
    }

    public Date getStartTime() {
        return m_startTime;
    }

    public Date getCompletionTime() {
        return m_completionTime;
    }

    public int getScheduleIndex() {
        return m_iScheduleIndex;
    }

    public void setAvailable() {
        Available = AVAILABLE;
    }

    public void setBusy() {
        Available = BUSY;
    }

    public boolean isAvailable() {
        return (Available == AVAILABLE);
    }

    public boolean isDone() {
        return (Available == DONE);
    }

    public boolean isBusy() {
        return (Available == BUSY);
    }

    /**
		 * Get the return value for the job.
		 */
    public String getReturnValue() {
        return m_returnValue;
    }

    public ScheduleStatusEnum getStatus() {
        return m_status;
    }

    /**
		 * Get the schedule for the job.
		 */
    public Schedule getSchedule() {
        return m_schedule;
    }

    public String getInitialName() {
        return m_sInitialName;
    }

    public void fuzaoRun() {

        m_startTime = new Date();
        System.err.println(new Date() + " - worker thread '"
                + this.getInitialName() + "' started (ScheduleId: "
                + this.getSchedule().getScheduleId() + ")");

        // Get a context (current context within this thread)
        AustinContext r = AustinContext.getCurrentContext();

        // Loads the user data for the schedule's user and company. If this fails, the job ends
        // with SYSTEM status and a message, and it never runs.
        try {
            r.getSecurityContext().getUserData(m_schedule.getUserId(),
                    m_schedule.getCompanyId());
        } catch (Exception e) {
            logger.fatal(MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                    new Object[] { "Could not get context for job" }), e);
            m_status = ScheduleStatusEnum.SYSTEM_ENUM;
            m_returnValue = "Initialization of Context Failed: " + e;
            m_completionTime = new Date();
            e.printStackTrace();
            // The early exit still calls _cleanUp so that waiters on the monitor are woken, but it
            // skips the sequence and performance steps in the later finally block.
            _cleanUp();
            return;
        }

        try {
            // The class must have a no-argument constructor and implement IExecutable; if it
            // doesn't, the failure is handled like the context failure above.
            Class executableClass = Class.forName(m_classname);
            iexec = (IExecutable) executableClass.newInstance();
        } catch (Exception e) {
            logger.fatal(MessageUtils
                    .getErrorMessage(
                            ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                            new Object[] { "Could not initialize IExecutable Class "
                                    + m_classname }), e);
            m_status = ScheduleStatusEnum.SYSTEM_ENUM;
            m_returnValue = "Initialization of IExecutable Failed: " + e;
            m_completionTime = new Date();
            e.printStackTrace();
            _cleanUp();
            return;
        }

        try {
            m_status = ScheduleStatusEnum.RUNNING_ENUM;
            
            ThreadResource.getResourceForCurrentThread().getPerfLog().reset();
            ThreadResource.getResourceForCurrentThread().getPerfLog().begin("Executable::" +
                    m_classname);

            ThreadResource.getResourceForCurrentThread().getPerfLog().initSchedulePerfLogging();
            m_perflog = ThreadResource.getResourceForCurrentThread().getPerfLog();
            
            // Add the job id to the log4j nested diagnostics context
            NDC.push("JOB_ID:" + getSchedule().getJobId());
                        
            // execute can return false, or it can throw; both end up as ERROR below.
            boolean successfulRun = iexec.execute(m_params);

            // If the job has been interrupted during the run, mark it as stopped.
            if (r.isInterrupted()) {
                m_returnValue = r
                        .getMessage(ResourceList.SCHEDULER_INFO_JOB_STOPPED);
                m_status = ScheduleStatusEnum.ERROR_ENUM;
            } else if (!successfulRun) // execute returned false: the run wasn't successful
            {
                // The message for an incomplete job is followed by whatever return value the
                // executable reports.
                m_returnValue = r
                        .getMessage(ResourceList.SCHEDULER_INFO_JOB_NOT_COMPLETE)
                        + iexec.getReturnValue();
                m_status = ScheduleStatusEnum.ERROR_ENUM;
            } else {
                m_status = ScheduleStatusEnum.COMPLETED_ENUM;
                m_returnValue = iexec.getReturnValue();
            }

            m_completionTime = new Date();

        } catch (Throwable e) {
            logger.fatal(MessageUtils.getErrorMessage(
                    ResourceList.COMMON_ERROR_GENERIC_EXCEPTION_PARAM_1,
                    new Object[] { "IExecutable did not complete running" }), e);

            m_status = ScheduleStatusEnum.ERROR_ENUM;

            // If the job has been interrupted during the run, mark it as stopped.
            if (r.isInterrupted()) {
                m_returnValue = r
                        .getMessage(ResourceList.SCHEDULER_INFO_JOB_STOPPED);
            } else if (e.getMessage() == null || "".equals(e.getMessage())) {
                m_returnValue = r
                        .getMessage(ResourceList.SCHEDULER_INFO_ERROR_RUNNING_JOB);
            } else {
                m_returnValue = r
                        .getMessage(ResourceList.SCHEDULER_INFO_ERROR_RUNNING_JOB)
                        + e.getMessage();
            }
            m_completionTime = new Date();

        } finally {
            // If the executable fails, make sure the connections are closed
            ThreadResource.getResourceForCurrentThread().getDBContext()
            .cleanUp();

            // The default is set first, so if getSequence throws, the performance dump still runs
            // with the default index.
            m_iScheduleIndex = GenSchSccCompletedschedulesTable.SCHEDULE_INDEX_DEFAULT_VALUE;
            try {
                 m_iScheduleIndex = GenSchSccCompletedschedulesTable.getSequence(ThreadResource.
                        getResourceForCurrentThread().getDBContext());
            } catch (Exception e) {                
                logger.error(MessageUtils.getErrorMessage(
                        ResourceList.SCHEDULER_ERROR_ERROR_GETTING_NEXT_SEQUENCE));
            } finally {
                /**
                 * Write the performance information that was collected from the 
                 * beginning of the Executable Object initialization 
                 * to the end of the execution of the scheduler job
                 */
                try {
                // The database context is cleaned, the perf section is closed, and the schedule's
                // performance data is written inside one transaction that is committed. Any
                // Throwable rolls that transaction back, and the context is cleaned again either
                // way.
                ThreadResource.getResourceForCurrentThread().getDBContext()
                        .cleanUp();
                
                ThreadResource.getResourceForCurrentThread().getPerfLog().end("Executable::" +
                        m_classname);

                ThreadResource.getResourceForCurrentThread().getDBContext()
                .useTransaction();
                
                String jobDescription = m_schedule.getJob().getDescription();
                ThreadResource.getResourceForCurrentThread().getPerfLog().
                    dumpScheduleInfo(m_iScheduleIndex, jobDescription, 
                            m_schedule.getName());
                
                ThreadResource.getResourceForCurrentThread().getDBContext()
                .commit();
                
                } catch (Throwable t)
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext()
                    .rollback();
                    t.printStackTrace();
                    logger.error(MessageUtils
                            .getErrorMessage (ResourceList.SCHEDULER_ERROR_PERFORMANCE_COLLECTION_ERROR)
                            ,t);                    
                } finally
                {
                    ThreadResource.getResourceForCurrentThread().getDBContext()
                    .cleanUp();
                }
            }
        }

        // Runs on both the success and failure paths of the job itself, so waiters learn of
        // completion whatever the job did.
        _cleanUp();
    }

    /**
     * DONE is set before notifyAll, so a thread that wakes on the monitor sees isDone() as true.
     */
    public void _cleanUp() {
        AustinContext.getCurrentContext().cleanUp();
        Available = DONE;
        synchronized (m_monitor) {
            m_monitor.notifyAll();
        } // notify on the monitor object so that callers waiting on it
        // learn of completion.
        logger.debug("_cleanUp notifying on object " + m_monitor);
    }

    /**
     * Drops every reference kept from the last job and frees the per-thread resources registered
     * under this thread's current name.
     */
    public void _finalCleanUp() {
        m_perflog = null;
        m_schedule = null;
        m_monitor = null;
        m_returnValue = null;

        m_classname = null;

        m_params = null;

        m_progress = null;
        iexec = null;

        // Clean up the per thread resources.
        ThreadResource.cleanUpResourcesForThread(this.getName());
    }

    public RunningInfo getRunningInfo() {
        // If there is no schedule, the ids stay -1. If there is no executable, the job name stays
        // "<unknown>"; otherwise it is the executable's class name.
        int iJobId = -1, iSchId = -1, userId = -1, companyId = -1;
        String sJobName = "<unknown>";

        Schedule sch = getSchedule();
        if (sch != null) {
            iSchId = sch.getScheduleId();
            iJobId = sch.getJobId();
            userId = sch.getUserId();
            companyId = sch.getCompanyId();
        }

        if (iexec != null) {
            sJobName = iexec.getClass().getName();

        }

        return new RunningInfo(m_sSvcShortName, getIndex(), iSchId, iJobId,
                sJobName, getProgress(), getStartTime(), userId, companyId);
    }
    
    /**
     * @return RunningInfoPlus
     */
    public RunningInfoPlus getRunningInfoPlus() {
        // Needs a schedule to be set. The perf log stays null until fuzaoRun reaches the point
        // where it starts schedule performance logging.
        return new RunningInfoPlus(getSchedule().getJobId(), 
                getSchedule().getScheduleId(),
                m_perflog);
    }
}
