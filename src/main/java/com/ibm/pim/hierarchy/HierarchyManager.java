package com.ibm.pim.hierarchy;

import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;
import java.util.Collection;

/**
 * Creates and finds hierarchies.
 */
public interface HierarchyManager
{
    Hierarchy getHierarchy(String name);

    Hierarchy getHierarchy(View view);

    Collection<ScreenType> getApplicableScreenTypes();
}
