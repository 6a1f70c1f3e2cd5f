/*
 * Declares a schedule that runs a Job. It has a frequency Type, a start time and a next running
 * time, an enabled flag, its own string parameters, and a history of ScheduleStatus entries for
 * its runs.
 */
package com.ibm.pim.job;

import com.ibm.pim.organization.User;

import java.util.Collection;
import java.util.Date;
import java.util.List;

/**
 * A schedule that runs a job.
 */
public interface Schedule
{
    int getID();

    boolean persisted();
    /**
     * How often a schedule runs its job.
     */
    public enum Type
    {
        IMMEDIATE, ONE_TIME, MINUTE, HOURLY, DAILY, WEEKLY, MONTHLY, YEARLY;
    }

    String getName();

    Type getType();

    Job getJob();

    User getCreator();

    Date getStartTime();

    Date getNextRunningTime();

    void setNextRunningTime(Date nextRunningTime);

    boolean getEnabled();

    void setEnabled(boolean isEnabled);

    ScheduleStatus getLatestCompletedStatus();

    List<ScheduleStatus> getHistory();

    /**
     * This returns an int rather than a status, so the progress of the latest run is read apart
     * from getLatestCompletedStatus.
     */
    int getLatestRunCompletionPercentage();

    /**
     * Here the names come as a Collection, while Job.getParameterNames returns a List.
     */
    Collection<String> getParameterNames();

    String getParameterValue(String parameterName);

    void setParameterValue(String parameterName, String parameterValue);

    void stop();

    void save();

    void delete();
}
