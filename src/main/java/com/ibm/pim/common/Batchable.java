package com.ibm.pim.common;

/**
 * An object whose saves can be gathered into batches.
 */
public interface Batchable
{
}
