/*
 * Declares a user-defined log tied to one Hierarchy, whose entries are created, read and deleted
 * per Category.
 */
package com.ibm.pim.userdefinedlog;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.hierarchy.Hierarchy;
import com.ibm.pim.hierarchy.category.Category;

/**
 * A user-defined log on the categories of a hierarchy.
 */
public interface CategoryUserDefinedLog extends UserDefinedLog
{
    Hierarchy getHierarchy();

    UserDefinedLogEntry createLogEntry(Category category, String entry);

    PIMCollection<UserDefinedLogEntry> getLogEntries(Category category);

    /**
     * Per category; the inherited deleteAllEntries covers the whole log.
     */
    void deleteEntries(Category category);
}
