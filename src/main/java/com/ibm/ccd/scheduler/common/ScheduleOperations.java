package com.ibm.ccd.scheduler.common;

import com.ibm.ccd.admin.common.RootAdmin;
import com.ibm.ccd.common.enums.gen.AdminCmdEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.common.util.Checks;

import java.util.Date;

/**
 * Operations for using scheduler
 * 
 */
public class ScheduleOperations {

    /**
     * Query job status
     * 
     * @param jobScheduleId
     *            the id of job schedule that need to be queried
     * @return the job schedule status (ScheduleStatusEnum )
     */
    public static ScheduleStatusEnum queryJobStatus(int jobScheduleId) {
        /* Initial job status */
        ScheduleStatusEnum schedEnum = ScheduleStatusEnum.NOTSTARTED_ENUM;

        /* First check the job running information hash table */
        RunningInfo[] aRi = JobStatus.getRunningBySchId(jobScheduleId);
        // Any in-memory running entry wins over the DB, so a job that is running again reports
        // RUNNING even if its last stored run failed.
        if (null != aRi && aRi.length > 0) {
            schedEnum = ScheduleStatusEnum.RUNNING_ENUM;
        }
        else {
            /* Query the last running status from DB */
            ScheduleStatus stat = ScheduleStatus.getLastRunByScheduleId(jobScheduleId);
            // With no running entry and no stored run, the result stays NOTSTARTED.
            if (stat != null) {
                schedEnum = stat.getStatusEnum();
            }
        }

        return schedEnum;
    }

    /**
     * stop job
     * 
     * @param jobSchedId
     *            the id of job schedule that need to be stopped
     */
    public static void stopJob(int jobSchedId) {
        // An invalid id is silently ignored here, unlike queryJobCompletionPercentage, which
        // throws.
        if (Checks.isScheduleIdValid(jobSchedId)) {
            // Stopping is best effort: any Throwable is swallowed, so the caller cannot tell
            // whether the stop command was queued.
            try {
                /* Check the job running information hash table */
                RunningInfo[] aRi = JobStatus.getRunningBySchId(jobSchedId);
                if (null != aRi && aRi.length != 0) {
                    // Only the first running entry is targeted, and only if it really belongs to
                    // this schedule.
                    RunningInfo ri = aRi[0];
                    if (ri.getScheduleId() == jobSchedId) {
                        String sSvcShortName = ri.getSvcShortName();
                        // The stop command goes to the owning service and names the thread by its
                        // index in that service.
                        int iThreadIndex = ri.getThreadIndex();
                        /* Insert a stop thread command into admin queue */
                        RootAdmin.execCmdOnSvc(sSvcShortName, AdminCmdEnum.STOP_THREAD_ENUM,
                                null, null, iThreadIndex);
                    }
                }
            }
            catch (Throwable t) {
            	// Ignore any problem
            }
        }
    }

    /**
     * query job completion percentage
     * 
     * @param jobSchedId
     *            the id of job schedule that need to be queried
     * @return Job completion percentage
     */
    public static int queryJobCompletionPercentage(int jobSchedId) {
        // -1 means the schedule is valid but has no running entry. An invalid id throws instead.
        int retVal = -1;
        if (Checks.isScheduleIdValid(jobSchedId) == true) {
            RunningInfo[] ri = JobStatus.getRunningBySchId(jobSchedId);
            if (ri != null && ri.length > 0) {
                // Only the first running entry's progress is reported.
                retVal = new Integer(ri[0].getPercentDone()).intValue();
            }
            else {
                retVal = -1;
            }
            return retVal;
        }
        else {
            StringBuffer buf = new StringBuffer();
            buf.append("Invalid Job id <");
            buf.append(jobSchedId);
            buf.append(">");

            throw new AustinException(buf.toString());
        }
    }

    /**
     * Construct a schedule based on create job params. This method create a schedule for an
     * existing job.
     *       
     * @param jobId
     *            the id of job that need to be scheduled
     * @param scheduleName
     *            The schedule name
     * @param scheduleType
     *            The type of schedule
     * @param nextRunningTime
     *            The start time of schedule
     * @return the id of schedule having been created
     */
    public static int scheduleJob(int jobId, String scheduleName, ScheduleTypeEnum scheduleType,
            Date nextRunningTime) {
        int scheduleId = -1;
        Schedule sch = new Schedule(jobId, scheduleName, scheduleType, nextRunningTime);
        sch.insertToDb();
        scheduleId = sch.getScheduleId();

        return scheduleId;
    }

    /**
     * If user attempts to run a job his job will be put on the schedule queue
     * 
     * @param jobName
     *            the name of job that need to be kicked off
     * @param jobType
     *            the type of job that need to be kicked off
     * @return the schedule id that created for taking this job
     */
    public static int runJob(String jobName, String jobType) {
        int pendingSchedId = -1;
        int jobId = Job.getJobIdFromJobNameType(jobName, jobType);

        // The name and type are resolved to an id first. An unmatched pair fails this check and
        // throws with the id, name and type in the message.
        if (Checks.isJobIdValid(jobId) == true) {

            // create a schedule
            Date nextRunningTime = new Date(); // time for NOW
            // The schedule is named after the job, e.g. job "export" gives "RunJob::export", and
            // is an IMMEDIATE schedule due now.
            pendingSchedId = scheduleJob(jobId, new StringBuilder("RunJob::").append(jobName).toString(),
                    ScheduleTypeEnum.IMMEDIATE_ENUM, nextRunningTime);

            return pendingSchedId;
        }
        else {
            StringBuffer buf = new StringBuffer();
            buf.append("No Job with jobId <");
            buf.append(jobId);
            buf.append(">, for job name <");
            buf.append(jobName);
            buf.append(">, for job type <");
            buf.append(jobType);
            buf.append(">.");

            throw new AustinException(buf.toString());
        }
    }

    /**
     * static method to get a Job object given its name and type.
     * 
     * @param jobName
     *            the name of the job
     * @param sJobType
     *            the type of the job
     * @return The Job object
     */
    public static Job getJob(String jobName, String sJobType) {
        // Unlike runJob, the id is not checked, so the result of getById for an unmatched name and
        // type is returned as is.
        int jobId = Job.getJobIdFromJobNameType(jobName, sJobType);

        return Job.getById(jobId);
    }

}
