/*
 * Declares a log entry with a string value, a date, a target item or category, delete and
 * persistence identity.
 */
package com.ibm.pim.userdefinedlog;

import com.ibm.pim.catalog.item.Item;
import com.ibm.pim.hierarchy.category.Category;

import java.util.Date;

/**
 * An entry of a user-defined log.
 */
public interface UserDefinedLogEntry
{
    String getValue();

    void setValue(String logValue);

    Date getDate();

    void setDate(Date date);

    Item getTargetItem();

    Category getTargetCategory();

    void delete();

    void checkBaseUDLEntryExists();

    int getID();

    boolean persisted();
}
