package com.ibm.pim.organization;

/**
 * A hierarchy whose nodes are {@link Organization organizations}.
 */
public interface OrganizationHierarchy
{
}
