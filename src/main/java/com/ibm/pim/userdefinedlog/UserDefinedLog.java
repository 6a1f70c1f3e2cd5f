package com.ibm.pim.userdefinedlog;

import com.ibm.pim.collection.PIMCollection;

/**
 * A log that user code keeps on the entries of a catalog or a hierarchy.
 */
public interface UserDefinedLog
{
    String getName();

    void setName(String name);

    String getDescription();

    void setDescription(String description);

    /**
     * The running-log flag is set through setRunningLog and read here.
     */
    boolean isRunningLog();

    void setRunningLog(boolean runningLog);

    PIMCollection<UserDefinedLogEntry> getLogEntries();

    void deleteAllEntries();

    /**
     * Passes this log to the writer, which runs its visit method on it.
     */
    void accept(UserDefinedLogWriter udlWriter);

    void save();

    void delete();

    void checkBaseUserDefinedLogExists();

    int getID();

    boolean persisted();
}
