/*
 * Declares a single administrative operation that flushes the script cache.
 */
package com.ibm.pim.system;

/**
 * Administrative operations.
 */
public interface AdminHelper
{
    void flushScriptCache();
}
