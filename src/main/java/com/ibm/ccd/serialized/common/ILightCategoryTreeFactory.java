package com.ibm.ccd.serialized.common;

/**
 * Gives the light category tree of a category tree.
 */
public interface ILightCategoryTreeFactory {

    /**
     * The tree is chosen by its category tree id.
     */
    public ILightCategoryTree getLightCategoryTree(int categoryTreeId);
}
