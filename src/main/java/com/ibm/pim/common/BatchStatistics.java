package com.ibm.pim.common;

/**
 * Counts of a batch run.
 */
public interface BatchStatistics
{
}
