package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.common.error.AustinException;
import com.ibm.ccd.element.interfaces.IEntrySet;

/**
 * A set of items of one catalog.
 */
public interface IItemSet extends IEntrySet {

    /**
     * Looks an item up by primary key rather than by id.
     */
    public boolean containsByPrimaryKey(String sPrimaryKey) throws AustinException;

    public void setFetchLinkedItems(boolean b);
}
