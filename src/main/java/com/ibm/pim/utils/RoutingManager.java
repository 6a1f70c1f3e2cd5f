/*
 * Declares lookup by name, listing and creation of data sources, distributions and distribution
 * groups.
 */
package com.ibm.pim.utils;

import java.util.Collection;

/**
 * Creates and finds data sources and distributions.
 */
public interface RoutingManager
{
    DataSource getDataSource(String name);

    Distribution getDistribution(String name);

    DistributionGroup getDistributionGroup(String name);

    DataSource createDataSource(String name, DataSource.Type type);

    /**
     * Distribution groups are created by name alone, while data sources and distributions also
     * take a type.
     */
    DistributionGroup createDistributionGroup(String name);

    Collection<DataSource> getDataSources();

    Collection<Distribution> getDistributions();

    Collection<DistributionGroup> getDistributionGroups();

    Distribution createDistribution(String name, Distribution.Type type);

    String getManagerName();
}
