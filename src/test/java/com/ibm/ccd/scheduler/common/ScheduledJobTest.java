/*
 * Each test builds jobs that copy docstore documents and stores them with insertToDb. The first
 * test stores three schedules and runs only the ids of the two due ones through
 * TestDatabase.runScheduler. It then reads each schedule's last recorded status to check
 * completion, failure and the one left waiting. The second test checks that a job with an empty
 * parameter set can be inserted twice.
 */
package com.ibm.ccd.scheduler.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Date;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ExecutableEnum;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.common.enums.gen.ScheduleTypeEnum;
import com.ibm.ccd.common.util.common.Attributes;
import com.ibm.ccd.testsupport.TestDatabase;

/**
 * Jobs with schedules, run by the scheduler's own master, worker and completion threads: the due
 * ones run once and their outcome is recorded, a later one waits.
 */
public class ScheduledJobTest
{
    @Test
    public void dueSchedulesRunOnceAndTheirStatusIsRecorded() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        // This is the source that the copy schedule and the later schedule both read.
        ctx.getDocStoreMgr().create("/schedtest/in.txt").setContent("hello");
        Schedule copy = schedule(ctx, "sch copy", "/schedtest/in.txt", "/schedtest/out.txt", ScheduleTypeEnum.IMMEDIATE_ENUM, new Date());
        // The source path does not exist, so this run must end with ERROR.
        Schedule broken = schedule(ctx, "sch broken", "/schedtest/missing.txt", "/schedtest/none.txt", ScheduleTypeEnum.IMMEDIATE_ENUM,
            new Date());
        // One day ahead: 24 * 3600 * 1000L = 86,400,000 ms, computed as a long.
        Schedule later = schedule(ctx, "sch later", "/schedtest/in.txt", "/schedtest/later.txt", ScheduleTypeEnum.ONE_TIME_ENUM,
            new Date(System.currentTimeMillis() + 24 * 3600 * 1000L));

        TestDatabase.runScheduler(copy.getScheduleId(), broken.getScheduleId());

        ScheduleStatus done = ScheduleStatus.getLastRunByScheduleId(copy.getScheduleId());
        // The run's return value is the assertion message, so a failure shows what the job
        // reported.
        assertEquals(done.getReturnValue(), ScheduleStatusEnum.COMPLETED_ENUM, done.getStatusEnum());
        assertEquals("hello", ctx.getDocStoreMgr().get("/schedtest/out.txt").getContent());
        // After its one immediate run, the schedule is stored as disabled.
        assertEquals(Schedule.DISABLED, Schedule.getById(copy.getScheduleId()).getEnabled());
        ScheduleStatus failed = ScheduleStatus.getLastRunByScheduleId(broken.getScheduleId());
        assertEquals(failed.getReturnValue(), ScheduleStatusEnum.ERROR_ENUM, failed.getStatusEnum());
        // The later schedule's id was never given to runScheduler, so it has no recorded run.
        assertNull(ScheduleStatus.getLastRunByScheduleId(later.getScheduleId()));
        assertEquals(ScheduleStatusEnum.NOTSTARTED_ENUM, ScheduleOperations.queryJobStatus(later.getScheduleId()));
    }

    /** A stored job without parameters is saved again and stays stored. */
    @Test
    public void aStoredJobWithoutParametersIsSavedAgain() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        Job job = new Job(ExecutableEnum.DOCSTORECOPY_ENUM, "F no params", ctx.getSecurityContext().getUserId(), ctx.getCompanyId(),
            new Attributes(), Job.RECURRING);
        job.insertToDb();
        // The second insert of the same job must succeed and leave the job readable by its id.
        job.insertToDb();
        assertEquals("F no params", Job.getById(job.getJobId()).getDescription());
    }

    /** A job that copies a docstore document, with one schedule of that type at that time. */
    private static Schedule schedule(AustinContext ctx, String name, String from, String to, ScheduleTypeEnum type, Date when)
    {
        Attributes params = new Attributes();
        params.setValue("source_path", from);
        params.setValue("destination_path", to);
        Job job = new Job(ExecutableEnum.DOCSTORECOPY_ENUM, name, ctx.getSecurityContext().getUserId(), ctx.getCompanyId(), params,
            Job.RECURRING);
        Schedule schedule = new Schedule(-1, name, type, when);
        job.addSchedule(schedule);
        job.insertToDb();
        return schedule;
    }
}
