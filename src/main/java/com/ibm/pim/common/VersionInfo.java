package com.ibm.pim.common;

/**
 * A version of a container.
 */
public interface VersionInfo
{
    String getVersionName();

    /**
     * Spelled getId here, where the other types use getID.
     */
    int getId();

    int getContainerId();
}
