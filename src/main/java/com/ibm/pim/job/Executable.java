package com.ibm.pim.job;

/**
 * What a job runs.
 */
public interface Executable
{
    /**
     * The kinds of executables.
     */
    public enum Type
    {
        /**
         * Ordinals follow declaration order, so inserting or reordering constants shifts them.
         */
        CATALOG_IMPORT, CATALOG_EXPORT, CATALOG_COPY, CATALOG_DELETE, HIERARCHY_DELETE, REPORT;
    }

    String getName();

    /**
     * Returns a constant of Executable.Type.
     */
    Type getType();
}
