/*
 * Declares the creation of a lookup table from a LookupSpec and a name, and lookup by name. Lookup
 * can also take a VersionInfo, which getVersionInfo gives for one version name or lists for a
 * whole table.
 */
package com.ibm.pim.lookuptable;

import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.spec.LookupSpec;
import java.util.Collection;
import java.util.List;

/**
 * Creates and finds lookup tables.
 */
public interface LookupTableManager
{
    LookupTable getLookupTable(String lookupTableName);

    LookupTable createLookupTable(LookupSpec spec, String name);

    Collection<LookupTable> getLookupTables();

    LookupTable getLookupTable(String lookupTableName, VersionInfo version);

    VersionInfo getVersionInfo(String lookupTableName, String versionName);

    List<VersionInfo> getVersionInfo(String lookupTableName);

    String getManagerName();
}
