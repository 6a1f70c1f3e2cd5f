package com.ibm.ccd.common.util;

/**
 * A task run on a thread of a named pool; FuzaoRunnableAdapter registers the thread under the
 * task's name while fuzaoRun runs.
 */
public interface IFuzaoRunnable
{
    /**
     * @return the name under which the running thread is registered
     */
    public String getRunnableName();

    /**
     * Does the work of the task.
     */
    public void fuzaoRun();
}
