package com.ibm.pim.utils;

/**
 * Exports parts of a company environment.
 */
public interface EnvironmentExporter
{
}
