/*
 * Finds hierarchies by name, by view or by name plus version, lists them all, and creates new ones
 * from a primary spec. The three createHierarchy overloads drop, in turn, the access control group
 * and display attribute, then the path attribute. getVersionInfo lists a hierarchy's versions,
 * optionally narrowed by a version name, and getHierarchyMap pairs a source hierarchy with a
 * destination hierarchy.
 */
package com.ibm.pim.hierarchy;

import com.ibm.pim.attribute.AttributeDefinition;
import com.ibm.pim.common.VersionInfo;
import com.ibm.pim.common.exceptions.PIMAuthorizationException;
import com.ibm.pim.common.exceptions.PIMInternalException;
import com.ibm.pim.organization.AccessControlGroup;
import com.ibm.pim.spec.PrimarySpec;
import com.ibm.pim.view.ScreenType;
import com.ibm.pim.view.View;
import java.util.Collection;
import java.util.List;

/**
 * Creates and finds hierarchies.
 */
public interface HierarchyManager
{
    Hierarchy getHierarchy(String name);

    Hierarchy getHierarchy(View view);

    Collection<ScreenType> getApplicableScreenTypes();

    Collection<Hierarchy> getHierarchies();

    Hierarchy getHierarchy(String name, VersionInfo versionInfo);

    Hierarchy createHierarchy(PrimarySpec spec, String name, AttributeDefinition pathAttribute, AccessControlGroup accessControlGroup, AttributeDefinition displayAttribute);

    Hierarchy createHierarchy(PrimarySpec spec, String name, AttributeDefinition pathAttribute);

    Hierarchy createHierarchy(PrimarySpec spec, String name);

    List<VersionInfo> getVersionInfo(String hierarchyName, String versionName);

    List<VersionInfo> getVersionInfo(String hierarchyName) throws PIMInternalException, PIMAuthorizationException;

    HierarchyMap getHierarchyMap(Hierarchy sourceHierarchy, Hierarchy destinationHierarchy);

    String getManagerName();
}
