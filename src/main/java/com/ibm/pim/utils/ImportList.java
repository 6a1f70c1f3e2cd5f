package com.ibm.pim.utils;

/**
 * A list of objects to import.
 */
public interface ImportList
{
}
