package com.ibm.pim.utils;

/**
 * Imports parts of a company environment.
 */
public interface EnvironmentImporter
{
}
