package com.ibm.pim.utils;

/**
 * Creates and finds data sources and distributions.
 */
public interface RoutingManager
{
    DataSource getDataSource(String name);

    Distribution getDistribution(String name);

    DistributionGroup getDistributionGroup(String name);
}
