package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;

/**
 * A cache of the categories of one category tree, read by id.
 */
public interface ICategoryCache {

    public ICategoryTree getCategoryTree();

    /**
     * Reads a category of getCategoryTree by id. setFetchSizeForBulkGet controls how many are read
     * from the database at once.
     */
    public ICategory getCategoryById(int cat_id) throws AustinException;

    /**
     * Sets the number of categories read from the database at once.
     */
    public void setFetchSizeForBulkGet(int size);
}
