package com.ibm.ccd.content.interfaces;

import com.ibm.ccd.content.common.ItemSecurity;

import java.io.IOException;

/**
 * Renders the items of a category, one at a time: preProcess and postProcess bracket the
 * processItem calls.
 */
public interface IItemProcessor {

    /**
     * Called before the processItem calls, with count, the number of items.
     */
    public void preProcess(int count) throws IOException;

    public void processItem(int id, String pk, String displayValue, ItemSecurity security, boolean isCheckedOut)
        throws IOException;

    /**
     * Called after the last processItem call.
     */
    public void postProcess() throws IOException;
}
