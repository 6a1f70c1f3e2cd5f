package com.ibm.pim.catalog;

/**
 * The location data configuration of a catalog.
 */
public interface LocationDataConfiguration
{
    /**
     * Same getID and persisted pair as Catalog.
     */
    int getID();

    boolean persisted();
}
