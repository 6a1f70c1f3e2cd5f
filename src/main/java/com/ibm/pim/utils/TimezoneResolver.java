package com.ibm.pim.utils;

/**
 * Converts dates between time zones.
 */
public interface TimezoneResolver
{
}
