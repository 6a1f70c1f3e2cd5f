package com.ibm.pim.system;

/**
 * Progress of a running script.
 */
public interface PIMProgress
{
    int getProgress();

    /**
     * The progress value is a whole-number percent.
     */
    void setProgress(int percent);
}
