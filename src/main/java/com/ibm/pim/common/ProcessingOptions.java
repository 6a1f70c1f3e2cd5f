/*
 * Holds on/off switches for the processing that runs when entries are saved. There is one setter
 * per kind of processing, plus calls that set all of them at once or reset them. Each setter takes
 * a single boolean.
 */
package com.ibm.pim.common;

/**
 * Switches for the processing done when entries are saved.
 */
public interface ProcessingOptions
{
    /**
     * Takes no value, unlike setAllProcessingOptions, which forces every switch to the given
     * boolean.
     */
    void resetProcessingOptions();

    void setAllProcessingOptions(boolean setEnabled);

    void setCategoryLockingForItemSaveProcessing(boolean setEnabled);

    void setCollaborationAreaLocksValidationProcessing(boolean setEnabled);

    void setDefaultValueRulesProcessing(boolean setEnabled);

    void setDefaultValuesProcessing(boolean setEnabled);

    void setEntryBuildScriptProcessing(boolean setEnabled);

    void setLocaleRestrictionsForScripts(boolean setEnabled);

    /**
     * Category locking during item saves and collaboration area lock validation have their own
     * switches beside this general one.
     */
    void setLockingProcessing(boolean setEnabled);

    void setMergeWithOldVersionProcessing(boolean setEnabled);

    void setMinMaxLengthProcessing(boolean setEnabled);

    void setMinMaxOccurrenceValidationProcessing(boolean setEnabled);

    void setPatternValidationProcessing(boolean setEnabled);

    void setPossibleValueProcessing(boolean setEnabled);

    void setPostSaveScriptProcessing(boolean setEnabled);

    void setPostScriptProcessing(boolean setEnabled);

    void setPreScriptProcessing(boolean setEnabled);

    void setSequencesProcessing(boolean setEnabled);

    void setTypeValidationProcessing(boolean setEnabled);

    void setUniquenessValidationProcessing(boolean setEnabled);

    void setValidationRulesProcessing(boolean setEnabled);

    void setValueRulesProcessing(boolean setEnabled);
}
