package com.ibm.pim.extensionpoints;

/**
 * A preview function written in Java, run on the entries of a container.
 */
public interface EntryPreviewFunction
{
    /**
     * There is one overload per kind of container, and every implementation must provide all four.
     */
    void entryPreview(ItemPreviewFunctionArguments arguments);

    void entryPreview(CategoryPreviewFunctionArguments arguments);

    void entryPreview(CollaborationItemPreviewFunctionArguments arguments);

    void entryPreview(CollaborationCategoryPreviewFunctionArguments arguments);
}
