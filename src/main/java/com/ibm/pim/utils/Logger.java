package com.ibm.pim.utils;

/**
 * A logger for API code.
 */
public interface Logger
{
}
