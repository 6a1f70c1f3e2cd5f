package com.ibm.pim.job;

import java.util.Date;

/**
 * The status of one run of a schedule.
 */
public interface ScheduleStatus
{
    /**
     * The states of a run.
     */
    public enum Type
    {
        /**
         * Failures are split into ERROR_COMPLETING and SYSTEM_ERROR, both apart from COMPLETED.
         */
        NOT_STARTED, RUNNING, COMPLETED, ERROR_COMPLETING, SYSTEM_ERROR;
    }

    Type getType();

    /**
     * Identifies which run of the schedule this status describes.
     */
    int getRunIndex();

    Date getStartTime();

    Date getEndTime();

    String getReturnValue();
}
