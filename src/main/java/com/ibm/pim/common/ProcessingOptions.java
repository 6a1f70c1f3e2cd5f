package com.ibm.pim.common;

/**
 * Switches for the processing done when entries are saved.
 */
public interface ProcessingOptions
{
}
