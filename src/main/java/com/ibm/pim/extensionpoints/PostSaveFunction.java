package com.ibm.pim.extensionpoints;

/**
 * A post-save function written in Java, run after an entry is saved.
 */
public interface PostSaveFunction
{
    /**
     * There is one overload per kind of entry, and every implementation must provide all four.
     */
    void postsave(PostItemSaveFunctionArguments arguments);

    void postsave(PostCategorySaveFunctionArguments arguments);

    void postsave(PostCollaborationItemSaveFunctionArguments arguments);

    void postsave(PostCollaborationCategorySaveFunctionArguments arguments);
}
