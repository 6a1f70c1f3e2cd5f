/*
 * Inserts three completed runs under one schedule id, each with its own return value, deletes the
 * middle one, and reads the schedule's runs back. It expects two runs left, the first and the
 * third, in the order they were inserted.
 */
package com.ibm.ccd.scheduler.common;

import static org.junit.Assert.assertEquals;

import java.util.Date;

import org.junit.Test;

import com.ibm.ccd.common.context.AustinContext;
import com.ibm.ccd.common.enums.gen.ScheduleStatusEnum;
import com.ibm.ccd.testsupport.TestDatabase;

/** The recorded runs of a schedule. */
public class ScheduleStatusTest
{
    /** Deleting the status of one run keeps the schedule's other runs. */
    @Test
    public void deleteRemovesOnlyItsOwnRun() throws Exception
    {
        AustinContext ctx = TestDatabase.adminContext();
        int scheduleId = 4711;
        ScheduleStatus[] runs = new ScheduleStatus[3];
        for (int i = 0; i < runs.length; i++)
        {
            runs[i] = new ScheduleStatus(scheduleId, -1, "run " + i, ScheduleStatusEnum.COMPLETED_ENUM, new Date(), new Date(),
                ctx.getCompanyId(), ctx.getSecurityContext().getUserId());
            runs[i].insertToDb();
        }

        runs[1].delete();

        // getById is keyed by the schedule id, not a run id, so it returns all runs left for 4711.
        ScheduleStatus[] left = ScheduleStatus.getById(scheduleId);
        assertEquals(2, left.length);
        assertEquals("run 0", left[0].getReturnValue());
        assertEquals("run 2", left[1].getReturnValue());
    }
}
