package com.ibm.ccd.api.common;

import com.ibm.ccd.common.gendb.GenCtgVerVersion;
import com.ibm.pim.common.VersionInfo;

/**
 * A version of a container, read from its version record.
 */
public class VersionInfoImpl implements VersionInfo
{
    private final GenCtgVerVersion m_version;

    public VersionInfoImpl(GenCtgVerVersion version)
    {
        m_version = version;
    }

    /**
     * @return the id of the version record
     */
    public int getId()
    {
        return m_version.getId();
    }

    /**
     * @return the id of the container (catalog or hierarchy) this version belongs to
     */
    public int getContainerId()
    {
        // The version record keeps the id of its container as its object id.
        return m_version.getObjectId();
    }

    public String getVersionName()
    {
        // Returns the name stored in the version record.
        return m_version.getName();
    }
}
