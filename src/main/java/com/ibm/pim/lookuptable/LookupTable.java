/*
 * Declares a stored lookup table: entries by key or all together, new entries through createEntry,
 * saving, and two ways to delete. Direct deletion returns a boolean; asynchronous deletion returns
 * a Schedule.
 */
package com.ibm.pim.lookuptable;

import com.ibm.pim.collection.PIMCollection;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.job.Schedule;
import com.ibm.pim.spec.LookupSpec;

/**
 * A table of keyed values.
 */
public interface LookupTable
{
    LookupTableEntry getLookupTableEntry(String key);

    LookupSpec getSpec();

    PIMCollection<LookupTableEntry> getLookupTableEntries();

    void save();

    Schedule deleteAsynchronous();

    boolean deleteLookuptable();

    String getName();

    LookupTableEntry createEntry();

    VersionInfo getVersionInfo();

    int getID();

    boolean persisted();
}
