package com.ibm.pim.hierarchy;

import com.ibm.pim.organization.AccessControlGroup;

/**
 * A tree of categories.
 */
public interface Hierarchy
{
    String getName();

    AccessControlGroup getAccessControlGroup();
}
