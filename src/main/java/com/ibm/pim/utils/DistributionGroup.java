package com.ibm.pim.utils;

/**
 * A group of distributions.
 */
public interface DistributionGroup
{
    String getName();
}
