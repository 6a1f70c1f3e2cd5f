package com.ibm.ccd.common.util;

/**
 * Reports how much of a task is done, as a percentage.
 */
public interface IProgress {

    public int getPercentCompleted();

    /**
     * n is a percentage, from 0 to 100.
     */
    public void setPercentCompleted(int n);
}
