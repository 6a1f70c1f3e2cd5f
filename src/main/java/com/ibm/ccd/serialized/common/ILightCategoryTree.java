package com.ibm.ccd.serialized.common;

/**
 * The parent/child structure of the categories of a category tree, by category id.
 */
public interface ILightCategoryTree {

    /**
     * Returns the ids of all the descendants of the category, with its own id if includeSelf.
     */
    public int[] getDescendantIds(int parentId, boolean includeSelf);

    /**
     * Returns the id of the parent of the category.
     */
    public int getParent(int childId);
}
