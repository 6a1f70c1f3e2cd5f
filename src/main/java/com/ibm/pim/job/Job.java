/*
 * Declares a scheduler job that wraps an Executable with a description, a recurring flag, string
 * parameters by name and its Schedules. save and delete act on the whole job, and getID and
 * persisted identify it as stored.
 */
package com.ibm.pim.job;

import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.User;

import java.util.Collection;
import java.util.List;

/**
 * A job of the scheduler: an executable with its parameters and schedules.
 */
public interface Job
{
    String getDescription();

    /**
     * Of the job's methods, only setDescription declares a checked exception.
     */
    void setDescription(String description) throws PIMInternalException;

    Executable getExecutable();

    boolean getRecurring();

    void setRecurring(boolean isRecurring);

    Collection<Schedule> getSchedules();

    Schedule getLastRunSchedule();

    User getCreator();

    List<String> getParameterNames();

    String getParameterValue(String parameterName);

    void setParameterValue(String parameterName, String parameterValue);

    void save();

    void delete();

    int getID();

    boolean persisted();
}
