package com.ibm.pim.system;

/**
 * The output writer of a script.
 */
public interface PIMWriter
{
}
