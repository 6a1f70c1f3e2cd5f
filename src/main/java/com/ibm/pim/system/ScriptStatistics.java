package com.ibm.pim.system;

/**
 * Counts gathered while a script runs.
 */
public interface ScriptStatistics
{
}
