package com.ibm.pim.extensionpoints;

/**
 * A pre- or post-processing function written in Java, run when an entry is saved.
 */
public interface PrePostProcessingFunction
{
    /**
     * There is one overload per kind of entry. The compile-time argument type picks the overload,
     * so all four must be implemented.
     */
    void prePostProcessing(ItemPrePostProcessingFunctionArguments arguments);

    void prePostProcessing(CategoryPrePostProcessingFunctionArguments arguments);

    void prePostProcessing(CollaborationItemPrePostProcessingFunctionArguments arguments);

    void prePostProcessing(CollaborationCategoryPrePostProcessingFunctionArguments arguments);
}
