/*
 * Declares fourteen int counters for a running script, each with a getter, an increment method and
 * a set method. Increments take a delta, while setters replace the value outright. Code that mixes
 * the two on one counter must therefore call them in the order its final value depends on.
 */
package com.ibm.pim.system;

/**
 * Counts gathered while a script runs.
 */
public interface ScriptStatistics
{
    int getDuplicateItemsFoundCount();

    int getErrorCount();

    int getErrorLineCount();

    int getFailedValidationCount();

    int getItemCategoryMappingAddedCount();

    int getItemsAddedCount();

    int getItemsAlreadyCheckedOutCount();

    int getItemsCheckedOutCount();

    int getItemsDeletedCount();

    int getItemsModifiedCount();

    int getItemsNotFoundCount();

    int getItemsProcessedCount();

    int getLinesProcessedCount();

    int getWarningCount();

    /**
     * Each increment takes an int delta rather than adding one; going by its name,
     * incrementErrorCount(3) on a count of 2 gives 5.
     */
    void incrementDuplicateItemsFoundCount(int incrementValue);

    void incrementErrorCount(int incrementValue);

    void incrementErrorLineCount(int incrementValue);

    void incrementFailedValidationCount(int incrementValue);

    void incrementItemCategoryMappingAddedCount(int incrementValue);

    void incrementItemsAddedCount(int incrementValue);

    void incrementItemsAlreadyCheckedOutCount(int incrementValue);

    void incrementItemsCheckedOutCount(int incrementValue);

    void incrementItemsDeletedCount(int incrementValue);

    void incrementItemsModifiedCount(int incrementValue);

    void incrementItemsNotFoundCount(int incrementValue);

    void incrementItemsProcessedCount(int incrementValue);

    void incrementLinesProcessedCount(int incrementValue);

    void incrementWarningCount(int incrementValue);

    /**
     * Each setter takes an absolute count, which lets a counter be set back to zero.
     */
    void setDuplicateItemsFoundCount(int count);

    void setErrorCount(int count);

    void setErrorLineCount(int count);

    void setFailedValidationCount(int count);

    void setItemCategoryMappingAddedCount(int count);

    void setItemsAddedCount(int count);

    void setItemsAlreadyCheckedOutCount(int count);

    void setItemsCheckedOutCount(int count);

    void setItemsDeletedCount(int count);

    void setItemsModifiedCount(int count);

    void setItemsNotFoundCount(int count);

    void setItemsProcessedCount(int count);

    void setLinesProcessedCount(int count);

    void setWarningCount(int count);
}
