/*
 * Declares a named group of distributions with operations to add, remove and list members, save or
 * delete the group, and read its number.
 */
package com.ibm.pim.utils;

import java.util.Collection;

/**
 * A group of distributions.
 */
public interface DistributionGroup
{
    String getName();

    void addDistribution(Distribution distribution);

    void removeDistribution(Distribution distribution);

    Collection<Distribution> getDistributions();

    void delete();

    void save();

    int getID();

    boolean persisted();
}
