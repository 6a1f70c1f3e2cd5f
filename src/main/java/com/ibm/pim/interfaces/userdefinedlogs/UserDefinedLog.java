/*
 * Declares a user-defined log. Entries are created for a Category and an Item with a log string,
 * and read back either all together or for one item.
 */
package com.ibm.pim.interfaces.userdefinedlogs;

import com.ibm.pim.exceptions.PIMAuthorizationException;
import com.ibm.pim.exceptions.PIMInternalException;
import com.ibm.pim.interfaces.category.Category;
import com.ibm.pim.interfaces.collection.PIMCollection;
import com.ibm.pim.interfaces.item.Item;

/**
 * A user-defined log.
 */
public interface UserDefinedLog
{
    String getDisplayName() throws PIMInternalException, PIMAuthorizationException;

    boolean isRunningLog() throws PIMInternalException, PIMAuthorizationException;

    /**
     * This takes one Item but returns a PIMCollection rather than a single entry.
     */
    PIMCollection getLogEntry(Item entry) throws PIMInternalException, PIMAuthorizationException;

    UserDefinedLogEntry createLogEntry(Category category, Item item, String log) throws PIMInternalException, PIMAuthorizationException;

    PIMCollection getLogEntries() throws PIMInternalException, PIMAuthorizationException;
}
